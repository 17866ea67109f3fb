/*
 * Shows a full-screen layout with one button. Pressing it starts a new MainActivity whose extras
 * tell it to resume the script partway through.
 */
package com.brivivo.revengebutton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

public class Empty extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Full Screen

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.empty);

		/* 1 - fudbal */
		ImageButton prepreka1 = (ImageButton) findViewById(R.id.fudbal);

		prepreka1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent next = new Intent(getApplicationContext(),
						MainActivity.class);
				// MainActivity.KodPrepreka reads these two extras. 1992 under "prepreka" passes
				// its check, and 13 under "ik" makes the new activity resume at step 28.
				next.putExtra("prepreka", 1992);
				next.putExtra("ik", 13);
				next.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(next);

			}
		});
	}
}
