package net.belnevio.page.ios;

import java.util.List;

import net.belnevio.com.AbstractIOSDriver;
import net.belnevio.com.PublicStaticMethod;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.testng.Reporter;

public class IPhone13UserPostCenterPage extends AbstractIOSDriver {

    /**
     * Lazily created by getInstance and shared by every caller.
     */
    private static IPhone13UserPostCenterPage instance = null;

    public static IPhone13UserPostCenterPage getInstance() {
        if (instance == null) {
            instance = new IPhone13UserPostCenterPage();
        }
        return instance;
    }

    /**
     * Returns -1 when the header value cannot be found or parsed, so callers do not take a read
     * failure for having no posts.
     */
    public int getUserPublishPostNum() {
        int num = -1;
        try {
            String totalContent = driver.findElementByAccessibilityId("Accessibility_UserInfoHearder_TotalContent").getAttribute("value");
            // Any failure in the element lookup, the inherited number extraction or parseInt
            // leaves num at -1.
            num = Integer.parseInt(getNumberFromStr(totalContent));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    public List<WebElement> getUserPostList() {
        List<WebElement> eles = null;
        try {
            WebElement ele = driver.findElementByAccessibilityId("Accessibility_UserInforView_PostList");
            // Rows are the UIATableCell children of the list view. If the list view cannot be
            // found, null is returned, and callers that call get on it then throw into their own
            // catch.
            eles = ele.findElements(By.className("UIATableCell"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eles;
    }

    public void openUserCenterPostDetail(int index) {
        System.out.println("-----------打开用户中心帖子详情页面--------------");
        try {
            if (getUserPublishPostNum() == 0) {
                Reporter.log("当前用户帖子列表中没有任何帖子");
            } else {
                // index is zero-based into the cells found. An index past the end throws
                // IndexOutOfBoundsException, which is caught and printed.
                touchScreen(getUserPostList().get(index));
                AssertCheckElementExist(checkDat.getOpenPostDetailPage(), waitSeconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickPostUserNickName() {
        System.out.println("-----------点击帖子的用户昵称--------------");
        try {
            if (getUserPublishPostNum() != 0) {
                WebElement ele = getUserPostList().get(0);
                // Only the first matching nickname element in the first cell is clicked.
                ele.findElements(By.id("Accessibility_PostTVC_NickNameB")).get(0).click();
            } else {
                Reporter.log("当前用户帖子列表中没有任何帖子");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickBrowePostImage() {
        System.out.println("-----------点击浏览帖子的图片--------------");
        try {
            if (getUserPublishPostNum() != 0) {
                // The check looks for an image button anywhere on screen, but the buttons are then
                // collected from the first cell only. If that cell has none, get(0) throws and the
                // catch logs a failure.
                if (checkElementDisplay("Accessibility_PostTVC_ImageBtn", waitSeconds)) {
                    WebElement ele = getUserPostList().get(0);
                    List<WebElement> eles = ele.findElements(By.id("Accessibility_PostTVC_ImageBtn"));
                    // With more than one image, the viewer is also swiped left once before the
                    // centre of the screen is tapped. A single image is just opened and the centre
                    // tapped.
                    if (eles.size() > 1) {
                        eles.get(0).click();
                        PublicStaticMethod.scrollMultiTest("left",1,driver);
                        PublicStaticMethod.clickScreen(ScreenSizeX / 2, ScreenSizeY / 2, 1, driver);
                        Reporter.log("<测试通过>");
                    } else {
                        eles.get(0).click();
                        PublicStaticMethod.clickScreen(ScreenSizeX / 2, ScreenSizeY / 2, 1, driver);
                        Reporter.log("<测试通过>");
                    }
                } else {
                    Reporter.log("当前该帖子没有图片资源");
                }
            } else {
                Reporter.log("当前用户帖子列表中没有任何帖子");
            }
        } catch (Exception e) {
            // Any exception here is logged as a failure in the TestNG report, unlike the other
            // methods in this class, which only print the trace.
            Reporter.log("<测试失败>");
            e.printStackTrace();
        }
    }

    public void clickPostLikeButton() {
        System.out.println("-----------点击帖子喜欢按钮--------------");
        try {
            if (getUserPublishPostNum() == 0) {
                Reporter.log("当前用户帖子列表中没有任何帖子");
            } else {
                WebElement ele = getUserPostList().get(0);
                // When the button's value equals the plain label, it is clicked once and its value
                // should then read 1. Otherwise it is left unclicked, and its current value must
                // already be 1.
                if (ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("value").equals("赞")) {
                    ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).click();
                    // The button is looked up again after the click so the updated value is read.
                    AssertCheckValueEqual(ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("value"), String.valueOf(1));
                } else {
                    AssertCheckValueEqual(ele.findElement(By.id("Accessbility_PostTableCell_LikeButton")).getAttribute("value"), String.valueOf(1));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickPostCommentButton() {
        System.out.println("-----------点击帖子评论按钮--------------");
        try {
            if (getUserPublishPostNum() == 0) {
                Reporter.log("当前用户帖子列表中没有任何帖子");
            } else {
                WebElement ele = getUserPostList().get(0);
                ele.findElement(By.id("Accessbility_PostTableCell_CommentButton")).click();
                AssertCheckElementExist(checkDat.getClickUserCommnetButton(), waitSeconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickPostShareButton() {
        System.out.println("-----------点击帖子分享按钮--------------");
        try {
            if (getUserPublishPostNum() == 0) {
                Reporter.log("当前用户帖子列表中没有任何帖子");
            } else {
                WebElement ele = getUserPostList().get(0);
                ele.findElement(By.id("Accessbility_PostTableCell_ShareButton")).click();
                AssertCheckElementExist(checkDat.getClickUserShareButton(), waitSeconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickPostTagButton() {
        System.out.println("-----------点击帖子的标签--------------");
        try {
            if (getUserPublishPostNum() == 0) {
                Reporter.log("当前用户帖子列表中没有任何帖子");
            } else {
                // Same pattern as the image check: tags are detected anywhere on screen, then read
                // from the first cell.
                if (checkElementDisplay("tempTagList", waitSeconds)) {
                    WebElement ele = getUserPostList().get(0);
                    List<WebElement> eles = ele.findElements(By.id("tempTagList"));
                    System.out.println("第一个帖子的标签个数有:" + eles.size());
                    // With two or more tags the second is used, otherwise the first. For example,
                    // tags [A, B, C] give B. The label is read before the click and is then
                    // expected to show as an element on the page that opens.
                    if (eles.size() > 1) {
                        String tagName = eles.get(1).getAttribute("label");
                        eles.get(1).click();
                        AssertCheckElementExist(tagName, waitSeconds);
                    } else {
                        String tagName = eles.get(0).getAttribute("label");
                        eles.get(0).click();
                        AssertCheckElementExist(tagName, waitSeconds);
                    }
                } else {
                    System.out.println("当前帖子没有图片资源，同时也没有标签");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickDeletePostButton() {
        System.out.println("-----------点击删除帖子--------------");
        try {
            if (getUserPublishPostNum() == 0) {
                Reporter.log("当前用户帖子列表中没有任何帖子");
            } else {
                // The count is taken before deletion, so the expected size afterwards is one less.
                // A header count of 5 means the list should hold 4 cells after the delete.
                int postNums = getUserPublishPostNum();
                driver.findElementByAccessibilityId("删除").click();
                touchScreen(driver.findElementByAccessibilityId("确定"));
                AssertCheckValueEqual(String.valueOf(getUserPostList().size()), String.valueOf(postNums - 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickCancleShareButton() {
        System.out.println("-----------点击取消分享按钮--------------");
        try {
            if (getUserPublishPostNum() == 0) {
                Reporter.log("当前用户帖子列表中没有任何帖子");
            } else {
                driver.findElementByAccessibilityId("取消").click();
                // Success is judged by the share sheet element no longer being found within
                // waitSeconds.
                AssertCheckElementNonExist(checkDat.getClickUserShareButton(), waitSeconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickPostQQFriendShare() {
        System.out.println("-----------点击分享QQ好友--------------");
        try {
            // No screen is checked after this or the other share-target taps, so only a failed
            // lookup is reported, as a printed trace.
            driver.findElementByAccessibilityId("QQ好友").click();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickPostQQqzoneShare() {
        System.out.println("-----------分享QQ空间--------------");
        try {
            driver.findElementByAccessibilityId("QQ空间").click();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickPostWeixinFriendShare() {
        System.out.println("-----------分享微信好友--------------");
        try {
            driver.findElementByAccessibilityId("微信好友").click();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickPostWeixinMomentsShare() {
        System.out.println("-----------分享朋友圈--------------");
        try {
            driver.findElementByAccessibilityId("微信朋友圈").click();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
