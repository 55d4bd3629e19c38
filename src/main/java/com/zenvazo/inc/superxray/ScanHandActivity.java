/*
 * Simulated hand scan that works like the body scan with the hand layout's views. onCreate loads
 * the banner, makes the scan bar visible and moves it endlessly over its parent's height. The rate
 * sound plays if SoundContstant.isSound is true, and onDestroy stops it.
 */
package com.zenvazo.inc.superxray;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.zenvazo.inc.superxray.ads.AdsManager;
import com.zenvazo.inc.superxray.constant.SoundContstant;
import com.zenvazo.inc.superxray.view.MyScanningView;
import com.google.android.gms.ads.AdView;

public class ScanHandActivity extends AppCompatActivity {
    private AdView adView;
    private AdsManager adsManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_scanner);

        // Ad Code
        adsManager = new AdsManager(this);
        adView = (AdView) findViewById(R.id.adView_hand);
        adsManager.LoadAdsBannerWithInterstitial(adView);

        MyScanningView view = (MyScanningView) findViewById(R.id.scanningView_hand);
        MyScanningView myView = new MyScanningView(this);
        ImageView mScanner = (ImageView) findViewById(R.id.img_scan_hand);

        // Show Scanner
        mScanner.setVisibility(View.VISIBLE);

        // Animations Up And Down
        Animation mAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1f);
        // Y moves from 0 to the full parent height (RELATIVE_TO_PARENT 1f) at constant speed
        // because of the LinearInterpolator below.
        mAnimation.setDuration(1000);
        // With REVERSE each full down-and-up pass takes 2000 ms.
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setInterpolator(new LinearInterpolator());
        // Attached rather than started, so the sweep begins on the first draw after the layout
        // appears.
        mScanner.setAnimation(mAnimation);

        // Sound Checker
        if(SoundContstant.isSound)
        {
            // Sound starts only if the flag is set when onCreate runs.
            SoundPlayer.play(this, R.raw.rate);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback whenever the screen is destroyed, whether or not this screen started it.
        SoundPlayer.stop();
    }

}
