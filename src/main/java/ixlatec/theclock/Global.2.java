package ixlatec.theclock;
import java.util.Calendar;

/**
 * Shared state for the whole app, held in static fields. Each group of arrays is parallel: one
 * index refers to the same alarm (0-99), timer (0-39) or list entry across every array in its
 * group. An index past an array's length throws ArrayIndexOutOfBoundsException.
 */
public class Global {
	public static int TimerCount;

	/**
	 * tabOrder, tabText and defaultTabOrder each hold 4 slots, and slot i in each refers to the
	 * same tab.
	 */
	public static int [] tabOrder = new int [4]; // Holds the Order of Chron, Timers, World Clock and Apha Clock tabs
	public static String [] tabText = new String [4]; // Holds the Order of Chron, Timers, World Clock and Apha Clock tabs Text
	public static int [] defaultTabOrder = new int [4]; // Holds the Default Order of Chron, Timers, World Clock and Apha Clock tabs

	public static boolean [] alarmPseudoInvisible = new boolean [100];

	/**
	 * Alarm-indexed arrays hold 100 slots, so alarm IDs must stay within 0-99.
	 */
	public static long [] alarmMillis = new long [100]; // set up array to hold triggered alarm's millis
    public static int [] AlarmFutureYear = new int [100];
    public static int [] AlarmFutureMonth = new int [100];
    public static int [] AlarmFutureDay = new int [100];
    public static boolean [] AlarmFutureDateSelected = new boolean [100];

	/**
	 * Calendar slots start out null until something assigns a Calendar to them.
	 */
	public static Calendar [] timerCalendar = new Calendar[30];
	public static Calendar [] currentCalendar = new Calendar[7]; // calendars to manipulate current time

	public static Calendar [] calendarArray = new Calendar [200];
	public static Calendar [] sortedCalendarArray = new Calendar [200];
	public static long [] calendarArrayMillis = new long [200];

	public static long [] alarmTimes = new long [100];
    public static long [] alarmTimesInMillis = new long [100];


	public static int [] TimeZoneIndex = new int[30];
	public static String [] TimeZoneCity = new String[30];
	public static String [] TimeZoneRegion = new String[30];

	public static Boolean saveOrSwitchOn = false; // true when editing an existing alarm, false when editing a new one
	/**
	 * The starting value of 500 is outside the 0-99 alarm index range.
	 */
	public static int AlarmNumberforToast = 500; // alarm number shown in the "alarm set" toast
	public static int tempZone = 0;

	public static int [] SetAlarmListMap = new int [230];
	public static int [] AlarmTodayTomorrowFlag = new int[100]; //Holds number of days after or before today (for determing: today/tomorrow/days left from today)
	public static int tempYearSet = 2319;
	public static int tempMonthSet = 1;
	public static int tempDaySet = 1;
	public static int tempHourSet = 12;
	public static int tempMinSet = 0;

	public static String [] alarmBackgroundListUri = new String [30];
	public static int [] alarmBackgroundTextColor = new int [30];

	public static int [] AlarmExactYear = new int [100];
	public static int [] AlarmExactMonth = new int [100];
	public static int [] AlarmExactDay = new int [100];

	public static boolean [] IsAlarmSnoozed = new boolean [100];
	public static long [] snoozeMillis = new long [100];
	public static String [] AlarmBackgroundUri = new String [100];
	public static int [] AlarmBackgroundTextColor = new int [100];

 	public static int [] AlarmHour = new int [100];
	/**
	 * This is a boxed Boolean array, so every slot starts as null, not false. Unboxing a slot
	 * before it is set throws NullPointerException.
	 */
	public static Boolean [] AlarmAMPM = new Boolean [100];
	public static int [] AlarmMinute = new int [100];
	public static boolean [] AlarmActive = new boolean [100];

	public static boolean [] AlarmRepeatMon = new boolean [100];
	public static boolean [] AlarmRepeatTue = new boolean [100];
	public static boolean [] AlarmRepeatWed = new boolean [100];
	public static boolean [] AlarmRepeatThu = new boolean [100];
	public static boolean [] AlarmRepeatFri = new boolean [100];
	public static boolean [] AlarmRepeatSat = new boolean [100];
	public static boolean [] AlarmRepeatSun = new boolean [100];
	public static int [] AlarmMath = new int [100];
	public static boolean [] AlarmMediaFromBackup = new boolean [100];

