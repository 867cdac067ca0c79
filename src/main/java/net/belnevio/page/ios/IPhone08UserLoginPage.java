/*
 * Drives the login screen: it fills the mobile-number and password fields, taps login, and opens
 * the registration or forgot-password screens. Each field input clears the field before typing.
 * clickMobileRegisterButton works whether or not a user is signed in: when the '马上登录' entry shows,
 * it goes straight in, and otherwise it signs out through system settings first. Login and the
 * inputs run no follow-up check, but the two navigation methods check for the page that checkDat
 * names.
 */
package net.belnevio.page.ios;

import net.belnevio.com.AbstractIOSDriver;

import org.openqa.selenium.WebElement;

public class IPhone08UserLoginPage extends AbstractIOSDriver {

	private static IPhone08UserLoginPage instance = null;

	public IPhone08UserLoginPage() {
	}

	public static IPhone08UserLoginPage getInstance() {
		if (instance == null) {
			instance = new IPhone08UserLoginPage();
		}
		return instance;
	}

	/**
	 * 输入用户名
	 * 
	 * @param username
	 */

	public void inputUserName(String username) {

		System.out.println("-----------正在输入用户手机号码-----------");

		try {

			WebElement usernameEle = driver.findElementByAccessibilityId("Accessibility_MyProfile_MobileText");
			usernameEle.clear();
			usernameEle.sendKeys(username);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 输入用户密码
	 * 
	 * @param password
	 */

	public void inputUserPwd(String password) {

		System.out.println("-----------正在输入用户密码-----------");

		try {

			WebElement passwordEle = driver.findElementByAccessibilityId("Accessibility_MyProfile_PassText");
			passwordEle.clear();
			passwordEle.sendKeys(password);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击用户登录按钮
	 * 
	 */

	public void clickUserLoginButton() {

		System.out.println("-----------点击用户登陆按钮-----------");

		try {
			WebElement loginBtn = driver.findElementByAccessibilityId("登录");
			// Login is tapped through touchScreen, not click, and no check follows, so the caller
			// has to verify where the app landed.
			this.touchScreen(loginBtn);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击手机注册按钮
	 * 
	 */

	public void clickMobileRegisterButton() {

		System.out.println("-----------点击手机注册按钮-----------");

		try {
			// The branch is chosen by checkElementDisplay with waitSeconds. A visible '马上登录' entry
			// is taken to mean nobody is logged in.
			if (this.checkElementDisplay("马上登录", waitSeconds)) {
				this.touchScreen(driver.findElementByAccessibilityId("马上登录"));
				driver.findElementByAccessibilityId("使用手机注册").click();
				this.AssertCheckElementExist(checkDat.getOpenUserRegisterPage(), waitSeconds);
			} else {
				// 已登录时先从系统设置退出当前帐户
				driver.findElementByAccessibilityId("Accessbility_MyProfile_SystemSet").click();
				// After signing out, the same taps as in the first branch follow, so both branches
				// end on the same registration-page check.
				driver.findElementByAccessibilityId("退出当前帐户").click();
				this.touchScreen(driver.findElementByAccessibilityId("马上登录"));
				driver.findElementByAccessibilityId("使用手机注册").click();
				this.AssertCheckElementExist(checkDat.getOpenUserRegisterPage(), waitSeconds);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击忘记密码按钮
	 */

	public void clickForgetPasswordButton() {

		System.out.println("-----------点击忘记密码按钮-----------");

		try {

			driver.findElementByAccessibilityId("忘记密码").click();

			// checkDat names the element that must appear once the forgot-password page is open.
			this.AssertCheckElementExist(checkDat.getOpenForgetPwdPage(), waitSeconds);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
