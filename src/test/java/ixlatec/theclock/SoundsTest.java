/*
 * Tests the alarm sound picker, the online radio list and the Spotify entry. Picking a sound
 * writes the Global temp fields that the alarm editor reads back, and radios are stored in
 * AlarmPrefs under RadioCount and indexed RadioTitles_ and RadioURLs_ keys. Helpers lay out a
 * RecyclerView so its rows exist, and fill an input dialog's text boxes in view-tree order before
 * pressing OK. setUp resets Global's static purchase, ad, radio and download fields, so each test
 * starts from a free user with no radios and no downloads.
 */
package ixlatec.theclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        Global.isAppPro = Global.isAppGold = Global.isAppSilver = false;
        Global.rewardedUnlockExpiry = 0;
        Global.adsInitialPeriodCounter = 0;
        Global.selectedTheme = 0;
        Global.tempAlarmSoundType = 1;
        Global.tempAlarmSoundListItem = 0;
        Global.ownMusicCount = 0;
        Global.spotifyCount = 0;
        Global.radioCount = 0;
        Global.selectedRadio = 0;
        Global.isRadioClicked = false;
        Global.isPreviewMediaPlaying = false;
        Arrays.fill(Global.isPremiumMusicDownloaded, false);
        Arrays.fill(Global.isPremiumMusicDownloading, false);
        Arrays.fill(Global.premiumMusicDownloadStatus, 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // lays the list out so that its rows exist
    private static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        // Width is fixed at 1080, and the unspecified height lets every row be laid out. Otherwise
        // findViewHolderForAdapterPosition returns null for rows that were not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static List<EditText> edits(View v, List<EditText> out) {
        // Depth-first in child order, so the first box found (the title) is index 0 and the next
        // (the URL) is index 1.
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) edits(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    // fills the latest input dialog's boxes (null keeps a box) and presses OK
    private static AlertDialog answer(String... texts) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> boxes = edits(d.getWindow().getDecorView(), new ArrayList<>());
        // A null keeps that box's text. More texts than boxes makes get throw an index error.
        for (int i = 0; i < texts.length; i++) if (texts[i] != null) boxes.get(i).setText(texts[i]);
        // A dialog that refuses its input stays open, which callers check with isShowing.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return d;
    }

    private static void radioMenu(Activity a, int item) {
        // A long press on the first radio row opens its menu; item 0 edits and item 1 deletes.
        row(a, R.id.RecyclerViewRadios, 0).findViewById(R.id.rvSelectionRowLayout).performLongClick();
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        idle();
    }

    @Test
    public void pickingASoundWritesTheEditorsTempFields() {
        Activity a = Robolectric.buildActivity(ActivitySoundSelect.class).setup().get();
        // Row 2 of the music box list gives type 5 and index 2 in both the list-item and music-box
        // fields.
        row(a, R.id.recyclerViewMusicBox, 2).performClick();
        assertEquals(5, Global.tempAlarmSoundType);
        assertEquals(2, Global.tempAlarmSoundListItem);
        assertEquals(2, Global.tempAlarmMusicBox);
        a.findViewById(R.id.silentLayout).performClick();
        assertEquals(0, Global.tempAlarmSoundType);
        a.findViewById(R.id.buttonSaveAndReturn).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void premiumMusicIsLockedForUnpaidUsers() {
        Global.isPremiumMusicDownloaded[0] = true;
        Activity a = Robolectric.buildActivity(ActivitySoundSelect.class).setup().get();
        View r = row(a, R.id.recyclerViewPremiumMusic, 0);
        assertEquals(View.VISIBLE, r.findViewById(R.id.padlockCircle).getVisibility());
        // A locked row ignores the tap, so the type stays at the 1 that setUp set.
        r.performClick();
        assertEquals(1, Global.tempAlarmSoundType);

        Global.isAppPro = true;
        // Once Pro is set, the same row selects premium track 0 as type 7, and a fresh row lookup
        // no longer shows the padlock.
        r.performClick();
        assertEquals(7, Global.tempAlarmSoundType);
        assertEquals(0, Global.tempAlarmSoundListItem);
        assertEquals(View.GONE, row(a, R.id.recyclerViewPremiumMusic, 0).findViewById(R.id.padlockCircle).getVisibility());
    }

    @Test
    public void premiumDownloadFromUnreachableHostIsShownAsFailed() throws Exception {
        Activity a = Robolectric.buildActivity(ActivitySoundSelect.class).setup().get();
        // The play icon on an undownloaded row starts a download on another thread.
        row(a, R.id.recyclerViewPremiumMusic, 3).findViewById(R.id.playIcon).performClick();
        assertTrue(Global.isPremiumMusicDownloading[3]);
        // Waits up to 300 rounds of 100 ms, 30 s in all, and runs the looper each round so the
        // result posted back to the UI is handled.
        for (int i = 0; i < 300 && Global.isPremiumMusicDownloading[3]; i++) {
            Thread.sleep(100);
            idle();
        }
        assertFalse(Global.isPremiumMusicDownloading[3]);
        assertFalse(Global.isPremiumMusicDownloaded[3]);
        // Status 101 is the failure value, and the row's loading text then starts with
        // download_failed.
        assertEquals(101, Global.premiumMusicDownloadStatus[3]);
        TextView status = row(a, R.id.recyclerViewPremiumMusic, 3).findViewById(R.id.textLoading);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertTrue(status.getText().toString().startsWith(app.getString(R.string.download_failed)));
    }

    @Test
    public void addedRadioIsSavedAndBecomesTheAlarmSound() {
        Activity a = Robolectric.buildActivity(OnlineRadioActivity.class).setup().get();
        a.findViewById(R.id.fabRadio).performClick();
        // The dialog closing shows the input was accepted, and the radio is written to AlarmPrefs
        // straight away.
        assertFalse(answer("Jazz", "http://127.0.0.1:9/jazz").isShowing());
        assertEquals(1, prefs.getInt("RadioCount", 0));
        assertEquals("Jazz", prefs.getString("RadioTitles_0", null));
        assertEquals("http://127.0.0.1:9/jazz", prefs.getString("RadioURLs_0", null));

        // Saving copies the chosen radio into the temp fields as type 3 and closes the screen.
        shadowOf(a).clickMenuItem(R.id.action_save);
        assertEquals(3, Global.tempAlarmSoundType);
        assertEquals("Jazz", Global.tempAlarmRadio);
        assertEquals("http://127.0.0.1:9/jazz", Global.tempAlarmRadioURL);
        assertTrue(a.isFinishing());
    }

    @Test
    public void blankRadioIsRefused() {
        Activity a = Robolectric.buildActivity(OnlineRadioActivity.class).setup().get();
        a.findViewById(R.id.fabRadio).performClick();
        // A blank title keeps the dialog open and adds nothing.
        assertTrue(answer("", null).isShowing());
        assertEquals(0, Global.radioCount);
    }

    @Test
    public void radioAddedInThePickerCanBeChosen() {
        Activity a = Robolectric.buildActivity(ActivitySoundSelect.class).setup().get();
        // The picker's own-radios entry opens the same add dialog without leaving the screen.
        a.findViewById(R.id.ownRadiosLayout).performClick();
        idle();
        answer("Jazz", "http://127.0.0.1:9/jazz");
        row(a, R.id.recyclerViewOwnRadios, 0).performClick();
        assertEquals(3, Global.tempAlarmSoundType);
        assertEquals("http://127.0.0.1:9/jazz", Global.tempAlarmRadioURL);
    }

    @Test
    public void radioIsEditedAndDeletedFromItsMenu() {
        // Global is filled before the build so the list starts with one radio.
        Global.radioCount = 1;
        Global.radioTitles[0] = "Jazz";
        Global.radioURLs[0] = "http://127.0.0.1:9/jazz";
        Activity a = Robolectric.buildActivity(OnlineRadioActivity.class).setup().get();
        radioMenu(a, 0);
        answer("Blues", "http://127.0.0.1:9/blues");
        assertEquals("Blues", prefs.getString("RadioTitles_0", null));
        assertEquals("http://127.0.0.1:9/blues", prefs.getString("RadioURLs_0", null));
        assertEquals("Blues", ((TextView) row(a, R.id.RecyclerViewRadios, 0).findViewById(R.id.tvRadioTitle)).getText().toString());

        // Delete stores a count of 0 and empties the adapter.
        radioMenu(a, 1);
        assertEquals(0, prefs.getInt("RadioCount", -1));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.RecyclerViewRadios)).getAdapter().getItemCount());
    }

    @Test
    public void radioThatCannotConnectReportsFailure() {
        Global.radioCount = 1;
        Global.radioTitles[0] = "Dead";
        Global.radioURLs[0] = "http://127.0.0.1:9/dead";
        // The shadow media player throws on this data source, so playback fails, a
        // connection_failed toast appears and isRadioClicked goes back to false.
        ShadowMediaPlayer.addException(DataSource.toDataSource(Global.radioURLs[0]), new IOException("refused"));
        Activity a = Robolectric.buildActivity(OnlineRadioActivity.class).setup().get();
        row(a, R.id.RecyclerViewRadios, 0).findViewById(R.id.radioIcon).performClick();
        assertEquals(app.getString(R.string.connection_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(Global.isRadioClicked);
    }

    @Test
    public void spotifyNeedsPremiumAndReportsTheMissingApp() {
        Activity a = Robolectric.buildActivity(ActivitySoundSelect.class).setup().get();
        // A free user is sent to the paywall.
        a.findViewById(R.id.addSpotifyLayout).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityPurchases.class.getName(), next.getComponent().getClassName());

        // With gold set, SpotifyActivity opens. No Spotify app is installed under Robolectric, so
        // its message shows and the search box is hidden.
        Global.isAppGold = true;
        a.findViewById(R.id.addSpotifyLayout).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(SpotifyActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SpotifyActivity> c = Robolectric.buildActivity(SpotifyActivity.class, next).setup();
        Activity s = c.get();
        TextView message = s.findViewById(R.id.textNoInternet);
        assertEquals(app.getString(R.string.spotify_not_installed), message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.editTextSearch).getVisibility());

        // leaving and coming back keeps one set of list receivers
        int receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        // pause and resume must unregister what they register, or the receiver count would grow.
        c.pause().resume();
        assertEquals(receivers, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }
}
