/*
 * Shows a list of alarm entries (RecyclerViewIngredients) as rows of a RecyclerView, choosing one
 * of two row layouts according to Global.ACLS. onCreateViewHolder inflates the layout,
 * MyViewHolder finds the views that layout holds, and onBindViewHolder fills them in. It sets the
 * time in 12- or 24-hour form, a schedule label, either repeat-day labels or status icons, and
 * colors taken from the Global theme, accent and the alarm's active state. Every display setting
 * is read from static Global fields at each bind, so a change there appears only after rows are
 * rebound. Global.ACLS must keep one value from holder creation through binding, because each
 * branch touches only the views its own layout provides.
 */
package ixlatec.theclock;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Adapter whose item count and row contents come from the static data list; RecyclerView drives it
 * through the usual create, bind and count calls.
 */
public class VivzAdapter2 extends RecyclerView.Adapter<VivzAdapter2.MyViewHolder> {
    private LayoutInflater inflater;
    /**
     * Static and public, so one list is shared by every instance and by any code that reads
     * VivzAdapter2.data; the empty list keeps the count at 0 until a constructor stores a real
     * list.
     */
    static public List<RecyclerViewIngredients> data = Collections.emptyList();
    /**
     * Used both to inflate rows and to resolve every color while binding.
     */
    private Context context;
    private VivzAdapter2 adapter;
    private RecyclerView recyclerView;


    /**
     * Replaces the shared static list for all instances, not only this one; the reference is
     * stored as given, so later changes the caller makes to that list show on the next count or
     * bind.
     */
    public VivzAdapter2(Context context, List<RecyclerViewIngredients> data) {
        inflater = LayoutInflater.from(context);
        VivzAdapter2.data = data;
        this.context = context;
    }

