package net.belnevio;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.testng.Assert;
import org.testng.Reporter;

/**
 * Reads what the running test has written to the TestNG report so far, or printed.
 */
public class ReportMarkers {

	public static List<String> lines() {
		return Reporter.getOutput(Reporter.getCurrentTestResult());
	}

	/** The pass marker was written the given number of times, and the failure marker never. */
	public static void assertPassed(int passes) {
		List<String> lines = lines();
		Assert.assertFalse(lines.contains("<测试失败>"), "report: " + lines);
		Assert.assertEquals(lines.stream().filter("<测试通过>"::equals).count(), passes, "report: " + lines);
	}

	/** What the action printed to System.out. */
	public static String printed(Runnable action) {
		return capture(action, false);
	}

	/** What the action printed to System.err, such as the stack trace of an error it caught. */
	public static String traced(Runnable action) {
		return capture(action, true);
	}

	/** The action printed a stack trace that runs through each named method of its steps. */
	public static void assertStepsTraced(Runnable action, String... steps) {
		String trace = traced(action);
		for (String step : steps) {
			Assert.assertTrue(trace.contains("." + step + "("), step + " in: " + trace);
		}
	}

	private static String capture(Runnable action, boolean err) {
		PrintStream original = err ? System.err : System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream into = new PrintStream(buffer, true);
		if (err) {
			System.setErr(into);
		} else {
			System.setOut(into);
		}
		try {
			action.run();
		} finally {
			if (err) {
				System.setErr(original);
			} else {
				System.setOut(original);
			}
		}
		return buffer.toString();
	}
}
