/*
 * Fills a RecyclerView of world cities, each row showing a city label, the current day and time in
 * that city's zone, and an offset text from Global. The list comes in through the constructor and
 * is read by position on every bind. The row's region ID is also kept in a hidden TextView so the
 * holder's click listener can read it back. A tap appends the city and region to the next slot of
 * the Global time-zone arrays and saves them through SaveToLocals. It then finishes the zone-list
 * activity and the activity passed in as context, so that context must be an Activity.
 */
package ixlatec.theclock;

import android.app.Activity;
import android.content.Context;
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

public class GlobalZonesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for the offset text during bind and cast to Activity on tap, so it has to be the
     * hosting Activity.
     */
    private Context context;

    GlobalZonesClass current;
    private LayoutInflater inflater;
    /**
     * The constructor assigns the caller's list directly, and getItemCount and onBindViewHolder
     * read it, so it must not be null.
     */
    List<GlobalZonesClass> data = Collections.emptyList();

    public GlobalZonesAdapter(Context context, List<GlobalZonesClass> data){
        this.context=context;
        inflater = LayoutInflater.from(context);
        this.data=data;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.global_zone_row, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        GlobalZonesClass currentClass = data.get(position);

        String CityName = currentClass.CityName;
        // CityName needs at least one comma. The part after it loses its first character before
        // the comparison. When it then matches the first part and a third part exists, "X, X, Y"
        // is shown as "X, Y".
        String[] parts = CityName.split(",");
        String secondPart = parts[1];
        String secondPartTrimmed = secondPart.substring(1, secondPart.length());
        if(parts[0].equals(secondPartTrimmed) && parts.length > 2){
            myHolder.textCityName.setText(parts[0] + "," + parts[2]);
        }else{
            myHolder.textCityName.setText(currentClass.CityName);
        }


        // The region ID goes into a hidden view because the click listener only has the holder's
        // views, not the bound item; GONE also takes it out of the row's layout.
        myHolder.textInvisible.setText(currentClass.RegionName);
        myHolder.textInvisible.setVisibility(View.GONE);



        // One instant per bind; the formatter's zone, not the calendar's, decides which local time
        // is shown.
        Calendar now = Calendar.getInstance();

        // For the same instant, 12-hour mode gives for example "Mon, 03:07 PM" and 24-hour mode
        // "Mon, 15:07"; day and AM/PM names follow the device's default locale.
        if(Global.isClock12Hour){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, hh:mm a");

            // When Global reports -2 for Sao Paulo the time is formatted in the Buenos Aires zone
            // instead, and Campo Grande at -3 is formatted in the Caracas zone; every other region
            // uses its own zone.
            if(currentClass.RegionName.equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo")==-2){
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
            }else if(currentClass.RegionName.equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande")==-3){
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
            }else{
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown
                // RegionName shows UTC time instead of failing.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(currentClass.RegionName));
            }

            String time = simpleDateFormat.format(now.getTime());
            myHolder.textTime.setText(time);

            // The offset text is computed from RegionName itself, not from the substituted zone
            // chosen above.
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
            myHolder.textRegionName.setText(Global.getTimeZoneBehindAheadWithText(context,currentClass.RegionName));

        }



    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the four row views once per inflated row; because the listener is attached here, a
     * tap reads whatever item the holder was last bound to.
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


                        // Every city picked from this list is recorded with the same fixed value,
                        // and the city and region strings stored beside it tell the entries apart.
                        Global.selectedTimeZone = 1125;
                        // TimeZoneCount is the next free index of the three parallel arrays; all
                        // three are written at that index before it is incremented once, which
                        // keeps them aligned.
                        Global.TimeZoneIndex[Global.TimeZoneCount] = Global.selectedTimeZone;

                        String temp = textCityName.getText().toString();
                        String[] parts = temp.split(",");
                        // Only the text before the first comma is kept, so a shown label "X, Y" is
                        // stored as city "X".
                        String cityname = parts[0];



                        Global.TimeZoneCity[Global.TimeZoneCount] = cityname;
                        Global.TimeZoneRegion[Global.TimeZoneCount] = textInvisible.getText().toString();

                    Global.TimeZoneCount++;

                    // Saving runs after the increment, so the stored count includes the new entry.
                    SaveToLocals.SaveToSharedPrefs(v.getContext());


                    // The zone-list activity is closed through its static instance when one
                    // exists, then the hosting activity is closed too.
                    if(TimeZonesActivity.instance != null){

                        try {
                            TimeZonesActivity.instance.finish();
                        } catch (Exception e) {
                        }
                    }

                    Context mContext2 = context;
                    ((Activity)mContext2).finish();


                }
            });

        }



    }
}
