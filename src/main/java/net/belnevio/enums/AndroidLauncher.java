/*
 * Turns test parameters into an Android driver through the android constant, which delegates to
 * androidLauncherConf and yields null after printing any exception.
 */
package net.belnevio.enums;

import io.appium.java_client.android.AndroidDriver;

import net.belnevio.conf.androidLauncherConf;
import net.belnevio.model.TestNgParameters;

public enum AndroidLauncher{
	android{
		@Override
		public AndroidDriver execute(TestNgParameters tngparam) {
			try {
				androidLauncherConf al = new androidLauncherConf();
				return al.androidDriver(tngparam);
		} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	};
	
	/**
	 * Fallback that returns null; the android constant overrides it.
	 */
	public AndroidDriver execute(TestNgParameters tngparam) {
		return null;
	}
}
