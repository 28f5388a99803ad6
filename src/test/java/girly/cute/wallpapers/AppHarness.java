package girly.cute.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.gallery.ads.AdManager;
import app.gallery.databinding.HomeBindingImpl;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import dp.zone.generic.screens.ItemDetails;
import dp.zone.generic.screens.MainActivity;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: the data server on this machine at BaseUrl, serving stubs/server (a test may
 * answer a path with another body or status), and a main thread that runs as a device's does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    public HttpServer server;
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    public final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    public final List<String> requested = new CopyOnWriteArrayList<>();

    /** Retrofit hands its callbacks to the main thread only where it sees Android's VM. */
    public static void runRetrofitAsOnDevice() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, AppHarness.class.getClassLoader());
        System.setProperty("java.vm.name", vm);
    }

    @Before
    public void startServer() throws Exception {
        runRetrofitAsOnDevice();
        MainActivity.wallpapers.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requested.add(path);
            Path file = Paths.get("stubs/server" + path);
            byte[] body = bodies.containsKey(path) ? bodies.get(path).getBytes()
                    : Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(statuses.getOrDefault(path, body.length > 0 ? 200 : 404), body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        AdManager.instance = null;
        Glide.tearDown();
    }

    /** Runs the main looper until the condition holds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Launches the home screen and waits for the wallpaper answer. */
    public static MainActivity home() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> ((HomeBindingImpl) activity.binding).progress.getVisibility() == View.GONE);
        return activity;
    }

    /** Opens the details screen at pos, and lets the pager move there. */
    public static ItemDetails details(int pos) {
        ItemDetails activity = Robolectric.buildActivity(ItemDetails.class, new Intent().putExtra("POS", pos)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return activity;
    }
}
