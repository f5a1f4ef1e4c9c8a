// Stand-in for Aurelien Ribon's Box2D body editor loader as B4A wraps it: reads the editor's JSON
// (shapes normalised to width 1) from the assets and attaches its polygons and circles to a body.
package aurelienribon.bodyeditor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

public class BodyEditorLoader {
	private JsonValue rigidBodies;

	public void InitializeWithFile(String internalFile) {
		rigidBodies = new JsonReader().parse(Gdx.files.internal(internalFile)).get("rigidBodies");
	}

	/**
	 * Creates on the body one fixture per polygon and per circle of the named shape, scaled by scale
	 * and placed so that the shape's origin lies at the body's position.
	 */
	public void AttachFixture(Body body, String name, FixtureDef fd, float scale) {
		JsonValue rb = find(name);
		Vector2 origin = getOrigin(name, scale);
		for (JsonValue polygon : rb.get("polygons")) {
			Vector2[] vertices = new Vector2[polygon.size];
			for (int i = 0; i < vertices.length; i++)
				vertices[i] = new Vector2(polygon.get(i).getFloat("x"), polygon.get(i).getFloat("y")).scl(scale).sub(origin);
			PolygonShape shape = new PolygonShape();
			shape.set(vertices);
			fd.shape = shape;
			body.createFixture(fd);
			shape.dispose();
		}
		for (JsonValue circle : rb.get("circles")) {
			CircleShape shape = new CircleShape();
			shape.setPosition(new Vector2(circle.getFloat("cx"), circle.getFloat("cy")).scl(scale).sub(origin));
			shape.setRadius(circle.getFloat("r") * scale);
			fd.shape = shape;
			body.createFixture(fd);
			shape.dispose();
		}
	}

	/** The named shape's origin, scaled by scale. */
	public Vector2 getOrigin(String name, float scale) {
		JsonValue origin = find(name).get("origin");
		return new Vector2(origin.getFloat("x"), origin.getFloat("y")).scl(scale);
	}

	private JsonValue find(String name) {
		for (JsonValue rb : rigidBodies)
			if (name.equals(rb.getString("name")))
				return rb;
		// An unknown name gives null here, so AttachFixture and getOrigin stop with a
		// NullPointerException, where the library's loader throws a RuntimeException saying the
		// name was not found.
		return null;
	}
}
