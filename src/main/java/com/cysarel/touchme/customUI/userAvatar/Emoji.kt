/*
 * One emoji avatar option, with its colour string and optional privateIds.
 */
package com.cysarel.touchme.customUI.userAvatar

data class Emoji(
    val id : Int,
    val emoji: String,
    val color : String,
    val privateIds : List<Int>?
)
