/*
 * Backs the zone picker list by holding the full list and a filtered view of it, binding each
 * row's city, GMT and country text from Global lookups by zone index, and coloring rows by the
 * current accent and theme. getFilter matches a query against city and country and swaps the
 * filtered list. Tapping a row appends the chosen zone index to Global.TimeZoneIndex, increments
 * Global.TimeZoneCount, and finishes the hosting screen, so the context passed in must be an
 * Activity.
 */
package ixlatec.theclock;

import android.app.Activity;
import android.content.Context;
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

public class TimeZonesRVAdapter extends RecyclerView.Adapter<TimeZonesRVAdapter.MyViewHolder> implements Filterable{

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list, read by the filter and not copied; later additions show once the adapter
     * is notified.
     */
    private List<TimeZones> timeZonesList;
    /**
     * Starts as the same object as timeZonesList; a non-empty query replaces it with a new list,
     * and an empty query points it back to the full list.
     */
    private List<TimeZones> timeZonesListFiltered;

    public TimeZonesRVAdapter(Context context, List<TimeZones> timeZonesList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.timeZonesList = timeZonesList;
        this.timeZonesListFiltered = timeZonesList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.time_zones_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Positions count within the filtered list, the one currently shown.
        TimeZones timeZones = timeZonesListFiltered.get(position);

        //bind the TextView
        holder.TimeZoneCity.setText(Global.getTimeZoneCity(context, timeZones.getIndex()));
        // Row text is looked up from the zone index each time; the stored City and Country fields
        // are only used by the filter.
        holder.TimeZoneGMT.setText(Global.getTimeZoneGMT(context, timeZones.getIndex()));
        holder.TimeZoneCountry.setText(Global.getTimeZoneCountry(context, timeZones.getIndex()));

        // Accent values 0 to 6 each pick a color; any other value leaves the country color as the
        // recycled view last had it.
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
            // Both city and GMT colors are reset on every bind, so a recycled row never keeps
            // colors from another theme.
            holder.TimeZoneCity.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
            holder.TimeZoneGMT.setTextColor(ContextCompat.getColor(context, R.color.grey400));
        } else {
            holder.TimeZoneCity.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
            holder.TimeZoneGMT.setTextColor(ContextCompat.getColor(context, R.color.StandardTextColor));
        }

    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so a query that matches nothing shows an empty list.
        return timeZonesListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter, and the activity calls getFilter on every query change.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Filter runs this method on a background thread; it only reads timeZonesList and
                // builds a result.
                String charString = charSequence.toString();
                List<TimeZones> result;
                // An empty query restores the full list, the very same object, not a copy.
                if (charString.isEmpty()) {
                    result = timeZonesList;
                } else {
                    // Example: query "LON" becomes "lon" and keeps any row whose city or country
                    // contains "lon" in any case.
                    List<TimeZones> filteredList = new ArrayList<>();
                    for (TimeZones row : timeZonesList) {

                        // name match condition (case-insensitive)
                        if (row.getCity().toLowerCase().contains(charString.toLowerCase()) || row.getCountry().toLowerCase().contains(charString.toLowerCase())) {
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
                // Runs on the main thread, then redraws all rows; the cast holds because both the
                // new list and the activity's list are ArrayLists.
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
                    // getAdapterPosition() returns -1 while a layout is pending. Such a tap is
                    // ignored.
                    int poz = getAdapterPosition();
                    if (poz == RecyclerView.NO_POSITION) return;
                    // The tap position is read against the filtered list, matching what is on
                    // screen, and the zone index stored in that entry is what gets saved.
                    Global.selectedTimeZone = timeZonesListFiltered.get(poz).getIndex();
                    // The index is written to the next free slot before the count grows, so
                    // TimeZoneCount must be below the array length.
                    Global.TimeZoneIndex[Global.TimeZoneCount] = Global.selectedTimeZone;
                    ++Global.TimeZoneCount;
                    ((Activity) context).finish();

                }
            });


        }
    }

}
