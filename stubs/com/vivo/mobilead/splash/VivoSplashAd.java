// Stand-in for the vivo ad SDK's VivoSplashAd, not the vendor's code: a plain full-screen splash
// with the params' title and description, closed after three seconds or by a tap.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.StandIn;

public class VivoSplashAd {

	private final Activity activity;
	private final SplashAdListener listener;
	private final SplashAdParams params;

	public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
		this.activity = activity;
		this.listener = listener;
		this.params = params;
	}

	public void loadAd() {
		StandIn.post(() -> {
			if(!StandIn.online(activity)) {
				listener.onNoAD(new AdError("no network"));
				return;
			}
			Dialog dialog = StandIn.show(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen,
					StandIn.block(activity, params.appTitle + "\n" + params.appDesc, 0xFF37474F), listener::onADDismissed);
			listener.onADPresent();
			new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, 3000);
		});
	}
}
