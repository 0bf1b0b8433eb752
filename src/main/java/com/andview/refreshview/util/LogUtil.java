/*
 * Writes debug and warning logs tagged with the caller's class, method and line. Each level is
 * gated by its flag, and output goes to the custom printer when one is set, otherwise to
 * android.util.Log.
 */
package com.andview.refreshview.util;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

	public static String tag = "";
	public static boolean debugEnabled = true;
	public static boolean warnEnabled = true;
	public static LogPrinter printer;

	public interface LogPrinter {
		void debug(String tag, String message);

		void warn(String tag, String message);
	}

	public static void debug(String message) {
		if (debugEnabled) {
			String log = formatLog(getCallerElement());
			if (null != printer) {
				printer.debug(log, message);
			} else {
				Log.d(log, message);
			}
		}
	}

	public static void warn(String message) {
		if (warnEnabled) {
			String log = formatLog(getCallerElement());
			if (null != printer) {
				printer.warn(log, message);
			} else {
				Log.w(log, message);
			}
		}
	}

	public static StackTraceElement getCallerElement() {
		StackTraceElement[] elements = Thread.currentThread().getStackTrace();
		// Index 4 skips the stack walk's own frames, this method and debug or warn, so it names
		// the right caller only when reached through those two.
		return elements[4];
	}
	
	private static String formatLog(StackTraceElement element) {
		StringBuilder builder = new StringBuilder();
		String clsName = element.getClassName();
		builder.append(clsName.substring(clsName.lastIndexOf(".") + 1));
		builder.append(".").append(element.getMethodName());
		builder.append("(L:").append(element.getLineNumber()).append(")");

		if (!TextUtils.isEmpty(tag)) {
			builder.insert(0, tag + ":");
		}

		return builder.toString();
	}
}
