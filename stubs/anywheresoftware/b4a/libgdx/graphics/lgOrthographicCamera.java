// Replaces B4A's libGDX wrapper lgOrthographicCamera: hands on to OrthographicCamera.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class lgOrthographicCamera extends AbsObjectWrapper<OrthographicCamera> {
	public void Initialize() {
		setObject(new OrthographicCamera());
	}

	public void Initialize2(float viewportWidth, float viewportHeight) {
		setObject(new OrthographicCamera(viewportWidth, viewportHeight));
	}

	public void SetToOrtho2(boolean yDown, float viewportWidth, float viewportHeight) {
		getObject().setToOrtho(yDown, viewportWidth, viewportHeight);
	}

	public void Update() {
		getObject().update();
	}

	public Matrix4 getCombined() {
		return getObject().combined;
	}

	public Vector3 getPosition() {
		return getObject().position;
	}

	/** Screen coordinates (y down) in, world coordinates out, in the same vector. */
	public void Unproject(Vector2 screenCoords) {
		Vector3 v = getObject().unproject(new Vector3(screenCoords.x, screenCoords.y, 0));
		screenCoords.set(v.x, v.y);
	}
}
