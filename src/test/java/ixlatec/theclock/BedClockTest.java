/*
 * These Robolectric tests drive the bedside-clock features from MainActivity's drawer: the night
 * clock activity, the screen-saver dream service, their settings screens, and the always-on auto
 * start that is scheduled through AlarmManager. setUp resets the Global flags these screens read
 * and pins the default zone to GMT before it builds MainActivity, because Global's fields are
 * static and tests change them. tearDown puts the zone back. The helpers follow started-activity
 * intents, click views and drain the main looper so that posted work has run before each
 * assertion. Active notifications are faked through the shadow of NotificationService, and alarm
 * delivery is simulated by turning the display off and firing each scheduled alarm.
 */
package ixlatec.theclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.service.dreams.DreamService;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class BedClockTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    /**
     * Captured when the test instance is built, before setUp overwrites the default, so tearDown
     * can restore the zone the JVM started with.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        // IntroTest shows that MainActivity routes to ActivityIntro when these two are false, so
        // setting them keeps main on its own screen.
        Global.onboardingWalked = true;
        Global.mainInitialSet = true;
        Global.selectedTheme = 0;
        Global.AlarmCount = 0;
        Global.TimeZoneCount = 0;
        Global.isClock12Hour = false;
        Global.dreamSplashed = true;
        Global.bedclockStyle = 0;
        Global.nightDigitalStyle = 0;
        // nightClockShowsTimeAndNotifiedApps checks the clock text colour against
        // Global.nightThemeAccentArray at this same index.
        Global.nightSelectedAccent = 2;
        Global.dreamFont = 0;
        Global.dreamShowDate = false;
        Global.showNotificationsDream = false;
        Global.alwaysOnSelected = false;
        Global.bedClockonShow = false;
        // A fixed zone lets the tick test switch to another zone and see the shown minutes change.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
        // Built last, because its setup reads the Global values set above.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    // the shown time is this minute's, or the last one's if the minute turned meanwhile
    private static void assertShowsNow(String pattern, TextView t) {
        // Both candidate strings are formatted in the default zone, so a clock that formats in the
        // default zone matches. Example: if the text was set at 12:59:59.9 and the check runs at
        // 13:00:00.1, "12:59" matches the now - 60000 format.
        long now = System.currentTimeMillis();
        String shown = t.getText().toString();
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        assertTrue(shown, shown.equals(f.format(new Date(now))) || shown.equals(f.format(new Date(now - 60000))));
    }

    /**
     * Takes the intent `from` started most recently, checks its target class, and builds that
     * activity from the same intent so its extras arrive. If nothing was started, `i` is null and
     * the call fails.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void click(Activity a, int id) {
        // Idling afterwards runs any handler work the click posted, so callers can assert right
        // away.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // an installed app with an icon and one notification showing
    private void notificationFrom(NotificationService service, String pkg) {
        // The package is installed so that package-manager lookups for it succeed, and its icon is
        // a plain red drawable. Each call posts notification id 1 on channel "c" for its own
        // package.
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(pi);
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(Color.RED));
        ShadowNotificationListenerService s = Shadow.extract(service);
        s.addActiveNotification(pkg, 1, new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_email).build());
    }

    // the always-on settings from the drawer: its switch clicked, then left through `item`
    private void switchAlwaysOn(int item) {
        // The settings activity is built straight from main's started intent rather than through
        // next(). Since setUp leaves alwaysOnSelected false, the single click turns the switch on.
        shadowOf(main).clickMenuItem(R.id.nav_always_on);
        ActivityController<ActivityAlwaysOnSettings> c = Robolectric.buildActivity(ActivityAlwaysOnSettings.class, shadowOf(main).getNextStartedActivity()).setup();
        click(c.get(), R.id.switchAlwaysOnSelected);
        // `item` is either action_save or android.R.id.home, the back arrow, which leaves without
        // saving.
        shadowOf(c.get()).clickMenuItem(item);
        // Runs the rest of the lifecycle, as happens when the user leaves the screen.
        c.pause().stop().destroy();
    }

    // the screen goes off; the scheduled broadcasts reach a fresh process
    private ShadowAlarmManager deliverAlwaysOn() {
        // Cleared so that only what was saved can turn always-on back on, as in a new process.
        Global.alwaysOnSelected = false;
        shadowOf(app.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY)).setState(Display.STATE_OFF);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Fires every alarm scheduled so far. The returned shadow lets callers see which alarms
        // are left or newly scheduled afterwards.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) alarms.fireAlarm(a);
        shadowOf(Looper.getMainLooper()).idle();
        return alarms;
    }

    @Test
    public void nightClockShowsTimeAndNotifiedApps() {
        Global.showNotificationsDream = true;
        // Created first so the night clock can ask this listener for its active notifications.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        notificationFrom(service, "com.example.mail");
        notificationFrom(service, "com.example.chat");

        shadowOf(main).clickMenuItem(R.id.nav_night_clock);
        DreamActivity d = next(main, DreamActivity.class);
        TextView time = d.findViewById(R.id.clockText);
        assertShowsNow("HH:mm", time);
        assertEquals(Global.nightThemeAccentArray[2], time.getCurrentTextColor());
        // With bedclockStyle 0 from setUp, the face image view stays hidden. The style-3 case
        // below expects it to carry a drawable.
        assertEquals(View.GONE, d.findViewById(R.id.clockView).getVisibility());

        // the clock asked the listener for the current list; each app gets an icon
        assertEquals(View.VISIBLE, d.findViewById(R.id.imageNot1).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.imageNot2).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.imageNot3).getVisibility());

        // on the next time tick the clock shows the time of the new zone
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
        // Sent by the app itself here; the clock reacts to the broadcast, not to any real passing
        // minute.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertShowsNow("HH:mm", time);
    }

    @Test
    public void screenSaverShowsClockAndNotifiedApps() throws Exception {
        Global.showNotificationsDream = true;
        // Twelve-hour mode is why the check below uses "h:mm" rather than "HH:mm".
        Global.isClock12Hour = true;
        NotificationService listener = Robolectric.buildService(NotificationService.class).create().get();
        notificationFrom(listener, "com.example.mail");
        // Created without a window; the reflection below supplies one.
        DayDreamService dream = Robolectric.buildService(DayDreamService.class).create().get();
        // the system gives the dream its window before it starts dreaming
        Window w = (Window) Class.forName("com.android.internal.policy.PhoneWindow").getConstructor(Context.class)
                .newInstance(new ContextThemeWrapper(dream, android.R.style.Theme_DeviceDefault));
        // The decor view is added to the window manager before the window is placed into
        // DreamService's private mWindow field, so the dream's view lookups work against a real
        // attached window.
        w.setWindowManager((WindowManager) dream.getSystemService(Context.WINDOW_SERVICE), null, null);
        w.getWindowManager().addView(w.getDecorView(), w.getAttributes());
        Field f = DreamService.class.getDeclaredField("mWindow");
        f.setAccessible(true);
        f.set(dream, w);

        // Starting the dream sets Global.bedClockonShow and fills the clock and notification icons
        // once the looper idles.
        dream.onDreamingStarted();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Global.bedClockonShow);
        assertShowsNow("h:mm", dream.findViewById(R.id.clockText));
        assertEquals(View.VISIBLE, dream.findViewById(R.id.imageNot1).getVisibility());
        dream.onDreamingStopped();
        assertFalse(Global.bedClockonShow);
        // The flag is forced back on so that GetDreamData can be seen to set it to false, as a
        // freshly loaded process would see it.
        Global.bedClockonShow = true;
        SaveToLocals.GetDreamData(app);
        assertFalse(Global.bedClockonShow);
    }

    @Test
    public void dreamSettingsAreSaved() {
        shadowOf(main).clickMenuItem(R.id.nav_night_clock_settings);
        ActivityDreamSettings s = next(main, ActivityDreamSettings.class);
        // The click flips dreamShowDate from false, the value set in setUp, to true.
        click(s, R.id.switchShowDate);
        assertTrue(Global.dreamShowDate);
        // OK without a tap keeps the auto darken choice
        Global.bedclockAutoDarken = 5;
        click(s, R.id.TableRowAutoDarken);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, Global.bedclockAutoDarken);
        // Saving finishes the settings screen.
        shadowOf(s).clickMenuItem(R.id.action_save);
        assertTrue(s.isFinishing());

        // Global is cleared, so the date can only show in the next DreamActivity if it comes from
        // the saved settings.
        Global.dreamShowDate = false;
        shadowOf(main).clickMenuItem(R.id.nav_night_clock);
        DreamActivity d = next(main, DreamActivity.class);
        assertEquals(View.VISIBLE, d.findViewById(R.id.dateText).getVisibility());
    }

    @Test
    public void alwaysOnIsSavedAndSchedulesTheAutoStart() {
        shadowOf(main).clickMenuItem(R.id.nav_always_on);
        ActivityAlwaysOnSettings s = next(main, ActivityAlwaysOnSettings.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Flips alwaysOnSelected from false to true; saving then schedules two alarms, each aimed
        // at BedClockAutoStartReceiver.
        click(s, R.id.switchAlwaysOnSelected);
        assertTrue(Global.alwaysOnSelected);
        shadowOf(s).clickMenuItem(R.id.action_save);
        assertEquals(2, alarms.getScheduledAlarms().size());
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            assertEquals(BedClockAutoStartReceiver.class.getName(), shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
        }

        // Reloading the saved always-on data has to turn the cleared flag back on.
        Global.alwaysOnSelected = false;
        SaveToLocals.GetAlwaysOnData(app);
        assertTrue(Global.alwaysOnSelected);

        // switching it off again cancels both
        shadowOf(main).clickMenuItem(R.id.nav_always_on);
        s = next(main, ActivityAlwaysOnSettings.class);
        // Global is true at this point, so the same click now turns always-on off, and saving then
        // cancels both alarms.
        click(s, R.id.switchAlwaysOnSelected);
        shadowOf(s).clickMenuItem(R.id.action_save);
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void notifiedAppKeepsItsIconOnTheNextMinute() {
        Global.showNotificationsDream = true;
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        notificationFrom(service, "com.example.mail");
        shadowOf(main).clickMenuItem(R.id.nav_night_clock);
        DreamActivity d = next(main, DreamActivity.class);
        // The tick redraws the clock; the icon must survive the redraw and not be dropped.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, d.findViewById(R.id.imageNot1).getVisibility());
    }

    @Test
    public void savedAlwaysOnStartsWithTheScreenOffAndSchedulesTheNext() {
        // SaveDreamData writes this style so that the always-on start can read it back.
        Global.bedclockStyle = 3; // a style with a face and hands
        SaveToLocals.SaveDreamData(app);
        switchAlwaysOn(R.id.action_save);
        // a fresh process: no screen has filled the night-theme style tables
        for (int[] table : new int[][]{Global.nightThemeClockFaceArray, Global.nightThemeHourHandsArray, Global.nightThemeMinuteHandsArray, Global.nightThemeSecondHandsArray}) Arrays.fill(table, 0);
        // The style tables are all zero here, so the face and hand drawables checked below must
        // come from DreamActivity filling them itself.
        ShadowAlarmManager alarms = deliverAlwaysOn();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The start comes from the application context and carries Sender 1; the default of 0
        // marks that the extra is missing.
        assertEquals(1, i.getIntExtra("Sender", 0));
        DreamActivity d = Robolectric.buildActivity(DreamActivity.class, i).setup().get();
        assertShowsNow("HH:mm", d.findViewById(R.id.clockText));
        assertNotNull(((ImageView) d.findViewById(R.id.clockView)).getDrawable());
        assertNotNull(((ImageView) d.findViewById(R.id.clockHourHand)).getDrawable());
        // Both alarms were fired and one alarm now remains, with request code 501.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(501, shadowOf(alarms.peekNextScheduledAlarm().operation).getRequestCode());
    }

    @Test
    public void unsavedAlwaysOnStartsNothing() {
        // Leaving through the back arrow skips the save, so nothing is stored and delivering the
        // alarms starts nothing and schedules nothing.
        switchAlwaysOn(android.R.id.home);
        ShadowAlarmManager alarms = deliverAlwaysOn();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
