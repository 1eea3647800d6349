/*
 * Shows the text passed under the "includes" extra. After the number of milliseconds passed under
 * "volleyball", it sets RESULT_OK and finishes, so the activity that started it for a result gets
 * OK back.
 */
package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

// Waits "volleyball" milliseconds while showing "includes", then returns RESULT_OK so the ad shows
public class jaidhara extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jaidhara);
        TextView text = findViewById(R.id.includes);
        text.setText(getIntent().getStringExtra("includes"));

        // A missing "volleyball" extra gives 0, so the callback is posted with no delay.
        long delay = getIntent().getLongExtra("volleyball", 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        }, delay);
    }
}
