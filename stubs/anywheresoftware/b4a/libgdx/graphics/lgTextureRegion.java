// Replaces B4A's libGDX wrapper lgTextureRegion: hands on to TextureRegion.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class lgTextureRegion extends AbsObjectWrapper<TextureRegion> {
	public void InitializeWithTexture(lgTexture texture) {
		setObject(new TextureRegion(texture.getObject()));
	}

	public void InitializeWithRegion(lgTextureRegion region) {
		setObject(new TextureRegion(region.getObject()));
	}

	public int getRegionWidth() {
		return getObject().getRegionWidth();
	}

	public int getRegionHeight() {
		return getObject().getRegionHeight();
	}

	/** Cuts the region into tiles of the given size, row by row. */
	public lgTextureRegion[][] Split(int tileWidth, int tileHeight) {
		TextureRegion[][] tiles = getObject().split(tileWidth, tileHeight);
		lgTextureRegion[][] res = new lgTextureRegion[tiles.length][];
		for (int i = 0; i < tiles.length; i++) {
			res[i] = new lgTextureRegion[tiles[i].length];
			for (int j = 0; j < tiles[i].length; j++)
				res[i][j] = AbsObjectWrapper.ConvertToWrapper(new lgTextureRegion(), tiles[i][j]);
		}
		return res;
	}
}
