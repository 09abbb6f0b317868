/*
 * Shows one list screen chosen by the "DATA" argument. onCreateView matches that string against
 * fixed keys, sets the action-bar title, copies chosen cursor columns from DBHelper into the
 * parallel lists, and hands them to one of three adapters. Keys it does not match go to getData,
 * which filters a single animal cursor by column. The host must be an AppCompatActivity with a
 * support action bar and an adView in its own layout.
 */
package com.synonex.apps4store.animalsproject.fragments

import android.os.Bundle
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.ads.AdView
import com.synonex.apps4store.animalsproject.R
import com.synonex.apps4store.animalsproject.adapters.ListAnimalsAdapter
import com.synonex.apps4store.animalsproject.adapters.ListOthersAdapter
import com.synonex.apps4store.animalsproject.adapters.ListParticuliersAdapter
import com.synonex.apps4store.animalsproject.databaseHelper.DBHelper

class ListOfAnimalsFragment : Fragment() {

    lateinit var dbHelper: DBHelper
    /**
     * array1 and array2 are parallel lists, so entry i of each comes from the same cursor row;
     * only getData fills arrayImages alongside them.
     */
    var array1: ArrayList<String>? = null
    var array2: ArrayList<String>? = null
    var arrayImages: ArrayList<String>? = null
    var rootLayoutAndroid: CoordinatorLayout? = null
    var collapsingToolbarLayoutAndroid: CollapsingToolbarLayout? = null
    lateinit var toolbar_detail_activity: Toolbar
    var toolbar: Toolbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var v = inflater.inflate(R.layout.list_of_animals_fragment, container, false)
        // The banner is in the host activity's layout, not this fragment's, so it is found through
        // activity and shown again each time this list is created.
        var adView=activity.findViewById<AdView>(R.id.adView)
        adView.visibility=View.VISIBLE
        val args = arguments
        dbHelper= DBHelper.getInstance(activity)
        // The lists are created fresh here, so returning to this fragment rebuilds them instead of
        // appending to the old contents.
        array1= ArrayList()
        array2= ArrayList()
        arrayImages= ArrayList()
        var recyclerView=v.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // This replaces the LinearLayoutManager set just above; a one-column grid lays rows out
        // the same way, and the tablet checks below replace it again.
        recyclerView.layoutManager=GridLayoutManager(context,1)
        // arguments must be set, and each branch compares DATA by exact text.
        if(args.getString("DATA").equals("others")) {
            (activity as AppCompatActivity).supportActionBar!!.title=resources.getString(R.string.others)
            var cursor=dbHelper.getOthersVoices()
            // The do-while reads the row the cursor is on before calling moveToNext, so the
            // cursor's position when DBHelper returns it is taken as the first row.
            do {
                // Only this branch puts column 2 in array1 and column 1 in array2; the other
                // ListOthersAdapter branches use the opposite order.
                array1!!.add(cursor.getString(2))
                array2!!.add(cursor.getString(1))
            }while (cursor.moveToNext())
            cursor.close()
            recyclerView.adapter=ListOthersAdapter(context,array1!!,array2!!)
            // isTablete is a resource flag, so the column count follows the device's resource
            // qualifiers: true gives two columns, false keeps one.
            if(resources.getBoolean(R.bool.isTablete)){
                recyclerView.layoutManager= GridLayoutManager(activity,2)
            }
            initInstances(v)
        }else if(args.getString("DATA").equals("foods")){
            (activity as AppCompatActivity).supportActionBar!!.title=resources.getString(R.string.name_foods)
            var cursor=dbHelper.getFoods()
            do {
                array2!!.add(cursor.getString(2))
                array1!!.add(cursor.getString(1))
            }while (cursor.moveToNext())
            cursor.close()
            recyclerView.adapter=ListOthersAdapter(context,array1!!,array2!!)
            if(resources.getBoolean(R.bool.isTablete)){
                recyclerView.layoutManager= GridLayoutManager(activity,2)
            }
            initInstances(v)
        }else if(args.getString("DATA").equals("groups")){
            (activity as AppCompatActivity).supportActionBar!!.title=resources.getString(R.string.groups)
            var cursor=dbHelper.getGroups()
            do {
                array2!!.add(cursor.getString(2))
                array1!!.add(cursor.getString(1))
            }while (cursor.moveToNext())
            cursor.close()
            recyclerView.adapter=ListOthersAdapter(context,array1!!,array2!!)
            if(resources.getBoolean(R.bool.isTablete)){
                recyclerView.layoutManager= GridLayoutManager(activity,2)
            }
            initInstances(v)
        }else if(args.getString("DATA").equals("kalimat")){
            (activity as AppCompatActivity).supportActionBar!!.title=resources.getString(R.string.mot_et_sens)
            var cursor=dbHelper.getKalimat()
            do {
                array2!!.add(cursor.getString(2))
                array1!!.add(cursor.getString(1))
            }while (cursor.moveToNext())
            cursor.close()
            recyclerView.adapter=ListOthersAdapter(context,array1!!,array2!!)
            if(resources.getBoolean(R.bool.isTablete)){
                recyclerView.layoutManager= GridLayoutManager(activity,2)
            }
            initInstances(v)
        }else if(args.getString("DATA").equals("naht")){
            (activity as AppCompatActivity).supportActionBar!!.title=resources.getString(R.string.naht)
            var cursor=dbHelper.getNaht()
            do {
                array2!!.add(cursor.getString(2))
                array1!!.add(cursor.getString(1))
                }while (cursor.moveToNext())
            cursor.close()
            recyclerView.adapter=ListOthersAdapter(context,array1!!,array2!!)
            if(resources.getBoolean(R.bool.isTablete)){
                recyclerView.layoutManager= GridLayoutManager(activity,2)
            }
            initInstances(v)
        }else if(args.getString("DATA").equals("maladie")){
            (activity as AppCompatActivity).supportActionBar!!.title=resources.getString(R.string.maladies)
            var cursor=dbHelper.getSifatMaradya()
            do {
                array2!!.add(cursor.getString(2))
                array1!!.add(cursor.getString(1))
            }while (cursor.moveToNext())
            cursor.close()
            recyclerView.adapter=ListOthersAdapter(context,array1!!,array2!!)
            if(resources.getBoolean(R.bool.isTablete)){
                recyclerView.layoutManager= GridLayoutManager(activity,2)
            }
            initInstances(v)
        }
        else if(args.getString("DATA").equals("tartib_jamaat")){
            (activity as AppCompatActivity).supportActionBar!!.title=resources.getString(R.string.ordre_groups)
            var cursor=dbHelper.getTartibJamaat()
            do {
                // Only one column is read, because ListParticuliersAdapter takes array1 alone;
                // array2 stays empty.
                array1!!.add(cursor.getString(1))
            }while (cursor.moveToNext())
            cursor.close()
            recyclerView.adapter= ListParticuliersAdapter(context,array1!!)
            if(resources.getBoolean(R.bool.isTablete)){
                recyclerView.layoutManager= GridLayoutManager(activity,2)
            }
            initInstances(v)
        }
        else if(args.getString("DATA").equals("saat_alyawm")){
            (activity as AppCompatActivity).supportActionBar!!.title=resources.getString(R.string.name_hours)
            var cursor=dbHelper.getHours()
            do {
                // Unlike the branch above, this list reads column 2.
                array1!!.add(cursor.getString(2))
            }while (cursor.moveToNext())
            cursor.close()
            recyclerView.adapter= ListParticuliersAdapter(context,array1!!)
            if(resources.getBoolean(R.bool.isTablete)){
                recyclerView.layoutManager= GridLayoutManager(activity,2)
            }
            initInstances(v)
        }
        else{
            // The lists are filled before the adapter is built; a key getData does not recognise
            // leaves them empty, so no rows are shown.
            getData(args.getString("DATA"))
            recyclerView.adapter = ListAnimalsAdapter(context,array1!!,array2!!,arrayImages!!)
            if(resources.getBoolean(R.bool.isTablete)){
                recyclerView.layoutManager= GridLayoutManager(activity,2)
            }
            initInstances(v)
        }

