/*
 * Shows a searchable list of zones the user can pick from, styled by the app-wide theme and accent
 * held in Global. onCreate applies the theme, status bar flags, toolbar and button colors, then
 * attaches a TimeZonesRVAdapter to the RecyclerView and fills its backing list through
 * fetchTimeZones. onCreateOptionsMenu builds the search view and sends each query change through
 * the adapter's filter; onBackPressed collapses an open search field before leaving the screen.
 * The static instance field points to this activity from onCreate until finish, and onResume
 * closes the screen when Global.activityTimeZonesCheck is null.
 */
package ixlatec.theclock;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TimeZonesActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and reset to null in finish, so any code reading it must
     * handle null.
     */
    public static TimeZonesActivity instance = null;

    private RecyclerView recyclerView;
    private TimeZonesRVAdapter adapter;
    /**
     * The adapter receives this same list object, so entries appended in fetchTimeZones appear
     * once the adapter is notified.
     */
    private List<TimeZones> timeZonesList;

    // Search view of this activity
    private SearchView searchView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        // Set Global theme
        Global.setActivityTheme(this);

        // Set Global Accent Color
        Global.setAccentColor(this);

        // Light status bar icons for white theme
        if (Global.isThemeWhite[Global.selectedTheme]) {
            // Both branches keep content laid out behind the status bar, which is made transparent
            // below; white themes also get the light-status-bar flag so the system draws dark
            // icons on the light background.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Transparent status bar
        getWindow().setStatusBarColor(0);
        // The layout must be set before any of the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_time_zones);

        // Attach adaptive banner ad
        MaxAdManager.attachAdaptiveBanner(findViewById(R.id.maxAdViewWorld));


        // Setup Toolbar
        Toolbar toolbar = findViewById(R.id.toolbarTZ);
        // Title contrast follows the white-theme flag: white text on non-white themes, black text
        // on white ones.
        if (!Global.isThemeWhite[Global.selectedTheme]) {
            toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
        } else {
            toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));
        }

        ImageView headerImage = findViewById(R.id.headerImage);
        Global.setHeaderImage(headerImage);

        Button button = findViewById(R.id.buttonAddMoreCities);
        // The button is styled by the dark-theme flag, not the white-theme flag used for the
        // toolbar, so a theme can count as neither.
        if (Global.isThemeDark[Global.selectedTheme]) {
            button.setBackgroundResource(R.drawable.numpad_button_empty);
            button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_earth_red, 0, 0, 0);
            button.setTextColor(getResources().getColor(R.color.fullWhite));
        } else {
            button.setBackgroundResource(R.drawable.numpad_button);
            button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_earth_black, 0, 0, 0);
            button.setTextColor(getResources().getColor(R.color.textFullBlack));
        }

        // The getSupportActionBar calls below depend on this toolbar having been installed as the
        // action bar first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The up arrow's tap reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.selecttimezone);

        recyclerView = findViewById(R.id.rvTimeZones);
        timeZonesList = new ArrayList<>();
        // Adapter and activity share timeZonesList; the adapter keeps no copy of it.
        adapter = new TimeZonesRVAdapter(this, timeZonesList);

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Runs after the adapter is attached, so the notifyDataSetChanged at the end of
        // fetchTimeZones reaches the list view.
        fetchTimeZones();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen opens on top; this activity stays in the back stack underneath
                // it.
                Intent goToActivityGlobalZones = new Intent(TimeZonesActivity.this, ActivityGlobalZones.class);
                startActivity(goToActivityGlobalZones);
            }
        });

        // Hide gradientShadow
        findViewById(R.id.gradientShadow).setVisibility(View.GONE);
    }

    // Fill the list with all time zones in alphabetical order
    public void fetchTimeZones() {

        // Each position i from 0 to 147 is mapped through convertCountryToAlphabetical to a zone
        // index, so entry i holds the zone at that place in the alphabetical order. The list is
        // not cleared first, so a second call appends a second copy of every entry.
        for (int i=0; i<148; i++) {

            TimeZones timeZones = new TimeZones();
            // The same mapped index is computed again for city and country; all three calls must
            // give the same value for the entry to stay consistent.
            timeZones.timeZoneIndex = Global.convertCountryToAlphabetical(i);
            timeZones.City = Global.getTimeZoneCity(getApplicationContext(), Global.convertCountryToAlphabetical(i));
            timeZones.Country = Global.getTimeZoneCountry(getApplicationContext(), Global.convertCountryToAlphabetical(i));


            timeZonesList.add(timeZones);
        }
        // A single full refresh after all entries are added, instead of one notification per
        // insert.
        adapter.notifyDataSetChanged();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // White themes inflate menu_main and all other themes menu_main_white.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            inflater.inflate(R.menu.menu_main, menu);
        } else {
            inflater.inflate(R.menu.menu_main_white, menu);
        }

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView.SearchAutoComplete searchAutoComplete;

        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Links the search view to the searchable configuration registered for this activity's
        // component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Lets the expanded search field span the whole toolbar instead of the default width
        // limit.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));

        // Internal child views of the appcompat SearchView, looked up so their icons can be
        // recolored.
        ImageView searchCloseIcon = searchView.findViewById(R.id.search_close_btn);
        ImageView btnSearch = searchView.findViewById(R.id.search_button);
        ImageView searchIcon = searchView.findViewById(R.id.search_mag_icon);

        // White icons for non-white themes
        if (!Global.isThemeWhite[Global.selectedTheme]) {
            searchCloseIcon.setImageResource(R.drawable.ic_close_white_24dp);
            btnSearch.setImageResource(R.drawable.ic_search_white);
            searchIcon.setImageResource(R.drawable.ic_search_white);
        }

        // White hint and text for non-white themes
        searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        if (!Global.isThemeWhite[Global.selectedTheme]) {
            searchAutoComplete.setTextColor(getResources().getColor(R.color.fullWhite));
            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.fullWhite));
        }
        // Submitting and each keystroke run the same filter, so the list narrows as the user
        // types; returning false leaves the SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String query) {
                adapter.getFilter().filter(query);
                return false;
            }
        });

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        // The search item's tap is consumed here because the action view expands on its own.
        if (itemId == R.id.action_search) {
            return true;
        }
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Cancel search on back
    @Override
    public void onBackPressed() {
        // A back press first collapses an open search field; only a press with the field closed
        // leaves the screen.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Cleared after the framework finish call, so the static field stops pointing to a
        // finishing activity.
        instance = null;
    }

    // Light status bar with white background
    private void whiteNotificationBar(View view) {
        // The light flag is ORed into the existing flags so the layout flags set in onCreate are
        // kept.
        int flags = view.getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
        getWindow().setStatusBarColor(Color.WHITE);
    }

    private void setMargins (View v, int l, int t, int r, int b) {
        // Margins are in pixels and apply only when the layout params support margins; otherwise
        // the view is left unchanged.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    // Convert dp to pixel
    private int dp2px(int dp) {
        // Example: at density 2.0, dp2px(8) returns 16; fractional results are truncated toward
        // zero by the int cast.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    // Resume Activity
    @Override
    protected void onResume () {
        // onResume also runs when returning from ActivityGlobalZones, so the check is repeated
        // each time this screen comes back into view.
        super.onResume();
        // Finish this activity if the global check is missing
        if (Global.activityTimeZonesCheck == null) { finish(); }
    }
}
