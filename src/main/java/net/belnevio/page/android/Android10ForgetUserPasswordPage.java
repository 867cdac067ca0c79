/*
 * Drives the Android app's forgot-password flow for tests through one lazily created page object.
 * The first step opens the forgot-password screen, logging out through settings first when a user
 * is logged in. Later steps enter and send the phone number, enter and verify the code, type the
 * two password fields and submit, then tap login to return to the login screen. Most clicks are
 * followed by an assertion on a caption of the next screen, so each step assumes the screen left
 * by the previous one. Any exception in a step becomes a test failure.
 */
package net.belnevio.page.android;

import net.belnevio.com.AbstractAndroidDriver;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;
import org.testng.AssertJUnit;
import org.testng.Reporter;

public class Android10ForgetUserPasswordPage extends AbstractAndroidDriver {
	/**
	 * Holds the one shared instance and stays null until the first getInstance call.
	 */
	private static Android10ForgetUserPasswordPage instance = null;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static Android10ForgetUserPasswordPage getInstance() {
		if (instance == null) {
			instance = new Android10ForgetUserPasswordPage();
		}
		return instance;
	}

	/**
	 * Runs PageFactory.initElements with the inherited driver at construction, so that driver must
	 * already exist when getInstance first runs.
	 */
	public Android10ForgetUserPasswordPage() {
		// 使用PageFactory初始化页面元素
		PageFactory.initElements(driver, this);
	}

	/**
	 * 点击忘记密码按钮
	 */
	public void clickForgetPasswordButton() {
		System.out.println("-----------点击忘记密码按钮-----------");
		try {
			// Uses the same login-state test as the register page: if the "马上登录" text shows within
			// the wait, the user is logged out and the login panel is opened directly.
			if (checkElementDisplay("马上登录", waitSeconds)) {
				System.out.println("-----------点击马上登录-----------");
				driver.findElementById("com.yueniapp.sns:id/btn_mypanelFragment_noLog").click();
				driver.findElementById("com.yueniapp.sns:id/login_layout_forget").click();
				Reporter.log("<测试通过>");
			} else {
				// 点击系统设置按钮
				System.out.println("-----------点击系统设置-----------");
				// Logs out through settings, then continues to the forgot-password link on the
				// login screen.
				driver.findElementById("com.yueniapp.sns:id/myPanel_share").click();
				// 向上滑動屏幕
				driver.swipe(530, 1434, 530, 822, 0);
				// 点击退出登录
				System.out.println("-----------点击退出登录-----------");
				driver.findElementById("com.yueniapp.sns:id/line_loginout").click();
				// 点击忘记密码按钮
				System.out.println("-----------点击忘记密码按钮-----------");
				driver.findElementById("com.yueniapp.sns:id/login_layout_forget").click();
				Reporter.log("<测试通过>");
			}
		} catch (Exception e) {
			// Only Exception is caught, so failed assertions elsewhere in this class surface as
			// AssertionError and not as this message.
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 输入手机号码
	 * 
	 * @param username
	 */
	public void inputMobileIphoneNum(String username) {
		System.out.println("-----------正在输入手机号码-----------");
		try {
			WebElement usernameEle = driver.findElementById("com.yueniapp.sns:id/findPasswoed_username");
			usernameEle.clear();
			usernameEle.sendKeys(username);
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击发送按钮
	 */
	public void clickSendoutButton() {
		System.out.println("-----------点击发送按钮-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/findPasswoed_layout_submit").click();
			// The second-step button showing "验证" confirms the code-entry step appeared.
			AssertJUnit.assertEquals(
					driver.findElementById("com.yueniapp.sns:id/findPasswoed_layout_submit_second").getAttribute("text"),
					"验证");
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 输入验证码
	 * 
	 * @param data
	 */
	public void inputVerificationCode(String data) {
		System.out.println("-----------输入验证码-----------");
		try {
			// The field is focused by a tap and not cleared before typing.
			WebElement code = driver.findElementById("com.yueniapp.sns:id/findPasswoed_phoneNumber_second");
			code.click();
			code.sendKeys(data);
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击验证按钮
	 */
	public void clickVerificationCodeButton() {
		System.out.println("-----------点击验证按钮-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/findPasswoed_layout_submit_second").click();
			AssertJUnit.assertEquals(
					driver.findElementById("com.yueniapp.sns:id/createNewpassword_layout_submit").getAttribute("text"),
					"提交");
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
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
			// Types into the field with id createNewpassword_username, while inputNewUserPwd fills
			// the createNewpassword_password field on the same screen.
			WebElement passwordEle = driver.findElementById("com.yueniapp.sns:id/createNewpassword_username");
			passwordEle.clear();
			passwordEle.sendKeys(password);
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 输入新用户密码
	 * 
	 * @param password
	 */
	public void inputNewUserPwd(String password) {
		System.out.println("-----------正在输入用户新密码-----------");
		try {
			WebElement passwordEle = driver.findElementById("com.yueniapp.sns:id/createNewpassword_password");
			passwordEle.clear();
			passwordEle.sendKeys(password);
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击提交操作
	 */
	public void clickSubmitButton() {
		System.out.println("-----------点击提交操作-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/createNewpassword_layout_submit").click();
			// After submit, the reSend element is expected to read "登录"; clickUserLoginButton then
			// taps that same element.
			AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/reSend").getAttribute("text"), "登录");
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 用户密码修改成功，点击登录打开登录页面
	 */
	public void clickUserLoginButton() {
		System.out.println("-----------点击用户登陆按钮打开登录页面-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/reSend").click();
			// The "忘记密码?" link caption shows that the login screen is back.
			AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/login_layout_forget").getAttribute("text"),
					"忘记密码?");
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
}
