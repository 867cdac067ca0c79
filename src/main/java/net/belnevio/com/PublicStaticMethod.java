/*
 * Gesture, alert, screenshot and reporting helpers for Appium tests; each method that uses a
 * driver takes it as a parameter. Most gestures build a parameter map and send it as a "mobile:"
 * command through the driver's JavascriptExecutor, repeating it when asked. captureScreenShot
 * saves a PNG named after a test method. catchExceptions links a PNG in the working directory's
 * ScreenShots folder into a failed test's report.
 */
package net.belnevio.com;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.MultiTouchAction;
import io.appium.java_client.TouchAction;

import java.io.File;
import java.util.HashMap;

import net.belnevio.screenshot.GetCurrentDir;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.Alert;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.remote.Augmenter;
import org.openqa.selenium.remote.RemoteWebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.testng.ITestResult;
import org.testng.Reporter;

public class PublicStaticMethod {	
	
	/**
	 * 适用于List 页面整体滑动
	 * @param direction 滑动方向
	 * @param repeat 滑动次数
	 * @param driver
	 */
	public static void scrollMultiTest(String direction,int repeat,AppiumDriver driver){
		
		JavascriptExecutor js = driver;
		HashMap<String, String> scrollObject = new HashMap<String, String>();
		scrollObject.put("direction", direction);
		
		// Each scroll is sent on its own, so a failed one is printed and the loop goes on to the
		// next.
		for (int i = 0; i < repeat; i++) {
		     try {
				js.executeScript("mobile: scroll", scrollObject);
				System.out.println("正在滑动屏幕中...");
			} catch (WebDriverException ex) {
				System.out.println("滑动失败");
			}
		}
	}
    /**
     * 滑动操作
     * @param startX 起始 x 坐标
     * @param startY 起始 y 坐标
     * @param endX 结束 x 坐标
     * @param endY 结束 y 坐标 
     * @param duration 滑动持续时间
     * @param touchCount 同时使用的手指数量
     * @param repeat 滑动次数
     * @param driver
     */
	public static void swipeScreen(double startX, double startY, double endX,
			double endY, double duration, double touchCount,int repeat, AppiumDriver driver) {
		JavascriptExecutor js = driver;
		// The same map is sent on every repetition, with touchCount and duration passed as given.
		HashMap<String, Double> swipeObj = new HashMap<String, Double>();
		swipeObj.put("startX", startX);
		swipeObj.put("startY", startY);
		swipeObj.put("endX", endX);
		swipeObj.put("endY", endY);
		swipeObj.put("touchCount", touchCount);
		swipeObj.put("duration", duration);
		
		for (int i = 0; i < repeat; i++) { 
			try {
				js.executeScript("mobile: swipe", swipeObj);
			} catch (Exception ex) {
				System.out.println("滑动屏幕失败");
			}
		}
	}

	/**
	 * 快速滑动操作
	 * @param startX 起始 x 坐标
	 * @param startY 起始 y 坐标
	 * @param endX   结束 x 坐标
	 * @param endY   结束 y 坐标 
	 * @param repeat 滑动次数
	 * @param driver 
	 */
	public static void flickScreen(double startX, double startY, double endX,double endY,int repeat, AppiumDriver driver) {
		JavascriptExecutor js = driver;
		// Unlike swipeScreen, only the two points are sent, with no duration or touchCount.
		HashMap<String, Double> swipeObj = new HashMap<String, Double>();
		swipeObj.put("startX", startX);
		swipeObj.put("startY", startY);
		swipeObj.put("endX", endX);
		swipeObj.put("endY", endY);
		for (int i = 0; i < repeat; i++) {
			try {
				js.executeScript("mobile: flick", swipeObj);
			} catch (Exception ex) {
				System.out.println("滑动屏幕失败");
			}
		}
	}
	
	/**
	 * 长按坐标
	 * @param x
	 * @param y
	 */
	public static void clickScreen(double x,double y,double duration,AppiumDriver driver){
		JavascriptExecutor js = driver;
		HashMap<String, Double> tapObject = new HashMap<String, Double>();
		tapObject.put("x", x);
		tapObject.put("y", y);
		tapObject.put("duration", duration);
		// There is no catch here, so a failing command throws to the caller.
		js.executeScript("mobile: longClick", tapObject);
	}
	
