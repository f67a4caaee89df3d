package com.google.android.gms.ads;

import android.content.Context;

import d.b.b.a.e.a.rk2;

/**
 * Stand-in for the ads SDK's interstitial. No ad network here: a load gives a blank ad at once,
 * and showing it closes it at once.
 */
public class InterstitialAd {
	public final a a_4 = new a();
	public String unitId;
	public AdListener listener;
	public AdRequest request;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		if (a_4.e == null) a_4.e = new rk2();
		a_4.e.loaded = true;
	}

	/** Shows the loaded ad, which closes at once and tells the listener. */
	public void show() {
		if (a_4.e != null && a_4.e.loaded) {
			a_4.e.loaded = false;
			listener.onAdClosed();
		}
	}

	/** Holds the ad manager e, null until the first load. */
	public static class a {
		public rk2 e;
	}
}
