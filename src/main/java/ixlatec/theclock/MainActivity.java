/*
 * Loads the stored settings into Global, fills first-run defaults, and themes the window before
 * building the layout. It then sets up the toolbar, drawer, tab pager and bottom rows, and finally
 * opens at most one screen or dialog on top. Global is shared state: the tab order, theme index,
 * premium flags and setup flags are read here and written back through SaveToLocals. Toolbar and
 * drawer items both go through onNavigationItemSelected. onResume and onPause record whether this
 * activity is in front, and onPause also saves the main preferences.
 */
package ixlatec.theclock;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.navigation.NavigationView;

import ixlatec.theclock.databinding.ActivityMainBinding;
import ixlatec.theclock.databinding.AppBarMainBinding;
import ixlatec.theclock.databinding.NavHeaderMainBinding;

/**
 * Launcher: the Alarm, Clock, Timer and Chron tabs in the order of Global.tabOrder, the drawer
 * with the settings screens, the banner row and the premium badge. Slot i of Global.tabOrder holds
 * the tab shown at position i as a tab id, the same number the "fragmentID" extra carries:
 * 1 alarm, 2 timer, 3 clock, 4 chron.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private ActivityMainBinding binding;
    private AppBarMainBinding appBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Global is filled before the theme and the tabs read it.
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        SaveToLocals.GetFromTimerPrefs(getApplicationContext());
        SaveToLocals.GetClockFormat(getApplicationContext());
        SaveToLocals.GetPurchaseValues(getApplicationContext());
        SaveToLocals.GetMainTimerData(getApplicationContext());
        SaveToLocals.GetMainTimerStopInfo(getApplicationContext());
        SaveToLocals.GetChronPrefs(getApplicationContext());
        SaveToLocals.GetDreamData(getApplicationContext());
        SaveToLocals.GetAlwaysOnData(getApplicationContext());
        Global.loadThemePresets(getApplicationContext());
        Global.loadNightThemePresets(getApplicationContext());
        Global.loadClockFacePresets(getApplicationContext());

        // The counters rise and are saved on every run of onCreate. appLifeCycleCount later opens
        // the rating dialog once it reaches 5.
        Global.appLifeCycleCount++;
        Global.adsInitialPeriodCounter++;
        SaveToLocals.SaveUsageData(getApplicationContext());

        // A new install starts from the values that the alarm widget's editor and the first
        // opening of the timer settings give, with an extend time and a default timer length.
        if (!Global.defaultInitialSet) {
            Global.defaultAlarmName = "";
            Global.defaultAlarmSoundType = 1;
            Global.defaultAlarmSnooze = 8;
            Global.defaultAlarmVolume = 70;
            Global.defaultAlarmVolumeCres = 2;
            Global.defaultAlarmInSilentMode = true;
            Global.defaultInitialSet = true;
        }
        if (!Global.timerInitialSet) {
            Global.soundTypeTimer = 5;
            Global.timerTone = 0;
            Global.timerVolume = 70;
            Global.timerVolumeCres = 0;
            Global.timerVibrate = 0;
            Global.timerInSilentMode = true;
            Global.timerExtendMinutes = 1;
            Global.timerDefaultMins = 5;
            Global.timerInitialSet = true;
            // The defaults are saved at once, so they persist even if the user never opens the
            // timer settings. The alarm defaults above are not saved here.
            SaveToLocals.SaveTimerPrefs(getApplicationContext());
        }

        // Theme and accent are applied before the layout is inflated below, since inflated views
        // take their colours from the activity theme.
        Global.setActivityTheme(this);
        Global.setAccentColor(this);
        // White themes get dark status-bar icons through LIGHT_STATUS_BAR. Both branches let
        // content draw under the status bar, which is then made transparent.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The app bar layout is bound from the drawer layout's first child view, so that child
        // must stay first in the layout.
        appBar = AppBarMainBinding.bind(binding.drawerLayout.getChildAt(0));

        Global.setHeaderImage(appBar.mainHeader);
        if (Global.isThemeWhite[Global.selectedTheme]) {
            appBar.toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));
        } else {
            appBar.toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
        }
        setSupportActionBar(appBar.toolbar);
        getSupportActionBar().setTitle(R.string.app_name);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, appBar.toolbar, R.string.app_name, R.string.app_name);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.inflateMenu(R.menu.activity_main_drawer);
        binding.navView.setNavigationItemSelectedListener(this);
        NavHeaderMainBinding header = NavHeaderMainBinding.bind(binding.navView.inflateHeaderView(R.layout.nav_header_main));
        // Gold is tested first, so a user flagged as both gold and silver is shown as gold.
        header.textEditionName.setText(Global.isAppGold ? R.string.premium_gold : Global.isAppSilver ? R.string.premium_silver : R.string.strFree);

        setupTabs();
        setupBottomRows();

        Intent intent = getIntent();
        // With no extra the id is 0, which matches no slot because setupTabs leaves only ids 1 to
        // 4. The pager then stays on its first page. With a valid order exactly one slot matches,
        // e.g. id 3 in the order {1,3,2,4} selects page 1.
        int fragmentID = intent.getIntExtra("fragmentID", 0);
        for (int i = 0; i < 4; i++) {
            if (Global.tabOrder[i] == fragmentID) appBar.viewpager.setCurrentItem(i);
        }

        // First start: the onboarding, then the notice screen. Back on the notice screen clears
        // MainInitialSet again, so the notice comes back on the next start.
        if (!Global.onboardingWalked) {
            // The onboarding fills in slot 0, the first alarm, counts and schedules it; the
            // settings it leaves alone start from the values a new alarm gets.
            if (Global.AlarmCount == 0) {
                // Only fresh installs with no alarms get these defaults. An existing slot 0 is
                // left as stored.
                Global.AlarmAMPM[0] = false;
                Global.skipNext[0] = false;
                Global.AlarmSoundType[0] = 1;
                Global.AlarmSnooze[0] = 8;
                Global.AlarmVolume[0] = 70;
                Global.AlarmVolumeCres[0] = 2;
                Global.AlarmInSilentMode[0] = true;
            }
            // The branches of this chain exclude one another, so one creation opens at most one
            // extra screen or dialog.
            startActivity(new Intent(this, ActivityIntro.class));
        } else if (!Global.mainInitialSet) {
            // The flag and the notification switches are saved before the splash starts, so the
            // splash is not shown again unless the flag is cleared later.
            Global.mainInitialSet = true;
            Global.notificationsEnable[0] = true;
            Global.notificationsEnable[1] = true;
            Global.notificationsEnable[2] = true;
            SaveToLocals.SaveTimerPrefs(getApplicationContext());
            SaveToLocals.SaveToSharedPrefs(getApplicationContext());
            startActivity(new Intent(this, ActivitySplash.class));
        } else if (intent.getBooleanExtra("openPurchaseWindow", false)) {
            Global.activityPurchasesCheck = "something";
            openScreen(ActivityPurchases.class);
        } else if (intent.getBooleanExtra("goPremiumInStart", false)) {
            FragmentSpecialOffer offer = new FragmentSpecialOffer();
            offer.mText = getString(R.string.sunday_message2);
            offer.show(getFragmentManager(), "dialog");
        } else if (Global.dreamDirectStart) {
            openScreen(DreamActivity.class);
        } else if (!Global.avoidRateScreen && Global.appLifeCycleCount >= 5) {
            FragmentEvaluation.newInstance().show(getFragmentManager(), "dialog");
        }
    }

    /**
     * Checks Global.tabOrder and derives the tab titles and the joined sort text from it. It then
     * attaches an adapter that makes one fragment per slot.
     */
    private void setupTabs() {
        // A stored order that is not one of each tab (none stored yet) gives way to the default.
        Global.defaultTabOrder = new int[]{1, 3, 2, 4};
        int seen = 0;
        // Each valid id sets bit id, and any other value sets bit 0. A full order such as
        // {1,3,2,4} gives 0b11110, which is 30. A duplicate such as {1,1,2,4} gives 0b10110
        // because bit 3 is missing. A zero or out-of-range id sets bit 0, which can never equal
        // 0b11110, so the default is copied in.
        for (int id : Global.tabOrder) seen |= (id >= 1 && id <= 4) ? 1 << id : 1;
        if (seen != 0b11110) System.arraycopy(Global.defaultTabOrder, 0, Global.tabOrder, 0, 4);
        String[] titles = {getString(R.string.tabTextAlarm), getString(R.string.tabTextTimer), getString(R.string.tabTextClock), getString(R.string.tabTextChron)};
        // titles is in id order, alarm, timer, clock, chron, so id minus 1 indexes it. Slot 1
        // holding id 3 gets titles[2], the clock title.
        for (int i = 0; i < 4; i++) Global.tabText[i] = titles[Global.tabOrder[i] - 1];
        Global.tabSortText = String.join(", ", Global.tabText);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab reaches the resumed
        // state; the others stay started.
        appBar.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The default branch covers id 1, the alarm tab. Because getItem and getPageTitle
                // both read slot position, each fragment and its title stay paired.
                switch (Global.tabOrder[position]) {
                    case 2: return new TabFragment_Timer();
                    case 3: return new TabFragment_Clock();
                    case 4: return new TabFragment_Chron();
                    default: return new TabFragment_Alarm();
                }
            }

            @Override
            public int getCount() {
                // The count is fixed at 4, matching the four slots of Global.tabOrder and
                // Global.tabText.
                return 4;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return Global.tabText[position];
            }
        });
        // setupWithViewPager creates the tabs from the adapter, taking their labels from
        // getPageTitle.
        appBar.tabs.setupWithViewPager(appBar.viewpager);
        if (Global.isThemeDark[Global.selectedTheme]) {
            appBar.tabs.setTabTextColors(ContextCompat.getColor(this, R.color.kremRengi), ContextCompat.getColor(this, R.color.fullWhite));
        } else {
            appBar.tabs.setTabTextColors(ContextCompat.getColor(this, R.color.tabHeaderColor), ContextCompat.getColor(this, R.color.textFullBlack));
        }
    }

    // The banner row and the skip-ads pill show only where MaxAdManager allows ads; the badge
    // shows for gold and silver users who keep it switched on in the settings.
    private void setupBottomRows() {
        // All four rows start hidden. Only the ad SDK callback below shows the banner and the
        // pill, and the other two rows are not shown anywhere here.
        appBar.bottomTheClockLayout.setVisibility(View.GONE);
        appBar.bottomXSLayout.setVisibility(View.GONE);
        appBar.rewardedSkipPill.setVisibility(View.GONE);
        appBar.bottomApplovinLayout.setVisibility(View.GONE);
        // Remote config is initialised before the callback reads the pill flag.
        RemoteConfigManager.get().initialize(getApplicationContext());
        if (MaxAdManager.canShowAds()) {
            // The callback runs once the SDK is ready. The pill is shown only when remote config
            // enables it and no rewarded unlock is active, and the rewarded ad is loaded before
            // the pill appears.
            MaxAdManager.getInstance().initializeSdk(this, false, () -> {
                appBar.bottomApplovinLayout.setVisibility(View.VISIBLE);
                MaxAdManager.attachAdaptiveBanner(appBar.maxAdView);
                if (RemoteConfigManager.get().isRewardedSkipAdsPillEnabled() && !MaxAdManager.isRewardedUnlockActive(this)) {
                    MaxAdManager.getInstance().initRewarded(this);
                    appBar.rewardedSkipPill.setVisibility(View.VISIBLE);
                }
            });
        }
        // The listener is attached in all cases, but the pill can only be tapped once it is
        // visible. An earned reward hides both the pill and the banner for this screen. When no ad
        // is available, nothing changes.
        appBar.rewardedSkipPill.setOnClickListener(v -> MaxAdManager.getInstance().showRewardedAd(this, new MaxAdManager.RewardedAdCallback() {
            @Override
            public void onRewardEarned() {
                appBar.rewardedSkipPill.setVisibility(View.GONE);
                appBar.bottomApplovinLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdNotAvailable() {
            }
        }));

        // The premium indicator is hidden unless the user is gold or silver and the badge setting
        // is on. Only its text is set here; its visibility comes from the layout.
        if ((Global.isAppGold || Global.isAppSilver) && Global.showPremiumBadge) {
            appBar.bottomPremiumText.setText(Global.isAppGold ? R.string.premium_gold : R.string.premium_silver);
        } else {
            appBar.bottomPremiumIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // These toolbar items reuse the drawer ids, so onOptionsItemSelected can pass them to the
        // drawer handler unchanged.
        menu.add(Menu.NONE, R.id.nav_night_clock, 0, R.string.nav_night_clock).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, R.id.nav_settings, 1, R.string.strSettings).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer handler returns false for ids it does not know, and those go on to the
        // default handling.
        return onNavigationItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The drawer is closed for every item, including items chosen from the toolbar, where it
        // is already closed.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (id == R.id.nav_night_clock) {
            openScreen(DreamActivity.class);
        } else if (id == R.id.nav_night_clock_settings) {
            openScreen(ActivityDreamSettings.class);
        } else if (id == R.id.nav_night_themes) {
            // The night theme screen closes itself unless this marker is set.
            Global.nightThemeSettingsCheck = "something";
            openScreen(ActivityNightThemeSettings.class);
        } else if (id == R.id.nav_always_on) {
            openScreen(ActivityAlwaysOnSettings.class);
        } else if (id == R.id.nav_themes) {
            Global.themeSettingsCheck = "something";
            openScreen(ActivityThemeSettings.class);
        } else if (id == R.id.nav_clock_faces) {
            openScreen(ActivityClockFaceSettings.class);
        } else if (id == R.id.nav_sort_tabs) {
            openScreen(ActivityTabSort.class);
        } else if (id == R.id.nav_settings) {
            // The settings item opens the timer settings screen. Its marker is set first, as with
            // the other marker-guarded screens.
            Global.timerSettingsCheck = "something";
            openScreen(ActivityTimerSettings.class);
        } else if (id == R.id.nav_premium) {
            Global.activityPurchasesCheck = "something";
            openScreen(ActivityPurchases.class);
        } else if (id == R.id.nav_feedback) {
            // FeedbackFragment is shown through the framework fragment manager, while the
            // back-press dialog below uses the support one.
            new FeedbackFragment().show(getFragmentManager(), "dialog");
        } else {
            return false;
        }
        return true;
    }

    private void openScreen(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The running flag is saved to preferences as well as set in Global, and onPause clears
        // and saves it the same way.
        Global.isMainActivityRunning = true;
        SaveToLocals.SaveMainActivityStatus(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Global.isMainActivityRunning = false;
        SaveToLocals.SaveMainActivityStatus(getApplicationContext());
        // The clock tab reorders, adds and deletes cities in Global only: keep them.
        SaveToLocals.SaveToSharedPrefs(getApplicationContext());
    }

    // The volume keys take the stopwatch's laps while it runs, where the settings say so.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is taken only while the stopwatch runs and the setting is on. Returning true
        // keeps the volume from changing, and every other key goes to the default handling.
        if (Global.useVolumeButtonsForChron && Global.ChronStarted
                && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            // This is an in-app broadcast under the action "get volume button", handled by
            // whatever component registered for it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("get volume button"));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Back closes an open drawer first, then asks before leaving.
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            new FragmentBackPress().show(getSupportFragmentManager(), "dialog");
        }
    }
}
