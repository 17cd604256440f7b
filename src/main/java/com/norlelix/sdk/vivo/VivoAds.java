/*
 * Adapts the Vivo union SDK and Vivo ad SDK to the IADs interface. init logs the player in, builds
 * request params for each ad type whose id is configured, then starts a periodic loader. Ad SDK
 * listeners keep a loaded flag for each ad type: the is*Ready methods return those flags, the
 * timer reloads whatever is not ready, and each show method plays only when its flag is set and
 * its ad object exists. Banner views arrive through the listener and are placed into a container
 * added over the activity's content. Splash end and reward events are reported back through
 * LinkSDK.
 */
package com.norlelix.sdk.vivo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.norlelix.sdk.IADs;
import com.norlelix.sdk.LayaSDKLog;
import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.SDKParams;
import com.norlelix.sdk.SDKTools;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Load and show methods pass mContext, which only init sets, so init has to run before them;
 * showSplash takes its own Activity instead.
 */
public class VivoAds implements IADs {
	
	/**
	 * Placement ids are read from SDKParams in init. A null or empty id turns that ad type off
	 * both in init and in the timer.
	 */
	private String bannerId;
	private String interstitialId;
	private String fullScreenVideoId;
	private String rewardedAdId;
	private String nativeId;
	
	private SDKParams mParams;
	private Activity mContext ;
	private LinkSDK mLinkSDK;
	
	/**
	 * Request params are built once in init for each configured id and reused by every load of
	 * that type.
	 */
	private AdParams mBannerAdParams;
	private AdParams mInterstitialAdParams;
 	private VideoAdParams mRewardedAdParams;
	private AdParams mFullScreenVideoAdParams;
	
	/**
	 * isBannerShowing is set by the listener's onAdShow. isBannerLoaded is set by onAdReady and
	 * cleared on failure, on close and at the start of each loadBanner.
	 */
	private boolean isBannerShowing = false;
	private boolean isBannerLoaded = false;
	
	private boolean isInterstitialAdLoaded = false;
	/**
	 * Read from IS_IMAGEINTERSTITIALAD in init. false selects loadVideoAd/showVideoAd with
	 * mediaListener, and true selects loadAd/showAd.
	 */
	private boolean isImageInterstitialAd = false;
	
	private boolean isFullScreenVideoAdLoaded = false;
	private boolean isRewardedAdLoaded = false;
	/**
	 * Created in initBannerView and still null when no banner id is configured, which makes
	 * showBanner and hideBanner skip it.
	 */
	private FrameLayout mBannerAdContainer;
	
	
	private UnifiedVivoBannerAd vivoBannerAd;
	private VivoVideoAd mVivoRewardedVideoAd;
	private UnifiedVivoInterstitialAd mVivoInterstitialAd;
	private UnifiedVivoInterstitialAd mVivoFullScreenVideoAd;

	/**
	 * Holds the latest view delivered by onAdReady. loadBanner does not clear it.
	 */
	private View mBannerView;
	
	/**
	 * The params come from the shared LinkSDK at construction, so showSplash can read them even
	 * before init.
	 */
	public VivoAds() {
		mLinkSDK =  LinkSDK.getInstance();
		mParams = mLinkSDK.getSDKParams();  
	}
	
