/*
 * Robolectric tests that click the about and share menu items on both screens and check the popup
 * window and the chooser intent they produce.
 */
package com.synonex.apps4store.animalsproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The options menu, which both screens handle each in its own code. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static Activity[] screens() {
        // Main2Activity gets no DATA extra here, and only its menu is exercised.
        return new Activity[] {Robolectric.setupActivity(MainActivity.class), Robolectric.setupActivity(Main2Activity.class)};
    }

    @Test
    public void aboutOpensThePopupAndCloseDismissesIt() {
        for (Activity screen : screens()) {
            shadowOf(screen).clickMenuItem(R.id.about_app);
            // Read from the application's shadow, which records the most recently shown popup.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            assertEquals(R.id.llSortChangePopup, popup.getContentView().getId());
            // The close view inside the popup's content must dismiss it.
            popup.getContentView().findViewById(R.id.close).performClick();
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void shareSendsTheAppsTextThroughAChooser() {
        for (Activity screen : screens()) {
            shadowOf(screen).clickMenuItem(R.id.rat_app);
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the actual send intent in EXTRA_INTENT, so type, subject and
            // text are checked on that inner intent.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("نوادر اللغة العربية", send.getStringExtra(Intent.EXTRA_SUBJECT));
            // Only the start of the text is compared, so the rest of the shared message may
            // change.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("هذا التطبيق يمكنك من التعرف على أسماء أصوات الحيوانات"));
        }
    }
}
