/*
 * Loads platform-specific element identifiers. Each constant parses its own XML file under
 * ./testdata with a fresh ElementIdentifiersParser and returns null after printing any exception.
 */
package net.belnevio.enums;

import net.belnevio.parser.ElementIdentifiers;
import net.belnevio.parser.ElementIdentifiersParser;

public enum LoadXmlParser {
	
	ANDROID{
		@Override
		public ElementIdentifiers execute(){
			ElementIdentifiersParser uid = new ElementIdentifiersParser();
			try {
				// The path is relative, so it resolves against the working directory of the test
				// process.
				return uid.parseXml("./testdata/Android-UiIdentifiers.xml");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	},IOS{
		@Override
		public ElementIdentifiers execute(){
			ElementIdentifiersParser uid = new ElementIdentifiersParser();
			try {
				return uid.parseXml("./testdata/Iphone-UiIdentifiers.xml");
			} catch (Exception e) {
				e.printStackTrace();
			} 
			return null;
		}
		
	};
	
	public ElementIdentifiers execute() {
		
		return null;
	}

}
