// Stand-in for the runtime's BA (outside code served by no registry): a module's subs and the
// events raised to them, with only the members that the app calls.
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	/** Sub name, without its underscore and in lower case, to the module's method. */
	public final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	public android.app.Service service;
	private boolean activityPaused;

	public BA(Context context, Object layout, Object sharedProcessBA, String packageName, String className) {
		applicationContext = context.getApplicationContext();
		anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
	}

	public void setActivityPaused(boolean value) {
		activityPaused = value;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Runs the sub of the event; an exception that the sub throws is logged and the app goes on. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method m = htSubs.get(event.toLowerCase());
		if (m == null && throwErrorIfMissingSub)
			throw new RuntimeException("Sub " + event + " was not found.");
		if (m == null || (activityPaused && !allowDuringPause))
			return null;
		try {
			return m.invoke(null, params);
		} catch (Exception e) {
			android.util.Log.e("B4A", "Error in sub " + event, e);
			return null;
		}
	}

	/** Runs the module's sub named after the hook, where it has one. */
	public boolean runHook(String hook, Object target, Object[] args) {
		if (!htSubs.containsKey(hook))
			return false;
		raiseEvent2(target, true, hook, false, args == null ? new Object[0] : args);
		return true;
	}

	/** No debugging shell runs on this host. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String text) {
		android.util.Log.i("B4A", text);
	}

	public static boolean ObjectToBoolean(Object o) {
		return Boolean.parseBoolean(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(int n) {
		return String.valueOf(n);
	}

	/** The index of the first value equal to the tested one, -1 if none is. */
	public static int switchObjectToInt(Object test, Object... values) {
		return Arrays.asList(values).indexOf(test);
	}
}
