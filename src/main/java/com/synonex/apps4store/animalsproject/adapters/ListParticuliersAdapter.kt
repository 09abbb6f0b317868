/*
 * Feeds a RecyclerView with one row for each string in list1, showing the string next to a row
 * counter. onBindViewHolder passes the string and its adapter position to ViewHolder.bindItems,
 * which applies the asset font and fills both TextViews.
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

class ListParticuliersAdapter (val context: Context, val list1:ArrayList<String>): RecyclerView.Adapter<ListParticuliersAdapter.ViewHolder>(){


     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val v= LayoutInflater.from(parent.context).inflate(R.layout.list_particulier2, parent,false)
        return ListParticuliersAdapter.ViewHolder(v)

    }
    override fun getItemCount(): Int {

        // The row count equals the size of list1, so an empty list shows no rows.
        return list1.size

    }

    override fun onBindViewHolder(holder: ListParticuliersAdapter.ViewHolder, position: Int) {


        val col1 = list1[position]

        holder.bindItems(col1, position)
    }


    class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){

        /**
         * position is the adapter position, so the third row (position 2) shows the counter "3".
         * Adding the Int to a String literal turns it into text.
         */
        fun bindItems(col1: String, position: Int) {




            var face = Typeface.createFromAsset(itemView.context.getAssets(), "fonts/cocon.ttf");
            itemView.findViewById<TextView>(R.id.txt_particulier).setTypeface(face)
            itemView.findViewById<TextView>(R.id.txt_particulier).text = col1
            // One-based row number
            itemView.findViewById<TextView>(R.id.txt_counter).text = ""+(position+1)


    }}



}
