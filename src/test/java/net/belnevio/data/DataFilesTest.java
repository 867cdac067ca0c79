/*
 * Checks the data loaders without an app session. LoadXmlParser reads the Android or iOS
 * identifier file into ElementIdentifiers, whose type map selects the ElementTypeFinder constant
 * that builds the By locator. PropertiesFileParser supplies the user credentials.
 * UserInfoDataParser fills UserInfoData from checkpoint XML, and the small files written by
 * parseCheckpoint probe how it handles order, gaps and empty elements. The last test checks the
 * similarity threshold of UtilScreenShot.sameAs.
 */
package net.belnevio.data;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import net.belnevio.conf.GetConfElements;
import net.belnevio.enums.ElementTypeFinder;
import net.belnevio.enums.LoadXmlParser;
import net.belnevio.parser.ElementIdentifiers;
import net.belnevio.parser.UserInfoData;
import net.belnevio.parser.UserInfoDataParser;
import net.belnevio.screenshot.UtilScreenShot;

import org.openqa.selenium.By;
import org.testng.Assert;
import org.testng.annotations.Test;

public class DataFilesTest {

	@Test
	public void identifierFilesResolveToTheirLocators() {
		ElementIdentifiers android = LoadXmlParser.valueOf("ANDROID").execute();
		Assert.assertEquals(android.getUsernameTextField(), "com.yueniapp.sns:id/login_username");
		// The stored type is upper-cased before valueOf so that it names an ElementTypeFinder
		// constant; for this field the result is By.id.
		String type = android.getElementType().get(android.getUsernameTextField()).toUpperCase();
		Assert.assertEquals(ElementTypeFinder.valueOf(type).execute(android.getUsernameTextField()),
				By.id("com.yueniapp.sns:id/login_username"));

		ElementIdentifiers ios = LoadXmlParser.valueOf("IOS").execute();
		// Both iOS identifiers are typed as xpath, so the identifier itself is the XPath
		// expression passed to By.xpath.
		for (String xpath : new String[] { ios.getSelectUserPhoto(), ios.getClickPreMenstruation() }) {
			type = ios.getElementType().get(xpath).toUpperCase();
			Assert.assertEquals(ElementTypeFinder.valueOf(type).execute(xpath), By.xpath(xpath));
		}
		type = ios.getElementType().get(ios.getUsernameTextField()).toUpperCase();
		Assert.assertEquals(ElementTypeFinder.valueOf(type).execute(ios.getUsernameTextField()),
				By.name("Accessibility_MyProfile_MobileText"));
	}

	@Test
	public void propertiesFileGivesTheCredentials() {
		// parseTestData maps each key of the properties file named by
		// GetConfElements.userinfo_Property to its value.
		Map<String, String> testData = PropertiesFileParser.parseTestData(GetConfElements.userinfo_Property);
		Assert.assertEquals(testData.get("username1_value"), "13000000000");
		Assert.assertEquals(testData.get("password1_value"), "123456");
		// A missing file gives an empty map rather than an exception.
		Assert.assertTrue(PropertiesFileParser.parseTestData("./testdata/missing.properties").isEmpty());
	}

	@Test
	public void checkpointFilesFillCheckDat() throws Exception {
		// Both platform checkpoint files must fill at least these three fields.
		for (String file : new String[] { "./testdata/Android-Checkpoint.xml", "./testdata/Iphone-Checkpoint.xml" }) {
			UserInfoData checkDat = new UserInfoDataParser().parseXml(file);
			Assert.assertNotNull(checkDat.getOpenMyProfile(), file);
			Assert.assertNotNull(checkDat.getOpenUserLoginPage(), file);
			Assert.assertNotNull(checkDat.getOpenMoreTagViewPage(), file);
		}
	}

	/**
	 * Wraps the given elements in a Checkpoint root, writes them as UTF-8 to a temporary file
	 * deleted at JVM exit, and parses that file, so each test writes only the elements it needs.
	 */
	private static UserInfoData parseCheckpoint(String children) throws Exception {
		File file = File.createTempFile("checkpoint", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), ("<Checkpoint>" + children + "</Checkpoint>").getBytes(StandardCharsets.UTF_8));
		return new UserInfoDataParser().parseXml(file.getPath());
	}

	@Test
	public void checkpointOutOfOrderIsSkipped() throws Exception {
		// The parser seeks the fields in its own order with a cursor that only moves forward.
		// OpenIntegralView comes before OpenSystemSetting in that order, so writing them the other
		// way round loses OpenSystemSetting.
		UserInfoData checkDat = parseCheckpoint("<OpenMyProfile>我</OpenMyProfile><OpenSystemSetting>设置</OpenSystemSetting>"
				+ "<OpenIntegralView>经验</OpenIntegralView>");
		Assert.assertEquals(checkDat.getOpenMyProfile(), "我");
		Assert.assertEquals(checkDat.getOpenIntegralView(), "经验");
		// OpenSystemSetting is read before OpenIntegralView, which the cursor has passed.
		Assert.assertNull(checkDat.getOpenSystemSetting());
	}

	@Test
	public void checkpointGapsLoseOnlyTheirOwnField() throws Exception {
		// No OpenMyProfile, and an empty OpenUpgradeRulePage.
		UserInfoData checkDat = parseCheckpoint("<OpenIntegralView>经验</OpenIntegralView><OpenUpgradeRulePage/>"
				+ "<OpenSystemSetting>设置</OpenSystemSetting>");
		// A missing element leaves only its own field null; the search for the next field still
		// succeeds.
		Assert.assertNull(checkDat.getOpenMyProfile());
		Assert.assertEquals(checkDat.getOpenIntegralView(), "经验");
		// An empty element gives an empty string, not null.
		Assert.assertEquals(checkDat.getOpenUpgradeRulePage(), "");
		Assert.assertEquals(checkDat.getOpenSystemSetting(), "设置");
	}

	@Test
	public void sameAsTellsImagesApart() {
		// A new TYPE_INT_RGB image has every pixel 0, so white and copy are identical.
		BufferedImage white = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		BufferedImage copy = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		BufferedImage marked = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		// Turning two of the ten rows red changes 20 of 100 pixels, leaving the images 80 percent
		// alike, so the 0.9 threshold fails and the 0.8 threshold passes.
		for (int x = 0; x < 10; x++) {
			for (int y = 0; y < 2; y++) {
				marked.setRGB(x, y, 0xff0000);
			}
		}
		Assert.assertTrue(UtilScreenShot.sameAs(white, copy, 0.9));
		Assert.assertFalse(UtilScreenShot.sameAs(white, marked, 0.9));
		Assert.assertTrue(UtilScreenShot.sameAs(white, marked, 0.8));
		// A 10 by 12 image does not match a 10 by 10 one, even at 0.5.
		Assert.assertFalse(UtilScreenShot.sameAs(white, new BufferedImage(10, 12, BufferedImage.TYPE_INT_RGB), 0.5));
	}
}
