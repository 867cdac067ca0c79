package net.belnevio;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import org.testng.ISuite;
import org.testng.ISuiteListener;

/**
 * Starts the Appium stand-in (stubs/AppiumStandIn.java) before a suite unless a server already
 * answers on 127.0.0.1:4723, and stops it when the JVM ends.
 */
public class StandInListener implements ISuiteListener {

	private static Process standIn;

	@Override
	public void onStart(ISuite suite) {
		if (standIn != null || answers()) {
			return;
		}
		try {
			String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
			standIn = new ProcessBuilder(java, "stubs/AppiumStandIn.java")
					.redirectErrorStream(true).redirectOutput(new File("target/stand-in.log")).start();
			Runtime.getRuntime().addShutdownHook(new Thread(standIn::destroy));
			// Waits for at most 120 polls 500 ms apart, about a minute; if nothing answers by
			// then, onStart still returns without throwing.
			for (int i = 0; i < 120 && !answers(); i++) {
				Thread.sleep(500);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Appium stand-in did not start", e);
		}
	}

	private static boolean answers() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:4723/wd/hub/status").openConnection();
			conn.setConnectTimeout(500);
			return conn.getResponseCode() == 200;
		} catch (Exception e) {
			return false;
		}
	}
}
