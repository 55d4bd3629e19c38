/*
 * Turns CountDownTimer into a count-up timer. Each one-second tick reports the whole seconds
 * elapsed, and finishing reports the full duration in seconds to the subclass's onTick(int).
 */
package com.zenvazo.inc.superxray.utils;

import android.os.CountDownTimer;

public abstract class CountUpTimer extends CountDownTimer {
    private static final long INTERVAL_MS = 1000;
    private final long duration;

    protected CountUpTimer(long durationMs) {
        super(durationMs, INTERVAL_MS);
        this.duration = durationMs;
    }

    public abstract void onTick(int second);

    @Override
    public void onTick(long msUntilFinished) {
        // With a duration of 5000 and msUntilFinished of 3990, (5000 - 3990) / 1000 gives 1
        // second.
        int second = (int) ((duration - msUntilFinished) / 1000);
        onTick(second);
    }

    @Override
    public void onFinish() {
        // Ticks may not land exactly on the end, so finishing reports the full count, for example
        // 5000 ms gives 5.
        onTick((int) (duration / 1000));
    }
}
