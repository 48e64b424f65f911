// Stand-in for the Google Mobile Ads SDK's banner view: a plain solid bar, full width and 50 dp high.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
	private AdListener listener;

	public AdView(Context context)
	{
		super(context);
		setBackgroundColor(Color.rgb(255, 193, 7));
	}

	/**
	 * Size and unit id are ignored in this stub, unlike the SDK, which uses them to choose the ad
	 * it requests.
	 */
	public void setAdSize(AdSize size) {}
	public void setAdUnitId(String adUnitId) {}
	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd(AdRequest request)
	{
		request.answer(getContext(), new AdRequest.Answer() {
			public void answer(boolean loaded) {
				listener.answer(loaded);
			}
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
	}

	public void pause() { Log.d("AdView", "pause"); }
	public void resume() { Log.d("AdView", "resume"); }
	public void destroy() { Log.d("AdView", "destroy"); }
}
