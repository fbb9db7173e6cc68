package ixlatec.theclock;

import android.content.Context;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The shown method keeps no state between calls; it reads the default locale and default time zone
 * afresh each time.
 */
public class Global {
    /**
     * Builds a phrase saying how far the zone picked by `which` is behind or ahead of the device's
     * default zone right now, worded for the device language. Returns "" when both zones have the
     * same offset at this instant, which includes any `which` outside 0 to 147. `activity` is used
     * only to read string resources. Daylight saving is applied as of the current moment, so the
     * same index can give different text at different times of year.
     */
    public static String getTimeZoneBehindAhead(Context activity, int which) {

        // Nothing is ever formatted with this formatter. Only its time zone is read below, and
        // that is the device default captured at construction.
        SimpleDateFormat dateFormatLocal = new SimpleDateFormat("ZZZZ", Locale.getDefault()); // "ZZZZ" to ouput like GMT+03:00

        // This formatter also starts in the default zone. If `which` matches no case, the zone is
        // left unchanged, the difference comes out as zero and the result is "".
        SimpleDateFormat sdf = new SimpleDateFormat("ZZZZ", Locale.getDefault());

        // This is resolved before the switch and read only by index 91, yet the lookup runs for
        // every index.
        String timeZoneSouthAmerica = "America/Sao_Paulo";
        // When this reports -2 for Sao Paulo, index 91 shows Buenos Aires instead. Any other
        // result keeps Sao Paulo.
        if (Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2)
            timeZoneSouthAmerica = "America/Argentina/Buenos_Aires";

        // Each index maps to one zone ID. Several indices share a zone and so always produce
        // identical text: 48 and 49 (Karachi), 53 to 57 (Kolkata), and 66, 67, 69 and 74
        // (Shanghai). Region IDs follow daylight saving rules, while the Etc IDs from index 121 on
        // are fixed offsets.
        switch (which) {
            case 0:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/London"));
                break;

            case 1:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Dublin"));
                break;

            case 2:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Lisbon"));
                break;

            case 3:
                // "Iceland" here and "Hongkong" at index 70 are short alias IDs rather than
                // Area/City names.
                sdf.setTimeZone(TimeZone.getTimeZone("Iceland"));
                break;

            case 4:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Casablanca"));
                break;

            case 5:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
                break;

            case 6:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
                break;

            case 7:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Rome"));
                break;

            case 8:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Amsterdam"));
                break;

            case 9:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Brussels"));
                break;

            case 10:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
                break;

            case 11:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Warsaw"));
                break;

            case 12:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Vienna"));
                break;

            case 13:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Zurich"));
                break;

            case 14:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Oslo"));
                break;

            case 15:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Stockholm"));
                break;

            case 16:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));
                break;

            case 17:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Prague"));
                break;

            case 18:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Budapest"));
                break;

            case 19:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Belgrade"));
                break;

            case 20:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Lagos"));
                break;

            case 21:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Kinshasa"));
                break;

            case 22:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Athens"));
                break;

            case 23:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Bucharest"));
                break;

            case 24:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Zagreb"));
                break;

            case 25:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Helsinki"));
                break;

            case 26:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Tallinn"));
                break;

            case 27:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Vilnius"));
                break;

            case 28:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Riga"));
                break;

            case 29:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Jerusalem"));
                break;

            case 30:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Kiev"));
                break;

            case 31:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Cairo"));
                break;

            case 32:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Johannesburg"));
                break;

            case 33:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Damascus"));
                break;

            case 34:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Amman"));
                break;

            case 35:
                // This is a custom "GMT+hh" ID, so the index stays at a fixed +03:00 with no
                // daylight saving, unlike the region IDs around it.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+03"));
                break;

            case 36:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
                break;

            case 37:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Baghdad"));
                break;

            case 38:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Riyadh"));
                break;

            case 39:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Minsk"));
                break;

            case 40:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Addis_Ababa"));
                break;

            case 41:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Nairobi"));
                break;

            case 42:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
                break;

            case 43:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tbilisi"));
                break;

            case 44:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Baku"));
                break;

            case 45:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dubai"));
                break;

            case 46:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Samara"));
                break;

            case 47:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kabul"));
                break;

