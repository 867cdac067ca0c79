/*
 * Takes screenshots through the inherited driver before and after a test action, then compares the
 * two files. The two capture methods are identical; calling one or the other only marks when in
 * the test the capture is taken.
 */
package net.belnevio.screenshot;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import net.belnevio.com.AbstractIOSDriver;

import org.openqa.selenium.OutputType;

public class CompareScreenShots extends AbstractIOSDriver {
	//写测试方法，获取当前屏幕，然后比对相似度
	//test case跑的时候，在进行操作之前，截图一次，操作之后，获取当前屏幕进行比对
	//注意要在每个测试方法中分别进行获取，和比较
	public File getBeforeTestScreenshotAs(){
		return driver.getScreenshotAs(OutputType.FILE);
	}
	public File getAfterTestScreenshotAs(){
		return driver.getScreenshotAs(OutputType.FILE);
	}
	public static boolean compareScreenAndSubScreen(File f1,File f2) throws InterruptedException, IOException{
		System.out.println("开始进行前后截图文件对比");
        BufferedImage img1 = UtilScreenShot.getImageFromFile(f1);
        BufferedImage img2 = UtilScreenShot.getImageFromFile(f2);
        // The result is a boxed Boolean, so a null from sameAs would throw a NullPointerException
        // when it is unboxed on return.
        Boolean same = UtilScreenShot.sameAs(img1,img2,0.9);
        System.out.println("全屏幕前后截图分析对比"+same);
        return same;
	}

}
