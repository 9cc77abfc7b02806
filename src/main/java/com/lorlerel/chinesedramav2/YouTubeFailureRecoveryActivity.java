/*
 * Base class for YouTube player screens. When initialization fails, it shows the library's error
 * dialog, tagged with request code 1. When any activity started with that code returns, it
 * initializes the subclass's provider again with the key from resources. Subclasses supply the
 * provider and handle onInitializationSuccess.
 */
package com.lorlerel.chinesedramav2;

import android.content.Intent;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

// Shows why the player failed, and starts it again when the user comes back.
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * The same code tags the error dialog's request and is matched in onActivityResult; the two
     * must stay equal.
     */
    private static final int RECOVERY_REQUEST = 1;

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RECOVERY_REQUEST) {
            // resultCode is not checked, so the retry runs however the user left the recovery
            // screen.
            getYouTubePlayerProvider().initialize(getString(R.string.youtube_api_key), this);
        }
    }

    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
