/*
 * A modal for editing the label shown for a soulmate. It previews the label on a card built from
 * the user data held in CacheManager. Each edit updates the title through saveAndUpdate(false, …).
 * When the view is destroyed, a label whose length falls within FieldsParams.SOULMATE_LABEL_LENGTH
 * is passed to saveAndUpdate(true, …).
 */
package com.cysarel.touchme.modalsView.modals

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.R
import com.cysarel.touchme.components.FieldsParams
import com.cysarel.touchme.databinding.MvSoulmateLabelBinding
import com.cysarel.touchme.modalsView.ModalViewDialogFragment
import com.cysarel.touchme.model.LoverInfoModel

class SoulmateLabelModalView : ModalViewDialogFragment() {
    companion object {
        const val TAG = "SOULMATE_LABEL_MODAL_VIEW"
        fun newInstance() = SoulmateLabelModalView()
    }

    /**
     * Valid only between onViewCreated and the end of onDestroyView, and it throws while _binding
     * is null.
     */
    private val binding: MvSoulmateLabelBinding
        get() = _binding!!
    private var _binding: MvSoulmateLabelBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.mv_soulmate_label, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = MvSoulmateLabelBinding.bind(view)

        // Run animation
        binding.soulmateLabelTitle.setAnimation()

        // Preview needs the cached user data
        CacheManager.userDataApp?.let {
            // Builds a preview entry from the cached user, with a fixed id of 0 and confirmed set
            // to true. If no user data is cached, neither the preview nor the text listener is set
            // up.
            val user = LoverInfoModel(
                id = 0,
                avatarType = it.avatarType,
                avatarID = it.avatarID,
                fullName = it.fullName,
                nickname = it.nickname,
                ownMood = it.ownMood,
                confirmed = true
            )

            binding.soulmateLabelPreviewUserView.setupData(user)

            binding.soulmateLabelInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Passes false on every keystroke and leaves the true call to onDestroyView.
                    binding.soulmateLabelTitle.saveAndUpdate(false, s.toString())
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reads the input before _binding is cleared below, since binding would throw afterwards.
        val labelStr = binding.soulmateLabelInput.text.toString()
        // A label whose length falls outside the range is not passed on with true.
        if (labelStr.length in FieldsParams.SOULMATE_LABEL_LENGTH)
            binding.soulmateLabelTitle.saveAndUpdate(true, labelStr)

        // Drops the binding so it does not outlive the view.
        _binding = null
    }
}
