package ixlatec.theclock;
import android.content.Context;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide mutable state held in static fields and shared by every caller. Values last only as
 * long as the process unless they are saved.
 */
public class Global {

    /**
     * Compared against 5 in initializeNightClock.
     */
    public static int userLevel;
    /**
     * Boxed rather than primitive, so it is null until assigned.
     */
    public static Boolean isClock12Hour;

    /**
     * Range 0..6 as assigned by initializeNightClock.
     */
    static public int nightSelectedAccent;
    /**
     * Either 0 or 1 as assigned by initializeNightClock.
     */
    static public int nightDigitalStyle;
    /**
     * Before initializeNightClock this may hold a combined index 0..13. Afterwards it holds only 0
     * or 1.
     */
    static public int bedclockStyle;

    // === PRICING VARIABLES ===
    static public String silverPriceMonthly, silverPriceYearly, silverPriceLifetime;
    static public String goldPriceMonthly, goldPriceYearly, goldPriceLifetime;
    static public String silverPriceMonthlySpecial, silverPriceYearlySpecial, silverPriceLifetimeSpecial;
    static public String goldPriceMonthlySpecial, goldPriceYearlySpecial, goldPriceLifetimeSpecial;
    static public String proPrice;
    static public String proPriceSpecial;
    static public String silverPriceMonthlyOriginal;
    static public String goldPriceMonthlyOriginal;
    static public String goldPriceMonthlySpring;
    static public String silverPriceMonthlySpring;
    static public String goldPriceYearlySpring;
    static public String silverPriceYearlySpring;
    static public String goldPriceLifetimeSpring;
    static public String silverPriceLifetimeSpring;


    // === 2026 PRICING ===
    static public String priceWeekly2026;
    static public String priceYearly2026;
    static public String priceYearlySpecial2026;

    // === ALARM VARIABLES ===
    static public int maxSnooze;
    /**
     * Indexed directly by alarm ID, so IDs are limited to 0..99.
     */
    public static int[] AlarmRemainingSnooze = new int[100];

    // === SHOP PRICING STRINGS ===
    static  public  String allThemePackPrice;
    static public String allNightThemesPackPrice;
    static public String allClockFacesPrice;

    /**
     * Capacity 100, but setThemePrices fills only 0..65.
     */
    static public  String[] themePrice = new String[100];
    /**
     * Capacity 50, but setNightThemePrice fills only 0..31.
     */
    static public  String[] nightThemePrice = new String[50];
    /**
     * Capacity 40. Slots are chosen through mapBoxWithClockFace rather than written directly.
     */
    static public  String[] clockFacePrice = new String[40];


    /**
     * Held in memory only and reset to false whenever the class loads.
     */
    public static boolean isNightClockInitialized = false;

