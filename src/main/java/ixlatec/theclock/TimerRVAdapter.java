/*
 * Shows the timers as RecyclerView rows and turns taps, long presses and drags on those rows into
 * changes to the timer state held in Global's parallel arrays, where index i of every array
 * describes the timer in row i. The adapter's own list is only a snapshot: updateData rebuilds it
 * from the arrays, so handlers change Global first, save through SaveToLocals, then refresh the
 * snapshot and notify the RecyclerView. Starting, pausing, resetting and deleting also start or
 * stop MainTimerService depending on whether any timer still runs, and cancel per-timer
 * notifications. Reordering swaps two indices across every array, and each attached row runs a
 * one-second ticker that recomputes remaining time from the stored due time.
 */
package ixlatec.theclock;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ixlatec.theclock.helper.ItemTouchHelperAdapter;
import ixlatec.theclock.helper.ItemTouchHelperViewHolder;
import ixlatec.theclock.helper.OnStartDragListener;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Implements ItemTouchHelperAdapter so a drag helper can call onItemMove while a row is dragged;
 * the holder reports drag start and end through onItemSelected and onItemClear.
 */
public class TimerRVAdapter extends RecyclerView.Adapter<TimerRVAdapter.MyViewHolder> implements ItemTouchHelperAdapter {


    /**
     * Row snapshot, one entry per timer index. The constructor replaces the empty default with the
     * caller's list, and updateData clears and refills that same list object, so the list passed
     * in must accept clear and add, and the caller sees those changes.
     */
    List<TimerRVIngredients> data = Collections.emptyList();

    /**
     * Receives the holder on a long press so the drag helper can start dragging that row; the
     * long-press listener is attached only while no timer runs.
     */
    private final OnStartDragListener mDragStartListener;

    /**
     * Used for colors, dimensions, preferences and system services, and cast to Activity when a
     * row tap opens the time editor, so it must be an Activity for that tap to work.
     */
    private Context context;
    private LayoutInflater inflater;


    /**
     * The inflater is created once here and reused for every row in onCreateViewHolder.
     */
    public TimerRVAdapter(Context context, List<TimerRVIngredients> data, OnStartDragListener mDragStartListener) {

        this.mDragStartListener = mDragStartListener;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;

    }


    /**
     * Returns true when any of the first Global.TimerCount entries of timerInRun is set; it scans
     * the whole range without stopping early and gives false when the count is zero.
     */
    public boolean runningTimerExist() {

        boolean runningTimerExists = false;

        for (int i = 0; i < Global.TimerCount; i++) {

            if (Global.timerInRun[i]) {

                runningTimerExists = true;

            }

        }

        return runningTimerExists;

    }


