/*
 * Simulated body scan. In onCreate it loads a banner ad, shows the scan-bar image and sweeps it
 * down its parent and back with an endless linear TranslateAnimation. It plays the rate sound only
 * when SoundContstant.isSound is set, and onDestroy stops the sound so it does not outlive the
 * screen.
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

public class ScanBodyActivity extends AppCompatActivity {
    private AdsManager adsManager;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_scanner);
        adsManager = new AdsManager(this);
        adView = (AdView) findViewById(R.id.adView_body);
        adsManager.LoadAdsBannerWithInterstitial(adView);

        MyScanningView view = (MyScanningView) findViewById(R.id.scanningView);
        MyScanningView myView = new MyScanningView(this);
        ImageView mScanner = (ImageView) findViewById(R.id.img_scan);
        // Show Scanner
        mScanner.setVisibility(View.VISIBLE);
        // Animations Up And Down
        Animation mAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1f);
        // Each leg takes 1000 ms and moves Y from 0 to 1.0 times the parent height; both X values
        // are 0, so the bar never moves sideways.
        mAnimation.setDuration(1000);
        // With REVERSE the bar goes down and back up each two seconds.
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setInterpolator(new LinearInterpolator());
        // setAnimation attaches the animation without starting it immediately; it begins when the
        // view is next drawn.
        mScanner.setAnimation(mAnimation);
        // Sound Checker
        if(SoundContstant.isSound)
        {
            // SoundContstant.isSound is read once here, so a change to it while this screen is
            // open has no effect until the screen is created again.
            SoundPlayer.play(this, R.raw.rate);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop runs even when isSound was false and this screen started no sound.
        SoundPlayer.stop();
    }
}
