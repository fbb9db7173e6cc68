package ixlatec.theclock;
import android.content.Context;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

//This class includes the global variables that need to store in the memory
//Also, this file includes some useful functions to use in different points of TheClock program
public class Global {
    public static int i1;
    public static int i2;

    //This function returns the offset of the selected time zone from universal standard time, in whole hours
    public static int getTimeZoneBehindAhead_Hour(String selectedTimeZone){
        //timeZoneOfMyPhone should get formatted with "ZZZZ". This format shows the number of hours of our beh/ahead of universl standard time.
        SimpleDateFormat timeZoneOfMyPhone = new SimpleDateFormat("ZZZZ", Locale.getDefault());//We can use Z if we want to receive string text like +7600 or -4500 instead,

        //timeZoneOfSelectedLocation should get formatted with "ZZZZ". This format shows the number of hours of our beh/ahead of universl standard time.
        SimpleDateFormat timeZoneOfSelectedLocation = new SimpleDateFormat("ZZZZ", Locale.getDefault());//We can use Z if we want to receive string text like +7600 or -4500 instead,
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognize, so a misspelled
        // zone gives an offset of 0 rather than an error.
        timeZoneOfSelectedLocation.setTimeZone(TimeZone.getTimeZone(selectedTimeZone));
        long millis = System.currentTimeMillis();
        // getOffset includes daylight saving time at the given instant, so the result can shift by
        // an hour across a transition.
        Integer LocationOffset = timeZoneOfSelectedLocation.getTimeZone().getOffset(millis);
        timeZoneOfMyPhone.getTimeZone().getOffset(millis);
        // Integer division truncates toward zero and drops any half-hour part. +5:30 is 19800000
        // ms and gives 5, and -3:30 gives -3.
        return (LocationOffset/3600000);
    }

    //This function returns the minutes part of the difference between the user's local time zone and the selected time zone
    public static int getTimeZoneBehindAhead_Minute(String selectedTimeZone){
        //timeZoneOfMyPhone should get formatted with "ZZZZ". This format shows the number of hours of our beh/ahead of universl standard time.
        SimpleDateFormat timeZoneOfMyPhone = new SimpleDateFormat("ZZZZ", Locale.getDefault());//We can use Z if we want to receive string text like +7600 or -4500 instead,

        //timeZoneOfSelectedLocation should get formatted with "ZZZZ". This format shows the number of hours of our beh/ahead of universl standard time.
        SimpleDateFormat timeZoneOfSelectedLocation = new SimpleDateFormat("ZZZZ", Locale.getDefault());//We can use Z if we want to receive string text like +7600 or -4500 instead,
        // As above, an unrecognized zone ID is treated as GMT, so the difference becomes the
        // device's own offset.
        timeZoneOfSelectedLocation.setTimeZone(TimeZone.getTimeZone(selectedTimeZone));
        long millis = System.currentTimeMillis();
        Integer LocationOffset = timeZoneOfSelectedLocation.getTimeZone().getOffset(millis);
        Integer DeviceOffset = timeZoneOfMyPhone.getTimeZone().getOffset(millis);
        // This is positive when the device's offset is larger than the selected zone's. A device
        // at UTC+0 with a zone at UTC+5:30 gives -19800000.
        Integer BehindAhead_Millis = DeviceOffset-LocationOffset;
        Integer Hours = BehindAhead_Millis/3600000;
        // This is the whole difference in minutes, not only the minutes left after the hours. A
        // device at UTC+0 with a zone at UTC+5:30 gives -330.
        Integer Minutes = BehindAhead_Millis/60000;
        Boolean IsWholeHour = Boolean.valueOf(Minutes == 0);
        // Java's % keeps the sign of the dividend, so the result lies in -59..59 and still carries
        // the direction. For example, -330 % 60 is -30.
        return (Minutes%60);
    }

