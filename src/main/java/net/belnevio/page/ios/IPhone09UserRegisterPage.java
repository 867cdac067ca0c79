/*
 * Drives phone registration: it enters a generated mobile number and a password, requests and
 * types a verification code, and submits. It then picks an avatar from the photo album and saves
 * it. inputMobileIphoneNum stores the number in the inherited iphoneNum field rather than a local,
 * so the value outlives the call. No method here runs an existence check after acting. The avatar
 * steps go clickSelectUserFace, clickSelectUserArlum, clickPhotoDirector, clickSelectUserPhoto,
 * then clickSaveButton.
 */
package net.belnevio.page.ios;

import java.util.List;
import java.util.Random;

import net.belnevio.com.AbstractIOSDriver;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

public class IPhone09UserRegisterPage extends AbstractIOSDriver {

	private static IPhone09UserRegisterPage instance = null;

	public IPhone09UserRegisterPage() {
	}

	public static IPhone09UserRegisterPage getInstance() {
		if (instance == null) {
			instance = new IPhone09UserRegisterPage();
		}
		return instance;
	}

	/**
	 * 输入用户手机号码
	 * 
	 */

	public void inputMobileIphoneNum() {

		System.out.println("-----------请输入手机号码-----------");

		try {

			Random random = new Random();
			// nextInt(9999999) gives 0 to 9999998, padded to seven digits. For example, 1234567
			// yields 18911234567, and 42 yields 18910000042.
			int rndNum = random.nextInt(9999999);

			// The result is always 11 characters, because %07d pads the random part to seven
			// digits after the four-digit prefix.
			iphoneNum = "1891" + String.format("%07d", rndNum);

			WebElement usernameEle = driver
					.findElementByAccessibilityId("Accessibility_PhoneRegistration_MobileText");
			usernameEle.clear();
			// The field is cleared first, so the generated number replaces any earlier entry.
			usernameEle.sendKeys(iphoneNum);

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

			WebElement passwordEle = driver
					.findElementByAccessibilityId("Accessibility_PhoneRegistration_PassText");
			passwordEle.clear();
			passwordEle.sendKeys(password);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击获取验证码
	 * 
	 */

	public void clickGetVerificationCode() {

		System.out.println("-----------点击获取验证码-----------");

		try {
			// The tap returns at once; the code to type is passed later to inputVerificationCode
			// by the caller.
			driver.findElementByAccessibilityId("获取验证码").click();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 输入验证码
	 * 
	 */
	
	public void inputVerificationCode(String  data) {

		System.out.println("-----------输入验证码-----------");

		try {
			WebElement code = driver.findElementByAccessibilityId("Accessibility_PhoneRegistration_Verification");
			// The code field is tapped to focus it and is not cleared before typing, unlike the
			// number and password fields.
			code.click();
			code.sendKeys(data);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击提交操作
	 * 
	 */

	public void clickSubmitButton() {

		System.out.println("-----------点击提交操作-----------");

		try {
			driver.findElementByAccessibilityId("提交").click();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击选择用户头像
	 * 
	 */

	public void clickSelectUserFace() {

		System.out.println("-----------点击选择用户头像-----------");

		try {
			driver.findElementByAccessibilityId("Accessibility_CompleteUser_UserFace").click();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 点击从相册选择
	 * 
	 */

	public void clickSelectUserArlum() {

		System.out.println("-----------点击从相册选择-----------");

		try {
			driver.findElementByAccessibilityId("从相册选择").click();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击相机胶卷
	 * 
	 */

	public void clickPhotoDirector() {

		System.out.println("-----------点击相机胶卷-----------");

		try {
			driver.findElementByAccessibilityId("相机胶卷").click();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击选择用户头像
	 * 
	 */

	public void clickSelectUserPhoto() {

		System.out.println("-----------点击选择用户头像-----------");

		try {
			// The album grid is located by an XPath from the inherited uiId. Its first UIAButton
			// is clicked, and '确定' confirms the choice. An empty grid makes get(0) throw, and the
			// catch prints the trace.
			WebElement ele = driver.findElementByXPath(uiId.getSelectUserPhoto());
			List<WebElement> eles = ele.findElements(By.className("UIAButton"));
			eles.get(0).click();
			driver.findElementByAccessibilityId("确定").click();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击保存按钮
	 * 
	 */

	public void clickSaveButton() {

		System.out.println("-----------点击保存按钮-----------");

		try {

			driver.findElementByAccessibilityId("保存").click();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
