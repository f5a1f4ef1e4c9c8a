// Replaces B4A's libGDX wrapper lgGestureDetector: a GestureDetector raising <prefix>_TouchDown,
// _Tap, _Pan and _Fling; a False (or no) answer passes the gesture on.
package anywheresoftware.b4a.libgdx.input;

import anywheresoftware.b4a.BA;

import com.badlogic.gdx.input.GestureDetector;

public class lgGestureDetector {
	public void Initialize(final BA ba, final String eventPrefix) {
		// Long press, pan stop, zoom and pinch raise no event here, unlike B4A's
		// lgGestureDetector.
		lgInputProcessor.addProcessor(new GestureDetector(new GestureDetector.GestureAdapter() {
			public boolean touchDown(float x, float y, int pointer, int button) {
				return Boolean.TRUE.equals(ba.raiseEvent(null, eventPrefix + "_TouchDown", x, y, pointer));
			}

			public boolean tap(float x, float y, int count, int button) {
				return Boolean.TRUE.equals(ba.raiseEvent(null, eventPrefix + "_Tap", x, y, count));
			}

			public boolean pan(float x, float y, float deltaX, float deltaY) {
				return Boolean.TRUE.equals(ba.raiseEvent(null, eventPrefix + "_Pan", x, y, deltaX, deltaY));
			}

			public boolean fling(float velocityX, float velocityY, int button) {
				return Boolean.TRUE.equals(ba.raiseEvent(null, eventPrefix + "_Fling", velocityX, velocityY));
			}
		}));
	}
}
