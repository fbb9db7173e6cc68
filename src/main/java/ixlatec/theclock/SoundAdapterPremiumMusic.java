/*
 * Drives a RecyclerView list of premium music tracks, where each row's look comes from shared
 * Global state: theme, purchase and rewarded-unlock flags, the preview player's state, and
 * per-track download arrays indexed by row position. Tapping a row's play icon plays or stops a
 * downloaded track through PreviewMediaPlayer, or starts a DownloadMp3Async for a missing one.
 * Either way it ends by calling notifyDataSetChanged so onBindViewHolder redraws from the updated
 * globals. For users with none of gold, pro or a rewarded unlock, a 5-second CountDownTimer then
 * sets showUpgradeNow, which reveals an upgrade row leading to a rewarded-ad dialog or
 * ActivityPurchases. Sound type 7 marks premium music in the preview and selection globals shared
 * with the other sound lists.
 */
package ixlatec.theclock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.io.IOException;
import java.util.List;

/**
 * Row positions double as indexes into Global's premium music arrays, so those arrays must be at
 * least as long as mData.
 */
public class SoundAdapterPremiumMusic extends RecyclerView.Adapter<SoundAdapterPremiumMusic.ViewHolder> {

    private LayoutInflater mInflater;
    private List<FragmentSound1.PremiumMusicList> mData;
    private PremiumMusicItemClickListener mClickListener;
    /**
     * Both this and the inflater come from the application context, so the adapter keeps no
     * reference to the context it was given.
     */
    private Context context;

    // data is passed into the constructor
    SoundAdapterPremiumMusic(Context cont, List<FragmentSound1.PremiumMusicList> data) {
        this.mInflater = LayoutInflater.from(cont.getApplicationContext());
        this.mData = data;

        this.context = cont.getApplicationContext();
    }


    /**
     * Static and shared by every instance; it holds whichever timer startCDT created last.
     */
    public static CountDownTimer premiumAdapterCDT;
    /**
     * Counts timer ticks for logging. It is reset to 0 only after a preview starts while nothing
     * was playing.
     */
    public static int premiumAdapterCDTCounter = 0;

    // inflates the row layout from xml when needed
    @Override
    public SoundAdapterPremiumMusic.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = mInflater.inflate(R.layout.sound_row2, parent, false);
        return new SoundAdapterPremiumMusic.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        FragmentSound1.PremiumMusicList premiumMusic = mData.get(position);
        holder.mainTitle.setText(premiumMusic.mainTitle);
        holder.subTitle.setText(premiumMusic.subTitle);
        // Holders are recycled, so any gif left from an earlier row is cleared here; it is loaded
        // again below only for the row currently previewing.
        Glide.with(context).clear(holder.playingGif);//turning off the playing animation


        // Loading text and upgrade row are hidden first so a recycled holder never keeps another
        // row's state; later checks turn them back on.
        holder.textLoading.setVisibility(View.GONE);

        holder.upgradenowLayout.setVisibility(View.GONE);

        if(Global.isThemeDark[Global.selectedTheme]){
            //Dark Theme textColor
            holder.mainTitle.setTextColor(context.getResources().getColor(R.color.fullWhite));
            holder.subTitle.setTextColor(context.getResources().getColor(R.color.grey400));

            //Dark Theme iconTint
            holder.playIcon.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        }

        //if PREMIUM is not enabled
        if(!Global.isAppGold && !Global.isAppPro && !MaxAdManager.isRewardedUnlockActive(context)){
            holder.padlockCircle.setVisibility(View.VISIBLE);
            holder.selectionCircle.setVisibility(View.GONE);
        }
        else {
            holder.padlockCircle.setVisibility(View.GONE);
            holder.selectionCircle.setVisibility(View.VISIBLE);
        }

        //selectionCircle ImageView for Premium Music
        if(Global.tempAlarmSoundType == 7){
            if(position == Global.tempAlarmSoundListItem){
                holder.selectionCircle.setImageResource(R.drawable.checkmark3);
            }
            else {
                holder.selectionCircle.setImageResource(R.drawable.circle_empty);
            }
        }
        else {
            holder.selectionCircle.setImageResource(R.drawable.circle_empty);
        }


