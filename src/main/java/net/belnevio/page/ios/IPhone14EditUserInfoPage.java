/*
 * Drives the iOS edit-profile screen through one lazily created shared instance. Each method
 * prints a banner, then taps elements found by accessibility id or XPath. The form edits also pass
 * a checkDat value and waitSeconds to AssertCheckElementExist before and after submitting. The
 * avatar change is split into four single-step methods (clickModifyUserFace, clickSelectUserArlum,
 * clickPhotoDirector, clickSelectUserPhoto), and a caller chains them in the order the screens
 * appear. Any Exception thrown inside a method is printed and not rethrown, so the caller goes on
 * to its next step.
 */
package net.belnevio.page.ios;

import java.util.List;

import net.belnevio.com.AbstractIOSDriver;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

public class IPhone14EditUserInfoPage extends AbstractIOSDriver {
	/**
	 * Created on the first getInstance call and returned unchanged on every later call.
	 */
	private static IPhone14EditUserInfoPage instance = null;

	public static IPhone14EditUserInfoPage getInstance() {
		if (instance == null) {
			instance = new IPhone14EditUserInfoPage();
		}
		return instance;
	}
	/**
	 * 修改用户头像按钮
	 */
	public void clickModifyUserFace() {
		System.out.println("-----------点击修改用户头像-----------");
		try {
			driver.findElementByAccessibilityId("修改图像").click();
			// The 好 alert is optional. It is accepted only when checkElementDisplay finds it
			// within waitSeconds; otherwise the flow goes on.
			if(checkElementDisplay("好",waitSeconds)){
				alertAccept(driver.findElementByAccessibilityId("好"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 从相册选择按钮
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
	 * 照相机胶卷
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
	 * 选择用户头像页面
	 */
	public void clickSelectUserPhoto() {
		System.out.println("-----------点击选择用户头像-----------");
		try {
			// The XPath from uiId.getSelectUserPhoto() finds the photo grid, and its UIAButton
			// children are the photos. If the grid has no buttons, get(0) throws
			// IndexOutOfBoundsException, which the catch below prints.
			WebElement ele=driver.findElementByXPath(uiId.getSelectUserPhoto());
			List<WebElement> eles = ele.findElements(By.className("UIAButton"));
			eles.get(0).click();// 指第一张照片
			// The guide picture is tapped only if it shows within waitSeconds, so its absence does
			// not block the tap on 确定.
			if(checkElementDisplay("Accessibility_UserGuideView_pic",waitSeconds)){
				touchScreen(driver.findElementByAccessibilityId("Accessibility_UserGuideView_pic"));
			}
			driver.findElementByAccessibilityId("确定").click();
			AssertCheckElementExist(checkDat.getOpenEditPersonInfo(),waitSeconds);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Opens the nickname editor, checks that it opened, and replaces the text with 悦你 plus four
	 * random characters. After 提交 it checks for the edit-profile marker again.
	 */
	public void clickModifyUserNickName() {
		System.out.println("-----------点击修改用户昵称-----------");
		try {
			driver.findElementByAccessibilityId("昵称").click();
			AssertCheckElementExist(checkDat.getOpenEditUserNickName(),waitSeconds);
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_EditInfoTextFieldVC_Nickname");
			// Clearing first makes the typed value replace the old nickname instead of being added
			// to it. The random suffix gives each run a different value to submit.
			ele.clear();
			ele.sendKeys("悦你"+getRandomString(4));
			driver.findElementByAccessibilityId("提交").click();
			AssertCheckElementExist(checkDat.getOpenEditPersonInfo(),waitSeconds);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	public void clickModifyUserSexType() {
		System.out.println("-----------点击修改用户性别-----------");
		try {
			// Reads the 性别 label before the picker opens. A label containing 女 leads to tapping 男,
			// and any other label leads to tapping 女.
			Boolean sex=driver.findElementByAccessibilityId("性别").getAttribute("label").contains("女");
			// The label was read on the line above, so the choice reflects the value shown before
			// the picker opens.
			driver.findElementByAccessibilityId("性别").click();//打开性别列表选择框
			if(sex){
				driver.findElementByAccessibilityId("男").click();
			}
			else{
				driver.findElementByAccessibilityId("女").click();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Follows the same open, check, clear, type, submit and check sequence as
	 * clickModifyUserNickName, using the signature field.
	 */
	public void clickModifyUserSignature() {
		System.out.println("-----------点击修改用户签名-----------");
		try {
			driver.findElementByAccessibilityId("个人签名").click();
			AssertCheckElementExist(checkDat.getOpenEditUserSign(),waitSeconds);
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_EditInfoTextFieldVC_Signature");
			ele.clear();
			ele.sendKeys("我有我的个性"+getRandomString(4));
			driver.findElementByAccessibilityId("提交").click();
			AssertCheckElementExist(checkDat.getOpenEditPersonInfo(),waitSeconds);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
