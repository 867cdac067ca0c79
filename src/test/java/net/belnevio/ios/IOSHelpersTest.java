/*
 * Exercises the helpers of the iOS test base. Identifier lookup and the wait and AssertCheck
 * helpers mirror the Android checks, and ReportMarkers.lines() collects one pass or fail marker
 * per AssertCheck call. The gesture test dismisses the alert on a reset launch, passes the guide,
 * and then steers to the login page by coordinates and swipes. The screenshot test compares
 * captures taken before and after the screen changes.
 */
package net.belnevio.ios;

import java.io.File;
import java.util.Arrays;

import net.belnevio.ReportMarkers;
import net.belnevio.com.AbstractIOSDriver;
import net.belnevio.com.PublicStaticMethod;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.screenshot.CompareScreenShots;

import org.openqa.selenium.By;
import org.openqa.selenium.NoAlertPresentException;
import org.openqa.selenium.WebElement;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * On the iOS base: identifier lookup, waits and report checks, the iOS gestures and alerts,
 * and the screenshot comparison.
 */
public class IOSHelpersTest extends TestDriverIOS {

	@Test
	public void identifierLookup() {
		IOSSteps.openLoginPage();
		// A new AbstractIOSDriver must give null for an identifier that is not in the file.
		Assert.assertNull(new AbstractIOSDriver().getWebElement("Accessibility_NotInFile"));
		// The iOS identifier file types the username field by name, so the locator is By.name.
		Assert.assertEquals(webElementType(uiId.getUsernameTextField()), By.name("Accessibility_MyProfile_MobileText"));
		getWebElement(uiId.getUsernameTextField()).sendKeys("130");
		Assert.assertEquals(getWebElements(uiId.getUsernameTextField()).get(0).getAttribute("value"), "130");
		// An identifier missing from the file gives no element, not the last one found.
		Assert.assertNull(getWebElement("Accessibility_NotInFile"));
	}

	@Test
	public void waitsAndReportChecks() {
		IOSSteps.openLoginPage();
		Assert.assertTrue(checkElementDisplay("登录", 1));
		Assert.assertTrue(elementExist("登录"));
		Assert.assertFalse(checkElementDisplay("没有这个元素", 1));
		// Pressing the login button reaches the 我 tab and leaves the login page named by the
		// checkpoint file, which the next two checks need.
		waitElementForClick("Accessibility_MyProfile_LoginButton", 1);
		AssertCheckElementExist("我", 1);
		AssertCheckElementNonExist(checkDat.getOpenUserLoginPage(), 1);
		AssertCheckValueEqual("我", driver.findElementByAccessibilityId("我").getText());
		AssertCheckIntEqual(1, 1);
		// 1 and 2 differ, so this call adds the only <测试失败>, fifth in the list.
		AssertCheckIntEqual(1, 2);
		Assert.assertEquals(ReportMarkers.lines(), Arrays.asList("<测试通过>", "<测试通过>", "<测试通过>", "<测试通过>", "<测试失败>"));
	}

	@Test
	public void gesturesAndAlerts() {
		driver.resetApp();
		// alertPress must close the alert shown after the reset; reading an alert afterwards must
		// throw NoAlertPresentException, which is the expected outcome.
		PublicStaticMethod.alertPress(driver);
		try {
			driver.switchTo().alert().getText();
			Assert.fail("the alert is still open");
		} catch (NoAlertPresentException e) {
		}
		swipeUpToDownScreen(2);
		driver.findElementByAccessibilityId("Accessibility_GuideView_CloseButton").click();
		alertAccept(driver.findElementByAccessibilityId("Accessibility_UserGuideView_release"));
		clickBackButton();
		// (250, 450) from the window's corner is on the 我 tab.
		new PublicStaticMethod().clickCordinates(driver.findElementByClassName("UIAApplication"), driver, "250X450");
		WebElement login = driver.findElementByAccessibilityId("马上登录");
		// 马上登录 is already in view, so swipeDownToUpScreen only prints 当前元素处于视野范围内.
		Assert.assertTrue(ReportMarkers.printed(() -> swipeDownToUpScreen(login)).contains("当前元素处于视野范围内"));
		// The 我 tab stays below y 350 however the screen is flicked, so the search ends.
		swipeDownToUpScreen(driver.findElementByAccessibilityId("我"));
		// Taps (100, 100), the corner of 马上登录.
		clickTabScreen();
		// The tap must open the login page named in the checkpoint file.
		Assert.assertTrue(checkElementDisplay(checkDat.getOpenUserLoginPage(), 1));
	}

	@Test
	public void screenshotsCompare() throws Exception {
		driver.resetApp();
		CompareScreenShots compare = new CompareScreenShots();
		// A capture taken before and one taken after, with nothing changed in between, must match;
		// once the guide is closed, a new capture must no longer match the first.
		File before = getScreenshotAs();
		File after = compare.getAfterTestScreenshotAs();
		Assert.assertTrue(CompareScreenShots.compareScreenAndSubScreen(before, after));
		driver.findElementByAccessibilityId("Accessibility_GuideView_CloseButton").click();
		Assert.assertFalse(CompareScreenShots.compareScreenAndSubScreen(before, compare.getBeforeTestScreenshotAs()));
	}
}
