/*
 * Drives Android06UserCenterPage from a logged-in 我 page: panel buttons that each open a page the
 * action bar closes, then the user center's attention and fan lists, the follow control, the
 * edit-info list and the daily sign-in. Each test starts with launchApp and a fresh login through
 * openProfile. Each ends by asserting its exact count of pass markers with no failure marker.
 */
package net.belnevio.android;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android06UserCenterPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The user-center panel of the 我 page, the user center and its attention and fan lists.
 */
public class Android06UserCenterPageTest extends TestDriverAndroid {

	/**
	 * Reads the text of an app view, given its id without the com.yueniapp.sns package prefix.
	 */
	private String text(String id) {
		return driver.findElementById("com.yueniapp.sns:id/" + id).getText();
	}

	private void openProfile() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
		openMyProfilePage();
	}

	@Test
	public void userCenterPanelListsAndSignIn() {
		openProfile();
		Android06UserCenterPage page = Android06UserCenterPage.getInstance();
		page.clickPostButton();
		clickNavgationLeftButton();
		page.clickAttentionButton();
		clickNavgationLeftButton();
		page.clickFollowerButton();
		clickNavgationLeftButton();
		page.clickEditUserInfoButton();
		clickNavgationLeftButton();
		page.clickOpenUserCenterPage();
		page.clickUserCentenAttentionButton();
		page.clickUserAttentionList();
		Assert.assertEquals(text("tvNickName"), "阿紫");
		// Already followed: nothing is clicked.
		page.clickAttensionOthersUsers();
		// Selected stands for the follow state, so this holds whether or not
		// clickAttensionOthersUsers had to click.
		Assert.assertTrue(driver.findElementById("com.yueniapp.sns:id/guanzhu_textview").isSelected());
		// Two backs lead from the opened user through the attention list to the user center, where
		// the fan button is.
		clickNavgationLeftButton();
		clickNavgationLeftButton();
		page.clickUserCenterFollowerButton();
		page.clickUserFollowerList();
		Assert.assertEquals(text("tvNickName"), "小红");
		// Not followed yet: the click follows 小红 and selects the control.
		page.clickAttensionOthersUsers();
		Assert.assertTrue(driver.findElementById("com.yueniapp.sns:id/guanzhu_textview").isSelected());
		page.clickLookUserFansPhoto();
		// Opening the fan's photo keeps the same user, so the nickname is still 小红.
		Assert.assertEquals(text("tvNickName"), "小红");
		clickNavgationLeftButton();
		clickNavgationLeftButton();
		page.clickUserCenterEditUserInfoButton();
		Assert.assertEquals(driver.findElementsById("com.yueniapp.sns:id/item_name").size(), 5);
		clickNavgationLeftButton();
		page.clickOpenEveryDaySign();
		Assert.assertEquals(text("tv_panel_qiandao"), "已签到");
		ReportMarkers.assertPassed(14);
	}

	@Test
	public void signInAgainWhenAlreadySigned() {
		openProfile();
		Android06UserCenterPage page = Android06UserCenterPage.getInstance();
		page.clickOpenEveryDaySign();
		// No 签到 any more: the second call takes the already-signed branch.
		page.clickOpenEveryDaySign();
		Assert.assertEquals(text("tv_panel_qiandao"), "已签到");
		ReportMarkers.assertPassed(2);
	}

	@Test
	public void emptyFanListClicksNothing() {
		openProfile();
		Android06UserCenterPage page = Android06UserCenterPage.getInstance();
		page.clickOpenUserCenterPage();
		page.clickUserCentenAttentionButton();
		page.clickUserAttentionList();
		page.clickUserCenterFollowerButton();
		Assert.assertEquals(page.getUserAttentionFansTableCell().size(), 0);
		// With no fan cells, both list clicks click nothing, so the Ta的粉丝 page stays shown and the
		// report holds exactly four pass markers.
		page.clickUserFollowerList();
		page.clickUserAttentionList();
		Assert.assertTrue(checkElementDisplay("Ta的粉丝", 1));
		ReportMarkers.assertPassed(4);
	}
}
