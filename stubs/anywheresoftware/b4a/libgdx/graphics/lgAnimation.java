// Replaces B4A's libGDX wrapper lgAnimation: hands on to Animation; play modes by number
// (0 normal, 1 reversed, 2 loop, 3 loop reversed, 4 ping-pong, 5 random).
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class lgAnimation extends AbsObjectWrapper<Animation<TextureRegion>> {
	public void Initialize(float frameDuration, lgTextureRegion[] keyFrames) {
		TextureRegion[] frames = new TextureRegion[keyFrames.length];
		for (int i = 0; i < frames.length; i++)
			frames[i] = keyFrames[i].getObject();
		setObject(new Animation<TextureRegion>(frameDuration, frames));
	}

	public void setPlayMode(int mode) {
		getObject().setPlayMode(Animation.PlayMode.values()[mode]);
	}

	public lgTextureRegion GetKeyFrame2(float stateTime, boolean looping) {
		return AbsObjectWrapper.ConvertToWrapper(new lgTextureRegion(), getObject().getKeyFrame(stateTime, looping));
	}

	public boolean IsAnimationFinished(float stateTime) {
		return getObject().isAnimationFinished(stateTime);
	}
}
