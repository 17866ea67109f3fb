// Stand-in for the ad SDK's interstitial (an ad service is not rebuilt here): no network; a load
// succeeds at once, and show logs instead of covering the screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * With no unit id set, this logs null and goes on, where the SDK's loadAd throws
	 * IllegalStateException.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		Log.i("InterstitialAd", "loadAd " + adUnitId);
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	public void show() {
		Log.i("InterstitialAd", loaded ? "show " + adUnitId : "show: not loaded");
	}
}
