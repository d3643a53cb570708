/*
 * Shows a horizontal row with a partner's name, colored relationship status and avatar, plus an
 * optional mood with its separator. setupData fills all of these from a LoverInfoModel and returns
 * the mood it displayed. It returns null and hides the mood group when the mood is null, empty, or
 * the relationship is unconfirmed. setMood shows the same group directly without those checks, and
 * setupAvatar swaps the avatar through a separate avatar call.
 */
package com.cysarel.touchme.customUI

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.cysarel.touchme.R
import com.cysarel.touchme.customUI.userAvatar.AvatarType
import com.cysarel.touchme.customUI.userAvatar.UserAvatar
import com.cysarel.touchme.databinding.CvUserLayoutBinding
import com.cysarel.touchme.model.LoverInfoModel
import com.cysarel.touchme.utils.ViewComponentUtils

class UserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private var _binding: CvUserLayoutBinding? = null
    private val binding get() = _binding!!

    val avatarView get() = binding.mainUserAvatar

    init {
        LinearLayout.inflate(context, R.layout.cv_user_layout, this)
        _binding = CvUserLayoutBinding.bind(this)
        orientation = HORIZONTAL
    }

    /**
     * Callers get the shown mood string back, or null when nothing was shown.
     */
    fun setupData(data: LoverInfoModel): String? {
        with(binding) {
            mainUserName.text = data.fullName
            setupRelationshipStatus(data.confirmed)
            mainUserAvatar.setupAvatarParams(
                UserAvatar.UserAvatarViewData(
                    AvatarType.findByInt(data.avatarType),
                    data.fullName,
                    data.avatarID
                )
            )
            // Status text and separator are made visible here, and hidden below when no mood is
            // shown.
            data.ownMood?.let {
                // Mood is shown only when it is not empty and the relationship is confirmed
                it.takeIf { mood -> mood.isNotEmpty() && data.confirmed }
                    ?.let { ownMood ->
                        setMood(ownMood)
                        // Returning from inside the let skips the hide call below, so a shown mood
                        // stays visible.
                        return ownMood
                    }
            }
            // Reached when the mood is null, empty or the relationship is unconfirmed.
            ViewComponentUtils.makeGroupGone(listOf(mainUserStatusText, mainUserStatusSeparator))
        }
        return null
    }

    /**
     * Shows the given text without checking whether it is empty or whether the relationship is
     * confirmed.
     */
    fun setMood(mood: String) {
        with(binding) {
            ViewComponentUtils.makeGroupVisible(
                listOf(
                    mainUserStatusText,
                    mainUserStatusSeparator
                )
            )
            mainUserStatusText.text = mood
        }
    }

    fun setupAvatar(avatarData: UserAvatar.UserAvatarViewData) {
        binding.mainUserAvatar.setupAvatarWithCustom(avatarData)
    }

    /**
     * Colors are resolved with a new theme built from these resources, not with the view context's
     * theme.
     */
    private fun setupRelationshipStatus(confirmed: Boolean) = binding.mainUserStatus.apply {
        if (confirmed) {
            text = context.getString(R.string.relationships_confirmed)
            setTextColor(
                ResourcesCompat.getColor(
                    this.resources,
                    R.color.positiveGreenColor,
                    this.resources.newTheme(),
                )
            )
        } else {
            text = context.getString(R.string.relationships_not_confirmed)
            setTextColor(
                ResourcesCompat.getColor(
                    this.resources,
                    R.color.negativeRedColor,
                    this.resources.newTheme(),
                )
            )
        }
    }
}