        //playIcon ImageView
        if (Global.soundTypeInPreview == 7){
            if ((position == Global.soundListItemInPreview) && Global.isPreviewMediaPlaying) {
                holder.playIcon.setImageResource(R.drawable.ic_baseline_stop_24);

                //downloadpng to animation
                Glide.with(context).load(R.drawable.playinggif).into(new DrawableImageViewTarget(holder.playingGif));

                //playingGIF & upgradeNowButton
                if (Global.showUpgradeNow) {
                    //Show & Animate UpgradeNow
                    if (!Global.isAppGold && !Global.isAppPro) {
                        // Alpha starts at 0 and the animation raises it to 1 over 1000 ms while
                        // shifting the row down by its own height.
                        holder.upgradenowLayout.setAlpha(0);
                        holder.upgradenowLayout.setVisibility(View.VISIBLE);
                        holder.upgradeText.getPaint().setUnderlineText(true);
                        holder.upgradenowLayout.animate()
                                .translationY(holder.upgradenowLayout.getHeight())
                                .alpha(1)
                                .setDuration(1000)
                                .setListener(null);
                    }
                } else {
                    holder.upgradenowLayout.setVisibility(View.GONE);
                }
            }
            else{
                if(Global.isPremiumMusicDownloaded[position]){
                    holder.playIcon.setImageResource(R.drawable.play_icon_white);
                }
                else if(!Global.isPremiumMusicDownloaded[position]){
                    holder.playIcon.setImageResource(R.drawable.downloadpng);
                }
            }
        }

        else {
            if(Global.isPremiumMusicDownloaded[position]){
                holder.playIcon.setImageResource(R.drawable.play_icon_white);
            }
            else if(!Global.isPremiumMusicDownloaded[position]){
                holder.playIcon.setImageResource(R.drawable.downloadpng);
            }
        }

        //textLoading
        if((Global.isMusicLoading)&&(Global.soundTypeInPreview==7)&&(position==Global.soundListItemInPreview) || Global.premiumMusicDownloadStatus[position] == 101){
            holder.textLoading.setVisibility(View.VISIBLE);
        }
        else{
            holder.textLoading.setVisibility(View.GONE);
        }

        // A running download overrides the loading text with its progress, for example status 42
        // gives the strDownloading text followed by "... 42%".
        if(Global.isPremiumMusicDownloading[position]){
            holder.textLoading.setVisibility(View.VISIBLE);
            holder.textLoading.setText(context.getString(R.string.strDownloading) + "... " + String.valueOf(Global.premiumMusicDownloadStatus[position] + "%"));
        }

        // Status 101 is checked last, so the failure message wins over both the loading and the
        // progress text.
        if(Global.premiumMusicDownloadStatus[position] == 101){
            holder.textLoading.setVisibility(View.VISIBLE);
            holder.textLoading.setText(context.getString(R.string.download_failed) + "... " + context.getString(R.string.check_internet_connection));
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Only mData decides the row count; the Global arrays are never checked against it.
        return mData.size();
    }

