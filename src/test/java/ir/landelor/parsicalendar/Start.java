/*
 * Robolectric run that starts main and lets the main looper advance one simulated second, so the
 * posted activity_create has run. It then prints every non-empty text in the view tree, depth
 * first, and draws the whole window into target/main.png.
 */
package ir.landelor.parsicalendar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The host's part of a start: opens main, prints the texts on its screen and saves it as target/main.png. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		View screen = Robolectric.buildActivity(main.class).setup().get().getWindow().getDecorView();
		// The second covers the first post and its 5 ms retries until the frame has a width.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		print(screen);
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/main.png"));
	}

	/**
	 * Children are visited in index order after their parent, and subclasses such as EditText and
	 * Button print too.
	 */
	private static void print(View view) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			print(((ViewGroup) view).getChildAt(i));
	}
}
