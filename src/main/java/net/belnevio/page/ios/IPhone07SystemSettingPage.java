/*
 * Drives the settings screen of the iOS app under test. It opens each settings entry, changes the
 * login password, clears the cache, opens and cancels sharing, and logs out. Controls are found by
 * accessibility id on the driver inherited from AbstractIOSDriver, and the element expected next
 * comes from the inherited checkDat. A password change takes openModifyUserPassword, then the
 * old-password, new-password and repeat inputs, then clickSubmitButton, which looks for the
 * settings title '系统设置' again. Only getSystemSettingCell returns a value; every other method
 * returns nothing.
 */
package net.belnevio.page.ios;

import java.util.List;

import net.belnevio.com.AbstractIOSDriver;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

/**
 * Page helpers for the iOS system settings screen. Each method prints a banner, acts, and most
 * then pass waitSeconds to an existence check for the screen that should follow.
 */
public class IPhone07SystemSettingPage extends AbstractIOSDriver {

	/**
	 * One shared page object, built lazily on the first getInstance call and reused by every later
	 * call.
	 */
	private static IPhone07SystemSettingPage instance = null;

	public IPhone07SystemSettingPage() {
	}

	public static IPhone07SystemSettingPage getInstance() {
		if (instance == null) {
			instance = new IPhone07SystemSettingPage();
		}
		return instance;
	}

	/**
	 * 获取系统设置的所有栏目tab按钮
	 * 
	 * @return 栏目列表，查找失败时为null
	 */

	public List<WebElement> getSystemSettingCell() {

		WebElement ele;
		List<WebElement> eles = null;

		try {

			// Rows are collected only inside the settings container, so cells from other tables on
			// screen are left out. A container with no cells gives an empty list, while a failed
			// container lookup leaves eles null.
			ele = driver.findElementByAccessibilityId("Accessibility_SettingVC_SettingV");
			eles = ele.findElements(By.className("UIATableCell"));

		} catch (Exception e) {
			// The exception only prints its trace here, so the caller sees the null result.
			e.printStackTrace();
		}

		return eles;
	}

	/**
	 * 点击编辑个人资料按钮
	 */

