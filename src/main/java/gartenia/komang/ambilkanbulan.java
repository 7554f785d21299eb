/*
 * Runs one round of a song-guessing quiz: it plays an audio clip while four buttons offer titles,
 * and only opB counts as correct. A wrong pick shows a dialog whose Ok finishes this activity and
 * starts a fresh copy, so the round restarts with the clip from the beginning. The correct pick
 * stops playback and shows a win dialog that leads to myactivity. The MediaPlayer in lagu is
 * created in loadClip, rewound by stop when the clip completes, and released in onDestroy.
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

public class ambilkanbulan extends Activity implements
        android.media.MediaPlayer.OnCompletionListener {

    MediaPlayer lagu;
    Button optionA;
    Button optionB;
    Button optionC;
    Button optionD;
    ImageView picture;
    Button back;
    String text;
    private long backpress =0;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.player);
        setTitle("TEBAK LAGU");
        Button opC = (Button) findViewById(R.id.c);
        Button opA = (Button) findViewById(R.id.a);
        Button opB = (Button) findViewById(R.id.b);
        Button opD = (Button) findViewById(R.id.d);
        opC.setText("Layang-Layang");
        opB.setText("Ambilkan Bulan Bu");
        opA.setText("Burung Kutilang");
        opD.setText("Kelinciku");
        opB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the clip so it does not keep playing behind the win dialog.
                lagu.stop();
                showWin();

            }
        });
        opA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();

            }
        });
        opC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        opD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        // loadClip assigns lagu, which start, the correct-answer handler and the completion and
        // destroy handlers all rely on, so it has to run first.
        loadClip();
        lagu.start();

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stop();
    }

    private void play() {
        lagu.start();

    }

    private void stop() {
        // After stop the player has to be prepared again before it can restart, so it is prepared
        // and rewound to position 0. Any failure here is ignored.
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
            lagu = MediaPlayer.create(ambilkanbulan.this,
                                      R.drawable.pambilkanbulanbu);

            // Registers this activity so onCompletion rewinds the player when the clip ends.
            lagu.setOnCompletionListener(this);
        }

        catch (Throwable t) {
        }
    }

    private void setup() {
        loadClip();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback and releases the player so neither outlives the activity.
        stop();
        lagu.release();
    }

    @Override
    public void onBackPressed() {
        // The count is never reset. The first press only shows the toast (count 1), and the second
        // press, however much later, finishes the activity (count 2 > 1); the toast appears on
        // that press too.
        backpress = backpress+1; 
        Toast.makeText(getApplicationContext(), " Tekan Kembali, Kuis Akan Berhenti ", Toast.LENGTH_SHORT).show();

        if (backpress>1)
        {
        	finish();
        }
        
    }


    private void showDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set title
        alertDialogBuilder.setTitle("Ups.. Tebakan Salah!");

        // set dialog message
        alertDialogBuilder
        .setMessage("Coba Lagi yuk!")
        .setCancelable(false)
        .setNeutralButton("Ok",
                          new DialogInterface.OnClickListener() {
                          public void onClick(DialogInterface dialog,int id) {

                          // Finishing and restarting this same activity is what resets the round
                          // and replays the clip. setCancelable(false) above leaves Ok as the only
                          // way to close the dialog.
                          finish();
                          Intent s = new Intent(getApplicationContext(),
                          ambilkanbulan.class);
                          startActivity(s);
                         }
                    });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it

        alertDialog.show();
    }
    private void showWin() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
 
        // set title
        alertDialogBuilder.setTitle("KAMU BERHASIL");
 
        // set dialog message
        alertDialogBuilder
                .setMessage("SELAMAT!")
                .setIcon(R.drawable.win)
                .setCancelable(false)
                .setNeutralButton("Ok",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
 
                        // Closes the quiz and opens myactivity after a correct answer.
                        finish();
                        Intent s = new Intent(getApplicationContext(), myactivity.class);
                        startActivity(s);
                    }
                });
 
 
                AlertDialog alertDialog = alertDialogBuilder.create();
 
                alertDialog.show();
 
    }
}
