/*
 * Launches with no active network. The first banner and interstitial loads fail with error code 2,
 * and the rewarded video keeps retrying. Once the network returns, a loaded video replaces a
 * missing interstitial only when the game asks for that.
 */
package com.dorrovik.ballsvsspiral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OfflineTest extends AppTest
{
	@Test
	public void offlineLoadsFailAndTheVideoStandsInForTheInterstitial()
	{
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// The active network is kept so it can be put back later. With none, every load answer is
		// a failure.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		start();
		idle(1);
		assertEquals(1, count("BannerAds::onAdFailedToLoad: 2"));
		assertEquals(1, count("Interstitial::onAdFailedToLoad, 2"));
		Ads.showVideoAds(true);
		assertEquals(0, count("onRewardedVideoAdOpened"));

		// The video retries each second until the network is back; the interstitial waits for the game.
		idle(2);
		// The failures come at 1, 2 and 3 s. The retry made at 3 s answers at 4 s, after the
		// network is back.
		assertEquals(3, count("AdmobVideo: onRewardedVideoAdFailedToLoad, 2"));
		shadowOf(connectivity).setActiveNetworkInfo(network);
		idle(1);
		assertTrue(Ads.hasRewardedVideo());
		// The failed interstitial is not retried on its own.
		assertEquals(1, count("Interstitial::onAdFailedToLoad, 2"));
		assertEquals(0, count("Interstitial::onAdLoaded"));

		// With no interstitial ready only displayInterstitial(true) plays the video, and one interstitial is requested.
		Ads.displayInterstitial(false);
		Ads.showInterstitialAndVideo();
		assertEquals(0, count("onRewardedVideoAdOpened"));
		Ads.displayInterstitial(true);
		assertEquals(1, count("onRewardedVideoAdOpened"));
		assertFalse(Ads.hasRewardedVideo());
		idle(1);
		assertEquals(1, count("Interstitial::onAdLoaded"));
	}
}
