package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ads SDK's ad request, built by AdRequest.Builder. */
public class AdRequest {
	public final Set<String> testDevices;

	public AdRequest(Builder builder) {
		testDevices = new HashSet<>(builder.a.d);
	}

	public static class Builder {
		public final b a = new b();
	}

	/** What the builder gathers: d is the set of test devices. */
	public static class b {
		public final Set<String> d = new HashSet<>();
	}
}
