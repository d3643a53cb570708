/*
 * A bottom sheet where the user picks how often anniversary notifications repeat, from five
 * buttons mapped to 0, 1, 3, 6 or 12. Once the view is created, a coroutine reads the stored value
 * and outlines the matching button. Each click runs enableButton, which moves the outline, writes
 * the new value to the notification data store and updates activeNum. The bridge on MainActivity
 * is told when the view is destroyed.
 */
package com.cysarel.touchme.modalsView.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.databinding.MvNotificationAnniversaryBinding
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch

class NotificationModalSheet : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "NOTIFY_ANNIVERSARY_MODAL_VIEW"
        fun newInstance() = NotificationModalSheet()
    }

    private lateinit var binding: MvNotificationAnniversaryBinding

    /**
     * Holds the value whose button is outlined. It starts at 0, which matches the revoke button,
     * so enableButton can clear an outline even before the stored value loads.
     */
    private var activeNum = 0

    /**
     * Lazy because initButtonsAction reads binding, so the list must not be touched before
     * onViewCreated assigns it.
     */
    private val buttonAction: List<Pair<MaterialButton, Int>> by lazy { initButtonsAction() }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.mv_notification_anniversary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = MvNotificationAnniversaryBinding.bind(view)

        // On the main thread: the store read suspends, and the outline is drawn where views may
        // be touched.
        lifecycleScope.launch {
            // Falls back to 6 when nothing is stored, so a fresh install outlines the six-month
            // button.
            val num = getNotificationsDelayedParam()
            activeNum = num
            // first throws if the stored number is not one of 0, 1, 3, 6 or 12.
            buttonAction.first { it.second == num }.first.setStrokeWidth(4)
        }
        binding.notificationEveryMonth.setOnClickListener(::enableButton)
        binding.notificationEvery3Months.setOnClickListener(::enableButton)
        binding.notificationEvery6Months.setOnClickListener(::enableButton)
        binding.notificationEvery12Months.setOnClickListener(::enableButton)
        binding.notificationEveryRevoke.setOnClickListener(::enableButton)

    }

    /**
     * For example, if activeNum is 3 and the 12-month button is clicked, the 3-month outline drops
     * to 0, the 12-month button gets width 4, and 12 is stored and kept in activeNum.
     */
    private fun enableButton(view: View) {
        buttonAction.first { it.second == activeNum }.first.setStrokeWidth(0)
        buttonAction.first { it.first == view }.let {
            it.first.setStrokeWidth(4)
            setNotificationDelayedParam(it.second)
            activeNum = it.second
        }
    }

    /**
     * Maps each button to the delay it stores, with 0 for the revoke button.
     */
    private fun initButtonsAction(): List<Pair<MaterialButton, Int>> {
        return arrayListOf(
            binding.notificationEveryRevoke to 0,
            binding.notificationEveryMonth to 1,
            binding.notificationEvery3Months to 3,
            binding.notificationEvery6Months to 6,
            binding.notificationEvery12Months to 12,
        )
    }

    private suspend fun getNotificationsDelayedParam(): Int =
        PreferencesKeys.getDataFromStore(
            with(DataStoreProfile) { requireContext().dataStoreNotification },
            PreferencesKeys.notificationDelay,
            6
        )

    /**
     * Writes to the same store and key that getNotificationsDelayedParam reads, so the choice is
     * loaded again the next time the sheet opens.
     */
    private fun setNotificationDelayedParam(num: Int) {
        PreferencesKeys.setDataToStore(
            with(DataStoreProfile) { requireContext().dataStoreNotification },
            PreferencesKeys.notificationDelay,
            num,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass teardown.
        MainActivity.modalsViewBridge.onViewDestroy()
    }
}
