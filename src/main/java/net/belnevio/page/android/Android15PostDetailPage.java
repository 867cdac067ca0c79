/*
 * Drives the post detail screen and the image-post publishing flow through the shared inherited
 * driver. Two helpers return the current like-avatar and image-tag elements, and the click methods
 * query them anew on each use. Most actions fail the test with a fixed message when a lookup
 * throws, but the like action only logs the failure and lets the test continue. Typing a comment
 * and sending it are split, so clickPublishUserComment must run before clickSendoutButton.
 */
package net.belnevio.page.android;

import java.util.List;

import net.belnevio.com.AbstractAndroidDriver;

import org.openqa.selenium.WebElement;
import org.testng.AssertJUnit;
import org.testng.Reporter;

/**
 * 帖子详情页面
 * 
 */
public class Android15PostDetailPage extends AbstractAndroidDriver {
	/**
	 * Lazily created singleton shared by every caller of getInstance.
	 */
	private static Android15PostDetailPage instance = null;

	public static Android15PostDetailPage getInstance() {
		if (instance == null) {
			instance = new Android15PostDetailPage();
		}
		return instance;
	}

	/**
	 * 用户点击的点赞人按钮按钮
	 */
	public List<WebElement> getUserClickLikeFaceButtonEles() {
		// Stays null if the lookup throws; a caller that then calls size() gets a
		// NullPointerException inside its own try.
		List<WebElement> eles = null;
		try {
			eles = driver.findElementsById("com.yueniapp.sns:id/ivLikeUser");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}
	
	/**
	 * 图片上的标签
	 */
	public List<WebElement> getImageTagsEles() {
		List<WebElement> eles = null;
		try {
			eles = driver.findElementsById("com.yueniapp.sns:id/tagTitle");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}

	/**
	 * Publishes an image post in one fixed order: open publish, camera, album, pick the second
	 * thumbnail, crop next, apply the first watermark, open the tag tab, next, type the body,
	 * release. A missing widget at any step aborts the remaining steps and fails the test, leaving
	 * the app part-way through the flow.
	 */
	public void clickUserPublicPost() {
		System.out.println("-----------用户发有图帖操作-----------");
		try {
			System.out.println("-----------点击发帖模块-----------");
			driver.findElementById("com.yueniapp.sns:id/iv_publish_post")
					.click();
			System.out.println("-----------点击相机-----------");
			driver.findElementById("com.yueniapp.sns:id/iv_camera_content")
					.click();
			System.out.println("-----------点击打开从相册中选取-----------");
			driver.findElementById("com.yueniapp.sns:id/iv_take_pic").click();
			System.out.println("-----------从相册中选取一张相片-----------");
			// Index 1 needs at least two album thumbnails.
			driver.findElementsById("com.yueniapp.sns:id/iv_item_pic").get(1)
					.click();
			System.out.println("-----------点击下一步-----------");
			driver.findElementById("com.yueniapp.sns:id/tv_crop_next").click();
			System.out.println("-----------点击选择水印-----------");
			driver.findElementsById("com.yueniapp.sns:id/iv_watermark_content")
					.get(0).click();
			System.out.println("-----------点击使用水印-----------");
			driver.findElementById("com.yueniapp.sns:id/dialog_use_btn")
					.click();
			System.out.println("-----------点击标签选项卡-----------");
			driver.findElementById("com.yueniapp.sns:id/tv_crop_tag").click();
			System.out.println("-----------点击下一步-----------");
			driver.findElementById("com.yueniapp.sns:id/tv_setting_next")
					.click();
			System.out.println("-----------输入帖子内容-----------");
			driver.findElementById("com.yueniapp.sns:id/release_edittext_content").sendKeys("自动化测试");
			System.out.println("-----------点击发布帖子操作-----------");
			driver.findElementById("com.yueniapp.sns:id/tv_release_content").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	/**
	 * 点击收藏的热点
	 */
	public void clickSharePostDetail(){
		System.out.println("-----------点击分享和收藏按钮-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/iv_share").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击点赞按钮
	 */
	public void clickPostDetailUserLikeButton() {
		System.out.println("-----------点击点赞按钮-----------");
		try {
			// Drags upward 612 pixels at x 530, from y 1434 to y 822, with zero duration before
			// the lookup; the coordinates are absolute screen pixels.
			driver.swipe(530, 1434, 530, 822, 0);
			driver.findElementById("com.yueniapp.sns:id/iv_reply_content")
					.click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			// Unlike the other actions, a failure here is only logged and printed; the test is not
			// failed and the next step runs.
			Reporter.log("<测试失败>");
			e.printStackTrace();
		}
	}

	/**
	 * 点击点赞的人的用户头像
	 */
	public void clickHaveLikedUserFace() {
		System.out.println("-----------点击点赞的人的用户头像-----------");
		try {
			driver.swipe(530, 1434, 530, 822, 0);
			// The list is fetched twice, once for the size check and once to click the first
			// avatar; with no likes the method only prints a message and still logs a pass.
			if (getUserClickLikeFaceButtonEles().size() > 0)
				getUserClickLikeFaceButtonEles().get(0).click();
			else
				System.out.println("该帖子当前没有用户点赞");
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击发表评论
	 */
	public void clickPublishUserComment() {
		System.out.println("-----------点击发表评论-----------");
		try {
			WebElement ele = driver
					.findElementById("com.yueniapp.sns:id/reply_content");
			ele.clear();
			// Only fills the reply field; clickSendoutButton submits it.
			ele.sendKeys("你好哦，好美" + getRandomString(5));
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击发送评论按钮
	 */
	public void clickSendoutButton() {
		System.out.println("-----------点击发送评论按钮-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/reply_ok").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	
	/**
	 * 点击帖子的tags
	 */
	public void clickNowPostDetailTags(){
		System.out.println("-----------点击当前帖子详情的标签-----------");
		try {
			if (getImageTagsEles().size() > 0) {
				getImageTagsEles().get(0).click();
			} else {
				System.out.println("当前帖子没有图片上的标签");
			}
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	
	/**
	 * 点击删除用户自己的发帖
	 */
	public void clickDeleteUserPost(){
		System.out.println("-----------点击删除该帖子-----------");
		try {
			driver.findElementById("com.yueniapp.sns:id/re_shared_del").click();
			// Confirms the dialog's positive button; both clicks must succeed for a pass.
			driver.findElementById("com.yueniapp.sns:id/buttonDefaultPositive").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	
}
