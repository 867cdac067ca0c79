/*
 * Page object for an Android app's user center screens, driven through the inherited driver. Each
 * action finds widgets by resource id, clicks, asserts on the screen that results and logs a pass
 * to the TestNG report. One shared instance is created lazily by getInstance. Only exceptions from
 * lookups and clicks are caught, and they become one fixed failure message; assertion errors are
 * not Exceptions, so they pass through unchanged. The list methods expect an earlier call to have
 * already opened the attention or fans list.
 */
package net.belnevio.page.android;

import java.util.List;

import net.belnevio.com.AbstractAndroidDriver;

import org.junit.Assert;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;
import org.testng.AssertJUnit;
import org.testng.Reporter;

public class Android06UserCenterPage extends AbstractAndroidDriver
{
	/**
	 * Created on the first getInstance call and reused after that; the constructor is public, so
	 * other instances can still be built directly.
	 */
	private static Android06UserCenterPage instance =null;
	public static Android06UserCenterPage getInstance()
	{
		if (instance == null)
			instance = new Android06UserCenterPage();
		return instance;
	}
	public Android06UserCenterPage ()
	{
		// Binds annotated fields against the inherited driver, so that driver must already be set
		// when the page is first constructed.
		PageFactory.initElements(driver, this);
		System.out.println("初始化用户中心模块页面元素");
	}
	
