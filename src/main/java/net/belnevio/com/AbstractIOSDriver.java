/*
 * Drives an iOS app under test through one static Appium driver. It gives tests element lookup,
 * waits, gestures, login and first-launch setup, and writes result markers to the TestNG report.
 * Lookups by logical identifier go from getWebElement or getWebElements through webElementType,
 * which turns the identifier's configured type into a By and stores it in the shared by field. The
 * waiting checks set the driver's implicit wait and then poll with WebDriverWait, mostly by name.
 * The static driver, uiId and checkDat must be assigned before use, and most methods catch
 * failures and print or log them instead of throwing.
 */
package net.belnevio.com;

import io.appium.java_client.TouchAction;
import io.appium.java_client.ios.IOSDriver;

import java.io.File;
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
import org.openqa.selenium.OutputType;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.testng.Reporter;

public class AbstractIOSDriver implements InterfaceCommon {
	
	private static Log log = LogFactory.getLog("AbstractIOSDriver");
	/**
	 * Locator built by the latest webElementType call; getWebElement and getWebElements set it and
	 * read it straight away.
	 */
	private By by;
	/**
	 * Shared by every instance and by the static gesture helpers below, so it must be set before
	 * any method here runs.
	 */
	public static  IOSDriver    driver=null;
	/**
	 * Maps each element identifier to its locator type for webElementType; must be set before any
	 * lookup by identifier.
	 */
	public static  ElementIdentifiers uiId=null;
	/**
	 * Supplies the page locators checked after login and after opening the profile page.
	 */
	public static UserInfoData checkDat=null;
	public static String methodName=null; 
	public static String nickname=null;
	public static String iphoneNum="13000000000";
	/**
	 * Default screen size used to place gestures; with a width of 320, the vertical flicks below
	 * run along x 160.
	 */
	public static Double ScreenSizeX=320.0;
	public static Double ScreenSizeY=480.0;
	public static double test_version=0;
	public static boolean logined=false;

		
	/**
	 * Test accounts come from the properties file named in configuration, parsed each time an
	 * instance is created; login reads the username1_value and password1_value keys.
	 */
	String propertiesFile=GetConfElements.userinfo_Property;
	protected Map<String, String> testData = PropertiesFileParser
			.parseTestData(propertiesFile);
	
