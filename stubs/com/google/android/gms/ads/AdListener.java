package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad listener: onAdClosed() runs when the interstitial closes. */
public interface AdListener {
	void onAdClosed();
}
