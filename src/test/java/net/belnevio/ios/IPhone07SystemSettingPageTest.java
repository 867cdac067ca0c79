/*
 * Checks the system settings of a logged-in user. One test walks the settings rows, returning with
 * a back tap after each sub-page, and ends by logging out. The other two run the same page
 * object's steps from the profile page, where the settings elements are absent. openProfile gives
 * each test the same start, value reads a field's text, and shown probes for a named element
 * without failing when it is absent.
 */
package net.belnevio.ios;

import java.util.ArrayList;
import java.util.List;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone07SystemSettingPage;

import org.openqa.selenium.WebElement;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The iOS system settings, row by row (password change, message, image quality, cache, skin
 * tips, feedback, about us, share), then the logout.
 */
public class IPhone07SystemSettingPageTest extends TestDriverIOS {

	/** A fresh app, logged in, on the profile page. */
	private void openProfile() {
		IOSSteps.openLoginPage();
		driver.findElementByAccessibilityId("Accessibility_MyProfile_LoginButton").click();
		driver.findElementByAccessibilityId("我").click();
	}

	private String value(String accessibilityId) {
		return driver.findElementByAccessibilityId(accessibilityId).getText();
	}

	private boolean shown(String name) {
		// findElementsByName returns an empty list rather than throwing when nothing matches, so a
		// missing element gives false instead of an exception.
		return !driver.findElementsByName(name).isEmpty();
	}

	@Test
	public void settingRowsAndLogout() {
		IPhone07SystemSettingPage page = IPhone07SystemSettingPage.getInstance();
		openProfile();
		driver.findElementByAccessibilityId("Accessbility_MyProfile_SystemSet").click();
		List<String> rows = new ArrayList<String>();
		// The cell names are gathered first so that the size check can print the whole list.
		for (WebElement cell : page.getSystemSettingCell()) {
			rows.add(cell.getAttribute("name"));
		}
		// The third argument is the failure message: if one row is missing, the report shows the 8
		// names that were found.
		Assert.assertEquals(rows.size(), 9, rows.toString());
		Assert.assertEquals(rows.get(0), "编辑个人资料");
		page.clickEditUserInfo();
		Assert.assertTrue(shown("修改图像"));
		clickBackButton();
		page.openModifyUserPassword();
		page.inputUserOldPassword("123456");
		page.inputUserNewPassword("654321");
		page.repeatInputUserNewPassword("654321");
		// The fields are read back before submitting, which checks that each input step typed into
		// its own field: the old password, the new one and the repeat.
		Assert.assertEquals(value("Accessibility_ModifyPass_OldPassword"), "123456");
		Assert.assertEquals(value("Accessibility_ModifyPass_newPassword"), "654321");
		Assert.assertEquals(value("Accessibility_ModifyPass_repeatPassword"), "654321");
		page.clickSubmitButton();
		page.clickOpenMessageCenterSet();
		clickBackButton();
		page.clickImageQualitySetting();
		clickBackButton();
		page.clickCleanCacheData();
		// shown counts matches, so this passes only when no element of that name is left after
		// cleaning.
		Assert.assertFalse(shown("清除缓存"));
		page.clickOpenCHASKINSkill();
		clickBackButton();
		page.clickOpenFeedback();
		page.inputIdeaCallBackText();
		Assert.assertEquals(value("Accessibility_IdeaCallBack_InputText"), "意见反馈自动化测试");
		clickBackButton();
		page.clickOpenAboutUs();
		Assert.assertTrue(shown("版本号"));
		clickBackButton();
		page.clickOpenShareAPPtoFriends();
		Assert.assertTrue(shown("系统设置"));
		// checkDat supplies the logout button's identifier, and the button has to be displayed
		// before the logout step runs.
		Assert.assertTrue(checkElementDisplay(checkDat.getButtonExitCurrentAccount(), 1));
		page.clickUserExitLogout();
		ReportMarkers.assertPassed(11);
		Assert.assertTrue(shown("马上登录"));
	}

	@Test
	public void settingCellsOffTheSettingsPage() {
		openProfile();
		// Off the settings page the cell lookup is expected to return null rather than an empty
		// list, with no pass reported.
		Assert.assertNull(IPhone07SystemSettingPage.getInstance().getSystemSettingCell());
		ReportMarkers.assertPassed(0);
	}

	@Test
	public void missingRowsPrintTrace() {
		IPhone07SystemSettingPage page = IPhone07SystemSettingPage.getInstance();
		openProfile();
		// None of these rows, fields or buttons is on the profile page: each step prints its trace.
		ReportMarkers.assertStepsTraced(() -> {
			page.clickEditUserInfo();
			page.inputUserOldPassword("123456");
			page.clickSubmitButton();
			page.clickCleanCacheData();
			page.clickUserExitLogout();
		}, "clickEditUserInfo", "inputUserOldPassword", "clickSubmitButton", "clickCleanCacheData", "clickUserExitLogout");
	}
}
