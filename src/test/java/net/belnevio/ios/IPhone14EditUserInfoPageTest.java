package net.belnevio.ios;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone14EditUserInfoPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The iOS profile editing: a new face from the album (the photo permission asked the first
 * time only), then the nickname, the sex and the signature.
 */
public class IPhone14EditUserInfoPageTest extends TestDriverIOS {

	/** A fresh app, logged in, on the edit profile page opened from the settings. */
	private void openEditUserInfo() {
		IOSSteps.openLoginPage();
		driver.findElementByAccessibilityId("Accessibility_MyProfile_LoginButton").click();
		driver.findElementByAccessibilityId("我").click();
		driver.findElementByAccessibilityId("Accessbility_MyProfile_SystemSet").click();
		driver.findElementByAccessibilityId("编辑个人资料").click();
	}

	/** The text typed in a field of the page opened by the given row, that page closed again. */
	private String typedOn(String row, String field) {
		driver.findElementByAccessibilityId(row).click();
		String text = driver.findElementByAccessibilityId(field).getText();
		clickBackButton();
		return text;
	}

	private void chooseFace(IPhone14EditUserInfoPage page) {
		page.clickModifyUserFace();
		page.clickSelectUserArlum();
		page.clickPhotoDirector();
		page.clickSelectUserPhoto();
	}

	@Test
	public void editFaceNickNameSexAndSignature() {
		IPhone14EditUserInfoPage page = IPhone14EditUserInfoPage.getInstance();
		openEditUserInfo();
		chooseFace(page);
		Assert.assertEquals(driver.findElementByAccessibilityId("修改图像").getAttribute("value"), "IMG_0001");
		page.clickModifyUserNickName();
		String nickname = typedOn("昵称", "Accessibility_EditInfoTextFieldVC_Nickname");
		Assert.assertTrue(nickname.matches("悦你[a-z0-9]{4}"), nickname);
		page.clickModifyUserSexType();
		Assert.assertEquals(driver.findElementByAccessibilityId("性别").getAttribute("label"), "性别, 男");
		page.clickModifyUserSignature();
		String signature = typedOn("个人签名", "Accessibility_EditInfoTextFieldVC_Signature");
		Assert.assertTrue(signature.matches("我有我的个性[a-z0-9]{4}"), signature);
		ReportMarkers.assertPassed(5);
		Assert.assertFalse(driver.findElementsByName("编辑个人资料").isEmpty());
	}

	@Test
	public void modifyFaceWithoutPermissionAlert() {
		IPhone14EditUserInfoPage page = IPhone14EditUserInfoPage.getInstance();
		openEditUserInfo();
		chooseFace(page);
		// The photos may be used now: no 好 alert the second time.
		page.clickModifyUserFace();
		page.clickSelectUserArlum();
		ReportMarkers.assertPassed(1);
		Assert.assertFalse(driver.findElementsByAccessibilityId("相机胶卷").isEmpty());
		// No 性别 row on the albums: the failed step prints its trace.
		Assert.assertTrue(ReportMarkers.traced(page::clickModifyUserSexType).contains("NoSuchElement"));
	}
}
