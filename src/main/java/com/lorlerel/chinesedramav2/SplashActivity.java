/*
 * Shows a splash screen and then decides where the user goes next. When the activity is started
 * with a true "noti" extra and the network is available, it fetches the playlist named by the "id"
 * extra in the background and opens the list screen that matches the playlist's type. Otherwise it
 * waits SPLASH_DURATION and opens MainActivity, unless back was pressed first. An empty response
 * or any JSON error also falls back to MainActivity. Parsing writes Constant.playlist_id and
 * Constant.type as shared static state, which the later switch then reads.
 */
package com.lorlerel.chinesedramav2;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.example.item.ItemChannel;
import com.example.util.Constant;
import com.example.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds, so 1000 means MainActivity opens one second after the splash appears.
     */
    private static final int SPLASH_DURATION = 1000;
    /**
     * Set in onBackPressed and checked by the delayed runnable, so a user who leaves during the
     * splash does not get MainActivity launched behind them.
     */
    private boolean mIsBackButtonPressed;

    Boolean isNoti = false;
    String id = "";
    MyApplication App;
    ItemChannel itemChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        App = MyApplication.getInstance();

        isNoti = getIntent().getBooleanExtra("noti", false);

        // Both conditions must hold; a notification launch with no network takes the timed path to
        // MainActivity instead.
        if (isNoti && JsonUtils.isNetworkAvailable(SplashActivity.this)) {
            id = getIntent().getStringExtra("id");
            // The request URL is the base constant with the playlist id appended directly.
            new LoadPlaylist().execute(Constant.SINGLE_PLAYLIST_URL + id);
        } else {

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (!mIsBackButtonPressed) {
                        goToMainActivity();
                    }
                }

            }, SPLASH_DURATION);
        }
    }

    public void goToMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // finish() afterwards removes the splash, so back from MainActivity does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        mIsBackButtonPressed = true;
        super.onBackPressed();
    }

    private class LoadPlaylist extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            // Runs off the main thread; the string may be null or empty, and onPostExecute handles
            // both by going to MainActivity.
            return JsonUtils.getJSONString(urls[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null && result.length() != 0) {
                try {
                    JSONObject mainJson = new JSONObject(result);
                    JSONArray jsonArray = mainJson.getJSONArray("YOUTUBE_PLAYLIST");
                    JSONObject objJson;
                    // Each element overwrites Constant.playlist_id, Constant.type and itemChannel,
                    // so after the loop they hold the last playlist; with two entries, the second
                    // one decides the target screen.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        Constant.playlist_id = String.valueOf(objJson.getInt("pid"));

                        String cName = objJson.getString("playlist_name");
                        String cImage = objJson.getString("playlist_image");

                        Constant.type = objJson.getString("playlist_type");
                        String cStatus = objJson.getString("playlist_status");
                        String cPlayListId = objJson.getString("playlist_unique_id");

                        itemChannel = new ItemChannel(id, cName, "", cImage, Constant.type, cStatus, cPlayListId);
                    }

                    // An empty array leaves itemChannel unset, so throwing here sends control to
                    // the catch, which opens MainActivity.
                    if (jsonArray.length() == 0) {
                        throw new JSONException("No playlist " + id);
                    }
                    Intent intent;
                    // Youtube and Dailymotion pass the playlist_unique_id string, while FVideo and
                    // every other type pass the numeric pid.
                    switch (Constant.type) {
                        case "Youtube":
                            intent = new Intent(SplashActivity.this, PlayListActivity.class);
                            intent.putExtra("Id", itemChannel.getPlayListId());
                            break;
                        case "FVideo":
                            intent = new Intent(SplashActivity.this, FBListActivity.class);
                            intent.putExtra("Id", Constant.playlist_id);
                            break;
                        case "Dailymotion":
                            intent = new Intent(SplashActivity.this, DailyMotionListActivity.class);
                            intent.putExtra("Id", itemChannel.getPlayListId());
                            break;
                        default:
                            intent = new Intent(SplashActivity.this, FembedListActivity.class);
                            intent.putExtra("Id", Constant.playlist_id);
                    }
                    intent.putExtra("name", itemChannel.getName());
                    startActivity(intent);
                    finish();

                } catch (JSONException e) {
                    // Missing keys and malformed JSON also end up here.
                    goToMainActivity();
                    e.printStackTrace();
                }
            } else {
                goToMainActivity();
            }
            super.onPostExecute(result);
        }
    }
}
