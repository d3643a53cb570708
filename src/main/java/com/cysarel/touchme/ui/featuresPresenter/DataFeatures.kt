/*
 * Builds the onboarding feature list by pairing a title string, a description string and a
 * drawable id at each index, all taken from app resources. The three arrays are read once at
 * construction, and a list is produced only when their lengths agree.
 */
package com.cysarel.touchme.ui.featuresPresenter

import android.content.Context

import com.cysarel.touchme.R

class DataFeatures(
    context: Context
) {

    private val featuresTitle = context.resources.getStringArray(R.array.onboarding_titles)
    private val featuresDescription = context.resources.getStringArray(R.array.onboarding_texts)
    /**
     * Only three images are listed, so the title and text resource arrays must each hold exactly
     * three entries or no list is produced.
     */
    private val featuresImagesIds = intArrayOf(
        R.drawable.onboarding_img_1,
        R.drawable.onboarding_img_2,
        R.drawable.onboarding_img_3
    )

    data class DataFeaturesModel(
        val title: String,
        val description: String,
        val photo: Int)

    fun getSize(): Int {
        return getActualFeatures()?.size ?: 0
    }

    /**
     * A fresh list is built on every call, so getSize rebuilds it too. A length mismatch returns
     * null, which getSize reports as 0.
     */
    fun getActualFeatures(): List<DataFeaturesModel>? {
        return if (
            (featuresTitle.size == featuresDescription.size)
            &&
            (featuresTitle.size == featuresImagesIds.size)
        ) {
            val features: ArrayList<DataFeaturesModel> = ArrayList()
            for (i in featuresTitle.indices) {
                features.add(
                    DataFeaturesModel(
                        title = featuresTitle[i],
                        description = featuresDescription[i],
                        photo = featuresImagesIds[i]
                    )
                )
            }
            features
        }
        else null
    }
}
