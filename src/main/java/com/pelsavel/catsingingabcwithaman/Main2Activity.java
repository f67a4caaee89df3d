/*
 * Plays a bundled song and steps two image views through a fixed sequence of still pictures and
 * frame animations, keyed to the playback position. onStart creates the player and sizes the
 * progress bar. togglePlayPause starts playback and the updateProgress loop, which re-posts itself
 * every 100 ms on the activity's handler while the player is playing. Each tick compares the
 * position with millisecond bands and records the applied band in stage, so a band's changes
 * happen once per entry. The five AnimationDrawable fields and their running flags are shared by
 * the band code, the start helpers and stopAnimations.
 */
package com.pelsavel.catsingingabcwithaman;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Main2Activity extends Activity {

	/**
	 * Its maximum is set to the song duration in milliseconds, so setProgress can take the raw
	 * playback position with no scaling.
	 */
	public ProgressBar progressBar;
	public MediaPlayer mediaPlayer;
	/**
	 * Last playback position in milliseconds, refreshed on each tick and compared against the band
	 * limits.
	 */
	public int position;
	/**
	 * Decides what togglePlayPause does next: true after playback starts, false after a pause or
	 * after the end-of-song restart sets it back.
	 */
	public boolean playing = false;
	public Handler handler = new Handler();
	/**
	 * Number of the last band applied, starting at 0 so the first band (2) can run. Band numbers
	 * run from 2 to 38, then 41 and 42.
	 */
	public int stage = 0;
	public AnimationDrawable aloneAnimation;
	/**
	 * Each Running flag is set to 1 when its animation starts and to 0 when band code stops it.
	 * stopAnimations checks the flags but leaves them unchanged.
	 */
	public int aloneRunning;
	public AnimationDrawable front2Animation;
	public int front2Running;
	public AnimationDrawable bothAnimation;
	public int bothRunning;
	public AnimationDrawable frontAnimation;
	public int frontRunning;
	public AnimationDrawable walkAnimation;
	public int walkRunning;

/**
 * When the player is not playing, this does nothing and posts no further update, so a pause ends
 * the loop and togglePlayPause restarts it. Both ends of each band are exclusive, so a tick
 * landing exactly on a limit such as 1000, or inside the 4500–4600 gap, changes nothing. The next
 * tick 100 ms later picks up the following band.
 */
public void updateProgress() {
	if(mediaPlayer.isPlaying()){ 
	progressBar.setProgress(mediaPlayer.getCurrentPosition());
	position = mediaPlayer.getCurrentPosition();
	ImageView animation1 = findViewById(R.id.shiva1); 
	ImageView animation2 = findViewById(R.id.shiva2); 

// Switch images and animations by playback position; each stage is applied only once.
if (position > 10 && position < 1000 && stage != 2) {
	animation1.setBackgroundResource(R.drawable.cat_stage);
	stage = 2;
}

// At 2500 ms this sets stage 3, shows shiva2 and starts the walk frames. Ticks at 2600 and 2700
// skip this block because stage is already 3, and the first tick past 3000 enters stage 4, which
// stops the walk.
if (position > 1000 && position < 3000 && stage != 3) {
	stage = 3;
	// Stage 42 hides shiva2, and this line shows it again on every new run of the song.
	animation2.setVisibility(android.view.View.VISIBLE);
	animation2 = findViewById(R.id.shiva2);
	animation2.setBackgroundResource(R.drawable.walk_animation);
	// The drawable is kept in a field so that stage 4 and stopAnimations can stop it later.
	walkAnimation = (AnimationDrawable)animation2.getBackground();
	walkAnimation.start();
	walkRunning = 1;
}


if (position > 3000 && position < 4500 && stage != 4) {
	stage = 4;
	if (walkRunning == 1) {
		walkAnimation.stop();
		walkRunning = 0;
	}
	animation1.setBackgroundResource(R.drawable.ab);
	animation2.setBackgroundResource(R.drawable.catsings6);
}

// From here the bands alternate. Each odd stage starts one frame animation on shiva2, and the next
// even stage stops that same animation, guarded by its flag, and puts a still picture on each
// view.
if (position > 4600 && position < 6000 && stage != 5) {
	stage = 5;
	startBothAnimation();
}

if (position > 6000 && position < 7800 && stage != 6) {
	stage = 6;
	if (bothRunning == 1) {
		bothAnimation.stop();
		bothRunning = 0;
	}
	animation1.setBackgroundResource(R.drawable.cd);
	animation2.setBackgroundResource(R.drawable.catsings6);
}
if (position > 7800 && position < 9200 && stage != 7) {
	stage = 7;
	startBothAnimation();
}

if (position > 9200 && position < 11000 && stage != 8) {
	stage = 8;
	if (bothRunning == 1) {
		bothAnimation.stop();
		bothRunning = 0;
	}
	animation1.setBackgroundResource(R.drawable.ef);
	animation2.setBackgroundResource(R.drawable.catsings6);
}
if (position > 11000 && position < 12400 && stage != 9) {
	stage = 9;
	startBothAnimation();
}

if (position > 12400 && position < 14200 && stage != 10) {
	stage = 10;
	if (bothRunning == 1) {
		bothAnimation.stop();
		bothRunning = 0;
	}
	animation1.setBackgroundResource(R.drawable.gg);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 14200 && position < 15600 && stage != 11) {
	stage = 11;
	startFrontAnimation();
}

if (position > 15600 && position < 17200 && stage != 12) {
	stage = 12;
	if (frontRunning == 1) {
		frontAnimation.stop();
		frontRunning = 0;
	}
	animation1.setBackgroundResource(R.drawable.hi);
	animation2.setBackgroundResource(R.drawable.catsings6);

}

if (position > 17200 && position < 18600 && stage != 13) {
	stage = 13;
	startBothAnimation();
}
if (position > 18600 && position < 20000 && stage != 14) {
	stage = 14;
	if (bothRunning == 1) {
		bothAnimation.stop();
		bothRunning = 0;
	}
	animation1.setBackgroundResource(R.drawable.jk);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 20000 && position < 21400 && stage != 15) {
	stage = 15;
	startBothAnimation();
}
if (position > 21400 && position < 22400 && stage != 16) {
	stage = 16;
	if (bothRunning == 1) {
		bothAnimation.stop();
		bothRunning = 0;
	}
	animation1.setBackgroundResource(R.drawable.lm);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 22400 && position < 23500 && stage != 17) {
	stage = 17;
	startBothAnimation();
}
if (position > 23500 && position < 24200 && stage != 18) {
	stage = 18;
	if (bothRunning == 1) {
		bothAnimation.stop();
		bothRunning = 0;
	}
	animation1.setBackgroundResource(R.drawable.no);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 24200 && position < 25600 && stage != 19) {
	stage = 19;
	startBothAnimation();
}
if (position > 25600 && position < 27100 && stage != 20) {
	stage = 20;
	if (bothRunning == 1) {
		bothAnimation.stop();
		bothRunning = 0;
	}
	animation1.setBackgroundResource(R.drawable.pp);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 27100 && position < 28500 && stage != 21) {
	stage = 21;
	startFrontAnimation();
}
if (position > 28500 && position < 30000 && stage != 22) {
	stage = 22;
	if (frontRunning == 1) {
		frontAnimation.stop();
		frontRunning = 0;
	}
	animation1.setBackgroundResource(R.drawable.qr);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 30000 && position < 31400 && stage != 23) {
	stage = 23;
	startBothAnimation();
}
if (position > 31400 && position < 32800 && stage != 24) {
	stage = 24;
	if (bothRunning == 1) {
		bothAnimation.stop();
		bothRunning = 0;
	}
	animation1.setBackgroundResource(R.drawable.st);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 32800 && position < 34200 && stage != 25) {
	stage = 25;
	startBothAnimation();
}
if (position > 34200 && position < 35600 && stage != 26) {
	stage = 26;
	if (bothRunning == 1) {
		bothAnimation.stop();
		bothRunning = 0;
	}
	animation1.setBackgroundResource(R.drawable.uu);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 35600 && position < 37000 && stage != 27) {
	stage = 27;
	startFront2Animation();
}
if (position > 37000 && position < 38400 && stage != 28) {
	stage = 28;
	if (front2Running == 1) {
		front2Animation.stop();
		front2Running = 0;
	}
	animation1.setBackgroundResource(R.drawable.v_v);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 38400 && position < 39800 && stage != 29) {
	stage = 29;
	startFront2Animation();
}
if (position > 39800 && position < 41000 && stage != 30) {
	stage = 30;
	if (front2Running == 1) {
		front2Animation.stop();
		front2Running = 0;
	}
	animation1.setBackgroundResource(R.drawable.ww);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 41000 && position < 42400 && stage != 31) {
	stage = 31;
	startFront2Animation();
}
if (position > 42400 && position < 43600 && stage != 32) {
	stage = 32;
	if (front2Running == 1) {
		front2Animation.stop();
		front2Running = 0;
	}
	animation1.setBackgroundResource(R.drawable.xx);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 43600 && position < 44800 && stage != 33) {
	stage = 33;
	startFront2Animation();
}
if (position > 44800 && position < 46300 && stage != 34) {
	stage = 34;
	if (front2Running == 1) {
		front2Animation.stop();
		front2Running = 0;
	}
	animation1.setBackgroundResource(R.drawable.yy);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 46300 && position < 47600 && stage != 35) {
	stage = 35;
	startFront2Animation();
}
if (position > 47600 && position < 49000 && stage != 36) {
	stage = 36;
	if (front2Running == 1) {
		front2Animation.stop();
		front2Running = 0;
	}
	animation1.setBackgroundResource(R.drawable.zz);
	animation2.setBackgroundResource(R.drawable.catsings6);

}
if (position > 49000 && position < 50200 && stage != 37) {
	stage = 37;
	startFront2Animation();
}
// The widest band, 50200–70000 ms, stops front2, shows the closing picture and starts the alone
// animation on shiva2.
if (position > 50200 && position < 70000 && stage != 38) {
	stage = 38;
	if (front2Running == 1) {
		front2Animation.stop();
		front2Running = 0;
	}
	animation1.setBackgroundResource(R.drawable.abc2);
	// starting other Animations
	animation2 = findViewById(R.id.shiva2);
	animation2.setBackgroundResource(R.drawable.alone_animation);
	aloneAnimation = (AnimationDrawable)animation2.getBackground();
	aloneAnimation.start();
	aloneRunning = 1;
}
// This band only stops the alone frames and changes no picture, so the last images stay on screen
// until 76000 ms.
if (position > 70000 && position < 76000 && stage != 41) {
	stage = 41;
	if (aloneRunning == 1) {
		aloneAnimation.stop();
		aloneRunning = 0;
	}
}

// Past 76000 ms the song is treated as finished. The old player is released and a new one is
// created, then playing is forced to false so togglePlayPause takes its start branch and plays
// again from 0. stage stays 42, so the first band (stage != 2) matches again on the new run.
if (position > 76000 && stage != 42) {
	stage = 42;
	animation2.setVisibility(android.view.View.INVISIBLE);
	stopAnimations();
	mediaPlayer.pause();
	mediaPlayer.reset();
	mediaPlayer.release();
	prepareMediaPlayer();
	playing = false;
	togglePlayPause();
}

// The tick reschedules itself only from inside the isPlaying branch, which is what keeps the loop
// alive exactly while the song plays.
Runnable update = new Runnable() {
	public void run() {
		updateProgress();
	}
};
handler.postDelayed(update, 100);
}
}


/**
 * onCreate has already called setContentView, so the progress bar and ad view can be looked up
 * here. Each time the activity starts, a new player is created and a new banner request is sent.
 */
@Override
public void onStart() {
	
	super.onStart(); 
	prepareMediaPlayer();
	
	// now lets load admod
	
	AdView adView = this.findViewById(R.id.adViewMain);
	AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
	adView.loadAd(new AdRequest(adRequestBuilder));
	
}


/**
 * Calling finish leads to onPause, which clears pending ticks and releases the player.
 */
public void ExitMain(View view)
{
	stopAnimations();
	if(mediaPlayer.isPlaying()) mediaPlayer.stop();
	finish();
}

/**
 * Each start helper replaces shiva2's background, which drops whatever drawable was shown before.
 * It keeps the new one in its field so band code and stopAnimations can stop it.
 */
public void startFront2Animation()
{
	ImageView animation2 = findViewById(R.id.shiva2);
	animation2.setBackgroundResource(R.drawable.front2_animation);
	front2Animation = (AnimationDrawable)animation2.getBackground();
	front2Animation.start();
	front2Running = 1;
}

public void startFrontAnimation()
{
	ImageView animation2 = findViewById(R.id.shiva2);
	animation2.setBackgroundResource(R.drawable.front_animation);
	frontAnimation = (AnimationDrawable)animation2.getBackground();
	frontAnimation.start();
	frontRunning = 1;
}
public void startBothAnimation()
{
	ImageView animation2 = findViewById(R.id.shiva2);
	animation2.setBackgroundResource(R.drawable.both_animation);
	bothAnimation = (AnimationDrawable)animation2.getBackground();
	bothAnimation.start();
	bothRunning = 1;
}
/**
 * The flags default to 0, so a drawable field that was never assigned is never dereferenced here.
 */
public void stopAnimations()
{
	if(aloneRunning == 1) aloneAnimation.stop();
	if(front2Running == 1) front2Animation.stop();
	if(walkRunning == 1) walkAnimation.stop();
	if(frontRunning == 1) frontAnimation.stop();
	if(bothRunning == 1) bothAnimation.stop();
}
/**
 * MediaPlayer.create returns an already prepared player, so getDuration is valid at once and start
 * needs no prepare call.
 */
public void prepareMediaPlayer() {
	mediaPlayer = MediaPlayer.create(this, R.raw.cat_sing);
	progressBar = findViewById(R.id.progressbar);
	progressBar.setMax(mediaPlayer.getDuration());
	

}

public void playOrPause(View view) {

	togglePlayPause();
}

/**
 * In the start branch, start comes before updateProgress so that isPlaying is already true and the
 * first tick keeps the loop running. In the pause branch, pausing makes the next tick see
 * isPlaying false and stop.
 */
public void togglePlayPause() {
	ImageButton btn = findViewById(R.id.play_pause_btn);
	if (playing == true) {
		btn.setBackgroundResource(R.drawable.button_state);
		playing = false;
		stopAnimations();
		mediaPlayer.pause();
	} else {
		btn.setBackgroundResource(R.drawable.button_state_pressed);
		mediaPlayer.start();
		updateProgress();
		playing = true;
	}

}

/**
 * Does not call super; it stops the animations and playback and finishes the activity itself.
 */
@Override
public void onBackPressed() {
	 stopAnimations();
     if(mediaPlayer.isPlaying()) mediaPlayer.stop();
     finish();
return;
}
/**
 * Leaving the screen stops playback, ends the update loop, releases the player and finishes the
 * activity, so a pause never leaves the song to resume mid-way.
 */
@Override
public void onPause() {
	super.onPause();
	stopAnimations();
    if(mediaPlayer.isPlaying()) mediaPlayer.stop();
    // Drops the pending tick so the loop does not run against the player released on the next
    // line.
    handler.removeCallbacksAndMessages(null);
    mediaPlayer.release();
    finish();
    return;
}


/**
 * Keeps the screen on and forces landscape for the whole song screen.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	setContentView(R.layout.activity_main2);
	
	//Used to keep screen on whilst playing song.
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	//set the screen orientation to landscape
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

}

}
