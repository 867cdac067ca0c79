package net.belnevio.parser;

import java.lang.reflect.Method;

import com.ximpleware.VTDGen;
import com.ximpleware.VTDNav;

/**
 * Fills an ElementIdentifiers from an identifier XML file using VTD-XML cursor navigation. Each
 * child of the root names a field, e.g. <UsernameTextField type="id">…</UsernameTextField>, and its
 * type attribute is the locator type stored for that identifier in the elementType map.
 */
public class ElementIdentifiersParser {

	public ElementIdentifiers parseXml(String xmlFile) throws Exception {
		ElementIdentifiers uiId = new ElementIdentifiers();
		VTDGen vg = new VTDGen();
		if (!vg.parseFile(xmlFile, true)) {
			throw new Exception("无法解析元素定位文件:" + xmlFile);
		}
		VTDNav vn = vg.getNav();
		if (vn.toElement(VTDNav.FIRST_CHILD)) {
			do {
				String name = vn.toString(vn.getCurrentIndex());
				int key = vn.getText();
				int type = vn.getAttrVal("type");
				if (key == -1 || type == -1) {
					continue;
				}
				String identifier = vn.toString(key);
				// Children that no setter matches only add their locator type.
				for (Method setter : ElementIdentifiers.class.getMethods()) {
					if (setter.getName().equals("set" + name) && setter.getParameterTypes()[0] == String.class) {
						setter.invoke(uiId, identifier);
					}
				}
				uiId.getElementType().put(identifier, vn.toString(type));
			} while (vn.toElement(VTDNav.NEXT_SIBLING));
		}
		return uiId;
	}
}