    /**
     * Chooses the row layout from Global.ACLS at the moment the holder is created: 2 selects the
     * layout with status icons, and any other value selects the layout with seven repeat-day
     * labels.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view;
        if (Global.ACLS == 2){
            // attachToRoot is false so the row takes its layout params from the parent while
            // RecyclerView stays the one that attaches it.
            view = inflater.inflate(R.layout.custom_row_stylish_widget_configure, viewGroup, false);
        }
        else {
            view = inflater.inflate(R.layout.custom_row2, viewGroup, false);
        }
        // MyViewHolder reads Global.ACLS again to decide which views to look up, so the value must
        // not change between the inflate above and this call.
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    /**
     * Fills one row in a fixed order: time and AM/PM, icon and name, then status icons (ACLS 2) or
     * day labels, then the schedule label, the row colors, and last the snooze and skip overrides.
     * Those overrides must come last because they overwrite the schedule label's text and color.
     * Wherever a switch finds no matching case, the view keeps what the holder's previous row set.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Position i indexes the static list and, further down, Global.IsAlarmSnoozed and
        // Global.skipNext, so those arrays must follow the list's order and be at least as long as
        // it.
        RecyclerViewIngredients current = data.get(i);
        if (Global.isClock12Hour){
            // Expects title in HH:mm form with a two-digit hour and minute: characters 0–1 are the
            // hour and 3–4 the minute. A shorter title throws StringIndexOutOfBoundsException.
            String hr = current.title.substring(0,2);
            String min = current.title.substring(3,5);
            // A hour part that is not digits makes parseInt throw NumberFormatException.
            int intHour = Integer.parseInt(hr);

            // Converts the 24-hour value: 0 becomes 12, so "00:05" shows 12:05; 13–23 lose 12, so
            // "15:30" gives 3 and then :30; 1–12 stay as they are, so "12:40" stays 12:40.
            if (intHour == 0){
                intHour = 12;
            }
            else if (intHour > 12){
                intHour = intHour - 12;
            }
            // Only the hour is rebuilt, through Global.toLocale; the minute keeps the title's
            // original two characters.
            hr = Global.toLocale(intHour);
            holder.title.setText(hr + ":" + min);
        }
        else {
            // In 24-hour mode the stored title is shown exactly as held.
            holder.title.setText(current.title);
        }

        // The AM/PM marker follows the AMPM flag, not the hour parsed above: true shows PM and
        // false shows AM.
        if (Global.isClock12Hour){
            if (current.AMPM){
                holder.textAlarmAMPM.setText("PM");
            }
            else {
                holder.textAlarmAMPM.setText("AM");
            }
        }
        else {
            // Cleared in 24-hour mode so a recycled row keeps no marker from an earlier alarm.
            holder.textAlarmAMPM.setText("");
        }
        // IconId is used directly as a drawable resource id.
        holder.icon.setImageResource(current.IconId);
        holder.rvAlarmName.setText(current.rvAlarmName);

        // Status icons exist only in the layout inflated when Global.ACLS is 2; in the other
        // layout these ImageView fields stay null, so this block must not run for it.
        if (Global.ACLS == 2){
            // Both flags set VISIBLE or GONE on every bind, so a recycled row never keeps another
            // alarm's icon; GONE also removes the icon's space from the layout.
            if (current.hasVibration) {
                holder.vibrationIcon.setVisibility(View.VISIBLE);
            }
            else {
                holder.vibrationIcon.setVisibility(View.GONE);
            }
            if (current.hasMath){
                holder.mathIcon.setVisibility(View.VISIBLE);
            }
            else {
                holder.mathIcon.setVisibility(View.GONE);
            }

            // The alarm type icon is hidden on every bind; it still receives a color filter below,
            // which does not show while it stays GONE.
            holder.alarmTypeIcon.setVisibility(View.GONE);



            // Maps alarmSoundType to an icon, with several values sharing one: 1 and 8 the bell, 5
            // and 7 the music icon, 4 and 9 the megaphone. A value outside 0–9 matches no case and
            // leaves the image the recycled holder last showed.
            switch (current.alarmSoundType){
                case 0:
                    holder.soundTypeIcon.setImageResource(R.drawable.ic_silent);
                    break;
                case 2:
                    holder.soundTypeIcon.setImageResource(R.drawable.ic_music_cd);
                    break;
                case 3:
                    holder.soundTypeIcon.setImageResource(R.drawable.ic_radio_black_24dp);
                    break;
                case 4:
                    holder.soundTypeIcon.setImageResource(R.drawable.ic_megaphone);
                    break;
                case 6:
                    holder.soundTypeIcon.setImageResource(R.drawable.ic_spotify_revised);
                    break;
                case 5:
                    holder.soundTypeIcon.setImageResource(R.drawable.music);
                    break;
                case 9:
                    holder.soundTypeIcon.setImageResource(R.drawable.ic_megaphone);
                    break;
                case 8:
                    holder.soundTypeIcon.setImageResource(R.drawable.ic_bellringtone);
                    break;
                case 1:
                    holder.soundTypeIcon.setImageResource(R.drawable.ic_bellringtone);
                    break;
                case 7:
                    holder.soundTypeIcon.setImageResource(R.drawable.music);
                    break;
            }


            // Tints the four status icons from the theme and active state, with the two grays
            // swapping between themes. On a light theme an inactive alarm gets normalGri and an
            // active one koyuGri; on a dark theme it is the reverse. SRC_IN keeps each icon's
            // shape and replaces its color. selectedTheme must be a valid index into isThemeDark.
            if (!Global.isThemeDark[Global.selectedTheme]) {
                if (!current.alarmActive){
                    holder.alarmTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
                    holder.soundTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
                    holder.vibrationIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
                    holder.mathIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
                }
                else {
                    holder.alarmTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
                    holder.soundTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
                    holder.vibrationIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
                    holder.mathIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
                }
            }
            else {
                if (!current.alarmActive){
                    holder.alarmTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
                    holder.soundTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
                    holder.vibrationIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
                    holder.mathIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
                }
                else {
                    holder.alarmTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
                    holder.soundTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
                    holder.vibrationIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
                    holder.mathIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
                }
            }
        }
        // Builds the date used only by schedule code 13. The calendar starts at the current moment
        // and only year, month and day are replaced, so the time of day stays that of the bind.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, current.alarmFutureYear);
        // alarmFutureMonth goes straight into Calendar.MONTH, which counts January as 0. Calendar
        // is lenient by default, so a day past the month's end rolls over: month 3 with day 31
        // comes out as May 1.
        calendar.set(Calendar.MONTH, current.alarmFutureMonth);
        calendar.set(Calendar.DAY_OF_MONTH, current.alarmFutureDay);

        // Short weekday, short month and an unpadded day, such as "Tue, Mar 5" in an English
        // locale; the names follow the device's default locale.
        String sdf2 = "EEE, MMM d";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(sdf2, Locale.getDefault());
        String dateTime = simpleDateFormat.format(calendar.getTime());


        // Chooses the schedule label. Codes 0–11 are fixed strings, 12 builds a day list from the
        // seven repeat flags, and 13 shows the date formatted above. Any other code sets nothing,
        // so the label keeps the text of the row this holder last showed.
        switch (current.rvTodayTomorrow){
            case 0:
                holder.rvTodayTomorrow.setText(R.string.strToday);
                break;
            case 1:
                holder.rvTodayTomorrow.setText(R.string.strTomorrow);
                break;
            case 2:
                holder.rvTodayTomorrow.setText(R.string.strWeekdays);
                break;
            case 3:
                holder.rvTodayTomorrow.setText(R.string.strEveryday);
                break;
            case 4:
                holder.rvTodayTomorrow.setText (R.string.strWeekends);
                break;
            case 5:
                holder.rvTodayTomorrow.setText(R.string.strMondays);
                break;
            case 6:
                holder.rvTodayTomorrow.setText (R.string.strTuesdays);
                break;
            case 7:
                holder.rvTodayTomorrow.setText (R.string.strWednesdays);
                break;
            case 8:
                holder.rvTodayTomorrow.setText (R.string.strThursdays);
                break;
            case 9:
                holder.rvTodayTomorrow.setText (R.string.strFridays);
                break;
            case 10:
                holder.rvTodayTomorrow.setText (R.string.strSaturdays);
                break;
            case 11:
                holder.rvTodayTomorrow.setText (R.string.strSundays);
                break;
            case 12:
                // The seven flags are passed in Monday-to-Sunday order, whatever first day of the
                // week is set.
                holder.rvTodayTomorrow.setText(Global.getSelectedDays(current.alarmRepeatMonRV, current.alarmRepeatTueRV, current.alarmRepeatWedRV, current.alarmRepeatThuRV, current.alarmRepeatFriRV, current.alarmRepeatSatRV, current.alarmRepeatSunRV));
                break;
            case 13:
                holder.rvTodayTomorrow.setText(dateTime);
                break;
        }

        // Day labels exist only in the layout used when Global.ACLS is not 2. The seven TextViews
        // are positional slots named for a Monday-first week. With Sunday first, the Mon slot
        // shows getDayName(1) and the Sun slot getDayName(7); with Monday first, slots Mon–Sat
        // show 2–7 and the Sun slot shows 1. The color block further down shifts its flags the
        // same way.
        if (Global.ACLS != 2){
            if (Global.isFirstDayofWeekSunday){ // FIRST DAY OF WEEK = Sunday; SATURDAY Last day
                holder.tvRepeatDaysMonRV.setText(Global.getDayName(1));
                holder.tvRepeatDaysTueRV.setText(Global.getDayName(2));
                holder.tvRepeatDaysWedRV.setText(Global.getDayName(3));
                holder.tvRepeatDaysThuRV.setText(Global.getDayName(4));
                holder.tvRepeatDaysFriRV.setText(Global.getDayName(5));
                holder.tvRepeatDaysSatRV.setText(Global.getDayName(6));
                holder.tvRepeatDaysSunRV.setText(Global.getDayName(7));
            }
            else { //  FIRST DAY OF WEEK = MONDAY; SUNDAY Last day
                holder.tvRepeatDaysMonRV.setText(Global.getDayName(2));
                holder.tvRepeatDaysTueRV.setText(Global.getDayName(3));
                holder.tvRepeatDaysWedRV.setText(Global.getDayName(4));
                holder.tvRepeatDaysThuRV.setText(Global.getDayName(5));
                holder.tvRepeatDaysFriRV.setText(Global.getDayName(6));
                holder.tvRepeatDaysSatRV.setText(Global.getDayName(7));
                holder.tvRepeatDaysSunRV.setText(Global.getDayName(1));
            }
        }

        // ENTIRE ROW DISABLED
        if(!current.alarmActive){
            // An inactive alarm grays the time, name, schedule label and AM/PM with tabTextColor,
            // whatever the theme.
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            holder.rvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            holder.textAlarmAMPM.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            // This one-argument setColorFilter uses ImageView's default mode, SRC_ATOP, rather
            // than the SRC_IN used for active rows, and it takes its color through
            // Resources.getColor instead of ContextCompat.
            holder.icon.setColorFilter(context.getResources().getColor(R.color.tabTextColor));
        }
        else {
            // Active rows take theme colors. On a dark theme the text is acikgri and the icon
            // kremRengi; on a light theme time and AM/PM are textFullBlack while name and icon are
            // StandardTextColor. The schedule label's color is set by the accent switch that
            // follows, not here.
            if (Global.isThemeDark[Global.selectedTheme]){
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
                holder.textAlarmAMPM.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
                holder.rvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
                holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.kremRengi), PorterDuff.Mode.SRC_IN);
            }
            else {
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                holder.textAlarmAMPM.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                holder.rvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.StandardTextColor), PorterDuff.Mode.SRC_IN);
            }
        // ACCENT COLOR TEXT - Alarm Day
        switch (Global.selectedAccent){
            // This switch sits inside the active branch, so inactive rows keep the tabTextColor
            // set above. selectedAccent 0–6 picks accentColor0–6 for the schedule label; any other
            // value leaves the color from the holder's previous row.
            case 0:
                holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor0));
                break;
            case 1:
                holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor1));
                break;
            case 2:
                holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor2));
                break;
            case 3:
                holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor3));
                break;
            case 4:
                holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor4));
                break;
            case 5:
                holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor5));
                break;
            case 6:
                holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor6));
                break;
        }
        }


        // REPEAT DAY LABEL COLORS
        if (Global.ACLS != 2){
            // Each slot's color follows the repeat flag of the day its label shows. With Sunday
            // first, the Mon slot is driven by alarmRepeatSunRV, Tue by Mon, and so on, with the
            // Sun slot driven by Sat. Per slot the four branches cover every pairing of repeat
            // flag and active state, so exactly one runs. Inactive and not repeating gives
            // StandardTextColor on dark themes and tabTextColor on light; inactive and repeating
            // swaps those two; active and not repeating gives tabTextColor; active and repeating
            // gives kremRengi on dark, textFullBlack on light.
            if (Global.isFirstDayofWeekSunday){
                if(((current.alarmRepeatSunRV == false) ) && !current.alarmActive ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatSunRV == true) && !current.alarmActive ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatSunRV == false)&& current.alarmActive ){
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatSunRV) && current.alarmActive ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }


                // The second slot shows the second day of a Sunday-first week, so it reads
                // alarmRepeatMonRV.
                if(((current.alarmRepeatMonRV == false) ) && !current.alarmActive ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatMonRV == true)  && !current.alarmActive ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatMonRV == false)  && current.alarmActive ){
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatMonRV )  && current.alarmActive ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }

                // The third slot reads alarmRepeatTueRV, one day behind its Wed name.
                if(((current.alarmRepeatTueRV == false)  ) && !current.alarmActive    ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatTueRV == true ) && !current.alarmActive       ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatTueRV == false ) && current.alarmActive        ){
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatTueRV  ) && current.alarmActive        ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }


                // The fourth slot reads alarmRepeatWedRV, keeping the same one-day shift.
                if(((current.alarmRepeatWedRV == false)  ) && !current.alarmActive   ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatWedRV == true )  && !current.alarmActive     ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatWedRV == false )  && current.alarmActive      ){
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatWedRV)  && current.alarmActive      ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }

                // The fifth slot reads alarmRepeatThuRV.
                if(((current.alarmRepeatThuRV == false)  ) && !current.alarmActive   ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatThuRV == true )  && !current.alarmActive      ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatThuRV == false )  && current.alarmActive       ){
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatThuRV)  && current.alarmActive       ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }


                // The sixth slot reads alarmRepeatFriRV.
                if(((current.alarmRepeatFriRV == false) ) && !current.alarmActive ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatFriRV == true )  && !current.alarmActive   ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatFriRV == false )  && current.alarmActive      ){
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatFriRV)  && current.alarmActive      ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }


                // The last slot, named Sun, shows the seventh day of a Sunday-first week and reads
                // alarmRepeatSatRV.
                if(((current.alarmRepeatSatRV == false)) && !current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatSatRV == true ) && !current.alarmActive    ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatSatRV == false ) && current.alarmActive    ){
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatSatRV)  && current.alarmActive    ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }

            }// if first Day of week is sunday
            else { // FIRST DAY OF WEEK = Monday; SUNDAY Last day
                // With Monday first, each slot shows the day it is named for, so each reads the
                // flag of the same name; the colors follow the same four-case rule as the
                // Sunday-first block. Example: alarmRepeatMonRV false on an inactive row with a
                // dark theme gives StandardTextColor here.
                if(((current.alarmRepeatMonRV == false) ) && !current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatMonRV == true) && !current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatMonRV == false) && current.alarmActive  ){
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatMonRV == true) && current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }

                if(((current.alarmRepeatTueRV == false) ) && !current.alarmActive   ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatTueRV == true) && !current.alarmActive   ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatTueRV == false) && current.alarmActive   ){
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatTueRV == true) && current.alarmActive   ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }

                if(((current.alarmRepeatWedRV == false) ) && !current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatWedRV == true) && !current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatWedRV == false) && current.alarmActive  ){
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatWedRV == true) && current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }

                if(((current.alarmRepeatThuRV == false) ) && !current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatThuRV == true) && !current.alarmActive   ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatThuRV == false) && current.alarmActive   ){
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatThuRV == true) && current.alarmActive   ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }

                if(((current.alarmRepeatFriRV == false) ) && !current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatFriRV == true) && !current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatFriRV == false) && current.alarmActive  ){
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatFriRV == true) && current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }

                if(((current.alarmRepeatSatRV == false) ) && !current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatSatRV == true) && !current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatSatRV == false) && current.alarmActive  ){
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatSatRV == true) && current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }

                // The Sun slot comes last here and reads alarmRepeatSunRV, whereas in the
                // Sunday-first block that flag drives the first slot.
                if(((current.alarmRepeatSunRV == false) ) && !current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                    else {
                        holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                }
                else if ((current.alarmRepeatSunRV == true) && !current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                    }
                    else {
                        holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                    }
                }
                else if ((current.alarmRepeatSunRV == false) && current.alarmActive  ){
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
                else if ((current.alarmRepeatSunRV == true) && current.alarmActive  ){
                    if (Global.isThemeDark[Global.selectedTheme]){
                        holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                    }
                    else {
                        holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    }
                }
            }
        }

        // SNOOZE
        if (Global.IsAlarmSnoozed[i]){
            // Runs after the schedule and color code so it overwrites both, on active and inactive
            // rows alike; the array is indexed by adapter position, so its entries must follow the
            // list order.
            holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
            holder.rvTodayTomorrow.setText(R.string.snoozed);
        }

        // SKIP NEXT ALARM
        if (Global.skipNext[i]){
            // Checked after snooze, so when both flags are set the row shows the skip-next text,
            // in the same green.
            holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
            holder.rvTodayTomorrow.setText(R.string.skip_next);
        }

    }    // OnBindViewHolder sonu

    /**
     * Counts the static list, so the count reflects whichever list the most recent constructor
     * stored, even for an adapter built earlier.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds a row's views, found once per inflated row so binding needs no lookups. Which fields
     * get filled depends on Global.ACLS at construction, matching the layout onCreateViewHolder
     * chose.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        TextView textAlarmAMPM;
        ImageView icon;
        TextView rvTodayTomorrow;
        /**
         * Seven positional slots named for a Monday-first week; when Sunday is first, the slot
         * named Mon shows the first day of the week.
         */
        TextView tvRepeatDaysMonRV, tvRepeatDaysTueRV, tvRepeatDaysWedRV, tvRepeatDaysThuRV, tvRepeatDaysFriRV, tvRepeatDaysSatRV, tvRepeatDaysSunRV;

