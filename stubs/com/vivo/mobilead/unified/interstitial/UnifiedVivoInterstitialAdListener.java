// Stand-in for the vivo ad SDK's UnifiedVivoInterstitialAdListener, not the vendor's code.
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {

	void onAdReady(boolean hasCache);

	void onAdFailed(VivoAdError error);

	void onAdClick();

	void onAdShow();

	void onAdClose();
}
