// Stand-in for the PersianDate library (outside code served by no registry); the platform's ICU does
// the calendar work.
package anywheresoftware.b4a.student;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

public class PersianDate {
	/** The Persian year, month and day of a Gregorian date (zeros: today), joined without zero padding. */
	public String getDate(int year, int month, int day, String separator) {
		Calendar c = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
		c.setTime(year == 0 ? new java.util.Date() : new java.util.GregorianCalendar(year, month - 1, day).getTime());
		return c.get(Calendar.YEAR) + separator + (c.get(Calendar.MONTH) + 1) + separator + c.get(Calendar.DAY_OF_MONTH);
	}
}
