/*
 * Static date helpers. One swaps ASCII digits for Arabic-Indic ones. One builds today's date from
 * PersianDate, either as plain "/"-joined text or as a sentence with the month name and
 * Arabic-Indic digits. One converts a Gregorian "y/m/d" string into a Jalali "y/m/d" string with
 * integer day arithmetic. _getdate calls the digit converter on the day and year fields.
 */
package ir.landelor.parsicalendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.student.PersianDate;

public class mycode {
private static mycode mostCurrent = new mycode();
public Common __c = null;
public httputils2service _httputils2service = null;
public main _main = null;
public notif _notif = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
    }
/**
 * Every character must be an ASCII digit, or Double.parseDouble throws a NumberFormatException. An
 * empty string leaves _max at -1, so the loop never runs and the input comes back as it was.
 */
public static String  _convertnumbers2persian(BA _ba,String _thestring) throws Exception{
int _max = 0;
int _j = 0;
int _digit = 0;
String _result = _thestring;
// Arabic-Indic digits, indexed by the value of the ASCII digit they replace
String[] _persianstrings = new String[(int) (10)];
java.util.Arrays.fill(_persianstrings,"");
_persianstrings[(int) (0)] = "\u0660";
_persianstrings[(int) (1)] = "\u0661";
_persianstrings[(int) (2)] = "\u0662";
_persianstrings[(int) (3)] = "\u0663";
_persianstrings[(int) (4)] = "\u0664";
_persianstrings[(int) (5)] = "\u0665";
_persianstrings[(int) (6)] = "\u0666";
_persianstrings[(int) (7)] = "\u0667";
_persianstrings[(int) (8)] = "\u0668";
_persianstrings[(int) (9)] = "\u0669";
_max = (int) (_thestring.length()-1);
{
final int step7 = 1;
final int limit7 = _max;
for (_j = (int) (0) ; (step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7); _j = ((int)(0 + _j + step7)) ) {
// digits are read from the original text, replacements go into the result
_digit = (int) (Double.parseDouble(_thestring.substring(_j,(int) (_j+1))));
// replace changes every copy of that digit at once. When a later position holds the same digit, it
// finds nothing left to replace.
_result = _result.replace(BA.ObjectToString(_thestring.charAt(_j)),_persianstrings[_digit]);
 }
};
return _result;
}
/**
 * When _detail is false, the method returns PersianDate's "/"-joined date unchanged. When it is
 * true, it builds a sentence from the split parts.
 */
public static String  _getdate(BA _ba,boolean _detail) throws Exception{
PersianDate _pd = null;
String _st = "";
String[] _s = null;
_pd = new PersianDate();
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
if (_detail==anywheresoftware.b4a.keywords.Common.False) { 
_st = _pd.getDate((int) (0),(int) (0),(int) (0),"/");
 }else {
// Element 1 is treated as the month. Text that is not exactly one of "1" to "12" falls to default
// and leaves _st empty.
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_pd.getDate((int) (0),(int) (0),(int) (0),"/"));
// month number to Persian month name
switch (BA.switchObjectToInt(_s[(int) (1)],BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4),BA.NumberToString(5),BA.NumberToString(6),BA.NumberToString(7),BA.NumberToString(8),BA.NumberToString(9),BA.NumberToString(10),BA.NumberToString(11),BA.NumberToString(12))) {
case 0: {
_st = "فروردین";
 break; }
case 1: {
_st = "اردیبهشت";
 break; }
case 2: {
_st = "خرداد";
 break; }
case 3: {
_st = "تیر";
 break; }
case 4: {
_st = "مرداد";
 break; }
case 5: {
_st = "شهریور";
 break; }
case 6: {
_st = "مهر";
 break; }
case 7: {
_st = "آبان";
 break; }
case 8: {
_st = "آذر";
 break; }
case 9: {
_st = "دی";
 break; }
case 10: {
_st = "بهمن";
 break; }
case 11: {
_st = "اسفند";
 break; }
default: {
 break; }
}
;
// Element 2 is placed as the day and element 0 as the year, and both are converted to Arabic-Indic
// digits.
_st = " امروز "+_convertnumbers2persian(_ba,_s[(int) (2)])+" "+_st+" "+_convertnumbers2persian(_ba,_s[(int) (0)]);
 };
