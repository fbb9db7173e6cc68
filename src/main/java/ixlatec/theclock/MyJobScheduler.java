/*
 * Runs as a scheduled Android job that redraws every placed home-screen widget of ten widget
 * provider classes. For each provider it asks the widget manager for that provider's widget ids
 * and passes them to onUpdate on a newly created provider instance, reusing the provider's own
 * drawing code. All work happens synchronously inside onStartJob.
 */
package ixlatec.theclock;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

/**
 * The platform creates this service and calls onStartJob when a job scheduled against it becomes
 * due.
 */
public class MyJobScheduler extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // refresh all instances of each widget provider
        ComponentName provider = new ComponentName(getApplicationContext(), WidgetDigitalS9.class);
        AppWidgetManager appMan = AppWidgetManager.getInstance(getApplicationContext());
        // Ids are looked up per provider class, so each onUpdate call receives only the widgets
        // that provider draws.
        int widgetIds[] = appMan.getAppWidgetIds(provider);
        // The provider is instantiated directly instead of being reached through a broadcast, so
        // its onUpdate runs at once with the application context.
        new WidgetDigitalS9().onUpdate(getApplicationContext(),
            AppWidgetManager.getInstance(getApplicationContext()),widgetIds);

        // The same three steps repeat for each remaining provider, reusing the provider, appMan
        // and widgetIds variables, so a new widget type needs another block like this one.
        provider = new ComponentName(getApplicationContext(), WidgetAnalogClockSmall.class);
        appMan = AppWidgetManager.getInstance(getApplicationContext());
        widgetIds = appMan.getAppWidgetIds(provider);
        new WidgetAnalogClockSmall().onUpdate(getApplicationContext(),
            AppWidgetManager.getInstance(getApplicationContext()),widgetIds);

        provider = new ComponentName(getApplicationContext(), WidgetCalendar5.class);
        appMan = AppWidgetManager.getInstance(getApplicationContext());
        widgetIds = appMan.getAppWidgetIds(provider);
        new WidgetCalendar5().onUpdate(getApplicationContext(),
            AppWidgetManager.getInstance(getApplicationContext()),widgetIds);

        provider = new ComponentName(getApplicationContext(), WidgetCalendar6.class);
        appMan = AppWidgetManager.getInstance(getApplicationContext());
        widgetIds = appMan.getAppWidgetIds(provider);
        new WidgetCalendar6().onUpdate(getApplicationContext(),
            AppWidgetManager.getInstance(getApplicationContext()),widgetIds);

        provider = new ComponentName(getApplicationContext(), WidgetDigitalClock.class);
        appMan = AppWidgetManager.getInstance(getApplicationContext());
        widgetIds = appMan.getAppWidgetIds(provider);
        new WidgetDigitalClock().onUpdate(getApplicationContext(),
            AppWidgetManager.getInstance(getApplicationContext()),widgetIds);

        provider = new ComponentName(getApplicationContext(), WidgetSingleWTAnalogLarge.class);
        appMan = AppWidgetManager.getInstance(getApplicationContext());
        widgetIds = appMan.getAppWidgetIds(provider);
        new WidgetSingleWTAnalogLarge().onUpdate(getApplicationContext(),
            AppWidgetManager.getInstance(getApplicationContext()),widgetIds);

        provider = new ComponentName(getApplicationContext(), WidgetSingleWTDigital.class);
        appMan = AppWidgetManager.getInstance(getApplicationContext());
        widgetIds = appMan.getAppWidgetIds(provider);
        new WidgetSingleWTDigital().onUpdate(getApplicationContext(),
            AppWidgetManager.getInstance(getApplicationContext()),widgetIds);

        provider = new ComponentName(getApplicationContext(), WidgetWorldTime7.class);
        appMan = AppWidgetManager.getInstance(getApplicationContext());
        widgetIds = appMan.getAppWidgetIds(provider);
        new WidgetWorldTime7().onUpdate(getApplicationContext(),
            AppWidgetManager.getInstance(getApplicationContext()),widgetIds);

        provider = new ComponentName(getApplicationContext(), WidgetWorldTime8.class);
        appMan = AppWidgetManager.getInstance(getApplicationContext());
        widgetIds = appMan.getAppWidgetIds(provider);
        new WidgetWorldTime8().onUpdate(getApplicationContext(),
            AppWidgetManager.getInstance(getApplicationContext()),widgetIds);

        provider = new ComponentName(getApplicationContext(), WidgetBigCalendar.class);
        appMan = AppWidgetManager.getInstance(getApplicationContext());
        widgetIds = appMan.getAppWidgetIds(provider);
        new WidgetBigCalendar().onUpdate(getApplicationContext(),
            AppWidgetManager.getInstance(getApplicationContext()),widgetIds);

        // Returning false tells the scheduler that no work continues in the background, so the job
        // counts as complete and jobFinished need not be called.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to retry the job later if it is stopped before
        // finishing.
        return true;
    }
}
