package com.zenvazo.inc.superxray.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanned picture; the layouts give it as the background.
 */
public class MyScanningView extends View {
    public MyScanningView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor. Without it, XML that names this view
     * fails to inflate.
     */
    public MyScanningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
