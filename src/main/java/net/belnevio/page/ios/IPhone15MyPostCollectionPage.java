/*
 * Drives the list of posts the user has collected, working only on the first cell for each post
 * action. getTableViewCells looks up the table again on every call and sets the static num, which
 * the other methods read to decide whether there is anything to act on. Only
 * openUserCenterPostDetail refreshes num itself. The per-post actions test num as an earlier call
 * left it, and call getTableViewCells only after that test passes. The share-sheet methods near
 * the end do not look at num at all. Exceptions are printed and not rethrown.
 */
package net.belnevio.page.ios;

import java.util.List;

import net.belnevio.com.AbstractIOSDriver;
import net.belnevio.com.PublicStaticMethod;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.testng.Reporter;

public class IPhone15MyPostCollectionPage extends AbstractIOSDriver {
	private static IPhone15MyPostCollectionPage instance = null;

	public static IPhone15MyPostCollectionPage getInstance() {
		if (instance == null) {
			instance = new IPhone15MyPostCollectionPage();
		}
		return instance;
	}
	/**
	 * Static, so the count carries over between calls. While it is 0, for example before
	 * getTableViewCells has ever run, every action that tests num only logs and does nothing.
	 */
	public static int num=0;//收藏帖子列表元素(TableViewCell)的个数
	/**
	 * 获取列表 cells
	 */
	public List<WebElement> getTableViewCells() {
		List<WebElement> eles = null;
		try {
			WebElement ele = driver.findElementByAccessibilityId("Accessibility_PostList_TableView");
			// When the table's label equals the empty-page text from checkDat, eles stays null and
			// num is set to 0. Callers therefore get null rather than an empty list for an empty
			// collection. If a lookup throws, eles is also returned as null.
			if(ele.getAttribute("label").equals(checkDat.getOpenPostCollectionPage())){
				num=0;
			}
			else{
				eles = ele.findElements(By.className("UIATableCell"));
				num=eles.size();
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	/**
	 * 打开我的收藏贴子列表中指定位置的帖子
	 */
	public void openUserCenterPostDetail(int index){
		System.out.println("-----------打开用户中心帖子详情页面--------------");
		try {
			// The first call refreshes num, and the second call fetches the list to touch. If
			// index is past the last cell, get throws and the catch prints it.
			if(getTableViewCells()==null||num==0){
				Reporter.log("当前用户没有收藏的帖子");
			}
			else{
				touchScreen(getTableViewCells().get(index));
				AssertCheckElementExist(checkDat.getOpenPostDetailPage(),waitSeconds);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 点击帖子里的用户昵称
	 */
	public void clickPostUserNickName(){
		System.out.println("-----------点击帖子的用户昵称--------------");
		try {
			System.out.println("num="+num);
			// Prints the count left by the last getTableViewCells call, which is the only thing
			// this method uses to decide whether to proceed.
			if(num==0){
				Reporter.log("当前用户没有收藏的帖子");
			}
			else{
				WebElement ele=getTableViewCells().get(0);
				// Searches only inside the first cell, and clicks the first matching nickname
				// button.
				List<WebElement> eles=ele.findElements(By.id("Accessibility_PostTVC_NickNameB"));
				eles.get(0).click();
				AssertCheckElementExist(checkDat.getOpenPostListPage(),waitSeconds);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 浏览帖子的图片
	 */
	public void clickBrowePostImage(){
		System.out.println("-----------点击浏览帖子的图片--------------");
		try {
			if(num==0){
				Reporter.log("当前用户没有收藏的帖子");
			}
			else{
				// This screen-wide check decides whether the first cell is searched for image
				// buttons at all. Every exception in this method logs <测试失败> before its stack
				// trace.
				if(checkElementDisplay("Accessibility_PostTVC_ImageBtn",waitSeconds)){
					WebElement ele=getTableViewCells().get(0);
					List<WebElement> eles=ele.findElements(By.id("Accessibility_PostTVC_ImageBtn"));
					// With several images, the first is touched. If 视频 then shows, the back button
					// is pressed. Otherwise the method swipes left once and taps the screen
					// centre. A single image is clicked and then closed with the centre tap.
					if(eles.size()>1){
						touchScreen(eles.get(0));//因为第一张图片有可能是视频，所以屏幕会默认播放，需要手动点关闭按钮。
						if(checkElementDisplay("视频",waitSeconds)){
							System.out.println("第一张图片是视频格式");
							clickBackButton();
						}
						else{
							PublicStaticMethod.scrollMultiTest("left", 1, driver);
							// Taps the middle of the screen; for example, ScreenSizeX 375 and
							// ScreenSizeY 667 give the point (187.5, 333.5).
							PublicStaticMethod.clickScreen(ScreenSizeX / 2.0, ScreenSizeY / 2.0, 1.0, driver);
						}
					}
					else{
						eles.get(0).click();//点击后，需要点击返回按钮，ios为屏幕中间
						PublicStaticMethod.clickScreen(ScreenSizeX / 2.0, ScreenSizeY / 2.0, 1.0, driver);
					}
					Reporter.log("<测试通过>");
				}
				else{
					System.out.println("当前该帖子没有图片资源");
				}
			}
		} catch (Exception e) {
			Reporter.log("<测试失败>");
			e.printStackTrace();
		}	
		
	}
	/**
	 * 点击帖子的点赞按钮
	 */
	public void clickPostLikeButton(){
		System.out.println("-----------点击帖子喜欢按钮--------------");
		try {
			if(num==0){
				Reporter.log("当前用户没有收藏的帖子");
			}
			else{
				WebElement ele=getTableViewCells().get(0);
				// A value attribute of "1" is taken as already liked. In that case only the value
				// is asserted and nothing is clicked.
				if(ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("value").equals("1")){
					System.out.println("当前帖子已被点赞");
					AssertCheckValueEqual(ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("value"),String.valueOf(1));
				}
				else{
					WebElement like=ele.findElement(By.id("Accessbility_PostTableCell_LikeButton"));
					// The label holds the like count and is read before the click, so it can serve
					// as the baseline for the check after the click.
					String likeCount=like.getAttribute("label");
					System.out.println("当前帖子未被点赞,现在进行点赞操作,当前已点赞用户为:"+likeCount);
					like.click();
					AssertCheckValueEqual(ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("value"),String.valueOf(1));
					// 点赞数按数值加一
					String expected = likeCount != null && likeCount.matches("-?\\d+") ? String.valueOf(Integer.parseInt(likeCount) + 1) : likeCount + 1;
					AssertCheckValueEqual(ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("label"),expected);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/*
	 * 点击帖子的评论按钮
	 */
	public void clickPostCommentButton(){
		System.out.println("-----------点击帖子评论按钮--------------");
		try {
			if(num==0){
				Reporter.log("当前用户没有收藏的帖子");
			}
			else{
				WebElement ele=getTableViewCells().get(0);
				ele.findElement(By.id("Accessbility_PostTableCell_CommentButton")).click();
				AssertCheckElementExist(checkDat.getClickUserCommnetButton(),waitSeconds);
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	public void clickPostShareButton(){
		System.out.println("-----------点击帖子分享按钮--------------");
		try {
			if(num==0){
				Reporter.log("当前用户没有收藏的帖子");
			}
			else{
				WebElement ele=getTableViewCells().get(0);
				ele.findElement(By.id("Accessbility_PostTableCell_ShareButton")).click();
				AssertCheckElementExist(checkDat.getClickUserShareButton(),waitSeconds);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void clickPostTagButton(){
		System.out.println("-----------点击帖子的标签--------------");
		try {
			if(num==0){
				Reporter.log("当前用户没有收藏的帖子");
			}
			else{
				if(checkElementDisplay("tempTagList",waitSeconds)){
					WebElement ele=getTableViewCells().get(0);
					List<WebElement> eles=ele.findElements(By.id("tempTagList"));
					System.out.println("第一个帖子的标签个数有:"+eles.size());
					// With two or more tags, the second one (index 1) is clicked. With exactly one
					// tag, index 0 is used. In both cases the test then asserts that an element
					// carrying the clicked tag's label exists.
					if(eles.size()>1){
						String tagName = eles.get(1).getAttribute("label");
						eles.get(1).click();
						AssertCheckElementExist(tagName,waitSeconds);
					}
					else{
						String tagName = eles.get(0).getAttribute("label");
						eles.get(0).click();
						AssertCheckElementExist(tagName,waitSeconds);
					}
				}
				else{
					System.out.println("当前帖子没有图片资源，同时也没有标签");
				}		
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	public void clickCancleCollectPostButton(){
		System.out.println("-----------点击取消收藏帖子--------------");
		try {	
			if(num==0){
				Reporter.log("当前用户没有收藏的帖子");
			}
			else{
				driver.findElementByAccessibilityId("Accessibility_ShareView_CollectButton").click();
				// Compares the collect label's value after the tap with
				// checkDat.getButtonPostCollection().
				AssertCheckValueEqual(checkDat.getButtonPostCollection(),driver.findElementByAccessibilityId("Accessibility_ShareView_collectLabel").getAttribute("value"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This method and the four share methods below skip the num check and just tap by
	 * accessibility id. If the share sheet is not showing, the lookup throws and only a stack
	 * trace is printed.
	 */
	public void clickCancleShareButton(){
		System.out.println("-----------点击取消分享按钮--------------");
		try {
			driver.findElementByAccessibilityId("取消").click();
			AssertCheckElementNonExist(checkDat.getClickUserShareButton(),waitSeconds);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void clickPostQQFriendShare(){
		System.out.println("-----------点击分享QQ好友--------------");
		try {
			driver.findElementByAccessibilityId("QQ好友").click();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void clickPostQQqzoneShare(){
		System.out.println("-----------分享QQ空间--------------");
		try {
			driver.findElementByAccessibilityId("QQ空间").click();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	public void clickPostWeixinFriendShare(){
		System.out.println("-----------分享微信好友--------------");
		try {	
			driver.findElementByAccessibilityId("微信好友").click();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void clickPostWeixinMomentsShare(){
		System.out.println("-----------分享朋友圈--------------");
		try {
			driver.findElementByAccessibilityId("微信朋友圈").click();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
