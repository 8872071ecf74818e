/*
 * Static helpers the Robolectric tests share to get past the splash check. config fills
 * SplashActivity's public static fields as a config response would, with every gate closed and the
 * step images pointing at a loopback HTTP server. The other helpers give gate tokens, wait for
 * background work and start whatever screen the last one started. The server is started once per
 * JVM and reused by later calls.
 */
package live.nettvapp.tips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import decoder.StringDecoder;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;

/**
 * Puts tests behind the splash screen's integrity check: they fill SplashActivity's config as its
 * response callback would, and serve step images from this machine.
 */
public final class TestSupport {

    private static HttpServer server;

    /** Base URL of a server on 127.0.0.1 that answers every path with a small PNG. */
    public static synchronized String imageServer() throws Exception {
        // The server starts lazily, once; synchronized keeps two callers from starting two
        // servers.
        if (server == null) {
            // A blank 8x8 PNG is enough for Glide to decode; it is encoded once and served for
            // every path.
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            byte[] body = png.toByteArray();
            // Port 0 lets the system pick a free port, which is read back below to build the URL.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                // Sending the exact length before the body makes the response a fixed-length one
                // instead of chunked.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The token that opens a gate compared with StringDecoder.decode(id). */
    public static String gate(long id) {
        // Returns the same text the app gets for that id, so comparing with it opens the gate.
        return StringDecoder.decode(id);
    }

    /** A config with every id set and every gate closed. */
    public static void config() throws Exception {
        SplashActivity.bannerPlacementId = "banner-placement";
        SplashActivity.nativePlacementId = "native-placement";
        SplashActivity.interstitialPlacementId = "interstitial-placement";
        SplashActivity.bannerAdType = "closed";
        SplashActivity.rectangleAdType = "closed";
        SplashActivity.adMode = "closed";
        SplashActivity.appRecordId = "app-record";
        SplashActivity.rectangleAdId = "rectangle-unit";
        SplashActivity.playAdId = "play-unit";
        SplashActivity.getAdId = "get-unit";
        SplashActivity.privacyUrl = "rewarded-unit";
        SplashActivity.appId = "pub-1";
        SplashActivity.adClickUrl = "https://offer.example/";
        SplashActivity.gettextLabel = "Get it";
        String images = imageServer();
        // Each step owns three consecutive fields; for example, step 2 sets config4 to its title,
        // config5 to its description and config6 to its image URL, so steps 1 to 9 fill config1
        // through config27.
        for (int step = 1; step <= 9; step++) {
            // getField reaches only public fields and throws NoSuchFieldException if one is
            // missing, which config declares.
            SplashActivity.class.getField("config" + (step * 3 - 2)).set(null, "Title " + step);
            SplashActivity.class.getField("config" + (step * 3 - 1)).set(null, "Description " + step);
            SplashActivity.class.getField("config" + (step * 3)).set(null, images + "step" + step + ".png");
        }
        // config28 is one more gate, closed like the others.
        SplashActivity.config28 = "closed";
    }

    /** Runs the main looper, letting background work (Glide, AsyncTask) finish, until done. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idling plus a 10 ms sleep, about five seconds of sleep in all,
        // give background threads time to post their results.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more, so a result that arrived in the last round still
        // counts.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Starts the activity that the given one started last. */
    public static Activity startNext(Activity from) throws ClassNotFoundException {
        // This takes the intent off the shadow's queue, so a second call on the same activity sees
        // the next one; with no started activity, next is null and the line below throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume with the started intent, as a real launch would.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private TestSupport() {
    }
}
