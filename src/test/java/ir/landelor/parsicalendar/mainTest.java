/*
 * Robolectric tests of main's screen: the dates and service start, the converter button, the About
 * layout, the action bar height for each configuration, and the pages' margins. Each test nulls
 * both static processBA fields so that opening main builds a new BA, and open() advances the
 * looper until activity_create has run. view() finds a view by its resource id name.
 */
package ir.landelor.parsicalendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
	@Before
	public void newProcess() {
		// A new BA sets BA.applicationContext and Common.Density from this test's activity;
		// without the reset they would come from an earlier test.
		main.processBA = null;
		notif.processBA = null;
	}

	static main open() {
		main m = Robolectric.buildActivity(main.class).setup().get();
		// One simulated second is enough for the 5 ms polling in onCreate to reach
		// activity_create.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return m;
	}

	static View view(main m, String name) {
		return m.findViewById(m.getResources().getIdentifier(name, "id", m.getPackageName()));
	}

	@Test
	public void openShowsTodayInPageOneAndStartsNotif() throws Exception {
		main m = open();
		assertEquals(mycode._getdate(null, true), m._lbl1.getText().toString());
		assertEquals(mycode._getdate(null, false), m._lbl2.getText().toString());
		// This proves layout "1" was loaded into the scroll view's content and not into the frame.
		assertEquals(m._scrollview1.getChildAt(0), m._lbl1.getParent());
		assertEquals(notif.class.getName(), shadowOf(m.getApplication()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void converterShowsEachDateAndSurvivesAnEmptyOne() {
		main m = open();
		m._edittext1.setText("2020/3/20");
		view(m, "button1").performClick();
		assertEquals("1399/1/1", m._lbl6.getText().toString());
		m._edittext1.setText("2024/3/20");
		view(m, "button1").performClick();
		assertEquals("1403/1/1", m._lbl6.getText().toString());
		m._edittext1.setText("");
		view(m, "button1").performClick();
		// Empty input leaves the last result in place.
		assertEquals("1403/1/1", m._lbl6.getText().toString());
	}

	@Test
	public void aboutShowsTheImageCentred() {
		main m = open();
		RoboMenu menu = new RoboMenu(m);
		m.onCreateOptionsMenu(menu);
		m.onOptionsItemSelected(menu.getItem(0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View image = view(m, "imgabout");
		// The delta of 1 allows for rounding when an odd difference is halved.
		assertEquals((m.layout.getWidth() - image.getWidth()) / 2, image.getLeft(), 1);
		assertEquals((m.layout.getHeight() - image.getHeight()) / 2, image.getTop(), 1);
	}

	@Test
	public void actionBarHeightBySizeAndOrientation() {
		assertEquals(56, view(open(), "actionbar").getHeight());
		// "+land" is added to the current qualifiers, while the next call replaces them all; each
		// open() builds a new activity under the qualifiers then in force.
		RuntimeEnvironment.setQualifiers("+land");
		assertEquals(48, view(open(), "actionbar").getHeight());
		RuntimeEnvironment.setQualifiers("w600dp-h960dp-port");
		assertEquals(64, view(open(), "actionbar").getHeight());
	}

	@Test
	public void pagesKeepTheirMarginsAndPlaces() {
		// At xhdpi one dip is two pixels, and every expected value here is in pixels.
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
		main m = open();
		int w = m._scrollview1.getWidth();
		View button = view(m, "button1");
		assertEquals(4, m._mpanel.getLeft());
		assertEquals(4, m._mpanel.getTop());
		assertEquals(w - 8, m._mpanel.getWidth());
		assertEquals(20, m._p.getLeft());
		assertEquals(w - 40, m._p.getWidth());
		assertEquals(20, m._lbl1.getLeft());
		assertEquals(w - 80, m._lbl1.getWidth());
		// For example, w = 720 gives _p a width of 680, so lbl6's left is (int) 353.6 = 353 and
		// button1's left is 136.
		assertEquals((int) (0.52 * (w - 40)), m._lbl6.getLeft());
		assertEquals((int) (0.2 * (w - 40)), button.getLeft());
		assertEquals(m._lbl6.getBottom() + 10, button.getTop());
	}
}
