/*
 * Drives the SDK's ad layer under Robolectric as a game would, with the test itself as the LinkSDK
 * listener, so splash ends and rewards land in the events list. Each test calls start, which inits
 * LinkSDK on a fresh Activity and can override settings; loadAll then waits for the first timed
 * loads. Network loss is faked by clearing the shadow ConnectivityManager's active network. Shown
 * ads are read back from the latest dialog's text or from the banner container. The stubs post
 * their callbacks to the main looper, so each step that expects one idles it first.
 */
package com.norlelix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VivoAdsTest implements LinkSDK.Listener {

	/**
	 * Keeps listener calls in order, so a test can assert both which callbacks came and how many,
	 * for example two splash ends.
	 */
	private final List<String> events = new ArrayList<>();
	private Activity activity;
	private IADs ads;

	@Override
	public void onSplashEnd(String data) {
		events.add("splash end");
	}

	@Override
	public void onRewarded(String type, String data) {
		events.add("rewarded");
	}

	/** Starts the SDK as a game does; settings given as key, value pairs are set and read by a second init. */
	private void start(String... settings) {
		LinkSDK sdk = LinkSDK.getInstance();
		sdk.setListener(this);
		// init needs an Activity for its assets and for the ad objects, so each start builds a
		// fully set up one.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		sdk.init(activity);
		ads = sdk.getADs();
		// Settings come in key, value pairs, so their count must be even; start("A") would throw
		// at settings[i + 1].
		if(settings.length > 0) {
			for(int i = 0; i < settings.length; i += 2) {
				sdk.getSDKParams().values.setProperty(settings[i], settings[i + 1]);
			}
			// The second init goes to the same IADs object on a new Activity, and activity now
			// points at the one whose views later lookups read.
			activity = Robolectric.buildActivity(Activity.class).setup().get();
			ads.init(activity);
		}
		// Runs what init posted to the main looper, such as the login result whose toast the first
		// test reads.
		idle();
	}

	/** Waits for the timer's first tick, 1 s after init, and lets its requests be answered. */
	private void loadAll() throws InterruptedException {
		// 1500 ms gives the 1000 ms tick 500 ms of margin before idle delivers the answers.
		Thread.sleep(1500);
		idle();
	}

	private void goOffline() {
		// With no active network StandIn.online is false, so every later load fails with "no
		// network".
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String shownAd() {
		// The ad dialogs use one TextView as their content, so child 0 holds the shown text; if no
		// dialog was shown, getLatestDialog gives null and this throws.
		ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}

	private FrameLayout bannerContainer() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner container is taken to be the last view added to the activity's content.
		return (FrameLayout) content.getChildAt(content.getChildCount() - 1);
	}

	private int bannerGravity() {
		return ((FrameLayout.LayoutParams) bannerContainer().getLayoutParams()).gravity;
	}

	@Test
	public void startLogsInAndPutsTheBannerAtTheBottom() {
		start();
		// The login toast is already the latest toast, because start idled the looper.
		assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
		// Without BANNER_POSITION the banner container sits at the bottom, centred horizontally.
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, bannerGravity());
	}

	@Test
	public void bannerPositionTopInAnyCasePutsItOnTop() {
		// BANNER_POSITION set to Top moves the container's gravity to the top edge.
		start("BANNER_POSITION", "Top");
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, bannerGravity());
	}

	@Test
	public void autoLoadRequestsEveryAdType() throws InterruptedException {
		start();
		// Nothing is loaded before the first tick, even though start idled.
		assertFalse(ads.isBannerReady() || ads.isInterstitialAdReady() || ads.isFullScreenVideoAdReady() || ads.isRewardedAdReady());
		loadAll();
		assertTrue(ads.isBannerReady() && ads.isInterstitialAdReady() && ads.isFullScreenVideoAdReady() && ads.isRewardedAdReady());
		// The next tick keeps the ready ads, so losing the network then loses none of them.
		goOffline();
		// Sleeps past at least one more tick while offline, then idle delivers its failed
		// requests; the ads already loaded stay ready.
		Thread.sleep(10000);
		idle();
		assertTrue(ads.isInterstitialAdReady() && ads.isFullScreenVideoAdReady());
	}

	@Test
	public void splashShowsLabelAndDefaultDescriptionThenEnds() {
		start();
		// The frame is not attached anywhere; the stub splash draws as a dialog rather than into
		// it.
		ads.showSplash(activity, new FrameLayout(activity));
		idle();
		// The first line is the app's label and the second a default description, since no SPLASH
		// settings were given.
		assertEquals("Norlelix Game\n谁能坚持到最后，谁才是王者!", shownAd());
		assertTrue(events.isEmpty());
		// The stub splash dismisses itself 3000 ms after it shows, so advancing the looper clock
		// by 3 s fires the dismissal and the end callback.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(List.of("splash end"), events);
	}

	@Test
	public void splashTitleAndDescriptionOverrideTheDefaults() {
		start("SPLASH_TITLE", "Title", "SPLASH_DESC", "Desc");
		ads.showSplash(activity, new FrameLayout(activity));
		idle();
		assertEquals("Title\nDesc", shownAd());
	}

	@Test
	public void splashEndsAtOnceWithoutIdAndOnFailure() {
		// An empty SPLASH_ID ends the splash at once, with no idle needed.
		start("SPLASH_ID", "");
		ads.showSplash(activity, new FrameLayout(activity));
		assertEquals(List.of("splash end"), events);
		// With an id but no network, the splash fails to load, ends a second time and leaves no
		// dialog.
		LinkSDK.getInstance().getSDKParams().values.setProperty("SPLASH_ID", "splash");
		goOffline();
		ads.showSplash(activity, new FrameLayout(activity));
		idle();
		assertEquals(List.of("splash end", "splash end"), events);
		assertEquals(null, ShadowDialog.getLatestDialog());
	}

	@Test
	public void bannerShowsHidesAndShowsAgain() throws InterruptedException {
		start();
		loadAll();
		ads.showBanner();
		idle();
		// hideBanner takes effect without idling, while each show needs an idle before the view
		// appears in the container.
		assertEquals(1, bannerContainer().getChildCount());
		ads.hideBanner();
		assertEquals(0, bannerContainer().getChildCount());
		ads.showBanner();
		idle();
		assertEquals(1, bannerContainer().getChildCount());
	}

	@Test
	public void interstitialShowsTheVideoVariantAndClearsReadiness() throws InterruptedException {
		start();
		loadAll();
		// One load readies both interstitial flags, and a show clears both.
		assertTrue(ads.isInterstitialAdReady() && ads.isInterstitialVideoAdReady());
		ads.showInterstitialAd();
		idle();
		// Without IS_IMAGEINTERSTITIALAD, showInterstitialAd shows the video variant.
		assertEquals("VIDEO AD", shownAd());
		assertFalse(ads.isInterstitialAdReady() || ads.isInterstitialVideoAdReady());
	}

	@Test
	public void interstitialShowsTheImageVariantWhenSet() throws InterruptedException {
		// With the flag true, even showInterstitialVideoAd shows the image variant, which reads
		// "AD".
		start("IS_IMAGEINTERSTITIALAD", "true");
		loadAll();
		ads.showInterstitialVideoAd();
		idle();
		assertEquals("AD", shownAd());
		assertFalse(ads.isInterstitialAdReady());
	}

	@Test
	public void fullScreenVideoShowsAndClearsReadiness() throws InterruptedException {
		start();
		loadAll();
		ads.showFullScreenVideoAd();
		idle();
		assertEquals("VIDEO AD", shownAd());
		assertFalse(ads.isFullScreenVideoAdReady());
	}

	@Test
	public void rewardReachesTheGameOnlyOnVerification() throws InterruptedException {
		start();
		loadAll();
		ads.showRewardVideo();
		idle();
		assertEquals("REWARDED VIDEO AD", shownAd());
		// The reward is not given at show time; closing the dialog runs completion and
		// verification, and only then does "rewarded" reach the listener.
		assertTrue(events.isEmpty());
		// Readiness is cleared as soon as the ad is shown, not when it closes.
		assertFalse(ads.isRewardedAdReady());
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		assertEquals(List.of("rewarded"), events);
	}

	@Test
	public void exitCancelledKeepsTheGame() {
		start();
		// existGame opens the exit dialog; Cancel keeps the activity running and closes the
		// dialog.
		ads.existGame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void analyticsStartOnlyWithAnAppKey() {
		// An empty UM_APP_KEY skips analytics init, so the stub logs nothing under its tag.
		start("UM_APP_KEY", "");
		ads.jumpLeisureSubject();
		assertTrue(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
		LinkSDK.getInstance().getSDKParams().values.setProperty("UM_APP_KEY", "key");
		ads.jumpLeisureSubject();
		// The logged line carries the key, the channel "vivo" and the phone device type 1.
		assertEquals("init key channel vivo device type 1", ShadowLog.getLogsForTag("UMConfigure").get(0).msg);
	}

	@Test
	public void everyMethodIsSupportedAndNativeAdsDoNothing() {
		start();
		// isSupportMethod reports true even for native ads, yet loading one never makes it ready.
		assertTrue(ads.isSupportMethod("showNativeAd"));
		ads.loadNativeAd();
		idle();
		assertFalse(ads.isNativeAdReady());
	}
}
