package net.belnevio.screenshot;

import java.io.File;

/**
 * 截图保存目录: ScreenShots under the working directory, as the suite setups clear it.
 */
public class GetCurrentDir {

	public static String getCurrentDirectory() {
		return System.getProperty("user.dir") + File.separator + "ScreenShots";
	}
}
