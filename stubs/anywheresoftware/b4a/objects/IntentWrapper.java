// Stand-in for the runtime's IntentWrapper (outside code served by no registry).
package anywheresoftware.b4a.objects;

import android.content.Intent;

public class IntentWrapper {
	private Intent object;

	public void setObject(Intent intent) {
		object = intent;
	}
}
