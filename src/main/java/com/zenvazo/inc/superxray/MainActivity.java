/*
 * Splash screen. The logo and app name start visible and the enter-button container starts hidden.
 * A 4000 ms CountDownTimer then moves the name and logo onto their target views with
 * TransferAnimation, and 400 ms later reveals the button container with a fade-in. The enter
 * button requests an interstitial, opens GenderActivity through DirectionUtils and requests an
 * interstitial again. A banner loads at start.
 */
package com.zenvazo.inc.superxray;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easyandroidanimations.library.FadeInAnimation;
import com.easyandroidanimations.library.TransferAnimation;
import com.zenvazo.inc.superxray.ads.AdsManager;
import com.zenvazo.inc.superxray.utils.DirectionUtils;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    public Button btn_enter;
    public RelativeLayout rlvLogoContainer,rlvLogoTarget,rlvAppNameTarget,rlvEnterBtnContainer;
    public TextView tvAppName;
    private AdView adView;
    private AdsManager adsManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adsManager = new AdsManager(this);
        adView = (AdView) findViewById(R.id.adView_main);
        adsManager.LoadAdsBannerWithInterstitial(adView);
        rlvLogoContainer = (RelativeLayout) findViewById(R.id.rlv_logoContainer);
        rlvLogoTarget = (RelativeLayout) findViewById(R.id.rlv_logo_target);
        rlvAppNameTarget = (RelativeLayout) findViewById(R.id.rlv_app_name_target);
        rlvEnterBtnContainer = (RelativeLayout) findViewById(R.id.rlv_start_btn_container);
        tvAppName = (TextView)findViewById(R.id.tv_app_name);
        btn_enter = (Button)findViewById(R.id.btn_start);
        ShowView(rlvLogoContainer);
        ShowView(rlvLogoTarget);
        ShowView(rlvAppNameTarget);
        ShowView(tvAppName);
        // GONE rather than INVISIBLE, so the container takes no layout space until onFinish shows
        // it.
        HideView(rlvEnterBtnContainer);
        // CountDown Timer
        CountDownTimer WellcomeTimer = new CountDownTimer(4000, 2000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                new TransferAnimation(tvAppName).setDestinationView(rlvAppNameTarget).animate();
                new TransferAnimation(rlvLogoContainer).setDestinationView(rlvLogoTarget).animate();
                // The timer was started on the main thread, so onFinish runs there and this
                // Handler posts to the main looper.
                final Handler buttonHadler = new Handler();
                buttonHadler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The container is made visible before the fade-in so the animation has a
                        // laid-out view to draw.
                        ShowView(rlvEnterBtnContainer);
                        new FadeInAnimation(rlvEnterBtnContainer).animate();
                    }
                }, 400);
            }
        };
        WellcomeTimer.start();
        // Button Listener
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ad Show
                adsManager.ShowInterstitial();
                // Change Activity
                Intent mIntent2 = new Intent(MainActivity.this, GenderActivity.class);
                // Passes true where the other screens in this document pass false to
                // changeActivity.
                DirectionUtils.changeActivity(MainActivity.this, R.anim.slide_in_from_right, R.anim.slide_out_to_left, true, mIntent2);
                adsManager.ShowInterstitial();
            }
        });

    }

    /**
     * The null guard makes both helpers a no-op for a view that was not found.
     */
    private void HideView(View view)
    {
        if(view != null){
            view.setVisibility(View.GONE);
        }
    }
    private void ShowView(View view)
    {
        if(view != null){
            view.setVisibility(View.VISIBLE);
        }
    }
}
