/*
 * Shows a full-screen alarm when a countdown finishes and runs its sound, vibration, overdue-time
 * display and the stop, restart, extend and set-time buttons. onCreate wakes and unlocks the
 * screen and reloads saved settings through SaveToLocals. Unless a service already sounds the
 * alarm, it then raises the alarm stream, plays the chosen tone through the static mpTimer with an
 * optional volume ramp, starts a looping vibration and arms silenceAfterTimerFire to end the alarm
 * on its own. While the screen is in front, tick broadcasts registered in onResume redraw how long
 * ago the timer was due, and a finish_activity broadcast closes it. stopMusic is the shared
 * teardown that the buttons, the lifecycle handlers and the silence-after countdown all call: it
 * either stops local playback or hands off to the services that started the sound.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Full-screen alarm shown when a countdown timer finishes. timerNo below 40 selects an in-app
 * timer held in Global arrays. timerNo 40 and above marks a home-screen widget timer, whose state
 * lives in the "ixlatec.theclock.WidgetTimer" preferences under WidgetX.
 */
@SuppressWarnings("deprecation")
public class timerFireActivity extends AppCompatActivity {
	
	private Runnable timerRunnable;
	private Handler timerHandler;
	private ImageButton buttonSetTime;
	
	/**
	 * Length in milliseconds of the selected sound. It starts at 10000, startMusic replaces it
	 * with the track length from getMusicDuration or with 45000 for radio, and it becomes the
	 * silence-after delay when Global.timerSilenceAfter is 9.
	 */
	private int musicDuration;
	/**
	 * Full wake lock taken in onCreate so the display switches on. onStop, onBackPressed and
	 * onUserLeaveHint release it, each checking isHeld first so a second release is not attempted.
	 */
	private PowerManager.WakeLock mWakeLock;
	
	/**
	 * Read from the comingFromNotification extra. Together with
	 * Global.timerMusicStartedFromService it means a service is already sounding the alarm, so
	 * onCreate skips local playback and stopMusic delegates to that service.
	 */
	private boolean comingFromNotification;
	/**
	 * Taken from the timerPass extra and 0 when the intent has no extras. Every branch in this
	 * class tests it against 40 to choose between the Global arrays and the widget preferences.
	 */
	private int timerNo;
	/**
	 * Set only for widget fires, from the key timerName_ plus (timerNo - 40), and falls back to
	 * the countdown_timer string when the key is absent.
	 */
	private String timerNameFromWidget = "";
	/**
	 * Widget id from the NapWidgetId extra. It builds the widget preference keys and the widget
	 * notification ids WidgetX + 472 and WidgetX + 572.
	 */
	private int WidgetX = 0;
	private int duration;
	private int maxVolume;
	/**
	 * Alarm-stream level captured before onCreate raises the stream; SwitchBackToCurrentVolume
	 * writes this value back during teardown.
	 */
	private int currentVolume;

	/**
	 * Static player for the locally played alarm: created muted in onCreate, loaded and started by
	 * startMusic, and stopped, reset and released by stopMusic.
	 */
	static MediaPlayer mpTimer;
	private MediaPlayer mMediaPlayer;
	private AudioManager audio;
	private boolean timerStarted;
	Timer myTimer;
	
	/**
	 * True when the ringer is silent or on vibrate and Global.timerInSilentMode is off; the player
	 * then stays at volume 0 and no ramp is scheduled.
	 */
	private boolean keepSilent = false;
	public int realVolume;
	public double volumeCresSetVolumeDoubleTimer, setVolume;
	/**
	 * volumeCresCounterTimer counts one-second ramp steps and stops the ramp once it reaches
	 * volumeCresSecsTimer, the ramp length in seconds picked from Global.timerVolumeCres.
	 */
	public int volumeCresCounterTimer, volumeCresSetVolumeTimer;
	public double volumeCresSecsTimer = 0;
	private TextView textTimerName,textHour,textMinute,textSecond,textHourSign,textMinuteSign,textSecondSign;
	private TextView textAppName;
	/**
	 * Static so that the static setExtendMinutes can write the extend label; the button is
	 * assigned in onCreate before that method is called.
	 */
	public static Button buttonExtend, buttonRestart;

	/**
	 * Set by restart and extend before they finish, so onBackPressed and onUserLeaveHint do not
	 * stop the sound and finish the activity a second time.
	 */
	private boolean isTimerExtended;
	/**
	 * silenceAfterTimerFire ends the alarm once the configured silence-after time has passed;
	 * stopMusic cancels it when the user acts first.
	 */
	public static CountDownTimer cresCDTimerFire, silenceAfterTimerFire;
	/**
	 * Counts silence-after ticks for the log only; onResume resets it to 0.
	 */
	private int silenceAfterCounter;
	/**
	 * Maps the Global.timerSilenceAfter setting index to seconds; onCreate fills only indexes 0 to
	 * 9.
	 */
	private int[] timerSilenceAfterSeconds = new int[40];
	private BroadcastReceiver broadcastReceiver,mainTimerBroadcast,widgetTimerBroadcast;
	private Timer timer;
	private MainTimerService mainTimerService;
	/**
	 * Number of tick broadcasts received; it is only written to the log.
	 */
	private int counter;