    /**
     * Returns a concise date formatted string based on the current system date.
     * Format changes depending on the device's language.
     */
    public static String convertCalendarToBedClockFormat() {
        Calendar calendar = Calendar.getInstance();


        Locale locale = Locale.getDefault();
        // This keeps the first two characters of the locale string, so "fr_CA" becomes "fr". A
        // locale string shorter than two characters throws StringIndexOutOfBoundsException here.
        String language = locale.toString().substring(0, 2);


        // Format based on the device language
        switch (language) {
            case "ko":
                // The Korean, Chinese and Japanese cases build a language-only locale, so any
                // region is dropped. They also format a fresh Date rather than the calendar
                // captured above.
                return DateFormat.getDateInstance(DateFormat.FULL, new Locale("ko")).format(new Date());
            case "zh":
                return DateFormat.getDateInstance(DateFormat.FULL, new Locale("zh")).format(new Date());
            case "ja":
                 return DateFormat.getDateInstance(DateFormat.FULL, new Locale("ja")).format(new Date());
            case "es":{
                // Spanish keeps the comma after the weekday and adds a space before "d MMM".
                SimpleDateFormat formatter123 = new SimpleDateFormat("EEEE,", Locale.getDefault());
                SimpleDateFormat formatter1234 = new SimpleDateFormat("d MMM", Locale.getDefault());
                return  formatter123.format(calendar.getTime()) + " " + formatter1234.format(calendar.getTime())  ;
            }

//            FR
            case "fr":{
                SimpleDateFormat sdf1 = new SimpleDateFormat("EEEE", Locale.getDefault());
                SimpleDateFormat sdf2 = new SimpleDateFormat("d MMM", Locale.getDefault());
                String part1 = sdf1.format(calendar.getTime()); // "Thursday." or "Monday"
                String part2 = sdf2.format(calendar.getTime()); // "Apr 30"
                // Remove the trailing period if it exists
                if (part1.endsWith(".")) {
                    // Only the weekday part is trimmed. The "d MMM" part keeps any period the
                    // month abbreviation carries.
                    part1 = part1.substring(0, part1.length() - 1);
                }
                // Combine with a space
                return part1 + " " + part2;            }

            // German uses the short weekday and puts a literal period after the day number.
            case "de":   { return new SimpleDateFormat("EEE, d. MMM", Locale.getDefault()).format(calendar.getTime());}
            case "ru":
            case "pt":
            case "ar":
            case "pl":   {
                // Only one trailing period is removed from the whole string, so it can only come
                // from the month abbreviation at the end. Periods inside the string stay.
                String formatted = new SimpleDateFormat("EEEE, d MMM", Locale.getDefault()).format(calendar.getTime());
                // Remove the trailing period if it exists
                return formatted.endsWith(".") ? formatted.substring(0, formatted.length() - 1) : formatted;
            }
            case "nl":
            case "it":   { return new SimpleDateFormat("EEEE  d MMM", Locale.getDefault()).format(calendar.getTime());}

            case "tr":   { return new SimpleDateFormat("EEE, d MMMM", Locale.getDefault()).format(calendar.getTime());}

            case "sk":
            // The month is numeric here. Day 30 of month 4 gives "30. 4." after the weekday name.
            case "cs":   { return new SimpleDateFormat("EEEE d. M.", Locale.getDefault()).format(calendar.getTime());}
            case "hr":
            case "sr":  { return new SimpleDateFormat("EEE, d. MMM", Locale.getDefault()).format(calendar.getTime());}
            // Hungarian places the month and day before the weekday.
            case "hu":  { return new SimpleDateFormat("MMM d., EEEE", Locale.getDefault()).format(calendar.getTime());}
            case "fi":
            case "nb":
            case "da":  { return new SimpleDateFormat("EEEE d. MMM", Locale.getDefault()).format(calendar.getTime());}

            case "sv":{
                SimpleDateFormat sdf1 = new SimpleDateFormat("EEEE", Locale.getDefault());
                SimpleDateFormat sdf2 = new SimpleDateFormat("d MMM", Locale.getDefault());
                String part1 = sdf1.format(calendar.getTime()); // "Thursday." or "Monday"
                String part2 = sdf2.format(calendar.getTime()); // "Apr 30"
                // Remove the trailing period if it exists
                if (part1.endsWith(".")) {
                    part1 = part1.substring(0, part1.length() - 1);
                }

                // Combine with a space
                return part1 + " " + part2;
            }
            // In English this yields something like "Thu, Apr 30".
            default:    { return new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(calendar.getTime());}

        }
    }


    /**
     * alarmID must be 0..99 to fit AlarmRemainingSnooze. Both branches store maxSnooze + 1, so 3
     * gives 4 and 5 gives 6.
     */
    public static void setMaxSnooze(int alarmID) {
        if (maxSnooze != 5)
            AlarmRemainingSnooze[alarmID] = maxSnooze + 1;
        else
            AlarmRemainingSnooze[alarmID] = 6;
    }

    /**
     * Converts a given time in milliseconds to a formatted string.
     * The format depends on whether the clock is set to 12 or 24-hour mode.
     *
     * @param timeInMillis The time in milliseconds to convert.
     * @return The formatted time as a string.
     */
    public static String convertMillisToTimeString(long timeInMillis) {
        // isClock12Hour is a boxed Boolean, so it must be set before this runs, or unboxing null
        // throws NullPointerException. Both patterns use the default locale. For example, 14:05
        // gives "Thu, 14:05" in 24-hour mode and "Thu, 2:05 PM" in 12-hour mode.
        SimpleDateFormat formatter;

        // Choose format based on 12 or 24-hour clock mode
        if (!isClock12Hour) {
             formatter = new SimpleDateFormat("EEE, HH:mm");
        } else {
             formatter = new SimpleDateFormat("EEE, h:mm a");
        }

        // Convert milliseconds to a date and return the formatted string
        return formatter.format(new Date(timeInMillis));
    }


