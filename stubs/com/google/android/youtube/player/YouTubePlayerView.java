// Stand-in for the YouTube player view: its player only logs what it would play.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Succeeds at once; the key goes unchecked.
        listener.onInitializationSuccess(this, (playlistId, startIndex, timeMillis) ->
                Log.i("YouTubePlayer", "loadPlaylist " + playlistId + " " + startIndex + " " + timeMillis), false);
    }
}
