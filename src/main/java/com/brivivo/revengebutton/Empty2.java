/*
 * Reuses the empty layout, replaces its text, and starts a new MainActivity from its one button.
 * The extras it sends make MainActivity resume later in the script than Empty does.
 */
package com.brivivo.revengebutton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

public class Empty2 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Full Screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.empty);
		TextView tekst = (TextView) findViewById(R.id.textView1);
		tekst.setText("It is said");

		/* 1 - fudbal */
		ImageButton prepreka1 = (ImageButton) findViewById(R.id.fudbal);

		prepreka1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent next = new Intent(getApplicationContext(),
						MainActivity.class);
				next.putExtra("prepreka", 1992);
				// Only this value differs from Empty: KodPrepreka maps "ik" 15 to step 138 instead
				// of step 28.
				next.putExtra("ik", 15);
				next.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(next);

			}
		});
	}

}
