/*
 * Shows the world-city rows used by the zone pickers, and a tap configures one instance of the
 * digital single-zone widget. Binding builds each row from the list given to the constructor, with
 * a cleaned-up city label, the time in that row's zone and an offset text from Global. The region
 * ID is kept in a hidden view for the click listener. The tap reads the widget ID from the
 * "WorldTime" preferences and writes zone, city and region entries keyed by it. It then redraws
 * the digital widget, returns RESULT_OK to its configure activity and closes the hosting activity.
 */
package ixlatec.theclock;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class GlobalZonesAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of the offset text and the preferences, and cast to Activity on tap, so it has to be
     * the Activity that shows this list.
     */
    private Context context;

    GlobalZonesClass current;
    private LayoutInflater inflater;
    /**
     * The constructor stores the given list as is, and bind and count read it by position, so a
     * null list fails on first use.
     */
    List<GlobalZonesClass> data = Collections.emptyList();

    public GlobalZonesAdapter3(Context context, List<GlobalZonesClass> data){
        this.context=context;
        inflater = LayoutInflater.from(context);
        this.data=data;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.global_zone_row, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        GlobalZonesClass currentClass = data.get(position);

        String CityName = currentClass.CityName;
        // Splitting "X, X, Y" on commas gives "X", " X", " Y"; the second part without its first
        // character is "X", equal to the first, so the row reads "X, Y".
        String[] parts = CityName.split(",");
        String secondPart = parts[1];
        String secondPartTrimmed = secondPart.substring(1, secondPart.length());
        // parts[2] is only used once the length check has passed, since it is tested first.
        if(parts.length > 2 && parts[0].equals(secondPartTrimmed)){
            myHolder.textCityName.setText(parts[0] + "," + parts[2]);
        }else{
            myHolder.textCityName.setText(currentClass.CityName);
        }


        // The row keeps its region ID here only so the tap handler can read it; the view is GONE
        // and takes no space.
        myHolder.textInvisible.setText(currentClass.RegionName);
        myHolder.textInvisible.setVisibility(View.GONE);



        Calendar now = Calendar.getInstance();

        // "EEE, hh:mm a" prints for example "Tue, 09:30 PM", and "EEE, HH:mm" prints "Tue, 21:30";
        // day and AM/PM names come from the default locale.
        if(Global.isClock12Hour){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, hh:mm a");

            // While Global gives -2 for Sao Paulo its row is formatted in the Buenos Aires zone,
            // and while it gives -3 for Campo Grande its row uses the Caracas zone; all other rows
            // use their own region ID.
            if(currentClass.RegionName.equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo")==-2){
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
            }else if(currentClass.RegionName.equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande")==-3){
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
            }else{
                // For an unrecognised ID, TimeZone.getTimeZone returns GMT, so the row shows UTC
                // time.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(currentClass.RegionName));
            }

            String time = simpleDateFormat.format(now.getTime());
            myHolder.textTime.setText(time);

            myHolder.textRegionName.setText(Global.getTimeZoneBehindAheadWithText(context,currentClass.RegionName));

        }else{
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, HH:mm");

            if(currentClass.RegionName.equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo")==-2){
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
            }else if(currentClass.RegionName.equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande")==-3){
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
            }else{
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(currentClass.RegionName));
            }

            String time = simpleDateFormat.format(now.getTime());
            myHolder.textTime.setText(time);
            // The offset text always uses the row's own region ID, even when the time above was
            // formatted in a substituted zone.
            myHolder.textRegionName.setText(Global.getTimeZoneBehindAheadWithText(context,currentClass.RegionName));

        }



    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Views are found once per inflated row, and the listener set here acts on whichever item the
     * holder was last bound to.
     */
    class MyHolder extends RecyclerView.ViewHolder{

        TextView textCityName, textTime, textRegionName,textInvisible;

        public MyHolder(View itemView) {
            super(itemView);
            textCityName= (TextView) itemView.findViewById(R.id.textCityName);
            textTime= (TextView) itemView.findViewById(R.id.textTime);
            textRegionName=(TextView) itemView.findViewById(R.id.textRegionName);
            textInvisible=(TextView) itemView.findViewById(R.id.textInvisible);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();



                    String temp = textCityName.getText().toString();
                    String[] parts = temp.split(",");
                    // The text before the first comma becomes the stored city, for example "X"
                    // from "X, Y".
                    String cityname = parts[0];


                    int mAppWidgetId = 0;
                    SharedPreferences sharedPref = context.getSharedPreferences("WorldTime", Context.MODE_PRIVATE);
                    // The widget being configured is the one whose ID was saved under "widgetID";
                    // if none was saved, 0 is used.
                    mAppWidgetId = sharedPref.getInt("widgetID", 0);

                    SharedPreferences mPrefs = context.getSharedPreferences("WorldTime", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = mPrefs.edit();
                    // Each key ends with the widget ID, so widget 7 stores "zone_7", "City_7" and
                    // "Region_7" and does not overwrite other widgets' choices.
                    ed.putInt("zone_" + String.valueOf(mAppWidgetId), 1125);
                    ed.putString("City_" + String.valueOf(mAppWidgetId), cityname);
                    ed.putString("Region_" + String.valueOf(mAppWidgetId), textInvisible.getText().toString());

                    // apply() makes the new values visible in memory at once; the write to disk
                    // finishes in the background.
                    ed.apply();


                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(v.getContext());
                    // Redraws this widget right away, after the new values are in place.
                    WidgetSingleWTDigital.updateAppWidget(v.getContext(), appWidgetManager, mAppWidgetId);

                    if(WidgetSingleWTDigitalConfigureActivity.instance3 != null){
                        try {
                            Intent resultValue = new Intent();
                            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                            // The widget host only adds the widget if the configure activity ends
                            // with RESULT_OK and the widget ID in EXTRA_APPWIDGET_ID.
                            WidgetSingleWTDigitalConfigureActivity.instance3.setResult(Activity.RESULT_OK, resultValue);
                            WidgetSingleWTDigitalConfigureActivity.instance3.finish();
                        } catch (Exception e) {
                        }
                    }

                    // The cast needs this adapter to have been built with an Activity as its
                    // context.
                    Context mContext2 = context;
                    ((Activity)mContext2).finish();

                }
            });

        }



    }
}
