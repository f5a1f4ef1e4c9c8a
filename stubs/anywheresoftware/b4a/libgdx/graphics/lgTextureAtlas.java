// Replaces B4A's libGDX wrapper lgTextureAtlas: hands on to TextureAtlas.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class lgTextureAtlas extends AbsObjectWrapper<TextureAtlas> {
	public lgTextureRegion FindRegion(String name) {
		return AbsObjectWrapper.ConvertToWrapper(new lgTextureRegion(), getObject().findRegion(name));
	}

	public lgSprite CreateSprite(String name) {
		return AbsObjectWrapper.ConvertToWrapper(new lgSprite(), getObject().createSprite(name));
	}
}
