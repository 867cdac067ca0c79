/*
 * Base helpers for Android UI tests run through an Appium driver kept in a static field. Element
 * lookups turn an identifier into a locator through the type map in uiId and an ElementTypeFinder
 * constant. The wait methods then poll the driver, and the check methods write pass or fail marks
 * to the TestNG Reporter without stopping the test. Navigation and login steps click fixed
 * resource ids. The static driver and uiId must be assigned before any element method runs. Each
 * wait method also leaves its timeout set as the driver's implicit wait for later calls.
 */
package net.belnevio.com;

import io.appium.java_client.TouchAction;
import io.appium.java_client.android.AndroidDriver;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import net.belnevio.conf.GetConfElements;
import net.belnevio.data.PropertiesFileParser;
import net.belnevio.enums.ElementTypeFinder;
import net.belnevio.parser.ElementIdentifiers;
import net.belnevio.parser.UserInfoData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openqa.selenium.By;
import org.openqa.selenium.Dimension;
import org.openqa.selenium.Point;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.testng.AssertJUnit;
import org.testng.Reporter;

public class AbstractAndroidDriver implements InterfaceCommon {
	private static Log log = LogFactory.getLog("AbstractAndroidDriver");
	private By by;
	private  long TestStartTime = 0 ;
	/**
	 * Shared by every instance and by the static navigation methods.
	 */
	public static AndroidDriver driver;
	public static ElementIdentifiers uiId;
	public static UserInfoData uiDat,checkDat;
	public static Double ScreenSizeX = 320.0;
	public static Double ScreenSizeY = 480.0;
	public static String iphoneNum = "13000000000";
	public static String methodName = null;
	/**
	 * Must stay above testData, because field initializers run in textual order and testData reads
	 * this path.
	 */
	String propertiesFile = GetConfElements.userinfo_Property;
	/**
	 * Parsed anew each time an instance is constructed.
	 */
	protected Map<String, String> testData = PropertiesFileParser.parseTestData(propertiesFile);
	
