// Replaces B4A's libGDX wrapper lgInputProcessor: raises <prefix>_TouchDown, _TouchDragged and
// _TouchUp(int x, int y, int pointer); a False (or no) answer passes the touch on.
package anywheresoftware.b4a.libgdx.input;

import anywheresoftware.b4a.BA;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;

public class lgInputProcessor {
	public void Initialize(final BA ba, final String eventPrefix) {
		addProcessor(new InputAdapter() {
			public boolean touchDown(int x, int y, int pointer, int button) {
				return Boolean.TRUE.equals(ba.raiseEvent(null, eventPrefix + "_TouchDown", x, y, pointer));
			}

			public boolean touchDragged(int x, int y, int pointer) {
				return Boolean.TRUE.equals(ba.raiseEvent(null, eventPrefix + "_TouchDragged", x, y, pointer));
			}

			public boolean touchUp(int x, int y, int pointer, int button) {
				return Boolean.TRUE.equals(ba.raiseEvent(null, eventPrefix + "_TouchUp", x, y, pointer));
			}
		});
	}

	/** Every processor goes on one InputMultiplexer, Gdx.input's processor, in the order initialized. */
	static void addProcessor(InputProcessor processor) {
		InputProcessor current = Gdx.input.getInputProcessor();
		InputMultiplexer mux = current instanceof InputMultiplexer ? (InputMultiplexer) current : new InputMultiplexer();
		mux.addProcessor(processor);
		Gdx.input.setInputProcessor(mux);
	}
}
