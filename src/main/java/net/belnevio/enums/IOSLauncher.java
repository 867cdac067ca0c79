/*
 * Turns test parameters into an iOS driver through the iphone constant, which delegates to
 * iOSLauncherConf and yields null after printing any exception.
 */
package net.belnevio.enums;

import io.appium.java_client.ios.IOSDriver;

import net.belnevio.conf.iOSLauncherConf;
import net.belnevio.model.TestNgParameters;

public enum IOSLauncher {
	
	iphone{
		@Override
		public IOSDriver execute(TestNgParameters tngparam) {
			try {
				iOSLauncherConf al = new iOSLauncherConf();
					return al.iosDriver(tngparam);
			} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}
		};
		/**
		 * Fallback that returns null; the iphone constant overrides it.
		 */
		public IOSDriver execute(TestNgParameters tngparam) {
			return null;
		}
	

}
