/*
 * Covers the subscribed-tags list, which starts with two tags. The first test counts them through
 * checkLabelSubscriptionPage, refreshes, opens the first tag, un-subscribes and subscribes again,
 * then shares. The second un-subscribes from the opened tag twice, checking the page again each
 * time so that the static labels count drops from 2 to 1 to 0. It then calls the tag steps on the
 * empty list, and each must write the no-tags line.
 */
package net.belnevio.ios;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone16UserLabelSubscriptionPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * My subscribed tags (护肤, 彩妆): count, refresh, a tag's page, un-subscribing and subscribing
 * again, sharing; then un-subscribing both until none is left.
 */
public class IPhone16UserLabelSubscriptionPageTest extends TestDriverIOS {

	private IPhone16UserLabelSubscriptionPage page = IPhone16UserLabelSubscriptionPage.getInstance();

	private void openTags() {
		// Its login writes the first <测试通过> of each count below.
		resetTestApplication();
		driver.findElementByAccessibilityId("我").click();
		driver.findElementByAccessibilityId("我订阅的标签").click();
	}

	private boolean shown(String name) {
		return !driver.findElementsByName(name).isEmpty();
	}

	@Test
	public void subscribedTags() {
		openTags();
		page.checkLabelSubscriptionPage();
		// labels is a static count read after checkLabelSubscriptionPage, so the page check has to
		// run first.
		Assert.assertEquals(IPhone16UserLabelSubscriptionPage.labels, 2);
		page.SwipeScreenDownRefresh();
		page.clickUserLabelSubscription();
		// The first tag opened has to be the one named 护肤.
		Assert.assertEquals(driver.findElementByAccessibilityId("Accessibility_TagContent_Name").getText(), "护肤");
		page.clickCancleLabelSubscription();
		Assert.assertFalse(shown("已订阅"));
		page.clickLabelSubscriptionButton();
		Assert.assertTrue(shown("已订阅"));
		page.clickLableSubscriptionShareButton();
		Assert.assertFalse(shown("分享到"));
		ReportMarkers.assertPassed(6);
	}

	@Test
	public void noSubscribedTags() {
		openTags();
		page.checkLabelSubscriptionPage();
		page.clickUserLabelSubscription();
		page.clickCancleLabelSubscription();
		clickBackButton();
		// The page is checked again after each back tap, so labels reflects the list after that
		// un-subscription.
		page.checkLabelSubscriptionPage();
		Assert.assertEquals(IPhone16UserLabelSubscriptionPage.labels, 1);
		page.clickUserLabelSubscription();
		page.clickCancleLabelSubscription();
		clickBackButton();
		page.checkLabelSubscriptionPage();
		Assert.assertEquals(IPhone16UserLabelSubscriptionPage.labels, 0);
		page.clickUserLabelSubscription();
		page.clickCancleLabelSubscription();
		page.SwipeScreenDownRefresh();
		page.clickLabelSubscriptionButton();
		page.clickLableSubscriptionShareButton();
		// Five matches, one for each tag step called after labels reached 0.
		Assert.assertEquals(ReportMarkers.lines().stream().filter("当前用户没有订阅任何标签"::equals).count(), 5);
		Assert.assertTrue(shown("我订阅的标签"));
		ReportMarkers.assertPassed(5);
	}
}
