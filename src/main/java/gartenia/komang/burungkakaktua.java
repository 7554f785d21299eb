/*
 * Plays a bundled song clip and asks the player to name it with four buttons. The button labelled
 * "Burung Kakak Tua" stops the clip, closes this screen and opens bintangkecil; each other button
 * shows a wrong-guess dialog whose Ok reopens this same screen. The MediaPlayer in lagu is shared
 * by the lifecycle callbacks, which rewind it when it finishes and release it on destroy.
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

public class burungkakaktua extends Activity implements OnCompletionListener {
	   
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
	      // Every round uses the layout ids a to d; only the labels change, and in this round the
	      // right answer is on id c.
	      opA.setText("Dua Mata Saya");
	      opB.setText("Burung Kutilang");
	      opC.setText("Burung Kakak Tua");
	      opD.setText("Burung Tua");
	      opC.setOnClickListener(new OnClickListener() {
		       public void onClick(View v) {
			  // This halts the clip at once instead of leaving it playing until onDestroy runs.
			  lagu.stop();
			  finish();
			  Intent c = new Intent(
					   getApplicationContext(),
					   bintangkecil.class);
			  startActivity(c);
		       }
		    });
	      opA.setOnClickListener(new OnClickListener() {
			  public void onClick(View v) {
				  showDialog();
			  }
			});
	      opB.setOnClickListener(new OnClickListener() {
			  public void onClick(View v) {
				  showDialog();
			  }
			});
	      opD.setOnClickListener(new OnClickListener() {
			  public void onClick(View v) {
				  showDialog();
			  }
			});
	      // MediaPlayer.create returns a player that is already prepared, so start() can follow
	      // directly.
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
	      // A stopped MediaPlayer must be prepared again before it can restart, and seekTo(0) then
	      // rewinds it. Any failure of either call is ignored.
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
	         lagu = MediaPlayer.create(this, 
	       R.drawable.pburungkakaktua);
	         lagu.setOnCompletionListener(this);
	      } catch (Throwable t) { 
	     
	      }
	   }
	   private void setup() { loadClip(); }
	  	   /**
	  	    * stop() must run before release(), because a released player can no longer be used.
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
	      Toast.makeText(getApplicationContext(), " Tekan Kembali, Kuis Akan Berhenti", Toast.LENGTH_SHORT).show();
	      // super.onBackPressed() is never called, so the first press only shows the toast:
	      // backpress goes from 0 to 1 and the screen stays. The second press makes it 2, which is
	      // above 1, so the screen finishes.
	      if (backpress > 1) {
	         this.finish();
	         
	      }
	      
	   }
	   private void showDialog() {
		   // setCancelable(false) leaves the Ok button as the only way to close the dialog.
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
							
						    // Ok swaps this instance for a fresh one. The new instance replays the
						    // clip from the start and begins with backpress at 0.
						    finish();
							Intent s = new Intent(
									   getApplicationContext(),
									   burungkakaktua.class);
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
