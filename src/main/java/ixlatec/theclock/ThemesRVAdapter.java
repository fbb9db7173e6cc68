/*
 * Supplies theme preview cards to a RecyclerView, where each item is a theme index into the Global
 * theme arrays. onBindViewHolder paints a card from that index: its background, header image,
 * accent-tinted check marks and circle. It also decides whether the price tag shows and what it
 * says. Taps go to an optional ItemClickListener with the tapped position, and getItem maps that
 * position back to the theme index.
 */
package ixlatec.theclock;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ThemesRVAdapter extends RecyclerView.Adapter<ThemesRVAdapter.ViewHolder> {
    /**
     * Theme indices in display order; each value indexes Global.isThemeDark, themeHeader,
     * themePresetAccent, isThemeFree, isThemePurchased and themePrice.
     */
    private List<Integer> mThemes;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    ThemesRVAdapter(Context context, List<Integer> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mThemes = data;
    }

    // inflates the cell layout from xml when needed
    @Override
    public ThemesRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.themebox_column, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each cell
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int i = mThemes.get(position);

        // Dark themes take their card colour from Global.mapThemeDarkBackground; light themes get
        // a plain white card.
        if (Global.isThemeDark[i]) {
            holder.themeBox.setCardBackgroundColor(Global.mapThemeDarkBackground(i));
        } else {
            holder.themeBox.setCardBackgroundColor(context.getResources().getColor(R.color.fullWhite));
        }

        holder.boxHeader.setImageResource(Global.themeHeader[i]);

        // SRC_IN keeps each drawable's shape and replaces its colour with the theme's preset
        // accent.
        holder.boxCheckTop.getBackground().setColorFilter(Global.ConvertToAccentColor(context, Global.themePresetAccent[i]), PorterDuff.Mode.SRC_IN);
        holder.boxCheckBottom.getBackground().setColorFilter(Global.ConvertToAccentColor(context, Global.themePresetAccent[i]), PorterDuff.Mode.SRC_IN);

        holder.boxAccentCircle.setColorFilter(Global.ConvertToAccentColor(context, Global.themePresetAccent[i]), PorterDuff.Mode.SRC_IN);

        // Reset to visible because a recycled holder may still carry a tag hidden for an earlier
        // theme.
        holder.priceTag.setVisibility(View.VISIBLE);

        // Free themes hide the tag and skip the price text entirely.
        if(Global.isThemeFree[i]) {
            holder.priceTag.setVisibility(View.GONE);
            return;
        }

        // Owned themes hide the tag but still receive price text below, which stays unseen.
        if (Global.isAppGold || Global.isThemePurchased[i] || Global.isAppAllThemesPack) {
            holder.priceTag.setVisibility(View.GONE);
        } else if (Global.isThemeFree[i]) {
            holder.priceTag.setVisibility(View.GONE);
        }


        // Once prices have arrived, a stored price equal to the escaped string shown before
        // arrival is replaced by the check_price text; any other stored price is shown as is.
        if(Global.pricesReceivedFromServer) {
            if (Global.themePrice[i].equals("\ud83d\udecd\ufe0f"))
                holder.priceTag.setText(context.getString(R.string.check_price));
            else
                holder.priceTag.setText(Global.themePrice[i]);
        }


        if(!Global.pricesReceivedFromServer)
            holder.priceTag.setText("\ud83d\udecd\ufe0f");

    }


    // Total number of items
    @Override
    public int getItemCount() {
        return mThemes.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView boxHeader;
        ImageView boxStuffTop;
        ImageView boxStuffBottom;
        ImageView boxCheckTop;
        ImageView boxCheckBottom;
        TextView priceTag;
        ImageView boxAccentCircle;
        CardView themeBox;

        ViewHolder(View itemView) {
            super(itemView);
            themeBox = itemView.findViewById(R.id.themeBox);
            boxHeader = itemView.findViewById(R.id.boxHeader);
            boxCheckTop = itemView.findViewById(R.id.boxCheckTop);
            boxCheckBottom = itemView.findViewById(R.id.boxCheckBottom);
            boxStuffTop = itemView.findViewById(R.id.boxStuffTop);
            boxStuffBottom = itemView.findViewById(R.id.boxStuffBottom);
            boxAccentCircle = itemView.findViewById(R.id.boxAccentCircle);
            priceTag = itemView.findViewById(R.id.priceTag);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored until setClickListener has been called; the listener receives the
            // holder's current adapter position.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    public int getItem(int id) {
        // Returns the theme index at the given adapter position, not a resource id.
        return mThemes.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
