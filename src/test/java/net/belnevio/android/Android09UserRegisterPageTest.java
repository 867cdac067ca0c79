/*
 * Tests registration with Android09UserRegisterPage. A logged-in user goes through the whole
 * mobile flow: phone number, password, code, avatar from the album, generated nickname and save,
 * ending on the login screen. A guest only reaches the register form. iphoneNum is inherited;
 * inputMobileIphoneNum fills it.
 */
package net.belnevio.android;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android09UserRegisterPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The user register page on the stand-in (stubs/android/login.xml).
 */
public class Android09UserRegisterPageTest extends TestDriverAndroid {

	private String textOf(String id) {
		return driver.findElementById("com.yueniapp.sns:id/" + id).getText();
	}

	@Test
	public void registerAfterLoggingOut() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
		openMyProfilePage();
		Android09UserRegisterPage page = Android09UserRegisterPage.getInstance();
		page.clickMobileRegisterButton();
		page.inputMobileIphoneNum();
		// The number is 1891 followed by seven digits, eleven in all, and the register input must
		// show exactly it.
		Assert.assertTrue(iphoneNum.matches("1891\\d{7}"), iphoneNum);
		Assert.assertEquals(textOf("register_phonenumber_input"), iphoneNum);
		page.inputUserPwd(testData.get("password1_value"));
		Assert.assertEquals(textOf("regist_password"), testData.get("password1_value"));
		page.clickGetVerificationCode();
		page.inputVerificationCode("8888");
		Assert.assertEquals(textOf("re_verification"), "8888");
		page.clickSubmitButton();
		page.clickSelectUserFace();
		page.clickFromUserAlbumToSelect();
		Assert.assertEquals(page.getUserPhotoAlbum().size(), 3);
		page.clickSelectAnPhoto();
		page.clickAfterSelectPhotoToClickNext();
		Assert.assertEquals(driver.findElementById("com.yueniapp.sns:id/register2_set_icon").getAttribute("content-desc"), "已选头像");
		page.clickInputUserNickname();
		// The nickname is 自动化 plus four lowercase letters or digits, so it is checked by pattern,
		// not by value.
		Assert.assertTrue(textOf("register2_set_name").matches("自动化[a-z0-9]{4}"), textOf("register2_set_name"));
		// Saving reaches home, then logs out to the login screen.
		page.clickSaveUserRigister();
		Assert.assertTrue(checkElementDisplay(checkDat.getOpenUserLoginPage(), 1));
		ReportMarkers.assertPassed(7);
	}

	@Test
	public void guestRegisterOpensRegister() {
		driver.launchApp();
		// Closes the login screen shown at launch, so the 我 page is reached as a guest.
		clickNavgationLeftButton();
		openMyProfilePage();
		// Logged out: 马上登录 opens the login screen, then 注册 the register form.
		Android09UserRegisterPage page = Android09UserRegisterPage.getInstance();
		page.clickMobileRegisterButton();
		page.inputMobileIphoneNum();
		Assert.assertEquals(textOf("register_phonenumber_input"), iphoneNum);
		ReportMarkers.assertPassed(1);
	}
}
