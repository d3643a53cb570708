/*
 * Turns a list of HorizontalScrollViewModel items into clickable text cells. Each cell shows the
 * item's label, a tinted background, a tinted leading icon and the item's click action. update
 * swaps in the whole list, onCreateViewHolder inflates one cell layout per holder, and
 * onBindViewHolder fills that cell from the item at its position.
 */
package com.cysarel.touchme.customUI.horizontalScrollView

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysarel.touchme.R

class HorizontalParamsScrollViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemsList = ArrayList<HorizontalScrollViewModel>()

    fun update(newItems: ArrayList<HorizontalScrollViewModel>) {
        itemsList.clear()
        itemsList.addAll(newItems)
        // The list is replaced as a whole rather than item by item, so the RecyclerView is told
        // that every cell has changed. Without this call it keeps showing the old cells.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_horizontal_scroll_view, parent, false)

        return HorizontalParamsScrollViewAdapterHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever makes this holder type, so every position passes this check
        // and gets bound.
        if (holder is HorizontalParamsScrollViewAdapterHolder)
            holder.bind(itemsList[position])
    }


    override fun getItemCount(): Int {
        return itemsList.size
    }

    class HorizontalParamsScrollViewAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(item: HorizontalScrollViewModel) {
            itemView.findViewById<TextView>(R.id.cell_hsv_text).run {
                text = item.text
                // The colour resource ids from the model are looked up against a new theme built
                // from the view's resources.
                backgroundTintList =
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, item.backgroundColor, resources.newTheme()))

                val drawable = DrawableCompat.wrap(item.drawableImage)
                    .apply { setTint(
                        ResourcesCompat.getColor(resources, item.drawableImageTint, resources.newTheme())
                    ) }

                // The icon goes on the left side of the text at its intrinsic size, and the other
                // three sides are cleared.
                setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null, null, null
                )
                setOnClickListener(item.action)
            }
        }
    }

}
