/*
 * Shows one image full screen under a title, both taken from the IMAGE and TITLE extras, loading
 * the image through the app's shared image loader. The layout's scan icon is hidden, and the back
 * icon closes the screen.
 */
package com.example.myapplication.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.MyApplication;
import com.example.myapplication.R;

public class FullScreenImage extends AppCompatActivity {
    public static String IMAGE="image";
    public static String TITLE="title";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);

        // This layout includes a scan icon that is not used here.
        findViewById(R.id.ivQrSacn).setVisibility(View.GONE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenImage.this.finish();
            }
        });
        Intent intent=getIntent();
        ((TextView)findViewById(R.id.tvTitle)).setText(intent.getStringExtra(TITLE));

        // A failed load is only logged; the title stays visible.
        try {
            MyApplication.getInstance().getImageLoader().displayImage(intent.getStringExtra(IMAGE),
                    (ImageView) findViewById(R.id.ivImage),MyApplication.getDisplayImageOptions());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
