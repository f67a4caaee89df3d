package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the ads SDK's banner. No ad network here: a load shows a blank ad. */
public class BaseAdView extends FrameLayout {
	public BaseAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		removeAllViews();
		addView(new View(getContext()));
	}
}
