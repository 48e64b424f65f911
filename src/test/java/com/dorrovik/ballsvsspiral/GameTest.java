/*
 * Checks, after a real activity start, the Ads behaviour that the game relies on: install tracking
 * set up by the application, the banner refresh timer, showing and reloading an interstitial, and
 * a rewarded video whose reward reaches the game. Each ad load answers one second later through
 * the main looper.
 */
package com.dorrovik.ballsvsspiral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mopub.unity.MoPubUnityPlugin;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GameTest extends AppTest
{
	@Test
	public void appStartTracksInstallsWithoutIMEIOrAndroidID()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertEquals(Arrays.asList("startTracking YOUR_APPSFLYER_DEV_KEY", "setCollectIMEI false", "setCollectAndroidID false"), log("AppsFlyer"));
	}

	@Test
	public void bannerRefreshesEvery20Seconds()
	{
		start();
		// At 19 s there is no refresh, by 21 s there is one and by 41 s two. The three banner
		// loads are the first one plus two refreshes.
		idle(19);
		assertEquals(0, count("displayBanner()"));
		idle(2);
		assertEquals(1, count("displayBanner()"));
		idle(20);
		assertEquals(2, count("displayBanner()"));
		assertEquals(3, count("BannerAds::onAdLoaded"));
	}

	@Test
	public void displayInterstitialShowsAReadyOneAndReloadsIt()
	{
		start();
		idle(2);
		int shown = count("Interstitial::onAdOpened"), loaded = count("Interstitial::onAdLoaded");
		Ads.displayInterstitial(true);
		assertEquals(shown + 1, count("Interstitial::onAdOpened"));
		assertEquals(shown + 1, count("Interstitial::onAdClosed"));
		assertEquals(0, count("onRewardedVideoAdOpened"));
		idle(1);
		assertEquals(loaded + 1, count("Interstitial::onAdLoaded"));
	}

	@Test
	public void rewardedVideoRewardsTheGameAndReloads()
	{
		start();
		idle(1);
		assertTrue(Ads.hasRewardedVideo());
		Ads.showVideoAds(true);
		// Asserts that the game gets an empty currency and an amount of 0, not the type and amount
		// of the RewardItem.
		assertEquals(Arrays.asList("MoPubManager.onRewardedVideoReceivedReward {\"adUnitId\":\"" + MoPubUnityPlugin.getAdUnitId()
				+ "\",\"currencyType\":\"\",\"amount\":0}"), log("Unity"));
		assertFalse(Ads.hasRewardedVideo());
		idle(1);
		assertTrue(Ads.hasRewardedVideo());
	}
}
