/*
 * Drives the discovery tab of the same iOS app. Each getter finds a section container by
 * accessibility id and returns its `UIAButton` or `UIATableCell` children. The open and click
 * methods pass a section to `swipeDownToUpScreen`, take the first child from the matching getter,
 * click it, and assert the expected page from `checkDat`. As on the home page, every method
 * catches and prints exceptions instead of letting them reach the caller.
 */
package net.belnevio.page.ios;

import java.util.List;

import net.belnevio.com.AbstractIOSDriver;
import net.belnevio.com.PublicStaticMethod;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

public class IPhone02DiscoveryPage extends AbstractIOSDriver {
	
	/**
	 * Shared static instance, created lazily by `getInstance` on first call and reused afterwards.
	 */
	private static IPhone02DiscoveryPage instance = null;
	public static IPhone02DiscoveryPage getInstance(){
		if(instance == null){
			instance = new IPhone02DiscoveryPage();
		}
		return instance;		
	}
	
	
	// 获取发现页面顶部滚动视图的Buttons
	public List<WebElement> getDiscoveryScrollViewButtons(){
		// Null when the section lookup throws; an empty list when the section exists but holds no
		// buttons. The other getters below follow the same pattern.
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_CycleScroTVC_Cells");
			eles = ele.findElements(By.className("UIAButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}

	// 获取所有的达人人群Button
	public List<WebElement> getAllMasterPerson(){
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("达人");
			eles = ele.findElements(By.className("UIAButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	// 获取所有的Special Buttons
	public List<WebElement> getAllSpecialButtons(){
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("专题");
			eles = ele.findElements(By.className("UIAButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	// 获取所有的情感Buttons
	public List<WebElement> geteEmotionButtons(){
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("情感");
			eles = ele.findElements(By.className("UIAButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	// 获取情感标签下面的表单
	public List<WebElement> getEmotionTagsTableViewCells(){
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_TagsTVC_TableView");
			eles = ele.findElements(By.className("UIATableCell"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	// 获取所有的美妆Buttons
	public List<WebElement> getBeautyButtons(){
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("美妆");
			eles = ele.findElements(By.className("UIAButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	// 获取所有的娱乐Buttons
	public List<WebElement> getEntertainmentButtons(){
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("娱乐");
			eles = ele.findElements(By.className("UIAButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	
	/*******************************************************************
	 * <发现页面的页面操作> 
	 ******************************************************************/
	// 点击发现按钮，打开发现页面
	public void openDiscoveryPage() {
		System.out.println("-----------点击打开我模块界面--------------");
		try {
			driver.findElementByAccessibilityId("发现").click();
		} catch (Exception e){
			e.printStackTrace();
		}	
	}

	
	// 点击顶部滚动视图进入静态图片
	public void clickDiscoveryScrollImage() {
		System.out.println("-----------点击顶部滚动图片--------------");
		try {
			touchScreen(driver.findElementByAccessibilityId("Accessibility_CycleScroTVC_Cells"));
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	
	// 点击更多达人按钮，打开推荐达人页面
	public void openMoreMasterPersionPage() {
		System.out.println("-----------打开更多达人页面--------------");
		try {
			// `swipeDownToUpScreen` is handed the 达人 section before the More button is tapped; if
			// that section is missing, the lookup throws and nothing is tapped.
			swipeDownToUpScreen(driver.findElementByAccessibilityId("达人"));
			driver.findElementByAccessibilityId("Accessibility_RecommendPerson_MoreButton").click();
			// 判定是否打开了更多的推荐达人页面
			AssertCheckElementExist(checkDat.getOpenMoreMasterPersonPage(),waitSeconds);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}

	// 点击达人列表，打开达人个人中心界面
	public void clickMasterPersonButton() {
		System.out.println("-----------打开达人个人中心--------------");
		try {
			swipeDownToUpScreen(driver.findElementByAccessibilityId("达人"));
			// Takes the first button. An empty list throws `IndexOutOfBoundsException` and a null
			// list a `NullPointerException`; both are caught below.
			getAllMasterPerson().get(0).click();
			// 判定是否打开了达人中心界面
			AssertCheckElementExist(checkDat.getOpenUserCenterPage(),waitSeconds);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	// 点击精选专题，打开专题详情页面
	public void clickSpecialButton() {
		System.out.println("-----------点击专题详情页面--------------");
		try {
			swipeDownToUpScreen(driver.findElementByAccessibilityId("专题"));
			// Unlike the other section methods, no page check follows this click.
			getAllSpecialButtons().get(0).click();
		} catch (Exception e){
			e.printStackTrace();
		}	
	}

	// 点击情感，打开第一条情感详情页面
	public void clickOpenEmotionPage() {
		System.out.println("-----------点击情感详情页面--------------");
		try {
			swipeDownToUpScreen(driver.findElementByAccessibilityId("情感"));
			geteEmotionButtons().get(0).click();
			AssertCheckElementExist(checkDat.getOpenTagsOrderPage(),waitSeconds);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	// 点击更多情感标签，打开更多的情感标签页面
	public void openMoreEmotionPage() {
		System.out.println("-----------打开更多情感标签页面--------------");
		try {
			// Here no section is passed to `swipeDownToUpScreen` first, so the More button must be
			// found from whatever the screen currently shows.
			driver.findElementByAccessibilityId("Accessibility_RecommendTag_MoreButton").click();
			// 判定是否打开了更多情感标签页面
			AssertCheckElementExist(checkDat.getOpenMoreTagViewPage(),waitSeconds);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	// 在情感标签页面，点击第一条标签，进入标签详情页面
	public void clickEmotionTagsDetailPage() {
		System.out.println("-----------在情感标签页面点击标签--------------");
		// Reads the table that `getEmotionTagsTableViewCells` finds, which is expected to be on
		// screen after `openMoreEmotionPage`.
		try {
			// 点击第一个情感标签
			getEmotionTagsTableViewCells().get(0).click();
			// 验证是否进入了标签详情页面
			AssertCheckElementExist(checkDat.getOpenTagsOrderPage(),waitSeconds);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	// 在情感标签详情页面，点击订阅按钮
	public void clickLabelSubscriptionButton() {
		System.out.println("-----------点击标签订阅按钮--------------");
		try {
			// 判断是否有订阅按钮
			if(checkElementDisplay("订阅",waitSeconds)){
				driver.findElementByAccessibilityId("订阅").click();			
				// 如果需要登录,则进行登录
				if(checkElementDisplay("登录",waitSeconds)){
					// Tapping subscribe may raise a login prompt. Log in with the first test
					// account, then wait waitMiloSeconds before checking the tag page.
					checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
					waitForGivenTime(waitMiloSeconds);
				}
				// 验证进入标签详情页面
				AssertCheckElementExist(checkDat.getOpenTagsContentPage(),waitSeconds);
			}else{
				// 只要能进入标签详情页面,就代表已经订阅过
				AssertCheckElementExist(checkDat.getOpenTagsContentPage(),waitSeconds);
			}		
		} catch (Exception e){
			e.printStackTrace();
		}	
	}

	// 点击美妆，打开第一条美妆详情页面
	public void clickOpenBeautyPage() {
		System.out.println("-----------点击美妆详情页面--------------");
		try {
			swipeDownToUpScreen(driver.findElementByAccessibilityId("美妆"));
			getBeautyButtons().get(0).click();
			// 验证是否进入了标签详情页面
			AssertCheckElementExist(checkDat.getOpenTagsOrderPage(),waitSeconds);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	// 点击分享按钮，然后取消分享
	public void clickShareButton() {
		System.out.println("-----------点击分享按钮--------------");
		try {
			// The share view is opened and cancelled straight away with no check in between; if 取消
			// is not found, the exception is caught and the share view stays open.
			driver.findElementByAccessibilityId("Accessbility_BaseNavShare_RightButton").click();
			// 点击取消分享按钮
			driver.findElementByAccessibilityId("取消").click();		
		} catch (Exception e){
			e.printStackTrace();
		}	
	}

	// 点击娱乐，打开第一条娱乐详情页面
	public void clickOpenEntertainmnetPage() {
		System.out.println("-----------点击娱乐详情页面--------------");
		try {
			swipeDownToUpScreen(driver.findElementByAccessibilityId("娱乐"));
			getEntertainmentButtons().get(0).click();
			// 验证是否进入了标签详情页面
			AssertCheckElementExist(checkDat.getOpenTagsOrderPage(),waitSeconds);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	
	
	/*******************************************************************
	 * <测试通用的功能方法> 
	 ******************************************************************/
	// 上下滑动屏幕
	public void swipeScreenDownAndUp() {
		System.out.println("-----------上下滑动屏幕--------------");
		try {
			// Flicks from 200 px above the bottom up to y = 150 at mid-width; on a 568-high screen
			// that is 368 to 150. The final argument is 1, where the home page flicks pass 2.
			PublicStaticMethod.flickScreen(ScreenSizeX/2, ScreenSizeY-200, ScreenSizeX/2, 150, 1, driver);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}

}
