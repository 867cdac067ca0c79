/*
 * Logs in as the first test user, opens the profile settings panel and drives the edit-user-info
 * page object through face, nickname, sex, address and signature changes. After the nickname and
 * signature steps, readBack reopens that row. It checks the row's text against a fixed prefix
 * followed by exactly four lowercase letters or digits, so the value the page step left behind
 * must have that shape.
 */
package net.belnevio.android;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android14EditUserInfoPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The edit-user-info page: face, nickname, sex, address and signature.
 */
public class Android14EditUserInfoPageTest extends TestDriverAndroid {

	/** Opens the row's editor again and reads what it holds, then goes back. */
	private String readBack(String row) {
		// Both rows open an editor with the same field id edt, so one reader serves the nickname
		// and the signature. The left navigation button returns to the info page so that the next
		// page step starts from there.
		driver.findElementById("com.yueniapp.sns:id/" + row).click();
		String value = driver.findElementById("com.yueniapp.sns:id/edt").getText();
		clickNavgationLeftButton();
		return value;
	}

	@Test
	public void editFaceNicknameSexAddressSignature() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
		openMyProfilePage();
		driver.findElementById("com.yueniapp.sns:id/tv_setting_panel").click();
		Android14EditUserInfoPage page = Android14EditUserInfoPage.getInstance();
		page.clickModifyUserFace();
		page.clickSelectPhotoFromUserAlbum();
		page.clickAnPhotoFromUserAlbum();
		page.clickAfterSelectPhotoToClickNext();
		page.clickModifyUserNickName();
		Assert.assertTrue(readBack("line_nickname").matches("自动化[a-z0-9]{4}"));
		page.clickModifyUserSexType();
		page.clickModifyUserAddress();
		page.clickModifyUserSignature();
		Assert.assertTrue(readBack("line_signature").matches("我有我的个性[a-z0-9]{4}"));
		Assert.assertNotNull(driver.findElementById("com.yueniapp.sns:id/line_icon_rl"));
		ReportMarkers.assertPassed(8);
	}
}
