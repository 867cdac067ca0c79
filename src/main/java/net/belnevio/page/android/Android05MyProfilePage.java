/*
 * Page object for the Android 我 profile screen. Each method taps an entry found by resource id or
 * name, checks an element on the page that opens, and logs <测试通过> to the TestNG report on success.
 * An Exception thrown by a lookup or click becomes a test failure through AssertJUnit.fail, while
 * failed assertions throw Errors that pass straight through the catch. Three methods scroll first
 * with a fixed-coordinate swipe. The instance is shared through getInstance, and the constructor
 * runs PageFactory initialization on the inherited driver.
 */
package net.belnevio.page.android;

import net.belnevio.com.AbstractAndroidDriver;

import org.openqa.selenium.support.PageFactory;
import org.testng.AssertJUnit;
import org.testng.Reporter;

public class Android05MyProfilePage extends AbstractAndroidDriver {

	/**
	 * Created on the first getInstance call; the public constructor still allows separate
	 * instances to be built.
	 */
	private static Android05MyProfilePage instance = null;

	public static Android05MyProfilePage getInstance() {

		if (instance == null) {
			instance = new Android05MyProfilePage();
		}
		return instance;

	}

	public Android05MyProfilePage() {

		// Binds any PageFactory-annotated element fields of this object to the inherited driver,
		// once per constructed instance.
		PageFactory.initElements(driver, this);
		System.out.println("初始化我模块页面元素");

	}

	// 我的经验值
	public void clickOpenMyExperience() {

		System.out.println("-----------点击我的经验值-----------");

		try {
			// 点击进入经验值
			driver.findElementById("com.yueniapp.sns:id/tvjy")
					.click();

			// Add Assert 进入经验值页面
			String str = driver.findElementById("com.yueniapp.sns:id/tvExperience")
					.getAttribute("text");

			// Checks only that the text attribute is non-null, not its value; a failed assertion
			// throws AssertionError, which the catch (Exception) below does not intercept.
			AssertJUnit.assertNotNull(str);
			Reporter.log("<测试通过>");

		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}

	}

	// 升级规则
	public void clickOpenUpgraderRule() {

		System.out.println("-----------点击打开升级规则-----------");

		try {

			// 点击打开升级规则
			driver.findElementByName("升级规则").click();
			// No assertion here: the test passes once both taps succeed, the second on the left
			// action-bar container.
			driver.findElementById(
					"com.yueniapp.sns:id/frame_actionbar_left_container").click();
			
			Reporter.log("<测试通过>");

		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}

	}

	// 设置我的收货地址
	public void clickOpenSetMyAddress(){

		System.out.println("-----------点击我的收货地址-----------");

		try {
			// 点击我的收货地址
			driver.findElementById("com.yueniapp.sns:id/rl_myAddress")
					.click();

			// Add Assert 是否成功进入我的收货地址页面
			AssertJUnit.assertNotNull(driver
					.findElementById("com.yueniapp.sns:id/tvMyshopadrs_adressDialog"));
			Reporter.log("<测试通过>");

		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}

	}

	// 绑定我的手机号码
	public void clickOpenBindingIPhoneNum() {

		System.out.println("-----------点击绑定我的手机号码-----------");
		try {

			// 点击绑定手机号码
			driver.findElementById("com.yueniapp.sns:id/rl_bingPhoneNum")
					.click();

			// Add Assert
			String str = driver.findElementById("com.yueniapp.sns:id/btn_faee_validation")
					.getAttribute("text");

			// Unlike its siblings, this method only prints a failed lookup, so a missing element
			// does not fail the test; a text other than 验证 still fails through the assertion.
			AssertJUnit.assertEquals(str, "验证");
			Reporter.log("<测试通过>");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 打开姨妈助手
	public void clickOpenMenstruationAssistant(){

		System.out.println("-----------点击打开姨妈助手-----------");
		try {

			// 滑动屏幕
			driver.swipe(530, 1434, 530, 822, 0);
			// 点击打开姨妈助手
			driver.findElementById("com.yueniapp.sns:id/tv_mense")
					.click();

			// Add Assert  判断是否是记录月经界面
			AssertJUnit.assertNotNull(driver
					.findElementById("com.yueniapp.sns:id/tv_date"));

		
			Reporter.log("<测试通过>");

		} catch (Exception e) {

			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	// 扫一扫二维码
	public void clickOpenSweepQrcode() {

		System.out.println("-----------点击打开扫一扫-----------");
		try {

			// 点击扫一扫二维码
			driver.findElementById("com.yueniapp.sns:id/sweep_qrcode")
					.click();

			// Passes as soon as the tap succeeds; nothing checks that the scanner screen opened.
			Reporter.log("<测试通过>");

		} catch (Exception e) {

			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	// 我的订阅标签
	public void clickOpenMySubscribeTags() {

		System.out.println("-----------点击打开我订阅的标签-----------");
		try {

			// 点击打开我订阅的标签
			driver.findElementById("com.yueniapp.sns:id/tvDy")
					.click();
			
			// Add Assert
            String  value= driver.findElementById("com.yueniapp.sns:id/item_name")
					.getAttribute("text");

            AssertJUnit.assertNotNull(value);
			
			Reporter.log("<测试通过>");

		} catch (Exception e) {

			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	// 我的收藏
	public void clickOpenMyPostCollection() {

		System.out.println("-----------点击打开我的收藏-----------");
		try {
			
			//向上滑动屏幕
			driver.swipe(530, 1434, 530, 822, 0);

			// 点击打开我的收藏
			driver.findElementById("com.yueniapp.sns:id/tvSc")
					.click();

			// Add Assert
			 AssertJUnit.assertNotNull(driver
						.findElementById("com.yueniapp.sns:id/tvLabel"));
			 Reporter.log("<测试通过>");

		} catch (Exception e) {

			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}

	// 系统设置
	public void clickOpenSystemSettingPage() {

		System.out.println("-----------打开系统设置页面-----------");
		try {

			// 点击打开系统设置
			driver.findElementById("com.yueniapp.sns:id/myPanel_share")
					.click();

			// Add Assert
			String str= driver.findElementById("com.yueniapp.sns:id/line_check_version")
					.getAttribute("text");

			// The settings page is recognized by the check-version row's text being exactly
			// 检测版本更新.
			AssertJUnit.assertEquals(str, "检测版本更新");
			Reporter.log("<测试通过>");

		} catch (Exception e) {

			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
	}
	
	
	//绑定第三方社交平台
	public void clickOpenBindingSocialPlatform(){
		
		System.out.println("-----------打开绑定社交平台-----------");
		try {

			//滑动屏幕
			driver.swipe(530, 1434, 530, 822, 0);
			// 点击打开绑定第三方平台
			driver.findElementById("com.yueniapp.sns:id/re_bind").click();
			
			// Add Assert
			String ResultStr = driver.findElementById("com.yueniapp.sns:id/re_platform_qq")
					.getAttribute("text");
			
			// Checks only that the QQ platform row has non-null text as evidence that the binding
			// list opened.
			AssertJUnit.assertNotNull(ResultStr);
			Reporter.log("<测试通过>");

		} catch (Exception e) {
			AssertJUnit.fail("查看元素失败，无法进行click操作");
		}
		
	}

}
