/*
 * Checks the Android setup paths in priority order on one shared driver. Test 1 relies on the
 * suite setup having loaded the identifier, checkpoint and user data files and logged in. Test 2
 * opens a new session through init25PP and reaches the home tab with langchApp. Test 3 calls
 * afterMethod directly to get a failure screenshot, then resets the app. Test 4 reruns beforeSuite
 * without the identifier file and restores the file afterwards.
 */
package net.belnevio.android;

import java.io.File;

import net.belnevio.ReportMarkers;
import net.belnevio.com.TestDriverAndroid;
import net.belnevio.enums.LoadXmlParser;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.remote.Augmenter;
import org.testng.Assert;
import org.testng.Reporter;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

/**
 * The Android starts, the failure screenshot and the class reset, on the stand-in.
 */
public class AndroidStartTest extends TestDriverAndroid {

	/**
	 * Reads the home tab text, which is 首页 when the app is logged in and showing its main tabs.
	 */
	private String homeTab() {
		return driver.findElementById("com.yueniapp.sns:id/tv_home_tab").getText();
	}

	@Test(priority = 1)
	public void suiteStartLoadsFilesAndLogsIn() {
		Assert.assertEquals(uiId.getUsernameTextField(), "com.yueniapp.sns:id/login_username");
		Assert.assertNotNull(checkDat.getOpenUserLoginPage());
		Assert.assertEquals(homeTab(), "首页");
		// Log out to see the login form that the suite setup filled.
		openMyProfilePage();
		driver.findElementById("com.yueniapp.sns:id/myPanel_share").click();
		driver.findElementById("com.yueniapp.sns:id/line_loginout").click();
		// After logging out, the login form still holds the credentials from the user data file,
		// which shows that the setup typed them.
		Assert.assertEquals(driver.findElementById("com.yueniapp.sns:id/login_username").getText(), testData.get("username1_value"));
		Assert.assertEquals(driver.findElementById("com.yueniapp.sns:id/login_password").getText(), testData.get("password1_value"));
	}

	@Test(priority = 2)
	@Parameters({"platformName", "platformVersion", "deviceName", "app", "serverip", "port", "app-package", "app-activity"})
	public void otherStartsOpenSessions(String platformName, String platformVersion, String deviceName, String app, String serverip, String port, String app_package, String app_activity) {
		// Uses the same TestNG parameters as the suite setup; the new session must carry
		// app-package from them and open on the login screen.
		init25PP(platformName, platformVersion, deviceName, app, serverip, port, app_package, app_activity);
		Assert.assertEquals(driver.getCapabilities().getCapability("app-package"), app_package);
		Assert.assertTrue(checkElementDisplay("登录", 1));
		// langchApp must take the app from the login screen to 首页.
		langchApp();
		Assert.assertEquals(homeTab(), "首页");
	}

	@Test(priority = 3)
	public void failureScreenshotAndClassReset() throws Exception {
		// The running result is not yet a success, so afterMethod treats this test as failed.
		afterMethod(Reporter.getCurrentTestResult());
		// The first report line holds the screenshot path between single quotes; the substring
		// runs from after the first quote to the end of .png, since indexOf(".png'") + 4 keeps the
		// four characters of .png.
		String link = ReportMarkers.lines().get(0);
		Assert.assertTrue(link.contains("/ScreenShots/failureScreenshotAndClassReset.png"));
		File shot = new File(link.substring(link.indexOf("'") + 1, link.indexOf(".png'") + 4));
		// The saved file must equal a screenshot taken now, byte for byte, so nothing may change
		// the screen between afterMethod and this line.
		byte[] screen = ((TakesScreenshot) new Augmenter().augment(driver)).getScreenshotAs(OutputType.BYTES);
		Assert.assertEquals(FileUtils.readFileToByteArray(shot), screen);
		// ResetTestApplication must bring the app back to the login screen.
		ResetTestApplication();
		Assert.assertTrue(checkElementDisplay("登录", 1));
	}

	@Test(priority = 4)
	@Parameters({"platformName", "platformVersion", "deviceName", "app", "serverip", "port", "app-package", "app-activity"})
	public void suiteStartPrintsItsFailure(String platformName, String platformVersion, String deviceName, String app, String serverip, String port, String app_package, String app_activity) throws Exception {
		File ids = new File("testdata/Android-UiIdentifiers.xml");
		File aside = new File("target/Android-UiIdentifiers.xml");
		// The file is moved rather than deleted so the finally block can put it back;
		// FileUtils.moveFile throws if the target already exists, so a leftover copy in target
		// stops the test at this point.
		FileUtils.moveFile(ids, aside);
		try {
			// Without the identifier file uiId is null, and the setup stops at its first use.
			String trace = ReportMarkers.traced(() -> beforeSuite(platformName, platformVersion, deviceName, app, serverip, port, app_package, app_activity));
			Assert.assertTrue(trace.contains("NullPointerException"), trace);
		} finally {
			FileUtils.moveFile(aside, ids);
			// The identifier file is parsed again so that uiId, which later tests share, is not
			// left null.
			uiId = LoadXmlParser.valueOf("ANDROID").execute();
		}
	}
}
