/*
 * Adds a receiving address for a logged-in user, starting from an address list that
 * openAddressList expects to be empty. The first test fills every field, reads each one back,
 * saves, and expects the default address with no add entry. The second saves an address directly
 * through the driver first, so the page object's add step meets a list that already holds one.
 */
package net.belnevio.ios;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverIOS;
import net.belnevio.page.ios.IPhone11ReceiveAddressPage;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The iOS receiving address, added and saved from an empty list, and added again where a
 * saved address has to be deleted first.
 */
public class IPhone11ReceiveAddressPageTest extends TestDriverIOS {

	/** A fresh app, logged in, on the (empty) receiving address list. */
	private void openAddressList() {
		IOSSteps.openLoginPage();
		driver.findElementByAccessibilityId("Accessibility_MyProfile_LoginButton").click();
		driver.findElementByAccessibilityId("我").click();
		driver.findElementByAccessibilityId("我的收货地址").click();
	}

	private String value(String accessibilityId) {
		return driver.findElementByAccessibilityId(accessibilityId).getText();
	}

	private boolean shown(String accessibilityId) {
		return !driver.findElementsByAccessibilityId(accessibilityId).isEmpty();
	}

	@Test
	public void addAndSaveAddress() {
		IPhone11ReceiveAddressPage page = IPhone11ReceiveAddressPage.getInstance();
		openAddressList();
		page.addNewReceivingAddress();
		// The address fields' accessibility ids are their on-screen labels, and the value calls
		// below read them by those labels.
		page.inputAddressee("张小妮");
		page.inputRecevingAddressIphone("13000000000");
		page.clickSelectRecevingArea();
		page.inputRecevingAddress("东城区东直门大街1号");
		page.inputRecevingAddressCode("100010");
		Assert.assertEquals(value("收货人"), "张小妮");
		Assert.assertEquals(value("手机号码"), "13000000000");
		Assert.assertEquals(value("详细地址"), "东城区东直门大街1号");
		Assert.assertEquals(value("邮政编码"), "100010");
		page.clickSaveButton();
		ReportMarkers.assertPassed(2);
		// After saving, the list must show the default address and must no longer show the add
		// entry.
		Assert.assertTrue(shown("默认地址"));
		Assert.assertFalse(shown("新增地址"));
	}

	@Test
	public void addAddressWhenOneIsSaved() {
		IPhone11ReceiveAddressPage page = IPhone11ReceiveAddressPage.getInstance();
		openAddressList();
		// Saving straight through the driver, without the page object, leaves only the add step
		// below to report, hence the expected count of 1.
		driver.findElementByAccessibilityId("新增地址").click();
		driver.findElementByAccessibilityId("保存").click();
		Assert.assertTrue(shown("默认地址"));
		page.addNewReceivingAddress();
		ReportMarkers.assertPassed(1);
		Assert.assertTrue(shown("收货人"));
	}
}
