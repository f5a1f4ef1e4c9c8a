// Replaces B4A's libGDX wrapper lgSprite: hands on to Sprite.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class lgSprite extends AbsObjectWrapper<Sprite> {
	public void InitializeWithTexture(lgTexture texture) {
		setObject(new Sprite(texture.getObject()));
	}

	/** A copy of the other sprite. */
	public void InitializeWithSprite(lgSprite sprite) {
		setObject(new Sprite(sprite.getObject()));
	}

	public float getWidth() {
		return getObject().getWidth();
	}

	public float getHeight() {
		return getObject().getHeight();
	}

	public void SetSize(float width, float height) {
		getObject().setSize(width, height);
	}

	public void SetOrigin(float originX, float originY) {
		getObject().setOrigin(originX, originY);
	}

	public void setX(float x) {
		getObject().setX(x);
	}

	public void setY(float y) {
		getObject().setY(y);
	}

	public void SetPosition(float x, float y) {
		getObject().setPosition(x, y);
	}

	public void Draw(lgSpriteBatch batch) {
		getObject().draw(batch.getObject());
	}
}
