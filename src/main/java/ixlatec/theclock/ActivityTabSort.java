/*
 * Lets the user reorder the app's tabs by dragging rows in a list. TabSortAdapter shows the rows
 * and receives this activity as its OnStartDragListener, so a drag it starts goes through
 * onStartDrag into the ItemTouchHelper, whose SimpleItemTouchHelperCallback passes moves back to
 * the adapter. Up and Back copy the snapshot taken on entry back over Global's tab arrays. Save
 * asks for confirmation, then writes the current state through SaveToLocals and relaunches the app
 * from its launch intent.
 */
package ixlatec.theclock;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixlatec.theclock.helper.OnStartDragListener;
import ixlatec.theclock.helper.SimpleItemTouchHelperCallback;

public class ActivityTabSort extends AppCompatActivity implements OnStartDragListener {

    private RecyclerView recyclerView;
    /**
     * Created in onCreate, and onStartDrag depends on it, so no drag can start before onCreate has
     * attached it to the list.
     */
    private ItemTouchHelper mItemTouchHelper;
    // A drag moves Global's order in place; Home puts back the order this screen opened with.
    private final int[] openedOrder = Global.tabOrder.clone();
    private final String[] openedText = Global.tabText.clone();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.setActivityTheme(this);
        Global.setAccentColor(this);
        // White themes ask for dark status bar icons, and both branches lay the content out behind
        // the transparent status bar.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_tab_sort);


        Toolbar toolbar = findViewById(R.id.bar_alarm);

        if (!Global.isThemeWhite[Global.selectedTheme]) {
            toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
        } else {
            toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));
        }

        ImageView backImg = findViewById(R.id.headerImage);
        Global.setHeaderImage(backImg);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.sort_tabs));

        Button btnSave = findViewById(R.id.buttonSave);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Saving needs confirmation, and the dialog offers only OK. Dismissing it leaves
                // the edited order in Global unsaved until Home or Back restores the snapshot.
                AlertDialog dialog = new AlertDialog.Builder(view.getContext())
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.application_will_restart)
                        .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Writes the current Global state first, then finishes this screen
                                // and starts the package's launch activity with
                                // FLAG_ACTIVITY_CLEAR_TOP. That flag removes any activities above
                                // it if it is already in the task.
                                SaveToLocals.SaveToSharedPrefs(view.getContext());
                                Context context = getBaseContext();
                                Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                finish();
                                startActivity(mStartActivity);
                            }
                        }).show();
            }
        });

        switch (Global.selectedTheme) {
            case 0:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.colorAccent));
                btnSave.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 1:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accent1));
                btnSave.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 2:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accent2));
                btnSave.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 3:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accent3));
                btnSave.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 4:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accent4));
                btnSave.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 5:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accent5));
                btnSave.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 6:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accent6));
                btnSave.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 7:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accent7));
                btnSave.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 8:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accent8));
                btnSave.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 9:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accent9));
                btnSave.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accent10));
                btnSave.setBackgroundResource(R.drawable.numpad_button_empty);
                break;

        }

        // Accent indices outside 0 to 6 fall back to accentColor0. This switch sets the button's
        // final text colour.
        switch (Global.selectedAccent) {
            case 0:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor0));
                break;
            case 1:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor1));
                break;
            case 2:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor2));
                break;
            case 3:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor3));
                break;
            case 4:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor4));
                break;
            case 5:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor5));
                break;
            case 6:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor6));
                break;
            default:
                btnSave.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor0));
        }
        // Dark themes get the empty button background, and all other themes get the filled
        // numpad_button.
        if (Global.isThemeDark[Global.selectedTheme]) {
            btnSave.setBackgroundResource(R.drawable.numpad_button_empty);
        } else {
            btnSave.setBackgroundResource(R.drawable.numpad_button);
        }


        // The adapter receives this activity twice: as its context and as the drag listener it
        // calls to start a drag.
        TabSortAdapter adapter = new TabSortAdapter(this, this);
        recyclerView = findViewById(R.id.RecyclerTabSort);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The callback passes drag moves on to the adapter, and attaching the helper makes it
        // handle the list's touch gestures.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts a drag on the given row through the helper built in onCreate.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onBackPressed() {
        // Back discards unsaved moves. Copying the snapshot into the existing arrays, rather than
        // replacing them, means any code that holds Global.tabOrder or Global.tabText sees the
        // restored values.
        System.arraycopy(openedOrder, 0, Global.tabOrder, 0, openedOrder.length);
        System.arraycopy(openedText, 0, Global.tabText, 0, openedText.length);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The menu file follows isThemeWhite, as it does on the sound selection screen.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            inflater.inflate(R.menu.menu_alarm, menu);
        } else {
            inflater.inflate(R.menu.menu_alarm_white, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up discards the edits the same way Back does, then closes the screen.
                System.arraycopy(openedOrder, 0, Global.tabOrder, 0, openedOrder.length);
                System.arraycopy(openedText, 0, Global.tabText, 0, openedText.length);
                finish();
                return true;
            case R.id.action_save:
                // Runs the same confirm, save and relaunch steps as the Save button, with this
                // activity as the dialog's context.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.application_will_restart)
                        .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                SaveToLocals.SaveToSharedPrefs(ActivityTabSort.this);
                                Context context = getBaseContext();
                                Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                finish();
                                startActivity(mStartActivity);
                            }
                        }).show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
