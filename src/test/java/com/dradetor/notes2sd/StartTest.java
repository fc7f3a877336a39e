/*
 * Robolectric check that a plain launch of NotepadMain shows an empty note under the default title
 * and hides the ad area.
 */
package com.dradetor.notes2sd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void notepadStartsWithANewEmptyTextAndNoAd() {
        NotepadMain notepad = Robolectric.buildActivity(NotepadMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the ad load fails here, as without a network
        assertEquals("New Text.txt", notepad.getSupportActionBar().getTitle());
        assertEquals("", notepad.textArea.getText().toString());
        // The load failure reaches the activity through the main looper, so the idle above has to
        // run before this visibility check.
        assertEquals(View.GONE, notepad.findViewById(R.id.adLayout).getVisibility());
    }
}
