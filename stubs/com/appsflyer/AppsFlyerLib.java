// Stand-in for the AppsFlyer install tracking SDK: logs each call that it gets.
package com.appsflyer;

import android.app.Application;
import android.util.Log;

public class AppsFlyerLib
{
	private static final String TAG = "AppsFlyer";
	private static final AppsFlyerLib instance = new AppsFlyerLib();

	public static AppsFlyerLib getInstance() { return instance; }

	/**
	 * Only logs here, unlike the SDK, which sends data.
	 */
	public void startTracking(Application application, String devKey) { Log.d(TAG, "startTracking " + devKey); }
	public void setCollectIMEI(boolean collect) { Log.d(TAG, "setCollectIMEI " + collect); }
	public void setCollectAndroidID(boolean collect) { Log.d(TAG, "setCollectAndroidID " + collect); }
}
