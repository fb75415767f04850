/*
 * Shows the About screen. It sets the shared title bar's text, closes the screen from the back
 * icon and opens the QR scanner from the scan icon.
 */
package com.example.myapplication.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tvTitle)).setText("About");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen closes without setting a result, and control goes back to the screen
                // that started it.
                finish();
            }
        });
        findViewById(R.id.ivQrSacn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanner opens on top of this screen, and this screen stays open, so back
                // from the scanner returns here.
                startActivity(new Intent(getApplicationContext(), QrScanNew.class));
            }
        });
    }
}
