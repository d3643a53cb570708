package com.cysarel.touchme.modalsView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * One sheet waiting in the modal queue, shown with its fragment tag.
 */
data class BottomSheetQueue(
    val sheet: BottomSheetDialogFragment,
    val tag: String
)
