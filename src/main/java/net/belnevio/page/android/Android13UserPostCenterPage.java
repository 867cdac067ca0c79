/*
 * Reads and taps the post list in a user's personal center. Getters return the post count and
 * lists of post boxes, usernames and content snippets, and the action methods build on them to
 * open a post, a poster's profile or the first post's tag. Getters only print stack traces on
 * failure and return what they last held, -1 or null, leaving the judgment to callers. Action
 * methods turn lookup exceptions into AssertJUnit.fail.
 */
package net.belnevio.page.android;

import java.util.List;

import net.belnevio.com.AbstractAndroidDriver;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.testng.AssertJUnit;
import org.testng.Reporter;

/**
 * 机器人管家--查看用户个人中心发帖页面
 * 
 */
public class Android13UserPostCenterPage extends AbstractAndroidDriver {
	//获取单例Android13UserPostCenterPage
	private static Android13UserPostCenterPage instance = null;	
	public static Android13UserPostCenterPage getInstance() {
		if (instance == null) {
			instance = new  Android13UserPostCenterPage();
		}
		return instance;
	}
	
	//获取用户发帖数目
	public int getUserPublishPostNum() {
		int num = -1;
		try {
			// Any failure, including text without digits, prints its trace and the method returns
			// -1, so an unreadable count is not taken for no posts.
			String tvThreads = driver.findElementById("com.yueniapp.sns:id/tvThreads").getAttribute("text");
			num = Integer.parseInt(getNumberFromStr(tvThreads));
			System.out.println("帖子数目："+num);	
		} catch (Exception e) {
			e.printStackTrace();
		}
		return num;
	}
	
	//查找用户帖子列表
	public List<WebElement> getUserPostList() {
		List<WebElement> eles = null;
		try {
			eles = driver.findElementsById("com.yueniapp.sns:id/re_box");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}

	//查找用户帖子列表中的用户名
	public List<WebElement> getUserPostListUsername() {
		List<WebElement> eles = null;
		try {
			eles = driver.findElementsById("com.yueniapp.sns:id/postlist_username");
			// An empty result makes get(0) throw after eles is assigned, so callers receive the
			// empty list. They get null only if the lookup itself throws.
			System.out.println("拿到用户名："+eles.get(0).getAttribute("text"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	//查找用户帖子列表中帖子内容
	public List<WebElement> getUserPostListContentTop() {
		List<WebElement> eles = null;
		try {			
			eles = driver.findElementsById("com.yueniapp.sns:id/postlist_content_top");		
			System.out.println("拿到内容："+eles.get(0).getAttribute("text"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	//点击某个帖子列表内容打开帖子详情页面
	public void openUserCenterPostDetail(int index) {
		System.out.println("-----------点击帖子内容打开帖子详情页面--------------");
		try {
			// This first call's result is discarded; it only prints the first snippet. A count of
			// 0 skips the click. Any other value goes on to click, including -1 from an unreadable
			// count.
			getUserPostListContentTop();
			if(getUserPublishPostNum()==0) {
				Reporter.log("当前用户帖子列表中没有任何帖子");
			}else {
				// The list is fetched again. Any index outside it throws IndexOutOfBoundsException
				// and ends in fail; for example, index 2 with two snippets shown fails.
				getUserPostListContentTop().get(index).click();	
			}	
			Reporter.log("<测试通过>");		
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}			
	}
	
	//点击帖子详情页面返回按钮
	public void clickNavigationBarLeftButton() {
		System.out.println("-----------点击帖子详情页面返回按钮--------------");
		try {
			driver.findElementById("com.yueniapp.sns:id/iv_repl_back").click();
			Reporter.log("<测试通过>");		
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}			
	}
	
	//通过帖子列表中点击帖子的用户昵称跳转个人信息页面
	public void clickPostUserNickName() {
		System.out.println("-----------点击帖子的用户昵称--------------");
		try {
			List<WebElement> eles;
			if(getUserPublishPostNum()!=0) {
				eles = getUserPostListUsername();
				// Always the first username on screen, whatever the count is.
				eles.get(0).click();	
			}else {
				Reporter.log("当前用户帖子列表中没有任何帖子");
			}			
			Reporter.log("<测试通过>");		
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}			
	}
	
	//点击帖子喜欢按钮
	public void clickPostLikeButton() {
		System.out.println("-----------点击帖子喜欢按钮--------------");
		try {
			// findElementById returns the first match, so like, comment and share act on the first
			// such widget found.
			driver.findElementById("com.yueniapp.sns:id/tv_postList_good").click();	
			Reporter.log("<测试通过>");		
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}			
	}
	
	//点击帖子评论按钮
	public void clickPostCommentButton() {
		System.out.println("-----------点击帖子评论按钮--------------");
		try {
			driver.findElementById("com.yueniapp.sns:id/tv_postList_comment").click();	
			Reporter.log("<测试通过>");		
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}			
	}
	
	//点击帖子分享按钮
	public void clickPostShareButton() {
		System.out.println("-----------点击帖子分享按钮--------------");
		try {	
			driver.findElementById("com.yueniapp.sns:id/iv_postlist_share").click();
			Reporter.log("<测试通过>");		
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}			
	}

	//点击第一个帖子的标签
	public void clickPostTagButton() {
		System.out.println("-----------点击帖子的标签--------------");
		try {	
			// The list is looked up twice, once to print the tag text and once to click it. The
			// tag is searched only inside the first post box.
			System.out.println("点击的标签为:"+getUserPostList().get(0).findElement(By.id("com.yueniapp.sns:id/tv_tag_item_contain")).getAttribute("text"));
			getUserPostList().get(0).findElement(By.id("com.yueniapp.sns:id/tv_tag_item_contain")).click();
			Reporter.log("<测试通过>");		
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}			
	}
	
	//点击取消分享按钮
	public void clickCancleShareButton() {
		System.out.println("-----------点击取消分享按钮--------------");
		try {
			driver.findElementById("com.yueniapp.sns:id/bt_login_layout_submit").click();
			Reporter.log("<测试通过>");		
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}			
	}
	

	
	
}
