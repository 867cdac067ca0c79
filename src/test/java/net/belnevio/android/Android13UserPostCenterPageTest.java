package net.belnevio.android;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android13UserPostCenterPage;
import net.belnevio.page.android.Android15PostDetailPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The user's post list (profile 帖子): count, a post's detail and back, nickname, tag, comment,
 * share and cancel, like; and the post center of a user with no posts.
 */
public class Android13UserPostCenterPageTest extends TestDriverAndroid {

	private Android13UserPostCenterPage page = Android13UserPostCenterPage.getInstance();

	private void openMyPosts() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
		openMyProfilePage();
		driver.findElementById("com.yueniapp.sns:id/ll_tvTz").click();
	}

	private String text(String id) {
		return driver.findElementById("com.yueniapp.sns:id/" + id).getText();
	}

	@Test
	public void userPostList() {
		openMyPosts();
		Assert.assertEquals(page.getUserPublishPostNum(), 3);
		page.openUserCenterPostDetail(1);
		Assert.assertEquals(text("tv_content"), "周末去爬山");
		page.clickNavigationBarLeftButton();
		page.clickPostUserNickName();
		Assert.assertEquals(text("tvNickName"), "测试用户");
		clickNavgationLeftButton();
		page.clickPostTagButton();
		Assert.assertEquals(driver.findElementsByName("#护肤#").size(), 1);
		clickNavgationLeftButton();
		page.clickPostCommentButton();
		Assert.assertEquals(text("tv_content"), "今天的妆容分享");
		page.clickNavigationBarLeftButton();
		page.clickPostShareButton();
		Assert.assertEquals(driver.findElementsByName("分享到").size(), 1);
		page.clickCancleShareButton();
		Assert.assertEquals(text("tv_postList_good"), "12");
		page.clickPostLikeButton();
		Assert.assertEquals(text("tv_postList_good"), "13");
		ReportMarkers.assertPassed(9);
	}

	@Test
	public void userWithNoPosts() {
		openMyPosts();
		page.openUserCenterPostDetail(0);
		// the first post's liker 小美 has published nothing
		Android15PostDetailPage.getInstance().clickHaveLikedUserFace();
		Assert.assertEquals(text("tvNickName"), "小美");
		Assert.assertEquals(page.getUserPublishPostNum(), 0);
		page.openUserCenterPostDetail(0);
		page.clickPostUserNickName();
		Assert.assertEquals(text("tvNickName"), "小美");
		Assert.assertEquals(ReportMarkers.lines().stream().filter("当前用户帖子列表中没有任何帖子"::equals).count(), 2);
		ReportMarkers.assertPassed(4);
	}

	@Test
	public void unreadablePostCountIsNoPass() {
		openMyPosts();
		// The post detail shows no post count: opening a post from there fails instead of passing.
		page.openUserCenterPostDetail(0);
		Assert.assertThrows(AssertionError.class, () -> page.openUserCenterPostDetail(0));
		ReportMarkers.assertPassed(1);
	}
}
