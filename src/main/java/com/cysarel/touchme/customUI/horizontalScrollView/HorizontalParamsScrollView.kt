/*
 * Shows a horizontal, scrolling row of cells by acting as a RecyclerView that sets up its own
 * adapter and a horizontal LinearLayoutManager when it is built. Callers pass a full list to
 * updateList, and the adapter then shows those items in place of the current ones.
 */
package com.cysarel.touchme.customUI.horizontalScrollView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysarel.touchme.R
import com.cysarel.touchme.databinding.CellHorizontalParamsScrollViewBinding

class HorizontalParamsScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var _binding: CellHorizontalParamsScrollViewBinding? = null
    private val horizontalAdapter : HorizontalParamsScrollViewAdapter

    init {
        inflate(context, R.layout.cell_horizontal_params_scroll_view, this).also {
            _binding = CellHorizontalParamsScrollViewBinding.bind(it)
        }

        horizontalAdapter = HorizontalParamsScrollViewAdapter()
        adapter = horizontalAdapter
        layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setHasFixedSize(false)
    }

    /**
     * The adapter copies the items into its own list, so later changes to newItems do not show
     * until this is called again.
     */
    fun updateList(newItems: ArrayList<HorizontalScrollViewModel>) {
        horizontalAdapter.update(newItems)
    }
}
