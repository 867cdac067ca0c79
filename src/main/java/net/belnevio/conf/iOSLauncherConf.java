/*
 * Builds an Appium IOSDriver from TestNgParameters in the same way as the Android launcher, adding
 * the device udid. The server address and port are joined into the session URL.
 */
package net.belnevio.conf;

import io.appium.java_client.ios.IOSDriver;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import net.belnevio.com.InterfaceCommon;
import net.belnevio.model.TestNgParameters;

import org.openqa.selenium.remote.DesiredCapabilities;

public class iOSLauncherConf{

    private IOSDriver driver;

    public IOSDriver iosDriver(TestNgParameters tngparam) {
        try {
            DesiredCapabilities capabilities = new DesiredCapabilities();
            capabilities.setCapability("platformName", tngparam.getPlatformName().get("platformName"));
            capabilities.setCapability("platformVersion", tngparam.getPlatformVersion().get("platformVersion"));
            capabilities.setCapability("deviceName", tngparam.getDeviceName().get("deviceName"));
            capabilities.setCapability("app", tngparam.getApp().get("app"));
            // The udid capability selects one specific attached device.
            capabilities.setCapability("udid", tngparam.getUdid().get("udid"));
            capabilities.setCapability("unicodeKeyboard", "True");
            capabilities.setCapability("resetKeyboard", "True");
            driver = new IOSDriver(new URL("http://" + tngparam.getServerIp().get("serverip") + ":" + tngparam.getPort().get("port") + "/wd/hub"), capabilities);
            driver.manage().timeouts().implicitlyWait(InterfaceCommon.waitSeconds, TimeUnit.SECONDS);
        } catch (Exception e) {
            // Failures are rethrown as an Error carrying only the message, so a catch (Exception)
            // around the call will not intercept them.
            throw new Error(e.getMessage());
        }
        return driver;
    }
}
