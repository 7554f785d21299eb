/*
 * A quiz round that plays one clip and offers four titles; only button d is accepted, and it leads
 * on to banguntidur. Buttons a, b and c show a dialog whose Ok finishes this activity and starts
 * it again, replaying the clip from the start. Back has to be pressed twice to leave. All methods
 * work on the one player in lagu, made by loadClip and released in onDestroy.
 */
package gartenia.komang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class bermainll extends Activity implements MediaPlayer.OnCompletionListener {
	MediaPlayer lagu;
	Button optionA, optionB, back, optionC, optionD;
	ImageView ivpc;
	String text;
	private long backpress = 0;

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.player);
		setTitle("TEBAK LAGU");
		Button opC = (Button) findViewById(R.id.c);
		Button opA = (Button) findViewById(R.id.a);
		Button opB = (Button) findViewById(R.id.b);
		Button opD = (Button) findViewById(R.id.d);
		opD.setText("Bermain Layang-layang");
		opA.setText("Layang-Layang");
		opC.setText("Bermain");
		opB.setText("Burung Kutilang");
		// Stopping first keeps the clip from carrying on under the next round until onDestroy
		// runs.
		opD.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				lagu.stop();
				finish();
				Intent c = new Intent(
						getApplicationContext(),
						banguntidur.class);
				startActivity(c);
			}
		});
		opA.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog();
			}
		});
		opB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog();
			}
		});
		opC.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog();
			}
		});
		loadClip();
		lagu.start();
	}

	/**
	 * Registered in loadClip; this rewinds the finished clip through stop.
	 */
	public void onCompletion(MediaPlayer mp) {
		stop();
	}

	private void play() {
		lagu.start();
	}

	private void stop() {
		lagu.stop();
		try {
			// A stopped player must be prepared before it can start again, and seekTo(0) then sets
			// the start point. Failures here are ignored.
			lagu.prepare();
			lagu.seekTo(0);
		} catch (Throwable t) {
		}
	}

	private void pause() {
		lagu.pause();
	}

	private void loadClip() {
		try {
			lagu = MediaPlayer.create(bermainll.this,
					R.drawable.pbermainlayanglayang);
			lagu.setOnCompletionListener(this);
		} catch (Throwable t) {
		}
	}

	private void setup() {
		loadClip();
	}

	public void onDestroy() {
		super.onDestroy();
		stop();
		// Releases the player after stopping it; lagu is not used after this.
		lagu.release();
	}

	public void onBackPressed() {
		backpress = (backpress + 1);
		Toast.makeText(getApplicationContext(),
				" Tekan Kembali, Kuis Akan Berhenti", Toast.LENGTH_SHORT)
				.show();

		// backpress is never reset, so any press after the first finishes the activity.
		if (backpress > 1) {
			this.finish();
		}

	}

	private void showDialog() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		alertDialogBuilder.setTitle("Ups.. Tebakan Salah!");
		alertDialogBuilder
				.setMessage("Coba Lagi yuk!")
				.setIcon(R.drawable.ups)
				.setCancelable(false)
				.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						// The retry runs as a new instance: this one is finished, and the new one
						// runs onCreate and plays the clip again.
						bermainll.this.finish();
						Intent s = new Intent(
								bermainll.this.getApplicationContext(),
								bermainll.class);
						startActivity(s);
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

}
