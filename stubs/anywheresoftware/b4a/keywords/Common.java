// Stand-in for the runtime's keywords (outside code served by no registry): only what the app calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import anywheresoftware.b4a.BA;

public class Common {
	public static final boolean True = true, False = false;
	/** The display density, set when a BA is made. */
	public static float Density = 1;

	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) service));
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}
}
