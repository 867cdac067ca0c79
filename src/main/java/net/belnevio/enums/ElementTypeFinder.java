package net.belnevio.enums;

import org.openqa.selenium.By;

/**
 * Each constant is an upper-cased locator type of the identifier files and builds its By.
 */
public enum ElementTypeFinder {

	ID{
		@Override
		public By execute(String identifier) {
			return By.id(identifier);
		}
	},NAME{
		@Override
		public By execute(String identifier) {
			return By.name(identifier);
		}
	},XPATH{
		@Override
		public By execute(String identifier) {
			return By.xpath(identifier);
		}
	},CLASSNAME{
		@Override
		public By execute(String identifier) {
			return By.className(identifier);
		}
	};

	public By execute(String identifier) {
		return null;
	}
}