	public static boolean [] AlarmInSilentMode = new boolean [100];

	public static boolean isRadioClicked = false;
    public static int i1 = 0;
    public static int i2 = 0;
	public static int i3 = 0;
	public static int i4 = 0;
	public static int i5 = 0;
	public static int i6 = 0;
	public static int i7 = 0;
	/**
	 * The inner Boolean slots also start as null. All 7 days of an alarm must be set before any of
	 * them is read as a boolean.
	 */
	public static Boolean [][] IsDaySkipped = new Boolean [100][7]; // 7 spaces for each day of the week
	/**
	 * Boxed Boolean slots start as null, so set them before reading them as true or false.
	 */
	public static Boolean [] skipNext = new Boolean[100];
	public static Boolean [] IsSundaySkipped = new Boolean[100];
	public static String [] AlarmRadioTitle = new String [100];
	public static String [] AlarmRadioURL = new String [100];
	public static int [] AlarmRadioIndex = new int [100];

	public static String [] radioTitles = new String[100];
	public static String [] radioURLs = new String[100];
	public static String [] AlarmSpotifyTrackName = new String [100];
	public static String [] AlarmSpotifyArtistName = new String [100];

	public static String [] AlarmName = new String [100];
	public static int [] AlarmSoundType = new int [100];

	// Pro billing prices
	public static float priceWeekly2026Amount = 0f;
	public static float priceYearly2026Amount = 0f;
	public static float priceYearlySpecial2026Amount = 0f;
	public static String priceCurrency2026 = "";
	/**
	 * The price fields keep their starting values of 0 until the server prices arrive. Check this
	 * flag before showing or using them.
	 */
	public static boolean pricesReceivedFromServer = false;

	// Pro clock face purchase tracking, one entry per clock face
	public static boolean[] isClockFacePurchased = new boolean[50];
	// Clock faces that are free
	public static boolean[] isClockFaceFree = new boolean[50];

	// Spotify Web API — user data
	public static String[] spotifyRecentlyPlayedTrackName = new String[10];
	/**
	 * Parallel to spotifyRecentlyPlayedTrackName, so entry i in each recently-played array
	 * describes the same track, for up to 10 tracks.
	 */
	public static String[] spotifyRecentlyPlayedTrackUri = new String[10];
	public static String[] spotifyRecentlyPlayedTrackArtist = new String[10];
	public static String[] spotifyRecentlyPlayedTrackAlbum = new String[10];
	public static String[] spotifyRecentlyPlayedTrackImageURL = new String[10];

	/**
	 * The four playlist arrays are parallel and hold up to 20 playlists.
	 */
	public static String[] spotifyUserPlaylistName = new String[20];
	public static String[] spotifyUserPlaylistUri = new String[20];
	public static String[] spotifyUserPlaylistOwner = new String[20];
	public static String[] spotifyUserPlaylistImageURL = new String[20];

	public static String[] spotifyUserTopTrackName = new String[10];
	public static String[] spotifyUserTopTrackUri = new String[10];
	public static String[] spotifyUserTopTrackArtist = new String[10];
	public static String[] spotifyUserTopTrackAlbum = new String[10];
	public static String[] spotifyUserTopTrackImageURL = new String[10];

	// Spotify search results
	public static String[] spotifySearchResultTrackName = new String[20];
	public static String[] spotifySearchResultTrackUri = new String[20];
	public static String[] spotifySearchResultArtist = new String[20];
	public static String[] spotifySearchResultImageURL = new String[20];

	// Spotify recommended playlists
	public static String[] spotifyRecommendedPlaylistName = new String[10];
	public static String[] spotifyRecommendedPlaylistAMPN = new String[10];
	public static String[] spotifyRecommendedPlaylistImageURL = new String[10];

	public static String [] AlarmRingtone = new String [100]; // Ringtone URI per alarm
	public static String [] AlarmMedia = new String [100]; // Playlist URI per alarm
	public static int [] AlarmSnooze = new int [100];
	public static int [] AlarmVolume = new int [100];
	public static int [] AlarmVolumeCres = new int [100];
	public static int [] AlarmVibrate = new int [100];

