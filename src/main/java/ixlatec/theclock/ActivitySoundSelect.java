/*
 * Hosts the alarm sound picker as five swipeable tabs, each a fragment built by the inner pager
 * adapter, and opens on the tab that matches Global.tempAlarmSoundType.
 * Global.isSoundActivityRunning is set true in onCreate and onResume, and cleared by onPause,
 * onStop and onDestroy, so it is true only while the screen is in front. Leaving any tab stops a
 * preview played through the shared PreviewMediaPlayer and refreshes the fragments' static list
 * adapters, and onStop releases that player. The save button, the save action and the Up arrow all
 * just finish the screen, and nothing is written from this class.
 */
package ixlatec.theclock;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class ActivitySoundSelect extends AppCompatActivity {

    /**
     * The {@link androidx.viewpager.widget.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory.
     */
    private SectionsPagerAdapter sectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager viewPager;
    private Button buttonSaveAndReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.setActivityTheme(this);
        Global.setAccentColor(this);
        // White themes add the light-status-bar flag, so status bar icons are drawn dark. Both
        // branches lay the content out full screen behind the status bar, which is made
        // transparent just below.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Only dark themes get a transparent navigation bar; other themes keep the window's
        // default navigation bar colour.
        if (Global.isThemeDark[Global.selectedTheme]) getWindow().setNavigationBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_sound_select);
        // Set after the layout is in place. onResume sets it again when the screen comes back,
        // because onPause and onStop clear it.
        Global.isSoundActivityRunning = true;

        // Toolbar setup..
        Toolbar toolbar = findViewById(R.id.bar_alarm);
        buttonSaveAndReturn = findViewById(R.id.buttonSaveAndReturn);
        if (!Global.isThemeWhite[Global.selectedTheme]) {
            toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
        } else {
            toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Phones are locked to portrait; screens that isTablet judges large or bigger may rotate.
        if (!isTablet(getApplicationContext())) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().setTitle(R.string.select_sound);

        // Follows the chronometer's keep-screen-on setting. The flag is only added here and never
        // cleared by this class.
        if (Global.keepScreenOnforChron) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ImageView backImg = findViewById(R.id.headerImage);
        Global.setHeaderImage(backImg);

        sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        // With five pages, a limit of 5 keeps every page alive once it has been created, so no
        // page's view is torn down when the user swipes away from it.
        viewPager.setOffscreenPageLimit(5);

        TabLayout tabs = findViewById(R.id.soundTabs);
        tabs.setupWithViewPager(viewPager);
        // Forces left-to-right tab order, so in right-to-left locales the tabs still run from page
        // 0 on the left to page 4 on the right.
        tabs.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Initially select the tab matching the current sound type..
        if (Global.tempAlarmSoundType == 0
                || Global.tempAlarmSoundType == 2
                || Global.tempAlarmSoundType == 5
                || Global.tempAlarmSoundType == 7) {
            // Types 0, 2, 5 and 7 open page 0, the music tab. A type that none of these checks
            // matches also stays on page 0, because that is the pager's starting page.
            viewPager.setCurrentItem(0);
        }
        if (Global.tempAlarmSoundType == 1
                || Global.tempAlarmSoundType == 8) {
            viewPager.setCurrentItem(1);
        }
        if (Global.tempAlarmSoundType == 4
                || Global.tempAlarmSoundType == 9) {
            viewPager.setCurrentItem(2);
        }
        if (Global.tempAlarmSoundType == 3) {
            // Page order is not the same as the order of the fragment class names. Type 3 opens
            // page 4, the online radio tab built from FragmentSound4, and type 6 below opens page
            // 3, the Spotify tab built from FragmentSound5.
            viewPager.setCurrentItem(4);
        }
        if (Global.tempAlarmSoundType == 6) {
            viewPager.setCurrentItem(3);
        }

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving a tab ends any running preview, whichever tab started it. Each static
                // adapter stays null until its fragment has created it, hence the null checks.
                // Notifying the adapters makes their rows bind again now that
                // isPreviewMediaPlaying is false.
                if (Global.isPreviewMediaPlaying) {
                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    Global.isPreviewMediaPlaying = false;
                    if (FragmentSound1.adapterMusicBox != null) FragmentSound1.adapterMusicBox.notifyDataSetChanged();
                    if (FragmentSound1.adapterOwnMusic != null) FragmentSound1.adapterOwnMusic.notifyDataSetChanged();
                    if (FragmentSound1.adapterPremiumMusic != null)
                        FragmentSound1.adapterPremiumMusic.notifyDataSetChanged();
                    if (FragmentSound2.adapterRingtones != null)
                        FragmentSound2.adapterRingtones.notifyDataSetChanged();
                    if (FragmentSound2.adapterPremiumRingtones != null)
                        FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();
                    if (FragmentSound3.adapterLoudtones != null)
                        FragmentSound3.adapterLoudtones.notifyDataSetChanged();
                    if (FragmentSound3.adapterPremiumLoudtones != null)
                        FragmentSound3.adapterPremiumLoudtones.notifyDataSetChanged();
                    if (FragmentSound4.adapterOwnRadios != null)
                        FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                    if (FragmentSound5.adapterSpotify != null)
                        FragmentSound5.adapterSpotify.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

        // Non-dark themes use tabHeaderColor for unselected tab text and black for the selected
        // tab; dark themes use kremRengi and white.
        if (!Global.isThemeDark[Global.selectedTheme]) {
            tabs.setTabTextColors(ContextCompat.getColor(getApplicationContext(),
                    R.color.tabHeaderColor),
                    ContextCompat.getColor(getApplicationContext(), R.color.textFullBlack));
        } else {
            tabs.setTabTextColors(ContextCompat.getColor(getApplicationContext(),
                    R.color.kremRengi),
                    ContextCompat.getColor(getApplicationContext(), R.color.fullWhite));
        }

        // Set save return button color according to selected accent..
        int btncolor = 0;
        // Accent indices outside 0 to 6 fall back to accentColor0, the same colour as accent 0.
        switch (Global.selectedAccent) {
            case 0:
                btncolor = ContextCompat.getColor(this, R.color.accentColor0);
                break;
            case 1:
                btncolor = ContextCompat.getColor(this, R.color.accentColor1);
                break;
            case 2:
                btncolor = ContextCompat.getColor(this, R.color.accentColor2);
                break;
            case 3:
                btncolor = ContextCompat.getColor(this, R.color.accentColor3);
                break;
            case 4:
                btncolor = ContextCompat.getColor(this, R.color.accentColor4);
                break;
            case 5:
                btncolor = ContextCompat.getColor(this, R.color.accentColor5);
                break;
            case 6:
                btncolor = ContextCompat.getColor(this, R.color.accentColor6);
                break;
            default:
                btncolor = ContextCompat.getColor(this, R.color.accentColor0);
        }
        // Tints the button's existing background drawable, so the drawable's shape is kept and
        // only its colour changes.
        buttonSaveAndReturn.getBackground().setTint(btncolor);

        buttonSaveAndReturn.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       // Closing the screen is the whole save step; no
                                                       // sound choice is written here.
                                                       finish();
                                                   }
                                               }
        );

        // Reset premium music download statuses left at 101..
        for (int i = 0; i < 20; ++i) {
            // Only the first 20 entries are checked, so the array must hold at least 20. Any entry
            // left at 101 is set back to 0 each time this screen is created.
            if (Global.premiumMusicDownloadStatus[i] == 101)
                Global.premiumMusicDownloadStatus[i] = 0;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        Global.isSoundActivityRunning = false;
        // Releasing in onStop frees the shared preview player as soon as the screen is no longer
        // visible, not only when it is destroyed.
        PreviewMediaPlayer.getMediaPlayerInstance().releaseMediaPlayer();
        Log.d("MediaPlayer","Sound Select Media Player is Released");
    }


    /**
     * Masks out the size bits of screenLayout and compares them with SCREENLAYOUT_SIZE_LARGE, so
     * large and extra-large screens count as tablets. For example, a normal phone reports size 2,
     * which is below large at 3, so it gets the portrait lock.
     */
    private boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Builds the five pages on demand. A position here must match the title getPageTitle gives it
     * and the page number that onCreate picks from tempAlarmSoundType.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        private final Context mContext;

        public SectionsPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment on each call, but FragmentPagerAdapter asks only the first
            // time a position is needed and then reuses the fragment it keeps. Positions 3 and 4
            // map to FragmentSound5 and FragmentSound4, in that order. Returns null for positions
            // outside 0 to 4, which getCount keeps the pager from requesting.
            switch (position) {
                case 0:
                    return new FragmentSound1();
                case 1:
                    return new FragmentSound2();
                case 2:
                    return new FragmentSound3();
                case 3:
                    return new FragmentSound5();
                case 4:
                    return new FragmentSound4();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow getItem's order: music, ringtone, loud tones, Spotify, online radio.
            switch (position) {
                case 0:
                    return getString(R.string.strMusic);
                case 1:
                    return getString(R.string.strAlarmOptionSoundTypeRingtone);
                case 2:
                    return getString(R.string.loud_tones);
                case 3:
                    return getString(R.string.strSpotify);
                case 4:
                    return getString(R.string.strAlarmOptionSoundTypeOnlineRadio);
            }
            return null;
        }

        @Override
        public int getCount() {
            // tab count..
            return 5;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // White themes inflate menu_alarm, and every other theme inflates menu_alarm_white.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            inflater.inflate(R.menu.menu_alarm, menu);
        } else {
            inflater.inflate(R.menu.menu_alarm_white, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow and the save action both just finish the screen, in the same way as the
        // save button.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_save:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.d("Sound", "Activity sound select on resume");
        Global.isSoundActivityRunning = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        Global.isSoundActivityRunning = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Global.isSoundActivityRunning = false;
    }

}
