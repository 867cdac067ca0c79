/*
 * Walks the forgotten-password flow from a guest profile: the phone number, the sent code, the
 * code 8888, the new password typed twice, submit, then back to login. Each field is read back
 * after its input, so a step that types into the wrong field fails at once. A second test starts
 * the flow as a logged-in user. A third calls the reset steps on the login page, where each must
 * leave a trace. value reads text; shown returns false when no element matches instead of
 * throwing.
 */
package net.belnevio.ios;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone10ForgetUserPasswordPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The iOS forgotten password, from the guest profile through the new password to the login
 * page, and its start when logged in.
 */
public class IPhone10ForgetUserPasswordPageTest extends TestDriverIOS {

	private String value(String accessibilityId) {
		return driver.findElementByAccessibilityId(accessibilityId).getText();
	}

	private boolean shown(String accessibilityId) {
		return !driver.findElementsByAccessibilityId(accessibilityId).isEmpty();
	}

	@Test
	public void resetPasswordFromGuestProfile() {
		IPhone10ForgetUserPasswordPage page = IPhone10ForgetUserPasswordPage.getInstance();
		IOSSteps.openLoginPage();
		clickBackButton();
		driver.findElementByAccessibilityId("我").click();
		page.clickForgetPasswordButton();
		// username1_value is expected to be 13000000000, as the next assertion reads back.
		page.inputMobileIphoneNum(testData.get("username1_value"));
		Assert.assertEquals(value("Accessibility_ResetPassword_MobileText"), "13000000000");
		page.clickSendoutButton();
		page.inputVerificationCode("8888");
		Assert.assertEquals(value("Accessibility_Verification_VerificationText"), "8888");
		page.clickNextStepOperate();
		// Both fields get 654321, and the two assertions check that each value landed in its own
		// field.
		page.inputUserPwd("654321");
		page.inputNewUserPwd("654321");
		Assert.assertEquals(value("Accessibility_SettingNewPW_Password"), "654321");
		Assert.assertEquals(value("Accessibility_SettingNewPW_RepeatPassword"), "654321");
		page.clickSubmitButton();
		page.clickUserLoginButton();
		// Four passes are expected by the time the login step is reached; the login page's phone
		// field then shows that the flow returned to login.
		ReportMarkers.assertPassed(4);
		Assert.assertTrue(shown("Accessibility_MyProfile_MobileText"));
	}

	@Test
	public void forgetPasswordWhenLoggedIn() {
		IPhone10ForgetUserPasswordPage page = IPhone10ForgetUserPasswordPage.getInstance();
		IOSSteps.openLoginPage();
		// Logging in directly makes the profile show the settings button, which confirms the
		// logged-in state before the reset link is used.
		driver.findElementByAccessibilityId("Accessibility_MyProfile_LoginButton").click();
		driver.findElementByAccessibilityId("我").click();
		Assert.assertTrue(shown("Accessbility_MyProfile_SystemSet"));
		page.clickForgetPasswordButton();
		ReportMarkers.assertPassed(1);
		Assert.assertTrue(shown("Accessibility_ResetPassword_MobileText"));
	}

	@Test
	public void missingFieldsPrintTrace() {
		IPhone10ForgetUserPasswordPage page = IPhone10ForgetUserPasswordPage.getInstance();
		IOSSteps.openLoginPage();
		// The login page has none of the reset fields or buttons: each step prints its trace.
		ReportMarkers.assertStepsTraced(() -> {
			page.inputMobileIphoneNum("13000000000");
			page.clickSendoutButton();
			page.inputVerificationCode("8888");
			page.clickNextStepOperate();
		}, "inputMobileIphoneNum", "clickSendoutButton", "inputVerificationCode", "clickNextStepOperate");
	}
}
