// Stand-in for the YouTube Player API: why a player failed to start.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
    /**
     * Only one value here; the real library enum has many others.
     */
    SERVICE_MISSING;

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        Intent fix = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.youtube"));
        return new AlertDialog.Builder(activity).setMessage(name()).setPositiveButton("Fix",
                (dialog, which) -> activity.startActivityForResult(fix, requestCode)).create();
    }
}
