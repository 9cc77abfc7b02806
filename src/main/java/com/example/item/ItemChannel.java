/*
 * Holds one playlist channel entry. The constructor takes seven values but keeps only the name and
 * the playlist id; the other five are dropped.
 */
package com.example.item;

public class ItemChannel {

    private final String name;
    private final String playListId;

    public ItemChannel(String id, String name, String videoId, String image, String type, String status, String playListId) {
        this.name = name;
        this.playListId = playListId;
    }

    public String getName() {
        return name;
    }

    public String getPlayListId() {
        return playListId;
    }
}
