/*
 * Builds the home list from two parallel resources, a typed array of icon drawables and the titles
 * string array, both indexed by category. Position 0 is a header whose ViewPager gets an
 * IconsPagerAdapter over the same icons, so each grid cell sits one position after its category
 * while pages do not. Taps on either are forwarded by casting the adapter's context to the
 * matching listener interface, so the context must implement both.
 */
package com.synonex.apps4store.animalsproject.adapters

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.synonex.apps4store.animalsproject.R
import com.synonex.apps4store.animalsproject.listeners.OnGridItemSelectedListener
import com.synonex.apps4store.animalsproject.listeners.OnPageItemSelectedListener

/**
 * The home screen: a header holding a pager at position 0, then one cell per icon of the array.
 * Icon i stands for category i of Main2Activity.showFragmentX, and taps are handed to the context
 * with that position.
 */
class MainAdapter(val context: Context, arrayRes: Int) : RecyclerView.Adapter<MainAdapter.ViewHolder>() {

    /**
     * Resource ids are read once in init, and an entry that is not a resource reference becomes 0.
     */
    private val icons: IntArray
    /**
     * Read by category index, so it needs at least as many entries as icons or onBindViewHolder
     * throws.
     */
    private val titles = context.resources.getStringArray(R.array.titles)

    init {
        val array = context.resources.obtainTypedArray(arrayRes)
        icons = IntArray(array.length()) { array.getResourceId(it, 0) }
        // The ids are copied out before the TypedArray is recycled, since it cannot be read
        // afterwards.
        array.recycle()
    }

    fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) TYPE_HEADER else TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // One cell per icon plus the header, so 12 icons give 13 items.
        return icons.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_HEADER) {
            val v = inflater.inflate(R.layout.main_header, parent, false)
            // The pager is filled only here, because onBindViewHolder returns early for the
            // header.
            v.findViewById<ViewPager>(R.id.pager).adapter = IconsPagerAdapter()
            return ViewHolder(v)
        }
        return ViewHolder(inflater.inflate(R.layout.main_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isPositionHeader(position)) return
        // Undoes the header shift, so position 12 becomes category 11.
        val category = position - 1
        holder.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(icons[category])
        holder.itemView.findViewById<TextView>(R.id.txt_title).text = titles[category]
        // Set on every bind so a recycled holder reports its new category; the cast to the
        // listener happens only at tap time.
        holder.itemView.setOnClickListener { v -> (context as OnGridItemSelectedListener).onGridItemClick(v, category) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class IconsPagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return icons.size
        }

        override fun isViewFromObject(view: View, page: Any): Boolean {
            return view === page
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = ImageView(container.context)
            page.setImageResource(icons[position])
            // The page position is already the category, with no header offset.
            page.setOnClickListener { v -> (context as OnPageItemSelectedListener).onPagerItemClick(v, position) }
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
            container.removeView(page as View)
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
