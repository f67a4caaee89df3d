/*
 * Shows a page of buttons, each opening a store listing for another app, plus an exit button and a
 * banner ad. Every launch method parses a fixed market: URI for one package id and starts an
 * ACTION_VIEW intent through the clicked view's context. The methods share no state and can be
 * called in any order.
 */
package com.pelsavel.catsingingabcwithaman;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Main3Activity extends Activity {

	/**
	 * Every launch method is public, returns void and takes a single View, which is the form that
	 * android:onClick handlers in a layout need.
	 */
	public void launchAbcPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.abc_in_zoo");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	// Starting through the view's context opens the listing from this activity. If no installed
	// app handles the market scheme, startActivity throws ActivityNotFoundException and nothing
	// here catches it.
	view.getContext().startActivity(goToMarket);
	}
	
	public void launchCountPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.counting");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	
	public void launchCount120Page(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.count20_song");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	
	public void launchCatSingsPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.catsingingabcwithaman");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	public void launchFighterPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.twotigers");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	public void launchArcherPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=examplestudio.dog_addition&hl=en");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	public void launchBasketPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.drag_and_drop");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}


    public void launchOrchestraPage(View view)
    {
        Uri uri = Uri.parse("market://details?id=com.examplestudio.abc_orchestra&hl=en");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
        view.getContext().startActivity(goToMarket);
    }

	
	public void launchRajaPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.padma_raaja");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	public void launchBrainGamePage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.brain_game");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	public void launchChandaMamaPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.chanda_mama");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	public void launchBirthdayPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.happy");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	public void launchCountMonkeysPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.count_monkeys_song");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	public void launchBedStoryPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.bedtime_story");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	public void launchKidsPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.kids_game");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	public void launchKidsParkPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.kids_park");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	public void launchEatHealthyPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.kids_song_healthy");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	public void launchAnimal123Page(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.count1_10");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	public void launchFruitPage(View view)
	{
	Uri uri = Uri.parse("market://details?id=com.examplestudio.abc_fruits");
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}
	
	/**
	 * Runs on every return to this page, so each return sends a new banner request. The view
	 * lookup works because onCreate has already set the layout.
	 */
	@Override
	public void onStart() {
		
		super.onStart(); 

		// now lets load admob
		
		AdView adView = this.findViewById(R.id.adViewMain);
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adView.loadAd(new AdRequest(adRequestBuilder));
		
	}
	
	/**
	 * Only finishes this page, returning to whichever activity launched it.
	 */
	public void Game3exit(View view)
	{
		finish();
	}


	
	/**
	 * setContentView must run before onStart, which looks up the ad view in this layout. The
	 * window flag keeps the screen on while the page is shown.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.activity_main3);
		//Used to keep screen on.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//set the screen orientation to landscape
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	
	}
}
