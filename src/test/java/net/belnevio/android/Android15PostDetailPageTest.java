/*
 * Two tests drive Android15PostDetailPage after a fresh launch and login. publishLikeCommentDelete
 * publishes from the home page, then reads TextView texts through text() after each detail step:
 * the content, the tag page, the like count going from 0 to 1, the liker's nickname, the typed
 * comment, the reply count, the share sheet and, after deletion, the publish button.
 * postWithoutTagsOrLikes opens a post from the user's post centre and runs the tag and liker steps
 * on it.
 */
package net.belnevio.android;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android13UserPostCenterPage;
import net.belnevio.page.android.Android15PostDetailPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * Publish a post from the home page, then on its detail: tag, like, the liker, comment, share
 * and delete; and a post without tags or likes.
 */
public class Android15PostDetailPageTest extends TestDriverAndroid {

	/**
	 * Created with the test instance and shared by both tests; each test first calls login(), so
	 * the page object always acts on a freshly launched app.
	 */
	private Android15PostDetailPage page = Android15PostDetailPage.getInstance();

	private void login() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
	}

	private String text(String id) {
		return driver.findElementById("com.yueniapp.sns:id/" + id).getText();
	}

	@Test
	public void publishLikeCommentDelete() {
		login();
		page.clickUserPublicPost();
		Assert.assertEquals(text("tv_content"), "自动化测试");
		page.clickNowPostDetailTags();
		// Exactly one element named #自拍# must be on the tag page that the step opens; the left
		// button then returns to the detail.
		Assert.assertEquals(driver.findElementsByName("#自拍#").size(), 1);
		clickNavgationLeftButton();
		Assert.assertEquals(text("tv_like_num"), "0人喜欢");
		page.clickPostDetailUserLikeButton();
		// The like step must raise the count by one, from 0人喜欢 to 1人喜欢, so the post has to start
		// with no likes.
		Assert.assertEquals(text("tv_like_num"), "1人喜欢");
		page.clickHaveLikedUserFace();
		Assert.assertEquals(text("tvNickName"), "测试用户");
		clickNavgationLeftButton();
		page.clickPublishUserComment();
		String typed = text("reply_content");
		// The typed text is passed as the failure message so that a mismatch shows what the
		// comment step entered; the pattern requires exactly five lowercase letters or digits
		// after the prefix.
		Assert.assertTrue(typed.matches("你好哦，好美[a-z0-9]{5}"), typed);
		page.clickSendoutButton();
		Assert.assertEquals(text("tv_reply_num"), "评论(1)");
		page.clickSharePostDetail();
		Assert.assertEquals(driver.findElementsByName("分享到").size(), 1);
		page.clickDeleteUserPost();
		// Counted rather than found, so if the publish button is absent after deletion the
		// assertion fails instead of the lookup throwing.
		Assert.assertEquals(driver.findElementsById("com.yueniapp.sns:id/iv_publish_post").size(), 1);
		ReportMarkers.assertPassed(8);
	}

	@Test
	public void postWithoutTagsOrLikes() {
		login();
		openMyProfilePage();
		driver.findElementById("com.yueniapp.sns:id/ll_tvTz").click();
		// The content check after the tag and liker steps requires both steps to leave this detail
		// screen showing.
		Android13UserPostCenterPage.getInstance().openUserCenterPostDetail(1);
		page.clickNowPostDetailTags();
		page.clickHaveLikedUserFace();
		Assert.assertEquals(text("tv_content"), "周末去爬山");
		ReportMarkers.assertPassed(3);
	}
}
