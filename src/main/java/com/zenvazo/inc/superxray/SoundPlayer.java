package com.zenvazo.inc.superxray;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * One looping sound for the whole app: a new play replaces the old one.
 */
public class SoundPlayer {
    /**
     * Null while nothing plays.
     */
    static MediaPlayer mediaPlayer;

    public static void play(Context context, int resId) {
        // Stopping first releases the previous player, so two sounds never overlap and no old
        // player is left running.
        stop();
        // create() answers null where the sound can't be played; then nothing plays.
        mediaPlayer = MediaPlayer.create(context, resId);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    public static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Clearing the field makes a second stop() do nothing, and lets callers read null as
            // silence.
            mediaPlayer = null;
        }
    }
}
