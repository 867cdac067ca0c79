/*
 * Logs in, opens the 我 page and walks its entries with Android05MyProfilePage, checking the
 * experience text and each opened page's title, then going back through the action bar before the
 * next entry. The last entry, system settings, is only checked and not left. assertPassed(10) then
 * needs exactly ten pass markers in the report and no failure marker.
 */
package net.belnevio.android;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android05MyProfilePage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * Every entry of the "me" page opens its page, and the action bar leads back.
 */
public class Android05MyProfilePageTest extends TestDriverAndroid {

	/**
	 * The title is checked before the back click because going back leaves the page that shows it;
	 * the title also names the failed assertion.
	 */
	private void backAndSee(String title) {
		Assert.assertTrue(checkElementDisplay(title, 1), title);
		clickNavgationLeftButton();
	}

	@Test
	public void openEveryProfileEntry() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
		openMyProfilePage();
		Android05MyProfilePage page = Android05MyProfilePage.getInstance();

		page.clickOpenMyExperience();
		Assert.assertEquals(driver.findElementById("com.yueniapp.sns:id/tvExperience").getText(), "经验值 120");
		page.clickOpenUpgraderRule();
		backAndSee("我的经验");
		page.clickOpenSetMyAddress();
		backAndSee("收货地址");
		page.clickOpenBindingIPhoneNum();
		backAndSee("绑定手机");
		page.clickOpenMenstruationAssistant();
		backAndSee("经期助手");
		page.clickOpenSweepQrcode();
		backAndSee("扫一扫二维码");
		page.clickOpenMySubscribeTags();
		Assert.assertEquals(driver.findElementsById("com.yueniapp.sns:id/item_name").size(), 2);
		backAndSee("我订阅的标签");
		page.clickOpenMyPostCollection();
		backAndSee("我的收藏");
		page.clickOpenBindingSocialPlatform();
		backAndSee("绑定社交平台");
		page.clickOpenSystemSettingPage();
		Assert.assertTrue(checkElementDisplay("系统设置", 1));
		ReportMarkers.assertPassed(10);
	}
}
