/*
 * Shows the alarm list in a RecyclerView and carries out the edits a user makes from a row. The
 * rows live in the static list data, which refreshData rebuilds from the parallel per-alarm arrays
 * in Global, so after a rebuild row i stands for index i of every Global array; onBindViewHolder
 * turns one row into the time, AM/PM marker, day label, repeat-day colors and switch state. Each
 * view holder wires the row's click, long click, context menu, on/off switch and delete icon;
 * these change the Global arrays, then usually call UpdateAlarms.UpdateAllAlarms, refreshData and
 * SaveToLocals.SaveToSharedPrefs in that order. moveUp, moveDown, ReOrderList and undoDelete shift
 * the Global arrays together and also rewrite the list index each home-screen widget keeps under
 * "appwidget_<id>", so a widget keeps following its alarm. A delete saves the removed alarm into
 * the Global pseudo fields for undoDelete to put back, while moveUp and moveDown reuse the same
 * fields as swap space.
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
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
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
 * Row i of data is read alongside index i of the Global arrays (IsAlarmSnoozed, skipNext,
 * AlarmActive and the rest), so any change to the order of one must be made to the other; the
 * move, delete and undo methods below keep them in step.
 */
public class VivzAdapter extends RecyclerView.Adapter<VivzAdapter.MyViewHolder> {      
	/**
	 * Created once from the constructor's context and used by onCreateViewHolder for every row.
	 */
	private LayoutInflater inflater;
	/**
	 * Static, so every adapter instance and the rest of the app see one shared list. The
	 * constructor replaces it, and refreshData, update and undoDelete clear and refill it in
	 * place, which needs a list that supports clear and add; the initial Collections.emptyList()
	 * does not.
	 */
	public static List<RecyclerViewIngredients> data = Collections.emptyList();
	/**
	 * Used for colors, strings, preferences, system services and starting activities from the
	 * holder listeners.
	 */
	private Context context;
	private VivzAdapter adapter;
	private RecyclerView recyclerView;
	/**
	 * Ids of the widgets whose stored alarm index ReOrderList lowered during the latest delete;
	 * undoDelete raises those back by one. Static and cleared at the start of each ReOrderList, so
	 * it only ever describes the most recent delete.
	 */
	private static final List<Integer> shiftedWidgetIds = new ArrayList<>();
	/**
	 * Sound profile of the alarm removed by the latest delete, kept here because the Global pseudo
	 * fields have no sound-profile slot; undoDelete writes it back.
	 */
	private static int deletedSoundProfile;

  /// CONSTRUCTOR
	public VivzAdapter(Context context, List<RecyclerViewIngredients> data) {
		// Adopts the caller's list as the shared static data list by reference, so later
		// refreshData calls empty and refill the caller's list too.
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.data = data;
	}
	
