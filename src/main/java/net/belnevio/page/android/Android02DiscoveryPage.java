/*
 * Page object for the Discovery screen, built on the inherited driver and on helpers such as
 * touchScreen, swipeDownToUpScreen, checkElementDisplay and AssertCheckElementExist. The list
 * getters find a section container by accessibility id and return its UIAButton or UIATableCell
 * descendants. The click methods swipe using a section element, tap the first entry returned by
 * those getters, and assert the page that opens using checkDat lookups. openDiscoveryPage taps the
 * 发现 tab, and the other methods search whatever screen is currently shown. Each method catches
 * Exception and prints the stack trace, so a failed lookup or click is printed rather than thrown
 * to the caller.
 */
package net.belnevio.page.android;

import java.util.List;

import net.belnevio.com.AbstractIOSDriver;
import net.belnevio.com.PublicStaticMethod;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

public class Android02DiscoveryPage extends AbstractIOSDriver{

	/**
	 * Single shared page instance, created by getInstance on its first call and returned on every
	 * later call.
	 */
	private static Android02DiscoveryPage instance = null;
	public static Android02DiscoveryPage getInstance(){
		if(instance == null){
			instance = new Android02DiscoveryPage();
		}
		return instance ;			
	}
		
	//顶部滚动
	public List<WebElement> getDiscoveryScrollViewButtons(){
		// Stays null if the container lookup or the child search throws, so callers get null
		// rather than an exception; an empty list means the container was found but holds no
		// UIAButton elements.
		List<WebElement> eles = null ;
		try {
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_CycleScroTVC_Cells");
			eles = ele.findElements(By.className("UIAButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles ;
	}
	
	//达人
	public List<WebElement> getAllMasterPerson(){
		List<WebElement> eles = null ;
		try {
			// The section's visible title serves as its accessibility id, and findElements on that
			// element returns every UIAButton nested anywhere inside it.
			WebElement ele = driver.findElementByAccessibilityId("达人");
			eles =ele.findElements(By.className("UIAButton")) ;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return eles;
	}
	
	//专题
	public List<WebElement> getAllSpecialButtons(){
		List<WebElement> eles =null ;
		try {
			WebElement ele = driver.findElementByAccessibilityId("专题");
			eles = ele.findElements(By.className("UIAButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	//情感
	public List<WebElement> geteEmotionButtons(){
		List<WebElement> eles =null ;
		try {
			WebElement ele = driver.findElementByAccessibilityId("情感");
			eles = ele.findElements(By.className("UIAButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	//情感TableView
	public List<WebElement> getEmotionTagsTableViewCells(){
		List<WebElement> eles =null ;
		try {
			// Unlike the section getters, this one collects UIATableCell rows of the tags table
			// rather than buttons; clickEmotionTagsDetailPage taps the first of them.
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_TagsTVC_TableView");
			eles = ele.findElements(By.className("UIATableCell"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	//美妆
	public List<WebElement> getBeautyButtons(){
		List<WebElement> eles = null ;
		try {
			WebElement ele = driver.findElementByAccessibilityId("美妆");
			eles = ele.findElements(By.className("UIAButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	//娱乐
	public List<WebElement> getEntertainmentButtons(){
		List<WebElement> eles = null ;
		try {
			WebElement ele = driver.findElementByAccessibilityId("娱乐");
			eles = ele.findElements(By.className("UIAButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	
	
	//######################打开发现页面#################################################
		public void openDiscoveryPage(){
			System.out.println("-----------点击打开我模块界面--------------");	
			try {
					driver.findElementByAccessibilityId("发现").click();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//点击发现顶部图片
		public void clickDiscoveryScrollImage(){
			System.out.println("-----------点击顶部滚动图片--------------");
			try {
				WebElement ele = driver.findElementByAccessibilityId("Accessibility_CycleScroTVC_Cells");
				// Touches the whole scroll-view element rather than one button from
				// getDiscoveryScrollViewButtons.
				touchScreen(ele);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//打开更多达人页面
		public void openMoreMasterPersionPage(){
			System.out.println("-----------打开更多达人页面--------------");
			try {
				WebElement ele = driver.findElementByAccessibilityId("达人");
				// Scrolls using the 达人 section element first; the more button is then looked up
				// once with no retry, so a failed lookup ends in the catch.
				swipeDownToUpScreen(ele);
				driver.findElementByAccessibilityId("Accessibility_RecommendPerson_MoreButton").click();
				//Assert Check
				AssertCheckElementExist(checkDat.getOpenMoreMasterPersonPage(), waitSeconds);
			} catch (Exception e) {
				// Only Exception is caught, so an AssertionError or other Error thrown by
				// AssertCheckElementExist would pass through to the test.
				e.printStackTrace();
			}
		}
		
		//打开达人个人中心
		public void clickMasterPersonButton(){
			System.out.println("-----------打开达人个人中心--------------");
				try {
					WebElement element = driver.findElementByAccessibilityId("达人");
					swipeDownToUpScreen(element);
					// get(0) takes the first person; if the getter returned null or an empty list,
					// the resulting NullPointerException or IndexOutOfBoundsException is caught
					// below, and the assertion is skipped.
					getAllMasterPerson().get(0).click();
					//Assert Check  进入他人信息界面
					AssertCheckElementExist(checkDat.getOpenUserCenterPage(),waitSeconds);
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
			
		//点击专题详情页面
		public void clickSpecialButton(){
			System.out.println("-----------点击专题详情页面--------------");
			try {
				WebElement element = driver.findElementByAccessibilityId("专题");
				swipeDownToUpScreen(element);			
				// Unlike the sibling click methods, no page assertion follows this tap.
				this.getAllSpecialButtons().get(0).click();
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
		
		//点击情感详情页面
		public void clickOpenEmotionPage(){
			System.out.println("-----------点击情感详情页面--------------");			
			try {
				WebElement element = driver.findElementByAccessibilityId("情感");				
				swipeDownToUpScreen(element);
				this.geteEmotionButtons().get(0).click();
				// The emotion, beauty and entertainment entries all check for the same
				// checkDat.getOpenTagsOrderPage element.
				AssertCheckElementExist(checkDat.getOpenTagsOrderPage(),waitSeconds);
			} catch (Exception e) {
				e.printStackTrace();
			}					
		}
		
		//打开更多情感标签页面
		public void openMoreEmotionPage(){
			System.out.println("-----------打开更多情感标签页面--------------");
			try {
				// Looked up directly, with no swipe before it as the section actions have.
				driver.findElementByAccessibilityId("Accessibility_RecommendTag_MoreButton").click();
				AssertCheckElementExist(checkDat.getOpenMoreTagViewPage(),waitSeconds);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//点击情感标签详情页面
		public void clickEmotionTagsDetailPage(){
			System.out.println("-----------在情感标签页面点击标签--------------");
			try {
				// Taps the first row of the tags table; a null or empty result from the getter
				// ends in the catch.
				getEmotionTagsTableViewCells().get(0).click();
				AssertCheckElementExist(checkDat.getOpenTagsOrderPage(),waitSeconds);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//点击标签订阅与取消订阅
		public void clickLabelSubscriptionButton() {
			System.out.println("-----------点击标签订阅按钮--------------");
			try {
				
				// Both paths end in the same content-page assertion: if 订阅 shows within
				// waitSeconds it is tapped, and a 登录 prompt appearing then is answered with the
				// username1_value and password1_value test data followed by a pause of
				// waitMiloSeconds; if 订阅 does not show, only the assertion runs.
				if(checkElementDisplay("订阅",waitSeconds)){
					driver.findElementByAccessibilityId("订阅").click() ;
					//Add Check login
					if(checkElementDisplay("登录",waitSeconds)){
						checkUserLogin(testData.get("username1_value"),testData.get("password1_value"));		
						waitForGivenTime(waitMiloSeconds);
					}
					AssertCheckElementExist(checkDat.getOpenTagsContentPage(),waitSeconds);
				}else{
					AssertCheckElementExist(checkDat.getOpenTagsContentPage(),waitSeconds);
				}
					
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//点击美妆详情页面
		public void clickOpenBeautyPage(){
			System.out.println("-----------点击美妆详情页面--------------");
			try {
				WebElement element = driver.findElementByAccessibilityId("美妆");	
				swipeDownToUpScreen(element);
				this.getBeautyButtons().get(0).click();		
				AssertCheckElementExist(checkDat.getOpenTagsOrderPage(),waitSeconds) ;
			} catch (Exception e) {
				e.printStackTrace();
			}
							
		}

		//点击分享按钮
		public void clickShareButton(){
			System.out.println("-----------点击分享按钮--------------");
			try {
				driver.findElementByAccessibilityId("Accessbility_BaseNavShare_RightButton").click();
				// Opens the share sheet and dismisses it immediately with 取消; nothing is asserted
				// between the two taps.
				driver.findElementByAccessibilityId("取消").click();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//点击娱乐详情页面
		public void clickOpenEntertainmnetPage(){
			System.out.println("-----------点击娱乐详情页面--------------");
			try {
				WebElement element = driver.findElementByAccessibilityId("娱乐");
				swipeDownToUpScreen(element);
				this.getEntertainmentButtons().get(0).click();
				AssertCheckElementExist(checkDat.getOpenTagsOrderPage(),waitSeconds);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		//上下滑动屏幕
		public void swipeScreenDownAndUp(){
			System.out.println("-----------上下滑动屏幕--------------");
			try {
				// Flicks from the horizontal centre, 200 points above the bottom edge, up to y
				// 150; for a screen height of 1334 that is a move from y 1134 to y 150.
				PublicStaticMethod.flickScreen(ScreenSizeX/2.0, ScreenSizeY -200,ScreenSizeX / 2.0, 150,1,driver);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}

}
