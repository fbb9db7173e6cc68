/*
 * Shows the saved Spotify entries as RecyclerView rows and lets the user pick one as the pending
 * alarm sound (type 6) or delete it. Titles come from mData, but image URLs, URIs and the
 * selection and preview flags are read from static fields in Global, indexed by the same row
 * position. mData and the parallel Global arrays must therefore stay in step.
 * deleteFromSpotifyList compacts the arrays and rebuilds mData from them. Every click ends with
 * notifyDataSetChanged, so all rows are rebound against the new Global state.
 */
package ixlatec.theclock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;

public class SoundAdapterSpotify extends RecyclerView.Adapter<SoundAdapterSpotify.ViewHolder> {

    private List<FragmentSound5.SpotifyList> mData;
    private LayoutInflater mInflater;
    private Context context;
    private SpotifyItemClickListener mClickListener;

    // data is passed into the constructor
    SoundAdapterSpotify(Context context, List<FragmentSound5.SpotifyList> data) {
        // The application context is used for inflation, colours and Glide, so the adapter never
        // holds the hosting Activity.
        this.mInflater = LayoutInflater.from(context.getApplicationContext());
        this.mData = data;
        this.context = context.getApplicationContext();
    }

    // inflates the row layout from xml when needed
    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.sound_row9, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FragmentSound5.SpotifyList currentItem = mData.get(position);

        holder.spotifyTitle.setText(currentItem.spotifyTitle);
        holder.textLoading.setVisibility(View.GONE);

        // Only dark themes recolour the title and delete icon; light themes keep the layout's own
        // colours.
        if(Global.isThemeDark[Global.selectedTheme]){
            holder.spotifyTitle.setTextColor(context.getResources().getColor(R.color.fullWhite));
            holder.deleteIcon.setColorFilter(ContextCompat.getColor(context, R.color.grey4000), PorterDuff.Mode.SRC_IN);
        }

        // A null or empty URL cancels any pending Picasso load into this recycled view before
        // showing the logo, so an image requested for an earlier row cannot land here later.
        if(Global.spotifyImageURLs[position] != null && !Global.spotifyImageURLs[position].equals("")){
            Picasso.get().load(Global.spotifyImageURLs[position]).error(R.drawable.spotify_logo).into(holder.playIcon);
            Log.d("spotify","Image URL:"+position+" :"+Global.spotifyImageURLs[position]);
        }else{
            Picasso.get().cancelRequest(holder.playIcon);
            holder.playIcon.setImageResource(R.drawable.spotify_logo);
        }

        // A checkmark appears only when the pending alarm type is 6 and this row is the selected
        // index; every other row gets an empty circle.
        if (Global.tempAlarmSoundType == 6) {

            if (position == Global.tempAlarmSoundListItem) {
                holder.selectionCircle.setImageResource(R.drawable.checkmark3);
            } else {
                holder.selectionCircle.setImageResource(R.drawable.circle_empty);
            }

        }else{
            holder.selectionCircle.setImageResource(R.drawable.circle_empty);
        }

        if(Global.soundTypeInPreview == 6){

            // The animated icon replaces the delete icon only on the row being previewed, while
            // playback runs and nothing is loading.
            if (position == Global.soundListItemInPreview && Global.isPreviewMediaPlaying && !Global.isMusicLoading) {

                Glide.with(context)
                        .load(R.drawable.playinggif)
                        .into(new DrawableImageViewTarget(holder.deleteIcon));

            } else {

                Glide.with(context)
                        .load(R.drawable.ic_delete)
                        .into(new DrawableImageViewTarget(holder.deleteIcon));

            }

        }else{
            Glide.with(context)
                    .load(R.drawable.ic_delete)
                    .into(new DrawableImageViewTarget(holder.deleteIcon));
        }

        if(!Global.isMusicLoading || position != Global.soundListItemInPreview){
            holder.textLoading.setVisibility(View.GONE);
        }

