/*
 * Sets up and tears down an Android test run under TestNG. At suite start it loads UI element ids
 * and checkpoint data from XML, clears old screenshots, starts a driver through AndroidLauncher
 * and logs in if a login element is showing. The driver, uiId, checkDat, testData, waitSeconds and
 * methodName fields are inherited from AbstractAndroidDriver and shared with the tests that extend
 * it, so beforeSuite has to finish before any test uses them. After each failed test method a
 * screenshot is taken, and after each class the app is reset.
 */
package net.belnevio.com;

import java.io.File;
import java.util.concurrent.TimeUnit;

import net.belnevio.enums.AndroidLauncher;
import net.belnevio.enums.LoadXmlParser;
import net.belnevio.model.TestNgParameters;
import net.belnevio.parser.UserInfoDataParser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.testng.ITestResult;
import org.testng.annotations.AfterClass;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.BeforeSuite;
import org.testng.annotations.Parameters;

public class TestDriverAndroid extends AbstractAndroidDriver {

    /**
     * The logger name is a fixed string, so its output is grouped under that name rather than
     * under the class's full name.
     */
    private static Log log = LogFactory.getLog("TestDriverAndroid");


    /* 程序启动和初始化 */
    @Parameters({"platformName", "platformVersion", "deviceName", "app", "serverip", "port", "app-package", "app-activity"})
    @BeforeSuite
    public void beforeSuite(String platformName, String platformVersion, String deviceName, String app, String serverip, String port, String app_package, String app_activity) {
        // Any exception during setup is logged and printed but then swallowed, so the suite keeps
        // going and later tests see whatever fields were left unset.
        try {
            log.info("-----------正在读取Android测试设备配置信息，请稍后...------------");
            System.out.println("测试平台:" + platformName);
            System.out.println("测试平台版本:" + platformVersion);
            System.out.println("启动设备名称:" + deviceName);
            System.out.println("测试包名:" +app_package);
            System.out.println("应用周期:" +app_activity);
            System.out.println("测试应用:" + app);
            System.out.println("测试服务器:" + serverip);
            System.out.println("启动服务port:" + port);

            log.info("-----------正在进行Android配置文件初始化,请稍候-----------");
            // Picks the ANDROID constant of LoadXmlParser by name; valueOf throws
            // IllegalArgumentException if no such constant exists, and the catch below takes it.
            uiId = LoadXmlParser.valueOf("ANDROID").execute();
            // A relative path, resolved against the working directory the suite is started from.
            checkDat = new UserInfoDataParser().parseXml("./testdata/Android-Checkpoint.xml");
            System.out.println(uiId.getUsernameTextField());

            log.info("-----------正在删除历史旧记录(包括截图、日志文件等)-----------");
            // The leading slash in the child name is still joined under user.dir, which gives
            // <user.dir>/ScreenShots rather than a root-level folder.
            File shotsDir = new File(System.getProperty("user.dir"), "/ScreenShots");
            System.out.println("截图文件路径:" + shotsDir);
            clickDeleteFile(shotsDir);

            // The launch values here are fixed emulator values, not this method's parameters, and
            // app-package and app-activity are left unset.
            TestNgParameters tngparam = new TestNgParameters();
            tngparam.getPlatformName().put("platformName", "Android");
            tngparam.getPlatformVersion().put("platformVersion","4.4");
            tngparam.getDeviceName().put("deviceName", "emulator-5554");
            tngparam.getApp().put("app", "/Users/tester/Desktop/demoapp-TEST-x86-debug.apk");
            tngparam.getServerIp().put("serverip", "0.0.0.0");
            tngparam.getPort().put("port", "4723");
            // The launcher constant is looked up by the lowercase name "android", and the returned
            // driver replaces the inherited one.
            driver = AndroidLauncher.valueOf("android").execute(tngparam);
            // This 100-second implicit wait applies to every element lookup on this driver, so a
            // missing element can hold up a step for up to that long.
            driver.manage().timeouts().implicitlyWait(100, TimeUnit.SECONDS);
            System.out.println("-----------测试设备在模拟器中启动成功-----------");

            System.out.println("-----------检查用户是否已经登录，若无，则登录-----------");
            // A visible element matching "登录" is taken to mean the user is logged out. Login then
            // uses the username1_value and password1_value entries of testData.
            if (checkElementDisplay("登录", waitSeconds)) {
                checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
            } else {
                System.out.println("用户已经登录");
            }

        } catch (Exception e) {
            log.info("-----------测试应用启动失败-----------");
            e.printStackTrace();
        }
    }

