/*
 * Checks what the player sees one second after launch: a full-width banner at the bottom of an
 * overlay over the game, the first interstitial already shown and closed, and a rewarded video
 * ready.
 */
package com.dorrovik.ballsvsspiral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class StartTest extends AppTest
{
	@Test
	public void bannerAtTheBottomTheFirstInterstitialShownAndAVideoReady()
	{
		MainActivity activity = start().get();
		idle(1);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Child 0 of the content is the game view from UnityPlayerActivity, and the overlay
		// holding the banner is the next child.
		ViewGroup overlay = (ViewGroup) content.getChildAt(1);
		AdView banner = (AdView) overlay.getChildAt(0);
		assertEquals(content.getWidth(), banner.getWidth());
		assertEquals(overlay.getHeight(), banner.getBottom());
		assertEquals(1, count("BannerAds::onAdLoaded"));
		assertEquals(1, count("Interstitial::onAdOpened"));
		assertEquals(1, count("Interstitial::onAdClosed"));
		assertTrue(Ads.hasRewardedVideo());

		// The interstitial reloaded after the first one closed is kept for the game, not shown.
		idle(1);
		assertEquals(2, count("Interstitial::onAdLoaded"));
		assertEquals(1, count("Interstitial::onAdOpened"));
	}
}
