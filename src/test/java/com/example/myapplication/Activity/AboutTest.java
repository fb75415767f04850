/*
 * Opens About from the dashboard tile, checks its title and text, and then checks that the back
 * icon finishes the screen.
 */
package com.example.myapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.myapplication.R;

import org.junit.Test;

public class AboutTest extends AppHarness {

    @Test
    public void aboutTileOpensTheAboutTextAndBackClosesIt() throws Exception {
        AboutActivity about = open(dashboard(), R.id.llAbout);
        assertEquals("About", ((TextView) about.findViewById(R.id.tvTitle)).getText().toString());
        // The shown text must match the about_text string resource exactly.
        assertEquals(about.getString(R.string.about_text), ((TextView) about.findViewById(R.id.tvAbout)).getText().toString());
        assertTrue(about.findViewById(R.id.tvAbout).isShown());

        about.findViewById(R.id.ivBack).performClick();
        // isFinishing turns true as soon as finish() runs, before the activity is destroyed.
        assertTrue(about.isFinishing());
    }
}
