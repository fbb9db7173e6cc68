/*
 * Shows a grid of background choices for the alarm screen, each identified by an integer id from
 * the list. Ids 0 to 6 are built-in drawables, ids from 7 up to one below
 * Global.alarmBackgroundCount are user-picked images stored as URI strings in
 * Global.alarmBackgroundListUri, and the id equal to Global.alarmBackgroundCount is the add tile.
 * Binding reads ActivityBackgroundSelect.currentBackground to mark the chosen tile. Deleting a
 * user image shifts the URI array, updates the selection, saves, and rebuilds the id list as
 * 0..count.
 */
package ixlatec.theclock;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BackgroundSelectRVAdapter extends RecyclerView.Adapter<BackgroundSelectRVAdapter.ViewHolder> {

    /**
     * Background ids in display order; after a delete it is refilled in place as 0 through
     * alarmBackgroundCount, so index and id coincide.
     */
    private List<Integer> mThemes;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    BackgroundSelectRVAdapter(Context context, List<Integer> themes) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mThemes = themes;

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.background_select_column, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The id, not the position, picks what is drawn; the delete handler later treats the
        // position as the id, which holds only while the list is 0..count.
        int i = mThemes.get(position);

        //Reset box to its default state
        holder.themeBox.setCardBackgroundColor(context.getResources().getColor(R.color.acikgri));
        holder.textAdd.setVisibility(View.GONE);
        holder.imageAdd.setVisibility(View.GONE);
        holder.imageMark.setVisibility(View.GONE);
        holder.deleteImage.setVisibility(View.GONE);
        holder.boxBackground.clearColorFilter();

        if (i==0){
            holder.boxBackground.setImageResource(R.drawable.firescreen0);
            holder.textAdd.setText(context.getString(R.string.strBlack));
            holder.textAdd.setVisibility(View.VISIBLE);
            holder.textAdd.setTextColor(context.getResources().getColor(R.color.fullWhite));
        }
        if (i==1){
            holder.boxBackground.setImageResource(R.drawable.firescreen);
        }
        if (i==2){
            holder.boxBackground.setImageResource(R.drawable.firescreen2);
        }
        if (i==3){
            holder.boxBackground.setImageResource(R.drawable.firescreen3);
        }
        if (i==4){
            holder.boxBackground.setImageResource(R.drawable.firescreen4);
        }
        if (i==5){
            holder.boxBackground.setImageResource(R.drawable.firescreen5);
        }
        if (i==6){
            holder.boxBackground.setImageResource(R.drawable.firescreen6);
            // SRC_IN paints the drawable's opaque pixels solid white, giving the plain white tile
            // with a black label.
            holder.boxBackground.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
            holder.textAdd.setVisibility(View.VISIBLE);
            holder.textAdd.setTextColor(context.getResources().getColor(R.color.textFullBlack));
            holder.textAdd.setText(context.getString(R.string.strWhite));
        }
        if (i>6){
            //User-picked image uri
            if (i<Global.alarmBackgroundCount && Global.alarmBackgroundListUri[i]!=null) {
                boolean imageExists = false;

                InputStream inputStream = null;
                try {
                    // A failed open throws and leaves imageExists false; the stream is only a
                    // probe that the URI can still be read.
                    inputStream = context.getContentResolver().openInputStream(Uri.parse(Global.alarmBackgroundListUri[i]));
                    imageExists = true;

                } catch (Exception e) {
                    //File not found
                }
                // openInputStream can also return null instead of throwing, which counts as
                // missing.
                if (inputStream == null) {
                    imageExists = false;
                } else {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        //Ignore close failure
                    }
                }

                if (imageExists) {
                    holder.boxBackground.setImageURI(Uri.parse(Global.alarmBackgroundListUri[i]));
                } else {
                    holder.textAdd.setVisibility(View.VISIBLE);
                    holder.textAdd.setText(R.string.image_not_found);
                    holder.textAdd.setTextColor(context.getResources().getColor(R.color.fullWhite));
                    holder.boxBackground.setImageResource(R.drawable.firescreen0);
                }
                holder.deleteImage.setVisibility(View.VISIBLE);
            }
        }

        //If selected background add visual mark
        if (i==ActivityBackgroundSelect.currentBackground){
            holder.imageMark.setVisibility(View.VISIBLE);
        }

        //Last item is the add button
        if (i==Global.alarmBackgroundCount){
            holder.textAdd.setTextColor(context.getResources().getColor(R.color.textFullBlack));
            holder.boxBackground.setImageResource(R.drawable.firescreen6);
            holder.textAdd.setVisibility(View.VISIBLE);
            holder.textAdd.setText(context.getString(R.string.strAdd));
            holder.imageAdd.setVisibility(View.VISIBLE);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mThemes.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView themeBox;
        ImageView boxBackground;
        TextView textAdd;
        ImageView imageAdd;
        ImageView imageMark;
        ImageView deleteImage;

        ViewHolder(View itemView) {
            super(itemView);

            themeBox = itemView.findViewById(R.id.themeBox);
            boxBackground = itemView.findViewById(R.id.boxBackground);
            textAdd = itemView.findViewById(R.id.textAdd);
            imageAdd = itemView.findViewById(R.id.imageAdd);
            imageMark = itemView.findViewById(R.id.selectedMark);
            deleteImage = itemView.findViewById(R.id.deleteImage);
            itemView.setOnClickListener(this);

            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The clicked tile's position is used as the id of the image to remove.
                    int position=getAbsoluteAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;

                    // If the selected background is the deleted one, the selection falls back
                    // to id 1 before the list shrinks; a selection after it moves down one id.
                    if (ActivityBackgroundSelect.currentBackground==position)
                        ActivityBackgroundSelect.currentBackground = 1;
                    else if (ActivityBackgroundSelect.currentBackground>position)
                        ActivityBackgroundSelect.currentBackground--;

                    // Shifts later URIs down one slot, for example count 9 and position 7 copies
                    // slot 8 into slot 7; deleting the last user image runs no iterations.
                    for (int i=position; i<Global.alarmBackgroundCount-1; i++) {
                        Global.alarmBackgroundListUri[i] = Global.alarmBackgroundListUri[i + 1];

                    }

                    // The listener runs before the count is decremented and gets the already
                    // adjusted selection id.
                    if (mClickListener != null)
                        mClickListener.onItemClick(v, getAdapterPosition(), ActivityBackgroundSelect.currentBackground);

                    Global.alarmBackgroundCount--;
                    // Persists the shortened URI list and count before the list is rebuilt.
                    SaveToLocals.SaveAlarmBackgroundImageData(context);

                    List<Integer> tempList = new ArrayList<>();
                    // Count plus one entries so the add tile stays last.
                    for (int m=0; m<Global.alarmBackgroundCount+1; m++)
                        tempList.add(m);
                    mThemes.clear();
                    mThemes.addAll(tempList);
                    notifyDataSetChanged();
                }
            });

        }


        public void onClick(View view) {
            // Passes 0 as the selection argument; the full rebind afterwards redraws every
            // selection mark from currentBackground once the listener has run.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition(), 0);
            notifyDataSetChanged();
        }


    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position, int currentBackground);
    }

    /**
     * Returns the background id at a list index.
     */
    public int getItem(int id) {
        return mThemes.get(id);
    }
}
