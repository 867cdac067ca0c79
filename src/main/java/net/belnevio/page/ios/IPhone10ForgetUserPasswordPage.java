/*
 * Drives the forgot-password flow: it reaches the reset screen, enters the mobile number, and
 * sends and types the verification code. It then sets and repeats a new password, submits, and
 * logs in again. Steps that move to a new screen (clickForgetPasswordButton, clickNextStepOperate,
 * clickSubmitButton, clickUserLoginButton) check afterwards for an element from the inherited
 * checkDat. Field inputs and the send tap run no check. The constructor passes the inherited
 * driver and this object to PageFactory.initElements, and getInstance builds that single shared
 * object on first use.
 */
package net.belnevio.page.ios;

import net.belnevio.com.AbstractIOSDriver;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

/**
 * Page helpers for the iOS forgot-password flow. A failed step prints its stack trace and the
 * test carries on.
 */
public class IPhone10ForgetUserPasswordPage extends AbstractIOSDriver {

	private static IPhone10ForgetUserPasswordPage instance = null;

	public IPhone10ForgetUserPasswordPage() {
		PageFactory.initElements(driver, this);
	}

	public static IPhone10ForgetUserPasswordPage getInstance() {
		if (instance == null) {
			instance = new IPhone10ForgetUserPasswordPage();
		}
		return instance;
	}
	
	/**
	 * 点击忘记密码按钮
	 */

	public void clickForgetPasswordButton() {

		System.out.println("-----------点击忘记密码按钮-----------");

		try {
			// As in the login page's clickMobileRegisterButton, a visible '马上登录' entry selects the
			// direct path. The else branch signs out first and then repeats the same taps.
			if (this.checkElementDisplay("马上登录", waitSeconds)) {
				this.touchScreen(driver.findElementByAccessibilityId("马上登录"));
				driver.findElementByAccessibilityId("忘记密码").click();
				this.AssertCheckElementExist(checkDat.getOpenForgetPwdPage(), waitSeconds);
			} else {
				// 已登录时先从系统设置退出当前帐户
				driver.findElementByAccessibilityId("Accessbility_MyProfile_SystemSet").click();
				driver.findElementByAccessibilityId("退出当前帐户").click();
				this.touchScreen(driver.findElementByAccessibilityId("马上登录"));
				driver.findElementByAccessibilityId("忘记密码").click();
				this.AssertCheckElementExist(checkDat.getOpenForgetPwdPage(), waitSeconds);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void inputMobileIphoneNum(String username) {
		System.out.println("-----------正在输入手机号码-----------");
		try {
			WebElement usernameEle = driver.findElementByAccessibilityId("Accessibility_ResetPassword_MobileText");
			// clear() before sendKeys replaces any number left in the field.
			usernameEle.clear();
			usernameEle.sendKeys(username);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public void clickSendoutButton() {
		System.out.println("-----------点击发送按钮-----------");
		try {
			// The send button is tapped with touchScreen, not click, and the method returns
			// without waiting for the code.
			this.touchScreen(driver.findElementByAccessibilityId("发送"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


    public void inputVerificationCode(String  data) {

		System.out.println("-----------输入验证码-----------");

		try {
			WebElement code = driver.findElementByAccessibilityId("Accessibility_Verification_VerificationText");
			// The field is tapped for focus and not cleared, so the typed code goes into whatever
			// it already holds.
			code.click();
			code.sendKeys(data);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	
	public void clickNextStepOperate() {
		System.out.println("-----------点击下一步按钮-----------");
		try {
			driver.findElementByAccessibilityId("下一步").click();
			// The check looks for the set-new-password element from checkDat, passing waitSeconds,
			// so it only passes once the code step has moved the flow on.
			this.AssertCheckElementExist(checkDat.getOpenSetNewPasswordPage(), waitSeconds);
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

			// This fills the first field of the set-new-password screen, and inputNewUserPwd fills
			// the repeat field. Callers pass the same value to both for a matching pair.
			WebElement passwordEle = driver.findElementByAccessibilityId("Accessibility_SettingNewPW_Password");
			passwordEle.clear();
			passwordEle.sendKeys(password);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
   
	public void inputNewUserPwd(String password) {

		System.out.println("-----------正在输入用户新密码-----------");

		try {

			WebElement passwordEle = driver.findElementByAccessibilityId("Accessibility_SettingNewPW_RepeatPassword");
			passwordEle.clear();
			passwordEle.sendKeys(password);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	
    /**
	 * 点击提交操作
	 */

	public void clickSubmitButton() {

		System.out.println("-----------点击提交操作-----------");

		try {
			driver.findElementByAccessibilityId("提交").click();
			// Success is judged by the confirmation element from checkDat, not by the screen that
			// follows.
			this.AssertCheckElementExist(checkDat.getNewPasswordSetSuccess(), waitSeconds);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	
	public void clickUserLoginButton() {

		System.out.println("-----------点击用户登陆按钮-----------");

		try {
			WebElement loginBtn = driver.findElementByAccessibilityId("登录");
			this.touchScreen(loginBtn);
			// Unlike the login page's clickUserLoginButton, this version then checks for the
			// element that checkDat gives for the login page.
			this.AssertCheckElementExist(checkDat.getOpenUserLoginPage(), waitSeconds);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	

	
}
