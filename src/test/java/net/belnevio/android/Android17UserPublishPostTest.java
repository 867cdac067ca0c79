/*
 * Runs the same subscribed-tag checks as the label-subscription tests, but through the
 * Android17UserPublishPost page object. It logs in, opens the profile's tvDy list, cancels and
 * re-subscribes the first tag, then cancels #护肤# and #彩妆# in turn until the empty-list text shows.
 * shown() counts elements by name, so absence gives 0 rather than an exception.
 */
package net.belnevio.android;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android17UserPublishPost;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * From my subscribed tags (profile 订阅) open the first tag, cancel its subscription and
 * subscribe again; and cancel every tag until none is left.
 */
public class Android17UserPublishPostTest extends TestDriverAndroid {

	/**
	 * Created with the test instance; every step below goes through it, and each test first calls
	 * openSubscribedTags so that it starts from a fresh launch.
	 */
	private Android17UserPublishPost page = Android17UserPublishPost.getInstance();

	private void openSubscribedTags() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
		openMyProfilePage();
		driver.findElementById("com.yueniapp.sns:id/tvDy").click();
	}

	private int shown(String name) {
		return driver.findElementsByName(name).size();
	}

	@Test
	public void cancelAndSubscribeAgain() {
		openSubscribedTags();
		page.clickUserLabelSubscription();
		Assert.assertEquals(shown("#护肤#"), 1);
		Assert.assertEquals(shown("已订阅"), 1);
		page.clickCancleLabelSubscription();
		Assert.assertEquals(shown("订阅"), 1);
		page.clickLabelSubscriptionButton();
		Assert.assertEquals(shown("已订阅"), 1);
		Assert.assertEquals(shown("订阅"), 0);
		ReportMarkers.assertPassed(3);
	}

	@Test
	public void noSubscribedTags() {
		openSubscribedTags();
		for (String tag : new String[] { "#护肤#", "#彩妆#" }) {
			page.clickUserLabelSubscription();
			Assert.assertEquals(shown(tag), 1);
			page.clickCancleLabelSubscription();
			clickNavgationLeftButton();
		}
		page.clickUserLabelSubscription();
		// With both tags cancelled, the list must show 还没有订阅任何标签 and the page step must have
		// reported 当前用户没有订阅任何标签.
		Assert.assertEquals(shown("还没有订阅任何标签"), 1);
		Assert.assertTrue(ReportMarkers.lines().contains("当前用户没有订阅任何标签"));
		ReportMarkers.assertPassed(5);
	}
}
