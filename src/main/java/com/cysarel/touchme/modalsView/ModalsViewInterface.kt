package com.cysarel.touchme.modalsView

/**
 * Modal queue of the host: one sheet is shown at a time, the next one when the shown one's view
 * is destroyed.
 */
interface ModalsViewInterface {
    fun onCreate(queue: BottomSheetQueue)
    fun onViewDestroy()
}
