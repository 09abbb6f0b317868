/*
 * Hosts one list screen chosen by an integer extra. onCreate loads the banner ad, enables the up
 * arrow and passes the "DATA" extra to showFragmentX. showFragmentX turns that number into a
 * category key, stores it in the shared args bundle and places the single ListOfAnimalsFragment
 * into the fram_content container. The options menu can open an about popup, start a plain-text
 * share chooser, or treat the up arrow as back, which closes the activity.
 */
package com.synonex.apps4store.animalsproject;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.synonex.apps4store.animalsproject.fragments.ListOfAnimalsFragment;

public class Main2Activity extends AppCompatActivity {
    /**
     * Holds the most recently built about popup. Each showAboutPopup call replaces it, so a close
     * button dismisses whichever popup is stored here when it is tapped.
     */
    private PopupWindow aboutPopup;
    /**
     * Created once in onCreate and reused by every showFragmentX call, together with the args
     * bundle below.
     */
    private ListOfAnimalsFragment listOfAnimalsFragment;
    /**
     * The same bundle is handed to the fragment on every call, and its "DATA" key is overwritten
     * rather than a fresh bundle being made.
     */
    private Bundle args;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // The ads SDK is initialized before the banner's first request is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView =findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Expects the theme to provide an action bar, since getSupportActionBar returns null when
        // there is none. The up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        listOfAnimalsFragment = new ListOfAnimalsFragment();
        args = new Bundle();

        // A missing "DATA" extra falls back to 0, so the screen opens the "voices" category.
        showFragmentX(getIntent().getIntExtra("DATA", 0));

    }

    // 0: voices, 1: kids, 2: home, 3: female, 4: others
    public void showFragmentX(int data2show) {
        // Maps the numbers 0 to 11 to category keys, for example 5 to "foods" and 11 to
        // "saat_alyawm". Every case runs the same put, setArguments and replace steps. A value
        // outside 0 to 11 matches no case, so no fragment is placed.
        switch (data2show) {
            case 0:
                args.putString("DATA", "voices");
                listOfAnimalsFragment.setArguments(args);
                // replace removes whatever fragment is in fram_content and adds this one. commit
                // schedules the transaction instead of running it at once.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fram_content, listOfAnimalsFragment)
                        .commit();
                break;
            case 1:
                args.putString("DATA", "kids");
                listOfAnimalsFragment.setArguments(args);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fram_content, listOfAnimalsFragment)
                        .commit();
                break;
            case 2:
                args.putString("DATA", "home");
                listOfAnimalsFragment.setArguments(args);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fram_content, listOfAnimalsFragment)
                        .commit();
                break;
            case 3:
                args.putString("DATA", "female");
                listOfAnimalsFragment.setArguments(args);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fram_content, listOfAnimalsFragment)
                        .commit();
                break;
            case 4:
                args.putString("DATA", "others");
                listOfAnimalsFragment.setArguments(args);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fram_content, listOfAnimalsFragment)
                        .commit();
                break;
            case 5:
                args.putString("DATA", "foods");
                listOfAnimalsFragment.setArguments(args);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fram_content, listOfAnimalsFragment)
                        .commit();
                break;
            case 6:
                args.putString("DATA", "groups");
                listOfAnimalsFragment.setArguments(args);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fram_content, listOfAnimalsFragment)
                        .commit();
                break;
            case 7:
                args.putString("DATA", "kalimat");
                listOfAnimalsFragment.setArguments(args);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fram_content, listOfAnimalsFragment)
                        .commit();
                break;
            case 8:
                args.putString("DATA", "naht");
                listOfAnimalsFragment.setArguments(args);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fram_content, listOfAnimalsFragment)
                        .commit();
                break;
            case 9:
                args.putString("DATA", "maladie");
                listOfAnimalsFragment.setArguments(args);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fram_content, listOfAnimalsFragment)
                        .commit();
                break;
            case 10:
                args.putString("DATA", "tartib_jamaat");
                listOfAnimalsFragment.setArguments(args);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fram_content, listOfAnimalsFragment)
                        .commit();
                break;
            case 11:
                args.putString("DATA", "saat_alyawm");
                listOfAnimalsFragment.setArguments(args);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fram_content, listOfAnimalsFragment)
                        .commit();
                break;

        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.about_app) {
            showAboutPopup(Main2Activity.this);

        } else if (item.getItemId() == R.id.rat_app) {
            sharingapp();

        } else if (item.getItemId() == android.R.id.home) {
            // The up arrow is routed through onBackPressed, so up and back both end this activity.
            onBackPressed();
        }
        // Every item, handled here or not, still falls through to the superclass, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }


    private void showAboutPopup(final Activity context) {

        // When a view with this id exists in the current content, inflate attaches the popup
        // layout to it and returns that parent. Otherwise the parent is null and the inflated
        // popup layout itself is returned.
        LinearLayout viewGroup = context.findViewById(R.id.llSortChangePopup);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.custom_popup, viewGroup);

        aboutPopup = new PopupWindow(context);
        aboutPopup.setContentView(layout);
        aboutPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        aboutPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus lets the popup receive key events such as back before the activity does.
        aboutPopup.setFocusable(true);

        // A non-null background, combined with focus, is what lets outside touches and the back
        // key dismiss the popup.
        aboutPopup.setBackgroundDrawable(new BitmapDrawable());
        // Gravity.CENTER with offsets 0, 0 places the popup in the middle of the window.
        aboutPopup.showAtLocation(layout, Gravity.CENTER, 0, 0);

        // The close button is looked up in the inflated content, because it belongs to the popup
        // rather than to the activity layout.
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


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after the superclass handling, so the activity ends even if that handling
        // did not close it.
        finish();
    }

    private void sharingapp() {
        // ACTION_SEND with the text/plain type lets any app that accepts shared text receive the
        // subject and body extras set below.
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
        // createChooser shows the app picker on every share instead of using a remembered default.
        startActivity(Intent.createChooser(sharingIntent, "شارك عبر ..."));
    }

}
