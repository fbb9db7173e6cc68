/*
 * Shows the user's own radio stations in a RecyclerView list. Each row has a title, a URL, a
 * selection mark and play/stop and delete icons. What each row shows is read from shared Global
 * fields, where sound type 3 marks entries from this list, both for the chosen alarm sound and for
 * the sound being previewed. Play and delete clicks change those fields, call the
 * PreviewMediaPlayer singleton, then redraw the whole list. Deleting shifts the Global.radioTitles
 * and radioURLs arrays and rebuilds mData from them, so the list and the arrays must stay in step.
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

public class SoundAdapterOwnRadios extends RecyclerView.Adapter<SoundAdapterOwnRadios.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so deletions that clear and refill it
     * change the caller's list too.
     */
    private List<FragmentSound4.OwnRadiosList> mData;
    private LayoutInflater mInflater;
    private OwnRadiosItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    SoundAdapterOwnRadios(Context context, List<FragmentSound4.OwnRadiosList> data) {
        this.mInflater = LayoutInflater.from(context.getApplicationContext());
        this.mData = data;
        // Both the inflater and this context come from the application context, which is then used
        // for colours, strings, Glide loads and the player calls.
        this.context = context.getApplicationContext();
    }


    // inflates the cell layout from xml when needed
    @Override
    public SoundAdapterOwnRadios.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.sound_row8, parent, false);
        return new SoundAdapterOwnRadios.ViewHolder(view);
    }


    // binds the data to the textView in each cell
    @Override
    public void onBindViewHolder(SoundAdapterOwnRadios.ViewHolder holder, int position) {

        FragmentSound4.OwnRadiosList listItem = mData.get(position);
        holder.radioTitle.setText(listItem.radioTitle);
        holder.radioURL.setText(listItem.radioURL);
        // Recycled holders may still show a loading or failure message from another row, so it is
        // hidden first and shown again only by the checks below.
        holder.textLoading.setVisibility(View.GONE);

        if (Global.isThemeDark[Global.selectedTheme]) {

            holder.radioTitle.setTextColor(context.getResources().getColor(R.color.fullWhite));
            holder.radioURL.setTextColor(context.getResources().getColor(R.color.grey400));
            holder.playIcon.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
            holder.deleteIcon.setColorFilter(ContextCompat.getColor(context, R.color.grey4000), PorterDuff.Mode.SRC_IN);
        }

        // The checkmark goes only on the row at tempAlarmSoundListItem, and only while the alarm
        // sound comes from this list; for example, with type 3 and item 2, row 2 is checked and
        // every other row shows an empty circle.
        if(Global.tempAlarmSoundType == 3){
            if(position == Global.tempAlarmSoundListItem){

                holder.selectionCircle.setImageResource(R.drawable.checkmark3);
            }
            else{
                holder.selectionCircle.setImageResource(R.drawable.circle_empty);
            }
        }
        else{

            holder.selectionCircle.setImageResource(R.drawable.circle_empty);
        }

        // The stop icon and the animated GIF show only once this row's stream is playing and no
        // longer loading. Every other case loads the delete image through Glide as well, so a
        // recycled view that showed the GIF gets it replaced.
        if(Global.soundTypeInPreview == 3) {
            if (position == Global.soundListItemInPreview && Global.isPreviewMediaPlaying && !Global.isMusicLoading) {
                holder.playIcon.setImageResource(R.drawable.ic_baseline_stop_24);

                Glide.with(context).load(R.drawable.playinggif).into(new DrawableImageViewTarget(holder.deleteIcon));
            } else {
                holder.playIcon.setImageResource(R.drawable.play_icon_white);

                Glide.with(context).load(R.drawable.ic_delete).into(new DrawableImageViewTarget(holder.deleteIcon));
            }
        }
        else{
            holder.playIcon.setImageResource(R.drawable.play_icon_white);

            Glide.with(context).load(R.drawable.ic_delete).into(new DrawableImageViewTarget(holder.deleteIcon));
        }

        // Loading overrides the play icon with a waiting icon and restores the loading text saved
        // when the holder was created.
        if(Global.isMusicLoading && Global.soundTypeInPreview == 3 && position == Global.soundListItemInPreview){
            holder.textLoading.setText(holder.loadingText);
            holder.textLoading.setVisibility(View.VISIBLE);
            holder.playIcon.setImageResource(R.drawable.time_left);
        }
        else{
            holder.textLoading.setVisibility(View.GONE);
        }


        // This check runs after the loading branch, so when both flags are set the failure text
        // replaces the loading text.
        if(Global.radioFailed && Global.soundTypeInPreview == 3 && position == Global.soundListItemInPreview) {
            holder.textLoading.setVisibility(View.VISIBLE);
            holder.textLoading.setText(context.getString(R.string.connection_failed));
        }

    }


    // total number of cells
    @Override
    public int getItemCount() {
        // The count comes from mData, not Global.radioCount; the two agree because each deletion
        // rebuilds mData from the arrays.
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView radioTitle, radioURL, textLoading;
        CharSequence loadingText;
        ImageView selectionCircle, deleteIcon, playIcon;


        ViewHolder(View itemView) {
            super(itemView);
            radioTitle = itemView.findViewById(R.id.mainTitle);
            radioURL = itemView.findViewById(R.id.subTitle);
            selectionCircle = itemView.findViewById(R.id.selectionCircle);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
            playIcon = itemView.findViewById(R.id.playIcon);
            textLoading = itemView.findViewById(R.id.textLoading);
            // The layout's first loading text is kept here because the failure branch overwrites
            // the TextView, and onBindViewHolder puts this text back.
            loadingText = textLoading.getText();
            itemView.setOnClickListener(this);

            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is not bound to a current item, so the click is
                    // ignored.
                    if (getAbsoluteAdapterPosition()==RecyclerView.NO_POSITION) return;

                    try {
                        // A preview of any other sound is stopped before deleting; the preview of
                        // this same row is left running.
                        if(Global.isPreviewMediaPlaying && ((Global.soundTypeInPreview!=3) || Global.soundListItemInPreview!=getAbsoluteAdapterPosition()))
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A row whose stream is being previewed is not deleted, so this click then
                    // only redraws the list.
                    if(!((Global.soundTypeInPreview==3) && Global.soundListItemInPreview==getAbsoluteAdapterPosition() && Global.isPreviewMediaPlaying)) {
                        deleteFromOwnRadiosList(getAbsoluteAdapterPosition());

                        // Saves the changed arrays so the deletion persists.
                        SaveToLocals.SaveRadioInfo(context);
                    }

                    notifyDataSetChanged();
                }
            });

            playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any earlier failure is cleared before the state of the new attempt is
                    // decided.
                    Global.radioFailed = false;

                    try {

                        if(Global.isPreviewMediaPlaying){

                            // Tapping the row that is already playing works as a stop toggle.
                            if(Global.soundTypeInPreview==3 && Global.soundListItemInPreview==getAbsoluteAdapterPosition()) {
                                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                                Global.isPreviewMediaPlaying=false;
                            }
                            else{
                                // Another sound is playing: it is stopped, this station is
                                // started, and the preview fields are pointed at this row with
                                // loading shown.
                                Global.radioFailed = false;
                                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();

                                PreviewMediaPlayer.getMediaPlayerInstance().playRadio(context, getAbsoluteAdapterPosition());

                                Global.isMusicLoading=true;

                                Global.isPreviewMediaPlaying=true;

                                Global.soundTypeInPreview=3;
                                Global.soundListItemInPreview=getAbsoluteAdapterPosition();
                            }
                        }
                        else{

                            Global.isMusicLoading=true;
                            Global.radioFailed=false;
                            // The position is read before notifyDataSetChanged, because after that
                            // call RecyclerView reports NO_POSITION until the next layout. The
                            // redraw comes before playRadio so the loading state shows while the
                            // stream starts.
                            int pos = getAbsoluteAdapterPosition();
                            notifyDataSetChanged();

                            PreviewMediaPlayer.getMediaPlayerInstance().playRadio(context, pos);
                            Global.isPreviewMediaPlaying=true;

                            Global.soundTypeInPreview=3;
                            Global.soundListItemInPreview=pos;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A full redraw is needed because the previously playing row must lose its
                    // stop icon too.
                    notifyDataSetChanged();
                }
            });

        }

        /**
         * Removes one entry by shifting the later entries one slot left. For example, with count
         * 4, deleting position 1 sets count to 3 and copies entries 2 and 3 into slots 1 and 2.
         * Slot 3 keeps its old value but lies past the count. The position must be below the old
         * count.
         */
        private void deleteFromOwnRadiosList(int position) {

            Global.radioCount--;

            if (position != Global.radioCount) {
                for (int i = position; i < Global.radioCount; i++) {
                    Global.radioTitles[i] = Global.radioTitles[i + 1];
                    Global.radioURLs[i] = Global.radioURLs[i + 1];
                }
            }

            // Keeps the alarm selection on the same station. With item 2 selected, deleting
            // position 0 makes it 1. Deleting the selected entry itself also decrements, and
            // deleting entry 0 while it is selected gives -1.
            if(Global.tempAlarmSoundType==3){
                if(position<=Global.tempAlarmSoundListItem){
                    Global.tempAlarmSoundListItem--;
                }
            }

            Log.d("status", "tempalarmsoundlistitem:"+Global.tempAlarmSoundListItem);

            // A negative index falls back to sound type 5, item 0, and redraws that other adapter
            // so its selection mark updates.
            if (Global.tempAlarmSoundListItem < 0) {

                Global.tempAlarmSoundType = 5;
                Global.tempAlarmSoundListItem = 0;

                FragmentSound1.adapterMusicBox.notifyDataSetChanged();
            }

            // mData is rebuilt from the shifted arrays, so that the list keeps the same order and
            // count as Global.
            mData.clear();

            for (int i = 0; i < Global.radioCount; i++) {
                FragmentSound4.OwnRadiosList listItem = new FragmentSound4.OwnRadiosList();
                listItem.radioTitle = Global.radioTitles[i];
                listItem.radioURL = Global.radioURLs[i];

                mData.add(listItem);
            }


        }

        /**
         * A tap on the row itself is passed on with getAdapterPosition and 0 as the third
         * argument, and any IOException is printed.
         */
        @Override
        public void onClick(View view) {

            if (mClickListener != null) try {
                mClickListener.onItemClick(view, getAdapterPosition(), 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // convenience method for getting data at click position
    FragmentSound4.OwnRadiosList getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(OwnRadiosItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by the listener to respond to click events
    public interface OwnRadiosItemClickListener {
        /**
         * This adapter always passes 0 for soundFileURL and the row position for position.
         */
        void onItemClick(View view, int position, int soundFileURL) throws IOException;
    }

}