	@SuppressWarnings("rawtypes")
	public void clickCordinates(WebElement element,
			AppiumDriver driver, String coordinates) {
		try {
			// Coordinates come as "xXy" with an upper-case X, e.g. "30X40" gives x 30 and y 40 as
			// an offset from the element; a missing X or a non-number is caught and printed.
			String[] cord = coordinates.split("X");
			int x = Integer.parseInt(cord[0]);
			int y = Integer.parseInt(cord[1]);
			Actions a = new Actions(driver);
			a.moveToElement(element, x, y).click().perform();
		} catch (Exception e) {  
			System.out.println("点击坐标失败...");
		}
	}

	
	/*
	 * 测试失败时在报告中附上截屏
	 */
	public static void catchExceptions(ITestResult result){
		File file = new File("");
		// The empty path resolves to the current working directory, so the image link points at
		// ScreenShots/<test name>.png under it.
		String filePath = file.getAbsolutePath();
		if(!result.isSuccess()){
			// Binds the log line to the failed result so the image appears in that test's report
			// entry.
			Reporter.setCurrentTestResult(result);
			Reporter.log("<img src='" + filePath + "/ScreenShots/" + result.getName()+ ".png' width='50%'/>");
		}else{
			Reporter.log("测试通过");
		}
	}
	
	
	/*
	 *通过传入参数（方法名）获取当前截屏 
	 */
	public  static void captureScreenShot(String methodName,AppiumDriver driver){
       
		// Augmenting lets a remote driver be cast to TakesScreenshot.
		WebDriver augmentedDriver = new Augmenter().augment(driver);
		File screenshot = ((TakesScreenshot) augmentedDriver)
				.getScreenshotAs(OutputType.FILE);
				try {  
					/*
					 * 参数： 1.传入当前获取的路径 2、与传入方法名拼接组成图片名字
					 */
					File file=new File(GetCurrentDir.getCurrentDirectory()+File.separator+methodName+".png");
					
					if (file.exists()) {
						file.delete();
						FileUtils.copyFile(screenshot, file);
					}else {
						FileUtils.copyFile(screenshot, file);
					}
				} catch (Exception e) {
					System.out.println("截屏操作失败");
				}
	}
	
	/*
	 * 多点触控操作
	 */
	public static void MultiGesture(WebElement element,AppiumDriver driver){
		try {
			
			MultiTouchAction multiTouch = new MultiTouchAction(driver); 
			
			// Two fingers press at element offsets (300, 200) and (300, 240), and each moves to x
			// 10 on its own row. The combined action then runs both at once as a parallel drag of
			// 290 to the left.
			TouchAction action0 = new TouchAction(driver)
					.press(element, 300, 200)
					.moveTo(element, 10, 200).release();

			TouchAction action1 = new TouchAction(driver)
					.press(element, 300, 240)
					.moveTo(element, 10, 240).release();
			
			multiTouch.add(action0).add(action1).perform();
		} catch (Exception e) {
			e.printStackTrace();
		}
	    
	}

	
	
	public static void alertPress(AppiumDriver driver){
		try {
			// Waits at most 2 seconds; with no alert the timeout is caught and a message printed.
			WebDriverWait wait = new WebDriverWait(driver, 2);
			wait.until(ExpectedConditions.alertIsPresent());
			Alert alert = driver.switchTo().alert();
			alert.accept();
		} catch (Exception e) {
			System.out.println("弹出窗口关闭失败");
		}
	}
	
	public static void testPageSource(String className,AppiumDriver driver){
		try {
			// Prints the full page source; any exception is ignored.
			String source_main = driver.getPageSource();
			System.out.println("source_main="+source_main);
			

		} catch (Exception e) {
			
		}
	
}
	
	public static void longPress(WebElement ele,AppiumDriver driver){
		System.out.println("-----------进行长按操作方法-----------");
		try {
			JavascriptExecutor js = driver;
			HashMap<String, String> tapObject = new HashMap<String, String>();
			// The script receives the element's remote id, so ele must be a RemoteWebElement.
			// Otherwise the cast fails and its stack trace is printed.
			tapObject.put("ele", ((RemoteWebElement) ele).getId());
			js.executeScript("mobile: longClick", tapObject);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