    /**
     * After this runs, indices 0..14 and 62..65 hold the free text and 15..61 hold the bag emoji.
     * Indices 66..99 stay null. Assignment order does not matter because each index is written
     * once.
     */
    public static void setThemePrices(Context context) {

        allThemePackPrice= "\uD83D\uDECD\uFE0F" ; //shopping bag emoji

                // General themes are free
                themePrice[0] = context.getResources().getString(R.string.strFree);

                themePrice[1] = context.getResources().getString(R.string.strFree);

                themePrice[2] = context.getResources().getString(R.string.strFree);

                themePrice[3] = context.getResources().getString(R.string.strFree);

                themePrice[4] = context.getResources().getString(R.string.strFree);

                themePrice[5] = context.getResources().getString(R.string.strFree);

                themePrice[14] = context.getResources().getString(R.string.strFree);

                themePrice[65] = context.getResources().getString(R.string.strFree);

                themePrice[64] = context.getResources().getString(R.string.strFree);

                themePrice[62] = context.getResources().getString(R.string.strFree);

                themePrice[13] = context.getResources().getString(R.string.strFree);

                themePrice[10] = context.getResources().getString(R.string.strFree);

                themePrice[9] = context.getResources().getString(R.string.strFree);

                themePrice[12] = context.getResources().getString(R.string.strFree);

                themePrice[8] = context.getResources().getString(R.string.strFree);

                themePrice[11] = context.getResources().getString(R.string.strFree);

                themePrice[7] = context.getResources().getString(R.string.strFree);

                themePrice[6] = context.getResources().getString(R.string.strFree);

                themePrice[63] = context.getResources().getString(R.string.strFree);

// Bundle themes show the shopping bag emoji.

                themePrice[15] = "\uD83D\uDECD\uFE0F" ; // shopping bag emoji
                themePrice[16] = "\uD83D\uDECD\uFE0F" ;
                themePrice[17] = "\uD83D\uDECD\uFE0F" ;
                themePrice[18] = "\uD83D\uDECD\uFE0F" ;
                themePrice[57] = "\uD83D\uDECD\uFE0F" ;
                themePrice[49] = "\uD83D\uDECD\uFE0F" ;
                themePrice[41] = "\uD83D\uDECD\uFE0F" ;
                themePrice[51] = "\uD83D\uDECD\uFE0F" ;
                themePrice[50] = "\uD83D\uDECD\uFE0F" ;
                themePrice[48] = "\uD83D\uDECD\uFE0F" ;
                themePrice[52] = "\uD83D\uDECD\uFE0F" ;
                themePrice[55] = "\uD83D\uDECD\uFE0F" ;

                themePrice[59] = "\uD83D\uDECD\uFE0F" ;
                themePrice[20] = "\uD83D\uDECD\uFE0F" ;
                themePrice[46] = "\uD83D\uDECD\uFE0F" ;
                themePrice[43] = "\uD83D\uDECD\uFE0F" ;
                themePrice[47] = "\uD83D\uDECD\uFE0F" ;
                themePrice[53] = "\uD83D\uDECD\uFE0F" ;
                themePrice[39] = "\uD83D\uDECD\uFE0F" ;
                themePrice[54] = "\uD83D\uDECD\uFE0F" ;
                themePrice[58] = "\uD83D\uDECD\uFE0F" ;
                themePrice[44] = "\uD83D\uDECD\uFE0F" ;
                themePrice[60] = "\uD83D\uDECD\uFE0F" ;
                themePrice[56] = "\uD83D\uDECD\uFE0F" ;
                themePrice[38] = "\uD83D\uDECD\uFE0F" ;
                themePrice[36] = "\uD83D\uDECD\uFE0F" ;
                themePrice[45] = "\uD83D\uDECD\uFE0F" ;
                themePrice[42] = "\uD83D\uDECD\uFE0F" ;
                themePrice[40] = "\uD83D\uDECD\uFE0F" ;
                themePrice[35] = "\uD83D\uDECD\uFE0F" ;
                themePrice[25] = "\uD83D\uDECD\uFE0F" ;
                themePrice[26] = "\uD83D\uDECD\uFE0F" ;
                themePrice[28] = "\uD83D\uDECD\uFE0F" ;
                themePrice[29] = "\uD83D\uDECD\uFE0F" ;
                themePrice[30] = "\uD83D\uDECD\uFE0F" ;
                themePrice[31] = "\uD83D\uDECD\uFE0F" ;
                themePrice[27] = "\uD83D\uDECD\uFE0F" ;
                themePrice[33] = "\uD83D\uDECD\uFE0F" ;
                themePrice[19] = "\uD83D\uDECD\uFE0F" ;
                themePrice[21] = "\uD83D\uDECD\uFE0F" ;
                themePrice[34] = "\uD83D\uDECD\uFE0F" ;
                themePrice[22] = "\uD83D\uDECD\uFE0F" ;
                themePrice[23] = "\uD83D\uDECD\uFE0F" ;
                themePrice[32] = "\uD83D\uDECD\uFE0F" ;
                themePrice[24] = "\uD83D\uDECD\uFE0F" ;
                themePrice[37] = "\uD83D\uDECD\uFE0F" ;
                themePrice[61] = "\uD83D\uDECD\uFE0F" ;
    }



