/*
 * Simulated left-hand scan with its own layout and views. onCreate loads the banner ad, shows the
 * scan bar and runs an endless up-and-down sweep over the parent's height. The rate sound plays
 * when SoundContstant.isSound is true, and onDestroy stops it.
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

public class SuperScannerLeft extends AppCompatActivity {
    private AdsManager adsManager;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_scanner_left);

        // Ad Code
        adsManager = new AdsManager(this);
        // Each scanner screen has its own AdView id; this one must match the id in
        // activity_super_scanner_left.
        adView = (AdView) findViewById(R.id.adView_super_left);
        adsManager.LoadAdsBannerWithInterstitial(adView);

        MyScanningView view = (MyScanningView) findViewById(R.id.scanningView_super_left);
        MyScanningView myView = new MyScanningView(this);
        ImageView mScanner = (ImageView) findViewById(R.id.img_scan_super_left);

        // Show Scanner
        mScanner.setVisibility(View.VISIBLE);

        // Animations Up And Down
        Animation mAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1f);
        // One leg from top to bottom lasts 1000 ms, so the bar returns to the top every 2000 ms.
        mAnimation.setDuration(1000);
        // With REVERSE the bar sweeps the whole parent height down and back.
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setInterpolator(new LinearInterpolator());
        // setAnimation defers the start until the image is drawn, which follows setContentView
        // above.
        mScanner.setAnimation(mAnimation);

        // Sound Checker
        if(SoundContstant.isSound)
        {
            // The sound is tied to this screen's lifetime only through the stop call in onDestroy.
            SoundPlayer.play(this, R.raw.rate);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the sound unconditionally, even if the flag kept playback from starting.
        SoundPlayer.stop();
    }
}
