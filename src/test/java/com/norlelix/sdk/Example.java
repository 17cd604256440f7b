package com.norlelix.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * A game using the SDK, run under Robolectric by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	public static class GameActivity extends Activity implements LinkSDK.Listener {

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			FrameLayout splashFrame = new FrameLayout(this);
			setContentView(splashFrame);
			LinkSDK.getInstance().setListener(this);
			LinkSDK.getInstance().init(this);
			LinkSDK.getInstance().getADs().showSplash(this, splashFrame);
		}

		@Override
		public void onSplashEnd(String data) {
			Log.d("Game", "splash ended, showing the banner");
			LinkSDK.getInstance().getADs().showBanner();
		}

		@Override
		public void onRewarded(String type, String data) {
			Log.d("Game", "rewarded");
		}
	}

	@Test
	public void run() throws InterruptedException {
		Robolectric.buildActivity(GameActivity.class).setup();
		ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
		// The login and the splash arrive, then the timer's first loads come 1 s after init.
		mainLooper.idle();
		Thread.sleep(1500);
		// The splash closes by itself after 3 s and the game shows the loaded banner.
		mainLooper.idleFor(Duration.ofSeconds(3));
	}
}
