/*
 * Builds an Appium AndroidDriver from a TestNgParameters bundle. It copies the bundle's map
 * entries into desired capabilities and opens a session at the server address and port the bundle
 * gives.
 */
package net.belnevio.conf;

import io.appium.java_client.android.AndroidDriver;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import net.belnevio.com.InterfaceCommon;
import net.belnevio.model.TestNgParameters;

import org.openqa.selenium.remote.DesiredCapabilities;

public class androidLauncherConf{

    /**
     * Holds the last driver built; each call replaces it.
     */
    private AndroidDriver driver;

    public AndroidDriver androidDriver(TestNgParameters tngparam) {

        try {
            DesiredCapabilities capabilities = new DesiredCapabilities();
            capabilities.setCapability("platformName", tngparam.getPlatformName().get("platformName"));
            capabilities.setCapability("platformVersion", tngparam.getPlatformVersion().get("platformVersion"));
            capabilities.setCapability("deviceName", tngparam.getDeviceName().get("deviceName"));
            capabilities.setCapability("app-package", tngparam.getApp_package().get("app-package"));
            capabilities.setCapability("app-activity", tngparam.getApp_activity().get("app-activity"));
            capabilities.setCapability("app", tngparam.getApp().get("app"));
            capabilities.setCapability("unicodeKeyboard", "True");
            capabilities.setCapability("resetKeyboard", "True");
            // noReset asks Appium to keep app data between sessions, which lets an existing login
            // persist.
            capabilities.setCapability("noReset","true");
            driver = new AndroidDriver(new URL("http://" + tngparam.getServerIp().get("serverip") + ":" + tngparam.getPort().get("port") + "/wd/hub"), capabilities);
            driver.manage().timeouts().implicitlyWait(InterfaceCommon.waitSeconds, TimeUnit.SECONDS);
            } catch (Exception e) {
            // Any failure, from a malformed URL to a refused session, is rethrown as an Error
            // carrying only the message. An Error is not an Exception, so a catch (Exception)
            // around the call will not intercept it.
            throw new Error(e.getMessage());
        }

        return driver;
    }

}