	//用户中心模块：用户关注和粉丝列表元素集合
	public List<WebElement> getUserAttentionFansTableCell()
	{
		// Stays null if the lookup throws; a caller's size() call then raises
		// NullPointerException, which that caller's catch reports as the fixed failure.
		List <WebElement> eles = null;
		try {
			eles =	driver.findElementsById("com.yueniapp.sns:id/contain");
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		return eles;
	}
	
	//点击用户中心签到按钮
	public void clickOpenEveryDaySign()
	{
		System.out.println("-----------点击签到按钮-----------");
		try {
			// If the sign-in label shows within waitSeconds, the sign-in is confirmed in the
			// dialog; otherwise the dialog is dismissed with its negative button. Both branches
			// expect the panel text to read "已签到" afterwards.
			if (checkElementDisplay("签到", waitSeconds)) 
			{
				driver.findElementById("com.yueniapp.sns:id/tv_panel_qiandao").click();
				driver.findElementById("com.yueniapp.sns:id/dialog_confirm_btn").click();
				AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tv_panel_qiandao").getAttribute("text"), "已签到");
				Reporter.log("<测试通过>");
			}
			else {
				driver.findElementById("com.yueniapp.sns:id/tv_panel_qiandao").click();
				driver.findElementById("com.yueniapp.sns:id/buttonDefaultNegative").click();
				AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tv_panel_qiandao").getAttribute("text"), "已签到");
				Reporter.log("<测试通过>");
			}
		} catch (Exception e) {
			// Only lookup and click exceptions land here; a failed assertEquals throws
			// AssertionError, which escapes with its own message.
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	//点击用户中心用户帖子按钮
	public void clickPostButton()
	{
		System.out.println("-----------点击用户帖子按钮--------------");
		try {
			driver.findElementById("com.yueniapp.sns:id/ll_tvTz").click();
			// Only the first six characters of the title are compared, so trailing text such as a
			// count is ignored; a title shorter than six characters throws
			// StringIndexOutOfBoundsException, which ends in the fixed failure.
			AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tvThreads").getAttribute("text").substring(0, 6), "我发布的内容");
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	//点击用户中心用户的关注按钮
	public void clickAttentionButton()
	{
		System.out.println("-----------点击用户关注按钮--------------");
		try {
			driver.findElementById("com.yueniapp.sns:id/ll_tvgz").click();
			// Checks only that the attribute is non-null; if the list item is missing,
			// findElementById throws first and the catch handles it.
			AssertJUnit.assertNotNull(driver.findElementById("com.yueniapp.sns:id/item_id").getAttribute("text"));
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	//点击用户中心用户的粉丝按钮
	public void clickFollowerButton()
	{
		System.out.println("-----------点击查看我的粉丝--------------");
		try {
			driver.findElementById("com.yueniapp.sns:id/ll_fans").click();
			AssertJUnit.assertNotNull(driver.findElementById("com.yueniapp.sns:id/line_gzorfans").getAttribute("text"));
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	//点击编辑用户资料按钮
	public void clickEditUserInfoButton()
	{
		System.out.println("-----------点击编辑用户资料按钮--------------");
		try {
			driver.findElementById("com.yueniapp.sns:id/tv_setting_panel").click();
			// findElementById throws rather than returning null when nothing matches, so reaching
			// the assertion already means the element exists.
			AssertJUnit.assertNotNull(driver.findElementById("com.yueniapp.sns:id/line_icon"));
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	//点击用户昵称进入个人中心
	public void clickOpenUserCenterPage()
	{
		System.out.println("-----------点击用户昵称打开个人中心页--------------");
		try {
			driver.findElementById("com.yueniapp.sns:id/nickname_layout").click();
			AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tvChat").getAttribute("text"), "跟Ta聊天");
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	//点击用户中心编辑按钮
	public void clickUserCenterEditUserInfoButton()
	{
		System.out.println("-----------点击用户中心编辑按钮--------------");
		try {
			driver.findElementById("com.yueniapp.sns:id/iv_setting").click();
			// The plural lookup returns a list instead of throwing, so an empty settings list is
			// reported as an assertion failure.
			AssertJUnit.assertFalse(driver.findElementsById("com.yueniapp.sns:id/item_name").isEmpty());
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	//点击用户中心用户的关注按钮
	public void clickUserCentenAttentionButton()
	{
		System.out.println("-----------点击用户中心关注按钮--------------");
		try {
			driver.findElementById("com.yueniapp.sns:id/tvGz").click();
			AssertJUnit.assertNotNull(driver.findElementById("com.yueniapp.sns:id/contain").getAttribute("text"));
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	//点击用户中心关注列表中的用户
	public void clickUserAttentionList()
	{
		System.out.println("-----------点击用户中心关注用户列表--------------");
		try {
			// Each call to getUserAttentionFansTableCell runs a fresh lookup. With 5 cells the
			// third cell (index 2) is opened; with 1 or 2 cells the first is opened.
			if (getUserAttentionFansTableCell().size() == 0) 
			{
				System.out.println("当前用户没有其它用户关注");
			}else if (getUserAttentionFansTableCell().size() > 2) 
			{
				// The nickname is read before the click because the list screen is gone
				// afterwards; it is then compared with the nickname on the opened profile.
				String name = driver.findElementsById("com.yueniapp.sns:id/item_id").get(2).getAttribute("text");
				getUserAttentionFansTableCell().get(2).click();
				AssertJUnit.assertEquals(name, driver.findElementById("com.yueniapp.sns:id/tvNickName").getAttribute("text"));
				Reporter.log("<测试通过>");
			}
			else {
				String name = driver.findElementsById("com.yueniapp.sns:id/item_id").get(0).getAttribute("text");
				getUserAttentionFansTableCell().get(0).click();
				AssertJUnit.assertEquals(name, driver.findElementById("com.yueniapp.sns:id/tvNickName").getAttribute("text"));
				Reporter.log("<测试通过>");
			}
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	//点击用户中心用户的粉丝按钮
	public void clickUserCenterFollowerButton()
	{
		System.out.println("-----------点击用户中心粉丝按钮--------------");
		try {
			driver.findElementById("com.yueniapp.sns:id/tvFans").click();
			AssertJUnit.assertNotNull(driver.findElementById("com.yueniapp.sns:id/line_gzorfans").getAttribute("text"));
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	//点击用户中心粉丝列表中的用户
	public void clickUserFollowerList()
	{
		System.out.println("-----------点击<用户中心>粉丝用户列表--------------");
		try {
			if (getUserAttentionFansTableCell().size() == 0) 
			{
				System.out.println("当前用户没有粉丝");
			}
			else {
				// Opens the second cell, so exactly one fan makes get(1) throw
				// IndexOutOfBoundsException, which is reported as the fixed failure.
				getUserAttentionFansTableCell().get(1).click();
				AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tvChat").getAttribute("text"), "跟Ta聊天");
				Reporter.log("<测试通过>");
			}
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	   
	//点击用户中心粉丝的个人中心关注按钮
		public void clickAttensionOthersUsers()
		{
			System.out.println("-----------点击<用户中心>粉丝个人中心关注按钮--------------");
			try {
				// The follow toggle's selected state marks an existing follow; in that case
				// nothing is clicked and the pass is still logged.
				if (driver.findElementById("com.yueniapp.sns:id/guanzhu_textview").isSelected()) 
				{
					System.out.println("已关注");
				}
				else {
					driver.findElementById("com.yueniapp.sns:id/guanzhu_textview").click();
					Assert.assertTrue(driver.findElementById("com.yueniapp.sns:id/guanzhu_textview").isSelected());
				}
				Reporter.log("<测试通过>");
			} catch (Exception e) {
				AssertJUnit.fail("查看元素失败，无法进行click操作");
			}
		}
		
  //点击查看用户粉丝中心用户头像
	public void clickLookUserFansPhoto()
	{
		System.out.println("-----------点击查看用户粉丝中心用户头像--------------");
		try {
			// Opens the avatar viewer and checks that its pager exists. It then goes back and
			// checks the chat button text to confirm the profile page is showing again.
			driver.findElementById("com.yueniapp.sns:id/photo").click();
			AssertJUnit.assertNotNull(driver.findElementById("com.yueniapp.sns:id/vp_hack"));
			driver.findElementById("com.yueniapp.sns:id/iv_back").click();
			AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tvChat").getAttribute("text"), "跟Ta聊天");
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	
}
