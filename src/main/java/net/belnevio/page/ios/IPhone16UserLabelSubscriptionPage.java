/*
 * Drives the page listing the user's subscribed tags. checkLabelSubscriptionPage sets the static
 * labels count: 0 when the table's label contains the empty-list text from checkDat, otherwise the
 * number of cells. Each action method checks labels != 0 before touching the page, so
 * checkLabelSubscriptionPage has to run first. getTableViewCells only returns the cells and leaves
 * labels unchanged.
 */
package net.belnevio.page.ios;

import java.util.List;

import net.belnevio.com.AbstractIOSDriver;
import net.belnevio.com.PublicStaticMethod;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.testng.Reporter;

public class IPhone16UserLabelSubscriptionPage extends AbstractIOSDriver {
	private static IPhone16UserLabelSubscriptionPage instance = null;

	public static IPhone16UserLabelSubscriptionPage getInstance() {
		if (instance == null) {
			instance = new IPhone16UserLabelSubscriptionPage();
		}
		return instance;
	}

	/**
	 * Count of subscribed tags recorded by checkLabelSubscriptionPage. It stays 0 until that
	 * method runs and finds at least one cell.
	 */
	public static int labels = 0;
	/**
	 * 获取列表 cells
	 */
	public List<WebElement> getTableViewCells() {
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_TagsTVC_TableView");
			eles = ele.findElements(By.className("UIATableCell"));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	/**
	 * 检查我的标签订阅页面 
	 */
	public void checkLabelSubscriptionPage(){
		System.out.println("-----------检查我的标签订阅页面--------------");
		try {
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_TagsTVC_TableView");
			if(ele.getAttribute("label").contains(checkDat.getOpenTagsViewListPage())){
				System.out.println("当前用户没有订阅任何标签");
				labels = 0;
			}
			else{
				List<WebElement> eles = ele.findElements(By.className("UIATableCell"));
				labels = eles.size();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 点击第一个标签
	 */
	public void clickUserLabelSubscription() {
		System.out.println("-----------点击第一个标签--------------");
		try {
			if (labels != 0){
				// Opens the first subscribed tag and checks for the tag-content page marker.
				getTableViewCells().get(0).click();
				AssertCheckElementExist(checkDat.getOpenTagsContentPage(), waitSeconds);
			}
			else{
				Reporter.log("当前用户没有订阅任何标签");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 点击取消标签订阅
	 */
	public void clickCancleLabelSubscription() {
		System.out.println("-----------点击取消标签订阅--------------");
		try {
			if (labels != 0){
				driver.findElementByAccessibilityId("已订阅").click();
				AssertCheckElementExist(checkDat.getButtonTagsContentPage(),waitSeconds);
			}
			else{
				Reporter.log("当前用户没有订阅任何标签");
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public void SwipeScreenDownRefresh(){
		System.out.println("-----------点击下拉刷新操作--------------");
		try {
			if (labels != 0){
				// Flicks down at the horizontal centre from one fifth to half the screen height;
				// for example, ScreenSizeY 667 moves from 133.4 to 333.5. The cell count after the
				// flick is then asserted equal to the stored labels.
				PublicStaticMethod.flickScreen(ScreenSizeX / 2.0, ScreenSizeY / 5.0, ScreenSizeX / 2.0, ScreenSizeY / 2.0, 1, driver);	
				AssertCheckIntEqual(getTableViewCells().size(),labels);
			}
			else{
				Reporter.log("当前用户没有订阅任何标签");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void clickLabelSubscriptionButton() {
		System.out.println("-----------点击标签订阅按钮--------------");
		try {
			if (labels != 0){driver.findElementByAccessibilityId("订阅").click();
			AssertCheckElementExist(checkDat.getOpenTagsContentPage(),waitSeconds);}
			else{
				Reporter.log("当前用户没有订阅任何标签");
			}
			} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void clickLableSubscriptionShareButton() {
		System.out.println("-----------点击标签订阅分享按钮--------------");
		try {
			if (labels != 0){
				driver.findElementByAccessibilityId("Accessbility_BaseNavShare_RightButton").click();
				AssertCheckElementExist(checkDat.getClickUserShareButton(),waitSeconds);
				// Tapping 取消 after the share sheet is confirmed closes it again, so the page is
				// left in the state it started in.
				driver.findElementByAccessibilityId("取消").click();
			}
			else{
				Reporter.log("当前用户没有订阅任何标签");
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
