// Stand-in for the vivo ad SDK's SplashAdParams, not the vendor's code.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Holds splash ad settings; Builder writes fields into one instance, and each build returns that
 * same instance.
 */
public class SplashAdParams {

	public final String positionId;
	public int fetchTimeout;
	public String appTitle;
	public String appDesc;
	public BackUrlInfo backUrlInfo;
	/** 2 for landscape, 1 for portrait. */
	public int splashOrientation;

	private SplashAdParams(String positionId) {
		this.positionId = positionId;
	}

	public static class Builder {

		private final SplashAdParams params;

		public Builder(String positionId) {
			params = new SplashAdParams(positionId);
		}

		public Builder setFetchTimeout(int millis) {
			params.fetchTimeout = millis;
			return this;
		}

		public Builder setAppTitle(String title) {
			params.appTitle = title;
			return this;
		}

		public Builder setAppDesc(String desc) {
			params.appDesc = desc;
			return this;
		}

		public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
			params.backUrlInfo = backUrlInfo;
			return this;
		}

		public Builder setSplashOrientation(int orientation) {
			params.splashOrientation = orientation;
			return this;
		}

		public SplashAdParams build() {
			return params;
		}
	}
}
