/*
 * Plain JUnit tests of mycode's date helpers, called with a null BA. They check today's short date
 * against gregorian_to_jalali, build the detailed form from its parts with ICU's Persian month
 * name, check digit conversion, and check conversion around a leap day and two Persian year ends.
 */
package ir.landelor.parsicalendar;

import static org.junit.Assert.assertEquals;

import android.icu.text.SimpleDateFormat;
import android.icu.util.ULocale;
import java.time.LocalDate;
import org.junit.Test;

public class mycodeTest {
	@Test
	public void getdateGivesTodayShortAndDetailed() throws Exception {
		// This and the getdate call can fall on different days if run across midnight.
		LocalDate d = LocalDate.now();
		String date = mycode._getdate(null, false);
		assertEquals(mycode._gregorian_to_jalali(null, d.getYear() + "/" + d.getMonthValue() + "/" + d.getDayOfMonth()), date);
		// The short date is year/month/day, so p[0] is the year and p[2] the day.
		String[] p = date.split("/");
		String month = new SimpleDateFormat("MMMM", new ULocale("fa_IR@calendar=persian")).format(new java.util.Date());
		assertEquals(" امروز " + mycode._convertnumbers2persian(null, p[2]) + " " + month + " " + mycode._convertnumbers2persian(null, p[0]), mycode._getdate(null, true));
	}

	@Test
	public void convertnumbers2persianReplacesEveryDigit() throws Exception {
		assertEquals("\u0661\u0660\u0669\u0669\u0662", mycode._convertnumbers2persian(null, "10992"));
	}

	@Test
	public void gregorianToJalaliAcrossLeapDaysAndYearEnds() throws Exception {
		assertEquals("1399/1/1", mycode._gregorian_to_jalali(null, "2020/3/20"));
		// 2024/2/29 is a Gregorian leap day.
		assertEquals("1402/12/10", mycode._gregorian_to_jalali(null, "2024/2/29"));
		assertEquals("1403/1/1", mycode._gregorian_to_jalali(null, "2024/3/20"));
		// Year 1403 ends on day 30 of month 12, so 1404/1/1 falls on 2025/3/21 and not on 3/20 as
		// 1403/1/1 did.
		assertEquals("1403/12/30", mycode._gregorian_to_jalali(null, "2025/3/20"));
		assertEquals("1404/1/1", mycode._gregorian_to_jalali(null, "2025/3/21"));
	}
}