  /// onCreateViewHolder
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row view to the parent itself. The
		// holder built here registers all row listeners once, so binding only has to set content.
		View view = inflater.inflate(R.layout.custom_row, parent, false);
		MyViewHolder viewHolder = new MyViewHolder(view); 
		return viewHolder;
	}

	// Here you apply the data to the views
  /// onBindViewHolder
	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		// Because RecyclerView reuses holders, a view that binding leaves unset keeps whatever an
		// earlier row gave it, so each branch below sets text and color for the same views.
		final RecyclerViewIngredients current = data.get(position);
			
		// title is expected in HH:MM form, two hour digits, a separator, then two minute digits,
		// as refreshData builds it; the 12-hour branch cuts it by those fixed offsets.
		String ClockTo24CheckStr = current.title;
					
					if (Global.isClock12Hour)
					{
						// Converts the 24-hour hour to 12-hour form: 00 becomes 12, 13 to 23 drop
						// by 12, 1 to 12 stay. Example: title 14:05 gives hour 14, shown as 2 with
						// minutes 05 and the afternoon marker set below; 00:30 shows as 12:30.
						String ClockTo24Hours = ClockTo24CheckStr.substring(0,2);
						String ClockTo24Mins = ClockTo24CheckStr.substring(3,5);
						int ClockToRawTime = Integer.parseInt(ClockTo24Hours);
						int ClockToFinalTimeInt = ClockToRawTime;
						if (ClockToRawTime == 0){ClockToFinalTimeInt = 12;}
						else
						{
							if (ClockToRawTime > 12){ClockToFinalTimeInt = ClockToRawTime-12;}
						}
						String ClockToFinalTime = "";
						if (Global.isClock12Hour){
							ClockToFinalTime = Global.toLocale(ClockToFinalTimeInt);}
						else{
							ClockToFinalTime = Global.toDigit(ClockToFinalTimeInt);
						}
						// Only the hour is rewritten; the minute substring is reused exactly as
						// stored.
						holder.title.setText(ClockToFinalTime + ":" + ClockTo24Mins);

					}
					else
					{holder.title.setText(ClockTo24CheckStr);}
			
		// Formats two fixed times, 01:40 and 14:40, with the pattern a to get the default locale's
		// AM and PM markers, so the label follows the device language instead of fixed text.
		Calendar getHour12TimeAM = Calendar.getInstance();
		getHour12TimeAM.set(Calendar.HOUR_OF_DAY,1);
		getHour12TimeAM.set(Calendar.MINUTE,40);
		Calendar getHour12TimePM = Calendar.getInstance();
		getHour12TimePM.set(Calendar.HOUR_OF_DAY,14);
		getHour12TimePM.set(Calendar.MINUTE,40);
		SimpleDateFormat sdfAM = new SimpleDateFormat("a");
		SimpleDateFormat sdfPM = new SimpleDateFormat("a");
		String sAM = sdfAM.format(getHour12TimeAM.getTime());
		String sPM = sdfPM.format(getHour12TimePM.getTime());
		if (Global.isClock12Hour)
		{
			// AMPM false picks the morning marker and true the afternoon one; in 24-hour mode the
			// label is emptied so a reused holder shows none.
			if (current.AMPM == false)
			{
				holder.textAlarmAMPM.setText(sAM);
			}
			else
			{
				holder.textAlarmAMPM.setText(sPM);
			}
		}
		else
		{
				holder.textAlarmAMPM.setText("");
		}

		// Icon and delete drawables come from the row, which refreshData fills with fixed
		// resources.
		holder.icon.setImageResource(current.IconId);
					
		holder.rvAlarmName.setText(current.rvAlarmName);
		
		// Builds the one-off alarm date from the stored year, month and day; the month is a
		// Calendar month, counted from 0. Only label code 13 uses it, formatted as short weekday,
		// short month and day number in the default locale.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, current.alarmFutureYear);
		calendar.set(Calendar.MONTH, current.alarmFutureMonth);
		calendar.set(Calendar.DAY_OF_MONTH, current.alarmFutureDay);
		SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
		String formattedDate = sdf.format(calendar.getTime());
	
		// rvTodayTomorrow is a label code: 0 today, 1 tomorrow, 2 weekdays, 3 every day, 4
		// weekends, 5 to 11 a single weekday from Monday to Sunday, 12 selected days, 13 a set
		// date. A code outside 0 to 13 sets no text, so a reused holder keeps its old label.
		switch (current.rvTodayTomorrow)
		{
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
				// A set date that falls on the next calendar day reads as tomorrow; any other set
				// date shows formatted.
				if (isTomorrow(calendar)) {
					holder.rvTodayTomorrow.setText(R.string.strTomorrow);
				}
				else{
					holder.rvTodayTomorrow.setText(formattedDate);
				}
				break;
		}
					
					// Inactive alarms use the dimmed tabTextColor for all text and a
					// theme-dependent tint on both icons; active ones use theme colors for text
					// and icons, and the day label takes the accent color chosen by
					// Global.selectedAccent.
					if (current.alarmActive == false)
					{
						holder.title.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						holder.textAlarmAMPM.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						holder.rvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						// Global.isThemeDark is indexed by Global.selectedTheme, so the selected
						// theme index must lie within that array.
						if (Global.isThemeDark[Global.selectedTheme]){
							holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.tabTextColor), PorterDuff.Mode.SRC_IN);
							holder.deleteRow.setColorFilter(ContextCompat.getColor(context, R.color.tabTextColor), PorterDuff.Mode.SRC_IN);}
						else {
							holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.StandardTextColor), PorterDuff.Mode.SRC_IN);
							holder.deleteRow.setColorFilter(ContextCompat.getColor(context, R.color.StandardTextColor), PorterDuff.Mode.SRC_IN);}
					}
					else
					{
						if (Global.isThemeDark[Global.selectedTheme]){
							holder.title.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
							holder.textAlarmAMPM.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
							holder.rvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
							holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.kremRengi), PorterDuff.Mode.SRC_IN);
							holder.deleteRow.setColorFilter(ContextCompat.getColor(context, R.color.kremRengi), PorterDuff.Mode.SRC_IN);}
						else{
							holder.title.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							holder.textAlarmAMPM.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							holder.rvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.primary8), PorterDuff.Mode.SRC_IN);
							holder.deleteRow.setColorFilter(ContextCompat.getColor(context, R.color.primary8), PorterDuff.Mode.SRC_IN);
						}
						// Accent indexes 0 to 6 map to accentColor0 to accentColor6; any other
						// value leaves the day label with the color it had before.
						switch (Global.selectedAccent){
						case 0: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor0));break;
						case 1: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor1));break;
						case 2: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor2));break;
						case 3: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor3));break;
						case 4: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor4));break;
						case 5: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor5));break;
						case 6: holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.accentColor6));break;
						}

					}

					// The seven day views act as positions, not fixed days: in Sunday-first mode
					// they show Global.getDayName(1) to (7) in order, otherwise (2) to (7) then
					// (1). The color blocks below follow the same shift.
					if (Global.isFirstDayofWeekSunday)
					{
						holder.tvRepeatDaysMonRV.setText(Global.getDayName(1));
						holder.tvRepeatDaysTueRV.setText(Global.getDayName(2));
						holder.tvRepeatDaysWedRV.setText(Global.getDayName(3));
						holder.tvRepeatDaysThuRV.setText(Global.getDayName(4));
						holder.tvRepeatDaysFriRV.setText(Global.getDayName(5));
						holder.tvRepeatDaysSatRV.setText(Global.getDayName(6));
						holder.tvRepeatDaysSunRV.setText(Global.getDayName(7));
					}
					else
					{
						holder.tvRepeatDaysMonRV.setText(Global.getDayName(2));
						holder.tvRepeatDaysTueRV.setText(Global.getDayName(3));
						holder.tvRepeatDaysWedRV.setText(Global.getDayName(4));
						holder.tvRepeatDaysThuRV.setText(Global.getDayName(5));
						holder.tvRepeatDaysFriRV.setText(Global.getDayName(6));
						holder.tvRepeatDaysSatRV.setText(Global.getDayName(7));
						holder.tvRepeatDaysSunRV.setText(Global.getDayName(1));
					}
					// In Sunday-first mode the first slot (tvRepeatDaysMonRV) is colored by the
					// Sunday flag, the second by Monday, and so on until the last slot, which
					// takes the Saturday flag, matching the labels set above.
					if (Global.isFirstDayofWeekSunday)
					{
						// Each slot takes one of four colors from its repeat flag and the alarm's
						// active state: inactive and not repeating uses StandardTextColor on a
						// dark theme and tabTextColor on a light one; inactive and repeating swaps
						// those two; active and not repeating uses tabTextColor; active and
						// repeating uses kremRengi on dark and textFullBlack on light.
						if (current.alarmRepeatSunRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatSunRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatSunRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatSunRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}
						}
						
						// Second slot, colored by the Monday flag with the same four-way rule.
						if (current.alarmRepeatMonRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatMonRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatMonRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatMonRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}
						}
						
						// Third slot, colored by the Tuesday flag.
						if (current.alarmRepeatTueRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatTueRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatTueRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatTueRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}
						}

						// Fourth slot, colored by the Wednesday flag.
						if (current.alarmRepeatWedRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatWedRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatWedRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatWedRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}
						}

						// Fifth slot, colored by the Thursday flag.
						if (current.alarmRepeatThuRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatThuRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatThuRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatThuRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}
						}

						// Sixth slot, colored by the Friday flag.
						if (current.alarmRepeatFriRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatFriRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatFriRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatFriRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}
						}

						// Last slot, colored by the Saturday flag; the Sunday flag already colored
						// the first slot.
						if (current.alarmRepeatSatRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatSatRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatSatRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatSatRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}
						}
					}
					else // Start the week on Monday
					{
						// Monday-first mode: each view is colored by its own day's flag with the
						// same four-way rule, so the slot named Mon uses the Monday flag and the
						// slot named Sun the Sunday flag.
						if (current.alarmRepeatMonRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatMonRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatMonRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatMonRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysMonRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}

						}
						
						if (current.alarmRepeatTueRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatTueRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatTueRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatTueRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysTueRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}

						}
						
						if (current.alarmRepeatWedRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatWedRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatWedRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatWedRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysWedRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}

						}
						if (current.alarmRepeatThuRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatThuRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatThuRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatThuRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysThuRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}

						}
						if (current.alarmRepeatFriRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatFriRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatFriRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatFriRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysFriRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}

						}
						if (current.alarmRepeatSatRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatSatRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatSatRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatSatRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysSatRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}

						}
						if (current.alarmRepeatSunRV == false && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
								holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
							else {
								holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
						}
						else if (current.alarmRepeatSunRV == true && current.alarmActive == false)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
							}
							else {
								holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
							}
						}
						else if (current.alarmRepeatSunRV == false && current.alarmActive == true)
						{
							holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.tabTextColor));
						}
						else if (current.alarmRepeatSunRV == true && current.alarmActive == true)
						{
							if (Global.isThemeDark[Global.selectedTheme]){
									holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
							}
							else {
								holder.tvRepeatDaysSunRV.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
							}

						}
					}
					
					// Snooze and skip-next states override the day label and color set above, so
					// they must run after it. The Global arrays are read at the row position,
					// which matches the row only while data and those arrays share one order. When
					// both flags are set, skip-next runs last and its label wins.
					if (Global.IsAlarmSnoozed[position])
					{
						holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
						holder.rvTodayTomorrow.setText((context.getString(R.string.snoozed)) + " (" + Global.convertMillisToTimeString(Global.snoozeMillis[position]) + ")");
					}
					if (Global.skipNext[position])
					{
						holder.rvTodayTomorrow.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
						holder.rvTodayTomorrow.setText(R.string.skip_next);
					}
						
					// setChecked does not fire the switch's OnClickListener, so restoring the
					// state here does not toggle the alarm; only a user tap does.
					holder.alarmActive.setChecked(current.alarmActive);
					holder.deleteRow.setImageResource(current.DeleteIconId);

		
		}	
	/**
	 * Adds one day to now with Calendar.add, which carries over month and year ends, then compares
	 * year, month and day only, so the time of day in the given calendar does not matter. Example:
	 * on the last day of a month, the first day of the next month counts as tomorrow.
	 */
	private boolean isTomorrow(Calendar calendar) {
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		return calendar.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) &&
				calendar.get(Calendar.MONTH) == tomorrow.get(Calendar.MONTH) &&
				calendar.get(Calendar.DAY_OF_MONTH) == tomorrow.get(Calendar.DAY_OF_MONTH);
	}
	
	@Override
	public int getItemCount() {
		// Counts the row list, not Global.AlarmCount; refreshData and undoDelete rebuild data to
		// exactly AlarmCount rows so the two agree.
		return data.size();
	}

	/**
	 * An inner class, so its listeners reach the adapter's context, data list and the move, delete
	 * and refresh methods. Listeners are set once per holder and look up the row with
	 * getAdapterPosition at click time, because one holder shows different rows over its life.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Hour, minute and AM/PM choice used by the time dialog in getKeyboardHourMin, reset each
		 * time it opens.
		 */
		private int outHour;
		private int outMin;
		private boolean outAMPM;
		
		TextView title,textAlarmAMPM,alarmDays,tvRepeatDaysMonRV,tvRepeatDaysTueRV,tvRepeatDaysWedRV,tvRepeatDaysThuRV,tvRepeatDaysFriRV,tvRepeatDaysSatRV,tvRepeatDaysSunRV,rvAlarmName,rvTodayTomorrow;
		ImageView icon; 
		SwitchCompat alarmActive;
		ImageView deleteRow;
		ConstraintLayout wholeRow;

		public MyViewHolder(final View itemView) {
			super(itemView);
			
			// The context menu, the click and the long click all hang on this root layout of the
			// row.
			wholeRow = itemView.findViewById(R.id.rvCustom);
			
			title = (TextView) itemView.findViewById(R.id.intro2listText); // title
			textAlarmAMPM = (TextView) itemView.findViewById(R.id.textAMPM);
			icon = (ImageView) itemView.findViewById(R.id.listIcon); // alarm icon
			tvRepeatDaysMonRV = (TextView) itemView.findViewById(R.id.textDayMon); // Week day MON
			tvRepeatDaysTueRV = (TextView) itemView.findViewById(R.id.textDayTue); // Week day TUE
			tvRepeatDaysWedRV = (TextView) itemView.findViewById(R.id.textDayWed); // Week day WED
			tvRepeatDaysThuRV = (TextView) itemView.findViewById(R.id.textDayThu); // Week day THU
			tvRepeatDaysFriRV = (TextView) itemView.findViewById(R.id.textDayFri); // Week day FRI
			tvRepeatDaysSatRV = (TextView) itemView.findViewById(R.id.textDaySat); // Week day SAT
			tvRepeatDaysSunRV = (TextView) itemView.findViewById(R.id.textDaySun); // Week day SUN
			alarmActive = (SwitchCompat) itemView.findViewById(R.id.alarmSwitch); // Alarm on/off switch
			deleteRow = (ImageView) itemView.findViewById(R.id.deleteIcon);
			rvAlarmName = itemView.findViewById(R.id.textViewAlarmName);
			rvTodayTomorrow = itemView.findViewById(R.id.intro2textViewTodayTomorrow);
			
			String strCancel = context.getString(R.string.strCancel);
			String strSkip_Next = context.getString(R.string.skip_next);
			String strCancelSkip= context.getString(R.string.strCancel);
			String strSnooze= context.getString(R.string.strTitleSnooze);



			// The menu is rebuilt each time it opens, so its entries reflect the alarm's state at
			// that moment: cancel snooze only for a snoozed alarm, skip next or cancel skip only
			// for an active repeating alarm, move up or down only under sorting mode 0. All items
			// share group 0 and order 0, so they appear in the order added.
			wholeRow.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
				@Override
				public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
					// Clone and set-as-default are offered for every row; their listeners are
					// attached near the end of this method.
					MenuItem cloneItem = menu.add(0, v.getId(), 0, R.string.strClone);
		
					MenuItem setAsDefaultItem = menu.add(0, v.getId(), 0, R.string.setAsDefault);
		
					// Cancel snooze:
					if (Global.IsAlarmSnoozed[getAdapterPosition()]){
						
						MenuItem skipNextItem = menu.add(0, v.getId(), 0, R.string.cancel_snooze);
						skipNextItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
							@Override
							public boolean onMenuItemClick(MenuItem item) {
								// getAdapterPosition returns RecyclerView.NO_POSITION (-1) when
								// the holder is not bound to a row, and this clamps it to the
								// first alarm.
								int position = getAdapterPosition();
								if (position < 0){position = 0;}
								// A one-off alarm (no repeat day) gets label code 1 before the
								// schedule is recomputed; a repeating one only has its snooze
								// cleared. Both then reset the snooze count through setMaxSnooze,
								// recompute the day label, reschedule and save.
								if (!Global.AlarmRepeatMon[position] && !Global.AlarmRepeatTue[position] && !Global.AlarmRepeatWed[position] && !Global.AlarmRepeatThu[position] && !Global.AlarmRepeatFri[position] && !Global.AlarmRepeatSat[position] && !Global.AlarmRepeatSun[position])
								{

									Global.AlarmTodayTomorrowFlag[position] = 1;
									Global.IsAlarmSnoozed[position] = false;
									Global.setMaxSnooze(position);
									UpdateAlarms.DetermineTodayTomorrow(position);
									UpdateAlarms.UpdateAllAlarms(wholeRow.getContext(),true);
									SaveToLocals.SaveToSharedPrefs(wholeRow.getContext());
								}
								else {
									Global.IsAlarmSnoozed[position] = false;
									Global.setMaxSnooze(position);
									UpdateAlarms.DetermineTodayTomorrow(position);
									UpdateAlarms.UpdateAllAlarms(wholeRow.getContext(), true);
									SaveToLocals.SaveToSharedPrefs(wholeRow.getContext());
								}
								// Binding reads the snooze flag from Global, so redrawing the rows
								// is enough to drop the snoozed label.
								VivzAdapter.this.notifyDataSetChanged();
								return true;
							}
						});
					}
					
					// The position is read here to choose which skip item to offer; the item's
					// listener reads it again when clicked.
					int position2 = getAdapterPosition();
					if (position2 < 0){position2 = 0;}
					if (Global.AlarmRepeatMon[position2] || Global.AlarmRepeatTue[position2] || Global.AlarmRepeatWed[position2] || Global.AlarmRepeatThu[position2] || Global.AlarmRepeatFri[position2] || Global.AlarmRepeatSat[position2] || Global.AlarmRepeatSun[position2])
					{
						// Skip next is offered only for an active repeating alarm not already
						// skipped; the other branch offers to clear a skip that is set.
						if (!Global.skipNext[position2] && Global.AlarmActive[position2])
						{
							MenuItem skipNextItem = menu.add(0, v.getId(), 0, R.string.skip_next);
							skipNextItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
								@Override
								public boolean onMenuItemClick(MenuItem item) {
									boolean successfulOperation = false;
									
									int position = getAdapterPosition();
									if (position < 0){position = 0;}
										// Marks the next ring to be skipped, cancels the
										// notification posted with id 0, saves and redraws;
										// binding then shows the skip_next label in green.
										Global.skipNext[position] = true;
										
										NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
										mNotificationManager.cancel(0);
										SaveToLocals.SaveToSharedPrefs(wholeRow.getContext());
										VivzAdapter.this.notifyDataSetChanged();
										successfulOperation = true;
										
									return successfulOperation;
								}
							});
						}
						else if (Global.skipNext[position2] && Global.AlarmActive[position2])
						{
							MenuItem skipNextItem = menu.add(0, v.getId(), 0, R.string.cancel_skip_next);
							skipNextItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
								@Override
								public boolean onMenuItemClick(MenuItem item) {
									boolean successfulOperation = false;
									int position = getAdapterPosition();
									if (position < 0){position = 0;}
										// Clears the skip; binding then shows the normal day label
										// again.
										Global.skipNext[position] = false;
										SaveToLocals.SaveToSharedPrefs(wholeRow.getContext());
										VivzAdapter.this.notifyDataSetChanged();
										successfulOperation = true;
										
									return successfulOperation;
								}
							});
						}
					}
					// Move up is offered for any row but the first, and only while
					// Global.AlarmSorting is 0.
					if (getAdapterPosition() != 0 && Global.AlarmSorting == 0){
					MenuItem editItem = menu.add(0, v.getId(), 0, R.string.move_up);
					editItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							int position = getAdapterPosition();
							if (position < 0){position = 0;}
							// moveUp swaps the Global arrays and widget indexes, UpdateAllAlarms
							// reschedules from the new order, refreshData rebuilds the rows from
							// the arrays and the save persists them; without the rebuild the rows
							// would keep showing the old order.
							moveUp(position);
							UpdateAlarms.UpdateAllAlarms(context,true);
							refreshData();
							SaveToLocals.SaveToSharedPrefs(context);
							return true;
						}
					});
					}
					// Move down is offered for any row but the last, judged by Global.AlarmCount,
					// and again only under sorting mode 0.
					if (getAdapterPosition() != Global.AlarmCount-1 && Global.AlarmSorting == 0){
					MenuItem deleteItem = menu.add(0, v.getId(), 0, R.string.move_down);
					deleteItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							int position = getAdapterPosition();
							if (position < 0){position = 0;}
							moveDown(position);
							UpdateAlarms.UpdateAllAlarms(context,true);
							refreshData();
							SaveToLocals.SaveToSharedPrefs(context);
							return true;
						}
					});
					}
					// Copies this alarm's settings into the Global default fields and sets
					// defaultInitialSet; the alarm's name, set date, snooze state and skip state
					// are not copied.
					setAsDefaultItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						int position2 = getAdapterPosition();
						if (position2 < 0){position2 = 0;}
						Global.defaultAlarmHour = Global.AlarmHour[position2];
						Global.defaultAlarmMinute = Global.AlarmMinute[position2];
						Global.defaultAlarmAMPM = Global.AlarmAMPM[position2];
						Global.defaultAlarmSoundType = Global.AlarmSoundType[position2];
						Global.defaultAlarmRingtone = Global.AlarmRingtone[position2];
						Global.defaultAlarmMedia = Global.AlarmMedia[position2];
						Global.defaultAlarmSnooze = Global.AlarmSnooze[position2];
						Global.defaultAlarmVolume = Global.AlarmVolume[position2];
						Global.defaultAlarmVolumeCres = Global.AlarmVolumeCres[position2];
						Global.defaultAlarmVibrate = Global.AlarmVibrate[position2];
						Global.defaultAlarmRepeatMon = Global.AlarmRepeatMon[position2];
						Global.defaultAlarmRepeatTue = Global.AlarmRepeatTue[position2];
						Global.defaultAlarmRepeatWed = Global.AlarmRepeatWed[position2];
						Global.defaultAlarmRepeatThu = Global.AlarmRepeatThu[position2];
						Global.defaultAlarmRepeatFri = Global.AlarmRepeatFri[position2];
						Global.defaultAlarmRepeatSat = Global.AlarmRepeatSat[position2];
						Global.defaultAlarmRepeatSun = Global.AlarmRepeatSun[position2];
						Global.defaultAlarmInSilentMode = Global.AlarmInSilentMode[position2];
						Global.defaultAlarmMath = Global.AlarmMath[position2];
						Global.defaultAlarmRadio = Global.AlarmRadioTitle[position2];
						Global.defaultAlarmRadioURL = Global.AlarmRadioURL[position2];
						Global.defaultAlarmLoudTone = Global.AlarmLoudTone[position2];
						Global.defaultAlarmSoundProfile = Global.AlarmSoundProfile[position2];
						Global.defaultAlarmBackGround = Global.AlarmBackGround[position2];
						Global.defaultAlarmMusicBox = Global.AlarmMusicBox[position2];
						Global.defaultSilenceAfter = Global.silenceAfter[position2];
						Global.defaultAlarmSoundListItem = Global.AlarmSoundListItem[position2];

						Global.defaultInitialSet = true;
						Toast.makeText(v.getContext(), v.getContext().getResources().getString(R.string.settedAsDefault), Toast.LENGTH_LONG).show();
						return true;
					}
					});
					cloneItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							// Cloning is refused when AlarmCount is 99; the menu still closes and
							// returns true.
							if (Global.AlarmCount != 99)
							{
								Intent intent = new Intent(wholeRow.getContext(), ActivitySubAlarm.class);
								// AlarmInEdit points at index AlarmCount, the free slot just past
								// the last alarm. startActivityforUpdate is false here, whereas a
								// plain row click sets it true and opens the same activity on an
								// existing index.
								Global.AlarmInEdit = Global.AlarmCount;
								Global.startActivityforUpdate = false;
								int clickedPos = getAdapterPosition();
								
								if (clickedPos < 0){clickedPos = 0;}
								// Fills the Global temp fields from this alarm before the activity
								// starts; the set date, snooze state, skip state and sound profile
								// are not copied.
								Global.tempAlarmHour = Global.AlarmHour[clickedPos];
								Global.tempAlarmMinute = Global.AlarmMinute[clickedPos];
								Global.tempAlarmAMPM = Global.AlarmAMPM[clickedPos];
								Global.tempAlarmName = Global.AlarmName[clickedPos];
								Global.tempAlarmSoundType = Global.AlarmSoundType[clickedPos];
								Global.tempAlarmRingtone = Global.AlarmRingtone[clickedPos];
								Global.tempAlarmMedia = Global.AlarmMedia[clickedPos];
								Global.tempAlarmSnooze = Global.AlarmSnooze[clickedPos];
								Global.tempAlarmVolume = Global.AlarmVolume[clickedPos];
								Global.tempAlarmVolumeCres = Global.AlarmVolumeCres[clickedPos];
								Global.tempAlarmVibrate = Global.AlarmVibrate[clickedPos];
								Global.tempAlarmRepeatMon = Global.AlarmRepeatMon[clickedPos];
								Global.tempAlarmRepeatTue = Global.AlarmRepeatTue[clickedPos];
								Global.tempAlarmRepeatWed = Global.AlarmRepeatWed[clickedPos];
								Global.tempAlarmRepeatThu = Global.AlarmRepeatThu[clickedPos];
								Global.tempAlarmRepeatFri = Global.AlarmRepeatFri[clickedPos];
								Global.tempAlarmRepeatSat = Global.AlarmRepeatSat[clickedPos];
								Global.tempAlarmRepeatSun = Global.AlarmRepeatSun[clickedPos];
								Global.tempAlarmInSilentMode = Global.AlarmInSilentMode[clickedPos];
								Global.tempAlarmMath = Global.AlarmMath[clickedPos];
								Global.tempAlarmRadio = Global.AlarmRadioTitle[clickedPos];
								Global.tempAlarmRadioURL = Global.AlarmRadioURL[clickedPos];
								Global.tempAlarmLoudTone = Global.AlarmLoudTone[clickedPos];
								Global.tempSilenceAfter = Global.silenceAfter[clickedPos];
								Global.tempAlarmBackGround = Global.AlarmBackGround[clickedPos];
								Global.tempAlarmMusicBox = Global.AlarmMusicBox[clickedPos];
								Global.tempAlarmSoundListItem = Global.AlarmSoundListItem[clickedPos];
								Global.tempSilenceAfter = Global.silenceAfter[clickedPos];
								Global.tempAlarmCheck = "something";
								
								wholeRow.getContext().startActivity(intent);
							}
							return true;
						}
					});
					
					
				}
			});

			// Toggles the alarm on a tap: flips both Global.AlarmActive and the row flag, clears
			// skip and snooze, recomputes the day label, writes three preference keys, reschedules
			// and rebuilds the rows.
			alarmActive.setOnClickListener(new  View.OnClickListener() {
				@Override
				public void onClick(View v) {

							int position = getAdapterPosition();
							if (position < 0){position = 0;}
							RecyclerViewIngredients current = data.get(position);
							// Global.AlarmActive and the row's alarmActive are flipped separately;
							// refreshData leaves them equal, so flipping both keeps them equal.
							Global.AlarmActive[position] = !Global.AlarmActive[position];
							Global.skipNext[position] = false;
							// Tested before the row flag flips, so this branch runs when the alarm
							// is being switched on and records it in saveOrSwitchOn and
							// AlarmNumberforToast.
							if (current.alarmActive == false)
							{
								Global.saveOrSwitchOn = true;
								Global.AlarmNumberforToast = position;
							}
							current.alarmActive = !current.alarmActive;
							
							// Switching either way drops any snooze and resets the snooze count
							// via setMaxSnooze before the day label is recomputed.
							Global.IsAlarmSnoozed[position] = false;
							Global.setMaxSnooze(position);
							UpdateAlarms.DetermineTodayTomorrow(position);
							// Copies the recomputed label code into the row; refreshData below
							// rebuilds the row from Global anyway.
							current.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[position];
							
							// Writes only the changed values to AlarmPrefs, each key suffixed with
							// the alarm index, for example AlarmActive_2 for the third alarm;
							// apply and then commit both store this same edit.
							SharedPreferences preferencesAlarm = context.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);
							SharedPreferences.Editor editorAlarm = preferencesAlarm.edit();
							editorAlarm.putBoolean("AlarmActive_" + String.valueOf(position),current.alarmActive);
							editorAlarm.putBoolean("IsAlarmSnoozed_" + String.valueOf(position), Global.IsAlarmSnoozed[position]);
							editorAlarm.putInt("AlarmRemainingSnooze_" + String.valueOf(position), Global.AlarmRemainingSnooze[position]);
							editorAlarm.apply();
							editorAlarm.commit();
							
							// Reschedules from the updated arrays, then rebuilds every row.
							UpdateAlarms.UpdateAllAlarms(context,true);
							refreshData();
				}
			});

			deleteRow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int position = getAdapterPosition();
					if (position < 0){position = 0;}

					// Delete the alarm and offer an undo:
					delete(position);
					// delete has already removed the alarm and saved it in the pseudo fields; the
					// Undo action calls undoDelete, which restores only this most recent deletion.
					Snackbar snackbar = Snackbar
							.make(v, R.string.alarm_deleted, Snackbar.LENGTH_LONG)
							.setAction(R.string.strUndo, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									undoDelete();
								}
								});

					snackbar.setActionTextColor(v.getContext().getResources().getColor(R.color.clockBlue)); // Set action text color
					View snackbarView = snackbar.getView();
					TextView textView = snackbarView.findViewById(R.id.snackbar_text);
					textView.setTextColor(v.getContext().getResources().getColor(R.color.fullWhite)); // Set main text color
					
					// Sends broadcasts with the actions Shown and Dismissed when the snackbar
					// appears and goes; setPackage limits delivery to receivers in this app.
					snackbar.addCallback(new Snackbar.Callback() {
						@Override
						public void onDismissed(Snackbar snackbar, int event) {
							Log.d("SNACK", "SNACKBAR DISMISSED");
							Intent broadcastIntent = new Intent("Dismissed");
							broadcastIntent.setPackage(context.getPackageName());
							context.sendBroadcast(broadcastIntent);
						}

						@Override
						public void onShown(Snackbar snackbar) {
							Log.d("SNACK", "SNACKBAR DISPLAYED");
							Intent broadcastIntent = new Intent("Shown");
							broadcastIntent.setPackage(context.getPackageName());
							context.sendBroadcast(broadcastIntent);

						}
					});
					snackbar.show();
				}
			});
			

			wholeRow.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view){
					// Opens ActivitySubAlarm for the tapped alarm: AlarmInEdit holds its index and
					// startActivityforUpdate is true, unlike the clone path, which uses the next
					// free index.
					int position = getAdapterPosition();
					if (position <0){position=0;}
					Intent intent = new Intent(context, ActivitySubAlarm.class);
					context.startActivity(intent);
					Global.startActivityforUpdate = true;

					Global.AlarmInEdit = position;
				}
			});
			
			wholeRow.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					// A long press opens the context menu built in onCreateContextMenu above and
					// consumes the event.
					wholeRow.showContextMenu();
					return true;
				}
			});
		}
 ///getKeyboardHourMin: time input dialog
		private void getKeyboardHourMin(final Context context, int alarmPos, int clockToBeH, int clockToBeM, boolean clockToBeAMPM) {
			
			// Shows a dialog to type a new time for alarm alarmPos, prefilled from clockToBeH (0
			// to 23), clockToBeM and clockToBeAMPM. On OK it converts back to a 24-hour hour,
			// writes the Global arrays and some AlarmPrefs keys, turns the alarm on, reschedules
			// and rebuilds the rows. The out fields are reset first because the holder keeps them
			// between calls.
			outHour = 0;
			outMin = 0;
			outAMPM = false;
			
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View view = inflater.inflate(R.layout.time_input, null);
			
			builder.setView(view);
			
			// Same approach as in binding: formatting 01:40 and 14:40 with pattern a yields the
			// locale's AM and PM markers for the popup and the label.
			Calendar getHour12TimeAM = Calendar.getInstance();
			getHour12TimeAM.set(Calendar.HOUR_OF_DAY,1);
			getHour12TimeAM.set(Calendar.MINUTE,40);
			Calendar getHour12TimePM = Calendar.getInstance();
			getHour12TimePM.set(Calendar.HOUR_OF_DAY,14);
			getHour12TimePM.set(Calendar.MINUTE,40);
			SimpleDateFormat sdfAM = new SimpleDateFormat("a");
			SimpleDateFormat sdfPM = new SimpleDateFormat("a");
			final String sAM = sdfAM.format(getHour12TimeAM.getTime());
			final String sPM = sdfPM.format(getHour12TimePM.getTime());
			
			final EditText editHour = (EditText) view.findViewById(R.id.editHour);
			final EditText editMinute = (EditText) view.findViewById(R.id.editMinute);
			final ImageView imageArrow = (ImageView) view.findViewById(R.id.imageArrow);
			final TextView textAMPM = (TextView) view.findViewById(R.id.textAMPM);
			final RelativeLayout layoutArrow = (RelativeLayout) view.findViewById(R.id.layoutArrow);
			final TextView textTitle = (TextView) view.findViewById(R.id.textTitle);
			
			// In sleep-goal mode the AM/PM picker and label are hidden and the title changes;
			// otherwise they show only for a 12-hour clock.
			if(Global.isSleepGoalSelected) {
				layoutArrow.setVisibility(View.GONE);
				textAMPM.setVisibility(View.GONE);
				textTitle.setText(context.getString(R.string.sleep_goal));
			}
			else{
				textTitle.setText(context.getString(R.string.button_alarm_time));
				if(Global.isClock12Hour) {
					layoutArrow.setVisibility(View.VISIBLE);
					textAMPM.setVisibility(View.VISIBLE);
				}
				else{
					layoutArrow.setVisibility(View.GONE);
					textAMPM.setVisibility(View.GONE);
				}
			}
			// outAMPM starts at the alarm's current half of day and changes only when the user
			// picks from the popup.
			outAMPM = clockToBeAMPM;
			layoutArrow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {showPopupAM(context,v);}
				
				// Builds the AM/PM popup from ampm_menu, retitles both items with the locale
				// markers, and on a pick sets outAMPM and the label text; outAMPM is read again
				// when OK is pressed.
				public void showPopupAM(final Context context, View v) {
					PopupMenu popup = new PopupMenu(context, v);
					MenuInflater inflater = popup.getMenuInflater();
					inflater.inflate(R.menu.ampm_menu, popup.getMenu());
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
							}
							if (item.getItemId() == R.id.menuPM) {
								outAMPM = true;
								textAMPM.setText(sPM);
							}
							return true;
						}
					});
				}});
					
			if (clockToBeAMPM == true)
			{
				textAMPM.setText(sPM);
			}
			else
			{
				textAMPM.setText(sAM);
			}
			
			// Prefills the hour in the clock's format. 12-hour AM: 0 shows as 12 and above 12
			// drops by 12. 12-hour PM: above 12 drops by 12, so 19 shows as 7 and 12 stays 12.
			// 24-hour: shown as stored.
			if (Global.isClock12Hour)
			{
				if (clockToBeAMPM != true)
				{
					if (clockToBeH == 0)
					{
						editHour.setText(Global.toDigit(12));
					}
					else
					{
						if (clockToBeH > 12)
						{editHour.setText(Global.toDigit(clockToBeH-12));}
						else
						{editHour.setText(Global.toDigit(clockToBeH));}
					}
				}
				else
				{
					if (clockToBeH > 12)
					{editHour.setText(Global.toDigit(clockToBeH-12));}
					else
					{editHour.setText(Global.toDigit(clockToBeH));}
				}
			}
			else
			{
				editHour.setText(Global.toDigit(clockToBeH));
			}

			editMinute.setText(Global.toDigit(clockToBeM));
			

			if (Global.isThemeDark[Global.selectedTheme])
			{
				editHour.setTextColor(context.getResources().getColor(R.color.fullWhite));
				editMinute.setTextColor(context.getResources().getColor(R.color.fullWhite));
				imageArrow.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
			}

			editHour.setImeOptions(268435456);
			editHour.setInputType(InputType.TYPE_CLASS_NUMBER);

			editMinute.setImeOptions(268435456);
			editMinute.setInputType(InputType.TYPE_CLASS_NUMBER);
			// Range filters match the prefilled format: 1 to 12 or 0 to 23 for the hour, 0 to 59
			// for minutes.
			if (Global.isClock12Hour){editHour.setFilters(new InputFilter[]{new InputFilterMinMax("1", "12")});}
			else{editHour.setFilters(new InputFilter[]{new InputFilterMinMax("0", "23")});}

			editMinute.setFilters(new InputFilter[]{new InputFilterMinMax("0", "59")});

			editHour.requestFocus();
			// Jump to the minute field once two hour digits are typed
			editHour.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// On key release, once the hour field holds two or more characters focus jumps
					// to the minutes; returning false lets the key still reach the field.
					if (event.getAction() == KeyEvent.ACTION_UP) {
						if (!(editHour.getText().length() > 1)) {return false;}
						editMinute.requestFocus();
					}
					return false;
				}
			});

			builder.setMessage(Global.questionString);
			builder.setCancelable(true);

			// Empty handlers here; the real ones are attached after show, so pressing OK does not
			// close the dialog by itself and the OK handler dismisses it only after its work is
			// done.
			builder.setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int war) {}}); // DETERMINE BELOW

			builder.setNegativeButton(R.string.strCancel, new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int war) {}            }); // DETERMINE BELOW
			
			final AlertDialog dialog = builder.create();
			// The keyboard is forced visible; getButton below only returns the buttons once show
			// has run.
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			dialog.show();

			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(2, 16);
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(2, 16);

			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() { public void onClick(View view) { // OK

				// Both fields must hold digits when OK is pressed, as Integer.parseInt throws on
				// empty text.
				outHour = Integer.parseInt(editHour.getText().toString());
				// Converts a typed 12-hour time back to 24-hour form: AM 12 becomes 0 and other AM
				// hours stay; PM 12 stays 12 and other PM hours add 12. Example: 7 PM stores 19,
				// 12 AM stores 0. A 24-hour entry is stored as typed.
				if (Global.isClock12Hour) {
					if (outAMPM != true)
					{
						if (outHour == 12)
						{
							Global.AlarmHour[alarmPos] = 0;
						}
						else
						{
							Global.AlarmHour[alarmPos] = outHour;
						}
					}
					else
					{
						if (outHour == 12) {
							Global.AlarmHour[alarmPos] = 12;
						}
						else {
							Global.AlarmHour[alarmPos] = outHour + 12;
						}
					}
				}
				else {
					Global.AlarmHour[alarmPos] = outHour;
				}
				Global.AlarmMinute[alarmPos] = Integer.parseInt(editMinute.getText().toString());
				// AlarmAMPM records the half chosen in the dialog; in 24-hour mode the picker is
				// hidden, so it keeps the value passed in.
				Global.AlarmAMPM[alarmPos] = outAMPM;
				
				RecyclerViewIngredients showprevious = data.get(alarmPos);
				
				// Setting a time always turns the alarm on and clears a skip, and saveOrSwitchOn
				// and AlarmNumberforToast are then set for it.
				if (Global.AlarmActive[alarmPos] == false){Global.AlarmActive[alarmPos] = true;}
				Global.skipNext[alarmPos] = false;
				showprevious.alarmActive = Global.AlarmActive[alarmPos];
				if (showprevious.alarmActive) {
					Global.saveOrSwitchOn = true;
					Global.AlarmNumberforToast = alarmPos;
				}
				// The day label is recomputed from the new time before it is copied into the row.
				UpdateAlarms.DetermineTodayTomorrow(alarmPos);
				showprevious.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[alarmPos];
						
				SharedPreferences preferencesAlarm = context.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);
				SharedPreferences.Editor editorAlarm = preferencesAlarm.edit();
				editorAlarm.putBoolean("AlarmActive_" + String.valueOf(alarmPos),showprevious.alarmActive);
				editorAlarm.putInt("AlarmMinute_" + String.valueOf(alarmPos), outMin);
				editorAlarm.putInt("AlarmHour_" + String.valueOf(alarmPos), outHour);
				editorAlarm.putBoolean("AlarmAMPM_" + String.valueOf(alarmPos), outAMPM);
				editorAlarm.commit();
							
				showprevious.title = Global.toDigit(outHour) + ":" + Global.toDigit(outMin);
				showprevious.AMPM = Global.AlarmAMPM[alarmPos];
				// Reschedules and rebuilds all rows from the Global arrays, which also replaces
				// the title set just above.
				UpdateAlarms.UpdateAllAlarms(context,true);
				refreshData();
				dialog.dismiss();
			}
			});

			// Cancel only closes the dialog; nothing has been written at that point.
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						dialog.dismiss();
}
			});
			
		} // END SUBROUTINE - time picker
	} // END OF VIEWHOLDER
	/**
	 * Deletes one alarm: removes the row, shifts the Global arrays and widget indexes through
	 * ReOrderList, lowers the count, reschedules, cancels the notification with id 0 when no alarm
	 * is left, animates the removal and saves. A negative position is clamped to 0.
	 */
	public void delete(int position) {
	
			if (position < 0){position = 0;}
			data.remove(position); // DELETE the specific ROW
			// Must run before AlarmCount drops: ReOrderList's shift loop and widget checks use the
			// count that still includes the removed alarm.
			ReOrderList(position); // Shift the following alarms up by one
	
			Global.AlarmCount = Global.AlarmCount - 1;
	
			UpdateAlarms.UpdateAllAlarms(context,true);
	
			if (Global.AlarmCount == 0){NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				mNotificationManager.cancel(0);} 
				// notifyItemRemoved animates just this row instead of rebinding all of them, which
				// matches because data.remove already dropped the same index.
				notifyItemRemoved(position);

			// switchNoAlarm is called on a TabFragment_Alarm instance created here, not one taken
			// from the screen.
			TabFragment_Alarm tfA = new TabFragment_Alarm();
			tfA.switchNoAlarm();

			// Saving last stores the shifted arrays and the lowered count together.
			SaveToLocals.SaveToSharedPrefs(context);
	
	} // END SUBROUTINE
	
	/**
	 * Rebuilds every row from indexes 0 to AlarmCount-1 of the Global arrays and redraws the whole
	 * list. Callers change the arrays first and call this afterwards; the row list is emptied in
	 * place, so the shared static list keeps its identity.
	 */
	public void refreshData() {
		data.clear();
		int[] IconId = new int[]{R.drawable.ic_new_alarm};
		int[] DeleteIconId = new int[]{R.drawable.ic_delete};

		for (int i = 0; i < Global.AlarmCount; i++) {
			RecyclerViewIngredients current = new RecyclerViewIngredients();

			current.IconId  = IconId[0];
			// The title is the stored 24-hour hour and the minute joined by a colon; binding
			// converts the hour to 12-hour form when that clock is selected.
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
			current.DeleteIconId = DeleteIconId[0];
			current.rvAlarmName = Global.AlarmName[i];
			current.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[i];
			current.alarmFutureDateSelected = Global.AlarmFutureDateSelected[i];
			current.alarmFutureYear = Global.AlarmFutureYear[i];
			current.alarmFutureMonth = Global.AlarmFutureMonth[i];
			current.alarmFutureDay = Global.AlarmFutureDay[i];
			data.add(current);

		}
		notifyDataSetChanged();
	} // END SUB
	
	/**
	 * Replaces the row contents with newData and redraws all rows; the Global arrays are not
	 * touched.
	 */
	public void update(ArrayList<RecyclerViewIngredients> newData) {
		data.clear();
		data.addAll(newData);
		notifyDataSetChanged();
	}
	/**
	 * Puts back the alarm the latest delete removed: opens a gap at Global.lastDeletedPos, fills
	 * it from the pseudo fields and deletedSoundProfile, raises the count, reschedules, saves,
	 * rebuilds the rows and restores widget indexes. moveUp and moveDown write the same pseudo
	 * fields, so the values restored are those left by whichever of these ran last.
	 */
	public void undoDelete() {
	//1. RESTORE THE DELETED ALARM INTO THE ARRAYS
		for (int m = Global.AlarmCount; m > Global.lastDeletedPos; m--) { // start at the last element
			// Walks from the end down so each entry is copied before it is overwritten. Example:
			// with AlarmCount 3 after the delete and lastDeletedPos 1, index 3 takes 2, index 2
			// takes 1, and index 1 is then free for the restored alarm. The arrays need room at
			// index AlarmCount.
			Global.AlarmFutureDateSelected[m] = Global.AlarmFutureDateSelected[m - 1];
			Global.AlarmFutureYear[m] = Global.AlarmFutureYear[m - 1];
			Global.AlarmFutureMonth[m] = Global.AlarmFutureMonth[m - 1];
			Global.AlarmFutureDay[m] = Global.AlarmFutureDay[m - 1];
			Global.AlarmHour[m] = Global.AlarmHour[m - 1];
			Global.AlarmMinute[m] = Global.AlarmMinute[m - 1];
			Global.AlarmAMPM[m] = Global.AlarmAMPM[m - 1];
			Global.AlarmName[m] = Global.AlarmName[m - 1];
			Global.AlarmSoundType[m] = Global.AlarmSoundType[m - 1];
			Global.AlarmRingtone[m] = Global.AlarmRingtone[m - 1];
			Global.AlarmMedia[m] = Global.AlarmMedia[m - 1];
			Global.AlarmSnooze[m] = Global.AlarmSnooze[m - 1];
			Global.AlarmVolume[m] = Global.AlarmVolume[m - 1];
			Global.AlarmVolumeCres[m] = Global.AlarmVolumeCres[m - 1];
			Global.AlarmVibrate[m] = Global.AlarmVibrate[m - 1];
			Global.AlarmActive[m] = Global.AlarmActive[m - 1];
			Global.AlarmMath[m] = Global.AlarmMath[m - 1];
			Global.AlarmRadioTitle[m] = Global.AlarmRadioTitle[m - 1];
			Global.AlarmRadioURL[m] = Global.AlarmRadioURL[m - 1];
			Global.AlarmRepeatMon[m] = Global.AlarmRepeatMon[m - 1];
			Global.AlarmRepeatTue[m] = Global.AlarmRepeatTue[m - 1];
			Global.AlarmRepeatWed[m] = Global.AlarmRepeatWed[m - 1];
			Global.AlarmRepeatThu[m] = Global.AlarmRepeatThu[m - 1];
			Global.AlarmRepeatFri[m] = Global.AlarmRepeatFri[m - 1];
			Global.AlarmRepeatSat[m] = Global.AlarmRepeatSat[m - 1];
			Global.AlarmRepeatSun[m] = Global.AlarmRepeatSun[m - 1];
			Global.AlarmTodayTomorrowFlag[m] = Global.AlarmTodayTomorrowFlag[m - 1];
			Global.AlarmExactYear[m] = Global.AlarmExactYear[m - 1];
			Global.AlarmExactMonth[m] = Global.AlarmExactMonth[m - 1];
			Global.AlarmExactDay[m] = Global.AlarmExactDay[m - 1];
			Global.IsAlarmSnoozed[m] = Global.IsAlarmSnoozed[m - 1];
			Global.snoozeMillis[m] = Global.snoozeMillis[m - 1];
			Global.AlarmRemainingSnooze[m] = Global.AlarmRemainingSnooze[m - 1];
			Global.AlarmInSilentMode[m] = Global.AlarmInSilentMode[m - 1];
			Global.AlarmLoudTone[m] = Global.AlarmLoudTone[m - 1];
			Global.silenceAfter[m] = Global.silenceAfter[m - 1];
			Global.AlarmBackGround[m] = Global.AlarmBackGround[m - 1];
			Global.skipNext[m] = Global.skipNext[m - 1];
			Global.AlarmSoundListItem[m] = Global.AlarmSoundListItem[m - 1];
			Global.AlarmMusicBox[m] = Global.AlarmMusicBox[m - 1];
			Global.AlarmSoundProfile[m] = Global.AlarmSoundProfile[m - 1];
		}

		// Fills the gap from the snapshot ReOrderList took before shifting.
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
		Global.AlarmBackGround[Global.lastDeletedPos] = Global.pseudoAlarmBackground;
		Global.skipNext[Global.lastDeletedPos] = Global.pseudoSkipNext;
		Global.AlarmSoundListItem[Global.lastDeletedPos] = Global.pseudoAlarmSoundListItem;
		Global.AlarmMusicBox[Global.lastDeletedPos] = Global.pseudoAlarmMusicBox;
		// The sound profile comes from deletedSoundProfile, the one field without a pseudo copy.
		Global.AlarmSoundProfile[Global.lastDeletedPos] = deletedSoundProfile;

	//2. REFRESH DATA:
		data.clear();
		// The count rises before rescheduling and saving so both include the restored alarm.
		Global.AlarmCount = Global.AlarmCount+1;
		UpdateAlarms.UpdateAllAlarms(context,true);
		SaveToLocals.SaveToSharedPrefs(context);

		TabFragment_Alarm tfA = new TabFragment_Alarm();
		tfA.switchNoAlarm();

		int[] IconId = new int[]{R.drawable.ic_new_alarm};
		int[] DeleteIconId = new int[]{R.drawable.ic_delete};

		// Same rebuild as refreshData, now over the raised count.
		for (int i = 0; i < Global.AlarmCount; i++) {
			RecyclerViewIngredients current = new RecyclerViewIngredients();

			current.IconId  = IconId[0];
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
			current.DeleteIconId = DeleteIconId[0];
			current.rvAlarmName = Global.AlarmName[i];
			current.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[i];
			current.alarmFutureDateSelected = Global.AlarmFutureDateSelected[i];
			current.alarmFutureYear = Global.AlarmFutureYear[i];
			current.alarmFutureMonth = Global.AlarmFutureMonth[i];
			current.alarmFutureDay = Global.AlarmFutureDay[i];
			data.add(current);

		}
		notifyDataSetChanged();


		// Restores the widget indexes ReOrderList lowered: widgets recorded in shiftedWidgetIds
		// get their stored index raised by one, others are written back unchanged. Example:
		// deleting index 1 turned a stored 3 into 2, and undo turns it back into 3.
		AppWidgetManager widgetManager;
		widgetManager = AppWidgetManager.getInstance(context);
		int[] ids = widgetManager.getAppWidgetIds(new ComponentName(context, WidgetAlarm.class));
		for (int appWidgetID: ids)
		{
			//access shared preference for individual widget
			SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm",Context.MODE_PRIVATE);
			int shiftLevel = prefs.getInt("appwidget_" + appWidgetID, 0);

			// Each widget shifted back also clears Global.AlarmWidgetDecremented, which
			// ReOrderList set when it lowered that widget.
			if (shiftedWidgetIds.contains(appWidgetID))
			{
				shiftLevel += 1; Global.AlarmWidgetDecremented = false;
			}
			if (Global.lastDeletedPos < 0){Global.lastDeletedPos = 0;}
			{
				if (Global.lastDeletedPos < shiftLevel)
				{
					SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", Context.MODE_PRIVATE).edit();
					editor.putInt("appwidget_" + appWidgetID, shiftLevel);
					editor.apply();
				}
				else
				{
					SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", Context.MODE_PRIVATE).edit();
					editor.putInt("appwidget_" + appWidgetID, shiftLevel);
					editor.apply();
				}
			}
		}

	} // END SUB
