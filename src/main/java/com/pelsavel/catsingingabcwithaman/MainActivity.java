/*
 * Start screen that offers an interstitial ad before opening the song screen. onCreate creates the
 * interstitial, sets a listener whose close callback loads the next ad and opens Main2Activity,
 * and then loads the first ad. The start button shows the ad when one is loaded and otherwise
 * opens Main2Activity directly. Other buttons open the more-apps page or this app's store page, or
 * finish the activity.
 */
package com.pelsavel.catsingingabcwithaman;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import d.b.b.a.b.l.a;
import d.b.b.a.e.a.rk2;

public class MainActivity extends Activity {
	public InterstitialAd interstitialAd;
	public void launchMore(View view)
	{
	   Intent intent = new Intent (this, Main3Activity.class);
	   startActivity(intent);
	}
	
	/**
	 * Called once in onCreate and again after every close, so a fresh ad is loading for the next
	 * press of the start button.
	 */
	public final void requestAdWithTestDevice() {
	    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
	    adRequestBuilder.a.d.add("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
	    AdRequest adRequest = new AdRequest(adRequestBuilder);
	    interstitialAd.loadAd(adRequest);
	}
	
	public void GameExit(View view)
	{
		finish();
	}

	@Override
	public void onStart() {
		
		super.onStart();
		
		// now lets load admob
		
		AdView adView = this.findViewById(R.id.adViewMain);
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adView.loadAd(new AdRequest(adRequestBuilder));
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		//Used to keep screen on.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//set the screen orientation to landscape
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		ImageButton  startGame = findViewById(R.id.start_game);
		
		//Static interstitial create Interstitial Ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// When onAdClosed() is called, it requests again and then opens Main2Activity.
		interstitialAd.setAdListener(new AdListener() {
			
			// Loads the next ad before opening the song screen, so returning here leaves an ad on
			// its way for the next start.
			@Override
			public void onAdClosed()
			{
				requestAdWithTestDevice();
				Intent intent2kids = new Intent(MainActivity.this, Main2Activity.class);
				startActivity(intent2kids);
			}
		});
		// create an ad request.Optionally add a test device ID to get test ads on your device
		requestAdWithTestDevice();

		// Any RemoteException while checking counts as not loaded, so a failed check still opens
		// Main2Activity.
		startGame.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(final View v) {

		    	boolean isLoaded;
		    	try {
		    		rk2 adManager = interstitialAd.a_4.e;
		    		if (adManager != null) {
		    			isLoaded = adManager.a0();
		    		} else {
		    			isLoaded = false;
		    		}
		    	} catch (RemoteException e) {
		    		a.d1("#007 Could not call remote method.", e);
		    		isLoaded = false;
		    	}
				
				// This branch does not open Main2Activity itself; the listener's onAdClosed() does.
				if (isLoaded) {
					interstitialAd.show();
				}
				else {
					Intent intent2kids = new Intent(MainActivity.this, Main2Activity.class);
					startActivity(intent2kids);
				}
				
		    }
		});

	}
	
	    
	/**
	 * Builds the store URI from this app's own package name, so it points at the running app's
	 * listing.
	 */
	public void rateApp(View view)
	{
	Uri uri = Uri.parse("market://details?id=" + view.getContext().getPackageName());
	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
	view.getContext().startActivity(goToMarket);
	}

}