	public void clickEditUserInfo() {

		System.out.println("-----------点击编辑个人资料--------------");

		try {

			driver.findElementByAccessibilityId("编辑个人资料").click();

			// checkDat supplies the element that must be present once the edit-profile page has
			// opened.
			this.AssertCheckElementExist(checkDat.getOpenEditPersonInfo(), waitSeconds);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击打开修改用户密码按钮
	 */

	public void openModifyUserPassword() {

		System.out.println("-----------打开修改用户密码--------------");

		try {

			driver.findElementByAccessibilityId("修改登录密码").click();

			// The check target is the element checkDat gives for the change-login-password page.
			this.AssertCheckElementExist(checkDat.getOpenModifyUserLoginPwd(), waitSeconds);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 输入用户旧密码
	 * 
	 * @param oldPass
	 */

	public void inputUserOldPassword(String oldPass) {

		System.out.println("-----------输入用户旧密码--------------");

		try {
			// clear() runs before sendKeys so that text left in the field is replaced, not
			// appended to. The other input methods here follow the same order.
			WebElement passwordEle = driver.findElementByAccessibilityId("Accessibility_ModifyPass_OldPassword");
			passwordEle.clear();
			passwordEle.sendKeys(oldPass);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 输入用户新密码
	 * 
	 * @param newPass
	 */

	public void inputUserNewPassword(String newPass) {

		System.out.println("-----------输入用户新密码--------------");

		try {

			WebElement passwordEle = driver.findElementByAccessibilityId("Accessibility_ModifyPass_newPassword");
			passwordEle.clear();
			passwordEle.sendKeys(newPass);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 再次输入用户新密码
	 * 
	 */

	public void repeatInputUserNewPassword(String newPass) {

		System.out.println("-----------再次输入用户新密码--------------");

		try {
			WebElement passwordEle = driver.findElementByAccessibilityId("Accessibility_ModifyPass_repeatPassword");
			passwordEle.clear();
			// The caller passes the same value here as to inputUserNewPassword so that the two
			// fields match.
			passwordEle.sendKeys(newPass);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击提交按钮
	 */

	public void clickSubmitButton() {

		System.out.println("-----------点击提交按钮--------------");

		try {

			driver.findElementByAccessibilityId("提交").click();

			// Unlike the other checks, this one uses the literal settings title, so a successful
			// submit is judged by being back on the settings screen.
			this.AssertCheckElementExist("系统设置", waitSeconds);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击消息中心设置
	 * 
	 */

	public void clickOpenMessageCenterSet() {

		System.out.println("-----------点击消息中心设置--------------");

		try {

			driver.findElementByAccessibilityId("消息中心设置").click();

			this.AssertCheckElementExist(checkDat.getOpenMessageCenterSet(), waitSeconds);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击图片质量设置
	 * 
	 */

	public void clickImageQualitySetting() {

		System.out.println("-----------点击图片质量设置--------------");

		try {

			driver.findElementByAccessibilityId("图片质量设置").click();

			this.AssertCheckElementExist(checkDat.getOpenImageQualitySet(), waitSeconds);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击清理缓存数据
	 * 
	 */

	public void clickCleanCacheData() {

		System.out.println("-----------点击清理缓存数据--------------");

		try {

			driver.findElementByAccessibilityId("Accessibiity_Setting_CacheLabel").click();

			// The confirm button is looked up only after the alert check, and it is tapped through
			// touchScreen rather than click.
			this.AssertCheckElementExist(checkDat.getAlertIsCleanCache(), waitSeconds);

			this.touchScreen(driver.findElementByAccessibilityId("确定"));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击瓷肌小技巧
	 * 
	 */

	public void clickOpenCHASKINSkill() {

		System.out.println("-----------点击瓷肌小技巧--------------");

		try {

			driver.findElementByAccessibilityId("瓷肌小技巧").click();

			// This is the only action in this class that adds a fixed pause, waitMiloSeconds,
			// before its existence check.
			waitForGivenTime(waitMiloSeconds);

			this.AssertCheckElementExist(checkDat.getOpenSkinSmallSkin(), waitSeconds);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击意见反馈
	 * 
	 */

	public void clickOpenFeedback() {

		System.out.println("-----------点击意见反馈--------------");

		try {

			driver.findElementByAccessibilityId("意见反馈").click();

			this.AssertCheckElementExist(checkDat.getOpenIdeaFeedBack(), waitSeconds);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 输入意见反馈
	 * 
	 */

	public void inputIdeaCallBackText() {

		System.out.println("-----------输入意见反馈--------------");

		try {

			// The feedback text is fixed, so every run enters the same content and the method
			// takes no parameter.
			String text = "意见反馈自动化测试";

			WebElement feedbackEle = driver.findElementByAccessibilityId("Accessibility_IdeaCallBack_InputText");
			feedbackEle.clear();
			feedbackEle.sendKeys(text);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击关于我们
	 * 
	 */

	public void clickOpenAboutUs() {

		System.out.println("-----------点击关于我们--------------");

		try {

			driver.findElementByAccessibilityId("关于我们").click();

			this.AssertCheckElementExist(checkDat.getOpenAboutUsPage(), waitSeconds);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击将瓷肌告诉好友
	 * 
	 */

	public void clickOpenShareAPPtoFriends() {

		System.out.println("-----------点击将瓷肌告诉好友-----------");

		try {
			driver.findElementByAccessibilityId("将瓷肌告诉好友").click();
			this.AssertCheckElementExist(checkDat.getOpenShareAppToFriend(), waitSeconds);
			// After the share sheet is confirmed open, '取消' closes it again without sharing
			// anything.
			driver.findElementByAccessibilityId("取消").click();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 点击退出当前账户
	 * 
	 */

	public void clickUserExitLogout() {

		System.out.println("-----------点击退出当前账户-----------");

		try {
			// Success here means the exit button is gone afterwards.
			driver.findElementByAccessibilityId("退出当前帐户").click(); 
			this.AssertCheckElementNonExist(checkDat.getButtonExitCurrentAccount(), waitSeconds);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
