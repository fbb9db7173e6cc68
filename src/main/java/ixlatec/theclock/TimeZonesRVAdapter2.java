/*
 * Binds and filters the zone list the same way as TimeZonesRVAdapter, but a tap configures a
 * home-screen widget instead of adding to the app's own list. The widget id is read from the
 * "WorldTime" preferences, and the chosen zone index is stored there under "zone_" plus that id.
 * The large analog widget is then redrawn, and the hosting Activity returns RESULT_OK with the
 * widget id before finishing. When no widget id has been stored, 0 is used, and the context must
 * be an Activity.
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
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TimeZonesRVAdapter2 extends RecyclerView.Adapter<TimeZonesRVAdapter2.MyViewHolder> implements Filterable{

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list, never copied; the filter reads it as the full set.
     */
    private List<TimeZones> timeZonesList;
    /**
     * Same object as timeZonesList until a non-empty query installs a new filtered list.
     */
    private List<TimeZones> timeZonesListFiltered;

    public TimeZonesRVAdapter2(Context context, List<TimeZones> timeZonesList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.timeZonesList = timeZonesList;
        this.timeZonesListFiltered = timeZonesList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = inflater.inflate(R.layout.time_zones_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Positions refer to the filtered list currently on screen.
        TimeZones timeZones = timeZonesListFiltered.get(position);
        // Text comes from Global lookups by zone index, not from the City and Country fields the
        // filter searches.
        holder.TimeZoneCity.setText(Global.getTimeZoneCity(context, timeZones.getIndex()));
        holder.TimeZoneGMT.setText(Global.getTimeZoneGMT(context, timeZones.getIndex()));
        holder.TimeZoneCountry.setText(Global.getTimeZoneCountry(context, timeZones.getIndex()));

        // Only accent values 0 to 6 set a color; other values leave the recycled view's previous
        // color.
        switch (Global.selectedAccent){
            case 0:
                holder.TimeZoneCountry.setTextColor(ContextCompat.getColor(context, R.color.accentColor0));
                break;
            case 1:
                holder.TimeZoneCountry.setTextColor(ContextCompat.getColor(context, R.color.accentColor1));
                break;
            case 2:
                holder.TimeZoneCountry.setTextColor(ContextCompat.getColor(context, R.color.accentColor2));
                break;
            case 3:
                holder.TimeZoneCountry.setTextColor(ContextCompat.getColor(context, R.color.accentColor3));
                break;
            case 4:
                holder.TimeZoneCountry.setTextColor(ContextCompat.getColor(context, R.color.accentColor4));
                break;
            case 5:
                holder.TimeZoneCountry.setTextColor(ContextCompat.getColor(context, R.color.accentColor5));
                break;
            case 6:
                holder.TimeZoneCountry.setTextColor(ContextCompat.getColor(context, R.color.accentColor6));
                break;
        }

        // Set text color for dark mode
        if (Global.isThemeDark[Global.selectedTheme]) {
            // Colors are set on every bind so recycled rows never keep another theme's colors.
            holder.TimeZoneCity.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
            holder.TimeZoneGMT.setTextColor(ContextCompat.getColor(context, R.color.grey400));
        } else {
            holder.TimeZoneCity.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
            holder.TimeZoneGMT.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
        }

    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so a query with no matches leaves the list empty.
        return timeZonesListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Filter calls this on a worker thread; it only reads timeZonesList.
                String charString = charSequence.toString();
                List<TimeZones> result;
                // An empty query brings back the full list object itself.
                if (charString.isEmpty()) {
                    result = timeZonesList;
                } else {
                    List<TimeZones> filteredList = new ArrayList<>();
                    for (TimeZones row : timeZonesList) {

                        // name match condition (case-insensitive)
                        if (row.getCity().toLowerCase().contains(charString.toLowerCase()) || row.getCountry().toLowerCase().contains(charString.toLowerCase())) {
                            // Matching ignores case and checks both city and country, so a row is
                            // added at most once even when both contain the query.
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread; the cast works because both possible results are
                // ArrayLists.
                timeZonesListFiltered = (ArrayList<TimeZones>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView TimeZoneCity, TimeZoneGMT, TimeZoneCountry;

        public MyViewHolder(final View itemView) {
            super(itemView);

            TimeZoneCity = itemView.findViewById(R.id.tzCity);
            TimeZoneGMT = itemView.findViewById(R.id.tzGMT);
            TimeZoneCountry = itemView.findViewById(R.id.tzCountry);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Holds a zone index, not a row position. Ignores taps while the holder has
                    // no adapter position.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    int position = timeZonesListFiltered.get(adapterPosition).getIndex();

                    // get widgetID
                    SharedPreferences pref = context.getSharedPreferences("WorldTime", 0);
                    // The key is read with a default of 0, so with no stored id the choice is
                    // saved under "zone_0" and widget 0 is updated.
                    int widgetID = pref.getInt("widgetID", 0);

                    SharedPreferences.Editor timePrefs = context.getSharedPreferences("WorldTime", 0).edit();
                    // Example: widget id 12 and zone index 30 store the value 30 under the key
                    // "zone_12".
                    timePrefs.putInt("zone_"+String.valueOf(widgetID), position);
                    // apply writes in the background, and the in-memory preferences already hold
                    // the new value for the widget update below.
                    timePrefs.apply();

                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    // Redraws only this widget id, after its zone has been saved, so the redraw
                    // can read the new value.
                    WidgetSingleWTAnalogLarge.updateAppWidget(context, appWidgetManager, widgetID);

                    Intent resultValue = new Intent();
                    // The widget id extra goes back with RESULT_OK so the caller can tell which
                    // widget was configured.
                    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetID);
                    ((Activity) context).setResult(Activity.RESULT_OK, resultValue);
                    ((Activity) context).finish();

                }
            });

        }
    }

}
