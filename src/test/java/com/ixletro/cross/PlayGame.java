/*
 * Order matters here: the promo URL property and any saved data.dat must be in place before
 * setup() creates the activity. The loop then pumps the main looper, which is what runs work
 * posted to it, such as the start of the window thread, until the game ends.
 */
package com.ixletro.cross;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.libgdx.LibGDX;

import com.ixletro.cross.promo.PromoServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the host's part for the game under Robolectric. It builds the activity main and
 * keeps its main looper turning, with the clock advancing, until the game window closes or
 * -Dseconds=N have passed. The promo server's stand-in answers the ad timings (-Dpromo.tNormal and
 * the like set them). The app's files (data.dat) are kept in target/play between runs, as on a
 * device. Run it as README.md says; `mvn test` alone does not pick it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        // This is a wall-clock deadline: with no -Dseconds it lies 600 s ahead (600,000 ms after
        // now), and -Dseconds=30 puts it 30,000 ms ahead.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("seconds", 600);
        // The port that PromoServer.start() returns becomes part of a loopback URL, set before the
        // activity is built so that it is already there when the app starts.
        System.setProperty("cross.promo.url", "http://127.0.0.1:" + PromoServer.start());
        Path kept = Paths.get("target/play/data.dat");
        Path data = RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("data.dat");
        // Without REPLACE_EXISTING this copy throws FileAlreadyExistsException if data.dat already
        // exists in Robolectric's files directory.
        if (Files.exists(kept))
            Files.copy(kept, data);
        Robolectric.buildActivity(main.class).setup();
        // windowClosed is set by the window thread when it ends, so closing the window ends the
        // run before the deadline.
        while (!LibGDX.windowClosed && System.currentTimeMillis() < end)
            turn(10);
        // A file is kept only if the app wrote one, and createDirectories makes target/play when
        // it does not exist yet.
        if (Files.exists(data)) {
            Files.createDirectories(kept.getParent());
            Files.copy(data, kept, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Runs the main looper's due messages and lets ms milliseconds pass. */
    static void turn(long ms) throws InterruptedException {
        // idleFor moves Robolectric's looper clock and runs the messages due within it, while the
        // sleep lets the same time pass for real, so posted delays and the window thread's
        // rendering stay roughly in step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(ms);
    }
}
