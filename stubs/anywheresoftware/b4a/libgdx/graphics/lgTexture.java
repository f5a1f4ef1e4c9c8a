// Replaces B4A's libGDX wrapper lgTexture: hands on to Texture.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class lgTexture extends AbsObjectWrapper<Texture> {
	/** An internal file (the assets). */
	public void Initialize(String internalFile) {
		setObject(new Texture(Gdx.files.internal(internalFile)));
	}
}
