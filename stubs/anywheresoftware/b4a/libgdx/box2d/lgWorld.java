// Replaces B4A's libGDX wrapper lgWorld: hands on to a Box2D World whose contact listener raises
// <prefix>_BeginContact(Contact) and <prefix>_EndContact(Contact) from inside Step.
package anywheresoftware.b4a.libgdx.box2d;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

public class lgWorld extends AbsObjectWrapper<World> {
	public static final BodyDef.BodyType BODYTYPE_Dynamic = BodyDef.BodyType.DynamicBody;

	public void Initialize(final BA ba, Vector2 gravity, boolean doSleep, final String eventPrefix) {
		Box2D.init();
		World world = new World(gravity, doSleep);
		world.setContactListener(new ContactListener() {
			public void beginContact(Contact contact) { ba.raiseEvent(null, eventPrefix + "_BeginContact", contact); }
			public void endContact(Contact contact) { ba.raiseEvent(null, eventPrefix + "_EndContact", contact); }
			public void preSolve(Contact contact, Manifold oldManifold) { }
			public void postSolve(Contact contact, ContactImpulse impulse) { }
		});
		setObject(world);
	}

	public void Step(float timeStep, int velocityIterations, int positionIterations) {
		getObject().step(timeStep, velocityIterations, positionIterations);
	}

	public Body CreateBody(BodyDef def) {
		return getObject().createBody(def);
	}

	public void DestroyBody(Body body) {
		getObject().destroyBody(body);
	}

	public void SetContinuousPhysics(boolean flag) {
		getObject().setContinuousPhysics(flag);
	}

	public void SetWarmStarting(boolean flag) {
		getObject().setWarmStarting(flag);
	}
}
