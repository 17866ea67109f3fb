// Stand-in for the ad SDK's AdListener (an ad service is not rebuilt here): the callback that
// InterstitialAd calls once its stand-in ad is loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
