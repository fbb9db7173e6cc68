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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Adapter over the static data list. getItemCount reports data.size(), so the number of rows
 * follows the snapshot, not Global.AlarmCount, until refreshData or undoDelete rebuilds the list
 * from the current count.
 */
public class VivzAdapterSimple extends RecyclerView.Adapter<VivzAdapterSimple.MyViewHolderSimple> {
    private LayoutInflater inflater;
    /**
     * Static, so every adapter instance and every view holder reads and writes the same list. The
     * constructor replaces it with the caller's list, and refreshData, update, delete and
     * undoDelete call clear, add or remove on it, so the list handed in must be mutable.
     */
    public static List<RecyclerViewIngredients> data = Collections.emptyList();
    /**
     * Used for resources, colors, preferences, starting ActivitySubAlarm, and the widget and
     * notification services in the methods below.
     */
    private Context context;
    private RecyclerView recyclerView;
    private VivzAdapterSimple adapter;

    /**
     * Popup-menu visibility flags. They are adapter fields shared by all rows, so the
     * settings-icon handler resets all five before working them out for the tapped row; any item
     * whose flag stays false is removed from that popup.
     */
    private boolean showSkipNext = false;
    private boolean showCancelSkipNext = false;
    private boolean showCancelSnooze = false;
    private boolean showMoveUp = false;
    private boolean showMoveDown = false;

    // Sound profile of the alarm most recently removed by ReOrderList, restored by undoDelete.
    private static int deletedSoundProfile;
    // Widgets moved down by ReOrderList, moved back up by undoDelete.
    private static final List<Integer> shiftedWidgetIds = new ArrayList<>();

