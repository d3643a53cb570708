/*
 * Collects a date event's title, optional description and date, validates them, and hands the send
 * step to NetworkStatus.checkNetworkAvailable as a callback. The send step posts JSON to the
 * server on the IO dispatcher. On success it adds the server's id to that JSON, turns it into a
 * UserDateModel, appends it to the cached user data and re-sorts it. It then publishes the data
 * through the shared view model and pops the fragment off the back stack. On failure a retry
 * snackbar calls the same send step again.
 */
package com.cysarel.touchme.ui.dateEvents

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.API.NetworkStatus
import com.cysarel.touchme.API.models.APIEndpoints
import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.API.requestData.RequestDataType
import com.cysarel.touchme.R
import com.cysarel.touchme.components.FieldsParams
import com.cysarel.touchme.components.Helpers
import com.cysarel.touchme.databinding.FragmentDateEventAddBinding
import com.cysarel.touchme.model.UserDateModel
import com.cysarel.touchme.ui.main.FragmentMainViewModel
import com.cysarel.touchme.utils.DateUtils
import com.cysarel.touchme.utils.ViewComponentUtils.snackbarRetryShow
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FragmentDateEventAdd : Fragment(R.layout.fragment_date_event_add) {

    private lateinit var binding: FragmentDateEventAddBinding
    /**
     * Scoped to the activity, so the updated user data posted to getUserData after a save reaches
     * other fragments of the same activity.
     */
    private val viewModel: FragmentMainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentDateEventAddBinding.bind(view)

        binding.dateEventAddDate.setupFragmentManager(requireActivity().supportFragmentManager)

        // The name and description checks both run on every tap, so each layout shows or clears
        // its own error even when the other field fails.
        binding.dateEventAddSave.setOnClickListener {
            // Validate name
            val nameResult = binding.dateEventAddName.text().length in FieldsParams.DATE_EVENT_TITLE
            // The error is reset to null on success so a message from an earlier tap does not stay
            // on screen.
            if(!nameResult) {
                binding.dateEventAddNameLayout.error =
                    Helpers.textRangeError(requireContext(), FieldsParams.DATE_EVENT_TITLE)
            } else binding.dateEventAddNameLayout.error = null

            // Validate description
            val descriptionInputLenght = binding.dateEventAddDescription.text().length
            // The description is optional: a length of 0 passes, and only a non-empty text outside
            // DATE_EVENT_DESCRIPTION fails.
            val descriptionResult = when {
                (descriptionInputLenght > 0 && descriptionInputLenght !in FieldsParams.DATE_EVENT_DESCRIPTION) -> {
                    binding.dateEventAddDescriptionLayout.error =
                        Helpers.textRangeError(requireContext(), FieldsParams.DATE_EVENT_DESCRIPTION)
                    false
                }
                // Empty, or within DATE_EVENT_DESCRIPTION
                else -> {
                    binding.dateEventAddDescriptionLayout.error = null
                    true
                }
            }

            // Check date is current
            if (nameResult && descriptionResult && binding.dateEventAddDate.isDateCurrent("1930-01-01", getTomorrowDate())) {
                NetworkStatus.checkNetworkAvailable(
                    requireContext(), networkPlugParams = NetworkStatus.NetworkPlugParams(
                        requireActivity().supportFragmentManager
                    ) { addNewDate() }
                )
            }
        }
    }

    // Send request to server
    private fun addNewDate() {
        // The request runs on Dispatchers.IO. Everything that touches the UI, the cache or
        // navigation is switched back to Main below.
        lifecycleScope.launch(Dispatchers.IO) {

            // Add data
            val requestBody = JSONObject().apply {
                put("date", binding.dateEventAddDate.pickedDateString)
                put("title", binding.dateEventAddName.text())
                binding.dateEventAddDescription.text().let {
                    // The description key is left out of the body entirely when the field is
                    // empty, rather than sent as an empty string.
                    if(it.isNotEmpty()) put("description", it)
                }
            }

            // Send request
            val result = APIManager(RequestType.Dates).sendAuthorizedRequest(RequestDataType(APIEndpoints.NewEvent), requestBody)

            withContext(Dispatchers.Main) {
                // A null result and a result with status false both lead to the retry snackbar,
                // which receives the result and re-runs addNewDate.
                if (result != null && result.status) {
                    // ADD NEW DATE TO USER DATA
                    requestBody.put("id", JsonParser.parseString(result.responseBody).asJsonObject.get("id"))

                    // Update Data in CacheManager
                    val userDataNewDatesArray = CacheManager.userDataApp

                    // When CacheManager.userDataApp is null this block is skipped, so no date is
                    // added or sorted.
                    userDataNewDatesArray?.apply {
                        // Add New Date to List
                        dates.add(Gson().fromJson(requestBody.toString(), UserDateModel::class.java))

                        // Sort by date
                        if (this.dates.size > 1) {
                            // The sorted list replaces dates. A single-entry list skips the sort.
                            dates = DateUtils.sortBySequenceDate(this.dates)
                        }
                    }

                    // Publish updated data and close
                    viewModel.getUserData.value = userDataNewDatesArray

                    // Called only after the view model has been updated, so the previous screen
                    // receives the new data before it returns.
                    findNavController().popBackStack()
                } else binding.root.snackbarRetryShow(
                    result
                ) { addNewDate() }
            }
        }
    }

    // Extension Function
    private fun TextInputEditText.text() = this.text.toString()

    // Get Tomorrow date
    private fun getTomorrowDate() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
        Date().time + 86400000 )
}
