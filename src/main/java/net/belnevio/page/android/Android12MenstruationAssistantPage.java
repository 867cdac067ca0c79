/*
 * Drives the period-assistant screens of the app. Each method taps one widget found by resource id
 * and writes a pass line to the TestNG report. Several methods tap the same action-bar right
 * container, so what that tap does depends on which screen is showing, and callers must reach that
 * screen first. A lookup exception becomes an AssertJUnit.fail with a fixed message.
 */
package net.belnevio.page.android;

import net.belnevio.com.AbstractAndroidDriver;

import org.testng.AssertJUnit;
import org.testng.Reporter;

/**
 * 机器人管家--经期设置页面
 * 
 */
public class Android12MenstruationAssistantPage extends AbstractAndroidDriver {
	//获取单例Android12MenstruationAssistantPage
	private static Android12MenstruationAssistantPage instance = null;	
	/**
	 * Built on the first call; every later call returns the same shared instance.
	 */
	public static Android12MenstruationAssistantPage getInstance() {
		if (instance == null) {
			instance = new  Android12MenstruationAssistantPage();
		}
		return instance;
	}
	
	//点击设置经期参数
	public void clickSetMenstruationPara(){
		System.out.println("-----------点击设置经期参数-----------");
		try {
			// Taps the set-parameter entry only when "尚未设置经期" is found within waitSeconds.
			// Otherwise the parameters count as already set, and the method still logs a pass.
			if(checkElementDisplay("尚未设置经期", waitSeconds)) {
				driver.findElementById("com.yueniapp.sns:id/tv_menses_set_parameter").click();
				
				//设置经期参数
				clickSubmitButton();
			}else {
				System.out.println("已经设置经期参数");
			}
			Reporter.log("<测试通过>");
					
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}	
	}
	
	//点击进入经期日历
	public void clickOpenMenstruationCalendar(){
		System.out.println("-----------点击进入经期日历-----------");
		try {
			
			driver.findElementById("com.yueniapp.sns:id/re_menses_set_parameter").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}	
	}
	
	//点击修改经期预测参数
	public void clickModifyMenstruationPara(){
		System.out.println("-----------点击修改经期预测参数-----------");
		try {
		
			driver.findElementById("com.yueniapp.sns:id/re_menses_modify_parameter").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}	
	}
	
	//打开并关闭姨妈助手帮助文档页面
	public void clickCloseMenstuationCalendarHelp(){
		System.out.println("-----------打开并关闭姨妈助手帮助文档页面-----------");
		try {
			
			driver.findElementById("com.yueniapp.sns:id/frame_actionbar_right_container").click();
			// The left container is tapped straight after the right one, so the help page is
			// opened and left within one call.
			driver.findElementById("com.yueniapp.sns:id/frame_actionbar_left_container").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	
	//点击更新经期日历
	public void clickUpdateMenstruationCalendar(){
		System.out.println("-----------点击更新经期日历-----------");
		try {
			
			driver.findElementById("com.yueniapp.sns:id/tv_canlender_change").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}	
	}
	
	//修改上次来月经日期
	public void clickModifyPreMenstruation(){
		System.out.println("-----------修改上次来月经日期-----------");
		try {
			
			// Taps the same modify-parameter id as clickModifyMenstruationPara, then the right
			// action-bar container on the screen that opens.
			driver.findElementById("com.yueniapp.sns:id/re_menses_modify_parameter").click();	
			driver.findElementById("com.yueniapp.sns:id/frame_actionbar_right_container").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}			
	}
	
	//浏览不同月份的月经期
	public void clickMonthMenstruation(){
		System.out.println("-----------浏览不同月份的月经期-----------");
		try {
			
			// One call makes one tap on the iv_canlendar_last arrow; clickBackNowMonth taps the
			// return control.
			driver.findElementById("com.yueniapp.sns:id/iv_canlendar_last").click();	
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	
	//点击回到当前月份
	public void clickBackNowMonth(){
		System.out.println("-----------点击回到当前月份-----------");
		try {
			
			driver.findElementById("com.yueniapp.sns:id/tv_canlender_return").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	
	//点击经期分析
	public void clickMenstruationAnalysis(){
		System.out.println("-----------点击经期分析-----------");
		try {
			
			driver.findElementById("com.yueniapp.sns:id/frame_actionbar_right_container").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	
	//点击提交操作
	public void clickSubmitButton(){
		System.out.println("-----------点击提交操作-----------");
		try {
			
			// This is the same right-container widget the other methods tap; here it serves as
			// submit on whichever screen is open.
			driver.findElementById("com.yueniapp.sns:id/frame_actionbar_right_container").click();
			Reporter.log("<测试通过>");

		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}	
	}
	
}
