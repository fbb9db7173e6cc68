package ixlatec.theclock;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Downloads one premium loud tone into app-private storage and mirrors its progress into
 * Global.premiumLoudtonesDownloadStatus: 0 to 100 are percentages, 103 marks the failed item.
 */
public class DownloadLoudtonesAsync extends DownloadMp3Async {

    public DownloadLoudtonesAsync(Context context) {
        super(context, Global.premiumLoudtonesDownloadStatus, Global.isPremiumLoudtonesDownloaded,
                Global.isPremiumLoudtonesDownloading, 103, 9);
    }

    @Override
    RecyclerView.Adapter<?> list() {
        return FragmentSound3.adapterPremiumLoudtones;
    }

    @Override
    void previewed(int item) {
        SoundAdapterPremiumLoudtones.startLoudtonesCDT(item);
    }

    @Override
    void otherListsChanged() {
        FragmentSound3.adapterLoudtones.notifyDataSetChanged();
    }
}
