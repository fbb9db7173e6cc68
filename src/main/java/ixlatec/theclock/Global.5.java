package ixlatec.theclock;
import android.content.Context;

public class Global
{

	/**
	 * Maps a zone index to a time zone ID string. The index is a position in a list, not an
	 * offset, and several indices share one ID, so the ID can't be turned back into an index.
	 */
	public static String getTimeZoneString(Context context, int timeZoneIdx) {

		// Sao Paulo falls back to Buenos Aires when it is two hours behind UTC
		String SPString = "America/Sao_Paulo";
		// This check runs on every call, before the switch, but only case 91 uses its result.
		if (getTimeZoneBehindAhead_Hour(SPString) == -2)
			SPString = "America/Argentina/Buenos_Aires";

		// Cases run from 147 down to 0; each index has its own label, so changing an index changes
		// which zone existing values select.
		switch (timeZoneIdx)
		{
			// Etc/GMT IDs use the inverted POSIX sign, so "Etc/GMT+12" is twelve hours behind UTC
			// and "Etc/GMT-14" is fourteen hours ahead.
			case 147:
				return("Etc/GMT+12");
			case 146:
				return("Etc/GMT+11");
			case 145:
				return("Etc/GMT+10");
			case 144:
				return("Etc/GMT+9");
			case 143:
				return("Etc/GMT+8");
			case 142:
				return("Etc/GMT+7");
			case 141:
				return("Etc/GMT+6");
			case 140:
				return("Etc/GMT+5");
			case 139:
				return("Etc/GMT+4");
			case 138:
				return("Etc/GMT+3");
			case 137:
				return("Etc/GMT+2");
			case 136:
				return("Etc/GMT+1");
			case 135:
				return("Etc/GMT-14");
			case 134:
				return("Etc/GMT-13");
			case 133:
				return("Etc/GMT-12");
			case 132:
				return("Etc/GMT-11");
			case 131:
				return("Etc/GMT-10");
			case 130:
				return("Etc/GMT-9");
			case 129:
				return("Etc/GMT-8");
			case 128:
				return("Etc/GMT-7");
			case 127:
				return("Etc/GMT-6");
			case 126:
				return("Etc/GMT-5");
			case 125:
				return("Etc/GMT-4");
			case 124:
				return("Etc/GMT-3");
			case 123:
				return("Etc/GMT-2");
			case 122:
				return("Etc/GMT-1");
			// Indices 66, 67, 69, 73 and 74 all resolve to Asia/Shanghai.
			case 121:
				return("Etc/GMT+0");
			case 120:
				return("Pacific/Chatham");
			case 119:
				return("Pacific/Auckland");
			case 118:
				return("Pacific/Guam");
			case 117:
				return("Pacific/Honolulu");
			case 116:
				return("Pacific/Tahiti");
			case 115:
				return("America/Anchorage");
			case 114:
				return("America/Tijuana"); // -8H (-7H DST)
			case 113:
				return("America/Vancouver");
			case 112:
				return("America/Los_Angeles");
			case 111:
				return("America/Hermosillo"); // -7H
			case 110:
				return("America/Edmonton");
			case 109:
				return("America/Phoenix"); // -7H
			case 108:
				return("America/Costa_Rica"); // -6H
			case 107:
				return("America/Mexico_City");
			case 106:
				return ("America/Guatemala");
			case 105:
				return("America/Winnipeg");
			case 104:
				return("America/Chicago");
			case 103:
				return("America/Jamaica");
			case 102:
				return("America/Havana");
			case 101:
				return("America/Toronto");
			case 100:
				return("America/Lima");
			case 99:
				return("America/New_York");
			case 98:
				return("America/Santo_Domingo");
			case 97:
				return("America/Halifax");
			case 96:
				return("America/Manaus");
			// Zero offset, the same as UTC.
			case 95:
				return("America/La_Paz");
			case 94:
				return("America/Santiago");
			case 93:
				return("America/Caracas");
			case 92:
				return("America/St_Johns");
			case 91:
				return(SPString);
			case 90:
				return("America/Montevideo");
			case 89:
				return("America/Argentina/Buenos_Aires");
			case 88:
				return("Atlantic/Canary");
			case 87:
				return("Australia/Melbourne");
			case 86:
				return("Australia/Sydney");
			case 85:
				return("Australia/Adelaide");
			case 84:
				return("Australia/Brisbane");
			case 83:
				return("Australia/Darwin");
			case 82:
				return("Asia/Yakutsk");
			case 81:
				return("Asia/Seoul");
			case 80:
				return("Asia/Tokyo");
			case 79:
				return("Australia/Eucla"); // +8.75H
			case 78:
				return("Asia/Irkutsk");
			case 77:
				return("Asia/Makassar");
			case 76:
				return("Asia/Manila");
			case 75:
				return("Australia/Perth");
			case 74:
				return("Asia/Shanghai");
			case 73:
				return("Asia/Shanghai");
			case 72:
				return("Asia/Kuala_Lumpur");
			case 71:
				return("Asia/Singapore");
			case 70:
				return("Hongkong");
			case 69:
				return("Asia/Shanghai");
			case 68:
				return("Asia/Taipei");
			case 67:
			case 66:
				return("Asia/Shanghai");
			case 65:
				return("Asia/Ho_Chi_Minh");
			case 64:
				return("Asia/Krasnoyarsk");
			case 63:
				return("Asia/Bangkok");
			case 62:
				return("Asia/Jakarta");
			case 61:
				return("Asia/Omsk");
			case 60:
				return("Asia/Dhaka");
			case 59:
				return("Asia/Bishkek");
			case 58:
				return("Asia/Almaty");
			case 57:
			case 56:
			case 55:
			// Indices 53 to 57 all resolve to Asia/Kolkata.
			case 54:
			case 53:
				return("Asia/Kolkata");
			case 52:
				return("Asia/Yekaterinburg");
			case 51:
				return("Asia/Ashgabat");
			case 50:
				return("Asia/Tashkent");
			case 49:
			case 48:
				return("Asia/Karachi");
			case 47:
				return("Asia/Kabul");
			case 46:
				return("Europe/Samara");
			case 45:
				return("Asia/Dubai");
			case 44:
				return("Asia/Baku");
			case 43:
				return("Asia/Tbilisi");
			case 42:
				return("Asia/Tehran");
			case 41:
				return("Africa/Nairobi");
			case 40:
				return("Africa/Addis_Ababa");
			case 39:
				return("Europe/Minsk");
			case 38:
				return("Asia/Riyadh");
			case 37:
				return("Asia/Baghdad");
			case 36:
				return("Europe/Moscow");
			// This custom GMT ID uses the ordinary sign, so it means three hours ahead of UTC,
			// unlike the Etc/GMT entries above.
			case 35:
				return("GMT+03");
			case 34:
				return("Asia/Amman");
			case 33:
				return("Asia/Damascus");
			case 32:
				return("Africa/Johannesburg");
			case 31:
				return("Africa/Cairo");
			case 30:
				return("Europe/Kiev");
			case 29:
				return("Asia/Jerusalem");
			case 28:
				return("Europe/Riga");
			case 27:
				return("Europe/Vilnius");
			case 26:
				return("Europe/Tallinn");
			case 25:
				return("Europe/Helsinki");
			case 24:
				return("Europe/Zagreb");
			case 23:
				return("Europe/Bucharest");
			case 22:
				return("Europe/Athens");
			case 21:
				return("Africa/Kinshasa");
			case 20:
				return("Africa/Lagos");
			case 19:
				return("Europe/Belgrade");
			case 18:
				return("Europe/Budapest");
			case 17:
				return("Europe/Prague");
			case 16:
				return("Europe/Copenhagen");
			case 15:
				return("Europe/Stockholm");
			case 14:
				return("Europe/Oslo");
			case 13:
				return("Europe/Zurich");
			case 12:
				return("Europe/Vienna");
			case 11:
				return("Europe/Warsaw");
			case 10:
				return("Europe/Madrid");
			case 9:
				return("Europe/Brussels");
			case 8:
				return("Europe/Amsterdam");
			case 7:
				return("Europe/Rome");
			case 6:
				return("Europe/Paris");
			case 5:
				return("Europe/Berlin");
			case 4:
				return("Africa/Casablanca");
			case 3:
				return("Iceland");
			case 2:
				return("Europe/Lisbon");
			case 1:
				return("Europe/Dublin");
			// Because the default label shares case 0's return, any index not listed, including
			// negatives and values above 147, yields Europe/London.
			default:
			case 0:
				return("Europe/London");
		}
	}

}
