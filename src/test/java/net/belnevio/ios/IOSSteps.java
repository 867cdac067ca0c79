package net.belnevio.ios;

import static net.belnevio.com.AbstractIOSDriver.driver;

/**
 * Steps that the iOS tests share.
 */
public class IOSSteps {

	/** A fresh app passed through its guide screens, left on the login page. */
	public static void openLoginPage() {
		driver.resetApp();
		driver.findElementByAccessibilityId("Accessibility_GuideView_CloseButton").click();
		driver.findElementByAccessibilityId("Accessibility_UserGuideView_release").click();
	}
}
