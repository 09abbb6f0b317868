/*
 * Shows the home grid of categories and opens Main2Activity for the tapped position. onCreate
 * builds a two-column RecyclerView backed by MainAdapter, where header rows span both columns.
 * Grid clicks and pager clicks both go to sendIntent, which puts the position into the "DATA"
 * extra of one reused intent. The options menu offers the same about popup and share chooser as
 * Main2Activity, but it has no up-arrow handling.
 */
package com.synonex.apps4store.animalsproject;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.synonex.apps4store.animalsproject.adapters.MainAdapter;
import com.synonex.apps4store.animalsproject.listeners.OnGridItemSelectedListener;
import com.synonex.apps4store.animalsproject.listeners.OnPageItemSelectedListener;
import com.synonex.apps4store.animalsproject.views.GridMarginDecoration;

import java.lang.reflect.Field;

public class MainActivity extends AppCompatActivity implements OnPageItemSelectedListener, OnGridItemSelectedListener {

    /**
     * Built once in onCreate and reused for every launch. sendIntent overwrites its "DATA" extra
     * each time, so only the latest position is sent.
     */
    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Force the overflow menu even on devices with a hardware menu key
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            // The field is private to ViewConfiguration and is written through reflection. Setting
            // it to false on this instance makes the action bar show its overflow menu. Any
            // failure, such as the field not existing on a platform version, is caught and
            // ignored, and the default menu behaviour remains.
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception e) {
        }

        final RecyclerView recyclerView = findViewById(R.id.recycler_view);
        intent = new Intent(this, Main2Activity.class);

        final MainAdapter adapter = new MainAdapter(this, R.array.icons_round);

        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                // Header positions take the whole span count and other items take one span. With 2
                // columns, a header fills its own row and ordinary items sit two to a row.
                return 	adapter.isPositionHeader(position)
                        ? layoutManager.getSpanCount()
                        : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridMarginDecoration(this, 2, 2, 2, 2));

        // The layout manager and decoration are set before the adapter, so the first layout
        // already uses both.
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onGridItemClick(View v, int position) {
        // Grid taps and pager taps share sendIntent, so the same position opens the same category
        // from either view.
        sendIntent(position);

    }

    @Override
    public void onPagerItemClick(View view, int position) {
        sendIntent(position);
    }

    public void sendIntent(int pos){
        // Main2Activity switches on this value. For example, position 5 opens "foods", and a
        // position above 11 opens the screen with no list placed.
        intent.putExtra("DATA", pos);
        startActivity(intent);
    }

    private PopupWindow aboutPopup;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.about_app) {
            // Passes this activity as the context that supplies both the inflater and the window
            // the popup is shown in.
            showAboutPopup(this);

        } else if (item.getItemId() == R.id.rat_app) {
            sharingapp();

        }
        // Unhandled items, including the up arrow, fall through to the superclass, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }


    private void showAboutPopup(final Activity context) {

        LinearLayout viewGroup = context.findViewById(R.id.llSortChangePopup);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.custom_popup, viewGroup);

        aboutPopup = new PopupWindow(context);
        aboutPopup.setContentView(layout);
        aboutPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        aboutPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        aboutPopup.setFocusable(true);

        // As in Main2Activity, the background together with focus lets outside touches and the
        // back key dismiss the popup.
        aboutPopup.setBackgroundDrawable(new BitmapDrawable());

        // Displaying the popup at the center of the screen.
        aboutPopup.showAtLocation(layout, Gravity.CENTER, 0, 0);

        // Each call builds a new popup. This button's listener dismisses whatever the aboutPopup
        // field holds at click time, which is the latest popup.
        Button close = layout.findViewById(R.id.close);
        close.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        aboutPopup.dismiss();
                    }
                }
        );

    }

    private void sharingapp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "هذا التطبيق" +
                " يمكنك من التعرف على أسماء أصوات الحيوانات وصغارها و " +
                "أسماء بيوتها و أسماء الإناث والذكور لهذه الحيوانات، " +
                "كما يمكنك أيضا من التعرف على مختلف أسماء ساعات اليوم، " +
                "أسماء بعض الصفات المرضية، أسماء بعض الجماعات مرتبة وكذلك بعض الكلمات النادرة ومعانيها. " +
                "هذا التطبيق مفيد للأطفال.\n" +
                "يمكنكم تحميل هذا التطبيق من الرابط التالي :\n" +
                "https://play.google.com/store/apps/details?id=com.synonex.apps4store.animalsproject";
        String shareSub = "نوادر اللغة العربية";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The chooser carries the shared text to whichever app the user picks, and it appears on
        // every share.
        startActivity(Intent.createChooser(sharingIntent, "شارك عبر ..."));
    }


}