    //This function returns more readable information about the time zone comparison to phone's time zone
    //Example: Behind 3 hours, Ahead 30 minutes
    public static String getTimeZoneBehindAheadWithText(Context context, String selectedTimeZone){

        //timeZoneOfMyPhone should get formatted with "ZZZZ". This format shows us the beh/ahead. We can use Z if we want to receive string text like +7600 or -4500 instead,
        SimpleDateFormat timeZoneOfMyPhone = new SimpleDateFormat("ZZZZ", Locale.getDefault());
        //timeZoneOfSelectedLocation should get formatted with "ZZZZ". This format shows us the beh/ahead. We can use Z if we want to receive string text like +7600 or -4500 instead,
        SimpleDateFormat timeZoneOfSelectedLocation = new SimpleDateFormat("ZZZZ", Locale.getDefault());

        //The timezone "America/Sao_Paulo" (Brasil) is looked up as "America/Argentina/Buenos_Aires" instead
        if(selectedTimeZone.equals("America/Sao_Paulo"))
        {
            timeZoneOfSelectedLocation.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
        }else{
            timeZoneOfSelectedLocation.setTimeZone(TimeZone.getTimeZone(selectedTimeZone));
        }

        // The instant is read once and used for both offsets, so both are measured at the same
        // moment even around a daylight saving change.
        long millis = System.currentTimeMillis();
        Integer LocationOffset = timeZoneOfSelectedLocation.getTimeZone().getOffset(millis);
        Integer DeviceOffset = timeZoneOfMyPhone.getTimeZone().getOffset(millis);
        // A positive difference means the selected zone is behind the device, and every branch
        // below labels that "behind". A device at UTC+3 with a zone at UTC+0 gives +10800000 ms,
        // which is 3 hours behind.
        Integer BehindAhead_Millis = DeviceOffset-LocationOffset;
        // Hours and Minutes_Mode come from the same value by truncation, so they never have
        // opposite signs. For example, -1:30 gives Hours -1, Minutes -90 and Minutes_Mode -30.
        // That is why a nonzero Hours alone picks the direction, and Math.abs is applied before
        // any number is printed.
        Integer Hours = BehindAhead_Millis/3600000;
        Integer Minutes = BehindAhead_Millis/60000;
        Boolean IsWholeHour = Boolean.valueOf(Minutes == 0);
        Integer Minutes_Mode = Minutes%60;
        // Locale.toString begins with the language code, such as "ru_RU". The substring checks
        // below need at least two characters there.
        String lang = Locale.getDefault().toString();

        // The Russian texts use String.valueOf, so their numbers keep ASCII digits. The other
        // languages format their numbers through toLocale.
        if(lang.substring(0, 2).equals("ru")){//Russian Language
            if(Hours>0){ // means Behind
                if(Math.abs(Minutes_Mode)>0)
                {
                    // The middle word is chosen by count: exactly 1, 2 to 4, and everything else,
                    // which includes every count from 5 upward. This follows the Russian noun
                    // forms for these counts.
                    if(Hours==1) //One Hour
                    {
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleSingle) + " " + String.valueOf(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }else if (Hours>1 && Hours<5){ //Two or more hours up to 4 hours
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleupToFive) + " " + String.valueOf(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }else{ // 5 hours or more
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleMoreThanFive) + " " + String.valueOf(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }
                }else{//Only hours
                    if(Hours==1) //One Hour
                    {
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleSingle) + " " +
                                context.getString(R.string.behind);
                    }else if ((Hours>1)&&(Hours<5)){ //Two or more hours up to 4 hours
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleupToFive) + " " +
                                context.getString(R.string.behind);
                    }else{ // 5 hours or more
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleMoreThanFive) + " " +
                                context.getString(R.string.behind);
                    }
                }
            }else if(Hours<0){ // means Ahead
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    // Hours is negative in this branch, so the checks compare against -1 and -5,
                    // and Math.abs turns -3 into 3 for the text.
                    if(Hours==-1) //One Hour
                    {
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleSingle) + " " + String.valueOf(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }else if (Hours<-1 && Hours>-5){ //Two or more hours to 4 hours
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleupToFive) + " " + String.valueOf(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }else{ // 5 hours or more
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleMoreThanFive) + " " + String.valueOf(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }
                }else{//Only hours means In full hours
                    if(Hours==-1) //One Hour
                    {
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleSingle) + " " +
                                context.getString(R.string.ahead);
                    }else if (Hours<-1 && Hours>-5){ //Two or more hours to 4 hours
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleupToFive) + " " +
                                context.getString(R.string.ahead);
                    }else{ // 5 hours or more
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleMoreThanFive) + " " +
                                context.getString(R.string.ahead);
                    }
                }
            }else{// means Hours = 0 .In other words, either "Beh 20 minute" OR "Ahead 20 minutes" or the time stamps are equal.
                // With Hours at 0, only the sign of Minutes_Mode gives the direction. A difference
                // of +45 minutes returns the "behind" text.
                if(Minutes_Mode>0) //Behind
                {
                    return String.valueOf(Math.abs(Minutes_Mode)) + " " +
                            context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                }else if(Minutes_Mode<0)//Ahead
                {
                    return String.valueOf(Math.abs(Minutes_Mode)) + " " +
                            context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                }else{ //Minutes_Mode = 0
                    return "";//No need to get shown because local time and remote time are exactly the same.
                }
            }
        }else
        if(lang.substring(0, 2).equals("it")){ //Italian Language
            // Italian puts the direction word before the numbers. It uses the singular hour word
            // only for exactly one hour.
            if(Hours>0){ // means Behind
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    if(Hours>1) //two or more Hour
                    {
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hours_plural_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower);
                    }else{ //One Hours
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hour_singular_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower);
                    }
                }else{// If fits in whole hours
                    if(Hours>1) //two or more hours
                    {
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hours_plural_lower);
                    }else{ //One hour
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hour_singular_lower);
                    }
                }
            }else if(Hours<0){ // means Ahead
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    // Hours below -1 means two or more hours ahead. Exactly -1 takes the singular
                    // word.
                    if(Hours<-1) //two or more Hour
                    {
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hours_plural_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower);
                    }else{ //One Hours
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hour_singular_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower);
                    }
                }else{// If fits in whole hours
                    if(Hours<-1) //two or more hours
                    {
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hours_plural_lower);
                    }else{ //One hour
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hour_singular_lower);
                    }
                }
            }else{// means Hours = 0 .In other words, either "Beh 20 minute" OR "Ahead 20 minutes" or the time stamps are equal.
                if(Minutes_Mode>0) //Behind
                {
                    return context.getString(R.string.behind) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                            context.getString(R.string.minutes_plural_lower);
                }else if(Minutes_Mode<0)//Ahead
                {
                    return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                            context.getString(R.string.minutes_plural_lower);
                }else{ //Minutes_Mode = 0
                    return "";//No need to get shown because local time and remote time are exactly the same.
                }
            }
        }else
        if(lang.substring(0, 2).equals("zh")){ //Chineses Language

            // The Chinese texts pass the unit words through startWithUppercase, so those string
            // resources must not be empty.
            if(Hours>0){ // means Behind
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    if(Hours>1) //two or more Hour
                    {
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hours_plural_lower)) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                startWithUppercase(context.getString(R.string.minutes_plural_lower));
                    }else{ //One Hours
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hour_singular_lower)) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                startWithUppercase(context.getString(R.string.minutes_plural_lower));
                    }
                }else{// If fits in whole hours
                    if(Hours>1) //two or more hours
                    {
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hours_plural_lower));
                    }else{ //One hour
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hour_singular_lower));
                    }
                }
            }else if(Hours<0){ // means Ahead
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    if(Hours<-1) //two or more Hour
                    {
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hours_plural_lower)) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                startWithUppercase(context.getString(R.string.minutes_plural_lower));
                    }else{ //One Hours
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hour_singular_lower)) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                startWithUppercase(context.getString(R.string.minutes_plural_lower));
                    }
                }else{// If fits in whole hours
                    if(Hours<-1) //two or more hours
                    {
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hours_plural_lower));
                    }else{ //One hour
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hour_singular_lower));
                    }
                }
            }else{// means Hours = 0 .In other words, either "Beh 20 minute" OR "Ahead 20 minutes" or the time stamps are equal.
                if(Minutes_Mode>0) //Behind
                {
                    return context.getString(R.string.behind) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                            startWithUppercase(context.getString(R.string.minutes_plural_lower));
                }else if(Minutes_Mode<0)//Ahead
                {
                    return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                            startWithUppercase(context.getString(R.string.minutes_plural_lower));
                }else{ //Minutes_Mode = 0
                    return "";//No need to get shown because local time and remote time are exactly the same.
                }
            }
        }else
        if(lang.substring(0, 2).equals("ar")) { //Arabic language
            if(Hours>0){ // means Behind
                //In Arabic, the variables followed by an "s" or "n" might need to be plural or in different case according to their number
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    // Arabic uses three hour forms here: the singular for 1, arabic_two_hours for
                    // exactly 2, and hours_plural_lower for 3 or more.
                    if(Hours==1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }else if(Hours==2) { //Two Hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.arabic_two_hours) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }else{ //more than two hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }
                }else{//Only hours means In full hours
                    if(Hours==1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " +
                                context.getString(R.string.behind);
                    }else if(Hours==2) { //Two Hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.arabic_two_hours) + " " +
                                context.getString(R.string.behind);
                    }else{ //more than two hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " +
                                context.getString(R.string.behind);
                    }
                }
            }else if(Hours<0){ // means Ahead
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    if(Hours==-1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }else if(Hours==-2) { //Two Hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.arabic_two_hours) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }else{ //more than two hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }
                }else{//Only hours means In full hours
                    if(Hours==-1) //One Hour: the texts are built but not returned, so this case uses the plural form below
                    {
                        toLocale(Math.abs(Hours));
                        context.getString(R.string.hour_singular_lower);
                        context.getString(R.string.ahead);
                    }
                    if(Hours==-2) { //Two Hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.arabic_two_hours) + " " +
                                context.getString(R.string.ahead);
                    }else{ //more than two hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " +
                                context.getString(R.string.ahead);
                    }
                }
            }else{// means Hours = 0 .In other words, either "Beh 20 minute" OR "Ahead 20 minutes" or the time stamps are equal.
                if(Minutes_Mode>0) //Behind
                {
                    return toLocale(Math.abs(Minutes_Mode)) + " " + context.getString(R.string.minutes_plural_lower) + " " +
                            context.getString(R.string.behind);
                }else if(Minutes_Mode<0)//Ahead
                {
                    return toLocale(Math.abs(Minutes_Mode)) + " " + context.getString(R.string.minutes_plural_lower) + " " +
                            context.getString(R.string.ahead);
                }else{ //Minutes_Mode = 0
                    return "";//No need to get shown because local time and remote time are exactly the same.
                }
            }
        }else //All Other Languages that are not Russian, Italian, Chinese, Arabic
        {
            if(Hours>0){ // means Behind
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    if(Hours==1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }else{ //More than one Hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }
                }else{//Only hours means In full hours
                    if(Hours==1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " +
                                context.getString(R.string.behind);
                    }else{ //More than one hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " +
                                context.getString(R.string.behind);
                    }
                }
            }else if(Hours<0){ // means Ahead
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    if(Hours==-1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }else{ //More than one hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }
                }else{//Only hours means In full hours
                    if(Hours==-1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " +
                                context.getString(R.string.ahead);
                    }else{ //More than one hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " +
                                context.getString(R.string.ahead);
                    }
                }
            }else{// means Hours = 0 .In other words, either "Beh 20 minute" OR "Ahead 20 minutes" or the time stamps are equal.
                if(Minutes_Mode>0) //Behind
                {
                    return toLocale(Math.abs(Minutes_Mode)) + " " + context.getString(R.string.minutes_plural_lower) + " " +
                            context.getString(R.string.behind);
                }else if(Minutes_Mode<0)//Ahead
                {
                    return toLocale(Math.abs(Minutes_Mode)) + " " + context.getString(R.string.minutes_plural_lower) + " " +
                            context.getString(R.string.ahead);
                }//else Minutes_Mode = 0. In other words, we are on time (No time different because no Hours and Minutes)
            }
        }
        // Only the last language branch reaches this line, and only when both Hours and
        // Minutes_Mode are 0. Every other branch returns on its own.
        return "";
    }

    public static void SortCalendars(long[] calendars) {
        {
            //Sort calendars ascending (insertion sort)
            int[] IDForInterval_sortedArray = new int[calendars.length];
            // The array needs at least one element, because index 0 is written before the loop
            // runs. An empty array throws ArrayIndexOutOfBoundsException here.
            IDForInterval_sortedArray[0] = 0;
            for(int i=1;i<calendars.length;i++)
            {
                boolean StillCheckBelow = true;
                // This local i2 hides the static field Global.i2, which this method never reads or
                // writes.
                int i2=i;
                while(StillCheckBelow)
                {
                    StillCheckBelow=false;
                    if(i2>=1)
                    {
                        // The strict comparison stops at equal values, so equal entries keep their
                        // original relative order.
                        if(calendars[i2] < calendars[i2-1])
                        {
                            long TimeZoneTimeTemp;
                            int TimeZoneIDTemp;
                            TimeZoneTimeTemp = calendars[i2];
                            TimeZoneIDTemp = IDForInterval_sortedArray[i2];
                            calendars[i2] = calendars[i2-1];
                            IDForInterval_sortedArray[i2] = IDForInterval_sortedArray[i2-1];
                            calendars[i2-1] = TimeZoneTimeTemp;
                            IDForInterval_sortedArray[i2-1] = TimeZoneIDTemp;
                            StillCheckBelow=true;
                            // This walks down one slot. The loop ends once the element is not
                            // smaller than its left neighbour or has reached index 0.
                            i2--;
                        }
                    }
                }
                // After the walk, i2 is the final slot of the element that started at index i.
                IDForInterval_sortedArray[i2]=i;

            }
        }
    }

    /**
     * This pads to two digits with a leading zero, so 7 becomes "07" and 12 stays "12". Every
     * value below 10 gets the zero, negative values included.
     */
    public static String toDigit(int num){
        Locale theLong = Locale.getDefault();
        if(num<10)
        {
            // Both parts are formatted with the same locale, so the padding zero uses the same
            // digit set as the number.
            return String.format(theLong,"%d",0)+String.format(theLong,"%d",num);
        }else{
            return String.format(theLong,"%d",num);
        }
    }

    /**
     * String.format with the default locale uses that locale's digits, so the output is not always
     * ASCII, for example in Arabic locales.
     */
    public static String toLocale(int num){
        Locale theLong = Locale.getDefault();
        return String.format(theLong,"%d",num);
    }

    /**
     * The result is num times the display density, truncated toward zero by the int cast. For
     * example, 10.7 at density 1.5 gives 16.
     */
    public static int toDP(Context c,float num){
        // Get the screen's density scale
        final float scale = c.getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (num * scale);
    }

    /**
     * Index 0 of getShortWeekdays holds no weekday, so DayNumber must be 1 to 7. Any value outside
     * 0..7 throws ArrayIndexOutOfBoundsException.
     */
    public static String getDayName(int DayNumber){//1 = Sunday, 7 = Saturday
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.getDefault());
        String[] dayss = dfs.getShortWeekdays();
        return dayss[DayNumber];
    }

    /**
     * Only the first character is uppercased, using the default locale's rules. An empty str
     * throws StringIndexOutOfBoundsException.
     */
    public static String startWithUppercase(String str) {
        int strLen = str.length();
        return str.substring(0, 1).toUpperCase(Locale.getDefault()) + str.substring(1, strLen);
    }

    /**
     * Names are listed starting from Monday, so Sunday comes last even though its Calendar number
     * is 1.
     */
    public static String getSelectedDays(boolean Is_Monday,boolean Is_Tuesday,boolean Is_Wednesday,boolean Is_Thursday,boolean Is_Friday,boolean Is_Saturday,boolean Is_Sunday){
        String Temp = "";
        if(Is_Monday){
            // A plain assignment is enough here because Monday is always the first day added.
            Temp = getDayName(2)+", ";
        }
        if(Is_Tuesday){
            Temp = Temp + getDayName(3)+", ";
        }
        if(Is_Wednesday){
            Temp = Temp + getDayName(4)+", ";
        }
        if(Is_Thursday){
            Temp = Temp + getDayName(5)+", ";
        }
        if(Is_Friday){
            Temp = Temp + getDayName(6)+", ";
        }
        if(Is_Saturday){
            Temp = Temp + getDayName(7)+", ";
        }
        if(Is_Sunday){
            Temp = Temp + getDayName(1)+", ";
        }

        // This drops the trailing ", " left by the last day, so Monday and Friday give "Mon, Fri"
        // in an English locale. At least one day must be true. With none, Temp is empty and
        // substring(0, -2) throws StringIndexOutOfBoundsException.
        Temp = Temp.substring(0,Temp.length()-2);

        return Temp;
    }

}
