package gartenia.komang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The home screen: the splash opens it, the win dialog returns to it, and its quiz button opens
 * player, the first quiz screen.
 */
public class myactivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.main);
        Button kuis = (Button) findViewById(R.id.btn_kuis);
        kuis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent c = new Intent(getApplicationContext(), player.class);
                startActivity(c);
            }
        });
    }
}
