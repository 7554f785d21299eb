/*
 * Plays a song clip for one quiz round and asks the user to pick its title from four buttons. Only
 * button a is the right answer: it stops the clip, ends this activity and starts balonku, the next
 * round. Buttons b, c and d all call showDialog, whose non-cancelable dialog restarts this same
 * activity when Ok is tapped, so the user hears the clip again from the start. lagu is the single
 * player shared by onCreate, the click handlers, onCompletion and onDestroy.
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

public class banguntidur extends Activity implements MediaPlayer.OnCompletionListener {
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

        opA.setText("Bangun Tidur");
        opB.setText("Kapal Api");
        opC.setText("Mandi");
        opD.setText("Bermain Layang-layang");
        // The clip is stopped before finish so it does not keep playing while the next round
        // starts.
        opA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                lagu.stop();
                finish();
                Intent c = new Intent(getApplicationContext(), balonku.class);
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
        // loadClip assigns lagu, so it must come before start.
        loadClip();
        lagu.start();
    }

    public void onCompletion(MediaPlayer mp) {
        stop();
    }

    private void play() {
        lagu.start();
    }

    /**
     * Keeps lagu reusable: after stop, start is not allowed until prepare succeeds, and seekTo(0)
     * rewinds the clip. Any failure is ignored, which leaves the player stopped.
     */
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
        try {
            lagu = MediaPlayer.create(banguntidur.this, R.drawable.pbanguntidur);
            lagu.setOnCompletionListener(this);
        } catch (Throwable t) {
        }
    }

    private void setup() {
        loadClip();
    }

    /**
     * stop runs before release, and lagu must not be used again after release.
     */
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

        // On the first press backpress becomes 1 and only the toast shows; on the second it
        // becomes 2, passes this check and finishes.
        if (backpress > 1) {
            this.finish();
        }

    }

    private void showDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle("Ups.. Tebakan Salah!");
        // The dialog is not cancelable, so the back key cannot close it and Ok is the only way on.
        alertDialogBuilder
                .setMessage("Coba Lagi yuk!")
                .setIcon(R.drawable.ups)
                .setCancelable(false)
                .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        banguntidur.this.finish();
                        Intent s = new Intent(
                                banguntidur.this.getApplicationContext(),
                                banguntidur.class);
                        startActivity(s);
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

}
