/*
 * Full-screen menu activity with three image buttons. One finishes the menu so the activity
 * beneath it shows again. One starts Crnodugme on top of the menu. One calls finishAffinity, which
 * finishes this activity and those below it in the task. The window is set up before
 * setContentView, and the buttons are looked up only after it, since findViewById needs the
 * inflated layout.
 */
package com.brivivo.revengebutton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

public class Meni extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Full Screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Must precede setContentView, as in Empty.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.meni);

		/* Nastavi - back to the screen beneath */
		ImageButton nastavi = (ImageButton) findViewById(R.id.nastavi);
		nastavi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		/* Crno dugme */
		ImageButton crnodugme = (ImageButton) findViewById(R.id.crnodugme);
		crnodugme.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent crno = new Intent(getApplicationContext(),
						Crnodugme.class);
				startActivity(crno);
			}
		});

		/* Izlaz - closes every screen of the app */
		ImageButton izlaz = (ImageButton) findViewById(R.id.izlaz);
		izlaz.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finishAffinity();
			}
		});
	}
}
