/*
 * Wraps a mutable ArrayList of user search results in one data object.
 */
package com.cysarel.touchme.model

import java.util.ArrayList

data class UserSearchModelList(
    val users: ArrayList<UserSearchModel>
)
