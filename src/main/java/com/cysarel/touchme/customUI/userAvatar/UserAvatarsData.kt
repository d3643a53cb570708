/*
 * Groups the emoji, suggestion and monogram avatar options into one set of lists.
 */
package com.cysarel.touchme.customUI.userAvatar

data class UserAvatarsData(
    val emoji : ArrayList<Emoji>,
    val suggestions: ArrayList<Suggestions>,
    val monogram: ArrayList<Monogram>
)
