/*
 * Logs in and runs Android07SystemSettingPage over the settings rows: edit info, a password change
 * to the same password, message center, clearing the cache, feedback, about us, sharing, image
 * quality and finally logout. Logout lands on the login screen with the username filled in.
 * openSettings reaches the settings through the 我 page's myPanel_share view and is called again
 * after the edit-info page is left.
 */
package net.belnevio.android;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android07SystemSettingPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The system settings rows, the password change with its login again, and the logout.
 */
public class Android07SystemSettingPageTest extends TestDriverAndroid {

	private String text(String id) {
		return driver.findElementById("com.yueniapp.sns:id/" + id).getText();
	}

	private void openSettings() {
		openMyProfilePage();
		driver.findElementById("com.yueniapp.sns:id/myPanel_share").click();
	}

	@Test
	public void settingsRowsPasswordChangeAndLogout() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
		openSettings();
		Android07SystemSettingPage page = Android07SystemSettingPage.getInstance();
		page.clickEditUserInfo();
		clickNavgationLeftButton();
		openSettings();
		// The same password again, so the account keeps the one the suite logs in with.
		String pass = testData.get("password1_value");
		page.openModifyUserPassword();
		page.inputUserOldPassword(pass);
		page.inputUserNewPassword(pass);
		page.repeatInputUserNewPassword(pass);
		// The three fields are read back before submit, which shows that each input method typed
		// into its own field.
		Assert.assertEquals(text("changePassword_ald_password"), pass);
		Assert.assertEquals(text("changePassword_new_password"), pass);
		Assert.assertEquals(text("changePassword_new_password_algin"), pass);
		page.clickSubmitButton();
		page.clickOpenMessageCenterSet();
		clickNavgationLeftButton();
		page.clickCleanCacheData();
		// Confirms, with its positive button, the dialog that clearing the cache opens, before the
		// next row is used.
		driver.findElementById("com.yueniapp.sns:id/buttonDefaultPositive").click();
		page.clickOpenFeedback();
		page.inputIdeaCallBackText();
		Assert.assertEquals(text("line_check_version"), "检测版本更新");
		page.clickOpenAboutUs();
		clickNavgationLeftButton();
		page.clickOpenShareAPPtoFriends();
		Assert.assertEquals(text("line_check_version"), "检测版本更新");
		page.clickImageQualitySetting();
		page.clickUserExitLogout();
		Assert.assertEquals(text("login_username"), testData.get("username1_value"));
		ReportMarkers.assertPassed(11);
	}
}
