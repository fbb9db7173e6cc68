/*
 * Binds the same clock_row layout to a list of ClockRVIngredients and uses a TextClock for the
 * time, so the view keeps itself current in the row's zone. Each row reads only tzIndex and
 * IconId; its labels and zone ID come from Global's index helpers. The row count comes from the
 * list. Deleting a row removes it from the list, shifts Global.TimeZoneIndex down and lowers
 * Global.TimeZoneCount.
 */
package ixlatec.theclock;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class ClockRVAdapter2 extends RecyclerView.Adapter<ClockRVAdapter2.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    List<ClockRVIngredients> data = Collections.emptyList();

    public ClockRVAdapter2(Context context, List<ClockRVIngredients> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    /**
     * The held list is cleared before copying, so the argument must be a separate list; passing
     * the held list itself would leave it empty.
     */
    public void update(Context context, List<ClockRVIngredients> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.clock_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ClockRVIngredients current = data.get(position);
        holder.clockTimeZoneCity.setText(Global.getTimeZoneCity(context, current.tzIndex));
        holder.clockCountry.setText("");
        holder.clockTimeGMT.setText(Global.getTimeZoneGMT(context, current.tzIndex));
        holder.clockTimeBehindAhead.setText(Global.getTimeZoneBehindAhead(context, current.tzIndex));
        // TextClock formats its own text in this zone ID, so nothing here sets the time text.
        holder.clockTimeTitle.setTimeZone(Global.getTimeZoneString(context, current.tzIndex));

        // Clearing the other pattern makes TextClock fall back to the one that is set, whatever
        // the device's 24-hour setting. The 12-hour text, which includes the marker, is drawn at
        // 24sp and the 24-hour text at 28sp.
        if (Global.isClock12Hour) {
            holder.clockTimeTitle.setFormat24Hour(null);
            holder.clockTimeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            holder.clockTimeTitle.setFormat12Hour("h:mm a");
        }
        else {
            holder.clockTimeTitle.setFormat24Hour("HH:mm");
            holder.clockTimeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            holder.clockTimeTitle.setFormat12Hour(null);
        }

        // A value outside 0 to 6 leaves the label with its colour from the holder's previous use.
        switch (Global.selectedAccent) {
            case 0:
                holder.clockTimeBehindAhead.setTextColor(ContextCompat.getColor(context, R.color.accentColor0));
                break;
            case 1:
                holder.clockTimeBehindAhead.setTextColor(ContextCompat.getColor(context, R.color.accentColor1));
                break;
            case 2:
                holder.clockTimeBehindAhead.setTextColor(ContextCompat.getColor(context, R.color.accentColor2));
                break;
            case 3:
                holder.clockTimeBehindAhead.setTextColor(ContextCompat.getColor(context, R.color.accentColor3));
                break;
            case 4:
                holder.clockTimeBehindAhead.setTextColor(ContextCompat.getColor(context, R.color.accentColor4));
                break;
            case 5:
                holder.clockTimeBehindAhead.setTextColor(ContextCompat.getColor(context, R.color.accentColor5));
                break;
            case 6:
                holder.clockTimeBehindAhead.setTextColor(ContextCompat.getColor(context, R.color.accentColor6));
                break;
        }

        // The icon comes from each entry's IconId.
        holder.deleteIcon.setImageResource(current.IconId);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextClock clockTimeTitle;
        TextView clockTimeZoneCity;
        TextView clockCountry;
        TextView clockTimeGMT;
        TextView clockTimeBehindAhead;
        ImageView deleteIcon;

        /**
         * ReOrderList runs before the decrement because its loop bound uses the old count. Only
         * TimeZoneIndex is shifted here; the city and region arrays are left as they are.
         */
        public void delete(int position) {
            data.remove(position);
            ReOrderList(position);
            Global.TimeZoneCount--;
            notifyItemRemoved(position);
        }

        public void ReOrderList(int fromPosition) {
            for (int i = fromPosition; i < (Global.TimeZoneCount-1); i++){
                Global.TimeZoneIndex[i] = Global.TimeZoneIndex[i+1];
            }
        }


        public MyViewHolder(View itemView) {
            super(itemView);
            clockTimeTitle = itemView.findViewById(R.id.tvClockTimeTitle);
            clockTimeZoneCity = itemView.findViewById(R.id.tvTimeZoneCity);
            clockCountry = itemView.findViewById(R.id.textCountry);
            clockTimeGMT = itemView.findViewById(R.id.textGMT);
            clockTimeBehindAhead = itemView.findViewById(R.id.tvTimeZoneBehindAhead);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);

            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION means the holder currently has no adapter position, so the tap
                    // is ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        delete(position);
                    }
                }
            });
        }
    }
}
