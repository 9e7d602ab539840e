// Stand-in for the ManamPersianDate library (outside code served by no registry); the platform's
// ICU does the calendar work.
package com.b4a.manamsoftware.PersianDate;

import android.icu.text.SimpleDateFormat;
import android.icu.util.ULocale;

public class ManamPersianDate {
	/** Today's weekday, day, month name and year in Persian. */
	public String getPersianLongDate() {
		return new SimpleDateFormat("EEEE d MMMM y", new ULocale("fa_IR@calendar=persian")).format(new java.util.Date());
	}
}
