/*
 * Holds only a lazily created shared instance returned by getInstance; every other member comes
 * from AbstractIOSDriver.
 */
package net.belnevio.page.android;

import net.belnevio.com.AbstractIOSDriver;

public class Android04MessagePage extends AbstractIOSDriver{

	private static Android04MessagePage instance = null;
	public static Android04MessagePage getInstance(){
		if(instance == null){
			instance = new Android04MessagePage();
		}
		return instance ;			
	}
}
