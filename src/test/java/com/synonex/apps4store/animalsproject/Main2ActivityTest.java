/*
 * Robolectric tests that start Main2Activity with a category index in the DATA extra and check its
 * action-bar title, the texts and pictures of the laid-out rows, the grid's span count, how it
 * finishes, and the ad view. Each test builds its own activity through start, then reads rows
 * through list and rows, so every check sees the screen after pending main-looper work has run.
 * The tall h2000dp qualifier on the class gives the list room, since rows only reads views the
 * RecyclerView has laid out.
 */
package com.synonex.apps4store.animalsproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A category screen, started as the home screen starts it, with the shipped database. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class Main2ActivityTest {

    private static Main2Activity start(int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class).putExtra("DATA", category);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        // Runs tasks posted to the main looper during setup before anything is read from the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(Main2Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** Each shown row as its two texts joined by '|'. */
    private static List<String> rows(Main2Activity activity, int firstText, int secondText) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(activity);
        // Walks attached children in layout order, so rows that are scrolled off or not yet laid
        // out are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Both ids must exist in every row and be TextViews, or this throws.
            rows.add(((TextView) row.findViewById(firstText)).getText() + "|" + ((TextView) row.findViewById(secondText)).getText());
        }
        return rows;
    }

    private static String title(Main2Activity activity) {
        // Relies on the activity having a support action bar with a title set.
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void animalListShowsNameValueAndPictureUnderItsTitle() {
        Main2Activity activity = start(0);
        assertEquals(activity.getString(R.string.voices), title(activity));
        assertEquals("أسد|زئير", rows(activity, R.id.info1, R.id.info2).get(0));
        ImageView picture = list(activity).getChildAt(0).findViewById(R.id.img_animal);
        // Checks the resource the drawable was made from rather than comparing bitmaps.
        assertEquals(R.drawable.lion, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // One column on the default, narrower configuration; tabletListsHaveTwoColumns covers the
        // wide case.
        assertEquals(1, ((GridLayoutManager) list(activity).getLayoutManager()).getSpanCount());
    }

    @Test
    public void rowsWithoutTheShownValueAreSkipped() {
        // Categories 0 and 1 start from the same first texts yet show different fifth rows, so
        // each list filters rows by the column it shows.
        assertEquals(Arrays.asList("أسد|زئير", "حصان|صهيل", "دجاج|قوقأة", "بقرة|خوار", "ثعبان|فحيح", "ذئب|عواء"),
                rows(start(0), R.id.info1, R.id.info2));
        Main2Activity kids = start(1);
        assertEquals(kids.getString(R.string.kids), title(kids));
        assertEquals(Arrays.asList("أسد|شبل", "حصان|مهر", "دجاج|كتكوت", "بقرة|عجل", "أرنب|خرنق", "ذئب|جرو"),
                rows(kids, R.id.info1, R.id.info2));
    }

    @Test
    public void homeListKeepsRowsThatHaveAHomeAndYoung() {
        Main2Activity activity = start(2);
        assertEquals(activity.getString(R.string.homes), title(activity));
        assertEquals(Arrays.asList("أسد|عرين", "حصان|إسطبل", "دجاج|قن", "أرنب|جحر", "ذئب|وجار"), rows(activity, R.id.info1, R.id.info2));
    }

    @Test
    public void femaleListPutsTheMaleFormFirstAndSkipsRowsWithNeither() {
        Main2Activity activity = start(3);
        assertEquals(activity.getString(R.string.females), title(activity));
        assertEquals(Arrays.asList("أسد|لبؤة", "حصان|فرس", "ديك|دجاج", "ثور|بقرة", "ذئب|ذئبة"), rows(activity, R.id.info1, R.id.info2));
    }

    @Test
    public void wordListsShowTheirColumnsUnderTheirTitles() {
        int[] titles = {R.string.others, R.string.name_foods, R.string.groups, R.string.mot_et_sens, R.string.naht, R.string.maladies};
        String[] firstRows = {"خرير|الماء", "الوليمة|طعام العرس", "سرب|جماعة الطير", "الوغى|الحرب", "البسملة|بسم الله الرحمن الرحيم", "الأرق|قلة النوم"};
        for (int i = 0; i < titles.length; i++) {
            // Categories 4 to 9 map to titles in array order, so i = 2 opens category 6 under
            // R.string.groups.
            Main2Activity activity = start(4 + i);
            assertEquals(activity.getString(titles[i]), title(activity));
            // These lists use different row ids from the animal lists.
            List<String> rows = rows(activity, R.id.txt_voice, R.id.txt_voice_name);
            assertEquals(4, rows.size());
            assertEquals(firstRows[i], rows.get(0));
        }
    }

    @Test
    public void numberedListsCountFromOne() {
        Main2Activity groups = start(10);
        assertEquals(groups.getString(R.string.ordre_groups), title(groups));
        // The first text is a counter that starts at 1 rather than at the row's index.
        assertEquals(Arrays.asList("1|النفر", "2|الرهط", "3|العصبة", "4|الطائفة", "5|الفئام"),
                rows(groups, R.id.txt_counter, R.id.txt_particulier));
        Main2Activity hours = start(11);
        assertEquals(hours.getString(R.string.name_hours), title(hours));
        List<String> rows = rows(hours, R.id.txt_counter, R.id.txt_particulier);
        assertEquals(7, rows.size());
        assertEquals("1|الشروق", rows.get(0));
    }

    @Test
    @Config(qualifiers = "sw600dp-h2000dp")
    public void tabletListsHaveTwoColumns() {
        // Categories 0, 4 and 10 each use a different pair of row ids in the tests above.
        for (int category : new int[] {0, 4, 10}) {
            assertEquals(2, ((GridLayoutManager) list(start(category)).getLayoutManager()).getSpanCount());
        }
    }

    @Test
    public void upAndBackFinishTheScreen() {
        Main2Activity up = start(0);
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
        Main2Activity back = start(0);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void adIsShownWithAListAndAnUnknownCategoryShowsNothing() {
        assertEquals(View.VISIBLE, start(0).findViewById(R.id.adView).getVisibility());
        // The last category is 11, so 12 is out of range: the content frame stays empty and the ad
        // is hidden.
        Main2Activity unknown = start(12);
        assertEquals(0, ((ViewGroup) unknown.findViewById(R.id.fram_content)).getChildCount());
        assertEquals(View.GONE, unknown.findViewById(R.id.adView).getVisibility());
    }
}
