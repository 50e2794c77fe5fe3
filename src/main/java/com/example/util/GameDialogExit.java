/*
 * Builds the exit confirmation dialog, whose title, message and buttons follow RunLib's exit
 * settings. An exit status of 1 turns it into a download prompt that opens RunLib's exit link.
 */
package com.example.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quamemex.newfires.GameManager;
import com.quamemex.newfires.GoodBye;
import com.ppwdplib.atools.RunLib;

public class GameDialogExit extends AlertDialog.Builder {

public GameDialogExit (final Context context)
{
	super(context);
	// The context must be an Activity, or this cast throws.
	final Activity activity = (Activity) context;
	if (RunLib.getExitStatus() == 1) {
		super.setTitle("Download game");
	} else {
		super.setTitle("Exit game");
	}

	// A null message and a blank one each get a different default text; otherwise RunLib's text is
	// shown.
	if (RunLib.getExitMsg() != null) {
		if (RunLib.getExitMsg().trim().isEmpty()) {
			super.setMessage("Do you really want to exit game?");
		} else {
			super.setMessage(RunLib.getExitMsg());
		}
	} else {
		super.setMessage("Do you want game exit?");

	}

	super.setCancelable(true);
	super.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			if (RunLib.getExitStatus() == 1) {
				onOpenLink(activity);
			}
			Config.IsCheck = false;
			activity.finish();
			dialog.dismiss();
			// Resets the shared firework count and button state before the goodbye screen starts.
			GameManager.clean();
			Intent myPopUpIntent = new Intent(context, GoodBye.class);
			context.startActivity(myPopUpIntent);
		}
	});

	super.setNegativeButton("No", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			// In download mode, No also ends the game and the process instead of only closing the
			// dialog.
			if (RunLib.getExitStatus() == 1) {
				Config.IsCheck = false;
				activity.finish();
				System.exit(0);
			}
			dialog.dismiss();
		}
	});
}
public static void onOpenLink(final Activity activity) {
	// Any failure to parse or open the link is swallowed, so the Yes handler still finishes.
	try {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(RunLib.getExitLink()));
		activity.startActivity(intent);
	} catch (Exception e) {

	}
}
}
