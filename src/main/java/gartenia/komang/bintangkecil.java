/*
 * Holds one round of a song-guessing quiz: onCreate starts a clip and labels four buttons, and
 * only button d moves on, opening the bermainll activity. A wrong button opens a dialog that can
 * only be closed with Ok, which finishes and relaunches this activity to replay the round. The
 * player in lagu is the state shared by the handlers and lifecycle callbacks.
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

public class bintangkecil extends Activity implements MediaPlayer.OnCompletionListener {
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
		opA.setText("Bintang");
		opB.setText("Kelap Kelip");
		opC.setText("Langit");
		opD.setText("Bintang Kecil");
		// Stopping the clip before finish keeps it from running on while the next round opens.
		opD.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				lagu.stop();
				finish();
				Intent c = new Intent(
						getApplicationContext(),
						bermainll.class);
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
		// loadClip must run first, because lagu is only set there.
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
		// stop alone leaves the player unable to start; prepare readies it again and seekTo(0)
		// rewinds it, with errors ignored.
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
			lagu = MediaPlayer.create(bintangkecil.this,
					R.drawable.pbintangkecil);
			lagu.setOnCompletionListener(this);
		} catch (Throwable t) {
		}
	}

	private void setup() {
		loadClip();
	}

	/**
	 * onDestroy stops and then releases the player, freeing it once the activity is gone.
	 */
	public void onDestroy() {
		super.onDestroy();
		stop();
		lagu.release();
	}

	public void onBackPressed() {
		backpress = (backpress + 1);
		Toast.makeText(getApplicationContext(),
				" Tekan Kembali, Kuis Akan Berhenti", Toast.LENGTH_SHORT)
				.show();

		// The first press sets the count to 1 and only warns; the second press makes it 2 and
		// finishes.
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
						// Finishing here leads to onDestroy releasing this player; the relaunched
						// activity loads its own.
						bintangkecil.this.finish();
						Intent s = new Intent(
								bintangkecil.this.getApplicationContext(),
								bintangkecil.class);
						startActivity(s);
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

}