    // convenience method for getting data at click position
    FragmentSound1.PremiumMusicList getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(PremiumMusicItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface PremiumMusicItemClickListener {
        /**
         * The row-level click in ViewHolder always passes 0 for sound_type.
         */
        void onItemClick(View view, int position, int sound_type) throws IOException;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mainTitle;
        TextView subTitle;
        ImageView selectionCircle;
        ImageView padlockCircle;
        ImageView playIcon;
        TextView textLoading;
        ImageView playingGif;
        LinearLayout upgradenowLayout;
        TextView upgradeText;

        @SuppressLint("ClickableViewAccessibility")
        ViewHolder(View itemView) {
            super(itemView);
            mainTitle = itemView.findViewById(R.id.mainTitle);
            subTitle = itemView.findViewById(R.id.subTitle);

            selectionCircle = itemView.findViewById(R.id.selectionCircle);
            padlockCircle = itemView.findViewById(R.id.padlockCircle);

            playIcon = itemView.findViewById(R.id.playIcon);
            textLoading = itemView.findViewById(R.id.textLoading);
            playingGif = itemView.findViewById(R.id.playingGif);

            upgradenowLayout = itemView.findViewById(R.id.upgradenowLayout);
            upgradeText = itemView.findViewById(R.id.upgradeText);

            // A tap on the row body goes to mClickListener; the play icon and upgrade row have
            // their own listeners below.
            itemView.setOnClickListener(this);


            playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A negative position means the holder is no longer bound to a row, so the tap
                    // is ignored. Later steps read getAdapterPosition, which equals the absolute
                    // position while this adapter is used alone.
                    if(getAbsoluteAdapterPosition() >= 0){
                        // downloaded premium music: play or stop the preview
                        if(Global.isPremiumMusicDownloaded[getAdapterPosition()]){

                            try {
                                // There are three cases: the same row is playing (stop it),
                                // another row is playing (switch to this one), or nothing is
                                // playing (start this one).
                                if (Global.isPreviewMediaPlaying) {
                                    //Stop(X) Already Playing Item
                                    if(Global.soundTypeInPreview == 7 && Global.soundListItemInPreview == getAdapterPosition()){
                                        PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                                        Global.isPreviewMediaPlaying = false;
                                        // Clearing showUpgradeNow hides the upgrade row on the
                                        // next bind.
                                        Global.showUpgradeNow = false;
                                    }

                                    //Play(Play) One Item but Already One Is Playing
                                    else {
                                        // The current preview is stopped before the new one
                                        // starts, so only one track plays at a time.
                                        // isMusicLoading is set only on this path.
                                        PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context, 7, getAdapterPosition());

                                        Global.isMusicLoading = true;

                                        Global.isPreviewMediaPlaying = true;
                                        Global.soundTypeInPreview = 7;
                                        Global.soundListItemInPreview = getAdapterPosition();

                                        // Locked users get the countdown toward the upgrade
                                        // prompt. Unlocked users instead get this track as the
                                        // tentative alarm sound, which the bind shows as a
                                        // checkmark.
                                        if((!Global.isAppGold && !Global.isAppPro) && !MaxAdManager.isRewardedUnlockActive(context)){
                                            Global.showUpgradeNow = false;
                                            startCDT(getAbsoluteAdapterPosition());
                                        }else{
                                            Global.tempAlarmSoundType = 7;
                                            Global.tempAlarmSoundListItem = getAdapterPosition();
                                        }

                                        notifyDataSetChanged();
                                    }
                                }

                                //Play One Item but No One Is Playing
                                else {
                                    PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context, 7, getAbsoluteAdapterPosition());

                                    Global.isPreviewMediaPlaying = true;
                                    Global.soundTypeInPreview = 7;
                                    Global.soundListItemInPreview = getAdapterPosition();

                                    if((!Global.isAppGold && !Global.isAppPro) && !MaxAdManager.isRewardedUnlockActive(context)){
                                        Global.showUpgradeNow = false;
                                        startCDT(getAbsoluteAdapterPosition());
                                    } else {
                                        Global.tempAlarmSoundType = 7;
                                        Global.tempAlarmSoundListItem = getAdapterPosition();
                                    }

                                    notifyDataSetChanged();

                                    // The counter is reset after startCDT has already run, so it
                                    // counts the ticks of the timer just started.
                                    premiumAdapterCDTCounter = 0;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                // On any failure only the playing flag is undone;
                                // soundTypeInPreview, soundListItemInPreview and the timer keep
                                // whatever was set before the exception.
                                Global.isPreviewMediaPlaying = false;
                            }

                            //Refresh all music lists
                            notifyDataSetChanged();
                            // The other two lists share the preview globals, so their rows must
                            // redraw too; for example, a stop icon on an own-music row returns to
                            // play. These static adapters must already be set in FragmentSound1.
                            FragmentSound1.adapterOwnMusic.notifyDataSetChanged();
                            FragmentSound1.adapterMusicBox.notifyDataSetChanged();

                        }
                        else{
                            //---------------------------------------------
                            // Download Premium Music Item
                            //---------------------------------------------

                            String[] downParams = new String[4];
                            // The parameters are the track URL, a file name built from the
                            // position (row 3 gives "premium_music_3.mp3"), the position as text,
                            // and "0".
                            downParams[0] = Global.premiumMusicUrl[getAbsoluteAdapterPosition()];
                            downParams[1] = "premium_music_" + String.valueOf(getAbsoluteAdapterPosition()) + ".mp3";
                            downParams[2] = String.valueOf(getAbsoluteAdapterPosition());
                            downParams[3] = "0";

                            Global.showUpgradeNow = false;

                            //Downloading Premium Music in AsyncTask DownloadMp3Async
                            DownloadMp3Async downloadMp3Async = new DownloadMp3Async(context);
                            // execute runs the download asynchronously and returns at once;
                            // progress and the 101 status reach the Global arrays outside this
                            // adapter.
                            downloadMp3Async.execute(downParams);

                            //Downloading AnyHow(May be a failure or error)
                            Global.isPremiumMusicDownloading[getAbsoluteAdapterPosition()] = true;

                            //---------------------------------------------------------------
                            // Refreshing Data
                            //---------------------------------------------------------------
                            notifyDataSetChanged();
                        }
                    }
                }
            });

            upgradenowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offer a rewarded ad when one is ready
                    if (MaxAdManager.getInstance().isRewardedAdReady() && context instanceof Activity) {
                        new AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.app_name))
                            .setMessage(context.getString(R.string.rewarded_unlock_sounds))
                            .setPositiveButton(context.getString(R.string.rewarded_watch_ad), (dialog, which) -> {
                                MaxAdManager.getInstance().showRewardedAd((Activity) context,
                                    new MaxAdManager.RewardedAdCallback() {
                                        @Override
                                        public void onRewardEarned() {
                                            // Rewarded unlock earned - refresh RecyclerView
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onAdNotAvailable() {}
                                    });
                            })
                            .setNegativeButton(context.getString(R.string.rewarded_upgrade), (dialog, which) -> {
                                // Go to ActivityPurchases
                                Intent intent = new Intent(context, ActivityPurchases.class);
                                intent.setPackage(context.getPackageName());
                                intent.putExtra("ComingFromSounds", true);
                                // FLAG_ACTIVITY_NEW_TASK is required because startActivity is
                                // called on a non-Activity context.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            })
                            .show();
                        // Returning here stops the purchase screen from opening underneath the
                        // dialog.
                        return;
                    }

                    // Go to ActivityPurchases
                    Intent intent = new Intent(context, ActivityPurchases.class);
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("ComingFromSounds", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            });
        }

        @Override
        public void onClick(View view) {
            // A listener is optional; without one, row taps do nothing.
            if (!(mClickListener == null)) {
                try {
                    // Any IOException from the listener is printed and not rethrown, so the tap
                    // ends quietly.
                    mClickListener.onItemClick(view, getAdapterPosition(), 0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // shows the upgrade prompt after a short preview
    public static void startCDT(final int position) {
        // The timer runs 5000 ms with a 1000 ms interval, so onTick fires about once a second
        // before onFinish.
        premiumAdapterCDT = new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.d("Countdown", "Countdown ticking:" + premiumAdapterCDTCounter);
                premiumAdapterCDTCounter++;
            }

            public void onFinish() {
                // The flag and item are set globally, and the refresh goes through
                // FragmentSound1's static adapter rather than the instance that started the timer.
                // The bind shows the upgrade row on the row still previewing, not on
                // upgradenowItem.
                Global.showUpgradeNow = true;
                Global.upgradenowItem = position;
                FragmentSound1.adapterPremiumMusic.notifyDataSetChanged();
            }

        }.start();
    }
}
