/*
 * Runs one round of a song-guessing quiz: a clip starts playing when the screen is created and
 * four buttons offer titles, of which only button d is treated as correct. A correct pick opens
 * the ambilkanbulan activity; any other pick shows a dialog whose only button relaunches this same
 * activity. The player in lagu is shared by the click handlers, the completion callback and
 * onDestroy.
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

public class anakindonesia extends Activity implements MediaPlayer.OnCompletionListener {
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
		opB.setText("Kereta Apiku");
		opA.setText("Ambilkan Bulan Bu");
		opD.setText("Anak Indonesia");
		// Stopping the clip before finish keeps it from sounding over the next screen until
		// onDestroy runs.
		opD.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				lagu.stop();
				finish();
				Intent c = new Intent(
						getApplicationContext(),
						ambilkanbulan.class);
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
		// lagu is only assigned in loadClip, so loadClip has to run before start.
		loadClip();
		lagu.start();
	}

	public void onCompletion(MediaPlayer mp) {
		stop();
	}

	private void play() {
		lagu.start();
	}

	private void stop() {
		// After stop the player has to be prepared again before another start, and seekTo(0) makes
		// that start begin at the top. Errors here are ignored.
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
		try {
			lagu = MediaPlayer.create(anakindonesia.this,
					R.drawable.panakindonesia);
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
		// The counter is never reset, so the first press only shows the toast and the second and
		// later presses finish the activity.
		backpress = (backpress + 1);
		Toast.makeText(getApplicationContext(),
				" Tekan Kembali, Kuis Akan Berhenti ", Toast.LENGTH_SHORT)
				.show();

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
						// Finishing triggers onDestroy, which releases this player; the relaunched
						// instance loads and starts the clip anew.
						anakindonesia.this.finish();
						Intent s = new Intent(
								anakindonesia.this.getApplicationContext(),
								anakindonesia.class);
						startActivity(s);
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

}