return _st;
}
/**
 * Expects "year/month/day" as Gregorian numbers. For example, "2000/1/1" returns "1378/10/11".
 */
public static String  _gregorian_to_jalali(BA _ba,String _thedate) throws Exception{
double _gy = 0;
double _gm = 0;
double _gd = 0;
int _jy = 0;
int _jm = 0;
int _gday = 0;
int _j = 0;
int _i = 0;
int[] _gdm = null;
int[] _jdm = null;
int _gy2 = 0;
int _gm2 = 0;
int _gd2 = 0;
String[] _s = null;
String _st = "";
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
// days per month: Gregorian (non-leap year) and Jalali
_gdm = new int[]{(int) (31),(int) (28),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31)};
_jdm = new int[]{(int) (31),(int) (31),(int) (31),(int) (31),(int) (31),(int) (31),(int) (30),(int) (30),(int) (30),(int) (30),(int) (30),(int) (29)};
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_thedate);
_gy = Double.parseDouble(_s[(int) (0)]);
_gm = Double.parseDouble(_s[(int) (1)]);
_gd = Double.parseDouble(_s[(int) (2)]);
_gy2 = (int) (_gy-1600);
_gm2 = (int) (_gm-1);
_gd2 = (int) (_gd-1);
// days since 1600/01/01, leap days counted with integer division
_gday = (int) ((365*_gy2)+((_gy2+3)/4)-((_gy2+99)/100)+((_gy2+399)/400));
{
final int step17 = 1;
final int limit17 = (int) (_gm2-1);
for (_i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
_gday = (int) (_gday+_gdm[_i]);
 }
};
// The extra Feb 29 counts only from March on (_gm2 ≥ 2). Testing _gy2 in place of the year gives
// the same leap result, because 1600 is a multiple of 400.
if (_gm2>1 && (((_gy2%4==0) && ((_gy2%100)!=0)) || (_gy2%400)==0)) { 
_gday = (int) (_gday+1);
 };
_gday = (int) (_gday+_gd2);
// After this shift, a count of 0 comes out as Jalali 979/1/1 through the steps below. In the
// example, 146097 becomes 146018.
_gday = (int) (_gday-79);
// 12053 days make a 33-year Jalali cycle, 1461 days a 4-year cycle
_j = (int) ((_gday/(double)12053));
_gday = (int) (_gday%12053);
// In the example, _j = 12 and the remainder is 1382, so _jy = 979 + 396 + 0 = 1375.
_jy = (int) ((979+(33*_j)+(4*(_gday/1461))));
_gday = (int) (_gday%1461);
// The first year of each 4-year cycle takes 366 days (0 to 365), and each later year takes 365. In
// the example, 1382 moves the year up by 3 to 1378 and leaves day 286.
if (_gday>365) { 
_jy = (int) (_jy+((_gday-1)/(double)365));
_gday = (int) ((_gday-1)%365);
 };
// walk through the Jalali months
_jm = (int) (0);
// Month 12 is never subtracted, so any remainder stays in it. In the example, 286 minus six 31s
// and three 30s leaves 10 in index 9.
while (_jm<11 && _gday>=_jdm[_jm]) {
_gday = (int) (_gday-_jdm[_jm]);
_jm = (int) (_jm+1);
 }
;
// Month and day are zero-based until here, so 9 and 10 become month 10, day 11.
_jm = (int) (_jm+1);
_gday = (int) (_gday+1);
_st = BA.NumberToString(_jy)+"/"+BA.NumberToString(_jm)+"/"+BA.NumberToString(_gday);
return _st;
}
public static String  _process_globals() throws Exception{
return "";
}
}
