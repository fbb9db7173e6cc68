package ixlatec.theclock;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import ixlatec.theclock.databinding.WidgetSingleWtdigitalConfigureBinding;

/**
 * Configuration screen of WidgetSingleWTDigital: the widget's city is picked from the zone
 * list (TimeZonesRVAdapter3) or, through the add button, from ActivityGlobalZones
 * (GlobalZonesAdapter3). Both read the widget id under "widgetID" in "WorldTime", and the latter
 * finishes this screen through instance3 with RESULT_OK.
 */
public class WidgetSingleWTDigitalConfigureActivity extends AppCompatActivity {

    // Set from onCreate until finish().
    public static WidgetSingleWTDigitalConfigureActivity instance3 = null;

    private TimeZonesRVAdapter3 adapter;

    // Removes the city stored for a widget, under the keys the adapters write.
    static void deleteTitlePref(Context context, int appWidgetId) {
        context.getSharedPreferences("WorldTime", 0).edit()
                .remove("zone_" + appWidgetId).remove("City_" + appWidgetId).remove("Region_" + appWidgetId).apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Backing out cancels the widget placement.
        setResult(RESULT_CANCELED);
        instance3 = this;

        SaveToLocals.GetFromTimerPrefs(getApplicationContext());
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        SaveToLocals.GetClockFormat(getApplicationContext());
        Global.loadThemePresets(getApplicationContext());
        Global.setActivityTheme(this);
        Global.setAccentColor(this);

        WidgetSingleWtdigitalConfigureBinding binding = WidgetSingleWtdigitalConfigureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        int appWidgetId = extras == null ? AppWidgetManager.INVALID_APPWIDGET_ID
                : extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        getSharedPreferences("WorldTime", 0).edit().putInt("widgetID", appWidgetId).apply();

        binding.toolbarTZ.setTitleTextColor(getResources().getColor(Global.isThemeWhite[Global.selectedTheme] ? R.color.textFullBlack : R.color.fullWhite));
        setSupportActionBar(binding.toolbarTZ);
        getSupportActionBar().setTitle(R.string.selecttimezone);
        Global.setHeaderImage(binding.headerImage);
        binding.gradientShadow.setVisibility(View.GONE);

        if (Global.isThemeDark[Global.selectedTheme]) {
            binding.buttonAddMoreCities.setBackgroundResource(R.drawable.numpad_button_empty);
            binding.buttonAddMoreCities.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_earth_red, 0, 0, 0);
            binding.buttonAddMoreCities.setTextColor(getResources().getColor(R.color.fullWhite));
        } else {
            binding.buttonAddMoreCities.setBackgroundResource(R.drawable.numpad_button);
            binding.buttonAddMoreCities.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_earth_black, 0, 0, 0);
            binding.buttonAddMoreCities.setTextColor(getResources().getColor(R.color.textFullBlack));
        }
        binding.buttonAddMoreCities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WidgetSingleWTDigitalConfigureActivity.this, ActivityGlobalZones.class));
            }
        });

        // All zones in alphabetical order, as in TimeZonesActivity.
        List<TimeZones> timeZonesList = new ArrayList<>();
        for (int i = 0; i < 148; i++) {
            TimeZones timeZones = new TimeZones();
            timeZones.timeZoneIndex = Global.convertCountryToAlphabetical(i);
            timeZones.City = Global.getTimeZoneCity(getApplicationContext(), timeZones.timeZoneIndex);
            timeZones.Country = Global.getTimeZoneCountry(getApplicationContext(), timeZones.timeZoneIndex);
            timeZonesList.add(timeZones);
        }
        adapter = new TimeZonesRVAdapter3(this, timeZonesList);
        binding.rvTimeZones2.setAdapter(adapter);
        binding.rvTimeZones2.setLayoutManager(new LinearLayoutManager(this));
    }

    // A search field in the toolbar filters the list by city or country.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(Global.isThemeWhite[Global.selectedTheme] ? R.menu.menu_main : R.menu.menu_main_white, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                adapter.getFilter().filter(query);
                return false;
            }
        });
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        instance3 = null;
    }
}
