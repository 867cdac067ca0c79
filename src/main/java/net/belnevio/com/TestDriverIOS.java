/*
 * Prepares an iOS test run under TestNG. Once per suite it loads the iOS UI ids and checkpoint
 * data, clears old screenshots and parses the platform version. Before each test tag it starts a
 * driver through IOSLauncher using the suite parameters. The uiId, checkDat, test_version and
 * driver fields are inherited from AbstractIOSDriver and shared with the tests.
 */
package net.belnevio.com;

import java.io.File;

import net.belnevio.enums.IOSLauncher;
import net.belnevio.enums.LoadXmlParser;
import net.belnevio.model.TestNgParameters;
import net.belnevio.parser.UserInfoDataParser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.testng.annotations.BeforeSuite;
import org.testng.annotations.BeforeTest;
import org.testng.annotations.Parameters;

public class TestDriverIOS extends AbstractIOSDriver{

    private static Log log = LogFactory.getLog("IOSDriver");

    /* 程序启动和初始化 */
    @Parameters({"platformName", "platformVersion", "deviceName", "udid", "app", "serverip", "port", "device_type"})
    @BeforeSuite
    public void beforeSuite(String platformName, String platformVersion, String deviceName, String udid, String app, String serverip, String port, String device_type) {

        // Failures here are only printed, so the suite keeps running even if configuration loading
        // or version parsing fails.
        try {
            log.info("-----------正在读取iPhone测试设备配置信息，请稍后...------------");
            System.out.println("测试平台:" + platformName);
            System.out.println("测试平台版本:" + platformVersion);
            System.out.println("启动设备名称:" + deviceName);
            System.out.println("启动设备udid:" + udid);
            System.out.println("测试应用BuddleID:"+app);
            System.out.println("测试服务器:" + serverip);
            System.out.println("启动服务port:" + port);

            log.info("-----------正在进行配置文件初始化,请稍候...-----------");
            uiId = LoadXmlParser.valueOf("IOS").execute();
            checkDat = new UserInfoDataParser().parseXml("./testdata/Iphone-Checkpoint.xml");

            /*删除操作*/
            log.info("-----------正在删除历史测试数据记录,请稍候...-----------");
            File shotsDir = new File(System.getProperty("user.dir"), "/ScreenShots");
            clickDeleteFile(shotsDir);

            log.info("-----------正在获取测试设备iOS版本，请稍后...-----------");
            // Double.valueOf accepts a version such as "8.1" but throws NumberFormatException on a
            // three-part version such as "9.3.2", and the catch below swallows it, leaving
            // test_version unchanged.
            test_version = Double.valueOf(platformVersion);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * IPone配置驱动
     */
    @Parameters({"platformName", "platformVersion", "deviceName", "udid", "app", "serverip", "port", "device_type"})
    @BeforeTest
    public void launchTestApp(String platformName, String platformVersion, String deviceName, String udid, String app, String serverip, String port, String device_type) {
        log.info("-----------测试应用正在真机设备中启动，请稍后...------------");
        // The seven mapped values come straight from the suite parameters; device_type is received
        // but not passed on.
        try {
            TestNgParameters tngparam = new TestNgParameters();
            tngparam.getPlatformName().put("platformName", platformName);
            tngparam.getPlatformVersion().put("platformVersion", platformVersion);
            tngparam.getDeviceName().put("deviceName",deviceName);
            tngparam.getUdid().put("udid",udid);
            tngparam.getApp().put("app", app);
            tngparam.getServerIp().put("serverip", serverip);
            tngparam.getPort().put("port", port);
            // The launcher constant is found by the lowercase name "iphone".
            driver = IOSLauncher.valueOf("iphone").execute(tngparam);
            log.info("-----------测试设备启动成功-----------");
        } catch (Exception e) {
            log.info("-----------测试应用启动失败-----------");
            e.printStackTrace();
        }
    }
}
