package com.cysarel.touchme.modalsView

import com.cysarel.touchme.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet of the modal queue: when its view goes away, the host shows the next queued sheet.
 */
open class ModalViewDialogFragment : BottomSheetDialogFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
        MainActivity.modalsViewBridge.onViewDestroy()
    }
}
