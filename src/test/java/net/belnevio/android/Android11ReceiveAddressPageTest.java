/*
 * Adds a receiving address with Android11ReceiveAddressPage from a logged-in 我 page and checks
 * each typed field before saving. One test then counts the single saved address row; the other
 * opens the editor again once an address exists. addAddress sets the page field, so every test
 * must call it first.
 */
package net.belnevio.android;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.page.android.Android11ReceiveAddressPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * Add a receiving address, then edit again when one already exists.
 */
public class Android11ReceiveAddressPageTest extends TestDriverAndroid {

	private Android11ReceiveAddressPage page;

	private String field(String id) {
		return driver.findElementById("com.yueniapp.sns:id/" + id).getText();
	}

	/** From home: open the address list with no address, add one and save it. */
	private void addAddress() {
		driver.launchApp();
		checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
		openMyProfilePage();
		page = Android11ReceiveAddressPage.getInstance();
		page.clickOpenSetMyAddress();
		page.clickOpenEditMyAddress();
		page.inputAddressee("张三");
		page.inputRecevingAddressIphone("13000000000");
		page.clickSelectRecevingArea();
		page.inputRecevingAddress("长安街1号");
		page.inputRecevingAddressCode("100010");
		Assert.assertEquals(field("edit_login_name"), "张三");
		Assert.assertEquals(field("edit_login_phone"), "13000000000");
		Assert.assertEquals(field("edit_shop_detailAddress"), "长安街1号");
		Assert.assertEquals(field("edit_shop_post"), "100010");
		page.clickSaveButton();
	}

	@Test
	public void addNewAddress() {
		addAddress();
		// The add flow alone writes three pass markers.
		ReportMarkers.assertPassed(3);
		Assert.assertEquals(driver.findElementsById("com.yueniapp.sns:id/line_myshpAdres_edit").size(), 1);
	}

	@Test
	public void editWhenAddressExists() {
		addAddress();
		page.clickOpenEditMyAddress();
		// The second open adds one pass marker, four in all, and must land on the 编辑收货地址 page.
		ReportMarkers.assertPassed(4);
		Assert.assertTrue(checkElementDisplay("编辑收货地址", 1));
	}
}
