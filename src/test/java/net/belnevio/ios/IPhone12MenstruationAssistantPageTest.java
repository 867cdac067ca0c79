package net.belnevio.ios;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone12MenstruationAssistantPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The iOS menstruation assistant set up for the first time, then its calendar: the
 * parameters changed, the months browsed and the analysis opened.
 */
public class IPhone12MenstruationAssistantPageTest extends TestDriverIOS {

	/** A fresh app, logged in, on the menstruation assistant not set up yet. */
	private void openAssistant() {
		IOSSteps.openLoginPage();
		driver.findElementByAccessibilityId("Accessibility_MyProfile_LoginButton").click();
		driver.findElementByAccessibilityId("我").click();
		driver.findElementByAccessibilityId("经期助手").click();
	}

	private boolean shown(String name) {
		return !driver.findElementsByName(name).isEmpty();
	}

	@Test
	public void setUpAndBrowseCalendar() {
		IPhone12MenstruationAssistantPage page = IPhone12MenstruationAssistantPage.getInstance();
		openAssistant();
		page.clickSetMenstruationAssistant();
		page.clickModifyPreMenstruation();
		Assert.assertEquals(driver.findElementByXPath(uiId.getClickPreMenstruation()).getAttribute("value"),
				"2016-05-02");
		page.clickSubmitButton();
		Assert.assertTrue(shown("进入经期日历"));
		page.clickOpenMenstruationCalendar();
		page.clickModifyMenstruationPara();
		page.clickSubmitButton();
		page.clickUpdateMenstruationCalendar();
		page.clickSubmitButton();
		page.clickMonthMenstruation();
		Assert.assertTrue(shown("2016年5月"));
		// Back from a past month: on the current month the control is gone.
		driver.findElementByAccessibilityId("Accessibility_Menstruation_MonthBackButton").click();
		page.clickBackNowMonth();
		Assert.assertTrue(shown("2016年5月"));
		page.clickMenstruationAnalysis();
		ReportMarkers.assertPassed(8);
		Assert.assertTrue(shown("平均周期"));
	}

	@Test
	public void assistantAlreadySet() {
		IPhone12MenstruationAssistantPage page = IPhone12MenstruationAssistantPage.getInstance();
		openAssistant();
		driver.findElementByAccessibilityId("设置经期参数").click();
		driver.findElementByAccessibilityId("提交").click();
		page.clickSetMenstruationAssistant();
		page.clickOpenMenstruationCalendar();
		// Already on the calendar: no entry to it, nothing happens.
		page.clickOpenMenstruationCalendar();
		ReportMarkers.assertPassed(2);
		Assert.assertTrue(shown("月经日历"));
	}
}
