/*
 * Displays the soulmate label stored in the settings DataStore, or the my_soulmate string when the
 * stored value is empty or missing. Screens can pulse the text or replace it, with or without
 * saving it.
 */
package com.cysarel.touchme.customUI

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import com.cysarel.touchme.R
import com.cysarel.touchme.databinding.CvSoulmateLabelBinding
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import kotlinx.coroutines.runBlocking

/**
 * The label the user gives the soulmate, kept in the settings store.
 */
class SoulmateLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private val binding = CvSoulmateLabelBinding.inflate(LayoutInflater.from(context), this)
    private val store = with(DataStoreProfile) { context.dataStoreSettings }

    init {
        // Read synchronously during construction so the text is set before first layout; the
        // calling thread waits for the store.
        val label = runBlocking { PreferencesKeys.getDataFromStore(store, PreferencesKeys.soulmateLabel, "") }
        binding.soulmateLabelText.text = label.ifEmpty { context.getString(R.string.my_soulmate) }
    }

    /**
     * Heartbeat, built in code: anim resources can't keep the numbers of R.java.
     */
    fun setAnimation() {
        binding.soulmateLabelText.startAnimation(
            ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 400
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }
        )
    }

    fun saveAndUpdate(save: Boolean, text: String) {
        binding.soulmateLabelText.text = text
        // With save false, only the shown text changes; with true, the write blocks until it is
        // committed.
        if (save) PreferencesKeys.setDataToStore(store, PreferencesKeys.soulmateLabel, text)
    }
}
