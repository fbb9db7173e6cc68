/*
 * Backs a RecyclerView of premium ringtones whose rows show a title, a selection or padlock
 * circle, a play/stop/download icon, a progress or error line and an upgrade prompt. Rows keep no
 * state of their own: onBindViewHolder redraws everything from shared Global fields (preview type
 * and item, per-ringtone download flags and status, purchase flags), and the click handlers change
 * those fields and then call notifyDataSetChanged so every row is redrawn. Tapping the icon either
 * downloads a missing file or starts and stops its preview through the PreviewMediaPlayer
 * singleton. For locked accounts a three-second timer then turns on the upgrade prompt. Type code
 * 8 marks this list in the shared preview and selection fields.
 */
package ixlatec.theclock;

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

public class SoundAdapterPremiumRingtones extends RecyclerView.Adapter<SoundAdapterPremiumRingtones.ViewHolder>{
    /**
     * Row items in list order; an adapter position indexes both this list and the Global
     * per-ringtone arrays, so those arrays must be at least as long as this list.
     */
    private List<FragmentSound2.PremiumRingtonesList> mData;
    private LayoutInflater mInflater;
    /**
     * Application context rather than the caller's, used for resources, Glide, the player, the
     * download task and starting activities.
     */
    private Context context;
    private PremiumRingtonesItemClickListener mClickListener;

