/*
 * Robolectric tests for the store-links screen, opened from the title screen's "More apps" button.
 * They check that the screen opens as every screen does, with its banner loaded again after a
 * restart. They also check that each labelled button starts a market view of its own store page
 * and that Back closes the screen.
 */
package com.pelsavel.catsingingabcwithaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {
	private ActivityController<Main3Activity> controller;
	private Main3Activity activity;

	@Before
	public void openFromTitleScreen() {
		MainActivity title = Screens.launch().get();
		Screens.tap(title, "More apps");
		controller = Screens.open(title, Main3Activity.class);
		activity = controller.get();
	}

	@Test
	public void opensAndLoadsBannerAtEachStart() {
		Screens.assertOpened(activity);
		((ViewGroup) activity.findViewById(R.id.adViewMain)).removeAllViews();
		controller.pause().stop().restart();
		Screens.assertOpened(activity);
	}

	@Test
	public void eachButtonOpensItsOwnStorePage() {
		String[][] pages = {
				{"Abc", "com.examplestudio.abc_in_zoo"},
				{"Count", "com.examplestudio.counting"},
				{"Count 120", "com.examplestudio.count20_song"},
				{"Cat Sings", "com.examplestudio.catsingingabcwithaman"},
				{"Fighter", "com.examplestudio.twotigers"},
				{"Archer", "examplestudio.dog_addition&hl=en"},
				{"Basket", "com.examplestudio.drag_and_drop"},
				{"Orchestra", "com.examplestudio.abc_orchestra&hl=en"},
				{"Raja", "com.examplestudio.padma_raaja"},
				{"Brain Game", "com.examplestudio.brain_game"},
				{"Chanda Mama", "com.examplestudio.chanda_mama"},
				{"Birthday", "com.examplestudio.happy"},
				{"Count Monkeys", "com.examplestudio.count_monkeys_song"},
				{"Bed Story", "com.examplestudio.bedtime_story"},
				{"Kids", "com.examplestudio.kids_game"},
				{"Kids Park", "com.examplestudio.kids_park"},
				{"Eat Healthy", "com.examplestudio.kids_song_healthy"},
				{"Animal 123", "com.examplestudio.count1_10"},
				{"Fruit", "com.examplestudio.abc_fruits"}};
		for (String[] page : pages) {
			Screens.tap(activity, page[0]);
			// getNextStartedActivity takes the oldest intent off the queue, so each check sees the
			// intent of the tap just made.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("market://details?id=" + page[1], intent.getDataString());
		}
	}

	@Test
	public void backClosesTheScreen() {
		Screens.tap(activity, "Back");
		assertTrue(activity.isFinishing());
	}
}
