/*
 * Page object for the post detail screen of an iOS app, driven through the driver, waitSeconds and
 * helper methods inherited from AbstractIOSDriver. getInstance hands out one lazily created shared
 * instance. Each action looks elements up by accessibility id, taps or types, and then checks the
 * result with the inherited assertion helpers, often comparing counts read before and after the
 * action. Every public method catches Exception and only prints the stack trace, so any failure
 * inside its try block leaves the caller with null, 0 or no effect instead of an exception.
 * Actions that open another page call clickBackButton, so the next step starts on the detail page
 * again.
 */
package net.belnevio.page.ios;

import java.util.List;

import net.belnevio.com.AbstractIOSDriver;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

/**************************************************************************************
 描    述：帖子详情页面
 ***************************************************************************************/
public class IPhone17PostDetailPage extends AbstractIOSDriver {


    private static IPhone17PostDetailPage instance = null;


    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share one page object.
     */
    public static IPhone17PostDetailPage getInstance() {


        if (instance == null) {
            instance = new IPhone17PostDetailPage();
        }
        return instance;
    }

    /**
     * 获取界面中所有用户点赞的头像
     */
    public List<WebElement> getUserClickLikeFaceButtonEles() {

        // Returns null, not an empty list, when the like avatars do not show within the waitSeconds
        // given to checkElementDisplay or when the lookup throws. Callers must check for null
        // before calling size().
        List<WebElement> eles = null;

        try {

            // The lookup runs only if the display check passes. If the avatars never show, the
            // method falls through to the else branch and returns null.
            if (checkElementDisplay("Accessibility_LikeAndTip_FaceButton", waitSeconds)) {

                eles = driver.findElementsByAccessibilityId("Accessibility_LikeAndTip_FaceButton");
            } else {
                eles = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eles;
    }

    /**
     * 获取已显示图片中所有的图片标签
     */
    public List<WebElement> getImageTagsEles() {


        List<WebElement> eles = null;
        try {
            // Same contract as the like avatar lookup: returns a list only when the tag button is
            // reported displayed, and null otherwise.
            if (checkElementDisplay("Accessibility_LoadingImage_LabelButton", waitSeconds)) {


                eles = driver.findElements(By.id("Accessibility_LoadingImage_LabelButton"));

            } else {
                eles = null;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return eles;
    }

    /**
     * 获取用户点赞数
     */
    public int getUserClickLikeButtonNum() {

        int num = 0;
        try {

            WebElement ele = driver.findElementByAccessibilityId("Accessibility_LikeAndTip_LikeButton");
            // The like button's label is read as the count, e.g. "12" gives 12. A label that is
            // not a plain integer throws NumberFormatException, which is caught, so the method
            // returns 0.
            num = Integer.parseInt(ele.getAttribute("label"));
        } catch (Exception e) {

            e.printStackTrace();

        }

        return num;
    }

    /**
     * 点击分享按钮，并收藏
     */
    public void clickSharePostDetail() {

        System.out.println("-----------点击分享和收藏按钮-----------");

        try {

            // Opens the share view first, because the collect button only exists inside it.
            driver.findElementByAccessibilityId("Accessbility_BaseNavShare_RightButton").click();

            // Taps collect only when "收藏" is shown. The assertion below then expects "取消收藏", so an
            // already collected post is left as it is and still passes.
            if (checkElementDisplay("收藏", waitSeconds)) {


                touchScreen(driver.findElementByAccessibilityId("Accessibility_ShareView_CollectButton"));
            }

            AssertCheckElementExist("取消收藏", waitSeconds);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 点击该文章中自己头像或者别人的头像
     */
    public void clickPostDetailFaceImage() {

        System.out.println("-----------点击帖子详情中用户头像-----------");

        try {


            touchScreen(driver.findElementByAccessibilityId("Accessibility_YNFaceView_FaceImageView"));

            // The user center page must open within waitSeconds; clickBackButton then returns to the
            // post so the next step starts from the detail page.
            AssertCheckElementExist(checkDat.getOpenUserCenterPage(), waitSeconds);

            clickBackButton();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 点击该帖子中我点赞的Button
     */
    public void clickPostDetailUserLikeButton() {

        System.out.println("-----------点击点赞按钮-----------");

        try {


            // Reads the count before tapping so it can be compared afterwards. For example, 5
            // before the tap must read 6 after it.
            int num = getUserClickLikeButtonNum();

            // Scrolls the like cell into view before tapping the button inside it.
            swipeDownToUpScreen(driver.findElementByAccessibilityId("Accessibility_PostContentVC_LikeAndTipTableViewCell"));

            touchScreen(driver.findElementByAccessibilityId("Accessibility_LikeAndTip_LikeButton"));

            AssertCheckIntEqual(num + 1, getUserClickLikeButtonNum());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击该帖子中点赞的人的头像
     */
    public void clickHaveLikedUserFace() {

        System.out.println("-----------点击点赞的人的用户头像-----------");

        try {


            // The avatar list is fetched again on each call here, so the check after the swipe
            // sees the screen as it is then. The null check only protects this first fetch.
            if (getUserClickLikeFaceButtonEles() != null) {

                swipeDownToUpScreen(driver.findElementByAccessibilityId("Accessibility_PostContentVC_LikeAndTipTableViewCell"));

                if (getUserClickLikeFaceButtonEles().size() > 0) {
                    getUserClickLikeFaceButtonEles().get(0).click();

                    AssertCheckElementExist(checkDat.getOpenUserCenterPage(), waitSeconds);

                    clickBackButton();

                } else {

                    System.out.println("该帖子当前没有用户点赞");

                    // In this branch the fresh list is empty, so this asserts that the like count
                    // label also reads 0.
                    AssertCheckIntEqual(getUserClickLikeFaceButtonEles().size(), getUserClickLikeButtonNum());

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void clickPublishUserComment() {

        System.out.println("-----------点击发表评论-----------");

        try {

            // Prints the current number of comment cells as a log line. It plays no part in the
            // input that follows.
            System.out.println(driver.findElementsByAccessibilityId("Accessibility_PostContent_CommentTableViewCell").size());

            WebElement ele = driver.findElementByAccessibilityId("Acessibility_PostContent_InputTextView");
            ele.clear();
            // Appends getRandomString(5) so each run types a different comment text.
            ele.sendKeys("你好，测试" + getRandomString(5));


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void clickSendoutButton() {

        System.out.println("-----------点击发送评论按钮-----------");

        try {

            // Counts the comment cells before sending, as the baseline for the assertion at the
            // end.
            int num = driver.findElementsByAccessibilityId("Accessibility_PostContent_CommentTableViewCell").size();

            driver.findElementByAccessibilityId("发送").click();

            // If sending brings up a login prompt, this logs in with the username1/password1 test
            // data, refocuses the input and presses send again.
            if (checkElementDisplay("登录", waitSeconds)) {

                checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));

                driver.findElementByAccessibilityId("Acessibility_PostContent_InputTextView").click();
                driver.findElementByAccessibilityId("发送").click();

            }


            // Expects exactly two more comment cells than before the send. For example, 3 before
            // means 5 are required.
            AssertCheckIntEqual(num+2, driver.findElementsByAccessibilityId("Accessibility_PostContent_CommentTableViewCell").size());

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 点击界面中所有的图片标签
     */
    public void clickNowPostDetailTags() {

        System.out.println("-----------点击当前帖子详情的标签-----------");

        try {


            if (getImageTagsEles() != null) {


                if (getImageTagsEles().size() > 0) {


                    swipeDownToUpScreen(driver.findElementByAccessibilityId("Accessibility_LoadingImage_LabelButton"));

                    // Saves the first tag's label before tapping it, so the page that opens can be
                    // checked for that same text.
                    String tagName = driver.findElementByAccessibilityId("Accessibility_LoadingImage_LabelButton").getAttribute("label");

                    // Re-fetches the tag list and taps its first element, the same tag whose label
                    // was read above.
                    getImageTagsEles().get(0).click();

                    AssertCheckElementExist(tagName, waitSeconds);

                    clickBackButton();


                } else {
                    System.out.println("当前帖子没有图片上的标签");
                }

            } else {

                System.out.println("当前帖子没有图像标签");
            }


        } catch (Exception e) {

            e.printStackTrace();
        }


    }


}
