/*
 * Holds promo banner settings read by Gson from JSON, where SerializedName maps the keys "active",
 * "url" and "follback_link"; constructor defaults leave the banner inactive with an empty image
 * link.
 */
package com.cysarel.touchme.model

import com.google.gson.annotations.SerializedName

data class FirebaseJsonConfigPromoBanner(
    @SerializedName(value = "active")
    val isBannerActive: Boolean = false,
    @SerializedName(value = "url")
    val imageLink: String = "",
    @SerializedName(value = "follback_link")
    val follbackLink: String = "https://shop.example/seller/products/?utm_source=touchme&utm_medium=app-banner",
)
