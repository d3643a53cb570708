/*
 * Shows one date event taken from the cached user data at the position given in the navigation
 * arguments, and lets the user edit its title, description and date or delete it. Edits go into
 * changedJsonObject: text fields are read when leaving, and the date is written when one is
 * picked. They are sent only when something differs from the cached event. A successful save or
 * delete updates the cached user data and publishes it through the activity-scoped view model.
 * Leaving by the header button saves and then pops; destroying the view without an earlier save or
 * delete sends pending edits in a non-cancellable coroutine.
 */
package com.cysarel.touchme.ui.dateEvents

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.API.NetworkStatus
import com.cysarel.touchme.API.models.APIEndpoints
import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.API.requestData.RequestDataType
import com.cysarel.touchme.API.requestData.RequestMethodType
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.components.FieldsParams
import com.cysarel.touchme.databinding.FragmentDateEventBinding
import com.cysarel.touchme.model.UserDateModel
import com.cysarel.touchme.ui.main.FragmentMainViewModel
import com.cysarel.touchme.utils.DateUtils
import com.cysarel.touchme.utils.ViewComponentUtils
import com.cysarel.touchme.utils.ViewComponentUtils.makeClickable
import com.cysarel.touchme.utils.ViewComponentUtils.snackbarRetryShow
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.ArrayList
import kotlin.coroutines.EmptyCoroutineContext

class FragmentDateEvent : Fragment(R.layout.fragment_date_event) {

    private lateinit var binding: FragmentDateEventBinding
    /**
     * Set only when args.dateEventId is a valid index into the cached dates. The isInitialized
     * checks in fillChangedJsonObject and deleteData rely on this, and saveData runs only after
     * fillChangedJsonObject has returned true.
     */
    private lateinit var currentDate: UserDateModel
    val args: FragmentDateEventArgs by navArgs()
    /**
     * Scoped to the activity, so a value set here reaches the other screens that observe
     * getUserData.
     */
    val viewModel: FragmentMainViewModel by activityViewModels()

    /**
     * Holds only the keys to send: title, description and date. Keys stay across calls, so a
     * failed save keeps them for the retry and for the save in onDestroyView.
     */
    val changedJsonObject = JSONObject()
    private val apiManager = APIManager(RequestType.Dates)
    /**
     * Set after a successful save or delete, so that onDestroyView, which follows the pop, does
     * not send the edits a second time.
     */
    private var updatedBeforeClose = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentDateEventBinding.bind(view)

        binding.dateEventHeader.apply {
            setRightButtonIcon(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_trash,
                    resources.newTheme()
                )!!
            ) { alertToDelete() }

