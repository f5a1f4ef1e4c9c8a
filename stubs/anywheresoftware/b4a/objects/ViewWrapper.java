// Replaces a part of B4A's runtime: the base of B4A's view wrappers.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The last id given to a view made from a layout file; reset for each new activity. */
	public static int lastId;
}
