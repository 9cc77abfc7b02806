// Stand-in for the YouTube Player API: the members this app calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadPlaylist(String playlistId, int startIndex, int timeMillis);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
