/*
 * Feeds a RecyclerView with one text-only row for each entry of list1, and each row shows a pair
 * of strings in the fonts/cocon.ttf asset font. onCreateViewHolder inflates the row layout.
 * onBindViewHolder takes the entries at the same position from list1 and list2 and passes them to
 * ViewHolder.bindItems, which sets the typeface and text of both TextViews.
 */
package com.synonex.apps4store.animalsproject.adapters

import android.content.Context
import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.synonex.apps4store.animalsproject.R

import java.util.ArrayList

class ListOthersAdapter (val context: Context, val list1:ArrayList<String>, val list2: ArrayList<String>): RecyclerView.Adapter<ListOthersAdapter.ViewHolder>(){


     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val v= LayoutInflater.from(parent.context).inflate(R.layout.list_voices_others_items, parent,false)
        return ListOthersAdapter.ViewHolder(v)

    }
    override fun getItemCount(): Int {

        // list2 is read in parallel, so it must be at least as long as list1, or binding that row
        // throws IndexOutOfBoundsException.
        return list1.size

    }

    override fun onBindViewHolder(holder: ListOthersAdapter.ViewHolder, position: Int) {


        val col1 = list1[position]
        val col2= list2[position]
        holder.bindItems(col1,col2, position)
    }


    class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){

        fun bindItems(col1:String,col2:String, position: Int) {


            var face = Typeface.createFromAsset(itemView.context.getAssets(), "fonts/cocon.ttf");
            itemView.findViewById<TextView>(R.id.txt_voice).setTypeface(face)
            itemView.findViewById<TextView>(R.id.txt_voice_name).setTypeface(face)


            // col1 goes into txt_voice and col2 into txt_voice_name. Recycled rows get both texts
            // overwritten on every bind.
            itemView.findViewById<TextView>(R.id.txt_voice).text = col1
            itemView.findViewById<TextView>(R.id.txt_voice_name).text = col2


    }}



}
