/*
 * Shows a scanning screen with a banner ad and an image bar that sweeps endlessly down its parent
 * and back. A sound plays only when the shared SoundContstant.isSound flag is true, which the list
 * adapter sets just before starting this activity. onDestroy stops that playback, so the sound
 * lasts only as long as the screen.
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

public class SuperScannerRight extends AppCompatActivity {
    private AdView adView;
    private AdsManager adsManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_scanner_right);

        //load ads
        adsManager = new AdsManager(this);
        adView=(AdView)findViewById(R.id.adView_super_right);
        adsManager.LoadAdsBannerWithInterstitial(adView);

        MyScanningView myScanningView = (MyScanningView) findViewById(R.id.scanningView_super_right);
        MyScanningView view = new MyScanningView(this);

        ImageView mScanner = (ImageView) findViewById(R.id.img_scan_super_right);
        mScanner.setVisibility(View.VISIBLE);
        // X stays at 0 while Y runs from 0 to 1 times the parent's height, so the bar travels from
        // the parent's top edge to its bottom edge.
        Animation mAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 1f);
        mAnimation.setDuration(1000);
        // With REVERSE the bar sweeps down then back up, one second each way.
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
        // A linear interpolator keeps the sweep at constant speed instead of easing at each end.
        mAnimation.setInterpolator(new LinearInterpolator());
        mScanner.setAnimation(mAnimation);


        //bruittage
        if (SoundContstant.isSound) {
            // The flag is read once here, so toggling it later does not start or stop the sound on
            // this screen.
            SoundPlayer.play(this, R.raw.rate);
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stops the playback started in onCreate when the screen is destroyed.
        SoundPlayer.stop();
    }

}
