// Replaces a part of B4A's runtime: the helper that runs the starter module before an activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * True when the activity can go on at once. The starter module here has no service to
		 * start, so its process globals (run with the activity's) are all it needs.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
			return true;
		}
	}
}
