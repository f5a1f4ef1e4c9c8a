// Replaces B4A's libGDX wrapper lgParticleEffect: hands on to ParticleEffect.
package anywheresoftware.b4a.libgdx.particles;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public class lgParticleEffect extends AbsObjectWrapper<ParticleEffect> {
	public void Initialize() {
		setObject(new ParticleEffect());
	}

	/** The effect file and the folder of its images. */
	public void Load(FileHandle effectFile, FileHandle imagesDir) {
		getObject().load(effectFile, imagesDir);
	}

	public void ScaleEffect(float scaleFactor) {
		getObject().scaleEffect(scaleFactor);
	}

	public void Start() {
		getObject().start();
	}

	public void SetPosition(float x, float y) {
		getObject().setPosition(x, y);
	}

	/** Updates the effect by delta seconds and draws it. */
	public void Draw2(lgSpriteBatch batch, float delta) {
		getObject().draw(batch.getObject(), delta);
	}
}
