package net.belnevio.page.ios;

import java.io.File;

import net.belnevio.com.AbstractIOSDriver;
import net.belnevio.com.PublicStaticMethod;
import net.belnevio.screenshot.CompareScreenShots;

import org.testng.Reporter;

public class IPhone12MenstruationAssistantPage extends AbstractIOSDriver {

    /**
     * Lazily created by getInstance and shared by every caller.
     */
    private static IPhone12MenstruationAssistantPage instance = null;

    public static IPhone12MenstruationAssistantPage getInstance() {
        if (instance == null) {
            instance = new IPhone12MenstruationAssistantPage();
        }
        return instance;
    }

    public void clickSetMenstruationAssistant() {
        System.out.println("-----------点击设置经期参数-----------");
        try {
            // The branch depends on whether the no-parameters prompt shows. With the prompt, the
            // settings button is clicked and the settings page is expected. Without it, nothing is
            // clicked, and the calendar page itself must already be showing.
            if (checkElementDisplay("尚未设置经期", waitSeconds)) {
                driver.findElementByAccessibilityId("设置经期参数").click();
                AssertCheckElementExist(checkDat.getOpenMenstruationParaSetting(), waitSeconds);
            } else {
                System.out.println("当前用户已经设置经期参数");
                AssertCheckElementExist(checkDat.getEnterMenstruationCalendarPage(), waitSeconds);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickOpenMenstruationCalendar() {
        System.out.println("-----------点击进入经期日历-----------");
        try {
            // If the entry is not shown within waitSeconds, the method does nothing and no assertion
            // runs.
            if (checkElementDisplay("进入经期日历", waitSeconds)) {
                driver.findElementByAccessibilityId("进入经期日历").click();
                AssertCheckElementExist(checkDat.getOpenMenstruationCalendarPage(), waitSeconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickModifyMenstruationPara() {
        System.out.println("-----------点击修改经期预测参数-----------");
        try {
            driver.findElementByAccessibilityId("修改经期预测参数").click();
            AssertCheckElementExist(checkDat.getOpenMenstruationParaSetting(), waitSeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickUpdateMenstruationCalendar() {
        System.out.println("-----------点击更新经期日历-----------");
        try {
            // Updating the latest start date opens the same settings page as modifying the
            // parameters, so both steps assert the same screen.
            driver.findElementByAccessibilityId("更新最近经期开始日").click();
            AssertCheckElementExist(checkDat.getOpenMenstruationParaSetting(), waitSeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickModifyPreMenstruation() {
        System.out.println("-----------修改上次来月经日期-----------");
        try {
            driver.findElementByXPath(uiId.getClickPreMenstruation()).click();
            // swipe the date picker to pick another date
            PublicStaticMethod.swipeScreen(100,150,100,200,1,1,1,driver);
            // The picker change is only applied once this button is tapped.
            driver.findElementByAccessibilityId("完成").click();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickMonthMenstruation() {
        System.out.println("-----------浏览不同月份的月经期-----------");
        try {
            // The first screenshot shows the starting month. Going back one month and then forward
            // one should return to it, so the two images are expected to match.
            File f1 = getScreenshotAs();
            driver.findElementByAccessibilityId("Accessibility_Menstruation_MonthBackButton").click();
            // Leaving the current month should make the return-to-current-month button appear;
            // clickBackNowMonth later asserts that this same button disappears.
            AssertCheckElementExist(checkDat.getButtonComeBackCurrentMonth(), waitSeconds);
            driver.findElementByAccessibilityId("Accessibility_Menstruation_MonthAfterButton").click();
            File f2 = getScreenshotAs();
            Boolean res = CompareScreenShots.compareScreenAndSubScreen(f1, f2);
            if (res) {
                Reporter.log("<测试通过>");
            } else {
                Reporter.log("<测试失败>");
            }
            // The flick runs right to left across the vertical middle, starting 10 units from the
            // right edge. With a screen width of 375 it goes from x 365 to x 187 (integer
            // division).
            PublicStaticMethod.flickScreen(ScreenSizeX - 10, ScreenSizeY / 2, ScreenSizeX / 2, ScreenSizeY / 2, 2, driver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickBackNowMonth() {
        System.out.println("-----------点击回到当前月份-----------");
        try {
            driver.findElementByAccessibilityId("回到当前月份").click();
            // The button only exists away from the current month, so its absence confirms the
            // return.
            AssertCheckElementNonExist(checkDat.getButtonComeBackCurrentMonth(), waitSeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickMenstruationAnalysis() {
        System.out.println("-----------点击经期分析-----------");
        try {
            driver.findElementByAccessibilityId("Accessbility_BaseNavShare_RightButton").click();
            AssertCheckElementExist(checkDat.getOpenMenstruationAnalysisPage(), waitSeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickSubmitButton() {
        System.out.println("-----------点击提交操作-----------");
        try {
            driver.findElementByAccessibilityId("提交").click();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
