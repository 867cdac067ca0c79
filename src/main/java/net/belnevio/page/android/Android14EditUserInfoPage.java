/*
 * Drives the app's profile-editing screen through the inherited driver, with one public method per
 * user action. Each method finds widgets by resource id or visible name, acts on them and asserts
 * the screen that should follow. The avatar methods form a chain that must run in order: the
 * avatar row exposes the change-picture button, that button opens the album grid, a picked photo
 * leads to the crop screen's next button, and that button returns to the profile. A failed lookup
 * becomes a TestNG failure with a fixed message, and each success writes a pass line to the
 * report.
 */
package net.belnevio.page.android;

import java.util.List;

import net.belnevio.com.AbstractAndroidDriver;

import org.openqa.selenium.WebElement;
import org.testng.AssertJUnit;
import org.testng.Reporter;

/**
 * 编辑用户页面
 */
public class Android14EditUserInfoPage extends AbstractAndroidDriver {
	/**
	 * Created on the first getInstance call and returned on every later call, so all callers share
	 * one page object and its driver.
	 */
	private static Android14EditUserInfoPage instance = null;

	public static Android14EditUserInfoPage getInstance() {
		if (instance == null) {
			instance = new Android14EditUserInfoPage();
		}
		return instance;
	}

	/**
	 * 点击用户头像按钮
	 */
	public void clickModifyUserFace() {
		System.out.println("-----------点击修改用户头像-----------");
		try {
			driver.findElementById(
					"com.yueniapp.sns:id/line_icon_rl").click();
			// AssertionError is an Error, not an Exception, so a failed check here escapes the
			// catch below with its own message; only lookup and click exceptions reach the generic
			// fail.
			AssertJUnit.assertEquals(
					driver.findElementById("com.yueniapp.sns:id/bt_change_pic")
							.getAttribute("text"), "更换头像");
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击更换头像按钮
	 */
	public void clickSelectPhotoFromUserAlbum() {
		System.out.println("-----------点击更换头像按钮-----------");
		try {
			driver.findElementById(
					"com.yueniapp.sns:id/bt_change_pic").click();
			AssertJUnit.assertFalse(driver
					.findElementsById("com.yueniapp.sns:id/iv_item_pic").isEmpty());
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 从相册中选取一张相片,头像
	 */
	public void clickAnPhotoFromUserAlbum() {
		System.out.println("-----------点击从相册中选取一张相片-----------");
		try {
			List<WebElement> eles = driver.findElementsById("com.yueniapp.sns:id/iv_item_pic");
			// Index 1 picks the second thumbnail, so the grid needs at least two items; with
			// fewer, get throws IndexOutOfBoundsException and the catch fails the test.
			eles.get(1).click();
			AssertJUnit.assertEquals(
					driver.findElementById("com.yueniapp.sns:id/tv_crop_next")
							.getAttribute("text"), "下一步");
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 选择图片后，点击下一步
	 */
	public void clickAfterSelectPhotoToClickNext() {
		System.out.println("-----------选择图片后点击下一步-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/tv_crop_next").click();
			// Finding the avatar row again confirms that the crop screen closed back onto the
			// profile.
			AssertJUnit.assertNotNull(driver
					.findElementById("com.yueniapp.sns:id/line_icon_rl"));
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击修改用户昵称
	 */
	public void clickModifyUserNickName() {
		System.out.println("-----------点击修改用户昵称-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/line_nickname").click();
			AssertJUnit.assertNotNull(driver.findElementByName("保存"));
			WebElement ele = driver.findElementById("com.yueniapp.sns:id/edt");
			ele.clear();
			// The new text is the fixed prefix plus getRandomString(4); clearing first makes it
			// replace the old value rather than extend it.
			ele.sendKeys("自动化" + getRandomString(4));
			driver.findElementByName("保存").click();
			AssertJUnit.assertNotNull(driver
					.findElementById("com.yueniapp.sns:id/line_icon_rl"));
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击修改用户性别
	 */
	public void clickModifyUserSexType() {
		System.out.println("-----------点击修改用户性别-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/line_gender").click();
			AssertJUnit.assertEquals(
					driver.findElementById(
							"com.yueniapp.sns:id/dialog_text_name")
							.getAttribute("text"), "设定性别");
			// No check follows the selection, so the method passes once this click succeeds.
			driver.findElementById("com.yueniapp.sns:id/girl").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击修改用户所在地
	 */
	public void clickModifyUserAddress() {
		System.out.println("-----------点击修改用户所在地-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/line_address").click();
			AssertJUnit.assertEquals(
					driver.findElementById(
							"com.yueniapp.sns:id/dialog_double_verticalwheel_title_textview")
							.getAttribute("text"), "选择你的所在地");
			// Submits the wheel dialog with whatever place it already shows; no wheel is scrolled.
			driver.findElementById(
					"com.yueniapp.sns:id/dialog_double_verticalwheel_submit_textview")
					.click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击修改用户签名
	 */
	public void clickModifyUserSignature() {
		System.out.println("-----------点击修改用户签名-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/line_signature")
					.click();
			AssertJUnit.assertNotNull(driver.findElementByName("保存"));
			WebElement ele = driver.findElementById("com.yueniapp.sns:id/edt");
			ele.clear();
			ele.sendKeys("我有我的个性" + getRandomString(4));
			driver.findElementByName("保存").click();
			AssertJUnit.assertNotNull(driver
					.findElementById("com.yueniapp.sns:id/line_icon_rl"));
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
}
