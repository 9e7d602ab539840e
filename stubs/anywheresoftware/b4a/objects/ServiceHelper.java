// Stand-in for the runtime's ServiceHelper (outside code served by no registry): only what the
// app's service calls.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	/** The channel of the services' notifications. */
	public static final String CHANNEL = "b4a";
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Once per process: makes the notification channel. */
	public static void init() {
		BA.applicationContext.getSystemService(NotificationManager.class).createNotificationChannel(
				new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
	}

	public void StartForeground(int id, Notification notification) {
		service.startForeground(id, notification);
	}

	/** The app has no starter service, so the starter always counts as ready. */
	public static class StarterHelper {
		public static Runnable waitForLayout;

		public static boolean startFromServiceCreate(BA ba, boolean inCreate) {
			return true;
		}

		public static boolean onStartCommand(BA ba) {
			return true;
		}
	}
}
