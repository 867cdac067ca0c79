/*
 * Tests the login page against the test data account. The typed credentials are read back, the
 * login must leave the login page, and from the profile the registration and forgotten-password
 * links must open their pages. A second test reaches registration as a guest. A third calls the
 * three button steps where the buttons are absent, so each must leave a trace. value reads a
 * field's text; shown probes by accessibility id and returns false instead of throwing.
 */
package net.belnevio.ios;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone08UserLoginPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The iOS login page: typing and logging in, phone registration (logged in and guest) and
 * the forgotten password link.
 */
public class IPhone08UserLoginPageTest extends TestDriverIOS {

	private String value(String accessibilityId) {
		return driver.findElementByAccessibilityId(accessibilityId).getText();
	}

	private boolean shown(String accessibilityId) {
		return !driver.findElementsByAccessibilityId(accessibilityId).isEmpty();
	}

	@Test
	public void loginThenRegisterThenForgetPassword() {
		IPhone08UserLoginPage page = IPhone08UserLoginPage.getInstance();
		IOSSteps.openLoginPage();
		// testData supplies the account, and the assertions below expect it to read back as
		// 13000000000 and 123456, so changing the data breaks them.
		page.inputUserName(testData.get("username1_value"));
		page.inputUserPwd(testData.get("password1_value"));
		Assert.assertEquals(value("Accessibility_MyProfile_MobileText"), "13000000000");
		Assert.assertEquals(value("Accessibility_MyProfile_PassText"), "123456");
		page.clickUserLoginButton();
		// The phone field disappearing shows that the login left the login page.
		Assert.assertFalse(shown("Accessibility_MyProfile_MobileText"));
		// Logged in: the profile has the settings button, not 马上登录.
		driver.findElementByAccessibilityId("我").click();
		Assert.assertTrue(shown("Accessbility_MyProfile_SystemSet"));
		page.clickMobileRegisterButton();
		// The expected count rises from 1 here to 2 after the forgotten-password step, one pass
		// for each link step.
		ReportMarkers.assertPassed(1);
		Assert.assertTrue(shown("Accessibility_PhoneRegistration_MobileText"));
		clickBackButton();
		page.clickForgetPasswordButton();
		ReportMarkers.assertPassed(2);
		Assert.assertTrue(shown("Accessibility_ResetPassword_MobileText"));
	}

	@Test
	public void registerFromGuestProfile() {
		IPhone08UserLoginPage page = IPhone08UserLoginPage.getInstance();
		IOSSteps.openLoginPage();
		// Backing out of the login page leaves the app as a guest, so the profile shows the login
		// prompt checked below.
		clickBackButton();
		driver.findElementByAccessibilityId("我").click();
		Assert.assertTrue(shown("马上登录"));
		page.clickMobileRegisterButton();
		ReportMarkers.assertPassed(1);
		Assert.assertTrue(shown("Accessibility_PhoneRegistration_MobileText"));
	}

	@Test
	public void missingButtonsPrintTrace() {
		IPhone08UserLoginPage page = IPhone08UserLoginPage.getInstance();
		IOSSteps.openLoginPage();
		// This login is done through the driver, not the page object, so the traced steps below
		// start from a logged-in home page.
		driver.findElementByAccessibilityId("Accessibility_MyProfile_LoginButton").click();
		// Logged in, on the home page: no 登录, settings or 忘记密码 button; each step prints its trace.
		ReportMarkers.assertStepsTraced(() -> {
			page.clickUserLoginButton();
			page.clickMobileRegisterButton();
			page.clickForgetPasswordButton();
		}, "clickUserLoginButton", "clickMobileRegisterButton", "clickForgetPasswordButton");
	}
}
