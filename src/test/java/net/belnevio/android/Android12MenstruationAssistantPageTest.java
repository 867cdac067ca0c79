/*
 * Sets the menstruation assistant's parameters from a logged-in 我 page. It then walks the
 * calendar, its help, the parameter pages, month switching and the analysis with
 * Android12MenstruationAssistantPage, checking each screen's title. openAndSet fills the page
 * field, so both tests call it first; setWhenAlreadySet calls the set step a second time.
 */
package net.belnevio.android;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android05MyProfilePage;
import net.belnevio.page.android.Android12MenstruationAssistantPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * Set the parameters, then use the calendar, its help, the parameter pages and the analysis.
 */
public class Android12MenstruationAssistantPageTest extends TestDriverAndroid {

	private Android12MenstruationAssistantPage page;

	private void see(String name) {
		Assert.assertTrue(checkElementDisplay(name, 1), name);
	}

	/** From home: open the assistant (not set yet) and set its parameters. */
	private void openAndSet() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
		openMyProfilePage();
		Android05MyProfilePage.getInstance().clickOpenMenstruationAssistant();
		page = Android12MenstruationAssistantPage.getInstance();
		page.clickSetMenstruationPara();
		see("经期日历");
	}

	@Test
	public void useAssistantAndCalendar() {
		openAndSet();
		page.clickOpenMenstruationCalendar();
		see("月经日历");
		page.clickCloseMenstuationCalendarHelp();
		see("月经日历");
		page.clickModifyMenstruationPara();
		see("经期参数设置");
		page.clickSubmitButton();
		page.clickUpdateMenstruationCalendar();
		see("经期参数设置");
		page.clickSubmitButton();
		page.clickModifyPreMenstruation();
		see("月经日历");
		// The month view is checked by its 上月 and then 本月 labels, for the previous and then the
		// current month.
		page.clickMonthMenstruation();
		see("上月");
		page.clickBackNowMonth();
		see("本月");
		clickNavgationLeftButton();
		page.clickMenstruationAnalysis();
		see("经期分析");
		ReportMarkers.assertPassed(13);
	}

	@Test
	public void setWhenAlreadySet() {
		openAndSet();
		page.clickSetMenstruationPara();
		ReportMarkers.assertPassed(4);
		see("经期日历");
	}
}
