/*
 * Immutable record of one user found by search, with avatar type and ID.
 */
package com.cysarel.touchme.model

data class UserSearchModel(
    val id: Int,
    val fullName: String,
    val nickName: String,
    val avatarType: Int,
    val avatarID: Int,
)
