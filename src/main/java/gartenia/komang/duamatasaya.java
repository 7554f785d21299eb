/*
 * Plays a song clip and lets the player guess its title from four buttons. The button labelled
 * "Dua Mata Saya" stops the clip, finishes this activity and starts burungkutilang. Any other
 * choice shows a dialog whose Ok finishes and restarts this activity, which replays the clip. The
 * MediaPlayer in lagu is shared by onCreate, onCompletion and onDestroy.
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

public class duamatasaya extends Activity implements OnCompletionListener {
	   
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
	      // The ids a to d are the same in every round. In this round the right answer is on id b,
	      // so button b gets the handler that advances.
	      opA.setText("Mata Saya");
	      opB.setText("Dua Mata Saya");
	      opC.setText("Kukuruyuk");
	      opD.setText("Saya Punya Mata");
	      
	      opB.setOnClickListener(new OnClickListener() {
		       public void onClick(View v) {
			  // Stopping here ends playback at once, before the next round starts.
			  lagu.stop();
			  finish();
			  Intent c = new Intent(
					   getApplicationContext(),
					   burungkutilang.class);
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
	      // loadClip() assigns lagu, so it has to run first. MediaPlayer.create hands back a
	      // prepared player, so start() can be called without a prepare step.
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
	      // A MediaPlayer that has been stopped cannot start again until it is prepared, and
	      // seekTo(0) then returns it to the start. Errors from either call are ignored.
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
	         R.drawable.pduamatasaya);
	         lagu.setOnCompletionListener(this);
	      } catch (Throwable t) { 
	     
	      }
	   }
	   private void setup() { loadClip(); }
	  	   /**
	  	    * Playback stops before release(), and once released the player may not be touched
	  	    * again.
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
	      // Trace: press one sets backpress to 1 and only shows the toast; press two sets it to 2,
	      // which exceeds 1, and the activity finishes. The default back behaviour is never
	      // invoked.
	      if (backpress > 1) {
	         this.finish();
	         
	      }
	      
	   }
	   private void showDialog() {
		   // Because of setCancelable(false), the Ok button is the only way out of this dialog.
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
							
						    // Ok replaces this instance with a new one, so the clip restarts from
						    // zero and backpress starts over at 0.
						    finish();
							Intent s = new Intent(
									   getApplicationContext(),
									   duamatasaya.class);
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
