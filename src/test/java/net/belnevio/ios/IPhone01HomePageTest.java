package net.belnevio.ios;

import java.util.ArrayList;
import java.util.List;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone01HomePage;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The friend and hot post lists, circle editing and the circle bar of the home page.
 */
public class IPhone01HomePageTest extends TestDriverIOS {

	private IPhone01HomePage page = IPhone01HomePage.getInstance();

	/** The like button of the first post of cells: its label and count, e.g. "赞 0". */
	private String likeState(List<WebElement> cells) {
		WebElement like = cells.get(0).findElement(By.id("Accessbility_PostTableCell_LikeButton"));
		return like.getAttribute("label") + " " + like.getAttribute("value");
	}

	@Test(priority = 1)
	public void homePageJobs() {
		resetTestApplication();
		page.clickLookFriendPostList();
		Assert.assertEquals(page.getFriendPostListCells().size(), 1);
		page.clickPostUserNickName(page.getFriendPostListCells());
		Assert.assertTrue(checkElementDisplay("小美", 1));
		clickBackButton();
		page.clickBrowePostImage(page.getFriendPostListCells());
		page.clickPostTagButton(page.getFriendPostListCells());
		clickBackButton();
		page.clickPostCommentButton(page.getFriendPostListCells());
		clickBackButton();
		page.clickPostShareButton(page.getFriendPostListCells());
		page.clickCancleShareButton();
		// Not yet liked: the count goes 0 -> 1, read again from the cells held before the click.
		List<WebElement> friendCells = page.getFriendPostListCells();
		Assert.assertEquals(likeState(friendCells), "赞 0");
		page.clickPostLikeButton(friendCells);
		Assert.assertEquals(likeState(friendCells), "已赞 1");
		// Liked already: the other branch.
		page.clickPostLikeButton(page.getFriendPostListCells());
		ReportMarkers.assertPassed(10);

		page.clickLookHotPostList();
		Assert.assertEquals(page.getTableViewCells().size(), 2);
		page.clickPostUserNickName(page.getTableViewCells());
		Assert.assertTrue(checkElementDisplay("小丽", 1));
		clickBackButton();
		page.clickBrowePostImage(page.getTableViewCells());
		page.clickPostTagButton(page.getTableViewCells());
		clickBackButton();
		page.clickPostCommentButton(page.getTableViewCells());
		clickBackButton();
		page.clickPostShareButton(page.getTableViewCells());
		page.clickCancleShareButton();
		page.clickPostLikeButton(page.getTableViewCells());
		ReportMarkers.assertPassed(18);

		driver.findElementByAccessibilityId("首页").click();
		page.openColumnEditButton();
		page.clickEditColumnButton();
		Assert.assertEquals(page.getTableViewButtons().size(), 5);
		page.clickCancleSelectColumnButton();
		Assert.assertEquals(page.getTableViewButtons().size(), 3);
		page.clickSelectColumnButton();
		Assert.assertEquals(page.getTableViewButtons().get(3).getAttribute("label"), "生活");
		page.clickFinishColumnButton();
		page.clickScrollViewCircleName();
		page.swipeScrollViewPostList();
		page.swipeLookScreenPostList();
		Assert.assertEquals(page.getColumnSVNameButton().get(1).getAttribute("selected"), "true");
		ReportMarkers.assertPassed(18);
	}

	@Test(priority = 2)
	public void noPostsNoImageThreeColumns() {
		resetTestApplication();
		List<WebElement> none = new ArrayList<WebElement>();
		page.clickPostUserNickName(none);
		page.clickBrowePostImage(none);
		page.clickPostLikeButton(none);
		page.clickPostCommentButton(none);
		page.clickPostShareButton(none);
		page.clickPostTagButton(none);
		Assert.assertTrue(ReportMarkers.lines().contains("当前用户帖子列表中没有任何帖子"));
		page.clickLookHotPostList();
		// The second hot post is text only.
		page.clickBrowePostImage(page.getTableViewCells().subList(1, 2));
		Assert.assertTrue(ReportMarkers.lines().contains("当前这个帖子没有图片"));
		driver.findElementByAccessibilityId("首页").click();
		page.openColumnEditButton();
		page.clickEditColumnButton();
		page.clickCancleSelectColumnButton();
		// Three circles left: nothing more is unpicked.
		page.clickCancleSelectColumnButton();
		Assert.assertEquals(page.getTableViewButtons().size(), 3);
		ReportMarkers.assertPassed(2);
	}

	@Test(priority = 3)
	public void nullListPrintsTrace() {
		// A null list, as a failed lookup returns it: the step prints the trace of what it caught.
		Assert.assertTrue(ReportMarkers.traced(() -> page.clickPostUserNickName(null)).contains("NullPointerException"));
	}
}
