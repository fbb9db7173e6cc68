/*
 * Lets the user choose the city shown by a newly placed single-city widget. onCreate loads
 * settings and theme, closes the screen when no widget id came with the launch, stores the id
 * under "widgetID", and fills a searchable list of zones. The subclass replaces the layout,
 * adapter and static reference by overriding contentView, newAdapter and register, which onCreate
 * and finish call on the running object. The static reference is set at the start of onCreate and
 * cleared in finish, so it is non-null only while a screen is open.
 */
package ixlatec.theclock;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ixlatec.theclock.databinding.WidgetSingleWtanalogLargeConfigureBinding;

/**
 * Configuration screen of WidgetSingleWTAnalogLarge: the widget's city is picked from the zone
 * list (TimeZonesRVAdapter2) or, through the add button, from ActivityGlobalZones
 * (GlobalZonesAdapter2). Both read the widget id under "widgetID" in "WorldTime", and the latter
 * finishes this screen through instance2 with RESULT_OK. WidgetSingleWTDigitalConfigureActivity is
 * the same screen for WidgetSingleWTDigital.
 */
public class WidgetSingleWTAnalogLargeConfigureActivity extends AppCompatActivity {

    // Set from onCreate until finish().
    public static WidgetSingleWTAnalogLargeConfigureActivity instance2 = null;

    /**
     * Set once in onCreate from newAdapter. The search listener casts it to Filterable, so any
     * adapter newAdapter returns must implement that interface, or the first query throws
     * ClassCastException.
     */
    private RecyclerView.Adapter<?> adapter;

    // Removes the city stored for a widget, under the keys the adapters write.
    static void deleteTitlePref(Context context, int appWidgetId) {
        // Mode 0 is Context.MODE_PRIVATE. apply() updates the in-memory preferences at once and
        // writes to disk in the background.
        context.getSharedPreferences("WorldTime", 0).edit()
                .remove("zone_" + appWidgetId).remove("City_" + appWidgetId).remove("Region_" + appWidgetId).apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Backing out cancels the widget placement.
        setResult(RESULT_CANCELED);
        // Registers before the id check, so a screen that finishes at once still passes through
        // finish(), which clears the reference again.
        register(true);

        // Loads the stored preferences and theme presets into Global first, because the toolbar,
        // button and list below read Global.selectedTheme and the theme tables.
        SaveToLocals.GetFromTimerPrefs(getApplicationContext());
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        SaveToLocals.GetClockFormat(getApplicationContext());
        Global.loadThemePresets(getApplicationContext());
        Global.setActivityTheme(this);
        Global.setAccentColor(this);

        // Goes through the subclass's contentView, so every layout it returns must contain the
        // view ids looked up below.
        setContentView(contentView());

        Bundle extras = getIntent().getExtras();
        // With no extras, or extras without the id, the value is INVALID_APPWIDGET_ID, and the
        // screen closes with RESULT_CANCELED already set.
        int appWidgetId = extras == null ? AppWidgetManager.INVALID_APPWIDGET_ID
                : extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        // One key serves both widget types, so the value stored is always the id of the screen
        // opened last.
        getSharedPreferences("WorldTime", 0).edit().putInt("widgetID", appWidgetId).apply();

        Toolbar toolbar = findViewById(R.id.toolbarTZ);
        // White themes get black title text, and all other themes get white.
        toolbar.setTitleTextColor(getResources().getColor(Global.isThemeWhite[Global.selectedTheme] ? R.color.textFullBlack : R.color.fullWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.selecttimezone);
        Global.setHeaderImage((ImageView) findViewById(R.id.headerImage));
        findViewById(R.id.gradientShadow).setVisibility(View.GONE);
        Button buttonAddMoreCities = findViewById(R.id.buttonAddMoreCities);

        // Dark themes get the empty button background with the red globe and white text. Other
        // themes get the filled background, the black globe and black text.
        if (Global.isThemeDark[Global.selectedTheme]) {
            buttonAddMoreCities.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonAddMoreCities.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_earth_red, 0, 0, 0);
            buttonAddMoreCities.setTextColor(getResources().getColor(R.color.fullWhite));
        } else {
            buttonAddMoreCities.setBackgroundResource(R.drawable.numpad_button);
            buttonAddMoreCities.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_earth_black, 0, 0, 0);
            buttonAddMoreCities.setTextColor(getResources().getColor(R.color.textFullBlack));
        }
        buttonAddMoreCities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), ActivityGlobalZones.class));
            }
        });

        // All zones in alphabetical order, as in TimeZonesActivity.
        List<TimeZones> timeZonesList = new ArrayList<>();
        // Each position from 0 to 147 goes through convertCountryToAlphabetical. The list is
        // therefore shown sorted, while each entry keeps its index into the zone table for the
        // city and country lookups and for the pick.
        for (int i = 0; i < 148; i++) {
            TimeZones timeZones = new TimeZones();
            timeZones.timeZoneIndex = Global.convertCountryToAlphabetical(i);
            timeZones.City = Global.getTimeZoneCity(getApplicationContext(), timeZones.timeZoneIndex);
            timeZones.Country = Global.getTimeZoneCountry(getApplicationContext(), timeZones.timeZoneIndex);
            timeZonesList.add(timeZones);
        }
        adapter = newAdapter(timeZonesList);
        RecyclerView rvTimeZones2 = findViewById(R.id.rvTimeZones2);
        rvTimeZones2.setAdapter(adapter);
        rvTimeZones2.setLayoutManager(new LinearLayoutManager(this));
    }

    // What differs between the two widgets' screens: the layout, the list's adapter and the static
    // reference that GlobalZonesAdapter2/3 finish.
    View contentView() {
        return WidgetSingleWtanalogLargeConfigureBinding.inflate(getLayoutInflater()).getRoot();
    }

    RecyclerView.Adapter<?> newAdapter(List<TimeZones> timeZonesList) {
        return new TimeZonesRVAdapter2(this, timeZonesList);
    }

    void register(boolean open) {
        // Each class writes only its own static field, so instance2 stays null while the digital
        // screen is open.
        instance2 = open ? this : null;
    }

    // A search field in the toolbar filters the list by city or country.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(Global.isThemeWhite[Global.selectedTheme] ? R.menu.menu_main : R.menu.menu_main_white, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Integer.MAX_VALUE removes the width cap, so the expanded search field can span the whole
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ((Filterable) adapter).getFilter().filter(query);
                // Both callbacks filter, so the list follows every keystroke, including an empty
                // query. Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                ((Filterable) adapter).getFilter().filter(query);
                return false;
            }
        });
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // The reference is cleared right after super.finish(), whether the close came from the id
        // check or from GlobalZonesAdapter2/3 through the static field.
        register(false);
    }
}
