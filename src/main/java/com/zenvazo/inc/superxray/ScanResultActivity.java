/*
 * Shows a random reading between RANDOM_MIN and RANDOM_MAX in a digital-style font under a banner
 * ad. The Again button goes back to FingerPrintActivity with left-to-right slide animations and
 * then requests an interstitial. A new value is drawn each time this activity is created.
 */
package com.zenvazo.inc.superxray;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenvazo.inc.superxray.ads.AdsManager;
import com.zenvazo.inc.superxray.utils.DirectionUtils;
import com.zenvazo.inc.superxray.utils.Functions;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class ScanResultActivity extends AppCompatActivity {
    public TextView result_value;
    public Button again_btn;
    private AdsManager adsManager;
    /**
     * Inclusive bounds shared by every call to random(). They are static and mutable, so changing
     * them affects every later call.
     */
    public static int RANDOM_MIN = 70,RANDOM_MAX=120;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);

        // Ad Code
        adsManager = new AdsManager(this);
        mAdView = (AdView) findViewById(R.id.adView_results);
        adsManager.LoadAdsBannerWithInterstitial(mAdView);

        // Initilizliation
        result_value = (TextView) findViewById(R.id.value);
        again_btn = (Button) findViewById(R.id.again_btn);
        // Text View Font Change
        Functions.setFontName(this,result_value,"digital");
        // Concatenating with "" passes a String; setText(int) would instead treat the number as a
        // string resource id.
        result_value.setText(""+random());
        // Again Button
        again_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(ScanResultActivity.this,FingerPrintActivity.class);
                DirectionUtils.changeActivity(ScanResultActivity.this,R.anim.slide_in_from_left,R.anim.slide_out_to_right,false,mIntent);
                adsManager.ShowInterstitial();
            }
        });

    }

    /**
     * nextInt(n) returns 0 to n-1. With 70 and 120, n is 51, giving 70 to 120 inclusive. If
     * RANDOM_MAX were below RANDOM_MIN, n would be zero or negative and nextInt would throw
     * IllegalArgumentException.
     */
    public static int random(){
        Random rand = new Random();

        return rand.nextInt((RANDOM_MAX - RANDOM_MIN) + 1) + RANDOM_MIN;
    }
}
