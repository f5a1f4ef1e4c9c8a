// Replaces B4A's libGDX wrapper LibGDX. Stand-in for the device's GL surface: an LWJGL3 window sized
// like the activity's layout, whose listener raises the <prefix>_ events through the BA from the
// window's thread.
package anywheresoftware.b4a.libgdx;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class LibGDX {
	/** Set once the window has closed and its thread has ended. */
	public static volatile boolean windowClosed;
	private ApplicationListener listener;
	private boolean paused;
	private volatile boolean rendering = true;

	/** The window thread starts from the main looper once activity_create has returned, as the GL surface would. */
	public void Initialize2(final BA ba, AndroidApplicationConfiguration cfg, final String prefix) {
		var size = Common.GetDeviceLayoutValues(ba);
		final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("cross");
		config.setWindowedMode(size.Width, size.Height);
		config.setForegroundFPS(60);
		// Only maxSimultaneousSounds is taken from cfg, whereas B4A's wrapper hands the whole
		// AndroidApplicationConfiguration to libGDX's Android backend.
		config.setAudioConfig(cfg.maxSimultaneousSounds, 512, 9);
		config.disableAudio(false);
		listener = new ApplicationListener() {
			public void create() { ba.raiseEvent(null, prefix + "_create"); }
			public void resize(int width, int height) { ba.raiseEvent(null, prefix + "_resize", width, height); }
			public void render() {
				synchronized (LibGDX.this) {
					if (rendering)
						ba.raiseEvent(null, prefix + "_render");
				}
			}
			public void pause() { rendering = false; ba.raiseEvent(null, prefix + "_pause"); }
			public void resume() { ba.raiseEvent(null, prefix + "_resume"); rendering = true; }
			public void dispose() { ba.raiseEvent(null, prefix + "_dispose"); }
		};
		final Thread window = new Thread(new Runnable() {
			public void run() {
				try {
					new Lwjgl3Application(listener, config);
				} finally {
					windowClosed = true;
				}
			}
		}, "libGDX");
		window.setDaemon(true);
		BA.handler.post(new Runnable() {
			public void run() { window.start(); }
		});
	}

	public boolean IsInitialized() {
		return listener != null;
	}

	/** As on Android, returns once the window has stopped rendering; _pause follows on its thread. */
	public void Pause() {
		paused = true;
		synchronized (this) {
			rendering = false;
		}
		Gdx.app.postRunnable(new Runnable() {
			public void run() { listener.pause(); }
		});
	}

	/** The resume after create raises nothing; only one that follows a Pause does. */
	public void Resume() {
		if (!paused)
			return;
		paused = false;
		Gdx.app.postRunnable(new Runnable() {
			public void run() { listener.resume(); }
		});
	}

	public Files Files() {
		return Gdx.files;
	}

	public Graphics Graphics() {
		return Gdx.graphics;
	}

	/** Runs the sub on the main looper. */
	public void CallSubUI(final BA ba, final String sub, final Object arg) {
		BA.handler.post(new Runnable() {
			public void run() { ba.raiseEvent(null, sub, arg); }
		});
	}
}
