/*
 * Runs a click-driven script in which the counter i picks the line of text each press of the
 * single button shows, and most steps then advance i by one. At step 27 the script opens Empty and
 * at step 137 it opens Empty2. Each of those starts a fresh MainActivity whose extras KodPrepreka
 * reads in onCreate, resuming the script at step 28 or 138. Step 170 opens Kraj. Alongside the
 * script the activity loads a banner and an interstitial ad, plays sounds through ourSong at set
 * steps, and reports start and stop to Analytics.
 */
package com.brivivo.revengebutton;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The activity registers itself as the button's click listener, so every press arrives in onClick.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * The single button the player presses. onClick flips its selected state on each press, and
	 * step 26 swaps its image.
	 */
	ImageButton dugme;
	/**
	 * Script position, meaning the case onClick runs on the next press. It starts at 1 unless
	 * KodPrepreka moves it to 28 or 138.
	 */
	int i = 1;
	/**
	 * Stays null until step 105 assigns it and is replaced with a new player at step 113.
	 */
	MediaPlayer ourSong;
	/**
	 * Holds the current script line. The layout's own text shows until the first press, or until
	 * KodPrepreka sets a line.
	 */
	TextView tekst;

	/* Your ad unit id. Replace with your actual ad unit id. */
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Every path to step 158 passes step 145, because the script only starts at 1, 28 or 138. The
	 * instance shown there is therefore the one rebuilt at 145, not the one built in onCreate.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Builds the screen, starts both ads loading, wires the button, and applies any resume point
	 * passed in by Empty or Empty2.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Full Screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// This call comes after requestWindowFeature, because window features must be requested
		// before content is set.
		setContentView(R.layout.activity_main);

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);

		// Create listener
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}
		});

		// Create ad request
		AdRequest adRequest2 = new AdRequest.Builder().build();

		// Begin loading your interstitial
		interstitialAd.loadAd(adRequest2);

		dugme = (ImageButton) findViewById(R.id.prepreka1);
		tekst = (TextView) findViewById(R.id.textView1);
		dugme.setOnClickListener(this);
		// Runs after tekst is looked up, because it may write a line there. It also sets i before
		// any press can reach onClick.
		KodPrepreka();

		/* Banner */
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// The banner loads with its own request, separately from the interstitial, each time the
		// activity is created.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	/* Glavni kod igrice */
	@Override
	public void onClick(View view) {

		// The selected state alternates on every press, whatever the script step.
		if (dugme.isSelected()) {
			dugme.setSelected(false);
		} else {
			dugme.setSelected(true);
		}
		// Each case shows one line, and most advance i by one, so presses walk the script in
		// order. A case that leaves i unchanged runs again on the next press.
		switch (i) {
		case 1:
			tekst.setText("YOU AGAIN!");
			i++;
			break;
		case 2:
			tekst.setText("What do you want from me?");
			i++;
			break;
		case 3:
			tekst.setText("I think it would be best for you to give up right now.");
			i++;
			break;
		case 4:
			tekst.setText("Do you remember what happened last time?");
			i++;
			break;
		case 5:
			tekst.setText("You’ve ruined everything!");
			i++;
			break;
		case 6:
			tekst.setText("All life on Earth.");
			i++;
			break;
		case 7:
			tekst.setText("Haven’t you had enough.");
			i++;
			break;
		case 8:
			tekst.setText("Ok, if you want.");
			i++;
			break;
		case 9:
			tekst.setText("I’ll take care you fail this time.");
			i++;
			break;
		case 10:
			tekst.setText("If you continue clicking me, I’ll call the police.");
			i++;
			break;
		case 11:
			tekst.setText("Don’t push me.");
			i++;
			break;
		case 12:
			tekst.setText("I'm serious!");
			i++;
			break;
		case 13:
			tekst.setText("I’m warning you, don’t you dare.");
			i++;
			break;
		case 14:
			tekst.setText("Fine, I’m calling 911.");
			i++;
			break;
		case 15:
			tekst.setText("They’re coming after you.");
			i++;
			break;
		case 16:
			tekst.setText("They’ll be there in a minute.");
			i++;
			break;
		case 17:
			tekst.setText("Aha! You’re scared.");
			i++;
			break;
		case 18:
			tekst.setText("That happens when you’re stalking me.");
			i++;
			break;
		case 19:
			tekst.setText("Let’s play one game till they come");
			i++;
			break;
		case 20:
			tekst.setText("hide and seek game");
			i++;
			break;
		case 21:
			tekst.setText("I’ll hide first.");
			i++;
			break;
		case 22:
			tekst.setText("Close your eyes and start counting to 10.");
			i++;
			break;
		case 23:
			tekst.setText("Are you sure you know counting to 10?");
			i++;
			break;
		case 24:
			tekst.setText("Kidding");
			i++;
			break;
		case 25:
			tekst.setText("Are you ready?");
			i++;
			break;
		case 26:
			// From this step on, the button shows the prazna image instead of its layout image.
			dugme.setImageResource(R.drawable.prazna);
			tekst.setText("No idea where am I?");
			i++;
			break;
		case 27:
			// i stays at 27, and the script continues in a new MainActivity that Empty starts with
			// "ik" 13, which KodPrepreka maps to step 28. If this instance is shown again,
			// pressing opens Empty again.
			Intent empty = new Intent(getApplicationContext(),
					Empty.class);
			empty.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(empty);
			break;
		case 28:
			tekst.setText("Have you ever thought about what to do with your life?");
			i++;
			break;
		case 29:
			tekst.setText("I would, if I were you.");
			i++;
			break;
		case 30:
			tekst.setText("You’ve been clicking the button for a long time");
			i++;
			break;
		case 31:
			tekst.setText("and for no apparent reason.");
			i++;
			break;
		case 32:
			tekst.setText("If you were so persistent in other things");
			i++;
			break;
		case 33:
			tekst.setText("where would be your end.");
			i++;
			break;
		case 34:
			tekst.setText("Please stop clicking me!");
			i++;
			break;
		case 35:
			tekst.setText("What I supposed to tell my wife and children");
			i++;
			break;
		case 36:
			tekst.setText(" that you're teasing me all day long.");
			i++;
			break;
		case 37:
			tekst.setText("They would think I’m a weakling.");
			// Three increments move i from 37 to 40, so the next press runs case 40.
			i++;
			i++;
			i++;
			break;
		case 38:
			tekst.setText("Now, I’m serious.");
			i++;
			i++;
			break;
		case 40:
			tekst.setText("Now, I’m serious.");
			i++;
			break;
		case 41:
			tekst.setText("If you touch me one more time");
			i++;
			break;
		case 42:
			tekst.setText("I’ll erase everything from your phone");
			i++;
			break;
		case 43:
			tekst.setText("You’re scared again.");
			i++;
			break;
		case 44:
			tekst.setText("You should have listened to me.");
			i++;
			break;
		case 45:
			tekst.setText("Are you serious?");
			i++;
			break;
		case 46:
			tekst.setText("Haven’t you heard what I just said?");
			i++;
			break;
		case 47:
			tekst.setText("You asked for it.");
			i++;
			break;
		case 48:
			tekst.setText("DONE.");
			i++;
			break;
		case 49:
			tekst.setText("I've erased all your photos from\nthe toilet and all your selfies.");
			i++;
			break;
		case 50:
			tekst.setText("HahahaHAhaHA");
			i++;
			break;
		case 51:
			tekst.setText("Haha haha haha");
			i++;
			break;
		case 52:
			tekst.setText("Let’s make a deal.");
			i++;
			break;
		case 53:
			tekst.setText("If you stop clicking me");
			i++;
			break;
		case 54:
			tekst.setText("I’ll reveal you where black\nbutton from first part is hiding");
			i++;
			break;
		case 55:
			tekst.setText("It sounds temptating, isn’t it?");
			i++;
			break;
		case 56:
			tekst.setText("You haven’t stopped yet.");
			i++;
			break;
		case 57:
			tekst.setText("Let’s try this way");
			i++;
			break;
		case 58:
			tekst.setText("To see how long you’ll resist.");
			i++;
			break;
		case 59:
			// Steps 59 to 77 show a count: 15 down to 2, then 3, 4, 5 and 6, and finally 1.
			tekst.setText("15");
			i++;
			break;
		case 60:
			tekst.setText("14");
			i++;
			break;
		case 61:
			tekst.setText("13");
			i++;
			break;
		case 62:
			tekst.setText("12");
			i++;
			break;
		case 63:
			tekst.setText("11");
			i++;
			break;
		case 64:
			tekst.setText("10");
			i++;
			break;
		case 65:
			tekst.setText("9");
			i++;
			break;
		case 66:
			tekst.setText("8");
			i++;
			break;
		case 67:
			tekst.setText("7");
			i++;
			break;
		case 68:
			tekst.setText("6");
			i++;
			break;
		case 69:
			tekst.setText("5");
			i++;
			break;
		case 70:
			tekst.setText("4");
			i++;
			break;
		case 71:
			tekst.setText("3");
			i++;
			break;
		case 72:
			tekst.setText("2");
			i++;
			break;
		case 73:
			tekst.setText("3");
			i++;
			break;
		case 74:
			tekst.setText("4");
			i++;
			break;
		case 75:
			tekst.setText("5");
			i++;
			break;
		case 76:
			tekst.setText("6");
			i++;
			break;
		case 77:
			tekst.setText("1");
			i++;
			break;
		case 78:
			tekst.setText("You’re smarter than I taught!");
			i++;
			break;
		case 79:
			tekst.setText("You’re smarter than amoeba.");
			i++;
			break;
		case 80:
			tekst.setText("Let me see you now");
			i++;
			break;
		case 81:
			tekst.setText("You’re participating in the race");
			i++;
			break;
		case 82:
			tekst.setText("and you’re third position for now");
			i++;
			break;
		case 83:
			tekst.setText("if you overtake the second");
			i++;
			break;
		case 84:
			tekst.setText("which position are you, first or second?");
			i++;
			break;
		case 85:
			tekst.setText("I underestimated you");
			i++;
			break;
		case 86:
			tekst.setText("If you are so intelligent");
			i++;
			break;
		case 87:
			tekst.setText("why are you still clicking me");
			i++;
			break;
		case 88:
			tekst.setText("Aren’t you sorry for that finger");
			i++;
			break;
		case 89:
			tekst.setText("Can’t you see, I’m just a text");
			i++;
			break;
		case 90:
			tekst.setText("Nothing but a bunch of text!");
			i++;
			break;
		case 91:
			tekst.setText("If I gave you a dollar for each click");
			i++;
			break;
		case 92:
			tekst.setText("you would have 200$ so far");
			i++;
			break;
		case 93:
			tekst.setText("but I didn’t, and you are broke!");
			i++;
			break;
		case 94:
			tekst.setText("Buhaha haha");
			i++;
			break;
		case 95:
			tekst.setText("Do you speak Chinese?");
			i++;
			break;
		case 96:
			tekst.setText("No?");
			i++;
			break;
		case 97:
			tekst.setText("But I do.");
			i++;
			break;
		case 98:
			tekst.setText("Let's try it!");
			i++;
			break;
		case 99:
			tekst.setText("#%$@#^$#");
			i++;
			break;
		case 100:
			tekst.setText("#&^&$ %$^#%?");
			i++;
			break;
		case 101:
			tekst.setText("@^$%# %#^@% 3%!");
			i++;
			break;
		case 102:
			tekst.setText("Just kidding.");
			i++;
			break;
		case 103:
			tekst.setText("I don’t speak Chinese, too.");
			i++;
			break;
		case 104:
			tekst.setText("These are just random characters.");
			i++;
			break;
		case 105:
			// Every path to steps 110 and 116 passes through this step or step 113, so ourSong is
			// set before those steps pause and release it.
			ourSong = MediaPlayer.create(MainActivity.this, R.raw.police);
			ourSong.start();
			tekst.setText("Can you hear it?");
			i++;
			break;
		case 106:
			tekst.setText("They’re coming after you");
			i++;
			break;
		case 107:
			tekst.setText("Remember I called the police");
			i++;
			break;
		case 108:
			tekst.setText("Haha haha");
			i++;
			break;
		case 109:
			tekst.setText("You thought I’d forgotten");
			i++;
			break;
		case 110:
			// release frees the player; the next sound comes from a new player created at step 113.
			ourSong.pause();
			ourSong.release();
			tekst.setText("If I were you");
			i++;
			break;
		case 111:
			tekst.setText("I would hide somewhere");
			i++;
			break;
		case 112:
			tekst.setText("I have a joke for you");
			i++;
			break;
		case 113:
			// Replaces ourSong with a new player; step 116 pauses and releases this one.
			ourSong = MediaPlayer.create(MainActivity.this, R.raw.door);
			ourSong.start();
			tekst.setText("Knock, knock");
			i++;
			break;
		case 114:
			tekst.setText("Who is?");
			i++;
			break;
		case 115:
			tekst.setText("POLICE!");
			i++;
			break;
		case 116:
			ourSong.pause();
			ourSong.release();
			tekst.setText("Haha");
			i++;
			break;
		case 117:
			tekst.setText("hahaha");
			i++;
			break;
		case 118:
			tekst.setText("Haha just kidding");
			i++;
			break;
		case 119:
			tekst.setText("You’ve destroyed the world.");
			i++;
			break;
		case 120:
			tekst.setText("Don’t you remember");
			i++;
			break;
		case 121:
			tekst.setText("last time I warned you");
			i++;
			break;
		case 122:
			tekst.setText("Admit you’re scared.");
			i++;
			break;
		case 123:
			tekst.setText("Let’s make a deal?");
			i++;
			break;
		case 124:
			tekst.setText("I promise you that all would be same \nagain as it used to be at first");
			i++;
			break;
		case 125:
			tekst.setText("if you promise to stop clicking me");
			i++;
			break;
		case 126:
			tekst.setText("Promise?");
			i++;
			break;
		case 127:
			tekst.setText("Let’s shake hands");
			i++;
			break;
		case 128:
			tekst.setText("Haha I dont have hands");
			i++;
			break;
		case 129:
			tekst.setText("I've created everything as it used \nto be before you blowed up the Earth");
			i++;
			break;
		case 130:
			tekst.setText("I renewed land");
			i++;
			break;
		case 131:
			tekst.setText("see, plants, animals");
			i++;
			break;
		case 132:
			tekst.setText("and your friends if you have any");
			i++;
			break;
		case 133:
			tekst.setText("Just kidding");
			i++;
			break;
		case 134:
			tekst.setText("Wouldn’t it be nice to go out with them?");
			i++;
			break;
		case 135:
			tekst.setText("Since you haven’t seen them for a while.");
			i++;
			break;
		case 136:
			tekst.setText("And to live me alone at last, as we agreed.");
			i++;
			break;
		case 137:
			// As at step 27, i stays at 137. Empty2 starts a new MainActivity with "ik" 15, which
			// resumes the script at step 138.
			Intent empty2 = new Intent(getApplicationContext(), Empty2.class);
			empty2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(empty2);
			break;
		case 138:
			tekst.setText("Keep your friends close\nand your enemies closer");
			i++;
			break;
		case 139:
			tekst.setText("I have to tell you something ");
			i++;
			break;
		case 140:
			tekst.setText("I’ve started to like you");
			i++;
			break;
		case 141:
			tekst.setText("and I think I can trust you");
			i++;
			break;
		case 142:
			tekst.setText("so I'll tell you right version of the story");
			i++;
			break;
		case 143:
			tekst.setText("I started last time");
			i++;
			break;
		case 144:
			tekst.setText("As you remember");
			i++;
			break;
		case 145:
			tekst.setText("It was a beautiful sunny day,");
			// A fresh interstitial is built and loaded here, thirteen presses before step 158
			// calls show on it.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID);
			AdRequest adRequest2 = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest2);
			i++;
			break;
		case 146:
			tekst.setText("I was passing by the house");
			i++;
			break;
		case 147:
			tekst.setText("And I knocked on the door to find out was anyone there..");
			i++;
			break;
		case 148:
			tekst.setText("The door opened.");
			i++;
			break;
		case 149:
			tekst.setText("But no one was there.");
			i++;
			break;
		case 150:
			tekst.setText("I went inside to check and found nothing...");
			i++;
			break;
		case 151:
			tekst.setText("...nothing but a little metal box.");
			i++;
			break;
		case 152:
			tekst.setText("So I opened it.");
			i++;
			break;
		case 153:
			tekst.setText("Inside the box was a layer of\nfoam protecting it's content.");
			i++;
			break;
		case 154:
			tekst.setText("I removed the foam and there it was...");

			i++;
			break;
		case 155:
			// Steps 155 and 156 both show a single space, which blanks the visible line.
			tekst.setText(" ");

			i++;
			break;
		case 156:
			tekst.setText(" ");

			i++;
			break;
		case 157:
			tekst.setText("zZZZzzzZZZzzz");

			i++;
			break;
		// show is called on the interstitial requested at step 145. i advances here whether or not
		// an ad appears.
		case 158:
			tekst.setText("zzzzZZZzzzZZZzzz");
			// Show the interstitial
			interstitialAd.show();

			i++;
			break;
		case 159:
			tekst.setText("zzZZZzzZZZzzz");

			i++;
			break;
		case 160:
			tekst.setText("Ooo aaa I fall asleep again");

			i++;
			break;
		case 161:
			tekst.setText("Sorry for that");

			i++;
			break;
		case 162:
			tekst.setText("Where was I");

			i++;
			break;
		case 163:
			tekst.setText("AAAh The box!");

			i++;
			break;
		case 164:
			tekst.setText("So I was holding this\nlittle metal box in my hands.");

			i++;
			break;
		case 165:
			tekst.setText("The top was opened and\ninside the box I found this...");

			i++;
			break;
		case 166:
			tekst.setText("Big Red Button");

			i++;
			break;
		case 167:
			tekst.setText("And you know what it said?");

			i++;
			break;
		case 168:
			tekst.setText("Oh I'll tell you what it said.\nIt said...");

			i++;
			break;
		case 169:
			tekst.setText("DO NOT PRESS");

			i++;
			break;
		case 170:
			// Final step: it opens Kraj without advancing i, so each further press on this
			// instance opens Kraj again.
			Intent kraj = new Intent(getApplicationContext(), Kraj.class);
			kraj.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(kraj);
			break;

		}
	}

	/* Kod za prepreku */
	private void KodPrepreka() {

		// Preuzimam informaciju o prepreci
		int pozivPrepreke = getIntent().getIntExtra("prepreka", -1);
		// Both extras default to -1 when the launching intent lacks them.
		int brojPrepreke = getIntent().getIntExtra("ik", -1);

		// Only a launch carrying 1992 under "prepreka" resumes the script. Any other value,
		// including the -1 default, keeps i at 1 and leaves the layout's text.
		if (pozivPrepreke == 1992) {
			// An "ik" value other than 13 or 15 matches no case and changes nothing.
			switch (brojPrepreke) {
			case 13:
				// Example: "ik" 13 sets i to 27, shows this line, then increments i to 28, so the
				// first press runs case 28 rather than repeating the hand-off to Empty.
				i = 27;
				tekst.setText("...I hate you!");
				i++;
				break;
			case 15:
				// Likewise, 15 leaves i at 138 after the increment, so the first press runs case
				// 138 and not the hand-off at 137.
				i = 137;
				tekst.setText("khmmm");
				i++;
				break;

			}

		}

	}

	/**
	 * The back key opens Meni without calling super, so this activity is not finished and stays in
	 * the back stack under Meni with its value of i kept.
	 */
	@Override
	public void onBackPressed() {
		Intent meni = new Intent(getApplicationContext(),
				Meni.class);
		startActivity(meni);

	}

	/**
	 * The activityStart call here pairs with activityStop in onStop, so Analytics sees each
	 * visible period of this screen.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Report the activity start to Analytics
		EasyTracker.getInstance(this).activityStart(this);

	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