    /**
     * After this runs, indices 0 and 1 are free and 2..31 show the bag emoji. Indices 32..49 stay
     * null.
     */
    public static void setNightThemePrice(Context context) {

        allNightThemesPackPrice= "\uD83D\uDECD\uFE0F" ; //shopping bag emoji

        nightThemePrice[0] = context.getResources().getString(R.string.strFree);

        nightThemePrice[1] = context.getResources().getString(R.string.strFree);

            nightThemePrice[2] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[3] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[5] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[4] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[6] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[8] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[7] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[9] = "\uD83D\uDECD\uFE0F"  ;
            nightThemePrice[10] = "\uD83D\uDECD\uFE0F";
           nightThemePrice[11] = "\uD83D\uDECD\uFE0F";
            nightThemePrice[12] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[13] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[14] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[15] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[16] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[17] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[18] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[19] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[20] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[21] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[22] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[23] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[24] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[25] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[26] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[27] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[28] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[29] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[30] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[31] = "\uD83D\uDECD\uFE0F" ;


    }

    public static void setClockFacePrice(Context context) {
        allClockFacesPrice=  "\uD83D\uDECD";

        // Every mapBoxWithClockFace result must fall within 0..39, or the write throws
        // ArrayIndexOutOfBoundsException. If two boxes map to the same slot, the later write wins.
        // Boxes 0 and 1 are free and 2..18 are priced.
        clockFacePrice[mapBoxWithClockFace(0)] = context.getResources().getString(R.string.strFree);

        clockFacePrice[mapBoxWithClockFace(1)] = context.getResources().getString(R.string.strFree);

        clockFacePrice[mapBoxWithClockFace(2)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(3)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(4)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(5)] = "\uD83D\uDECD";
       clockFacePrice[mapBoxWithClockFace(6)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(7)] = "\uD83D\uDECD";
      clockFacePrice[mapBoxWithClockFace(8)] = "\uD83D\uDECD";
       clockFacePrice[mapBoxWithClockFace(9)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(10)] = "\uD83D\uDECD";
          clockFacePrice[mapBoxWithClockFace(11)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(12)] = "\uD83D\uDECD";
         clockFacePrice[mapBoxWithClockFace(13)] = "\uD83D\uDECD";
             clockFacePrice[mapBoxWithClockFace(14)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(15)] = "\uD83D\uDECD";
         clockFacePrice[mapBoxWithClockFace(16)] = "\uD83D\uDECD";
          clockFacePrice[mapBoxWithClockFace(17)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(18)] = "\uD83D\uDECD";

    }


