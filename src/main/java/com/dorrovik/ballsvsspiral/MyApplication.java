/*
 * Starts AppsFlyer tracking when the application process is created, with IMEI and Android ID
 * collection turned off.
 */
package com.dorrovik.ballsvsspiral;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

public class MyApplication extends Application 
{
	@Override 
	public void onCreate()
	{ 
		super.onCreate();
		AppsFlyerLib.getInstance().startTracking(this, "YOUR_APPSFLYER_DEV_KEY");
		AppsFlyerLib.getInstance().setCollectIMEI(false);
		AppsFlyerLib.getInstance().setCollectAndroidID(false);
	}
}