    /**
     * Rebuilds the snapshot from Global, copying index i of each array into row i for every i
     * below Global.TimerCount. Handlers call it after changing Global and before
     * notifyDataSetChanged, since onBindViewHolder reads only this list. timerWaitingToDismissed
     * and timerLastMillisInPause are not copied, and rows read neither.
     */
    public void updateData() {


        // Clearing first keeps the row count equal to Global.TimerCount, including after a delete
        // lowered it.
        data.clear();

        for (int i = 0; i < Global.TimerCount; i++) {


            TimerRVIngredients current = new TimerRVIngredients();

            current.timerRV_timerInRun = Global.timerInRun[i];
            current.timerRV_timerHour = Global.timerHour[i];
            current.timerRV_timerMinute = Global.timerMinute[i];
            current.timerRV_timerSecond = Global.timerSecond[i];

            current.timerRV_timerTempHour = Global.timerTempHour[i];
            current.timerRV_timerTempMinute = Global.timerTempMinute[i];
            current.timerRV_timerTempSecond = Global.timerTempSecond[i];

            current.timerRV_timerNewHour = Global.timerNewHour[i];
            current.timerRV_timerNewMinute = Global.timerNewMinute[i];
            current.timerRV_timerNewSecond = Global.timerNewSecond[i];

            current.timerRV_timerName = Global.timerName[i];
            current.timerRV_timerNumber = Global.timerNumber[i];
            current.timerRV_timerPaused = Global.timerPaused[i];
            current.timerRV_timerStopped = Global.timerStopped[i];

            current.timerRV_timerDue = Global.timerDue[i];

            current.timerRV_timerInRunOrPaused = Global.timerInRunOrPaused[i];

            data.add(current);

        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to its parent.
        final View rowView = inflater.inflate(R.layout.timer_row, viewGroup, false);

        MyViewHolder holder = new MyViewHolder(rowView);

        return holder;
    }


    /**
     * Draws one row from the snapshot: digits, name, play or pause icon, reset visibility, theme
     * and accent colors and the progress ring, and wires the play button and the long-press drag
     * start for this holder.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // position indexes the snapshot, so the snapshot must be current. The progress below is
        // the elapsed share of the Temp total: with Temp 00:10:00 (600 s) and New 00:02:30 (150
        // s), 150 / 600 * 100 = 25 and 100 - 25 gives 75. With a Temp total of zero and nothing
        // left, 0.0 / 0 is NaN and the int cast yields 0.
        TimerRVIngredients current = data.get(position);

        //Elapsed part of the timer in percent
        int timerProgress = (int) (100.0 - (double) (current.timerRV_timerNewHour * 3600
                + current.timerRV_timerNewMinute * 60 + current.timerRV_timerNewSecond)
                / (current.timerRV_timerTempHour * 3600 + current.timerRV_timerTempMinute * 60
                + current.timerRV_timerTempSecond) * 100.0);

        holder.timerHour.setText(Global.toDigit(current.timerRV_timerNewHour));
        holder.timerMinute.setText(Global.toDigit(current.timerRV_timerNewMinute));

        // Seconds go negative once the due time has passed, because the ticker's integer division
        // truncates toward zero (-1,200 ms gives -1), so 0 is shown in that case.
        if (current.timerRV_timerNewSecond < 0) {

            holder.timerSecond.setText(Global.toDigit(0));

        }
        else{

            holder.timerSecond.setText(Global.toDigit(current.timerRV_timerNewSecond));

        }


        holder.timerName.setText(current.timerRV_timerName);


        //changing play to pause depending on timer status
        if (current.timerRV_timerInRun) {

            holder.playIcon.setImageResource(R.drawable.pause_icon_white);

        }
        else{

            holder.playIcon.setImageResource(R.drawable.play_icon_white);

        }


        //Reset is only offered for paused timers
        if (current.timerRV_timerPaused) {

            holder.resetIcon.setVisibility(View.VISIBLE);

        }
        else{

            holder.resetIcon.setVisibility(View.INVISIBLE);

        }


        // Global.selectedTheme indexes isThemeDark; when it is true the digits take acikgri and
        // the h and m signs and delete icon take kremRengi, otherwise textFullBlack and
        // StandardTextColor.
        if (Global.isThemeDark[Global.selectedTheme]) {

            holder.timerHour.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
            holder.timerMinute.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
            holder.timerSecond.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
            holder.timerHourSign.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
            holder.timerMinuteSign.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
            holder.deleteIcon.setColorFilter(ContextCompat.getColor(context, R.color.acikgri), PorterDuff.Mode.SRC_IN);

        }
        else{

            holder.timerHour.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
            holder.timerMinute.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
            holder.timerSecond.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
            holder.timerHourSign.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
            holder.timerMinuteSign.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
            holder.deleteIcon.setColorFilter(ContextCompat.getColor(context, R.color.StandardTextColor), PorterDuff.Mode.SRC_IN);

        }


        // ProgressBar.setProgress clamps values outside the bar's range, so an out-of-range result
        // does not overflow the ring.
        holder.timerProgressBar.setProgress(timerProgress);


        //we set rotation for RTL's progressbar since they are looking from right side
        if (Locale.getDefault().toString().substring(0,2).equals("ar")){

            // Only the first two characters of the default locale string are compared, so every
            // Arabic region variant matches.
            holder.timerProgressBar.setRotation(180.0F);

        }


        //Dragging is only enabled while no timer is running
        if (!runningTimerExist()) {
            // Set on every bind so the drag rule follows the running state at bind time. Returning
            // false leaves the long press unconsumed.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mDragStartListener.onStartDrag(holder);
                    return false;
                }
            });
        }
        else{
            // Null removes a long-press listener left from an earlier bind of this recycled
            // holder, so no drag can start while a timer runs.
            holder.itemView.setOnLongClickListener(null);
        }


        //Handles the color of bar of the progressbar
        LayerDrawable progressBarDrawable = (LayerDrawable) holder.timerProgressBar.getProgressDrawable();

        // Layer 0 gets the primary color and layer 1 the accent color below; the cast requires the
        // layout to give the bar a LayerDrawable with at least two layers.
        Drawable backgroundCircle = progressBarDrawable.getDrawable(0);

        Drawable foreground = progressBarDrawable.getDrawable(1);

        backgroundCircle.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);


        //Handles the color of timer name, edit icon and progress foreground for different accents
        switch (Global.selectedAccent) {
            // Accent indices 0 to 6 each select the matching accentColor resource for the name,
            // the ring foreground and the edit icon.
            case 0:

                holder.timerName.setTextColor(ContextCompat.getColor(context, R.color.accentColor0));
                foreground.setColorFilter(ContextCompat.getColor(context, R.color.accentColor0), PorterDuff.Mode.SRC_IN);
                holder.editIcon.setColorFilter(ContextCompat.getColor(context, R.color.accentColor0), PorterDuff.Mode.SRC_IN);

                break;

            case 1:

                holder.timerName.setTextColor(ContextCompat.getColor(context, R.color.accentColor1));
                foreground.setColorFilter(ContextCompat.getColor(context, R.color.accentColor1), PorterDuff.Mode.SRC_IN);
                holder.editIcon.setColorFilter(ContextCompat.getColor(context, R.color.accentColor1), PorterDuff.Mode.SRC_IN);

                break;

            case 2:

                holder.timerName.setTextColor(ContextCompat.getColor(context, R.color.accentColor2));
                foreground.setColorFilter(ContextCompat.getColor(context, R.color.accentColor2), PorterDuff.Mode.SRC_IN);
                holder.editIcon.setColorFilter(ContextCompat.getColor(context, R.color.accentColor2), PorterDuff.Mode.SRC_IN);

                break;

            case 3:

                holder.timerName.setTextColor(ContextCompat.getColor(context, R.color.accentColor3));
                foreground.setColorFilter(ContextCompat.getColor(context, R.color.accentColor3), PorterDuff.Mode.SRC_IN);
                holder.editIcon.setColorFilter(ContextCompat.getColor(context, R.color.accentColor3), PorterDuff.Mode.SRC_IN);

                break;

            case 4:

                holder.timerName.setTextColor(ContextCompat.getColor(context, R.color.accentColor4));
                foreground.setColorFilter(ContextCompat.getColor(context, R.color.accentColor4), PorterDuff.Mode.SRC_IN);
                holder.editIcon.setColorFilter(ContextCompat.getColor(context, R.color.accentColor4), PorterDuff.Mode.SRC_IN);

                break;

            case 5:

                holder.timerName.setTextColor(ContextCompat.getColor(context, R.color.accentColor5));
                foreground.setColorFilter(ContextCompat.getColor(context, R.color.accentColor5), PorterDuff.Mode.SRC_IN);
                holder.editIcon.setColorFilter(ContextCompat.getColor(context, R.color.accentColor5), PorterDuff.Mode.SRC_IN);

                break;

            case 6:

                holder.timerName.setTextColor(ContextCompat.getColor(context, R.color.accentColor6));
                foreground.setColorFilter(ContextCompat.getColor(context, R.color.accentColor6), PorterDuff.Mode.SRC_IN);
                holder.editIcon.setColorFilter(ContextCompat.getColor(context, R.color.accentColor6), PorterDuff.Mode.SRC_IN);

                break;


            // Other accent values change nothing, so a reused row keeps the colors of its previous
            // bind.
            default:

                break;
        }


        // Replaces the constructor's empty play listener on every bind. It toggles the timer at
        // the holder's position at tap time, not the bind-time position, so the tap acts on the
        // row's current timer after moves.
        holder.playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the holder's current adapter position. A negative value is clamped to 0.
                int timerPos = holder.getAdapterPosition();

                if (timerPos < 0){

                    timerPos = 0;

                }

                Global.timerMusicStartedFromService = false;

                if (!Global.timerInRun[timerPos]) {

                    //Starting the timer: due time is now plus the remaining time
                    Calendar c = Calendar.getInstance();
                    // Example: 00:02:30 left at 10:00:00 gives a due time of 10:02:30.
                    // Calendar.HOUR adds whole hours, so the result is the same as with
                    // HOUR_OF_DAY.
                    c.add(Calendar.HOUR, Global.timerNewHour[timerPos]);
                    c.add(Calendar.MINUTE, Global.timerNewMinute[timerPos]);
                    c.add(Calendar.SECOND, Global.timerNewSecond[timerPos]);

                    // The due time is kept as epoch milliseconds; each tick later recomputes New
                    // hour, minute and second from the saved copy of this value.
                    Global.timerDue[timerPos] = c.getTimeInMillis();

                    c.get(Calendar.HOUR);
                    c.get(Calendar.MINUTE);
                    c.get(Calendar.SECOND);

                    // Running clears paused and stopped; timerInRunOrPaused stays set until a
                    // reset, a delete or the overdue reset clears it.
                    Global.timerInRun[timerPos] = true;
                    Global.timerPaused[timerPos] = false;
                    Global.timerStopped[timerPos] = false;
                    Global.timerInRunOrPaused[timerPos] = true;

                    Global.timerWaitingToDismissed[timerPos] = false;
                    // Saves run after the flags change so the stored state matches Global before
                    // the service is started.
                    SaveToLocals.SaveTimerDismissStatus(view.getContext());

                    SaveToLocals.SaveMainTimerStopInfo(view.getContext());
                    SaveToLocals.SaveMainTimerData(view.getContext());

                    // The service is started only when it is not already running, so later timers
                    // reuse the running instance.
                    if (!isMyServiceRunning(MainTimerService.class, view.getContext())) {

                        Intent startIntent = new Intent(view.getContext(), MainTimerService.class);
                        view.getContext().startForegroundService(startIntent);

                    }

                }
                else{

                    //Pausing the timer
                    Global.timerInRun[timerPos] = false;
                    // Pausing sets both paused and stopped and keeps timerInRunOrPaused true;
                    // timerPaused is what onBindViewHolder uses to show the reset icon.
                    Global.timerPaused[timerPos] = true;
                    Global.timerStopped[timerPos] = true;
                    Global.timerInRunOrPaused[timerPos] = true;

                    Global.timerWaitingToDismissed[timerPos] = false;
                    SaveToLocals.SaveTimerInRunOrPausedStatus(view.getContext());
                    SaveToLocals.SaveTimerDismissStatus(view.getContext());

                    Calendar c = Calendar.getInstance();

                    // Remaining time at the moment of pause, as an hour:minute:second string from
                    // convertLongtoHourMin; New fields keep the ticker's last values, and a
                    // restart adds those to the current time.
                    Global.timerLastMillisInPause[timerPos] = convertLongtoHourMin(Global.timerDue[timerPos] - c.getTimeInMillis());

                    SaveToLocals.SaveMainTimerStopInfo(view.getContext());
                    SaveToLocals.SaveMainTimerData(view.getContext());

                    // The service is shared, so it stops only when checkOtherTimers finds no other
                    // running index.
                    if (!checkOtherTimers(timerPos) && isMyServiceRunning(MainTimerService.class, view.getContext())) {

                        Intent stopIntent = new Intent(view.getContext(), MainTimerService.class);
                        view.getContext().stopService(stopIntent);

                    }

                }

                // Both calls are needed: updateData refreshes the snapshot the binder reads, and
                // notifyDataSetChanged rebinds every row, which also re-evaluates the drag long
                // press for all rows.
                updateData();
                notifyDataSetChanged();

            }
        });

    }


    @Override
    public int getItemCount() {
        // Follows the snapshot size, which updateData keeps equal to Global.TimerCount.
        return data.size();
    }




    /**
     * Called by the drag helper for each step of a drag. It swaps the entries at fromPosition and
     * toPosition in every parallel array through temporaries taken from toPosition, saves, swaps
     * the snapshot the same way and broadcasts the pair, so a step over an adjacent row moves the
     * dragged timer one place.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {

        // Refreshing first makes the snapshot match the arrays, so the Collections.swap below
        // leaves both in the same order.
        updateData();

        //Values of the target item, to be put to the moved item's place
        final Boolean mAlarmInRun = Global.timerInRun[toPosition];
        final boolean mAlarmPaused = Global.timerPaused[toPosition];
        final Boolean mAlarmStopped = Global.timerStopped[toPosition];
        final int mAlarmInsHour = Global.timerHour[toPosition];
        final int mAlarmInsMinute = Global.timerMinute[toPosition];
        final int mAlarmInsSecond = Global.timerSecond[toPosition];
        final int mAlarmTempHour = Global.timerTempHour[toPosition];
        final int mAlarmTempMinute = Global.timerTempMinute[toPosition];
        final int mAlarmTempSecond = Global.timerTempSecond[toPosition];

        final int mAlarmNewHour = Global.timerNewHour[toPosition];
        final int mAlarmNewMinute = Global.timerNewMinute[toPosition];
        final int mAlarmNewSecond = Global.timerNewSecond[toPosition];

        final String mAlarmName = Global.timerName[toPosition];
        final int mAlarmNumber = Global.timerNumber[toPosition];
        final long mAlarmDue = Global.timerDue[toPosition];
        final boolean mTimerInRunORPaused = Global.timerInRunOrPaused[toPosition];
        final String mTimerLastMillisInPause = Global.timerLastMillisInPause[toPosition];
        final boolean mTimerWaitingToDismissed = Global.timerWaitingToDismissed[toPosition];

        //we put to be moved Items values to other items
        Global.timerInRun[toPosition] = Global.timerInRun[fromPosition];
        Global.timerPaused[toPosition] = Global.timerPaused[fromPosition];
        Global.timerStopped[toPosition] = Global.timerStopped[fromPosition];
        Global.timerTempHour[toPosition] = Global.timerTempHour[fromPosition];
        Global.timerTempMinute[toPosition] = Global.timerTempMinute[fromPosition];
        Global.timerTempSecond[toPosition] = Global.timerTempSecond[fromPosition];
        Global.timerHour[toPosition] = Global.timerHour[fromPosition];
        Global.timerMinute[toPosition] = Global.timerMinute[fromPosition];
        Global.timerSecond[toPosition] = Global.timerSecond[fromPosition];
        Global.timerNewHour[toPosition] = Global.timerNewHour[fromPosition];
        Global.timerNewMinute[toPosition] = Global.timerNewMinute[fromPosition];
        Global.timerNewSecond[toPosition] = Global.timerNewSecond[fromPosition];
        Global.timerName[toPosition] = Global.timerName[fromPosition];
        Global.timerNumber[toPosition] = Global.timerNumber[fromPosition];
        Global.timerDue[toPosition] = Global.timerDue[fromPosition];
        Global.timerInRunOrPaused[toPosition] = Global.timerInRunOrPaused[fromPosition];
        Global.timerLastMillisInPause[toPosition] = Global.timerLastMillisInPause[fromPosition];
        Global.timerWaitingToDismissed[toPosition] = Global.timerWaitingToDismissed[fromPosition];

        //We put target items values to the moved item's place
        Global.timerInRun[fromPosition ] =mAlarmInRun;
        Global.timerPaused[fromPosition] = mAlarmPaused;
        Global.timerStopped[fromPosition] = mAlarmStopped;
        Global.timerTempHour[fromPosition] = mAlarmTempHour;
        Global.timerTempMinute[fromPosition] = mAlarmTempMinute;
        Global.timerTempSecond[fromPosition] = mAlarmTempSecond;
        Global.timerHour[fromPosition] = mAlarmInsHour;
        Global.timerMinute[fromPosition] = mAlarmInsMinute;
        Global.timerSecond[fromPosition] = mAlarmInsSecond;
        Global.timerNewHour[fromPosition] = mAlarmNewHour;
        Global.timerNewMinute[fromPosition] = mAlarmNewMinute;
        Global.timerNewSecond[fromPosition] = mAlarmNewSecond;
        Global.timerName[fromPosition] = mAlarmName;
        Global.timerNumber[fromPosition] = mAlarmNumber;
        Global.timerDue[fromPosition] = mAlarmDue;
        Global.timerInRunOrPaused[fromPosition] = mTimerInRunORPaused;
        Global.timerLastMillisInPause[fromPosition] = mTimerLastMillisInPause;
        Global.timerWaitingToDismissed[fromPosition] = mTimerWaitingToDismissed;


        // Both saves run after every array is swapped, so storage never receives a half-swapped
        // pair.
        SaveToLocals.SaveMainTimerData(context);
        SaveToLocals.SaveMainTimerStopInfo(context);


        Collections.swap(data, fromPosition, toPosition);

        // Receivers registered for TimerRV_Broadcast get refresh true plus the two positions;
        // setPackage limits delivery to this app's own receivers.
        Intent intent = new Intent("TimerRV_Broadcast");
        intent.putExtra ("refresh", true);  intent.putExtra ("from", fromPosition);  intent.putExtra ("to", toPosition);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast (intent);

        // true tells the drag helper the move was applied.
        return true;

    }


    /**
     * Walks the services that ActivityManager reports as running and matches on the fully
     * qualified class name, returning at the first match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass, Context con) {
        ActivityManager manager = (ActivityManager) con.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    //Checks whether any timer other than the given one is running
    private boolean checkOtherTimers(int methodPos) {

        // Looks at every index except methodPos, so the timer being paused, deleted or reset does
        // not count even if its flag is still set. Example: with three timers and only index 2
        // running, methodPos 2 gives false and methodPos 0 gives true.
        boolean recentlyAddedTimerExists = false;

        for (int i = 0; i < Global.TimerCount; i++) {

            if (i != methodPos) {

                if (Global.timerInRun[i]) {

                    recentlyAddedTimerExists = true;

                }

            }

        }

        return recentlyAddedTimerExists;

    }


    /**
     * Splits a millisecond span: 3,723,000 ms gives 3,723,000 / 3,600,000 = 1 hour, 3,723,000 /
     * 60,000 % 60 = 2 minutes and 3,723 % 60 = 3 seconds, each passed through Global.toDigit and
     * joined with colons. Hours are not wrapped at 24, and a negative span gives negative parts
     * because Java division and remainder keep the sign.
     */
    private String convertLongtoHourMin(long timerAlarmDue) {


        int secondsLeft = (int) (timerAlarmDue / 1000 % 60);
        int minutesLeft = (int) (timerAlarmDue / (1000 * 60) % 60);


        return Global.toDigit((int) (timerAlarmDue / (1000 * 60 * 60)))+":"+Global.toDigit(minutesLeft)+":"+Global.toDigit(secondsLeft);    //we return remaining hours, minutes, seconds


    }


    /**
     * Returns true at the first paused index among the first Global.TimerCount entries.
     */
    private boolean pausedTimerExists(){

        boolean pausedTimerExists = false;

        for (int i = 0; i < Global.TimerCount; i++){
            if (Global.timerPaused[i]){

                pausedTimerExists = true;
                break;

            }
        }

        return pausedTimerExists;

    }


    /**
     * The same early-exit scan as the holder's runningTimerExist, over timerInRun.
     */
    private boolean activeTimerExists(){

        boolean activeTimerExists = false;

        for (int i = 0; i < Global.TimerCount; i++){

            if (Global.timerInRun[i]){

                activeTimerExists = true;
                break;

            }

        }

        return activeTimerExists;

    }


    /**
     * Swipe dismissal leaves all state unchanged; rows are removed through the delete icon.
     */
    @Override
    public void onItemDismiss(int position) {

    }



    /**
     * Holds one row's views and wires its tap, delete, reset and rename handlers once per holder.
     * Each handler resolves its timer from getAdapterPosition at tap time, so a recycled holder
     * acts on the row it currently shows. It also owns the ticker loop and the drag highlight.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder{

        TextView timerSecondSign;
        TextView timerHour;
        TextView timerMinute;
        TextView timerSecond;
        ImageView editIcon;
        TextView timerHourSign;
        TextView timerMinuteSign;
        TextView timerName;

        ImageButton playIcon;
        ImageButton resetIcon;

        ImageView deleteIcon;

        ProgressBar timerProgressBar;

        TextView tvTimerName;
        ConstraintLayout timerRowLayout;


        /**
         * Removes the timer at pos from Global and the snapshot. The order matters: flags are
         * cleared and saved, the service stops if no other timer runs, the timer's number is
         * freed, then the arrays shift using the old count before TimerCount is lowered.
         */
        public void delete(int pos) {

            int deletePos = pos;

            // An unbound holder reports -1, which is clamped to index 0.
            if (deletePos <=-1){

                deletePos = 0;

            }

            Global.timerInRunOrPaused[deletePos] = false;

            //Handles popup dismiss activation by service status for this timer
            Global.timerWaitingToDismissed[deletePos] = false;
            SaveToLocals.SaveTimerDismissStatus(context);

            SaveToLocals.SaveTimerInRunOrPausedStatus(context);


            // Cancels the notification of every timer index, not only the deleted one, with the
            // same fixed offset used by the other cancel calls; UpdateTimerNotifications runs at
            // the end once the arrays are shifted.
            for (int i = 0; i < Global.TimerCount; i++) {

                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                notificationManager.cancel(i + 672);

            }


            if (!checkOtherTimers(deletePos) && isMyServiceRunning(MainTimerService.class, context)) {

                Intent stopIntent = new Intent(context, MainTimerService.class);
                context.stopService(stopIntent);

            }

            // timerNumber is treated as 1-based here: number n frees slot n - 1 of
            // isTimerNumberTaken so that number can be given out again.
            int removingTimerFromRVNo = Global.timerNumber[deletePos]-1;

            Global.isTimerNumberTaken[removingTimerFromRVNo] = false;


            try {

                // If any step in this block throws, TimerCount is not lowered, a toast shows the
                // requested position, and the saves below still run.
                data.remove(deletePos);

                // ReOrderList needs the old TimerCount, so it runs before the decrement.
                ReOrderList(deletePos);

                // notifyItemRemoved shifts later rows up without rebinding them, which matches the
                // shifted arrays and snapshot.
                notifyItemRemoved(deletePos);

                Global.TimerCount = Global.TimerCount-1;

            }catch(Exception e){
                e.printStackTrace();

                Toast.makeText(context, "Error Occured:" + String.valueOf(pos), Toast.LENGTH_LONG).show();
            }


            if (Global.TimerCount == 0){

                TabFragment_Timer tabFragment = new TabFragment_Timer();
                tabFragment.ShowTimerNumpadOrRV(0);

            }

            // Saved after the shift and decrement, so storage receives the compacted arrays.
            SaveToLocals.SaveMainTimerStopInfo(context);

            SaveToLocals.SaveMainTimerData(context);

            UpdateTimers.UpdateTimerNotifications(context);

        }




        /**
         * Shifts every parallel array one place toward the front from startIndex, overwriting the
         * deleted entry. Global.TimerCount must still hold the old count when this runs.
         * timerWaitingToDismissed and timerLastMillisInPause are shifted too.
         */
        public void ReOrderList(int startIndex) {

            // Example: with TimerCount 4 and startIndex 1, i runs over 1 and 2, copying entries 2
            // and 3 into 1 and 2; entry 3 keeps its old values but falls outside the new count of
            // 3. With startIndex at the last index the loop does not run.
            for (int i = startIndex; i < Global.TimerCount - 1; i++) {   //we shift the following timers one place front

                Global.timerHour[i] = Global.timerHour[i + 1];
                Global.timerMinute[i] = Global.timerMinute[i + 1];
                Global.timerSecond[i] = Global.timerSecond[i + 1];

                Global.timerTempHour[i] = Global.timerTempHour[i + 1];
                Global.timerTempMinute[i] = Global.timerTempMinute[i + 1];
                Global.timerTempSecond[i] = Global.timerTempSecond[i + 1];

                Global.timerNewHour[i] = Global.timerNewHour[i + 1];
                Global.timerNewMinute[i] = Global.timerNewMinute[i + 1];
                Global.timerNewSecond[i] = Global.timerNewSecond[i + 1];

                Global.timerName[i] = Global.timerName[i + 1];
                Global.timerInRun[i] = Global.timerInRun[i + 1];
                Global.timerDue[i] = Global.timerDue[i + 1];
                Global.timerPaused[i] = Global.timerPaused[i + 1];
                Global.timerNumber[i] = Global.timerNumber[i + 1];
                Global.timerStopped[i] = Global.timerStopped[i + 1];
                Global.timerInRunOrPaused[i] = Global.timerInRunOrPaused[i + 1];
                Global.timerLastMillisInPause[i] = Global.timerLastMillisInPause[i + 1];
                Global.timerWaitingToDismissed[i] = Global.timerWaitingToDismissed[i + 1];

            }

        }


        /**
         * Looks up every row view once and attaches the per-holder listeners; timerName and
         * tvTimerName both look up R.id.tvTimerName and so refer to the same TextView.
         */
        public MyViewHolder(final View rowView) {

            super(rowView);

            timerHour = (TextView) rowView.findViewById(R.id.tvTimerHour);
            timerMinute = (TextView) rowView.findViewById(R.id.tvTimerMinute);
            timerSecond = (TextView) rowView.findViewById(R.id.tvTimerSecond);
            editIcon = (ImageView) rowView.findViewById(R.id.editIcon);
            timerHourSign = (TextView) rowView.findViewById(R.id.hText);
            timerMinuteSign = (TextView) rowView.findViewById(R.id.mText);
            timerName = (TextView) rowView.findViewById(R.id.tvTimerName);
            playIcon = (ImageButton) rowView.findViewById(R.id.playIcon);
            resetIcon = (ImageButton) rowView.findViewById(R.id.resetIcon);
            deleteIcon = (ImageView) rowView.findViewById(R.id.deleteIcon);
            timerProgressBar = (ProgressBar) rowView.findViewById(R.id.progressBar);
            tvTimerName = (TextView) rowView.findViewById(R.id.tvTimerName);
            timerRowLayout = (ConstraintLayout) rowView.findViewById(R.id.timerRowLayout);



            // A row tap edits only an idle timer, one that is neither running nor paused.
            timerRowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int myPos = getAdapterPosition();

                    if (myPos < 0){

                        myPos = 0;

                    }

                    if (!Global.timerInRun[myPos] && !Global.timerPaused[myPos]) {

                        int mSelectedPosition = getAdapterPosition();

                        if (mSelectedPosition < 0){

                            mSelectedPosition = 0;

                        }

                        // The editor starts from the timer's initial time and learns which entry
                        // to write back through timerNumberInEdit, which holds the array index,
                        // not the timerNumber value.
                        Global.timerHourInEdit = Global.timerHour[mSelectedPosition];
                        Global.timerMinuteInEdit = Global.timerMinute[mSelectedPosition];
                        Global.timerSecondInEdit = Global.timerSecond[mSelectedPosition];

                        Global.timerNumberInEdit = mSelectedPosition;


                        // Global.isTimerNumberPicker chooses the scroll picker or the numpad.
                        // Either is shown under the tag dialog after any fragment still holding
                        // that tag is removed, and the transaction is added to the back stack.
                        if (Global.isTimerNumberPicker) {

                            Global.openScrollTimerPicker = true;

                            FragmentTransaction ft = ((Activity)context).getFragmentManager().beginTransaction();

                            Fragment prev = ((Activity)context).getFragmentManager().findFragmentByTag("dialog");

                            if (prev != null) {
                                ft.remove(prev);
                            }
                            ft.addToBackStack(null);

                            FragmentTimePicker df = new FragmentTimePicker();
                            df.show(ft,"dialog");

                        }
                        else{

                            FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();

                            Fragment prev = ((Activity)context).getFragmentManager().findFragmentByTag("dialog");

                            if (prev != null) {
                                ft.remove(prev);
                            }
                            ft.addToBackStack(null);

                            NumpadFragment df = new NumpadFragment();
                            df.show(ft, "dialog");

                        }
                    }

                }
            });

            // delete already cancels every index's notification; this cancel repeats it for the
            // tapped index.
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int mSelectedPosition = getAdapterPosition();

                    if (mSelectedPosition < 0){

                        mSelectedPosition = 0;

                    }

                    delete(mSelectedPosition);

                    NotificationManager notificationManager =
                            (NotificationManager) v.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

                    notificationManager.cancel(mSelectedPosition + 672);


                }
            });





            // Left empty: onBindViewHolder installs the working play listener on every bind, and
            // setOnClickListener replaces this one.
            playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });



            // Reset returns a paused timer to its initial time: New, the shown time, and Temp, the
            // progress total, both take the initial hour, minute and second, so the ring computes
            // 100 - 100 = 0 percent again.
            resetIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int mSelectedPosition = getAdapterPosition();

                    if (mSelectedPosition < 0){

                        mSelectedPosition = 0;

                    }

                    Global.timerNewHour[mSelectedPosition] = Global.timerHour[mSelectedPosition];
                    Global.timerNewMinute[mSelectedPosition] = Global.timerMinute[mSelectedPosition];
                    Global.timerNewSecond[mSelectedPosition] = Global.timerSecond[mSelectedPosition];

                    Global.timerTempHour[mSelectedPosition] = Global.timerHour[mSelectedPosition];
                    Global.timerTempMinute[mSelectedPosition] = Global.timerMinute[mSelectedPosition];
                    Global.timerTempSecond[mSelectedPosition] = Global.timerSecond[mSelectedPosition];


                    // Clearing paused hides the reset icon on the next bind; timerInRun is already
                    // false for a paused timer.
                    Global.timerPaused[mSelectedPosition] = false;
                    Global.timerInRunOrPaused[mSelectedPosition] = false;

                    //Handles popup dismiss activation by service status for this timer
                    Global.timerWaitingToDismissed[mSelectedPosition] = false;
                    SaveToLocals.SaveTimerDismissStatus(view.getContext());

                    SaveToLocals.SaveTimerInRunOrPausedStatus(view.getContext());


                    NotificationManager notificationManager =
                            (NotificationManager) view.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

                    // Only this index's notification is cancelled, with the same offset as delete.
                    notificationManager.cancel(mSelectedPosition + 672);

                    SaveToLocals.SaveMainTimerData(view.getContext());

                    updateData();
                    notifyDataSetChanged();

                }
            });


            tvTimerName.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){

                    // Not clamped, unlike the other handlers. An unbound holder does nothing.
                    int myPos = getAdapterPosition();

                    if (myPos < 0){

                        return;

                    }

                    // Names up to 240 characters; select-all-on-focus lets typing replace the old
                    // name at once.
                    final EditText inputEditText = new EditText(v.getContext());
                    inputEditText.setSelectAllOnFocus(true);
                    inputEditText.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(240)
                    });

                    inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
                    inputEditText.setText(Global.timerName[myPos]);

                    inputEditText.requestFocus();

                    //Wraps the input to give it side margins inside the dialog
                    FrameLayout container = new FrameLayout(v.getContext());
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Both side margins come from the same dialog_margin dimension, so the field
                    // sits centred inside the dialog's content area.
                    params.leftMargin = v.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_margin);
                    params.rightMargin = v.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_margin);
                    inputEditText.setLayoutParams(params);
                    container.addView(inputEditText);

                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

                    builder.setTitle(R.string.enterTimerName);

                    builder.setCancelable(true)
                            .setView(container)
                            .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String strTimerName = inputEditText.getText().toString();

                                    // myPos was taken when the dialog opened, so the name is
                                    // written to that index even if rows moved while the dialog
                                    // was up.
                                    Global.timerName[myPos] = strTimerName;

                                    // The snapshot is refreshed and the visible text set directly,
                                    // without notifying the adapter, so only this row's name
                                    // changes on screen.
                                    updateData();

                                    tvTimerName.setText(strTimerName);

                                    SaveToLocals.SaveMainTimerData(v.getContext());

                                }
                            })
                            .setNegativeButton(R.string.strCancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                    final AlertDialog alert = builder.create();
                    // ALWAYS_VISIBLE asks for the soft keyboard as soon as the dialog window
                    // opens.
                    alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                    alert.show();

                }
            });



            editIcon.setOnClickListener(

                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Here the position is used without the negative check the name tap
                            // makes, the limit is 13 characters, and the input goes straight into
                            // the dialog without margins.
                            int myPos = getAdapterPosition();

                            final EditText inputEditText = new EditText(v.getContext());
                            inputEditText.setSelectAllOnFocus(true);
                            inputEditText.setFilters(new InputFilter[]{
                                    new InputFilter.LengthFilter(13)
                            });

                            inputEditText.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
                            inputEditText.setText(Global.timerName[myPos]);

                            inputEditText.requestFocus();

                            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

                            builder.setTitle(R.string.enterTimerName);

                            builder.setCancelable(true)
                                    .setView(inputEditText)
                                    .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            String strTimerName = inputEditText.getText().toString();

                                            Global.timerName[myPos] = strTimerName;

                                            // Unlike the name tap, updateData is not called here;
                                            // the snapshot picks up the new name at its next
                                            // rebuild.
                                            tvTimerName.setText(strTimerName);

                                            SaveToLocals.SaveMainTimerData(v.getContext());

                                        }
                                    })
                                    .setNegativeButton(R.string.strCancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    });

                            final AlertDialog alert = builder.create();
                            // SOFT_INPUT_STATE_VISIBLE shows the keyboard when the window is
                            // navigated to, unlike ALWAYS_VISIBLE used for the name tap.
                            alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                            alert.show();

                        }
                    }
            );


            // new Handler() binds to the looper of the thread that creates the holder, the main
            // thread during RecyclerView layout, so the ticker runs there and may touch views.
            final Handler timerHandler = new Handler();

            // Each tick recomputes remaining time for every running timer from the due time stored
            // in preferences, resets timers more than 1,500 ms overdue, then refreshes the list
            // while a timer runs and no drag is in progress. Every attached row repeats this work
            // on its own loop.
            Runnable timerRunnable = new Runnable() {

                @Override
                public void run() {

                    Calendar c;

                    for (int i = 0; i < Global.TimerCount; i++) {

                        if (Global.timerInRun[i]) {

                            c = Calendar.getInstance();

                            // The stored due time replaces the in-memory one on each tick; a
                            // missing key gives 0, which puts the due time far in the past and
                            // sends the timer through the overdue reset below.
                            SharedPreferences timerDataPrefs = context.getSharedPreferences("MainTimerPrefs", 0);

                            Global.timerDue[i] = timerDataPrefs.getLong("TimerDue_" + String.valueOf(i), 0);

                            long millisToTimerDue = Global.timerDue[i] - c.getTimeInMillis();

                            // Example: 83,500 ms left gives 83 % 60 = 23 seconds, 1 minute and 0
                            // hours. Truncating division keeps small overdue spans at zero: -900
                            // ms gives 0 seconds, -1,200 ms gives -1.
                            int secondsLeft = (int) (millisToTimerDue / 1000 % 60);
                            int minutesLeft = (int) (millisToTimerDue / (1000 * 60) % 60);
                            int hoursLeft = (int) (millisToTimerDue / (1000 * 60 * 60));

                            //Remaining time shown on the row
                            Global.timerNewHour[i] = hoursLeft;
                            Global.timerNewMinute[i] = minutesLeft;
                            Global.timerNewSecond[i] = secondsLeft;

                            if (millisToTimerDue < -1500) {       //Timer is overdue, it is reset to its initial time

                                // The reset happens only once the due time is more than 1,500 ms
                                // past, so a timer at -1,200 ms still shows zero seconds and stays
                                // running for that tick.
                                Global.timerInRun[i] = false;
                                Global.timerInRunOrPaused[i] = false;
                                SaveToLocals.SaveTimerInRunOrPausedStatus(context);

                                Global.timerNewHour[i] = Global.timerHour[i];
                                Global.timerNewMinute[i] = Global.timerMinute[i];
                                Global.timerNewSecond[i] = Global.timerSecond[i];

                                Global.timerTempHour[i] = Global.timerHour[i];
                                Global.timerTempMinute[i] = Global.timerMinute[i];
                                Global.timerTempSecond[i] = Global.timerSecond[i];


                                // checkOtherTimers is the adapter's method, reached from the
                                // holder; the service stops only when no other index is running.
                                if (!checkOtherTimers(i) && isMyServiceRunning(MainTimerService.class, context)) {

                                    Intent stopIntent = new Intent(context, MainTimerService.class);
                                    context.stopService(stopIntent);

                                }

                                SaveToLocals.SaveMainTimerData(context);

                            }

                        }

                    }


                    // runningTimerExist here resolves to the holder's early-exit version. Skipping
                    // the refresh while timerMoveInProgress is set keeps notifyDataSetChanged from
                    // disturbing a drag in progress.
                    if (runningTimerExist() && !Global.timerMoveInProgress) {

                        updateData();
                        notifyDataSetChanged();

                    }


                    // timerComingFromFire forces one refresh even when nothing runs and is then
                    // cleared, so the next tick does not repeat it.
                    if (Global.timerComingFromFire) {

                        updateData();
                        notifyDataSetChanged();

                        Global.timerComingFromFire = false;

                    }


                    // Re-posting from inside run keeps the one-second cadence; removeCallbacks on
                    // detach ends it.
                    timerHandler.postDelayed(this, 1000);

                }
            };

            // Each view holder runs its own one-second loop, and the loop re-posts itself on every
            // run. It runs only while the row is attached to the window, so a recycled row or a
            // closed screen leaves no loop behind.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    timerHandler.postDelayed(timerRunnable, 1000);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    timerHandler.removeCallbacks(timerRunnable);
                }
            });

        }


        /**
         * Gives the same result as the adapter's runningTimerExist but stops at the first running
         * index.
         */
        public boolean runningTimerExist() {

            boolean runningTimerExists = false;

            for (int i = 0; i < Global.TimerCount; i++) {

                if (Global.timerInRun[i]) {

                    runningTimerExists = true;
                    break;
                }
            }

            return runningTimerExists;

        }


        @Override
        public void onItemSelected() {

            // Called when a drag picks up this row: the grey background marks it, and the flag
            // makes every ticker skip its refresh until onItemClear.
            itemView.setBackgroundColor(Color.LTGRAY);
            Global.timerMoveInProgress = true;

        }

        @Override
        public void onItemClear() {

            // Background color 0 is fully transparent, removing the highlight; lowering the flag
            // lets the tickers refresh again.
            itemView.setBackgroundColor(0);
            Global.timerMoveInProgress = false;

        }

    }

}
