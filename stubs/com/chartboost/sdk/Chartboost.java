// Stand-in for the Chartboost SDK: logs each lifecycle call that it gets.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost
{
	private static final String TAG = "Chartboost";

	/**
	 * Only logs, unlike the real SDK.
	 */
	public static void onStart(Activity activity) { Log.d(TAG, "onStart"); }
	public static void onStop(Activity activity) { Log.d(TAG, "onStop"); }
	public static void onPause(Activity activity) { Log.d(TAG, "onPause"); }
	public static void onResume(Activity activity) { Log.d(TAG, "onResume"); }
	public static void onDestroy(Activity activity) { Log.d(TAG, "onDestroy"); }
}
