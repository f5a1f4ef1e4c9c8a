// Replaces a part of B4A's runtime: modal dialogs, of which this program shows none.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyDialogs) {
		isDismissing = true;
	}
}
