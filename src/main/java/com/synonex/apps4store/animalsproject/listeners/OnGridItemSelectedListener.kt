package com.synonex.apps4store.animalsproject.listeners

import android.view.View

/**
 * Told which home-screen cell was tapped. The position is the category's, as in
 * Main2Activity.showFragmentX.
 */
interface OnGridItemSelectedListener {
    fun onGridItemClick(v: View, position: Int)
}
