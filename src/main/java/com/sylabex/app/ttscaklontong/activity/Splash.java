package com.sylabex.app.ttscaklontong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sylabex.app.ttscaklontong.R;

/**
 * Launch screen. It loads one interstitial ad, waits a few seconds, then shows the ad or goes
 * straight to Main.
 */
public class Splash extends BaseActivity implements Runnable {

    private InterstitialAd interstitial;
    /**
     * seconds counts one-second ticks of the waiting thread.
     */
    private int seconds = 0;
    private boolean isRun = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Prepare an Interstitial Ad
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitial.loadAd(adRequest);

        // The waiting thread starts on both a successful load and a failed load. The splash
        // therefore always moves on, whether or not an ad is available.
        interstitial.setAdListener(new AdListener() {

            public void onAdLoaded() {
                new Thread(Splash.this).start();
            }

            // Main is opened only after the ad is dismissed, so the ad is never covered by the
            // menu.
            public void onAdClosed() {
                Intent i = new Intent(Splash.this, Main.class);
                startActivity(i);
                finish();
            }

            public void onAdFailedToLoad(int errorCode) {
                new Thread(Splash.this).start();
            }

        });
    }

    /**
     * Runs off the main thread. Starting from 0 and sleeping one second per pass, the check
     * seconds == 4 is reached on the fifth pass, about four seconds after it starts. The display
     * call is then posted to the main looper, because ads and activities must be touched on the UI
     * thread.
     */
    public void run() {
        while(isRun) {
            if(seconds == 4) {
                // Clearing isRun ends the loop after this pass, so the display call is posted only
                // once.
                isRun = false;

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        displayInterstitial();
                    }
                });
            }
            seconds++;
            try {
                Thread.sleep(1000);
            } catch (Exception e) { }
        }
    }

    /**
     * If no ad is ready, the player goes directly to Main. The splash is finished in both cases,
     * so Back from Main does not return here.
     */
    public void displayInterstitial() {
        if(interstitial.isLoaded()) {
            if (interstitial != null) {
                interstitial.show();
            }
        } else {
            Intent i = new Intent(Splash.this, Main.class);
            startActivity(i);
            finish();
        }
    }

    /**
     * Pressing Back during the splash ends the whole process instead of only closing this screen.
     */
    public void onBackPressed() {
        android.os.Process.killProcess(android.os.Process.myPid());
        super.onBackPressed();
    }

}
