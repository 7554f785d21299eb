/*
 * Runs one round of a song-guessing quiz: it plays a bundled clip and shows four labelled buttons.
 * The button labelled "4 Sehat 5 Sempurna" stops the clip, finishes this activity and starts
 * duamatasaya. Each other button raises a wrong-guess dialog whose Ok restarts this activity from
 * scratch. lagu holds the one MediaPlayer, which the callbacks rewind on completion and release on
 * destroy.
 */
package gartenia.komang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class empatsehat extends Activity implements OnCompletionListener {
	   
	   Button a;
	   
	   Button b;
	   
	   Button back;
	   
	   Button c;
	   
	   Button d;
	   ImageView ivpc;
	   MediaPlayer lagu;
	   String text;
	   private long backpress = 0; // Back pressed count; the user has to press twice to leave
	   @Override
	   public void onCreate(Bundle icicle) {
	    	
	      super.onCreate(icicle);
	      setContentView(R.layout.player);
	      setTitle("TEBAK LAGU");
	      Button opC = (Button) findViewById(R.id.c);
	      Button opA = (Button) findViewById(R.id.a);
	      Button opB = (Button) findViewById(R.id.b);
	      Button opD = (Button) findViewById(R.id.d);
	      // The button ids are shared across rounds, so only these labels change. Here the right
	      // answer is on id b.
	      opA.setText("Anak Indonesia");
	      opB.setText("4 Sehat 5 Sempurna");
	      opC.setText("Bermain");
	      opD.setText("Anak Bergizi");
	      opB.setOnClickListener(new OnClickListener() {
		       public void onClick(View v) {
			  // The clip is stopped right away instead of playing on until onDestroy.
			  lagu.stop();
			  finish();
			  Intent c = new Intent(
					   getApplicationContext(),
					   duamatasaya.class);
			  startActivity(c);
		       }
		    });
	      opA.setOnClickListener(new OnClickListener() {
			  public void onClick(View v) {
				  showDialog();
			  }
			});
	      opC.setOnClickListener(new OnClickListener() {
			  public void onClick(View v) {
				  showDialog();
			  }
			});
	      opD.setOnClickListener(new OnClickListener() {
			  public void onClick(View v) {
				  showDialog();
			  }
			});
	      // loadClip() has to run before start(), because it is what sets lagu. The player that
	      // MediaPlayer.create returns is already prepared.
	      loadClip();
	      lagu.start();
	   }
	   @Override
	   // Handle when the sound has finished playing
	   public void onCompletion(MediaPlayer mp) {
	      stop();
	   }
	   private void play() {
	      lagu.start();
	   }
	   private void stop() {
	      lagu.stop();
	      // A stopped MediaPlayer must be prepared before it can play again, and seekTo(0) moves
	      // it back to the beginning. A failure in either call is ignored.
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
	         lagu = MediaPlayer.create(this, R.drawable.pempatsehatlimasempurna);
	         lagu.setOnCompletionListener(this);
	      } catch (Throwable t) { 
	     
	      }
	   }
	   private void setup() { loadClip(); }
	  	   /**
	  	    * The order is stop() and then release(), since a released player cannot be used.
	  	    */
	  	   @Override
	   public void onDestroy() {
	      super.onDestroy();
	      stop();
	      lagu.release();
	    }
	   @Override
	   public void onBackPressed() { // Prompt the user to quit	    		
	      backpress = (backpress + 1);
	      Toast.makeText(getApplicationContext(), " Tekan Kembali, Kuis Akan Berhenti ", Toast.LENGTH_SHORT).show();
	      // Trace: backpress goes from 0 to 1 on the first press, and only the toast appears. It
	      // goes to 2 on the second press, and the activity finishes. super.onBackPressed() is
	      // never called.
	      if (backpress > 1) {
	         this.finish();
	         
	      }
	      
	   }
	   private void showDialog() {
		   // The dialog is not cancelable, so it closes only through Ok.
		   AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		 		 
				// set title
				alertDialogBuilder.setTitle("Ups.. Tebakan Salah!");
		 
				// set dialog message
				alertDialogBuilder
					.setMessage("Coba Lagi yuk!")
					.setIcon(R.drawable.ups)
					.setCancelable(false)
					.setNeutralButton("Ok",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							
						    // Ok finishes this instance and starts a new one, which plays the clip
						    // again from the beginning with a fresh backpress of 0.
						    finish();
							Intent s = new Intent(
									   getApplicationContext(),
									   empatsehat.class);
							startActivity(s);
							return;
	
						}
					});
		 
					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();
		 
					// show it
					alertDialog.show();
					
		   
		   
	   }
	}
