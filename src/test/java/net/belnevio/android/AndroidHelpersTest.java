/*
 * Exercises the helpers of the Android test base on the running app. Identifier strings from the
 * UI identifier file are turned into locators and elements. checkElementDisplay and elementExist
 * are true only for a shown, enabled element. The AssertCheck helpers add pass or fail markers,
 * which ReportMarkers.lines() returns in call order. Gestures are judged by where the app ends up,
 * and the file, date, string and point helpers by their returned or printed values.
 */
package net.belnevio.android;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

import net.belnevio.ReportMarkers;
import net.belnevio.com.AbstractAndroidDriver;
import net.belnevio.com.PublicStaticMethod;
import net.belnevio.com.TestDriverAndroid;

import org.openqa.selenium.By;
import org.openqa.selenium.Point;
import org.openqa.selenium.WebElement;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * On the Android base: identifier lookup, waits and report checks, gestures and the
 * small helpers.
 */
public class AndroidHelpersTest extends TestDriverAndroid {

	/**
	 * Launches and logs in as the first test user; the gesture and navigation tests need the
	 * logged-in tabs.
	 */
	private void logIn() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
	}

	@Test
	public void identifierLookup() {
		driver.launchApp();
		// A new AbstractAndroidDriver must give null for an identifier that is not in the file.
		Assert.assertNull(new AbstractAndroidDriver().getWebElement("com.yueniapp.sns:id/not_in_file"));
		// The identifier file types the username field as an id, so webElementType builds By.id
		// from the identifier string itself.
		Assert.assertEquals(webElementType(uiId.getUsernameTextField()), By.id("com.yueniapp.sns:id/login_username"));
		WebElement field = getWebElement(uiId.getUsernameTextField());
		field.sendKeys("abc");
		// Reading the text back through getWebElements shows that both lookups reach the same
		// field.
		Assert.assertEquals(getWebElements(uiId.getUsernameTextField()).get(0).getText(), "abc");
		// An identifier missing from the file gives no element, not the last one found.
		Assert.assertNull(getWebElement("com.yueniapp.sns:id/not_in_file"));
	}

	@Test
	public void waitsAndReportChecks() {
		driver.launchApp();
		Assert.assertTrue(checkElementDisplay("登录", 1));
		Assert.assertTrue(elementExist("登录"));
		Assert.assertFalse(checkElementDisplay("没有这个元素", 1));
		// 记住密码 is shown but disabled.
		Assert.assertFalse(checkElementDisplay("记住密码", 1));
		// elementExist also rejects the disabled 记住密码, so it tests more than presence.
		Assert.assertFalse(elementExist("记住密码"));
		// The checks below assume this click reaches the home screen: 首页 is found and 登录 is gone,
		// giving the first three pass markers.
		waitElementForClick("com.yueniapp.sns:id/login_layout_submit", 1);
		AssertCheckElementExist("首页", 1);
		AssertCheckElementNonExist("登录", 1);
		AssertCheckValueEqual("首页", driver.findElementById("com.yueniapp.sns:id/tv_home_tab").getText());
		// 登录 is no longer shown on the home screen, so this check fails and supplies the fourth
		// marker, <测试失败>.
		AssertCheckElementExist("登录", 1);
		Assert.assertEquals(ReportMarkers.lines(), Arrays.asList("<测试通过>", "<测试通过>", "<测试通过>", "<测试失败>"));
	}

	@Test
	public void gestures() {
		logIn();
		final WebElement mine = driver.findElementById("com.yueniapp.sns:id/tv_mime_tab");
		// These four gestures (two scrolls down, a swipe from (160, 400) to (160, 100), a flick
		// and a multi-gesture on 我) are not asserted on; they only have to complete.
		PublicStaticMethod.scrollMultiTest("down", 2, driver);
		PublicStaticMethod.swipeScreen(160, 400, 160, 100, 1, 1, 1, driver);
		PublicStaticMethod.flickScreen(300, 240, 20, 240, 1, driver);
		PublicStaticMethod.MultiGesture(mine, driver);
		// A press at a point acts on the element there (我); a long press acts on its element (首页).
		PublicStaticMethod.clickScreen(240, 460, 1, driver);
		// findElementById throws when myPanel_share is absent, so this lookup is the check that
		// the tap opened the profile panel.
		driver.findElementById("com.yueniapp.sns:id/myPanel_share");
		PublicStaticMethod.longPress(driver.findElementById("com.yueniapp.sns:id/tv_home_tab"), driver);
		// After the long press on 首页, myPanel_share must no longer be on screen.
		Assert.assertTrue(driver.findElementsById("com.yueniapp.sns:id/myPanel_share").isEmpty());
		// testPageSource prints the page source under the name home, and the home tab id must
		// appear in that printed text.
		Assert.assertTrue(ReportMarkers.printed(() -> PublicStaticMethod.testPageSource("home", driver)).contains("com.yueniapp.sns:id/tv_home_tab"));
		// A comma-separated offset is not accepted: clickCordinates prints 点击坐标失败, and the screen
		// stays on 首页, which the next line checks.
		Assert.assertTrue(ReportMarkers.printed(() -> new PublicStaticMethod().clickCordinates(mine, driver, "30,20")).contains("点击坐标失败"));
		Assert.assertEquals(driver.findElementById("com.yueniapp.sns:id/tv_home_tab").getText(), "首页");
		// The same offsets written as 30X20 are accepted, and the tap lands on 我 and opens the
		// profile panel again.
		new PublicStaticMethod().clickCordinates(mine, driver, "30X20");
		driver.findElementById("com.yueniapp.sns:id/myPanel_share");
	}

	@Test
	public void navigationHelpers() {
		logIn();
		openMyProfilePage();
		// touchScreen on the share entry followed by the right navigation button must end on the
		// home tab.
		touchScreen(driver.findElementById("com.yueniapp.sns:id/myPanel_share"));
		clickNavgationRightButton();
		driver.findElementById("com.yueniapp.sns:id/tv_home_tab");
		openMyProfilePage();
		// Opening the share entry and pressing the left button must return to the profile panel,
		// where myPanel_share is found again.
		driver.findElementById("com.yueniapp.sns:id/myPanel_share").click();
		clickNavgationLeftButton();
		driver.findElementById("com.yueniapp.sns:id/myPanel_share");
	}

	@Test
	public void smallHelpers() throws Exception {
		// getRandomString gives the requested length, 12 here, from lowercase letters and digits
		// only.
		String random = getRandomString(12);
		Assert.assertTrue(random.matches("[a-z0-9]{12}"));
		// getNumberFromStr keeps digits only: " Tel: 130-00 " gives 13000, and null gives an empty
		// string.
		Assert.assertEquals(getNumberFromStr(" Tel: 130-00 "), "13000");
		Assert.assertEquals(getNumberFromStr(null), "");
		File dir = new File("target/deleteme/sub");
		dir.mkdirs();
		new File(dir, "a.png").createNewFile();
		// Deleting from the parent removes the files inside but keeps the directories: sub
		// survives, empty.
		clickDeleteFile(dir.getParentFile());
		Assert.assertTrue(dir.isDirectory());
		Assert.assertEquals(dir.list().length, 0);
		// A path that does not exist is reported by printing 所删除的文件不存在 rather than by throwing.
		Assert.assertTrue(ReportMarkers.printed(() -> clickDeleteFile(new File("target/nothing-here"))).contains("所删除的文件不存在"));
		Calendar afternoon = Calendar.getInstance();
		afternoon.set(2026, Calendar.DECEMBER, 18, 13, 5, 9);
		// With true, refFormatNowDate prints 测试开始时间: followed by the time in yyyy-MM-dd HH:mm:ss
		// form, in 24-hour time, so hour 13 stays 13.
		Assert.assertEquals(ReportMarkers.printed(() -> refFormatNowDate(afternoon.getTimeInMillis(), true)).trim(), "测试开始时间:2026-12-18 13:05:09");
		// getIntervalTime counts from the start time just printed, in minutes: the millisecond gap
		// divided by 60000, checked to within 0.02 of a minute.
		Assert.assertEquals(getIntervalTime(), (System.currentTimeMillis() - afternoon.getTimeInMillis()) / 60000.0, 0.02);
		driver.launchApp();
		WebElement submit = driver.findElementById("com.yueniapp.sns:id/login_layout_submit");
		// getCenter gives the middle of the element's bounds, here (160, 175) for the submit
		// button.
		Assert.assertEquals(getCenter(submit), new Point(160, 175));
		long start = System.currentTimeMillis();
		// waitForGivenTime takes milliseconds and waits at least that long.
		waitForGivenTime(300);
		Assert.assertTrue(System.currentTimeMillis() - start >= 300);
	}
}
