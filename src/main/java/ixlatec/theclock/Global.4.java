package ixlatec.theclock;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers only: GMT offset text for a numbered or named time zone, screen size in pixels,
 * and dp to pixel conversion.
 */
public class Global {

	// METHODS :	

	// Returns the TimeZone GMT as text
	public static String getTimeZoneGMT(Context context, int value) {
		// "ZZZZ" prints only the zone's offset from GMT, never the clock time. The zone set in the
		// switch therefore decides the whole result.
		SimpleDateFormat sdf = new SimpleDateFormat("ZZZZ", Locale.getDefault()); // time zone offset

		// Used only by case 91. It starts as Sao Paulo and may be replaced by the check below
		// before the switch runs.
		String TimeZone_SouthAmerica = "America/Sao_Paulo"; // default

		// The check reads Sao Paulo's current hour offset. When it is -2, case 91 switches to
		// Buenos Aires, which the comment below says reports GMT-3. Otherwise case 91 keeps Sao
		// Paulo.
		if ( getTimeZoneBehindAhead_Hour(TimeZone_SouthAmerica) == -2 )
			TimeZone_SouthAmerica = "America/Argentina/Buenos_Aires"; // Returns GMT-3

		// A value outside 0 to 147 matches no case, so sdf keeps the device default time zone that
		// SimpleDateFormat starts with. No error is raised.
		switch(value) {

			case 0: // GMT+0
				// Cases are matched by number, and several numbers give the same zone (Kolkata,
				// Shanghai). Removing or renumbering a case changes which zone every later number
				// returns, so duplicates must keep their own case.
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/London"));
				break;
			case 1: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Dublin"));
				break;
			case 2: // GMT+0 e GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Lisbon"));
				break;
			case 3: // GMT+0
				sdf.setTimeZone(TimeZone.getTimeZone("Iceland"));
				break;
			case 4: // GMT+0 e GMT+1 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Casablanca"));
				break;

			// GMT+1 
			
			case 5: // GMT+1
				// An ID not known to TimeZone falls back to GMT silently. Any new or edited ID
				// here must match the tz database name exactly.
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
				break;
			case 6: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
				break;
			case 7: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Rome"));
				break;
			case 8: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Amsterdam"));
				break;
			case 9: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Brussels"));
				break;
			case 10: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
				break;
			case 11: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Warsaw"));
				break;
			case 12: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Vienna"));
				break;
			case 13: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Zurich"));
				break;
			case 14: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Oslo"));
				break;
			case 15: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Stockholm"));
				break;
			case 16: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));
				break;
			case 17: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Prague"));
				break;
			case 18: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Budapest"));
				break;
			case 19: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Belgrade"));
				break;
			case 20: // GMT+1 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Lagos"));
				break;
			case 21: // GMT+1 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Kinshasa"));
				break;

			// GMT+2
			
			case 22: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Athens"));
				break;
			case 23: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Bucharest"));
				break;
			case 24: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Zagreb"));
				break;
			case 25: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Helsinki"));
				break;
			case 26: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Tallinn"));
				break;
			case 27: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Vilnius"));
				break;
			case 28: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Riga"));
				break;
			case 29: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Jerusalem"));
				break;
			case 30: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Kiev"));
				break;
			case 31: // GMT+2 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Cairo"));
				break;
			case 32: // GMT+2 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Johannesburg"));
				break;
			case 33: // GMT+2 (Asia)
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Damascus"));
				break;
			case 34: // GMT+2 (Asia)
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Amman"));
				break;
				
			// GMT+3
			case 35: // GMT+3
				// "GMT+03" is a custom fixed-offset ID, not a region. It never observes daylight
				// saving, so it always reports three hours ahead.
				sdf.setTimeZone(TimeZone.getTimeZone("GMT+03"));
				break;
			case 36: // GMT+3
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
				break;
			case 37: // GMT+3 (Asia)
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Baghdad"));
				break;
			case 38: // GMT+3 (Asia)
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Riyadh"));
				break;
			case 39: // GMT+3
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Minsk"));
				break;
			case 40: // GMT+3 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Addis_Ababa"));
				break;
			case 41: // GMT+3 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Nairobi"));
				break;
				
			// GMT+3:30
			case 42: // GMT+3:30
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
				break;

