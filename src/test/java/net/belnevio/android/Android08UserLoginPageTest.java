package net.belnevio.android;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android08UserLoginPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The user login page on the stand-in (stubs/android/login.xml).
 */
public class Android08UserLoginPageTest extends TestDriverAndroid {

	private String textOf(String id) {
		return driver.findElementById("com.yueniapp.sns:id/" + id).getText();
	}

	@Test
	public void forgetPasswordAfterLoggingOut() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
		openMyProfilePage();
		Android08UserLoginPage page = Android08UserLoginPage.getInstance();
		// Logged in: logs out through the settings, then opens the forgotten-password form.
		page.clickForgetPasswordButton();
		page.inputUserTelNum(testData.get("username1_value"));
		Assert.assertEquals(textOf("findPasswoed_username"), testData.get("username1_value"));
		// clickVerficationButton clicks 发送 (after 11 s); clickSendOutButton clicks 验证.
		page.clickVerficationButton();
		page.inputVerficationCode();
		Assert.assertEquals(textOf("findPasswoed_phoneNumber_second"), "88888");
		page.clickSendOutButton();
		Assert.assertTrue(checkElementDisplay(checkDat.getOpenSetNewPasswordPage(), 1));
		ReportMarkers.assertPassed(3);
	}

	@Test
	public void guestOpensLoginAndLogsIn() {
		driver.launchApp();
		// Close the login screen: the guest profile offers 马上登录.
		clickNavgationLeftButton();
		openMyProfilePage();
		Android08UserLoginPage page = Android08UserLoginPage.getInstance();
		// Logged out: 马上登录 opens the login screen, then 忘记密码 the forgotten-password form.
		page.clickForgetPasswordButton();
		Assert.assertTrue(checkElementDisplay(checkDat.getOpenForgetPwdPage(), 1));
		driver.launchApp();
		page.clickQQAccountLogin();
		page.clickWeixinAccountLogin();
		driver.findElementById("com.yueniapp.sns:id/login_username").sendKeys(testData.get("username1_value"));
		driver.findElementById("com.yueniapp.sns:id/login_password").sendKeys(testData.get("password1_value"));
		page.clickUserLoginButton();
		Assert.assertEquals(textOf("tv_home_tab"), checkDat.getUserLoginSuccess());
		ReportMarkers.assertPassed(4);
	}
}