            setLeftButtonIcon {
                // When there are changes, the pop happens inside saveData once the server accepts
                // them; with none, the screen closes at once.
                if (fillChangedJsonObject()) {
                    networkCondition {
                        saveData()
                    }
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        val user = CacheManager.userDataApp
        if (user?.dates != null) {
            val dates = user.dates
            // An out-of-range position leaves the fields empty and currentDate unset, so saving
            // and deleting do nothing.
            if (args.dateEventId in dates.indices) {
                val currentDate = dates[args.dateEventId]
                this.currentDate = currentDate
                binding.dateEventTitle.setText(currentDate.title)
                dateEventPattern(currentDate.date)
                binding.dateEventDescription.setText(currentDate.description)

                binding.dateEventDate.makeClickable(
                    ViewComponentUtils.ClickableAnimationType.WITH_BORDER
                ) {
                    openDatePicker(currentDate.date)
                }
            }
        }
    }

    private fun openDatePicker(currentDate: String) {
        // The calendar opens at the event's current date, and DateValidatorPointBackward.now()
        // allows only dates up to today.
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setOpenAt(DateUtils.stringDateToUnix(currentDate))
                .setValidator(DateValidatorPointBackward.now())
        val eventDatePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.starting_date))
            .setCalendarConstraints(constraintsBuilder.build())
            .build()
        eventDatePicker.show(requireActivity().supportFragmentManager, "eventDate")
        // The chosen date arrives as milliseconds. It is converted to the string form stored in
        // events, shown, and recorded under the date key, which fillChangedJsonObject later counts
        // as a change.
        eventDatePicker.addOnPositiveButtonClickListener { date ->
            val dateString = DateUtils.longDateToString(date)
            eventDatePicker.dismiss()

            dateEventPattern(dateString)
            changedJsonObject.put("date", dateString)
        }
    }

    /**
     * Writes the event date as the formatted date, a dash, then the text DateUtils.getTogether
     * builds from the date and the ago string.
     */
    fun dateEventPattern(date: String) {
        val annualTemplate = DateUtils.dateToString(date) + " — "
        val datePrefix =
            DateUtils.getTogether(date, requireContext(), getString(R.string.ago))

        binding.dateEventDate.text = "$annualTemplate $datePrefix"
    }

    // Puts the edited fields into changedJsonObject; returns true when there is something to send
    private fun fillChangedJsonObject(): Boolean {
        var isFilled = false

        if (!::currentDate.isInitialized) return false

        // A date chosen in the picker is enough on its own to make the edits worth sending.
        if (changedJsonObject.optString("date").isNotEmpty()) {
            isFilled = true
        }

        // A title is sent only if its length is in FieldsParams.DATE_EVENT_TITLE and it differs
        // from the cached one. A title outside that range is left out with no message.
        if (binding.dateEventTitle.text().length in FieldsParams.DATE_EVENT_TITLE && binding.dateEventTitle.text() != currentDate.title) {
            changedJsonObject.put("title", binding.dateEventTitle.text())
            isFilled = true
        }

        if (binding.dateEventDescription.text().length in FieldsParams.DATE_EVENT_DESCRIPTION && binding.dateEventDescription.text() != currentDate.description) {
            changedJsonObject.put("description", binding.dateEventDescription.text())
            // Returning here gives the same result as setting isFilled, since a changed
            // description alone is enough to send.
            return true
        }

        return isFilled
    }

    private fun alertToDelete() {
        // The delete button runs deleteData only after the network check; cancel just dismisses
        // the dialog.
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_Rounded)
            .setTitle(getString(R.string.sure_delete))
            .setMessage(getString(R.string.your_date_event_will_be_removed))
            .setNeutralButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.delete)) { dialog, _ ->
                dialog.dismiss()
                networkCondition {
                    deleteData()
                }
            }
            .show()
    }

    fun saveData(isOnDestroy: Boolean = false) {
        // A save from onDestroyView must outlive this fragment's scope, which is cancelled when the
        // fragment is destroyed right after, before the request goes out. The view model is taken
        // while the fragment is still attached.
        val viewModel = viewModel
        lifecycleScope.launch(Dispatchers.IO + if (isOnDestroy) NonCancellable else EmptyCoroutineContext) {
            // additionalPath adds the event id to the endpoint path.
            val response = apiManager.sendAuthorizedRequest(
                RequestDataType(APIEndpoints.EditEvent, additionalPath = "/${currentDate.id}"),
                changedJsonObject
            )
            // On success, the cached event with the same id takes the sent values, so the cache
            // matches the server without a refetch.
            if (response != null && response.status) {
                updatedBeforeClose = true

                val updatedUser = CacheManager.userDataApp!!
                updatedUser.dates.forEach { event ->
                    if (event.id == currentDate.id) {
                        // Only the keys that were sent are copied into the cached event. The keys
                        // must match the names written by fillChangedJsonObject and the date
                        // picker.
                        changedJsonObject.keys().forEach { key ->
                            when {
                                key == "title" -> event.title =
                                    changedJsonObject.optString(key)
                                key == "description" -> event.description =
                                    changedJsonObject.optString(key)
                                key == "date" -> event.date =
                                    changedJsonObject.optString(key)
                            }
                        }
                    }
                }

                // The view-model update and the pop run on the main thread. The pop is skipped
                // when saving from onDestroyView, since the view is already going away.
                withContext(Dispatchers.Main.immediate) {
                    viewModel.getUserData.value = CacheManager.userDataApp
                    if (!isOnDestroy) {
                        findNavController().popBackStack()
                    }
                }
            } else {
                withContext(Dispatchers.Main.immediate) {
                    // A failed or missing response offers a retry that calls saveData again with
                    // the same flag and the same changedJsonObject.
                    binding.root.snackbarRetryShow(response) {
                        saveData(isOnDestroy)
                    }
                }
            }
        }
    }

    fun deleteData() {
        // Without a valid event there is no id to put in the delete path.
        if (!::currentDate.isInitialized) return

        lifecycleScope.launch(Dispatchers.IO) {
            val response =
                apiManager.sendAuthorizedRequest(
                    RequestDataType(
                        APIEndpoints.DeleteEvent,
                        RequestMethodType.DELETE,
                        additionalPath = "/${currentDate.id}"
                    )
                )

            // The result is handled in a child coroutine on the main thread, because navigation
            // and the snackbar need it.
            launch(Dispatchers.Main) {
                if (response != null && response.status) {
                    // The event is gone, so the onDestroyView that follows the pop sends no edits.
                    updatedBeforeClose = true
                    val updatedUser = CacheManager.userDataApp!!
                    // The event is removed by position from a copy of the list, so the list must
                    // still hold this event at args.dateEventId.
                    updatedUser.dates = ArrayList(updatedUser.dates).also {
                        it.removeAt(args.dateEventId)
                    }
                    viewModel.getUserData.postValue(updatedUser)
                    findNavController().popBackStack()
                } else {
                    binding.root.snackbarRetryShow(response) {
                        deleteData()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Leaving by system back or any path other than the header button still sends changed
        // fields, unless a save or delete has already succeeded. saveData(true) keeps the request
        // alive and does not pop.
        if (!updatedBeforeClose && fillChangedJsonObject()) {
            networkCondition {
                saveData(true)
            }
        }
        super.onDestroyView()
    }

    /**
     * onConnection is handed to NetworkStatus inside NetworkPlugParams, together with the
     * activity's fragment manager. The callers here ignore the returned Boolean.
     */
    private fun networkCondition(onConnection: () -> Unit): Boolean {
        return NetworkStatus.checkNetworkAvailable(
            MainActivity.mainModulesBridge.getAppHolderContext(),
            networkPlugParams = NetworkStatus.NetworkPlugParams(
                requireActivity().supportFragmentManager,
            ) {
                onConnection()
            }
        )
    }

    /**
     * Private extension that reads the field's content as a String for the comparisons above.
     * Inside it, text refers to the EditText property, not to this function.
     */
    private fun EditText.text(): String = text.toString()
}
