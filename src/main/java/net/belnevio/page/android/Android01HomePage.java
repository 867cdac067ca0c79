/*
 * Drives the app's home and column screens through a driver inherited from AbstractAndroidDriver.
 * Locator methods look up elements by accessibility id, mostly as children of a container, and
 * return null after printing any exception. Action methods print a console banner, tap elements,
 * and then check the outcome with the inherited assertion helpers, mostly against checkDat
 * identifiers with a waitSeconds timeout. The post actions take a list from a locator, act only on
 * its first element, and log a TestNG report line when the list is empty. Every action catches its
 * own exceptions, so a failed step does not stop the calling test.
 */
package net.belnevio.page.android;

import java.util.List;

import net.belnevio.com.AbstractAndroidDriver;
import net.belnevio.com.PublicStaticMethod;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;
import org.testng.Reporter;

public class Android01HomePage extends AbstractAndroidDriver {

	/**
	 * Filled in by getInstance on first use; the public constructor can still create other
	 * instances.
	 */
	private static Android01HomePage instance = null;
	
	/**
	 * Creates the page on the first call and returns that same object on later calls.
	 */
	public static Android01HomePage getInstance() {
		if (instance == null) {
			instance = new Android01HomePage();
		}
		return instance;
	}
	
    public Android01HomePage() {
		// Initialises PageFactory-annotated fields of this object against the inherited driver.
		PageFactory.initElements(driver, this);
	}
	

