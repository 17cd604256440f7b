// Stand-in for the vivo ad SDK's VideoAdListener, not the vendor's code.
package com.vivo.ad.video;

public interface VideoAdListener {

	void onAdLoad();

	void onAdFailed(String info);

	void onVideoStart();

	void onVideoCompletion();

	void onVideoClose(int currentPosition);

	void onVideoCloseAfterComplete();

	void onVideoError(String info);

	void onFrequency();

	void onNetError(String info);

	void onRequestLimit();

	void onVideoCached();

	void onRewardVerify();
}
