/*
 * Drives a tag list screen through the shared driver: it opens the first list item, subscribes
 * with the 订阅 button, or unsubscribes with 已订阅 followed by a dialog's positive button. Lookup
 * failures in the click methods fail the test with a fixed message.
 */
package net.belnevio.page.android;

import java.util.List;

import net.belnevio.com.AbstractAndroidDriver;

import org.openqa.selenium.WebElement;
import org.testng.AssertJUnit;
import org.testng.Reporter;

/**
 * 用户标签订阅
 * 
 */
public class Android17UserPublishPost extends AbstractAndroidDriver {
	/**
	 * Created on the first getInstance call; later calls reuse it.
	 */
	private static Android17UserPublishPost instance = null;

	public static Android17UserPublishPost getInstance() {
		if (instance == null) {
			instance = new Android17UserPublishPost();
		}
		return instance;
	}

	public List<WebElement> getTableViewCells() {
		// Returned as null when the lookup throws, so a caller's size() call then fails inside its
		// try.
		List<WebElement> eles = null;
		try {
			eles = driver.findElementsById("com.yueniapp.sns:id/item");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eles;
	}

	/**
	 * 点击第一个标签，进行标签订阅
	 */
	public void clickUserLabelSubscription() {
		System.out.println("-----------点击第一个标签--------------");
		try {
			// The list is queried twice; an empty list logs a message and still logs a pass.
			if(getTableViewCells().size() != 0){
				getTableViewCells().get(0).click();
			}else{
				Reporter.log("当前用户没有订阅任何标签");
			}
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 取消标签订阅
	 */
	public void clickCancleLabelSubscription() {
		System.out.println("-----------点击取消订阅标签--------------");
		try {
			// Cancelling takes two clicks, the 已订阅 button and then the positive dialog button.
			driver.findElementByName("已订阅").click();
			driver.findElementById("com.yueniapp.sns:id/buttonDefaultPositive")
					.click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	/**
	 * 点击订阅
	 */
	public void clickLabelSubscriptionButton() {
		System.out.println("-----------点击订阅标签--------------");
		try {
			driver.findElementByName("订阅").click();
			Reporter.log("<测试通过>");
		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

}
