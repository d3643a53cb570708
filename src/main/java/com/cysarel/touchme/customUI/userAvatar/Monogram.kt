/*
 * One monogram avatar option: an id, a colour string and optional privateIds.
 */
package com.cysarel.touchme.customUI.userAvatar

data class Monogram(
    val id : Int,
    val color : String,
    val privateIds : List<Int>?
)
