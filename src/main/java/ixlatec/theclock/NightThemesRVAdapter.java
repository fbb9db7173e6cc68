package ixlatec.theclock;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Each item in mThemes is a night theme index into the Global night theme arrays. A box shows the
 * theme with its preset accent, font and digital style.
 */
public class NightThemesRVAdapter extends RecyclerView.Adapter<NightThemesRVAdapter.ViewHolder> {
    private List<Integer> mThemes;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    NightThemesRVAdapter(Context context, List<Integer> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mThemes = data;
    }

    // inflates the cell layout from xml when needed
    @Override
    public NightThemesRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.night_themebox_column, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each cell
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int i = mThemes.get(position);
        int accent = Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[i]];

        holder.boxBackground.setImageResource(Global.nightThemeBackgroundArray[Global.nightThemeBackground[i]]);

        // Holders are recycled, so filters and visibility from an earlier theme are reset first
        holder.boxClockFace.clearColorFilter();
        holder.boxHourHand.clearColorFilter();
        holder.boxMinuteHand.clearColorFilter();
        int analog = Global.nightThemePresetDigitalStyle[i] == 1 ? View.VISIBLE : View.GONE;
        holder.boxClockFace.setVisibility(analog);
        holder.boxHourHand.setVisibility(analog);
        holder.boxMinuteHand.setVisibility(analog);
        holder.boxSecondHand.setVisibility(analog);

        // Legacy themes are drawn as one bitmap, the others from face and hand images
        if (Global.nightThemeIsLegacy[i]) {
            holder.boxHourHand.setVisibility(View.GONE);
            holder.boxMinuteHand.setVisibility(View.GONE);
            holder.boxSecondHand.setVisibility(View.GONE);
            holder.boxClockFace.setImageBitmap(DrawRedClock.drawClockBitmap(10, 10, 110, 110, 2.8f, i + 15, true, 5, 15, true, 0, "12", "Agu", false, 0, accent, context));
        } else {
            holder.boxClockFace.setImageResource(Global.nightThemeClockFaceArray[Global.nightThemeClockFace[i]]);
            holder.boxHourHand.setImageResource(Global.nightThemeHourHandsArray[Global.nightThemeHands[i]]);
            holder.boxMinuteHand.setImageResource(Global.nightThemeMinuteHandsArray[Global.nightThemeHands[i]]);
            holder.boxSecondHand.setImageResource(Global.nightThemeSecondHandsArray[Global.nightThemeHands[i]]);
            if (Global.nightHandStyle[i] != 0) {
                int handColor = Global.mapNightClockHandsColor(context, Global.nightHandStyle[i], Global.nightThemePresetAccentColor[i]);
                holder.boxHourHand.setColorFilter(handColor, PorterDuff.Mode.SRC_IN);
                holder.boxMinuteHand.setColorFilter(handColor, PorterDuff.Mode.SRC_IN);
            }
        }

        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/" + Global.nightThemePresetFont[i] + ".ttf");
        holder.boxTime.setTypeface(font);
        holder.boxAMPM.setTypeface(font);
        holder.boxDate.setTypeface(font);
        holder.boxTime.setTextColor(accent);
        holder.boxAMPM.setTextColor(accent);
        holder.boxDate.setTextColor(accent);
        holder.boxDate.setText(Global.convertCalendarToBedClockFormat());
        holder.boxAMPM.setVisibility(Global.isClock12Hour ? View.VISIBLE : View.GONE);

        // Free and owned themes show no price tag
        if (Global.isNightThemeFree[i] || Global.isAppGold || Global.isAppAllNightThemesPack || Global.isNightThemePurchased[i]) {
            holder.priceTag.setVisibility(View.GONE);
            return;
        }
        holder.priceTag.setVisibility(View.VISIBLE);

        // Until server prices arrive, and for a price still equal to the placeholder symbol, the
        // tag shows the placeholder or the check-price string
        if (!Global.pricesReceivedFromServer)
            holder.priceTag.setText("\ud83d\udecd\ufe0f");
        else if ("\ud83d\udecd\ufe0f".equals(Global.nightThemePrice[i]))
            holder.priceTag.setText(context.getString(R.string.check_price));
        else
            holder.priceTag.setText(Global.nightThemePrice[i]);
    }

    // Total number of items
    @Override
    public int getItemCount() {
        return mThemes.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView boxBackground, boxClockFace, boxHourHand, boxMinuteHand, boxSecondHand;
        TextView boxTime, boxAMPM, boxDate, priceTag;

        ViewHolder(View itemView) {
            super(itemView);
            boxBackground = itemView.findViewById(R.id.boxBackground);
            boxClockFace = itemView.findViewById(R.id.boxClockFace);
            boxHourHand = itemView.findViewById(R.id.boxHourHand);
            boxMinuteHand = itemView.findViewById(R.id.boxMinuteHand);
            boxSecondHand = itemView.findViewById(R.id.boxSecondHand);
            boxTime = itemView.findViewById(R.id.boxTime);
            boxAMPM = itemView.findViewById(R.id.boxAMPM);
            boxDate = itemView.findViewById(R.id.boxDate);
            priceTag = itemView.findViewById(R.id.priceTag);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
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
}
