/*
 * Maps a stored number to an avatar kind. For example, 2 gives MONOGRAMS, while null or an unknown
 * number such as 7 gives EMOJI.
 */
package com.cysarel.touchme.customUI.userAvatar

enum class AvatarType(val avatarType: Int) {
    EMOJI(0), SUGGESTIONS(1), MONOGRAMS(2), CUSTOM(3);

    companion object {
        fun findByInt(type: Int?) : AvatarType {
            AvatarType.values().forEach {
                if (type != null && it.avatarType == type)
                    return it
            }

            return EMOJI
        }
    }
}
