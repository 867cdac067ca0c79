/*
 * Drives the receiving-address screens of the com.yueniapp.sns Android app through the inherited
 * driver, one UI step per method, finding each widget by resource id. A test calls them in screen
 * order: open the address list, open the edit form, fill in name, phone, region, detail address
 * and postal code, then save. A lookup exception becomes an AssertJUnit.fail with a fixed message.
 * Failed assertions are errors, not exceptions, so they pass through the catch with their own
 * message.
 */
package net.belnevio.page.android;

import io.appium.java_client.TouchAction;

import net.belnevio.com.AbstractAndroidDriver;

import org.openqa.selenium.WebElement;
import org.testng.AssertJUnit;
import org.testng.Reporter;

/**
 * 机器人管家--我的收货地址页面
 * 
 */
public class Android11ReceiveAddressPage extends AbstractAndroidDriver {

	//获取单例Android11ReceiveAddressPage
	private static Android11ReceiveAddressPage instance = null;	
	/**
	 * Creates the page object on the first call and returns that same instance on every later
	 * call.
	 */
	public static Android11ReceiveAddressPage getInstance() {
		if (instance == null) {
			instance = new  Android11ReceiveAddressPage();
		}
		return instance;
	}
	
	//点击我的收货地址
	public void clickOpenSetMyAddress(){
		System.out.println("-----------点击我的收货地址-----------");
		try {
			
			driver.findElementById("com.yueniapp.sns:id/rl_myAddress").click();
			// The next screen is checked only by the title container being present.
			// findElementById throws rather than returning null when nothing matches, so a missing
			// screen ends in the catch.
			AssertJUnit.assertNotNull(driver.findElementById("com.yueniapp.sns:id/frame_actionbar_title_container"));
			Reporter.log("<测试通过>");	
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	
	//点击进入编辑我的收货地址
	public void clickOpenEditMyAddress(){
		System.out.println("-----------点击进入编辑我的收货地址-----------");
		try {
			// If the "新增地址" text is found within waitSeconds, the add entry is tapped directly.
			// Otherwise an existing address is long-pressed, the dialog's positive button is
			// confirmed and the add icon is tapped. Both paths end on the same "详细地址" form check.
			if (checkElementDisplay("新增地址", waitSeconds)){
				driver.findElementById("com.yueniapp.sns:id/line_myshpAdres_add").click();		
				AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tv_shop_detailAddresss").getAttribute("text"), "详细地址");
				Reporter.log("<测试通过>");
			}else {
				System.out.println("-----------正在进行长按删除地址操作-----------");
				TouchAction action1 = new TouchAction(driver);
				WebElement ele = driver.findElementById("com.yueniapp.sns:id/line_myshpAdres_edit");
				action1.longPress(ele).perform();
				driver.findElementById("com.yueniapp.sns:id/buttonDefaultPositive").click();
				AssertJUnit.assertNotNull(driver.findElementByName("新增地址"));
				driver.findElementById("com.yueniapp.sns:id/iv_myAddress_addAdres").click();				
				AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tv_shop_detailAddresss").getAttribute("text"), "详细地址");
				Reporter.log("<测试通过>");
			}
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}		
	}
	
	//输入收货人姓名
	public void inputAddressee(String username){
		System.out.println("-----------正在输入收货人姓名-----------");
		try {
			
			WebElement usernameEle = driver.findElementById("com.yueniapp.sns:id/edit_login_name");	
			// Clearing first leaves only the given value even on a prefilled form; the phone,
			// detail address and postal code inputs follow the same pattern.
			usernameEle.clear();	
			usernameEle.sendKeys(username);	
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行输入操作");
		}		
	}
	
	//输入收货人手机号码
	public void inputRecevingAddressIphone(String num){
		System.out.println("-----------正在输入手机号码-----------");
		try {
			
			WebElement mynum = driver.findElementById("com.yueniapp.sns:id/edit_login_phone");
			mynum.clear();
			mynum.sendKeys(num);
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行输入操作");
		}		
	}
	
	//选择收货地区
	public void clickSelectRecevingArea(){
		System.out.println("-----------正在选择地区-----------");
		try {
			
			driver.findElementById("com.yueniapp.sns:id/edit_shop_address").click();
			// The region wheel is submitted as it first appears; no province, city or district is
			// scrolled to.
			AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/dialog_double_verticalwheel_title_textview").getAttribute("text"), "请选择省市区");
			driver.findElementById("com.yueniapp.sns:id/dialog_double_verticalwheel_submit_textview").click();
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}		
	}
	
	//输入详细地址
	public void inputRecevingAddress(String address){
		System.out.println("-----------正在输入详细地址-----------");
		try {
			
			WebElement myaddress = driver.findElementById("com.yueniapp.sns:id/edit_shop_detailAddress");
			myaddress.clear();
			myaddress.sendKeys(address);
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}		
	}
	
	//输入邮政编码
	public void inputRecevingAddressCode(String code){
		System.out.println("-----------正在输入邮政编码-----------");
		try {
			
			WebElement mycode = driver.findElementById("com.yueniapp.sns:id/edit_shop_post");
			mycode.clear();
			mycode.sendKeys(code);
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行输入操作");
		}		
	}
	
	//点击保存收货地址
	public void clickSaveButton(){
		System.out.println("-----------点击保存收货地址操作-----------");
		try {
			
			driver.findElementById("com.yueniapp.sns:id/tv_release_content").click();
			// Saving is judged only by the "配送至以下地址" dialog text appearing afterwards.
			AssertJUnit.assertEquals(driver.findElementById("com.yueniapp.sns:id/tvMyshopadrs_adressDialog").getAttribute("text"), "配送至以下地址");
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}		
	}
	
}
