package com.cysarel.touchme.modalsView

/**
 * Holds an action without parameters that may be set later.
 */
class OnLateinitWithoutParamsAction {
    lateinit var onAction: () -> Unit

    fun isInitialized(): Boolean = ::onAction.isInitialized
}
