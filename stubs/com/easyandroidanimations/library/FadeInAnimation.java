// Stand-in for the EasyAndroidAnimations fade-in, which no registry here serves, written on
// Android's own view animator.
package com.easyandroidanimations.library;

import android.view.View;

public class FadeInAnimation {
    private static final long DURATION = 500;
    private final View view;

    public FadeInAnimation(View view) {
        this.view = view;
    }

    /**
     * Takes the view from transparent to fully visible.
     */
    public void animate() {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION);
    }
}
