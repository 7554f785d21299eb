/*
 * One round of the song-guessing quiz: on creation a clip starts and four buttons show titles, and
 * only button b counts as a right answer, leading to the anakindonesia activity. Buttons a, c and
 * d raise a dialog that cannot be cancelled, and its Ok finishes and restarts this activity so the
 * clip plays from the beginning. lagu holds the one player used by every handler and lifecycle
 * method.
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

public class anakkambing extends Activity implements MediaPlayer.OnCompletionListener {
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
		opC.setText("Layang-Layang");
		opB.setText("Anak Kambing Saya");
		opA.setText("Bangun Tidur");
		opD.setText("Dua Mata Saya");
		// This is the correct answer; the clip is stopped before this activity finishes so it does
		// not overlap the next round.
		opB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				lagu.stop();
				finish();
				Intent c = new Intent(
						getApplicationContext(),
						anakindonesia.class);
				startActivity(c);
			}
		});
		opA.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog();
			}
		});
		opC.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog();
			}
		});
		opD.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog();
			}
		});
		loadClip();
		lagu.start();
	}

	/**
	 * Registered in loadClip and called when the clip ends; rewinding through stop leaves the
	 * player ready to be started again rather than left finished.
	 */
	public void onCompletion(MediaPlayer mp) {
		stop();
	}

	private void play() {
		lagu.start();
	}

	private void stop() {
		lagu.stop();
		// Stopping leaves the player unable to start until it is prepared again; failures in the
		// prepare and rewind are swallowed.
		try {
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
			lagu = MediaPlayer.create(anakkambing.this,
					R.drawable.panakkambingsaya);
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
		// Release comes after stop, so the player's resources are freed once this screen is gone.
		lagu.release();
	}

	public void onBackPressed() {
		backpress = (backpress + 1);
		Toast.makeText(getApplicationContext(),
				" Tekan Kembali, Kuis Akan Berhenti",
				Toast.LENGTH_SHORT).show();

		// backpress starts at 0 and only grows, so one press warns and a second press, at count 2,
		// exits.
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
						anakkambing.this.finish();
						Intent s = new Intent(
								anakkambing.this.getApplicationContext(),
								anakkambing.class);
						startActivity(s);
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

}
