package net.belnevio.ios;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone13UserPostCenterPage;

import org.openqa.selenium.WebElement;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * My posts (opened from the profile header's post count): a post's detail, nickname, images,
 * like, comment, tag, share and its targets, delete; and the post center of a user with no posts.
 */
public class IPhone13UserPostCenterPageTest extends TestDriverIOS {

	private IPhone13UserPostCenterPage page = IPhone13UserPostCenterPage.getInstance();

	private void openMyPosts() {
		// Its login writes the first <测试通过> of each count below.
		resetTestApplication();
		driver.findElementByAccessibilityId("我").click();
		driver.findElementByAccessibilityId("Accessibility_UserInfoHearder_TotalContent").click();
	}

	private boolean shown(String name) {
		return !driver.findElementsByName(name).isEmpty();
	}

	private WebElement likeButton() {
		return driver.findElementByAccessibilityId("Accessbility_PostTableCell_LikeButton");
	}

	private boolean onPostList() {
		return !driver.findElementsByAccessibilityId("Accessibility_UserInforView_PostList").isEmpty();
	}

	@Test
	public void myPosts() {
		openMyPosts();
		Assert.assertEquals(page.getUserPublishPostNum(), 3);
		Assert.assertTrue(ReportMarkers.traced(() -> page.openUserCenterPostDetail(3)).contains("IndexOutOfBounds"));
		page.openUserCenterPostDetail(1);
		Assert.assertTrue(shown("周末去爬山"));
		// The detail shows no post count, which is not taken for a user with no posts.
		page.openUserCenterPostDetail(1);
		Assert.assertFalse(ReportMarkers.lines().contains("当前用户帖子列表中没有任何帖子"));
		clickBackButton();
		page.openUserCenterPostDetail(2);
		Assert.assertTrue(shown("早安"));
		clickBackButton();
		page.clickPostUserNickName();
		Assert.assertTrue(shown("个人中心"));
		clickBackButton();
		page.clickBrowePostImage();
		Assert.assertTrue(onPostList());
		// Not yet liked (赞): the tap likes it; called again, it is already liked.
		page.clickPostLikeButton();
		ReportMarkers.assertPassed(5);
		Assert.assertEquals(likeButton().getAttribute("value"), "1");
		page.clickPostLikeButton();
		ReportMarkers.assertPassed(6);
		page.clickPostCommentButton();
		Assert.assertFalse(onPostList());
		clickBackButton();
		page.clickPostTagButton();
		Assert.assertFalse(onPostList());
		clickBackButton();
		page.clickPostShareButton();
		page.clickPostQQFriendShare();
		page.clickPostQQqzoneShare();
		page.clickPostWeixinFriendShare();
		page.clickPostWeixinMomentsShare();
		Assert.assertTrue(shown("分享到"));
		page.clickCancleShareButton();
		Assert.assertTrue(onPostList());
		page.clickDeletePostButton();
		Assert.assertEquals(page.getUserPublishPostNum(), 2);
		Assert.assertEquals(page.getUserPostList().size(), 2);
		ReportMarkers.assertPassed(11);
	}

	@Test
	public void userWithNoPosts() {
		openMyPosts();
		page.openUserCenterPostDetail(0);
		// The first post's liker 小美 has published nothing.
		driver.findElementByAccessibilityId("Accessibility_LikeAndTip_FaceButton").click();
		Assert.assertTrue(shown("小美"));
		Assert.assertEquals(page.getUserPublishPostNum(), 0);
		page.openUserCenterPostDetail(0);
		page.clickPostUserNickName();
		page.clickBrowePostImage();
		page.clickPostLikeButton();
		page.clickPostCommentButton();
		page.clickPostShareButton();
		page.clickPostTagButton();
		page.clickDeletePostButton();
		page.clickCancleShareButton();
		Assert.assertEquals(ReportMarkers.lines().stream().filter("当前用户帖子列表中没有任何帖子"::equals).count(), 9);
		Assert.assertTrue(shown("小美"));
		// No share sheet here: the failed tap prints its trace.
		Assert.assertTrue(ReportMarkers.traced(page::clickPostQQqzoneShare).contains("NoSuchElement"));
		ReportMarkers.assertPassed(2);
	}
}
