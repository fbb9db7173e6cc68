/*
 * Feeds a RecyclerView with the LoudtonesList entries, one row each with a title, a selection
 * circle, a play/stop icon and a playing animation. The adapter holds no row state.
 * onBindViewHolder reads shared Global fields for the pending sound choice and the preview in
 * progress. The play icon's handler writes those same fields, with sound type 4 standing for this
 * list, and then refreshes both this list and FragmentSound3's premium loudtones adapter so each
 * redraws from that state. A tap elsewhere on a row goes to the registered
 * LoudtonesItemClickListener.
 */
package ixlatec.theclock;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.io.IOException;
import java.util.List;

public class SoundAdapterLoudtones extends RecyclerView.Adapter<SoundAdapterLoudtones.ViewHolder> {

    /**
     * The caller's list is kept as passed, and getItemCount and getItem read it directly.
     */
    private List<FragmentSound3.LoudtonesList> mData;
    private LayoutInflater mInflater;
    private SoundAdapterLoudtones.LoudtonesItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    SoundAdapterLoudtones(Context context, List<FragmentSound3.LoudtonesList> data) {
        // The application context is kept instead of the caller's, and is used for colours, Glide
        // and preview playback.
        this.context = context.getApplicationContext();
        this.mInflater = LayoutInflater.from(context.getApplicationContext());
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public SoundAdapterLoudtones.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.sound_row7, parent, false);
        return new SoundAdapterLoudtones.ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(SoundAdapterLoudtones.ViewHolder holder, int position) {
        FragmentSound3.LoudtonesList provider = mData.get(position);

        holder.mainTitle.setText(provider.mainTitle);

        // Global.isThemeDark is indexed by the selected theme; only dark themes get white text and
        // a white-tinted play icon.
        if(Global.isThemeDark[Global.selectedTheme]){
            holder.mainTitle.setTextColor(context.getResources().getColor(R.color.fullWhite));
            holder.playIcon.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), android.graphics.PorterDuff.Mode.SRC_IN);
        }

        // The checkmark needs both the pending sound type 4 and a matching position. With type 4
        // and item 2, row 2 gets checkmark3 and every other row circle_empty; any other type
        // leaves all rows empty.
        if(Global.tempAlarmSoundType==4){
            if(position==Global.tempAlarmSoundListItem){
                holder.selectionCircle.setImageResource(R.drawable.checkmark3);
            }
            else{
                holder.selectionCircle.setImageResource(R.drawable.circle_empty);
            }
        }
        else{
            holder.selectionCircle.setImageResource(R.drawable.circle_empty);
        }

        // The stop icon and GIF show only on the row being previewed while playback is on. Every
        // other row clears its Glide request, so a recycled view does not keep the animation.
        if(Global.soundTypeInPreview==4){
            if(position==Global.soundListItemInPreview && Global.isPreviewMediaPlaying){
                holder.playIcon.setImageResource(R.drawable.ic_baseline_stop_24);
                Glide.with(context).load(R.drawable.playinggif).into(new DrawableImageViewTarget(holder.playingGif));

            }
            else{
                holder.playIcon.setImageResource(R.drawable.play_icon_white);
                Glide.with(context).clear(holder.playingGif);
            }
        }
        else{
            holder.playIcon.setImageResource(R.drawable.play_icon_white);
            Glide.with(context).clear(holder.playingGif);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mainTitle;
        ImageView selectionCircle;
        ImageView playIcon;
        ImageView playingGif;

        ViewHolder(View itemView) {
            super(itemView);
            mainTitle = itemView.findViewById(R.id.mainTitle);
            selectionCircle = itemView.findViewById(R.id.selectionCircle);
            playIcon = itemView.findViewById(R.id.playIcon);
            playingGif = itemView.findViewById(R.id.playingGif);
            // The whole row reports taps to mClickListener, while the play icon below has its own
            // handler that previews audio without the listener.
            itemView.setOnClickListener(this);
            playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // There are three cases. Tapping the row already playing stops it. Tapping
                        // another row while something plays stops that preview and starts this
                        // one. Tapping with nothing playing starts this one.
                        if(Global.isPreviewMediaPlaying){
                            if(Global.soundTypeInPreview==4 && Global.soundListItemInPreview==getAbsoluteAdapterPosition()){
                                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                                // Stopping clears only the playing flag; the selection fields keep
                                // their values, so this row's checkmark stays.
                                Global.isPreviewMediaPlaying = false;
                            }
                            else{
                                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                                // Starting a preview also makes this row the pending choice: type
                                // 4, with the loud tone and list item set to the row position.
                                PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context, 4, getAbsoluteAdapterPosition());
                                Global.isPreviewMediaPlaying = true;
                                Global.soundTypeInPreview=4;
                                Global.soundListItemInPreview = getAbsoluteAdapterPosition();
                                Global.tempAlarmSoundType = 4;
                                Global.tempAlarmLoudTone = getAbsoluteAdapterPosition();
                                Global.tempAlarmSoundListItem = getAbsoluteAdapterPosition();
                                notifyDataSetChanged();
                            }
                        }
                        else{
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context, 4, getAbsoluteAdapterPosition());
                            Global.isPreviewMediaPlaying = true;
                            Global.soundTypeInPreview=4;
                            Global.soundListItemInPreview = getAbsoluteAdapterPosition();
                            Global.tempAlarmSoundType = 4;
                            Global.tempAlarmLoudTone = getAbsoluteAdapterPosition();
                            Global.tempAlarmSoundListItem = getAbsoluteAdapterPosition();
                            notifyDataSetChanged();
                        }

                    }
                    catch (Exception ex){
                        // If stopping or playing throws, the flag is cleared so no row shows as
                        // playing, and the refresh below still runs.
                        ex.printStackTrace();
                        Global.isPreviewMediaPlaying = false;
                    }
                    // This refresh also covers the stop path, which does not notify by itself. The
                    // premium loudtones list reads the same Global fields, so a row there that was
                    // playing drops its stop icon.
                    notifyDataSetChanged();
                    FragmentSound3.adapterPremiumLoudtones.notifyDataSetChanged();
                    Log.d("Preview","Preview loudtones item:"+Global.soundTypeInPreview+"-"+Global.soundListItemInPreview);
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                try {
                    // The adapter position is passed with id 0; an IOException from the listener
                    // is printed and otherwise ignored.
                    mClickListener.onItemClick(view, getAdapterPosition(), 0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // convenience method for getting data at click position
    FragmentSound3.LoudtonesList getItem(int id) {
        // id must be a valid index into the list, since List.get throws otherwise.
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(SoundAdapterLoudtones.LoudtonesItemClickListener itemClickListener) {
        // Only one listener is kept: a later call replaces it, and null turns row clicks off.
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface LoudtonesItemClickListener {
        /**
         * position is the tapped row's adapter position; this adapter always passes 0 as id.
         */
        void onItemClick(View view, int position, int id) throws IOException;
    }

}