    /**
     * Android配置驱动
     */
    @Parameters({"platformName", "platformVersion", "deviceName", "app", "serverip", "port", "app-package", "app-activity"})
    public void init25PP(String platformName, String platformVersion, String deviceName, String app, String serverip, String port, String app_package, String app_activity) {
        log.info("-----------测试应用正在Android真机设备中启动，请稍后...------------");
        // Unlike beforeSuite, this passes all eight parameters through, including app-package and
        // app-activity. It sets no implicit wait after launch and does no login check.
        try {
            TestNgParameters tngparam = new TestNgParameters();
            tngparam.getPlatformName().put("platformName", platformName);
            tngparam.getPlatformVersion().put("platformVersion", platformVersion);
            tngparam.getDeviceName().put("deviceName", deviceName);
            tngparam.getApp().put("app", app);
            tngparam.getServerIp().put("serverip", serverip);
            tngparam.getPort().put("port", port);
            // The keys use hyphens so they match the names read back when the capabilities are
            // built.
            tngparam.getApp_package().put("app-package", app_package);
            tngparam.getApp_activity().put("app-activity", app_activity);
            driver = AndroidLauncher.valueOf("android").execute(tngparam);
            System.out.println("-----------测试设备启动成功-----------");
        } catch (Exception e) {
            log.info("-----------测试应用启动失败-----------");
            e.printStackTrace();
        }
    }

    /**
     * Android配置驱动
     */
    public void langchApp() {
        // Repeats beforeSuite's launch and login steps without reloading the XML configuration or
        // clearing screenshots.
        log.info("-----------测试应用正在模拟器设备中启动，请稍后...------------");
        try {
            TestNgParameters tngparam = new TestNgParameters();
            tngparam.getPlatformName().put("platformName", "Android");
            tngparam.getPlatformVersion().put("platformVersion","4.4");
            tngparam.getDeviceName().put("deviceName", "emulator-5554");
            tngparam.getApp().put("app", "/Users/tester/Desktop/demoapp-TEST-x86-debug.apk");
            tngparam.getServerIp().put("serverip", "0.0.0.0");
            tngparam.getPort().put("port", "4723");
            driver = AndroidLauncher.valueOf("android").execute(tngparam);
            driver.manage().timeouts().implicitlyWait(100, TimeUnit.SECONDS);
            System.out.println("-----------测试设备在模拟器中启动成功-----------");

            System.out.println("-----------检查用户是否已经登录，若无，则登录-----------");
            if (checkElementDisplay("登录", waitSeconds)) {
                checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
            } else {
                System.out.println("用户已经登录");
            }
        } catch (Exception e) {
            log.info("-----------测试应用启动失败-----------");
            e.printStackTrace();
        }
    }

    /* 方法后执行 */
    @AfterMethod(alwaysRun = true)
    public void afterMethod(ITestResult result) throws Exception {
        //在测试结果为失败时进行截屏操作
        if (!result.isSuccess()) {
            // The screenshot is named after the failed test method, and the failure is then passed
            // on to catchExceptions.
            PublicStaticMethod.captureScreenShot(result.getName(), driver);
            PublicStaticMethod.catchExceptions(result);
        }
    }

    /* 测试类运行结束后执行 */
    @AfterClass(description="重置测试应用", enabled = true)
    public void ResetTestApplication(){
        // Index 1 of the current thread's stack trace is this method's own frame, because index 0
        // is getStackTrace itself. So methodName becomes "ResetTestApplication" before the reset
        // runs.
        methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        resetTestApplication();
    }

}
