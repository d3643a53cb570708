/*
 * Names three request categories, each with a lowercase path segment that has no slashes.
 */
package com.cysarel.touchme.API.models

enum class RequestType(val path: String) {
    User("user"),
    Dates("dates"),
    Services("services")
}
