/*
 * Plays a YouTube playlist starting at a chosen video. onCreate reads the "PId" and "position"
 * extras and initializes the YouTubePlayerView with the API key from resources, passing itself as
 * the listener. onInitializationSuccess then loads the playlist at that index.
 * getYouTubePlayerProvider returns the same view for the base class's failure recovery.
 */
package com.lorlerel.chinesedramav2;

import android.os.Bundle;
import android.view.Window;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YtPlayActivity extends YouTubeFailureRecoveryActivity {

    YouTubePlayer player;
    private String PId;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yt_play);

        final Bundle extras = getIntent().getExtras();
        PId = extras.getString("PId");
        // Bundle.getInt returns 0 when the extra is absent, so playback then starts at the first
        // video.
        position = extras.getInt("position");

        YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);

        youTubeView.initialize(getString(R.string.youtube_api_key), this);
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored player resumes its earlier state, so the playlist is loaded only on a fresh
        // start.
        if (!wasRestored) {
            this.player = youTubePlayer;
            // start the playlist at the selected video, from its beginning
            player.loadPlaylist(PId, position, 0);
        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return findViewById(R.id.youtube_view);
    }
}
