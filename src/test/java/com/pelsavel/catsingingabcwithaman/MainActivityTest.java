/*
 * Robolectric tests for the title screen, started from the launcher entry. They check its buttons:
 * start, with and without a loaded interstitial, "More apps", "Rate" and "Exit". The start tests
 * read the interstitial's request and its a_4.e field directly. In them the song screen must start
 * exactly once, whether the ad closes or no ad can be shown. The chosen path is seen by whether a
 * new ad request was made.
 */
package com.pelsavel.catsingingabcwithaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.RemoteException;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.google.android.gms.ads.AdRequest;

import d.b.b.a.e.a.rk2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void launch() {
		activity = Screens.launch().get();
	}

	@Test
	public void launcherOpensTitleScreen() {
		assertTrue(activity.findViewById(R.id.start_game) instanceof ImageButton);
		Screens.assertOpened(activity);
		// Checks the configured unit id and test-device entry exactly as written.
		assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", activity.interstitialAd.unitId);
		assertTrue(activity.interstitialAd.request.testDevices.contains("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID"));
	}

	@Test
	public void startShowsLoadedAdAndItsCloseOpensSongScreen() {
		AdRequest first = activity.interstitialAd.request;
		activity.findViewById(R.id.start_game).performClick();
		// A new request object means a fresh ad was loaded after the shown one closed.
		assertNotSame(first, activity.interstitialAd.request);
		Screens.started(activity, Main2Activity.class);
		// Only one activity may start, so the ad close and the click must not both open the song
		// screen.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void startWithoutLoadedAdOpensSongScreenItself() {
		AdRequest first = activity.interstitialAd.request;
		// With a_4.e cleared, no ad counts as loaded, yet the click must still open the song
		// screen.
		activity.interstitialAd.a_4.e = null;
		activity.findViewById(R.id.start_game).performClick();
		Screens.started(activity, Main2Activity.class);

		// a0 now throws, which must also end in the song screen, with the failure logged under the
		// message checked below.
		activity.interstitialAd.a_4.e = new rk2() {
			@Override
			public boolean a0() throws RemoteException {
				throw new RemoteException();
			}
		};
		activity.findViewById(R.id.start_game).performClick();
		Screens.started(activity, Main2Activity.class);
		// Neither click made a new request, so no ad was shown and reloaded on either path.
		assertSame(first, activity.interstitialAd.request);
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "#007 Could not call remote method.".equals(log.msg)));
	}

	@Test
	public void moreOpensStoreLinks() {
		Screens.tap(activity, "More apps");
		Screens.started(activity, Main3Activity.class);
	}

	@Test
	public void rateOpensOwnStorePage() {
		Screens.tap(activity, "Rate");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.pelsavel.catsingingabcwithaman", intent.getDataString());
	}

	@Test
	public void exitCloses() {
		Screens.tap(activity, "Exit");
		assertTrue(activity.isFinishing());
	}
}
