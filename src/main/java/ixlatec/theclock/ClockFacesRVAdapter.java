/*
 * Shows a grid of clock face previews with their price tags. Each position is mapped through
 * Global.mapBoxWithClockFace to a face index, and that index selects the face image, the hand
 * images (through Global.mapHandsWithClockFace), whether the face is free, its price text and its
 * purchase status. The card background is tinted to suit the selected theme. Clicks report only
 * the adapter position.
 */
package ixlatec.theclock;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ClockFacesRVAdapter extends RecyclerView.Adapter<ClockFacesRVAdapter.ViewHolder> {

    private List<Integer> mClockFaces;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    ClockFacesRVAdapter(Context context, List<Integer> clockFaces) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mClockFaces = clockFaces;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.clockfaces_column, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The list value read here is not used; every lookup below goes through the adapter
        // position instead.
        int i = mClockFaces.get(position);

        if (Global.isThemeDark[Global.selectedTheme]) {
            // SRC_IN recolours the rounded background shape as a whole: black in dark themes,
            // light gray otherwise.
            holder.curvedLayout.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        } else {
            holder.curvedLayout.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.acikgri), PorterDuff.Mode.SRC_IN);
        }

        // Recycled holders are reset so the previews show their drawables' own colours.
        holder.boxClockFace.clearColorFilter();
        holder.boxHourHand.clearColorFilter();
        holder.boxMinuteHand.clearColorFilter();

        holder.boxClockFace.setImageResource(Global.nightThemeClockFaceArray[Global.mapBoxWithClockFace(position)]);


        //Do not show hand on minimal faces
        if (Global.mapBoxWithClockFace(position) == 27) {
            holder.boxHourHand.setVisibility(View.GONE);
            holder.boxMinuteHand.setVisibility(View.GONE);
        } else {
            holder.boxHourHand.setVisibility(View.VISIBLE);
            holder.boxMinuteHand.setVisibility(View.VISIBLE);

            holder.boxHourHand.setImageResource(Global.nightThemeHourHandsArray[Global.mapHandsWithClockFace(Global.mapBoxWithClockFace(position))]);
            holder.boxMinuteHand.setImageResource(Global.nightThemeMinuteHandsArray[Global.mapHandsWithClockFace(Global.mapBoxWithClockFace(position))]);
        }

        //Show prices
        if (Global.isClockFaceFree[Global.mapBoxWithClockFace(position)])
            holder.priceTag.setText(context.getString(R.string.strFree));
        else {
            //Solve price issue if info not loaded from server
            if (Global.pricesReceivedFromServer) {
                // A stored price equal to this symbol string is shown as the check-price label
                // instead of the raw symbol.
                if (Global.clockFacePrice[Global.mapBoxWithClockFace(position)].equals("\uD83D\uDECD"))
                    holder.priceTag.setText(context.getString(R.string.check_price));
                else
                    holder.priceTag.setText(Global.clockFacePrice[Global.mapBoxWithClockFace(position)]);

                // Owning the gold app, this face or the all-faces pack replaces any price with the
                // purchased label.
                if ((Global.isAppGold || Global.isClockFacePurchased[Global.mapBoxWithClockFace(position)] || Global.isAppAllClockFacesPack)) {
                    holder.priceTag.setText(context.getString(R.string.strPurchased));
                }
            } else {
                // Before prices arrive, a symbol stands in for the price text.
                holder.priceTag.setText("\uD83D\uDECD\uFE0F");
            }

        }


    }


    // total number of rows
    @Override
    public int getItemCount() {
        return mClockFaces.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView boxClockFace;
        ImageView boxHourHand;
        ImageView boxMinuteHand;
        TextView priceTag;
        ConstraintLayout curvedLayout;

        ViewHolder(View itemView) {
            super(itemView);
            boxClockFace = itemView.findViewById(R.id.boxClockFace);
            boxHourHand = itemView.findViewById(R.id.boxHourHand);
            boxMinuteHand = itemView.findViewById(R.id.boxMinuteHand);
            priceTag = itemView.findViewById(R.id.priceTag);
            curvedLayout = itemView.findViewById(R.id.curvedLayout);
            itemView.setOnClickListener(this);
        }


        public void onClick(View view) {
            // Only the position is reported; the listener maps it to a face itself.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public int getItem(int id) {
        return mClockFaces.get(id);
    }
}
