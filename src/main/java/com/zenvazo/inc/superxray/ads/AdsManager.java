package com.zenvazo.inc.superxray.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zenvazo.inc.superxray.R;

/**
 * Loads each screen's banner and one interstitial, and shows the interstitial only once loaded.
 */
public class AdsManager {
    private InterstitialAd mInterstitialAd;

    public AdsManager(Context context) {
        // One interstitial per manager, reloaded on each banner load.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
    }

    public void LoadAdsBannerWithInterstitial(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
        // Each banner load also starts a new interstitial load, so a later ShowInterstitial call
        // may find one ready.
        LoadInterstitial();
    }

    public void LoadInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void ShowInterstitial() {
        // An interstitial that has not finished loading is skipped, not waited for.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
