/*
 * Runs a whole session with no assertions, and passes as long as nothing throws. After a minute of
 * idle time, each Ads entry point the game uses is called, and then the player leaves.
 */
package com.dorrovik.ballsvsspiral;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: Android launches the app, the game makes its calls, then the player leaves. */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void play()
	{
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		Ads.displayInterstitial(true);
		// As the game would, this checks for a loaded video before showing one.
		if (Ads.hasRewardedVideo())
			Ads.showVideoAds(true);
		Ads.showInterstitialAndVideo();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		app.pause().stop().destroy();
	}
}
