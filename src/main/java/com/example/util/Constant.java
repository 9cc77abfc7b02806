/*
 * Holds the base playlist URL plus two public mutable static fields that any code can read or set.
 */
package com.example.util;

public class Constant {

    public static final String SINGLE_PLAYLIST_URL = "http://localhost:8089/playlist/";

    public static String playlist_id;
    public static String type;
}
