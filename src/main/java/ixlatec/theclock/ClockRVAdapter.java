/*
 * Binds each saved clock to a row that shows its city, its offset text and its current time, plus
 * the weekday when the date there differs from the device's. Row data lives in two places: the
 * adapter's list of ClockRVIngredients and Global's parallel TimeZoneIndex, TimeZoneCity and
 * TimeZoneRegion arrays, with Global.TimeZoneCount as the row count, so each change has to keep
 * all of them in step. A long press on a row asks the drag listener to start a drag. Each drag
 * step runs onItemMove, which swaps entries in the arrays and the list and broadcasts the move.
 * The delete icon removes a row and shifts later array entries down one place.
 */
package ixlatec.theclock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ixlatec.theclock.helper.ItemTouchHelperAdapter;
import ixlatec.theclock.helper.ItemTouchHelperViewHolder;
import ixlatec.theclock.helper.OnStartDragListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Acts as the ItemTouchHelperAdapter, so the touch helper reports row moves back through
 * onItemMove.
 */
public class ClockRVAdapter extends RecyclerView.Adapter<ClockRVAdapter.MyViewHolder>
        implements ItemTouchHelperAdapter {

    /**
     * The empty list is replaced in the constructor by the caller's list, which is held directly,
     * so updateData and the swaps below change that same list.
     */
    List<ClockRVIngredients> data = Collections.emptyList();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives the holder of the long-pressed row so a drag can start on it.
     */
    private final OnStartDragListener mDragStartListener;

    public ClockRVAdapter(Context context, List<ClockRVIngredients> data, OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    /**
     * Rebuilds the list from Global so it has TimeZoneCount entries, each with the matching
     * TimeZoneIndex value; earlier entries are dropped and no notify call is made.
     */
    public void updateData(){
        data.clear();
        for (int i = 0; i < Global.TimeZoneCount; i++) {
            ClockRVIngredients current = new ClockRVIngredients();
            current.tzIndex = Global.TimeZoneIndex[i];
            data.add(current);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.clock_row, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Fills a row in order: labels, day marker, time text, then colours and the long-press
     * listener. Each visibility is set on both branches because holders are reused and would
     * otherwise keep another row's state.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // A negative position is read as row 0, so the list and array reads below stay in range.
        final int currentPosition = position < 0 ? 0 : position;
        ClockRVIngredients current = data.get(currentPosition);

        // Entries with this index take their city and region straight from Global's arrays
        if (current.tzIndex == 1125) {
            holder.clockTimeZoneCity.setText(Global.TimeZoneCity[currentPosition]);
            holder.clockCountry.setText("");
            // In this branch the GMT text is derived from the region name rather than from the
            // index.
            holder.clockTimeGMT.setText(Global.getTimeZoneGMTWithText(context, Global.TimeZoneRegion[currentPosition]));
            // An empty behind/ahead text hides the label (GONE); otherwise the label is made
            // visible and filled with that text.
            if (Global.getTimeZoneBehindAheadWithText(context, Global.TimeZoneRegion[position]).equals("")) {
                holder.clockTimeBehindAhead.setVisibility(View.GONE);
            } else {
                holder.clockTimeBehindAhead.setVisibility(View.VISIBLE);
                holder.clockTimeBehindAhead.setText(Global.getTimeZoneBehindAheadWithText(context, Global.TimeZoneRegion[currentPosition]));
            }

            // Both calendars hold the same instant; only the second is moved to the row's zone, so
            // their DATE fields can be compared.
            Calendar calendarDeviceNow = Calendar.getInstance();
            Calendar calendarTimeZoneNow = Calendar.getInstance();
            // When the helper reports -2 hours for Sao Paulo, that row is read in the Buenos Aires
            // zone instead; each formatter below repeats the same test so all of them agree.
            if (Global.TimeZoneRegion[currentPosition].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                calendarTimeZoneNow.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires") );
            } else {
                calendarTimeZoneNow.setTimeZone(TimeZone.getTimeZone(Global.TimeZoneRegion[currentPosition]));
            }

            // Hidden first so that a reused holder never keeps the weekday from another row.
            holder.textDiffDay.setVisibility(View.GONE);
            // Compares day-of-month only. Example: the device is at 23:30 on the 5th and the row's
            // zone is two hours ahead, so it is 01:30 on the 6th there; 5 != 6, so the 6th's short
            // weekday name is shown.
            if (calendarDeviceNow.get(Calendar.DATE) != calendarTimeZoneNow.get(Calendar.DATE)) {
                holder.textDiffDay.setVisibility(View.VISIBLE);
                SimpleDateFormat sdfDiffDay = new SimpleDateFormat("EEE");
                if (Global.TimeZoneRegion[currentPosition].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    sdfDiffDay.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else {
                    sdfDiffDay.setTimeZone(TimeZone.getTimeZone(Global.TimeZoneRegion[currentPosition]));
                }
                String date = sdfDiffDay.format(calendarTimeZoneNow.getTime());
                holder.textDiffDay.setText(date);
            }

            // The formatters take the device instant and convert it through their own zone.
            // Example: at 14:05 UTC, a zone at UTC+3 gives "5:05" and "PM" in 12-hour mode, or
            // "17:05" in 24-hour mode.
            if (Global.isClock12Hour) {
                holder.textAMPM.setVisibility(View.VISIBLE);
                SimpleDateFormat sdf12 = new SimpleDateFormat("h:mm");
                // The AM/PM marker goes to its own view, which the theme code below colours
                // separately.
                SimpleDateFormat sdf_amPm = new SimpleDateFormat("a");
                if (Global.TimeZoneRegion[currentPosition].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    sdf12.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else {
                    sdf12.setTimeZone(TimeZone.getTimeZone(Global.TimeZoneRegion[currentPosition]));
                }
                if (Global.TimeZoneRegion[currentPosition].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    sdf_amPm.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else {
                    sdf_amPm.setTimeZone(TimeZone.getTimeZone(Global.TimeZoneRegion[currentPosition]));
                }
                String currentTime12 = sdf12.format(calendarDeviceNow.getTime());
                String amPm = sdf_amPm.format(calendarDeviceNow.getTime());
                holder.clockTimeTitle.setText(currentTime12);
                holder.textAMPM.setText(amPm);
            } else {
                holder.textAMPM.setVisibility(View.GONE);
                SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");
                if (Global.TimeZoneRegion[currentPosition].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    sdf24.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else {
                    sdf24.setTimeZone(TimeZone.getTimeZone(Global.TimeZoneRegion[currentPosition]));
                }
                String currentTime24 = sdf24.format(calendarDeviceNow.getTime());
                holder.clockTimeTitle.setText(currentTime24);
            }
        }
        else {
            // Other entries get their city, GMT text, behind/ahead text and zone ID from Global's
            // index-based helpers; the steps mirror the branch above.
            holder.clockTimeZoneCity.setText(Global.getTimeZoneCity(context, current.tzIndex));
            holder.clockCountry.setText("");
            holder.clockTimeGMT.setText(Global.getTimeZoneGMT(context, current.tzIndex));
            if (Global.getTimeZoneBehindAhead(context, current.tzIndex).equals("")) {
                holder.clockTimeBehindAhead.setVisibility(View.GONE);
            } else {
                holder.clockTimeBehindAhead.setVisibility(View.VISIBLE);
                holder.clockTimeBehindAhead.setText(Global.getTimeZoneBehindAhead(context, current.tzIndex));
            }

            Calendar calendarDeviceNow = Calendar.getInstance();
            Calendar calendarTimeZoneNow = Calendar.getInstance();
            if (Global.getTimeZoneString(context, current.tzIndex).equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                calendarTimeZoneNow.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
            } else {
                calendarTimeZoneNow.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, current.tzIndex)));
            }

            holder.textDiffDay.setVisibility(View.GONE);
            if (calendarDeviceNow.get(Calendar.DATE) != calendarTimeZoneNow.get(Calendar.DATE)) {
                holder.textDiffDay.setVisibility(View.VISIBLE);
                SimpleDateFormat sdfDiffDay = new SimpleDateFormat("EEE");
                if (Global.getTimeZoneString(context, current.tzIndex).equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    sdfDiffDay.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else {
                    sdfDiffDay.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, current.tzIndex)));
                }
                String date = sdfDiffDay.format(calendarTimeZoneNow.getTime());
                holder.textDiffDay.setText(date);
            }

            if (Global.isClock12Hour) {
                holder.textAMPM.setVisibility(View.VISIBLE);
                SimpleDateFormat sdf12 = new SimpleDateFormat("h:mm");
                SimpleDateFormat sdf_amPm = new SimpleDateFormat("a");
                if (Global.getTimeZoneString(context, current.tzIndex).equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    sdf12.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else {
                    sdf12.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, current.tzIndex)));
                }
                if (Global.getTimeZoneString(context, current.tzIndex).equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    sdf_amPm.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else {
                    sdf_amPm.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, current.tzIndex)));
                }
                String currentTime12 = sdf12.format(calendarDeviceNow.getTime());
                String amPm = sdf_amPm.format(calendarDeviceNow.getTime());
                holder.clockTimeTitle.setText(currentTime12);
                holder.textAMPM.setText(amPm);
            } else {
                holder.textAMPM.setVisibility(View.GONE);
                SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");
                if (Global.getTimeZoneString(context, current.tzIndex).equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    sdf24.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else {
                    sdf24.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, current.tzIndex)));
                }
                String currentTime24 = sdf24.format(calendarDeviceNow.getTime());
                holder.clockTimeTitle.setText(currentTime24);
            }
        }

        // Only the behind/ahead label takes the accent colour. A value outside 0 to 6 leaves it
        // with whatever colour the reused view already had.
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

        // isThemeDark is indexed by selectedTheme, which must lie within its bounds. Dark themes
        // use acikgri and kremRengi; light themes use textFullBlack, with StandardTextColor for
        // the icon tint.
        if (Global.isThemeDark[Global.selectedTheme]) {
            holder.clockTimeTitle.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
            holder.clockTimeGMT.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
            holder.clockTimeZoneCity.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
            holder.textAMPM.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
            holder.textDiffDay.setTextColor(ContextCompat.getColor(context, R.color.kremRengi));
            // SRC_IN paints the colour over only the icon's opaque pixels, which keeps its shape.
            holder.deleteIcon.setColorFilter(ContextCompat.getColor(context, R.color.kremRengi), PorterDuff.Mode.SRC_IN);
        } else {
            holder.clockTimeTitle.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack) );
            holder.clockTimeGMT.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
            holder.clockTimeZoneCity.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
            holder.deleteIcon.setColorFilter(ContextCompat.getColor(context, R.color.StandardTextColor), PorterDuff.Mode.SRC_IN);
            holder.textAMPM.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
            holder.textDiffDay.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
        }

        // The icon here is fixed, whereas ClockRVAdapter2 takes it from each row's IconId.
        holder.deleteIcon.setImageResource(R.drawable.ic_delete);

        // A new listener is set on each bind, replacing the one from the holder's previous use; it
        // captures this holder.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mDragStartListener.onStartDrag(holder);
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts from Global rather than data.size(); the two must match, or onBindViewHolder
        // reads past the end of the list.
        return Global.TimeZoneCount;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Rebuilds the list from the arrays before they are swapped, so the list swap below leaves
        // the list and the arrays in the same order.
        updateData();
        // Swaps the two positions in all three parallel arrays through temporaries; entries
        // between them are not shifted. Example: a move from 2 to 3 exchanges rows 2 and 3.
        int tempNumVal = Global.TimeZoneIndex[toPosition];
        String tempStrVal = Global.TimeZoneCity[toPosition];
        String tempRegVal = Global.TimeZoneRegion[toPosition];
        Global.TimeZoneIndex[toPosition] = Global.TimeZoneIndex[fromPosition];
        Global.TimeZoneCity[toPosition] = Global.TimeZoneCity[fromPosition];
        Global.TimeZoneRegion[toPosition] = Global.TimeZoneRegion[fromPosition];
        Global.TimeZoneIndex[fromPosition] = tempNumVal;
        Global.TimeZoneCity[fromPosition] = tempStrVal;
        Global.TimeZoneRegion[fromPosition] = tempRegVal;

        Collections.swap(data, fromPosition, toPosition);

        // Sends both changed positions to receivers; setPackage restricts delivery to this app's
        // package.
        Intent intent = new Intent("ClockRV_Broadcast");
        intent.putExtra("refresh", true);
        intent.putExtra("from", fromPosition);
        intent.putExtra("to", toPosition);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        // Returning true reports the move as accepted.
        return true;
    }

    /**
     * Holds the row views and the delete logic; as an inner class it can reach the adapter's list
     * and notify methods.
     */
    class MyViewHolder extends RecyclerView.ViewHolder
    implements ItemTouchHelperViewHolder
    {
        TextView clockTimeTitle;
        TextView clockTimeZoneCity;
        TextView clockCountry;
        TextView clockTimeGMT;
        TextView clockTimeBehindAhead;
        TextView textAMPM;
        TextView textDiffDay;
        ImageView deleteIcon;

        /**
         * Removes the list entry, closes the gap in Global's arrays, then lowers the count.
         * ReOrderList must run before the decrement because its loop bound uses the old count.
         * Example: with a count of 4, deleting 1 copies entry 2 to 1 and 3 to 2, and the count
         * becomes 3; slot 3 keeps its old values but lies past the count.
         */
        public void delete(int position) {
            if (position < 0) position = 0;
            data.remove(position);
            ReOrderList(position);
            Global.TimeZoneCount--;
            // getItemCount already returns the lowered count when RecyclerView handles this
            // removal.
            notifyItemRemoved(position);
        }

        public void ReOrderList(int fromPosition) {
            for (int i = fromPosition; i < (Global.TimeZoneCount-1); i++){
                Global.TimeZoneIndex[i] = Global.TimeZoneIndex[i+1];
                Global.TimeZoneCity[i] = Global.TimeZoneCity[i+1];
                Global.TimeZoneRegion[i] = Global.TimeZoneRegion[i+1];
            }
        }

        /**
         * Looks up the row views once per holder and attaches the delete handler.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            clockTimeTitle = itemView.findViewById(R.id.tvClockTimeTitle);
            clockTimeZoneCity = itemView.findViewById(R.id.tvTimeZoneCity);
            clockCountry = itemView.findViewById(R.id.textCountry);
            clockTimeGMT = itemView.findViewById(R.id.textGMT);
            clockTimeBehindAhead = itemView.findViewById(R.id.tvTimeZoneBehindAhead);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
            textAMPM = itemView.findViewById(R.id.tvClockTimeAMPM);
            textDiffDay = itemView.findViewById(R.id.tvClockTimeDiffDay);

            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) while the holder has no
                    // position; that tap is ignored.
                    int currentPosition = getAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) return;
                    delete(currentPosition);
                }
            });
        }
        @Override
        public void onItemSelected() {
            // Shown while the row is dragged; onItemClear sets colour 0, which is fully
            // transparent.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }
}
