package com.norlelix.sdk;

import android.app.Activity;

import com.norlelix.sdk.vivo.VivoAds;

import java.io.IOException;
import java.io.InputStream;

/**
 * The start of the SDK. A game's Activity calls init, reaches the ads through getADs and hears the
 * splash end and the rewards through its Listener.
 */
public class LinkSDK {

	public static final String SETTINGS_FILE = "sdk_params.properties";

	public interface Listener {

		void onSplashEnd(String data);

		void onRewarded(String type, String data);
	}

	private static final LinkSDK instance = new LinkSDK();

	private SDKParams mSDKParams;
	private IADs mADs;
	private Listener mListener;

	public static LinkSDK getInstance() {
		return instance;
	}

	/**
	 * Reads the settings file from the app's assets first, because VivoAds reads them when it is
	 * created.
	 */
	public void init(Activity activity) {
		try (InputStream in = activity.getAssets().open(SETTINGS_FILE)) {
			mSDKParams = new SDKParams(in);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + SETTINGS_FILE, e);
		}
		mADs = new VivoAds();
		mADs.init(activity);
	}

	public SDKParams getSDKParams() {
		return mSDKParams;
	}

	public IADs getADs() {
		return mADs;
	}

	public void setListener(Listener listener) {
		mListener = listener;
	}

	public void onSplashEnd(String data) {
		if(mListener != null) {
			mListener.onSplashEnd(data);
		}
	}

	public void onRewarded(String type, String data) {
		if(mListener != null) {
			mListener.onRewarded(type, data);
		}
	}
}
