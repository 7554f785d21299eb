/*
 * Runs one round of the song-guessing quiz: a clip plays while four buttons offer titles, and only
 * opB counts as right, stopping the clip, finishing this screen and starting kapalapi. Buttons
 * opA, opC and opD show a dialog whose OK replaces this screen with a new kasihibu, so the clip
 * replays from the start. loadClip fills lagu in onCreate, the click handlers and onCompletion use
 * it, and onDestroy releases it.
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

public class kasihibu extends Activity implements  MediaPlayer.OnCompletionListener {

    Button  optionA;
    Button optionB;
    Button back;
    Button optionC;
    Button optionD;
    ImageView picture;
    MediaPlayer lagu;
    String text;

    /**
     * Back-press counter for this instance; because a wrong answer restarts the screen as a new
     * instance, it is reset to 0 on each retry.
     */
    private long backpress = 0;

    @Override
    public void onCreate(Bundle icicle){
        super.onCreate(icicle);
        setContentView(R.layout.player);
        setTitle("TEBAK LAGU");
        Button opC = (Button) findViewById(R.id.c);
        Button opA = (Button) findViewById(R.id.a);
        Button opB = (Button) findViewById(R.id.b);
        Button opD = (Button) findViewById(R.id.d);
        opA.setText("Kepada Beta");
        opB.setText("Kasih Ibu");
        opC.setText("Sayang Ibu");
        opD.setText("Ambilkan Bulan Bu");
        // correct answer: go on to the next song
        opB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clip is stopped first so it does not keep sounding while kapalapi starts.
                lagu.stop();
                finish();
                Intent c = new Intent(getApplicationContext(), kapalapi.class);
                startActivity(c);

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


        // Listeners are attached before the clip loads; create() returns a prepared player, so
        // start() may be called at once.
        loadClip();
        lagu.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp){
        stop();
    }

    private void play(){
        lagu.start();
    }

    private void stop(){
        // Re-preparing after stop() is what lets this player be started again; seekTo(0) rewinds
        // it, and any failure is swallowed, leaving it stopped.
        lagu.stop();
        try{
            lagu.prepare();
            lagu.seekTo(0);
        }catch (Throwable t){
        }
    }

    private void pause(){
        lagu.pause();
    }


    private void loadClip() {
        try {
            lagu = MediaPlayer.create(this, R.drawable.pkasihibu);
            // Makes onCompletion run at the end of the clip, which calls stop() to rewind it.
            lagu.setOnCompletionListener(this);
        } catch (Throwable t) {
        }
    }

    private void setup(){
        loadClip();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On the correct-answer path lagu was already stopped; stopping it again is a valid
        // MediaPlayer call before release().
        stop();
        lagu.release();
    }
    @Override
    public void onBackPressed() {
        // Without a call to the superclass, Back only shows the toast at count 1; at count 2 the
        // screen finishes.
        backpress++;
        Toast.makeText(getApplicationContext(), " Tekan Kembali, Kuis Akan Berhenti ", Toast.LENGTH_SHORT).show();

        // the second press closes the quiz
        if(backpress>1) {
            finish();
        }
    }


    private void showDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                this);

        // set title
        alertDialogBuilder.setTitle("Ups.. Tebakan Salah!");

        // set dialog message
        alertDialogBuilder.setMessage("Coba Lagi yuk!").setIcon(R.drawable.ups)
                .setCancelable(false)
                .setNeutralButton("Ok",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                        // The dialog cannot be cancelled, so this OK is its only exit and always
                        // restarts the round.
                        finish();
                        Intent s = new Intent(getApplicationContext(),kasihibu.class);
                        startActivity(s);


                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();

    }
}
