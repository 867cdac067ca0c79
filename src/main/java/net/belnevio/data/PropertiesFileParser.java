package net.belnevio.data;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads a UTF-8 properties file into a map of its keys and values.
 */
public class PropertiesFileParser {

	/**
	 * A file that cannot be read is printed and gives an empty map.
	 */
	public static Map<String, String> parseTestData(String file) {
		Map<String, String> testData = new HashMap<String, String>();
		Properties props = new Properties();
		try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
			props.load(reader);
		} catch (Exception e) {
			System.out.println("读取测试数据文件失败:" + file);
		}
		for (String key : props.stringPropertyNames()) {
			testData.put(key, props.getProperty(key));
		}
		return testData;
	}
}
