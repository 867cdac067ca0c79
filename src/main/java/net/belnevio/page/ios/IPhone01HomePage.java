/*
 * Drives the home tab of an iOS app in UI tests through the `driver` inherited from
 * `AbstractIOSDriver`. The list getters find elements by accessibility id or class. Action methods
 * take one of those lists, act on its first post, and verify the result with the inherited
 * `AssertCheck` helpers against expected values from `checkDat`. Column editing is split into
 * single-tap methods that the caller runs in sequence. Each method catches any exception and
 * prints its trace, so a failed step returns normally and the caller's next step still runs.
 */
package net.belnevio.page.ios;

import java.util.List;

import net.belnevio.com.AbstractIOSDriver;
import net.belnevio.com.PublicStaticMethod;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.testng.Reporter;

/**
 * 	底部菜单栏第一个Item（首页）
 */
public class IPhone01HomePage extends AbstractIOSDriver {
	
	/**
	 * Static, so every caller shares it; `getInstance` creates it on the first call and returns
	 * that same object on later calls.
	 */
	private static IPhone01HomePage instance = null;
	public static IPhone01HomePage getInstance(){
		if(instance == null){
			instance = new IPhone01HomePage();
		}
		return instance;		
	}
	
	// 获取整个页面上所有的table
	public List<WebElement> getPostListTableViews(){
		// Stays null when the container lookup throws, so callers get null rather than an empty
		// list; a container with no tables gives an empty list instead.
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_ColumnVC_MainSV");
			eles = ele.findElements(By.className("UIATableView"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	// 获取用户好友列表的帖子
	public List<WebElement> getFriendPostListCells(){
		List<WebElement> eles = null;
		try {
			// Cells are searched only inside the friend post list container, so cells of other
			// lists on screen are not counted.
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_HomePageVC_FriendPostList");
			eles = ele.findElements(By.className("UIATableCell"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	// 获取当前帖子列表中所有的Cells
	public List<WebElement> getTableViewCells(){
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_PostList_TableView");
			eles = ele.findElements(By.className("UIATableCell"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	// 获取所有圈子编辑页面的checkBox
	public List<WebElement> getTableViewButtons(){
		List<WebElement> eles = null;
		try {
			// `findElementsByAccessibilityId` returns an empty list when nothing matches, so this
			// getter is null only if the driver call itself throws.
			eles = driver.findElementsByAccessibilityId("Accessiblity_EditColumnVC_TempSender");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;	
	}

	// 获取圈子的名称Button
	public List<WebElement> getColumnSVNameButton(){
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_ColumnVC_ColumnSV");
			// Buttons are matched by name inside the column scroll view;
			// `clickScrollViewCircleName` clicks index 1 of this list.
			eles = ele.findElements(By.name("Accessibility_ColumnVC_nameButton"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	
	/*******************************************************************
	 * <测试底部的好友列表> 
	 ******************************************************************/
	// 点击查看好友帖子列表
	public void clickLookFriendPostList() {
		System.out.println("-----------点击查看好友帖子列表-----------");
		try {
			driver.findElementByAccessibilityId("好友").click();
			// Uses the same expected marker as `clickLookHotPostList`, so both tabs are judged
			// open by one element.
			AssertCheckElementExist(checkDat.getOpenIntegralView(),waitSeconds);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	// 点击帖子的用户昵称
	public void clickPostUserNickName(List<WebElement> eles) {
		System.out.println("-----------点击帖子的用户昵称--------------");
		try {
			// Only the first post is used. A null list throws here and the catch below prints its
			// trace.
			if(eles.size()!=0){
				WebElement ele = eles.get(0);
				WebElement nickName = ele.findElements(By.id("Accessibility_PostTVC_NickNameB")).get(0);
				nickName.click();
				// 验证是否打开个人中心界面
				AssertCheckElementExist(checkDat.getOpenUserCenterPage(),waitSeconds);
			}else{
				Reporter.log("当前用户好友列表中没有任何帖子");
			}			
		} catch (Exception e){
			e.printStackTrace();
		}		
	}
	
	// 点击浏览帖子的图片
	public void clickBrowePostImage(List<WebElement> eles) {
		System.out.println("-----------点击浏览帖子的图片--------------");
		try {
			// A null list throws here; the catch below then logs the failure marker as well as the
			// trace.
			if(eles.size()!=0){
				// 获取后面的第一条帖子
				WebElement ele = eles.get(0);
				List<WebElement> images = ele.findElements(By.id("Accessibility_PostTVC_ImageBtn"));
				// 判断帖子是否有图片
				if(images.size()==0){
					Reporter.log("当前这个帖子没有图片");
					System.out.println("当前这个帖子没有图片");
				}else{
					// 判断帖子不是只有一张图片，如果有多张图片则测试左右滑动
					if(images.size()>1){
						images.get(0).click();
						PublicStaticMethod.scrollMultiTest("left",1,driver);
						PublicStaticMethod.clickScreen(ScreenSizeX/2, ScreenSizeY/2, 1, driver);	
						Reporter.log("<测试通过>");
					}else{
						images.get(0).click();
						PublicStaticMethod.clickScreen(ScreenSizeX/2, ScreenSizeY/2, 1, driver);						
						Reporter.log("<测试通过>");
					}
				}
			}else{
				Reporter.log("当前用户帖子列表中没有任何帖子");
			}			
		} catch (Exception e){
			Reporter.log("<测试失败>");
			e.printStackTrace();
		}		
	}
	
	// 点击帖子喜欢按钮
	public void clickPostLikeButton(List<WebElement> eles) {
		System.out.println("-----------点击帖子喜欢按钮--------------");
		try {
			if(eles.size() ==0){
				Reporter.log("当前用户好友列表中没有帖子");
			}else{
				WebElement ele = eles.get(0);	
				// The like button is looked up afresh for each step, so the value read after the
				// click comes from the current element. It is clicked only when its label equals
				// 赞, yet both branches expect the value "1".
				if(ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("label").equals("赞")){
					ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).click();	
					// 验证该按钮上面的数字变成1
					AssertCheckValueEqual(ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("value"),String.valueOf(1));
				}else{
					System.out.println("该帖子用户已经点赞");	
					// 验证该按钮上面的数字变成1
					AssertCheckValueEqual(ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("value"),String.valueOf(1));
				}
			}
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	// 点击帖子评论按钮
	public void clickPostCommentButton(List<WebElement> eles) {
		System.out.println("-----------点击帖子评论按钮--------------");
		try {
			if(eles.size() ==0){
				Reporter.log("当前用户好友列表中没有帖子");
			}else{
				WebElement ele = eles.get(0);
				ele.findElement(By.id("Accessbility_PostTableCell_CommentButton")).click();
				AssertCheckElementExist(checkDat.getClickUserCommnetButton(),waitSeconds);
			}
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	// 点击帖子分享按钮
	public void clickPostShareButton(List<WebElement> eles) {
		System.out.println("-----------点击帖子分享按钮--------------");
		try {
			if(eles.size()==0){
				Reporter.log("当前用户好友列表中没有帖子");
			}else{
				WebElement ele = eles.get(0);
				ele.findElement(By.id("Accessbility_PostTableCell_ShareButton")).click();		
				// 验证分享的界面
				AssertCheckElementExist(checkDat.getClickUserShareButton(),waitSeconds);
			}
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	// 点击帖子标签
	public void clickPostTagButton(List<WebElement> eles) {
		System.out.println("-----------点击帖子的标签--------------");
		try {
			if(eles.size()==0){
				Reporter.log("当前用户好友列表中没有帖子");
			}else{			
				WebElement ele = eles.get(0);
				List<WebElement> tags = ele.findElements(By.id("tempTagList"));
				System.out.println("第一个帖子的标签个数有:"+tags.size());
				// Prefer the second tag when there is more than one. With no tags, get(0) throws
				// and the catch prints its trace.
				if(tags.size()>1){
					// 第一个帖子的第二个标签
					String tagName = tags.get(1).getAttribute("label");
					tags.get(1).click();
					AssertCheckElementExist(tagName,waitSeconds);
				}else{
					// 第一个帖子的第一个标签
					String tagName = tags.get(0).getAttribute("label");
					tags.get(0).click();
					AssertCheckElementExist(tagName,waitSeconds);
				}
			}
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	// 取消帖子分享
	public void clickCancleShareButton() {
		System.out.println("-----------点击取消分享按钮--------------");
		try {
			// Needs a screen that shows a 取消 button, such as the share view that
			// `clickPostShareButton` opens; the check then expects the share marker to be gone.
			driver.findElementByAccessibilityId("取消").click();
			AssertCheckElementNonExist(checkDat.getClickUserShareButton(),waitSeconds);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}

	/*******************************************************************
	 * <测试底部的热门模块> 
	 ******************************************************************/
	// 点击查看热门帖子列表
	public void clickLookHotPostList() {
		System.out.println("-----------点击查看热门帖子列表-----------");
		try {
			driver.findElementByAccessibilityId("热门").click();
			AssertCheckElementExist(checkDat.getOpenIntegralView(),waitSeconds);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	/*******************************************************************
	 * <测试顶部的圈子模块> 
	 ******************************************************************/
	// 点击圈子编辑按钮
	public void openColumnEditButton() {
		System.out.println("-----------点击圈子编辑按钮-----------");
		try {
			driver.findElementByAccessibilityId("Accessibility_ColumnVC_ColumnEditButton").click();
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	
	// 点击进入圈子编辑页面
	public void clickEditColumnButton() {
		System.out.println("-----------在选择圈子页面点击编辑按钮-----------");
		try {
			driver.findElementByAccessibilityId("编辑").click();
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	
	// 点击取消已经选择的圈子
	public void clickCancleSelectColumnButton() {
		System.out.println("-----------在选择圈子页点击取消圈子-----------");
		try {
			// 获取用户已经选择的圈子总数
			int num = getTableViewButtons().size();
			// 判断圈子数量是否大于三个
			if(getTableViewButtons().size()>3){
				// `num` is read once, before the loop. With 5 checkboxes the loop clicks indices 0
				// and 1, aiming to leave 3; with 3 or fewer nothing is clicked. The list is
				// fetched again before each click.
				for(int i=0;i<num-3;i++){
					getTableViewButtons().get(i).click();
				}
			}else{
				System.out.println("目前该用户选择的圈子数目只有三个");
			}
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	
	// 点击完成按钮
	public void clickFinishColumnButton() {
		System.out.println("-----------在选择圈子页面点击完成按钮-----------");
		try {
			driver.findElementByAccessibilityId("完成").click();
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	
	//选定其中某一个圈子
	public void clickSelectColumnButton() {
		System.out.println("-----------在选择圈子页面选择圈子-----------");
		try {
			// Always picks the column labelled 生活, whatever columns the account has.
			driver.findElementByAccessibilityId("生活").click();
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	// 点击进入圈子页面
	public void clickScrollViewCircleName() {
		System.out.println("-----------点击圈子查看圈子页面-----------");
		try {
			// Takes the second name button; fewer than two buttons, or a null list, throws and is
			// caught here.
			getColumnSVNameButton().get(1).click();
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
	
	// 左右滑动屏幕
	public void swipeScrollViewPostList() {
		System.out.println("-----------左右滑动屏幕查看不同的圈子帖子列表-----------");
		try {
			// Horizontal flick at mid-height from 20 px inside the right edge to x = 20, so the
			// content moves right to left; on a 320-wide screen it runs from 300 to 20.
			PublicStaticMethod.flickScreen(ScreenSizeX-20, ScreenSizeY/2, 20, ScreenSizeY/2, 2, driver);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	

	/*******************************************************************
	 * <测试通用的功能方法> 
	 ******************************************************************/
	// 上下滑动屏幕,Y--表示帖子滑动的范围比较小
	public void swipeLookScreenPostList() {
		System.out.println("-----------上下滑动屏幕查看不同的帖子列表-----------");
		try {
			// Vertical flick at mid-width from 70 px above the bottom up to y = 70; on a 568-high
			// screen that is 498 to 70.
			PublicStaticMethod.flickScreen(ScreenSizeX/2, ScreenSizeY-70, ScreenSizeX/2, 70, 2, driver);
		} catch (Exception e){
			e.printStackTrace();
		}	
	}
	
}