            // Only the zone set in case 49 survives the fall-through, and it is the same Karachi
            // zone, so indices 48 and 49 behave identically.
            case 48: // falls through to case 49
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));

            case 49: // +05:00
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));
                break;

            case 50:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tashkent"));
                break;

            case 51:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Ashgabat"));
                break;

            case 52:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Yekaterinburg"));
                break;

            case 53:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                break;

            case 54:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                break;

            case 55:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                break;

            case 56:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                break;

            case 57:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                break;

            case 58:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Almaty"));
                break;

            case 59:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Bishkek"));
                break;

            case 60:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
                break;

            case 61:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Omsk"));
                break;

            case 62:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
                break;

            case 63:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
                break;

            case 64:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Krasnoyarsk"));
                break;

            case 65:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"));
                break;

            case 66:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                break;

            case 67:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                break;

            case 68:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
                break;

            case 69:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                break;

            case 70:
                sdf.setTimeZone(TimeZone.getTimeZone("Hongkong"));
                break;

            case 71:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Singapore"));
                break;

            case 72:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
                break;

            case 73:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shangai"));
                break;

            case 74:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                break;

            case 75:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Perth"));
                break;

            case 76:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Manila"));
                break;

            case 77:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Makassar"));
                break;

            case 78:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Irkutsk"));
                break;

            case 79:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Eucla"));
                break;

            case 80:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
                break;

            case 81:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
                break;

            case 82:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Yakutsk"));
                break;

            case 83:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Darwin"));
                break;

            case 84:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Brisbane"));
                break;

            case 85:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Adelaide"));
                break;

            case 86:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
                break;

            case 87:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Melbourne"));
                break;

            case 88:
                sdf.setTimeZone(TimeZone.getTimeZone("Atlantic/Canary"));
                break;

            case 89:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                break;

            case 90:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Montevideo"));
                break;

            case 91:
                // The zone here is whichever was chosen by the Sao Paulo check before the switch.
                sdf.setTimeZone(TimeZone.getTimeZone(timeZoneSouthAmerica));
                break;

            case 92:
                sdf.setTimeZone(TimeZone.getTimeZone("America/St_Johns"));
                break;

            case 93:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
                break;

            case 94:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Santiago"));
                break;

            case 95:
                sdf.setTimeZone(TimeZone.getTimeZone("America/La_Paz"));
                break;

            case 96:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Manaus"));
                break;

            case 97:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Halifax"));
                break;

            case 98:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Santo_Domingo"));
                break;

            case 99:
                sdf.setTimeZone(TimeZone.getTimeZone("America/New_York"));
                break;

            case 100:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Lima"));
                break;

            case 101:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Toronto"));
                break;

            case 102:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Havana"));
                break;

            case 103:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Jamaica"));
                break;

            case 104:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
                break;

            case 105:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Winnipeg"));
                break;

            case 106:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Guatemala"));
                break;

            case 107:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Mexico_City"));
                break;

            case 108:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Costa_Rica"));
                break;

            case 109:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Phoenix"));
                break;

            case 110:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Edmonton"));
                break;

            case 111:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Hermosillo"));
                break;

            case 112:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
                break;

            case 113:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Vancouver"));
                break;

            case 114:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Tijuana"));
                break;

            case 115:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Anchorage"));
                break;

            case 116:
                sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Tahiti"));
                break;

            case 117:
                sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Honolulu"));
                break;

            case 118:
                sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Guam"));
                break;

            case 119:
                sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Auckland"));
                break;

            // Chatham's offset has a 45-minute part, so this index reaches the minutes forms. From
            // a UTC device while +12:45 applies, 0 - 765 = -765 gives hours -12 and minutes -45,
            // shown as 12 hours 45 minutes ahead.
            case 120:
                sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Chatham"));
                break;

            case 121: // GMT
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+0"));
                break;

            // Etc IDs use the inverted POSIX sign, so "Etc/GMT-1" is UTC+01:00. Indices 122 to 135
            // therefore run from UTC+1 to UTC+14.
            case 122:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-1"));
                break;

            case 123:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-2"));
                break;

            case 124:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-3"));
                break;

            case 125:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-4"));
                break;

            case 126:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-5"));
                break;

            case 127:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-6"));
                break;

            case 128:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-7"));
                break;

            case 129:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-8"));
                break;

            case 130:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-9"));
                break;

            case 131:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-10"));
                break;

            case 132:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-11"));
                break;

            case 133:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-12"));
                break;

            case 134:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-13"));
                break;

            case 135:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-14"));
                break;

            // The sign is inverted again here: "Etc/GMT+1" is UTC-01:00, so indices 136 to 147 run
            // from UTC-1 to UTC-12.
            case 136: // GMT+
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+1"));
                break;

            case 137:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+2"));
                break;

            case 138:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+3"));
                break;

            case 139:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+4"));
                break;

            case 140:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+5"));
                break;

            case 141:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+6"));
                break;

            case 142:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+7"));
                break;

            case 143:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+8"));
                break;

            case 144:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+9"));
                break;

            case 145:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+10"));
                break;

            case 146:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+11"));
                break;

            case 147:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+12"));
                break;

        }


        // Both offset lookups share one instant, so a daylight saving change cannot fall between
        // them.
        long currenttime = System.currentTimeMillis();

        // Foreign time zone:
        TimeZone tz = sdf.getTimeZone();
        // This is the number of milliseconds to add to UTC at that instant, daylight saving
        // included. It is positive east of Greenwich, e.g. 3600000 for +01:00.
        int msFromGMT = tz.getOffset(currenttime);

        // Local time zone:
        TimeZone tzLocal = dateFormatLocal.getTimeZone();
        // The minutes difference below is the local offset minus the foreign offset, even though
        // its name ends in Hours. Positive means the chosen zone is behind the device, negative
        // means it is ahead. Example: a device at +03:00 (10800000) and a chosen zone at +01:00
        // (3600000) give 7200000 / 60000 = 120, which reads as two hours behind.
        int msFromGMTLocal = tzLocal.getOffset(currenttime);


        // Difference in minutes:
        int timeZoneBehindAhead_Hours = (msFromGMTLocal - msFromGMT) / (60 * 1000);

        Boolean isThereNoBehindOrAhead = false;
        if (timeZoneBehindAhead_Hours == 0)
            isThereNoBehindOrAhead = true;
        else
            isThereNoBehindOrAhead = false;


        // Java's % keeps the sign of the dividend, and the later (int)(x / 60.0) truncates toward
        // zero, so hours and minutes always share the sign of the difference. The text uses
        // Math.abs of each and takes the direction from the sign. Example: a device at UTC and a
        // chosen zone at +05:30 give 0 - 330 = -330, so hours -5 and minutes -30, shown as 5 hours
        // 30 minutes ahead.
        int minutesAhead_TEMP = (int) (timeZoneBehindAhead_Hours % 60); // keep remaining minutes after dividing by hours


        // Only the first two characters are compared, so "ru_RU" and "ru" both take the Russian
        // branch and the country part never matters.
        String language = Locale.getDefault().toString();

        // Russian: the hour word is picked by the hour count alone, with separate resources for 1,
        // for 2 to 4, and for 5 and more. Numbers go through String.valueOf here, not
        // Global.toLocale as in the other languages. A zero difference returns "".
        if (language.substring(0, 2).equals("ru")) {
            // Positive hours mean the chosen zone is behind, so every text in this block ends with
            // the "behind" string.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                // A nonzero remainder inserts the minutes and the minutes word between the hour
                // word and the direction.
                if (Math.abs(minutesAhead_TEMP) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleSingle)) + " " + String.valueOf(Math.abs(minutesAhead_TEMP)) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.behind));
                    else if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) > 1 && Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) < 5)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleupToFive)) + " " + String.valueOf(Math.abs(minutesAhead_TEMP)) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.behind));
                    else
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleMoreThanFive)) + " " + String.valueOf(Math.abs(minutesAhead_TEMP)) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.behind));
                } else {
                    // Whole hours only: the same three hour-count forms, without a minutes part.
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleSingle)) + " " + activity.getString(R.string.behind));
                    else if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) > 1 && Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) < 5)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleupToFive)) + " " + activity.getString(R.string.behind));
                    else
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleMoreThanFive)) + " " + activity.getString(R.string.behind));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                // The same three hour-count forms as above, ending with "ahead" because the chosen
                // zone is east of the device.
                if (Math.abs(minutesAhead_TEMP) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleSingle)) + " " + String.valueOf(Math.abs(minutesAhead_TEMP)) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.ahead));
                    else if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) > 1 && Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) < 5)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleupToFive)) + " " + String.valueOf(Math.abs(minutesAhead_TEMP)) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.ahead));
                    else
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleMoreThanFive)) + " " + String.valueOf(Math.abs(minutesAhead_TEMP)) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.ahead));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleSingle)) + " " + activity.getString(R.string.ahead));
                    else if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) > 1 && Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) < 5)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleupToFive)) + " " + activity.getString(R.string.ahead));
                    else
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleMoreThanFive)) + " " + activity.getString(R.string.ahead));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                // The zones are less than an hour apart (|difference| < 60, e.g. 30 minutes), so
                // only minutes are shown, with no hour part.
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.behind);
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.ahead);
                else
                    return "";
            }
        } else if (language.substring(0, 2).equals("it")) // Italian language
        {
            // Italian: the direction word comes first, then the hours, with the singular unit for
            // exactly 1 and the plural otherwise, then the minutes when present.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                    else
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower));
                    else
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                    else
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower));
                    else
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                // The zones are less than an hour apart; a zero difference returns "".
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return (activity.getString(R.string.behind)) + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + (activity.getString(R.string.minutes_plural_lower));
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return (activity.getString(R.string.ahead)) + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + (activity.getString(R.string.minutes_plural_lower));
                else
                    return "";
            }
        } else if (language.substring(0, 2).equals("hu")) // Hungarian language
        {
            // Hungarian: the same layout as Italian, except that the direction word is followed by
            // ": ".
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.behind))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                    else
                        return (activity.getString(R.string.behind))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.behind))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower));
                    else
                        return (activity.getString(R.string.behind))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.ahead))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                    else
                        return (activity.getString(R.string.ahead))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.ahead))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower));
                    else
                        return (activity.getString(R.string.ahead))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return (activity.getString(R.string.behind)) + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + (activity.getString(R.string.minutes_plural_lower));
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return (activity.getString(R.string.ahead)) + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + (activity.getString(R.string.minutes_plural_lower));
                else
                    return "";
            }
        } else if (language.substring(0, 2).equals("zh")) // Chinese
        {
            // Chinese: the direction word comes first, and the unit words pass through
            // Global.startWithUppercase before being joined.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.minutes_plural_lower));
                    else
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.minutes_plural_lower));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hour_singular_lower));
                    else
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hours_plural_lower));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.minutes_plural_lower));
                    else
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.minutes_plural_lower));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hour_singular_lower));
                    else
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hours_plural_lower));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return (activity.getString(R.string.behind)) + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + Global.startWithUppercase (activity.getString(R.string.minutes_plural_lower));
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return (activity.getString(R.string.ahead)) + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + Global.startWithUppercase (activity.getString(R.string.minutes_plural_lower));
                else
                    return "";
            }
        } else if (language.substring(0, 2).equals("ar")) // Arabic language
        {
            // Arabic: the number comes first, then the unit, then the direction. Exactly two hours
            // uses the arabic_two_hours resource instead of the plural.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                    else if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 2)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.arabic_two_hours))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + (activity.getString(R.string.behind));
                    else if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 2)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.arabic_two_hours))
                                + " " + (activity.getString(R.string.behind));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                // Inside this negative block, testing the signed hours against -2 is the same as
                // testing the absolute count against 2 in the block above.
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                    else if ((int) (timeZoneBehindAhead_Hours / 60.0) == -2)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.arabic_two_hours))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                } else {
                    // The plain "if" after this one still acts as an "else", because this branch
                    // returns.
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + (activity.getString(R.string.ahead));
                    if ((int) (timeZoneBehindAhead_Hours / 60.0) == -2)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.arabic_two_hours))
                                + " " + (activity.getString(R.string.ahead));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + " " + (activity.getString(R.string.minutes_plural_lower))
                            + " " + (activity.getString(R.string.behind));
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + " " + (activity.getString(R.string.minutes_plural_lower))
                            + " " + (activity.getString(R.string.ahead));
                else
                    return "";
            }
        } else if (language.substring(0, 2).equals("ja")) // Japanese language
        {
            // Japanese: a leading "- " marks a zone behind the device and "+ " one ahead. The
            // hours unit is joined to its number without a space.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0)
                    return "- "
                            + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                            + (activity.getString(R.string.hours_plural_lower))
                            + " "
                            + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + " " + (activity.getString(R.string.minutes_plural_lower)) + " ";
                else
                    return "- "
                            + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                            + (activity.getString(R.string.hours_plural_lower));
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0)
                    return "+ "
                            + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                            + (activity.getString(R.string.hours_plural_lower))
                            + " "
                            + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + " " + (activity.getString(R.string.minutes_plural_lower));
                else
                    return "+ "
                            + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                            + (activity.getString(R.string.hours_plural_lower));
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                // Minutes only. The unit follows the number with no space, unlike the minutes in
                // the hour-and-minute forms above.
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return "- " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + (activity.getString(R.string.minutes_plural_lower));
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return "+ " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + (activity.getString(R.string.minutes_plural_lower));
                else
                    return "";
            }
        } // end Japanese language
        else // English language (by default)
        {
            // Any language not matched above, English included: number, then unit, then direction,
            // with the singular hour word only for exactly 1.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + (activity.getString(R.string.behind));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + (activity.getString(R.string.ahead));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                // Unlike the other languages, there is no final else here, so a zero difference
                // falls through to the return at the end.
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + " " + (activity.getString(R.string.minutes_plural_lower))
                            + " " + (activity.getString(R.string.behind));
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + " " + (activity.getString(R.string.minutes_plural_lower))
                            + " " + (activity.getString(R.string.ahead));
            }
        } // end English language

        // Every branch above returns for all differences except the zero case in the default
        // language, which ends here with "".
        return "";
    }
}
