/*
 * Shows a screen with two buttons: menu goes to HomeActivity and then requests an interstitial,
 * and rate passes this activity to Functions.Rate. A banner loads through AdsManager in onCreate.
 * The back key is redirected to Functions.About.
 */
package com.zenvazo.inc.superxray;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.zenvazo.inc.superxray.ads.AdsManager;
import com.zenvazo.inc.superxray.utils.DirectionUtils;
import com.zenvazo.inc.superxray.utils.Functions;
import com.google.android.gms.ads.AdView;

public class GenderActivity extends AppCompatActivity {

    public Button btn_menu,btn_rate;
    public AdsManager adsManager;
    public AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);

        /// Ad View Object
        adsManager = new AdsManager(this);
        // The banner is loaded into the layout's AdView together with an interstitial, which the
        // menu button later asks to show.
        adView = (AdView) findViewById(R.id.adViewGender);
        adsManager.LoadAdsBannerWithInterstitial(adView);

        btn_menu = (Button) findViewById(R.id.btn_menu);
        btn_rate = (Button) findViewById(R.id.btn_rate);
        btn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent2 = new Intent(GenderActivity.this, HomeActivity.class);
                // Navigation is started before the interstitial request, so the ad is shown over
                // the transition to HomeActivity.
                DirectionUtils.changeActivity(GenderActivity.this, R.anim.slide_in_from_right, R.anim.slide_out_to_left, false, mIntent2);
                adsManager.ShowInterstitial();
            }
        });
        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Functions.Rate(GenderActivity.this);
            }
        });
    }

    // View Hider
    private void ViewHider(View view)
    {
        // The null guard makes either helper a no-op when a view lookup returned nothing.
        if(view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    // View Shower
    private void ViewShower(View view)
    {
        if(view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onBackPressed() {
        Functions.About(this);
    }
}
