/*
 * Shows the splash layout and then opens myactivity and finishes itself, either when a one-second
 * countdown on the shared handler runs out or as soon as the screen is touched. onCreate posts the
 * runnable and each run decrements seconds. The countdown and touch paths both remove the runnable
 * from the handler before leaving, and onDestroy does the same.
 */
package gartenia.komang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;

public class SplashActivity extends Activity {
    /**
     * Remaining one-second ticks. It starts at 1, so the first run lowers it to 0 and opens
     * myactivity, and the splash lasts about one second.
     */
    protected int seconds;
    Handler handler = new Handler();

    public SplashActivity() {
        // Set the duration of the splash screen
        seconds = 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashpage);
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    private Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        long future = System.currentTimeMillis();
                                        seconds--;

                                        if (seconds > 0) {
                                            handler.postAtTime(this, future);
                                            handler.postDelayed(runnable, 1000);
                                        }

                                        else {
                                            Intent it = new Intent(SplashActivity.this,
                                                                   myactivity.class);
                                            startActivity(it);
                                            handler
                                            .removeCallbacks(runnable);
                                            SplashActivity.this.finish();
                                        }
                                    }
                                };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only the initial press acts. Every event, including later moves and the release, returns
        // true and is consumed.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(runnable);
            Intent it = new Intent(this, myactivity.class);
            startActivity(it);
            finish();
        }
        return true;
    }
}
