// Stand-in for the MoPub Unity plugin: the ad unit id that the game's reward messages carry.
package com.mopub.unity;

public class MoPubUnityPlugin
{
	public static String getAdUnitId() { return "YOUR_MOPUB_AD_UNIT_ID"; }
}
