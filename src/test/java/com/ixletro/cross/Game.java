/*
 * Launches the main activity once per test process and drives it as a player would. start boots
 * the game with local promo settings and records whether the splash appeared and how long the menu
 * took. waitFor, onWindow, tap and drag all keep the main looper turning through PlayGame.turn, so
 * timers and frames advance while they wait, and input is sent on the window's thread between
 * frames through Gdx.app.postRunnable.
 */
package com.ixletro.cross;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.ixletro.cross.promo.PromoServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The game, started once for every test (one sandbox, one window), driven as a player would: touches
 * into the window's input, the main looper turning while time passes.
 */
final class Game {
    /**
     * Static, so the game survives from one test to the next; null means it has not been started
     * yet.
     */
    static ActivityController<main> controller;
    static boolean splashSeen;
    static long menuAfterMs;

    /** Starts the game the first time, with the promo stand-in answering 0, 0, 0. */
    static void start() throws Exception {
        if (controller == null) {
            // Set before the activity is built; the promo address points at a PromoServer on this
            // machine.
            System.setProperty("promo.tPrimeraVez", "0");
            System.setProperty("promo.tInicio", "0");
            System.setProperty("promo.tNormal", "0");
            System.setProperty("cross.promo.url", "http://127.0.0.1:" + PromoServer.start());
            if (Boolean.getBoolean("log")) org.robolectric.shadows.ShadowLog.stream = System.out;
            long t0 = System.currentTimeMillis();
            controller = Robolectric.buildActivity(main.class).setup();
            // The splash must become the current scene within 10 s and loading must then finish;
            // the measured time covers both.
            waitFor(() -> main.mostCurrent._controlgui._estado.equals("splash"), 10);
            splashSeen = true;
            waitFor(() -> main._cargado, 10);
            menuAfterMs = System.currentTimeMillis() - t0;
        }
        // Later calls only wait for loading, with a longer limit.
        waitFor(() -> main._cargado, 20);
    }

    static boolean settled(String scene) {
        controlescenas c = main.mostCurrent._controlgui;
        // Settled means current and neither entering nor leaving, which is when the scene accepts
        // touches.
        return c._estado.equals(scene) && !c._poniendo && !c._quitando;
    }

    static void waitFor(BooleanSupplier condition, double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!condition.getAsBoolean()) {
            // Fails the test rather than looping forever; each round turns the looper for 10 ms.
            assertTrue("timed out", System.currentTimeMillis() < end);
            PlayGame.turn(10);
        }
    }

    /** Runs code on the window's thread, between two frames, and waits for it. */
    static void onWindow(Code code) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The array carries any exception out of the lambda so that it is rethrown on the test
        // thread.
        Exception[] failure = new Exception[1];
        Gdx.app.postRunnable(() -> {
            try {
                code.run();
            } catch (Exception e) {
                failure[0] = e;
            } finally {
                done.countDown();
            }
        });
        // Waits in short slices and turns the looper between them, so the window thread can reach
        // the posted code.
        while (!done.await(5, TimeUnit.MILLISECONDS))
            PlayGame.turn(5);
        if (failure[0] != null)
            throw failure[0];
    }

    interface Code {
        void run() throws Exception;
    }

    /** A tap at a point given as fractions of the GUI (y up), through the window's input. */
    static void tap(double fx, double fy) throws Exception {
        // Window y grows downward, so fy is flipped: 0.4 in a window 800 high gives y 480.
        int x = (int) (fx * Gdx.graphics.getWidth()), y = (int) ((1 - fy) * Gdx.graphics.getHeight());
        onWindow(() -> {
            InputProcessor input = Gdx.input.getInputProcessor();
            input.touchDown(x, y, 0, 0);
            input.touchUp(x, y, 0, 0);
        });
        // Turns the looper for 100 ms after the tap so the game can react before the caller checks
        // anything.
        for (int i = 0; i < 10; i++)
            PlayGame.turn(10);
    }

    /** A drag of dx, dy window pixels from the centre, in steps, in one go between frames. */
    static void drag(int dx, int dy) throws Exception {
        int x = Gdx.graphics.getWidth() / 2, y = Gdx.graphics.getHeight() / 2;
        onWindow(() -> {
            InputProcessor input = Gdx.input.getInputProcessor();
            input.touchDown(x, y, 0, 0);
            for (int i = 1; i <= 4; i++)
                input.touchDragged(x + dx * i / 4, y + dy * i / 4, 0);
            input.touchUp(x + dx, y + dy, 0, 0);
        });
        for (int i = 0; i < 10; i++)
            PlayGame.turn(10);
    }
}
