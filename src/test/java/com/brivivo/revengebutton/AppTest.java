/*
 * Robolectric tests that drive the app through Phone, as a user would. They tap prepreka1 on
 * MainActivity and fudbal on other screens, then check the labels, MainActivity's step counter i,
 * the sounds and the activity stack. The at helper replays taps from a fresh launch to reach a
 * given step, so no test depends on another. Sounds are checked through ShadowMediaPlayer's state
 * and data source. Ads and analytics are checked by counting the log lines that the stub SDK
 * classes write.
 */
package com.brivivo.revengebutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Each job of the app, driven through its own screens as the phone joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Launches the app and clicks through it until the next click on the button shows step. */
	private static Phone at(int step) throws Exception {
		Phone phone = new Phone().launch();
		// Taps prepreka1 while MainActivity is on top and fudbal on any other screen, so detours
		// such as Empty are walked back. It stops once i equals step, which is the step the next
		// prepreka1 tap handles; at(1) returns at once, because launch leaves i at 1.
		for (int taps = 0; !(phone.top() instanceof MainActivity) || main(phone).i != step; taps++) {
			// Caps the walk at 200 taps so an unreachable step fails instead of looping forever;
			// the highest step used here is 170.
			assertTrue("step " + step + " is never reached", taps < 200);
			phone.tap(phone.top() instanceof MainActivity ? "prepreka1" : "fudbal");
		}
		return phone;
	}

	private static MainActivity main(Phone phone) {
		return (MainActivity) phone.top();
	}

	private static String label(Activity activity) {
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	private static boolean fullScreen(Activity activity) {
		return (activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	private static long logged(String tag, String message) {
		// Counts the log lines under tag whose message matches exactly. Lines stay logged for the
		// whole test, so callers compare counts taken before and after a tap.
		return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
	}

	private static void assertPlays(MediaPlayer player, int sound) {
		assertTrue(player.isPlaying());
		// The expected source is the android.resource URI made of the package name and the raw
		// resource's integer id, as the app sets it.
		assertEquals(DataSource.toDataSource("android.resource://com.brivivo.revengebutton/" + sound),
				shadowOf(player).getDataSource());
	}

	@Test
	public void startShowsTheTalkingButtonFullScreen() throws Exception {
		MainActivity main = main(new Phone().launch());
		assertTrue(fullScreen(main));
		assertTrue(main.findViewById(R.id.prepreka1).isShown());
		// The label starts empty; the first tap fills it.
		assertEquals("", label(main));
		assertTrue(main.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void firstPartFlipsTheButtonAndEmptiesItAtStep26() throws Exception {
		Phone phone = new Phone().launch();
		MainActivity main = main(phone);
		phone.tap("prepreka1");
		assertEquals("YOU AGAIN!", label(main));
		assertTrue(main.dugme.isSelected());
		phone.tap("prepreka1");
		assertEquals("What do you want from me?", label(main));
		assertFalse(main.dugme.isSelected());
		phone.tap("prepreka1", 23);
		assertEquals("Are you ready?", label(main));
		phone.tap("prepreka1");
		assertEquals("No idea where am I?", label(main));
		// Drawables are compared by constant state, since getDrawable returns a new Drawable
		// object on each call.
		assertEquals(main.getDrawable(R.drawable.prazna).getConstantState(),
				main.dugme.getDrawable().getConstantState());
	}

	@Test
	public void hideAndSeekGoesThroughEmptyToStep28() throws Exception {
		// The tap at step 27 opens Empty. Tapping fudbal there brings up a MainActivity started
		// with prepreka 1992, which continues at step 28.
		Phone phone = at(27).tap("prepreka1");
		assertTrue(phone.top() instanceof Empty);
		phone.tap("fudbal");
		MainActivity main = main(phone);
		assertEquals(1992, main.getIntent().getIntExtra("prepreka", 0));
		assertEquals("...I hate you!", label(main));
		phone.tap("prepreka1");
		assertEquals("Have you ever thought about what to do with your life?", label(main));
	}

	@Test
	public void secondPartJumpsFrom37To40AndPlaysItsSounds() throws Exception {
		// Step 37 skips ahead: after its tap, i is 40, and two more taps show step 41's line.
		Phone phone = at(37).tap("prepreka1");
		MainActivity main = main(phone);
		assertEquals(40, main.i);
		phone.tap("prepreka1", 2);
		assertEquals("If you touch me one more time", label(main));
		// From step 105: police plays. Five taps later the player has reached END, three more play
		// door, three more end it again, and twenty more reach the last line checked.
		phone = at(105).tap("prepreka1");
		main = main(phone);
		assertPlays(main.ourSong, R.raw.police);
		phone.tap("prepreka1", 5);
		assertEquals("If I were you", label(main));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.ourSong).getState());
		phone.tap("prepreka1", 3);
		assertPlays(main.ourSong, R.raw.door);
		phone.tap("prepreka1", 3);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.ourSong).getState());
		assertEquals("And to live me alone at last, as we agreed.",
				label(main(phone.tap("prepreka1", 20))));
	}

	@Test
	public void step137GoesThroughEmpty2ToStep138() throws Exception {
		// Empty2 shows lines in its own textView1 and moves on for both fudbal and prepreka1 taps.
		Phone phone = at(137).tap("prepreka1");
		assertTrue(phone.top() instanceof Empty2);
		assertEquals("It is said", label(phone.top()));
		phone.tap("fudbal");
		assertEquals("khmmm", label(phone.top()));
		phone.tap("prepreka1");
		assertEquals("Keep your friends close\nand your enemies closer", label(phone.top()));
	}

	@Test
	public void thirdPartLoadsAnInterstitialAt145AndShowsItAt158() throws Exception {
		Phone phone = at(145);
		// The unit id as the InterstitialAd stub logs it after loadAd and show.
		String unit = " ca-app-pub-0000000000000000/0000000000";
		// The load count is taken first, so the check holds however many loads the walk to 145
		// already logged.
		long loads = logged("InterstitialAd", "loadAd" + unit);
		phone.tap("prepreka1");
		assertEquals(loads + 1, logged("InterstitialAd", "loadAd" + unit));
		// Taps 146 to 157 log no show, the tap at 158 logs exactly one, and eleven more reach step
		// 169's label.
		phone.tap("prepreka1", 12);
		assertEquals(0, logged("InterstitialAd", "show" + unit));
		phone.tap("prepreka1");
		assertEquals(1, logged("InterstitialAd", "show" + unit));
		assertEquals("DO NOT PRESS", label(main(phone.tap("prepreka1", 11))));
	}

	@Test
	public void step170OpensKrajEveryTimeAndBackReturns() throws Exception {
		// Step 170 does not advance: back finishes Kraj, the same MainActivity resumes, and the
		// next tap opens Kraj again.
		Phone phone = at(170);
		MainActivity main = main(phone);
		phone.tap("prepreka1");
		assertTrue(phone.top() instanceof Kraj);
		assertTrue(fullScreen(phone.top()));
		// screen() prefixes the class name, so stripping Kraj and a space leaves the list of
		// visible texts.
		assertEquals("[THE END]", phone.screen().substring("Kraj ".length()));
		phone.tap("back");
		assertSame(main, phone.top());
		phone.tap("prepreka1");
		assertTrue(phone.top() instanceof Kraj);
	}

	@Test
	public void backOpensMeniAboveMainActivityAndItsButtonsWork() throws Exception {
		// Back on MainActivity opens Meni above it without finishing it, and nastavi returns to
		// that same instance. Izlaz empties the whole stack through finishAffinity, which Phone's
		// ShadowTask follows.
		Phone phone = new Phone().launch();
		MainActivity main = main(phone);
		phone.tap("back");
		assertTrue(phone.top() instanceof Meni);
		assertTrue(fullScreen(phone.top()));
		assertFalse(main.isFinishing());
		phone.tap("nastavi");
		assertSame(main, phone.top());
		phone.tap("back").tap("crnodugme");
		assertTrue(phone.top() instanceof Crnodugme);
		phone.tap("back");
		assertTrue(phone.top() instanceof Meni);
		phone.tap("izlaz");
		assertEquals(0, phone.stack.size());
	}

	@Test
	public void crnodugmePlaysBlagoAndItsButtonClosesIt() throws Exception {
		// Back on Crnodugme pauses blago and brings up a screen whose nastavi button resumes it.
		// bdummy6 then finishes Crnodugme, leaving Meni on top and the player ended.
		Phone phone = new Phone().launch().tap("back").tap("crnodugme");
		MediaPlayer song = ((Crnodugme) phone.top()).ourSong;
		assertPlays(song, R.raw.blago);
		phone.tap("back");
		assertFalse(song.isPlaying());
		phone.tap("nastavi");
		assertTrue(song.isPlaying());
		phone.tap("bdummy6");
		assertTrue(phone.top() instanceof Meni);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(song).getState());
	}

	@Test
	public void mainActivityReportsStartAndStopToAnalytics() throws Exception {
		Phone phone = new Phone().launch();
		// Launch logs one start and no stop; back brings up Meni, which stops MainActivity and
		// logs the stop.
		assertEquals(1, logged("EasyTracker", "activityStart MainActivity"));
		assertEquals(0, logged("EasyTracker", "activityStop MainActivity"));
		phone.tap("back");
		assertEquals(1, logged("EasyTracker", "activityStop MainActivity"));
	}

	@Test
	public void extrasThatMatchNoBranchStartAtStep1() {
		// Each pair of prepreka and ik extras must leave a directly built MainActivity at step 1,
		// as after a plain launch, and its first click must show the first line.
		for (int[] extras : new int[][] { { 1992, 14 }, { 7, 13 } }) {
			Intent intent = new Intent().putExtra("prepreka", extras[0]).putExtra("ik", extras[1]);
			MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
			assertEquals(1, main.i);
			main.dugme.performClick();
			assertEquals("YOU AGAIN!", label(main));
		}
	}
}
