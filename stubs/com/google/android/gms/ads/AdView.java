package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import d.b.b.a.a.i;

/** Stand-in for the ads SDK's banner view, inflated from the layouts. */
public class AdView extends i {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
