// Stand-in for the ad SDK's banner (an ad service is not rebuilt here): a grey box from the
// layout that fetches nothing and logs each load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFF808080);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "loadAd");
	}
}
