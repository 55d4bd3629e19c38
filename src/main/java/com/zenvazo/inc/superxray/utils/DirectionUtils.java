package com.zenvazo.inc.superxray.utils;

import android.app.Activity;
import android.content.Intent;

public class DirectionUtils {
    /**
     * Starts the intent with the given transition; finish closes the calling screen as well.
     */
    public static void changeActivity(Activity activity, int enterAnim, int exitAnim, boolean finish, Intent intent) {
        activity.startActivity(intent);
        // Must come right after startActivity: Android applies the transition to the start that
        // was just made.
        activity.overridePendingTransition(enterAnim, exitAnim);
        if (finish) {
            activity.finish();
        }
    }
}
