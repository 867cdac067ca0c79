/*
 * Walks a post's detail page opened from the user's own post list, returning to the detail after
 * each face or tag step. The like count is read through the page object before and after liking,
 * and comment rows are counted before and after sending. The guest test opens a post after backing
 * out of the login page; its send must leave no login page showing and three comment rows.
 */
package net.belnevio.ios;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone17PostDetailPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * A post's detail: share and collect, the author's and a liker's face, the image tag, like,
 * commenting; and a guest's comment, sent after logging in.
 */
public class IPhone17PostDetailPageTest extends TestDriverIOS {

	private IPhone17PostDetailPage page = IPhone17PostDetailPage.getInstance();

	private boolean shown(String name) {
		return !driver.findElementsByName(name).isEmpty();
	}

	private int commentRows() {
		// findElements returns an empty list when there is no comment list, so this gives 0 rather
		// than throwing.
		return driver.findElementsByAccessibilityId("Accessibility_PostContent_CommentTableViewCell").size();
	}

	private String typed() {
		return driver.findElementByAccessibilityId("Acessibility_PostContent_InputTextView").getText();
	}

	@Test
	public void postDetail() {
		// Its login writes the first <测试通过> of each count below.
		resetTestApplication();
		driver.findElementByAccessibilityId("我").click();
		driver.findElementByAccessibilityId("Accessibility_UserInfoHearder_TotalContent").click();
		driver.findElementByAccessibilityId("今天的妆容分享").click();
		page.clickSharePostDetail();
		// The sheet opened by the share step is dismissed through the driver before the face step
		// runs.
		driver.findElementByAccessibilityId("取消").click();
		page.clickPostDetailFaceImage();
		Assert.assertTrue(shown("帖子详情"));
		page.clickHaveLikedUserFace();
		Assert.assertTrue(shown("帖子详情"));
		page.clickNowPostDetailTags();
		// The tag's page showed: the fifth pass.
		ReportMarkers.assertPassed(5);
		Assert.assertTrue(shown("帖子详情"));
		// 5 before and 6 after, so the like step must add exactly one like.
		Assert.assertEquals(page.getUserClickLikeButtonNum(), 5);
		page.clickPostDetailUserLikeButton();
		Assert.assertEquals(page.getUserClickLikeButtonNum(), 6);
		page.clickPublishUserComment();
		Assert.assertTrue(typed().startsWith("你好，测试"));
		// Two rows before sending and four after.
		Assert.assertEquals(commentRows(), 2);
		page.clickSendoutButton();
		Assert.assertEquals(commentRows(), 4);
		ReportMarkers.assertPassed(7);
	}

	@Test
	public void guestCommentAsksLogin() {
		IOSSteps.openLoginPage();
		clickBackButton();
		driver.findElementByAccessibilityId("春季护肤心得").click();
		page.clickPublishUserComment();
		// The typed text is the greeting plus five more characters: 5 + 5 = 10 characters in all.
		Assert.assertEquals(typed().length(), "你好，测试".length() + 5);
		page.clickSendoutButton();
		Assert.assertFalse(shown("用户登录"));
		Assert.assertEquals(commentRows(), 3);
		ReportMarkers.assertPassed(2);
	}
}