// SUBROUTINE for swapping the adjacent entries in the ARRAY and re-order positions:
	public void moveUp(int position){

		//WIDGET: a widget showing this alarm or the one above follows the swap:
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// Swaps the alarm at position with the one above it, so position must be at least 1; the
		// menu does not offer this on the first row. Widgets showing either alarm are repointed
		// first, then a three-step swap uses the Global pseudo fields as a temporary, and the
		// sound profile is swapped on its own.
		ComponentName thisWidget = new ComponentName(context, WidgetAlarm.class);
		int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

		// Both checks test the index read before any write, so a widget on position moves to
		// position-1 and a widget on position-1 moves to position, and no widget moves twice.
		// Example: moving row 2 up sends a widget on 2 to 1 and one on 1 to 2.
		for (int appWidgetId : allWidgetIds) {

			SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm",Context.MODE_PRIVATE);
			int positionItem = prefs.getInt("appwidget_" + appWidgetId, 0);
			// DECREASE THE CURRENT POSITION BY 1:
			if (positionItem == position)
			{
				SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", Context.MODE_PRIVATE).edit();
				editor.putInt("appwidget_" + appWidgetId, positionItem-1);
				editor.apply();
			}
			// INCREASE BY PLACE ONE ABOVE FOR ALARM ABOVE:
			if (positionItem == position-1)
			{
				SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", Context.MODE_PRIVATE).edit();
				editor.putInt("appwidget_" + appWidgetId, positionItem+1);
				editor.apply();
			}

		}

		//0. Pick up original for pseudo:

		Global.pseudoAlarmFutureDateSelected = Global.AlarmFutureDateSelected[position];
		// Saves every field of the moving alarm in the pseudo fields, replacing whatever a delete
		// left there for undo.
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


		//1. Overwrite original with the alarm above:

		Global.AlarmFutureDateSelected[position] = Global.AlarmFutureDateSelected[position - 1];
		// Copies the alarm above down into position; without the snapshot just taken, the moving
		// alarm's own values would be lost here.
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

		// 2. Get original and place above:
					
		Global.AlarmFutureDateSelected[position -1] = Global.pseudoAlarmFutureDateSelected;
		// Writes the saved alarm into position-1, completing the swap.
		Global.AlarmFutureYear[position -1] = Global.pseudoFutureAlarmYear;
		Global.AlarmFutureMonth[position -1] = Global.pseudoFutureAlarmMonth;
		Global.AlarmFutureDay[position -1] = Global.pseudoFutureAlarmDay;
		Global.AlarmHour[position -1] = Global.pseudoAlarmHour;
		Global.AlarmMinute[position -1] = Global.pseudoAlarmMinute;
		Global.AlarmAMPM[position -1] = Global.pseudoAlarmAMPM;
		Global.AlarmName[position -1] = Global.pseudoAlarmName;
		Global.AlarmSoundType[position -1] = Global.pseudoAlarmSoundType;
		Global.AlarmRingtone[position -1] = Global.pseudoAlarmRingtone;
		Global.AlarmMedia[position -1] = Global.pseudoAlarmMedia;
		Global.AlarmSnooze[position -1] = Global.pseudoAlarmSnooze;
		Global.AlarmVolume[position -1] = Global.pseudoAlarmVolume;
		Global.AlarmVolumeCres[position -1] = Global.pseudoAlarmVolumeCres;
		Global.AlarmVibrate[position -1] = Global.pseudoAlarmVibrate;
		Global.AlarmActive[position -1] = Global.pseudoAlarmActive;
		Global.AlarmMath[position -1] = Global.pseudoAlarmMath;
		Global.AlarmRadioTitle[position -1] = Global.pseudoAlarmRadioTitle;
		Global.AlarmRadioURL[position -1] = Global.pseudoAlarmRadioURL;
		Global.AlarmRepeatMon[position -1] = Global.pseudoAlarmRepeatMon;
		Global.AlarmRepeatTue[position -1] = Global.pseudoAlarmRepeatTue;
		Global.AlarmRepeatWed[position -1] = Global.pseudoAlarmRepeatWed;
		Global.AlarmRepeatThu[position -1] = Global.pseudoAlarmRepeatThu;
		Global.AlarmRepeatFri[position -1] = Global.pseudoAlarmRepeatFri;
		Global.AlarmRepeatSat[position -1] = Global.pseudoAlarmRepeatSat;
		Global.AlarmRepeatSun[position -1] = Global.pseudoAlarmRepeatSun;
		Global.AlarmTodayTomorrowFlag[position -1] = Global.pseudoAlarmTodayTomorrowFlag;
		Global.AlarmExactYear[position -1] = Global.pseudoAlarmExactYear;
		Global.AlarmExactMonth[position -1] = Global.pseudoAlarmExactMonth;
		Global.AlarmExactDay[position -1] = Global.pseudoAlarmExactDay;
		Global.IsAlarmSnoozed[position -1] = Global.pseudoIsAlarmSnoozed;
		Global.snoozeMillis[position -1] = Global.pseudoSnoozeMillis;
		Global.AlarmRemainingSnooze[position -1] = Global.pseudoAlarmRemainingSnooze;
		Global.AlarmInSilentMode[position -1] = Global.pseudoAlarmInSilentMode;
		Global.AlarmLoudTone[position -1] = Global.pseudoAlarmLoudTone;
		Global.silenceAfter[position -1] = Global.pseudoAlarmSilenceAfter;
		Global.AlarmBackGround[position -1] = Global.pseudoAlarmBackground;
		Global.skipNext[position -1] = Global.pseudoSkipNext;
		Global.AlarmSoundListItem[position -1] = Global.pseudoAlarmSoundListItem;
		Global.AlarmMusicBox[position -1] = Global.pseudoAlarmMusicBox;
		// AlarmSoundProfile has no pseudo field, so it is exchanged directly.
		swapSoundProfile(position, position - 1);

	} // END SUBROUTINE
	/**
	 * Mirror of moveUp: swaps the alarm at position with the one below, so position must be at
	 * most AlarmCount-2, which the menu ensures by not offering it on the last row. Widgets on
	 * position move to position+1 and those on position+1 move to position, both judged from the
	 * value read before writing.
	 */
	public void moveDown(int position){
		// Determine the widget in the current position and add/substract 1 based on the action:
		
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName thisWidget = new ComponentName(context, WidgetAlarm.class);
		int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

		for (int appWidgetId : allWidgetIds) {
			SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", Context.MODE_PRIVATE);
			int positionItem = prefs.getInt("appwidget_" + appWidgetId, 0);

			// INCREASE THE CURRENT POSITION BY 1:
			if (positionItem == position)
			{
				SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", Context.MODE_PRIVATE).edit();
				editor.putInt("appwidget_" + appWidgetId, positionItem+1);
				editor.apply();
			}

			// DECREASE BY ONE FOR THE ALARM BELOW:
			if (positionItem == position+1)
			{
				SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", Context.MODE_PRIVATE).edit();
				editor.putInt("appwidget_" + appWidgetId, positionItem-1);
				editor.apply();
			}

		}
		

		//0. Pick up original/current selected alarm for pseudo-swap:

		Global.pseudoAlarmFutureDateSelected = Global.AlarmFutureDateSelected[position];
		// Saves the moving alarm's fields in the pseudo fields as a temporary.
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




		//1. Overwrite original/current selected with the below one:

		Global.AlarmFutureDateSelected[position] = Global.AlarmFutureDateSelected[position + 1];
		// Brings the alarm below up into position.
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

		// 2. Get original and place below:
					
		Global.AlarmFutureDateSelected[position +1] = Global.pseudoAlarmFutureDateSelected;
		// Writes the saved alarm into position+1, completing the swap.
		Global.AlarmFutureYear[position +1] = Global.pseudoFutureAlarmYear;
		Global.AlarmFutureMonth[position +1] = Global.pseudoFutureAlarmMonth;
		Global.AlarmFutureDay[position +1] = Global.pseudoFutureAlarmDay;
		Global.AlarmHour[position +1] = Global.pseudoAlarmHour;
		Global.AlarmMinute[position +1] = Global.pseudoAlarmMinute;
		Global.AlarmAMPM[position +1] = Global.pseudoAlarmAMPM;
		Global.AlarmName[position +1] = Global.pseudoAlarmName;
		Global.AlarmSoundType[position +1] = Global.pseudoAlarmSoundType;
		Global.AlarmRingtone[position +1] = Global.pseudoAlarmRingtone;
		Global.AlarmMedia[position +1] = Global.pseudoAlarmMedia;
		Global.AlarmSnooze[position +1] = Global.pseudoAlarmSnooze;
		Global.AlarmVolume[position +1] = Global.pseudoAlarmVolume;
		Global.AlarmVolumeCres[position +1] = Global.pseudoAlarmVolumeCres;
		Global.AlarmVibrate[position +1] = Global.pseudoAlarmVibrate;
		Global.AlarmActive[position +1] = Global.pseudoAlarmActive;
		Global.AlarmMath[position +1] = Global.pseudoAlarmMath;
		Global.AlarmRadioTitle[position +1] = Global.pseudoAlarmRadioTitle;
		Global.AlarmRadioURL[position +1] = Global.pseudoAlarmRadioURL;
		Global.AlarmRepeatMon[position +1] = Global.pseudoAlarmRepeatMon;
		Global.AlarmRepeatTue[position +1] = Global.pseudoAlarmRepeatTue;
		Global.AlarmRepeatWed[position +1] = Global.pseudoAlarmRepeatWed;
		Global.AlarmRepeatThu[position +1] = Global.pseudoAlarmRepeatThu;
		Global.AlarmRepeatFri[position +1] = Global.pseudoAlarmRepeatFri;
		Global.AlarmRepeatSat[position +1] = Global.pseudoAlarmRepeatSat;
		Global.AlarmRepeatSun[position +1] = Global.pseudoAlarmRepeatSun;
		Global.AlarmTodayTomorrowFlag[position +1] = Global.pseudoAlarmTodayTomorrowFlag;
		Global.AlarmExactYear[position +1] = Global.pseudoAlarmExactYear;
		Global.AlarmExactMonth[position +1] = Global.pseudoAlarmExactMonth;
		Global.AlarmExactDay[position +1] = Global.pseudoAlarmExactDay;
		Global.IsAlarmSnoozed[position +1] = Global.pseudoIsAlarmSnoozed;
		Global.snoozeMillis[position +1] = Global.pseudoSnoozeMillis;
		Global.AlarmRemainingSnooze[position +1] = Global.pseudoAlarmRemainingSnooze;
		Global.AlarmInSilentMode[position +1] = Global.pseudoAlarmInSilentMode;
		Global.AlarmLoudTone[position +1] = Global.pseudoAlarmLoudTone;
		Global.silenceAfter[position +1] = Global.pseudoAlarmSilenceAfter;
		Global.AlarmBackGround[position +1] = Global.pseudoAlarmBackground;
		Global.skipNext[position +1] = Global.pseudoSkipNext;
		Global.AlarmSoundListItem[position +1] = Global.pseudoAlarmSoundListItem;
		Global.AlarmMusicBox[position +1] = Global.pseudoAlarmMusicBox;
		// The sound profile is exchanged directly, as it has no pseudo field.
		swapSoundProfile(position, position + 1);
		
	} // END SUBROUTINE
	/**
	 * Exchanges AlarmSoundProfile entries a and b through a temporary; both indexes must lie
	 * within the array.
	 */
	private static void swapSoundProfile(int a, int b) {
		int tmp = Global.AlarmSoundProfile[a];
		Global.AlarmSoundProfile[a] = Global.AlarmSoundProfile[b];
		Global.AlarmSoundProfile[b] = tmp;
	}
