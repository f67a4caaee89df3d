/*
 * Test helpers that reach the app's screens as a user would, and that check each screen's shared
 * setup. launch starts the title screen from the package's launcher intent. tap clicks a view
 * whose text matches exactly. started takes the next intent an activity fired and checks where it
 * goes. open builds the screen that intent names, so tests move between screens only through
 * intents the app really fires.
 */
package com.pelsavel.catsingingabcwithaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Reaches the screens as a user does: from the launcher entry, then by their buttons. */
final class Screens {
	static ActivityController<MainActivity> launch() {
		// The launcher intent comes from the manifest, so a change of launch activity fails the
		// check below.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pelsavel.catsingingabcwithaman");
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume and makes it visible.
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	static void tap(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<>();
		// findViewsWithText matches any view containing the text, ignoring case, so "Count" also
		// finds "Count 120" and "Count Monkeys"; the exact comparison below picks the one wanted.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			if (((TextView) view).getText().toString().equals(text)) {
				// performClick returns true only when a click listener ran, so a label without a
				// handler fails here.
				assertTrue(view.performClick());
				return;
			}
		}
		throw new AssertionError("no button " + text);
	}

	static Intent started(Activity from, Class<? extends Activity> type) {
		// Takes the oldest queued intent off the queue; when nothing was started it is null and
		// the next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
		// Builds the target from the intent the source fired, so its extras and data reach the new
		// screen.
		return Robolectric.buildActivity(type, started(from, type)).setup();
	}

	/** Landscape, screen kept on, banner loaded. */
	static void assertOpened(Activity activity) {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// Only a count of one, not zero, shows the banner was loaded.
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adViewMain)).getChildCount());
	}
}