	// For Alarm Editing
	public static int AlarmInEdit = 0; // Holds ID of Alarm we are currently editing

    // For timer use
	public static int [] timerTempHour = new int [40];
	public static int [] timerTempMinute = new int[40];
	public static int [] timerTempSecond = new int[40];
	/**
	 * Timer-indexed arrays hold 40 slots, so timer indexes must stay within 0-39.
	 */
	public static int [] timerHour = new int [40];
	public static int [] timerMinute = new int[40];
	public static int [] timerSecond = new int[40];
	public static String [] timerName = new String[40];

	public static int timerVolumeCres = 0;
	public static int timerVibrate = 0;

	public static int testInt = 0;
    public static int [] timerProgress = new int[40];
	public static long [] originalMillis = new long[40]; //Original Millis of Timer set
	// arrays for pause
	public static Boolean [] timerInRun = new Boolean[40];
	public static Calendar [] initialCal = new Calendar[40]; // Initial calender to keep calender object

	/**
	 * buttonPauseStatus and timerStopped are boxed Booleans and start as null, unlike the
	 * primitive boolean arrays around them, which start as false.
	 */
	public static Boolean [] buttonPauseStatus = new Boolean[40];
	public static Boolean [] timerStopped = new Boolean[40];
	public static boolean [] timerWaitingToDismissed = new boolean[40];

	public static int [] timerPausedHour = new int[40];
	public static int [] timerPausedMinute = new int[40];
	public static int [] timerPausedSecond = new int[40];
	public static String [] timerLastMillisInPause = new String[40];

	// arrays for stopped
	public static boolean [] timerInRunOrPaused = new boolean[40];
	public static int [] timerNewHour = new int[40];
	public static int [] timerNewMinute = new int[40];
	public static int [] timerNewSecond = new int[40];

	public static boolean [] timerPaused = new boolean[40];
	public static long [] timerDue = new long[40];// due time in millis

    /**
     * isTimerNumberTaken is parallel to timerNumber, with one flag per timer number.
     */
    public static int [] timerNumber = new int [40]; // holds each timer's original number
	public static boolean [] isTimerNumberTaken = new boolean[40];

	// for Chron and Tours
	public static Boolean ChronStarted = false;
	public static Boolean ChronPaused = false;
	public static Boolean ChronReset = false;
	public static String [] tourTime = new String[100];
	public static String [] totalTourTime = new String[100];
	public static int chronTourCount = 0;


	public static int [] AlarmBackGround = new int [100];
	public static int defaultAlarmBackGround = 1; // default background for new alarms
	public static int tempAlarmBackGround = 1; // background chosen while editing, before the update is complete




	public static boolean [] showSecondsOnBedClock = new boolean [2]; // one flag for each bed clock

	public static long startMillis = 0;
	public static long xMillis = 0;
	public static long nowMillis = 0; //set to 0 for initial count
	public static long pauseMillis = 0; //set to 0 for initial count

	public static int selectedTheme = 0; // index of the selected theme

	public static int [] AlarmLoudTone = new int [100];
	public static int [] AlarmSoundProfile = new int [100];
	public static int [] AlarmMusicBox = new int [100];

	public static int [] silenceAfter = new int[100];
	public static int currentFiringAlarmRemainingSnooze = 0;

	public static Boolean randomThemeAtStartup = false; // if set, a new theme is chosen at startup

	/**
	 * notificationsEnable and NotString are parallel, with 3 entries each.
	 */
	public static boolean [] notificationsEnable = new boolean[3];
	public static String [] NotString = new String[3];

	public static Boolean remindAlarms = false;
	public static Boolean mainInitialSet = false;
	public static int silenceAlarmsAfter = 0;
	public static Boolean isClock12Hour = false;
	public static Boolean isUnitsImperial = false;
	public static Boolean keepScreenOnforChron = false;
	public static Boolean useVolumeButtonsForChron = false;
	public static boolean isMainActivityRunning = false;

	public static int [] TimeZoneAlphIndex = new int[200]; // Index used for Alphabetical Cities View
    public static int [] AlarmSoundListItem = new int[100]; // Holds the selected sound list item per alarm

