// Stand-in for the vivo ad SDK's UnifiedVivoInterstitialAd, not the vendor's code: a loaded ad is
// shown as a plain dialog reading "AD", or "VIDEO AD" for the video variant.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {

	private final Activity activity;
	private final UnifiedVivoInterstitialAdListener listener;
	private MediaListener mediaListener;
	private boolean loaded;

	/**
	 * This stub ignores params, so the position id does nothing, unlike the vivo SDK, which loads
	 * by it.
	 */
	public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void setMediaListener(MediaListener mediaListener) {
		this.mediaListener = mediaListener;
	}

	public void loadAd() {
		load(false);
	}

	public void loadVideoAd() {
		load(true);
	}

	public void showAd() {
		show(activity, false);
	}

	public void showVideoAd(Activity activity) {
		show(activity, true);
	}

	private void load(boolean video) {
		StandIn.post(() -> {
			if(!StandIn.online(activity)) {
				listener.onAdFailed(new VivoAdError("no network"));
				return;
			}
			loaded = true;
			listener.onAdReady(false);
			if(video && mediaListener != null) {
				mediaListener.onVideoCached();
			}
		});
	}

	private void show(Activity on, boolean video) {
		StandIn.post(() -> {
			if(!loaded) {
				return;
			}
			loaded = false;
			StandIn.show(on, 0, StandIn.block(on, video ? "VIDEO AD" : "AD", 0xFF6A1B9A), () -> {
				if(video && mediaListener != null) {
					mediaListener.onVideoCompletion();
				}
				listener.onAdClose();
			});
			listener.onAdShow();
			if(video && mediaListener != null) {
				mediaListener.onVideoStart();
			}
		});
	}
}
