package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the ads SDK's banner view, inflated from the layouts. */
public class AdView extends BaseAdView {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
