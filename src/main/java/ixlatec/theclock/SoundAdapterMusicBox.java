/*
 * Backs a RecyclerView list built from FragmentSound1.MusicBoxList entries, filling each row's
 * titles and its one-based number from the list. Each row's checkmark and play state come from
 * shared Global fields for sound type 5. Tapping a row's play icon starts or stops a preview
 * through the PreviewMediaPlayer singleton and writes the new preview and selection back into
 * Global. It then redraws this adapter and FragmentSound1's two other adapters, so every list
 * shows the same shared state. Tapping elsewhere on a row is passed to an optional
 * MusicBoxItemClickListener with the row's position.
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

public class SoundAdapterMusicBox extends RecyclerView.Adapter<SoundAdapterMusicBox.ViewHolder> {

    /**
     * The list is held by reference, so getItemCount and onBindViewHolder read whatever the
     * caller's list holds at that moment.
     */
    private List<FragmentSound1.MusicBoxList> mData;
    private LayoutInflater mInflater;
    private MusicBoxItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    SoundAdapterMusicBox(Context context, List<FragmentSound1.MusicBoxList> data) {
        // Only the application context is kept, so resources, Glide loads and preview playback in
        // this adapter are tied to the app rather than to the caller's screen.
        this.context = context.getApplicationContext();
        this.mInflater = LayoutInflater.from(context.getApplicationContext());
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets the right layout params, with attachToRoot false
        // because RecyclerView attaches the view itself.
        View view = mInflater.inflate(R.layout.sound_row1, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FragmentSound1.MusicBoxList musicBoxList = mData.get(position);
        holder.mainTitle.setText(musicBoxList.mainTitle);
        holder.subTitle.setText(musicBoxList.subTitle);
        // Positions are zero-based, so the row at position 0 shows Global.toLocale(1).
        holder.titleNumber.setText(Global.toLocale (position+1));
        //**set dark theme
        if (Global.isThemeDark[Global.selectedTheme]){
            holder.mainTitle.setTextColor(context.getResources().getColor(R.color.fullWhite));
            holder.subTitle.setTextColor(context.getResources().getColor(R.color.grey400));
            holder.playIcon.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        }

        //**highlight selected one
        if (Global.tempAlarmSoundType==5){
            if (position==Global.tempAlarmSoundListItem)
                holder.selectionCircle.setImageResource(R.drawable.checkmark3);
            else
                holder.selectionCircle.setImageResource(R.drawable.circle_empty);
        }
        else
            holder.selectionCircle.setImageResource(R.drawable.circle_empty);

        // Only the row being previewed while playback is on gets the stop icon and the animated
        // gif; every other case resets the play icon and clears the Glide target so a recycled row
        // drops the animation.
        if (Global.soundTypeInPreview==5){
            if (position==Global.soundListItemInPreview && Global.isPreviewMediaPlaying==true) {
                holder.playIcon.setImageResource(R.drawable.ic_baseline_stop_24);
                Glide.with(context).load(R.drawable.playinggif).into(new DrawableImageViewTarget(holder.playingGif));
            }else{
                holder.playIcon.setImageResource(R.drawable.play_icon_white);
                Glide.with(context).clear(holder.playingGif);
            }
        }else{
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
        TextView mainTitle, subTitle, titleNumber;
        ImageView selectionCircle, playIcon, playingGif;

        ViewHolder(View itemView) {
            super(itemView);
            mainTitle = itemView.findViewById(R.id.mainTitle);
            subTitle = itemView.findViewById(R.id.subTitle);
            selectionCircle = itemView.findViewById(R.id.selectionCircle);
            playIcon = itemView.findViewById(R.id.playIcon);
            playingGif = itemView.findViewById(R.id.playingGif);
            titleNumber = itemView.findViewById(R.id.titleNumber);
            itemView.setOnClickListener(this);

            //***************click events**************************//
            //**play preview**
            playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        if (Global.isPreviewMediaPlaying){
                            if (Global.soundTypeInPreview==5 && Global.soundListItemInPreview==getAbsoluteAdapterPosition()){
                                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile(); //stop the the preview
                                Global.isPreviewMediaPlaying = false;
                            }else {
                                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile(); //stop the the preview
                                // Starting a preview also selects the row: for row 4, Global
                                // records type 5 and item 4 as both the preview and the pending
                                // alarm sound, so the checkmark follows the preview.
                                PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context, 5, getAbsoluteAdapterPosition());
                                Global.isPreviewMediaPlaying = true;
                                Global.soundTypeInPreview=5; Global.soundListItemInPreview=getAbsoluteAdapterPosition();
                                Global.tempAlarmSoundType =5; Global.tempAlarmMusicBox=getAbsoluteAdapterPosition(); Global.tempAlarmSoundListItem=getAbsoluteAdapterPosition();
                                SoundAdapterMusicBox.this.notifyDataSetChanged();
                            }
                        }else{
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context, 5, getAbsoluteAdapterPosition());
                            Global.isPreviewMediaPlaying = true;
                            Global.soundTypeInPreview=5; Global.soundListItemInPreview=getAbsoluteAdapterPosition();
                            Global.tempAlarmSoundType =5; Global.tempAlarmMusicBox=getAbsoluteAdapterPosition(); Global.tempAlarmSoundListItem=getAbsoluteAdapterPosition();
                            SoundAdapterMusicBox.this.notifyDataSetChanged();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        Global.isPreviewMediaPlaying = false;
                    }
                    // The redraw runs after every path, including stop and failure, and reaches
                    // the other two adapters through FragmentSound1's static fields, which must
                    // already be set when a play icon is tapped.
                    SoundAdapterMusicBox.this.notifyDataSetChanged();
                    FragmentSound1.adapterPremiumMusic.notifyDataSetChanged();
                    FragmentSound1.adapterOwnMusic.notifyDataSetChanged();
                    Log.d("Preview", "Preview item:" + Global.soundTypeInPreview + "-" + Global.soundListItemInPreview);
                }
            });
        }

        @Override
        public void onClick(View view) {
            // The id argument is always 0, and getAdapterPosition can be RecyclerView.NO_POSITION
            // if the row is no longer bound; an IOException from the listener is caught and
            // printed.
            if (mClickListener != null) try {
                mClickListener.onItemClick(view, getAdapterPosition(), 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // convenience method for getting data at click position
    FragmentSound1.MusicBoxList getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(MusicBoxItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // callback for row click events
    public interface MusicBoxItemClickListener {
        void onItemClick(View view, int position, int id) throws IOException;
    }
}
