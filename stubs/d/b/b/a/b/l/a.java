package d.b.b.a.b.l;

import android.util.Log;

/** Stand-in for the ads SDK's logger: writes to the Android log. */
public class a {
	public static void d1(String message, Throwable error) {
		Log.e("Ads", message, error);
	}
}
