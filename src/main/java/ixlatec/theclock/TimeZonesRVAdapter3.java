/*
 * Lists time zones in a searchable RecyclerView and, when a row is tapped, stores the chosen zone
 * for the widget being set up. The constructor keeps the full list and a filtered view that starts
 * as the same list object. onBindViewHolder and getItemCount read only the filtered view, which
 * the Filter from getFilter replaces after each query. Row text comes from Global lookups by each
 * entry's index, and colours follow Global's accent and theme selection. A tap saves the zone
 * index under a key built from the widget id in the WorldTime preferences, refreshes that widget
 * and returns RESULT_OK, so the context passed in must be the hosting Activity.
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

public class TimeZonesRVAdapter3 extends RecyclerView.Adapter<TimeZonesRVAdapter3.MyViewHolder> implements Filterable {

    private Context context;
    private LayoutInflater inflater;
    private List<TimeZones> timeZonesList;
    /**
     * Rows currently shown. RecyclerView positions index into this list, not the full one, and
     * publishResults swaps it for a different list object after each query.
     */
    private List<TimeZones> timeZonesListFiltered;

    public TimeZonesRVAdapter3(Context context, List<TimeZones> timeZonesList) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.timeZonesList = timeZonesList;
        this.timeZonesListFiltered = timeZonesList;
    }

    @Override
    public TimeZonesRVAdapter3.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.time_zones_row, parent, false);
        return new TimeZonesRVAdapter3.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Position refers to the filtered list. The TimeZones entry supplies only an index, which
        // Global uses to look up the city, offset and country strings shown.
        TimeZones timeZones = timeZonesListFiltered.get(position);

        holder.TimeZoneCity.setText(Global.getTimeZoneCity(context,timeZones.getIndex()));
        holder.TimeZoneGMT.setText(Global.getTimeZoneGMT(context,timeZones.getIndex()));
        holder.TimeZoneCountry.setText(Global.getTimeZoneCountry(context,timeZones.getIndex()));

        // Accent values 0 to 6 each pick their own country colour. Any other value sets nothing,
        // so a recycled view keeps the colour it already had.
        switch (Global.selectedAccent) {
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

        // Both branches set both views, so a recycled row never keeps the colours of the other
        // theme.
        if (Global.isThemeDark[Global.selectedTheme]) {
            holder.TimeZoneCity.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
            holder.TimeZoneGMT.setTextColor(ContextCompat.getColor(context, R.color.grey400));
        } else {
            holder.TimeZoneCity.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
            holder.TimeZoneGMT.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
        }
    }

    @Override
    public int getItemCount() {
        return timeZonesListFiltered.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView TimeZoneCity;
        public TextView TimeZoneGMT;
        public TextView TimeZoneCountry;

        public MyViewHolder(View view) {
            super(view);

            TimeZoneCity = view.findViewById(R.id.tzCity);
            TimeZoneGMT = view.findViewById(R.id.tzGMT);
            TimeZoneCountry = view.findViewById(R.id.tzCountry);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // NO_POSITION comes back while the item is being removed or the data is being
                    // reset, for example right after a filter publishes, so the tap is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int selectedZoneIndex = timeZonesListFiltered.get(position).getIndex();
                    // The widget id comes from the WorldTime preferences, not from the launching
                    // intent. For id 12 the zone index is stored under key zone_12; if no id was
                    // stored, the default 0 is used.
                    int ourID = context.getSharedPreferences("WorldTime", 0).getInt("widgetID", 0);

                    SharedPreferences prefs = context.getSharedPreferences("WorldTime", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("zone_" + String.valueOf(ourID), selectedZoneIndex);
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so a read of zone_<id> during the widget update below already returns the
                    // new index.
                    editor.apply();

                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    WidgetSingleWTDigital.updateAppWidget(context, appWidgetManager, ourID);

                    // RESULT_OK with EXTRA_APPWIDGET_ID is the standard reply of an app widget
                    // configuration activity. The cast fails unless the adapter's context is an
                    // Activity.
                    Intent resultValue = new Intent();
                    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ourID);
                    ((Activity) context).setResult(Activity.RESULT_OK, resultValue);
                    ((Activity) context).finish();

                }
            });
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<TimeZones> result;
                // An empty query restores the full list object itself. Otherwise a new list
                // collects the rows whose city or country contains the query, ignoring case, so
                // "par" matches the city "Paris".
                if (query.isEmpty()) {
                    result = timeZonesList;
                } else {
                    List<TimeZones> filteredList = new ArrayList<>();
                    for (TimeZones row: timeZonesList) {
                        if (row.getCity().toLowerCase().contains(query.toLowerCase()) || row.getCountry().toLowerCase().contains(query.toLowerCase())) {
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
                // Runs on the UI thread. Positions from the old filtered list no longer apply, so
                // every row is redrawn.
                timeZonesListFiltered = (ArrayList<TimeZones>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
