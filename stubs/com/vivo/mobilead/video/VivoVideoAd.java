// Stand-in for the vivo ad SDK's VivoVideoAd, not the vendor's code: a loaded rewarded video is
// shown as a plain dialog, and closing it completes the video and verifies the reward.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.StandIn;

public class VivoVideoAd {

	private final Activity activity;
	private final VideoAdListener listener;
	private boolean loaded;

	public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void loadAd() {
		StandIn.post(() -> {
			if(!StandIn.online(activity)) {
				listener.onNetError("no network");
				return;
			}
			loaded = true;
			listener.onAdLoad();
			listener.onVideoCached();
		});
	}

	public void showAd(Activity on) {
		StandIn.post(() -> {
			if(!loaded) {
				return;
			}
			loaded = false;
			StandIn.show(on, 0, StandIn.block(on, "REWARDED VIDEO AD", 0xFF2E7D32), () -> {
				listener.onVideoCompletion();
				listener.onRewardVerify();
				listener.onVideoCloseAfterComplete();
			});
			listener.onVideoStart();
		});
	}
}
