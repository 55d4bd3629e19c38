/*
 * Home menu. A horizontal RecyclerView shows the Mod entries built in loadItems and rendered by
 * ModsAdapter, a banner ad sits on the screen, and a floating button shares the app through
 * Functions.Share. The list is filled before the adapter is created, so the adapter has all five
 * entries from its first layout. The toolbar is installed as the action bar and then hidden.
 */
package com.zenvazo.inc.superxray;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.zenvazo.inc.superxray.adapter.ModsAdapter;
import com.zenvazo.inc.superxray.ads.AdsManager;
import com.zenvazo.inc.superxray.model.Mod;
import com.zenvazo.inc.superxray.utils.Functions;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {
    /**
     * Backing list handed to ModsAdapter. loadItems only appends, so each extra call would add
     * another five entries.
     */
    private List<Mod> mods = new ArrayList<>();
    private ModsAdapter adapter;
    private RecyclerView recyclerView;
    public AdsManager adsManager;
    public AdView adView;
    public NativeExpressAdView nativeExpressAdView;
    ImageView btn_super_left,btn_super_right,btn_fonc1,btn_fonc2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Horizontal RecyclerView
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(mLayoutManager);
        // Must run before the adapter is built on the next line, or the adapter would start with
        // an empty list.
        loadItems();
        adapter = new ModsAdapter(this, mods);
        recyclerView.setAdapter(adapter);
        // getSupportActionBar() is non-null only because setSupportActionBar ran above; hiding it
        // keeps the toolbar installed but out of view.
        getSupportActionBar().hide();

        // Ad Init
        adsManager = new AdsManager(this);
        adView = (AdView) findViewById(R.id.adView_home);
        adsManager.LoadAdsBannerWithInterstitial(adView);


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Only a share action is bound here; the list items get their behaviour from
              // ModsAdapter.
              Functions.Share(HomeActivity.this);
            }
        });
    }
    private void loadItems()
    {
        // The list order here is the display order. Each Mod takes a label, a drawable and a
        // boolean, and all five pass true.
        mods.add(new Mod("Hand Scan", R.drawable.hand, true));
        mods.add(new Mod("Fingerprint", R.drawable.fingerprint, true));
        mods.add(new Mod("Body Scan", R.drawable.output, true));
        mods.add(new Mod("Super Left hand", R.drawable.super_left, true));
        mods.add(new Mod("Super Right hand", R.drawable.super_right, true));
    }

}
