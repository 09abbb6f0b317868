/*
 * Feeds a RecyclerView with one row for each entry of list1, and each row shows two texts and a
 * drawable image. onCreateViewHolder inflates the row layout. onBindViewHolder reads the three
 * lists at the same position and passes the values to ViewHolder.bindItems, which sets the asset
 * font, both texts and the image.
 */
package com.synonex.apps4store.animalsproject.adapters

import android.content.Context
import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.synonex.apps4store.animalsproject.R

import java.util.ArrayList

class ListAnimalsAdapter (val context: Context, val list1:ArrayList<String>, val list2: ArrayList<String>, val listImages: ArrayList<String>): RecyclerView.Adapter<ListAnimalsAdapter.ViewHolder>(){


     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val v= LayoutInflater.from(parent.context).inflate(R.layout.list_of_animals_items2, parent,false)
        return ListAnimalsAdapter.ViewHolder(v)

    }
    override fun getItemCount(): Int {

        // Only list1 sets the row count. list2 and listImages need at least as many entries, or
        // binding the extra rows throws an index error.
        return list1.size

    }

    override fun onBindViewHolder(holder: ListAnimalsAdapter.ViewHolder, position: Int) {


        val col1 = list1[position]
        val col2= list2[position]
        val img=listImages[position]
        holder.bindItems(col1,col2,img, position)
    }


    class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){

        fun bindItems(col1:String,col2:String,image:String, position: Int) {




            var face = Typeface.createFromAsset(itemView.context.getAssets(), "fonts/cocon.ttf");
            itemView.findViewById<TextView>(R.id.info1).setTypeface(face)
            itemView.findViewById<TextView>(R.id.info2).setTypeface(face)

            itemView.findViewById<TextView>(R.id.info1).text = col1
            itemView.findViewById<TextView>(R.id.info2).text = col2


            // Resolve the drawable by its name
            val imageResource = itemView.resources.getIdentifier("com.synonex.apps4store.animalsproject:drawable/" + image, null, null)
            // image must name a drawable in this package, for example "cat" looks up drawable/cat.
            // getIdentifier returns 0 when no drawable has that name.
            itemView.findViewById<ImageView>(R.id.img_animal).setImageResource(imageResource)
    }}



}
