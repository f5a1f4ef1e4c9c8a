// Replaces B4A's libGDX wrapper lgAssetManager: hands on to AssetManager (internal files). Update
// answers True while assets are still loading; Get hands back the wrapper of the asset's kind.
package anywheresoftware.b4a.libgdx.utils;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.libgdx.audio.lgSound;
import anywheresoftware.b4a.libgdx.graphics.lgTextureAtlas;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class lgAssetManager extends AbsObjectWrapper<AssetManager> {
	public static final int TYPE_TextureAtlas = 0;
	public static final int TYPE_Sound = 1;
	public static final int TYPE_Music = 2;
	private static final Class<?>[] TYPES = {TextureAtlas.class, Sound.class, Music.class};

	public void Initialize(BA ba, String eventName) {
		setObject(new AssetManager());
	}

	public void Load(String fileName, int type) {
		getObject().load(fileName, TYPES[type]);
	}

	/** True while assets are still loading. */
	public boolean Update() {
		return !getObject().update();
	}

	public float getProgress() {
		return getObject().getProgress();
	}

	public Object Get(String fileName) {
		Object asset = getObject().get(fileName);
		AbsObjectWrapper<?> w = asset instanceof TextureAtlas ? new lgTextureAtlas() : asset instanceof Sound ? new lgSound() : new lgMusic();
		return AbsObjectWrapper.ConvertToWrapper(w, asset);
	}
}
