/*
 * Drives the login screen and forgot-password flow of the Android app through the shared driver,
 * reporting results to TestNG. clickForgetPasswordButton reaches the forgot-password form from
 * either a logged-out or a logged-in panel. After that, the phone number and code inputs, the send
 * button and the verify button act on that form. Only clickUserLoginButton and the logged-in
 * branch of clickForgetPasswordButton assert on screen text. Exceptions from lookups, clicks or
 * sleeps become one generic failure.
 */
package net.belnevio.page.android;

import net.belnevio.com.AbstractAndroidDriver;

import org.openqa.selenium.WebElement;
import org.testng.AssertJUnit;
import org.testng.Reporter;

/**
 * 用户登陆界面页面统一操作和定位类
 */

public class Android08UserLoginPage extends AbstractAndroidDriver {
    /**
     * Single shared page object, created by the first getInstance call.
     */
    private static Android08UserLoginPage instance = null;

    public static Android08UserLoginPage getInstance(){
        if (instance == null){
            instance = new Android08UserLoginPage();
        }
        return instance;
    }

    /**
     * 输入用户忘记密码的手机号码
     * @param telnum 输入忘记密码的手机号码
     */
    public void inputUserTelNum(String telnum){
        System.out.println("-----------正在输入忘记密码的手机号码-----------");
        try {
            WebElement telnumEle = driver.findElementById("com.yueniapp.sns:id/findPasswoed_username");
            telnumEle.clear();
            // Clearing first makes repeated calls replace the number instead of adding to it; no
            // pass is logged.
            telnumEle.sendKeys(telnum);
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 输入验证码用户修改密码操作
     */
    public void inputVerficationCode(){
        System.out.println("-----------正在输入验证码来修改密码-----------");
        try {
            WebElement code = driver.findElementById("com.yueniapp.sns:id/findPasswoed_phoneNumber_second");
            code.clear();
            // The same fixed code is typed on every call and no result is checked.
            code.sendKeys("88888");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击用户登陆按钮
     */
    public void clickUserLoginButton(){
        System.out.println("-----------点击用户登陆按钮-----------");
        try {
            driver.findElementById("com.yueniapp.sns:id/login_layout_submit").click();
            // Login counts as successful when the home tab reading 首页 can be found.
            AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tv_home_tab").getAttribute("text"),"首页");
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击忘记密码按钮
     */
    public void clickForgetPasswordButton(){
        System.out.println("-----------点击忘记密码按钮-----------");
        try {
            // When 马上登录 is shown, that entry button and then 忘记密码 are clicked and the pass is
            // logged without any assertion. Otherwise the account is logged out through the settings
            // path, and the forgot-password form must show its 发送 button.
            if (checkElementDisplay("马上登录",waitSeconds)){
                driver.findElementById("com.yueniapp.sns:id/btn_mypanelFragment_noLog").click();
                driver.findElementById("com.yueniapp.sns:id/login_layout_forget").click();
                Reporter.log("<测试通过>");
            }else {
                // In this branch myPanel_share opens the screen holding the logout row, reached
                // with the same swipe and click as in
                // Android07SystemSettingPage.clickUserExitLogout.
                driver.findElementById("com.yueniapp.sns:id/myPanel_share").click();
                driver.swipe(530,1434,530,822,0);
                driver.findElementById("com.yueniapp.sns:id/line_loginout").click();
                driver.findElementById("com.yueniapp.sns:id/login_layout_forget").click();
                AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/findPasswoed_layout_submit").getAttribute("text"),"发送");
                Reporter.log("<测试通过>");
            }
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击忘记密码发送按钮
     */
    public void clickSendOutButton(){
        System.out.println("-----------点击忘记密码发送按钮-----------");
        try {
            // Uses the _second variant of the submit id, not the 发送 button checked in
            // clickForgetPasswordButton.
            driver.findElementById("com.yueniapp.sns:id/findPasswoed_layout_submit_second").click();
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击验证验证码按钮
     */
    public void clickVerficationButton(){
        System.out.println("----------点击验证验证码按钮------------");
        try {
            // Waits eleven seconds in total before clicking the 发送 button's id; an interrupted
            // sleep is caught like any other exception and fails the test.
            Thread.sleep(10000L);
            Thread.sleep(1000L);
            driver.findElementById("com.yueniapp.sns:id/findPasswoed_layout_submit").click();
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击输入QQ账号进行登录操作
     */
    public void clickQQAccountLogin(){
        System.out.println("-----------点击用QQ账号进行登录操作-----------");
        try {
            // Only the click is done; whatever the QQ login opens is not checked.
            driver.findElementById("com.yueniapp.sns:id/re_login_qq").click();
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }

    /**
     * 点击输入微信账号进行登录操作
     */
    public void clickWeixinAccountLogin(){
        System.out.println("-----------点击用微信账号进行登录操作-----------");
        try {
            // As with QQ, the WeChat entry is clicked and the pass is logged without checking the
            // next screen.
            driver.findElementById("com.yueniapp.sns:id/tv_weixin").click();
            Reporter.log("<测试通过>");
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
    }
}