	@Override
	public void touchScreen(final WebElement element) {
		try {
			// Presses the element and performs the action at once; any failure is printed and the
			// call returns normally.
			TouchAction action = new TouchAction(driver);
			action.press(element).perform();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void resetTestApplication()
	{
		try
		{
			// The two-second pause comes before resetApp, and afterwards the first-launch setup
			// runs again so the guide and login steps are handled after the reset.
			Thread.sleep(2000);
			driver.resetApp();
			TestFirstInitTestAPP();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean elementExist(final String locator) {
		
		// Waits up to waitSeconds (5) for the element with this name to be enabled; a missing or
		// still disabled element ends in a timeout, which is caught, so the result is false.
		driver.manage().timeouts()
				.implicitlyWait(waitSeconds, TimeUnit.SECONDS);
		boolean isOrNot=false;
		try {
		 isOrNot =new WebDriverWait(driver, waitSeconds).until(new ExpectedCondition<Boolean>() {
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
	
	@Override
	public boolean checkElementDisplay(final String locator,long timeOutInSeconds) {
		WebElement webElement = null;
		driver.manage().timeouts()
				.implicitlyWait(timeOutInSeconds, TimeUnit.SECONDS);

		try {

			// Polls every 500 ms for up to timeOutInSeconds; on timeout webElement stays null and
			// the method returns false, otherwise the result is whether the found element is
			// enabled.
			WebDriverWait wait = new WebDriverWait(driver,
					timeOutInSeconds, 500);
			webElement = wait.until(new ExpectedCondition<WebElement>() {
				@Override
				public WebElement apply(WebDriver driver) {
					return driver.findElement(By
							.name(locator));

				}
			});
		} catch (Exception e) { 
			webElement = null;
		}
		
		if (webElement == null) {
			return false;
		} else {
			return webElement.isEnabled();
		}
	}
	
	@Override
	public void waitElementForClick(final String locator,long timeOutInSeconds) {
		
		driver.manage().timeouts().implicitlyWait(timeOutInSeconds, TimeUnit.SECONDS);
		
		try {

			// Unlike the other waits this one finds the element by id, then clicks it once found;
			// a timeout or a failed click is only logged.
			WebDriverWait wait = new WebDriverWait(driver,
					timeOutInSeconds, 500);
			 wait.until(new ExpectedCondition<WebElement>() {
				@Override
				public WebElement apply(WebDriver driver) {
					return driver.findElement(By
							.id(locator));

				}
			}).click();
		} catch (Exception e) { 
			log.info("点击元素失败"+e.getMessage());
		}
	}
	
	@Override
	public void AssertCheckElementExist(final String locator,
			long timeOutInSeconds) {
		WebElement webElement = null;
		driver.manage().timeouts()
				.implicitlyWait(timeOutInSeconds, TimeUnit.SECONDS);

		try {

			WebDriverWait wait = new WebDriverWait(driver,
					timeOutInSeconds, 500);
			webElement = wait.until(new ExpectedCondition<WebElement>() {
				@Override
				public WebElement apply(WebDriver driver) {
					return driver.findElement(By
							.name(locator));
				}
			});
		} catch (Exception e) {
			webElement = null;
		}
		// Only a found and enabled element logs the success marker; not found and disabled both
		// log failure. Nothing is thrown, so the test itself does not fail here.
		if (webElement == null) {
			Reporter.log(testResultFailure);
		} else if (webElement.isEnabled()) {
			Reporter.log(testResultSuccess);
		} else {
			Reporter.log(testResultFailure);
		}
	}
	
	public void AssertCheckValueEqual(String value1,String value2) {
		// value1 must not be null; a null value2 just counts as unequal.
		if (value1.equals(value2)) {
			Reporter.log(testResultSuccess);
		} else {
			Reporter.log(testResultFailure);
		}
	}
	
    public void AssertCheckIntEqual(int a,int b) {
    	if (a==b) {
			Reporter.log(testResultSuccess);
		} else {
			Reporter.log(testResultFailure);
		}
	}
    
    @Override
    public void AssertCheckElementNonExist(final String locator, long timeOutInSeconds) {
		WebElement webElement = null;
		driver.manage().timeouts()
				.implicitlyWait(timeOutInSeconds, TimeUnit.SECONDS);

		try {

			WebDriverWait wait = new WebDriverWait(driver,
					timeOutInSeconds, 500);
			webElement = wait.until(new ExpectedCondition<WebElement>() {
				@Override
				public WebElement apply(WebDriver driver) {
					return driver.findElement(By
							.name(locator));
				}
			});
		} catch (Exception e) {
			webElement = null;
		}
		// Not finding the element within the timeout is the passing case here.
		if (webElement == null) {
			 Reporter.log(testResultSuccess);
		}
		else if (webElement.isEnabled()){
			Reporter.log(testResultFailure);
		}
    }
    
    @Override
	public void waitForGivenTime(long milotime) { 
		// Integer division: 5000 ms prints 5, and 1500 ms prints 1.
		System.out.println("-----------正在进行延时等待"+milotime/1000+"秒-----------");
		try {
			Thread.sleep(milotime);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    public File getScreenshotAs()
    {
    	return driver.getScreenshotAs(OutputType.FILE);
    }
    public void alertAccept(WebElement element)
    {
		try {
			// Presses the element the same way touchScreen does; a failure is logged with its
			// message.
			TouchAction action = new TouchAction(driver);
			action.press(element).perform();
		} catch (Exception e) {
			log.info("判断当前是否有弹出框异常..."+e.getMessage());
		} 
    }
    
    /*
	 * 向上滑动屏幕，同时执行滑动操作次数
	 */
	public static void swipeUpToDownScreen(int repeat) {
			// Each flick goes from y 100 to y 150 at the horizontal centre, repeat times; with the
			// default width that is x 160.
			PublicStaticMethod.flickScreen(ScreenSizeX/2.0, 100.0, ScreenSizeX/2.0, 150.0, repeat, driver);
		}

public static void swipeDownToUpScreen(WebElement ele) {
		// Starting y, compared after each flick to tell whether the screen moved.
		int y = ele.getLocation().y;
		System.out.println(ele.getLocation().y);
    	// Only y strictly between 64 and 350 counts as in view. Above 350 the screen flicks up,
    	// and between 0 and 64 it flicks down. The location is read again after each flick, and
    	// a flick that leaves the element where it was ends the search (the screen can't scroll).
    	if (ele.getLocation().y>64&&ele.getLocation().y<350) {
				System.out.println("当前元素处于视野范围内,可进行点击操作");
				System.out.println(ele.getLocation().y);
			} else if(ele.getLocation().y>0&&ele.getLocation().y<64){	
				// A flick from y 100 to y 150 moves content down, so the element's y grows toward
				// the visible band.
				PublicStaticMethod.flickScreen(ScreenSizeX.doubleValue()/2, 100.0, ScreenSizeX.doubleValue()/2,150.0, 1, driver);
				if (ele.getLocation().y != y) swipeDownToUpScreen(ele);
		    }else if(ele.getLocation().y>350){  
			// A flick from y 150 to y 100 moves content up, so the element's y shrinks.
			PublicStaticMethod.flickScreen(ScreenSizeX.doubleValue()/2, 150.0, ScreenSizeX.doubleValue()/2, 100.0, 1, driver);
			if (ele.getLocation().y != y) swipeDownToUpScreen(ele);
		    } else if (ele.getLocation().y==0) {
			System.out.println("当前元素无法还没有展示其坐标值");
		}
    }
	
	/*
	 * 点击头部Tab区域 最上面区域的点击
	 */
	public static void clickTabScreen() {
		// One finger taps at (100, 100) with a duration of 1.
		driver.tap(1, 100, 100, 1);
	}
	
	@Override
	public void checkUserLogin(String username,String password) {
		try {
			// Login runs only while the 登录 label shows within waitSeconds. Both fields are cleared
			// before typing so earlier text is not kept. Success is reported when checkDat's
			// login-page locator no longer appears.
			if (checkElementDisplay("登录", waitSeconds)) {
				System.out.println("-----------正在输入用户名-----------");
				WebElement usernameEle = driver
						.findElementByAccessibilityId("Accessibility_MyProfile_MobileText");
				usernameEle.clear();
				usernameEle.sendKeys(username); 
				
                System.out.println("-----------正在输入用户密码-----------");
                WebElement passwordEle = driver
    					.findElementByAccessibilityId("Accessibility_MyProfile_PassText");
    			   passwordEle.clear();
    			   passwordEle.sendKeys(password); 
    			
				System.out.println("-----------点击登录按钮-----------");
				driver.findElementByAccessibilityId(
						"Accessibility_MyProfile_LoginButton").click();
				AssertCheckElementNonExist(checkDat.getOpenUserLoginPage(), waitSeconds);
			}else {
				System.out.println("用户已经登录");
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	  /**
	   * 通用返回按钮
	   */
	public static void clickBackButton() {
		try {
			// Taps the shared navigation back button by accessibility id; failures are printed.
			driver.findElementByAccessibilityId(
					"Accessibility_BaseNavi_BackButton").click();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void openMyProfilePage() {
		System.out.println("-----------点击打开我模块界面--------------");
		try {
			 // Taps the 我 tab and reports whether the profile page appears. It then logs in with
			 // the first test account only if the 马上登录 prompt and then the login label show up,
			 // and waits waitMiloSeconds (5000 ms) afterwards.
			 driver.findElementByAccessibilityId("我").click();	
			 AssertCheckElementExist(checkDat.getOpenMyProfile(), waitSeconds);
			 System.out.println("-----------点击马上登录按钮-----------");
			 if (checkElementDisplay("马上登录", waitSeconds)) {
				 	touchScreen(driver.findElementByAccessibilityId("马上登录"));
					if(checkElementDisplay("登录", waitSeconds)){
					checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
					waitForGivenTime(waitMiloSeconds);
					}
				}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public void TestFirstInitTestAPP() {
		log.info("-----------正在进行测试数据初始化，请稍候...-----------");
		try {
			/*
			 * 1、首次进入程序 获取导航按钮元素控件，手动滑动用户向导图
			 * 2、获取使用应用按钮元素控件，手动点击
			 */
			if (checkElementDisplay("Accessibility_GuideView_GuideScrollView", waitSeconds)) {
				
				System.out.println("正在滑动用户向导图...");
				// Four flicks from 10 short of the right edge to the horizontal middle at half
				// height; with 320 by 480 that is (310, 240) to (160, 240).
				PublicStaticMethod.flickScreen(ScreenSizeX - 10, ScreenSizeY / 2, ScreenSizeX / 2, ScreenSizeY/2, 4, driver);
				
				// Closing the guide and pressing the release control happen only when the guide
				// view was found.
				driver.findElementByAccessibilityId(
						"Accessibility_GuideView_CloseButton").click();
				touchScreen(driver.findElementByAccessibilityId("Accessibility_UserGuideView_release"));
			}
			/*
			 * 3、如果有登录按钮 点击进行用户登录
			 */
			if (checkElementDisplay("登录", waitSeconds)) {
				checkUserLogin(testData.get("username1_value"), testData.get("password1_value"));
			}
		} catch (Exception e) {
			// Any failure is only logged, so tests go on after a failed setup.
			log.info("测试数据初始化失败,测试进程终止");
		}
	}

	@Override
	public By webElementType(String elementIdentifier) {
		try {
			// The configured type name is upper-cased before valueOf, so it must match an
			// ElementTypeFinder constant apart from case; an unknown type or an unmapped
			// identifier lands in the catch.
			String elementType = uiId.getElementType().get(elementIdentifier)
					.toUpperCase();
			System.out.println(elementType);
			by = ElementTypeFinder.valueOf(elementType).execute(
					elementIdentifier);

		} catch (Exception e) {
			System.out.println("获取定位元素类型失败");
			by = null;
		}
		// On any failure this returns null, never the locator from a previous call.
		return by;
	}
	
	@Override
	public WebElement getWebElement(String elementIdentifier) {
		// Stays null when the locator cannot be built or no element matches, because findElement
		// then throws and the exception is caught.
		WebElement ele = null;
		try {
			this.by = webElementType(elementIdentifier);
			ele = driver.findElement(this.by);
		} catch (Exception e) {
			System.out.println("实例化一个元素控件失败");
		}
		return ele;
	}
	
	@Override
	public List<WebElement> getWebElements(String elementIdentifier) {
		// Null means the lookup threw; an empty list comes from findElements when nothing matches.
		List<WebElement> eles = null;
		try {
			this.by = webElementType(elementIdentifier);
			eles = driver.findElements(this.by);
		} catch (Exception e) {
			System.out.println("实例化多个元素控件失败");
		}
		return eles;
	}
	
	  /**
	   * 获取传入字符串中的数字
	   * @param text 待转换的字符串
	   * @return 提取出来的数字
	   */
	   public String  getNumberFromStr(String text){
		     // Keeps only the ASCII digits 0-9 (codes 48 to 57), in order: " ab12c3 " gives "123".
		     // Null or blank text gives "", and so does text without digits.
		     String str = ""; 
		      if(text != null && !"".equals(text.trim())){  
		       text = text.trim();  
		       for(int i=0;i<text.length();i++){  
		        if(text.charAt(i)>=48 && text.charAt(i)<=57){  
		         str+= text.charAt(i);  
		        }  
		       }  
		      }  
		      return str; 
		  }
	      
	   /**
	    * 删除保存的截图文件,递归删除目录下的所有文件及子目录下所有文件
	    * @param file   要删除的根目录
	    */
	   public void    clickDeleteFile(File file){
		   // Files are deleted and directories are walked recursively, while the directories
		   // themselves remain; a missing path only prints a message.
		   if (file.exists()) { 
			    if (file.isFile()) { 
			        file.delete(); 
			    } 
			    else if (file.isDirectory()) { 
			        File files[] = file.listFiles(); 
			        for (int i=0;i<files.length;i++) { 
			        	clickDeleteFile(files[i]); 
			        } 
			    } 
			}else{ 
			    System.out.println("所删除的文件不存在！"+'\n'); 
			}
	   }
	   
	   /**
	    * 拼接一个由小写字母和数字组成的随机字符串
	    * @param length  拼接的字符串长度
	    * @return 随机字符串
	    */
	   public String    getRandomString(int length){ 
		    // Each character is drawn uniformly from these 36; a length of 0 or less gives "".
		    String base = "abcdefghijklmnopqrstuvwxyz0123456789";   
		    Random random = new Random();   
		    StringBuffer sb = new StringBuffer();   
		    for (int i = 0; i < length; i++) {   
		        int number = random.nextInt(base.length());   
		        sb.append(base.charAt(number));   
		    }   
		    return sb.toString();  
		 }   
}