    // data is passed into the constructor
    SoundAdapterPremiumRingtones(Context context, List<FragmentSound2.PremiumRingtonesList> data) {
        // Both the inflater and the stored context come from the application context, so the
        // adapter keeps no reference to the calling Activity.
        this.mInflater = LayoutInflater.from(context.getApplicationContext());
        this.mData = data;
        this.context = context.getApplicationContext();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.sound_row5, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FragmentSound2.PremiumRingtonesList item = mData.get(position);
        holder.mainTitle.setText(item.mainTitle);
        // Rows are recycled, so every bind first clears the progress line, the upgrade prompt and
        // any running animation left over from the row that last used this holder.
        holder.textLoading.setVisibility(View.GONE);//turning off the download progress text
        holder.upgradenowLayout.setVisibility(View.GONE);//turning off the upgrade notice text
        Glide.with(context).clear(holder.playingGif);//turning off the playing animation

        // Dark themes get white title text and a white tint on the play icon.
        if (Global.isThemeDark[Global.selectedTheme]){
            holder.mainTitle.setTextColor(context.getResources().getColor(R.color.fullWhite));
            holder.playIcon.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        }

        // Without Gold, Pro or an active rewarded unlock, the padlock replaces the selection
        // circle, so a locked user sees no checkmark even for the selected row.
        if (!Global.isAppGold
                && !Global.isAppPro
                && !MaxAdManager.isRewardedUnlockActive(context)) {
            holder.padlockCircle.setVisibility(View.VISIBLE);
            holder.selectionCircle.setVisibility(View.GONE);
        }else {
            holder.padlockCircle.setVisibility(View.GONE);
            holder.selectionCircle.setVisibility(View.VISIBLE);
        }

        // The checkmark appears only when the tentative alarm sound is from this list (type 8) and
        // its index equals this row; for example type 8 with item 3 marks row 3 and leaves every
        // other row empty.
        if (Global.tempAlarmSoundType == 8){//(Premium Ringtones)
            if (position == Global.tempAlarmSoundListItem){
                holder.selectionCircle.setImageResource(R.drawable.checkmark3);
            }else {
                holder.selectionCircle.setImageResource(R.drawable.circle_empty);
            }
        }else {
            holder.selectionCircle.setImageResource(R.drawable.circle_empty);
        }

        // The row being previewed from this list gets the stop icon and the playing animation;
        // other rows show download or play according to whether the file exists.
        if (Global.soundTypeInPreview == 8){//(Premium Ringtones)
            if (position == Global.soundListItemInPreview && Global.isPreviewMediaPlaying){
                holder.playIcon.setImageResource(R.drawable.ic_baseline_stop_24);

                Glide.with(context)
                        .load(R.drawable.playinggif)
                        .into(new DrawableImageViewTarget(holder.playingGif));

                // showUpgradeNow is set by the timer in startRingtonesCDT, so the prompt shows
                // only on the playing row, only after the timer ends, and only for accounts that
                // are neither Gold nor Pro.
                if (Global.showUpgradeNow){
                    if (!Global.isAppGold && !Global.isAppPro) {//IF NON-UPGRADED ACCOUNT

                        // Alpha starts at 0 before the layout is made visible, so the one-second
                        // animation fades it in from nothing instead of flashing it at full
                        // opacity.
                        holder.upgradenowLayout.setAlpha(0f);
                        holder.upgradenowLayout.setVisibility(View.VISIBLE);
                        holder.upgradeText.getPaint().setUnderlineText(true);

                        // Start slide-up animation
                        holder.upgradenowLayout.animate()
                                .translationY(holder.upgradenowLayout.getHeight())
                                .alpha(1f)
                                .setDuration(1000)
                                .setListener(null);
                    }

                } else {
                    holder.upgradenowLayout.setVisibility(View.GONE);
                }

            }else {

                //Changing the play icon into a download icon if the file is not downloaded already
                if (!Global.isPremiumRingtonesDownloaded[position]){
                    holder.playIcon.setImageResource(R.drawable.downloadpng);
                }else {
                    holder.playIcon.setImageResource(R.drawable.play_icon_white);
                }
            }
        }else {//Changing the play icon into a download icon if the file is not downloaded already
            if (!Global.isPremiumRingtonesDownloaded[position]){
                holder.playIcon.setImageResource(R.drawable.downloadpng);
            }else {
                holder.playIcon.setImageResource(R.drawable.play_icon_white);
            }
        }

        //Showing the download progress on text if the sound is being played or downloaded
        if ((Global.isMusicLoading && Global.soundTypeInPreview == 8 && position == Global.soundListItemInPreview) || Global.premiumRingtonesDownloadStatus[position] == 102) {
            holder.textLoading.setVisibility(View.VISIBLE);
        }else {
            holder.textLoading.setVisibility(View.GONE);
        }
        // While downloading, the line reads the progress from the status array; with status 40 it
        // shows the downloading string followed by "... 40%".
        if (Global.isPremiumRingtonesDownloading[position]){
            holder.textLoading.setVisibility(View.VISIBLE);
            holder.textLoading.setText(context.getString(R.string.strDownloading)+"... "+String.valueOf(Global.premiumRingtonesDownloadStatus[position]+"%"));
        }
        // This check comes last, so a status of 102 replaces any progress text with the failure
        // message even if the downloading flag is still set.
        if (Global.premiumRingtonesDownloadStatus[position] == 102) {
            holder.textLoading.setVisibility(View.VISIBLE);
            holder.textLoading.setText(context.getString(R.string.download_failed)+"... "+context.getString(R.string.check_internet_connection));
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
        TextView textLoading;
        ImageView playingGif;
        ImageView padlockCircle;
        LinearLayout upgradenowLayout;
        TextView upgradeText;

        /**
         * Views are looked up once per holder, and the listeners set here read the holder's
         * current adapter position at click time, so they stay correct after rows move.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mainTitle = itemView.findViewById(R.id.mainTitle);
            selectionCircle = itemView.findViewById(R.id.selectionCircle);
            padlockCircle = itemView.findViewById(R.id.padlockCircle);
            playIcon = itemView.findViewById(R.id.playIcon);
            textLoading = itemView.findViewById(R.id.textLoading);
            playingGif = itemView.findViewById(R.id.playingGif);
            upgradenowLayout = itemView.findViewById(R.id.upgradenowLayout);
            upgradeText = itemView.findViewById(R.id.upgradeText);

            itemView.setOnClickListener(this);
            playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A downloaded file is previewed; otherwise the click starts a download
                    // instead.
                    if (Global.isPremiumRingtonesDownloaded[getAbsoluteAdapterPosition()]){
                        try {
                            //Attempting to play audio
                            if (Global.isPreviewMediaPlaying){//if there is a sound playing, it'll check if it's from this list/item, if it is, stop it, if not, stop previous one and play this one
                                // Tapping the row already playing stops it and hides the upgrade
                                // prompt; tapping a different row stops the current sound first
                                // and then plays this one.
                                if (Global.soundTypeInPreview==8 && Global.soundListItemInPreview == getAdapterPosition()){
                                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                                    Global.isPreviewMediaPlaying = false;

                                    Global.showUpgradeNow = false;

                                }else {
                                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                                    PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context,8,getAdapterPosition());//playAudioFile(Context context, int listType, int itemNumber)
                                    // isMusicLoading makes onBindViewHolder show the progress line
                                    // on this row while the new sound loads.
                                    Global.isMusicLoading = true;

                                    Global.isPreviewMediaPlaying = true;
                                    Global.soundTypeInPreview = 8;
                                    Global.soundListItemInPreview = getAdapterPosition();

                                    // Locked accounts only get the timed upgrade prompt, while
                                    // unlocked accounts also get the played row chosen as the
                                    // tentative alarm sound.
                                    if (!Global.isAppGold && !Global.isAppPro && !MaxAdManager.isRewardedUnlockActive(context)) {//IF NON-UPGRADED ACCOUNT OR EXPIRED
                                        Global.showUpgradeNow = false;

                                        startRingtonesCDT(getAbsoluteAdapterPosition());

                                    }else {//IF UPGRADED ACCOUNT
                                        //selecting the item when it's played
                                        Global.tempAlarmSoundType = 8;
                                        Global.tempAlarmSoundListItem = getAdapterPosition();
                                    }
                                    notifyDataSetChanged();
                                }

                            }else {//if this is the first sound to be played
                                PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context,8,getAbsoluteAdapterPosition());//playAudioFile(Context context, int listType, int itemNumber)
                                Global.isPreviewMediaPlaying = true;

                                Global.soundTypeInPreview = 8;
                                Global.soundListItemInPreview = getAdapterPosition();

                                if (!Global.isAppGold && !Global.isAppPro && !MaxAdManager.isRewardedUnlockActive(context)) {//IF NON-UPGRADED ACCOUNT OR EXPIRED
                                    Global.showUpgradeNow = false;

                                    startRingtonesCDT(getAbsoluteAdapterPosition());

                                }else {//IF UPGRADED ACCOUNT
                                    //selecting the item when it's played
                                    Global.tempAlarmSoundType = 8;
                                    Global.tempAlarmSoundListItem = getAdapterPosition();
                                }
                                notifyDataSetChanged();

                                // The tick counter is reset only on this first-play path.
                                premiumRingtonesAdapterCDTCounter = 0;
                            }

                        }catch (Exception ex){
                            // A failed play clears the playing flag, so the redraw below shows no
                            // stop icon.
                            ex.printStackTrace();
                            Global.isPreviewMediaPlaying = false;
                        }

                        // Both lists are redrawn because the preview and selection fields are
                        // shared; the regular ringtones list must drop its own stop icon or
                        // checkmark once this list takes over.
                        notifyDataSetChanged();
                        FragmentSound2.adapterRingtones.notifyDataSetChanged();

                    }else {

                        // Rows 1, 4 and 5 are saved as .wav and all others as .mp3; the task gets
                        // the URL, a file name such as premium_ringtones_4.wav, the position as
                        // text and "0".
                        if (getAbsoluteAdapterPosition() == 1 || getAbsoluteAdapterPosition() == 4  || getAbsoluteAdapterPosition() == 5){
                            //If the sound is .WAV format
                            String[] params
                                    = new String[] { Global.premiumRingtonesUrl[getAbsoluteAdapterPosition()],
                                    "premium_ringtones_" + String.valueOf(getAbsoluteAdapterPosition()) + ".wav",
                                    String.valueOf(getAbsoluteAdapterPosition()),
                                    "0"};
                            Global.showUpgradeNow = false;
                            // Setting the downloading flag and redrawing makes the row show its
                            // progress line while the task runs.
                            new DownloadRingtonesAsync(context).execute(params);//DOWNLOAD RIGHT AWAY THE WAV FILE TO THE APP STORAGE

                            Global.isPremiumRingtonesDownloading[getAbsoluteAdapterPosition()] = true;//to display a loading indicator

                            notifyDataSetChanged();
                        }else {

                            //If the sound is .MP3 format
                            String[] params
                                    = new String[] { Global.premiumRingtonesUrl[getAbsoluteAdapterPosition()],
                                    "premium_ringtones_" + String.valueOf(getAbsoluteAdapterPosition()) + ".mp3",
                                    String.valueOf(getAbsoluteAdapterPosition()),
                                    "0"};
                            Global.showUpgradeNow = false;
                            new DownloadRingtonesAsync(context).execute(params);//DOWNLOAD RIGHT AWAY THE MP3 FILE TO THE APP STORAGE

                            Global.isPremiumRingtonesDownloading[getAbsoluteAdapterPosition()] = true;//to display a loading indicator

                            notifyDataSetChanged();
                        }
                    }
                }
            });

            // The upgrade prompt offers a rewarded ad when one can be shown, otherwise it opens
            // the purchase screen directly.
            upgradenowLayout.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The dialog and showRewardedAd need an Activity, so the ad path runs only
                    // when an ad is ready and the context is an Activity.
                    if (MaxAdManager.getInstance().isRewardedAdReady() && context instanceof Activity) {
                        new AlertDialog.Builder(context)
                                .setTitle(context.getString(R.string.app_name))
                                .setMessage(context.getString(R.string.rewarded_unlock_sounds))
                                .setPositiveButton(context.getString(R.string.rewarded_watch_ad), (dialog, which) ->
                                        MaxAdManager.getInstance().showRewardedAd((Activity) context, new MaxAdManager.RewardedAdCallback() {
                                            // After the reward the redraw re-runs the lock check
                                            // in onBindViewHolder, which removes the padlocks once
                                            // the unlock is active.
                                            @Override
                                            public void onRewardEarned() {
                                                // Reload current activity/fragment as needed; here we just update adapter
                                                notifyDataSetChanged();
                                            }

                                            // With no ad available the dialog simply closes and
                                            // nothing changes.
                                            @Override
                                            public void onAdNotAvailable() { }
                                }))
                                .setNegativeButton(context.getString(R.string.rewarded_upgrade), (dialog, which) -> {
                                    Intent intent4 = new Intent(context, ActivityPurchases.class);
                                    intent4.setPackage(context.getPackageName());
                                    intent4.putExtra("ComingFromSounds", true);
                                    // NEW_TASK is required because the stored context is the
                                    // application context, which cannot start an activity without
                                    // it.
                                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent4);
                                })
                                .show();
                    } else {
                        Intent intent = new Intent(context, ActivityPurchases.class);
                        intent.setPackage(context.getPackageName());
                        intent.putExtra("ComingFromSounds", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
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
    FragmentSound2.PremiumRingtonesList getItem(int id) {
        // Looks up by position in the backing list, so an id outside the list fails as List.get
        // does.
        return mData.get(id);
    }

    /**
     * Static so the timer and its counter are shared across adapter instances; each start replaces
     * the stored reference.
     */
    public static CountDownTimer premiumRingtonesAdapterCDT;
    /**
     * Counts timer ticks for the log output; it is not read anywhere else in this code.
     */
    public static int premiumRingtonesAdapterCDTCounter;
    public static void startRingtonesCDT(int position) {
        // Runs for 3000 ms with a tick roughly every 1000 ms; only onFinish changes what the user
        // sees.
        premiumRingtonesAdapterCDT = new CountDownTimer(3000, 1000) {//3 seconds
            public void onTick(long millisUntilFinished) {

                Log.d("Countdown", "Countdown ticking:" + premiumRingtonesAdapterCDTCounter);
                premiumRingtonesAdapterCDTCounter++;
            }

            public void onFinish() {
                // The method is static and has no adapter instance, so it stores the prompt state
                // in Global and redraws through the fragment's static premium adapter.
                Global.showUpgradeNow = true;
                Global.upgradenowItem = position;

                FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();
            }
        }.start();
    }

    // allows clicks events to be caught
    void setClickListener(PremiumRingtonesItemClickListener itemClickListener) {
        // Must be called before row clicks can reach the caller; until then onClick ignores them.
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface PremiumRingtonesItemClickListener {

        /**
         * Receives the clicked view, its adapter position and a file type, which is always 0 from
         * this adapter.
         */
        void onItemClick(View view, int position, int fileType) throws IOException;
    }

}
