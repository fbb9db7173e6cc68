/*
 * Robolectric tests for the world clock. They cover the clock tab in MainActivity that lists saved
 * cities, reordering and deleting them, the premium gate on adding another city, and adding cities
 * through the TimeZonesActivity search or the ActivityGlobalZones world list. setUp seeds two
 * cities into the static Global arrays, opens MainActivity on fragment 3 and keeps the clock tab
 * found among its fragments. Helpers force a recycler layout, read a row's text, and compare a
 * shown time against a zone's current or previous minute.
 */
package ixlatec.theclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ixlatec.theclock.helper.SimpleItemTouchHelperCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * The qualifiers fix the screen size in dp, so the layouts measure the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WorldClockTest {

    private ActivityController<MainActivity> main;
    private TabFragment_Clock tab;

    @Before
    public void setUp() {
        Global.onboardingWalked = true;
        Global.mainInitialSet = true;
        Global.tabOrder = new int[]{1, 3, 2, 4};
        Global.isClock12Hour = false;
        // With every premium flag off, the city limit in fourthCityNeedsPremium applies.
        Global.isAppPro = Global.isAppGold = Global.isAppSilver = false;
        Global.isAppTemporaryPremiumGold = Global.isAppTemporaryPremiumSilver = false;
        // Static activity references are cleared, since earlier tests may have left them set.
        Global.activityTimeZonesCheck = null;
        TimeZonesActivity.instance = null;
        WidgetSingleWTAnalogLargeConfigureActivity.instance2 = null;
        WidgetSingleWTDigitalConfigureActivity.instance3 = null;
        // Tokyo picked from the world list (1125), Paris from the app's own table (6)
        Global.TimeZoneCount = 2;
        Global.TimeZoneIndex[0] = 1125;
        Global.TimeZoneCity[0] = "Tokyo";
        Global.TimeZoneRegion[0] = "Asia/Tokyo";
        Global.TimeZoneIndex[1] = 6;
        // Paris has no city or region of its own, so its name and zone come from table entry 6.
        Global.TimeZoneCity[1] = null;
        Global.TimeZoneRegion[1] = null;
        // fragmentID 3 opens the clock tab. tab stays null if no TabFragment_Clock is among the
        // fragments.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fragmentID", 3)).setup();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFragment_Clock) tab = (TabFragment_Clock) f;
        }
    }

    /**
     * The helper keeps the recycler's current width when it has one and falls back to 1080.
     */
    private static void layout(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        int w = rv.getWidth() > 0 ? rv.getWidth() : 1080, h = 1920; // room for every row, whatever header the tab shows
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + w, rv.getTop() + h);
    }

    private static String text(RecyclerView rv, int pos, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    /**
     * The helper formats in 24-hour HH:mm and also accepts the previous minute, in case a minute
     * boundary falls between rendering and the check.
     */
    private static void assertTimeIn(String zone, String shown) {
        SimpleDateFormat f = new SimpleDateFormat("HH:mm");
        f.setTimeZone(TimeZone.getTimeZone(zone));
        String before = f.format(new Date(System.currentTimeMillis() - 60000)), now = f.format(new Date());
        assertTrue(zone + " " + shown, shown.equals(now) || shown.equals(before));
    }

    @Test
    public void clockTabShowsCitiesAndReordersAndDeletes() {
        RecyclerView rv = tab.recyclerView;
        layout(rv);
        assertEquals("Tokyo", text(rv, 0, R.id.tvTimeZoneCity));
        assertTimeIn("Asia/Tokyo", text(rv, 0, R.id.tvClockTimeTitle));
        assertEquals("Paris", text(rv, 1, R.id.tvTimeZoneCity));
        assertTimeIn("Europe/Paris", text(rv, 1, R.id.tvClockTimeTitle));

        // a long press starts the drag; the move reaches the adapter through the callback the tab attaches
        View row0 = rv.findViewHolderForAdapterPosition(0).itemView;
        // A long press starts the drag, marked by a light gray row background.
        row0.performLongClick();
        assertEquals(Color.LTGRAY, ((ColorDrawable) row0.getBackground()).getColor());
        // A callback built on the same adapter forwards the move, swapping rows 0 and 1. The
        // ACTION_UP then ends the drag.
        SimpleItemTouchHelperCallback drag = new SimpleItemTouchHelperCallback((ClockRVAdapter) rv.getAdapter());
        assertTrue(drag.onMove(rv, rv.findViewHolderForAdapterPosition(0), rv.findViewHolderForAdapterPosition(1)));
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        layout(rv);
        // The swap reaches the Global arrays as well: Paris's index is now first and Tokyo's
        // region second.
        assertEquals(6, Global.TimeZoneIndex[0]);
        assertEquals("Asia/Tokyo", Global.TimeZoneRegion[1]);
        assertEquals("Paris", text(rv, 0, R.id.tvTimeZoneCity));
        assertEquals("Tokyo", text(rv, 1, R.id.tvTimeZoneCity));

        // Deleting row 0, now Paris, leaves only Tokyo in slot 0.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteIcon).performClick();
        layout(rv);
        assertEquals(1, Global.TimeZoneCount);
        assertEquals("Tokyo", Global.TimeZoneCity[0]);
        assertEquals("Tokyo", text(rv, 0, R.id.tvTimeZoneCity));
        main.pause(); // the change outlives the process
        assertEquals(1, main.get().getSharedPreferences("AlarmPrefs", 0).getInt("TimeZoneCount", -1));
    }

    @Test
    public void fourthCityNeedsPremium() {
        // Three cities are counted without seeding the third, which is enough to reach the limit.
        Global.TimeZoneCount = 3;
        tab.getView().findViewById(R.id.fabClock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // At the limit the tab shows the premium dialog and starts no activity.
        assertTrue(main.get().getFragmentManager().findFragmentByTag("dialog") instanceof FragmentGetPremium);
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        // With gold, the same button opens the zone list.
        Global.isAppGold = true;
        tab.getView().findViewById(R.id.fabClock).performClick();
        assertEquals(TimeZonesActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addCityBySearchShowsInClockTab() {
        tab.getView().findViewById(R.id.fabClock).performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        TimeZonesActivity a = Robolectric.buildActivity(TimeZonesActivity.class, open).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvTimeZones);
        layout(rv);
        // The unfiltered list holds 148 entries.
        assertEquals(148, rv.getAdapter().getItemCount());
        SearchView search = (SearchView) ((Toolbar) a.findViewById(R.id.toolbarTZ)).getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("japan", false);
        // Filtering runs off the test thread, so this polls up to 250 times at 20 ms, about 5 s,
        // until the count changes.
        for (int i = 0; i < 250 && rv.getAdapter().getItemCount() == 148; i++) {
            SystemClock.sleep(20);
            layout(rv);
        }
        layout(rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Tokyo", text(rv, 0, R.id.tzCity));
        // Picking the single result finishes the screen and stores table index 80 as the third
        // city.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(a.isFinishing());
        assertEquals(3, Global.TimeZoneCount);
        assertEquals(80, Global.TimeZoneIndex[2]);

        // Pausing and resuming refreshes the tab. Scrolling to row 2 makes sure that row is bound
        // before it is read.
        main.pause().resume();
        tab.recyclerView.scrollToPosition(2);
        layout(tab.recyclerView);
        assertEquals("Tokyo", text(tab.recyclerView, 2, R.id.tvTimeZoneCity));
    }

    @Test
    public void addCityFromWorldList() {
        Global.activityTimeZonesCheck = "something";
        TimeZonesActivity zones = Robolectric.buildActivity(TimeZonesActivity.class).setup().get();
        zones.findViewById(R.id.buttonAddMoreCities).performClick();
        Intent open = shadowOf(zones).getNextStartedActivity();
        ActivityGlobalZones a = Robolectric.buildActivity(ActivityGlobalZones.class, open).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvZoneList);
        GlobalZonesAdapter adapter = (GlobalZonesAdapter) rv.getAdapter();
        int pos = 0;
        while (!adapter.data.get(pos).RegionName.equals("America/Argentina/Buenos_Aires")) pos++;
        rv.scrollToPosition(pos);
        layout(rv);
        assertEquals("Buenos Aires, Argentina, America", text(rv, pos, R.id.textCityName));
        // Picking a world-list entry stores index 1125 with its own city and region, and finishes
        // both the list and the zone screen.
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        assertEquals(3, Global.TimeZoneCount);
        assertEquals(1125, Global.TimeZoneIndex[2]);
        assertEquals("Buenos Aires", Global.TimeZoneCity[2]);
        assertEquals("America/Argentina/Buenos_Aires", Global.TimeZoneRegion[2]);
        assertTrue(a.isFinishing());
        assertTrue(zones.isFinishing());
        // saved where the world-time widgets read it
        android.content.SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("AlarmPrefs", 0);
        assertEquals(3, p.getInt("TimeZoneCount", 0));
        assertEquals("America/Argentina/Buenos_Aires", p.getString("TimeZoneRegion_2", null));
    }
}
