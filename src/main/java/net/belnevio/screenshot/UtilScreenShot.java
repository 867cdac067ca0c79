package net.belnevio.screenshot;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * 截图文件读取和对比
 */
public class UtilScreenShot {

	public static BufferedImage getImageFromFile(File f) throws IOException {
		return ImageIO.read(f);
	}

	/**
	 * True when the images have one size and at least the share percent (0 to 1) of their pixels
	 * match.
	 */
	public static boolean sameAs(BufferedImage img1, BufferedImage img2, double percent) {
		int width = img1.getWidth();
		int height = img1.getHeight();
		if (width != img2.getWidth() || height != img2.getHeight()) {
			return false;
		}
		long same = 0;
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				if (img1.getRGB(x, y) == img2.getRGB(x, y)) {
					same++;
				}
			}
		}
		return same >= percent * width * height;
	}
}
