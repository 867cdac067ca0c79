/*
 * Drives the discovery page in one TestNG order: after each page-object step comes an on-screen
 * check, then a back tap so the next step starts from the discovery page again. The priorities fix
 * the order of the three tests: the full walk, then a guest subscription begun from the login
 * page, then steps called where their sections are absent. The single page-object field is used by
 * all three tests.
 */
package net.belnevio.ios;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone02DiscoveryPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The discovery page, its sections and the tag subscription.
 */
public class IPhone02DiscoveryPageTest extends TestDriverIOS {

	/**
	 * Fetched once through getInstance when the test object is built, so every test in this class
	 * acts on this same page object.
	 */
	private IPhone02DiscoveryPage page = IPhone02DiscoveryPage.getInstance();

	@Test(priority = 1)
	public void discoveryPageJobs() {
		resetTestApplication();
		page.openDiscoveryPage();
		// Exactly one scroll view button is expected, so a different banner count fails here
		// before any navigation.
		Assert.assertEquals(page.getDiscoveryScrollViewButtons().size(), 1);
		page.clickDiscoveryScrollImage();
		Assert.assertTrue(checkElementDisplay("banner1", 1));
		clickBackButton();
		page.openMoreMasterPersionPage();
		clickBackButton();
		page.clickMasterPersonButton();
		clickBackButton();
		page.clickSpecialButton();
		Assert.assertTrue(checkElementDisplay("夏日防晒", 1));
		clickBackButton();
		page.clickOpenEmotionPage();
		clickBackButton();
		page.openMoreEmotionPage();
		Assert.assertEquals(page.getEmotionTagsTableViewCells().size(), 2);
		page.clickEmotionTagsDetailPage();
		page.clickLabelSubscriptionButton();
		Assert.assertTrue(checkElementDisplay("已订阅", 1));
		clickBackButton();
		page.clickOpenBeautyPage();
		page.clickShareButton();
		Assert.assertTrue(checkElementDisplay("标签订阅", 1));
		clickBackButton();
		page.clickOpenEntertainmnetPage();
		clickBackButton();
		page.swipeScreenDownAndUp();
		Assert.assertTrue(checkElementDisplay("娱乐", 1));
		// The expected pass count has to be kept in step with the reporting page steps above;
		// adding or removing one of them changes it.
		ReportMarkers.assertPassed(9);
	}

	@Test(priority = 2)
	public void subscribeAsGuestThenAgain() {
		// Backs out of the login page without logging in, so the emotion page below is reached as
		// a guest.
		IOSSteps.openLoginPage();
		clickBackButton();
		page.openDiscoveryPage();
		page.clickOpenEmotionPage();
		// 订阅 asks the guest to log in first.
		page.clickLabelSubscriptionButton();
		Assert.assertTrue(checkElementDisplay("已订阅", 1));
		// Subscribed already: no 订阅 button.
		page.clickLabelSubscriptionButton();
		ReportMarkers.assertPassed(4);
	}

	@Test(priority = 3)
	public void missingSectionsPrintTrace() {
		IOSSteps.openLoginPage();
		// No 达人 or 专题 section on the login page: each step prints the trace of its lookup.
		ReportMarkers.assertStepsTraced(() -> {
			page.clickMasterPersonButton();
			page.clickSpecialButton();
		}, "clickMasterPersonButton", "clickSpecialButton");
	}
}
