// Stand-in for the vivo ad SDK's UnifiedVivoBannerAd, not the vendor's code: the banner is one
// blue strip with the word "AD".
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {

	private final Activity activity;
	private final UnifiedVivoBannerAdListener listener;
	private View view;

	/**
	 * This stub ignores params, so position id and refresh interval do nothing, unlike the vivo
	 * SDK, which loads by position id.
	 */
	public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void loadAd() {
		StandIn.post(() -> {
			if(!StandIn.online(activity)) {
				listener.onAdFailed(new VivoAdError("no network"));
				return;
			}
			view = StandIn.block(activity, "AD", 0xFF1565C0);
			view.setOnClickListener(v -> listener.onAdClick());
			view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View v) {
					listener.onAdShow();
				}

				@Override
				public void onViewDetachedFromWindow(View v) {
				}
			});
			listener.onAdReady(view);
		});
	}

	public void destroy() {
		StandIn.post(() -> {
			if(view != null && view.getParent() != null) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			view = null;
		});
	}
}
