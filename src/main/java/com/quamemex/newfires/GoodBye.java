package com.quamemex.newfires;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown once the player confirms the exit; Back closes it.
 */
public class GoodBye extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.goodbye);
	}
}
