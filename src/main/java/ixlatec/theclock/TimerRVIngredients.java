/*
 * Plain field holder for one timer's state, with no behaviour of its own: its number and name,
 * status flags, several hour-minute-second triples and a due time.
 */
package ixlatec.theclock;

public class TimerRVIngredients {

    int timerRV_timerNumber;
    boolean timerRV_timerInRun;
    boolean timerRV_timerPaused;
    boolean timerRV_timerStopped;
    boolean timerRV_timerInRunOrPaused;
    String timerRV_timerName;
    int timerRV_timerHour;
    int timerRV_timerMinute;
    int timerRV_timerSecond;
    int timerRV_timerNewHour;
    int timerRV_timerNewMinute;
    int timerRV_timerNewSecond;
    int timerRV_timerTempHour;
    int timerRV_timerTempMinute;
    int timerRV_timerTempSecond;
    long timerRV_timerDue;

}
