/*
 * Shows the alarm list in a RecyclerView and runs each row's actions on alarms held in parallel
 * arrays on Global, where a row's adapter position is also its slot index in every array. Delete,
 * undo, move up and move down shift or swap every per-alarm array and then rebuild the rows from
 * the first Global.AlarmCount slots. A delete copies the removed slot into Global's pseudo* fields
 * and deletedSoundProfile so undoDelete can reinsert it, while the moves reuse those pseudo*
 * fields as swap space. Home-screen widgets keep an alarm index in the
 * "ixlatec.theclock.WidgetAlarm" preferences, and delete, undo and the moves rewrite that index to
 * follow its alarm.
 */
package ixlatec.theclock;

import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Binds one row per alarm. The order of data must match the Global slot order, because binding and
 * every row action index Global arrays with the row's adapter position; refreshData and undoDelete
 * restore that match after a structural change.
 */
public class VivzAdapterStylish extends RecyclerView.Adapter<VivzAdapterStylish.MyViewHolderSimple> {

    /**
     * The empty default is always replaced in the constructor. The list passed in must support
     * clear, add and remove, because refreshData, update, delete and undoDelete edit it in place.
     */
    private List<RecyclerViewIngredients> data= Collections.emptyList();
    private Context context;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private VivzAdapterStylish adapter;
    /**
     * Scratch flags for the row popup menu. They are reset and recomputed each time a settings
     * icon is tapped, and they only decide which menu items are removed before the user picks one.
     */
    private boolean showSkipNext, showMoveUp, showMoveDown, showCancelSkipNext, showCancelSnooze;
    /**
     * Sound profile of the most recently deleted slot, saved by ReOrderList and written back by
     * undoDelete. It lives on this adapter instance rather than on Global, so an undo restores the
     * right value only on the adapter that did the delete.
     */
    private int deletedSoundProfile;
    /**
     * Widget ids whose stored alarm index ReOrderList lowered during the latest delete.
     * ReOrderList clears the list at its start, and undoDelete reads it to raise those indices
     * again.
     */
    private final List<Integer> shiftedWidgetIds = new ArrayList<>();

    public VivzAdapterStylish(Context context, List<RecyclerViewIngredients> data)
    {
        // The caller's list object itself is kept, not a copy, so later in-place edits by
        // refreshData, update or delete change the list the caller holds too.
        this.context= context;
        // The inflater comes from the same context, so rows are inflated with that context's
        // theme.
        inflater=LayoutInflater.from(context);
        this.data=data;
    }

