/*
 * Robolectric tests for the song screen, reached the way a user reaches it: by launching the title
 * screen and tapping start. Each test shares one controller and activity set up before it. Every
 * media player reports an 80000 ms song. Time passes only through the main looper, so the helpers
 * start playback and then idle the looper, which runs the screen's posted updates. Together the
 * tests check the play/pause button, the progress bar, the cat stages tied to song time, the
 * restart near the end, and every way of leaving.
 */
package com.pelsavel.catsingingabcwithaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
	private ActivityController<Main2Activity> controller;
	private Main2Activity activity;

	@Before
	public void openFromTitleScreen() {
		// MediaInfo(80000, 0) gives every player an 80 s song with no preparation delay, which the
		// bar-size and restart tests rely on.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(80000, 0));
		MainActivity title = Screens.launch().get();
		title.findViewById(R.id.start_game).performClick();
		controller = Screens.open(title, Main2Activity.class);
		activity = controller.get();
		// EMULATE makes calls that a player's current state does not allow behave as on a device
		// instead of passing silently.
		shadowOf(activity.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
	}

	/**
	 * Clicks only when not already playing, so repeated calls continue one playback and song time
	 * adds up: play(500) then play(1500) reaches 2000 ms.
	 */
	private void play(int millis) {
		if (!activity.playing) activity.findViewById(R.id.play_pause_btn).performClick();
		// Advancing the looper's clock runs every task the screen posted within that span, such as
		// progress updates and stage changes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private Drawable shown(int id) {
		return activity.findViewById(id).getBackground();
	}

	private int shownRes(int id) {
		// Gives the drawable resource id the view's background was built from, so tests compare
		// ids rather than drawable objects.
		return shadowOf(shown(id)).getCreatedFromResId();
	}

	private int progress() {
		return ((ProgressBar) activity.findViewById(R.id.progressbar)).getProgress();
	}

	@Test
	public void opensWithBarSizedToTheSong() {
		Screens.assertOpened(activity);
		assertEquals(activity.mediaPlayer.getDuration(), ((ProgressBar) activity.findViewById(R.id.progressbar)).getMax());
		assertEquals(80000, activity.mediaPlayer.getDuration());
	}

	@Test
	public void playThenPause() {
		play(2000);
		assertEquals(R.drawable.button_state_pressed, shownRes(R.id.play_pause_btn));
		assertTrue(activity.mediaPlayer.isPlaying());
		// Allows up to 100 ms of slack, since progress is read from the player's position at the
		// screen's own update times.
		assertTrue(progress() >= 1900);
		assertTrue(activity.walkAnimation.isRunning());

		activity.findViewById(R.id.play_pause_btn).performClick();
		assertEquals(R.drawable.button_state, shownRes(R.id.play_pause_btn));
		assertFalse(activity.mediaPlayer.isPlaying());
		assertFalse(activity.walkAnimation.isRunning());
		int stoppedAt = progress();
		// After a pause, a further second of looper time must leave the bar where it stopped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(stoppedAt, progress());
	}

	@Test
	public void stagesFollowTheSong() {
		// Song time builds up across these calls: 500 ms, then 2000, 5000 and 6500 ms.
		play(500);
		assertEquals(R.drawable.cat_stage, shownRes(R.id.shiva1));
		play(1500);
		assertSame(activity.walkAnimation, shown(R.id.shiva2));
		assertTrue(activity.walkAnimation.isRunning());
		play(3000);
		assertFalse(activity.walkAnimation.isRunning());
		// At 5000 ms the walk animation has stopped and the both animation has replaced it in the
		// same view.
		assertSame(activity.bothAnimation, shown(R.id.shiva2));
		assertTrue(activity.bothAnimation.isRunning());
		play(1500);
		assertFalse(activity.bothAnimation.isRunning());
		assertEquals(R.drawable.cd, shownRes(R.id.shiva1));
		assertEquals(R.drawable.catsings6, shownRes(R.id.shiva2));
	}

	@Test
	public void restartsFromTheStartPast76Seconds() {
		play(100);
		MediaPlayer first = activity.mediaPlayer;
		// Together with the earlier 100 ms this reaches 76100 ms, just past the 76 s point.
		play(76000);
		assertNotSame(first, activity.mediaPlayer);
		// The first player must be released (END), and a new one must be playing from under one
		// second.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(activity.mediaPlayer.isPlaying());
		assertTrue(activity.mediaPlayer.getCurrentPosition() < 1000);
		// Right after the restart the second cat is hidden again; two more seconds bring it back
		// with its walk animation.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.shiva2).getVisibility());
		play(2000);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.shiva2).getVisibility());
		assertTrue(activity.walkAnimation.isRunning());
	}

	@Test
	public void exitBackAndLeavingStopTheSongAndClose() {
		// Kept in its own variable so that the loop can tell this way apart by reference.
		Consumer<Activity> pause = screen -> controller.pause();
		List<Consumer<Activity>> ways = List.of(
				screen -> Screens.tap(screen, "Exit"),
				screen -> {
					screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				},
				pause);
		for (Consumer<Activity> leave : ways) {
			// Each way gets a freshly opened screen and a new player, so one way's cleanup cannot
			// hide another's.
			openFromTitleScreen();
			play(2000);
			MediaPlayer player = activity.mediaPlayer;
			leave.accept(activity);
			// Right after leaving, the player must no longer be started, even before any later
			// lifecycle step.
			assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
			assertFalse(activity.walkAnimation.isRunning());
			assertTrue(activity.isFinishing());
			// Only the pause way has already paused; the others get that lifecycle step here so
			// that the player can reach END.
			if (leave != pause) controller.pause();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}
}
