// Stand-in for the Google Mobile Ads SDK's InterstitialAd: show() plays a loaded ad as opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private final Context context;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) { this.context = context; }

	public void setAdUnitId(String adUnitId) {}
	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd(AdRequest request)
	{
		request.answer(context, new AdRequest.Answer() {
			public void answer(boolean ok) {
				loaded = ok;
				listener.answer(ok);
			}
		});
	}

	public void show()
	{
		if (!loaded)
			return;
		loaded = false;
		listener.onAdOpened();
		listener.onAdClosed();
	}
}
