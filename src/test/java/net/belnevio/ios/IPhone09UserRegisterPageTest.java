/*
 * Registers a new phone account and completes the profile with a face picked from the album, then
 * saves. Each input step is followed by reading its field back through value. shown probes by
 * accessibility id without failing when nothing matches, which is how the save is checked to have
 * closed the profile completion page.
 */
package net.belnevio.ios;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone09UserRegisterPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The iOS phone registration, then the user face chosen from the album and saved.
 */
public class IPhone09UserRegisterPageTest extends TestDriverIOS {

	private String value(String accessibilityId) {
		return driver.findElementByAccessibilityId(accessibilityId).getText();
	}

	private boolean shown(String accessibilityId) {
		return !driver.findElementsByAccessibilityId(accessibilityId).isEmpty();
	}

	@Test
	public void registerAndChooseFace() {
		IPhone09UserRegisterPage page = IPhone09UserRegisterPage.getInstance();
		IOSSteps.openLoginPage();
		driver.findElementByAccessibilityId("使用手机注册").click();
		page.inputMobileIphoneNum();
		String typed = value("Accessibility_PhoneRegistration_MobileText");
		// The typed number must be 1891 followed by seven digits, for example 18910000000, and
		// must equal iphoneNum; the failure message shows the actual text.
		Assert.assertTrue(typed.matches("1891\\d{7}"), typed);
		Assert.assertEquals(typed, iphoneNum);
		page.inputUserPwd(testData.get("password1_value"));
		Assert.assertEquals(value("Accessibility_PhoneRegistration_PassText"), "123456");
		page.clickGetVerificationCode();
		// The code request and the fixed code 8888 both come before submit, which then has to open
		// the profile completion page.
		page.inputVerificationCode("8888");
		Assert.assertEquals(value("Accessibility_PhoneRegistration_Verification"), "8888");
		page.clickSubmitButton();
		Assert.assertTrue(shown("Accessibility_CompleteUser_UserFace"));
		page.clickSelectUserFace();
		page.clickSelectUserArlum();
		page.clickPhotoDirector();
		page.clickSelectUserPhoto();
		// Back on the user info, now with the first photo of the album as face.
		Assert.assertEquals(driver.findElementByAccessibilityId("Accessibility_CompleteUser_UserFace")
				.getAttribute("value"), "IMG_0001");
		page.clickSaveButton();
		Assert.assertFalse(shown("Accessibility_CompleteUser_UserFace"));
		Assert.assertTrue(shown("首页"));
		// No step in this flow is expected to have reported a pass.
		ReportMarkers.assertPassed(0);
	}
}
