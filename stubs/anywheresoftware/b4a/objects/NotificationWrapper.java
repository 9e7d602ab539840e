// Stand-in for the runtime's NotificationWrapper (outside code served by no registry): only what
// the app calls.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;

public class NotificationWrapper {
	private Notification.Builder builder;

	public void Initialize() {
		builder = new Notification.Builder(BA.applicationContext, ServiceHelper.CHANNEL);
	}

	/** The drawable of that name. */
	public void setIcon(String name) {
		Context c = BA.applicationContext;
		builder.setSmallIcon(c.getResources().getIdentifier(name, "drawable", c.getPackageName()));
	}

	/** A tap on the notification opens the activity. */
	public void SetInfo(BA ba, String title, String body, Object activity) {
		Context c = BA.applicationContext;
		builder.setContentTitle(title).setContentText(body).setContentIntent(PendingIntent.getActivity(c, 0,
				new Intent(c, (Class<?>) activity), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
	}

	public void setSound(boolean sound) {
		builder.setSilent(!sound);
	}

	public void Notify(int id) {
		BA.applicationContext.getSystemService(NotificationManager.class).notify(id, getObject());
	}

	public Notification getObject() {
		return builder.build();
	}
}