// SUBROUTINE for taking out an entry from the array and re-ordering positions:
	public void ReOrderList(int lastDeletedPos) {
		// Removes the alarm at lastDeletedPos from the Global arrays by shifting later ones up,
		// after saving it for undo, and repoints widgets. delete calls it while AlarmCount still
		// counts the removed alarm.
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName thisWidget = new ComponentName(context, WidgetAlarm.class);
		int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

		// Records the position, the sound profile and, below, the other fields of the removed
		// alarm so undoDelete can rebuild it; the widget list is cleared so it holds only this
		// delete's shifts.
		Global.lastDeletedPos = lastDeletedPos;
		deletedSoundProfile = Global.AlarmSoundProfile[lastDeletedPos];
		shiftedWidgetIds.clear();
		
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


		// Each later entry moves up one index. Example: AlarmCount 4, delete index 1: index 1
		// takes 2 and index 2 takes 3, while index 3 keeps a stale copy that the lowered count
		// then leaves out. When the last index is deleted the loop does not run.
		for (int i = lastDeletedPos; i < Global.AlarmCount-1; i++) {
				Global.AlarmFutureDateSelected[i] = Global.AlarmFutureDateSelected[i + 1];
				Global.AlarmFutureYear[i] = Global.AlarmFutureYear[i + 1];
				Global.AlarmFutureMonth[i] = Global.AlarmFutureMonth[i + 1];
				Global.AlarmFutureDay[i] = Global.AlarmFutureDay[i + 1];

				Global.AlarmHour[i] = Global.AlarmHour[i + 1];
				Global.AlarmMinute[i] = Global.AlarmMinute[i + 1];
				Global.AlarmAMPM[i] = Global.AlarmAMPM[i + 1];
				Global.AlarmName[i] = Global.AlarmName[i + 1];
				Global.AlarmSoundType[i] = Global.AlarmSoundType[i + 1];
				Global.AlarmRingtone[i] = Global.AlarmRingtone[i + 1];
				Global.AlarmMedia[i] = Global.AlarmMedia[i + 1];
				Global.AlarmSnooze[i] = Global.AlarmSnooze[i + 1];
				Global.AlarmVolume[i] = Global.AlarmVolume[i + 1];
				Global.AlarmVolumeCres[i] = Global.AlarmVolumeCres[i + 1];
				Global.AlarmVibrate[i] = Global.AlarmVibrate[i + 1];
				Global.AlarmActive[i] = Global.AlarmActive[i + 1];
				Global.AlarmMath[i] = Global.AlarmMath[i + 1];

				Global.AlarmRadioTitle[i] = Global.AlarmRadioTitle[i + 1];
				Global.AlarmRadioURL[i] = Global.AlarmRadioURL[i + 1];

				Global.AlarmRepeatMon[i] = Global.AlarmRepeatMon[i + 1];
				Global.AlarmRepeatTue[i] = Global.AlarmRepeatTue[i + 1];
				Global.AlarmRepeatWed[i] = Global.AlarmRepeatWed[i + 1];
				Global.AlarmRepeatThu[i] = Global.AlarmRepeatThu[i + 1];
				Global.AlarmRepeatFri[i] = Global.AlarmRepeatFri[i + 1];
				Global.AlarmRepeatSat[i] = Global.AlarmRepeatSat[i + 1];
				Global.AlarmRepeatSun[i] = Global.AlarmRepeatSun[i + 1];
				Global.AlarmTodayTomorrowFlag[i] = Global.AlarmTodayTomorrowFlag[i + 1];


				Global.AlarmExactYear[i] = Global.AlarmExactYear[i + 1];
				Global.AlarmExactMonth[i] = Global.AlarmExactMonth[i + 1];
				Global.AlarmExactDay[i] = Global.AlarmExactDay[i + 1];

				Global.IsAlarmSnoozed[i] = Global.IsAlarmSnoozed[i + 1];
				Global.snoozeMillis[i] = Global.snoozeMillis[i + 1];
				Global.AlarmRemainingSnooze[i] = Global.AlarmRemainingSnooze[i + 1];
				Global.AlarmInSilentMode[i] = Global.AlarmInSilentMode[i + 1];
				Global.AlarmLoudTone[i] = Global.AlarmLoudTone[i + 1];
				Global.silenceAfter[i] = Global.silenceAfter[i + 1];
				// Unlike moveUp and moveDown, the sound profile shifts inside this loop with the
				// other fields.
				Global.AlarmSoundProfile[i] = Global.AlarmSoundProfile[i + 1];
				
				Global.AlarmBackGround[i] = Global.AlarmBackGround[i + 1];
				
				Global.skipNext[i] = Global.skipNext[i + 1];
				
				Global.AlarmSoundListItem[i] = Global.AlarmSoundListItem[i + 1];
				
				Global.AlarmMusicBox[i] = Global.AlarmMusicBox[i + 1];

		}
			// Each widget stores the list index it shows under "appwidget_<id>". Indexes past the
			// removed one move down by one, so each widget keeps pointing at the same alarm.
			// Example: removing index 1 turns a stored 3 into 2. shiftedWidgetIds records the
			// shifted widgets so undoDelete can add it back.
			for (int appWidgetId : allWidgetIds) {
			// A widget with no saved entry reads as index 0.
			SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm",Context.MODE_PRIVATE);
			int currentWidgetnumber = prefs.getInt("appwidget_" + appWidgetId, 0);

			if (lastDeletedPos < currentWidgetnumber)
			{
				SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm",Context.MODE_PRIVATE).edit();
				editor.putInt("appwidget_" + appWidgetId, currentWidgetnumber-1);
				editor.apply();
				// Marks that a widget was shifted; undoDelete clears the flag again for each
				// widget it shifts back.
				Global.AlarmWidgetDecremented = true;
				shiftedWidgetIds.add(appWidgetId);
			}
			// A widget on the last index before removal (AlarmCount-1, the count not yet lowered)
			// is also written one lower, so it stays inside the shortened list even when the last
			// alarm itself is deleted. Example: count 4, widget on 3, delete 3: the check above
			// fails and this one stores 2. When both checks fire they store the same value.
			if (Global.AlarmCount-1 == currentWidgetnumber)
			{

				SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm",Context.MODE_PRIVATE).edit();
				editor.putInt("appwidget_" + appWidgetId, currentWidgetnumber-1);
				editor.apply();
			}
		} 
	} // END SUBROUTINE
}
