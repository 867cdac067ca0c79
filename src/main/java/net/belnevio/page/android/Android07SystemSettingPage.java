/*
 * Drives the settings screen of the Android app under test through the shared driver and records
 * results for TestNG. Each public method prints its step to the console and finds widgets by
 * visible name or resource id. It then acts on them and, for most steps, asserts a label on the
 * screen that should follow before logging a pass to the report. The password-change methods form
 * one sequence: openModifyUserPassword shows the form, the three input methods fill its fields,
 * and clickSubmitButton submits and then logs back in. Any exception thrown while finding or
 * clicking becomes one generic test failure.
 */
package net.belnevio.page.android;

import net.belnevio.com.AbstractAndroidDriver;

import org.openqa.selenium.WebElement;
import org.testng.AssertJUnit;
import org.testng.Reporter;

/**
 * 系统设置页面操作类
 */

public class Android07SystemSettingPage extends AbstractAndroidDriver {
    /**
     * Holds the single page object, created on the first getInstance call and returned to every
     * later caller.
     */
    private static Android07SystemSettingPage instance = null;

    public static Android07SystemSettingPage getInstance(){
        if (instance == null){
            instance = new Android07SystemSettingPage();
        }
        return instance;
    }

    /**
     * 点击编辑个人资料
     */
    public void clickEditUserInfo(){
        System.out.println("-----------点击编辑个人资料--------------");
        // The catch takes only Exception, so a failed assertion (an Error) passes through with its
        // own message, while a missing element or failed click ends in the generic fail message.
        try {
            driver.findElementByName("编辑个人资料").click();
            // findElementById throws when the widget is absent, so this check is reached only once
            // line_icon_rl has been found on the profile-edit screen.
            AssertJUnit.assertNotNull(driver.findElementById("com.yueniapp.sns:id/line_icon_rl"));
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 打开修改用户密码界面，并验证定位元素
     */
    public void openModifyUserPassword(){
        System.out.println("-----------打开修改用户密码--------------");
        try {
            driver.findElementByName("修改登录密码").click();
            // The form counts as open when its submit button reads 提交; clickSubmitButton later
            // clicks this same button.
            AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/changePassword_new_password_submit").getAttribute("text"),"提交");
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 输入用户旧密码
     */
    public void inputUserOldPassword(String oldPass){
        System.out.println("-----------输入用户旧密码--------------");
        try {
            WebElement passwordEle = driver.findElementById("com.yueniapp.sns:id/changePassword_ald_password");
            // Clearing first means text left from an earlier call is replaced, not appended; the
            // input methods log no pass of their own.
            passwordEle.clear();
            passwordEle.sendKeys(oldPass);
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 输入用户新密码
     */
    public void inputUserNewPassword(String newPass){
        System.out.println("-----------输入用户新密码--------------");
        try {
            WebElement passwordEle = driver.findElementById("com.yueniapp.sns:id/changePassword_new_password");
            passwordEle.clear();
            passwordEle.sendKeys(newPass);
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 重复输入用户新密码
     */
    public void repeatInputUserNewPassword(String newPass){
        System.out.println("-----------再次输入用户新密码--------------");
        try {
            // The confirmation field gets the same value as inputUserNewPassword when both are
            // called with one string.
            WebElement passwordEle = driver.findElementById("com.yueniapp.sns:id/changePassword_new_password_algin");
            passwordEle.clear();
            passwordEle.sendKeys(newPass);
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击提交按钮，修改成功后跳转到登录界面并重新登录
     */
    public void clickSubmitButton(){
        System.out.println("-----------点击提交按钮--------------");
        try {
            driver.findElementById("com.yueniapp.sns:id/changePassword_new_password_submit").click();
            // After the change the app must be on the login screen, recognised by the 手机号码 label.
            AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tv_login_name").getAttribute("text"),"手机号码");
            // When 登录 is reported shown within waitSeconds, the account under testData keys
            // username1_value and password1_value logs in and the settings row must read 检测版本更新;
            // otherwise the step passes on the label check alone.
            if (checkElementDisplay("登录",waitSeconds)){
                checkUserLogin(testData.get("username1_value"),testData.get("password1_value"));
                AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/line_check_version").getAttribute("text"),"检测版本更新");
            }
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击打开消息中心设置，并验证是否能够进入设置界面
     */
    public void clickOpenMessageCenterSet(){
        System.out.println("-----------点击消息中心设置--------------");
        try {
            driver.findElementById("com.yueniapp.sns:id/line_msg_settings").click();
            // The quiet-hours note on the message settings screen is taken as proof that this
            // screen opened.
            AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/textView1").getAttribute("text"),"开启后23:00至次日上午8点间将不会收到推送消息");
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击图片质量设置，并选择图片质量，验证显示的质量是否为“普通”
     */
    public void clickImageQualitySetting(){
        System.out.println("-----------点击图片质量设置--------------");
        try {
            driver.findElementById("com.yueniapp.sns:id/mi_choose_quality").click();
            // Picks the option with id quality_zn_iv in the chooser; the summary text must then
            // read 普通.
            driver.findElementById("com.yueniapp.sns:id/quality_zn_iv").click();
            AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/textView2").getAttribute("text"),"普通");
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击清理缓存数据，并验证是否弹出确认清空缓存的对话框
     */
    public void clickCleanCacheData(){
        System.out.println("-----------点击清理缓存数据--------------");
        try {
            driver.findElementById("com.yueniapp.sns:id/line_clear_cache").click();
            // Only checks that the confirmation dialog appears; the dialog is left open and no
            // cache is cleared here.
            AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/content").getAttribute("text"),"确定清空缓存？");
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击意见反馈界面，并检查输入框中的提示文字
     */
    public void clickOpenFeedback(){
        System.out.println("-----------点击意见反馈--------------");
        try {
            driver.findElementById("com.yueniapp.sns:id/line_about_fk").click();
            // The text attribute of the feedback box is compared with the prompt string, so text
            // already typed into the box would fail this check.
            AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/edit_faeeback_content").getAttribute("text"),"请输入反馈,我们将不断为你改进");
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 输入意见反馈内容，并点击提交按钮
     */
    public void inputIdeaCallBackText(){
        System.out.println("-----------输入意见反馈--------------");
        try {
            // A fixed message is typed; the button label is checked before the click, and nothing
            // after the click is verified.
            String text = "意见反馈自动化测试Android版";
            WebElement feedbackEle = driver.findElementById("com.yueniapp.sns:id/edit_faeeback_content");
            feedbackEle.clear();
            feedbackEle.sendKeys(text);
            AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/btn_faee_submit").getAttribute("text"),"提交");
            driver.findElementById("com.yueniapp.sns:id/btn_faee_submit").click();
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击关于我们界面
     */
    public void clickOpenAboutUs(){
        System.out.println("-----------点击关于我们--------------");
        try {
            driver.findElementById("com.yueniapp.sns:id/line_about_us").click();
            // The about dialog is recognised by the contact text in dialog_setting_about_text22.
            AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/dialog_setting_about_text22").getAttribute("text"),"support@company.example");
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击将应用告诉好友界面，并点击取消按钮
     */
    public void clickOpenShareAPPtoFriends(){
        System.out.println("-----------点击将示例应用告诉好友-----------");
        try {
            driver.findElementById("com.yueniapp.sns:id/tvShare").click();
            AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tv_cancel").getAttribute("text"),"取消");
            // Cancelling the share sheet puts the settings screen back in front for the next step.
            driver.findElementById("com.yueniapp.sns:id/tv_cancel").click();
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击退出当前账户，并验证按钮是否为“登录”
     */
    public void clickUserExitLogout(){
        System.out.println("-----------点击退出当前账户-----------");
        try {
            //向上滑动
            driver.swipe(530,1434,530,822,0);
            // The swipe with fixed screen coordinates comes first so this lookup can reach the
            // logout row; after the click, the login screen's submit button must read 登录.
            driver.findElementById("com.yueniapp.sns:id/line_loginout").click();
            AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/login_layout_submit").getAttribute("text"),"登录");
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }
}