    @Override
    public MyViewHolderSimple onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout parameters are resolved against it.
        View view = inflater.inflate(R.layout.custom_row_stylish,parent,false);
        MyViewHolderSimple holder = new MyViewHolderSimple(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolderSimple holder, int position) {
        // The row item supplies the title, flags and schedule code. Snooze and skip state are read
        // from Global further down instead.
        RecyclerViewIngredients current = data.get(position);
        // In 12-hour mode the stored 24-hour title is converted for display. Example: "14:05"
        // gives hour 14, shown as 2 through Global.toLocale, followed by ":05"; "00:30" becomes
        // 12:30 and "12:10" stays 12. The substring calls assume two hour characters, a separator
        // and then two minute characters, the layout refreshData builds.
        if(Global.isClock12Hour) {
            String hourText = current.title.substring(0,2);
            String minText = current.title.substring(3,5);
            int hour = Integer.parseInt(hourText);
            if(hour == 0) hour = 12;
            else if(hour > 12) hour = hour - 12;
            // Only the hour goes through Global.toLocale; the minute text is reused exactly as it
            // appears in the stored title.
            String hourString = Global.toLocale(hour);
            holder.title.setText(hourString + ":" + minText);
        }
        else holder.title.setText(current.title);

        // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
        if(current.hasVibration) holder.vibrationIcon.setVisibility(View.VISIBLE);
        else holder.vibrationIcon.setVisibility(View.GONE);
        if(current.hasMath) holder.mathIcon.setVisibility(View.VISIBLE);
        else holder.mathIcon.setVisibility(View.GONE);
        // The alarm-type icon is hidden on every bind, yet it is still tinted together with the
        // other icons below.
        holder.alarmTypeIcon.setVisibility(View.GONE);
        // Maps alarmSoundType to an icon. Several codes share a drawable: 1 and 8 both show the
        // bell, 4 and 9 the megaphone, 5 and 7 the music drawable. Any other code leaves whatever
        // icon the recycled row view showed before.
        switch (current.alarmSoundType) {
            case 0:
                holder.soundTypeIcon.setImageResource(R.drawable.ic_silent);
                break;
            case 1:
                holder.soundTypeIcon.setImageResource(R.drawable.ic_bellringtone);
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
            case 5:
                holder.soundTypeIcon.setImageResource(R.drawable.music);
                break;
            case 6:
                holder.soundTypeIcon.setImageResource(R.drawable.ic_spotify_revised);
                break;
            case 7:
                holder.soundTypeIcon.setImageResource(R.drawable.music);
                break;
            case 8:
                holder.soundTypeIcon.setImageResource(R.drawable.ic_bellringtone);
                break;
            case 9:
                holder.soundTypeIcon.setImageResource(R.drawable.ic_megaphone);
                break;
            default:
                break;
        }

        // Icon tint depends on both the theme and the active state. On a light theme inactive rows
        // get normalGri and active rows koyuGri; on a dark theme the two colours are swapped.
        // selectedTheme is cast to int to index isThemeDark.
        if(Global.isThemeDark[(int)Global.selectedTheme] == false) {
            if(current.alarmActive == false) {
                holder.alarmTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
                holder.soundTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
                holder.vibrationIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
                holder.mathIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
            } else {
                holder.alarmTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
                holder.soundTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
                holder.vibrationIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
                holder.mathIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
            }
        }
        else if(current.alarmActive == false) {
            holder.alarmTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
            holder.soundTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
            holder.vibrationIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
            holder.mathIcon.setColorFilter(ContextCompat.getColor(context, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
        } else {
            holder.alarmTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
            holder.soundTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
            holder.vibrationIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
            holder.mathIcon.setColorFilter(ContextCompat.getColor(context, R.color.normalGri), PorterDuff.Mode.SRC_IN);
        }

        // Localized AM/PM markers taken from a morning and an afternoon time
        Calendar cal2 = Calendar.getInstance();
        cal2.set(Calendar.HOUR_OF_DAY, 1);
        cal2.set(Calendar.MINUTE, 40);
        Calendar cal3 = Calendar.getInstance();
        cal3.set(Calendar.HOUR_OF_DAY, 14);
        cal3.set(Calendar.MINUTE, 40);
        // No locale is passed, so both formatters use the default locale and the markers follow
        // the device language. They are rebuilt on every bind.
        SimpleDateFormat sdf2 = new SimpleDateFormat("a");
        SimpleDateFormat sdf3 = new SimpleDateFormat("a");
        String scal2 = sdf2.format(cal2.getTime());
        String scal3 = sdf3.format(cal3.getTime());

        // AMPM false picks the morning marker and true the afternoon one. In 24-hour mode the
        // field is set to an empty string so a recycled row does not keep an old marker.
        if(Global.isClock12Hour == true){
            if(current.AMPM == false) {
                holder.textAlarmAMPM.setText(scal2);
            }
            else {
                holder.textAlarmAMPM.setText(scal3);
            }
        } else {
            holder.textAlarmAMPM.setText("");
        }

        holder.rvAlarmName.setText(current.rvAlarmName);

        // cal4 starts from the current moment and only year, month and day are replaced, so the
        // time of day does not matter. alarmFutureMonth is used as Calendar's zero-based MONTH
        // field.
        Calendar cal4 = Calendar.getInstance();
        cal4.set(Calendar.YEAR, current.alarmFutureYear);
        cal4.set(Calendar.MONTH, current.alarmFutureMonth);
        cal4.set(Calendar.DAY_OF_MONTH, current.alarmFutureDay);
        SimpleDateFormat sdf4 = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
        // The formatted weekday-month-day text is built on every bind but is only displayed for
        // schedule code 13.
        String todayTomorrowString = sdf4.format(cal4.getTime());

        Log.d(("TODAYTOMORROW"), "TT:" + String.valueOf(current.rvTodayTomorrow));
        // Turns the stored schedule code into label text. Codes 0 to 11 each pick one fixed string
        // resource, 12 lists the selected repeat days and 13 shows a specific date. A code outside
        // 0 to 13 leaves the text from the previous bind.
        switch(current.rvTodayTomorrow){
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
                holder.rvTodayTomorrow.setText(R.string.strWeekends);
                break;
            case 5:
                holder.rvTodayTomorrow.setText(R.string.strMondays);
                break;
            case 6:
                holder.rvTodayTomorrow.setText(R.string.strTuesdays);
                break;
            case 7:
                holder.rvTodayTomorrow.setText(R.string.strWednesdays);
                break;
            case 8:
                holder.rvTodayTomorrow.setText(R.string.strThursdays);
                break;
            case 9:
                holder.rvTodayTomorrow.setText(R.string.strFridays);
                break;
            case 10:
                holder.rvTodayTomorrow.setText(R.string.strSaturdays);
                break;
            case 11:
                holder.rvTodayTomorrow.setText(R.string.strSundays);
                break;
            case 12:
                // Code 12 lists the individual repeat days in week order, using the per-day flags
                // copied onto the row item by refreshData.
                holder.rvTodayTomorrow.setText(getSelectedDays(current.alarmRepeatMonRV, current.alarmRepeatTueRV, current.alarmRepeatWedRV, current.alarmRepeatThuRV, current.alarmRepeatFriRV, current.alarmRepeatSatRV, current.alarmRepeatSunRV));
                break;
            case 13:
                // A specific date that falls on tomorrow is labelled with the tomorrow string. Any
                // other date, today included, is printed with the "EEE, MMM d" pattern: with today
                // as day D, a stored D+1 shows the tomorrow string and D+2 shows the formatted
                // date.
                if(isTomorrow(cal4)) holder.rvTodayTomorrow.setText(R.string.strTomorrow);
                else holder.rvTodayTomorrow.setText(todayTomorrowString);
                break;
        }

        // Inactive rows use tabTextColor for all four texts, and only the settings icon tint
        // depends on the theme. Active rows use theme-specific colours and the accent colour for
        // the schedule label.
        if(current.alarmActive == false)
        {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            holder.textAlarmAMPM.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            holder.rvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            if (Global.isThemeDark[(int)Global.selectedTheme]) {
                holder.settingsIcon.setColorFilter(ContextCompat.getColor(context, R.color.tabTextColor), PorterDuff.Mode.SRC_IN);
            } else {
                holder.settingsIcon.setColorFilter(ContextCompat.getColor(context, R.color.StandardTextColor), PorterDuff.Mode.SRC_IN);
            }

        } else {
            if (Global.isThemeDark[(int)Global.selectedTheme]) {
                // Dark theme colours for an active row. The schedule label is not set here because
                // the accent switch below colours it.
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
                holder.textAlarmAMPM.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
                holder.rvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
                holder.settingsIcon.setColorFilter(ContextCompat.getColor(context, R.color.kremRengi), PorterDuff.Mode.SRC_IN);

            } else {
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                holder.textAlarmAMPM.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                holder.rvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                holder.settingsIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary8), PorterDuff.Mode.SRC_IN);
            }
            // selectedAccent 0 to 6 chooses accentColor0 to accentColor6 for the schedule label.
            // Any other value leaves the label's previous colour.
            switch(Global.selectedAccent){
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
                default:
                    break;
            }
        }

        // Snooze and skip-next state come from Global by position rather than from the row item,
        // so notifyDataSetChanged after changing those arrays is enough to update the label. Both
        // blocks override the label and colour chosen above.
        if(Global.IsAlarmSnoozed[position]) {
            holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
            // The snoozed label appends Global.snoozeMillis for this slot, formatted by
            // Global.convertMillisToTimeString, in brackets.
            holder.rvTodayTomorrow.setText(context.getString(R.string.snoozed) + " (" + Global.convertMillisToTimeString(Global.snoozeMillis[position]) + ")");
        }

        // Checked after the snooze block, so when both flags are set the skip-next label and
        // colour win.
        if(Global.skipNext[position]) {
            holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
            holder.rvTodayTomorrow.setText(R.string.skip_next);
        }

        // setChecked does not call the click listener attached in the holder, so binding never
        // toggles an alarm; only a user tap does.
        holder.checkBox.setChecked(current.alarmActive);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * True when cal has the same year, month and day as the current date plus one day.
     * Calendar.add rolls the month and year, so on the last day of a month tomorrow is the first
     * day of the next one.
     */
    private boolean isTomorrow(Calendar cal){
        Calendar calTomorrow = Calendar.getInstance();
        calTomorrow.add(Calendar.DAY_OF_MONTH, 1);
        return cal.get(Calendar.YEAR) == calTomorrow.get(Calendar.YEAR)
                && cal.get(Calendar.MONTH) == calTomorrow.get(Calendar.MONTH)
                && cal.get(Calendar.DAY_OF_MONTH) == calTomorrow.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Holds the views of one row and attaches its listeners once, when the holder is created. Each
     * listener reads the row's adapter position at click time, because a holder is reused for
     * different alarms as the list scrolls.
     */
    class MyViewHolderSimple extends RecyclerView.ViewHolder {
        TextView title;
        ImageView settingsIcon;
        ImageView alarmTypeIcon, soundTypeIcon, vibrationIcon, mathIcon;
        CheckBox checkBox;
        TextView rvTodayTomorrow, rvAlarmName, textAlarmAMPM;
        ConstraintLayout wholeRow;

        public MyViewHolderSimple(final View itemView) {
            super(itemView);
            title= (TextView)itemView.findViewById(R.id.intro2listText);
            textAlarmAMPM = (TextView) itemView.findViewById(R.id.textAMPM);
            alarmTypeIcon = (ImageView)itemView.findViewById(R.id.iconAlarmType);
            soundTypeIcon = (ImageView)itemView.findViewById(R.id.iconSoundType);
            vibrationIcon = (ImageView)itemView.findViewById(R.id.iconVibration);
            mathIcon = (ImageView)itemView.findViewById(R.id.iconMathToStop);
            checkBox = (CheckBox)itemView.findViewById(R.id.checkBox);
            settingsIcon = (ImageView)itemView.findViewById(R.id.settingsIcon);
            rvAlarmName = (TextView)itemView.findViewById(R.id.textViewAlarmName);
            rvTodayTomorrow = (TextView)itemView.findViewById(R.id.intro2textViewTodayTomorrow);
            // wholeRow is the row's root layout; tapping anywhere on it outside the checkbox and
            // settings icon opens the editor for that slot.
            wholeRow = (ConstraintLayout)itemView.findViewById(R.id.rvCustom);
            String snoozeString = context.getString(R.string.strCancel);
            String stringSkipNext = context.getString(R.string.skip_next);
            String stringCancelSkipNext = context.getString(R.string.strCancel);
            String stringCancelSnooze = context.getString(R.string.strTitleSnooze);


            checkBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row's
                    // position is not known, for example during a removal. Such a click is clamped
                    // to 0 and so acts on the first alarm.
                    int position = getAdapterPosition();
                    if(position < 0) position = 0;
                    RecyclerViewIngredients current = data.get(position);

                    // Global.AlarmActive and the row's alarmActive are flipped separately and are
                    // expected to agree. Every toggle, on or off, also clears skipNext and the
                    // snooze flag for this slot.
                    Global.AlarmActive[position] = !Global.AlarmActive[position];
                    Global.skipNext[position] = false;
                    // Tested before the row value is flipped, so false here means the alarm is
                    // being switched on; only then are saveOrSwitchOn and AlarmNumberforToast set.
                    if(current.alarmActive == false){
                        Global.saveOrSwitchOn = true;
                        Global.AlarmNumberforToast = position;
                    }
                    current.alarmActive = !current.alarmActive;
                    Global.IsAlarmSnoozed[position] = false;
                    // setMaxSnooze runs after the snooze is cleared, and DetermineTodayTomorrow
                    // must run before its result is copied from AlarmTodayTomorrowFlag onto the
                    // row item.
                    Global.setMaxSnooze(position);
                    UpdateAlarms.DetermineTodayTomorrow(position);
                    current.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[position];
                    // Only three keys are written to the "AlarmPrefs" file, each suffixed with the
                    // slot index, so the third alarm's state goes under AlarmActive_2. The rest of
                    // the alarm is not saved here.
                    SharedPreferences sp = context.getSharedPreferences("AlarmPrefs",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("AlarmActive_"+String.valueOf(position), current.alarmActive);
                    editor.putBoolean("IsAlarmSnoozed_"+String.valueOf(position), Global.IsAlarmSnoozed[position]);
                    editor.putInt("AlarmRemainingSnooze_"+String.valueOf(position), Global.AlarmRemainingSnooze[position]);
                    // apply queues the write and commit then writes the same editor synchronously,
                    // so the values are on disk before UpdateAllAlarms runs.
                    editor.apply();
                    editor.commit();
                    // Reschedules every alarm with the new state; refreshData then rebuilds all
                    // rows from Global, replacing the row object edited above.
                    UpdateAlarms.UpdateAllAlarms(context, true);
                    refreshData();
                }
            });
            wholeRow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if(position < 0) position = 0;
                        // startActivityforUpdate true together with AlarmInEdit set to this slot
                        // marks an edit of an existing alarm. The clone action instead sets it
                        // false and points AlarmInEdit at AlarmCount, the first unused slot.
                        startActivityFromContext(context, new Intent(context, ActivitySubAlarm.class));
                        Global.startActivityforUpdate = true;
                        Global.AlarmInEdit = position;
                }
            });
            settingsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole menu is inflated and shown, then pruned on the same menu object;
                    // every item not removed below stays available.
                    PopupMenu popup = new PopupMenu(context, view);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.popup_menu, popup.getMenu());
                    popup.show();

                    Menu menu = popup.getMenu();
                    showSkipNext = false;
                    showCancelSkipNext = false;
                    showCancelSnooze = false;
                    showMoveUp = false;
                    showMoveDown = false;
                    // The absolute position is used here, and the menu branches below re-read the
                    // position with getAdapterPosition; both are clamped to 0 when unknown.
                    int position = getAbsoluteAdapterPosition();
                    if(position < 0) position = 0;
                    // Skip next and its cancel are offered only for an active alarm that repeats
                    // on at least one weekday. Exactly one of the two then appears, chosen by the
                    // slot's current skipNext value.
                    if(Global.AlarmRepeatMon[position] || Global.AlarmRepeatTue[position]
                            || Global.AlarmRepeatWed[position] || Global.AlarmRepeatThu[position]
                            || Global.AlarmRepeatFri[position] || Global.AlarmRepeatSat[position]
                            || Global.AlarmRepeatSun[position]) {
                        if(!Global.skipNext[position] && Global.AlarmActive[position])
                            showSkipNext = true;
                        else if (Global.skipNext[position] && Global.AlarmActive[position])
                            showCancelSkipNext = true;
                    }
                    // Cancel snooze appears for any snoozed alarm, repeating or not.
                    if(Global.IsAlarmSnoozed[position])
                        showCancelSnooze = true;
                    // Reordering is offered only when AlarmSorting is 0. The first row cannot move
                    // up and the row at AlarmCount - 1 cannot move down; with 3 alarms, row 0
                    // shows only Move down and row 2 only Move up. This keeps the index arithmetic
                    // of moveUp and moveDown in range.
                    if(position != 0 && Global.AlarmSorting == 0)
                        showMoveUp = true;
                    if(position !=  Global.AlarmCount -1 && Global.AlarmSorting == 0)
                        showMoveDown = true;
                    if(showSkipNext == false)
                        menu.removeItem(R.id.menuSkipNext);
                    if(showCancelSkipNext == false)
                        menu.removeItem(R.id.menuCancelSkipNext);
                    if(showCancelSnooze == false)
                        menu.removeItem(R.id.menuCancelSnooze);
                    if(showMoveUp == false)
                        menu.removeItem(R.id.menuMoveUp);
                    if(showMoveDown == false)
                        menu.removeItem(R.id.menuMoveDown);
                    // Each branch re-reads the position when the item is clicked instead of using
                    // the value computed when the menu opened.
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){

                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if(item.getItemId() == R.id.menuDelete){
                                int position = getAbsoluteAdapterPosition();
                                if(position < 0) position = 0;
                                // delete removes the row, shifts every Global array down by one
                                // and keeps a copy of the removed slot for undoDelete.
                                delete(position);
                                try {
                                    Snackbar snackbar;
                                    // The Undo action reinserts the alarm saved by the latest
                                    // delete only; a second delete before Undo overwrites that
                                    // saved copy.
                                    snackbar = Snackbar.make(view, R.string.alarm_deleted, Snackbar.LENGTH_LONG)
                                            .setAction(R.string.strUndo, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    undoDelete();
                                                }
                                            });
                                    snackbar.setActionTextColor(settingsIcon.getContext().getResources().getColor(R.color.clockBlue));
                                    View snackbarView = snackbar.getView();
                                    TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                                    // The message text is looked up by the Snackbar's own text
                                    // view id and tinted with fullWhite; the Undo action is tinted
                                    // clockBlue above.
                                    textView.setTextColor(settingsIcon.getContext().getResources().getColor(R.color.fullWhite));

                                    // The callback broadcasts "Shown" and "Dismissed" intents,
                                    // with setPackage limiting delivery to this app's own package,
                                    // each time the bar appears or goes away.
                                    snackbar.addCallback(new Snackbar.Callback() {
                                        @Override
                                        public void onDismissed(Snackbar snackbar, int event) {
                                            Log.d("SNACK", "SNACKBAR DISMISSED");
                                            Intent i = new Intent("Dismissed");
                                            i.setPackage(context.getPackageName());
                                            context.sendBroadcast(i);
                                        }

                                        @Override
                                        public void onShown(Snackbar snackbar) {
                                            Log.d("SNACK", "SNACKBAR DISPLAYED");
                                            Intent i = new Intent("Shown");
                                            i.setPackage(context.getPackageName());
                                            context.sendBroadcast(i);
                                        }
                                    });
                                    snackbar.show();
                                } catch (Exception e){
                                    e.printStackTrace();
                                }

                                return true;
                            }

                            if(item.getItemId() == R.id.menuSettings) {
                                int position = getAdapterPosition();
                                if(position < 0) position = 0;
                                // Opens the editor exactly as a row tap does. This branch has no
                                // return, so after it the method reaches the final return false.
                                startActivityFromContext(context, new Intent(context, ActivitySubAlarm.class));
                                Global.startActivityforUpdate = true;
                                Global.AlarmInEdit = position;
                            }

                            else if(item.getItemId() == R.id.menuCancelSnooze){
                                int position = getAdapterPosition();
                                if(position < 0) position = 0;
                                // With no repeat day set, the schedule code is first forced to 1
                                // before DetermineTodayTomorrow recomputes it; repeating alarms
                                // skip that step. Both paths then clear the snooze, restore the
                                // snooze count with setMaxSnooze, reschedule and save.
                                if( !Global.AlarmRepeatMon[position] && !Global.AlarmRepeatTue[position]
                                        && !Global.AlarmRepeatWed[position] && !Global.AlarmRepeatThu[position]
                                        && !Global.AlarmRepeatFri[position] && !Global.AlarmRepeatSat[position]
                                        && !Global.AlarmRepeatSun[position]){
                                    Global.AlarmTodayTomorrowFlag[position] = 1;
                                    Global.IsAlarmSnoozed[position] = false;
                                    Global.setMaxSnooze(position);
                                    UpdateAlarms.DetermineTodayTomorrow(position);
                                    UpdateAlarms.UpdateAllAlarms(settingsIcon.getContext(), true);
                                    SaveToLocals.SaveToSharedPrefs(settingsIcon.getContext());
                                }
                                else {
                                    Global.IsAlarmSnoozed[position] = false;
                                    Global.setMaxSnooze(position);
                                    UpdateAlarms.DetermineTodayTomorrow(position);
                                    UpdateAlarms.UpdateAllAlarms(settingsIcon.getContext(), true);
                                    SaveToLocals.SaveToSharedPrefs(settingsIcon.getContext());
                                }
                                // notifyDataSetChanged is enough because binding reads
                                // Global.IsAlarmSnoozed directly.
                                notifyDataSetChanged();
                                return true;
                            }
                            else if(item.getItemId() == R.id.menuSkipNext){
                                int position = getAdapterPosition();
                                if(position < 0) position = 0;
                                // Sets skipNext for this slot and cancels the notification with id
                                // 0. Unlike the cancel branch below, nothing is rescheduled here;
                                // the state is only saved.
                                Global.skipNext[position] = true;
                                NotificationManager notificationManager = (NotificationManager) settingsIcon.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                notificationManager.cancel(0);
                                SaveToLocals.SaveToSharedPrefs(settingsIcon.getContext());
                                notifyDataSetChanged();
                                return true;
                            }
                            else if(item.getItemId() == R.id.menuCancelSkipNext){
                                int position = getAdapterPosition();
                                if(position < 0) position = 0;
                                // Clearing skipNext is followed by UpdateAllAlarms before saving,
                                // and the rebind then drops the skip label.
                                Global.skipNext[position] = false;
                                UpdateAlarms.UpdateAllAlarms(settingsIcon.getContext(), true);
                                SaveToLocals.SaveToSharedPrefs(settingsIcon.getContext());
                                notifyDataSetChanged();
                                return true;
                            }
                            else if(item.getItemId() == R.id.menuClone) {
                                // Cloning is refused once AlarmCount reaches 99; the item is still
                                // reported as handled. The copy is meant for the slot at index
                                // AlarmCount, so AlarmInEdit points there and
                                // startActivityforUpdate is false.
                                if (Global.AlarmCount != 99) {
                                    Intent intentCloneAlarm = new Intent(settingsIcon.getContext(), ActivitySubAlarm.class);
                                    Global.AlarmInEdit = Global.AlarmCount;
                                    Global.startActivityforUpdate = false;
                                    int position = getAdapterPosition();
                                    if(position < 0) position = 0;
                                    // Every listed setting of the source slot is copied into
                                    // Global's temp* fields before the editor activity is started.
                                    Global.tempAlarmHour = Global.AlarmHour[position];
                                    Global.tempAlarmMinute = Global.AlarmMinute[position];
                                    Global.tempAlarmAMPM = Global.AlarmAMPM[position];
                                    Global.tempAlarmName = Global.AlarmName[position];
                                    Global.tempAlarmSoundType = Global.AlarmSoundType[position];
                                    Global.tempAlarmRingtone = Global.AlarmRingtone[position];
                                    Global.tempAlarmMedia = Global.AlarmMedia[position];
                                    Global.tempAlarmSnooze = Global.AlarmSnooze[position];
                                    Global.tempAlarmVolume = Global.AlarmVolume[position];
                                    Global.tempAlarmVolumeCres = Global.AlarmVolumeCres[position];
                                    Global.tempAlarmVibrate = Global.AlarmVibrate[position];
                                    Global.tempAlarmRepeatMon = Global.AlarmRepeatMon[position];
                                    Global.tempAlarmRepeatTue = Global.AlarmRepeatTue[position];
                                    Global.tempAlarmRepeatWed = Global.AlarmRepeatWed[position];
                                    Global.tempAlarmRepeatThu = Global.AlarmRepeatThu[position];
                                    Global.tempAlarmRepeatFri = Global.AlarmRepeatFri[position];
                                    Global.tempAlarmRepeatSat = Global.AlarmRepeatSat[position];
                                    Global.tempAlarmRepeatSun = Global.AlarmRepeatSun[position];
                                    Global.tempAlarmInSilentMode = Global.AlarmInSilentMode[position];
                                    Global.tempAlarmMath = Global.AlarmMath[position];
                                    Global.tempAlarmRadio = Global.AlarmRadioTitle[position];
                                    Global.tempAlarmRadioURL = Global.AlarmRadioURL[position];
                                    Global.tempAlarmLoudTone = Global.AlarmLoudTone[position];
                                    Global.tempSilenceAfter = Global.silenceAfter[position];
                                    Global.tempAlarmBackGround = Global.AlarmBackGround[position];
                                    Global.tempAlarmMusicBox = Global.AlarmMusicBox[position];
                                    Global.tempAlarmSoundListItem = Global.AlarmSoundListItem[position];
                                    // tempAlarmCheck is set to a non-empty value last, after every
                                    // other temp* field has been filled.
                                    Global.tempAlarmCheck = "something";
                                    startActivityFromContext(settingsIcon.getContext(), intentCloneAlarm);
                                }
                                return true;
                            }
                            else if(item.getItemId() == R.id.menuSetAsDefault){
                                int position = getAdapterPosition();
                                if(position < 0) position = 0;
                                    // Copies the slot's settings into the default* fields and sets
                                    // defaultInitialSet. Neither a reschedule nor a save happens
                                    // here; the toast only confirms the copy.
                                    Global.defaultAlarmHour = Global.AlarmHour[position];
                                    Global.defaultAlarmMinute = Global.AlarmMinute[position];
                                    Global.defaultAlarmAMPM = Global.AlarmAMPM[position];
                                    Global.defaultAlarmSoundType = Global.AlarmSoundType[position];
                                    Global.defaultAlarmRingtone = Global.AlarmRingtone[position];
                                    Global.defaultAlarmMedia = Global.AlarmMedia[position];
                                    Global.defaultAlarmSnooze = Global.AlarmSnooze[position];
                                    Global.defaultAlarmVolume = Global.AlarmVolume[position];
                                    Global.defaultAlarmVolumeCres = Global.AlarmVolumeCres[position];
                                    Global.defaultAlarmVibrate = Global.AlarmVibrate[position];
                                    Global.defaultAlarmRepeatMon = Global.AlarmRepeatMon[position];
                                    Global.defaultAlarmRepeatTue = Global.AlarmRepeatTue[position];
                                    Global.defaultAlarmRepeatWed = Global.AlarmRepeatWed[position];
                                    Global.defaultAlarmRepeatThu = Global.AlarmRepeatThu[position];
                                    Global.defaultAlarmRepeatFri = Global.AlarmRepeatFri[position];
                                    Global.defaultAlarmRepeatSat = Global.AlarmRepeatSat[position];
                                    Global.defaultAlarmRepeatSun = Global.AlarmRepeatSun[position];
                                    Global.defaultAlarmInSilentMode = Global.AlarmInSilentMode[position];
                                    Global.defaultAlarmMath = Global.AlarmMath[position];
                                    Global.defaultAlarmRadio = Global.AlarmRadioTitle[position];
                                    Global.defaultAlarmRadioURL = Global.AlarmRadioURL[position];
                                    Global.defaultAlarmLoudTone = Global.AlarmLoudTone[position];
                                    Global.defaultAlarmSoundProfile = Global.AlarmSoundProfile[position];
                                    Global.defaultAlarmBackGround = Global.AlarmBackGround[position];
                                    Global.defaultAlarmMusicBox = Global.AlarmMusicBox[position];
                                    Global.defaultSilenceAfter = Global.silenceAfter[position];
                                    Global.defaultAlarmSoundListItem= Global.AlarmSoundListItem[position];
                                    Global.defaultInitialSet = true;
                                    String message = settingsIcon.getContext().getResources().getString(R.string.settedAsDefault);
                                    Toast.makeText(settingsIcon.getContext(), message, Toast.LENGTH_LONG).show();
                                    return true;
                            }
                            else if(item.getItemId() == R.id.menuMoveUp){
                                int position = getAdapterPosition();
                                if(position < 0) position = 0;
                                // moveUp swaps this slot with the one above in every Global array
                                // and moves widget indices along. The reschedule and rebuild
                                // follow, so the alarms and rows match the new order before it is
                                // saved.
                                moveUp(position);
                                UpdateAlarms.UpdateAllAlarms(settingsIcon.getContext(), true);
                                refreshData();
                                SaveToLocals.SaveToSharedPrefs(settingsIcon.getContext());
                                return true;
                            }
                            else if(item.getItemId() == R.id.menuMoveDown){
                                int position = getAdapterPosition();
                                if(position < 0) position = 0;
                                // Same order as Move up: swap, reschedule, rebuild rows, save.
                                moveDown(position);
                                UpdateAlarms.UpdateAllAlarms(context, true);
                                refreshData();
                                SaveToLocals.SaveToSharedPrefs(context);
                                return true;
                            }
                            // Any item not handled above, and the settings item, ends here and
                            // reports false.
                            return false;
                        }
                    });
                }
            });
        }

        /**
         * Results of the time dialog. getKeyboardHourMin resets all three at each call; outAMPM
         * then starts from the default and follows the AM/PM popup, and outHour is read from the
         * hour field when OK is pressed.
         */
        private int outHour;
        private int outMin;
        private boolean outAMPM;

        /**
         * Shows a dialog for typing the alarm time of one slot, prefilled from defaultHour in 0 to
         * 23, defaultMin and defaultAMPM. On OK it stores the time into Global and the
         * "AlarmPrefs" file, activates the alarm, reschedules and rebuilds the rows.
         */
        private void getKeyboardHourMin(Context context, int position, int defaultHour, int defaultMin, boolean defaultAMPM){

            outHour = 0;
            outMin = 0;
            outAMPM = false;
            AlertDialog.Builder alertDialog;
            // Themes 10 to 14 get their own dialog style through a ContextThemeWrapper; every
            // other theme uses the context's own theme.
            switch((int)Global.selectedTheme) {
                case 10:
                    alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.MyAlertDialogTheme10));
                    break;
                case 11:
                    alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.MyAlertDialogTheme11));
                    break;
                case 12:
                    alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.MyAlertDialogTheme12));
                    break;
                case 13:
                    alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.MyAlertDialogTheme13));
                    break;
                case 14:
                    alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.MyAlertDialogTheme14));
                    break;
                default:
                    alertDialog = new AlertDialog.Builder(context);
                    break;
            }
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent because the dialog supplies the container through
            // setView.
            View dialogLayout = inflater.inflate(R.layout.time_input, null);

            alertDialog.setView(dialogLayout);
            final EditText editHour = (EditText) dialogLayout.findViewById(R.id.editHour);
            final EditText editMinute = (EditText) dialogLayout.findViewById(R.id.editMinute);
            final ImageView arrowImage = (ImageView)dialogLayout.findViewById(R.id.imageArrow);
            final TextView textAMPM = (TextView)dialogLayout.findViewById(R.id.textAMPM);
            final RelativeLayout layoutArrow = (RelativeLayout)dialogLayout.findViewById(R.id.layoutArrow);
            final TextView textTitle = (TextView)dialogLayout.findViewById(R.id.textTitle);

            Calendar cal2 = Calendar.getInstance();
            cal2.set(Calendar.HOUR_OF_DAY, 1);
            cal2.set(Calendar.MINUTE, 40);
            Calendar cal3 = Calendar.getInstance();
            cal3.set(Calendar.HOUR_OF_DAY, 14);
            cal3.set(Calendar.MINUTE, 40);
            SimpleDateFormat sdf2 = new SimpleDateFormat("a");
            SimpleDateFormat sdf3 = new SimpleDateFormat("a");
            // Same localized morning and afternoon markers as in onBindViewHolder, kept final so
            // the popup listener below can use them.
            final String sAM = sdf2.format(cal2.getTime());
            final String sPM = sdf3.format(cal3.getTime());

            // In sleep-goal mode the AM/PM selector is always hidden and the sleep-goal title
            // shown; otherwise the selector appears only in 12-hour mode.
            if(Global.isSleepGoalSelected) {
                layoutArrow.setVisibility(View.GONE);
                textAMPM.setVisibility(View.GONE);
                textTitle.setText(context.getString(R.string.sleep_goal));
            } else {
                textTitle.setText(context.getString(R.string.button_alarm_time));
                if(Global.isClock12Hour) {
                    layoutArrow.setVisibility(View.VISIBLE);
                    textAMPM.setVisibility(View.VISIBLE);
                } else {
                    layoutArrow.setVisibility(View.GONE);
                    textAMPM.setVisibility(View.GONE);
                }
            }

            outAMPM = defaultAMPM;
            // The popup items are relabelled with the localized markers. Picking one sets outAMPM
            // and the label only; the hour field keeps its text.
            layoutArrow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    PopupMenu popup = new PopupMenu(context, view);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.ampm_menu, popup.getMenu());
                    Menu menu = popup.getMenu();
                    menu.findItem(R.id.menuAM).setTitle(sAM);
                    menu.findItem(R.id.menuPM).setTitle(sPM);
                    popup.show();

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            if(menuItem.getItemId() == R.id.menuAM) {
                                outAMPM = false;
                                textAMPM.setText(sAM);
                            }
                            if(menuItem.getItemId() == R.id.menuPM) {
                                outAMPM = true;
                                textAMPM.setText(sPM);
                            }

                            return true;
                        }
                    });
                }
            });
            // The label starts from defaultAMPM even in 24-hour mode, where it is hidden.
            if(defaultAMPM == true) {

                textAMPM.setText(sPM);
            }
            else  {
                textAMPM.setText(sAM);
            }


            // Converts the 24-hour default to 12-hour display. With AM, 0 becomes 12 and hours
            // above 12 drop by 12; with PM, only hours above 12 drop. Example: 15 with PM shows 3,
            // 0 with AM shows 12, 12 with PM stays 12.
            if(Global.isClock12Hour){
                if(defaultAMPM == false) {
                    if(defaultHour == 0) editHour.setText(Global.toDigit(12));
                    else if(defaultHour > 12) editHour.setText(Global.toDigit(defaultHour - 12));
                    else editHour.setText(Global.toDigit(defaultHour));
                } else {
                    if(defaultHour > 12) editHour.setText(Global.toDigit(defaultHour - 12));
                    else editHour.setText(Global.toDigit(defaultHour));
                }
            }
            else editHour.setText(Global.toDigit(defaultHour));
            // On dark themes both fields and the arrow are drawn in fullWhite; light themes keep
            // the layout's colours.
            if(Global.isThemeDark[(int)Global.selectedTheme]){
                editHour.setTextColor(context.getResources().getColor(R.color.fullWhite));
                editMinute.setTextColor(context.getResources().getColor(R.color.fullWhite));
                arrowImage.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
            }


            editMinute.setText(Global.toDigit(defaultMin));
            // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from switching to its full-screen edit
            // mode in landscape, so the dialog stays visible while typing.
            editHour.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            editMinute.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            editHour.setInputType(InputType.TYPE_CLASS_NUMBER);

            editMinute.setInputType(InputType.TYPE_CLASS_NUMBER);

            // Hour bounds follow the clock mode: 1 to 12 in 12-hour mode, 0 to 23 otherwise;
            // minutes are limited to 0 to 59. InputFilterMinMax takes its bounds as strings.
            if(Global.isClock12Hour) {
                InputFilterMinMax filterMin1 = new InputFilterMinMax("1", "12");
                editHour.setFilters(new InputFilter[]{filterMin1});
            } else {
                InputFilterMinMax filterMin1 = new InputFilterMinMax("0", "23");
                editHour.setFilters(new InputFilter[]{filterMin1});
            }
            InputFilterMinMax filterMin2 = new InputFilterMinMax("0", "59");
            editMinute.setFilters(new InputFilter[]{filterMin2});

            // The hour field gets focus first; the key listener below moves it on to the minutes.
            editHour.requestFocus();

            // Jump to the minute field once two hour digits are typed
            editHour.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Key up with more than one character means the second hour digit was entered.
                    // Returning false lets the key event continue to the field as usual.
                    if(event.getAction() == KeyEvent.ACTION_UP && editHour.getText().length() > 1){
                        editMinute.requestFocus();
                    }
                    return false;
                }
            });

            // The dialog message is whatever Global.questionString holds when the dialog opens.
            alertDialog.setMessage(Global.questionString);

            alertDialog.setCancelable(true);
            // Both buttons are declared on the builder with empty listeners so they exist; their
            // working listeners are attached after show().
            alertDialog.setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which ) {
                }
            });
            alertDialog.setNegativeButton(R.string.strCancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            final AlertDialog alert = alertDialog.create();
            // SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard together with the dialog, so
            // typing can start in the focused hour field.
            alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            alert.show();
            // getButton only returns the buttons once the dialog has been shown, which is why the
            // text size and listeners are set after show().
            Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            nbutton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            nbutton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            // The positive button is wired here so the dialog is closed only after saving
            nbutton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // An empty hour or minute field makes parseInt throw NumberFormatException.
                    // The 12-hour entry is converted back to 24-hour: AM 12 gives 0, PM 12 stays
                    // 12, any other PM hour gains 12. Example: 7 with PM gives 19, 12 with AM
                    // gives 0.
                    outHour = Integer.parseInt(editHour.getText().toString());
                    if(Global.isClock12Hour){
                        if(!outAMPM){
                            if(outHour == 12) Global.AlarmHour[position] = 0;
                            else Global.AlarmHour[position] = outHour;
                        } else {
                            if(outHour == 12) Global.AlarmHour[position] = 12;
                            else Global.AlarmHour[position] = outHour + 12;
                        }
                    } else Global.AlarmHour[position] = outHour;
                    // The minute is stored in Global directly from the field; the AM/PM choice
                    // comes from outAMPM.
                    Global.AlarmMinute[position] = Integer.parseInt(editMinute.getText().toString());
                    Global.AlarmAMPM[position] = outAMPM;
                    RecyclerViewIngredients current = data.get(position);
                    // Confirming a time always activates the alarm and clears skipNext, so the
                    // check below is always true and saveOrSwitchOn is set.
                    if(Global.AlarmActive[position] == false)
                        Global.AlarmActive[position] = true;
                    Global.skipNext[position] = false;
                    current.alarmActive = Global.AlarmActive[position];
                    if(current.alarmActive == true) {
                        Global.saveOrSwitchOn = true;
                        Global.AlarmNumberforToast = position;
                    }
                    // DetermineTodayTomorrow must run before its result is copied from
                    // AlarmTodayTomorrowFlag onto the row item.
                    UpdateAlarms.DetermineTodayTomorrow(position);
                    current.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[position];
                    SharedPreferences sp = context.getSharedPreferences("AlarmPrefs",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("AlarmActive_"+String.valueOf(position), current.alarmActive);
                    editor.putInt("AlarmMinute_"+String.valueOf(position), outMin);
                    editor.putInt("AlarmHour_"+String.valueOf(position), outHour);
                    editor.putBoolean("AlarmAMPM_"+String.valueOf(position), outAMPM);
                    // commit writes synchronously, so the values are stored before UpdateAllAlarms
                    // runs.
                    editor.commit();
                    current.title= "" + Global.toDigit(outHour) + ":" + Global.toDigit(outMin);
                    current.AMPM = Global.AlarmAMPM[position];
                    // refreshData rebuilds the rows from Global, so the row item edited above is
                    // replaced by a fresh one.
                    UpdateAlarms.UpdateAllAlarms(context, true);
                    refreshData();
                    alert.dismiss();

                }
            });

            nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            nbutton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cancel only dismisses; an AM/PM choice made in the popup stays in outAMPM
                    // and is not stored.
                    alert.dismiss();
                }
            });


        }

        /**
         * Same test as the adapter's own isTomorrow: true when cal's year, month and day equal
         * today plus one day.
         */
        private boolean isTomorrow(Calendar cal){
            Calendar calTomorrow = Calendar.getInstance();
            calTomorrow.add(Calendar.DAY_OF_MONTH, 1);
            return cal.get(Calendar.YEAR) == calTomorrow.get(Calendar.YEAR)
                    && cal.get(Calendar.MONTH) == calTomorrow.get(Calendar.MONTH)
                    && cal.get(Calendar.DAY_OF_MONTH) == calTomorrow.get(Calendar.DAY_OF_MONTH);
        }
    }
    /**
     * Removes the row and the alarm at position. ReOrderList runs while AlarmCount still holds the
     * old count, because its shift loop stops at AlarmCount - 1; the count drops only afterwards.
     * Example: with 3 alarms and position 0, slots 1 and 2 move to 0 and 1 and the count becomes
     * 2.
     */
    public void delete(int position){
        if(position < 0) position = 0;
        // data is shortened first so that its size already matches the new item count when
        // notifyItemRemoved runs below.
        data.remove(position);
        ReOrderList(position);
        Global.AlarmCount--;
        UpdateAlarms.UpdateAllAlarms(context, true);
        // With no alarms left, the notification with id 0 is cancelled.
        if(Global.AlarmCount == 0 ) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(0);
        }
        // notifyItemRemoved instead of a full refresh lets the list animate the removal.
        notifyItemRemoved(position);
        new TabFragment_Alarm().switchNoAlarm();
        // Saved last, after the arrays are shifted and the count lowered.
        SaveToLocals.SaveToSharedPrefs(context);

    }

    /**
     * Rebuilds every row from the first AlarmCount slots of the Global arrays. The list is cleared
     * first so rows are not duplicated, and each row gets a new item object.
     */
    public void refreshData(){
        data.clear();
        int[] icons = {R.drawable.ic_new_alarm};
        int[] deleteicons = {R.drawable.ic_delete};
        for (int i = 0; i < Global.AlarmCount; i++) {
            RecyclerViewIngredients current = new RecyclerViewIngredients();
            current.IconId = icons[0];
            // The title keeps the 24-hour hour; onBindViewHolder converts it when 12-hour mode is
            // on.
            current.title = Global.toDigit(Global.AlarmHour[i]) + ":" + Global.toDigit(Global.AlarmMinute[i]);
            current.AMPM = Global.AlarmAMPM[i];
            current.alarmRepeatMonRV = Global.AlarmRepeatMon[i];
            current.alarmRepeatTueRV = Global.AlarmRepeatTue[i];
            current.alarmRepeatWedRV = Global.AlarmRepeatWed[i];
            current.alarmRepeatThuRV = Global.AlarmRepeatThu[i];
            current.alarmRepeatFriRV = Global.AlarmRepeatFri[i];
            current.alarmRepeatSatRV = Global.AlarmRepeatSat[i];
            current.alarmRepeatSunRV = Global.AlarmRepeatSun[i];
            current.alarmActive = Global.AlarmActive[i];
            current.DeleteIconId = deleteicons[0];
            current.rvAlarmName = Global.AlarmName[i];
            current.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[i];
            current.alarmFutureDateSelected = Global.AlarmFutureDateSelected[i];
            current.alarmFutureYear = Global.AlarmFutureYear[i];
            current.alarmFutureMonth = Global.AlarmFutureMonth[i];
            current.alarmFutureDay = Global.AlarmFutureDay[i];
            current.alarmSoundType = Global.AlarmSoundType[i];
            // hasVibration and hasMath are true for any stored value above 0.
            current.hasVibration = Global.AlarmVibrate[i] > 0;
            current.hasMath = Global.AlarmMath[i] > 0;
            data.add(current);
        }

        notifyDataSetChanged();

    }

    /**
     * Replaces the rows with the contents of list. The items are added into data, so later changes
     * to list itself are not seen. Passing data itself leaves it empty, since clear runs before
     * addAll.
     */
    public void update(ArrayList<RecyclerViewIngredients> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Reinserts the alarm saved by the latest ReOrderList at Global.lastDeletedPos, rebuilds the
     * rows and restores widget indices. It needs the pseudo* fields to still hold the deleted
     * alarm, so it must run before any moveUp or moveDown, which reuse those fields as swap space.
     */
    public void undoDelete(){

        // Shift the following alarms back up to make room for the restored one
        for (int i = Global.AlarmCount; i > Global.lastDeletedPos; i--) {
                // The loop runs from the top slot down, so each slot is copied before it is
                // overwritten. Example: after slot 0 of 3 was deleted (count now 2), i = 2 copies
                // slot 1 into 2, then i = 1 copies slot 0 into 1, leaving slot 0 free. Index
                // AlarmCount is written, so the arrays need room for one slot past the current
                // count.
                Global.AlarmFutureDateSelected[i]= Global.AlarmFutureDateSelected[i -1];
                Global.AlarmFutureYear[i]= Global.AlarmFutureYear[i -1];
                Global.AlarmFutureMonth[i]= Global.AlarmFutureMonth[i -1];
                Global.AlarmFutureDay[i]= Global.AlarmFutureDay[i -1];
                Global.AlarmHour[i]= Global.AlarmHour[i -1];
                Global.AlarmMinute[i]= Global.AlarmMinute[i -1];
                Global.AlarmAMPM[i]= Global.AlarmAMPM[i -1];
                Global.AlarmName[i]= Global.AlarmName[i -1];
                Global.AlarmSoundType[i]= Global.AlarmSoundType[i -1];
                Global.AlarmRingtone[i]= Global.AlarmRingtone[i -1];
                Global.AlarmMedia[i]= Global.AlarmMedia[i -1];
                Global.AlarmSnooze[i]= Global.AlarmSnooze[i -1];
                Global.AlarmVolume[i]= Global.AlarmVolume[i -1];
                Global.AlarmVolumeCres[i]= Global.AlarmVolumeCres[i -1];
                Global.AlarmVibrate[i]= Global.AlarmVibrate[i -1];
                Global.AlarmActive[i]= Global.AlarmActive[i -1];
                Global.AlarmMath[i]= Global.AlarmMath[i -1];
                Global.AlarmRadioTitle[i]= Global.AlarmRadioTitle[i -1];
                Global.AlarmRadioURL[i]= Global.AlarmRadioURL[i -1];
                Global.AlarmRepeatMon[i]= Global.AlarmRepeatMon[i -1];
                Global.AlarmRepeatTue[i]= Global.AlarmRepeatTue[i -1];
                Global.AlarmRepeatWed[i]= Global.AlarmRepeatWed[i -1];
                Global.AlarmRepeatThu[i]= Global.AlarmRepeatThu[i -1];
                Global.AlarmRepeatFri[i]= Global.AlarmRepeatFri[i -1];
                Global.AlarmRepeatSat[i]= Global.AlarmRepeatSat[i -1];
                Global.AlarmRepeatSun[i]= Global.AlarmRepeatSun[i -1];
                Global.AlarmTodayTomorrowFlag[i]= Global.AlarmTodayTomorrowFlag[i -1];
                Global.AlarmExactYear[i]= Global.AlarmExactYear[i -1];
                Global.AlarmExactMonth[i]= Global.AlarmExactMonth[i -1];
                Global.AlarmExactDay[i]= Global.AlarmExactDay[i -1];
                Global.IsAlarmSnoozed[i]= Global.IsAlarmSnoozed[i - 1];
                Global.snoozeMillis[i] = Global.snoozeMillis[i - 1];
                Global.AlarmRemainingSnooze[i]= Global.AlarmRemainingSnooze[i - 1];
                Global.AlarmInSilentMode[i]= Global.AlarmInSilentMode[i - 1];
                Global.AlarmLoudTone[i]= Global.AlarmLoudTone[i - 1];
                Global.silenceAfter[i]= Global.silenceAfter[i - 1];
                // AlarmSoundProfile is shifted along with the other arrays, mirroring the shift in
                // ReOrderList.
                Global.AlarmSoundProfile[i]= Global.AlarmSoundProfile[i - 1];
                Global.AlarmBackGround[i]= Global.AlarmBackGround[i - 1];
                Global.skipNext[i]= Global.skipNext[i - 1];
                Global.AlarmSoundListItem[i]= Global.AlarmSoundListItem[i - 1];
                Global.AlarmMusicBox[i]= Global.AlarmMusicBox[i - 1];
        }

            // Slot lastDeletedPos gets back the copy taken by ReOrderList; AlarmSoundProfile comes
            // from this adapter's deletedSoundProfile rather than from a pseudo field.
            Global.AlarmFutureDateSelected[Global.lastDeletedPos]= Global.pseudoAlarmFutureDateSelected;
            Global.AlarmFutureYear[Global.lastDeletedPos]= Global.pseudoFutureAlarmYear;
            Global.AlarmFutureMonth[Global.lastDeletedPos]= Global.pseudoFutureAlarmMonth;
            Global.AlarmFutureDay[Global.lastDeletedPos]= Global.pseudoFutureAlarmDay;
            Global.AlarmHour[Global.lastDeletedPos]= Global.pseudoAlarmHour;
            Global.AlarmMinute[Global.lastDeletedPos]= Global.pseudoAlarmMinute;
            Global.AlarmAMPM[Global.lastDeletedPos]= Global.pseudoAlarmAMPM;
            Global.AlarmName[Global.lastDeletedPos]= Global.pseudoAlarmName;
            Global.AlarmSoundType[Global.lastDeletedPos]= Global.pseudoAlarmSoundType;
            Global.AlarmRingtone[Global.lastDeletedPos]= Global.pseudoAlarmRingtone;
            Global.AlarmMedia[Global.lastDeletedPos]= Global.pseudoAlarmMedia;
            Global.AlarmSnooze[Global.lastDeletedPos]= Global.pseudoAlarmSnooze;
            Global.AlarmVolume[Global.lastDeletedPos]= Global.pseudoAlarmVolume;
            Global.AlarmVolumeCres[Global.lastDeletedPos]= Global.pseudoAlarmVolumeCres;
            Global.AlarmVibrate[Global.lastDeletedPos]= Global.pseudoAlarmVibrate;
            Global.AlarmActive[Global.lastDeletedPos]= Global.pseudoAlarmActive;
            Global.AlarmMath[Global.lastDeletedPos]= Global.pseudoAlarmMath;
            Global.AlarmRadioTitle[Global.lastDeletedPos]= Global.pseudoAlarmRadioTitle;
            Global.AlarmRadioURL[Global.lastDeletedPos]= Global.pseudoAlarmRadioURL;
            Global.AlarmRepeatMon[Global.lastDeletedPos]= Global.pseudoAlarmRepeatMon;
            Global.AlarmRepeatTue[Global.lastDeletedPos]= Global.pseudoAlarmRepeatTue;
            Global.AlarmRepeatWed[Global.lastDeletedPos]= Global.pseudoAlarmRepeatWed;
            Global.AlarmRepeatThu[Global.lastDeletedPos]= Global.pseudoAlarmRepeatThu;
            Global.AlarmRepeatFri[Global.lastDeletedPos]= Global.pseudoAlarmRepeatFri;
            Global.AlarmRepeatSat[Global.lastDeletedPos]= Global.pseudoAlarmRepeatSat;
            Global.AlarmRepeatSun[Global.lastDeletedPos]= Global.pseudoAlarmRepeatSun;
            Global.AlarmTodayTomorrowFlag[Global.lastDeletedPos]= Global.pseudoAlarmTodayTomorrowFlag;
            Global.AlarmExactYear[Global.lastDeletedPos]= Global.pseudoAlarmExactYear;
            Global.AlarmExactMonth[Global.lastDeletedPos]= Global.pseudoAlarmExactMonth;
            Global.AlarmExactDay[Global.lastDeletedPos]= Global.pseudoAlarmExactDay;
            Global.IsAlarmSnoozed[Global.lastDeletedPos] = Global.pseudoIsAlarmSnoozed;
            Global.snoozeMillis[Global.lastDeletedPos] = Global.pseudoSnoozeMillis;
            Global.AlarmRemainingSnooze[Global.lastDeletedPos]= Global.pseudoAlarmRemainingSnooze;
            Global.AlarmInSilentMode[Global.lastDeletedPos] = Global.pseudoAlarmInSilentMode;
            Global.AlarmLoudTone[Global.lastDeletedPos] = Global.pseudoAlarmLoudTone;
            Global.silenceAfter[Global.lastDeletedPos] = Global.pseudoAlarmSilenceAfter;
            Global.AlarmSoundProfile[Global.lastDeletedPos] = deletedSoundProfile;
            Global.AlarmBackGround[Global.lastDeletedPos] = Global.pseudoAlarmBackground;
            Global.skipNext[Global.lastDeletedPos] = Global.pseudoSkipNext;
            Global.AlarmSoundListItem[Global.lastDeletedPos] = Global.pseudoAlarmSoundListItem;
            Global.AlarmMusicBox[Global.lastDeletedPos] = Global.pseudoAlarmMusicBox;

            // The rows are emptied and the count raised before the alarms are rescheduled and
            // saved, and before the rebuild below, so all of them include the restored slot.
            data.clear();
            Global.AlarmCount++;

            UpdateAlarms.UpdateAllAlarms(context, true);
            SaveToLocals.SaveToSharedPrefs(context);

            new TabFragment_Alarm().switchNoAlarm();

            // Same rebuild as refreshData, over the first AlarmCount slots.
            int[] icons = {R.drawable.ic_new_alarm};
            int[] deleteicons = {R.drawable.ic_delete};
            for (int i = 0; i < Global.AlarmCount; i++) {
                RecyclerViewIngredients current = new RecyclerViewIngredients();
                current.IconId = icons[0];
                current.title = Global.toDigit(Global.AlarmHour[i]) + ":" + Global.toDigit(Global.AlarmMinute[i]);
                current.AMPM = Global.AlarmAMPM[i];
                current.alarmRepeatMonRV = Global.AlarmRepeatMon[i];
                current.alarmRepeatTueRV = Global.AlarmRepeatTue[i];
                current.alarmRepeatWedRV = Global.AlarmRepeatWed[i];
                current.alarmRepeatThuRV = Global.AlarmRepeatThu[i];
                current.alarmRepeatFriRV = Global.AlarmRepeatFri[i];
                current.alarmRepeatSatRV = Global.AlarmRepeatSat[i];
                current.alarmRepeatSunRV = Global.AlarmRepeatSun[i];
                current.alarmActive = Global.AlarmActive[i];
                current.DeleteIconId = deleteicons[0];
                current.rvAlarmName = Global.AlarmName[i];
                current.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[i];
                current.alarmFutureDateSelected = Global.AlarmFutureDateSelected[i];
                current.alarmFutureYear = Global.AlarmFutureYear[i];
                current.alarmFutureMonth = Global.AlarmFutureMonth[i];
                current.alarmFutureDay = Global.AlarmFutureDay[i];
                current.alarmSoundType = Global.AlarmSoundType[i];
                current.hasVibration = Global.AlarmVibrate[i] > 0;
                current.hasMath = Global.AlarmMath[i] > 0;
                data.add(current);
            }

            notifyDataSetChanged();

        // Each widget's stored index is raised by one again if ReOrderList lowered it. Example: a
        // widget on index 2 with slot 0 deleted was stored as 1; here it goes back to 2.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisAppWidgetComponentName = new ComponentName(context.getPackageName(), WidgetAlarm.class.getName());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName);
        int currentWidgetId;
        int value;
        for (int appWidgetId : appWidgetIds) {
            currentWidgetId = appWidgetId;
            // A widget with no stored entry reads as 0.
            value = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", context.MODE_PRIVATE).getInt("appwidget_" + currentWidgetId, 0);
            // When ReOrderList lowered this widget's index, the stored index is raised by one
            // here. The flag is cleared after the loop.
            if(shiftedWidgetIds.contains(currentWidgetId)) {
                value++;
            }
            // lastDeletedPos is clamped to 0 first. Both branches below write the same value, so
            // the comparison does not change the stored result.
            if (Global.lastDeletedPos < 0) Global.lastDeletedPos = 0;
            if (Global.lastDeletedPos < value) {
                SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", context.MODE_PRIVATE).edit();
                editor.putInt("appwidget_" + currentWidgetId, value);
                editor.apply();
            } else {
                SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", context.MODE_PRIVATE).edit();
                editor.putInt("appwidget_" + currentWidgetId, value);
                editor.apply();
            }
        }
        Global.AlarmWidgetDecremented = false;
    }

    /**
     * Swaps slot position with slot position - 1 in every Global array and swaps the widgets that
     * point at either slot. Needs position from 1 to AlarmCount - 1; the popup offers Move up only
     * for rows other than the first.
     */
    public void moveUp(int position){

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisAppWidgetComponentName = new ComponentName(context.getPackageName(), WidgetAlarm.class.getName());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName);
        int currentWidgetId;
        int value;
        // Each widget's index is read once, before any write, so a widget matches at most one of
        // the two tests. Example: position 3 sends a widget on 3 to 2 and a widget on 2 to 3.
        for (int i=0;i <appWidgetIds.length; i++) {
            currentWidgetId = appWidgetIds[i];
            value = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", context.MODE_PRIVATE).getInt("appwidget_" + currentWidgetId, 0);
            if(value == position) {
                SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", context.MODE_PRIVATE).edit();
                editor.putInt("appwidget_" + currentWidgetId, value - 1);
                editor.apply();
            }
            if (value == position - 1) {
                SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", context.MODE_PRIVATE).edit();
                editor.putInt("appwidget_" + currentWidgetId, value + 1);
                editor.apply();
            }
        }

                    // Three-step swap through the pseudo* fields: save slot position, copy the
                    // slot above into it, then write the saved values into the slot above. This
                    // overwrites the copy a delete left there for undoDelete.
                    Global.pseudoAlarmFutureDateSelected = Global.AlarmFutureDateSelected[position];
                    Global.pseudoFutureAlarmYear = Global.AlarmFutureYear[position];
                    Global.pseudoFutureAlarmMonth = Global.AlarmFutureMonth[position];
                    Global.pseudoFutureAlarmDay = Global.AlarmFutureDay[position];
                    Global.pseudoAlarmHour = Global.AlarmHour[position];
                    Global.pseudoAlarmMinute = Global.AlarmMinute[position];
                    Global.pseudoAlarmAMPM = Global.AlarmAMPM[position];
                    Global.pseudoAlarmName = Global.AlarmName[position];
                    Global.pseudoAlarmSoundType = Global.AlarmSoundType[position];
                    Global.pseudoAlarmRingtone = Global.AlarmRingtone[position];
                    Global.pseudoAlarmMedia = Global.AlarmMedia[position];
                    Global.pseudoAlarmSnooze = Global.AlarmSnooze[position];
                    Global.pseudoAlarmVolume = Global.AlarmVolume[position];
                    Global.pseudoAlarmVolumeCres = Global.AlarmVolumeCres[position];
                    Global.pseudoAlarmVibrate = Global.AlarmVibrate[position];
                    Global.pseudoAlarmActive = Global.AlarmActive[position];
                    Global.pseudoAlarmMath = Global.AlarmMath[position];
                    Global.pseudoAlarmRadioTitle = Global.AlarmRadioTitle[position];
                    Global.pseudoAlarmRadioURL = Global.AlarmRadioURL[position];
                    Global.pseudoAlarmRepeatMon = Global.AlarmRepeatMon[position];
                    Global.pseudoAlarmRepeatTue = Global.AlarmRepeatTue[position];
                    Global.pseudoAlarmRepeatWed = Global.AlarmRepeatWed[position];
                    Global.pseudoAlarmRepeatThu = Global.AlarmRepeatThu[position];
                    Global.pseudoAlarmRepeatFri = Global.AlarmRepeatFri[position];
                    Global.pseudoAlarmRepeatSat = Global.AlarmRepeatSat[position];
                    Global.pseudoAlarmRepeatSun = Global.AlarmRepeatSun[position];
                    Global.pseudoAlarmTodayTomorrowFlag = Global.AlarmTodayTomorrowFlag[position];
                    Global.pseudoAlarmExactYear = Global.AlarmExactYear[position];
                    Global.pseudoAlarmExactMonth = Global.AlarmExactMonth[position];
                    Global.pseudoAlarmExactDay = Global.AlarmExactDay[position];
                    Global.pseudoIsAlarmSnoozed = Global.IsAlarmSnoozed[position];
                    Global.pseudoSnoozeMillis = Global.snoozeMillis[position];
                    Global.pseudoAlarmRemainingSnooze = Global.AlarmRemainingSnooze[position];
                    Global.pseudoAlarmInSilentMode = Global.AlarmInSilentMode[position];
                    Global.pseudoAlarmLoudTone = Global.AlarmLoudTone[position];
                    Global.pseudoAlarmSilenceAfter = Global.silenceAfter[position];
                    Global.pseudoAlarmBackground = Global.AlarmBackGround[position];
                    Global.pseudoSkipNext = Global.skipNext[position];
                    Global.pseudoAlarmSoundListItem = Global.AlarmSoundListItem[position];
                    Global.pseudoAlarmMusicBox = Global.AlarmMusicBox[position];

                    // Second step: slot position now takes every field of slot position - 1.
                    Global.AlarmFutureDateSelected[position]= Global.AlarmFutureDateSelected[position - 1];
                    Global.AlarmFutureYear[position]= Global.AlarmFutureYear[position - 1];
                    Global.AlarmFutureMonth[position]= Global.AlarmFutureMonth[position - 1];
                    Global.AlarmFutureDay[position]= Global.AlarmFutureDay[position - 1];
                    Global.AlarmHour[position]= Global.AlarmHour[position - 1];
                    Global.AlarmMinute[position]= Global.AlarmMinute[position - 1];
                    Global.AlarmAMPM[position]= Global.AlarmAMPM[position - 1];
                    Global.AlarmName[position]= Global.AlarmName[position - 1];
                    Global.AlarmSoundType[position]= Global.AlarmSoundType[position - 1];
                    Global.AlarmRingtone[position]= Global.AlarmRingtone[position - 1];
                    Global.AlarmMedia[position]= Global.AlarmMedia[position - 1];
                    Global.AlarmSnooze[position]= Global.AlarmSnooze[position - 1];
                    Global.AlarmVolume[position]= Global.AlarmVolume[position - 1];
                    Global.AlarmVolumeCres[position]= Global.AlarmVolumeCres[position - 1];
                    Global.AlarmVibrate[position]= Global.AlarmVibrate[position - 1];
                    Global.AlarmActive[position]= Global.AlarmActive[position - 1];
                    Global.AlarmMath[position]= Global.AlarmMath[position - 1];
                    Global.AlarmRadioTitle[position]= Global.AlarmRadioTitle[position - 1];
                    Global.AlarmRadioURL[position]= Global.AlarmRadioURL[position - 1];
                    Global.AlarmRepeatMon[position]= Global.AlarmRepeatMon[position - 1];
                    Global.AlarmRepeatTue[position]= Global.AlarmRepeatTue[position - 1];
                    Global.AlarmRepeatWed[position]= Global.AlarmRepeatWed[position - 1];
                    Global.AlarmRepeatThu[position]= Global.AlarmRepeatThu[position - 1];
                    Global.AlarmRepeatFri[position]= Global.AlarmRepeatFri[position - 1];
                    Global.AlarmRepeatSat[position]= Global.AlarmRepeatSat[position - 1];
                    Global.AlarmRepeatSun[position]= Global.AlarmRepeatSun[position - 1];
                    Global.AlarmTodayTomorrowFlag[position]= Global.AlarmTodayTomorrowFlag[position - 1];
                    Global.AlarmExactYear[position]= Global.AlarmExactYear[position - 1];
                    Global.AlarmExactMonth[position]= Global.AlarmExactMonth[position - 1];
                    Global.AlarmExactDay[position]= Global.AlarmExactDay[position - 1];
                    Global.IsAlarmSnoozed[position]= Global.IsAlarmSnoozed[position - 1];
                    Global.snoozeMillis[position] = Global.snoozeMillis[position - 1];
                    Global.AlarmRemainingSnooze[position]= Global.AlarmRemainingSnooze[position - 1];
                    Global.AlarmInSilentMode[position]= Global.AlarmInSilentMode[position - 1];
                    Global.AlarmLoudTone[position]= Global.AlarmLoudTone[position - 1];
                    Global.silenceAfter[position]= Global.silenceAfter[position - 1];
                    Global.AlarmBackGround[position]= Global.AlarmBackGround[position - 1];
                    Global.skipNext[position]= Global.skipNext[position - 1];
                    Global.AlarmSoundListItem[position]= Global.AlarmSoundListItem[position - 1];
                    Global.AlarmMusicBox[position]= Global.AlarmMusicBox[position - 1];

                    // Third step: the slot above receives the values saved in the first step.
                    Global.AlarmFutureDateSelected[position - 1]= Global.pseudoAlarmFutureDateSelected;
                    Global.AlarmFutureYear[position - 1]= Global.pseudoFutureAlarmYear;
                    Global.AlarmFutureMonth[position - 1]= Global.pseudoFutureAlarmMonth;
                    Global.AlarmFutureDay[position - 1]= Global.pseudoFutureAlarmDay;
                    Global.AlarmHour[position - 1]= Global.pseudoAlarmHour;
                    Global.AlarmMinute[position - 1]= Global.pseudoAlarmMinute;
                    Global.AlarmAMPM[position - 1]= Global.pseudoAlarmAMPM;
                    Global.AlarmName[position - 1]= Global.pseudoAlarmName;
                    Global.AlarmSoundType[position - 1]= Global.pseudoAlarmSoundType;
                    Global.AlarmRingtone[position - 1]= Global.pseudoAlarmRingtone;
                    Global.AlarmMedia[position - 1]= Global.pseudoAlarmMedia;
                    Global.AlarmSnooze[position - 1]= Global.pseudoAlarmSnooze;
                    Global.AlarmVolume[position - 1]= Global.pseudoAlarmVolume;
                    Global.AlarmVolumeCres[position - 1]= Global.pseudoAlarmVolumeCres;
                    Global.AlarmVibrate[position - 1]= Global.pseudoAlarmVibrate;
                    Global.AlarmActive[position - 1]= Global.pseudoAlarmActive;
                    Global.AlarmMath[position - 1]= Global.pseudoAlarmMath;
                    Global.AlarmRadioTitle[position - 1]= Global.pseudoAlarmRadioTitle;
                    Global.AlarmRadioURL[position - 1]= Global.pseudoAlarmRadioURL;
                    Global.AlarmRepeatMon[position - 1]= Global.pseudoAlarmRepeatMon;
                    Global.AlarmRepeatTue[position - 1]= Global.pseudoAlarmRepeatTue;
                    Global.AlarmRepeatWed[position - 1]= Global.pseudoAlarmRepeatWed;
                    Global.AlarmRepeatThu[position - 1]= Global.pseudoAlarmRepeatThu;
                    Global.AlarmRepeatFri[position - 1]= Global.pseudoAlarmRepeatFri;
                    Global.AlarmRepeatSat[position - 1]= Global.pseudoAlarmRepeatSat;
                    Global.AlarmRepeatSun[position - 1]= Global.pseudoAlarmRepeatSun;
                    Global.AlarmTodayTomorrowFlag[position - 1]= Global.pseudoAlarmTodayTomorrowFlag;
                    Global.AlarmExactYear[position - 1]= Global.pseudoAlarmExactYear;
                    Global.AlarmExactMonth[position - 1]= Global.pseudoAlarmExactMonth;
                    Global.AlarmExactDay[position - 1]= Global.pseudoAlarmExactDay;
                    Global.IsAlarmSnoozed[position - 1]= Global.pseudoIsAlarmSnoozed;
                    Global.snoozeMillis[position - 1] = Global.pseudoSnoozeMillis;
                    Global.AlarmRemainingSnooze[position - 1]= Global.pseudoAlarmRemainingSnooze;
                    Global.AlarmInSilentMode[position - 1]= Global.pseudoAlarmInSilentMode;
                    Global.AlarmLoudTone[position - 1]= Global.pseudoAlarmLoudTone;
                    Global.silenceAfter[position - 1]= Global.pseudoAlarmSilenceAfter;
                    // AlarmSoundProfile has no pseudo field in this swap, so the two slots'
                    // profiles are exchanged directly.
                    swapSoundProfile(position, position - 1);
                    Global.AlarmBackGround[position - 1]= Global.pseudoAlarmBackground;
                    Global.skipNext[position - 1]= Global.pseudoSkipNext;
                    Global.AlarmSoundListItem[position - 1]= Global.pseudoAlarmSoundListItem;
                    Global.AlarmMusicBox[position - 1]= Global.pseudoAlarmMusicBox;


    }

    /**
     * Swaps slot position with slot position + 1 in every Global array and swaps the widgets
     * pointing at either slot. Needs position from 0 to AlarmCount - 2; the popup hides Move down
     * on the last row.
     */
    public void moveDown(int position){
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisAppWidgetComponentName = new ComponentName(context.getPackageName(), WidgetAlarm.class.getName());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName);
        int currentWidgetId;
        int value;
        // Each widget's index is read once before any write. Example: position 1 sends a widget on
        // 1 to 2 and a widget on 2 to 1.
        for (int i=0;i <appWidgetIds.length; i++) {
            currentWidgetId = appWidgetIds[i];
            value = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", context.MODE_PRIVATE).getInt("appwidget_" + currentWidgetId, 0);
            if(value == position) {
                SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", context.MODE_PRIVATE).edit();
                editor.putInt("appwidget_" + currentWidgetId, value + 1);
                editor.apply();
            }
            if (value == position + 1) {
                SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", context.MODE_PRIVATE).edit();
                editor.putInt("appwidget_" + currentWidgetId, value - 1);
                editor.apply();
            }
        }

        // Same three-step swap as moveUp, through the pseudo* fields, but with the slot below; it
        // also overwrites the copy kept for undoDelete.
        Global.pseudoAlarmFutureDateSelected = Global.AlarmFutureDateSelected[position];
        Global.pseudoFutureAlarmYear = Global.AlarmFutureYear[position];
        Global.pseudoFutureAlarmMonth = Global.AlarmFutureMonth[position];
        Global.pseudoFutureAlarmDay = Global.AlarmFutureDay[position];
        Global.pseudoAlarmHour = Global.AlarmHour[position];
        Global.pseudoAlarmMinute = Global.AlarmMinute[position];
        Global.pseudoAlarmAMPM = Global.AlarmAMPM[position];
        Global.pseudoAlarmName = Global.AlarmName[position];
        Global.pseudoAlarmSoundType = Global.AlarmSoundType[position];
        Global.pseudoAlarmRingtone = Global.AlarmRingtone[position];
        Global.pseudoAlarmMedia = Global.AlarmMedia[position];
        Global.pseudoAlarmSnooze = Global.AlarmSnooze[position];
        Global.pseudoAlarmVolume = Global.AlarmVolume[position];
        Global.pseudoAlarmVolumeCres = Global.AlarmVolumeCres[position];
        Global.pseudoAlarmVibrate = Global.AlarmVibrate[position];
        Global.pseudoAlarmActive = Global.AlarmActive[position];
        Global.pseudoAlarmMath = Global.AlarmMath[position];
        Global.pseudoAlarmRadioTitle = Global.AlarmRadioTitle[position];
        Global.pseudoAlarmRadioURL = Global.AlarmRadioURL[position];
        Global.pseudoAlarmRepeatMon = Global.AlarmRepeatMon[position];
        Global.pseudoAlarmRepeatTue = Global.AlarmRepeatTue[position];
        Global.pseudoAlarmRepeatWed = Global.AlarmRepeatWed[position];
        Global.pseudoAlarmRepeatThu = Global.AlarmRepeatThu[position];
        Global.pseudoAlarmRepeatFri = Global.AlarmRepeatFri[position];
        Global.pseudoAlarmRepeatSat = Global.AlarmRepeatSat[position];
        Global.pseudoAlarmRepeatSun = Global.AlarmRepeatSun[position];
        Global.pseudoAlarmTodayTomorrowFlag = Global.AlarmTodayTomorrowFlag[position];
        Global.pseudoAlarmExactYear = Global.AlarmExactYear[position];
        Global.pseudoAlarmExactMonth = Global.AlarmExactMonth[position];
        Global.pseudoAlarmExactDay = Global.AlarmExactDay[position];
        Global.pseudoIsAlarmSnoozed = Global.IsAlarmSnoozed[position];
        Global.pseudoSnoozeMillis = Global.snoozeMillis[position];
        Global.pseudoAlarmRemainingSnooze = Global.AlarmRemainingSnooze[position];
        Global.pseudoAlarmInSilentMode = Global.AlarmInSilentMode[position];
        Global.pseudoAlarmLoudTone = Global.AlarmLoudTone[position];
        Global.pseudoAlarmSilenceAfter = Global.silenceAfter[position];
        Global.pseudoAlarmBackground = Global.AlarmBackGround[position];
        Global.pseudoSkipNext = Global.skipNext[position];
        Global.pseudoAlarmSoundListItem = Global.AlarmSoundListItem[position];
        Global.pseudoAlarmMusicBox = Global.AlarmMusicBox[position];

        // Second step: slot position now takes every field of slot position + 1.
        Global.AlarmFutureDateSelected[position]= Global.AlarmFutureDateSelected[position + 1];
        Global.AlarmFutureYear[position]= Global.AlarmFutureYear[position + 1];
        Global.AlarmFutureMonth[position]= Global.AlarmFutureMonth[position + 1];
        Global.AlarmFutureDay[position]= Global.AlarmFutureDay[position + 1];
        Global.AlarmHour[position]= Global.AlarmHour[position + 1];
        Global.AlarmMinute[position]= Global.AlarmMinute[position + 1];
        Global.AlarmAMPM[position]= Global.AlarmAMPM[position + 1];
        Global.AlarmName[position]= Global.AlarmName[position + 1];
        Global.AlarmSoundType[position]= Global.AlarmSoundType[position + 1];
        Global.AlarmRingtone[position]= Global.AlarmRingtone[position + 1];
        Global.AlarmMedia[position]= Global.AlarmMedia[position + 1];
        Global.AlarmSnooze[position]= Global.AlarmSnooze[position + 1];
        Global.AlarmVolume[position]= Global.AlarmVolume[position + 1];
        Global.AlarmVolumeCres[position]= Global.AlarmVolumeCres[position + 1];
        Global.AlarmVibrate[position]= Global.AlarmVibrate[position + 1];
        Global.AlarmActive[position]= Global.AlarmActive[position + 1];
        Global.AlarmMath[position]= Global.AlarmMath[position + 1];
        Global.AlarmRadioTitle[position]= Global.AlarmRadioTitle[position + 1];
        Global.AlarmRadioURL[position]= Global.AlarmRadioURL[position + 1];
        Global.AlarmRepeatMon[position]= Global.AlarmRepeatMon[position + 1];
        Global.AlarmRepeatTue[position]= Global.AlarmRepeatTue[position + 1];
        Global.AlarmRepeatWed[position]= Global.AlarmRepeatWed[position + 1];
        Global.AlarmRepeatThu[position]= Global.AlarmRepeatThu[position + 1];
        Global.AlarmRepeatFri[position]= Global.AlarmRepeatFri[position + 1];
        Global.AlarmRepeatSat[position]= Global.AlarmRepeatSat[position + 1];
        Global.AlarmRepeatSun[position]= Global.AlarmRepeatSun[position + 1];
        Global.AlarmTodayTomorrowFlag[position]= Global.AlarmTodayTomorrowFlag[position + 1];
        Global.AlarmExactYear[position]= Global.AlarmExactYear[position + 1];
        Global.AlarmExactMonth[position]= Global.AlarmExactMonth[position + 1];
        Global.AlarmExactDay[position]= Global.AlarmExactDay[position + 1];
        Global.IsAlarmSnoozed[position]= Global.IsAlarmSnoozed[position + 1];
        Global.snoozeMillis[position] = Global.snoozeMillis[position + 1];
        Global.AlarmRemainingSnooze[position]= Global.AlarmRemainingSnooze[position + 1];
        Global.AlarmInSilentMode[position]= Global.AlarmInSilentMode[position + 1];
        Global.AlarmLoudTone[position]= Global.AlarmLoudTone[position + 1];
        Global.silenceAfter[position]= Global.silenceAfter[position + 1];
        Global.AlarmBackGround[position]= Global.AlarmBackGround[position + 1];
        Global.skipNext[position]= Global.skipNext[position + 1];
        Global.AlarmSoundListItem[position]= Global.AlarmSoundListItem[position + 1];
        Global.AlarmMusicBox[position]= Global.AlarmMusicBox[position + 1];

        // Third step: the slot below receives the values saved in the first step.
        Global.AlarmFutureDateSelected[position + 1]= Global.pseudoAlarmFutureDateSelected;
        Global.AlarmFutureYear[position + 1]= Global.pseudoFutureAlarmYear;
        Global.AlarmFutureMonth[position + 1]= Global.pseudoFutureAlarmMonth;
        Global.AlarmFutureDay[position + 1]= Global.pseudoFutureAlarmDay;
        Global.AlarmHour[position + 1]= Global.pseudoAlarmHour;
        Global.AlarmMinute[position + 1]= Global.pseudoAlarmMinute;
        Global.AlarmAMPM[position + 1]= Global.pseudoAlarmAMPM;
        Global.AlarmName[position + 1]= Global.pseudoAlarmName;
        Global.AlarmSoundType[position + 1]= Global.pseudoAlarmSoundType;
        Global.AlarmRingtone[position + 1]= Global.pseudoAlarmRingtone;
        Global.AlarmMedia[position + 1]= Global.pseudoAlarmMedia;
        Global.AlarmSnooze[position + 1]= Global.pseudoAlarmSnooze;
        Global.AlarmVolume[position + 1]= Global.pseudoAlarmVolume;
        Global.AlarmVolumeCres[position + 1]= Global.pseudoAlarmVolumeCres;
        Global.AlarmVibrate[position + 1]= Global.pseudoAlarmVibrate;
        Global.AlarmActive[position + 1]= Global.pseudoAlarmActive;
        Global.AlarmMath[position + 1]= Global.pseudoAlarmMath;
        Global.AlarmRadioTitle[position + 1]= Global.pseudoAlarmRadioTitle;
        Global.AlarmRadioURL[position + 1]= Global.pseudoAlarmRadioURL;
        Global.AlarmRepeatMon[position + 1]= Global.pseudoAlarmRepeatMon;
        Global.AlarmRepeatTue[position + 1]= Global.pseudoAlarmRepeatTue;
        Global.AlarmRepeatWed[position + 1]= Global.pseudoAlarmRepeatWed;
        Global.AlarmRepeatThu[position + 1]= Global.pseudoAlarmRepeatThu;
        Global.AlarmRepeatFri[position + 1]= Global.pseudoAlarmRepeatFri;
        Global.AlarmRepeatSat[position + 1]= Global.pseudoAlarmRepeatSat;
        Global.AlarmRepeatSun[position + 1]= Global.pseudoAlarmRepeatSun;
        Global.AlarmTodayTomorrowFlag[position + 1]= Global.pseudoAlarmTodayTomorrowFlag;
        Global.AlarmExactYear[position + 1]= Global.pseudoAlarmExactYear;
        Global.AlarmExactMonth[position + 1]= Global.pseudoAlarmExactMonth;
        Global.AlarmExactDay[position + 1]= Global.pseudoAlarmExactDay;
        Global.IsAlarmSnoozed[position + 1]= Global.pseudoIsAlarmSnoozed;
        Global.snoozeMillis[position + 1] = Global.pseudoSnoozeMillis;
        Global.AlarmRemainingSnooze[position + 1]= Global.pseudoAlarmRemainingSnooze;
        Global.AlarmInSilentMode[position + 1]= Global.pseudoAlarmInSilentMode;
        Global.AlarmLoudTone[position + 1]= Global.pseudoAlarmLoudTone;
        Global.silenceAfter[position + 1]= Global.pseudoAlarmSilenceAfter;
        // The sound profile is exchanged directly, since the pseudo* swap space has no field for
        // it.
        swapSoundProfile(position, position + 1);
        Global.AlarmBackGround[position + 1]= Global.pseudoAlarmBackground;
        Global.skipNext[position + 1]= Global.pseudoSkipNext;
        Global.AlarmSoundListItem[position + 1]= Global.pseudoAlarmSoundListItem;
        Global.AlarmMusicBox[position + 1]= Global.pseudoAlarmMusicBox;
    }
    /**
     * Removes slot lastDeletedPos from every Global array by shifting the later slots down one,
     * after saving the removed values for undoDelete, then lowers the stored index of widgets that
     * pointed past it. delete calls it before decrementing AlarmCount, so AlarmCount is still the
     * old count here.
     */
    public void ReOrderList(int lastDeletedPos){
        int currentWidgetId;
        int value;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisAppWidgetComponentName = new ComponentName(context.getPackageName(), WidgetAlarm.class.getName());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName);
        // Recorded on Global so undoDelete knows where to reinsert; shiftedWidgetIds is reset so
        // it reflects only this delete.
        Global.lastDeletedPos = lastDeletedPos;
        shiftedWidgetIds.clear();

        // Keep a copy of the deleted alarm so it can be restored by undoDelete()
        Global.pseudoAlarmFutureDateSelected = Global.AlarmFutureDateSelected[Global.lastDeletedPos];
        Global.pseudoFutureAlarmYear = Global.AlarmFutureYear[Global.lastDeletedPos];
        Global.pseudoFutureAlarmMonth = Global.AlarmFutureMonth[Global.lastDeletedPos];
        Global.pseudoFutureAlarmDay = Global.AlarmFutureDay[Global.lastDeletedPos];
        Global.pseudoAlarmHour = Global.AlarmHour[Global.lastDeletedPos];
        Global.pseudoAlarmMinute = Global.AlarmMinute[Global.lastDeletedPos];
        Global.pseudoAlarmAMPM = Global.AlarmAMPM[Global.lastDeletedPos];
        Global.pseudoAlarmName = Global.AlarmName[Global.lastDeletedPos];
        Global.pseudoAlarmSoundType = Global.AlarmSoundType[Global.lastDeletedPos];
        Global.pseudoAlarmRingtone = Global.AlarmRingtone[Global.lastDeletedPos];
        Global.pseudoAlarmMedia = Global.AlarmMedia[Global.lastDeletedPos];
        Global.pseudoAlarmSnooze = Global.AlarmSnooze[Global.lastDeletedPos];
        Global.pseudoAlarmVolume = Global.AlarmVolume[Global.lastDeletedPos];
        Global.pseudoAlarmVolumeCres = Global.AlarmVolumeCres[Global.lastDeletedPos];
        Global.pseudoAlarmVibrate = Global.AlarmVibrate[Global.lastDeletedPos];
        Global.pseudoAlarmActive = Global.AlarmActive[Global.lastDeletedPos];
        Global.pseudoAlarmMath = Global.AlarmMath[Global.lastDeletedPos];
        Global.pseudoAlarmRadioTitle = Global.AlarmRadioTitle[Global.lastDeletedPos];
        Global.pseudoAlarmRadioURL = Global.AlarmRadioURL[Global.lastDeletedPos];
        Global.pseudoAlarmRepeatMon = Global.AlarmRepeatMon[Global.lastDeletedPos];
        Global.pseudoAlarmRepeatTue = Global.AlarmRepeatTue[Global.lastDeletedPos];
        Global.pseudoAlarmRepeatWed = Global.AlarmRepeatWed[Global.lastDeletedPos];
        Global.pseudoAlarmRepeatThu = Global.AlarmRepeatThu[Global.lastDeletedPos];
        Global.pseudoAlarmRepeatFri = Global.AlarmRepeatFri[Global.lastDeletedPos];
        Global.pseudoAlarmRepeatSat = Global.AlarmRepeatSat[Global.lastDeletedPos];
        Global.pseudoAlarmRepeatSun = Global.AlarmRepeatSun[Global.lastDeletedPos];
        Global.pseudoAlarmTodayTomorrowFlag = Global.AlarmTodayTomorrowFlag[Global.lastDeletedPos];
        Global.pseudoAlarmExactYear = Global.AlarmExactYear[Global.lastDeletedPos];
        Global.pseudoAlarmExactMonth = Global.AlarmExactMonth[Global.lastDeletedPos];
        Global.pseudoAlarmExactDay = Global.AlarmExactDay[Global.lastDeletedPos];
        Global.pseudoIsAlarmSnoozed = Global.IsAlarmSnoozed[Global.lastDeletedPos];
        Global.pseudoSnoozeMillis = Global.snoozeMillis[Global.lastDeletedPos];
        Global.pseudoAlarmRemainingSnooze = Global.AlarmRemainingSnooze[Global.lastDeletedPos];
        Global.pseudoAlarmInSilentMode = Global.AlarmInSilentMode[Global.lastDeletedPos];
        Global.pseudoAlarmLoudTone = Global.AlarmLoudTone[Global.lastDeletedPos];
        Global.pseudoAlarmSilenceAfter = Global.silenceAfter[Global.lastDeletedPos];
        Global.pseudoAlarmBackground = Global.AlarmBackGround[Global.lastDeletedPos];
        Global.pseudoSkipNext = Global.skipNext[Global.lastDeletedPos];
        Global.pseudoAlarmSoundListItem = Global.AlarmSoundListItem[Global.lastDeletedPos];
        Global.pseudoAlarmMusicBox = Global.AlarmMusicBox[Global.lastDeletedPos];
        // The sound profile is saved on the adapter, not in a pseudo field, and undoDelete reads
        // it from there.
        deletedSoundProfile = Global.AlarmSoundProfile[Global.lastDeletedPos];

        // Shifts slots lastDeletedPos + 1 through AlarmCount - 1 down by one, going upward so each
        // source is read before it is overwritten. The last old slot keeps its values and lies
        // past the new count once delete lowers AlarmCount. Example: 4 alarms, slot 1 deleted:
        // slot 1 gets 2, slot 2 gets 3.
        for (int i = lastDeletedPos; i < Global.AlarmCount - 1; i++) {
            Global.AlarmFutureDateSelected[i]= Global.AlarmFutureDateSelected[i + 1];
            Global.AlarmFutureYear[i]= Global.AlarmFutureYear[i + 1];
            Global.AlarmFutureMonth[i]= Global.AlarmFutureMonth[i + 1];
            Global.AlarmFutureDay[i]= Global.AlarmFutureDay[i + 1];
            Global.AlarmHour[i]= Global.AlarmHour[i + 1];
            Global.AlarmMinute[i]= Global.AlarmMinute[i + 1];
            Global.AlarmAMPM[i]= Global.AlarmAMPM[i + 1];
            Global.AlarmName[i]= Global.AlarmName[i + 1];
            Global.AlarmSoundType[i]= Global.AlarmSoundType[i + 1];
            Global.AlarmRingtone[i]= Global.AlarmRingtone[i + 1];
            Global.AlarmMedia[i]= Global.AlarmMedia[i + 1];
            Global.AlarmSnooze[i]= Global.AlarmSnooze[i + 1];
            Global.AlarmVolume[i]= Global.AlarmVolume[i + 1];
            Global.AlarmVolumeCres[i]= Global.AlarmVolumeCres[i + 1];
            Global.AlarmVibrate[i]= Global.AlarmVibrate[i + 1];
            Global.AlarmActive[i]= Global.AlarmActive[i + 1];
            Global.AlarmMath[i]= Global.AlarmMath[i + 1];
            Global.AlarmRadioTitle[i]= Global.AlarmRadioTitle[i + 1];
            Global.AlarmRadioURL[i]= Global.AlarmRadioURL[i + 1];
            Global.AlarmRepeatMon[i]= Global.AlarmRepeatMon[i + 1];
            Global.AlarmRepeatTue[i]= Global.AlarmRepeatTue[i + 1];
            Global.AlarmRepeatWed[i]= Global.AlarmRepeatWed[i + 1];
            Global.AlarmRepeatThu[i]= Global.AlarmRepeatThu[i + 1];
            Global.AlarmRepeatFri[i]= Global.AlarmRepeatFri[i + 1];
            Global.AlarmRepeatSat[i]= Global.AlarmRepeatSat[i + 1];
            Global.AlarmRepeatSun[i]= Global.AlarmRepeatSun[i + 1];
            Global.AlarmTodayTomorrowFlag[i]= Global.AlarmTodayTomorrowFlag[i + 1];
            Global.AlarmExactYear[i]= Global.AlarmExactYear[i + 1];
            Global.AlarmExactMonth[i]= Global.AlarmExactMonth[i + 1];
            Global.AlarmExactDay[i]= Global.AlarmExactDay[i + 1];
            Global.IsAlarmSnoozed[i]= Global.IsAlarmSnoozed[i + 1];
            Global.snoozeMillis[i] = Global.snoozeMillis[i + 1];
            Global.AlarmRemainingSnooze[i]= Global.AlarmRemainingSnooze[i + 1];
            Global.AlarmInSilentMode[i]= Global.AlarmInSilentMode[i + 1];
            Global.AlarmLoudTone[i]= Global.AlarmLoudTone[i + 1];
            Global.silenceAfter[i]= Global.silenceAfter[i + 1];
            // Unlike moveUp and moveDown, this shift moves AlarmSoundProfile together with the
            // other arrays.
            Global.AlarmSoundProfile[i]= Global.AlarmSoundProfile[i + 1];
            Global.AlarmBackGround[i]= Global.AlarmBackGround[i + 1];
            Global.skipNext[i]= Global.skipNext[i + 1];
            Global.AlarmSoundListItem[i]= Global.AlarmSoundListItem[i + 1];
            Global.AlarmMusicBox[i]= Global.AlarmMusicBox[i + 1];
        }

        // Each widget stores an alarm index under "appwidget_<widgetId>" in the
        // "ixlatec.theclock.WidgetAlarm" preferences. Indices above the deleted slot drop by one,
        // and AlarmWidgetDecremented records this so undoDelete() can raise them again. Example:
        // with 3 alarms, a widget on index 2 and index 0 deleted, the widget is set to 1.
        for (int appWidgetId : appWidgetIds) {
            currentWidgetId = appWidgetId;
            value = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", context.MODE_PRIVATE).getInt("appwidget_" + currentWidgetId, 0);
            // Only widgets strictly past the deleted slot are lowered and recorded; a widget on
            // the deleted slot itself keeps its index unless the next test applies.
            if (lastDeletedPos < value) {
                SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", context.MODE_PRIVATE).edit();
                editor.putInt("appwidget_" + currentWidgetId, value - 1);
                editor.apply();
                Global.AlarmWidgetDecremented = true;
                shiftedWidgetIds.add(currentWidgetId);
            }
            // A widget on the last old index is also written as value - 1. If it already passed
            // the test above, both writes store the same value, so it drops once. If the deleted
            // slot is that last one, only this write applies and the widget is not added to
            // shiftedWidgetIds: with 3 alarms, a widget on 2 and slot 2 deleted, the widget
            // becomes 1.
            if (Global.AlarmCount - 1 == value) {
                SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", context.MODE_PRIVATE).edit();
                editor.putInt("appwidget_" + currentWidgetId, value - 1);
                editor.apply();
            }
        }
    }
    /**
     * Builds a comma-separated list of the selected days, starting the week on Sunday or Monday
     * according to Global.isFirstDayofWeekSunday. getDayName receives 1 for Sunday through 7 for
     * Saturday. Example: Monday and Wednesday selected on a Monday-first week give the names for 2
     * and 4 joined by a comma and space.
     */
    private String getSelectedDays(boolean isMonday, boolean isTuesday, boolean isWednesday, boolean isThursday, boolean isFriday, boolean isSaturday, boolean isSunday) {
        String selectedWeekdays = "";

            if(Global.isFirstDayofWeekSunday == true) {

                if (isSunday) {
                    // The first possible entry uses = instead of +=; this gives the same result
                    // because the string is still empty at that point.
                    selectedWeekdays = Global.getDayName(1) + ", ";
                }
                if (isMonday) {
                    selectedWeekdays += Global.getDayName(2) + ", ";
                }
                if (isTuesday) {
                    selectedWeekdays += Global.getDayName(3) + ", ";
                }
                if (isWednesday) {
                    selectedWeekdays += Global.getDayName(4) + ", ";
                }
                if (isThursday) {
                    selectedWeekdays += Global.getDayName(5) + ", ";
                }

                if (isFriday) {
                    selectedWeekdays += Global.getDayName(6) + ", ";
                }
                if (isSaturday) {
                    selectedWeekdays += Global.getDayName(7) + ", ";
                }
            } else {
                // Monday-first order: Monday to Saturday, then Sunday last.
                if (isMonday) {
                    selectedWeekdays = Global.getDayName(2) + ", ";
                }
                if (isTuesday) {
                    selectedWeekdays += Global.getDayName(3) + ", ";
                }
                if (isWednesday) {
                    selectedWeekdays += Global.getDayName(4) + ", ";
                }
                if (isThursday) {
                    selectedWeekdays += Global.getDayName(5) + ", ";
                }

                if (isFriday) {
                    selectedWeekdays += Global.getDayName(6) + ", ";
                }
                if (isSaturday) {
                    selectedWeekdays += Global.getDayName(7) + ", ";
                }
                if (isSunday) {
                    selectedWeekdays += Global.getDayName(1) + ", ";
                }
            }

        // Every added name ends with ", ", and the final two characters are cut here. At least one
        // day must be selected: with none, the empty string gives substring(0, -2), which throws
        // StringIndexOutOfBoundsException.
        return selectedWeekdays.substring(0, selectedWeekdays.length() - 2);
    }
    /**
     * Swaps the sound profiles stored in slots a and b.
     */
    private static void swapSoundProfile(int a, int b) {
        // Used by moveUp and moveDown, whose pseudo* swap space has no sound-profile field; a and
        // b must both be valid slot indices.
        int temp = Global.AlarmSoundProfile[a];
        Global.AlarmSoundProfile[a] = Global.AlarmSoundProfile[b];
        Global.AlarmSoundProfile[b] = temp;
    }

    /**
     * Launches intent from the given context and does nothing when intent is null; a fixed debug
     * line is logged through the imported Logger first.
     */
    private static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