        ConstraintLayout wholeRow;

        /**
         * These four icons are found only in the layout used when Global.ACLS is 2.
         */
        ImageView vibrationIcon;
        ImageView alarmTypeIcon;
        ImageView soundTypeIcon;
        ImageView mathIcon;
        TextView rvAlarmName;
        TextView alarmDays;

        /**
         * Reads Global.ACLS again rather than checking what the inflated layout contains, so the
         * layout choice and this check must see the same value. Fields for the other layout stay
         * null, and binding them would throw NullPointerException.
         */
        public MyViewHolder(final View itemView) {
            super(itemView);
            // Both layouts must define the time, AM/PM and icon ids, since these lookups run for
            // either one.
            title = (TextView) itemView.findViewById(R.id.intro2listText);
            textAlarmAMPM = itemView.findViewById(R.id.textAMPM);
            icon = (ImageView) itemView.findViewById(R.id.listIcon);

            if (Global.ACLS != 2){
                tvRepeatDaysMonRV = itemView.findViewById(R.id.textDayMon);
                tvRepeatDaysTueRV = itemView.findViewById(R.id.textDayTue);
                tvRepeatDaysWedRV = itemView.findViewById(R.id.textDayWed);
                tvRepeatDaysThuRV = itemView.findViewById(R.id.textDayThu);
                tvRepeatDaysFriRV = itemView.findViewById(R.id.textDayFri);
                tvRepeatDaysSatRV = itemView.findViewById(R.id.textDaySat);
                tvRepeatDaysSunRV = itemView.findViewById(R.id.textDaySun);
            }
            if (Global.ACLS == 2){
                alarmTypeIcon = itemView.findViewById(R.id.iconAlarmType);
                soundTypeIcon = itemView.findViewById(R.id.iconSoundType);
                vibrationIcon = itemView.findViewById(R.id.iconVibration);
                mathIcon = itemView.findViewById(R.id.iconMathToStop);
            }
            // These lookups also run for both layouts; findViewById returns null for an id the
            // layout lacks, and the name and schedule views are written on every bind.
            rvAlarmName = itemView.findViewById(R.id.textViewAlarmName);
            rvTodayTomorrow = itemView.findViewById(R.id.intro2textViewTodayTomorrow);
            wholeRow = itemView.findViewById(R.id.rvCustom);
        }
    }



}
