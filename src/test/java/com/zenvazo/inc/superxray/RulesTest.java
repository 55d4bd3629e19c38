/*
 * Robolectric tests for the rules the screens rest on: each home row opens its own mode screen and
 * turns the sound flag on, the random result spans exactly its bounds, the count-up timer ticks
 * whole seconds, and lifting the finger early resets the fingerprint scanner. The screens are
 * driven through the start, idle, touch and opened helpers borrowed from ScreensTest.
 */
package com.zenvazo.inc.superxray;

import static com.zenvazo.inc.superxray.ScreensTest.idle;
import static com.zenvazo.inc.superxray.ScreensTest.opened;
import static com.zenvazo.inc.superxray.ScreensTest.start;
import static com.zenvazo.inc.superxray.ScreensTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.zenvazo.inc.superxray.constant.SoundContstant;
import com.zenvazo.inc.superxray.utils.CountUpTimer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules and branches that the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @After
    public void silence() {
        // The player is static and shared, so a sound left playing here would break later tests
        // that assert it is null.
        SoundPlayer.stop();
    }

    @Test
    public void eachModeRowOpensItsOwnScreenWithItsSound() {
        // The array order must follow the adapter's row order, because the index is used both as
        // the row position and as the expected screen.
        Class<?>[] screens = {ScanHandActivity.class, FingerPrintActivity.class, ScanBodyActivity.class,
                SuperScannerLeft.class, SuperScannerRight.class};
        HomeActivity home = start(HomeActivity.class);
        for (int position = 0; position < screens.length; position++) {
            // The flag is cleared before each click, so the assertion can only pass if the click
            // itself set it.
            SoundContstant.isSound = false;
            ScreensTest.row(home, position).item.performClick();
            assertEquals(screens[position].getName(), opened(home));
            assertTrue(SoundContstant.isSound);
        }
    }

    @Test
    public void randomResultCoversItsBoundsAndNothingElse() {
        // Both start at the opposite extreme, so the first draw replaces each of them.
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        // The check is statistical: a bound goes unseen only if all 2000 draws avoid it. For 51
        // possible values that chance is (50/51)^2000, about 6e-18. Equal extremes also show that
        // no draw fell outside the bounds.
        for (int i = 0; i < 2000; i++) {
            int value = ScanResultActivity.random();
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        assertEquals(ScanResultActivity.RANDOM_MIN, min);
        assertEquals(ScanResultActivity.RANDOM_MAX, max);
    }

    @Test
    public void countUpTimerReportsElapsedWholeSeconds() {
        final List<Integer> seconds = new ArrayList<>();
        new CountUpTimer(3000) {
            public void onTick(int second) {
                seconds.add(second);
            }
        }.start();
        idle(3000);
        // A 3000 ms timer gives four ticks: 0 at start, then one for each whole second up to 3.
        assertEquals(Arrays.asList(0, 1, 2, 3), seconds);
    }

    @Test
    public void releasingTheFingerEarlyRestoresTheScanner() {
        // Gives every sound a 1000 ms length with no preparation delay, so the shadow player can
        // create and start it.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        FingerPrintActivity scan = start(FingerPrintActivity.class);
        touch(scan.scanner, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.scanning, shadowOf(scan.scanner.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, scan.rate.getVisibility());
        // 2000 ms falls well inside the countdown, so the finger is lifted mid-scan.
        idle(2000);
        touch(scan.scanner, MotionEvent.ACTION_UP);

        assertEquals(R.drawable.finger, shadowOf(scan.scanner.getDrawable()).getCreatedFromResId());
        assertEquals(scan.getString(R.string.hoold_finger), scan.tv_scan.getText().toString());
        assertEquals(scan.getResources().getColor(R.color.scan_normal), scan.tv_scan.getCurrentTextColor());
        assertEquals(View.INVISIBLE, scan.rate.getVisibility());
        // Lifting early must release the shared player and stop the vibration, not just reset the
        // visuals.
        assertNull(SoundPlayer.mediaPlayer);
        assertFalse(shadowOf((Vibrator) scan.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }
}
