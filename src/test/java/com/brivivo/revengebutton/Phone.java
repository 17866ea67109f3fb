/*
 * Plays the part of the device in tests. It builds each activity through a Robolectric controller
 * and keeps the controllers in a list that serves as the back stack. After every tap it opens the
 * activities the app started, destroys the finished ones and resumes the new top. ShadowTask
 * records finishAffinity calls in a static flag that tap reads and clears, so the whole stack
 * closes. The run test prints each screen's texts and saves a PNG of the last one.
 */
package com.brivivo.revengebutton;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The phone's part, with Robolectric as the host: launches the manifest's launcher activity, taps
 * the views named in -Dtaps (ids from R.id, or back) on the top screen, and follows the app's
 * startActivity, finish and finishAffinity calls like an activity stack. Run it with
 * mvn -q test -Dtest=Phone -Dtaps="prepreka1 back"; the tests drive it too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

	/** finishAffinity closes every screen of the task; Robolectric's own shadow closes one. */
	@Implements(Activity.class)
	public static class ShadowTask extends ShadowActivity {
		/**
		 * Set by finishAffinity, then read and cleared by tap, which has no handle on the shadow
		 * instance. launch also clears it before the first screen opens.
		 */
		static boolean affinityFinished;

		@Implementation
		@Override
		protected void finishAffinity() {
			affinityFinished = true;
			// The superclass still runs, so the calling activity itself is marked finishing.
			super.finishAffinity();
		}
	}

	/** The app's screens, the top one resumed and the others stopped beneath it. */
	final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

	Phone launch() {
		// The host's media player learns each sound's length, as a phone's codecs would tell it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowTask.affinityFinished = false;
		String app = RuntimeEnvironment.getApplication().getPackageName();
		// Opens the activity the manifest marks as launcher, found through the package name.
		open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app));
		return this;
	}

	private ActivityController<? extends Activity> resumed() {
		// The last controller is the top, resumed screen; it is null once everything is closed.
		return stack.isEmpty() ? null : stack.get(stack.size() - 1);
	}

	Activity top() {
		return stack.isEmpty() ? null : resumed().get();
	}

	@SuppressWarnings("unchecked")
	private void open(Intent intent) {
		try {
			// Only explicit intents can be followed: the class to build is read from the intent's
			// component name.
			Class<? extends Activity> type = (Class<? extends Activity>) Class
					.forName(intent.getComponent().getClassName());
			// Pauses the old top, sets up the new screen through to resumed, then stops the old
			// one. This is the order Android uses, where the new activity resumes between the old
			// one's onPause and onStop.
			ActivityController<? extends Activity> below = resumed();
			if (below != null) {
				below.pause();
			}
			stack.add(Robolectric.buildActivity(type, intent).setup());
			if (below != null) {
				below.stop();
			}
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Taps the view with this R.id name on the top screen, or presses back, then settles. */
	Phone tap(String name) throws ReflectiveOperationException {
		if (name.equals("back")) {
			top().onBackPressed();
		} else {
			// The name is looked up as a field of R.id; an unknown name throws
			// NoSuchFieldException.
			top().findViewById(R.id.class.getField(name).getInt(null)).performClick();
		}
		Intent next;
		// Drains every intent Robolectric queued as started, so a chain of startActivity calls
		// pushes each screen in order.
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			open(next);
		}
		// Read once and cleared before the loop, so the next tap starts from false.
		boolean all = ShadowTask.affinityFinished;
		ShadowTask.affinityFinished = false;
		// Read after the new screens are opened, so it differs from the final top only when
		// finishing removed that top.
		ActivityController<? extends Activity> resumed = resumed();
		// Walks backwards so that remove(k) never shifts the indexes still to be visited. Only the
		// resumed controller needs pause and stop, because open already stopped the ones beneath
		// it.
		for (int k = stack.size() - 1; k >= 0; k--) {
			ActivityController<? extends Activity> c = stack.get(k);
			if (all || c.get().isFinishing()) {
				if (c == resumed) {
					c.pause();
					c.stop();
				}
				c.destroy();
				stack.remove(k);
			}
		}
		if (resumed() != resumed && !stack.isEmpty()) {
			// The newly exposed screen was stopped when something opened above it, so it goes
			// through restart and then resume. For example, back on Kraj brings MainActivity back
			// this way.
			resumed().restart().resume();
		}
		return this;
	}

	Phone tap(String name, int times) throws ReflectiveOperationException {
		// Repeats the single tap, settling the stack after each one.
		for (int k = 0; k < times; k++) {
			tap(name);
		}
		return this;
	}

	/** The top screen's class and its visible texts. */
	String screen() {
		if (top() == null) {
			return "(no screen: the app is closed)";
		}
		List<String> texts = new ArrayList<>();
		texts(top().getWindow().getDecorView(), texts);
		return top().getClass().getSimpleName() + " " + texts;
	}

	private static void texts(View view, List<String> texts) {
		// Depth first, in child order: collects each shown TextView whose text is not empty.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
				texts(((ViewGroup) view).getChildAt(k), texts);
			}
		}
	}

	@Test
	public void run() throws Exception {
		launch();
		System.out.println("launch: " + screen());
		// Tap names are split on whitespace; an empty or missing property only launches.
		String taps = System.getProperty("taps", "").trim();
		for (String name : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
			tap(name);
			System.out.println(name + ": " + screen());
		}
		if (top() != null) {
			// Draws the top screen's decor view into a bitmap of its laid-out size; the NATIVE
			// graphics mode on the class gives real pixels.
			View decor = top().getWindow().getDecorView();
			Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
					Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(shot));
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("saved target/screen.png");
		}
	}
}
