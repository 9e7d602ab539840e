// Stand-in for the runtime's layout loader and designer-script helpers (outside code served by no
// registry): only what the designer scripts and main call. Views are placed absolutely: left, top,
// width and height are their layout parameters' margins and size, in pixels.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	/**
	 * Makes the views of res/layout/ls_NAME.xml in the parent, runs the layout's designer script,
	 * then binds each view to the field _NAME of the parent's activity and its click to the sub
	 * NAME_click.
	 */
	public static void LoadLayout(String name, ViewGroup parent, final BA ba) throws Exception {
		Object activity = parent.getContext();
		String pkg = parent.getContext().getPackageName();
		int first = parent.getChildCount();
		LayoutInflater.from(parent.getContext()).inflate(parent.getResources().getIdentifier("ls_" + name.toLowerCase(), "layout", pkg), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			collect(parent.getChildAt(i), views);
		Class.forName(pkg + ".designerscripts.LS_" + name).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, size(parent, true), size(parent, false), Common.Density);
		for (final String v : views.keySet()) {
			View view = views.get(v).vw.view;
			try {
				activity.getClass().getField("_" + v).set(activity, view);
			} catch (NoSuchFieldException e) {
			}
			if (ba.htSubs.containsKey(v + "_click"))
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						ba.raiseEvent(view, v + "_click");
					}
				});
		}
	}

	private static void collect(View view, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		if (view.getId() != View.NO_ID)
			views.put(view.getResources().getResourceEntryName(view.getId()), new ViewWrapperAndAnchor(view));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), views);
	}

	/** The size that the view is given, else the one it has, else its parent's. */
	private static int size(View view, boolean width) {
		int s = width ? view.getLayoutParams().width : view.getLayoutParams().height;
		if (s < 0)
			s = width ? view.getWidth() : view.getHeight();
		return s > 0 || !(view.getParent() instanceof View) ? s : size((View) view.getParent(), width);
	}

	private static DisplayMetrics screen() {
		return Resources.getSystem().getDisplayMetrics();
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales places, sizes and text sizes against the 320 x 430 dip reference screen. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double s = (screen().widthPixels + screen().heightPixels) / screen().density / 750;
		double f = 1 + scaleRate * (s - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewGroup.MarginLayoutParams lp = v.vw.lp();
			lp.leftMargin = (int) (lp.leftMargin * f);
			lp.topMargin = (int) (lp.topMargin * f);
			if (lp.width > 0)
				lp.width = (int) (lp.width * f);
			if (lp.height > 0)
				lp.height = (int) (lp.height * f);
			if (v.vw.view instanceof TextView)
				((TextView) v.vw.view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v.vw.view).getTextSize() * f));
		}
	}

	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		return Math.hypot(screen().widthPixels / screen().xdpi, screen().heightPixels / screen().ydpi);
	}

	public static boolean isPortrait() {
		return screen().heightPixels >= screen().widthPixels;
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw;

		ViewWrapperAndAnchor(View view) {
			vw = new ViewWrapper(view);
		}
	}

	public static class ViewWrapper {
		public final View view;

		ViewWrapper(View view) {
			this.view = view;
		}

		ViewGroup.MarginLayoutParams lp() {
			return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		}

		public void setLeft(int left) {
			lp().leftMargin = left;
		}

		public void setTop(int top) {
			lp().topMargin = top;
		}

		public void setWidth(int width) {
			lp().width = width;
		}

		public void setHeight(int height) {
			lp().height = height;
		}

		public int getTop() {
			return lp().topMargin;
		}

		public int getWidth() {
			return lp().width;
		}

		public int getHeight() {
			return lp().height;
		}
	}
}