	/**
	 * The three ownMusic arrays are parallel, with up to 25 tracks.
	 */
	public static String[] ownMusicTitle = new String[25];
	public static String[] ownMusicArtist = new String[25];
	public static String[] ownMusicUri = new String[25];

	public static String[] premiumMusicTitle = new String[25];
	public static String[] premiumMusicArtist = new String[25];
	public static String[] premiumRingtonesArtist= new String[14];
	public static String[] premiumRingtonesTitle = new String[14];
    public static String[] premiumLoudtonesArtist = new String[7];
    public static String[] premiumLoudtonesTitle = new String[7];

	public static String[] premiumMusicUrl = new String[25];
	public static String[] premiumMusicUri = new String[25];
	public static String[] premiumRingtonesUrl = new String[14];
	/**
	 * Premium ringtones have 14 slots, loudtones 7 and music 25. Within each kind, the Url,
	 * Downloaded, Downloading and DownloadStatus arrays share the same index.
	 */
	public static boolean[] isPremiumRingtonesDownloaded= new boolean[14];

    public static String[] premiumLoudtonesUrl = new String[7];
	public static boolean[] isPremiumMusicDownloaded = new boolean[25];
	public static boolean[] isPremiumLoudtonesDownloaded = new boolean[7];

	public static boolean[] isPremiumMusicDownloading = new boolean[25];
	public static boolean[] isPremiumRingtonesDownloading= new boolean[14];
	public static boolean[] isPremiumLoudtonesDownloading = new boolean[7];

	/**
	 * spotifyTitles, spotifyURIs and spotifyImageURLs are parallel, with up to 25 entries.
	 */
	public static String[] spotifyTitles = new String[25];
	public static String[] spotifyURIs = new String[25];
	public static String[] spotifyImageURLs = new String[25];

	public static int [] premiumMusicDownloadStatus  = new int[25];
	public static int [] premiumRingtonesDownloadStatus = new int[14];
    public static int [] premiumLoudtonesDownloadStatus = new int[7];

	public static boolean [] isTimerExtended = new boolean [40]; // true if it was extended adding more time to it. Not true, if it was repeated.

    public static int tempAlarmID=7;
	public static int countryCode=0;



	/**
	 * position must be 0-9. Anything else throws ArrayIndexOutOfBoundsException because both
	 * lookup arrays have exactly 10 entries.
	 */
	public static String getMusicBoxTitle(int position) { // pass value 0-9, and return a string about the MusicBox (if its 0, it will return Morning Glory)
		String musicBoxTitle;
		String[] musicBoxTitleArray = {
				"Morning Glory",
				"Music Box Dancer",
				"Rainbow Forest",
				"Tis the Season",
				"7th Floor Tango",
				"Runaway",
				"Kiss the sky",
				"Thinking Positive",
				"Love in first sight",
				"The first Noel"
		};
		// Artist i belongs to title i, so both arrays must keep the same order and length.
		String[] musicBoxArtistArray = {
				"Popular Sounds",
				"Frank Millis",
				"Quincas Moreira",
				"Nate Blaze",
				"Silent Partner",
				"MBNN",
				"Aakash Gandhi",
				"Popular Sounds",
				"Popular Sounds",
				"Popular Sounds"
		};

		// Builds "<title> - <artist>". For example, position 0 gives "Morning Glory - Popular
		// Sounds".
		musicBoxTitle = musicBoxTitleArray[position] + " - " + musicBoxArtistArray[position];
		return musicBoxTitle;
	}

