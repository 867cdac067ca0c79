/*
 * Tests the forgotten-password flow of Android10ForgetUserPasswordPage. From a logged-in 我 page
 * the form takes the phone number, a code and the new password 654321 twice, ends on the success
 * message and goes on to the login page. From a guest 我 page only the form is opened. Each typed
 * field is read back by id before the next step.
 */
package net.belnevio.android;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android10ForgetUserPasswordPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The forgotten-password page on the stand-in (stubs/android/login.xml).
 */
public class Android10ForgetUserPasswordPageTest extends TestDriverAndroid {

	private String textOf(String id) {
		return driver.findElementById("com.yueniapp.sns:id/" + id).getText();
	}

	@Test
	public void resetPasswordAfterLoggingOut() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
		openMyProfilePage();
		Android10ForgetUserPasswordPage page = Android10ForgetUserPasswordPage.getInstance();
		page.clickForgetPasswordButton();
		Assert.assertTrue(checkElementDisplay(checkDat.getOpenForgetPwdPage(), 1));
		page.inputMobileIphoneNum(testData.get("username1_value"));
		Assert.assertEquals(textOf("findPasswoed_username"), testData.get("username1_value"));
		page.clickSendoutButton();
		page.inputVerificationCode("8888");
		Assert.assertEquals(textOf("findPasswoed_phoneNumber_second"), "8888");
		page.clickVerificationCodeButton();
		// Both new-password inputs get the same value; they are read back through the
		// createNewpassword_username and createNewpassword_password ids.
		page.inputUserPwd("654321");
		page.inputNewUserPwd("654321");
		Assert.assertEquals(textOf("createNewpassword_username"), "654321");
		Assert.assertEquals(textOf("createNewpassword_password"), "654321");
		page.clickSubmitButton();
		Assert.assertTrue(checkElementDisplay(checkDat.getNewPasswordSetSuccess(), 1));
		page.clickUserLoginButton();
		Assert.assertTrue(checkElementDisplay(checkDat.getOpenUserLoginPage(), 1));
		ReportMarkers.assertPassed(5);
	}

	@Test
	public void guestOpensForgetPassword() {
		driver.launchApp();
		// Closes the login screen at launch so the 我 page is reached without logging in.
		clickNavgationLeftButton();
		openMyProfilePage();
		// Logged out: 马上登录 opens the login screen, then 忘记密码.
		Android10ForgetUserPasswordPage.getInstance().clickForgetPasswordButton();
		Assert.assertTrue(checkElementDisplay(checkDat.getOpenForgetPwdPage(), 1));
		ReportMarkers.assertPassed(1);
	}
}