			// GMT+4
			case 43: // GMT+4
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tbilisi"));
				break;
			case 44: // GMT+4
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Baku"));
				break;
			case 45: // GMT+4
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dubai"));
				break;
			case 46: // GMT+4
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Samara"));
				break;

			// GMT+4:30
			case 47: // GMT+4:30
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kabul"));
				break;

			// GMT+5
			case 48: // GMT+5
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));
			// Case 48 has no break and runs on into case 49. Changing the zone of case 49
			// therefore also changes what case 48 returns.
			case 49: // GMT+5
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));
				break;
			case 50: // GMT+5
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tashkent"));
				break;
			case 51: // GMT+5
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Ashgabat"));
				break;
			case 52: // GMT+5
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Yekaterinburg"));
				break;
			
			// GMT+5:30
			case 53: // GMT+5:30
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
				break;
			case 54: // GMT+5:30
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
				break;
			case 55: // GMT+5:30
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
				break;
			case 56: // GMT+5:30
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
				break;
			case 57: // GMT+5:30
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
				break;


			// GMT+6
			case 58: // GMT+6
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Almaty"));
				break;
			case 59: // GMT+6
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Bishkek"));
				break;
			case 60: // GMT+6
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
				break;
			case 61: // GMT+6
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Omsk"));
				break;

			// GMT+7
			case 62: // GMT+7
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
				break;
			case 63: // GMT+7
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
				break;
			case 64: // GMT+7
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Krasnoyarsk"));
				break;
			case 65: // GMT+7
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"));
				break;

			// GMT+8
			case 66: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
				break;
			case 67: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
				break;
			case 68: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
				break;
			case 69: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
				break;
			case 70: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Hongkong"));
				break;
			case 71: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Singapore"));
				break;
			case 72: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
				break;
			case 73: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
				break;
			case 74: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
				break;
			case 75: // GMT+8 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Perth"));
				break;
			case 76: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Manila"));
				break;
			case 77: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Makassar"));
				break;
			case 78: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Irkutsk"));
				break;

			// GMT+8:45
			case 79: // GMT+8:45 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Eucla"));
				break;

			// GMT+9
			case 80: // GMT+9
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
				break;
			case 81: // GMT+9
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
				break;
			case 82: // GMT+9
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Yakutsk"));
				break;
			case 83: // GMT+9:30 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Darwin"));
				break;
			case 84: // GMT+10 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Brisbane"));
				break;

			// GMT+9:30
			case 85: // GMT+9:30 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Adelaide"));
				break;

			// GMT+10
			case 86: // GMT+10 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
				break;
			case 87: // GMT+10 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Melbourne"));
				break;

			// Atlantico e America
			case 88: // GMT+0 / GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Atlantic/Canary"));
				break;
			case 89: // GMT-3
				sdf.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
				break;
			case 90: // GMT-3
				sdf.setTimeZone(TimeZone.getTimeZone("America/Montevideo"));
				break;
			case 91: // GMT-3 ou GMT-2
				// This is the only case whose zone is chosen at run time, from the Sao Paulo check
				// made before the switch.
				sdf.setTimeZone(TimeZone.getTimeZone(TimeZone_SouthAmerica));
				break;
			case 92: // GMT-3:30 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/St_Johns"));
				break;
			case 93: // GMT-4 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
				break;
			case 94: // GMT-4 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Santiago"));
				break;
			case 95: // GMT-4 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/La_Paz"));
				break;
			case 96: // GMT-4 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Manaus"));
				break;
			case 97: // GMT-4 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Halifax"));
				break;

			case 98: // GMT-4 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Santo_Domingo"));
				break;

			case 99: // GMT-5 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/New_York"));
				break;
			case 100: // GMT-5 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Lima"));
				break;
			case 101: // GMT-5 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Toronto"));
				break;
			case 102: // GMT-5 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Havana"));
				break;
			case 103: // GMT-5 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Jamaica"));
				break;

			case 104: // GMT-6 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
				break;
			case 105: // GMT-6 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Winnipeg"));
				break;
			case 106: // GMT-6 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Guatemala"));
				break;
			case 107: // GMT-6 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Mexico_City"));
				break;
			case 108: // GMT-6 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Costa_Rica"));
				break;

			case 109: // GMT-7 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Phoenix"));
				break;
			case 110: // GMT-7 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Edmonton"));
				break;
			case 111: // GMT-7 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Hermosillo"));
				break;
			case 112: // GMT-7 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
				break;
			case 113: // GMT-7 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Vancouver"));
				break;
			case 114: // GMT-7
				sdf.setTimeZone(TimeZone.getTimeZone("America/Tijuana"));
				break;
			case 115: // GMT-8
				sdf.setTimeZone(TimeZone.getTimeZone("America/Anchorage"));
				break;
			case 116: // GMT-10
				sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Tahiti"));
				break;
			case 117: // GMT-10
				sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Honolulu"));
				break;
			case 118: // GMT+10
				sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Guam"));
				break;
			case 119: // GMT+12 (Pacific)
				sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Auckland"));
				break;
			case 120: // GMT+12:45 (Pacific)
				sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Chatham"));
				break;

			// Fixed offsets: "Etc/GMT-N" is N hours ahead of GMT

			case 121: // GMT+0
				// The Etc zones below are fixed offsets with no daylight saving, so their output
				// does not change through the year. Etc/GMT+0 gives a zero offset.
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+0"));
				break;

			case 122: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-1"));
				break;
			case 123: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-2"));
				break;
			case 124: // GMT+3
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-3"));
				break;
			case 125: // GMT+4
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-4"));
				break;
			case 126: // GMT+5
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-5"));
				break;
			case 127: // GMT+6
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-6"));
				break;
			case 128: // GMT+7
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-7"));
				break;
			case 129: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-8"));
				break;
			case 130: // GMT+9
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-9"));
				break;
			case 131: // GMT+10
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-10"));
				break;
			case 132: // GMT+11
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-11"));
				break;
			case 133: // GMT+12
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-12"));
				break;
			case 134: // GMT+13
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-13"));
				break;
			case 135: // GMT+14
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-14"));
				break;

			// "Etc/GMT+N" is N hours behind GMT

			case 136: // GMT-1
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+1"));
				break;
			case 137: // GMT-2
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+2"));
				break;
			case 138: // GMT-3
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+3"));
				break;
			case 139: // GMT-4
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+4"));
				break;
			case 140: // GMT-5
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+5"));
				break;
			case 141: // GMT-6
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+6"));
				break;
			case 142: // GMT-7
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+7"));
				break;
			case 143: // GMT-8
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+8"));
				break;
			case 144: // GMT-9
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+9"));
				break;
			case 145: // GMT-10
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+10"));
				break;
			case 146: // GMT-11
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+11"));
				break;
			case 147: // GMT-12
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+12"));
				break;
		}

		// This formats the current instant, so a zone with daylight saving shows the offset in
		// force right now, not its standard offset. For example, Europe/Lisbon shows a zero offset
		// in winter and a one-hour offset in summer. The case comments give the fixed value or
		// both possible values.
		return sdf.format(new Date());
	} // END getTimeZoneGMT

	// Returns the GMT offset text of the given time zone
	public static String getTimeZoneGMTWithText(Context context, String value) {
		SimpleDateFormat sdf = new SimpleDateFormat("ZZZZ", Locale.getDefault()); // time zone offset

		// A null value throws NullPointerException here. Sao Paulo is always replaced by Buenos
		// Aires in this method, with no check of the current offset, unlike case 91 of
		// getTimeZoneGMT.
		if ( value.equals("America/Sao_Paulo")) // Brasil?
			sdf.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires")); // Returns GMT-3
		else // Other city
			sdf.setTimeZone(TimeZone.getTimeZone(value));

		// As in getTimeZoneGMT, this reflects the offset in force at the moment of the call,
		// including any daylight saving.
		return sdf.format(new Date());
	} // END getTimeZoneGMTWithText

	// Return the Smartphone Width
    public static int getScreenWidth() {
		// System resources need no Context. The value is the display width in pixels, not dp.
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	// Return the Smartphone Height
	public static int getScreenHeight() {
		// System resources need no Context. The value is the display height in pixels, not dp.
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

    // Convert DP to PX (Screen Size)
    public static int dp2pxGlobal(Context c, int dp) {
		
		// The cast truncates toward zero and does not round. For example, 10 dp at density 1.5
		// gives 15 px, but 1 dp at density 1.75 gives 1.75, which becomes 1 px. Negative dp also
		// truncates toward zero.
		int px = (int)
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());

		// Return value in PX
		return px;
			
	} // End dp2pxGlobal

}
