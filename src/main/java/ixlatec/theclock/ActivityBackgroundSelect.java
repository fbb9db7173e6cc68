package ixlatec.theclock;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the background of the alarm in edit and the colour of its texts. The choice is shown in a
 * preview and goes to Global.tempAlarmBackGround, tempAlarmBackgroundUri and
 * tempAlarmBackgroundTextColor only on Apply; the alarm editor saves it with the alarm.
 * Backgrounds 0 to 6 are built in, 7 and up are the user's images (Global.alarmBackgroundListUri).
 */
public class ActivityBackgroundSelect extends AppCompatActivity implements BackgroundSelectRVAdapter.ItemClickListener, FragmentBGTextColorSelector.AccentInterface {

    private static final int PICK_IMAGE = 1;
    private static final int BUILT_IN_COUNT = 7;

    public static int currentBackground;
    public static int currentTextColor;

    private BackgroundSelectRVAdapter adapter;
    private final List<Integer> backgrounds = new ArrayList<>();
    private ImageView previewImage;
    private ImageView colorCircle;
    private TextView[] previewTexts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.setActivityTheme(this);
        Global.setAccentColor(this);
        Global.loadThemePresets(getApplicationContext());
        if (Global.isThemeWhite[Global.selectedTheme]) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_background_select);

        Toolbar toolbar = findViewById(R.id.bar_alarm);
        if (Global.isThemeWhite[Global.selectedTheme]) toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));
        else toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
        Global.setHeaderImage(findViewById(R.id.headerImage));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.strBackground);

        // the user's images come after the built-in ones
        if (Global.alarmBackgroundCount < BUILT_IN_COUNT) Global.alarmBackgroundCount = BUILT_IN_COUNT;
        currentBackground = Global.tempAlarmBackGround;
        currentTextColor = Global.tempAlarmBackgroundTextColor;

        previewImage = findViewById(R.id.previewImage);
        colorCircle = findViewById(R.id.previewThemeAccentCircleB);
        previewTexts = new TextView[]{findViewById(R.id.previewTextAlarmHeader), findViewById(R.id.previewTextAlarmTime),
                findViewById(R.id.previewTextAlarmTitle), findViewById(R.id.previewTextSnoozeButton), findViewById(R.id.previewTextDismissButton)};
        ((TextView) findViewById(R.id.previewTextAlarmTitle)).setText(Global.tempAlarmName);
        int hour = Global.tempAlarmHour;
        if (Global.isClock12Hour) hour = hour % 12 == 0 ? 12 : hour % 12;
        ((TextView) findViewById(R.id.previewTextAlarmTime)).setText(Global.toDigit(hour) + ":" + Global.toDigit(Global.tempAlarmMinute));
        ((TextView) findViewById(R.id.previewTextCardTitle)).setText(R.string.strBackground);

        findViewById(R.id.previewTextColorBox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null) ft.remove(prev);
                ft.addToBackStack(null);
                new FragmentBGTextColorSelector().show(ft, "dialog");
            }
        });

        // the store header leads to the purchase screen; premium users don't see it
        if (Global.isAppGold || Global.isAppPro) {
            findViewById(R.id.storeHead).setVisibility(View.GONE);
            findViewById(R.id.lineLeft).setVisibility(View.GONE);
            findViewById(R.id.lineRight).setVisibility(View.GONE);
        }
        findViewById(R.id.storeHead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityBackgroundSelect.this, ActivityPurchases.class));
            }
        });

        findViewById(R.id.buttonSelect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.tempAlarmBackGround = currentBackground;
                Global.tempAlarmBackgroundUri = currentBackground >= BUILT_IN_COUNT ? Global.alarmBackgroundListUri[currentBackground] : null;
                Global.tempAlarmBackgroundTextColor = currentTextColor;
                setResult(RESULT_OK);
                finish();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.rvBackgrounds);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BackgroundSelectRVAdapter(this, backgrounds);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
        loadBackgrounds();
        updatePreview();
    }

    // ids 0 .. alarmBackgroundCount; the last one is the add button
    private void loadBackgrounds() {
        backgrounds.clear();
        for (int i = 0; i <= Global.alarmBackgroundCount; i++) backgrounds.add(i);
        adapter.notifyDataSetChanged();
    }

    private void updatePreview() {
        previewImage.clearColorFilter();
        switch (currentBackground) {
            case 0: previewImage.setImageResource(R.drawable.firescreen0); break;
            case 1: previewImage.setImageResource(R.drawable.firescreen); break;
            case 2: previewImage.setImageResource(R.drawable.firescreen2); break;
            case 3: previewImage.setImageResource(R.drawable.firescreen3); break;
            case 4: previewImage.setImageResource(R.drawable.firescreen4); break;
            case 5: previewImage.setImageResource(R.drawable.firescreen5); break;
            case 6:
                previewImage.setImageResource(R.drawable.firescreen6);
                previewImage.setColorFilter(getResources().getColor(R.color.fullWhite), PorterDuff.Mode.SRC_IN);
                break;
            default:
                try {
                    previewImage.setImageURI(Uri.parse(Global.alarmBackgroundListUri[currentBackground]));
                } catch (Exception e) {
                    previewImage.setImageResource(R.drawable.firescreen0);
                }
        }
        int color = Global.alarmBackgroundTextColorArray[currentTextColor];
        for (TextView t : previewTexts) t.setTextColor(color);
        colorCircle.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onItemClick(View view, int position, int background) {
        // a delete reports the selection it may have moved; the list is rebuilt by the adapter
        if (view.getId() == R.id.deleteImage) {
            currentBackground = background;
        } else if (adapter.getItem(position) == Global.alarmBackgroundCount) {
            if (Global.alarmBackgroundCount < Global.alarmBackgroundListUri.length) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, PICK_IMAGE);
            }
            return;
        } else {
            currentBackground = adapter.getItem(position);
        }
        updatePreview();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        try {
            // keeps the image readable after a restart
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        Global.alarmBackgroundListUri[Global.alarmBackgroundCount] = uri.toString();
        currentBackground = Global.alarmBackgroundCount;
        Global.alarmBackgroundCount++;
        SaveToLocals.SaveAlarmBackgroundImageData(getApplicationContext());
        loadBackgrounds();
        updatePreview();
    }

    @Override
    public void accentUpdated(int currentAccent) {
        updatePreview();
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
