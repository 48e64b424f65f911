// Stand-in for the Google Mobile Ads SDK's AdRequest. answer() plays the ad server: one second after a load,
// through the main looper, the ad has loaded while the device is online, else it fails with the network error.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AdRequest
{
	public static final int ERROR_CODE_NETWORK_ERROR = 2;

	public static class Builder
	{
		/**
		 * Extras are dropped, unlike the real builder, which keeps them.
		 */
		public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) { return this; }
		public AdRequest build() { return new AdRequest(); }
	}

	public interface Answer { void answer(boolean loaded); }

	public void answer(final Context context, final Answer answer)
	{
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				answer.answer(network != null && network.isConnected());
			}
		}, 1000);
	}
}
