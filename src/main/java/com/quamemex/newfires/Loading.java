/*
 * Shows a timed ten-second loading bar, then opens MainGame, closes itself and asks the base
 * activity for a full-screen ad.
 */
package com.quamemex.newfires;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.util.BaseActivityMenu;

public class Loading extends BaseActivityMenu {
	ProgressBar load_time;
	TextView textView;
	CountDownTimer timer;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hide the status bar
		  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		  setContentView(R.layout.loading);

		load_time = findViewById(R.id.load_time);
		
		textView = findViewById(R.id.prog);
		

		// Ten seconds in 100 ms ticks; the bar and the label show elapsed time in hundredths of
		// the total.
		timer = new CountDownTimer(10000, 100) {

			public void onTick(long millisUntilFinished) {
				// The cast applies to the difference before the integer division, so 7500 ms left
				// gives 2500 / 100 = 25, shown as "25%".
				int pro = (int) (10000 - millisUntilFinished) / 100;
			
				load_time.setProgress((int) (10000 - millisUntilFinished)/100);
							
				textView.setText(pro+  "%");

			}

			public void onFinish() {
				
					Intent intentResult = new Intent(Loading.this,
							MainGame.class);
					
					// Finishing right after starting MainGame removes this screen from the back
					// stack, so leaving the game does not return here.
					startActivityForResult(intentResult, 0);
					finish();
					showFullAdsNormal();
				
			}
		}.start();
	}
	@Override
	protected void onDestroy() {
		// A destroyed loading screen no longer opens the game.
		timer.cancel();
		super.onDestroy();
	}
	@Override
	public void onBackPressed() {
		// Back is ignored while loading
	}
}
