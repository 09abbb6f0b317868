package com.synonex.apps4store.animalsproject.listeners

import android.view.View

/**
 * Told which page of the home screen's pager was tapped. The position is the category's, as in
 * Main2Activity.showFragmentX.
 */
interface OnPageItemSelectedListener {
    fun onPagerItemClick(view: View, position: Int)
}
