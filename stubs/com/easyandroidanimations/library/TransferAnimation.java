// Stand-in for the EasyAndroidAnimations transfer, which no registry here serves, written on
// Android's own view animator.
package com.easyandroidanimations.library;

import android.view.View;

public class TransferAnimation {
    private static final long DURATION = 500;
    private final View view;
    private View destinationView;

    public TransferAnimation(View view) {
        this.view = view;
    }

    public TransferAnimation setDestinationView(View destinationView) {
        this.destinationView = destinationView;
        return this;
    }

    /**
     * Moves and scales the view onto the destination's place on screen, about its centre.
     */
    public void animate() {
        int[] from = new int[2];
        int[] to = new int[2];
        view.getLocationOnScreen(from);
        destinationView.getLocationOnScreen(to);
        float dx = to[0] + destinationView.getWidth() / 2f - (from[0] + view.getWidth() / 2f);
        float dy = to[1] + destinationView.getHeight() / 2f - (from[1] + view.getHeight() / 2f);
        view.animate()
                .translationXBy(dx)
                .translationYBy(dy)
                .scaleX((float) destinationView.getWidth() / view.getWidth())
                .scaleY((float) destinationView.getHeight() / view.getHeight())
                .setDuration(DURATION);
    }
}
