/*
 * Robolectric tests of the notif service. Creating it must post notification 1 with today's long
 * Persian date as its title and the "icon" drawable, must make a tap open main, and must run the
 * service in the foreground with that notification. A boot broadcast must start notif with the
 * broadcast's intent kept under "b4a_internal_intent", and the start command must then log its
 * start line and no error.
 */
package ir.landelor.parsicalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import com.b4a.manamsoftware.PersianDate.ManamPersianDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class notifTest {
	/**
	 * JUnit makes a new instance for each test, so this reads the application of the current test.
	 */
	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void newProcess() {
		main.processBA = null;
		notif.processBA = null;
	}

	@Test
	public void createPostsTodaysNotificationAndGoesForeground() {
		notif service = Robolectric.buildService(notif.class).create().get();
		// getNotification returns the one posted with id 1; if none was posted, the next line
		// fails on null.
		Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
		// The expected title is formatted again here from today's date, so a run across midnight
		// can fail.
		assertEquals("امروز " + new ManamPersianDate().getPersianLongDate(), n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(app.getResources().getIdentifier("icon", "drawable", app.getPackageName()), n.getSmallIcon().getResId());
		assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
		assertEquals(n.extras.getString(Notification.EXTRA_TITLE), shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void bootStartsNotifWithTheBroadcastsIntent() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// idle() delivers the broadcast so that the service has already been asked to start before
		// it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(notif.class.getName(), start.getComponent().getClassName());
		assertEquals(Intent.ACTION_BOOT_COMPLETED, ((Intent) start.getParcelableExtra("b4a_internal_intent")).getAction());
		// The service is built with the intent that was actually started, then given flags 0 and
		// start id 1.
		Robolectric.buildService(notif.class, start).create().startCommand(0, 1);
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("** Service (notif) Start **")));
		// raiseEvent2 logs any exception a sub throws at ERROR under tag B4A instead of rethrowing
		// it, so this check is what catches a failing sub.
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().noneMatch(l -> l.type == Log.ERROR));
	}
}
