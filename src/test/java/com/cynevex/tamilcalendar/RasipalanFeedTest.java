/*
 * Checks how the reading screen loads a rasipalan post over HTTP. Each test points the system
 * property rasipalan.feed.url at a local HttpServer or at a port nothing listens on, builds
 * RasipalanActivity with a post id, then pumps the main looper until the views or a toast show the
 * reply. The server field and the property are shared state that stop() clears after each test.
 * The cases are a post that loads, no active network, a path the server lacks, status 500 and 503,
 * and a refused connection.
 */
package com.cynevex.tamilcalendar;

import static com.cynevex.tamilcalendar.CalendarTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import com.sun.net.httpserver.HttpServer;
import feed.RasipalanFeedServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A rasipalan reading from the feed, here the stand-in in stubs/feed. */
@RunWith(RobolectricTestRunner.class)
public class RasipalanFeedTest {
    private HttpServer server;
    private Activity reading;

    /**
     * Runs after every test. stop(0) closes the server without waiting for open exchanges, and
     * clearing the property keeps the next test from reading a stale URL.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("rasipalan.feed.url");
    }

    private static void feedAt(String url) {
        System.setProperty("rasipalan.feed.url", url);
    }

    /**
     * getPort() gives the real port that binding to port 0 picked. The trailing slash lets a path
     * such as missing/ be appended.
     */
    private static String address(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Retrofit answers on the main looper: let it run until done, for at most five seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of a 50 ms sleep, about five seconds. The sleep lets the network
        // thread answer, and idle() runs whatever it posted. If done never turns true, the loop
        // just ends and the caller's assertion fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String toastOfReading() throws InterruptedException {
        // Clears earlier toasts so one from a previous call in the same test can't end the wait at
        // once.
        ShadowToast.reset();
        // Kept in the field so a test can inspect the progress bar after the toast.
        reading = Robolectric.buildActivity(RasipalanActivity.class, new Intent().putExtra("id", 28898)).setup().get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A server that answers every request with this status code. */
    private HttpServer answering(int code) throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void aSignTappedOnAGridShowsItsPostFromTheFeed() throws Exception {
        server = RasipalanFeedServer.start(0, Path.of("stubs/feed/posts.tsv"));
        feedAt(address(server));
        Intent tapped = MenuTest.tapCell(WeeklyRasipalanActivity.class, 3);
        Activity reading = Robolectric.buildActivity(RasipalanActivity.class, tapped).setup().get();
        // The date text stays empty until the reply has been bound, so it marks the end of
        // loading.
        await(() -> !text(reading, R.id.rasidate).isEmpty());
        assertEquals("வார ராசிபலன் - கடகம்", ((Toolbar) reading.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("14-12-2026 முதல் 20-12-2026 வரை", text(reading, R.id.rasidate));
        assertEquals("வார ராசிபலன் - கடகம் ராசி அன்பர்களுக்கு: முயற்சிகள் கைகூடும், குடும்பத்தில் மகிழ்ச்சி நிலவும்.",
                text(reading, R.id.rasicontent));
        assertEquals(View.GONE, reading.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void noActiveNetworkShowsTheErrorView() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity shows its error view straight away, so no server or
        // waiting is needed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity reading = Robolectric.buildActivity(RasipalanActivity.class, new Intent().putExtra("id", 28898)).setup().get();
        assertEquals("இணைய இணைப்பை சரி பார்க்கவும்", text(reading, R.id.empty_view));
        assertEquals(View.VISIBLE, reading.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, reading.findViewById(R.id.empty_imageview).getVisibility());
        assertEquals(View.INVISIBLE, reading.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void errorCodesAndAFailedConnectionShowTheirToasts() throws Exception {
        server = RasipalanFeedServer.start(0, Path.of("stubs/feed/posts.tsv"));
        // The server holds nothing under missing/, so the request fails with Not Found.
        feedAt(address(server) + "missing/");
        assertEquals("Not Found", toastOfReading());
        // Each server is stopped before answering() puts a new one into the field, so none is left
        // running.
        server.stop(0);

        feedAt(address(answering(500)));
        assertEquals("Server Busy", toastOfReading());
        server.stop(0);

        feedAt(address(answering(503)));
        assertEquals("Unknown Error", toastOfReading());
        server.stop(0);
        // Set to null so stop() doesn't stop the last server a second time.
        server = null;

        int closedPort;
        // The socket closes at the end of the try block, so nothing listens on that port and the
        // connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        feedAt("http://127.0.0.1:" + closedPort + "/");
        assertEquals("Network Issue", toastOfReading());
        assertEquals(View.GONE, reading.findViewById(R.id.progressbar).getVisibility());
    }
}
