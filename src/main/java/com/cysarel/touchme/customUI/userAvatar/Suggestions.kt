/*
 * One suggested avatar option: an id, an image string and optional privateIds.
 */
package com.cysarel.touchme.customUI.userAvatar

data class Suggestions(
    val id : Int,
    val image : String,
    val privateIds : List<Int>?
)
