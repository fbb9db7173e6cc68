/*
 * Shows the stored alarms as a list, builds its rows from the per-alarm arrays in Global, and lets
 * the user start a new alarm from a floating button. onCreateView inflates the layout, picks one
 * of three adapters by Global.ACLS, sets margins by tier and screen size, and wires the upgrade
 * banner and add button. onResume refreshes each alarm's today/tomorrow flag, rebuilds the
 * adapters and scrolls back to the row saved in onPause. Empty-state views are toggled by
 * orientation, and a native ad is loaded only when ads are allowed, the ad SDK is initialized and
 * at least three alarms exist.
 */
package ixlatec.theclock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TabFragment_Alarm extends Fragment {

    /**
     * Static so other classes can reach the list; each onCreateView overwrites it, so it refers to
     * the most recently created view.
     */
    public static RecyclerView recyclerViewAlarm;
    private VivzAdapter adapter;
    private VivzAdapterSimple adapterSimple;
    private VivzAdapterStylish adapterStylish;
    protected ImageView myimageView;
    protected TextView mytextView;
    /**
     * Empty-state views, static like the list and replaced whenever a new view is inflated.
     */
    public static TextView textNoAlarm;
    public static ImageView imageNoAlarm;
    public static TextView textClicktoSetAlarm;
    public static ImageView imageCurvedArrow;
    private SharedPreferences preferences;

    private Context context;
    /**
     * Static add button, also reassigned on every onCreateView.
     */
    public static FloatingActionButton fabAlarm;

    /**
     * Index of the first fully visible row, saved in onPause and used once by onResume to restore
     * scrolling.
     */
    private int currentVisiblePosition = 0;

    /**
     * Null until an ad is loaded and set back to null on destroy, which is what lets
     * loadNativeAdIfNeeded create a new helper.
     */
    private MaxAdManager.NativeAdHelper nativeAdHelper;
    private FrameLayout nativeAdContainer;
    private LinearLayout topUpgradeLayout;
    private ConstraintLayout tabAlarmBackLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.tab_alarm, container, false);

        recyclerViewAlarm = layout.findViewById(R.id.RecyclerList);

        // Initialize native ads container
        nativeAdContainer = layout.findViewById(R.id.nativeAdContainer);

        // Each adapter gets its own list from getData, although only one of them is attached
        // below.
        adapter = new VivzAdapter(getActivity(), getData());
        adapterSimple = new VivzAdapterSimple(getActivity(), getData());
        adapterStylish = new VivzAdapterStylish(getActivity(), getData());

        RecyclerView.Adapter AlarmAdapter;

        Log.d("ACLS", "ACLS:" + Global.ACLS);

        // Global.ACLS selects the row style: 1 uses adapterSimple, 2 uses adapterStylish, and any
        // other value uses adapter.
        if (Global.ACLS == 1) {
            AlarmAdapter = adapterSimple;
        } else if (Global.ACLS == 2) {
            AlarmAdapter = adapterStylish;
        } else {
            AlarmAdapter = adapter;
        }

        recyclerViewAlarm.setAdapter(AlarmAdapter);
        recyclerViewAlarm.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Load native ad if conditions are met
        if (MaxAdManager.canShowAds() && Global.isAppLovinSDKInitialized && Global.AlarmCount >= 3) {
            // An existing helper is reused and asked to load again; with AlarmCount at 2 this
            // block is skipped and no ad is requested.
            if (nativeAdHelper == null) {
                nativeAdHelper = new MaxAdManager.NativeAdHelper();
            }
            nativeAdHelper.load(nativeAdContainer, getActivity());
        }

        context = container.getContext();

        textNoAlarm = layout.findViewById(R.id.textNoAlarms);
        imageNoAlarm = layout.findViewById(R.id.imageNoAlarm);
        textClicktoSetAlarm = layout.findViewById(R.id.textClickToSetAlarm);
        imageCurvedArrow = layout.findViewById(R.id.imageCurvedArrow);
        tabAlarmBackLayout = layout.findViewById(R.id.tabAlarmBackLayout);

        topUpgradeLayout = layout.findViewById(R.id.topUpgradeLayout);
        // The banner marks Global.activityPurchasesCheck with a non-null value before opening the
        // purchase screen.
        topUpgradeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.activityPurchasesCheck = "something";
                Intent intent = new Intent(getActivity(), ActivityPurchases.class);
                startActivityFromActivity(getActivity(), intent);
            }

            // Logs the call and starts the activity unless the intent is null
            public static void startActivityFromActivity(FragmentActivity activity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }
        });

        // Added to bottom margins only on API 35 and later, pushing the list and button higher on
        // those devices.
        int extraBottomDp = (Build.VERSION.SDK_INT >= 35) ? 50 : 0; // extra bottom space on API 35 and later
        boolean isTablet = isTablet(getActivity());

        // Paid tiers get an 18 dp bottom margin and no banner; free users get room below the list,
        // for example a phone bottom of 50+17 = 67 dp, or 117 dp on API 35+, and a tablet top of
        // 50 dp with a bottom of 107 or 157 dp.
        if (Global.isAppPro || Global.isAppGold || Global.isAppSilver) {
            setMargins(recyclerViewAlarm, 0, dp2px(0), 0, dp2px(18));
            topUpgradeLayout.setVisibility(View.GONE);
        } else {
            if (isTablet) {
                setMargins(recyclerViewAlarm, 0, dp2px(50), 0, dp2px(50 + 50 + extraBottomDp + 7));
            } else {
                setMargins(recyclerViewAlarm, 0, dp2px(0), 0, dp2px(50 + 17 + extraBottomDp));
            }
        }

        fabAlarm = layout.findViewById(R.id.fabAlarm);

        // Button bottom margin is 130 dp on tablets and 88 dp on phones, each 50 dp more on API 35
        // and later.
        if (isTablet) {
            setMargins(fabAlarm, 0, dp2px(0), 0, dp2px(50 + 80 + extraBottomDp));
        } else {
            setMargins(fabAlarm, 0, dp2px(0), 0, dp2px(50 + 38 + extraBottomDp));
        }

        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, so the landscape empty-state
        // rules apply.
        if (getResources().getConfiguration().orientation == 2) {
            switchNoAlarmLandscape();
        } else {
            switchNoAlarm();
        }

        fabAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Seven alarms is the limit unless the user has gold, silver or a temporary
                // premium; a pro user is also blocked once Global.userLevel is 5 or more, so with
                // 7 alarms, pro and level 3 the add goes ahead.
                if (Global.AlarmCount >= 7 && !Global.isAppGold && !Global.isAppSilver && !Global.isAppTemporaryPremiumGold && !Global.isAppTemporaryPremiumSilver && (!Global.isAppPro || Global.userLevel >= 5)) {
                    FragmentGetPremium alert = new FragmentGetPremium();
                    alert.mText = getString(R.string.max_seven_alarms_can_be_set);
                    alert.show(getActivity().getFragmentManager(), "dialog");
                } else {

                    // Separate hard cap of 99 alarms that applies to every tier once the premium
                    // check has passed.
                    if (Global.AlarmCount == 99) {
                        Toast.makeText(getContext(), "Max " + getString(R.string.tabTextAlarm) + " =" + Global.toDigit(99), Toast.LENGTH_LONG).show();
                    } else {
                        // The new alarm takes slot AlarmCount, the next index after the existing
                        // alarms, and startActivityforUpdate is cleared before the edit screen
                        // opens.
                        Global.AlarmInEdit = Global.AlarmCount;
                        Global.startActivityforUpdate = false;

                        // The future date starts unselected and set to today's year, month and
                        // day.
                        Global.tempAlarmFutureDateSelected = false;
                        Global.tempAlarmFutureYear = Calendar.getInstance().get(Calendar.YEAR);
                        Global.tempAlarmFutureMonth = Calendar.getInstance().get(Calendar.MONTH);
                        Global.tempAlarmFutureDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

                        // Every temp field is reset from its default so nothing from an earlier
                        // edit carries into the new alarm; skip-next always starts off.
                        Global.tempAlarmHour = Global.defaultAlarmHour;
                        Global.tempAlarmMinute = Global.defaultAlarmMinute;
                        Global.tempAlarmName = Global.defaultAlarmName;
                        Global.tempAlarmSoundType = Global.defaultAlarmSoundType;
                        Global.tempAlarmRingtone = Global.defaultAlarmRingtone;
                        Global.tempAlarmMedia = Global.defaultAlarmMedia;
                        Global.tempAlarmSnooze = Global.defaultAlarmSnooze;

                        Global.tempAlarmVolume = Global.defaultAlarmVolume;
                        Global.tempAlarmVolumeCres = Global.defaultAlarmVolumeCres;
                        Global.tempAlarmVibrate = Global.defaultAlarmVibrate;
                        Global.tempAlarmRepeatMon = Global.defaultAlarmRepeatMon;
                        Global.tempAlarmRepeatTue = Global.defaultAlarmRepeatTue;
                        Global.tempAlarmRepeatWed = Global.defaultAlarmRepeatWed;
                        Global.tempAlarmRepeatThu = Global.defaultAlarmRepeatThu;
                        Global.tempAlarmRepeatFri = Global.defaultAlarmRepeatFri;
                        Global.tempAlarmRepeatSat = Global.defaultAlarmRepeatSat;
                        Global.tempAlarmRepeatSun = Global.defaultAlarmRepeatSun;
                        Global.tempAlarmInSilentMode = Global.defaultAlarmInSilentMode;
                        Global.tempAlarmMath = Global.defaultAlarmMath;
                        Global.tempAlarmRadio = Global.defaultAlarmRadio;
                        Global.tempAlarmRadioURL = Global.defaultAlarmRadioURL;
                        Global.tempAlarmBackGround = Global.defaultAlarmBackGround;
                        Global.tempAlarmMusicBox = Global.defaultAlarmMusicBox;

                        Global.tempSilenceAfter = Global.defaultSilenceAfter;
                        Global.tempAlarmSkipNext = false;
                        Global.tempAlarmSoundListItem = Global.defaultAlarmSoundListItem;

                        // Set to a non-null marker just before the edit screen is launched.
                        Global.tempAlarmCheck = "something";

                        Intent intent = new Intent(getContext(), ActivitySubAlarm.class);
                        startActivityFromContext(getContext(), intent);

                    }
                }

            }

            // Logs the call and starts the activity unless the intent is null
            public static void startActivityFromContext(Context context, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                context.startActivity(intent);
            }
        });

        return layout;
    }

    // Switches the empty-state layout when the orientation changes.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only landscape and portrait are handled; any other orientation value leaves the views as
        // they were.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            switchNoAlarmLandscape();

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            switchNoAlarm();

        }

    }

    /**
     * Portrait rules: with zero alarms the list is hidden and the empty-state text and image are
     * shown, the curved arrow appears only without the add-button bar, and the floating button is
     * hidden whenever Global.isAddButtonBar is set, whatever the count.
     */
    public void switchNoAlarm() {
        if (Global.AlarmCount == 0) {
            recyclerViewAlarm.setVisibility(View.GONE);
            textNoAlarm.setVisibility(View.VISIBLE);
            imageNoAlarm.setVisibility(View.VISIBLE);
            textClicktoSetAlarm.setVisibility(View.VISIBLE);
            if (Global.isAddButtonBar) {
                imageCurvedArrow.setVisibility(View.GONE);
            } else {
                imageCurvedArrow.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerViewAlarm.setVisibility(View.VISIBLE);
            textNoAlarm.setVisibility(View.GONE);
            imageNoAlarm.setVisibility(View.GONE);
            textClicktoSetAlarm.setVisibility(View.GONE);
            imageCurvedArrow.setVisibility(View.GONE);
        }
        if (Global.isAddButtonBar) {
            fabAlarm.setVisibility(View.GONE);
        } else {
            fabAlarm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Landscape rules: same list and empty-state switch as portrait, but the floating button is
     * always visible and the arrow shows whenever there are no alarms, ignoring
     * Global.isAddButtonBar.
     */
    public void switchNoAlarmLandscape() {
        if (Global.AlarmCount == 0) {
            recyclerViewAlarm.setVisibility(View.GONE);
            textNoAlarm.setVisibility(View.VISIBLE);
            imageNoAlarm.setVisibility(View.VISIBLE);
            textClicktoSetAlarm.setVisibility(View.VISIBLE);
            fabAlarm.setVisibility(View.VISIBLE);
            imageCurvedArrow.setVisibility(View.VISIBLE);
        } else {
            recyclerViewAlarm.setVisibility(View.VISIBLE);
            textNoAlarm.setVisibility(View.GONE);
            imageNoAlarm.setVisibility(View.GONE);
            textClicktoSetAlarm.setVisibility(View.GONE);
            imageCurvedArrow.setVisibility(View.GONE);
            fabAlarm.setVisibility(View.VISIBLE);
        }
    }

    public void rePaintAlarmList() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cast relies on the LinearLayoutManager set in onCreateView and onResume; the saved
        // index is read back in onResume.
        currentVisiblePosition = ((LinearLayoutManager) recyclerViewAlarm.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the empty-state rules because the alarm count may have changed while the
        // fragment was paused.
        if (getResources().getConfiguration().orientation == 2) {
            switchNoAlarmLandscape();
        } else {
            switchNoAlarm();
        }

        // Today/tomorrow flags are refreshed for every slot in 0..AlarmCount-1. This
        // must run before getData, which reads AlarmTodayTomorrowFlag.
        for (int i = 0; i < Global.AlarmCount; i++) {
            // Runs once per existing alarm index, so with AlarmCount 0 nothing is refreshed.
            UpdateAlarms.DetermineTodayTomorrow(i);
        }

        // New adapters are built from fresh getData lists so the rows match the current Global
        // arrays after any add, edit or delete.
        adapter = new VivzAdapter(getActivity(), getData());
        adapterSimple = new VivzAdapterSimple(getActivity(), getData());
        adapterStylish = new VivzAdapterStylish(getActivity(), getData());

        RecyclerView.Adapter AlarmAdapter;

        if (Global.ACLS == 1) {
            AlarmAdapter = adapterSimple;
        } else if (Global.ACLS == 2) {
            AlarmAdapter = adapterStylish;
        } else {
            AlarmAdapter = adapter;
        }

        recyclerViewAlarm.setAdapter(AlarmAdapter);
        recyclerViewAlarm.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Load native ad if conditions are met
        if (MaxAdManager.canShowAds() && Global.isAppLovinSDKInitialized && Global.AlarmCount >= 3) {
            if (nativeAdHelper == null) {
                nativeAdHelper = new MaxAdManager.NativeAdHelper();
            }
            nativeAdHelper.load(nativeAdContainer, getActivity());
        }

        ((LinearLayoutManager) recyclerViewAlarm.getLayoutManager()).scrollToPosition(currentVisiblePosition);
        // The saved position is consumed once and cleared to 0, so a later resume without a new
        // pause starts at the top.
        currentVisiblePosition = 0;

        // The upgrade banner is hidden on every resume, whatever the user's tier.
        topUpgradeLayout.setVisibility(View.GONE);

        if (Global.isAppPro || Global.isAppGold || Global.isAppSilver) {
            topUpgradeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one row per alarm for indices 0 to AlarmCount-1 by copying the parallel Global arrays
     * into a RecyclerViewIngredients object; AlarmCount 0 gives an empty list, and each array must
     * hold at least AlarmCount entries. The title joins Global.toDigit of the hour and minute with
     * a colon. Static, so it can be called without a fragment instance.
     */
    public static List<RecyclerViewIngredients> getData() {

        List<RecyclerViewIngredients> data = new ArrayList<>();
        // Single-element icon arrays; every row uses element 0, so all rows share the same alarm
        // and delete icons.
        int iconIds[] = {R.drawable.ic_new_alarm};
        int DeleteIconIds[] = {R.drawable.ic_delete};

        for (int i = 0; i < Global.AlarmCount; i++) {

            RecyclerViewIngredients ingredient = new RecyclerViewIngredients();
            ingredient.IconId = iconIds[0];
            ingredient.title = Global.toDigit(Global.AlarmHour[i]) + ":" + Global.toDigit(Global.AlarmMinute[i]);
            ingredient.AMPM = Global.AlarmAMPM[i];
            ingredient.alarmRepeatMonRV = Global.AlarmRepeatMon[i];
            ingredient.alarmRepeatTueRV = Global.AlarmRepeatTue[i];
            ingredient.alarmRepeatWedRV = Global.AlarmRepeatWed[i];
            ingredient.alarmRepeatThuRV = Global.AlarmRepeatThu[i];
            ingredient.alarmRepeatFriRV = Global.AlarmRepeatFri[i];
            ingredient.alarmRepeatSatRV = Global.AlarmRepeatSat[i];
            ingredient.alarmRepeatSunRV = Global.AlarmRepeatSun[i];
            ingredient.alarmActive = Global.AlarmActive[i];
            ingredient.DeleteIconId = DeleteIconIds[0];
            ingredient.rvAlarmName = Global.AlarmName[i];
            // Read from flags that onResume refreshes before it calls this method.
            ingredient.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[i];

            ingredient.alarmFutureDateSelected = Global.AlarmFutureDateSelected[i];
            ingredient.alarmFutureYear = Global.AlarmFutureYear[i];
            ingredient.alarmFutureMonth = Global.AlarmFutureMonth[i];
            ingredient.alarmFutureDay = Global.AlarmFutureDay[i];

            ingredient.alarmSoundType = Global.AlarmSoundType[i];
            // Any positive vibrate value counts as vibration; zero or negative means none.
            if (Global.AlarmVibrate[i] > 0) {
                ingredient.hasVibration = true;
            } else {
                ingredient.hasVibration = false;
            }

            // Same rule for the math setting: only a value above zero marks the row as having
            // math.
            if (Global.AlarmMath[i] > 0) {
                ingredient.hasMath = true;
            } else {
                ingredient.hasMath = false;
            }

            data.add(ingredient);
        }
        return data;
    }

    /**
     * Applies pixel margins only when the view's layout params support margins; otherwise it does
     * nothing. requestLayout makes the new margins take effect.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Scales dp by the display density and truncates to int, for example 18 dp at density 2.625
     * gives 47.25, stored as 47 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Treats the large and xlarge screen-size buckets as tablets; small and normal screens count
     * as phones.
     */
    private boolean isTablet(Context c) {
        Configuration config = c.getResources().getConfiguration();
        return (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // Destroys the native ad and hides its container
    public void destroyNativeAd() {
        // Releases the helper and nulls it so a later loadNativeAdIfNeeded can start over, then
        // empties and hides the container.
        if (nativeAdHelper != null) {
            nativeAdHelper.destroy();
            nativeAdHelper = null;
        }
        if (nativeAdContainer != null) {
            nativeAdContainer.removeAllViews();
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Load native ad if conditions are met and not already loaded.
     */
    public void loadNativeAdIfNeeded() {
        // Unlike onCreateView and onResume, this loads only when no helper exists yet, and it also
        // checks that the container exists and the fragment is attached to an activity.
        if (nativeAdHelper == null &&
            nativeAdContainer != null &&
            MaxAdManager.canShowAds() &&
            Global.isAppLovinSDKInitialized &&
            Global.AlarmCount >= 3 &&
            getActivity() != null) {

            nativeAdHelper = new MaxAdManager.NativeAdHelper();
            nativeAdHelper.load(nativeAdContainer, getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        // Clean up native ad
        if (nativeAdHelper != null) {
            // The ad is released before the view goes away; unlike destroyNativeAd, the container
            // is not cleared here.
            nativeAdHelper.destroy();
            nativeAdHelper = null;
        }
        super.onDestroyView();
    }


}