	/*
	 * 获取页面元素为公共使用
	 */
	public List<WebElement> getPostListTableViews(){
		// Stays null if the container lookup throws; a null passed on to a post action makes its
		// size() check throw into that method's catch.
		List<WebElement> eles = null;
		try{
			
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_ColumnVC_MainSV");
			// Only table views nested under the main scroll view are returned.
			eles = ele.findElements(By.className("UIATableView"));
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	/**
	 * The post action methods that take this list use only its first cell.
	 */
	public List<WebElement> getFriendPostListCells(){
		List<WebElement> eles = null;
		
		try {
			
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_HomePageVC_FriendPostList");
			eles = ele.findElements(By.className("UIATableCell"));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	public List<WebElement> getTableViewCells(){
		List<WebElement> eles = null;
		
		try {
			
			// Scopes the cell search to the post list table, so cells of other tables are
			// excluded.
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_PostList_TableView");
			eles = ele.findElements(By.className("UIATableCell"));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	public List<WebElement> getTableViewButtons(){
		
		List<WebElement> eles = null;
		
		try {
			// Searched across the whole screen rather than inside a container;
			// clickCancleSelectColumnButton calls this once per click.
			eles = driver.findElementsByAccessibilityId("Accessiblity_EditColumnVC_TempSender");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;		
	} 


	public List<WebElement> getColumnSVNameButton(){
		
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_ColumnVC_ColumnSV");
			// Buttons are matched by name inside the column scroll view; clickScrollViewCircleName
			// uses index 1 of this list.
			eles = ele.findElements(By.name("Accessibility_ColumnVC_nameButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
		
	}
	
	public void openIndexPage(){
		System.out.println("-----------打开首页模块界面--------------");
		// The catch below is empty, so a failed lookup or tap ends the method with nothing printed
		// and the remaining taps skipped.
		try {
			// Waits a fixed waitMiloSeconds before the first lookup.
			Thread.sleep(waitMiloSeconds);
			// Four items are found by exact visible text through UiAutomator selectors and tapped
			// in this order.
			WebElement ele = driver.findElementByAndroidUIAutomator("new UiSelector().text(\"婚姻\")");
			ele.click();
			WebElement ele2 = driver.findElementByAndroidUIAutomator("new UiSelector().text(\"爱情\")");
			ele2.click();
			WebElement ele3 = driver.findElementByAndroidUIAutomator("new UiSelector().text(\"职场\")");
			ele3.click();
			WebElement ele4 = driver.findElementByAndroidUIAutomator("new UiSelector().text(\"进入\")");
			ele4.click();
			}catch (Exception e) {
		}
		
	}	
	
	public void clickLookFriendPostList(){
		System.out.println("-----------点击查看好友帖子列表-----------");
		
		try{
			driver.findElementByAccessibilityId("好友").click();
			// Passes only if the expected element appears within waitSeconds.
			AssertCheckElementExist(checkDat.getOpenIntegralView(),waitSeconds);
			
		}catch (Exception e) {
			e.printStackTrace(); 
		}
	}
	
	public void clickPostUserNickName(List<WebElement> eles){
		System.out.println("-----------点击帖子的用户昵称--------------");
		
		try {
			// An empty list is reported to TestNG instead of failing the test.
			if (eles.size()!=0){
				WebElement ele = eles.get(0);
				// Takes the first nickname button inside the first cell; if the cell has none,
				// get(0) throws and the catch prints it.
				ele.findElements(By.id("Accessibility_PostTVC_NickNameB")).get(0).click();
				AssertCheckElementExist(checkDat.getOpenUserCenterPage(),waitSeconds);
				
			}else{
				Reporter.log("当前用户好友列表中没有任何帖子");			
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public void clickBrowePostImage(List<WebElement> eles){
		System.out.println("-----------点击浏览帖子的图片--------------");
		
		try {
			if (eles.size()!=0){
				WebElement ele = eles.get(0);
				// Image buttons are searched only inside the first cell.
				List<WebElement> images = ele.findElements(By.id("Accessibility_PostTVC_ImageBtn"));
						
				if(images.size()==0){
					Reporter.log("当前这个帖子没有图片");
					System.out.println("当前这个帖子没有图片");
					
				}else{
					// With several images the viewer is scrolled left once before the centre tap;
					// with one image it taps the centre directly. A 1080 by 1920 screen gives a
					// tap at (540.0, 960.0).
					if(images.size()>1){
						images.get(0).click();
						PublicStaticMethod.scrollMultiTest("left",1,driver);
						PublicStaticMethod.clickScreen(ScreenSizeX/2.0,ScreenSizeY/2.0,1.0,driver);
						// Pass is logged only when every call above returns; any exception instead
						// logs a failure in the catch.
						Reporter.log("<测试通过>");
						
					}else{
						images.get(0).click();
						PublicStaticMethod.clickScreen(ScreenSizeX/2.0,ScreenSizeY/2.0,1.0,driver);
						Reporter.log("<测试通过>");
						
					}
				}
			}else{
					Reporter.log("当前用户帖子列表中没有任何帖子");			
					
				}
		} catch (Exception e) {
			Reporter.log("<测试失败>");
			e.printStackTrace();
		}
	}
	
	public void clickPostLikeButton(List<WebElement> eles){
		System.out.println("-----------点击帖子喜欢按钮--------------");
		
		try {
			if(eles.size()==0){
				Reporter.log("当前用户好友列表中没有帖子");				
			
			}else{
				WebElement ele = eles.get(0);
				
				// When the button's label equals the fixed text the button is tapped first;
				// otherwise only the check runs. Both branches expect the value attribute to read
				// 1.
				if (ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("label").equals("赞")){
					ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).click();
					// String.valueOf(1) gives the string 1, which is compared with the value
					// attribute read after the tap.
					AssertCheckValueEqual(ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("value"),String.valueOf(1));
					
				}else{
					System.out.println("该帖子用户已经点赞");					
					AssertCheckValueEqual(ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("value"),String.valueOf(1));
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void clickPostCommentButton(List<WebElement> eles){
		System.out.println("-----------点击帖子评论按钮--------------");
		
		try {
			if(eles.size()==0){
				Reporter.log("当前用户好友列表中没有帖子");
				
			}else{
				WebElement ele = eles.get(0);
				// Only the first cell's comment button is tapped; the comment view identifier from
				// checkDat must then appear within waitSeconds.
				ele.findElement(By.id("Accessbility_PostTableCell_CommentButton")).click();
				AssertCheckElementExist(checkDat.getClickUserCommnetButton(),waitSeconds);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void clickPostShareButton(List<WebElement> eles){
		System.out.println("-----------点击帖子分享按钮--------------");
		try {
			if(eles.size()==0){
				Reporter.log("当前用户好友列表中没有帖子");
				
			}else{
				WebElement ele = eles.get(0);
				// Opens the view that clickCancleShareButton later expects to disappear; both
				// methods use the same checkDat identifier.
				ele.findElement(By.id("Accessbility_PostTableCell_ShareButton")).click();
				AssertCheckElementExist(checkDat.getClickUserShareButton(),waitSeconds);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void clickPostTagButton(List<WebElement> eles){
		System.out.println("-----------点击帖子的标签--------------");
		try {
			if(eles.size()==0){
				Reporter.log("当前用户好友列表中没有帖子");
				
			}else{
				WebElement ele = eles.get(0);
				// Tags are matched by the id tempTagList inside the first cell only.
				List<WebElement> tags = ele.findElements(By.id("tempTagList"));
				System.out.println("第一个帖子的标签个数有:"+tags.size());
				// With two or more tags the second is chosen, otherwise the first; with no tags
				// get(0) throws and the catch prints it. The label is read before the click and
				// then passed to AssertCheckElementExist as the identifier to wait for.
				if(tags.size()>1){
					String tagName = tags.get(1).getAttribute("label");
					tags.get(1).click();
					AssertCheckElementExist(tagName,waitSeconds);
					
				}else{
					String tagName = tags.get(0).getAttribute("label");
					tags.get(0).click();
					AssertCheckElementExist(tagName,waitSeconds);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void clickCancleShareButton(){
		System.out.println("-----------点击取消分享按钮--------------");
		try {
			// The reverse of the check in clickPostShareButton: the same identifier must be gone
			// within waitSeconds.
			driver.findElementByAccessibilityId("取消").click();
			AssertCheckElementNonExist(checkDat.getClickUserShareButton(),waitSeconds);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void clickLookHotPostList(){
		System.out.println("-----------点击查看热门帖子列表-----------");
		
		try{			
			// Uses the same checkDat view as clickLookFriendPostList to confirm the switch.
			driver.findElementByAccessibilityId("热门").click();
			AssertCheckElementExist(checkDat.getOpenIntegralView(),waitSeconds);
		}catch (Exception e) {
			e.printStackTrace(); 
		}	
	}
	
	public void openColumnEditButton(){
		System.out.println("-----------点击圈子编辑按钮-----------");
		try {
			
			driver.findElementByAccessibilityId("Accessibility_ColumnVC_ColumnEditButton").click();		
		
		} catch (Exception e) {
			e.printStackTrace();
		
		}
	}
	
	public void clickEditColumnButton(){
		System.out.println("-----------在选择圈子页面点击编辑按钮-----------");
		
		try {
			
			driver.findElementByAccessibilityId("编辑").click();
		
		} catch (Exception e) {
			e.printStackTrace();
		
		}
	}
	
	public void clickCancleSelectColumnButton(){
		System.out.println("-----------在选择圈子页点击取消圈子-----------");
		
		try {
			// The size is read once into num, and the list is fetched again for every click.
			int num = getTableViewButtons().size();
			if(getTableViewButtons().size()>3){
				
				// Clicks indices 0 to num-4, leaving the last three untouched, so 5 buttons give
				// clicks on indices 0 and 1. With three or fewer buttons nothing is clicked and a
				// console note is printed.
				for(int i = 0; i<num-3; i++){
					
					getTableViewButtons().get(i).click();
				}
			}else{
				System.out.println("目前该用户选择的圈子数目只有三个");
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		
		}
	}
	
	public void clickFinishColumnButton(){
		System.out.println("-----------在选择圈子页面点击完成按钮-----------");
		
		try {
			
			driver.findElementByAccessibilityId("完成").click();
		
		} catch (Exception e) {
			e.printStackTrace();
		
		}
	}
	
	public void clickSelectColumnButton(){
		System.out.println("-----------在选择圈子页面选择圈子-----------");
		try {
		
			// Picks one fixed column by its accessibility id.
			driver.findElementByAccessibilityId("生活").click();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void clickScrollViewCircleName(){
				
		System.out.println("-----------点击圈子查看圈子页面-----------");
		
		try {
		// Index 1 is the second name button; with fewer than two buttons get throws and the catch
		// prints it.
		getColumnSVNameButton().get(1).click();
		
		} catch (Exception e) {
			e.printStackTrace();
		
		}
	}

	public void swipeScrollViewPostList(){
		System.out.println("-----------左右滑动屏幕查看不同的圈子帖子列表-----------");
		try {
			
			// Flicks right to left across the vertical middle, from ScreenSizeX-20 to x = 20; a
			// ScreenSizeX of 1080 gives 1060 to 20.
			PublicStaticMethod.flickScreen(ScreenSizeX-20,ScreenSizeY/2.0,20.0,ScreenSizeY/2.0,2,driver);
		
		} catch (Exception e) {
			e.printStackTrace();
		
		}
	}
	
	public void swipeLookScreenPostList(){
		System.out.println("-----------上下滑动屏幕查看不同的帖子列表-----------");
		
		try {
			
			// Flicks bottom to top along the horizontal centre, from ScreenSizeY-70 to y = 70; a
			// ScreenSizeY of 1920 gives 1850 to 70.
			PublicStaticMethod.flickScreen(ScreenSizeX/2.0,ScreenSizeY-70,ScreenSizeX/2.0,70.0,2,driver);
		
		} catch (Exception e) {
			e.printStackTrace();
		
		}
	}
}
