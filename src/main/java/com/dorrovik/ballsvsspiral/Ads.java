/*
 * Static helper that adds Google Mobile Ads to the host activity. It shows a bottom-aligned smart
 * banner that reloads every 20 seconds, and an interstitial that reloads after each close and
 * shows itself automatically on its first load. It also runs a rewarded video whose reward is
 * forwarded to Unity. init must run before any other call, and initVideoAds must run before
 * showVideoAds. Static flags carry load state from the SDK callbacks to the public display
 * methods, and the lifecycle methods forward to the banner, the video and Chartboost.
 */
package com.dorrovik.ballsvsspiral;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.mopub.unity.MoPubUnityPlugin;
import com.unity3d.player.UnityPlayer;
import com.vungle.mediation.VungleAdapter;
import com.vungle.mediation.VungleExtrasBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class Ads{
	/**
	 * Set only by init; every runOnUiThread call dereferences it, so calls made before init fail.
	 */
	private static MainActivity mContext = null;
	
	/* Admob */
	private static final String AdmobAppId 			= "YOUR_ADMOB_APP_ID";
	private static final String InterstitialPUB 	= "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private static final String BannerPUB 			= "YOUR_BANNER_AD_UNIT_ID";
	private static final String AdmobVideoAdPUB 	= "YOUR_REWARDED_VIDEO_AD_UNIT_ID";
	private static final String vungleplacementID 	= "YOUR_VUNGLE_PLACEMENT_ID";
	
	private static AdView mBannerAdView = null;
	private static InterstitialAd mInterstitialAd = null;
	private static RewardedVideoAd mAdmobVideoAd = null;
	private static String TAG = "crazyAds";
	/**
	 * Becomes true in onAdLoaded and false after a failure or a close; displayInterstitial shows
	 * the ad only while this is true.
	 */
	private static boolean isInterstitialAdLoaded = false;
	/**
	 * Guards loadInterstitial so that a second request is not sent while one is already in flight.
	 */
	private static boolean isLoadingInterstitialAd = false;
	/**
	 * Only the first successful interstitial load shows itself automatically; later loads just
	 * mark the ad ready.
	 */
	private static boolean isFirstIn = true; 
	private static boolean isVideoLoaded = false;
	
	/* Common */
	private static final long BannerTime = 20*1000;//20s
	public static void init(MainActivity activity)
	{
		mContext = activity;
		
		initBannerAd();
		initInterstitial();
		
		// The first refresh fires 20 s after init; BannerRunnable then reposts itself, so reloads
		// repeat every 20 s until onDestroy removes it.
		showBannerhandler.postDelayed(BannerRunnable, BannerTime);
	}
	
	private static void initBannerAd() {
		
		// Runs on the UI thread because the views are created and attached here.
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// create an ad view
				mBannerAdView = new AdView(mContext);
				mBannerAdView.setAdSize(AdSize.SMART_BANNER);
				mBannerAdView.setAdUnitId(BannerPUB);
				mBannerAdView.setAdListener(mAdListener);
				// loadBanner posts a further runnable, so the request runs after this one finishes
				// and the view is already attached.
				loadBanner();
				
				// A wrapper layout is added on top of the existing content, so the banner overlays
				// the game rather than replacing it.
				RelativeLayout layout = new RelativeLayout(mContext.getApplicationContext());
				mContext.addContentView(layout,new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				// These rules pin the full-width banner to the bottom-left of the wrapper.
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
				
				layout.addView(mBannerAdView, params);
				mBannerAdView.setVisibility(View.VISIBLE);
			}
		});
	}
	
	private static void loadBanner()
	{
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				 AdRequest adRequest = new AdRequest.Builder().build();
				 mBannerAdView.loadAd(adRequest);
			}
		});
	}
	
	/**
	 * Requests a fresh ad into the same view; visibility is left unchanged.
	 */
	public static void displayBanner() {
		Log.d(TAG, "displayBanner()");
		loadBanner();
	}
	
	/**
	 * The no-argument Handler binds to the looper of the thread that initializes this class.
	 */
	private static Handler showBannerhandler = new Handler();
	private static Runnable BannerRunnable = new Runnable() {
		@Override
		public void run() 
		{
			try {
				// Reposting before displayBanner keeps the 20 s cycle going even if displayBanner
				// throws, because the catch only prints the exception.
				showBannerhandler.postDelayed(this, BannerTime);

				displayBanner();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	private static final AdListener mAdListener = new AdListener()
	{
		public void onAdLoaded()    					// Code to be executed when an ad finishes loading.
		{	
			Log.d(TAG, "BannerAds::onAdLoaded");
		}
		public void onAdFailedToLoad(int errorCode)     // Code to be executed when an ad request fails.
		{
			Log.d(TAG, "BannerAds::onAdFailedToLoad: " + errorCode);
		}
		public void onAdOpened()        				// Code to be executed when the user opens a new activity.
		{
			Log.d(TAG, "BannerAds::onAdOpened");
		}
		public void onAdClosed()        				// Code to be executed when the user returns to the app.
		{
			Log.d(TAG, "BannerAds::onAdClosed");
		}
		public void onAdLeftApplication() {         	// Code to be executed when the user has left the app. 
			Log.d(TAG, "BannerAds::onAdLeftApplication");
		}
	};
	

	//////////////////////////// Interstitial /////////////////////////////////
	private static void initInterstitial()
	{	
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				mInterstitialAd = new InterstitialAd(mContext);
				mInterstitialAd.setAdUnitId(InterstitialPUB); 
				mInterstitialAd.setAdListener(new AdListener() {         	// Set the AdListener.
					public void onAdLoaded() {
						Log.d(TAG, "Interstitial::onAdLoaded");
						isInterstitialAdLoaded = true;
						// Clearing this flag lets the next loadInterstitial call send a request.
						isLoadingInterstitialAd = false;
						
						// Show the first loaded interstitial right away
						if(isFirstIn && mInterstitialAd != null) 
						{
							// The flag is cleared before show, so the reload after the first close
							// does not show again automatically.
							isFirstIn = false;
							
							mInterstitialAd.show();
						}
					}
					public void onAdFailedToLoad(int errorCode) {
						Log.d(TAG, "Interstitial::onAdFailedToLoad, " + errorCode);
						// No reload happens here; the next displayInterstitial call starts one.
						isInterstitialAdLoaded = false;
						isLoadingInterstitialAd = false;
					}
					public void onAdOpened() {
						Log.d(TAG, "Interstitial::onAdOpened");
					}
					public void onAdClosed() {
						Log.d(TAG, "Interstitial::onAdClosed");
						isInterstitialAdLoaded = false;
						// A closed interstitial cannot be shown again, so a new one is requested;
						// the loading flag is already false from onAdLoaded.
						loadInterstitial();
					}
					public void onAdLeftApplication() {
						Log.d(TAG, "Interstitial::onAdLeftApplication");
					}
				});
				
				loadInterstitial();
			}
		});
	}
	
	private static void loadInterstitial()
	{
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				// Example: two display calls arrive during a load; the first sets the flag and
				// requests, and the second does nothing until onAdLoaded or onAdFailedToLoad
				// resets it.
				if(!isLoadingInterstitialAd)
				{
					isLoadingInterstitialAd = true;
					AdRequest adRequest = new AdRequest.Builder().build();
					
					mInterstitialAd.loadAd(adRequest);
				}
			}
		});
	}
	
	/**
	 * If no ad is ready, this starts a load and, when smart is true, falls back to the rewarded
	 * video, which shows only if loaded; a call can therefore show nothing.
	 */
	public static void displayInterstitial(boolean smart) {
		Log.d(TAG, "displayInterstitial()");
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isInterstitialAdLoaded) {
					mInterstitialAd.show();
				} else {
					loadInterstitial();
					if (smart){
						showVideoAds(false);
					}
				}
			}
		});
	}
	
	public static void showInterstitialAndVideo()
	{
		Log.d(TAG, "showInterstitialAndVideo()");
		// Passing false means there is no video fallback when no interstitial is ready.
		displayInterstitial(false);
	}
	
	////////////////////////// AdmobVideo /////////////////////////////////
	public static void initVideoAds()
	{
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The SDK is initialized with the app id before the rewarded instance is fetched
				// and loaded.
				MobileAds.initialize(mContext, AdmobAppId);
				mAdmobVideoAd = MobileAds.getRewardedVideoAdInstance(mContext);
				mAdmobVideoAd.setRewardedVideoAdListener(mRewardedVideoAdListener);
				loadRewardedVideoAd();
			}
		});
	}
	
	private static void loadRewardedVideoAd() {
		// Clearing this first makes hasRewardedVideo return false until the new load completes.
		isVideoLoaded = false;
		String[] placements = new String[1];
		placements[0] = vungleplacementID;
		
        // The single placement is passed to the Vungle mediation adapter as network extras on the
        // request.
        Bundle extras = new VungleExtrasBuilder(placements).build();

        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(VungleAdapter.class, extras)
                .build();
		mAdmobVideoAd.loadAd(AdmobVideoAdPUB, request);
	}
	
	private static final RewardedVideoAdListener mRewardedVideoAdListener = new RewardedVideoAdListener()
	{
		@Override
		public void onRewarded(RewardItem item) {
			Log.d(TAG, "AdmobVideo: onRewarded, currency: " + item.getType() + "  amount: " + item.getAmount());
			onReceiveRewardAds();
		}

		@Override
		public void onRewardedVideoAdLoaded() {
			Log.d(TAG, "onRewardedVideoAdLoaded");
			isVideoLoaded = true;
		}

		@Override
		public void onRewardedVideoAdFailedToLoad(int errorCode) {
			Log.d(TAG, "AdmobVideo: onRewardedVideoAdFailedToLoad, " + errorCode);
			// A failure triggers another load straight away.
			loadRewardedVideoAd();
		}

		@Override
		public void onRewardedVideoAdOpened()
		{
			Log.d(TAG, "onRewardedVideoAdOpened");
			
		}

		@Override
		public void onRewardedVideoStarted() {
			Log.d(TAG, "onRewardedVideoStarted");
		}

		@Override
		public void onRewardedVideoAdClosed() {
			Log.d(TAG, "AdmobVideo: onRewardedVideoAdClosed");
			// Reloading on close gives the next showVideoAds call an ad; isVideoLoaded stays false
			// until that load finishes.
			loadRewardedVideoAd();

		}

		@Override
		public void onRewardedVideoAdLeftApplication() {
			Log.d(TAG, "onRewardedVideoAdLeftApplication");
		}
	};
	
	// Reports the reward to Unity through the MoPub manager callback
	private static void onReceiveRewardAds() {
		try {
			// The RewardItem's type and amount are not used; Unity receives the MoPub ad unit id,
			// an empty currency and a zero amount as a JSON string on the MoPubManager object.
			JSONObject jsonInfo = new JSONObject();            
			jsonInfo.put("adUnitId", MoPubUnityPlugin.getAdUnitId());
			jsonInfo.put("currencyType", "");
			jsonInfo.put("amount", 0);
			UnityPlayer.UnitySendMessage("MoPubManager", "onRewardedVideoReceivedReward", jsonInfo.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * False before initVideoAds, and after each close or failure until the next load completes.
	 */
	public static boolean hasRewardedVideo()
	{
        return isVideoLoaded;
	}
	
	/**
	 * rwd is only logged; if no video is loaded this does nothing and does not start a load.
	 */
	public static void showVideoAds(boolean rwd)
	{
		Log.d(TAG, "showVideoAds(), " + rwd);
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isVideoLoaded)
					mAdmobVideoAd.show();
				}
		});
	}	
	
	//////////////////////////// Common /////////////////////////////////
	
	public static void onStart() {
		// Chartboost receives the same activity lifecycle events as the Google views.
		Chartboost.onStart(mContext);
	}
	
	public static void onStop() {
		Chartboost.onStop(mContext);
	}
	
	public static void onPause() {
		// The views are created in posted runnables, and the video only exists after initVideoAds,
		// so either may still be null here.
		if (mBannerAdView != null) 
			mBannerAdView.pause();
		if (mAdmobVideoAd != null) 
			mAdmobVideoAd.pause(mContext);
		Chartboost.onPause(mContext);
	}
	
	public static void onResume() {
		if (mBannerAdView != null) 
			mBannerAdView.resume();
		if (mAdmobVideoAd != null) 
			mAdmobVideoAd.resume(mContext);
		Chartboost.onResume(mContext);
	}
	
	public static void onDestroy() {
		// The periodic refresh is stopped first so that BannerRunnable cannot reach a destroyed,
		// nulled banner.
		showBannerhandler.removeCallbacks(BannerRunnable);
		if (mBannerAdView != null) 
		{
			mBannerAdView.destroy();
			mBannerAdView = null;
		}
		if (mInterstitialAd != null) 
		{
			// InterstitialAd is only dereferenced, not destroyed.
			mInterstitialAd = null;
		}
		if (mAdmobVideoAd != null) 
		{
			// The video instance is destroyed, but the field keeps its reference.
			mAdmobVideoAd.destroy(mContext);
		}
		Chartboost.onDestroy(mContext);
	}
	
}
