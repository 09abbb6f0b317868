/*
 * Robolectric tests of MainActivity's home grid: its size and span layout, the header pager, and
 * whether taps on a cell or a page start Main2Activity with the right category. Every test reads
 * the grid through grid, which first runs pending main-looper work, and checks started screens
 * through assertOpened.
 */
package com.synonex.apps4store.animalsproject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home screen, started as the launcher starts it. This is the README's start command. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up activity.
     */
    private MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private RecyclerView grid() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recycler_view);
    }

    private void assertOpened(int category) {
        // Takes the next started intent off the shadow's queue, so each call checks a different
        // start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), started.getComponent().getClassName());
        // The -1 default makes a missing extra fail instead of matching category 0.
        assertEquals(category, started.getIntExtra("DATA", -1));
    }

    @Test
    public void showsPagerHeaderThenOneCellPerCategory() {
        RecyclerView grid = grid();
        // Twelve category cells plus the pager header.
        assertEquals(13, grid.getAdapter().getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // The header spans both columns while a category cell takes one.
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        ViewPager pager = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pager);
        assertEquals(12, pager.getAdapter().getCount());

        View first = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(activity.getString(R.string.voices), ((TextView) first.findViewById(R.id.txt_title)).getText().toString());
        View last = grid.findViewHolderForAdapterPosition(12).itemView;
        assertEquals(activity.getString(R.string.name_hours), ((TextView) last.findViewById(R.id.txt_title)).getText().toString());
        ImageView icon = last.findViewById(R.id.img_icon);
        assertEquals(R.drawable.ic_saat_alyawm, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gridTapOpensThatCategory() {
        grid().findViewHolderForAdapterPosition(12).itemView.performClick();
        // Grid position 12 is category 11 because of the header.
        assertOpened(11);
    }

    @Test
    public void pagerTapOpensThatCategory() {
        ViewPager pager = grid().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pager);
        ((View) pager.getAdapter().instantiateItem(pager, 7)).performClick();
        assertOpened(7);
    }
}
