/*
 * Drives the iOS receiving-address form through one shared page object. Each public method does a
 * single step and prints a progress banner before it. A test is expected to call
 * addNewReceivingAddress first, then fill the addressee, phone, area, detail-address and
 * postal-code fields, and finish with clickSaveButton. The opening and saving steps check that the
 * expected next screen appeared, while the input steps check nothing. Every step catches and
 * prints its own exceptions, so a failed lookup lets the test run on to the next step.
 */
package net.belnevio.page.ios;

import net.belnevio.com.AbstractIOSDriver;
import net.belnevio.com.PublicStaticMethod;

import org.openqa.selenium.WebElement;

public class IPhone11ReceiveAddressPage extends AbstractIOSDriver {

    /**
     * Created on the first getInstance call and then reused, so all callers share the same page
     * object and driver state.
     */
    private static IPhone11ReceiveAddressPage instance = null;

    public static IPhone11ReceiveAddressPage getInstance() {
        if (instance == null) {
            instance = new IPhone11ReceiveAddressPage();
        }
        return instance;
    }

    public void addNewReceivingAddress() {
        System.out.println("-----------点击新增收货地址-----------");
        try {
            // If the add button does not show within waitSeconds, an existing address is taken
            // to be hiding it. That address is swiped away and deleted before a new one is added.
            if (checkElementDisplay("新增地址", waitSeconds)) {
                driver.findElementByAccessibilityId("新增地址").click();
            } else {
                System.out.println("当前已存在新增的地址,现在滑动删除该地址");
                // swipe the existing address left to reveal the delete button
                PublicStaticMethod.flickScreen(ScreenSizeX,120,100,120, 1, driver);
                driver.findElementByAccessibilityId("删除").click();
                // After the delete, the add button is looked up again and clicked, so both
                // branches reach the same edit-page check below.
                driver.findElementByAccessibilityId("新增地址").click();
            }
            AssertCheckElementExist(checkDat.getOpenEditAddressPage(), waitSeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void inputAddressee(String username) {
        System.out.println("-----------正在输入收货人姓名-----------");
        try {
            WebElement usernameEle = driver.findElementByAccessibilityId("收货人");
            // Clearing first replaces any text left from an earlier run instead of appending to
            // it. The phone, detail-address and postal-code inputs below follow the same pattern.
            usernameEle.clear();
            usernameEle.sendKeys(username);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void inputRecevingAddressIphone(String num) {
        System.out.println("-----------正在输入手机号码-----------");
        try {
            WebElement mynum = driver.findElementByAccessibilityId("手机号码");
            mynum.clear();
            mynum.sendKeys(num);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickSelectRecevingArea() {
        System.out.println("-----------正在选择地区-----------");
        try {
            driver.findElementByAccessibilityId("选择地区").click();
            // The area picker is confirmed with whatever selection it opens on, so no particular
            // region is chosen.
            driver.findElementByAccessibilityId("确定").click();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void inputRecevingAddress(String address) {
        System.out.println("-----------正在输入详细地址-----------");
        try {
            WebElement myaddress = driver.findElementByAccessibilityId("详细地址");
            myaddress.clear();
            myaddress.sendKeys(address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void inputRecevingAddressCode(String code) {
        System.out.println("-----------正在输入邮政编码-----------");
        try {
            WebElement mycode = driver.findElementByAccessibilityId("邮政编码");
            mycode.clear();
            mycode.sendKeys(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickSaveButton() {
        System.out.println("-----------点击保存收货地址操作-----------");
        try {
            driver.findElementByAccessibilityId("保存").click();
            // A successful save is judged only by the address list screen appearing again.
            AssertCheckElementExist(checkDat.getOpenMyReceiveAddress(), waitSeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
