/*
 * Backs a RecyclerView list of FragmentSound1.OwnMusicList rows that mirror Global's parallel
 * ownMusicTitle, ownMusicArtist and ownMusicUri arrays. Binding marks the selected row when
 * Global's pending sound type is 2, and it reuses the delete icon as the playing indicator. The
 * play icon starts or stops a preview through PreviewMediaPlayer and stores the chosen item and
 * its URI as the pending alarm sound. The delete icon removes an entry from the Global arrays,
 * shifts the selection, rebuilds mData from the arrays and saves the list through SaveToLocals.
 * The Global arrays hold the data, and mData is rebuilt from them after each deletion.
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

public class SoundAdapterOwnMusic extends RecyclerView.Adapter<SoundAdapterOwnMusic.ViewHolder> {
    private List<FragmentSound1.OwnMusicList> mData;
    private LayoutInflater mInflater;
    private OwnMusicItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    SoundAdapterOwnMusic(Context context, List<FragmentSound1.OwnMusicList> data) {
        this.mInflater = LayoutInflater.from(context.getApplicationContext());
        this.mData = data;
        this.context=context.getApplicationContext();
    }

    // inflates the row layout from xml when needed
    @Override
    public SoundAdapterOwnMusic.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.sound_row3, parent, false);
        return new SoundAdapterOwnMusic.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(SoundAdapterOwnMusic.ViewHolder holder, int position) {
        FragmentSound1.OwnMusicList ownMusicList = mData.get(position);
        holder.mainTitle.setText(ownMusicList.mainTitle);
        holder.subTitle.setText(ownMusicList.subTitle);
        // The loading label is hidden on every bind, whatever state a recycled holder was in.
        holder.textLoading.setVisibility(View.GONE);
        if (Global.isThemeDark[Global.selectedTheme]){
            holder.mainTitle.setTextColor(context.getResources().getColor(R.color.fullWhite));
            holder.subTitle.setTextColor(context.getResources().getColor(R.color.grey400));
            holder.playIcon.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
            // The delete icon is tinted grey in dark themes, apart from the white titles and play
            // icon.
            holder.deleteIcon.setColorFilter(ContextCompat.getColor(context, R.color.grey4000), PorterDuff.Mode.SRC_IN);
        }

       //**highlight selected one
        if (Global.tempAlarmSoundType ==2){
            if (position==Global.tempAlarmSoundListItem)
                holder.selectionCircle.setImageResource(R.drawable.checkmark3);
            else
                holder.selectionCircle.setImageResource(R.drawable.circle_empty);
        }
        else
            holder.selectionCircle.setImageResource(R.drawable.circle_empty);

        //**set play button
        if (Global.soundTypeInPreview==2){
            if (position==Global.soundListItemInPreview && Global.isPreviewMediaPlaying==true) {
                holder.playIcon.setImageResource(R.drawable.ic_baseline_stop_24);
                Glide.with(context).load(R.drawable.playinggif).into(new DrawableImageViewTarget(holder.deleteIcon));
            }else{
                holder.playIcon.setImageResource(R.drawable.play_icon_white);
                Glide.with(context).load(R.drawable.ic_delete).into(new DrawableImageViewTarget(holder.deleteIcon));
            }
        }else{
            holder.playIcon.setImageResource(R.drawable.play_icon_white);
            Glide.with(context).load(R.drawable.ic_delete).into(new DrawableImageViewTarget(holder.deleteIcon));
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // convenience method for getting data at click position
    FragmentSound1.OwnMusicList getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(OwnMusicItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // callback for row click events
    public interface OwnMusicItemClickListener {
        void onItemClick(View view, int position, int id) throws IOException;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mainTitle;
        TextView subTitle;
        ImageView selectionCircle, playIcon, deleteIcon;
        TextView textLoading;

        ViewHolder(View itemView) {
            super(itemView);
            mainTitle = itemView.findViewById(R.id.mainTitle);
            subTitle = itemView.findViewById(R.id.subTitle);
            selectionCircle = itemView.findViewById(R.id.selectionCircle);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
            playIcon = itemView.findViewById(R.id.playIcon);
            textLoading=itemView.findViewById(R.id.textLoading);
            itemView.setOnClickListener(this);

            //***************click events**************************//
            //**delete selected list**
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is -1, which would index the Global arrays out of range, so a
                    // tap on a row that is no longer bound does nothing.
                    if (getAbsoluteAdapterPosition()==RecyclerView.NO_POSITION) return;
                    try{
                        // A preview of a different item is stopped before the delete, because
                        // removing an entry shifts the positions after it and the stored preview
                        // index could then point at another song.
                        if (Global.isPreviewMediaPlaying && !(Global.soundTypeInPreview==2&&Global.soundListItemInPreview==getAbsoluteAdapterPosition())){
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile(); //stop preview if stoping any other than current and deleting
                            Global.isPreviewMediaPlaying = false;
                        }
                        }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Tapping delete on the row that is currently previewing removes nothing and
                    // only redraws. Example: item 1 of type 2 is playing; delete on row 1 is
                    // skipped, while delete on row 2 stops the preview above and then removes row
                    // 2.
                    if (!(Global.soundTypeInPreview==2&&Global.soundListItemInPreview==getAbsoluteAdapterPosition()&&Global.isPreviewMediaPlaying)){ //if stop current preview, ignore
                        deleteFromOwnMusicList(getAbsoluteAdapterPosition()); //remove from the list
                        // The list is saved after deleteFromOwnMusicList has updated the Global
                        // arrays and count, so the stored list matches what is shown.
                        SaveToLocals.SaveOwnMusicList(context); //save new list
                    }
                    SoundAdapterOwnMusic.this.notifyDataSetChanged();
                }
            });
            //**play preview**
            playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same three-way stop, switch or start logic as the other list, using sound
                    // type 2.
                    try{
                        if (Global.isPreviewMediaPlaying){
                            if (Global.soundTypeInPreview==2 && Global.soundListItemInPreview==getAbsoluteAdapterPosition()){
                                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile(); //stop the the preview
                                Global.isPreviewMediaPlaying = false;
                            }else {
                                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile(); //stop the the preview
                                PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context, 2, getAbsoluteAdapterPosition());
                                // Global.isMusicLoading is raised on both paths that start a type
                                // 2 preview, but not when a preview is stopped.
                                Global.isMusicLoading = true; Global.isPreviewMediaPlaying = true;
                                Global.soundTypeInPreview=2; Global.soundListItemInPreview=getAbsoluteAdapterPosition();
                                Global.tempAlarmSoundType =2; Global.tempAlarmSoundListItem=getAbsoluteAdapterPosition();
                                // The chosen entry's URI is copied into tempAlarmMedia, so the
                                // pending alarm sound refers to the file as well as to its index.
                                Global.tempAlarmMedia=Global.ownMusicUri[Global.tempAlarmSoundListItem];
                            }
                        }else{
                            Global.isMusicLoading=true;
                            // The position is read once and reused for the player call and every
                            // Global field, so they all name the same item.
                            int itemNumber=getAbsoluteAdapterPosition();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context, 2, itemNumber);
                            Global.isPreviewMediaPlaying=true;  Global.soundTypeInPreview=2; Global.soundListItemInPreview=itemNumber;
                            Global.tempAlarmSoundType =2; Global.tempAlarmSoundListItem=itemNumber;
                            Global.tempAlarmMedia=Global.ownMusicUri[Global.tempAlarmSoundListItem];
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        Global.isPreviewMediaPlaying = false;
                    }
                    // The other two adapters are redrawn as well, since their rows may still show
                    // a stop icon or checkmark that no longer applies.
                    SoundAdapterOwnMusic.this.notifyDataSetChanged();
                    FragmentSound1.adapterPremiumMusic.notifyDataSetChanged();
                    FragmentSound1.adapterMusicBox.notifyDataSetChanged();
                }
            });
        }

        //**delete selected list and update recyclerview
        private void deleteFromOwnMusicList (int itemNumber){
            // The count is decremented first, so it becomes the new length. Example: with 4
            // entries, deleting index 1 leaves count 3, and slots 1 and 2 receive old entries 2
            // and 3; old slot 3 stays but lies beyond the count.
            Global.ownMusicCount--;
            if (itemNumber!=Global.ownMusicCount){ //unless the last record is deleted, shift the following records up one place
                for (int v=itemNumber; v<Global.ownMusicCount; v++){
                    Global.ownMusicTitle[v]=Global.ownMusicTitle[v+1];
                    Global.ownMusicArtist[v]=Global.ownMusicArtist[v+1];
                    Global.ownMusicUri[v]=Global.ownMusicUri[v+1];
                }
            }
            // A selection at or after the deleted index moves down by one. Example: selected 2 and
            // deleting 1 gives 1, the same song; selected 1 and deleting 1 gives 0, the song
            // before it; selected 0 and deleting 0 gives -1.
            if (Global.tempAlarmSoundType ==2 && itemNumber<=Global.tempAlarmSoundListItem){
                Global.tempAlarmSoundListItem--;
            }
            Log.d("status", "tempalarmsoundlistitem:"+Global.tempAlarmSoundListItem);
            // A negative index means no entry at or before the deleted one is left to select, so
            // selection falls back to type 5 item 0, and that adapter is redrawn to show its
            // checkmark.
            if (Global.tempAlarmSoundListItem<0){ //check if all music list is deleted
                Global.tempAlarmSoundType =5; Global.tempAlarmSoundListItem=0;
                FragmentSound1.adapterMusicBox.notifyDataSetChanged();
            }
            // If the selection is still type 2, its URI is read again from the shifted array so
            // tempAlarmMedia matches the new index.
            if (Global.tempAlarmSoundType ==2){
                Global.tempAlarmMedia=Global.ownMusicUri[Global.tempAlarmSoundListItem];
            }

            // The same List instance is cleared and refilled from the first ownMusicCount array
            // slots, so this adapter and any holder of that list see the new contents.
            SoundAdapterOwnMusic.this.mData.clear();
            for (int t=0; t<Global.ownMusicCount; t++){
                FragmentSound1.OwnMusicList list = new FragmentSound1.OwnMusicList();
                list.mainTitle = Global.ownMusicTitle[t];
                list.subTitle = Global.ownMusicArtist[t];
                SoundAdapterOwnMusic.this.mData.add(list);
            }
        }

        @Override
        public void onClick(View view) {
            // Row taps outside the icons go to the listener with id 0, and any IOException it
            // throws is caught and printed.
            if (mClickListener != null) try {
                mClickListener.onItemClick(view, getAdapterPosition(), 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
