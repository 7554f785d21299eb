/*
 * Plays one song clip and asks the player to name it with four buttons. The button labelled
 * "Jangan Marah" stops the clip, finishes this activity and starts gelangsipatu. Every other
 * button opens a wrong-guess dialog whose Ok restarts this activity, replaying the clip. lagu is
 * the single MediaPlayer shared by onCreate, onCompletion and onDestroy.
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

public class janganmarah extends Activity implements OnCompletionListener {
	   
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
	      // The labels are placed on the shared ids, and here the right answer is on id c. The
	      // order in which the labels are set does not matter.
	      opA.setText("Gelang Sipatu");
	      opC.setText("Jangan Marah");
	      opB.setText("Anak Indonesia");
	      opD.setText("Kukuruyuk");
	      opC.setOnClickListener(new OnClickListener() {
		       public void onClick(View v) {
			  // This ends the clip at once, before the next round opens.
			  lagu.stop();
			  finish();
			  Intent c = new Intent(
					   getApplicationContext(),
					   gelangsipatu.class);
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
	      // loadClip() has to run before start(), since lagu is assigned there. The player from
	      // MediaPlayer.create arrives already prepared.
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
	      // A MediaPlayer cannot play again after stop() until it is prepared, and seekTo(0) then
	      // rewinds it. Any exception from these two calls is ignored.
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
	         lagu = MediaPlayer.create(this,R.drawable.pjanganmarah);
	         lagu.setOnCompletionListener(this);
	      } catch (Throwable t) { 
	     
	      }
	   }
	   private void setup() { loadClip(); }
	  	   /**
	  	    * The player is stopped and then released, and lagu must not be used after release().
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
	      // Trace: the first press sets backpress to 1 and shows only the toast. The second press
	      // sets it to 2, passes the check and finishes the activity. The default back handling is
	      // never called.
	      if (backpress > 1) {
	         this.finish();
	         
	      }
	      
	   }
	   private void showDialog() {
		   // The dialog cannot be cancelled, so Ok is the only way to close it.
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
					        
							// Ok finishes this instance and starts a fresh one, which plays the
							// clip from the start with backpress back at 0.
							finish();
							Intent s = new Intent(
									   getApplicationContext(),
									   janganmarah.class);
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
