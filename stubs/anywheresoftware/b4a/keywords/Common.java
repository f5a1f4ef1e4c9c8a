// Replaces a part of B4A's runtime: the keywords of the B4A language used by this program.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1f;
	private static final Random random = new Random();

	public static boolean Not(boolean value) {
		return !value;
	}

	public static void LogImpl(String logId, String message, int color) {
		Log.i("B4A", message);
	}

	/** A random integer from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Sin(double radians) {
		return Math.sin(radians);
	}

	public static double SinD(double degrees) {
		return Math.sin(Math.toRadians(degrees));
	}

	public static double Floor(double value) {
		return Math.floor(value);
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static class File {
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		/** One item a line, each as a string. */
		public static anywheresoftware.b4a.objects.collections.List ReadList(String dir, String fileName) throws IOException {
			anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
			list.Initialize();
			try (BufferedReader reader = new BufferedReader(new FileReader(new java.io.File(dir, fileName)))) {
				for (String line = reader.readLine(); line != null; line = reader.readLine())
					list.Add(line);
			}
			return list;
		}

		public static void WriteList(String dir, String fileName, anywheresoftware.b4a.objects.collections.List list) throws IOException {
			try (PrintWriter writer = new PrintWriter(new java.io.File(dir, fileName))) {
				for (int i = 0; i < list.getSize(); i++)
					writer.println(list.Get(i));
			}
		}
	}

	public static class LayoutValues {
		public int Width, Height;
		public float Scale;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	/** Starts the activity of an Intent, from the current activity when there is one. */
	public static void StartActivity(BA ba, Object activity) {
		// Only an Intent is accepted here, and any other argument fails with ClassCastException,
		// whereas B4A's StartActivity also accepts an activity module.
		Intent intent = (Intent) activity;
		BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context context = activityBA != null ? activityBA.context : ba.context;
		if (activityBA == null)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return componentBA(component).raiseEvent(ba, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return componentBA(component).raiseEvent(ba, sub, argument);
	}

	/** A module is given by its class, whose static processBA raises its subs; a class instance by itself. */
	private static BA componentBA(Object component) throws Exception {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA();
		return (BA) ((Class<?>) component).getField("processBA").get(null);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.waitFor(event, rs, senderFilter);
	}
}
