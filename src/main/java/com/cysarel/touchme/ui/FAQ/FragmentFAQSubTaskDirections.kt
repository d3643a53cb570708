package com.cysarel.touchme.ui.FAQ

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysarel.touchme.R

/**
 * Actions of nav_faq_subtask, as the navigation safe-args plugin would generate them.
 */
class FragmentFAQSubTaskDirections private constructor() {
    companion object {
        fun actionNavFaqSubtaskToNavLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_faq_subtask_to_nav_login)
    }
}
