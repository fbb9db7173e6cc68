/*
 * Runs the app's bedside clock as an Android screen saver: when dreaming starts it loads saved
 * settings and theme presets into Global, inflates the layout, and shows a digital clock, an
 * optional analog face with rotated hand bitmaps, the date, the next alarm, the battery level and
 * up to five notification app icons. Two sources drive the refresh. The system's once-a-minute
 * time-tick broadcast reapplies colours and fonts, redraws whichever clock has no seconds display,
 * asks for the notification list again and can shift the views up and down. An optional one-second
 * Handler loop redraws the clocks that do show seconds. Every look choice comes from static Global
 * fields, indexed mostly by Global.bedclockStyle and Global.nightSelectedAccent. When dreaming
 * stops, the receivers and the loop are removed and the on-show flag is saved.
 */
package ixlatec.theclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Handler;
import android.service.dreams.DreamService;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;

public class DayDreamService extends DreamService {
    private Handler handler;
    private TextView tvTime, tvDate, textBatteryLevel, tvNextAlarm, textTemporaryInfo, clockAMPM, clockSeconds;
    private Timer timer;
    private ImageView clockView, clockHourHand, clockMinuteHand, clockSecondHand, batteryCharging, nightThemeBackgroundImage;
    private ImageView imageAlarm, imageMissedCall, imageMessage, imageNot1, imageNot2, imageNot3, imageNot4, imageNotLast;
    /**
     * temporaryTextCounter counts ticks of the one-second loop and stops at 10, after which the
     * temporary info text stays hidden; orientation holds a Surface.ROTATION_* value, read once
     * when dreaming starts and reused by every later layout choice.
     */
    private int temporaryTextCounter, orientation;
    /**
     * timerHandlerSeconds is created only when a seconds display is on, so it stays null
     * otherwise; onDreamingStopped checks both handlers for null before removing callbacks.
     */
    private Handler timerHandler, timerHandlerSeconds;
    private Runnable timerRunnable, timerRunnableSeconds;

    private int notificationsCount;
    private RelativeLayout RL1, RL2;

