/*
 * Activity that hosts the app's only screen and drives every sub of the main module. onCreate
 * builds one process-wide BA, registers main's underscore methods as subs and runs each module's
 * process globals once, then shows an empty FrameLayout and raises activity_create when that frame
 * has a width. _activity_create loads four nested layouts, whose views LayoutBuilder binds to the
 * underscore fields, shows today's date in two labels and starts the notif service. The static
 * subs reach the views only through mostCurrent.
 */
package ir.landelor.parsicalendar;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class main extends android.app.Activity{
	/**
	 * Set in onCreate before any event is raised, because the static subs have no other way to
	 * reach the activity's views.
	 */
	public static main mostCurrent;
	public static BA processBA;
	private static boolean processGlobalsRun = false;
	private static boolean isFirst = true;
	FrameLayout layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so a recreated activity keeps it and does not register the subs or
		// run the globals again; the tests null it to act like a new process.
		if (processBA == null) {
			processBA = new BA(this, null, null, "ir.landelor.parsicalendar", "ir.landelor.parsicalendar.main");
			// Each method whose name starts with an underscore is stored in lower case without it,
			// so event "activity_create" finds _activity_create and "button1_click" finds
			// _button1_click.
			processBA.loadHtSubs(this.getClass());
			initializeProcessGlobals();
		}
		layout = new FrameLayout(this);
		setContentView(layout);
		// activity_create runs once the content has its size
		layout.post(new Runnable() {
			@Override
			public void run() {
				// A width of 0 means the frame has not been laid out yet, and the designer scripts
				// are passed the parent's size, so this retries every 5 ms until it has one.
				if (layout.getWidth() == 0) {
					layout.postDelayed(this, 5);
					return;
				}
				// isFirst is static, so only the first create in the process passes true.
				processBA.raiseEvent(null, "activity_create", isFirst);
				isFirst = false;
			}
		});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The handler below ignores which item was chosen, so this one item raises about_click.
		menu.add("درباره");
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		processBA.raiseEvent(item, "about_click");
		return true;
	}
	public static Class<?> getObject() {
		return main.class;
	}
	public static void initializeProcessGlobals() {
		// This guard keeps the globals from running twice even when processBA is set back to null,
		// and checked exceptions are rethrown unchecked.
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				main._process_globals();
				notif._process_globals();
				mycode._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public android.widget.ScrollView _scrollview1 = null;
public android.view.ViewGroup _mpanel = null;
public android.view.ViewGroup _p = null;
public android.widget.TextView _lbl1 = null;
public android.widget.TextView _lbl2 = null;
public android.widget.TextView _lbl6 = null;
public android.widget.EditText _edittext1 = null;
public httputils2service _httputils2service = null;
public notif _notif = null;
public mycode _mycode = null;
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The order matters: "main" must come first because "1" goes into the first child of _scrollview1,
 * and "3" and "2" go into _mpanel and _p, which must already be bound by an earlier load; out of
 * order, the field is still null.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
LayoutBuilder.LoadLayout("main",mostCurrent.layout,processBA);
LayoutBuilder.LoadLayout("1",(android.view.ViewGroup) mostCurrent._scrollview1.getChildAt(0),processBA);
LayoutBuilder.LoadLayout("3",mostCurrent._mpanel,processBA);
LayoutBuilder.LoadLayout("2",mostCurrent._p,processBA);
mostCurrent._lbl1.setText(mycode._getdate(processBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._lbl2.setText(mycode._getdate(processBA,anywheresoftware.b4a.keywords.Common.False));
anywheresoftware.b4a.keywords.Common.StartService(processBA,notif.getObject());
return "";
}
public static String  _about_click() throws Exception{
// Layout "4" is added on top of the same frame, and the date views stay under it.
LayoutBuilder.LoadLayout("4",mostCurrent.layout,processBA);
return "";
}
public static String  _button1_click() throws Exception{
// On an empty field lbl6 keeps its previous text, as mainTest checks.
mostCurrent._lbl6.setText(mycode._gregorian_to_jalali(processBA,String.valueOf(mostCurrent._edittext1.getText())));
return "";
}
}