	public static int currentVolumeRTimer, currentVolumeMTimer, previousTimerSoundMode;
	static Ringtone r;

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView further down, or the framework
		// rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Together these flags let the alarm appear over the lock screen, turn the display on and
		// keep it lit while the alarm rings.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// ACQUIRE_CAUSES_WAKEUP makes acquire switch the screen on rather than only keep it on. No
		// timeout is given, so the lock stays held until one of the lifecycle handlers releases
		// it.
		mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "My Wake Log");
		mWakeLock.acquire();
		Global.setActivityTheme(this);
		Global.setAccentColor(this);
		// White themes need dark status-bar icons; both branches draw the layout behind the
		// transparent status bar.
		if (Global.isThemeWhite[Global.selectedTheme])
		{
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}
		else
		{
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}
		getWindow().setStatusBarColor(Color.TRANSPARENT);

  		setContentView(R.layout.activity_timer_fire);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Per-fire state is reset here. A musicDuration of 10000 remains the silence-after delay
		// for setting 9 if startMusic never reads a track length.
		SaveToLocals.GetPurchaseValues(getApplicationContext());
		isTimerExtended = false;
		silenceAfterCounter = 0;
		musicDuration = 10000;
		duration = 10;

		// Loads the saved timer settings, shared preferences and ringtone info into Global before
		// the rest of onCreate reads them.
		SaveToLocals.GetFromTimerPrefs(getApplicationContext());//get timer infos from local
		SaveToLocals.GetFromSharedPrefs(getApplicationContext());
		SaveToLocals.GetFreeRingtonesInfo(this.getApplicationContext());
		Global.loadThemePresets(this.getApplicationContext());

		ImageView headerImage = (ImageView) findViewById(R.id.headerImage);
		Global.setHeaderImage(headerImage);

		// Marks the alarm as sounding and persists the flag so other components can read it.
		Global.isTimerMusicRunning = true;
		SaveToLocals.SaveTimerMusicStatus(this.getApplicationContext());

		// Plain instance created only so that stopMusic can call its stopMusic and stopVibrate
		// helpers; this line does not start the service.
		mainTimerService = new MainTimerService();

		textAppName = (TextView) findViewById(R.id.textAppName);
		if (Global.isThemeWhite[Global.selectedTheme]) {
			textAppName.setTextColor(getResources().getColor(R.color.fullBlackZero));
		} else {
			textAppName.setTextColor(getResources().getColor(R.color.fullWhite));
		}
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		Vibrator v = (Vibrator) timerFireActivity.this.getSystemService(timerFireActivity.this.VIBRATOR_SERVICE);

		//retrive timer no, to get other info from Global variables
		Bundle extras = getIntent().getExtras();
		// With no extras, both ids fall back to 0, which this class treats as in-app timer 0.
		WidgetX = extras != null ? extras.getInt("NapWidgetId", 0) : 0;
		timerNo = extras != null ? extras.getInt("timerPass") : 0;

		comingFromNotification = false;
		comingFromNotification = extras != null ? extras.getBoolean("comingFromNotification",false) : false;
		//This log is no problem, we are checking it if we are coming from notification or not
		Log.d("NOTIF","timer coming from nitification:" + String.valueOf(comingFromNotification));

		//cancel notification
		NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
		// In-app timers use notification id timerNo + 672, and the tick receiver below cancels the
		// same id. A widget fire cancels timerNo + 672 here too, because timerNo is 40 or above.
		notificationManager.cancel(timerNo + 672);
		// Widget names are stored by index from 0, so timerNo 43, for example, reads timerName_3.
		if (timerNo >= 40)
		{
			//get timer name from shared prefs
			SharedPreferences getTimerVars = getApplicationContext().getSharedPreferences("ixlatec.theclock.WidgetTimer", 0);
			String timerName = getTimerVars.getString("timerName_" + String.valueOf(timerNo - 40),getString(R.string.countdown_timer));
			timerNameFromWidget = timerName;
		}

		// Settings are loaded a second time, now together with the main timer data, so the Global
		// arrays hold the latest saved state before the views are filled.
		SaveToLocals.GetFromTimerPrefs(getApplicationContext());//get timer infos from local
		SaveToLocals.GetFromSharedPrefs(getApplicationContext());
		SaveToLocals.GetMainTimerData(getApplicationContext());

		textTimerName = (TextView)findViewById(R.id.textTimerName);
		textHour = (TextView) findViewById(R.id.tvNumpadHour);
		textMinute = (TextView) findViewById(R.id.tvNumpadMinute);
		textSecond = (TextView) findViewById(R.id.tvNumpadSecond);
		textHourSign = (TextView) findViewById(R.id.tvNumpadHourSign);
		textMinuteSign = (TextView) findViewById(R.id.tvNumpadMinSign);
		textSecondSign = (TextView) findViewById(R.id.tvNumpadSecSign);
		buttonSetTime = (ImageButton) findViewById(R.id.buttonSetTime);
		
		buttonExtend = (Button) findViewById(R.id.buttonExtend);
		buttonRestart = (Button) findViewById(R.id.buttonRestart);

		// Dark themes use the light grey and cream colour resources for the digits and unit signs;
		// every other theme uses the black and standard text colours.
		if (Global.isThemeDark[Global.selectedTheme])
		{
			textTimerName.setTextColor(getResources().getColor(R.color.acikgri));
			textHour.setTextColor(getResources().getColor(R.color.acikgri));
			textMinute.setTextColor(getResources().getColor(R.color.acikgri));
			textSecond.setTextColor(getResources().getColor(R.color.acikgri));
			textHourSign.setTextColor(getResources().getColor(R.color.kremRengi));
			textMinuteSign.setTextColor(getResources().getColor(R.color.kremRengi));
			textSecondSign.setTextColor(getResources().getColor(R.color.kremRengi));
		}		
		else
		{
			textTimerName.setTextColor(getResources().getColor(R.color.textFullBlack));
			textHour.setTextColor(getResources().getColor(R.color.textFullBlack));
			textMinute.setTextColor(getResources().getColor(R.color.textFullBlack));
			textSecond.setTextColor(getResources().getColor(R.color.textFullBlack));
			textHourSign.setTextColor(getResources().getColor(R.color.StandardTextColor));
			textMinuteSign.setTextColor(getResources().getColor(R.color.StandardTextColor));
			textSecondSign.setTextColor(getResources().getColor(R.color.StandardTextColor));
		}

		// setExtendMinutes writes to the static buttonExtend, so it has to run after that button
		// is looked up above.
		SaveToLocals.GetTimePickerValues(getApplicationContext());//get time picker values such as hour, min and second
		setExtendMinutes(this.getApplicationContext());
		
        // Local playback is set up only when no service is already playing the alarm. Otherwise
        // all sound, vibration and silence-after setup is skipped, and the screen only shows the
        // name, the time and the buttons.
        if ( !comingFromNotification && !Global.timerMusicStartedFromService)
		{	     	
			maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_ALARM);
			currentVolume = audio.getStreamVolume(AudioManager.STREAM_ALARM);
			// The alarm stream is set one step below its maximum, and the per-player volume set
			// later scales within that level. currentVolume keeps the earlier level for
			// SwitchBackToCurrentVolume.
			audio.setStreamVolume(AudioManager.STREAM_ALARM, maxVolume - 1, 0);

			try {
				Thread.sleep(300);
			} catch (InterruptedException ie) {
				ie.printStackTrace();
			}

			// The player starts muted, so playback that startMusic begins is silent until the
			// volume logic below chooses a level.
			mpTimer = new MediaPlayer();
			try {
				mpTimer.setVolume((float) 0.0, (float) 0.0);
				if (mpTimer != null) {
					if (!mpTimer.isPlaying()) {
						startMusic();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			volumeCresSetVolumeDoubleTimer = 0.0;
			keepSilent = false;

		   	// Silent and vibrate ringer modes keep the alarm inaudible unless the user enabled
		   	// Global.timerInSilentMode.
		   	if (audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT || audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) 
			{
				if (!Global.timerInSilentMode)
				{
					//make phone volume at zero level
					if (mpTimer != null)
					{
						mpTimer.setVolume((float) 0.0, (float) 0.0);
					}
					keepSilent = true;
				}
		   	}

		   	// Chooses between a gradual ramp and a single fixed level, both taken from the same
		   	// logarithmic curve.
		   	if (!keepSilent)
			{
					if (Global.timerVolumeCres != 0)
					{
						myTimer = new Timer();

						//set secs depending on how long the volume crescendo lasts
						switch (Global.timerVolumeCres) {
							case 1:
								volumeCresSecsTimer = 30;
								break;
							case 2:
								volumeCresSecsTimer = 60;
								break;
							case 3:
								volumeCresSecsTimer = 120;
								break;
							case 4:
								volumeCresSecsTimer = 180;
								break;
							default:
							break;

						}
						volumeCresCounterTimer = 0;//counter is reset
						volumeCresSetVolumeTimer = 0;
						// The task runs at once and then every 1000 ms on the Timer thread; each
						// step switches to the UI thread before it touches the player or the
						// counter.
						myTimer.scheduleAtFixedRate(new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										
										volumeCresCounterTimer = volumeCresCounterTimer + 1;
										// Maps the linear fraction to a log curve: x =
										// Global.timerVolume * 100 * counter / secs, and volume =
										// 1 - log(10000 - x) / log(10000). With Global.timerVolume
										// 99, the last step gives x = 9900, log(100) / log(10000)
										// = 0.5, so each channel gets 2 * 0.5 = 1.0. Halfway
										// through, x = 4950 and the channels get about 2 * 0.074 =
										// 0.148.
										float currentVolumeLogarithmic = (float) (1 - Math.log(10000 - (int) (Global.timerVolume * 100 * ((float) volumeCresCounterTimer / (float) volumeCresSecsTimer))) / Math.log(10000));
										try {
											// Exceptions from setVolume are ignored, so a player
											// that can no longer be driven does not stop the timer
											// task.
											mpTimer.setVolume(2*currentVolumeLogarithmic, 2*currentVolumeLogarithmic);
										} catch (Exception e) {
										}
										
										// After the final step the volume matches what the no-ramp
										// branch would have set, and the Timer thread is ended.
										if (volumeCresCounterTimer >= volumeCresSecsTimer)
										{
											myTimer.cancel();
										}
									}
								});
							}
						}, 0, 1000);
				
					}else{//no volume cres was selected
				 			// Same curve with the fraction fixed at 1, so the final level is set
				 			// once; for example, Global.timerVolume 99 gives 1.0 per channel.
				 			float currentVolumeLogarithmic = (float) (1-(Math.log(10000 - (int) (Global.timerVolume * 100 * ((float) (100f / 100f))))/ Math.log(10000)));
				 			try
				 			{
								mpTimer.setVolume(2*currentVolumeLogarithmic, 2*currentVolumeLogarithmic);
							}
							catch (Exception webException)
							{
								
							}
				 	}
	   		}
		
	   		try 
		    {
		        Thread.sleep(200);
		    } catch(InterruptedException ie) {
		        ie.printStackTrace();
		    }
		 
		    // Fast Vibration Pattern
		    long[] patternFast = {
		        0, 500, 500, 500, 500, 500, 500
		    };
		    // Timings alternate off and on durations in milliseconds, starting with a 0 ms delay;
		    // amplitude 0 means off and 255 full strength, paired index by index with the timings.
		    int[] amplitudesFast = {
		        0, 255, 0, 255, 0, 255, 0
		    };
		    // Medium Vibration Pattern
		    long[] patternMedium = {
		        0, 1500, 500, 1500, 500, 1500, 500
		    };
		    int[] amplitudesMedium = {
		        0, 255, 0, 255, 0, 255, 0
		    };
		    // Slow Vibration Pattern
		    long[] patternSlow = {
		        0, 300, 100, 200, 400, 200, 400, 300, 100
		    };
		    int[] amplitudesSlow = {
		       0, 255, 0, 255, 0, 255, 0, 255, 0
		    };
		    // Single Vibration Pattern
		    long[] patternSingle = {
		        0, 5000
		    };
		    int[] amplitudesSingle = {
		       0, 255
		    };
		 
		    // Repeat index 0 makes each waveform loop from its start until Vibrator.cancel is
		    // called. A setting of 0, or any value above 4, leaves the device still.
		    switch (Global.timerVibrate)
		    {
		    	case 1:  v.vibrate(VibrationEffect.createWaveform(patternSingle, amplitudesSingle, 0)); break;
		    	case 2:  v.vibrate(VibrationEffect.createWaveform(patternFast, amplitudesFast, 0)); break;
		    	case 3:  v.vibrate(VibrationEffect.createWaveform(patternMedium, amplitudesMedium, 0)); break;
		    	case 4:  v.vibrate(VibrationEffect.createWaveform(patternSlow, amplitudesSlow, 0)); break;
				default:
				break;
		    }
		    
				//time to silent the timer alarm
			timerSilenceAfterSeconds[0] = 10000;
			// Seconds for each silence-after choice. Indexes 0 and 9 hold 10000 but never act as a
			// delay: setting 0 keeps the countdown from starting, and setting 9 uses musicDuration
			// instead.
			timerSilenceAfterSeconds[1] = 5;
			timerSilenceAfterSeconds[2] = 10;
			timerSilenceAfterSeconds[3] = 15;
			timerSilenceAfterSeconds[4] = 30;
			timerSilenceAfterSeconds[5] = 60;
			timerSilenceAfterSeconds[6] = 120;
			timerSilenceAfterSeconds[7] = 180;
			timerSilenceAfterSeconds[8] = 300;
			timerSilenceAfterSeconds[9] = 10000;
			int timerMilisec = 0;
		    // For example, setting 4 gives 30 * 1000 = 30000 ms. Setting 9 uses the track length,
		    // and because startMusic loops only when the setting is not 9, the tone plays once and
		    // the alarm ends when it does.
		    if (Global.timerSilenceAfter != 9)
		    {
		    	timerMilisec = timerSilenceAfterSeconds[Global.timerSilenceAfter] * 1000;
		    }else
		    {
		    	timerMilisec = musicDuration;
		    }
		    // Ticks once a second only to count and log; all of the work happens in onFinish.
		    silenceAfterTimerFire = new CountDownTimer(timerMilisec, 1000) {
					
				public void onTick(long millisUntilFinished) {
					Log.d("theclock", "timer silence after tick fire: " + silenceAfterCounter);
					
					silenceAfterCounter = silenceAfterCounter + 1;
				}
	
				public void onFinish() {

					// For a widget fire, the dismissed status is saved and the widget
					// notifications are cleared: the widget's own ids plus the shared id 572.
					if (timerNo >= 40) {
						//save dismissed, sothat the service does not service does not save the widget in timer.
						SaveToLocals.SaveTimerWidgetDismissStatus(timerFireActivity.this.getApplicationContext(), WidgetX, false);
						NotificationManager notificationManager = (NotificationManager) timerFireActivity.this.getApplicationContext().getSystemService(timerFireActivity.this.getApplicationContext().NOTIFICATION_SERVICE);
						notificationManager.cancel(WidgetX + 472);
						notificationManager.cancel(WidgetX + 572);
						notificationManager.cancel(572);

					}

					// For an in-app fire, the timer is marked neither running nor waiting for
					// dismissal, and both flags are persisted before the sound stops.
					if (timerNo < 40) {
						Global.timerWaitingToDismissed[timerNo] = false;
						Global.timerInRunOrPaused[timerNo] = false;
						SaveToLocals.SaveTimerInRunOrPausedStatus(getApplicationContext());
						SaveToLocals.SaveTimerDismissStatus(getApplicationContext());
					}

					stopMusic();
					Vibrator v = (Vibrator) timerFireActivity.this.getSystemService(timerFireActivity.this.VIBRATOR_SERVICE);
					v.cancel();

					// MainTimerService is started in the foreground only when ActivityManager does
					// not list it, so a running instance is not started again.
					if (!isMyServiceRunning(MainTimerService.class, getApplicationContext())) {
						Intent intent = new Intent(getApplicationContext(), MainTimerService.class);
						startForegroundService(intent);
					}

					// stopCountDownTimerWidget runs after finish and uses only the application
					// context and saved preferences, so the finishing activity does not prevent it
					// from working.
					finish();
					stopCountDownTimerWidget();
				}
	  		};
			
				// Setting 0 leaves the countdown unstarted, so the alarm rings until the user
				// presses a button or leaves the screen.
				if (Global.timerSilenceAfter > 0)
				{
					silenceAfterTimerFire.start();
				}
			
	        
    	}//end if comingFromNotification

  		Button buttonStop = (Button)findViewById(R.id.buttonStop);

		// Restart runs the same timer again for its original length. The sound and vibration stop
		// first, and isTimerExtended tells the back and leave-hint handlers that finishing is
		// already handled.
		buttonRestart.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {
				stopMusic();
				Vibrator v2 = (Vibrator) timerFireActivity.this.getSystemService(timerFireActivity.this.VIBRATOR_SERVICE);
				v2.cancel();

				isTimerExtended = true;

				if (timerNo < 40) {
					Calendar c = Calendar.getInstance();

					// The new and temp fields are reset to the original duration, so the running
					// timer and any later edit start from the full length.
					Global.timerNewHour[timerNo] = Global.timerHour[timerNo];
					Global.timerNewMinute[timerNo] = Global.timerMinute[timerNo];
					Global.timerNewSecond[timerNo] = Global.timerSecond[timerNo];
					Global.timerTempHour[timerNo] = Global.timerHour[timerNo];
					Global.timerTempMinute[timerNo] = Global.timerMinute[timerNo];
					Global.timerTempSecond[timerNo] = Global.timerSecond[timerNo];

					// The due time is now plus the saved duration: 0 h 5 min 30 s restarted at
					// 10:00:00 gives a due time of 10:05:30 as epoch milliseconds.
					c.add(Calendar.HOUR, Global.timerHour[timerNo]);
					c.add(Calendar.MINUTE, Global.timerMinute[timerNo]);
					c.add(Calendar.SECOND, Global.timerSecond[timerNo]);

					Global.timerDue[timerNo] = c.getTimeInMillis();
					// All state flags are set together, so the timer reads as running, not paused
					// or awaiting dismissal. They are persisted before the service check, and the
					// new due time is saved last.
					Global.timerStopped[timerNo] = false;
					Global.timerInRun[timerNo] = true;
					Global.timerPaused[timerNo] = false;
					Global.timerInRunOrPaused[timerNo] = true;
					Global.timerWaitingToDismissed[timerNo] = false;
					SaveToLocals.SaveTimerInRunOrPausedStatus(v.getContext());
					SaveToLocals.SaveTimerDismissStatus(v.getContext());
					SaveToLocals.SaveMainTimerStopInfo(v.getContext());
					if (!isMyServiceRunning(MainTimerService.class, v.getContext())) {
						Intent intent = new Intent(v.getContext(), MainTimerService.class);
						v.getContext().startForegroundService(intent);
					}
					SaveToLocals.SaveMainTimerData(v.getContext());
				}
				else//widget timer
				{
					//get timer values from SharedPreferences
					SharedPreferences getTimerVars = getApplicationContext().getSharedPreferences("ixlatec.theclock.WidgetTimer", 0);
					int tempSecond = getTimerVars.getInt("timerNewSecond_" + String.valueOf(WidgetX), 0);
					int tempMinute = getTimerVars.getInt("timerNewMinute_" + String.valueOf(WidgetX), 0);
					int tempHour = getTimerVars.getInt("timerNewHour_" + String.valueOf(WidgetX), 0);
					Calendar c = Calendar.getInstance();
					c.add(Calendar.HOUR, tempHour);
					c.add(Calendar.MINUTE, tempMinute);
					c.add(Calendar.SECOND, tempSecond);

					Long timerDue = c.getTimeInMillis();

					SharedPreferences.Editor editorWidget = v.getContext().getSharedPreferences("ixlatec.theclock.WidgetTimer", 0).edit();
					// Marks the widget as running and unpaused with the new due time; apply saves
					// the edit in the background.
					editorWidget.putBoolean("timerStatus_" + String.valueOf(WidgetX), true);
					editorWidget.putBoolean("timerPaused_" + String.valueOf(WidgetX), false);
					editorWidget.putLong("timerDue_" + String.valueOf(WidgetX), timerDue);
					editorWidget.apply();
				}

				finish();
			}
		});
		
		// Extend restarts the timer for the extend interval in Global.timerExtendHours,
		// timerExtendMinutes and timerExtendSeconds instead of its own length; the remaining steps
		// match restart.
		buttonExtend.setOnClickListener( new OnClickListener() {
		@Override
	     public void onClick(View v) {
			
			stopMusic();
			Vibrator v2 = (Vibrator) timerFireActivity.this.getSystemService(timerFireActivity.this.VIBRATOR_SERVICE);
			v2.cancel();

			isTimerExtended = true;

			if (timerNo < 40) {
				Calendar c = Calendar.getInstance();

				// The new and temp fields take the extend interval, so the resumed timer reports
				// the extension as its length.
				Global.timerNewHour[timerNo] = Global.timerExtendHours;
				Global.timerNewMinute[timerNo] = Global.timerExtendMinutes;
				Global.timerNewSecond[timerNo] = Global.timerExtendSeconds;
				Global.timerTempHour[timerNo] = Global.timerExtendHours;
				Global.timerTempMinute[timerNo] = Global.timerExtendMinutes;
				Global.timerTempSecond[timerNo] = Global.timerExtendSeconds;

				c.add(Calendar.HOUR, Global.timerExtendHours);
				c.add(Calendar.MINUTE, Global.timerExtendMinutes);
				c.add(Calendar.SECOND, Global.timerExtendSeconds);

				Global.timerDue[timerNo] = c.getTimeInMillis();
				Global.timerStopped[timerNo] = false;
				Global.timerInRun[timerNo] = true;
				Global.timerPaused[timerNo] = false;
				Global.timerInRunOrPaused[timerNo] = true;
				Global.timerWaitingToDismissed[timerNo] = false;
				SaveToLocals.SaveTimerDismissStatus(v.getContext());
				SaveToLocals.SaveTimerInRunOrPausedStatus(v.getContext());
				SaveToLocals.SaveMainTimerStopInfo(v.getContext());

				if (!isMyServiceRunning(MainTimerService.class, v.getContext())) {
					Intent intent = new Intent(v.getContext(), MainTimerService.class);
					v.getContext().startForegroundService(intent);
				}
				SaveToLocals.SaveMainTimerData(v.getContext());
			} else//widget timer
			{
				// A widget extend writes only the status, paused flag and due time; the widget's
				// stored length values stay as they were.
				Calendar c = Calendar.getInstance();

				c.add(Calendar.HOUR, Global.timerExtendHours);
				c.add(Calendar.MINUTE, Global.timerExtendMinutes);
				c.add(Calendar.SECOND, Global.timerExtendSeconds);

				Long timerDue = c.getTimeInMillis();

				Log.d("theclock", "FROM FIRE WIDGET ID:" + WidgetX);

				SharedPreferences.Editor editorWidget = v.getContext().getSharedPreferences("ixlatec.theclock.WidgetTimer", 0).edit();
				editorWidget.putBoolean("timerStatus_" + String.valueOf(WidgetX), true);
				editorWidget.putBoolean("timerPaused_" + String.valueOf(WidgetX), false);
				editorWidget.putLong("timerDue_" + String.valueOf(WidgetX), timerDue);
				editorWidget.apply();
			}

			finish();
	    }});
		
		buttonSetTime.setOnClickListener(new OnClickListener() {

		@Override
	     public void onClick(View v) {
			
			// The flag is cleared before the picker dialog opens.
			Global.openScrollTimerPicker = false;

			FragmentTransaction ft = getFragmentManager().beginTransaction();
		    // Any picker already shown under the same tag is removed first so that only one
		    // exists. Adding the transaction to the back stack lets back close the dialog before
		    // the activity.
		    Fragment prev = getFragmentManager().findFragmentByTag("TimePickerDialog");
		    if (prev != null) {
		        ft.remove(prev);
		    }
		    ft.addToBackStack(null);

		    // Create and show the dialog.
		    FragmentTimePicker newFragment = new FragmentTimePicker();
			
			newFragment.show(ft, "TimePickerDialog");
			
	    }});

				
			// In-app timers take their name from Global.timerName; widget fires use the name read
			// from the widget preferences in onCreate.
			if (timerNo < 40)
        	{
        		textTimerName.setText(Global.timerName[timerNo]);
        	}else{
        		textTimerName.setText(timerNameFromWidget);
        	}
		    
		    // The digits show zero until the first tick broadcast arrives.
		    textHour.setText(Global.toDigit(0));
			textMinute.setText(Global.toDigit(0));
			textSecond.setText(Global.toDigit(0));


			// Stop dismisses the alarm for good. The notification and status flags are cleared
			// before stopMusic, so the service teardown inside stopMusic finds the timer already
			// dismissed.
			buttonStop.setOnClickListener( new OnClickListener() {
			@Override
		     public void onClick(View v) {

				NotificationManager notificationManager = (NotificationManager) v.getContext().getSystemService(v.getContext().NOTIFICATION_SERVICE);
				notificationManager.cancel(timerNo +672);
				Log.d("Timer","Timer stopped:" + timerNo);
				if (timerNo < 40)
				{
					Global.timerInRunOrPaused[timerNo] = false;
					SaveToLocals.SaveTimerInRunOrPausedStatus(v.getContext());

					Global.timerWaitingToDismissed[timerNo] = false;
					SaveToLocals.SaveTimerDismissStatus(v.getContext());
				}
				else
				{
					//save dismissed, sothat the service does not service does not save the widget in timer.
					SaveToLocals.SaveTimerWidgetDismissStatus(v.getContext(), WidgetX, false);
				}

				stopMusic();
				// This flag is cleared only after stopMusic, which reads it to decide whether to
				// hand teardown to a service.
				Global.timerMusicStartedFromService = false;
				Vibrator v2 = (Vibrator) timerFireActivity.this.getSystemService(timerFireActivity.this.VIBRATOR_SERVICE);
				v2.cancel();

				Global.isTimerMusicRunning = false;
				SaveToLocals.SaveTimerMusicStatus(v.getContext());

				finish();

				stopCountDownTimerWidget();

				// Only an in-app timer's stop reopens MainActivity with fragmentID 2, and only
				// when it is not running. FLAG_ACTIVITY_NEW_TASK is needed because the start uses
				// the application context, which has no task.
				if (!Global.isMainActivityRunning && timerNo < 40) {
					Intent intent = new Intent();
					intent.putExtra("fragmentID", 2);
					intent.setClassName("ixlatec.theclock", "ixlatec.theclock.MainActivity");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					getApplicationContext().startActivity(intent);
				}
				
		     }});
			
			Global.timerFireActivityRunning = true;
        	if (timerNo < 40) {
				// The receivers are created here but registered in onResume and unregistered in
				// onPause, so the display updates only while the screen is in front. Exactly one
				// of the two tick receivers exists for each fire, chosen by timerNo.
				mainTimerBroadcast = new BroadcastReceiver() {
					@Override
					public void onReceive(Context context, Intent intent) {

							counter = counter + 1;
							// difference is the time since the due moment and is positive once the
							// timer has fired; the leading minus on the hour shows how long the
							// alarm is overdue.
							long difference = Calendar.getInstance().getTimeInMillis() - Global.timerDue[timerNo];
							Log.d("Timer", "Fire Activity Counter:" + counter);
							textHour.setText("-" + convertLongtoHour(difference));
							textMinute.setText(convertLongtoMin(difference));
							textSecond.setText(convertLongtoSecs(difference));

							NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
							// The timer's notification is cancelled again on every tick while this
							// screen shows.
							notificationManager.cancel(timerNo + 672);
					}
				};
			}else{
				widgetTimerBroadcast = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					counter = counter + 1;
					// The due time comes from the widget preferences on each tick; if the key is
					// missing it is 0, and difference becomes the whole current epoch time.
					long dueTime = getApplicationContext().getSharedPreferences("ixlatec.theclock.WidgetTimer", 0).getLong("timerDue_" + String.valueOf(WidgetX), 0);

					long difference = Calendar.getInstance().getTimeInMillis() - dueTime;
					Log.d("Timer", "Fire Activity Counter:" + counter);
					textHour.setText("-" + convertLongtoHour(difference));
					textMinute.setText(convertLongtoMin(difference));
					textSecond.setText(convertLongtoSecs(difference));

					NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
					notificationManager.cancel(WidgetX + 472);
				}
				};
			}
	}

	/**
	 * Whole hours in difference, passed to Global.toDigit; for example, 3725000 ms gives 1.
	 */
	private String convertLongtoHour(long difference)
	{
		long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(difference) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(difference)));
		long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(difference) - (TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(difference)));

		int diffHours = (int) TimeUnit.MILLISECONDS.toHours(difference);
		return Global.toDigit(diffHours);
	}

	/**
	 * Minutes left after the whole hours are removed: for 3725000 ms, toMinutes gives 62, minus
	 * 60, which is 2.
	 */
	private String convertLongtoMin(long difference)
	{
		long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(difference) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(difference)));
		long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(difference) - (TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(difference)));

		int diffHours = (int) TimeUnit.MILLISECONDS.toHours(difference);
		return Global.toDigit((int)diffMinutes);
	}

	/**
	 * Seconds left after the whole minutes are removed: 3725 minus 3720 is 5, so the three helpers
	 * give 1, 2 and 5.
	 */
	private String convertLongtoSecs(long difference)
	{
		long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(difference) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(difference)));
		long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(difference) - (TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(difference)));

		int diffHours = (int) TimeUnit.MILLISECONDS.toHours(difference);
		return Global.toDigit((int)diffSeconds);
	}
	
	/**
	 * Reports whether any WidgetTimer instance other than WidgetX has timerStatus true in the
	 * widget preferences; the result decides whether TimerService is still needed.
	 */
	private boolean checkOtherWidgets(Context context, int WidgetX)
	{
		SharedPreferences getTimerVars = context.getSharedPreferences("ixlatec.theclock.WidgetTimer", 0);
    	AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    	// Only widget ids that currently exist for the WidgetTimer provider are checked;
    	// preference entries of removed widgets are ignored.
    	int[] mAppWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context,WidgetTimer.class));
    	Boolean checkWidget = false;
    	for (int i : mAppWidgetIds)
    	{
    		Boolean timerStatus = getTimerVars.getBoolean("timerStatus_" + String.valueOf(i), false);
    		if (timerStatus && i != WidgetX)
        	{
        		checkWidget = true;
        	}
    	}
    	return checkWidget.booleanValue();
	}

	/**
	 * Compares the class name with each entry that ActivityManager.getRunningServices reports and
	 * returns on the first match.
	 */
	private boolean isMyServiceRunning(Class<?> serviceClass,Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Restores the alarm stream to the level saved in onCreate; the context argument is not used.
	 */
	private void SwitchBackToCurrentVolume(Context context)
	{
		audio.setStreamVolume(AudioManager.STREAM_ALARM, currentVolume, 0);
    }

    /**
     * Receivers are registered each time the screen returns to the front, matching the unregister
     * calls in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
		silenceAfterCounter = 0;

		{
			// finish_activity lets other parts of the app close this screen; RECEIVER_NOT_EXPORTED
			// limits the receiver to broadcasts from this app.
			broadcastReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					if (intent.getAction().equals("finish_activity")) {
						//lets finish this activity
						finish();
					}
				}
			};
			registerReceiver(broadcastReceiver, new IntentFilter("finish_activity"),Context.RECEIVER_NOT_EXPORTED);

		}
		// Only the tick receiver for this fire's kind was created in onCreate; the other reference
		// is null.
		registerReceiver(mainTimerBroadcast, new IntentFilter("main_timer_tick"), Context.RECEIVER_NOT_EXPORTED);
		registerReceiver(widgetTimerBroadcast, new IntentFilter("widget_timer_tick"), Context.RECEIVER_NOT_EXPORTED);
		Global.timerFireActivityRunning = true;
		// Removes the notification of each in-app timer that is neither running nor paused.
		for (int z = 0; z < Global.TimerCount;z++)
		{
			if (!Global.timerInRunOrPaused[z])
			{
				NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
				notificationManager.cancel(z +672);
			}

		}

    }

    /**
     * Leaving the foreground clears the running flags, persists the music status and releases the
     * wake lock, but it does not stop the sound.
     */
    @Override
    protected void onStop() {
        super.onStop();

		Global.timerFireActivityRunning = false;
		Global.isTimerMusicRunning = false;
		SaveToLocals.SaveTimerMusicStatus(this.getApplicationContext());
		timerStarted = false;
		try {
			if (mWakeLock.isHeld())
			{
				mWakeLock.release();
			}
		}catch (Exception e)
		{}
    }

	/**
	 * super.onBackPressed already finishes the activity; the rest stops the alarm and reopens the
	 * main screen, unless restart or extend has set isTimerExtended.
	 */
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();

		Global.isTimerMusicRunning = false;
		SaveToLocals.SaveTimerMusicStatus(this.getApplicationContext());
		try {
			if (mWakeLock.isHeld())
			{
				mWakeLock.release();
			}
		}catch (Exception e)
		{}

		if (!isTimerExtended) {
			//stop vibration
			Vibrator v2 = (Vibrator) timerFireActivity.this.getSystemService(timerFireActivity.this.VIBRATOR_SERVICE);
			v2.cancel();

			stopMusic();
			finish();
			timerStarted = false;

			stopCountDownTimerWidget();

			if (!Global.isMainActivityRunning && timerNo < 40) {
				Intent intent = new Intent();
				intent.putExtra("fragmentID", 2);
				intent.setClassName("ixlatec.theclock", "ixlatec.theclock.MainActivity");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getApplicationContext().startActivity(intent);
			}
		}
	}

	/**
	 * Pressing home leaves the same way as back: unless isTimerExtended is set, the sound stops
	 * and the activity finishes, so the alarm does not keep ringing behind another app.
	 */
	@Override
	protected void onUserLeaveHint()
	{
		super.onUserLeaveHint();

		Global.isTimerMusicRunning = false;
		SaveToLocals.SaveTimerMusicStatus(this.getApplicationContext());
		try {
			if (mWakeLock.isHeld())
			{
				mWakeLock.release();
			}
		}catch (Exception e)
		{
		}

		if (!isTimerExtended) {
			stopMusic();
			Vibrator v2 = (Vibrator) timerFireActivity.this.getSystemService(timerFireActivity.this.VIBRATOR_SERVICE);
			v2.cancel();

			finish();
			timerStarted = false;

			stopCountDownTimerWidget();

			if (!Global.isMainActivityRunning && timerNo < 40) {
				Intent intent = new Intent();
				intent.putExtra("fragmentID", 2);
				intent.setClassName("ixlatec.theclock", "ixlatec.theclock.MainActivity");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getApplicationContext().startActivity(intent);
			}
		}
	}


	/**
	 * Unregisters only the receivers that were created; each null check keeps a missing receiver
	 * from reaching unregisterReceiver.
	 */
	@Override
    protected void onPause() {
        super.onPause();

		Global.isTimerMusicRunning = false;
		Global.timerFireActivityRunning = false;
		SaveToLocals.SaveTimerMusicStatus(this.getApplicationContext());

		if (broadcastReceiver != null)
		{
			unregisterReceiver(broadcastReceiver);
		}

		if (mainTimerBroadcast != null)
		{
			unregisterReceiver(mainTimerBroadcast);
		}

		if (widgetTimerBroadcast != null)
		{
			unregisterReceiver(widgetTimerBroadcast);
		}

		if (timer != null)
		{
			timer.cancel();
		}
    }

    /**
     * Loads and starts mpTimer according to Global.soundTypeTimer: 1 is a ringtone, 2 a media
     * file, 3 a radio stream, and 4 to 6 are bundled tones chosen by a sub-setting; any other
     * value plays nothing. Each path sets alarm usage, prepares synchronously, loops unless
     * silence-after is 9, requests transient audio focus and starts.
     */
    private void startMusic()
	{
		int soundMode = Global.soundTypeTimer;

			switch (soundMode) {
				case 1://ringtone
					String ringTonePath = Global.ringtoneTimer;
					try {
						Uri path = Uri.parse(ringTonePath);
						mpTimer.setAudioAttributes(
								new AudioAttributes.Builder()
										.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
										.setUsage(AudioAttributes.USAGE_ALARM)
										.build());
						mpTimer.setDataSource(getApplicationContext(), path);
						// The ringtone's length is read before prepare, so it can serve as the
						// silence-after delay for setting 9.
						musicDuration = getMusicDuration(getApplicationContext(), path);
						mpTimer.prepare();
						if (Global.timerSilenceAfter != 9) {
							mpTimer.setLooping(true);
						}
						AudioAttributes attributes = new AudioAttributes
								.Builder()
								.setUsage(AudioAttributes.USAGE_ALARM)
								.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
								.build();
						AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
								.setAudioAttributes(attributes)
								.build();
						audio.requestAudioFocus(audioFocusRequest);
						mpTimer.start();
					} catch (Exception e) {
						// A failed setDataSource or prepare leaves MediaPlayer unable to accept a
						// new source; reset returns it to the idle state so the bundled fallback
						// resource can be loaded.
						mpTimer.reset();
						mpTimer.setAudioAttributes(
								new AudioAttributes.Builder()
										.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
										.setUsage(AudioAttributes.USAGE_ALARM)
										.build());

						// fall back to the bundled default tone
						Uri path = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886103");
						try {
							mpTimer.setDataSource(getApplicationContext(), path);
							musicDuration = getMusicDuration(getApplicationContext(), path);
							mpTimer.prepare();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						if (Global.timerSilenceAfter != 9) {
							mpTimer.setLooping(true);
						}
						AudioAttributes attributes = new AudioAttributes
								.Builder()
								.setUsage(AudioAttributes.USAGE_ALARM)
								.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
								.build();
						AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
								.setAudioAttributes(attributes)
								.build();
						audio.requestAudioFocus(audioFocusRequest);
						mpTimer.start();
					}
					break;
				case 2://mediafile
					try {
						// A media file follows the ringtone steps, but its track length is not
						// read, so musicDuration keeps its current value.
						Uri path = Uri.parse(Global.mediaTimer);
						mpTimer.setAudioAttributes(
								new AudioAttributes.Builder()
										.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
										.setUsage(AudioAttributes.USAGE_ALARM)
										.build());
						mpTimer.setDataSource(getApplicationContext(), path);
						mpTimer.prepare();
						if (Global.timerSilenceAfter != 9) {
							mpTimer.setLooping(true);
						}
						AudioAttributes attributes = new AudioAttributes
								.Builder()
								.setUsage(AudioAttributes.USAGE_ALARM)
								.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
								.build();
						AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
								.setAudioAttributes(attributes)
								.build();
						audio.requestAudioFocus(audioFocusRequest);
						mpTimer.start();
					} catch (Exception e) {
						// The media-file fallback loads the same bundled resource as the ringtone
						// fallback and reads its length.
						mpTimer.reset();
						//error playing media file
						mpTimer.setAudioAttributes(
								new AudioAttributes.Builder()
										.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
										.setUsage(AudioAttributes.USAGE_ALARM)
										.build());

						Uri path = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886103");
						try {
							mpTimer.setDataSource(getApplicationContext(), path);
							musicDuration = getMusicDuration(getApplicationContext(), path);
							mpTimer.prepare();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						if (Global.timerSilenceAfter != 9) {
							mpTimer.setLooping(true);
						}
						AudioAttributes attributes = new AudioAttributes
								.Builder()
								.setUsage(AudioAttributes.USAGE_ALARM)
								.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
								.build();
						AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
								.setAudioAttributes(attributes)
								.build();
						audio.requestAudioFocus(audioFocusRequest);
						mpTimer.start();
					}
					break;
				case 3://radio
					// The radio stream is not set to loop, and 45000 ms stands in for its length
					// because a stream has no fixed duration.
					String url = Global.timerRadioURL;
					try {
						mpTimer.setAudioAttributes(
								new AudioAttributes.Builder()
										.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
										.setUsage(AudioAttributes.USAGE_ALARM)
										.build());
						mpTimer.setDataSource(getApplicationContext(), Uri.parse(url));
						musicDuration = 45000;
						mpTimer.prepare();
						AudioAttributes attributes = new AudioAttributes
								.Builder()
								.setUsage(AudioAttributes.USAGE_ALARM)
								.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
								.build();
						AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
								.setAudioAttributes(attributes)
								.build();
						audio.requestAudioFocus(audioFocusRequest);
						mpTimer.start();
					} catch (Exception e) {
						// The radio fallback also loads the bundled resource and, unlike the
						// stream, loops unless silence-after is 9.
						mpTimer.reset();
						e.printStackTrace();

						mpTimer.setAudioAttributes(
								new AudioAttributes.Builder()
										.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
										.setUsage(AudioAttributes.USAGE_ALARM)
										.build());

						Uri path = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886103");
						try {
							mpTimer.setDataSource(getApplicationContext(), path);
							musicDuration = getMusicDuration(getApplicationContext(), path);
							mpTimer.prepare();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						if (Global.timerSilenceAfter != 9) {
							mpTimer.setLooping(true);
						}
						AudioAttributes attributes = new AudioAttributes
								.Builder()
								.setUsage(AudioAttributes.USAGE_ALARM)
								.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
								.build();
						AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
								.setAudioAttributes(attributes)
								.build();
						audio.requestAudioFocus(audioFocusRequest);
						mpTimer.start();
					}
					break;
				case 4://Alarm Loud tone
					mpTimer.setAudioAttributes(
							new AudioAttributes.Builder()
									.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
									.setUsage(AudioAttributes.USAGE_ALARM)
									.build());
					// Global.timerLoudTone picks one of five bundled resources by index 0 to 4;
					// each branch reads the resource's length before preparing it.
					switch (Global.timerLoudTone) {
						case 0:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886106"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886106"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 1:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886107"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886107"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 2:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886108"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886108"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 3:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886109"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886109"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 4:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886110"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886110"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						default:
							break;
					}
					if (Global.timerSilenceAfter != 9) {
						mpTimer.setLooping(true);
					}
					{
						AudioAttributes attributes = new AudioAttributes
								.Builder()
								.setUsage(AudioAttributes.USAGE_ALARM)
								.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
								.build();
						AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
								.setAudioAttributes(attributes)
								.build();
						audio.requestAudioFocus(audioFocusRequest);
					}
					mpTimer.start();
					break;
				case 5://alarm tone
					mpTimer.setAudioAttributes(
							new AudioAttributes.Builder()
									.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
									.setUsage(AudioAttributes.USAGE_ALARM)
									.build());
					// Global.timerTone picks one of three bundled resources by index 0 to 2.
					switch (Global.timerTone) {
						case 0:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886103"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886103"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 1:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886104"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886104"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 2:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886105"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886105"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						default:
							break;
					}
					if (Global.timerSilenceAfter != 9) {
						mpTimer.setLooping(true);
					}
					{
						AudioAttributes attributes = new AudioAttributes
								.Builder()
								.setUsage(AudioAttributes.USAGE_ALARM)
								.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
								.build();
						AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
								.setAudioAttributes(attributes)
								.build();
						audio.requestAudioFocus(audioFocusRequest);
					}
					mpTimer.start();
					break;
				case 6://music box
					mpTimer.setAudioAttributes(
							new AudioAttributes.Builder()
									.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
									.setUsage(AudioAttributes.USAGE_ALARM)
									.build());
					// Global.timerMusicBox picks one of ten bundled resources; choice 0 uses a
					// different resource when Global.userLevel is 2.
					switch (Global.timerMusicBox) {
						case 0:
							try {
								if (Global.userLevel == 2) {
									mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886089"));
									musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886089"));
								} else {
									mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886092"));
									musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886092"));
								}
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 1:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886093"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886093"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 2:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886094"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886094"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 3:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886095"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886095"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 4:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886096"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886096"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 5:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886097"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886097"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 6:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886098"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886098"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 7:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886099"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886099"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 8:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886100"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886100"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						case 9:
							try {
								mpTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886101"));
								musicDuration = getMusicDuration(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886101"));
								mpTimer.prepare();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							break;
						default:
							break;
					}
					if (Global.timerSilenceAfter != 9) {
						mpTimer.setLooping(true);
					}
					{
						AudioAttributes attributes = new AudioAttributes
								.Builder()
								.setUsage(AudioAttributes.USAGE_ALARM)
								.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
								.build();
						AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
								.setAudioAttributes(attributes)
								.build();
						audio.requestAudioFocus(audioFocusRequest);
					}
					mpTimer.start();
					break;
				default:
					break;
			}

	}
	
	/**
	 * Two teardown paths. When a service sounds the alarm, in-app timers use the MainTimerService
	 * helpers, while widget timers save the dismissed state, stop GlobalTimerMusic and cancel the
	 * WidgetTimer countdowns. Otherwise the ramp timer, silence-after countdown, vibration and
	 * local player are stopped, the service's action player is released, audio focus is given up
	 * and the alarm volume is restored.
	 */
	private void stopMusic()
	{
		if (comingFromNotification || Global.timerMusicStartedFromService) {
			if (timerNo < 40) {
				Global.isCounterRunningMain = false;
				mainTimerService.stopMusic(getApplicationContext());
				mainTimerService.stopVibrate(getApplicationContext());
			} else {
				//save dismissed, sothat the service does not service does not save the widget in timer.
				SaveToLocals.SaveTimerWidgetDismissStatus(getApplicationContext(), WidgetX, false);
				Global.isCounterRunningWidget = false;
				Global.timerMusicStartedFromService = false;
				GlobalTimerMusic.stopMusicCDT(getApplicationContext());
				GlobalTimerMusic.stopVibrateCDT(getApplicationContext());

				// Both WidgetTimer countdowns are static and may be null if never created, hence
				// the checks.
				if (WidgetTimer.cresCDTimerWidget != null) {
					WidgetTimer.cresCDTimerWidget.cancel();
				}
				if (WidgetTimer.silenceAfterTimerWidget != null) {
					WidgetTimer.silenceAfterTimerWidget.cancel();
				}
				// TimerService is stopped, and its notification WidgetX + 472 removed, only when
				// no other widget timer is running and the service is listed as running.
				if (!WidgetTimer.checkOtherWidgetsStatic(getApplicationContext(), WidgetX) && WidgetTimer.isMyServiceRunningStatic(TimerService.class, getApplicationContext())) {
					Intent intent = new Intent(getApplicationContext(), TimerService.class);
					getApplicationContext().stopService(intent);
					NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
					notificationManager.cancel(WidgetX +472);
				}

			}
		}
		else
			{
			if (myTimer != null) {
				myTimer.cancel();
			}
			if (silenceAfterTimerFire != null) {
				silenceAfterTimerFire.cancel();
			}

			Vibrator v = (Vibrator) timerFireActivity.this.getSystemService(timerFireActivity.this.VIBRATOR_SERVICE);
			v.cancel();

			try {
				// With soundTypeTimer 0, startMusic loaded nothing into mpTimer, so it is left
				// alone. Exceptions are caught and logged, so the remaining teardown still runs.
				if (Global.soundTypeTimer != 0) {
					mpTimer.stop();
					mpTimer.reset();
					mpTimer.release();
				}

				v.cancel();

			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				// The service's action player is stopped only if it is playing, then reset and
				// released in every case; exceptions are logged so the remaining teardown still
				// runs.
				if (MainTimerService.mpActionTimer != null) {
					if (MainTimerService.mpActionTimer.isPlaying()) {
						MainTimerService.mpActionTimer.stop();
					}
					MainTimerService.mpActionTimer.reset();
					MainTimerService.mpActionTimer.release();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}


			// Only in-app timers use UpdateTimers for their notification; widget notifications are
			// handled by the other path and by stopCountDownTimerWidget.
			if (timerNo < 40) {
				UpdateTimers.cancelTimerNotification(this.getApplicationContext());
			}
			// Audio focus is given up before the alarm volume is restored to currentVolume.
			audio.abandonAudioFocusRequest(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build());
			SwitchBackToCurrentVolume(this.getApplicationContext());
		}
	}

	private void stopCountDownTimerWidget()
	{
		// Runs only for widget fires: TimerService and its notification WidgetX + 472 are removed
		// when no other widget timer is running.
		if (timerNo >= 40) {
			if (!checkOtherWidgets(getApplicationContext(), WidgetX) && isMyServiceRunning(TimerService.class, getApplicationContext())) {
				Intent intent = new Intent(getApplicationContext(), TimerService.class);
				getApplicationContext().stopService(intent);
				NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
				notificationManager.cancel(WidgetX +472);
			}
		}
	}

    private void startVibrate()
	{
	}
	  
	  public static void setExtendMinutes(Context c)
	  {
		// A single unit is named only when the other two are zero. For example, 0 h 5 min 0 s
		// gives toLocale(5) plus the plural minutes word, and 0 h 0 min 1 s gives the singular
		// second. A mixed value such as 1 h 30 min 0 s falls through to
		// toDigit(1):toDigit(30):toDigit(0). If all three are 0, the first branch shows 0 with the
		// plural seconds word.
		String buttonText = Global.timerExtendHours==0 && Global.timerExtendMinutes==0?(Global.timerExtendSeconds==1?Global.toLocale(Global.timerExtendSeconds) + " " + c.getResources().getString(R.string.second_singular_lower):Global.toLocale(Global.timerExtendSeconds) + " " + c.getResources().getString(R.string.seconds_plural_lower)):
				Global.timerExtendHours==0 && Global.timerExtendSeconds==0?(Global.timerExtendMinutes==1?Global.toLocale(Global.timerExtendMinutes) + " " + c.getResources().getString(R.string.minute_singular_lower):Global.toLocale(Global.timerExtendMinutes) + " " + c.getResources().getString(R.string.minutes_plural_lower)):
						Global.timerExtendMinutes==0 && Global.timerExtendSeconds==0?(Global.timerExtendHours==1?Global.toLocale(Global.timerExtendHours) + " " + c.getResources().getString(R.string.hour_singular_lower):Global.toLocale(Global.timerExtendHours) + " " + c.getResources().getString(R.string.hours_plural_lower)):
								Global.toDigit(Global.timerExtendHours) + ":" + Global.toDigit(Global.timerExtendMinutes) + ":" + Global.toDigit(Global.timerExtendSeconds);
		buttonExtend.setText(buttonText );
	  }

		/**
		 * METADATA_KEY_DURATION is in milliseconds and is returned in milliseconds, so "183500"
		 * becomes 183500.
		 */
		public  int getMusicDuration(Context context,Uri uri) {
			// Failures from setDataSource pass to the caller. Long.parseLong throws
			// NumberFormatException if extractMetadata returns null for a missing duration key,
			// and finally still releases the retriever in either case.
			MediaMetadataRetriever mmr = new MediaMetadataRetriever();
			try {
				mmr.setDataSource(context, uri);
				String time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

				return (int) Long.parseLong(time);
			} finally {
				try {
					mmr.release();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

}