	@Override
	public void init(Context context) {
		
		LayaSDKLog.d("init");
		// The cast requires an Activity. Any other Context throws ClassCastException here, before
		// any SDK call.
		mContext = (Activity) context;
		
		// The account callback is registered before login so that the login result reaches it. On
		// login it shows a toast, reports role info with fixed server fields and queries real-name
		// info, whose result is not used.
		VivoUnionSDK.registerAccountCallback(mContext, new VivoAccountCallback() {
			@Override
			public void onVivoAccountLogin(String userName, String openid, String token) {
				Toast.makeText(mContext, "登陆成功", Toast.LENGTH_SHORT).show();
				VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(openid, "1", userName, "1", "一区"));
				//在发起登陆回调的时候，调获取实名认证结果方法，代码如下：
				VivoUnionSDK.getRealNameInfo(mContext, new VivoRealNameInfoCallback() {
		            @Override
		            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
		                //isRealName true：实名用户，false：非实名用户
		                //age 用户年龄
		            }
		            @Override
		            public void onGetRealNameInfoFailed() {
		                //查询失败
		            }
		        });
			}

			@Override
			public void onVivoAccountLogout(int code) {
				
			}

			@Override
			public void onVivoAccountLoginCancel() {
				/**
				 用户取消登陆
				 */
			}
		});
		
		VivoUnionSDK.login(mContext);

		// Each block builds params only when its id is non-empty. Otherwise that params field
		// stays null and the timer skips the type, so the timer never loads with null params.
		bannerId = mParams.getString("BANNER_ID");
		LayaSDKLog.d("bannerId = " + bannerId );
		if(!SDKTools.isNullOrEmpty(bannerId)) {
			mBannerAdParams= initBannerView();
		}
		
		interstitialId = mParams.getString("INTERSTITIAL_ID");
		LayaSDKLog.d("interstitialId = " + interstitialId );
		if(!SDKTools.isNullOrEmpty(interstitialId)) {
			mInterstitialAdParams = initInterstitialAd();
			// The image/video flag is read only when an interstitial id exists; otherwise it keeps
			// its default of false.
			isImageInterstitialAd =mParams.getBoolean("IS_IMAGEINTERSTITIALAD");
		}
		
		fullScreenVideoId = mParams.getString("FULLSCREEN_VIDEO_ID");
		LayaSDKLog.d("fullScreenVideoId = " + fullScreenVideoId );
		if(!SDKTools.isNullOrEmpty(fullScreenVideoId)) {
			mFullScreenVideoAdParams = initFullScreenVideoAd();
		}
		
		rewardedAdId = mParams.getString("REWARDED_VIDEO_ID");
		LayaSDKLog.d("rewardedadId = " + rewardedAdId );
		if(!SDKTools.isNullOrEmpty(rewardedAdId)) {
			mRewardedAdParams  = initRewardedAd();
		}
		
		// Loading starts only after all params are built, and the first timer tick comes one
		// second later.
		autoLoadAds();
	}
	

	private VideoAdParams initRewardedAd() {
		return new VideoAdParams.Builder(rewardedAdId).build();
	}

	/**
	 * Built the same way as the interstitial params, with the same back-url info; only the id
	 * differs.
	 */
	private AdParams initFullScreenVideoAd() {
		AdParams.Builder videoBuilder = new AdParams.Builder(fullScreenVideoId);
		String backUrl = "vivobrowser://browser.vivo.com";
		String btnName = "testabcdteststststststtsst";
		BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, btnName);
		videoBuilder.setBackUrlInfo(backUrlInfo);
		return  videoBuilder.build();
	}

	private AdParams initInterstitialAd() {
		AdParams.Builder videoBuilder = new AdParams.Builder(interstitialId);
		String backUrl = "vivobrowser://browser.vivo.com";
		String btnName = "testabcdteststststststtsst";
		BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, btnName);
		videoBuilder.setBackUrlInfo(backUrlInfo);
		return  videoBuilder.build();
	}


	private AdParams initBannerView() {
				
		// The value must look like "width/height", e.g. "600/90" gives width 600 and height 90. A
		// value without a slash makes split[1] throw ArrayIndexOutOfBoundsException, and a
		// non-number throws NumberFormatException, both out of init.
		String bannerExpressViewAccepted = mParams.getString("BANNER_EXPRESSVIEWACCEPTEDSIZE").trim();
		String[] split = bannerExpressViewAccepted.split("/");
		int banner_express_size_width = Integer.parseInt(split[0]);
		int banner_express_size_height = Integer.parseInt(split[1]);
		
		LayaSDKLog.d("banner_express_size_width = " + banner_express_size_width + "banner_express_size_heigth = " + banner_express_size_height);
			
		// Only "top", in any letter case, places the banner at the top. Every other value keeps
		// the bottom.
		String positionTag = mParams.getString("BANNER_POSITION").trim();
		
		int gravity = Gravity.BOTTOM;
		if(positionTag.equalsIgnoreCase("top")) {
			gravity = Gravity.TOP;
		}
		
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
        // OR-ing the bits, e.g. TOP | CENTER_HORIZONTAL, centres the wrap-content container
        // horizontally at that edge.
        layoutParams.gravity = gravity | Gravity.CENTER_HORIZONTAL;
		
		mBannerAdContainer = new FrameLayout(mContext);
		// addContentView layers the container over the existing content instead of replacing it,
		// so the banner sits above the game view.
		mContext.addContentView(mBannerAdContainer, layoutParams);
		
		AdParams.Builder builder = new AdParams.Builder(bannerId);
				
		//设置自动刷新间隔大于等于30秒
		builder.setRefreshIntervalSeconds(30);
				
		return builder.build();
			
	}


	@Override
	public void autoLoadAds() {
		// Starts a background Timer whose first tick runs after 1 s and then every 10 s for the
		// life of the process. Each ad type is handled only when its id is non-empty, the same
		// check init uses before building its params. An ad loads only when it is not already
		// ready (the banner also not while shown), so a loaded ad is kept until it is shown.
		new Timer().scheduleAtFixedRate(new TimerTask() {
		
			@Override
			public void run() {
				if(!SDKTools.isNullOrEmpty(bannerId)){
					LayaSDKLog.d("isBannerShowing = " + isBannerShowing + " isBannerReady = " +  isBannerReady());
					// Example: after onAdClose both flags are false, so the next tick calls
					// loadBanner. While a banner is on screen, isBannerShowing blocks reloading.
					if(!isBannerShowing && !isBannerReady()){
						loadBanner();
					}
				}
				
				if(!SDKTools.isNullOrEmpty(interstitialId)) {
					boolean interstitialAdReady = isInterstitialAdReady();
					LayaSDKLog.d("interstitialAdReady = " + interstitialAdReady);
					if(!interstitialAdReady) {
						loadInterstitialAd();
					}
				}
				
				 
				if(!SDKTools.isNullOrEmpty(fullScreenVideoId)){
					
					boolean isFullScreenVideoAdReady = isFullScreenVideoAdReady();
					LayaSDKLog.d("isFullScreenVideoAdReady = " + isFullScreenVideoAdReady);
					if(!isFullScreenVideoAdReady) {
						loadFullScreenVideoAd();
					}
				}
						
				
				if(!SDKTools.isNullOrEmpty(rewardedAdId)){
					boolean rewardedAdReady = isRewardedAdReady();
					LayaSDKLog.d("isRewardedAdReady = " + rewardedAdReady);
					if(!rewardedAdReady) {
						loadRewardedAd();
					}
				}
			}

		}, 1000, 10 * 1000);

	}
	
	/**
	 * Both no-ad and dismissal end the splash with onSplashEnd(null), so the game continues
	 * whether or not an ad appeared. Present and click events are ignored.
	 */
	private SplashAdListener mSplashAdListener = new SplashAdListener() {
		
		@Override
		public void onNoAD(AdError error) {
			LayaSDKLog.d("onNoAD " + error.toString());
			LinkSDK.getInstance().onSplashEnd(null);
		}
		
		@Override
		public void onADPresent() {
			
		}
		
		@Override
		public void onADDismissed() {
			LinkSDK.getInstance().onSplashEnd(null);
		}
		
		@Override
		public void onADClicked() {
			
		}
	};
		
	private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
		
		@Override
		public void onAdShow() {
			LayaSDKLog.d("onBannerAdShow" );
			isBannerShowing = true;
		}
		
		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			LayaSDKLog.d("onBannerAdFailed " + vivoAdError.toString() );
			isBannerLoaded = false;
		}

		@Override
		public void onAdReady(View adView) {
			isBannerLoaded = true;
			LayaSDKLog.d("onBannerAdReady");
			// Only stores the view for a later showBanner; nothing is attached to the container
			// here.
			mBannerView = adView;
		}
		
		@Override
		public void onAdClick() {
			LayaSDKLog.d("onBannerAdClick");
		}
		
		@Override
		public void onAdClose() {
			LayaSDKLog.d("onBannerAdClose");
			isBannerLoaded = false;
			isBannerShowing = false;
		}
	};
	
	/**
	 * Shared by interstitial video loads and full-screen video loads, so its InterstitialAd log
	 * lines can come from either.
	 */
	private MediaListener mediaListener = new MediaListener() {
	     @Override
	     public void onVideoStart() {
	    	 LayaSDKLog.d("InterstitialAd onVideoStart");
	     }

	     @Override
	     public void onVideoPause() {
	    	 LayaSDKLog.d("InterstitialAd onVideoPause");
	     }

	     @Override
	     public void onVideoPlay() {
	    	 LayaSDKLog.d("InterstitialAd onVideoPlay");
	     }

	     @Override
	     public void onVideoError(VivoAdError adError) {
	    	 LayaSDKLog.d("InterstitialAd onVideoError " + adError.toString());
	     }

		@Override
		public void onVideoCompletion() {
			LayaSDKLog.d("InterstitialAd onVideoCompletion");
		}

		@Override
		public void onVideoCached() {
			LayaSDKLog.d("InterstitialAd onVideoCached");
		}
	    };

	/**
	 * The flag is set on onAdReady and cleared on failure, show and close. Once an ad has been
	 * shown, the next timer tick loads a new one.
	 */
	private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
		
		@Override
		public void onAdReady(boolean hasCache) {
			isInterstitialAdLoaded = true;
			LayaSDKLog.d("InterstitialAd onAdReady");
		}
		
		@Override
		public void onAdFailed(VivoAdError error) {
			isInterstitialAdLoaded = false;
			LayaSDKLog.d("InterstitialAd onAdFailed  " + error.toString());
		}


		@Override
		public void onAdClick() {
			LayaSDKLog.d("InterstitialAd onAdClick");
		}
		
		@Override
		public void onAdShow() {
			LayaSDKLog.d("InterstitialAd onAdShow");
			isInterstitialAdLoaded = false;
		}
		
		@Override
		public void onAdClose() {
			LayaSDKLog.d("InterstitialAd onAdClose");
			isInterstitialAdLoaded = false;
		}
	};
	
	/**
	 * Rewarded readiness comes from onVideoCached, not onAdLoad. onVideoStart and any failure,
	 * video error, network error or request limit clear it. The reward is granted only in
	 * onRewardVerify, separate from the completion and close callbacks.
	 */
	private VideoAdListener videoAdListener = new VideoAdListener() {
		
		@Override
		public void onAdLoad() {
			LayaSDKLog.d("RewardedAd onAdLoad");
		}
		
		@Override
		public void onAdFailed(String info) {		
			LayaSDKLog.d("RewardedAd onAdFailed " + info);
			isRewardedAdLoaded = false;
		}
		
		@Override
		public void onVideoStart() {
			LayaSDKLog.d("RewardedAd onVideoStart");
			isRewardedAdLoaded = false;
		}
		
		@Override
		public void onVideoCompletion() {
			LayaSDKLog.d("RewardedAd onVideoCompletion");
		}
		
		@Override
		public void onVideoClose(int currentPosition) {
			LayaSDKLog.d("RewardedAd onVideoClose");
		}
		
		@Override
		public void onVideoCloseAfterComplete() {
			LayaSDKLog.d("RewardedAd onVideoCloseAfterComplete");
		}
		
		@Override
		public void onVideoError(String info) {
			LayaSDKLog.d("RewardedAd onVideoError " + info);
			isRewardedAdLoaded = false;
		}
		
		@Override
		public void onFrequency() {
			LayaSDKLog.d("RewardedAd onFrequency");
		}
		
		@Override
		public void onNetError(String info) {
			LayaSDKLog.d("RewardedAd onNetError" );
			isRewardedAdLoaded = false;
		
		}
		
		@Override
		public void onRequestLimit() {
			LayaSDKLog.d("RewardedAd onRequestLimit");
			isRewardedAdLoaded = false;
			
		}
	
		@Override
		public void onVideoCached() {
			 LayaSDKLog.d("RewardedAd onVideoCached");
			 isRewardedAdLoaded = true;
		}
		
		@Override
		public void onRewardVerify() {
			LayaSDKLog.d("RewardedAd onRewardVerify");
			// Both arguments are null, so LinkSDK receives the reward event without any details.
			LinkSDK.getInstance().onRewarded(null, null);
		}

	};
	
	/**
	 * Follows the same flag cycle as interstitialAdListener, but for mVivoFullScreenVideoAd and
	 * isFullScreenVideoAdLoaded.
	 */
	private UnifiedVivoInterstitialAdListener fullScreenVideoAdListener = new UnifiedVivoInterstitialAdListener() {
		
		@Override
		public void onAdReady(boolean hasCache) {
			isFullScreenVideoAdLoaded = true;
			LayaSDKLog.d("FullScreenVideoAd onAdReady");
		}
		
		@Override
		public void onAdFailed(VivoAdError error) {
			isFullScreenVideoAdLoaded = false;
			LayaSDKLog.d("FullScreenVideoAd onAdFailed  " + error.toString());
		}

		@Override
		public void onAdClick() {
			LayaSDKLog.d("FullScreenVideoAd onAdClick");
		}
		
		@Override
		public void onAdShow() {
			LayaSDKLog.d("FullScreenVideoAd onAdShow");
			isFullScreenVideoAdLoaded = false;
		}
		
		@Override
		public void onAdClose() {
			LayaSDKLog.d("FullScreenVideoAd onAdClose");
			isFullScreenVideoAdLoaded = false;
		}
	};
	
	@Override
	public void showSplash(Activity activity, FrameLayout frameLayout) {
		String splashId = mParams.getString("SPLASH_ID");
		
		// Without SPLASH_ID the splash ends at once through onSplashEnd, so the caller still gets
		// its end event.
		if(SDKTools.isNullOrEmpty(splashId)) {
			LinkSDK.getInstance().onSplashEnd(null);
			return;
		}
		LayaSDKLog.d("showSplash " + splashId);
		SplashAdParams splashParams = initSplashParams(activity, splashId);
		// The splash ad object is not stored. Results come back only through mSplashAdListener.
		VivoSplashAd vivoSplashAd = new VivoSplashAd(activity, mSplashAdListener, splashParams);
		vivoSplashAd.loadAd();
	}

	
	private SplashAdParams initSplashParams(Activity activity, String splashId) {
		SplashAdParams.Builder builder = new SplashAdParams.Builder(splashId);
		   
				//设置拉取超时时长，单位毫秒
				builder.setFetchTimeout(3000);
				
				// The title is resolved in this order: the application label, then the labelRes
				// string if that throws, and SPLASH_TITLE overrides both when it is non-empty. If
				// both lookups throw, appTitle keeps its initial value unless SPLASH_TITLE is set.
				String appTitle = "";
				try {
					appTitle = String.valueOf(activity.getPackageManager().getApplicationLabel( activity.getApplicationInfo()));
				} catch (Exception e) { 
					e.printStackTrace();
					LayaSDKLog.d(e.getMessage());
					try {
						PackageInfo pkg = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			            int id = pkg.applicationInfo.labelRes;
			            appTitle =  activity.getResources().getString(id);
					} catch (Exception labelException) {
						labelException.printStackTrace();
						
					}
				}
				String splashTitle = mParams.getString("SPLASH_TITLE");
				if(!SDKTools.isNullOrEmpty(splashTitle)) {
					appTitle = splashTitle;
				}
				
				// A fixed default description, replaced when SPLASH_DESC is non-empty.
				String appDesc = "谁能坚持到最后，谁才是王者!";
				String splashDesc = mParams.getString("SPLASH_DESC");
				if(!SDKTools.isNullOrEmpty(splashDesc)) {
					appDesc = splashDesc;
				}
		        builder.setAppTitle(appTitle);
		        LayaSDKLog.d("appDesc = " + appDesc);
		        builder.setAppDesc(appDesc);
				
				
				//设置点击落地页
				String backUrl = "vivobrowser://browser.vivo.com?i=12";
				String btnName = "test";
				builder.setBackUrlInfo(new BackUrlInfo(backUrl, btnName));
				boolean isLandscape = mParams.getBoolean("IS_LANDSCAPE");
				// 2 为横屏，1 为竖屏
				builder.setSplashOrientation(isLandscape ? 2 : 1);
				return builder.build();
	}
	

	@Override
	public void hideBanner() {
		// Detaches views only. The banner ad object, mBannerView and isBannerLoaded stay as they
		// are, so showBanner can reattach the view without a reload.
		if(mBannerAdContainer != null)
			mBannerAdContainer.removeAllViews();
		isBannerShowing = false;
	}

	@Override
	public void showInterstitialAd() {
		
		// The show call has to match the load call. Both read isImageInterstitialAd, which is
		// fixed after init.
		if(isInterstitialAdLoaded && mVivoInterstitialAd != null) {

			if (!isImageInterstitialAd) {
				mVivoInterstitialAd.showVideoAd(mContext);
			} else {
				mVivoInterstitialAd.showAd();
			}
		}
	}

	@Override
	public void showRewardVideo() {
		// Shows the most recent VivoVideoAd built by loadRewardedAd; readiness comes from
		// onVideoCached.
		if(isRewardedAdReady() && mVivoRewardedVideoAd != null)
			mVivoRewardedVideoAd.showAd(mContext);
	}

	@Override
	public void showBanner() {
		
		// isBannerShowing is set by onAdShow and cleared by onAdClose and hideBanner. While it is
		// true, this call does nothing.
		if(!isBannerShowing && mBannerAdContainer != null) {
			
			// Clearing first means repeated calls leave at most one banner view in the container.
			// isBannerLoaded is not checked, so a null mBannerView leaves the container empty.
			mBannerAdContainer.removeAllViews();
			if(mBannerView != null) {
				mBannerAdContainer.addView(mBannerView);
			}
		}
	}

	@Override
	public void existGame() {
		LayaSDKLog.d("existGame");
		// Confirming finishes the activity and then ends the process with System.exit(0).
		// Cancelling does nothing.
		VivoUnionSDK.exit(mContext, new VivoExitCallback() {
            //添加退出回调的实现类 VivoExitCallback
            @Override
            public void onExitCancel() {
                //用户取消退出(用户点击了取消按钮)
            }

            @Override
            public void onExitConfirm() {

                //用户确定退出
				mContext.finish();
				System.exit(0);
            }
        });
	}

	/**
	 * Native ads always report not ready here, and loadNativeAd and showNativeAd do nothing.
	 */
	@Override
	public boolean isNativeAdReady() {
		return  false;
	}
	
	@Override
	public void loadNativeAd() {
	}

	@Override
	public void showNativeAd(double type) {
		
	}

	@Override
	public boolean isBannerReady() {
		return isBannerLoaded;
	}

	@Override
	public void loadBanner() {
		// Destroys the previous banner before creating a new one. isBannerLoaded is cleared so the
		// old ready state is not reported for the new request.
		if(vivoBannerAd != null) {
			vivoBannerAd.destroy();
		}	
		isBannerLoaded = false;
		vivoBannerAd = new UnifiedVivoBannerAd(mContext, mBannerAdParams, bannerAdListener);
		vivoBannerAd.loadAd();
	}

	@Override
	public boolean isInterstitialAdReady() {
		return isInterstitialAdLoaded;
	}

	@Override
	public boolean isRewardedAdReady() {
		return isRewardedAdLoaded;
	}

	@Override
	public void loadInterstitialAd() {
		
		// Creates a new ad object on every call. The video path attaches mediaListener before
		// loadVideoAd and returns early, so loadAd is not also called.
		mVivoInterstitialAd = new UnifiedVivoInterstitialAd(mContext, mInterstitialAdParams, interstitialAdListener);
			
		if(!isImageInterstitialAd) {
					
			mVivoInterstitialAd.setMediaListener(mediaListener);
			mVivoInterstitialAd.loadVideoAd();
			return;
		}
			
		mVivoInterstitialAd.loadAd();

	}

	@Override
	public void loadRewardedAd() {
		// Replaces mVivoRewardedVideoAd on each call. isRewardedAdLoaded is not reset here, only
		// by videoAdListener.
		mVivoRewardedVideoAd = new VivoVideoAd(mContext, mRewardedAdParams, videoAdListener);
		mVivoRewardedVideoAd.loadAd();
	}

	@Override
	public boolean isFullScreenVideoAdReady() {
		return isFullScreenVideoAdLoaded;
	}

	@Override
	public void loadFullScreenVideoAd() {
		// Always uses the video path with mediaListener, unlike interstitials, which can take the
		// image path.
		mVivoFullScreenVideoAd = new UnifiedVivoInterstitialAd(mContext, mFullScreenVideoAdParams, fullScreenVideoAdListener);
		mVivoFullScreenVideoAd.setMediaListener(mediaListener);
		mVivoFullScreenVideoAd.loadVideoAd();
	}

	@Override
	public void showFullScreenVideoAd() {
		if(isFullScreenVideoAdLoaded && mVivoFullScreenVideoAd != null) {
			mVivoFullScreenVideoAd.showVideoAd(mContext);
		}
		
	}
	
	@Override
	public void jumpLeisureSubject() {
		try {
			// Initializes Umeng analytics only when UM_APP_KEY is non-empty. Any exception from
			// reading params or from init is caught and dropped, so this call does not pass
			// exceptions on.
			String APPKEY = LinkSDK.getInstance().getSDKParams().getString("UM_APP_KEY");
			String APPCHANNEL = LinkSDK.getInstance().getSDKParams().getString("UM_APP_CHANNEL");
			
			if( !SDKTools.isNullOrEmpty(APPKEY) ) {
				UMConfigure.init(mContext, APPKEY, APPCHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
				UMConfigure.setLogEnabled(false);
			}
			
		} catch (Exception e) {
		}
		
	}
	@Override
	public boolean isSupportMethod(String methodName) {
		// Reports every method name as supported, including the native-ad methods, which do
		// nothing.
		return true;
	}

	/**
	 * Does nothing. The interstitial loaded by the timer through loadInterstitialAd also serves
	 * the interstitial-video calls.
	 */
	@Override
	public void loadInterstitialVideoAd() {
		
	}

	@Override
	public boolean isInterstitialVideoAdReady() {
		
		// Shares the interstitial flag, so it is true exactly when isInterstitialAdReady is.
		return isInterstitialAdLoaded;
	}

	@Override
	public void showInterstitialVideoAd() {
		
		// Uses the same checks and branch as showInterstitialAd, so both calls show the one shared
		// mVivoInterstitialAd.
		if(!isInterstitialAdLoaded || mVivoInterstitialAd == null) {
			return;
		}
		
		if (!isImageInterstitialAd) {
			mVivoInterstitialAd.showVideoAd(mContext);
		} else {
			mVivoInterstitialAd.showAd();
		}
		
	}	
}
