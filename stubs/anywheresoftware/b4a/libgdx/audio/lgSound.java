// Replaces B4A's libGDX wrapper lgSound: hands on to Sound.
package anywheresoftware.b4a.libgdx.audio;

import anywheresoftware.b4a.AbsObjectWrapper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class lgSound extends AbsObjectWrapper<Sound> {
	/** Loads an internal file (the assets) directly. */
	public void Initialize(String internalFile) {
		setObject(Gdx.audio.newSound(Gdx.files.internal(internalFile)));
	}

	public long Play3(float volume, float pitch, float pan) {
		return getObject().play(volume, pitch, pan);
	}

	/** Plays in a loop; returns the id of this playing. */
	public long Repeat() {
		return getObject().loop();
	}

	public void SetVolume(long soundId, float volume) {
		getObject().setVolume(soundId, volume);
	}

	public void Stop() {
		getObject().stop();
	}
}
