/*
 * Runs a simulated fingerprint scan. While a finger stays on the scanner image, the screen swaps
 * in a scanning picture, plays a sound, vibrates and counts down six seconds; lifting the finger
 * restores the idle state and cancels the countdown. If the countdown finishes, ShowResults uses
 * the shared Handler to show a progress dialog and then replace the scanner panel with the success
 * panel, whose button opens ScanResultActivity. Because the touch listener, scan_timer and the
 * Handler all work on the same views, onDestroy cancels the timer, pending posts, vibration and
 * sound.
 */
package com.zenvazo.inc.superxray;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvazo.inc.superxray.ads.AdsManager;
import com.zenvazo.inc.superxray.utils.CountUpTimer;
import com.zenvazo.inc.superxray.utils.DirectionUtils;
import com.google.android.gms.ads.AdView;

import pl.droidsonroids.gif.GifImageView;

public class FingerPrintActivity extends AppCompatActivity {
    private AdsManager adsManager;
    public GifImageView scanner, rate;
    public TextView tv_scan,tv_scan_counter;
    public Vibrator vb;
    public RelativeLayout scanner_container,success_container;
    public Button results_btn;
    /**
     * Static, so it keeps the last second value written by time_counter's onTick across instances
     * of this screen.
     */
    public static int counted=0;
    private AdView mAdView;
    public ProgressDialog dlg;
    /**
     * Null until the first press; CountScanner replaces it on each press, and onDestroy checks for
     * null before cancelling.
     */
    private CountDownTimer scan_timer;
    /**
     * A single Handler carries both delayed posts from ShowResults, so onDestroy can drop them
     * with one removeCallbacksAndMessages(null) call.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full Screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_finger_print);

        // Ad Code
        adsManager = new AdsManager(this);
        mAdView = (AdView) findViewById(R.id.adView_test);
        adsManager.LoadAdsBannerWithInterstitial(mAdView);

        // Inititallize
        tv_scan = (TextView) findViewById(R.id.scan_tv);
        tv_scan_counter = (TextView) findViewById(R.id.scan_counter_tv);
        // ImageView
        scanner = (GifImageView) findViewById(R.id.scanner);
        rate = (GifImageView) findViewById(R.id.rate);
        //RelativeLayout
        scanner_container = (RelativeLayout) findViewById(R.id.scannerContainer);
        success_container = (RelativeLayout) findViewById(R.id.successContainer);
        //Buttons
        results_btn = (Button) findViewById(R.id.show_btn);
        // View Setting
        ViewShower(scanner_container);
        // Only the scanner panel starts visible. INVISIBLE keeps each view's layout space, so
        // nothing shifts when these views appear later.
        ViewHider(success_container);
        ViewHider(tv_scan_counter);
        ViewHider(rate);
        //Animations
        Animation mAnimation = new AlphaAnimation(0,1);
        // The alpha goes from 0 to 1 in 300 ms and then reverses without end, so the prompt blinks
        // on a 600 ms cycle after a 20 ms start offset.
        mAnimation.setDuration(300);
        mAnimation.setStartOffset(20);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
        tv_scan.startAnimation(mAnimation);
        //Vibrator
        vb = (Vibrator) getSystemService(FingerPrintActivity.this.VIBRATOR_SERVICE);
        // Returning true consumes the gesture from ACTION_DOWN, so this listener also receives the
        // matching ACTION_UP that ends the scan.
        scanner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        // Each press restarts the six-second countdown; releasing early cancels it.
                        time_counter.start();
                        CountScanner();
                        scanner.setImageResource(R.drawable.scanning);
                        SoundPlayer.play(getApplicationContext(), R.raw.rate);
                        ViewShower(rate);
                        tv_scan.setText("Scanning...");
                        tv_scan.setTextColor(getResources().getColor(R.color.scanning_clr));
                        // With repeat index 0 the pattern loops from its start: no delay, then
                        // 1000 ms of vibration, then 0 ms off, again and again until vb.cancel()
                        // on release or on finish.
                        long[] pattern = {0,1000,0};
                        vb.vibrate(pattern, 0);
                        break;
                    case MotionEvent.ACTION_UP:
                        scanner.setImageResource(R.drawable.finger);
                        tv_scan.setText(getResources().getString(R.string.hoold_finger));
                        ViewHider(rate);
                        SoundPlayer.stop();
                        tv_scan.setTextColor(getResources().getColor(R.color.scan_normal));
                        vb.cancel();
                        // Release stops the count-up timer and the countdown from CountScanner.
                        time_counter.cancel();
                        scan_timer.cancel();
                        ViewHider(tv_scan_counter);
                        if(counted >= 5){
                        }
                        break;
                }
                return true;
            }
        });


        scanner.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                scanner.setImageResource(R.drawable.scanning);
                return false;
            }
        });

        // Results Button
        results_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent2 = new Intent(FingerPrintActivity.this, ScanResultActivity.class);
                DirectionUtils.changeActivity(FingerPrintActivity.this, R.anim.slide_in_from_right, R.anim.slide_out_to_left, false, mIntent2);
                adsManager.ShowInterstitial();
            }
        });
    }

    // View Hider
    private void ViewHider(View view)
    {
        view.setVisibility(View.INVISIBLE);
    }

    // View Shower
    private void ViewShower(View view)
    {
        view.setVisibility(View.VISIBLE);
    }

    // Scan Finished
    private void ScanFinished(){
    }

    @Override
    public void onBackPressed() {
        // Requests an interstitial and then finishes this activity, instead of falling through to
        // the default back handling.
        adsManager.ShowInterstitial();
        finish();
    }

    // Nothing of a scan in progress outlives the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer only exists after the first press, so the null check covers a screen closed
        // before any touch.
        if (scan_timer != null) scan_timer.cancel();
        handler.removeCallbacksAndMessages(null);
        vb.cancel();
        SoundPlayer.stop();
    }

    /**
     * Cancels any earlier countdown first, so at most one 6000 ms timer with 1000 ms ticks runs at
     * a time.
     */
    public void CountScanner(){

        if (scan_timer != null) scan_timer.cancel();
        scan_timer = new CountDownTimer(6000, 1000) {

            public void onTick(long millisUntilFinished) {
                ViewShower(tv_scan_counter);
                // Integer division truncates the remaining time: 4999 ms left reads as "4
                // Seconds".
                tv_scan_counter.setText("Scan remaining: " + millisUntilFinished / 1000 + " Seconds");
            }

            // Runs only if the finger stayed down for the whole six seconds, because ACTION_UP
            // cancels the timer before this point.
            public void onFinish() {
                ViewHider(tv_scan_counter);
                vb.cancel();
                SoundPlayer.stop();
                ViewHider(rate);
                ShowResults();

            }
        }.start();

    }

    /// Count Up Timer
    CountUpTimer time_counter = new CountUpTimer(30000) {
        public void onTick(int second) {
            tv_scan = (TextView)findViewById(R.id.scan_tv);
            counted = second;
        }
    };
    // Scan Results
    public void ShowResults(){

        // Handler Data
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dlg = new ProgressDialog(FingerPrintActivity.this);
                // Non-cancelable, so back or an outside touch cannot close it before the 1500 ms
                // post does.
                dlg.setCancelable(false);
                dlg.setMessage(getResources().getString(R.string.calc));
                dlg.show();

            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_scan.setText(getResources().getString(R.string.click_str));
                dlg.dismiss();
                ViewHider(scanner_container);
                ViewShower(success_container);
            }
        }, 1500);
    }
}
