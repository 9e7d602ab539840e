/*
 * An Android service that keeps a notification showing the Persian date and runs as a foreground
 * service. The nested receiver restarts the service on a broadcast and passes the broadcast's
 * intent along as an extra. onCreate sets up the shared static processBA once per process. Both
 * onCreate and onStartCommand raise "service_create"/"service_start" either at once or later
 * through a Runnable, once the starter helper reports it is ready. handleStart unwraps the
 * forwarded intent before raising the start event. _process_globals must set up _snotif and _mpd
 * before _service_create uses them.
 */
package ir.landelor.parsicalendar;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class notif extends  android.app.Service{
	/**
	 * A null broadcast intent still starts the service, but without the "b4a_internal_intent"
	 * extra.
	 */
	public static class notif_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            Intent NewIntent = new Intent(context, notif.class);
            if (intent != null)
                 NewIntent.putExtra("b4a_internal_intent", intent);
            context.startService(NewIntent);
		}

	}
    static notif mostCurrent;
	public static BA processBA;
private ServiceHelper _service;
    
	@Override
    public void onCreate() {
        mostCurrent = this;
        // processBA is static, so this block runs only for the first service instance in a
        // process. Later creations reuse it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.landelor.parsicalendar", "ir.landelor.parsicalendar.notif");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
				try {
                    // Process globals are set up through main's initializeProcessGlobals, found by
                    // reflection. Any failure there becomes an unchecked RuntimeException and
                    // stops creation.
                    java.lang.reflect.Method m = Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]);
                    m.invoke(null, new Object[0]);
                    } catch (Exception e) {
					throw new RuntimeException(e);
				}
            // This fills htSubs, which handleStart searches by event name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landelor.parsicalendar.notif", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If the starter helper says "not now", service_create is not raised here.
        // onStartCommand's Runnable raises it later instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
			BA.LogInfo("** Service (notif) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// The legacy onStart path gets the same handling, with flags and startId set to 0.
			onStartCommand(intent, 0, 0);
		}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
			handleStart(intent);
        }
        else {
            // run create and start once the starter is ready
            ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				@Override
				public void run() {
                    BA.LogInfo("** Service (notif) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				}
			};
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks Android to recreate the service after it is killed. A recreated
		// service can then receive a null intent, which handleStart allows for.
		return android.app.Service.START_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (notif) Start **");
    	// If there is no "service_start" handler, the start is only logged.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A handler that takes a parameter gets an IntentWrapper. For a null intent the
    		// wrapper is passed without an object set.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent")) {
    					Intent in = intent.getParcelableExtra("b4a_internal_intent");
    					iw.setObject(in);
    				}
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (notif) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        // processBA itself stays in place, so a later onCreate skips the one-time setup.
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind. The service is only started.
		return null;
	}
public static Class<?> getObject() {
    return notif.class;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _snotif = null;
public static com.b4a.manamsoftware.PersianDate.ManamPersianDate _mpd = null;
public httputils2service _httputils2service = null;
public ir.landelor.parsicalendar.main _main = null;
public ir.landelor.parsicalendar.mycode _mycode = null;
/**
 * Both objects are static, so they live as long as the process and are shared by every service
 * instance.
 */
public static String  _process_globals() throws Exception{
_snotif = new anywheresoftware.b4a.objects.NotificationWrapper();
_mpd = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
return "";
}
public static String  _service_create() throws Exception{
_snotif.Initialize();
_snotif.setIcon("icon");
// The notification's text starts with today's long Persian date from _mpd. mostCurrent must
// already be set, which onCreate does before raising this event.
_snotif.SetInfo(processBA,"امروز "+_mpd.getPersianLongDate(),"",mostCurrent._main.getObject());
_snotif.setSound(anywheresoftware.b4a.keywords.Common.False);
_snotif.Notify((int) (1));
// The foreground id is the same 1 used by Notify above, so the notification already posted is the
// one tied to the foreground service.
mostCurrent._service.StartForeground((int) (1),_snotif.getObject());
mostCurrent._mycode._getdate(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
