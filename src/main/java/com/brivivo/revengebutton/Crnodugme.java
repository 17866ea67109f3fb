/*
 * Shows a full-screen layout while the R.raw.blago sound plays. Playback follows the activity
 * lifecycle: it pauses in onPause, starts again in onResume and is released in onDestroy. The one
 * button closes the screen, and the back key opens Meni instead.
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

public class Crnodugme extends Activity {

	MediaPlayer ourSong;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.crnodugme);

		ourSong = MediaPlayer.create(Crnodugme.this, R.raw.blago);
		ourSong.start();

		final ImageButton bdummy6 = (ImageButton) findViewById(R.id.bdummy6);
		bdummy6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		ourSong.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ourSong.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ourSong.release();
	}

	/**
	 * The back key opens Meni without calling super, so this activity is not finished and stays in
	 * the back stack under Meni.
	 */
	@Override
	public void onBackPressed() {
		Intent meni = new Intent(getApplicationContext(),
				Meni.class);
		startActivity(meni);
	}
}
