/*
 * Plays a song clip and offers four title guesses on buttons. The button labelled "Gelang Sipatu
 * Gelang" stops the clip, finishes this activity and opens empatsehat. Each other button shows a
 * dialog, and its Ok finishes and reopens this activity, which replays the clip. The MediaPlayer
 * in lagu is rewound when playback completes and released in onDestroy.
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

public class gelangsipatu extends Activity implements OnCompletionListener {
	   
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
	      // The same ids a to d serve every round. In this round the right answer is on id a,
	      // which is why button a gets the handler that advances.
	      opA.setText("Gelang Sipatu Gelang");
	      opB.setText("Gelangku");
	      opC.setText("Anak Indonesia");
	      opD.setText("4 Sehat 5 Sempurna");
	      opA.setOnClickListener(new OnClickListener() {
		       public void onClick(View v) {
			  // Playback ends here, before the next activity starts, rather than waiting for
			  // onDestroy.
			  lagu.stop();
			  finish();
			  Intent c = new Intent(
					   getApplicationContext(),
					   empatsehat.class);
			  startActivity(c);
		       }
		    });
	      opB.setOnClickListener(new OnClickListener() {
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
	      // loadClip() sets lagu, so it must come first. MediaPlayer.create returns a prepared
	      // player, so start() needs no prepare call.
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
	      // After stop() the player has to be prepared again before it can restart, and seekTo(0)
	      // rewinds it. Exceptions from either call are caught and dropped.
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
	         lagu = MediaPlayer.create(this, R.drawable.pgelangsipatugelang);
	         lagu.setOnCompletionListener(this);
	      } catch (Throwable t) { 
	     
	      }
	   }
	   private void setup() { loadClip(); }
	  	   /**
	  	    * stop() comes before release(), because the player cannot be used once it is released.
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
	      // Trace: the first press makes backpress 1 and shows only the toast. The second press
	      // makes it 2, which is above 1, and the activity finishes. super.onBackPressed() is
	      // never called.
	      if (backpress > 1) {
	         this.finish();
	         
	      }
	      
	   }
	   private void showDialog() {
		   // setCancelable(false) makes Ok the only way to dismiss the dialog.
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
							
						    // Ok replaces this instance with a new one, which restarts the clip
						    // from zero and resets backpress to 0.
						    finish();
							Intent s = new Intent(
									   getApplicationContext(),
									   gelangsipatu.class);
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
