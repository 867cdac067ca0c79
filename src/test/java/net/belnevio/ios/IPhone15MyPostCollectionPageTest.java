/*
 * Exercises a collection that holds one post, through a page object whose steps act on that post,
 * and checks what the list shows after each step. The first test ends by un-collecting the post,
 * after which the cell lookup returns null. The second un-collects first, then calls every step on
 * the empty list, and each must write the same no-collection line to the report. openCollection
 * resets the app before each test. shown and onList probe without throwing, and likeButton exposes
 * the like state and count.
 */
package net.belnevio.ios;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone15MyPostCollectionPage;

import org.openqa.selenium.WebElement;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * My collection (one liked post): detail, nickname, images (a video first), like, comment, tag,
 * share and its targets, un-collecting it; then the emptied collection.
 */
public class IPhone15MyPostCollectionPageTest extends TestDriverIOS {

	/**
	 * Used by both tests; num is read from the class itself, so its value is shared by both tests.
	 */
	private IPhone15MyPostCollectionPage page = IPhone15MyPostCollectionPage.getInstance();

	private void openCollection() {
		// Its login writes the first <测试通过> of each count below.
		resetTestApplication();
		driver.findElementByAccessibilityId("我").click();
		driver.findElementByAccessibilityId("我的收藏").click();
	}

	private boolean shown(String name) {
		return !driver.findElementsByName(name).isEmpty();
	}

	private WebElement likeButton() {
		return driver.findElementByAccessibilityId("Accessbility_PostTableCell_LikeButton");
	}

	private boolean onList() {
		return !driver.findElementsByAccessibilityId("Accessibility_PostList_TableView").isEmpty();
	}

	@Test
	public void collectedPost() {
		openCollection();
		Assert.assertEquals(page.getTableViewCells().size(), 1);
		// Index 1 is past the single cell, so the step must fail with an IndexOutOfBounds trace
		// rather than open a post; index 0 is the only valid one.
		Assert.assertTrue(ReportMarkers.traced(() -> page.openUserCenterPostDetail(1)).contains("IndexOutOfBounds"));
		page.openUserCenterPostDetail(0);
		Assert.assertFalse(onList());
		clickBackButton();
		page.clickPostUserNickName();
		Assert.assertFalse(onList());
		clickBackButton();
		page.clickBrowePostImage();
		Assert.assertTrue(onList());
		// Not yet liked by me (赞, 8 likes): the tap makes it 1 and 9; called again, it is already liked.
		page.clickPostLikeButton();
		// The count rises from 6 here to 7 after the second call, so the already-liked case also
		// reports a pass.
		ReportMarkers.assertPassed(6);
		Assert.assertEquals(likeButton().getAttribute("value"), "1");
		Assert.assertEquals(likeButton().getAttribute("label"), "9");
		page.clickPostLikeButton();
		ReportMarkers.assertPassed(7);
		page.clickPostCommentButton();
		Assert.assertFalse(onList());
		clickBackButton();
		page.clickPostTagButton();
		Assert.assertFalse(onList());
		clickBackButton();
		page.clickPostShareButton();
		page.clickPostQQFriendShare();
		page.clickPostQQqzoneShare();
		page.clickPostWeixinFriendShare();
		page.clickPostWeixinMomentsShare();
		Assert.assertTrue(shown("分享到"));
		// Un-collecting runs while the share sheet is open; the cancel afterwards must still
		// return to the list, which now has no cells.
		page.clickCancleCollectPostButton();
		page.clickCancleShareButton();
		Assert.assertTrue(onList());
		Assert.assertNull(page.getTableViewCells());
		ReportMarkers.assertPassed(12);
	}

	@Test
	public void emptyCollection() {
		openCollection();
		page.getTableViewCells();
		page.clickPostShareButton();
		page.clickCancleCollectPostButton();
		page.clickCancleShareButton();
		Assert.assertNull(page.getTableViewCells());
		// num is 0 for the emptied collection.
		Assert.assertEquals(IPhone15MyPostCollectionPage.num, 0);
		page.openUserCenterPostDetail(0);
		page.clickPostUserNickName();
		page.clickBrowePostImage();
		page.clickPostLikeButton();
		page.clickPostCommentButton();
		page.clickPostShareButton();
		page.clickPostTagButton();
		page.clickCancleCollectPostButton();
		// The count of 8 matches the eight steps called after the num check.
		Assert.assertEquals(ReportMarkers.lines().stream().filter("当前用户没有收藏的帖子"::equals).count(), 8);
		Assert.assertTrue(onList());
		// With no share sheet open, the share target step fails and its trace names NoSuchElement.
		Assert.assertTrue(ReportMarkers.traced(page::clickPostQQqzoneShare).contains("NoSuchElement"));
		ReportMarkers.assertPassed(4);
	}
}
