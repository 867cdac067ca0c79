package net.belnevio.ios;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The iOS suite start, the app reset with its first launch, and the login steps.
 */
public class IOSStartTest extends TestDriverIOS {

	@Test(priority = 1)
	public void suiteStartAndLaunch() {
		Assert.assertNotNull(uiId.getSelectUserPhoto());
		Assert.assertEquals(checkDat.getOpenUserLoginPage(), "用户登录");
		Assert.assertEquals(test_version, 9.3);
		Assert.assertTrue(checkElementDisplay("Accessibility_GuideView_GuideScrollView", 1));
	}

	@Test(priority = 2)
	public void resetPassesGuideAndLogsIn() {
		resetTestApplication();
		ReportMarkers.assertPassed(1);
		Assert.assertTrue(checkElementDisplay("我", 1));
	}

	@Test(priority = 3)
	public void profileLoginFromGuest() {
		IOSSteps.openLoginPage();
		// Back from the login page leaves the user a guest.
		clickBackButton();
		openMyProfilePage();
		ReportMarkers.assertPassed(2);
		driver.findElementByAccessibilityId("我").click();
		Assert.assertTrue(driver.findElementsByAccessibilityId("马上登录").isEmpty());
	}

	@Test(priority = 4)
	public void loginStepsPrintWhatIsMissing() {
		IOSSteps.openLoginPage();
		for (String step : new String[] { "忘记密码", "发送", "下一步", "提交" }) {
			driver.findElementByAccessibilityId(step).click();
		}
		// 密码设置成功 shows 登录 but neither the login fields nor the 我 tab.
		Assert.assertTrue(ReportMarkers.traced(() -> checkUserLogin("13000000000", "123456")).contains("NoSuchElementException"));
		Assert.assertTrue(ReportMarkers.traced(this::openMyProfilePage).contains("NoSuchElementException"));
	}
}
