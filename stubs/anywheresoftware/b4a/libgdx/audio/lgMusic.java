// Replaces B4A's libGDX wrapper lgMusic: hands on to Music.
package anywheresoftware.b4a.libgdx.audio;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

public class lgMusic extends AbsObjectWrapper<Music> {
	public void Initialize(BA ba, String internalFile, String eventName) {
		setObject(Gdx.audio.newMusic(Gdx.files.internal(internalFile)));
	}

	public void Play() {
		getObject().play();
	}

	public void Pause() {
		getObject().pause();
	}

	public void Stop() {
		getObject().stop();
	}

	public void setVolume(float volume) {
		getObject().setVolume(volume);
	}

	public void setLooping(boolean looping) {
		getObject().setLooping(looping);
	}
}