    public DayDreamService() {

    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Sets up the whole dream in a fixed order. Settings and presets are loaded first, because
     * every later draw indexes Global arrays with them. The layout is inflated before any
     * findViewById. Then the receivers and the optional seconds loop are started.
     */
    @Override
    public void onDreamingStarted() {
        super.onDreamingStarted();
        // These loads fill the Global fields that updateViews, updateAnalogClock and
        // updateDigitalClock read; drawing before them would use stale or default style indexes.
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        SaveToLocals.GetDreamData(getApplicationContext());
        SaveToLocals.GetClockFormat(getApplicationContext());
        Global.loadNightThemePresets(getApplicationContext());
        Global.loadThemePresets(getApplicationContext());
        Global.loadClockFacePresets(getApplicationContext());
        setFullscreen(true);
        // The content view must be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.daydream_layout);
        // Hides the navigation bar, and the sticky immersive flag brings it back to hidden on its
        // own after the user briefly reveals it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // The rotation is captured only here, so landscape (90 or 270) versus portrait sizing and
        // spacing below stays as it was when the dream started.
        orientation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        Global.initializeNightClock(getApplicationContext());
        // Marks the bedside clock as showing and persists that at once; onDreamingStopped clears
        // the flag and saves again.
        Global.bedClockonShow = true;
        SaveToLocals.SaveDreamData(getApplicationContext());
        Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat s = new SimpleDateFormat("HH");
        final SimpleDateFormat minutes = new SimpleDateFormat("mm");
        final SimpleDateFormat month = new SimpleDateFormat("LLLL d", Locale.getDefault());
        final SimpleDateFormat monthForAnalog = new SimpleDateFormat("LLL d", Locale.getDefault());
        final SimpleDateFormat day = new SimpleDateFormat("EEEE", Locale.getDefault());
        final SimpleDateFormat dayForAnalog = new SimpleDateFormat("EEE", Locale.getDefault());

        String hour = s.format(calendar.getTime());
        String minute = minutes.format(calendar.getTime());
        String dateMonth = month.format(calendar.getTime());
        String dateMonthForAnalog = monthForAnalog.format(calendar.getTime());
        String dayOfTheWeek = day.format(calendar.getTime());
        String dayOfTheWeekForAnalog = dayForAnalog.format(calendar.getTime());

        clockView = (ImageView) findViewById(R.id.clockView);
        clockView.setAlpha(Global.clockAlpha);
        tvTime = (TextView) findViewById(R.id.clockText);
        tvDate = (TextView) findViewById(R.id.dateText);
        clockSeconds = (TextView) findViewById(R.id.clockSeconds);
        tvNextAlarm = (TextView) findViewById(R.id.alarmText);
        imageAlarm = (ImageView) findViewById(R.id.imageAlarm);
        textBatteryLevel = (TextView) findViewById(R.id.textBatteryLevel);
        batteryCharging = (ImageView) findViewById(R.id.imageBatteryCharging);
        imageMissedCall = (ImageView) findViewById(R.id.imageMissedCall);
        imageMessage = (ImageView) findViewById(R.id.imageMissedMessage);
        clockAMPM = (TextView) findViewById(R.id.clockAMPM);

        RL1 = (RelativeLayout) findViewById(R.id.RL1);
        RL2 = (RelativeLayout) findViewById(R.id.RL2);
        imageNot1 = (ImageView) findViewById(R.id.imageNot1);
        imageNot2 = (ImageView) findViewById(R.id.imageNot2);
        imageNot3 = (ImageView) findViewById(R.id.imageNot3);
        imageNot4 = (ImageView) findViewById(R.id.imageNot4);
        imageNotLast = (ImageView) findViewById(R.id.imageNotLast);

        clockHourHand = (ImageView) findViewById(R.id.clockHourHand);
        clockMinuteHand = (ImageView) findViewById(R.id.clockMinuteHand);
        clockSecondHand = (ImageView) findViewById(R.id.clockSecondHand);
        nightThemeBackgroundImage = (ImageView) findViewById(R.id.backgroundImage);

        textTemporaryInfo = (TextView) findViewById(R.id.textTemporaryInfo);
        // Restarts the countdown for hiding textTemporaryInfo, which the seconds loop hides after
        // its eleventh tick.
        temporaryTextCounter = 0;
        // updateViews runs before updateAnalogClock because it makes the hour and minute hands
        // visible for the analog style; updateAnalogClock then hides them again for legacy themes,
        // which draw their hands into the face bitmap instead. Reversing the two would leave
        // legacy themes with extra hands on screen.
        updateViews();
        updateAnalogClock();

        imageMissedCall.setVisibility(View.GONE);
        imageMessage.setVisibility(View.GONE);

        boolean shouldShowNotifications = Global.showNotificationsDream;

        // All five notification icons start hidden; onNotice makes one visible only after its app
        // icon has loaded.
        imageNot1.setVisibility(View.GONE);
        imageNot2.setVisibility(View.GONE);
        imageNot3.setVisibility(View.GONE);
        imageNot4.setVisibility(View.GONE);
        imageNotLast.setVisibility(View.GONE);

        // Listen for NotificationService's list and ask it for the current one
        if (shouldShowNotifications) {
            LocalBroadcastManager.getInstance(this).registerReceiver(onNotice, new IntentFilter("Msg"));
            sendBroadcast(new Intent("NotificationsList_Broadcast").setPackage(getPackageName()));
        }

        // Fills the time, date and text sizes immediately, since the first time tick may be up to
        // a minute away.
        updateDigitalClock();

        // Index 0 of showSecondsOnBedClock controls the analog second hand and index 1 the digital
        // seconds text; the per-second loop is started only if at least one is on, otherwise the
        // minute tick alone refreshes both clocks.
        if(Global.showSecondsOnBedClock[0] == true || Global.showSecondsOnBedClock[1] == true) {
            timerHandlerSeconds = new Handler();

            // Each run redraws only the clocks whose seconds flag is on; the time-tick receiver
            // skips those same clocks, so each clock has exactly one refresh path.
            timerRunnableSeconds = new Runnable() {
                @Override
                public void run() {
                    if (Global.showSecondsOnBedClock[0])
                        updateAnalogClock();
                    if (Global.showSecondsOnBedClock[1])
                        updateDigitalClock();
                    // Counts ticks and hides the temporary info once the count passes 10, clamping
                    // at 10 so the int cannot grow without bound over a long dream.
                    temporaryTextCounter++;
                    if(temporaryTextCounter > 10)
                    {
                        temporaryTextCounter = 10;
                        textTemporaryInfo.setVisibility(View.GONE);
                    }
                    // Reposts itself one second later. The Handler was created on the thread
                    // running onDreamingStarted, so each run updates the views on that same
                    // thread.
                    timerHandlerSeconds.postDelayed(this, 1000);
                }
            };
            timerHandlerSeconds.postDelayed(timerRunnableSeconds, 1000);
        }

        // The charging icon starts hidden and is shown by mBatInfoReceiver only when the battery
        // status says charging.
        batteryCharging.setVisibility(View.GONE);

        // A nonzero nightDigitalStyle means the analog face is in use, so the second hand follows
        // the analog seconds flag.
        if(Global.nightDigitalStyle != 0)
        {
            if(Global.showSecondsOnBedClock[0])
            {
                clockSecondHand.setVisibility(View.VISIBLE);
            }
            else
            {
                clockSecondHand.setVisibility(View.GONE);
            }
        }

        if(Global.dreamShowDate)
        {
            tvDate.setVisibility(View.VISIBLE);
        }
        else
        {
            tvDate.setVisibility(View.GONE);
        }

        // An empty next-alarm text, or the alarm display being turned off, hides the alarm line.
        // In landscape it is GONE so it takes no space; in portrait it is INVISIBLE so the views
        // laid out around it keep their positions.
        if("".equals(Global.nextAlarmText))
        {
            if (orientation == Surface.ROTATION_90 || orientation == Surface.ROTATION_270) {

                tvNextAlarm.setVisibility(View.GONE);
                imageAlarm.setVisibility(View.GONE);
            }
            else
            {
                tvNextAlarm.setVisibility(View.INVISIBLE);
                imageAlarm.setVisibility(View.INVISIBLE);
            }
        }
        else
        {
            if(Global.dreamShowNextAlarm)
            {
                tvNextAlarm.setVisibility(View.VISIBLE);
                imageAlarm.setVisibility(View.VISIBLE);
                // The leading space separates the text from the alarm icon beside it.
                tvNextAlarm.setText(" " + Global.nextAlarmText);
            }
            else
            {
                if (orientation == Surface.ROTATION_90 || orientation == Surface.ROTATION_270) {

                    tvNextAlarm.setVisibility(View.GONE);
                    imageAlarm.setVisibility(View.GONE);
                }
                else
                {
                    tvNextAlarm.setVisibility(View.INVISIBLE);
                    imageAlarm.setVisibility(View.INVISIBLE);
                }
            }
        }

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so mBatInfoReceiver gets the current level
        // right after registering. ACTION_TIME_TICK arrives once a minute and reaches only
        // receivers registered at runtime like this one. Both registrations are unconditional,
        // which onDreamingStopped relies on when it unregisters them.
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), RECEIVER_EXPORTED);
        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK), RECEIVER_EXPORTED);

        if(Global.showBatteryLevel)
        {
            textBatteryLevel.setVisibility(View.VISIBLE);
        }
        else
        {
            textBatteryLevel.setVisibility(View.GONE);
        }

        imageMissedCall.setVisibility(View.GONE);
        imageMessage.setVisibility(View.GONE);

        if(Global.showBatteryLevel)
        {
            textBatteryLevel.setVisibility(View.VISIBLE);
        }
        else
        {
            textBatteryLevel.setVisibility(View.GONE);
        }

        // Applies the one dimming level from Global.clockAlpha to every visible element, including
        // the analog face, hands and background, so the whole screen fades evenly.
        tvTime.setAlpha(Global.clockAlpha);
        tvDate.setAlpha(Global.clockAlpha);
        clockSeconds.setAlpha(Global.clockAlpha);
        imageAlarm.setAlpha(Global.clockAlpha);
        imageMissedCall.setAlpha(Global.clockAlpha);
        imageMessage.setAlpha(Global.clockAlpha);
        batteryCharging.setAlpha(Global.clockAlpha);
        textBatteryLevel.setAlpha(Global.clockAlpha);
        tvNextAlarm.setAlpha(Global.clockAlpha);
        clockAMPM.setAlpha(Global.clockAlpha);
        imageNot1.setAlpha(Global.clockAlpha);
        imageNot2.setAlpha(Global.clockAlpha);
        imageNot3.setAlpha(Global.clockAlpha);
        imageNot4.setAlpha(Global.clockAlpha);
        imageNotLast.setAlpha(Global.clockAlpha);
        clockHourHand.setAlpha(Global.clockAlpha);
        clockMinuteHand.setAlpha(Global.clockAlpha);
        clockSecondHand.setAlpha(Global.clockAlpha);
        nightThemeBackgroundImage.setAlpha(Global.clockAlpha);
        clockView.setAlpha(Global.clockAlpha);
    }

    // NotificationService numbers the apps with notifications from 1; the first five get an icon
    private BroadcastReceiver onNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ImageView[] icons = {imageNot1, imageNot2, imageNot3, imageNot4, imageNotLast};
            int listNo = intent.getIntExtra("listNo", 0);
            // A missing extra reads as 0 and is dropped here, as is any number above 5, so only
            // the first five apps can get an icon.
            if (listNo < 1 || listNo > icons.length) return;
            try {
                // The icon is looked up by package name; if that package cannot be found, the slot
                // keeps its hidden state rather than showing an old or empty icon.
                icons[listNo - 1].setImageDrawable(getPackageManager().getApplicationIcon(intent.getStringExtra("package")));
            } catch (PackageManager.NameNotFoundException e) {
                return;
            }
            icons[listNo - 1].setVisibility(View.VISIBLE);
        }
    };

    /**
     * Returns a new bitmap with the hour hand image rotated to the current time. The output takes
     * the source's height as width and its width as height, and rotation turns about (height/2,
     * height/2), which is the centre when the image is square. The hand moves half a degree per
     * minute: at 3:30, (3*60 + 30) / 2 = 105 degrees. Subtracting 90 gives 15, because the canvas
     * rotates clockwise from the image as drawn, so a hand drawn pointing right ends up at 12 when
     * the clock angle is 0.
     */
    private Bitmap drawHourHand(int drawableId)
    {
        Calendar calendar = Calendar.getInstance();
        Bitmap sourceImage = BitmapFactory.decodeResource(getResources(), drawableId);
        Bitmap outputImage = Bitmap.createBitmap(sourceImage.getHeight(),
                sourceImage.getWidth(), Bitmap.Config.ARGB_8888
        );

        Paint paintMyDrawable = new Paint();
        paintMyDrawable.setAntiAlias(true);
        paintMyDrawable.setColor(getResources().getColor(R.color.textFullBlack));

        Canvas c = new Canvas(outputImage);

        // Calendar.HOUR is 0 to 11, so noon and midnight both give 0 and the angle stays within 0
        // to 359.5.
        float degree = ((calendar.get(Calendar.HOUR) * 60f) + calendar.get(Calendar.MINUTE)) / 2f;
        degree -= 90;

        float px = sourceImage.getHeight()/2;
        float py = sourceImage.getHeight()/2;
        c.rotate(degree, px, py);
        c.drawBitmap(sourceImage, 0, 0, paintMyDrawable);
        return  outputImage;
    }

    /**
     * Same rotation as drawHourHand, but the angle is 6 degrees per whole minute, so the hand
     * jumps once a minute. At 45 minutes, 45*6 = 270, and minus 90 gives 180 on the canvas, which
     * turns a right-pointing hand to point left at 9.
     */
    private Bitmap drawMinuteHand(int drawableId)
    {
        Calendar calendar = Calendar.getInstance();
        Bitmap sourceImage = BitmapFactory.decodeResource(getResources(), drawableId);
        Bitmap outputImage = Bitmap.createBitmap(sourceImage.getHeight(),
                sourceImage.getWidth(), Bitmap.Config.ARGB_8888
        );

        Paint paintMyDrawable = new Paint();
        paintMyDrawable.setAntiAlias(true);
        paintMyDrawable.setColor(getResources().getColor(R.color.textFullBlack));

        Canvas c = new Canvas(outputImage);

        float degree = ((calendar.get(Calendar.MINUTE)*6));
        degree -= 90;

        float px = sourceImage.getHeight()/2;
        float py = sourceImage.getHeight()/2;
        c.rotate(degree, px, py);
        c.drawBitmap(sourceImage, 0, 0, paintMyDrawable);
        return  outputImage;
    }

    /**
     * Same as drawMinuteHand but driven by seconds, so 15 seconds gives 90 - 90 = 0 and the hand
     * is left as drawn, pointing at 3. It is redrawn each second only when the analog seconds flag
     * keeps the one-second loop calling updateAnalogClock.
     */
    private Bitmap drawSecondHand(int drawableId)
    {
        Calendar calendar = Calendar.getInstance();
        Bitmap sourceImage = BitmapFactory.decodeResource(getResources(), drawableId);
        Bitmap outputImage = Bitmap.createBitmap(sourceImage.getHeight(),
                sourceImage.getWidth(), Bitmap.Config.ARGB_8888
        );

        Paint paintMyDrawable = new Paint();
        paintMyDrawable.setAntiAlias(true);
        paintMyDrawable.setColor(getResources().getColor(R.color.textFullBlack));

        Canvas c = new Canvas(outputImage);

        float degree = ((calendar.get(Calendar.SECOND)*6));
        degree -= 90;

        float px = sourceImage.getHeight()/2;
        float py = sourceImage.getHeight()/2;
        c.rotate(degree, px, py);
        c.drawBitmap(sourceImage, 0, 0, paintMyDrawable);
        return  outputImage;
    }

    /**
     * Redraws the analog clock from the selected night theme. Colour filters are cleared first so
     * a tint from an earlier theme does not remain when the current style index is 0, which means
     * no tint. Legacy themes draw face and hour and minute hands into one bitmap and keep only the
     * separate second hand. Other themes layer a face image and three rotated hand bitmaps, each
     * tinted with SRC_IN when its style index is nonzero.
     */
    private void updateAnalogClock()
    {
        // Two lookups: nightThemeBackground maps the current style to an index, and that index
        // picks the drawable from nightThemeBackgroundArray.
        nightThemeBackgroundImage.setImageResource(Global.nightThemeBackgroundArray[Global.nightThemeBackground[Global.bedclockStyle]]);
        clockView.clearColorFilter();
        clockHourHand.clearColorFilter();
        clockMinuteHand.clearColorFilter();
        clockSecondHand.clearColorFilter();

        if(Global.nightThemeIsLegacy[Global.bedclockStyle])
        {
            clockHourHand.setVisibility(View.GONE);
            clockMinuteHand.setVisibility(View.GONE);
            clockSecondHand.setImageBitmap(drawSecondHand(Global.nightThemeSecondHandsArray[Global.nightThemeHands[Global.bedclockStyle]]));

            Calendar calendar = Calendar.getInstance();
            int hr = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            // Passes the current 24-hour hour and minute, the style offset by 15, and the accent
            // colour, so the returned bitmap already shows the time and a theme colour.
            clockView.setImageBitmap(DrawRedClock.drawClockBitmap(hr, min, 110, 110, 2.8f, Global.bedclockStyle+15, true, 5, 15, true, 0, "12", "Agu",  false, 0, Global.nightThemeAccentArray[Global.nightSelectedAccent], getApplicationContext()));
        }
        else {
            clockView.setImageResource(Global.nightThemeClockFaceArray[Global.nightThemeClockFace[Global.bedclockStyle]]);
            clockHourHand.setImageBitmap(drawHourHand(Global.nightThemeHourHandsArray[Global.nightThemeHands[Global.bedclockStyle]]));
            clockMinuteHand.setImageBitmap(drawMinuteHand(Global.nightThemeMinuteHandsArray[Global.nightThemeHands[Global.bedclockStyle]]));
            clockSecondHand.setImageBitmap(drawSecondHand(Global.nightThemeSecondHandsArray[Global.nightThemeHands[Global.bedclockStyle]]));

            if(Global.nightThemeClockBackgroundStyle[Global.bedclockStyle] != 0)
            {
                clockView.setBackgroundResource(R.drawable.clockbackground);
                // SRC_IN keeps the background drawable's shape but replaces its colour with the
                // mapped overlay colour for this style and accent.
                clockView.getBackground().setColorFilter(Global.mapClockBackgroundOverlay(getApplicationContext(),Global.nightThemeClockBackgroundStyle[Global.bedclockStyle], Global.nightSelectedAccent), PorterDuff.Mode.SRC_IN);
            }

            if (Global.nightHandStyle[Global.bedclockStyle] != 0) {
                clockHourHand.setColorFilter(Global.mapNightClockHandsColor(getApplicationContext(), Global.nightHandStyle[Global.bedclockStyle], Global.nightSelectedAccent), PorterDuff.Mode.SRC_IN);
                clockMinuteHand.setColorFilter(Global.mapNightClockHandsColor(getApplicationContext(), Global.nightHandStyle[Global.bedclockStyle], Global.nightSelectedAccent), PorterDuff.Mode.SRC_IN);
            }

            if (Global.nightSecondHandStyle[Global.bedclockStyle] != 0) {
                clockSecondHand.setColorFilter(Global.mapNightClockSecondHandsColor(getApplicationContext(), Global.nightSecondHandStyle[Global.bedclockStyle]), PorterDuff.Mode.SRC_IN);

            }

            if (Global.nightThemeClockFaceOverlay[Global.bedclockStyle] != 0) {
                clockView.setColorFilter(Global.mapClockFaceOverlay(getApplicationContext(), Global.nightThemeClockFaceOverlay[Global.bedclockStyle], Global.nightSelectedAccent), PorterDuff.Mode.SRC_IN);

            }
        }

        // Repeats the second-hand visibility rule after drawing so that it holds whenever this
        // method runs, including from the time tick.
        if(Global.nightDigitalStyle != 0){
            if(Global.showSecondsOnBedClock[0])
                clockSecondHand.setVisibility(View.VISIBLE);
            else
                clockSecondHand.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the current time into the digital views and sets text sizes from
     * Global.dreamFontSize (0, 1 or 2), orientation and clock style. With any other font size
     * value, the sizes stay as they were. In 12-hour mode 14:05 shows as "2:05" with the AM/PM
     * marker, for example "PM"; in 24-hour mode it shows as "14:05" and the marker view is
     * removed.
     */
    private  void updateDigitalClock()
    {
        Calendar calendar = Calendar.getInstance();

        // The date text is built by Global.convertCalendarToBedClockFormat rather than by the
        // formatters here.
        String date = Global.convertCalendarToBedClockFormat();

        final SimpleDateFormat s = new SimpleDateFormat("h:mm");
        final SimpleDateFormat d = new SimpleDateFormat("HH:mm");
        // These patterns use the default locale for the AM/PM marker; "ss" gives two-digit seconds
        // such as "07".
        final SimpleDateFormat AMPM = new SimpleDateFormat("a");
        final SimpleDateFormat SECONDS = new SimpleDateFormat("ss");
        String ampm = AMPM.format(calendar.getTime());
        String seconds = SECONDS.format(calendar.getTime());
        String hour = s.format(calendar.getTime());
        String minute = d.format(calendar.getTime());
        tvDate.setText(date);

        if (Global.isClock12Hour) {
            tvTime.setText(hour);
            clockAMPM.setVisibility(View.VISIBLE);
            clockAMPM.setText(ampm);
        } else {
            tvTime.setText(minute);
            clockAMPM.setVisibility(View.INVISIBLE);
        }

        if(Global.showSecondsOnBedClock[1]){
            clockSeconds.setVisibility(View.VISIBLE);
            clockSeconds.setText(seconds);
        }
        else
        {
            clockSeconds.setVisibility(View.INVISIBLE);
        }

        // The second 12/24-hour branch decides the final marker visibility. In 24-hour mode it
        // sets GONE, replacing the INVISIBLE set above, so the time text can use the freed space.
        if (Global.isClock12Hour)
        {
            tvTime.setText(hour);
            clockAMPM.setVisibility(View.VISIBLE);
            if (orientation != Surface.ROTATION_90 && orientation != Surface.ROTATION_270) {
                if(Global.dreamFontSize == 0) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 70);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                }
                else if(Global.dreamFontSize == 1 ) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 84);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
                else if(Global.dreamFontSize == 2) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 92);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27);
                }
            }
            else
            {
                if(Global.dreamFontSize == 0) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 70);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                }
                else if(Global.dreamFontSize == 1) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 84);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
                else if(Global.dreamFontSize == 2) {
                    // In landscape at the largest font size, a nightDigitalStyle of 0 hides the
                    // analog face (see updateViews), so the digital time gets the biggest sizes;
                    // with the analog face shown, smaller sizes are used instead.
                    if(Global.nightDigitalStyle == 0) {
                        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 155);
                        clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42);
                        tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42);
                        tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 37);
                    }
                    else
                    {
                        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 96);
                        clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                        tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                        tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    }
                }
            }

        }
        else
        {
            tvTime.setText(minute);
            clockAMPM.setVisibility(View.GONE);

            if (orientation != Surface.ROTATION_90 && orientation != Surface.ROTATION_270) {
                if(Global.dreamFontSize == 0) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 70);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                }
                else if(Global.dreamFontSize == 1) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 84);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
                else if(Global.dreamFontSize == 2) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 94);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27);
                }
            }
            else
            {
                if(Global.dreamFontSize == 0) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 72);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                }
                else if(Global.dreamFontSize == 1) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 84);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
                else if(Global.dreamFontSize == 2) {
                    if(Global.nightDigitalStyle == 0) {
                        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 165);
                        clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
                        tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42);
                        tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 37);
                    }
                    else
                    {
                        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 92);
                        clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34);
                        tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
                        tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    }
                }
            }
        }
    }

    /**
     * Shows the raw "level" extra followed by a percent sign, for example 87 gives "87%". The
     * charging icon is shown only for BATTERY_STATUS_CHARGING; any other status, including full or
     * missing (-1), hides it.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            int level = intent.getIntExtra("level", 0);
            int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = chargePlug == BatteryManager.BATTERY_STATUS_CHARGING;
            if(Global.showBatteryLevel)
            {
                textBatteryLevel.setText(String.valueOf(level) + "%");
            }
            if(isCharging)
            {
                batteryCharging.setVisibility(View.VISIBLE);
            }
            else
            {
                batteryCharging.setVisibility(View.GONE);
            }
        }

    };

    /**
     * Runs once a minute. It reapplies colours, fonts and analog visibility, redraws the clocks
     * not handled by the one-second loop, clears the notification icons and asks
     * NotificationService for a new list, so icons of apps whose notifications are gone do not
     * linger.
     */
    private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter admits only ACTION_TIME_TICK; compareTo returning 0 means the action
            // strings are equal.
            if (action.compareTo(Intent.ACTION_TIME_TICK) == 0) {
                updateViews();
                if(Global.showSecondsOnBedClock[1] == false)
                    updateDigitalClock();
                if(Global.showSecondsOnBedClock[0] == false)
                    updateAnalogClock();
                // Icons are hidden before the request is sent so that only apps in the fresh
                // reply, handled by onNotice, reappear.
                imageNot1.setVisibility(View.GONE);
                imageNot2.setVisibility(View.GONE);
                imageNot3.setVisibility(View.GONE);
                imageNot4.setVisibility(View.GONE);
                imageNotLast.setVisibility(View.GONE);
                sendBroadcast(new Intent("NotificationsList_Broadcast").setPackage(getPackageName()));

                // Auto-move steps Global.autoMoveCounter by 5 each minute through 0, 5, 10 and 15
                // and then wraps to 0. The clock views move by +5 dp, -5 dp, +10 dp and -10 dp in
                // turn, so after four minutes they are back where they started. A counter value
                // outside 0 to 19 gives a move of 0 until it wraps.
                if(Global.autoMove)
                {
                    int ySimpleMove = 0;
                    if(Global.autoMoveCounter >= 0 && Global.autoMoveCounter < 5)
                    {
                        ySimpleMove = dp2px(5);
                    }
                    else if(Global.autoMoveCounter >= 5 && Global.autoMoveCounter < 10)
                    {
                        ySimpleMove = -dp2px(5);
                    }
                    else if(Global.autoMoveCounter >= 10 && Global.autoMoveCounter < 15)
                    {
                        ySimpleMove = dp2px(10);
                    }
                    else if(Global.autoMoveCounter >= 15 && Global.autoMoveCounter < 20)
                    {
                        ySimpleMove = -dp2px(10);
                    }
                    // Only the clock, hands, time, date, alarm, AM/PM and seconds views move; the
                    // battery text, charging icon, notification icons and background stay in
                    // place.
                    clockView.setY(clockView.getY() + ySimpleMove);
                    clockHourHand.setY(clockHourHand.getY() + ySimpleMove);
                    clockMinuteHand.setY(clockMinuteHand.getY() + ySimpleMove);
                    clockSecondHand.setY(clockSecondHand.getY() + ySimpleMove);

                    tvTime.setY(tvTime.getY() + ySimpleMove);
                    tvDate.setY(tvDate.getY() + ySimpleMove);
                    tvNextAlarm.setY(tvNextAlarm.getY() + ySimpleMove);
                    imageAlarm.setY(imageAlarm.getY() + ySimpleMove);

                    clockAMPM.setY(clockAMPM.getY() + ySimpleMove);
                    clockSeconds.setY(clockSeconds.getY() + ySimpleMove);


                    Global.autoMoveCounter += 5;
                    if(Global.autoMoveCounter >= 20)
                    {
                        Global.autoMoveCounter = 0;
                    }
                }
            }
        }
    };

    /**
     * Reapplies the accent colour to all text and icons, sets analog visibility for
     * nightDigitalStyle 0 (digital only) or 1 (analog shown), and applies the font chosen by
     * Global.dreamFont. It runs at start and on each time tick, so changes to those Global values
     * appear within a minute.
     */
    private void updateViews() {
        Calendar calendar = Calendar.getInstance();
        int hr = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        tvTime.setTextColor(Global.nightThemeAccentArray[Global.nightSelectedAccent]);
        tvDate.setTextColor(Global.nightThemeAccentArray[Global.nightSelectedAccent]);
        tvNextAlarm.setTextColor(Global.nightThemeAccentArray[Global.nightSelectedAccent]);
        textBatteryLevel.setTextColor(Global.nightThemeAccentArray[Global.nightSelectedAccent]);
        clockAMPM.setTextColor(Global.nightThemeAccentArray[Global.nightSelectedAccent]);
        clockSeconds.setTextColor(Global.nightThemeAccentArray[Global.nightSelectedAccent]);
        imageAlarm.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        batteryCharging.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageMissedCall.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageMessage.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageNot1.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageNot2.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageNot3.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageNot4.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageNotLast.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);

        if(Global.nightDigitalStyle == 0){
            clockView.setVisibility(View.GONE);
            clockHourHand.setVisibility(View.GONE);
            clockMinuteHand.setVisibility(View.GONE);
            clockSecondHand.setVisibility(View.GONE);
        }

        if(Global.nightDigitalStyle == 1){
            clockView.setVisibility(View.VISIBLE);
            clockHourHand.setVisibility(View.VISIBLE);
            clockMinuteHand.setVisibility(View.VISIBLE);
            // With style 1 the second hand is only made visible here, never hidden; hiding it when
            // analog seconds are off is done by updateAnalogClock and onDreamingStarted.
            if(Global.showSecondsOnBedClock[0])
                clockSecondHand.setVisibility(View.VISIBLE);
        }

        // All ten asset fonts are loaded on every call, including on each time tick, before one is
        // chosen below.
        Typeface tf0 = Typeface.createFromAsset(getAssets(),"fonts/0.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(),"fonts/1.ttf");
        Typeface tf2 = Typeface.createFromAsset(getAssets(),"fonts/2.ttf");
        Typeface tf3 = Typeface.createFromAsset(getAssets(),"fonts/3.ttf");
        Typeface tf4 = Typeface.createFromAsset(getAssets(),"fonts/4.ttf");
        Typeface tf5 = Typeface.createFromAsset(getAssets(),"fonts/5.ttf");
        Typeface tf6 = Typeface.createFromAsset(getAssets(),"fonts/6.ttf");
        Typeface tf7 = Typeface.createFromAsset(getAssets(),"fonts/7.ttf");
        Typeface tf8 = Typeface.createFromAsset(getAssets(),"fonts/8.ttf");
        Typeface tf9 = Typeface.createFromAsset(getAssets(),"fonts/9.ttf");

        // Values 0 to 9 pick the matching asset font; any other value sets a null typeface, which
        // makes the TextViews fall back to the default font.
        switch (Global.dreamFont){
            case 0:
                tvTime.setTypeface(tf0);
                tvDate.setTypeface(tf0);
                tvNextAlarm.setTypeface(tf0);
                textBatteryLevel.setTypeface(tf0);
                clockAMPM.setTypeface(tf0);
                clockSeconds.setTypeface(tf0);
                break;
            case 1:
                tvTime.setTypeface(tf1);
                tvDate.setTypeface(tf1);
                tvNextAlarm.setTypeface(tf1);
                textBatteryLevel.setTypeface(tf1);
                clockAMPM.setTypeface(tf1);
                clockSeconds.setTypeface(tf1);
                break;
            case 2:
                tvTime.setTypeface(tf2);
                tvDate.setTypeface(tf2);
                tvNextAlarm.setTypeface(tf2);
                textBatteryLevel.setTypeface(tf2);
                clockAMPM.setTypeface(tf2);
                clockSeconds.setTypeface(tf2);
                break;
            case 3:
                tvTime.setTypeface(tf3);
                tvDate.setTypeface(tf3);
                tvNextAlarm.setTypeface(tf3);
                textBatteryLevel.setTypeface(tf3);
                clockAMPM.setTypeface(tf3);
                clockSeconds.setTypeface(tf3);
                break;
            case 4:
                tvTime.setTypeface(tf4);
                tvDate.setTypeface(tf4);
                tvNextAlarm.setTypeface(tf4);
                textBatteryLevel.setTypeface(tf4);
                clockAMPM.setTypeface(tf4);
                clockSeconds.setTypeface(tf4);
                break;
            case 5:
                tvTime.setTypeface(tf5);
                tvDate.setTypeface(tf5);
                tvNextAlarm.setTypeface(tf5);
                textBatteryLevel.setTypeface(tf5);
                clockAMPM.setTypeface(tf5);
                clockSeconds.setTypeface(tf5);
                break;
            case 6:
                tvTime.setTypeface(tf6);
                tvDate.setTypeface(tf6);
                tvNextAlarm.setTypeface(tf6);
                textBatteryLevel.setTypeface(tf6);
                clockAMPM.setTypeface(tf6);
                clockSeconds.setTypeface(tf6);
                break;
            case 7:
                tvTime.setTypeface(tf7);
                tvDate.setTypeface(tf7);
                tvNextAlarm.setTypeface(tf7);
                textBatteryLevel.setTypeface(tf7);
                clockAMPM.setTypeface(tf7);
                clockSeconds.setTypeface(tf7);
                break;
            case 8:
                tvTime.setTypeface(tf8);
                tvDate.setTypeface(tf8);
                tvNextAlarm.setTypeface(tf8);
                textBatteryLevel.setTypeface(tf8);
                clockAMPM.setTypeface(tf8);
                clockSeconds.setTypeface(tf8);
                break;
            case 9:
                tvTime.setTypeface(tf9);
                tvDate.setTypeface(tf9);
                tvNextAlarm.setTypeface(tf9);
                textBatteryLevel.setTypeface(tf9);
                clockAMPM.setTypeface(tf9);
                clockSeconds.setTypeface(tf9);
                break;
            default:
                tvTime.setTypeface(null);
                tvDate.setTypeface(null);
                tvNextAlarm.setTypeface(null);
                textBatteryLevel.setTypeface(null);
                clockAMPM.setTypeface(null);
                clockSeconds.setTypeface(null);
                break;
        }
    }

    /**
     * Undoes what onDreamingStarted set up. The two Context receivers were registered
     * unconditionally there, so unregistering them assumes that method ran first. Removing the
     * seconds callbacks stops the loop from touching views after the dream ends. The on-show flag
     * is then cleared and saved.
     */
    @Override
    public void onDreamingStopped() {
        super.onDreamingStopped();
        unregisterReceiver(mBatInfoReceiver);
        unregisterReceiver(timeTickReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onNotice);

        if(timerHandler != null)
            timerHandler.removeCallbacks(timerRunnable);
        if(timerHandlerSeconds != null)
            timerHandlerSeconds.removeCallbacks(timerRunnableSeconds);
        Global.bedClockonShow = false;
        SaveToLocals.SaveDreamData(getApplicationContext());
    }

    /**
     * Converts density-independent pixels to whole pixels by truncation; for example at a density
     * of 2.625, 5 dp is 13.125 and becomes 13 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
