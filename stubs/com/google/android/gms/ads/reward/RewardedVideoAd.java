// Stand-in for the Google Mobile Ads SDK's RewardedVideoAd: show() plays a loaded video as opened, started,
// rewarded and closed. Once destroyed it answers nothing more.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd
{
	private static final String TAG = "RewardedVideoAd";
	private final Context context;
	private RewardedVideoAdListener listener;
	private boolean loaded;

	public RewardedVideoAd(Context context) { this.context = context; }

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) { this.listener = listener; }

	public void loadAd(String adUnitId, AdRequest request)
	{
		request.answer(context, new AdRequest.Answer() {
			public void answer(boolean ok) {
				if (listener == null)
					return;
				loaded = ok;
				if (ok)
					listener.onRewardedVideoAdLoaded();
				else
					listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
			}
		});
	}

	public void show()
	{
		if (!loaded)
			return;
		loaded = false;
		listener.onRewardedVideoAdOpened();
		listener.onRewardedVideoStarted();
		// In this stub the reward is always one coin, while the SDK passes the reward set for the
		// ad unit.
		listener.onRewarded(new RewardItem("coins", 1));
		listener.onRewardedVideoAdClosed();
	}

	public void pause(Context context) { Log.d(TAG, "pause"); }
	public void resume(Context context) { Log.d(TAG, "resume"); }

	public void destroy(Context context)
	{
		Log.d(TAG, "destroy");
		listener = null;
		loaded = false;
	}
}
