/*
 * Quiz round for one song clip: the clip starts in onCreate, button a holds the right title and
 * opens the anakkambing activity, and buttons b, c and d each open the wrong-answer dialog. That
 * dialog can only be closed by Ok, which replaces this activity with a new instance of itself, so
 * the round restarts with the clip from zero. The player in lagu is created once per instance by
 * loadClip and released in onDestroy.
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

public class balonku extends Activity implements MediaPlayer.OnCompletionListener {
	MediaPlayer lagu;
	Button optionB, back, optionC, optionD;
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

		opA.setText("Balonku");
		opB.setText("Ada Lima");
		opC.setText("Balon Hijau");
		opD.setText("Kukuruyuk");
		// Stop the clip first, because finish alone leaves it playing until onDestroy runs.
		opA.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				lagu.stop();
				finish();
				Intent c = new Intent(
						getApplicationContext(),
						anakkambing.class);
				startActivity(c);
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
		opD.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog();
			}
		});
		loadClip();
		lagu.start();
	}

	/**
	 * When the clip ends it is rewound, leaving it ready for another start.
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
			lagu.prepare();
			lagu.seekTo(0);
		} catch (Throwable t) {
		}
	}

	private void pause() {
		lagu.pause();
	}

	private void loadClip() {
		// MediaPlayer.create returns a player that is already prepared, so onCreate can call start
		// right after this.
		try {
			lagu = MediaPlayer.create(balonku.this,
					R.drawable.pbalonkuadalima);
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
		lagu.release();
	}

	public void onBackPressed() {
		backpress = (backpress + 1);
		Toast.makeText(getApplicationContext(),
				" Tekan Kembali, Kuis Akan Berhenti ",
				Toast.LENGTH_SHORT).show();

		// After the first press the count is 1 and only the toast shows; from a count of 2 on, the
		// activity finishes.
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
						// Finishing runs onDestroy, which stops and releases this instance's
						// player; the new instance builds its own.
						balonku.this.finish();
						Intent s = new Intent(
								balonku.this.getApplicationContext(),
								balonku.class);
						startActivity(s);
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

}