        return v
    }

    private fun initInstances(v: View?) {

    }

    /**
     * Reads one cursor from getAnimalsVoices and keeps only rows whose column for the chosen key
     * holds something other than the text "null". Each kept row adds one entry to all three lists,
     * so their sizes stay equal, and every branch takes column 7 as the image. For example, with
     * "voices" a row whose column 2 reads "null" is skipped entirely.
     */
    fun getData (cols_data:String){
        var cursor=dbHelper.getAnimalsVoices()
        if(cols_data=="voices") {
            (activity as AppCompatActivity).supportActionBar!!.title=resources.getString(R.string.voices)
            do {
                if (!cursor.getString(2).equals("null")){
                        array1!!.add(cursor.getString(1))
                        array2!!.add(cursor.getString(2))
                        arrayImages!!.add(cursor.getString(7))
                }

            } while (cursor.moveToNext())
        }
        else if(cols_data=="kids"){
            (activity as AppCompatActivity).supportActionBar!!.title=resources.getString(R.string.kids)
            do {
                // Unlike the other keys, kids also rejects a real null, not only the text "null".
                if(cursor.getString(3)!=null && !cursor.getString(3).equals("null")) {
                    array1!!.add(cursor.getString(1))
                    array2!!.add(cursor.getString(3))
                    arrayImages!!.add(cursor.getString(7))
                }
            }while (cursor.moveToNext())
        }
        else if(cols_data=="home"){
            (activity as AppCompatActivity).supportActionBar!!.title=resources.getString(R.string.homes)
            do {
                // A row is kept only when both column 6 and column 3 are set, although only column
                // 6 is stored.
                if(!cursor.getString(6).equals("null") && !cursor.getString(3).equals("null")) {
                    array1!!.add(cursor.getString(1))
                    array2!!.add(cursor.getString(6))
                    arrayImages!!.add(cursor.getString(7))
                }
            }while (cursor.moveToNext())
        }
        else if (cols_data=="female"){
            (activity as AppCompatActivity).supportActionBar!!.title=resources.getString(R.string.females)
            do {
                // Column 4 wins when set and goes into array1, with column 1 in array2. Otherwise
                // column 5 is used with column 1 first instead. A row with both set to "null" adds
                // nothing.
                if(!cursor.getString(4).equals("null")) {

                    array1!!.add(cursor.getString(4))
                    array2!!.add(cursor.getString(1))
                    arrayImages!!.add(cursor.getString(7))
                }
                else if(!cursor.getString(5).equals("null")){
                array1!!.add(cursor.getString(1))
                array2!!.add(cursor.getString(5))
                    arrayImages!!.add(cursor.getString(7))
            }
            }while (cursor.moveToNext())
        }
        // Closing is reached on every path; an unrecognised key only skips the title and the loop.
        cursor.close()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow reports android.R.id.home and triggers the activity's back navigation.
        // super's result is still returned, so this method never reports the event as consumed on
        // its own.
        when (item!!.itemId) {
            android.R.id.home -> {
                activity.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
