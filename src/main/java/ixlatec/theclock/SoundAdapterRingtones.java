/*
 * Backs a RecyclerView of bundled ringtones whose rows show a title, a selection circle, a
 * play/stop icon and a playing animation. Binding draws each row from shared Global fields, with
 * type code 1 marking this list, and tapping the icon starts or stops a preview through the
 * PreviewMediaPlayer singleton. Unlike the premium list, every play also selects the row as the
 * tentative alarm sound, with no lock and no download step. After any tap this adapter and the
 * premium adapter are both redrawn, so the list that no longer matches the shared type drops its
 * stop icon and checkmark.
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

public class SoundAdapterRingtones extends RecyclerView.Adapter<SoundAdapterRingtones.ViewHolder>{
    /**
     * Row items in list order; adapter positions are used as item indexes for the player and the
     * shared selection fields.
     */
    private List<FragmentSound2.RingtonesList> mData;
    private LayoutInflater mInflater;
    private Context context;
    private RingtonesItemClickListener mClickListener;

    // data is passed into the constructor
    SoundAdapterRingtones(Context context, List<FragmentSound2.RingtonesList> data) {
        // Only the application context is kept, so the adapter holds no reference to the calling
        // Activity.
        this.context = context.getApplicationContext();
        this.mInflater = LayoutInflater.from(context.getApplicationContext());
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.sound_row4, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FragmentSound2.RingtonesList item = mData.get(position);
        holder.mainTitle.setText(item.mainTitle);

        // Dark themes get white title text and a white tint on the play icon.
        if (Global.isThemeDark[Global.selectedTheme]){
            holder.mainTitle.setTextColor(context.getResources().getColor(R.color.fullWhite));
            holder.playIcon.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        }

        // The checkmark shows only when the tentative alarm sound is from this list and its index
        // equals the row; a selection in the premium list leaves every row here empty.
        if (Global.tempAlarmSoundType == 1){
            if (position == Global.tempAlarmSoundListItem){
                holder.selectionCircle.setImageResource(R.drawable.checkmark3);
            }else {
                holder.selectionCircle.setImageResource(R.drawable.circle_empty);
            }
        }else {
            holder.selectionCircle.setImageResource(R.drawable.circle_empty);
        }

        // Only the row being previewed from this list gets the stop icon and animation; each other
        // row explicitly clears the animation because a recycled holder may still carry one.
        if (Global.soundTypeInPreview == 1){
            if (position == Global.soundListItemInPreview && Global.isPreviewMediaPlaying){
                holder.playIcon.setImageResource(R.drawable.ic_baseline_stop_24);

                Glide.with(context)
                        .load(R.drawable.playinggif)
                        .into(new DrawableImageViewTarget(holder.playingGif));
            }else {
                holder.playIcon.setImageResource(R.drawable.play_icon_white);

                Glide.with(context).clear(holder.playingGif);
            }
        }else {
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

        /**
         * Views are looked up once per holder; the play listener reads the current adapter
         * position at click time.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mainTitle = itemView.findViewById(R.id.mainTitle);
            selectionCircle = itemView.findViewById(R.id.selectionCircle);
            playIcon = itemView.findViewById(R.id.playIcon);
            playingGif = itemView.findViewById(R.id.playingGif);

            itemView.setOnClickListener(this);
            playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //Attempting to play audio
                    try {
                        if (Global.isPreviewMediaPlaying){//if there is a sound playing, it'll check if it's from this list/item, if it is, stop it, if not, stop previous one and play this one
                            // Tapping the playing row only stops it and keeps it selected; tapping
                            // another row stops the current sound, plays this one and moves the
                            // selection to it.
                            if (Global.soundTypeInPreview==1 && Global.soundListItemInPreview == getAbsoluteAdapterPosition()){
                                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                                Global.isPreviewMediaPlaying = false;
                            }else {
                                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                                PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context,1,getAbsoluteAdapterPosition());//playAudioFile(Context context, int listType, int itemNumber)

                                Global.isPreviewMediaPlaying = true;
                                Global.soundTypeInPreview = 1;
                                Global.soundListItemInPreview = getAbsoluteAdapterPosition();
                                //selecting the item when it's played
                                Global.tempAlarmSoundType = 1;
                                Global.tempAlarmSoundListItem = getAbsoluteAdapterPosition();
                                notifyDataSetChanged();
                            }

                        }else {//if this is the first sound to be played
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context,1,getAbsoluteAdapterPosition());//playAudioFile(Context context, int listType, int itemNumber)

                            Global.isPreviewMediaPlaying = true;
                            Global.soundTypeInPreview = 1;
                            Global.soundListItemInPreview = getAbsoluteAdapterPosition();
                            //selecting the item when it's played
                            Global.tempAlarmSoundType = 1;
                            Global.tempAlarmSoundListItem = getAbsoluteAdapterPosition();
                            notifyDataSetChanged();
                        }

                    }catch (Exception ex){
                        ex.printStackTrace();
                        // A failed play clears the playing flag so no row keeps a stop icon after
                        // the redraw.
                        Global.isPreviewMediaPlaying = false;
                    }

                    notifyDataSetChanged();
                    // The premium list is redrawn too, because it reads the same preview and
                    // selection fields and must clear its own stop icon or checkmark.
                    FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();

                    Log.d("Preview", "Preview ringtone item:" + Global.soundTypeInPreview + "-" + Global.soundListItemInPreview);
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Row clicks are forwarded only when a listener is set, always with file type 0; an
            // IOException from the listener is logged and dropped.
            if (mClickListener != null){
                try {
                    mClickListener.onItemClick(view, getAdapterPosition(),0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    // convenience method for getting data at click position
    FragmentSound2.RingtonesList getItem(int id) {
        // Looks up by position in the backing list, so an id outside the list fails as List.get
        // does.
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(RingtonesItemClickListener itemClickListener) {
        // Must be called before row clicks can reach the caller; until then onClick ignores them.
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface RingtonesItemClickListener {

        void onItemClick(View view, int position, int fileType) throws IOException;
    }

}
