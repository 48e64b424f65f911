// Stand-in for the Google Mobile Ads SDK's AdListener: the callbacks that a banner or interstitial answers with.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded() {}
	public void onAdFailedToLoad(int errorCode) {}
	public void onAdOpened() {}
	public void onAdClosed() {}
	public void onAdLeftApplication() {}

	// The stand-in's own: tells this listener how a load ended.
	void answer(boolean loaded)
	{
		if (loaded)
			onAdLoaded();
		else
			onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
	}
}
