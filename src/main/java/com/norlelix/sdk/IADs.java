/*
 * Declares the ad calls a game makes through LinkSDK.getADs(): for each ad kind a readiness check,
 * a load and a show, plus the splash, hiding the banner, exiting, a jump call and a query for
 * whether a method is supported.
 */
package com.norlelix.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * The ads a game reaches through LinkSDK.getADs().
 */
public interface IADs {

	void init(Context context);

	void autoLoadAds();

	/**
	 * The splash's end reaches the game through LinkSDK.Listener.onSplashEnd, also when no splash
	 * can be shown, as VivoAdsTest checks.
	 */
	void showSplash(Activity activity, FrameLayout frameLayout);

	boolean isBannerReady();

	void loadBanner();

	void showBanner();

	void hideBanner();

	boolean isInterstitialAdReady();

	void loadInterstitialAd();

	void showInterstitialAd();

	boolean isInterstitialVideoAdReady();

	void loadInterstitialVideoAd();

	void showInterstitialVideoAd();

	boolean isFullScreenVideoAdReady();

	void loadFullScreenVideoAd();

	void showFullScreenVideoAd();

	boolean isRewardedAdReady();

	void loadRewardedAd();

	void showRewardVideo();

	boolean isNativeAdReady();

	void loadNativeAd();

	void showNativeAd(double type);

	void existGame();

	void jumpLeisureSubject();

	boolean isSupportMethod(String methodName);
}
