// Stand-in for Unity's player: the game view is a plain colour, and a message to the game is logged.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
	public UnityPlayer(Context context)
	{
		super(context);
		setBackgroundColor(Color.rgb(25, 35, 90));
	}

	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		// Only logs; Unity delivers the message.
		Log.d("Unity", gameObject + "." + method + " " + message);
	}
}
