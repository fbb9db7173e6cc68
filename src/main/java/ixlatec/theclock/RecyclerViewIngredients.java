package ixlatec.theclock;

/*
To Simulate the data structure that will be used to construct the RecyclerView Alarm List
*/

public class RecyclerViewIngredients {
    String title;
    Boolean alarmActive;
    int IconId;
    int DeleteIconId;
    /**
     * These are Boolean wrappers, so unset fields are null and unboxing them throws
     * NullPointerException.
     */
    Boolean alarmRepeatThuRV;
    Boolean alarmRepeatFriRV;
    Boolean alarmRepeatSatRV;
    Boolean alarmRepeatWedRV;
    Boolean alarmRepeatSunRV;
    Boolean alarmRepeatTueRV;
    Boolean alarmRepeatMonRV;
    Boolean AMPM;
    int alarmSoundType;
    Boolean alarmFutureDateSelected;
    int rvTodayTomorrow;
    int alarmFutureDay;
    int alarmFutureMonth;
    int alarmFutureYear;
    String rvAlarmName;
    boolean hasMath;
    boolean hasVibration;
}
