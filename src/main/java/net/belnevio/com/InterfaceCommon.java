/*
 * Declares the element lookup, wait, assertion, gesture and login operations that the iOS driver
 * class implements, plus shared constants that implementers read directly. Timeouts come in two
 * units: waitSeconds for the wait methods and waitMiloSeconds for plain sleeps.
 */
package net.belnevio.com;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

public interface InterfaceCommon {  

	public By webElementType(String elementIdentifier);

	public WebElement getWebElement(String elementIdentifier);

	public List<WebElement> getWebElements(String elementIdentifier);

	/* Waiting time, In Milliseconds */
	int waitMiloSeconds = 5000;
	   
	/*Max Waiting time in Seconds*/
	int waitSeconds = 5;          
	
	/**
	 * Markers that the assert methods write to the TestNG report instead of failing the test.
	 */
	String testResultFailure="<测试失败>";
	
	String testResultSuccess="<测试通过>";
	
	public boolean checkElementDisplay(final String locator,long timeOutInSeconds);

	public boolean elementExist(final String locator);
	
	public void	waitElementForClick(final String locator,long timeOutInSeconds);
	
	public void touchScreen(final WebElement	element);
	
	public void AssertCheckElementExist(final String locator,long timeOutInSeconds);

	public void AssertCheckElementNonExist(final String locator,long timeOutInSeconds);
	
	public void waitForGivenTime(long milotime);
	
	public void checkUserLogin(String username,String password);

	public void openMyProfilePage();
}
