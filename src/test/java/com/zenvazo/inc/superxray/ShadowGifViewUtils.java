package com.zenvazo.inc.superxray;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host set-up, not app code: android-gif-drawable decodes with native code that no host JVM
 * loads. Answering "not a GIF" here gives the library's own fallback to a plain ImageView.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        // isSrc is ignored: src and background resources both take the fallback.
        return false;
    }
}
