package com.dorrovik.ballsvsspiral;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does and reads what it logs. Each test class runs in a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest
{
	static ActivityController<MainActivity> start()
	{
		// setup() takes the activity through create, start and resume, as a launch does.
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	static void idle(int seconds)
	{
		// Runs every main looper task due within that time. A load answered one second later needs
		// at least idle(1).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	static List<String> log(String tag)
	{
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	static int count(String message)
	{
		// Counts exact matches only, so a message with a suffix, such as an error code, must be
		// given whole.
		return Collections.frequency(log("crazyAds"), message);
	}

	/** Lets the pending ad loads answer, so that Ads, whose state is static, is not left waiting on one. */
	@After
	public void answerPendingLoads()
	{
		idle(1);
	}
}