    // === PRICING SETUP ===
    public static void setPremiumPrices(Context context) {
        // Loads placeholder prices initially

        // Regular
        silverPriceMonthly = context.getString(R.string.check_price);
        silverPriceYearly = context.getString(R.string.check_price);
        silverPriceLifetime = context.getString(R.string.check_price);

        goldPriceMonthly = context.getString(R.string.check_price);
        goldPriceYearly = context.getString(R.string.check_price);
        goldPriceLifetime = context.getString(R.string.check_price);





        // Sale/Special
        silverPriceMonthlySpecial = context.getString(R.string.check_price);
        silverPriceYearlySpecial = context.getString(R.string.check_price);
        silverPriceLifetimeSpecial = context.getString(R.string.check_price);

        goldPriceMonthlySpecial = context.getString(R.string.check_price);
        goldPriceYearlySpecial = context.getString(R.string.check_price);
        goldPriceLifetimeSpecial = context.getString(R.string.check_price);

        proPrice = context.getString(R.string.check_price);
        proPriceSpecial = context.getString(R.string.check_price);

        silverPriceMonthlyOriginal = context.getString(R.string.check_price);
        goldPriceMonthlyOriginal = context.getString(R.string.check_price);
        goldPriceMonthlySpring = context.getString(R.string.check_price);
        silverPriceMonthlySpring = context.getString(R.string.check_price);
        goldPriceYearlySpring = context.getString(R.string.check_price);
        silverPriceYearlySpring = context.getString(R.string.check_price);
        goldPriceLifetimeSpring = context.getString(R.string.check_price);
        silverPriceLifetimeSpring = context.getString(R.string.check_price);

        // 2026 PRICING
        priceWeekly2026 = context.getString(R.string.check_price);
        priceYearly2026 = context.getString(R.string.check_price);
        priceYearlySpecial2026 = context.getString(R.string.check_price);
    }






    public static void DownloadThemeImages(){

        }


    /**
     * Initializes Night Clock settings once, only for users below level 5.
     * @param context The application context needed to save the settings via SaveDreamData()
     */
    public static void initializeNightClock(Context context) {
        // Only for users below level 5
        if (Global.userLevel < 5) {

            // Only for once
            if (!Global.isNightClockInitialized) {
                // The flag is raised before the switch and stays raised even when no case matches.
                // That matters because the switch rewrites bedclockStyle to 0 or 1, and a second
                // pass would read that as case 0 or 1 and replace the user's digital style and
                // accent.
                Global.isNightClockInitialized = true;

                // bedclockStyle: 0 Digital, 1 Analog
                // nightDigitalStyle: 0 Heartbeat, 1 SplitFlap
                // nightSelectedAccent: 0 Normal, 1 Dream, 2 Moon, 3 Sun, 4 Breeze, 5 Forest, 6 Adrenaline
                switch (bedclockStyle) {
                    case 0:
                        bedclockStyle = 0;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 1;
                        break;
                    case 1:
                        bedclockStyle = 0;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 0;
                        break;
                    case 2:
                        bedclockStyle = 0;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 2;
                        break;
                    case 3:
                        bedclockStyle = 0;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 3;
                        break;
                    case 4:
                        bedclockStyle = 0;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 4;
                        break;
                    case 5:
                        bedclockStyle = 0;
                        nightDigitalStyle = 0;
                        nightSelectedAccent = 1;
                        break;
                    case 6:
                        bedclockStyle = 0;
                        nightDigitalStyle = 0;
                        nightSelectedAccent = 0;
                        break;
                    case 7:
                        bedclockStyle = 0;
                        nightDigitalStyle = 0;
                        nightSelectedAccent = 2;
                        break;
                    case 8:
                        bedclockStyle = 0;
                        nightDigitalStyle = 0;
                        nightSelectedAccent = 3;
                        break;
                    case 9:
                        bedclockStyle = 0;
                        nightDigitalStyle = 0;
                        nightSelectedAccent = 4;
                        break;
                    case 10:
                        bedclockStyle = 1;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 1;
                        break;
                    case 11:
                        bedclockStyle = 1;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 0;
                        break;
                    case 12:
                        bedclockStyle = 1;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 5;
                        break;
                    case 13:
                        bedclockStyle = 1;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 6;
                        break;
                }
                // This persists whatever the switch produced, including unchanged values from an
                // unmatched index.
                SaveToLocals.SaveDreamData(context);
            }
        }

    }

  }
