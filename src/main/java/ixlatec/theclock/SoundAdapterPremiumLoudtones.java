/*
 * Shows a list of premium loud alarm tones in a RecyclerView. At bind time, each row derives its
 * title, padlock or selection mark, play, stop or download icon and status text from shared static
 * flags in Global. Tapping the play icon either starts a download through DownloadLoudtonesAsync
 * or starts or stops a preview through the shared PreviewMediaPlayer, then writes the preview and
 * selection state back to Global and redraws the list. For users without Gold, Pro or an active
 * rewarded unlock, starting a preview also starts a three-second CountDownTimer whose finish sets
 * Global.showUpgradeNow, which the next bind turns into an animated upgrade prompt. Tapping that
 * prompt offers a rewarded ad or opens the purchases screen, and taps elsewhere on a row go to an
 * optional listener.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.io.IOException;
import java.util.List;

/**
 * Row positions double as indexes into the Global premium loudtone arrays, so the list passed in
 * and those arrays must share length and order.
 */
public class SoundAdapterPremiumLoudtones extends RecyclerView.Adapter<SoundAdapterPremiumLoudtones.ViewHolder> {
    private List<FragmentSound3.PremiumLoudtonesList> mData;
    private LayoutInflater mInflater;
    /**
     * Static, so it holds only the most recently started upgrade-prompt timer, across all adapter
     * instances.
     */
    public static CountDownTimer premiumLoudtonesAdapterCDT;
    /**
     * Incremented on each timer tick and reset to 0 after a preview starts from the idle state; it
     * only feeds the log line.
     */
    public static int premiumLoudtonesAdapterCDTCounter;
    private Context context;

