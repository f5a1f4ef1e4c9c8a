// Replaces B4A's libGDX wrapper lgGL: hands on to Gdx.gl.
package anywheresoftware.b4a.libgdx.graphics;

import com.badlogic.gdx.Gdx;

public class lgGL {
	public void glClearColor(float red, float green, float blue, float alpha) {
		Gdx.gl.glClearColor(red, green, blue, alpha);
	}

	public void glClear(int mask) {
		Gdx.gl.glClear(mask);
	}
}
