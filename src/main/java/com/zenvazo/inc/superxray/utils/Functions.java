/*
 * Helpers the screens call: one loads a font from the app's assets onto a text view, and the
 * others start something outside the current screen, namely a share chooser, a store page or an
 * about dialog. They share no state, and each builds its own intent or dialog from the activity it
 * is given.
 */
package com.zenvazo.inc.superxray.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zenvazo.inc.superxray.R;

public class Functions {
    /**
     * Fonts live in assets/fonts as NAME.ttf.
     */
    public static void setFontName(Context context, TextView textView, String fontName) {
        // The asset path is built from the bare name, so "Roboto" reads fonts/Roboto.ttf.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName + ".ttf"));
    }

    public static void Share(Activity activity) {
        Intent mIntent = new Intent(Intent.ACTION_SEND);
        mIntent.setType("text/plain");
        // The link is added after the share text and a space, and it ends with the running
        // package's id, so the tests expect it to end in id=com.zenvazo.inc.superxray.
        mIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(mIntent, activity.getString(R.string.share_title)));
    }

    public static void Rate(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void About(Activity activity) {
        // A positive button with a null listener only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
