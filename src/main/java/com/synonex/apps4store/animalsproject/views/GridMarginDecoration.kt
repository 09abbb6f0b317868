/*
 * Converts four dp margins to pixels once and gives every item that same Rect as its offsets.
 */
package com.synonex.apps4store.animalsproject.views

import android.content.Context
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Puts the given margins, in dp, round each cell of a RecyclerView.
 */
class GridMarginDecoration(context: Context, left: Int, top: Int, right: Int, bottom: Int) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    /**
     * Each value is scaled and truncated, so 4 dp at density 2.75 gives 11 px.
     */
    private val margins = Rect((left * density).toInt(), (top * density).toInt(), (right * density).toInt(), (bottom * density).toInt())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(margins)
    }
}