        // A failed connection overrides the hidden state set above and shows the error on the
        // previewed row.
        if(Global.spotifyFailed && position == Global.soundListItemInPreview){
            holder.textLoading.setVisibility(View.VISIBLE);
            holder.textLoading.setText(context.getString(R.string.connection_failed));
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count comes from mData, yet binding indexes the Global arrays by position, so
        // those arrays need at least this many entries.
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    @SuppressLint("UnsafeOptInUsageError")
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView spotifyTitle;
        ImageView selectionCircle;
        ImageView deleteIcon, playIcon;
        TextView textLoading;
        LinearLayout testLayout;

        ViewHolder(View itemView) {
            super(itemView);
            spotifyTitle = itemView.findViewById(R.id.mainTitle);
            selectionCircle = itemView.findViewById(R.id.selectionCircle);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
            playIcon = itemView.findViewById(R.id.playIcon);
            textLoading = itemView.findViewById(R.id.textLoading);
            testLayout = itemView.findViewById(R.id.testLayout);
            itemView.setOnClickListener(this);
            testLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d("spotify","item clicked at:"+getAbsoluteAdapterPosition());
                    // NO_POSITION is returned while the holder is detached or its row is being
                    // removed, so the click is ignored then.
                    if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Global.tempAlarmSoundType = 6;
                    Global.tempAlarmSoundListItem = getAbsoluteAdapterPosition();

                    // URI and title are taken from the parallel Global arrays at the clicked
                    // index, not from mData.
                    Global.tempAlarmMedia = Global.spotifyURIs[getAbsoluteAdapterPosition()];
                    Global.tempAlarmRingtone = Global.spotifyTitles[getAbsoluteAdapterPosition()];
                    notifyDataSetChanged();

                }
            });

            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;

                    try {

                        if (Global.isPreviewMediaPlaying) {

                            // A running preview is stopped only when it belongs to another list or
                            // another row; deleting the row that is playing leaves playback alone.
                            if(Global.soundTypeInPreview != 6 || Global.soundListItemInPreview != getAbsoluteAdapterPosition()) {
                                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Deletion is skipped only when this exact row is the one playing in preview.
                    // For example, with row 2 playing, tapping delete on row 2 does nothing, while
                    // tapping row 0 deletes row 0.
                    if(Global.soundTypeInPreview != 6 || Global.soundListItemInPreview != getAbsoluteAdapterPosition() || !Global.isPreviewMediaPlaying) {
                        deleteFromSpotifyList(getAbsoluteAdapterPosition());
                        SaveToLocals.SaveSpotifyInfo(context);
                    }

                    notifyDataSetChanged();

                }
            });

        }

        @SuppressLint("UnsafeOptInUsageError")
        private void deleteFromSpotifyList(int deletedItem){

            // The count is decremented first so the loop copies entries deletedItem+1 through the
            // old last index down by one. For example, with a count of 4, deleting row 1 gives a
            // count of 3 and copies 2→1 and 3→2.
            Global.spotifyCount--;

            if(deletedItem != Global.spotifyCount) {
                for (int i = deletedItem; i < Global.spotifyCount; i++) {
                    Global.spotifyTitles[i] = Global.spotifyTitles[i + 1];
                    Global.spotifyURIs[i] = Global.spotifyURIs[i + 1];
                    Global.spotifyImageURLs[i] = Global.spotifyImageURLs[i + 1];
                }
            }

            if (Global.tempAlarmSoundType == 6) {
                // Deleting at or before the selected index shifts the selection down with the
                // entries. A selection at 3 with row 1 deleted becomes 2, the same entry. Deleting
                // the selected row itself moves the selection to the preceding row, or to -1 when
                // it was row 0.
                if (deletedItem <= Global.tempAlarmSoundListItem) {
                    Global.tempAlarmSoundListItem--;
                    if (Global.tempAlarmSoundListItem >= 0) {
                        Global.tempAlarmMedia = Global.spotifyURIs[Global.tempAlarmSoundListItem];
                        Global.tempAlarmRingtone = Global.spotifyTitles[Global.tempAlarmSoundListItem];
                    }
                }
            }

            Log.d("status", "tempalarmsoundlistitem:" + Global.tempAlarmSoundListItem);

            // no Spotify item left selected: fall back to the music box list
            if (Global.tempAlarmSoundListItem < 0) {
                // Falls back to music box item 0 and refreshes that list through its static
                // adapter so its checkmark shows.
                Global.tempAlarmSoundType = 5;
                Global.tempAlarmSoundListItem = 0;
                FragmentSound1.adapterMusicBox.notifyDataSetChanged();
            }

            // The list is cleared and refilled in place because the adapter keeps this same
            // object, now rebuilt from the compacted arrays.
            mData.clear();

            for (int i = 0; i < Global.spotifyCount; i++) {
                FragmentSound5.SpotifyList list = new FragmentSound5.SpotifyList();

                list.spotifyTitle = Global.spotifyTitles[i];
                list.spotifyURI = Global.spotifyURIs[i];
                list.spotifyImageURL = Global.spotifyImageURLs[i];

                mData.add(list);

            }

        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                try {
                    // This plain row click is not guarded, so the position passed may be
                    // NO_POSITION (-1). The third argument is always 0, and any IOException from
                    // the listener is caught and printed.
                    mClickListener.onItemClick(view, getAdapterPosition(),0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // convenience method for getting data at click position
    FragmentSound5.SpotifyList getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(SpotifyItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implement this to respond to click events
    public interface SpotifyItemClickListener {
        /**
         * Implementations may throw IOException; ViewHolder.onClick catches it.
         */
        void onItemClick(View view, int position,int bool) throws IOException;
    }
}
