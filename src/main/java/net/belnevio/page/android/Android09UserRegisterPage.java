/*
 * Drives the Android app's phone-registration flow for tests through one lazily created page
 * object. Each step finds a control by resource id on the inherited driver, then clicks it or
 * types into it. Where a screen change is expected, the step asserts a caption on the next screen
 * before it logs a pass to the TestNG report. Any exception in a step becomes a test failure with
 * a fixed message. Each step assumes the screen left by the one before, from opening register
 * through phone, password, code, avatar and nickname to saving, which logs out again.
 */
package net.belnevio.page.android;

import java.util.List;
import java.util.Random;

import net.belnevio.com.AbstractAndroidDriver;

import org.openqa.selenium.WebElement;
import org.testng.AssertJUnit;
import org.testng.Reporter;

public class Android09UserRegisterPage extends AbstractAndroidDriver {
	/**
	 * Holds the one shared instance and stays null until the first getInstance call.
	 */
	private static Android09UserRegisterPage instance = null;

	/**
	 * Creates the instance on the first call and returns that same object afterwards, so every
	 * caller shares one page.
	 */
	public static Android09UserRegisterPage getInstance() {
		if (instance == null) {
			instance = new Android09UserRegisterPage();
		}
		return instance;
	}

	/**
	 * 获取用户相册
	 */
	public List<WebElement> getUserPhotoAlbum() {
		// Starts as null, so if the lookup throws, the stack trace is printed and null is returned
		// instead of a list.
		List<WebElement> eles = null;
		try {
			eles = driver.findElementsById("com.yueniapp.sns:id/iv_item_pic");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}

	/**
	 * 点击注册按钮
	 */
	public void clickMobileRegisterButton() {
		System.out.println("-----------点击注册按钮（如已登录须先退出登录）-----------");
		try {
			// Branches on whether the "马上登录" text shows within the inherited wait. If it shows, no
			// user is logged in and the login panel leads straight to register. Otherwise the
			// current user is first logged out through settings.
			if (checkElementDisplay("马上登录", waitSeconds)) {
				System.out.println("-----------点击马上登录-----------");
				// 此时为未登录状态
				driver.findElementById("com.yueniapp.sns:id/btn_mypanelFragment_noLog").click();
				driver.findElementById("com.yueniapp.sns:id/login_layout_register").click();
				Reporter.log("<测试通过>");
			} else {
				// 如查用户已登录须先退出登录
				System.out.println("-----------点击系统设置按钮-----------");
				driver.findElementById("com.yueniapp.sns:id/myPanel_share").click();
				// Drags upward 612 pixels, from y 1434 to y 822, at absolute screen points with
				// zero duration, so the result depends on the device's screen size; the logout row
				// must be reachable after it.
				driver.swipe(530, 1434, 530, 822, 0);
				System.out.println("-----------点击退出登录-----------");
				driver.findElementById("com.yueniapp.sns:id/line_loginout").click();
				System.out.println("-----------点击注册按钮-----------");
				driver.findElementById("com.yueniapp.sns:id/login_layout_register").click();
				// Only this branch checks that the register screen opened, by reading the caption
				// of the get-code button.
				AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/register_verification_get").getAttribute("text"),
						"获取验证码");
				Reporter.log("<测试通过>");
			}
		} catch (Exception e) {
			// Catches Exception only, so an AssertionError from a failed caption check passes
			// through unchanged and is not replaced by this message.
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 输入手机号
	 */
	public void inputMobileIphoneNum() {
		System.out.println("-----------请输入手机号码-----------");
		try {
			Random random = new Random();
			// nextInt(9999999) yields 0 to 9999998. For example, 4213 is padded by %07d to
			// 0004213, giving 18910004213, so the number always has 11 digits with the prefix
			// 1891.
			int rndNum = random.nextInt(9999999);
			// 补足7位，保证手机号为11位
			iphoneNum = "1891" + String.format("%07d", rndNum);
			WebElement usernameEle = driver.findElementById("com.yueniapp.sns:id/register_phonenumber_input");
			usernameEle.clear();
			usernameEle.sendKeys(iphoneNum);
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，输入失败");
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
			WebElement passwordEle = driver.findElementById("com.yueniapp.sns:id/regist_password");
			passwordEle.clear();
			passwordEle.sendKeys(password);
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，输入失败");
		}
	}

	/**
	 * 点击获取验证码
	 */
	public void clickGetVerificationCode() {
		System.out.println("-----------点击获取验证码-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/register_verification_get").click();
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
			WebElement code = driver.findElementById("com.yueniapp.sns:id/re_verification");
			// Taps the code field to focus it; unlike the other inputs it is not cleared, so any
			// text already there stays in front of the typed code.
			code.click();
			code.sendKeys(data);
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，输入失败");
		}
	}

	/**
	 * 点击提交按钮
	 */
	public void clickSubmitButton() {
		System.out.println("-----------点击立即注册按钮-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/login_layout_submit").click();
			// Reaching the nickname field with its hint text shows that submit moved on to the
			// profile step.
			AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/register2_set_name").getAttribute("text"),
					"请输入用户昵称");
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击选择用户头像
	 */
	public void clickSelectUserFace() {
		System.out.println("-----------点击选择用户头像-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/register2_set_icon").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击从相册选择
	 */
	public void clickFromUserAlbumToSelect() {
		System.out.println("-----------点击从相册选择-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/btnPic").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击选择相册里的一张相片
	 */
	public void clickSelectAnPhoto() {
		System.out.println("-----------点击选择相册里的一张相片-----------");
		try {
			// Takes the second thumbnail (index 1). With fewer than two photos, or a null list
			// from a failed lookup, the exception is caught and turned into a failure.
			getUserPhotoAlbum().get(1).click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 选择图片后点击下一步
	 */
	public void clickAfterSelectPhotoToClickNext() {
		System.out.println("-----------选择图片后点击下一步-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/tv_crop_next").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击输入用户昵称
	 */
	public void clickInputUserNickname() {
		System.out.println("-----------点击输入用户昵称-----------");
		try {
			WebElement ele = driver.findElementById("com.yueniapp.sns:id/register2_set_name");
			ele.clear();
			// Passes 4 to the inherited getRandomString and appends its result to the fixed
			// prefix.
			ele.sendKeys("自动化" + getRandomString(4));
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，输入失败");
		}
	}

	/**
	 * 点击保存用户注册
	 */
	public void clickSaveUserRigister() {
		System.out.println("-----------点击保存用户注册-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/frame_actionbar_right_container").click();
			// The home tab caption "首页" confirms that registration finished before the logout
			// sequence runs.
			AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tv_home_tab").getAttribute("text"), "首页");

			// 用户注册成功立即退出登录
			System.out.println("-----------点击我模块-----------");
			// Logs out with the same settings, swipe and logout steps as
			// clickMobileRegisterButton. This leaves the app logged out, the state that method's
			// first branch expects.
			driver.findElementById("com.yueniapp.sns:id/tv_mime_tab").click();
			System.out.println("-----------点击系统设置按钮-----------");
			driver.findElementById("com.yueniapp.sns:id/myPanel_share").click();

			driver.swipe(530, 1434, 530, 822, 0);
			System.out.println("-----------点击退出登录-----------");
			driver.findElementById("com.yueniapp.sns:id/line_loginout").click();

			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
}
