/*
 * Names each server base address that requests can be sent to, keeping its address string per
 * constant.
 */
package com.cysarel.touchme.API.models

enum class APIDomain(val domain: String) {
    MAIN("https://api-main.example/touchme/api2/"),
    FOLLBACK("https://api-service.example/touchme_redirect/api2/"),
    SERVICE("https://api-service.example/touchme_app")
}
