package ixlatec.theclock;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

/**
 * Every region time zone of the device, by city. A tap (GlobalZonesAdapter) adds the city to the
 * world clock and closes this screen and TimeZonesActivity.
 */
public class ActivityGlobalZones extends AppCompatActivity {

    // Zone IDs of these areas name a place: "Area/City" or "Area/Country/City"
    private static final List<String> AREAS = Arrays.asList("Africa", "America", "Antarctica", "Arctic",
            "Asia", "Atlantic", "Australia", "Europe", "Indian", "Pacific");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.setActivityTheme(this);
        Global.setAccentColor(this);
        if (Global.isThemeWhite[Global.selectedTheme]) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getWindow().setStatusBarColor(0);
        setContentView(R.layout.activity_global_zones);

        MaxAdManager.attachAdaptiveBanner(findViewById(R.id.maxAdViewWorld));

        Toolbar toolbar = findViewById(R.id.toolbarTZ);
        if (!Global.isThemeWhite[Global.selectedTheme]) {
            toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
        } else {
            toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));
        }
        ImageView headerImage = findViewById(R.id.headerImage);
        Global.setHeaderImage(headerImage);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.selecttimezone);
        findViewById(R.id.gradientShadow).setVisibility(View.GONE);

        RecyclerView recyclerView = findViewById(R.id.rvZoneList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Opened from a single-city widget's configure screen, a tap sets that widget's city instead.
        recyclerView.setAdapter(WidgetSingleWTAnalogLargeConfigureActivity.instance2 != null ? new GlobalZonesAdapter2(this, getData())
                : WidgetSingleWTDigitalConfigureActivity.instance3 != null ? new GlobalZonesAdapter3(this, getData())
                : new GlobalZonesAdapter(this, getData()));
    }

    /**
     * One row per zone ID, named by its parts from the last: "America/Argentina/Buenos_Aires"
     * becomes "Buenos Aires, Argentina, America", the first part being the city.
     */
    private static List<GlobalZonesClass> getData() {
        List<GlobalZonesClass> data = new ArrayList<>();
        for (String id : TimeZone.getAvailableIDs()) {
            String[] parts = id.split("/");
            if (parts.length < 2 || !AREAS.contains(parts[0])) continue;
            StringBuilder name = new StringBuilder();
            for (int i = parts.length - 1; i >= 0; i--) {
                name.append(parts[i].replace('_', ' '));
                if (i > 0) name.append(", ");
            }
            GlobalZonesClass zone = new GlobalZonesClass();
            zone.CityName = name.toString();
            zone.RegionName = id;
            data.add(zone);
        }
        Collections.sort(data, new Comparator<GlobalZonesClass>() {
            @Override
            public int compare(GlobalZonesClass a, GlobalZonesClass b) {
                return a.CityName.compareToIgnoreCase(b.CityName);
            }
        });
        return data;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
