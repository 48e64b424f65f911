/*
 * Hosts the Unity game and passes each activity lifecycle step to Ads. onCreate sets Ads up and
 * then its video ads. Start, stop, pause and resume are forwarded after the framework's own
 * handling.
 */
package com.dorrovik.ballsvsspiral;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Ads.init(this);
		Ads.initVideoAds();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		Ads.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		Ads.onStop();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		Ads.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Ads.onResume();
	}

	@Override
	protected void onDestroy()
	{
		// Unlike the other callbacks, Ads is torn down before the activity's own teardown.
		Ads.onDestroy();
		super.onDestroy();
	}
}
