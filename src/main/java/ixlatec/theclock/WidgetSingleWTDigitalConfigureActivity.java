package ixlatec.theclock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ixlatec.theclock.databinding.WidgetSingleWtdigitalConfigureBinding;

/**
 * Configuration screen of WidgetSingleWTDigital: the same screen as the large analog widget's, with
 * its own layout, TimeZonesRVAdapter3, and instance3 for GlobalZonesAdapter3 to finish.
 */
public class WidgetSingleWTDigitalConfigureActivity extends WidgetSingleWTAnalogLargeConfigureActivity {

    // Set from onCreate until finish().
    public static WidgetSingleWTDigitalConfigureActivity instance3 = null;

    @Override
    View contentView() {
        return WidgetSingleWtdigitalConfigureBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    RecyclerView.Adapter<?> newAdapter(List<TimeZones> timeZonesList) {
        return new TimeZonesRVAdapter3(this, timeZonesList);
    }

    @Override
    void register(boolean open) {
        instance3 = open ? this : null;
    }
}