	/**
	 * position must be 0-19. The lookup arrays hold 20 entries, fewer than the 25 slots of the
	 * premiumMusic arrays above.
	 */
	public static String getPremiumMusicTitle(int position) { // pass value 0-19, and return the premium track's title and artist
		String premiumTitle;
		String[] premiumMusicTitleArray = {
				"Journey \ud83c\udf05\ud83d\udc95",
				"Garden \ud83d\udc90\ud83c\udf38",
				"Hiking \ud83c\udfd5\ud83e\uddd7",
				"We are one \ud83d\udc69\u200d\ud83d\udc67",
				"Good times \ud83d\udd59\ud83c\udfdf\ufe0f",
				"Happy life \ud83c\udfd6\ufe0f\ud83c\udfa1",
				"Just stay \ud83d\ude82\ud83e\ude90",
				"Warm memories \ud83e\uddf3\ud83e\ude81",
				"Freedom \ud83d\udeb2\u26f1\ufe0f",
				"Breeze \ud83c\udf43\u26f5",
				"Happy \ud83d\ude04\ud83c\udf54",
				"Borderless \u2708\ufe0f\ud83e\udd85",
				"Si Sen\u0303orita \u2764\ufe0f\ud83c\udfbc",
				"Lights \ud83d\udd6f\ufe0f\u2b50",
				"Way to dream \ud83c\udf6d\ud83e\uddff",
				"Feel good \ud83e\uddf8\ud83d\ude4f",
				"One step closer \u23f3\ud83c\udfb9",
				"Growing up \ud83e\udd8b\ud83e\udee7",
				"Purpose \ud83c\udfc4\ud83c\udfb3",
				"Heavenly \ud83c\udfb5\ud83c\udfd6\ufe0f"};

		// Artist i belongs to title i, so the arrays must keep the same order and length.
		String[] premiumMusicArtistArray = {
				"Roa",
				"Sakura Girl",
				"Scandinavianz",
				"Vexento",
				"Axon ID",
				"Fredji",
				"Aakash Gandhi",
				"Keys of moon",
				"Roa",
				"Scandinavianz",
				"Mike Leite",
				"Aakash Gandhi",
				"Chris Haugen",
				"Sakura Girl",
				"Keys of moon",
				"MBB",
				"Aakash Gandhi",
				"Scott Buckley",
				"Jonny Easton",
				"Aakash Gandhi"
		};

		String[] premiumMusicUrlArray = {
				"https://www.clockvendor.example/sounds/roa_journey.mp3",
				"https://www.clockvendor.example/sounds/sakura_girl_garden.mp3",
				"https://www.clockvendor.example/sounds/scandinavianz_hiking.mp3",
				"https://www.clockvendor.example/sounds/vexento_we_are_one.mp3",
				"https://www.clockvendor.example/sounds/ason_id_good_times.mp3",
				"https://www.clockvendor.example/sounds/fredji_happy_life.mp3",
				"https://www.clockvendor.example/sounds/aakash_gandhi_just_stay.mp3",
				"https://www.clockvendor.example/sounds/keys_of_moon_warm_memories.mp3",
				"https://www.clockvendor.example/sounds/roa_freedom.mp3",
				"https://www.clockvendor.example/sounds/scandinavianz_breeze.mp3",
				"https://www.clockvendor.example/sounds/mike_leite_happy.mp3",
				"https://www.clockvendor.example/sounds/aakash_gandhi_borderless.mp3",
				"https://www.clockvendor.example/sounds/chris_haugen_si_senorita.mp3",
				"https://www.clockvendor.example/sounds/sakura_girl_lights.mp3",
				"https://www.clockvendor.example/sounds/keys_of_moon_way_to_dream.mp3",
				"https://www.clockvendor.example/sounds/mbb_feel_good.mp3",
				"https://www.clockvendor.example/sounds/aakash_gandhi_one_step_closer.mp3",
				"https://www.clockvendor.example/sounds/scott_buckley_growing_up.mp3",
				"https://www.clockvendor.example/sounds/jonny_easton_purpose.mp3",
				"https://www.clockvendor.example/sounds/aakash_gandhi_heavenly.mp3"
		};

		// Builds "<title> - <artist>". The title keeps any non-ASCII characters exactly as written
		// in the array.
		premiumTitle = premiumMusicTitleArray[position] + " - " + premiumMusicArtistArray[position];
		return premiumTitle;

}

	/**
	 * Returns 0 when TimerCount is 0. TimerCount above 40 throws ArrayIndexOutOfBoundsException
	 * because timerInRun has 40 slots.
	 */
	public static int getNumberOfActiveTimers() {
		// Counts how many timers are currently being timed (running/active) in our timer array
		int countActiveTimers = 0;
		// Only slots below TimerCount are counted, so timers stored at higher indexes are ignored.
		for (int t = 0; t < Global.TimerCount; t++)	{
			// Unboxing here throws NullPointerException if this slot was never assigned a Boolean.
			if (Global.timerInRun[t])
				countActiveTimers++;
		}
		return countActiveTimers;
	}


}
