/*
 * Robolectric tests of the splash screen's delayed launch, its routing of notification playlist
 * ids to list screens, and playlist playback from a given position. The notification tests start
 * the local playlist server first, because which screen opens depends on the playlist type that
 * the server returns. The helper waits for background work on AsyncTask's serial executor and then
 * drains the main looper before reading the started activity.
 */
package com.lorlerel.chinesedramav2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import server.PlaylistServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launchOpensMainScreenAfterOneSecondUnlessBackIsPressed() {
        // A first splash is set up and backed out of before the one under test.
        Robolectric.setupActivity(SplashActivity.class).onBackPressed();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // This advances the fake main-looper clock by one second, so the delayed launch runs
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        // A second read finds nothing, so the delayed launch started exactly one activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void notificationOpensThePlaylistsListScreen() throws Exception {
        var server = PlaylistServer.start();
        try {
            // The server gives pid 1 the type Youtube, so it opens the playlist screen with unique
            // id PLyt1 and the playlist name as extras.
            Intent youtube = openFromNotification("1", PlayListActivity.class);
            assertEquals("PLyt1", youtube.getStringExtra("Id"));
            assertEquals("Youtube drama", youtube.getStringExtra("name"));
            // Pid 2 has type FVideo; its extra Id is the pid itself, not its unique id.
            assertEquals("2", openFromNotification("2", FBListActivity.class).getStringExtra("Id"));
            // No playlist has pid 99, so the server returns an empty list and the splash falls
            // back to MainActivity.
            openFromNotification("99", MainActivity.class);
        } finally {
            // stop(0) closes the server at once, freeing its port for the next test.
            server.stop(0);
        }
    }

    private Intent openFromNotification(String id, Class<?> opened) throws Exception {
        Intent noti = new Intent().putExtra("noti", true).putExtra("id", id);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, noti).setup().get();
        CountDownLatch downloaded = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one at a time in order, so this countdown fires only after
        // tasks queued earlier have finished.
        AsyncTask.SERIAL_EXECUTOR.execute(downloaded::countDown);
        downloaded.await();
        // This runs the work that the background task posted to the main thread, which is where
        // the next activity is started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(opened.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void playsPlaylistFromPosition() {
        Intent start = new Intent().putExtra("PId", "PLyt1").putExtra("position", 3);
        Robolectric.buildActivity(YtPlayActivity.class, start).setup().get();
        // The player stub logs its call; the expected line reads playlist PLyt1, index 3, 0 ms.
        assertEquals("loadPlaylist PLyt1 3 0", ShadowLog.getLogsForTag("YouTubePlayer").get(0).msg);
    }
}
