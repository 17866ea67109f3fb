/*
 * Shows the kraj layout as a full-screen activity with no title bar; the window feature and flags
 * are set after super.onCreate but before the content view.
 */
package com.brivivo.revengebutton;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Kraj extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Full Screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Must precede setContentView, as in Empty.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.kraj);
	}
}
