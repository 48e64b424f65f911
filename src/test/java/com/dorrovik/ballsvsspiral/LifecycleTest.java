/*
 * Drives an activity through two pause and resume cycles to destruction and checks that each step
 * reaches Chartboost, the banner and the rewarded video in order.
 */
package com.dorrovik.ballsvsspiral;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class LifecycleTest extends AppTest
{
	@Test
	public void lifecycleReachesChartboostTheBannerAndTheVideo()
	{
		start().pause().resume().pause().stop().destroy();
		// The first interstitial answers after the activity is gone.
		idle(1);
		assertEquals(Arrays.asList("onStart", "onResume", "onPause", "onResume", "onPause", "onStop", "onDestroy"), log("Chartboost"));
		// The banner and the video log no start or stop, only resume, pause and destroy.
		assertEquals(Arrays.asList("resume", "pause", "resume", "pause", "destroy"), log("AdView"));
		assertEquals(Arrays.asList("resume", "pause", "resume", "pause", "destroy"), log("RewardedVideoAd"));
	}
}
