/*
 * Shows the string stored under "subsidies" in the private "fulfil" preferences, or empty text
 * when none is stored; the value is read once, in onCreate.
 */
package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

// Result screen: shows the message that knox stored under "subsidies"
public class routines extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.routines);
        TextView message = findViewById(R.id.subsidies);
        message.setText(getSharedPreferences("fulfil", MODE_PRIVATE).getString("subsidies", ""));
    }
}
