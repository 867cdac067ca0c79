package net.belnevio.conf;

/**
 * 配置文件路径, relative to the working directory like LoadXmlParser's identifier files.
 */
public class GetConfElements {

	public static final String userinfo_Property = "./testdata/TestData.properties";
}
