package net.belnevio.android;

import java.util.ArrayList;
import java.util.List;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android01HomePage;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The home (index) page on the stand-in (stubs/android/home.xml).
 */
public class Android01HomePageTest extends TestDriverAndroid {

	private void openHome() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
	}

	private void clickHomeTab() {
		driver.findElementById("com.yueniapp.sns:id/tv_home_tab").click();
	}

	private boolean shows(String name) {
		return !driver.findElementsByName(name).isEmpty();
	}

	private List<String> columnNames(Android01HomePage page) {
		List<String> names = new ArrayList<String>();
		for (WebElement e : page.getTableViewButtons()) {
			names.add(e.getText());
		}
		return names;
	}

	/** The like button of the first post of cells: its label and count, e.g. "赞 0". */
	private String likeState(List<WebElement> cells) {
		WebElement like = cells.get(0).findElement(By.id("Accessbility_PostTableCell_LikeButton"));
		return like.getAttribute("label") + " " + like.getAttribute("value");
	}

	/** Runs the post actions on the first post of cells; each ends back on the list it started from. */
	private void postJobs(Android01HomePage page, List<WebElement> cells, String nickName, String tagName,
			String likeBefore) {
		page.clickPostUserNickName(cells);
		Assert.assertTrue(shows(nickName));
		clickNavgationLeftButton();
		page.clickBrowePostImage(cells);
		Assert.assertTrue(shows(nickName));
		Assert.assertEquals(likeState(cells), likeBefore);
		page.clickPostLikeButton(cells);
		Assert.assertEquals(likeState(cells), "已赞 1");
		page.clickPostCommentButton(cells);
		clickNavgationLeftButton();
		page.clickPostShareButton(cells);
		page.clickCancleShareButton();
		page.clickPostTagButton(cells);
		Assert.assertTrue(shows(tagName));
		clickNavgationLeftButton();
	}

	@Test(priority = 1)
	public void homePageJobs() {
		openHome();
		Android01HomePage page = Android01HomePage.getInstance();
		page.openIndexPage();
		Assert.assertTrue(shows("好友"));

		page.clickScrollViewCircleName();
		page.swipeScrollViewPostList();
		page.swipeLookScreenPostList();
		Assert.assertTrue(shows("Accessibility_ColumnVC_MainSV"));
		Assert.assertEquals(page.getTableViewCells().size(), 0);
		clickHomeTab();

		page.clickLookFriendPostList();
		List<WebElement> friendCells = page.getFriendPostListCells();
		Assert.assertEquals(friendCells.size(), 2);
		// The first friend post is not yet liked: the like branch (0 -> 1); tag 2 of 2 is opened.
		postJobs(page, friendCells, "小悦", "美妆", "赞 0");
		ReportMarkers.assertPassed(8);

		page.clickLookHotPostList();
		List<WebElement> hotCells = page.getTableViewCells();
		Assert.assertEquals(hotCells.size(), 1);
		// The first hot post is already liked: the other branch; its only tag is opened.
		postJobs(page, hotCells, "阿美", "穿搭", "已赞 1");
		Assert.assertEquals(driver.findElementByAccessibilityId("热门").getAttribute("selected"), "true");
		ReportMarkers.assertPassed(16);

		clickHomeTab();
		page.openColumnEditButton();
		page.clickEditColumnButton();
		Assert.assertEquals(page.getTableViewButtons().size(), 5);
		page.clickCancleSelectColumnButton();
		Assert.assertEquals(columnNames(page).toString(), "[爱情, 美容, 情感]");
		page.clickSelectColumnButton();
		Assert.assertEquals(columnNames(page).toString(), "[爱情, 美容, 情感, 生活]");
		page.clickFinishColumnButton();
		Assert.assertTrue(shows("好友"));
		ReportMarkers.assertPassed(16);
	}

	@Test(priority = 2)
	public void emptyPostListAndThreeColumns() {
		openHome();
		Android01HomePage page = Android01HomePage.getInstance();
		// The second circle has no posts: every post action only logs that.
		page.clickScrollViewCircleName();
		List<WebElement> none = page.getTableViewCells();
		Assert.assertEquals(none.size(), 0);
		page.clickPostUserNickName(none);
		page.clickBrowePostImage(none);
		page.clickPostLikeButton(none);
		page.clickPostCommentButton(none);
		page.clickPostShareButton(none);
		page.clickPostTagButton(none);
		List<String> lines = ReportMarkers.lines();
		Assert.assertTrue(lines.contains("当前用户好友列表中没有任何帖子"));
		Assert.assertTrue(lines.contains("当前用户帖子列表中没有任何帖子"));
		Assert.assertEquals(lines.stream().filter("当前用户好友列表中没有帖子"::equals).count(), 4);

		// With three circles left, removing circles removes none.
		clickHomeTab();
		page.openColumnEditButton();
		page.clickEditColumnButton();
		page.clickCancleSelectColumnButton();
		page.clickCancleSelectColumnButton();
		Assert.assertEquals(columnNames(page).toString(), "[爱情, 美容, 情感]");
		page.clickFinishColumnButton();
		Assert.assertTrue(shows("好友"));
		ReportMarkers.assertPassed(0);
	}
}