	/**
	 * 打印格式化的测试开始或结束时间
	 */
	public void refFormatNowDate(long time,boolean isStart) {
		Date nowTime = new Date(time);
		// HH is a 24-hour clock, so 13:05 prints as 13:05.
		SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String retStrFormatNowDate = sdFormatter.format(nowTime);  
		if (isStart) {
			// Stored only for a start call, so getIntervalTime measures from the most recent
			// start.
			TestStartTime = time;
			System.out.println("测试开始时间:"+retStrFormatNowDate);
		}else {
			System.out.println("测试结束时间:"+retStrFormatNowDate);
			
		}
	}
	/**
	 * 获取测试运行的时长
	 */
	public double getIntervalTime(){
		// TestStartTime is the start handed to refFormatNowDate(time, true).
		long interval=System.currentTimeMillis()-TestStartTime;
		// Milliseconds become minutes, e.g. 125,000 ms gives 2.0833…, which rounds half-up to
		// 2.08. If no start was recorded, TestStartTime is 0 and the interval counts from the
		// epoch.
		double runTimes = interval/60000.00;
		BigDecimal b = new BigDecimal(runTimes);
		return b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	/**
	 * 从字符串获取数字
	 */
	public String getNumberFromStr(String text){
		// Null and blank input both fall through to the empty result.
		if(text!=null)
			text=text.trim();
		String str="";
		if(text!=null&&!"".equals(text))
			for(int i=0;i<text.length();i++)
				if(text.charAt(i)>=48&&text.charAt(i)<=57)
					str+=text.charAt(i);
		return str;
	}
	/**
	 * 删除文档，目录只删除其中的文件
	 * @param file
	 */
	public void clickDeleteFile(File file){
		if (file.exists()) {
			if (file.isFile()) {  
				file.delete();	 
			}else if(file.isDirectory()){						 
				File files[]=file.listFiles();
				for(int i=0;i<files.length;i++){
					clickDeleteFile(files[i]);
				}
			}
		} else{
			System.out.println("所删除的文件不存在！"+'\n');  
		}	
	}
	/**
	 * 
	 * @param length 随机字符长度
	 * @return 随机字符串
	 */
	public String getRandomString(int length){
		String base = "abcdefghijklmnopqrstuvwxyz0123456789";	
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<length; i++){
			// nextInt(36) gives an index from 0 to 35 over the 36-character base. A length of zero
			// or less returns "".
			int number = random.nextInt(base.length());
			sb.append(base.charAt(number));
		}
		return sb.toString();
	}
	public org.openqa.selenium.Point getCenter(WebElement element) {
		Point upperLeft = element.getLocation();
		Dimension dimensions = element.getSize();
		// Integer division truncates, e.g. location (10,20) with size 101x50 gives (60,45).
		return new Point(upperLeft.getX() + dimensions.getWidth() / 2,
		                 upperLeft.getY() + dimensions.getHeight() / 2);
	}
	@Override
	public void touchScreen(WebElement element){//触摸屏幕
		try {
			TouchAction action = new TouchAction(driver);
			// Presses the element and performs it as one action. Any exception only prints a
			// message, so callers cannot tell whether the touch happened.
			action.press(element).perform();
		} catch (Exception e) {
			System.out.println("触摸屏幕异常");
		}	
	}
	/**
	 * @description 根据元素定位值获取元素定位方式
	 */
	@Override
	public By webElementType(String elementIdentifier) {
		try {
			// An identifier missing from the map makes get return null and throw here. A type with
			// no matching enum constant makes valueOf throw. Both reach the catch below.
			String elementType = uiId.getElementType().get(elementIdentifier).toUpperCase();
			System.out.println(elementType);
			by = ElementTypeFinder.valueOf(elementType).execute(elementIdentifier); 
	
		} catch (Exception e) {
			System.out.println("获取定位元素类型失败");
			by = null;
		}
		// After a failure this returns null, never an earlier lookup's locator.
		return by;
	}
	/**
	 * @description 根据元素定位值实例化一个元素对象
	 */
	@Override
	public WebElement getWebElement(String elementIdentifier) {
		WebElement ele = null;
		try {
			by=webElementType(elementIdentifier);
			// Any failure, including a null locator from webElementType, is caught and yields null
			// rather than an exception.
			ele = driver.findElement(by);
		} catch (Exception e) {
			System.out.println("实例化一个元素控件失败");
		}
        return ele;
	}
	/**
	 * @description 根据元素定位值实例化多个元素对象
	 */
	@Override
	public List<WebElement> getWebElements(String elementIdentifier) {
		List<WebElement> eles = null;
		try {
			by=webElementType(elementIdentifier);
			// Returns null, not an empty list, when the lookup or search throws.
			eles = driver.findElements(by);
		} catch (Exception e) {
			System.out.println("实例化多个元素控件失败");
		}
        return eles;
	}
	/**
	 * @description 判断元素是否存在，元素的查找等待时间为5秒钟
	 */
	@Override
	public boolean elementExist(final String locator) {
		// The implicit wait stays on the driver after this call, so later findElement calls
		// elsewhere also wait up to this long.
		driver.manage().timeouts()
        .implicitlyWait(waitSeconds, TimeUnit.SECONDS);
		boolean isOrNot=false;
		try {
			WebDriverWait wait=new WebDriverWait(driver,waitSeconds);
			// until keeps polling while apply returns false, so a found but disabled element keeps
			// the wait going until it times out and the catch returns false.
			isOrNot = wait.until(new ExpectedCondition<Boolean>() {
                @Override
                public Boolean apply(WebDriver d) {
                	return d.findElement(By.name(locator)).isEnabled();
                }
            });      
		} catch (Exception e) {
			System.out.println("当前没有该元素");
		}
        return isOrNot;
	}
	/**
	 * @description 判断元素是否存在
	 */
	@Override
	public boolean checkElementDisplay(final String locator,final long timeOutInSeconds) {
		WebElement webElement=null;
		driver.manage().timeouts()
        .implicitlyWait(timeOutInSeconds, TimeUnit.SECONDS);
		try {
			// Polls every 500 ms. Each findElement can also block for the implicit wait set just
			// above.
			WebDriverWait wait = new WebDriverWait(driver, timeOutInSeconds, 500);
			webElement = wait.until(new ExpectedCondition<WebElement>() {
	            @Override
	            public WebElement apply(WebDriver driver) {
	                return driver.findElement(By.name(locator));
	            }
	        });
		} catch (Exception e) {
			webElement = null;
		}
		// A timeout leaves webElement null. A found element counts as displayed only if it is
		// enabled.
		if (webElement==null) {
			return false;
		}else{
			return webElement.isEnabled();
		}
	}
	/**
	 * @description 等待并触发元素控件
	 */
	@Override
	public void waitElementForClick(final String locator,final long timeOutInSeconds) {
		driver.manage().timeouts()
        .implicitlyWait(timeOutInSeconds, TimeUnit.SECONDS);
		try {
			WebDriverWait wait = new WebDriverWait(driver, timeOutInSeconds, 500);
			WebElement webElement = wait.until(new ExpectedCondition<WebElement>() {
	            @Override
	            public WebElement apply(WebDriver d) {
	                // This method locates by id, while the other wait methods locate by name; a
	                // failure prints its stack trace.
	                return d.findElement(By.id(locator));
	            }
	        });
			// The click happens only after the wait returns an element. On timeout nothing is
			// clicked and the test continues.
			webElement.click();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * 断言判断元素存在否
	 */
	@Override
	public void AssertCheckElementExist(final String locator,final long timeOutInSeconds) {
		WebElement webElement=null;
		driver.manage().timeouts()
        .implicitlyWait(timeOutInSeconds, TimeUnit.SECONDS);
		try {
			WebDriverWait wait = new WebDriverWait(driver, timeOutInSeconds, 500);
			webElement = wait.until(new ExpectedCondition<WebElement>() {
	            @Override
	            public WebElement apply(WebDriver driver) {
	                return driver.findElement(By.name(locator));
	            }
	        });
		} catch (Exception e) {
			webElement = null;
		}
		// Writes its outcome to the Reporter log instead of asserting, so a missing element does
		// not stop the test.
		if (webElement==null) {
			Reporter.log("<测试失败>");
		}else{
			if(webElement.isEnabled()){
				Reporter.log("<测试通过>");
			}else{
				Reporter.log("<测试失败>");
			}
		}
	}
	/*
	 * 断言判断元素不存在否
	 */
	@Override
	public void AssertCheckElementNonExist(final String locator,final long timeOutInSeconds) {
		WebElement webElement=null;
		driver.manage().timeouts()
        .implicitlyWait(timeOutInSeconds, TimeUnit.SECONDS);
		try {
			WebDriverWait wait = new WebDriverWait(driver, timeOutInSeconds, 500);
			webElement = wait.until(new ExpectedCondition<WebElement>() {
	            @Override
	            public WebElement apply(WebDriver driver) {
	                return driver.findElement(By.name(locator));
	            }
	        });
		} catch (Exception e) {
			webElement = null;
		}
		// Passes when the element never appears within the timeout.
		if (webElement==null) {
			Reporter.log("<测试通过>");
		}else{
			if(webElement.isEnabled()){
				Reporter.log("<测试失败>");
			}
		}
	}
	
	/*
	 * 断言判断2个值相等
	 */
	public void AssertCheckValueEqual(String value1,String value2) {
		// value1 must be non-null; a null value2 simply logs a failure.
		if(value1.equals(value2)){
			Reporter.log("<测试通过>");
		}else{
			Reporter.log("<测试失败>");
		}
	}
	
	
	/**
	 * @description 点击打开我模块界面
	 */
	@Override
	public void openMyProfilePage()
	{
		System.out.println("-----------点击打开我模块界面--------------");
        try {
            // The resource id is a package prefix joined to ":id/" and the view name. Failure
            // fails the test through AssertJUnit.
            driver.findElementById("com.yueniapp.sns"+":id/tv_mime_tab").click();
        } catch (Exception e) {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
			
	}
	/**
	  * @description 用户登录
	  * @param 用户名 密码
	  */
	@Override
	public void checkUserLogin(final String username, final String password)
	{
		try {
			// The fields are filled only if the "登录" element shows up within waitSeconds.
			// Otherwise the method returns without doing anything.
			if(checkElementDisplay("登录",waitSeconds))
			{
				System.out.println("-----------正在输入用户名-----------");
	        	WebElement usernameEle = driver.findElementById("com.yueniapp.sns"+":id/login_username"); 
	        	// Clearing first replaces any prefilled text instead of appending to it.
	        	usernameEle.clear();
	        	usernameEle.sendKeys(username);
	        	
	        	System.out.println("-----------正在输入用户密码-----------");
	        	WebElement passwordEle = driver.findElementById("com.yueniapp.sns"+":id/login_password"); 
	        	passwordEle.clear();
	        	passwordEle.sendKeys(password);
	        	
	        	System.out.println("-----------点击登录按钮-----------");
	        	driver.findElementById("com.yueniapp.sns"+":id/login_layout_submit").click();
			}
		}catch(Exception e)
        {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
	}
	/**
	  * @description 点击导航条左边按钮
	  */
	public static void clickNavgationLeftButton()
	{
		System.out.println("-----------点击导航条左边按钮-----------");
		try {
			// Static, so it can be called without an instance but still relies on the shared
			// driver. A failure here fails the test.
			driver.findElementById("com.yueniapp.sns"+":id/frame_actionbar_left_container").click();
		}catch(Exception e)
        {
            AssertJUnit.fail("查看元素失败，无法进行click操作");
        }
		
	}
	/**
	  * @description 点击导航条右边按钮
	  */
	public static void clickNavgationRightButton()
	{
		System.out.println("-----------点击导航条右边按钮-----------");
		try {
			 // Unlike the left button, a failure here only prints a stack trace and the test goes
			 // on.
			 driver.findElementById("com.yueniapp.sns"+":id/frame_actionbar_right_container").click();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void resetTestApplication(){
		//重置应用进行下轮功能测试
	System.out.println("=============重置应用进行下轮功能测试=============");
		try {
			// Waits two seconds, then closes the app before relaunching it, so the next round
			// starts from a fresh launch.
			Thread.sleep(2000);
			driver.closeApp();
			driver.launchApp();
		} catch (Exception e) {
			e.printStackTrace();
		}		
			
	}
	/**
	  * @description 延时等待 - 接收参数毫秒为单位
	  * @param 毫秒  
	  */
	@Override
	public void waitForGivenTime(long milotime) {
		// Integer division shows whole seconds only, e.g. 1500 ms prints 1 while the sleep lasts
		// the full 1500 ms.
		System.out.println("-----------正在进行延时等待"+(milotime/1000)+"秒-----------");
		try {		
			Thread.sleep(milotime);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
