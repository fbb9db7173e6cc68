package ixlatec.theclock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Rows for the user's playlists, reusing the track row layout. mTracks only sets the row count;
 * each row's content comes from the Global.spotifyUserPlaylist* arrays at the same position, so
 * those arrays need at least getItemCount entries.
 */
public class SpotifyAdapter2 extends RecyclerView.Adapter<SpotifyAdapter2.ViewHolder> {

    private List<Integer> mTracks;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    SpotifyAdapter2(Context context, List<Integer> tracks) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mTracks = tracks;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public SpotifyAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.spotify_row1, parent, false);
        return new SpotifyAdapter2.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(@NonNull SpotifyAdapter2.ViewHolder holder, int position) {
        int trackNumber = mTracks.get(position);
        Picasso.get().load(Global.spotifyUserPlaylistImageURL[position]).into(holder.albumImage);
        // Playlist name and owner fill the views laid out for track name and artist.
        holder.textTrackName.setText(Global.spotifyUserPlaylistName[position]);
        holder.textArtistName.setText(Global.spotifyUserPlaylistOwner[position]);

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mTracks.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textTrackName,textArtistName;
        ImageView albumImage;

        ViewHolder(View itemView) {
            super(itemView);
            albumImage = itemView.findViewById(R.id.albumImage);
            textTrackName = itemView.findViewById(R.id.textTrackName);
            textArtistName = itemView.findViewById(R.id.textArtistName);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be -1 if the row is tapped during an update; it is passed on
            // unchecked.
            if (mClickListener != null) mClickListener.onItemClick2(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    public int getItem(int id) {
        return mTracks.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implement this to respond to click events
    public interface ItemClickListener {
        /**
         * The distinct method name lets one class implement this and the other Spotify adapters'
         * listeners side by side.
         */
        void onItemClick2(View view, int position);
    }
}