    // Constructor
    public VivzAdapterSimple(Context context, List<RecyclerViewIngredients> data) {
        // Assigning through this.data writes the static field, so building a second adapter also
        // changes the list that the first adapter shows.
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public MyViewHolderSimple onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated without attaching it to parent, because RecyclerView attaches rows
        // itself. All click listeners are wired once in the MyViewHolderSimple constructor, not on
        // each bind, so they must read the row index when clicked.
        View view = inflater.inflate(R.layout.custom_row_simple, parent, false);

        MyViewHolderSimple holder = new MyViewHolderSimple(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolderSimple holder, final int position) {

        // The row object supplies time, name, schedule, date and repeat flags; snooze and skip
        // state are read later straight from Global at the same index, which assumes data is in
        // Global index order.
        final RecyclerViewIngredients current = data.get(position);

        // In 12-hour mode the stored title is split again: characters 0–1 hold the 24-hour hour
        // and 3–4 the minutes, matching the toDigit(hour) + ":" + toDigit(minute) form that
        // refreshData builds. The hour maps 0 to 12 and 13–23 to 1–11, so "14:05" shows as 2:05
        // and "00:30" as 12:30, while 1–12 stay unchanged.
        if (Global.isClock12Hour) {
            String hour = current.title.substring(0,2);
            String minute = current.title.substring(3,5);
            int h = Integer.parseInt(hour);
            if (h == 0) h = 12;
            else if (h > 12) {
                h = h - 12;
            }
            // Only the hour goes through Global.toLocale; the minute substring is shown as it is
            // stored.
            String eh = Global.toLocale(h);
            holder.title.setText(eh + ":" + minute);
        } else {
            holder.title.setText(current.title);
        }

        // These calendars are only sample times, 01:40 and 14:40. Formatting them with the pattern
        // "a" yields the default locale's AM and PM markers, so the markers are never hard-coded
        // strings.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 1);
        cal.set(Calendar.MINUTE, 40);

        Calendar cal2 = Calendar.getInstance();
        cal2.set(Calendar.HOUR_OF_DAY, 14);
        cal2.set(Calendar.MINUTE, 40);

        SimpleDateFormat sdfAM = new SimpleDateFormat("a");
        SimpleDateFormat sdfPM = new SimpleDateFormat("a");
        String AM = sdfAM.format(cal.getTime());
        String PM = sdfPM.format(cal2.getTime());
        // current.AMPM false picks the AM marker and true the PM marker. In 24-hour mode the
        // marker is set to an empty string so a recycled row does not keep an old one.
        if (Global.isClock12Hour) {
            if (!current.AMPM) {
                holder.textAlarmAMPM.setText(AM);
            } else {
                holder.textAlarmAMPM.setText(PM);
            }
        } else {
            holder.textAlarmAMPM.setText("");
        }

        holder.rvAlarmName.setText(current.rvAlarmName);

        // Builds the one-off target date from the row's stored year, month and day; hour and
        // minute stay at the current moment and do not matter. The stored month goes into
        // Calendar.MONTH unchanged, and Calendar counts months from 0.
        Calendar FutureDate = Calendar.getInstance();
        FutureDate.set(Calendar.YEAR, current.alarmFutureYear);
        FutureDate.set(Calendar.MONTH, current.alarmFutureMonth);
        FutureDate.set(Calendar.DAY_OF_MONTH, current.alarmFutureDay);
        // Gives a short date such as "Tue, Mar 5" in an English locale; it is shown only by case
        // 13 below.
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
        String result2 = sdf2.format(FutureDate.getTime());
        // rvTodayTomorrow picks the schedule label by the string resources used: 0 today, 1
        // tomorrow, 2 weekdays, 3 every day, 4 weekends, 5–11 one weekday each from Monday to
        // Sunday, 12 selected days, 13 a set date. Any other value sets no text, so the label
        // keeps what the recycled view last showed.
        switch(current.rvTodayTomorrow) {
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
                holder.rvTodayTomorrow.setText(R.string.strSelectedDays);
                break;
            case 13:
                // Case 13 shows the Tomorrow string when the stored date is exactly one calendar
                // day after today; any other date, today included, shows the formatted date.
                if (isTomorrow(FutureDate)) {
                    holder.rvTodayTomorrow.setText(R.string.strTomorrow);
                } else {
                    holder.rvTodayTomorrow.setText(result2);
                }
                break;
        }

        // Inactive rows draw all four texts in tabTextColor, and only the settings icon's tint
        // depends on the theme. The schedule label keeps this color unless the snooze or skip-next
        // notice at the end of the method recolors it.
        if (!current.alarmActive) {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            holder.textAlarmAMPM.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            holder.rvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            // Global.isThemeDark is indexed by Global.selectedTheme, so selectedTheme must be a
            // valid index into that array.
            if (Global.isThemeDark[Global.selectedTheme]) {
                holder.settingsIcon.setColorFilter(ContextCompat.getColor(context, R.color.tabTextColor), PorterDuff.Mode.SRC_IN);
            } else {
                holder.settingsIcon.setColorFilter(ContextCompat.getColor(context, R.color.StandardTextColor), PorterDuff.Mode.SRC_IN);
            }

        } else {
            // Active rows use light text in dark themes and dark text in light themes; the
            // settings icon gets kremRengi or primary8.
            if (Global.isThemeDark[Global.selectedTheme]) {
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
            // The schedule label of an active row takes the accent color for Global.selectedAccent
            // 0–6. Any other value sets no color, so the label keeps the color the recycled view
            // had.
            switch (Global.selectedAccent) {
                case 0: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor0)); break;
                case 1: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor1)); break;
                case 2: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor2)); break;
                case 3: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor3)); break;
                case 4: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor4)); break;
                case 5: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor5)); break;
                case 6: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor6)); break;
            }
        }

        // The seven day views are slots in display order, not fixed days. When the week starts on
        // Sunday the first slot, tvRepeatDaysMonRV, shows getDayName(1) and the others follow with
        // 2–7; otherwise the slots show 2–7 and the last slot shows getDayName(1).
        if (Global.isFirstDayofWeekSunday) {
            holder.tvRepeatDaysMonRV.setText(Global.getDayName(1));
            holder.tvRepeatDaysTueRV.setText(Global.getDayName(2));
            holder.tvRepeatDaysWedRV.setText(Global.getDayName(3));
            holder.tvRepeatDaysThuRV.setText(Global.getDayName(4));
            holder.tvRepeatDaysFriRV.setText(Global.getDayName(5));
            holder.tvRepeatDaysSatRV.setText(Global.getDayName(6));
            holder.tvRepeatDaysSunRV.setText(Global.getDayName(7));
        } else {
            holder.tvRepeatDaysMonRV.setText(Global.getDayName(2));
            holder.tvRepeatDaysTueRV.setText(Global.getDayName(3));
            holder.tvRepeatDaysWedRV.setText(Global.getDayName(4));
            holder.tvRepeatDaysThuRV.setText(Global.getDayName(5));
            holder.tvRepeatDaysFriRV.setText(Global.getDayName(6));
            holder.tvRepeatDaysSatRV.setText(Global.getDayName(7));
            holder.tvRepeatDaysSunRV.setText(Global.getDayName(1));
        }

        // Each slot picks one of four colors from its repeat flag and alarmActive: inactive and
        // not repeating gives StandardTextColor in dark themes and tabTextColor in light ones;
        // inactive and repeating swaps those two; active and not repeating is tabTextColor in both
        // themes; active and repeating is kremRengi in dark themes and textFullBlack in light
        // ones. The four branches cover every pair of flags.
        if (Global.isFirstDayofWeekSunday) {
            // Sunday-first layout: the first slot is colored from the Sunday flag, and each later
            // slot from the flag one day before its view name, e.g. tvRepeatDaysTueRV from
            // alarmRepeatMonRV.
            if (!current.alarmRepeatSunRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatSunRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatSunRV && current.alarmActive) {
                holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatSunRV && current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

            // Second slot, colored from the Monday flag.
            if (!current.alarmRepeatMonRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatMonRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatMonRV && current.alarmActive) {
                holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatMonRV && current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

            // Third slot, colored from the Tuesday flag.
            if (!current.alarmRepeatTueRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatTueRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatTueRV && current.alarmActive) {
                holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatTueRV && current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

            // Fourth slot, colored from the Wednesday flag.
            if (!current.alarmRepeatWedRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatWedRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatWedRV && current.alarmActive) {
                holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatWedRV && current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

            // Fifth slot, colored from the Thursday flag.
            if (!current.alarmRepeatThuRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatThuRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatThuRV && current.alarmActive) {
                holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatThuRV && current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

            // Sixth slot, colored from the Friday flag.
            if (!current.alarmRepeatFriRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatFriRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatFriRV && current.alarmActive) {
                holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatFriRV && current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

            // Last slot, colored from the Saturday flag in this layout.
            if (!current.alarmRepeatSatRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatSatRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatSatRV && current.alarmActive) {
                holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatSatRV && current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

        } else {
            // Monday-first layout: each slot is colored from the flag that matches its own view
            // name, with the same four-way color rule as the Sunday-first layout.
            if (!current.alarmRepeatMonRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatMonRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatMonRV && current.alarmActive) {
                holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatMonRV && current.alarmActive){
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

            if (!current.alarmRepeatTueRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatTueRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatTueRV && current.alarmActive) {
                holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatTueRV && current.alarmActive){
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

            if (!current.alarmRepeatWedRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatWedRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatWedRV && current.alarmActive) {
                holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatWedRV && current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

            if (!current.alarmRepeatThuRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatThuRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatThuRV && current.alarmActive) {
                holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatThuRV && current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

            if (!current.alarmRepeatFriRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatFriRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatFriRV && current.alarmActive) {
                holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatFriRV && current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

            if (!current.alarmRepeatSatRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatSatRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatSatRV && current.alarmActive) {
                holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatSatRV && current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }

            // In this layout the last slot shows getDayName(1) and is colored from the Sunday
            // flag.
            if (!current.alarmRepeatSunRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                } else {
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                }
            } else if (current.alarmRepeatSunRV && !current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
                } else {
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
                }
            } else if (!current.alarmRepeatSunRV && current.alarmActive) {
                holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
            } else if (current.alarmRepeatSunRV && current.alarmActive) {
                if (Global.isThemeDark[Global.selectedTheme]) {
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
                } else {
                    holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
            }
        }

        // The snooze and skip-next notices come last so they replace both the schedule text and
        // its color. When both flags are set, the skip-next text wins because it is written
        // second.
        if (Global.IsAlarmSnoozed[position]) {
            holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
            // The label reads the snoozed string followed, in parentheses, by
            // Global.convertMillisToTimeString of the stored snooze time for this index.
            holder.rvTodayTomorrow.setText(context.getString(R.string.snoozed) + " (" + Global.convertMillisToTimeString(Global.snoozeMillis[position]) + ")");
        }
        if (Global.skipNext[position]) {
            holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
            holder.rvTodayTomorrow.setText(R.string.skip_next);
        }
        // The checkbox is set last. setChecked does not fire the click listener, so binding a row
        // never toggles its alarm.
        holder.checkBox.setChecked(current.alarmActive);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * True only when the target's year, month and day equal those of now plus one day. Adding to
     * DAY_OF_MONTH rolls over months and years, so on 31 December the target must be 1 January of
     * the next year.
     */
    private boolean isTomorrow(final Calendar targetCalendar) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1); // Add one day to today's date

        // Compare the date part of tomorrow with the target date part (without time part)
        return targetCalendar.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                && targetCalendar.get(Calendar.MONTH) == tomorrow.get(Calendar.MONTH)
                && targetCalendar.get(Calendar.DAY_OF_MONTH) == tomorrow.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Holds one row's views and owns every interaction for that row: the on/off checkbox, a tap on
     * the row, and the settings popup. As an inner class it reaches the adapter's context, data
     * and methods. Each handler reads the row index again with getAdapterPosition at click time,
     * since the holder is reused for other rows, and turns a negative result (no current position)
     * into 0, which acts on the first alarm.
     */
    class MyViewHolderSimple extends RecyclerView.ViewHolder {
        TextView title;
        TextView textAlarmAMPM;
        CheckBox checkBox;
        TextView tvRepeatDaysMonRV;
        TextView tvRepeatDaysTueRV;
        TextView tvRepeatDaysWedRV;
        TextView tvRepeatDaysThuRV;
        TextView tvRepeatDaysFriRV;
        TextView tvRepeatDaysSatRV;
        TextView tvRepeatDaysSunRV;
        ImageView settingsIcon;
        TextView rvAlarmName;
        TextView rvTodayTomorrow;
        ConstraintLayout wholeRow;
        /**
         * Results of the time dialog in getKeyboardHourMin, kept as fields so the anonymous
         * listeners inside that dialog can set them.
         */
        private int outHour, outMin;
        private boolean outAMPM;

        public MyViewHolderSimple(final View itemView) {
            super(itemView);
            // Every view is looked up once here, so onBindViewHolder only sets their content; the
            // ids come from custom_row_simple.
            title = (TextView) itemView.findViewById(R.id.intro2listText);
            textAlarmAMPM = (TextView) itemView.findViewById(R.id.textAMPM);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            tvRepeatDaysMonRV = (TextView) itemView.findViewById(R.id.textDayMon);
            tvRepeatDaysTueRV = (TextView) itemView.findViewById(R.id.textDayTue);
            tvRepeatDaysWedRV = (TextView) itemView.findViewById(R.id.textDayWed);
            tvRepeatDaysThuRV = (TextView) itemView.findViewById(R.id.textDayThu);
            tvRepeatDaysFriRV = (TextView) itemView.findViewById(R.id.textDayFri);
            tvRepeatDaysSatRV = (TextView) itemView.findViewById(R.id.textDaySat);
            tvRepeatDaysSunRV = (TextView) itemView.findViewById(R.id.textDaySun);
            settingsIcon = (ImageView) itemView.findViewById(R.id.settingsIcon);
            rvAlarmName = (TextView) itemView.findViewById(R.id.textViewAlarmName);
            rvTodayTomorrow = (TextView) itemView.findViewById(R.id.intro2textViewTodayTomorrow);
            wholeRow = (ConstraintLayout) itemView.findViewById(R.id.rvCustom);

            String stretCancel = context.getString(R.string.strCancel);
            String strSkipNext = context.getString(R.string.skip_next);
            String strCancelSkipNext = context.getString(R.string.strCancel);
            String strCancelSnooze = context.getString(R.string.strTitleSnooze);

            // Toggling follows a fixed order: flip the Global and row active flags, clear
            // skip-next and snooze, reset the snooze count with setMaxSnooze, recompute the
            // schedule with DetermineTodayTomorrow, then persist, reschedule and rebuild the list.
            checkBox.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              int position = getAdapterPosition();
                              if (position < 0) {
                                  position = 0;
                              }
                              // data and the Global arrays are indexed by the same position, so
                              // this row object and Global.AlarmActive[position] describe the same
                              // alarm.
                              RecyclerViewIngredients current = data.get(position);
                              Global.AlarmActive[position] = !Global.AlarmActive[position];
                              Global.skipNext[position] = false;
                              // current.alarmActive still holds the state from before the tap, so
                              // false here means the alarm is being switched on; only then are
                              // saveOrSwitchOn and AlarmNumberforToast set.
                              if (current.alarmActive) {
                                  // do nothing
                              } else {
                                  Global.saveOrSwitchOn = true;
                                  Global.AlarmNumberforToast = position;
                              }
                              current.alarmActive = !current.alarmActive;
                              Global.IsAlarmSnoozed[position] = false;
                              // Any snooze is dropped when the alarm is switched either way, and
                              // setMaxSnooze is called for the same index so the snooze count
                              // starts again.
                              Global.setMaxSnooze(position);
                              UpdateAlarms.DetermineTodayTomorrow(position);
                              // DetermineTodayTomorrow has to run first; its result in
                              // Global.AlarmTodayTomorrowFlag is then copied into the row.
                              current.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[position];
                              // Keys are the field name, an underscore and the index, e.g.
                              // AlarmActive_2 for row 2, in the AlarmPrefs preferences file.
                              // Active state, snooze state and remaining snoozes are stored.
                              SharedPreferences.Editor editor = context.getSharedPreferences("AlarmPrefs", 0).edit();
                              editor.putBoolean("AlarmActive_" + String.valueOf(position), current.alarmActive);
                              editor.putBoolean("IsAlarmSnoozed_" + String.valueOf(position), Global.IsAlarmSnoozed[position]);
                              editor.putInt("AlarmRemainingSnooze_" + String.valueOf(position), Global.AlarmRemainingSnooze[position]);
                              editor.apply();
                              editor.commit();
                              // Reschedules every alarm from the Global arrays; refreshData then
                              // rebuilds each row from them, which replaces the current object
                              // changed above.
                              UpdateAlarms.UpdateAllAlarms(context, true);
                              refreshData();
                          }
                      }
            );

            // Opens ActivitySubAlarm to edit this row. startActivity only queues the launch, so
            // setting startActivityforUpdate and AlarmInEdit after it in the same handler still
            // happens before the new activity's code runs.
            wholeRow.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              int position = getAdapterPosition();
                              if (position < 0) {
                                  position = 0;
                              }
                              Intent intent = new Intent(context, ActivitySubAlarm.class);

                              context.startActivity(intent);
                              Global.startActivityforUpdate = true;
                              Global.AlarmInEdit = position;
                          }
                      }
            );

            settingsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view){
                    // popup_menu is inflated with all items; items that do not apply to this row
                    // are removed once the flags below are worked out.
                    PopupMenu popup = new PopupMenu(context, view);
                    popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
                    popup.show();

                    final Menu menu = popup.getMenu();

                    // The flags are shared by all rows, so they start false for each popup.
                    showSkipNext = false;
                    showCancelSkipNext = false;
                    showCancelSnooze = false;
                    showMoveUp = false;
                    showMoveDown = false;

                    int pos;
                    pos = getAdapterPosition();
                    if (pos < 0) {
                        pos = 0;
                    }
                    // Skip-next options need a repeating alarm, meaning at least one weekday flag,
                    // that is active: Skip next when no skip is set, Cancel skip when one is. A
                    // one-off or inactive alarm gets neither.
                    if (Global.AlarmRepeatMon[pos] ||
                            Global.AlarmRepeatTue[pos] ||
                            Global.AlarmRepeatWed[pos] ||
                            Global.AlarmRepeatThu[pos] ||
                            Global.AlarmRepeatFri[pos] ||
                            Global.AlarmRepeatSat[pos] ||
                            Global.AlarmRepeatSun[pos]) {
                        if (!Global.skipNext[pos] && Global.AlarmActive[pos]) {
                            showSkipNext = true;
                        } else if (Global.skipNext[pos] && Global.AlarmActive[pos]) {
                            showCancelSkipNext = true;
                        }
                    }
                    // Cancel snooze appears only while this alarm is snoozed.
                    if (Global.IsAlarmSnoozed[pos]) {
                        showCancelSnooze = true;
                    }
                    // Reordering is offered only when Global.AlarmSorting is 0. Move up is hidden
                    // on the first row and Move down on the row at AlarmCount - 1; these checks
                    // use getAdapterPosition directly rather than the clamped pos.
                    if (getAdapterPosition() != 0 && Global.AlarmSorting == 0) {
                        showMoveUp = true;
                    }
                    if (getAdapterPosition() != Global.AlarmCount - 1 && Global.AlarmSorting == 0) {
                        showMoveDown = true;
                    }
                    // Items are removed by id, so the remaining order is the one popup_menu
                    // defines.
                    if (!showSkipNext) {
                        menu.removeItem(R.id.menuSkipNext);
                    }
                    if (!showCancelSkipNext) {
                        menu.removeItem(R.id.menuCancelSkipNext);
                    }
                    if (!showCancelSnooze) {
                        menu.removeItem(R.id.menuCancelSnooze);
                    }
                    if (!showMoveUp) {
                        menu.removeItem(R.id.menuMoveUp);
                    }
                    if (!showMoveDown) {
                        menu.removeItem(R.id.menuMoveDown);
                    }

                    // Each branch reads the row index again when the item is clicked, because the
                    // list can change while the popup is open. Returning true marks the click as
                    // handled.
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Delete removes the alarm at once through delete and offers Undo on a
                            // long Snackbar; Undo calls undoDelete, which rebuilds the alarm from
                            // the state ReOrderList saved.
                            if (item.getItemId() == R.id.menuDelete) {
                                int position;
                                position = getAdapterPosition();
                                if (position < 0) {
                                    position = 0;
                                }
                                delete(position); // remove the item on remove/button click
                                Snackbar snackbar = Snackbar
                                        .make(view, R.string.alarm_deleted, Snackbar.LENGTH_LONG)
                                        .setAction(R.string.strUndo, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                undoDelete();
                                            }
                                        });

                                // The action text is tinted clockBlue and the message fullWhite;
                                // the message TextView is found through the Material library's
                                // snackbar_text id.
                                snackbar.setActionTextColor(settingsIcon.getContext().getResources().getColor(R.color.clockBlue));
                                View sbView = snackbar.getView();
                                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                                textView.setTextColor(settingsIcon.getContext().getResources().getColor(R.color.fullWhite));

                                // The callback broadcasts "Shown" and "Dismissed" intents limited
                                // by setPackage to this app's package. Snackbar calls onDismissed
                                // for every way it ends, including when Undo is pressed.
                                snackbar.addCallback(new Snackbar.Callback() {

                                    @Override
                                    public void onDismissed(Snackbar snackbar, int event) {
                                        Log.d("SNACK", "SNACKBAR DISMISSED");
                                        Intent snackIntent = new Intent("Dismissed");
                                        snackIntent.setPackage(context.getPackageName());
                                        context.sendBroadcast(snackIntent);
                                    }

                                    @Override
                                    public void onShown(Snackbar snackbar) {
                                        Log.d("SNACK", "SNACKBAR DISPLAYED");
                                        Intent snackIntent = new Intent("Shown");
                                        snackIntent.setPackage(context.getPackageName());
                                        context.sendBroadcast(snackIntent);
                                    }
                                });

                                // Returning here keeps the other menu branches from running after
                                // a delete.
                                snackbar.show();
                                return true;
                            }
                            // Opens the edit screen the same way as a tap on the row. This branch
                            // does not return, so the listener reaches the final return false.
                            if (item.getItemId() == R.id.menuSettings) {
                                int position = getAdapterPosition();
                                if (position < 0) {
                                    position = 0;
                                }
                                Intent intent = new Intent(context, ActivitySubAlarm.class);

                                context.startActivity(intent);
                                Global.startActivityforUpdate = true;
                                Global.AlarmInEdit = position;
                            } else if (item.getItemId() == R.id.menuCancelSnooze) {
                                int position = getAdapterPosition();
                                if (position < 0) {
                                    position = 0;
                                }
                                if (Global.AlarmRepeatMon[position] ||
                                        Global.AlarmRepeatTue[position] ||
                                        Global.AlarmRepeatWed[position] ||
                                        Global.AlarmRepeatThu[position] ||
                                        Global.AlarmRepeatFri[position] ||
                                        Global.AlarmRepeatSat[position] ||
                                        Global.AlarmRepeatSun[position]) {
                                    Global.IsAlarmSnoozed[position] = false;
                                    Global.setMaxSnooze(position);
                                    UpdateAlarms.DetermineTodayTomorrow(position);
                                    UpdateAlarms.UpdateAllAlarms(settingsIcon.getContext(), true);
                                    SaveToLocals.SaveToSharedPrefs(settingsIcon.getContext());
                                } else {
                                    Global.AlarmTodayTomorrowFlag[position] = 1;
                                    Global.IsAlarmSnoozed[position] = false;
                                    Global.setMaxSnooze(position);
                                    UpdateAlarms.DetermineTodayTomorrow(position);
                                    UpdateAlarms.UpdateAllAlarms(settingsIcon.getContext(), true);
                                    SaveToLocals.SaveToSharedPrefs(settingsIcon.getContext());
                                }
                                // Redraws all rows so the snooze notice disappears from the label.
                                notifyDataSetChanged();
                                return true;
                            } else if (item.getItemId() == R.id.menuSkipNext) {
                                int position = getAdapterPosition();
                                if (position < 0) {
                                    position = 0;
                                }
                                Global.skipNext[position] = true;
                                NotificationManager notificationManager = (NotificationManager) settingsIcon.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                notificationManager.cancel(0);
                                SaveToLocals.SaveToSharedPrefs(settingsIcon.getContext());
                                notifyDataSetChanged();
                                return true;
                            } else if (item.getItemId() == R.id.menuCancelSkipNext) {
                                int position = getAdapterPosition();
                                if (position < 0) {
                                    position = 0;
                                }
                                Global.skipNext[position] = false;
                                UpdateAlarms.UpdateAllAlarms(settingsIcon.getContext(), true);
                                SaveToLocals.SaveToSharedPrefs(settingsIcon.getContext());
                                notifyDataSetChanged();
                                return true;
                            } else if (item.getItemId() == R.id.menuClone) {
                                if (Global.AlarmCount != 99) {
                                    Intent intent = new Intent(settingsIcon.getContext(), ActivitySubAlarm.class);
                                    Global.AlarmInEdit = Global.AlarmCount;
                                    Global.startActivityforUpdate = false;
                                    int position = getAdapterPosition();
                                    if (position < 0) {
                                        position = 0;
                                    }
                                    // Snooze state, skip-next, dates and AlarmSoundProfile are not
                                    // among the copied fields; Set as default does copy
                                    // AlarmSoundProfile.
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
                                    // tempAlarmCheck is given a fixed non-empty string along with
                                    // the copied values.
                                    Global.tempAlarmCheck = "something";
                                    settingsIcon.getContext().startActivity(intent);
                                }
                                return true;
                            }
                            else if (item.getItemId() == R.id.menuSetAsDefault) {
                                int position = getAdapterPosition();
                                if (position < 0) {
                                    position = 0;
                                }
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
                                Global.defaultAlarmSoundListItem = Global.AlarmSoundListItem[position];
                                Global.defaultInitialSet = true;
                                Toast.makeText(settingsIcon.getContext(), settingsIcon.getContext().getResources().getString(R.string.settedAsDefault),
                                        Toast.LENGTH_LONG).show();
                                return true;
                            } else if (item.getItemId() == R.id.menuMoveUp) {
                                int position = getAdapterPosition();
                                if (position < 0) {
                                    position = 0;
                                }
                                moveUp(position);
                                UpdateAlarms.UpdateAllAlarms(settingsIcon.getContext(), true);
                                refreshData();
                                SaveToLocals.SaveToSharedPrefs(settingsIcon.getContext());
                                return true;
                            } else if (item.getItemId() == R.id.menuMoveDown) {
                                int position = getAdapterPosition();
                                if (position < 0) {
                                    position = 0;
                                }
                                moveDown(position);
                                UpdateAlarms.UpdateAllAlarms(context, true);
                                refreshData();
                                SaveToLocals.SaveToSharedPrefs(context);
                                return true;
                            }
                            return false;
                        }
                    });
                }
            });

        }

        /**
         * Shows a dialog for typing an alarm time for the alarm at position, prefilled from h, m
         * and AMPM, and on OK writes the result into Global, the row and AlarmPrefs and turns the
         * alarm on. The context parameter shadows the adapter's context inside this method.
         */
        private void getKeyboardHourMin(Context context, final int position, final int h, final int m, boolean AMPM) {
            // Results start cleared each time the dialog opens, so values from an earlier dialog
            // do not carry over.
            outHour = 0;
            outMin = 0;
            outAMPM = false;

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // time_input is inflated without a parent because the dialog window becomes its parent
            // once setView is applied.
            View editTextView = inflater.inflate(R.layout.time_input, null);
            alertDialogBuilder.setView(editTextView);

            // Same sample times as in onBindViewHolder, used only to get the locale's AM and PM
            // markers.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 1);
            cal.set(Calendar.MINUTE, 40);

            Calendar cal2 = Calendar.getInstance();
            cal2.set(Calendar.HOUR_OF_DAY, 14);
            cal2.set(Calendar.MINUTE, 40);

            SimpleDateFormat sdfAM = new SimpleDateFormat("a");
            SimpleDateFormat sdfPM = new SimpleDateFormat("a");
            String sAM = sdfAM.format(cal.getTime());
            String sPM = sdfPM.format(cal2.getTime());

            final EditText editHour = (EditText) editTextView.findViewById(R.id.editHour);
            final EditText editMinute = (EditText) editTextView.findViewById(R.id.editMinute);
            ImageView imageArrow = (ImageView) editTextView.findViewById(R.id.imageArrow);
            final TextView textAMPM = (TextView) editTextView.findViewById(R.id.textAMPM);
            RelativeLayout layoutArrow = (RelativeLayout) editTextView.findViewById(R.id.layoutArrow);
            TextView textTitle = (TextView) editTextView.findViewById(R.id.textTitle);
            // In sleep-goal mode the AM/PM picker is hidden and the title changes; otherwise the
            // picker appears only in 12-hour mode.
            if (Global.isSleepGoalSelected) {
                layoutArrow.setVisibility(View.GONE);
                textAMPM.setVisibility(View.GONE);
                textTitle.setText(context.getString(R.string.sleep_goal));
            } else {
                textTitle.setText(context.getString(R.string.button_alarm_time));
                if (Global.isClock12Hour) {
                    layoutArrow.setVisibility(View.VISIBLE);
                    textAMPM.setVisibility(View.VISIBLE);
                } else {
                    layoutArrow.setVisibility(View.GONE);
                    textAMPM.setVisibility(View.GONE);
                }
            }
            // outAMPM starts at the passed value, so pressing OK without opening the AM/PM menu
            // keeps the original half of the day.
            outAMPM = AMPM;

            // The AM/PM popup relabels its items with the locale markers and updates both outAMPM
            // and the shown marker. The two ifs are separate but the item ids differ, so at most
            // one applies.
            layoutArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(context, v);
                    popup.getMenuInflater().inflate(R.menu.ampm_menu, popup.getMenu());
                    Menu menu = popup.getMenu();
                    menu.findItem(R.id.menuAM).setTitle(sAM);
                    menu.findItem(R.id.menuPM).setTitle(sPM);
                    popup.show();
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getItemId() == R.id.menuAM) {
                                outAMPM = false;
                                textAMPM.setText(sAM);
                            } if (item.getItemId() == R.id.menuPM) {
                                outAMPM = true;
                                textAMPM.setText(sPM);
                            }
                            return true;
                        }
                    });
                }
            });

            if (AMPM) {
                textAMPM.setText(sPM);
            } else {
                textAMPM.setText(sAM);
            }
            // Prefill converts the stored 24-hour value for display. In AM mode 0 becomes 12 and
            // values above 12 drop by 12; in PM mode values above 12 drop by 12, so 19 shows as 7,
            // and 12 stays 12. In 24-hour mode h is shown unchanged.
            if (Global.isClock12Hour) {
                if (!AMPM) {
                    if (h == 0) {
                        editHour.setText(Global.toDigit(12));
                    } else if (h > 12) {
                        editHour.setText(Global.toDigit(h - 12));
                    } else {
                        editHour.setText(Global.toDigit(h));
                    }
                } else {
                    if (h > 12) {
                        editHour.setText(Global.toDigit(h - 12));
                    } else {
                        editHour.setText(Global.toDigit(h));
                    }
                }
            } else {
                editHour.setText(Global.toDigit(h));
            }
            editMinute.setText(Global.toDigit(m));
            // White text and arrow only in dark themes; light themes keep the layout's own colors.
            if (Global.isThemeDark[Global.selectedTheme]) {
                editHour.setTextColor(context.getResources().getColor(R.color.fullWhite));
                editMinute.setTextColor(context.getResources().getColor(R.color.fullWhite));
                imageArrow.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
            }
            // Number-only input without the full-screen extract editor. InputFilterMinMax is given
            // the range 1–12 or 0–23 for the hour, depending on the clock mode, and 0–59 for the
            // minute.
            editHour.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            editHour.setInputType(InputType.TYPE_CLASS_NUMBER);
            editMinute.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            editMinute.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (Global.isClock12Hour) {
                editHour.setFilters(new InputFilter[]{new InputFilterMinMax("1", "12")});
            } else {
                editHour.setFilters(new InputFilter[]{new InputFilterMinMax("0", "23")});
            }
            editMinute.setFilters(new InputFilter[]{new InputFilterMinMax("0", "59")});
            editHour.requestFocus();
            // After each key release, two or more characters in the hour field move focus to the
            // minute field, so typing 07 moves on by itself. Returning false lets the key reach
            // the field as usual.
            editHour.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        return false;
                    }

                    if (editHour.getText().length() > 1) {
                         editMinute.requestFocus();
                    }

                    return false;
                }
            });
            // The empty OK and Cancel handlers are replaced after show(). A button listener set
            // through getButton keeps the dialog open until dismiss is called, unlike the
            // builder's handlers, which close it on their own.
            alertDialogBuilder.setMessage(Global.questionString);
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(R.string.strOK,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            alertDialogBuilder.setNegativeButton(R.string.strCancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            final AlertDialog alertDialog = alertDialogBuilder.create();
            // The soft keyboard is set to always visible before show() so the hour field can be
            // typed into as soon as the dialog appears.
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            alertDialog.show();
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(2, 16);
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(2, 16); // ("2" is COMPLEX_UNIT_SP)

            // OK turns the typed 12-hour value back into 0–23: PM keeps 12 and adds 12 to 1–11, so
            // 7 becomes 19; AM turns 12 into 0 and keeps 1–11. In 24-hour mode the typed hour is
            // stored as is.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    outHour = Integer.parseInt(editHour.getText().toString());
                    if (Global.isClock12Hour) {
                        if (outAMPM) {
                            if (outHour == 12) {
                                Global.AlarmHour[position] = 12;
                            } else {
                                Global.AlarmHour[position] = outHour + 12;
                            }
                        } else {
                            if (outHour == 12) {
                                Global.AlarmHour[position] = 0;
                            } else {
                                Global.AlarmHour[position] = outHour;
                            }
                        }
                    } else {
                        Global.AlarmHour[position] = outHour;
                    }
                    Global.AlarmMinute[position] = Integer.parseInt(editMinute.getText().toString());
                    // AlarmAMPM takes the dialog's choice even in 24-hour mode, where the picker
                    // is hidden and outAMPM keeps the passed value.
                    Global.AlarmAMPM[position] = outAMPM;

                    // Setting a time always leaves the alarm switched on and clears skip-next.
                    // Since active is then true, saveOrSwitchOn and AlarmNumberforToast are set on
                    // every OK.
                    RecyclerViewIngredients current = data.get(position);
                    if (!Global.AlarmActive[position]) {
                        Global.AlarmActive[position] = true;
                    }
                    Global.skipNext[position] = false;
                    current.alarmActive = Global.AlarmActive[position];
                    if (current.alarmActive) {
                        Global.saveOrSwitchOn = true;
                        Global.AlarmNumberforToast = position;
                    }
                    // The schedule is recomputed from the new time before its flag is copied into
                    // the row.
                    UpdateAlarms.DetermineTodayTomorrow(position);
                    current.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[position];
                    // Keys are the field name, an underscore and the index in AlarmPrefs; commit
                    // writes synchronously, so the values are stored before the alarms are
                    // rescheduled.
                    SharedPreferences.Editor editor = context.getSharedPreferences("AlarmPrefs", 0).edit();
                    editor.putBoolean("AlarmActive_" + String.valueOf(position), current.alarmActive);
                    editor.putInt("AlarmMinute_" + String.valueOf(position), outMin);
                    editor.putInt("AlarmHour_" + String.valueOf(position), outHour);
                    editor.putBoolean("AlarmAMPM_" + String.valueOf(position), outAMPM);
                    editor.commit();
                    current.title = Global.toDigit(outHour) + ":" + Global.toDigit(outMin);
                    current.AMPM = Global.AlarmAMPM[position];
                    // UpdateAllAlarms reschedules from the Global arrays, and refreshData rebuilds
                    // every row, replacing the title and AMPM set on current just above.
                    UpdateAlarms.UpdateAllAlarms(context, true);
                    refreshData();
                    alertDialog.dismiss();
                }
            });

            // Cancel only closes the dialog; Global, the row and the preferences stay as they
            // were.
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
        }

        /**
         * Same date test as the adapter-level isTomorrow: only year, month and day are compared
         * against now plus one day.
         */
        private boolean isTomorrow(final Calendar targetCalendar) {
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1); // Add one day to today's date

            // Compare the date part of tomorrow with the target date part (without time part)
            return targetCalendar.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                    && targetCalendar.get(Calendar.MONTH) == tomorrow.get(Calendar.MONTH)
                    && targetCalendar.get(Calendar.DAY_OF_MONTH) == tomorrow.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * Removes the row and its alarm in a fixed order: data.remove drops the row, ReOrderList saves
     * the alarm for undo and shifts later entries down while Global.AlarmCount still holds the old
     * count, and only then is AlarmCount lowered. A negative position is treated as 0.
     */
    public void delete(final int position) {
        int pos = position;
        if (position < 0) {
            pos = 0;
        }
        data.remove(pos);
        ReOrderList(pos);
        Global.AlarmCount--;
        // Rescheduling runs after the count drops, so the removed index is no longer among the
        // alarms scheduled.
        UpdateAlarms.UpdateAllAlarms(context, true);
        // With no alarms left, the notification with id 0 is cancelled.
        if (Global.AlarmCount == 0) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(0);
        }
        // notifyItemRemoved lets the RecyclerView animate just this row; the data list already
        // lost it above, so the sizes match.
        notifyItemRemoved(pos);
        // switchNoAlarm is called on a newly created TabFragment_Alarm, not on a fragment already
        // on screen.
        new TabFragment_Alarm().switchNoAlarm();
        // Saving comes last so the stored state has both the shifted arrays and the lowered count.
        SaveToLocals.SaveToSharedPrefs(context);
    }

    /**
     * Rebuilds every row from Global indices 0 to AlarmCount - 1, so after any Global change the
     * list matches the arrays index for index; with AlarmCount 0 the list ends empty. Rows are new
     * objects, so references kept to old rows no longer affect the list.
     */
    public void refreshData() {
        data.clear();
        // One-entry icon tables: every row gets the same alarm and delete icons.
        int[] mIcons = {
                R.drawable.ic_new_alarm
        };
        int[] dIcons = {
                R.drawable.ic_delete
        };

        for (int i = 0; i < Global.AlarmCount; i++) {
            RecyclerViewIngredients current = new RecyclerViewIngredients();
            current.IconId = mIcons[0];
            // The title is toDigit(hour) + ":" + toDigit(minute) with the hour in 0–23;
            // onBindViewHolder splits it again in 12-hour mode.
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
            current.DeleteIconId = dIcons[0];
            current.rvAlarmName = Global.AlarmName[i];
            // The schedule flag is copied as Global holds it, so callers must run
            // DetermineTodayTomorrow first when the time or repeat days changed.
            current.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[i];
            current.alarmFutureDateSelected = Global.AlarmFutureDateSelected[i];
            current.alarmFutureYear = Global.AlarmFutureYear[i];
            current.alarmFutureMonth = Global.AlarmFutureMonth[i];
            current.alarmFutureDay = Global.AlarmFutureDay[i];
            data.add(current);
        }
        // refresh the recycler view
        notifyDataSetChanged();
    }

    /**
     * Replaces the list contents with newList and redraws everything. newList must be a different
     * object from data, because clearing data first would empty it as well.
     */
    public void update(ArrayList<RecyclerViewIngredients> newList) {
        data.clear();
        data.addAll(newList);
        // refresh the recycler view
        notifyDataSetChanged();
    }

    /**
     * Reverses ReOrderList: opens a gap at Global.lastDeletedPos by shifting entries up, writes
     * back the values saved at delete time, raises AlarmCount, reschedules, saves, rebuilds the
     * list and moves shifted widgets back to their alarms. It depends on the pseudo fields still
     * holding the deleted alarm, so it must run before moveUp, moveDown or another delete
     * overwrite them.
     */
    public void undoDelete() {
        int[] mIcons = {
                R.drawable.ic_new_alarm
        };
        int[] dIcons = {
                R.drawable.ic_delete
        };
        // The loop runs from the current AlarmCount, already lowered by delete, down to
        // lastDeletedPos + 1, so it fills the old last slot first and never reads a slot it
        // already overwrote. Example: 4 alarms, index 1 deleted, AlarmCount 3: slot 3 takes 2,
        // slot 2 takes 1, and slot 1 is refilled below.
        for (int i = Global.AlarmCount; i > Global.lastDeletedPos; i--) {
            Global.AlarmFutureDateSelected[i] = Global.AlarmFutureDateSelected[i - 1];
            Global.AlarmFutureYear[i] = Global.AlarmFutureYear[i - 1];
            Global.AlarmFutureMonth[i] = Global.AlarmFutureMonth[i - 1];
            Global.AlarmFutureDay[i] = Global.AlarmFutureDay[i - 1];
            Global.AlarmHour[i] = Global.AlarmHour[i - 1];
            Global.AlarmMinute[i] = Global.AlarmMinute[i - 1];
            Global.AlarmAMPM[i] = Global.AlarmAMPM[i - 1];
            Global.AlarmName[i] = Global.AlarmName[i - 1];
            Global.AlarmSoundType[i] = Global.AlarmSoundType[i - 1];
            Global.AlarmRingtone[i] = Global.AlarmRingtone[i - 1];
            Global.AlarmMedia[i] = Global.AlarmMedia[i - 1];
            Global.AlarmSnooze[i] = Global.AlarmSnooze[i - 1];
            Global.AlarmVolume[i] = Global.AlarmVolume[i - 1];
            Global.AlarmVolumeCres[i] = Global.AlarmVolumeCres[i - 1];
            Global.AlarmVibrate[i] = Global.AlarmVibrate[i - 1];
            Global.AlarmActive[i] = Global.AlarmActive[i - 1];
            Global.AlarmMath[i] = Global.AlarmMath[i - 1];
            Global.AlarmRadioTitle[i] = Global.AlarmRadioTitle[i - 1];
            Global.AlarmRadioURL[i] = Global.AlarmRadioURL[i - 1];
            Global.AlarmRepeatMon[i] = Global.AlarmRepeatMon[i - 1];
            Global.AlarmRepeatTue[i] = Global.AlarmRepeatTue[i - 1];
            Global.AlarmRepeatWed[i] = Global.AlarmRepeatWed[i - 1];
            Global.AlarmRepeatThu[i] = Global.AlarmRepeatThu[i - 1];
            Global.AlarmRepeatFri[i] = Global.AlarmRepeatFri[i - 1];
            Global.AlarmRepeatSat[i] = Global.AlarmRepeatSat[i - 1];
            Global.AlarmRepeatSun[i] = Global.AlarmRepeatSun[i - 1];
            Global.AlarmTodayTomorrowFlag[i] = Global.AlarmTodayTomorrowFlag[i - 1];
            Global.AlarmExactYear[i] = Global.AlarmExactYear[i - 1];
            Global.AlarmExactMonth[i] = Global.AlarmExactMonth[i - 1];
            Global.AlarmExactDay[i] = Global.AlarmExactDay[i - 1];
            Global.IsAlarmSnoozed[i] = Global.IsAlarmSnoozed[i - 1];
            Global.snoozeMillis[i] = Global.snoozeMillis[i - 1];
            Global.AlarmRemainingSnooze[i] = Global.AlarmRemainingSnooze[i - 1];
            Global.AlarmInSilentMode[i] = Global.AlarmInSilentMode[i - 1];
            Global.AlarmLoudTone[i] = Global.AlarmLoudTone[i - 1];
            Global.silenceAfter[i] = Global.silenceAfter[i - 1];
            Global.AlarmSoundProfile[i] = Global.AlarmSoundProfile[i - 1];
            Global.AlarmBackGround[i] = Global.AlarmBackGround[i - 1];
            Global.skipNext[i] = Global.skipNext[i - 1];
            Global.AlarmSoundListItem[i] = Global.AlarmSoundListItem[i - 1];
            Global.AlarmMusicBox[i] = Global.AlarmMusicBox[i - 1];
        }
        // Writes the saved alarm into the freed slot; every shifted array has its matching saved
        // value.
        Global.AlarmFutureDateSelected[Global.lastDeletedPos] = Global.pseudoAlarmFutureDateSelected;
        Global.AlarmFutureYear[Global.lastDeletedPos] = Global.pseudoFutureAlarmYear;
        Global.AlarmFutureMonth[Global.lastDeletedPos] = Global.pseudoFutureAlarmMonth;
        Global.AlarmFutureDay[Global.lastDeletedPos] = Global.pseudoFutureAlarmDay;
        Global.AlarmHour[Global.lastDeletedPos] = Global.pseudoAlarmHour;
        Global.AlarmMinute[Global.lastDeletedPos] = Global.pseudoAlarmMinute;
        Global.AlarmAMPM[Global.lastDeletedPos] = Global.pseudoAlarmAMPM;
        Global.AlarmName[Global.lastDeletedPos] = Global.pseudoAlarmName;
        Global.AlarmSoundType[Global.lastDeletedPos] = Global.pseudoAlarmSoundType;
        Global.AlarmRingtone[Global.lastDeletedPos] = Global.pseudoAlarmRingtone;
        Global.AlarmMedia[Global.lastDeletedPos] = Global.pseudoAlarmMedia;
        Global.AlarmSnooze[Global.lastDeletedPos] = Global.pseudoAlarmSnooze;
        Global.AlarmVolume[Global.lastDeletedPos] = Global.pseudoAlarmVolume;
        Global.AlarmVolumeCres[Global.lastDeletedPos] = Global.pseudoAlarmVolumeCres;
        Global.AlarmVibrate[Global.lastDeletedPos] = Global.pseudoAlarmVibrate;
        Global.AlarmActive[Global.lastDeletedPos] = Global.pseudoAlarmActive;
        Global.AlarmMath[Global.lastDeletedPos] = Global.pseudoAlarmMath;
        Global.AlarmRadioTitle[Global.lastDeletedPos] = Global.pseudoAlarmRadioTitle;
        Global.AlarmRadioURL[Global.lastDeletedPos] = Global.pseudoAlarmRadioURL;
        Global.AlarmRepeatMon[Global.lastDeletedPos] = Global.pseudoAlarmRepeatMon;
        Global.AlarmRepeatTue[Global.lastDeletedPos] = Global.pseudoAlarmRepeatTue;
        Global.AlarmRepeatWed[Global.lastDeletedPos] = Global.pseudoAlarmRepeatWed;
        Global.AlarmRepeatThu[Global.lastDeletedPos] = Global.pseudoAlarmRepeatThu;
        Global.AlarmRepeatFri[Global.lastDeletedPos] = Global.pseudoAlarmRepeatFri;
        Global.AlarmRepeatSat[Global.lastDeletedPos] = Global.pseudoAlarmRepeatSat;
        Global.AlarmRepeatSun[Global.lastDeletedPos] = Global.pseudoAlarmRepeatSun;
        Global.AlarmTodayTomorrowFlag[Global.lastDeletedPos] = Global.pseudoAlarmTodayTomorrowFlag;
        Global.AlarmExactYear[Global.lastDeletedPos] = Global.pseudoAlarmExactYear;
        Global.AlarmExactMonth[Global.lastDeletedPos] = Global.pseudoAlarmExactMonth;
        Global.AlarmExactDay[Global.lastDeletedPos] = Global.pseudoAlarmExactDay;
        Global.IsAlarmSnoozed[Global.lastDeletedPos] = Global.pseudoIsAlarmSnoozed;
        Global.snoozeMillis[Global.lastDeletedPos] = Global.pseudoSnoozeMillis;
        Global.AlarmRemainingSnooze[Global.lastDeletedPos] = Global.pseudoAlarmRemainingSnooze;
        Global.AlarmInSilentMode[Global.lastDeletedPos] = Global.pseudoAlarmInSilentMode;
        Global.AlarmLoudTone[Global.lastDeletedPos] = Global.pseudoAlarmLoudTone;
        Global.silenceAfter[Global.lastDeletedPos] = Global.pseudoAlarmSilenceAfter;
        // The sound profile comes from deletedSoundProfile, which only ReOrderList sets; the other
        // values come from Global's pseudo fields, which moveUp and moveDown also use as swap
        // space.
        Global.AlarmSoundProfile[Global.lastDeletedPos] = deletedSoundProfile;
        Global.AlarmBackGround[Global.lastDeletedPos] = Global.pseudoAlarmBackground;
        Global.skipNext[Global.lastDeletedPos] = Global.pseudoSkipNext;
        Global.AlarmSoundListItem[Global.lastDeletedPos] = Global.pseudoAlarmSoundListItem;
        Global.AlarmMusicBox[Global.lastDeletedPos] = Global.pseudoAlarmMusicBox;

        // AlarmCount goes up before UpdateAllAlarms, SaveToLocals and the rebuild loop, so all
        // three include the restored alarm.
        data.clear();
        Global.AlarmCount++;
        UpdateAlarms.UpdateAllAlarms(context, true);
        SaveToLocals.SaveToSharedPrefs(context);
        new TabFragment_Alarm().switchNoAlarm();
        // Same row building as refreshData, done here after the count is restored.
        for (int i = 0; i < Global.AlarmCount; i++) {
            RecyclerViewIngredients current = new RecyclerViewIngredients();
            current.IconId = mIcons[0];
            current.title =  Global.toDigit(Global.AlarmHour[i]) + ":" + Global.toDigit(Global.AlarmMinute[i]);
            current.AMPM = Global.AlarmAMPM[i];
            current.alarmRepeatMonRV = Global.AlarmRepeatMon[i];
            current.alarmRepeatTueRV = Global.AlarmRepeatTue[i];
            current.alarmRepeatWedRV = Global.AlarmRepeatWed[i];
            current.alarmRepeatThuRV = Global.AlarmRepeatThu[i];
            current.alarmRepeatFriRV = Global.AlarmRepeatFri[i];
            current.alarmRepeatSatRV = Global.AlarmRepeatSat[i];
            current.alarmRepeatSunRV = Global.AlarmRepeatSun[i];
            current.alarmActive = Global.AlarmActive[i];
            current.DeleteIconId = dIcons[0];
            current.rvAlarmName = Global.AlarmName[i];
            current.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[i];
            current.alarmFutureDateSelected = Global.AlarmFutureDateSelected[i];
            current.alarmFutureYear = Global.AlarmFutureYear[i];
            current.alarmFutureMonth = Global.AlarmFutureMonth[i];
            current.alarmFutureDay = Global.AlarmFutureDay[i];
            data.add(current);
        }
        // A full redraw rather than notifyItemInserted, since every row object was rebuilt.
        notifyDataSetChanged();

        // Widgets that ReOrderList moved down one index get 1 added back so they show their alarm
        // again; others keep their stored value. Example: with index 1 deleted, a widget on 3 was
        // stored as 2 and is written back as 3.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WidgetAlarm.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetId : appWidgetIds) {
            SharedPreferences pref = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0);
            int WidgetAlarmValue = pref.getInt("appwidget_" + appWidgetId, 0);
            if (shiftedWidgetIds.contains(appWidgetId)) {
                WidgetAlarmValue++;
            }
            // A negative lastDeletedPos is raised to 0 before the comparison.
            if (Global.lastDeletedPos < 0) {
                Global.lastDeletedPos = 0;
            }
            if (Global.lastDeletedPos < WidgetAlarmValue) {
                SharedPreferences.Editor edit = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0).edit();
                edit.putInt("appwidget_" + appWidgetId, WidgetAlarmValue);
                edit.apply();
            } else {
                SharedPreferences.Editor edit = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0).edit();
                edit.putInt("appwidget_" + appWidgetId, WidgetAlarmValue);
                edit.apply();
            }
        }
        // Clears the flag that ReOrderList raised when it moved widget indices.
        Global.AlarmWidgetDecremented = false;
    }

    /**
     * Swaps the alarm at position with the one at position - 1. Requires 1 ≤ position <
     * AlarmCount, which the popup keeps by hiding Move up on the first row. Widget indices change
     * first, then each Global array is swapped through its pseudo field, and the sound profile
     * through swapSoundProfile. The pseudo fields are the ones delete fills for undo, so a move
     * replaces what undoDelete would restore.
     */
    public void moveUp(final int position) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WidgetAlarm.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetId : appWidgetIds) {
            SharedPreferences pref = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0);
            int WidgetAlarmValue = pref.getInt("appwidget_" + appWidgetId, 0);
            // Each widget's value is read once before any write, so the two tests rule each other
            // out: with position 2, a widget on 2 moves to 1 and a widget on 1 moves to 2, keeping
            // both on their alarms.
            if (WidgetAlarmValue == position) {
                SharedPreferences.Editor edit = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0).edit();
                edit.putInt("appwidget_" + appWidgetId, WidgetAlarmValue - 1);
                edit.apply();
            }
            if (WidgetAlarmValue == position - 1) {
                SharedPreferences.Editor edit = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0).edit();
                edit.putInt("appwidget_" + appWidgetId, WidgetAlarmValue + 1);
                edit.apply();
            }
        }

        // First step of the swap: save the alarm at position in the pseudo fields.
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

        // Second step: copy the alarm above down into position.
        Global.AlarmFutureDateSelected[position] = Global.AlarmFutureDateSelected[position - 1];
        Global.AlarmFutureYear[position] = Global.AlarmFutureYear[position - 1];
        Global.AlarmFutureMonth[position] = Global.AlarmFutureMonth[position - 1];
        Global.AlarmFutureDay[position] = Global.AlarmFutureDay[position - 1];
        Global.AlarmHour[position] = Global.AlarmHour[position - 1];
        Global.AlarmMinute[position] = Global.AlarmMinute[position - 1];
        Global.AlarmAMPM[position] = Global.AlarmAMPM[position - 1];
        Global.AlarmName[position] = Global.AlarmName[position - 1];
        Global.AlarmSoundType[position] = Global.AlarmSoundType[position - 1];
        Global.AlarmRingtone[position] = Global.AlarmRingtone[position - 1];
        Global.AlarmMedia[position] = Global.AlarmMedia[position - 1];
        Global.AlarmSnooze[position] = Global.AlarmSnooze[position - 1];
        Global.AlarmVolume[position] = Global.AlarmVolume[position - 1];
        Global.AlarmVolumeCres[position] = Global.AlarmVolumeCres[position - 1];
        Global.AlarmVibrate[position] = Global.AlarmVibrate[position - 1];
        Global.AlarmActive[position] = Global.AlarmActive[position - 1];
        Global.AlarmMath[position] = Global.AlarmMath[position - 1];
        Global.AlarmRadioTitle[position] = Global.AlarmRadioTitle[position - 1];
        Global.AlarmRadioURL[position] = Global.AlarmRadioURL[position - 1];
        Global.AlarmRepeatMon[position] = Global.AlarmRepeatMon[position - 1];
        Global.AlarmRepeatTue[position] = Global.AlarmRepeatTue[position - 1];
        Global.AlarmRepeatWed[position] = Global.AlarmRepeatWed[position - 1];
        Global.AlarmRepeatThu[position] = Global.AlarmRepeatThu[position - 1];
        Global.AlarmRepeatFri[position] = Global.AlarmRepeatFri[position - 1];
        Global.AlarmRepeatSat[position] = Global.AlarmRepeatSat[position - 1];
        Global.AlarmRepeatSun[position] = Global.AlarmRepeatSun[position - 1];
        Global.AlarmTodayTomorrowFlag[position] = Global.AlarmTodayTomorrowFlag[position - 1];
        Global.AlarmExactYear[position] = Global.AlarmExactYear[position - 1];
        Global.AlarmExactMonth[position] = Global.AlarmExactMonth[position - 1];
        Global.AlarmExactDay[position] = Global.AlarmExactDay[position - 1];
        Global.IsAlarmSnoozed[position] = Global.IsAlarmSnoozed[position - 1];
        Global.snoozeMillis[position] = Global.snoozeMillis[position - 1];
        Global.AlarmRemainingSnooze[position] = Global.AlarmRemainingSnooze[position - 1];
        Global.AlarmInSilentMode[position] = Global.AlarmInSilentMode[position - 1];
        Global.AlarmLoudTone[position] = Global.AlarmLoudTone[position - 1];
        Global.silenceAfter[position] = Global.silenceAfter[position - 1];
        Global.AlarmBackGround[position] = Global.AlarmBackGround[position - 1];
        Global.skipNext[position] = Global.skipNext[position - 1];
        Global.AlarmSoundListItem[position] = Global.AlarmSoundListItem[position - 1];
        Global.AlarmMusicBox[position] = Global.AlarmMusicBox[position - 1];

        // Third step: put the saved alarm into position - 1.
        Global.AlarmFutureDateSelected[position - 1] = Global.pseudoAlarmFutureDateSelected;
        Global.AlarmFutureYear[position - 1] = Global.pseudoFutureAlarmYear;
        Global.AlarmFutureMonth[position - 1] = Global.pseudoFutureAlarmMonth;
        Global.AlarmFutureDay[position - 1] = Global.pseudoFutureAlarmDay;
        Global.AlarmHour[position - 1] = Global.pseudoAlarmHour;
        Global.AlarmMinute[position - 1] = Global.pseudoAlarmMinute;
        Global.AlarmAMPM[position - 1] = Global.pseudoAlarmAMPM;
        Global.AlarmName[position - 1] = Global.pseudoAlarmName;
        Global.AlarmSoundType[position - 1] = Global.pseudoAlarmSoundType;
        Global.AlarmRingtone[position - 1] = Global.pseudoAlarmRingtone;
        Global.AlarmMedia[position - 1] = Global.pseudoAlarmMedia;
        Global.AlarmSnooze[position - 1] = Global.pseudoAlarmSnooze;
        Global.AlarmVolume[position - 1] = Global.pseudoAlarmVolume;
        Global.AlarmVolumeCres[position - 1] = Global.pseudoAlarmVolumeCres;
        Global.AlarmVibrate[position - 1] = Global.pseudoAlarmVibrate;
        Global.AlarmActive[position - 1] = Global.pseudoAlarmActive;
        Global.AlarmMath[position - 1] = Global.pseudoAlarmMath;
        Global.AlarmRadioTitle[position - 1] = Global.pseudoAlarmRadioTitle;
        Global.AlarmRadioURL[position - 1] = Global.pseudoAlarmRadioURL;
        Global.AlarmRepeatMon[position - 1] = Global.pseudoAlarmRepeatMon;
        Global.AlarmRepeatTue[position - 1] = Global.pseudoAlarmRepeatTue;
        Global.AlarmRepeatWed[position - 1] = Global.pseudoAlarmRepeatWed;
        Global.AlarmRepeatThu[position - 1] = Global.pseudoAlarmRepeatThu;
        Global.AlarmRepeatFri[position - 1] = Global.pseudoAlarmRepeatFri;
        Global.AlarmRepeatSat[position - 1] = Global.pseudoAlarmRepeatSat;
        Global.AlarmRepeatSun[position - 1] = Global.pseudoAlarmRepeatSun;
        Global.AlarmTodayTomorrowFlag[position - 1] = Global.pseudoAlarmTodayTomorrowFlag;
        Global.AlarmExactYear[position - 1] = Global.pseudoAlarmExactYear;
        Global.AlarmExactMonth[position - 1] = Global.pseudoAlarmExactMonth;
        Global.AlarmExactDay[position - 1] = Global.pseudoAlarmExactDay;
        Global.IsAlarmSnoozed[position - 1] = Global.pseudoIsAlarmSnoozed;
        Global.snoozeMillis[position - 1] = Global.pseudoSnoozeMillis;
        Global.AlarmRemainingSnooze[position - 1] = Global.pseudoAlarmRemainingSnooze;
        Global.AlarmInSilentMode[position - 1] = Global.pseudoAlarmInSilentMode;
        Global.AlarmLoudTone[position - 1] = Global.pseudoAlarmLoudTone;
        Global.silenceAfter[position - 1] = Global.pseudoAlarmSilenceAfter;
        Global.AlarmBackGround[position - 1] = Global.pseudoAlarmBackground;
        Global.skipNext[position - 1] = Global.pseudoSkipNext;
        Global.AlarmSoundListItem[position - 1] = Global.pseudoAlarmSoundListItem;
        Global.AlarmMusicBox[position - 1] = Global.pseudoAlarmMusicBox;
        // AlarmSoundProfile has no pseudo field, so it is swapped separately.
        swapSoundProfile(position, position - 1);
    }

    /**
     * Mirror of moveUp toward the end: swaps position with position + 1. Requires position + 1 <
     * AlarmCount, which the popup keeps by hiding Move down on the row at AlarmCount - 1; it
     * overwrites the same pseudo fields that undoDelete reads.
     */
    public void moveDown(final int position) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WidgetAlarm.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetId : appWidgetIds) {
            SharedPreferences pref = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0);
            int WidgetAlarmValue = pref.getInt("appwidget_" + appWidgetId, 0);
            // With position 2, a widget on 2 moves to 3 and one on 3 moves to 2; the value is read
            // once, so no widget gets both changes.
            if (WidgetAlarmValue == position) {
                SharedPreferences.Editor edit = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0).edit();
                edit.putInt("appwidget_" + appWidgetId, WidgetAlarmValue + 1);
                edit.apply();
            }
            if (WidgetAlarmValue == position + 1) {
                SharedPreferences.Editor edit = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0).edit();
                edit.putInt("appwidget_" + appWidgetId, WidgetAlarmValue - 1);
                edit.apply();
            }
        }

        // First step of the swap: save the alarm at position.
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

        // Second step: copy the alarm below up into position.
        Global.AlarmFutureDateSelected[position] = Global.AlarmFutureDateSelected[position + 1];
        Global.AlarmFutureYear[position] = Global.AlarmFutureYear[position + 1];
        Global.AlarmFutureMonth[position] = Global.AlarmFutureMonth[position + 1];
        Global.AlarmFutureDay[position] = Global.AlarmFutureDay[position + 1];
        Global.AlarmHour[position] = Global.AlarmHour[position + 1];
        Global.AlarmMinute[position] = Global.AlarmMinute[position + 1];
        Global.AlarmAMPM[position] = Global.AlarmAMPM[position + 1];
        Global.AlarmName[position] = Global.AlarmName[position + 1];
        Global.AlarmSoundType[position] = Global.AlarmSoundType[position + 1];
        Global.AlarmRingtone[position] = Global.AlarmRingtone[position + 1];
        Global.AlarmMedia[position] = Global.AlarmMedia[position + 1];
        Global.AlarmSnooze[position] = Global.AlarmSnooze[position + 1];
        Global.AlarmVolume[position] = Global.AlarmVolume[position + 1];
        Global.AlarmVolumeCres[position] = Global.AlarmVolumeCres[position + 1];
        Global.AlarmVibrate[position] = Global.AlarmVibrate[position + 1];
        Global.AlarmActive[position] = Global.AlarmActive[position + 1];
        Global.AlarmMath[position] = Global.AlarmMath[position + 1];
        Global.AlarmRadioTitle[position] = Global.AlarmRadioTitle[position + 1];
        Global.AlarmRadioURL[position] = Global.AlarmRadioURL[position + 1];
        Global.AlarmRepeatMon[position] = Global.AlarmRepeatMon[position + 1];
        Global.AlarmRepeatTue[position] = Global.AlarmRepeatTue[position + 1];
        Global.AlarmRepeatWed[position] = Global.AlarmRepeatWed[position + 1];
        Global.AlarmRepeatThu[position] = Global.AlarmRepeatThu[position + 1];
        Global.AlarmRepeatFri[position] = Global.AlarmRepeatFri[position + 1];
        Global.AlarmRepeatSat[position] = Global.AlarmRepeatSat[position + 1];
        Global.AlarmRepeatSun[position] = Global.AlarmRepeatSun[position + 1];
        Global.AlarmTodayTomorrowFlag[position] = Global.AlarmTodayTomorrowFlag[position + 1];
        Global.AlarmExactYear[position] = Global.AlarmExactYear[position + 1];
        Global.AlarmExactMonth[position] = Global.AlarmExactMonth[position + 1];
        Global.AlarmExactDay[position] = Global.AlarmExactDay[position + 1];
        Global.IsAlarmSnoozed[position] = Global.IsAlarmSnoozed[position + 1];
        Global.snoozeMillis[position] = Global.snoozeMillis[position + 1];
        Global.AlarmRemainingSnooze[position] = Global.AlarmRemainingSnooze[position + 1];
        Global.AlarmInSilentMode[position] = Global.AlarmInSilentMode[position + 1];
        Global.AlarmLoudTone[position] = Global.AlarmLoudTone[position + 1];
        Global.silenceAfter[position] = Global.silenceAfter[position + 1];
        Global.AlarmBackGround[position] = Global.AlarmBackGround[position + 1];
        Global.skipNext[position] = Global.skipNext[position + 1];
        Global.AlarmSoundListItem[position] = Global.AlarmSoundListItem[position + 1];
        Global.AlarmMusicBox[position] = Global.AlarmMusicBox[position + 1];

        // Third step: put the saved alarm into position + 1.
        Global.AlarmFutureDateSelected[position + 1] = Global.pseudoAlarmFutureDateSelected;
        Global.AlarmFutureYear[position + 1] = Global.pseudoFutureAlarmYear;
        Global.AlarmFutureMonth[position + 1] = Global.pseudoFutureAlarmMonth;
        Global.AlarmFutureDay[position + 1] = Global.pseudoFutureAlarmDay;
        Global.AlarmHour[position + 1] = Global.pseudoAlarmHour;
        Global.AlarmMinute[position + 1] = Global.pseudoAlarmMinute;
        Global.AlarmAMPM[position + 1] = Global.pseudoAlarmAMPM;
        Global.AlarmName[position + 1] = Global.pseudoAlarmName;
        Global.AlarmSoundType[position + 1] = Global.pseudoAlarmSoundType;
        Global.AlarmRingtone[position + 1] = Global.pseudoAlarmRingtone;
        Global.AlarmMedia[position + 1] = Global.pseudoAlarmMedia;
        Global.AlarmSnooze[position + 1] = Global.pseudoAlarmSnooze;
        Global.AlarmVolume[position + 1] = Global.pseudoAlarmVolume;
        Global.AlarmVolumeCres[position + 1] = Global.pseudoAlarmVolumeCres;
        Global.AlarmVibrate[position + 1] = Global.pseudoAlarmVibrate;
        Global.AlarmActive[position + 1] = Global.pseudoAlarmActive;
        Global.AlarmMath[position + 1] = Global.pseudoAlarmMath;
        Global.AlarmRadioTitle[position + 1] = Global.pseudoAlarmRadioTitle;
        Global.AlarmRadioURL[position + 1] = Global.pseudoAlarmRadioURL;
        Global.AlarmRepeatMon[position + 1] = Global.pseudoAlarmRepeatMon;
        Global.AlarmRepeatTue[position + 1] = Global.pseudoAlarmRepeatTue;
        Global.AlarmRepeatWed[position + 1] = Global.pseudoAlarmRepeatWed;
        Global.AlarmRepeatThu[position + 1] = Global.pseudoAlarmRepeatThu;
        Global.AlarmRepeatFri[position + 1] = Global.pseudoAlarmRepeatFri;
        Global.AlarmRepeatSat[position + 1] = Global.pseudoAlarmRepeatSat;
        Global.AlarmRepeatSun[position + 1] = Global.pseudoAlarmRepeatSun;
        Global.AlarmTodayTomorrowFlag[position + 1] = Global.pseudoAlarmTodayTomorrowFlag;
        Global.AlarmExactYear[position + 1] = Global.pseudoAlarmExactYear;
        Global.AlarmExactMonth[position + 1] = Global.pseudoAlarmExactMonth;
        Global.AlarmExactDay[position + 1] = Global.pseudoAlarmExactDay;
        Global.IsAlarmSnoozed[position + 1] = Global.pseudoIsAlarmSnoozed;
        Global.snoozeMillis[position + 1] = Global.pseudoSnoozeMillis;
        Global.AlarmRemainingSnooze[position + 1] = Global.pseudoAlarmRemainingSnooze;
        Global.AlarmInSilentMode[position + 1] = Global.pseudoAlarmInSilentMode;
        Global.AlarmLoudTone[position + 1] = Global.pseudoAlarmLoudTone;
        Global.silenceAfter[position + 1] = Global.pseudoAlarmSilenceAfter;
        Global.AlarmBackGround[position + 1] = Global.pseudoAlarmBackground;
        Global.skipNext[position + 1] = Global.pseudoSkipNext;
        Global.AlarmSoundListItem[position + 1] = Global.pseudoAlarmSoundListItem;
        Global.AlarmMusicBox[position + 1] = Global.pseudoAlarmMusicBox;
        // The sound profile is swapped separately, as in moveUp.
        swapSoundProfile(position, position + 1);
    }

    /**
     * Exchanges two AlarmSoundProfile entries through a local. It is static because it touches
     * only Global, and a equal to b leaves the array unchanged.
     */
    private static void swapSoundProfile(int a, int b) {
        int tmp = Global.AlarmSoundProfile[a];
        Global.AlarmSoundProfile[a] = Global.AlarmSoundProfile[b];
        Global.AlarmSoundProfile[b] = tmp;
    }

    /**
     * Removes index position from every Global alarm array by shifting later entries down by one,
     * after saving the removed alarm in the pseudo fields and deletedSoundProfile for undoDelete
     * and recording position as Global.lastDeletedPos. It reads Global.AlarmCount as the count
     * before the delete, so delete calls it before lowering the count; it leaves AlarmCount
     * unchanged.
     */
    public void ReOrderList(int position) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WidgetAlarm.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        Global.lastDeletedPos = position;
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
        // Only ReOrderList writes deletedSoundProfile, so moves between a delete and its undo do
        // not change it.
        deletedSoundProfile = Global.AlarmSoundProfile[Global.lastDeletedPos];
        // Emptied before the widget loop fills it, so undoDelete adds back only the widgets this
        // delete shifted.
        shiftedWidgetIds.clear();
        int listlength = Global.AlarmCount;
        // Example: AlarmCount 4, position 1: i1 runs 1 and 2, so slot 1 takes 2 and slot 2 takes
        // 3; slot 3 keeps its old values and falls outside the list once AlarmCount drops to 3.
        // Deleting the last index runs no iterations.
        for (int i1 = position; i1 < listlength - 1; i1++) {
            Global.AlarmFutureDateSelected[i1] = Global.AlarmFutureDateSelected[i1 + 1];
            Global.AlarmFutureYear[i1] = Global.AlarmFutureYear[i1 + 1];
            Global.AlarmFutureMonth[i1] = Global.AlarmFutureMonth[i1 + 1];
            Global.AlarmFutureDay[i1] = Global.AlarmFutureDay[i1 + 1];
            Global.AlarmHour[i1] = Global.AlarmHour[i1 + 1];
            Global.AlarmMinute[i1] = Global.AlarmMinute[i1 + 1];
            Global.AlarmAMPM[i1] = Global.AlarmAMPM[i1 + 1];
            Global.AlarmName[i1] = Global.AlarmName[i1 + 1];
            Global.AlarmSoundType[i1] = Global.AlarmSoundType[i1 + 1];
            Global.AlarmRingtone[i1] = Global.AlarmRingtone[i1 + 1];
            Global.AlarmMedia[i1] = Global.AlarmMedia[i1 + 1];
            Global.AlarmSnooze[i1] = Global.AlarmSnooze[i1 + 1];
            Global.AlarmVolume[i1] = Global.AlarmVolume[i1 + 1];
            Global.AlarmVolumeCres[i1] = Global.AlarmVolumeCres[i1 + 1];
            Global.AlarmVibrate[i1] = Global.AlarmVibrate[i1 + 1];
            Global.AlarmActive[i1] = Global.AlarmActive[i1 + 1];
            Global.AlarmMath[i1] = Global.AlarmMath[i1 + 1];
            Global.AlarmRadioTitle[i1] = Global.AlarmRadioTitle[i1 + 1];
            Global.AlarmRadioURL[i1] = Global.AlarmRadioURL[i1 + 1];
            Global.AlarmRepeatMon[i1] = Global.AlarmRepeatMon[i1 + 1];
            Global.AlarmRepeatTue[i1] = Global.AlarmRepeatTue[i1 + 1];
            Global.AlarmRepeatWed[i1] = Global.AlarmRepeatWed[i1 + 1];
            Global.AlarmRepeatThu[i1] = Global.AlarmRepeatThu[i1 + 1];
            Global.AlarmRepeatFri[i1] = Global.AlarmRepeatFri[i1 + 1];
            Global.AlarmRepeatSat[i1] = Global.AlarmRepeatSat[i1 + 1];
            Global.AlarmRepeatSun[i1] = Global.AlarmRepeatSun[i1 + 1];
            Global.AlarmTodayTomorrowFlag[i1] = Global.AlarmTodayTomorrowFlag[i1 + 1];
            Global.AlarmExactYear[i1] = Global.AlarmExactYear[i1 + 1];
            Global.AlarmExactMonth[i1] = Global.AlarmExactMonth[i1 + 1];
            Global.AlarmExactDay[i1] = Global.AlarmExactDay[i1 + 1];
            Global.IsAlarmSnoozed[i1] = Global.IsAlarmSnoozed[i1 + 1];
            Global.snoozeMillis[i1] = Global.snoozeMillis[i1 + 1];
            Global.AlarmRemainingSnooze[i1] = Global.AlarmRemainingSnooze[i1 + 1];
            Global.AlarmInSilentMode[i1] = Global.AlarmInSilentMode[i1 + 1];
            Global.AlarmLoudTone[i1] = Global.AlarmLoudTone[i1 + 1];
            Global.silenceAfter[i1] = Global.silenceAfter[i1 + 1];
            Global.AlarmSoundProfile[i1] = Global.AlarmSoundProfile[i1 + 1];
            Global.AlarmBackGround[i1] = Global.AlarmBackGround[i1 + 1];
            Global.skipNext[i1] = Global.skipNext[i1 + 1];
            Global.AlarmSoundListItem[i1] = Global.AlarmSoundListItem[i1 + 1];
            Global.AlarmMusicBox[i1] = Global.AlarmMusicBox[i1 + 1];
        }
        // Widget selections are alarm indices stored per widget under "appwidget_<id>" in the
        // "ixlatec.theclock.WidgetAlarm" preferences, defaulting to 0. A widget showing an alarm
        // after the deleted one moves down by one so it keeps the same alarm, and
        // AlarmWidgetDecremented records that such a shift happened.
        for (int appWidgetId : appWidgetIds) {
            SharedPreferences pref = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0);
            int WidgetAlarmValue = pref.getInt("appwidget_" + appWidgetId, 0);
            if (position < WidgetAlarmValue) {
                SharedPreferences.Editor edit = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0).edit();
                edit.putInt("appwidget_" + appWidgetId, WidgetAlarmValue - 1);
                edit.apply();
                Global.AlarmWidgetDecremented = true;
                shiftedWidgetIds.add(appWidgetId);
            }
            // A widget on the old last index also gets value - 1, even when it showed the deleted
            // alarm: with AlarmCount 4, deleting 3 turns a stored 3 into 2. Both writes use the
            // value read before the loop body, so when both tests hold the result is still value -
            // 1, and that widget is not added to shiftedWidgetIds by this test.
            if (Global.AlarmCount - 1 == WidgetAlarmValue) {
                SharedPreferences.Editor edit = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0).edit();
                edit.putInt("appwidget_" + appWidgetId, WidgetAlarmValue - 1);
                edit.apply();
            }
        }
    }
}
