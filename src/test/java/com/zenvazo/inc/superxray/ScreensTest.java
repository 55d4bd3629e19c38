/*
 * Robolectric tests that drive each screen through its real lifecycle and check what the user
 * would see: the splash animation, navigation, the share and rate intents, the sweep scanners'
 * sound, and the fingerprint countdown through to its result. Before each test every sound is made
 * playable and the sound flag is turned on. After each test the shared player is stopped. The
 * static helpers for starting screens, advancing time, reading started intents, fetching list rows
 * and sending touches are reused by RulesTest.
 */
package com.zenvazo.inc.superxray;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.zenvazo.inc.superxray.adapter.ModsAdapter;
import com.zenvazo.inc.superxray.constant.SoundContstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * What each screen does, each screen started as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void letSoundPlay() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Screens that check this flag therefore play sound unless a test turns it off.
        SoundContstant.isSound = true;
    }

    @After
    public void silence() {
        SoundPlayer.stop();
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup() runs the activity through create, start, resume and becoming visible, as a
        // launch would.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void idle(long ms) {
        // Runs the main-looper tasks that fall due within ms. This is how timers, delays and
        // animations advance in these tests.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String opened(Activity from) {
        // The shadow hands each started intent out once, so consecutive calls read consecutive
        // starts. A call with no start pending has no intent to read.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static ModsAdapter.ViewHolder row(HomeActivity home, int position) {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Scrolling to the row and letting layout run puts the row on screen; otherwise the holder
        // lookup can return null for it.
        list.scrollToPosition(position);
        idle(100);
        return (ModsAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    static void touch(View view, int action) {
        // A single event at (10,10) inside the view, stamped with the current uptime so the view's
        // handler sees the present clock.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, 10, 0));
    }

    @Test
    public void splashMovesNameAndLogoThenStartOpensEntryScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity splash = start(MainActivity.class);
        assertEquals(View.GONE, splash.rlvEnterBtnContainer.getVisibility());

        // Five seconds is long enough, by this test, for the enter button to fade in fully and the
        // logo to reach its target.
        idle(5000);
        assertEquals(View.VISIBLE, splash.rlvEnterBtnContainer.getVisibility());
        assertEquals(1f, splash.rlvEnterBtnContainer.getAlpha(), 0f);
        int[] logo = new int[2], target = new int[2];
        splash.rlvLogoContainer.getLocationOnScreen(logo);
        splash.rlvLogoTarget.getLocationOnScreen(target);
        // The logo must end exactly on the target's on-screen position after its move.
        assertEquals(target[0], logo[0]);
        assertEquals(target[1], logo[1]);

        splash.btn_enter.performClick();
        assertEquals(GenderActivity.class.getName(), opened(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void entryScreenMenuRateAndBack() {
        GenderActivity entry = start(GenderActivity.class);
        entry.btn_menu.performClick();
        assertEquals(HomeActivity.class.getName(), opened(entry));
        // Opening the menu keeps this screen in the back stack.
        assertFalse(entry.isFinishing());

        entry.btn_rate.performClick();
        Intent rate = shadowOf(entry).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.zenvazo.inc.superxray", rate.getDataString());

        // Back on the entry screen asks through a dialog instead of closing it.
        entry.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(entry.isFinishing());
    }

    @Test
    public void homeListsFiveModesAndShares() {
        HomeActivity home = start(HomeActivity.class);
        assertFalse(home.getSupportActionBar().isShowing());
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("Hand Scan", row(home, 0).modTitle.getText().toString());

        home.findViewById(R.id.fab).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The chooser wraps the send intent, so the text is read from its EXTRA_INTENT.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.zenvazo.inc.superxray"));
    }

    @Test
    public void rowSwitchSetsItsModeSoundThatTheClickCarriesOn() {
        HomeActivity home = start(HomeActivity.class);
        ModsAdapter.ViewHolder fingerprint = row(home, 1);
        // The row's switch decides the sound flag for its mode, and the click then opens the
        // screen with the flag still off.
        fingerprint.modSound.setChecked(false);
        fingerprint.item.performClick();
        assertEquals(FingerPrintActivity.class.getName(), opened(home));
        assertFalse(SoundContstant.isSound);
    }

    @Test
    public void sweepScannersSweepAndPlayOnlyWithTheFlagUntilLeft() {
        Object[][] screens = {
                {ScanHandActivity.class, R.id.img_scan_hand},
                {ScanBodyActivity.class, R.id.img_scan},
                {SuperScannerLeft.class, R.id.img_scan_super_left},
                {SuperScannerRight.class, R.id.img_scan_super_right}};
        for (Object[] screen : screens) {
            // Each sweep screen is run once with sound on and once with it off, because the sound
            // must follow the flag.
            for (boolean sound : new boolean[]{true, false}) {
                SoundContstant.isSound = sound;
                @SuppressWarnings("unchecked")
                ActivityController<Activity> scanner = Robolectric.buildActivity((Class<Activity>) screen[0]).setup();
                ImageView bar = scanner.get().findViewById((Integer) screen[1]);
                assertEquals(View.VISIBLE, bar.getVisibility());
                assertNotNull(bar.getAnimation());
                // The sound counts as playing only if a player exists, loops and is running.
                assertEquals(sound, SoundPlayer.mediaPlayer != null && SoundPlayer.mediaPlayer.isLooping()
                        && SoundPlayer.mediaPlayer.isPlaying());
                // Destroying the screen must release the shared player, or the sound would outlive
                // the screen.
                scanner.destroy();
                assertNull(SoundPlayer.mediaPlayer);
            }
        }
    }

    @Test
    public void fingerprintHeldForTheCountdownEndsInResult() {
        FingerPrintActivity scan = start(FingerPrintActivity.class);
        Vibrator vibrator = (Vibrator) scan.getSystemService(Context.VIBRATOR_SERVICE);
        touch(scan.scanner, MotionEvent.ACTION_DOWN);
        assertEquals("Scanning...", scan.tv_scan.getText().toString());
        assertEquals(scan.getResources().getColor(R.color.scanning_clr), scan.tv_scan.getCurrentTextColor());
        assertTrue(SoundPlayer.mediaPlayer.isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());
        idle(1500);
        // At 1500 ms one whole second has passed, and the counter then shows 4 seconds left.
        assertEquals("Scan remaining: 4 Seconds", scan.tv_scan_counter.getText().toString());

        // By now 7200 ms have passed in total, and the scan has ended with a dialog showing and
        // the sound and vibration stopped.
        idle(5700);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(SoundPlayer.mediaPlayer);
        assertFalse(shadowOf(vibrator).isVibrating());
        // Half a second later the dialog is gone and the success panel has replaced the scanner.
        idle(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, scan.success_container.getVisibility());
        assertEquals(View.INVISIBLE, scan.scanner_container.getVisibility());

        scan.results_btn.performClick();
        assertEquals(ScanResultActivity.class.getName(), opened(scan));
        scan.onBackPressed();
        assertTrue(scan.isFinishing());
    }

    @Test
    public void fingerprintLeftMidScanOrPressedTwiceLeavesNoDialogBehind() {
        ActivityController<FingerPrintActivity> left = Robolectric.buildActivity(FingerPrintActivity.class).setup();
        touch(left.get().scanner, MotionEvent.ACTION_DOWN);
        left.get().onBackPressed();
        // Tearing the screen down mid-scan must cancel its pending countdown; the eight-second
        // idle would otherwise let it open a dialog on a dead screen.
        left.pause().stop().destroy();
        idle(8000);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertNull(SoundPlayer.mediaPlayer);
        assertFalse(shadowOf((Vibrator) left.get().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        FingerPrintActivity scan = start(FingerPrintActivity.class);
        touch(scan.scanner, MotionEvent.ACTION_DOWN);
        idle(200);
        // A second press 200 ms into a scan must not leave a dialog showing once everything has
        // run out.
        touch(scan.scanner, MotionEvent.ACTION_DOWN);
        idle(8000);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
    }

    @Test
    public void resultShowsAValueAndAgainScansAgain() {
        ScanResultActivity result = start(ScanResultActivity.class);
        int value = Integer.parseInt(result.result_value.getText().toString());
        // The value shown must lie in 70 to 120 inclusive.
        assertTrue(value >= 70 && value <= 120);
        result.again_btn.performClick();
        assertEquals(FingerPrintActivity.class.getName(), opened(result));
    }
}
