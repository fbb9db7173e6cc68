/*
 * Runs the timer tab: a list of saved countdown timers, plus an entry panel for adding one that
 * uses either three scroll pickers or a numpad with two digits per field. All timer state lives in
 * parallel arrays in Global, indexed by slot. getData copies slots 0 to TimerCount - 1 into list
 * items for TimerRVAdapter. The start button writes the entered duration into slot TimerCount,
 * gives it the lowest free number, may compute a due time and start MainTimerService, then
 * increments TimerCount and saves through SaveToLocals. ShowTimerNumpadOrRV shows the entry panel
 * when passed 0 and the list otherwise, and a receiver for TimerRV_Broadcast keeps the list in
 * step with changes sent from elsewhere.
 */
package ixlatec.theclock;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ixlatec.theclock.helper.OnStartDragListener;
import ixlatec.theclock.helper.SimpleItemTouchHelperCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Passes itself to TimerRVAdapter as the OnStartDragListener, and onStartDrag forwards to the
 * ItemTouchHelper held here. The fragment keeps no timer data of its own: each value it shows or
 * creates is read from or written to the Global arrays.
 */
public class TabFragment_Timer extends Fragment implements OnStartDragListener {
    public Context context;
    /**
     * Replaced by a fresh instance in every onResume, so the receiver and the start listener
     * notify whichever adapter is currently set on recyclerView.
     */
    public TimerRVAdapter adapter;
    private ConstraintLayout tabTimerBackLayout;
    /**
     * Null means no native ad is held. loadNativeAdIfNeeded creates one only while this is null.
     * ShowTimerNumpadOrRV creates one if needed and then loads into it. destroyNativeAd and
     * onDestroyView destroy it and set it back to null.
     */
    private MaxAdManager.NativeAdHelper nativeAdHelper;
    /**
     * Static, like the views below, so each onCreateView overwrites it with the views of the
     * newest inflated layout. Any static access therefore reaches that latest layout.
     */
    public static FrameLayout nativeAdContainer;
    /**
     * Two sets of hour, minute and second pickers. Pickers 1 to 3 are shown with light themes and
     * D1 to D3 with dark themes, chosen by Global.isThemeDark[Global.selectedTheme]. The start
     * listener reads from the set that matches the current theme, so both sets must keep the same
     * ranges.
     */
    public static NumberPicker numberPicker1, numberPicker2, numberPicker3, numberPickerD1, numberPickerD2, numberPickerD3;
    /**
     * pickerLayout is shown in picker mode, and numpadLayout and numsLayout are shown in numpad
     * mode. Both ShowTimerNumpadOrRV and pickerSwitch toggle these, so a new part of either panel
     * must be handled in both methods.
     */
    public static ConstraintLayout pickerLayout, numpadLayout, numsLayout;
    /**
     * The timer list. It is visible only when ShowTimerNumpadOrRV is called with a nonzero count,
     * for example after the start button.
     */
    public static RecyclerView recyclerView;
    /**
     * Opens the entry panel from the list. ShowTimerNumpadOrRV hides it whenever it shows the
     * entry panel.
     */
    public static FloatingActionButton fabTimer;
    /**
     * Switches the entry panel between pickers and numpad. ShowTimerNumpadOrRV shows it only
     * together with the entry panel.
     */
    public static MovableFloatingActionButton fabSelector;
    public static Button buttonNumpadStart, buttonNumpad0, buttonNumpad1, buttonNumpad2,
            buttonNumpad3, buttonNumpad4, buttonNumpad5, buttonNumpad6, buttonNumpad7,
            buttonNumpad8, buttonNumpad9, buttonNumpadClear, buttonNumpadClearAll;
    /**
     * The helper whose startDrag serves onStartDrag. onResume detaches it and puts in a new one
     * bound to the new adapter, so no other code should keep a reference to an older helper.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * The numpad's hour, minute and second fields, each showing two digits in the default locale.
     * The Sign views are the labels beside them and only change colour and visibility.
     */
    public static TextView tvNumpadHour, tvNumpadMinute, tvNumpadSecond, tvNumpadHourSign, tvNumpadMinuteSign, tvNumpadSecondSign;
    /**
     * Kept in a final field so that the instance onCreateView registers is the same one
     * onDestroyView unregisters.
     */
    private final BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {

                // Registration passes no handler, so this runs on the main thread and may call the
                // adapter directly.
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Missing extras fall back to false or 0. An intent that sets delete but not
                    // deletedpos reports removal of position 0, and one that sets refresh without
                    // from and to reports a move from 0 to 0.
                    Boolean refreshFlag = intent.getBooleanExtra("refresh", false);
                    Boolean deleteFlag = intent.getBooleanExtra("delete", false);
                    boolean updateFlag = intent.getBooleanExtra("n_update", false);
                    int DeletedPos = intent.getIntExtra("deletedpos", 0);
                    int fromPos = intent.getIntExtra("from", 0);
                    int toPos = intent.getIntExtra("to", 0);
                    // n_update (an edited duration) is saved, then reloads the adapter's data
                    // before redrawing the whole list. The move and remove flags only notify, so
                    // the adapter's data must already reflect the change.
                    if (updateFlag) {
                        SaveToLocals.SaveMainTimerData(context);
                        adapter.updateData();
                        adapter.notifyDataSetChanged();
                    }
                    // The three flags are checked one after another, not as alternatives. An
                    // intent that carries update, refresh and delete together triggers all three
                    // notifications in that order.
                    if (refreshFlag){
                        adapter.notifyItemMoved(fromPos, toPos);
                    }
                    if (deleteFlag){
                        adapter.notifyItemRemoved(DeletedPos);
                    }
                }
            };

    /**
     * Builds the tab in a fixed order: bind the static views, set up the list and receiver, set
     * the margins, wire the fabs, configure both picker sets, choose the panel from TimerCount,
     * colour the numpad for the theme, and finally call activateDefaultSection. That last call
     * must follow the theme colouring. The theme block paints all three numpad fields in the base
     * colour, and activateDefaultSection repaints the selected one in the accent colour; in the
     * reverse order no field would stay highlighted.
     */
    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged", "ResourceAsColor"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        /* INFLATE THE XML */
        View view = inflater.inflate(R.layout.tab_timer, container, false);
        tabTimerBackLayout = (ConstraintLayout) view.findViewById(R.id.tabTimerBackLayout);
        nativeAdContainer = (FrameLayout) view.findViewById(R.id.nativeAdContainer);
        fabSelector = (MovableFloatingActionButton) view.findViewById(R.id.fabSelector);
        numberPicker1 = (NumberPicker) view.findViewById(R.id.numberPicker1);
        numberPicker2 = (NumberPicker) view.findViewById(R.id.numberPicker2);
        numberPicker3 = (NumberPicker) view.findViewById(R.id.numberPicker3);
        numberPickerD1 = (NumberPicker) view.findViewById(R.id.numberPickerD1);
        numberPickerD2 = (NumberPicker) view.findViewById(R.id.numberPickerD2);
        numberPickerD3 = (NumberPicker) view.findViewById(R.id.numberPickerD3);
        pickerLayout = (ConstraintLayout) view.findViewById(R.id.pickerLayout);
        numpadLayout = (ConstraintLayout) view.findViewById(R.id.numpadLayout);
        numsLayout = (ConstraintLayout) view.findViewById(R.id.numsLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.RecyclerTimerList);
        // These TextViews belong to the numpad even though their layout ids are pickerHour,
        // pickerMinute and pickerSecond.
        tvNumpadHour = (TextView) view.findViewById(R.id.pickerHour);
        tvNumpadMinute = (TextView) view.findViewById(R.id.pickerMinute);
        tvNumpadSecond = (TextView) view.findViewById(R.id.pickerSecond);
        tvNumpadHourSign = (TextView) view.findViewById(R.id.tvNumpadHourSign);
        tvNumpadMinuteSign = (TextView) view.findViewById(R.id.tvNumpadMinSign);
        tvNumpadSecondSign = (TextView) view.findViewById(R.id.tvNumpadSecSign);
        buttonNumpad0 = (Button) view.findViewById(R.id.buttonNumpad0);
        buttonNumpad1 = (Button) view.findViewById(R.id.buttonNumpad1);
        buttonNumpad2 = (Button) view.findViewById(R.id.buttonNumpad2);
        buttonNumpad3 = (Button) view.findViewById(R.id.buttonNumpad3);
        buttonNumpad4 = (Button) view.findViewById(R.id.buttonNumpad4);
        buttonNumpad5 = (Button) view.findViewById(R.id.buttonNumpad5);
        buttonNumpad6 = (Button) view.findViewById(R.id.buttonNumpad6);
        buttonNumpad7 = (Button) view.findViewById(R.id.buttonNumpad7);
        buttonNumpad8 = (Button) view.findViewById(R.id.buttonNumpad8);
        buttonNumpad9 = (Button) view.findViewById(R.id.buttonNumpad9);
        buttonNumpadClear = (Button) view.findViewById(R.id.buttonNumpadClear);
        buttonNumpadClearAll = (Button) view.findViewById(R.id.buttonNumpadClearAll);
        buttonNumpadStart = (Button) view.findViewById(R.id.buttonNumpadStart);

        /* HANDLE THE START BUTTON */
        if (Global.timerAutoStart) {
            // The label follows Global.timerAutoStart. The start listener checks the same flag to
            // decide whether the new timer runs at once or is only set up. onResume repeats this,
            // so a changed setting shows when the tab returns.
            buttonNumpadStart.setText(getActivity().getString(R.string.startTimer));
        } else {
            buttonNumpadStart.setText(getActivity().getString(R.string.set_countdown_timer));
        }

        /* PREPARE THE RV */
        adapter = new TimerRVAdapter(getActivity(), getData(), this);
        // The adapter starts with a snapshot from getData, one item per slot from 0 to TimerCount
        // - 1. With no timers the list is empty.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        // The callback is built around this adapter, and onStartDrag uses this helper until
        // onResume replaces it.
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        IntentFilter mIntentFilter = new IntentFilter("TimerRV_Broadcast");
        // Registered on the application context, which outlives the fragment, so onDestroyView
        // must unregister it. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from within this
        // app that carry the action TimerRV_Broadcast.
        getActivity().getApplicationContext().registerReceiver(mHandleMessageReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);

        /* ADJUST RV MARGIN FOR ADS BANNER */
        if (!Global.isAppPro && !Global.isAppGold && !Global.isAppSilver) {
            // Extra bottom margin in dp, used when no paid tier flag is set, so the last list rows
            // stay clear of the ad area.
            int marginFactor1 = 0;
            // SDK 35 and later add another 50 dp. Example: a phone on SDK 35 gets 67 + 50 = 117
            // dp, which dp2px turns into 234 px at density 2.0.
            if (Build.VERSION.SDK_INT >= 35) marginFactor1 = 50;
            // Tablets (a large or bigger screen layout, see isTablet) start from 107 dp instead of
            // 67 dp before the SDK extra is added.
            if (isTablet(getActivity())) {
                setMargins(recyclerView, 0, dp2px(0), 0, dp2px(107 + marginFactor1));
            } else {
                setMargins(recyclerView, 0, dp2px(0), 0, dp2px(67 + marginFactor1));
            }
        } else {
            // With any of the pro, gold or silver flags set, only an 18 dp bottom margin is kept.
            setMargins(recyclerView, 0, dp2px(0), 0, dp2px(18));
        }

        /* INITIALIZE FLOATING ACTION BUTTONS */
        fabTimer = (FloatingActionButton) view.findViewById(R.id.fabTimer);
        /* LETS SET THE FAB MARGINS AGAIN ACCORDING TO LANDSCAPE OR PORTRAIT */
        int marginFactor2 = 0;
        // Same SDK 35 extra as for the list, applied to both fabs.
        if (Build.VERSION.SDK_INT >= 35) marginFactor2 = 50;
        // In portrait only the bottom margin changes. In landscape both fabs also get a 22 dp
        // right margin. Example: a tablet in landscape on SDK 35 gets 22 dp on the right and 130 +
        // 50 = 180 dp at the bottom. Both fabs share the same margins, and ShowTimerNumpadOrRV
        // shows only one of them at a time, so they occupy the same spot.
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (isTablet(getActivity())) {
                setMargins(fabTimer, 0, dp2px(0), 0, dp2px(130 + marginFactor2));
                setMargins(fabSelector, 0, dp2px(0), 0, dp2px(130 + marginFactor2));
            } else {
                setMargins(fabTimer, 0, dp2px(0), 0, dp2px(88 + marginFactor2));
                setMargins(fabSelector, 0, dp2px(0), 0, dp2px(88 + marginFactor2));
            }
        } else {
            if (isTablet(getActivity())) {
                setMargins(fabTimer, 0, dp2px(0), dp2px(22), dp2px(130 + marginFactor2));
                setMargins(fabSelector, 0, dp2px(0), dp2px(22), dp2px(130 + marginFactor2));
            } else {
                setMargins(fabTimer, 0, dp2px(0), dp2px(22), dp2px(88 + marginFactor2));
                setMargins(fabSelector, 0, dp2px(0), dp2px(22), dp2px(88 + marginFactor2));
            }
        }

        /* SETUP TIMER FAB CLICK LISTENER */
        fabTimer.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // With TimerCount at 0 the entry panel is already up and this fab is hidden, so a
                // click then does nothing.
                if (Global.TimerCount != 0){
                    // The three-timer limit applies when none of the gold, silver, temporary gold
                    // or temporary silver flags is set and the app is either not pro or userLevel
                    // is 5 or more. Example: TimerCount 3 with only isAppPro set and userLevel 2
                    // makes the last clause false, so the dialog is skipped and the next branch
                    // opens the entry panel. The same user at level 5 sees the dialog.
                    if (Global.TimerCount >= 3 && !Global.isAppGold && !Global.isAppSilver && !Global.isAppTemporaryPremiumGold && !Global.isAppTemporaryPremiumSilver && (!Global.isAppPro || Global.userLevel >= 5)){
                        FragmentGetPremium mFragmentGetPremium = new FragmentGetPremium();
                        mFragmentGetPremium.mText=  getString(R.string.timer_max_set);
                        mFragmentGetPremium.show(getActivity().getFragmentManager(), "dialog");
                    } else if (Global.TimerCount < 40){
                        ShowTimerNumpadOrRV(0);
                        Global.newTimerOpen = true;
                    } else {
                        // At 40 or more timers only a long toast is shown, and no panel opens.
                        Toast.makeText(getContext(),"Max " + getString(R.string.tabTextTimer) + " =" + Global.toDigit(40), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        /* SETUP FAB SELECTOR CLICK LISTENER */
        fabSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between the scroll pickers and the numpad, updates the icon and stores the
                // choice in TimerPrefs, which the service and receivers load again. The icon
                // rule matches the one applied at creation below: the dial-pad icon while pickers
                // are active.
                if (Global.isTimerNumberPicker) {
                    Global.isTimerNumberPicker = false;
                    fabSelector.setImageResource(R.drawable.ic_scroll2);
                    pickerSwitch();
                } else {
                    Global.isTimerNumberPicker = true;
                    fabSelector.setImageResource(R.drawable.ic_dial_pad);
                    pickerSwitch();
                }
                SaveToLocals.SaveTimerPrefs(getContext());
            }
        });
        // Sets the starting icon from the stored flag, using the same rule as the toggle above.
        if (Global.isTimerNumberPicker){
            fabSelector.setImageResource(R.drawable.ic_dial_pad);
        } else {
            fabSelector.setImageResource(R.drawable.ic_scroll2);
        }

        /* HANDLE THE NUMBERPICKER */
        /* FOR LIGHT THEMES */
        setDividerColor(numberPicker1, getResources().getColor(R.color.kremRengi));
        // Clears any focus on the picker.
        numberPicker1.clearFocus();
        // Hours run from 0 to 23. The range is set before setValue because NumberPicker keeps the
        // value within its current range.
        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(23);
        numberPicker1.setValue(Global.timerDefaultHrs);
        numberPicker1.setWrapSelectorWheel(true);
        // Pads each value to two digits with a space on each side, so 5 shows as " 05 ".
        // String.format without a Locale uses the default locale.
        numberPicker1.setFormatter(new NumberPicker.Formatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String format(int i) {return String.format(" %02d ", i);}
        });
        setDividerColor(numberPicker2, getResources().getColor(R.color.kremRengi));
        // Clears any focus on the minute picker.
        numberPicker2.clearFocus();
        // Minutes run from 0 to 59, again with the range set before the starting value.
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(59);
        // Starts at Global.timerDefaultMins, the same default that clear-all restores on the
        // numpad.
        numberPicker2.setValue(Global.timerDefaultMins);
        numberPicker2.setWrapSelectorWheel(true);
        numberPicker2.setFormatter(new NumberPicker.Formatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String format(int i) {return String.format(" %02d ", i);}
        });
        setDividerColor(numberPicker3, getResources().getColor(R.color.kremRengi));
        // Clears any focus on the second picker.
        numberPicker3.clearFocus();
        // Seconds run from 0 to 59, with the range set before the value.
        numberPicker3.setMinValue(0);
        numberPicker3.setMaxValue(59);
        // Starts at Global.timerDefaultSecs.
        numberPicker3.setValue(Global.timerDefaultSecs);
        numberPicker3.setWrapSelectorWheel(true);
        numberPicker3.setFormatter(new NumberPicker.Formatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String format(int i) {return String.format(" %02d ", i);}
        });
        /* FOR DARK THEMES */
        setDividerColor(numberPickerD1, getResources().getColor(R.color.kremRengi));
        // The dark-theme set is configured exactly like the light set, including the divider
        // colour. Only visibility, set in ShowTimerNumpadOrRV and pickerSwitch, tells the two sets
        // apart.
        numberPickerD1.clearFocus();
        numberPickerD1.setMinValue(0);
        // Same hour range as numberPicker1, so changing theme keeps the same choices.
        numberPickerD1.setMaxValue(23);
        numberPickerD1.setValue(Global.timerDefaultHrs);
        numberPickerD1.setWrapSelectorWheel(true);
        numberPickerD1.setFormatter(new NumberPicker.Formatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String format(int i) {return String.format(" %02d ", i);}
        });
        setDividerColor(numberPickerD2, getResources().getColor(R.color.kremRengi));
        numberPickerD2.clearFocus();
        numberPickerD2.setMinValue(0);
        // Same minute range as numberPicker2.
        numberPickerD2.setMaxValue(59);
        numberPickerD2.setValue(Global.timerDefaultMins);
        numberPickerD2.setWrapSelectorWheel(true);
        numberPickerD2.setFormatter(new NumberPicker.Formatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String format(int i) {return String.format(" %02d ", i);}
        });
        setDividerColor(numberPickerD3, getResources().getColor(R.color.kremRengi));
        numberPickerD3.clearFocus();
        numberPickerD3.setMinValue(0);
        // Same second range as numberPicker3.
        numberPickerD3.setMaxValue(59);
        numberPickerD3.setValue(Global.timerDefaultSecs);
        numberPickerD3.setWrapSelectorWheel(true);
        numberPickerD3.setFormatter(new NumberPicker.Formatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String format(int i) {return String.format(" %02d ", i);}
        });

        /* SHOW THE NUMPAD OR THE LIST */
        ShowTimerNumpadOrRV(Global.TimerCount);

        /* SET THEME VALUES FROM GLOBAL */
        if (Global.isThemeDark[Global.selectedTheme]){
            // Dark themes use the numpad_button_empty background, acikgri for the three fields and
            // kremRengi for labels and keys. setActiveItem uses the same acikgri for fields it
            // does not highlight, so the two places must stay in step. ShowTimerNumpadOrRV has
            // already run above. It needs fabTimer and fabSelector bound, which is why it comes
            // after the fab setup; called earlier, its catch would swallow the null and leave the
            // visibility unset.
            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button_empty);
            tvNumpadHour.setTextColor(getContext().getResources().getColor(R.color.acikgri));
            tvNumpadMinute.setTextColor(getContext().getResources().getColor(R.color.acikgri));
            tvNumpadSecond.setTextColor(getContext().getResources().getColor(R.color.acikgri));
            tvNumpadHourSign.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            tvNumpadMinuteSign.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            tvNumpadSecondSign.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad0.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad1.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad2.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad3.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad4.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad5.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad6.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad7.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad8.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad9.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpadClearAll.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpadClear.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad0.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad1.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad2.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad3.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad4.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad5.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad6.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad7.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad8.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad9.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            buttonNumpadClearAll.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            buttonNumpadClear.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
        } else {
            // Light themes use the numpad_button background, textFullBlack for fields and keys,
            // and StandardTextColor for the labels. setActiveItem resets fields it does not
            // highlight to the same textFullBlack.
            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
            tvNumpadHour.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            tvNumpadMinute.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            tvNumpadSecond.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            tvNumpadHourSign.setTextColor(getContext().getResources().getColor(R.color.StandardTextColor));
            tvNumpadMinuteSign.setTextColor(getContext().getResources().getColor(R.color.StandardTextColor));
            tvNumpadSecondSign.setTextColor(getContext().getResources().getColor(R.color.StandardTextColor));
            buttonNumpad0.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad1.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad2.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad3.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad4.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad5.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad6.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad7.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad8.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad9.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpadClearAll.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpadClear.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad0.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad1.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad2.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad3.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad4.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad5.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad6.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad7.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad8.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad9.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpadClearAll.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpadClear.setTextColor(getContext().getResources().getColor(R.color.textFullBlack));
        }

        /* ACTIVATE DEFAULT INPUT FIELDS */
        activateDefaultSection();

        /* SETUP TEXTVIEW TIME FIELDS LOCALE DIGITS */
        tvNumpadHour.setText(Global.toDigit(Global.timerDefaultHrs));
        // The fields and the Global current values both start at the stored defaults, so pressing
        // start without typing creates a timer of the default length. Clear-all restores this same
        // state.
        tvNumpadSecond.setText(Global.toDigit(Global.timerDefaultSecs));
        tvNumpadMinute.setText(Global.toDigit(Global.timerDefaultMins));
        // Global.currentHour, currentMinute and currentSecond are the numpad's working values. The
        // digit listeners update them on every key, and the start listener copies them into the
        // new slot unless picker mode replaces them with picker values.
        Global.currentHour = Global.timerDefaultHrs;
        Global.currentMinute = Global.timerDefaultMins;
        Global.currentSecond = Global.timerDefaultSecs;

        /* CREATE THE NUMPAD TEXTS */
        /* ZERO */
        buttonNumpad0.setText(String.format(Locale.getDefault(), "%d", 0));
        /* ONE */
        buttonNumpad1.setText(String.format(Locale.getDefault(), "%d", 1));
        /* TWO */
        buttonNumpad2.setText(String.format(Locale.getDefault(), "%d", 2));
        /* THREE */
        buttonNumpad3.setText(String.format(Locale.getDefault(), "%d", 3));
        /* FOUR */
        buttonNumpad4.setText(String.format(Locale.getDefault(), "%d", 4));
        /* FIVE */
        buttonNumpad5.setText(String.format(Locale.getDefault(), "%d", 5));
        /* SIX */
        buttonNumpad6.setText(String.format(Locale.getDefault(), "%d", 6));
        /* SEVEN */
        buttonNumpad7.setText(String.format(Locale.getDefault(), "%d", 7));
        /* EIGHT */
        buttonNumpad8.setText(String.format(Locale.getDefault(), "%d", 8));
        /* NINE */
        buttonNumpad9.setText(String.format(Locale.getDefault(), "%d", 9));

        /* ATTACH TIME FIELD LISTENERS */
        tvNumpadHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a field selects it and resets currentDigit. The next key then starts a
                // fresh two-digit entry in this field instead of finishing one begun in another
                // field.
                setActiveItem(0);
                Global.currentDigit = 0;
            }
        });
        tvNumpadMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects minutes and resets currentDigit, as for the hour field.
                setActiveItem(1);
                Global.currentDigit = 0;
            }
        });
        tvNumpadSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects seconds and resets currentDigit, as for the hour field.
                setActiveItem(2);
                Global.currentDigit = 0;
            }
        });

        /* ATTACH ZERO BUTTON LISTENER */
        buttonNumpad0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pressed digit, formatted with the default locale like the leading zero
                // written below, so both characters of a field use the same digit style.
                String strButtonChar = String.format(Locale.getDefault(), "%d", 0);
                String strHourPanel = tvNumpadHour.getText().toString();
                String strMinutePanel = tvNumpadMinute.getText().toString();
                String strSecondPanel = tvNumpadSecond.getText().toString();
                // Global.selectedTimerItem picks the field: 0 hour, 1 minute, 2 second.
                // Global.currentDigit tells whether this key is the first (0) or second (1) of
                // that field. The first key writes a zero plus the digit; the second writes the
                // remembered first digit plus this one and moves the selection on. Example: with
                // hours selected, pressing 0 shows 00 and pressing 0 again keeps 00 and selects
                // minutes.
                switch (Global.selectedTimerItem)
                {
                    case 0: //hour active
                        if (Global.currentDigit == 0) {
                            // First key of the hour field: writes a leading zero plus the digit,
                            // and the digit is kept in firstDigit for the second key.
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 0;
                            // The value is parsed back from the text just written, so
                            // Global.currentHour always matches what the field shows.
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            // Second key: the remembered first digit becomes the tens place.
                            // Example: a first key 2 followed by this 0 shows 20 and sets
                            // currentHour to 20.
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 0;
                            // A finished hour moves the selection to minutes, with currentDigit
                            // back at 0 for the next field.
                            setActiveItem(1);
                        }
                        break;
                    case 1: //minute active
                        if (Global.currentDigit == 0) {
                            // First key of the minute field, handled the same way as for hours.
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 0;
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 0;
                            // A finished minute moves the selection to seconds.
                            setActiveItem(2);
                        }
                        break;
                    case 2: //second active
                        if (Global.currentDigit == 0) {
                            // First key of the second field.
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 0;
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 0;
                            // A finished second wraps the selection back to hours. Six keys in a
                            // row therefore fill all three fields: 0, 1, 3, 0, 0, 0 gives 01, 30
                            // and 00.
                            setActiveItem(0);
                        }
                        break;
                }
            }
        });

        /* ATTACH ONE BUTTON LISTENER */
        buttonNumpad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same two-key scheme as the zero key, with digit 1. Example: minutes selected and
                // currentDigit 0; pressing 1 shows 01 and stores firstDigit 1. Pressing 5 next
                // shows 15, sets currentMinute to 15 and selects seconds.
                String strButtonChar = String.format(Locale.getDefault(), "%d", 1);
                String strHourPanel = tvNumpadHour.getText().toString();
                String strMinutePanel = tvNumpadMinute.getText().toString();
                String strSecondPanel = tvNumpadSecond.getText().toString();
                switch (Global.selectedTimerItem)
                {
                    case 0: //hour active
                        if (Global.currentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            // firstDigit is written only on a first key, so a second key always
                            // reads the digit pressed just before it in the same field.
                            Global.firstDigit = 1;
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 0;
                            // After the second hour digit the minute field becomes active.
                            setActiveItem(1);
                        }
                        break;
                    case 1: //minute active
                        if (Global.currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 1;
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(2);
                        }
                        break;
                    case 2: //second active
                        if (Global.currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 1;
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(0);
                        }
                        break;
                }
            }
        });

        /* ATTACH TWO BUTTON LISTENER */
        buttonNumpad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scheme with digit 2. Example: hours selected; 2 then 3 shows 02, then 23,
                // sets currentHour to 23 and selects minutes.
                String strButtonChar = String.format(Locale.getDefault(), "%d", 2);
                String strHourPanel = tvNumpadHour.getText().toString();
                String strMinutePanel = tvNumpadMinute.getText().toString();
                String strSecondPanel = tvNumpadSecond.getText().toString();
                switch (Global.selectedTimerItem)
                {
                    case 0: //hour active
                        if (Global.currentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 2;
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 0;
                            // Moves on to minutes once the hour has two digits.
                            setActiveItem(1);
                        }
                        break;
                    case 1: //minute active
                        if (Global.currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 2;
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(2);
                        }
                        break;
                    case 2: //second active
                        if (Global.currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 2;
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(0);
                        }
                        break;
                }
            }
        });

        /* ATTACH THREE BUTTON LISTENER */
        buttonNumpad3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scheme with digit 3. Example: seconds selected after a first key of 4;
                // pressing 3 shows 43, sets currentSecond to 43 and returns the selection to
                // hours.
                String strButtonChar = String.format(Locale.getDefault(), "%d", 3);
                String strHourPanel = tvNumpadHour.getText().toString();
                String strMinutePanel = tvNumpadMinute.getText().toString();
                String strSecondPanel = tvNumpadSecond.getText().toString();
                switch (Global.selectedTimerItem)
                {
                    case 0: //hour active
                        if (Global.currentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 3;
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(1);
                        }
                        break;
                    case 1: //minute active
                        if (Global.currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 3;
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(2);
                        }
                        break;
                    case 2: //second active
                        if (Global.currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 3;
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 0;
                            // After the second seconds digit the selection returns to hours.
                            setActiveItem(0);
                        }
                        break;
                }
            }
        });

        /* ATTACH FOUR BUTTON LISTENER */
        buttonNumpad4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scheme with digit 4. Example: one press of 4 with hours selected leaves 04,
                // currentHour 4 and currentDigit 1. Tapping another field then resets
                // currentDigit, so the hour stays 04.
                String strButtonChar = String.format(Locale.getDefault(), "%d", 4);
                String strHourPanel = tvNumpadHour.getText().toString();
                String strMinutePanel = tvNumpadMinute.getText().toString();
                String strSecondPanel = tvNumpadSecond.getText().toString();
                switch (Global.selectedTimerItem)
                {
                    case 0: //hour active
                        if (Global.currentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 4;
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(1);
                        }
                        break;
                    case 1: //minute active
                        if (Global.currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 4;
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(2);
                        }
                        break;
                    case 2: //second active
                        if (Global.currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 4;
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(0);
                        }
                        break;
                }
            }
        });

        /* ATTACH FIVE BUTTON LISTENER */
        buttonNumpad5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scheme with digit 5. Example: seconds selected; 5 then 5 shows 05, then 55,
                // sets currentSecond to 55 and selects hours.
                String strButtonChar = String.format(Locale.getDefault(), "%d", 5);
                String strHourPanel = tvNumpadHour.getText().toString();
                String strMinutePanel = tvNumpadMinute.getText().toString();
                String strSecondPanel = tvNumpadSecond.getText().toString();
                switch (Global.selectedTimerItem)
                {
                    case 0: //hour active
                        if (Global.currentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 5;
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(1);
                        }
                        break;
                    case 1: //minute active
                        if (Global.currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 5;
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(2);
                        }
                        break;
                    case 2: //second active
                        if (Global.currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 5;
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(0);
                        }
                        break;
                }
            }
        });

        /* ATTACH SIX BUTTON LISTENER */
        buttonNumpad6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scheme with digit 6. Example: minutes selected; 0 then 6 shows 00, then 06,
                // sets currentMinute to 6 and selects seconds.
                String strButtonChar = String.format(Locale.getDefault(), "%d", 6);
                String strHourPanel = tvNumpadHour.getText().toString();
                String strMinutePanel = tvNumpadMinute.getText().toString();
                String strSecondPanel = tvNumpadSecond.getText().toString();
                switch (Global.selectedTimerItem)
                {
                    case 0: //hour active
                        if (Global.currentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 6;
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(1);
                        }
                        break;
                    case 1: //minute active
                        if (Global.currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 6;
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(2);
                        }
                        break;
                    case 2: //second active
                        if (Global.currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 6;
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(0);
                        }
                        break;
                }
            }
        });

        /* ATTACH SEVEN BUTTON LISTENER */
        buttonNumpad7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scheme with digit 7. Example: hours selected; 1 then 7 shows 01, then 17,
                // and moves to minutes.
                String strButtonChar = String.format(Locale.getDefault(), "%d", 7);
                String strHourPanel = tvNumpadHour.getText().toString();
                String strMinutePanel = tvNumpadMinute.getText().toString();
                String strSecondPanel = tvNumpadSecond.getText().toString();
                switch (Global.selectedTimerItem)
                {
                    case 0: //hour active
                        if (Global.currentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 7;
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(1);
                        }
                        break;
                    case 1: //minute active
                        if (Global.currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 7;
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(2);
                        }
                        break;
                    case 2: //second active
                        if (Global.currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 7;
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(0);
                        }
                        break;
                }
            }
        });

        /* ATTACH EIGHT BUTTON LISTENER */
        buttonNumpad8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scheme with digit 8. Example: a first press of 8 in minutes shows 08 and
                // waits with currentDigit 1 for a second key.
                String strButtonChar = String.format(Locale.getDefault(), "%d", 8);
                String strHourPanel = tvNumpadHour.getText().toString();
                String strMinutePanel = tvNumpadMinute.getText().toString();
                String strSecondPanel = tvNumpadSecond.getText().toString();
                switch (Global.selectedTimerItem)
                {
                    case 0: //hour active
                        if (Global.currentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 8;
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(1);
                        }
                        break;
                    case 1: //minute active
                        if (Global.currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 8;
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(2);
                        }
                        break;
                    case 2: //second active
                        if (Global.currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 8;
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(0);
                        }
                        break;
                }
            }
        });

        /* ATTACH NINE BUTTON LISTENER */
        buttonNumpad9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scheme with digit 9. Example: seconds selected; 0 then 9 shows 00, then 09,
                // sets currentSecond to 9 and returns to hours.
                String strButtonChar = String.format(Locale.getDefault(), "%d", 9);
                String strHourPanel = tvNumpadHour.getText().toString();
                String strMinutePanel = tvNumpadMinute.getText().toString();
                String strSecondPanel = tvNumpadSecond.getText().toString();
                switch (Global.selectedTimerItem)
                {
                    case 0: //hour active
                        if (Global.currentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 9;
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(1);
                        }
                        break;
                    case 1: //minute active
                        if (Global.currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 9;
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(2);
                        }
                        break;
                    case 2: //second active
                        if (Global.currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + strButtonChar);
                            Global.firstDigit = 9;
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 1;
                        } else { //second digit
                            int tempFirstDigit = Global.firstDigit;
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", tempFirstDigit) + strButtonChar);
                            Global.currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            Global.currentDigit = 0;
                            setActiveItem(0);
                        }
                        break;
                }
            }
        });

        /* ATTACH CLEAR BUTTON LISTENER */
        buttonNumpadClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets only the selected field to zero, together with its Global current value,
                // and resets currentDigit so the next key starts a new entry. The selection itself
                // stays where it is. firstDigit is left alone, but the next first key overwrites
                // it.
                switch (Global.selectedTimerItem)
                {
                    case 0: //clear hour panel
                        tvNumpadHour.setText(Global.toDigit(0));
                        Global.currentDigit = 0;
                        Global.currentHour = 0;
                        break;
                    case 1: //clear minute panel
                        tvNumpadMinute.setText(Global.toDigit(0));
                        Global.currentDigit = 0;
                        Global.currentMinute = 0;
                        break;
                    case 2: //clear second panel
                        tvNumpadSecond.setText(Global.toDigit(0));
                        Global.currentDigit = 0;
                        Global.currentSecond = 0;
                        break;
                }
            }
        });

        /* ATTACH CLEAR ALL BUTTON LISTENER */
        buttonNumpadClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores all three fields and working values to the stored defaults, then
                // reselects the field that activateDefaultSection picks for those defaults.
                tvNumpadHour.setText(Global.toDigit(Global.timerDefaultHrs));
                tvNumpadMinute.setText(Global.toDigit(Global.timerDefaultMins));
                tvNumpadSecond.setText(Global.toDigit(Global.timerDefaultSecs));
                Global.currentDigit = 0;
                Global.currentHour = Global.timerDefaultHrs;
                Global.currentMinute = Global.timerDefaultMins;
                Global.currentSecond = Global.timerDefaultSecs;
                activateDefaultSection();
            }
        });

        /* ATTACH START BUTTON LISTENER */
        buttonNumpadStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* AT FIRST LETS SWITCH BACK TO RV VIEW */
                SwitchNumpadToRV();
                // Leaves the entry state. fabTimer's listener sets this flag when it opens the
                // panel.
                Global.newTimerOpen = false;
                /* SET THE TIMER STATUS */
                Global.timerInRun[Global.TimerCount] = false;
                /* SEE IF WE HAVE A DIFFERENT SETUP WITH PICKERS */
                if (Global.isTimerNumberPicker) {
                    // In picker mode the working values come from the visible picker set, so
                    // anything typed earlier on the numpad is ignored.
                    if (!Global.isThemeDark[Global.selectedTheme]) { //if theme is light
                        Global.currentHour = numberPicker1.getValue();
                        Global.currentMinute = numberPicker2.getValue();
                        Global.currentSecond = numberPicker3.getValue();
                    } else {
                        Global.currentHour = numberPickerD1.getValue();
                        Global.currentMinute = numberPickerD2.getValue();
                        Global.currentSecond = numberPickerD3.getValue();
                    }
                }
                // Slot TimerCount is the first slot not shown by getData. Every write below uses
                // it as the index, which is why the increment comes at the end.
                Global.timerHour[Global.TimerCount] = Global.currentHour;
                Global.timerMinute[Global.TimerCount] = Global.currentMinute;
                Global.timerSecond[Global.TimerCount] = Global.currentSecond;
                // The timer, temp and new triplets all start at the same duration. getData passes
                // all three to the list item.
                Global.timerTempHour[Global.TimerCount] = Global.currentHour;
                Global.timerTempMinute[Global.TimerCount] = Global.currentMinute;
                Global.timerTempSecond[Global.TimerCount] = Global.currentSecond;
                Global.timerNewHour[Global.TimerCount] = Global.currentHour;
                Global.timerNewMinute[Global.TimerCount] = Global.currentMinute;
                Global.timerNewSecond[Global.TimerCount] = Global.currentSecond;
                /* GIVE IT A NUMBER / NAME */
                int timerNewNumber = GiveATimerName();
                // The display name is the localized word for timer plus the number in locale
                // digits.
                Global.timerName[Global.TimerCount] = getString(R.string.tabTextTimer) + " " + Global.toLocale(timerNewNumber);
                Global.timerNumber[Global.TimerCount] = timerNewNumber;
                // The number is marked taken at index number - 1. Example: with 1 and 2 taken,
                // GiveATimerName returns 3, and isTimerNumberTaken[2] becomes true.
                Global.isTimerNumberTaken[timerNewNumber - 1] = true;
                /* WILL AUTOSTART IF ENABLED */
                if (Global.timerAutoStart){
                    /* CALCULATE THE DUE TIME IN MILLIS */
                    Calendar cal = Calendar.getInstance(); /* GET THE CURRENT TIME */
                    // The due time is the current time plus the duration, added field by field.
                    // Example: pressed at 10:00:00 with 1 h 30 m 0 s, the three adds give
                    // 11:30:00, and timerDue stores that instant in epoch milliseconds.
                    cal.add(Calendar.HOUR, Global.timerNewHour[Global.TimerCount]);
                    cal.add(Calendar.MINUTE, Global.timerNewMinute[Global.TimerCount]);
                    cal.add(Calendar.SECOND, Global.timerNewSecond[Global.TimerCount]);
                    Global.timerDue[Global.TimerCount] = cal.getTimeInMillis();
                    // Marks the slot as running, not paused and not stopped.
                    Global.timerInRun[Global.TimerCount] = true;
                    Global.timerPaused[Global.TimerCount] = false;
                    Global.timerStopped[Global.TimerCount] = false;
                    // Saved here, before the service start is requested, and again after the
                    // increment below.
                    SaveToLocals.SaveMainTimerStopInfo(view.getContext());
                    // Starts the service only when it is not already running, so a second running
                    // timer does not start it twice.
                    if (!isMyServiceRunning(MainTimerService.class, view.getContext())) {
                        Intent i2 = new Intent(view.getContext(), MainTimerService.class);
                        // A service started with startForegroundService must call startForeground
                        // shortly after it starts. That is a platform rule MainTimerService has to
                        // meet.
                        view.getContext().startForegroundService(i2);
                    }
                } else {
                    // Without auto-start the slot is stopped and not paused, and no due time is
                    // set here.
                    Global.timerPaused[Global.TimerCount] = false;
                    Global.timerStopped[Global.TimerCount] = true;
                }
                // Only now does the slot become part of the list. getData reads slots 0 to
                // TimerCount - 1, so the new timer appears in the list after this increment.
                Global.TimerCount ++;
                SaveToLocals.SaveMainTimerStopInfo(view.getContext());
                // The adapter reloads its data from the updated Global state, and then the whole
                // list is redrawn.
                adapter.updateData();
                adapter.notifyDataSetChanged();
                // Saves the complete timer data after the list has been updated.
                SaveToLocals.SaveMainTimerData(view.getContext());
            }
        });

        /* RETURN THE VIEW */
        return view;
    }

    /**
     * Compares the class name of each running service with the given class. On current Android
     * versions getRunningServices reports only the caller's own services, which is all this check
     * needs.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service instead of a capped number.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the native ad if none is loaded yet and the timer list is visible
     */
    public void loadNativeAdIfNeeded() {
        // Needs all of the following: no helper held yet, the container bound, ads allowed by
        // MaxAdManager, the ad SDK flag set, and the fragment attached to an activity.
        if (nativeAdHelper == null && nativeAdContainer != null && MaxAdManager.canShowAds() && Global.isAppLovinSDKInitialized && getActivity() != null) {
            /* Only load ad if RecyclerView is visible */
            if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE) {
                nativeAdHelper = new MaxAdManager.NativeAdHelper();
                nativeAdHelper.load(nativeAdContainer, getActivity());
            }
        }
    }

    /**
     * Destroys native ad and cleans up resources
     */
    public void destroyNativeAd() {
        if (nativeAdHelper != null) {
            // Destroying the helper and clearing the field lets loadNativeAdIfNeeded create a new
            // one later.
            nativeAdHelper.destroy();
            nativeAdHelper = null;
        }
        if (nativeAdContainer != null) {
            // Empties the container and sets it to GONE, so it takes no layout space until an ad
            // is loaded again.
            nativeAdContainer.removeAllViews();
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Destroys the ad helper and unregisters the receiver, which is the counterpart to the
     * registration in onCreateView. The catch absorbs the IllegalArgumentException that
     * unregisterReceiver throws when the receiver is not registered.
     */
    @Override
    public void onDestroyView() {
        /* Clean up native ad */
        if (nativeAdHelper != null) {
            nativeAdHelper.destroy();
            nativeAdHelper = null;
        }
        try {
            getActivity().getApplicationContext().unregisterReceiver(mHandleMessageReceiver);
        } catch (Exception e) {}
        super.onDestroyView();
    }

    /**
     * Picks the numpad field to select from the stored default: seconds when only seconds are set,
     * minutes when only minutes, hours when only hours, and minutes for every other mix. Examples:
     * 0 h 0 m 30 s selects seconds, 1 h 30 m 0 s selects minutes, and 0 h 0 m 0 s also selects
     * minutes.
     */
    private void activateDefaultSection(){
        if (Global.timerDefaultHrs == 0 && Global.timerDefaultMins == 0 && Global.timerDefaultSecs > 0){
            setActiveItem(2);
        } else if (Global.timerDefaultHrs == 0 && Global.timerDefaultMins > 0 && Global.timerDefaultSecs == 0){
            setActiveItem(1);
        } else if (Global.timerDefaultHrs > 0 && Global.timerDefaultMins == 0 && Global.timerDefaultSecs == 0){
            setActiveItem(0);
        } else {
            setActiveItem(1);
        }
    }

    /**
     * Returns the lowest free timer number from 1 to 40, found at the first index where
     * isTimerNumberTaken is false, plus one. Example: with 1 and 3 taken, index 1 is the first
     * free one, so 2 is returned. If all 40 are taken the loop finds nothing and 1 is returned.
     * The caller marks the number as taken.
     */
    public static int GiveATimerName(){
        int timerNumber =  1;
        for (int i = 0; i < 40; i++){
            if (Global.isTimerNumberTaken[i]){
               continue;
            } else {
                timerNumber = i + 1;
                break;
            }
        }
        return timerNumber;
    }

    /**
     * Records the selected field in Global.selectedTimerItem and paints it in the accent colour
     * chosen by Global.selectedAccent. The other two fields are painted in the theme's base
     * colour. An itemNum outside 0 to 2 changes nothing.
     */
    @SuppressLint("SetTextI18n")
    public void setActiveItem(int itemNum)
    {
        switch(itemNum)
        {
            case 0: //hour selection
                Global.selectedTimerItem = 0;
                // Accent indexes 0 to 6 map to accentColor0 to accentColor6. Any other value
                // leaves the selected field's colour unchanged.
                switch (Global.selectedAccent) {
                    case 0:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor0));
                        break;
                    case 1:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor1));
                        break;
                    case 2:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor2));
                        break;
                    case 3:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor3));
                        break;
                    case 4:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor4));
                        break;
                    case 5:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor5));
                        break;
                    case 6:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor6));
                        break;
                }
                // The two unselected fields go back to acikgri on dark themes or textFullBlack on
                // light themes, the same base colours onCreateView applies.
                if (Global.isThemeDark[Global.selectedTheme]) {
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(getContext(), R.color.acikgri));
                    tvNumpadSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.acikgri));
                } else {
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(getContext(), R.color.textFullBlack));
                    tvNumpadSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.textFullBlack));
                }
                break;
            case 1: //minute selection
                Global.selectedTimerItem = 1;
                // Same accent mapping as for the hour field.
                switch (Global.selectedAccent) {
                    case 0:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor0));
                        break;
                    case 1:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor1));
                        break;
                    case 2:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor2));
                        break;
                    case 3:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor3));
                        break;
                    case 4:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor4));
                        break;
                    case 5:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor5));
                        break;
                    case 6:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor6));
                        break;
                }
                // With minutes selected, hours and seconds return to the base colour.
                if (Global.isThemeDark[Global.selectedTheme]) {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(getContext(), R.color.acikgri));
                    tvNumpadSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.acikgri));
                } else {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(getContext(), R.color.textFullBlack));
                    tvNumpadSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.textFullBlack));
                }
                break;
            case 2: //second selection
                Global.selectedTimerItem = 2;
                // Same accent mapping as for the hour field.
                switch (Global.selectedAccent) {
                    case 0:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor0));
                        break;
                    case 1:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor1));
                        break;
                    case 2:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor2));
                        break;
                    case 3:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor3));
                        break;
                    case 4:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor4));
                        break;
                    case 5:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor5));
                        break;
                    case 6:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor6));
                        break;
                }
                // With seconds selected, hours and minutes return to the base colour.
                if (Global.isThemeDark[Global.selectedTheme]) {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(getContext(), R.color.acikgri));
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(getContext(), R.color.acikgri));
                } else {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(getContext(), R.color.textFullBlack));
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(getContext(), R.color.textFullBlack));
                }
                break;
            default:
                break;
        }
    }

    /**
     * On every return to the tab this chooses the panel again, refreshes the start label and
     * rebuilds the adapter from Global, so timers changed while the tab was paused show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        // When any timers exist this shows the list, even if the entry panel was open before the
        // pause.
        ShowTimerNumpadOrRV(Global.TimerCount);
        /* HANDLE THE START BUTTON */
        if (Global.timerAutoStart) {
            buttonNumpadStart.setText(getActivity().getString(R.string.startTimer));
        } else {
            buttonNumpadStart.setText(getActivity().getString(R.string.set_countdown_timer));
        }
        /* PREPARE THE RV */
        adapter = new TimerRVAdapter(getActivity(), getData(), this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Detaches the old helper first, so only one helper handles touches, and that helper's
        // callback refers to the new adapter.
        mItemTouchHelper.attachToRecyclerView(null);
        mItemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(adapter));
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Any nonzero count selects the list branch, and 1 is passed for that.
     */
    public void SwitchNumpadToRV(){ShowTimerNumpadOrRV(1);}

    /**
     * Only compares the argument with 0. Zero shows the entry panel, as pickers or numpad
     * according to Global.isTimerNumberPicker, and any other value shows the list. Any exception,
     * such as one from a view field that is still null, is swallowed, and the visibility changes
     * after it are skipped without notice.
     */
    public void ShowTimerNumpadOrRV(int timerCount){
        try {
            if (timerCount == 0){
                /* SHOW THE NUMPAD PICKERS OR OLD NUMPAD */
                if (Global.isTimerNumberPicker){
                    // Picker mode: shows the picker layout and hides every numpad part.
                    pickerLayout.setVisibility(View.VISIBLE);
                    numpadLayout.setVisibility(View.INVISIBLE);
                    numsLayout.setVisibility(View.INVISIBLE);
                    tvNumpadHour.setVisibility(View.INVISIBLE);
                    tvNumpadMinute.setVisibility(View.INVISIBLE);
                    tvNumpadSecond.setVisibility(View.INVISIBLE);
                    tvNumpadHourSign.setVisibility(View.INVISIBLE);
                    tvNumpadMinuteSign.setVisibility(View.INVISIBLE);
                    tvNumpadSecondSign.setVisibility(View.INVISIBLE);
                    buttonNumpad0.setVisibility(View.INVISIBLE);
                    buttonNumpad1.setVisibility(View.INVISIBLE);
                    buttonNumpad2.setVisibility(View.INVISIBLE);
                    buttonNumpad3.setVisibility(View.INVISIBLE);
                    buttonNumpad4.setVisibility(View.INVISIBLE);
                    buttonNumpad5.setVisibility(View.INVISIBLE);
                    buttonNumpad6.setVisibility(View.INVISIBLE);
                    buttonNumpad7.setVisibility(View.INVISIBLE);
                    buttonNumpad8.setVisibility(View.INVISIBLE);
                    buttonNumpad9.setVisibility(View.INVISIBLE);
                    buttonNumpadClear.setVisibility(View.INVISIBLE);
                    buttonNumpadClearAll.setVisibility(View.INVISIBLE);
                    // Only the picker set that matches the current theme is shown. The start
                    // listener reads from that same set.
                    if (Global.isThemeDark[Global.selectedTheme]){
                        numberPicker1.setVisibility(View.INVISIBLE);
                        numberPicker2.setVisibility(View.INVISIBLE);
                        numberPicker3.setVisibility(View.INVISIBLE);
                        numberPickerD1.setVisibility(View.VISIBLE);
                        numberPickerD2.setVisibility(View.VISIBLE);
                        numberPickerD3.setVisibility(View.VISIBLE);
                    } else {
                        numberPickerD1.setVisibility(View.INVISIBLE);
                        numberPickerD2.setVisibility(View.INVISIBLE);
                        numberPickerD3.setVisibility(View.INVISIBLE);
                        numberPicker1.setVisibility(View.VISIBLE);
                        numberPicker2.setVisibility(View.VISIBLE);
                        numberPicker3.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Numpad mode: hides the picker layout and shows the fields, labels and keys.
                    pickerLayout.setVisibility(View.INVISIBLE);
                    numpadLayout.setVisibility(View.VISIBLE);
                    numsLayout.setVisibility(View.VISIBLE);
                    buttonNumpadStart.setVisibility(View.VISIBLE);
                    tvNumpadHour.setVisibility(View.VISIBLE);
                    tvNumpadMinute.setVisibility(View.VISIBLE);
                    tvNumpadSecond.setVisibility(View.VISIBLE);
                    tvNumpadHourSign.setVisibility(View.VISIBLE);
                    tvNumpadMinuteSign.setVisibility(View.VISIBLE);
                    tvNumpadSecondSign.setVisibility(View.VISIBLE);
                    buttonNumpad0.setVisibility(View.VISIBLE);
                    buttonNumpad1.setVisibility(View.VISIBLE);
                    buttonNumpad2.setVisibility(View.VISIBLE);
                    buttonNumpad3.setVisibility(View.VISIBLE);
                    buttonNumpad4.setVisibility(View.VISIBLE);
                    buttonNumpad5.setVisibility(View.VISIBLE);
                    buttonNumpad6.setVisibility(View.VISIBLE);
                    buttonNumpad7.setVisibility(View.VISIBLE);
                    buttonNumpad8.setVisibility(View.VISIBLE);
                    buttonNumpad9.setVisibility(View.VISIBLE);
                    buttonNumpadClear.setVisibility(View.VISIBLE);
                    buttonNumpadClearAll.setVisibility(View.VISIBLE);
                }
                // The start button is shown in both entry modes. The list and fabTimer are hidden,
                // and the mode selector is shown.
                buttonNumpadStart.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.INVISIBLE);
                fabTimer.setVisibility(View.INVISIBLE);
                fabSelector.setVisibility(View.VISIBLE);
                // Hide native ad container when numpad is shown
                if (nativeAdContainer != null) {
                    // The ad container is set to GONE while the entry panel is up.
                    nativeAdContainer.setVisibility(View.GONE);
                }
            } else {
                // List mode hides every part of the entry panel, including the start button and
                // the mode selector.
                fabSelector.setVisibility(View.INVISIBLE);
                pickerLayout.setVisibility(View.INVISIBLE);
                numsLayout.setVisibility(View.INVISIBLE);
                numpadLayout.setVisibility(View.INVISIBLE);
                buttonNumpadStart.setVisibility(View.INVISIBLE);
                tvNumpadHour.setVisibility(View.INVISIBLE);
                tvNumpadMinute.setVisibility(View.INVISIBLE);
                tvNumpadSecond.setVisibility(View.INVISIBLE);
                tvNumpadHourSign.setVisibility(View.INVISIBLE);
                tvNumpadMinuteSign.setVisibility(View.INVISIBLE);
                tvNumpadSecondSign.setVisibility(View.INVISIBLE);
                buttonNumpad0.setVisibility(View.INVISIBLE);
                buttonNumpad1.setVisibility(View.INVISIBLE);
                buttonNumpad2.setVisibility(View.INVISIBLE);
                buttonNumpad3.setVisibility(View.INVISIBLE);
                buttonNumpad4.setVisibility(View.INVISIBLE);
                buttonNumpad5.setVisibility(View.INVISIBLE);
                buttonNumpad6.setVisibility(View.INVISIBLE);
                buttonNumpad7.setVisibility(View.INVISIBLE);
                buttonNumpad8.setVisibility(View.INVISIBLE);
                buttonNumpad9.setVisibility(View.INVISIBLE);
                buttonNumpadClear.setVisibility(View.INVISIBLE);
                buttonNumpadClearAll.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                fabTimer.setVisibility(View.VISIBLE);
                // Load native ad when list is shown
                if (nativeAdContainer != null && MaxAdManager.canShowAds() && Global.isAppLovinSDKInitialized) {
                    // Unlike loadNativeAdIfNeeded, this keeps an existing helper and calls load
                    // again each time the list is shown, without checking for an attached
                    // activity.
                    if (nativeAdHelper == null) { nativeAdHelper = new MaxAdManager.NativeAdHelper(); }
                    nativeAdHelper.load(nativeAdContainer, getActivity());
                }
            }
        }catch (Exception ignored){}
    }

    /**
     * Applies the same picker-or-numpad visibility as the zero branch of ShowTimerNumpadOrRV, but
     * leaves the list, the fabs and the ad alone. fabSelector calls it after flipping
     * Global.isTimerNumberPicker. It has no try block, so the views must already be bound.
     */
    private void pickerSwitch(){
        if (Global.isTimerNumberPicker){
            pickerLayout.setVisibility(View.VISIBLE);
            numpadLayout.setVisibility(View.INVISIBLE);
            numsLayout.setVisibility(View.INVISIBLE);
            tvNumpadHour.setVisibility(View.INVISIBLE);
            tvNumpadMinute.setVisibility(View.INVISIBLE);
            tvNumpadSecond.setVisibility(View.INVISIBLE);
            tvNumpadHourSign.setVisibility(View.INVISIBLE);
            tvNumpadMinuteSign.setVisibility(View.INVISIBLE);
            tvNumpadSecondSign.setVisibility(View.INVISIBLE);
            buttonNumpad0.setVisibility(View.INVISIBLE);
            buttonNumpad1.setVisibility(View.INVISIBLE);
            buttonNumpad2.setVisibility(View.INVISIBLE);
            buttonNumpad3.setVisibility(View.INVISIBLE);
            buttonNumpad4.setVisibility(View.INVISIBLE);
            buttonNumpad5.setVisibility(View.INVISIBLE);
            buttonNumpad6.setVisibility(View.INVISIBLE);
            buttonNumpad7.setVisibility(View.INVISIBLE);
            buttonNumpad8.setVisibility(View.INVISIBLE);
            buttonNumpad9.setVisibility(View.INVISIBLE);
            buttonNumpadClear.setVisibility(View.INVISIBLE);
            buttonNumpadClearAll.setVisibility(View.INVISIBLE);
            // Shows the theme's own picker set and hides the other set.
            if (Global.isThemeDark[Global.selectedTheme]){
                numberPicker1.setVisibility(View.INVISIBLE);
                numberPicker2.setVisibility(View.INVISIBLE);
                numberPicker3.setVisibility(View.INVISIBLE);
                numberPickerD1.setVisibility(View.VISIBLE);
                numberPickerD2.setVisibility(View.VISIBLE);
                numberPickerD3.setVisibility(View.VISIBLE);
            } else {
                numberPickerD1.setVisibility(View.INVISIBLE);
                numberPickerD2.setVisibility(View.INVISIBLE);
                numberPickerD3.setVisibility(View.INVISIBLE);
                numberPicker1.setVisibility(View.VISIBLE);
                numberPicker2.setVisibility(View.VISIBLE);
                numberPicker3.setVisibility(View.VISIBLE);
            }
        } else {
            // Numpad mode shows the start button, fields, labels and keys again.
            pickerLayout.setVisibility(View.INVISIBLE);
            numpadLayout.setVisibility(View.VISIBLE);
            numsLayout.setVisibility(View.VISIBLE);
            buttonNumpadStart.setVisibility(View.VISIBLE);
            tvNumpadHour.setVisibility(View.VISIBLE);
            tvNumpadMinute.setVisibility(View.VISIBLE);
            tvNumpadSecond.setVisibility(View.VISIBLE);
            tvNumpadHourSign.setVisibility(View.VISIBLE);
            tvNumpadMinuteSign.setVisibility(View.VISIBLE);
            tvNumpadSecondSign.setVisibility(View.VISIBLE);
            buttonNumpad0.setVisibility(View.VISIBLE);
            buttonNumpad1.setVisibility(View.VISIBLE);
            buttonNumpad2.setVisibility(View.VISIBLE);
            buttonNumpad3.setVisibility(View.VISIBLE);
            buttonNumpad4.setVisibility(View.VISIBLE);
            buttonNumpad5.setVisibility(View.VISIBLE);
            buttonNumpad6.setVisibility(View.VISIBLE);
            buttonNumpad7.setVisibility(View.VISIBLE);
            buttonNumpad8.setVisibility(View.VISIBLE);
            buttonNumpad9.setVisibility(View.VISIBLE);
            buttonNumpadClear.setVisibility(View.VISIBLE);
            buttonNumpadClearAll.setVisibility(View.VISIBLE);
        }
    }

    //build the list items from the timers held in Global
    public static List<TimerRVIngredients> getData(){
        // Builds a new list with a new item for each slot from 0 to TimerCount - 1, so the adapter
        // holds a snapshot. Later changes to Global reach the list only when getData runs again.
        // With TimerCount 0 the list is empty.
        List<TimerRVIngredients> data = new ArrayList<>();
        /* LETS READ THE TIMERS FROM RAM */
        for (int i = 0; i < Global.TimerCount; i++) {
            TimerRVIngredients current = new TimerRVIngredients();
            // Each item copies 15 values from the same index of the Global arrays, so those arrays
            // must stay aligned by slot.
            current.timerRV_timerInRun = Global.timerInRun[i];
            current.timerRV_timerTempHour = Global.timerTempHour[i];
            current.timerRV_timerTempMinute = Global.timerTempMinute[i];
            current.timerRV_timerTempSecond = Global.timerTempSecond[i];
            current.timerRV_timerHour = Global.timerHour[i];
            current.timerRV_timerMinute = Global.timerMinute[i];
            current.timerRV_timerSecond = Global.timerSecond[i];
            current.timerRV_timerNewHour = Global.timerNewHour[i];
            current.timerRV_timerNewMinute = Global.timerNewMinute[i];
            current.timerRV_timerNewSecond = Global.timerNewSecond[i];
            current.timerRV_timerName = Global.timerName[i];
            current.timerRV_timerNumber = Global.timerNumber[i];
            current.timerRV_timerPaused = Global.timerPaused[i];
            current.timerRV_timerStopped = Global.timerStopped[i];
            current.timerRV_timerDue = Global.timerDue[i];
            data.add(current);
        }
        return data;
    }

    /**
     * Changes the margins only when the view's layout params support margins; otherwise it does
     * nothing. The params are changed in place, so requestLayout is needed for the new margins to
     * take effect.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Converts dp to pixels with the display density; the cast drops the fraction. Example: 67 dp
     * at density 2.625 is 175.875, which becomes 175 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The adapter, which received this fragment as its listener, calls this to begin a drag. The
     * call goes to whichever helper onResume last attached.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Uses reflection to find NumberPicker's private field named mSelectionDivider and replace its
     * drawable with a flat colour. If no field has that name, the loop ends with nothing changed.
     * Errors while setting the field are only printed.
     */
    private void setDividerColor(NumberPicker picker, int color) {
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(color));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops after the first field with that name.
                break;
            }
        }
    }

    /**
     * Masks out the size bits of screenLayout and counts large (3) and xlarge (4) as tablets. A
     * normal layout (2) returns false.
     */
    private boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
