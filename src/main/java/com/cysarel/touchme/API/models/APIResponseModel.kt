/*
 * Holds one request's outcome: a success flag, a numeric response code and the raw body text.
 */
package com.cysarel.touchme.API.models

data class APIResponseModel(
    val status: Boolean,
    val responseCode: Int,
    val responseBody: String
)
