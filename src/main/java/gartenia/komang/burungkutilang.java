/*
 * Plays one song clip and shows four answer buttons on the shared player layout. Pressing the
 * button labelled "Burung Kutilang" stops the clip, finishes this activity and starts
 * burungkakaktua. Each other button opens a wrong-guess dialog, and its Ok restarts this activity.
 * The player in lagu is created in onCreate, rewound by onCompletion and released in onDestroy.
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
import android.widget.Toast;

public class burungkutilang extends Activity implements OnCompletionListener {
	   
	   Button a;
	   
	   Button b;
	   
	   Button back;
	   
	   Button c;
	   
	   Button d;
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
	      // The labels are set per round on the shared ids, and here the right answer sits on id
	      // c.
	      opA.setText("Burungku");
	      opB.setText("Burung Kakak Tua");
	      opC.setText("Burung Kutilang");
	      opD.setText("Anak Kambing");
	      opC.setOnClickListener(new OnClickListener() {
		       public void onClick(View v) {
			  // The clip is stopped here so it ends before the next round begins, rather than when
			  // onDestroy runs.
			  lagu.stop();
			  finish();
			  Intent c = new Intent(
					   getApplicationContext(),
					   burungkakaktua.class);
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
	      // loadClip() must run before start(), since it is what assigns lagu. The player it
	      // returns is already prepared.
	      loadClip();
	      lagu.start();
	   }
	   /**
	    * The clip is rewound through stop(), so it rests at position 0 once it has finished.
	    */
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
	      // After MediaPlayer.stop() the player must be prepared again before it can start, and
	      // seekTo(0) sets it back to the beginning. Exceptions from either call are swallowed.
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
	      R.drawable.pburungkutilang);
	         lagu.setOnCompletionListener(this);
	      } catch (Throwable t) { 
	     
	      }
	   }
	   private void setup() { loadClip(); }
	  	   /**
	  	    * The player is stopped first and then released, and lagu must not be used after
	  	    * release().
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
	      // Trace: the first press raises backpress to 1 and shows the toast. The second press
	      // raises it to 2, passes the check and finishes. super.onBackPressed() is never called.
	      if (backpress > 1) {
	         this.finish();
	         
	      }
	      
	   }
	   private void showDialog() {
		   // The dialog is not cancelable, so only its Ok button dismisses it.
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
						    // again from the start with backpress reset to 0.
						    finish();
							Intent s = new Intent(
									   getApplicationContext(),
									   burungkutilang.class);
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