    // data is passed into the constructor
    SoundAdapterPremiumLoudtones(Context context, List<FragmentSound3.PremiumLoudtonesList> data) {
        // Both the inflater and the stored context come from the application context, which is
        // then used for resources, Glide, previews, downloads and starting activities.
        this.mInflater = LayoutInflater.from(context.getApplicationContext());
        this.mData = data;
        this.context = context.getApplicationContext();
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.sound_row6, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the row view
    @Override
    public void onBindViewHolder(@NonNull SoundAdapterPremiumLoudtones.ViewHolder holder, int position) {
        FragmentSound3.PremiumLoudtonesList listRow = mData.get(position);

        holder.mainTitle.setText(listRow.mainTitle);

        // Rows are recycled, so the status text and upgrade prompt are hidden first and re-shown
        // below only when this row's state calls for it.
        holder.textLoading.setVisibility(View.GONE);
        holder.upgradenowLayout.setVisibility(View.GONE);

        if(Global.isThemeDark[Global.selectedTheme]){
            holder.mainTitle.setTextColor(context.getResources().getColor(R.color.fullWhite));
            holder.playIcon.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        }

        // Unlocked users see the selection circle, while locked users see the padlock in its
        // place.
        if (Global.isAppGold || Global.isAppPro || MaxAdManager.isRewardedUnlockActive(context)) {
            holder.padlockCircle.setVisibility(View.GONE);
            holder.selectionCircle.setVisibility(View.VISIBLE);
        } else {
            holder.padlockCircle.setVisibility(View.VISIBLE);
            holder.selectionCircle.setVisibility(View.GONE);
        }

        // The checkmark appears only when the pending alarm sound type is 9 and its item index
        // matches this row; for example, type 9 with item 2 checks row 2 and leaves every other
        // row empty.
        if(Global.tempAlarmSoundType == 9) {
            if (position == Global.tempAlarmSoundListItem) {
                holder.selectionCircle.setImageResource(R.drawable.checkmark3);
            } else {
                holder.selectionCircle.setImageResource(R.drawable.circle_empty);
            }
        } else {
            holder.selectionCircle.setImageResource(R.drawable.circle_empty);
        }

        // Only when a type 9 preview is playing on this very row does it get the stop icon and the
        // animated gif; otherwise the icon shows play if the file is downloaded, or download if
        // not, and the gif is cleared so a recycled view does not keep animating.
        if(Global.soundTypeInPreview == 9) {
            if(position == Global.soundListItemInPreview && Global.isPreviewMediaPlaying) {
                holder.playIcon.setImageResource(R.drawable.ic_baseline_stop_24);
                DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(holder.playingGif);
                Glide.with(context).load(R.drawable.playinggif).into(imageViewTarget);

                // The prompt appears on the row currently being previewed once the timer has set
                // showUpgradeNow, and only for users who are neither Gold nor Pro.
                if(Global.showUpgradeNow) {
                    if (!Global.isAppGold && !Global.isAppPro) {
                        // Starting at alpha 0 lets the animation fade the prompt in over 1000 ms
                        // while sliding it down by its own height.
                        holder.upgradenowLayout.setAlpha(0.0f);
                        holder.upgradenowLayout.setVisibility(View.VISIBLE);
                        holder.upgradeText.getPaint().setUnderlineText(true);
                        holder.upgradenowLayout.animate()
                                .translationY(holder.upgradenowLayout.getHeight())
                                .alpha(1.0f)
                                .setDuration(1000)
                                .setListener(null);
                    }
                } else {
                    holder.upgradenowLayout.setVisibility(View.GONE);
                }

            } else if (Global.isPremiumLoudtonesDownloaded[position]) {
                holder.playIcon.setImageResource(R.drawable.play_icon_white);
                Glide.with(context).clear(holder.playingGif);
            } else {
                holder.playIcon.setImageResource(R.drawable.downloadpng);
                Glide.with(context).clear(holder.playingGif);
            }
        } else {
            Glide.with(context).clear(holder.playingGif);
            if (Global.isPremiumLoudtonesDownloaded[position]) {
                holder.playIcon.setImageResource(R.drawable.play_icon_white);
            } else {
                holder.playIcon.setImageResource(R.drawable.downloadpng);
            }
        }

        // Loading text:
        if((Global.isMusicLoading && Global.soundTypeInPreview == 9 && position == Global.soundListItemInPreview) ||
                Global.premiumLoudtonesDownloadStatus[position] == 103) {
            // show loading text:
            holder.textLoading.setVisibility(View.VISIBLE);
        } else {
            // The three checks that follow run in order, so later text wins: a downloading row
            // shows its percentage, and status 103 overrides that with the failure message.
            holder.textLoading.setVisibility(View.GONE);
        }

        // Loading text:
        if(Global.isPremiumLoudtonesDownloading[position]) {
            // show loading text:
            holder.textLoading.setVisibility(View.VISIBLE);
            // For example, with a status of 45 the text reads the strDownloading string followed
            // by "... 45%".
            holder.textLoading.setText(context.getString(R.string.strDownloading)+"... "+String.valueOf(Global.premiumLoudtonesDownloadStatus[position] + "%"));
        }

        // Loading text:
        if(Global.premiumLoudtonesDownloadStatus[position] == 103) {
            // show loading text:
            holder.textLoading.setVisibility(View.VISIBLE);
            // Status 103 is the value this adapter treats as a failed download, and it shows the
            // check-your-connection message.
            holder.textLoading.setText(context.getString(R.string.download_failed)+"... "+context.getString(R.string.check_internet_connection));
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count comes from the data list, not from the Global arrays.
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Views are looked up once per holder, and the click listeners are attached here rather
         * than in onBindViewHolder.
         */
        TextView mainTitle, textLoading, upgradeText;
        ImageView selectionCircle, padlockCircle, playIcon, playingGif;
        LinearLayout upgradenowLayout;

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

            // Taps on the row itself go to onClick below, which forwards them to the external
            // listener.
            itemView.setOnClickListener(this);

            playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Downloaded rows toggle a preview, and rows not yet downloaded start a
                    // download.
                    if(Global.isPremiumLoudtonesDownloaded[getAbsoluteAdapterPosition()]) {

                        // play the file:
                        try {
                            // There are three cases: this row is already playing, so it stops;
                            // another row is playing, so that one stops and this one starts; or
                            // nothing is playing, so this one starts.
                            if(Global.isPreviewMediaPlaying) {
                                // a file is currently playing:

                                if(Global.soundTypeInPreview == 9 && Global.soundListItemInPreview == getAbsoluteAdapterPosition()) {
                                    // same current row
                                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                                    Global.isPreviewMediaPlaying = false;

                                    // Stopping a preview also clears the upgrade prompt flag, so
                                    // the next bind hides it.
                                    Global.showUpgradeNow = false;

                                } else {
                                    // another row
                                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                                    PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context, 9, getAbsoluteAdapterPosition());
                                    // Marks music as loading, so that the bind shows loading text
                                    // on the row now in preview.
                                    Global.isMusicLoading = true;
                                    Global.isPreviewMediaPlaying = true;
                                    Global.soundTypeInPreview = 9;
                                    Global.soundListItemInPreview = getAbsoluteAdapterPosition();

                                    // Unlocked users have the previewed tone recorded as the
                                    // pending alarm choice, while locked users record nothing and
                                    // instead start the timer that later raises the upgrade
                                    // prompt.
                                    if (Global.isAppGold || Global.isAppPro || MaxAdManager.isRewardedUnlockActive(context)) {
                                        // sound is unlocked (Gold, Pro or rewarded unlock)
                                        Global.tempAlarmSoundType = 9;
                                        Global.tempAlarmSoundListItem = getAbsoluteAdapterPosition();
                                    } else {
                                        Global.showUpgradeNow = false;
                                        startLoudtonesCDT(getAbsoluteAdapterPosition());
                                    }

                                    notifyDataSetChanged();
                                }

                            } else {
                                // no file is being played
                                PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(context, 9, getAbsoluteAdapterPosition());
                                Global.isPreviewMediaPlaying = true;
                                Global.soundTypeInPreview = 9;
                                Global.soundListItemInPreview = getAbsoluteAdapterPosition();

                                if (Global.isAppGold || Global.isAppPro || MaxAdManager.isRewardedUnlockActive(context)) {
                                    // sound is unlocked (Gold, Pro or rewarded unlock)
                                    Global.tempAlarmSoundType = 9;
                                    Global.tempAlarmSoundListItem = getAbsoluteAdapterPosition();
                                } else {
                                    Global.showUpgradeNow = false;
                                    startLoudtonesCDT(getAbsoluteAdapterPosition());
                                }

                                notifyDataSetChanged();

                                // Resets the tick counter after the preview and timer have
                                // started.
                                premiumLoudtonesAdapterCDTCounter = 0;

                            }

                        } catch(Exception e) {
                            // Any exception from the preview calls leaves the preview marked as
                            // stopped, so the icons revert to play on redraw.
                            e.printStackTrace();
                            Global.isPreviewMediaPlaying = false;
                        }

                        notifyDataSetChanged();
                        // The other loudtone list in FragmentSound3 reads the same preview flags,
                        // so it is redrawn as well, letting it drop its own stop icon or gif.
                        FragmentSound3.adapterLoudtones.notifyDataSetChanged();

                    } else {
                        // download the file:

                        if(getAbsoluteAdapterPosition() == 3) {
                            String[] downloadLoudtonesTaskParams2 =
                                    {Global.premiumLoudtonesUrl[getAbsoluteAdapterPosition()], "premium_loudtones_" + String.valueOf(getAbsoluteAdapterPosition()) + ".wav", String.valueOf(getAbsoluteAdapterPosition()), "0"};
                            Global.showUpgradeNow = false;
                            new DownloadLoudtonesAsync(context).execute(downloadLoudtonesTaskParams2);
                            // The downloading flag is set right after the task is started, so the
                            // redraw below shows the percentage text for this row.
                            Global.isPremiumLoudtonesDownloading[getAbsoluteAdapterPosition()] = true;

                            notifyDataSetChanged();

                        } else {
                            String[] downloadLoudtonesTaskParams2 =
                                    {Global.premiumLoudtonesUrl[getAbsoluteAdapterPosition()], "premium_loudtones_" + String.valueOf(getAbsoluteAdapterPosition()) + ".mp3", String.valueOf(getAbsoluteAdapterPosition()), "0"};
                            Global.showUpgradeNow = false;
                            new DownloadLoudtonesAsync(context).execute(downloadLoudtonesTaskParams2);
                            Global.isPremiumLoudtonesDownloading[getAbsoluteAdapterPosition()] = true;

                            // Same steps as the .wav branch; only the file extension differs.
                            notifyDataSetChanged();
                        }
                    }

                }
            });

            upgradenowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice dialog is offered only when a rewarded ad is ready and the stored
                    // context is an Activity, since showing the ad takes an Activity.
                    if (MaxAdManager.getInstance().isRewardedAdReady() && context instanceof Activity) {
                        // Rewarded ad available - offer choice between watching ad or upgrading
                        new AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.app_name))
                            .setMessage(context.getString(R.string.rewarded_unlock_sounds))
                            .setPositiveButton(context.getString(R.string.rewarded_watch_ad),
                                (dialog, which) -> {
                                    // Once the reward is earned, the redraw makes each bind
                                    // re-check isRewardedUnlockActive and swap the padlocks for
                                    // selection circles.
                                    MaxAdManager.getInstance().showRewardedAd(
                                        (Activity) context,
                                        new MaxAdManager.RewardedAdCallback() {
                                            @Override
                                            public void onRewardEarned() {
                                                // Reward granted - notify adapter to unlock content
                                                notifyDataSetChanged();
                                            }
                                            @Override
                                            public void onAdNotAvailable() {
                                            }
                                        }
                                    );
                                })
                            .setNegativeButton(context.getString(R.string.rewarded_upgrade),
                                (dialog, which) -> {
                                    Intent intent = new Intent(context, ActivityPurchases.class);
                                    intent.setPackage(context.getPackageName());
                                    // Passes a ComingFromSounds flag to the purchases screen, the
                                    // same as the no-ad path below.
                                    intent.putExtra("ComingFromSounds", true);
                                    // FLAG_ACTIVITY_NEW_TASK is required when an activity is
                                    // started from a non-Activity context such as the application
                                    // context.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                })
                            .show();
                    } else {
                        // No rewarded ad — go to purchases directly
                        Intent intent = new Intent(context, ActivityPurchases.class);
                        // Same purchases intent as the dialog's upgrade button, used when no ad
                        // can be shown.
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
            // Row taps are ignored until setClickListener has been called.
            if (mClickListener != null) {
                try {
                    // The third argument is always 0 from this adapter, and an IOException from
                    // the listener is only printed.
                    mClickListener.onItemClick(view, getAdapterPosition(), 0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    // convenience method for getting data at click position
    FragmentSound3.PremiumLoudtonesList getItem(int id) {
        // Returns the raw list entry; an index outside the list throws, as List.get does.
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(PremiumLoudtonesItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface PremiumLoudtonesItemClickListener {
        /**
         * Implementations may throw IOException, which ViewHolder.onClick catches.
         */
        void onItemClick(View view, int position, int i) throws IOException;
    }

    private PremiumLoudtonesItemClickListener mClickListener;

    public static void startLoudtonesCDT(final int position) {
        // Runs for 3000 ms with a tick every 1000 ms. On finish it raises the upgrade flag,
        // records the row in upgradenowItem and redraws through the static adapterPremiumLoudtones
        // reference in FragmentSound3, whose bind then shows the prompt on the previewed row.
        premiumLoudtonesAdapterCDT = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.d("Countdown", "Countdown ticking:" + premiumLoudtonesAdapterCDTCounter);
                premiumLoudtonesAdapterCDTCounter++;
            }
            public void onFinish() {
                Global.showUpgradeNow = true;
                Global.upgradenowItem = position;
                FragmentSound3.adapterPremiumLoudtones.notifyDataSetChanged();
            }
        }.start();
    }

}
