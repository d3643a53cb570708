/*
 * Lists the HTTP methods a request may use, plus EMPTY_POST as a separate fourth choice.
 */
package com.cysarel.touchme.API.requestData

enum class RequestMethodType {
    DELETE,
    POST,
    GET,
    EMPTY_POST
}
