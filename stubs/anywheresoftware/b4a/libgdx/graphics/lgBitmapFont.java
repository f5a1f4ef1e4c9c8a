// Replaces B4A's libGDX wrapper lgBitmapFont: hands on to BitmapFont.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class lgBitmapFont extends AbsObjectWrapper<BitmapFont> {
	public void Initialize2(FileHandle fontFile) {
		setObject(new BitmapFont(fontFile));
	}

	/** The scale that makes the font's cap height the given number of pixels. */
	public float ComputeScaleForPixelHeight(int pixels) {
		return pixels / (getObject().getCapHeight() / getObject().getScaleY());
	}

	public void Scale(float scale) {
		getObject().getData().setScale(scale);
	}

	public void SetColorRGBA(float r, float g, float b, float a) {
		getObject().setColor(r, g, b, a);
	}

	/** halign: an Align value (Align.center, Align.left, Align.right). */
	public void DrawWrapped(lgSpriteBatch batch, String text, float x, float y, float wrapWidth, int halign) {
		getObject().draw(batch.getObject(), text, x, y, wrapWidth, halign, true);
	}
}
