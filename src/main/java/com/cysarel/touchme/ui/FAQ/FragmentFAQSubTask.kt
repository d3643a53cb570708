/*
 * Shows a searchable FAQ list and lets the user delete their account. On view creation a coroutine
 * takes the FAQ from CacheManager, or else fetches it from the server, first in the device
 * language and then in English. It then fills the RecyclerView adapter, pre-fills the search box
 * from the navigation argument, and only after that attaches a text watcher that filters the
 * cached list. Account deletion starts from a confirmation dialog exposed through
 * FragmentFAQInterface and sends a POST request. On success it clears the token and cached user
 * data and navigates to login; otherwise a snackbar offers a retry.
 */
package com.cysarel.touchme.ui.FAQ

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysarel.touchme.API.APIErrors
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.API.models.APIEndpoints
import com.cysarel.touchme.API.models.APIResponseModel
import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.API.requestData.RequestDataType
import com.cysarel.touchme.API.requestData.RequestMethodType
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.components.Helpers.getLocalization
import com.cysarel.touchme.databinding.FragmentFaqSubtaskBinding
import com.cysarel.touchme.model.FAQQuestion
import com.cysarel.touchme.utils.ViewComponentUtils.makeGone
import com.cysarel.touchme.utils.ViewComponentUtils.makeVisible
import com.cysarel.touchme.utils.ViewComponentUtils.snackbarRetryShow
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentFAQSubTask : Fragment(R.layout.fragment_faq_subtask), FragmentFAQInterface {

    /**
     * Navigation arguments; questionsRequest, when not empty, is used as the initial search text.
     */
    private val args by navArgs<FragmentFAQSubTaskArgs>()

    /**
     * Bound in onViewCreated; every other method that touches views assumes this has already run.
     */
    lateinit var binding: FragmentFaqSubtaskBinding
    /**
     * Used for FAQ requests only; account deletion builds its own manager with RequestType.User.
     */
    private val apiManager: APIManager = APIManager(RequestType.Services)

    /**
     * Assigned only when a non-empty FAQ list arrives, so code that reads it checks isInitialized
     * first.
     */
    lateinit var adapterTasks: AdapterFAQSubTask

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentFaqSubtaskBinding.bind(view)

        lifecycleScope.launch(Dispatchers.IO) {
            // A cached list is used as is; the network is queried only when the cache holds null.
            var faqData: List<FAQQuestion>? = CacheManager.faqData

            if (faqData == null) {
                faqData = getFAQ()

                // Если не удалось загрузить по локализации,
                // то следует выбрать дефолтный, зачастую это английский

                if (faqData == null) {
                    // If this also returns null, faqData stays null and the error placeholder is
                    // shown below.
                    faqData = getFAQ(needDefaultLanguage = true)
                }
            }

            // A null list shows the error placeholder; an empty list changes neither view and
            // creates no adapter.
            if (faqData != null) {
                if (faqData.isNotEmpty()) {
                    // The adapter and layout manager belong to the view, so they are set on the
                    // main thread; the fragment passes itself as the FragmentFAQInterface callback
                    // target.
                    launch(Dispatchers.Main) {
                        adapterTasks = AdapterFAQSubTask(faqData, this@FragmentFAQSubTask)
                        binding.listOfTasks.adapter = adapterTasks
                        binding.listOfTasks.layoutManager =
                            LinearLayoutManager(
                                binding.listOfTasks.context,
                                LinearLayoutManager.VERTICAL,
                                false
                            )

                        binding.listOfTasks.setHasFixedSize(false)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    binding.listOfTasksPlug.text = getString(R.string.wrong_params_reg)
                    binding.listOfTasksPlug.visibility = View.VISIBLE
                }
            }

            // Если был запрос на определенный FAQ,
            // то ищем у нас по совпадению текста и отображаем.

            val questionsRequest = args.questionsRequest
            // Pre-fill the search box and filter once, so a request of "password" leaves only
            // entries whose question or answer contains it.
            if (questionsRequest.isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.searchInput.setText(questionsRequest)
                    // Skipped when no adapter was built, that is, when the FAQ came back null or
                    // empty.
                    if (::adapterTasks.isInitialized) {
                        adapterTasks.updateListAfterFilter(searchByText(questionsRequest))
                    }
                }
            }

            // The listener is attached only after loading finishes, so text typed earlier is not
            // filtered until the next change. Views are touched on the main thread only.
            withContext(Dispatchers.Main) { binding.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Null means there is no cached FAQ, and then nothing changes. An empty string
                    // matches every entry, so clearing the box restores the full list.
                    val byText = searchByText(s.toString())
                    if (byText != null) {
                        // With no matches the list is hidden and the placeholder shown; the
                        // adapter keeps its previous items.
                        if (byText.isEmpty()) {
                            binding.listOfTasksPlug.makeVisible()
                            binding.listOfTasks.makeGone()
                            return
                        }
                        if (::adapterTasks.isInitialized) {
                            adapterTasks.updateListAfterFilter(byText)
                            binding.listOfTasksPlug.makeGone()
                            binding.listOfTasks.makeVisible()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) { }
            }) }
        }
    }

    /** Получить текущие обновления FAQ.
     * @param[needDefaultLanguage] иногда бывает, что нет локализации,
     * поэтому необходимо выбрать дефолтный, зачастую это английский.
     */
    private suspend fun getFAQ(needDefaultLanguage: Boolean = false): ArrayList<FAQQuestion>? {
        return withContext(Dispatchers.IO) {
            val localization = if (needDefaultLanguage) {
                "en"
            } else {
                // The locale string becomes the last path segment, so "de" requests the GetFAQ
                // endpoint with "/de" appended.
                requireActivity().getLocalization()
            }

            val reqData = RequestDataType(
                endpoint = APIEndpoints.GetFAQ,
                methodType = RequestMethodType.GET,
                additionalPath = "/$localization"
            )

            // A null response ends with null, which makes onViewCreated retry in English whatever
            // the cause was.
            val apiResponseModel = apiManager.sendAuthorizedRequest(reqData) ?: return@withContext null

            // Сервер может ответить сообщением о неверном коде языка,
            // в этом случае FAQ не получен.

            val jsonElement = JsonParser.parseString(apiResponseModel.responseBody)
            // Only a JSON object can carry the message; an array response skips this check.
            if (jsonElement.isJsonObject) {
                val jsonObject = jsonElement.asJsonObject
                val message = jsonObject?.get("message")?.asString
                if (message == APIErrors.INVALID_LANGUAGE) {
                    return@withContext null
                }
            }

            // An object with any other message is no list either: no FAQ from it.
            val listType = object : TypeToken<ArrayList<FAQQuestion>>() {}.type
            // A parse failure gives null instead of throwing, so the caller treats it like a
            // missing FAQ.
            val faqQuestions = runCatching { Gson().fromJson<ArrayList<FAQQuestion>>(apiResponseModel.responseBody, listType) }
                .getOrNull() ?: return@withContext null

            // Кэшируем FAQ
            context?.let {
                val cacheManager = CacheManager(it)
                cacheManager.saveFaqs(faqQuestions)
            }

            return@withContext faqQuestions
        }
    }

    /**
     * Only the Delete (negative) button sends the request; Cancel just dismisses the dialog.
     */
    override fun deactivateUserAccountAlert() {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_Rounded
        )
            .setTitle(resources.getString(R.string.delete_account))
            .setMessage(resources.getString(R.string.sure_delete))
            .setNeutralButton(resources.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(resources.getString(R.string.delete)) { dialog, _ ->
                dialog.dismiss()
                deactivateUserAccount()
            }
            .show()
    }

    /**
     * Also serves as its own snackbar retry action, so each retry starts a fresh request.
     */
    fun deactivateUserAccount() {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = deactivateAccountRequest()
            // A null result counts as failure and goes to the snackbar branch.
            if (result?.status == true) {
                /* При успешном удалении, отключаем пользователя */
                MainActivity.userToken = ""

                // The stored token is overwritten with an empty string rather than removed.
                PreferencesKeys.setDataToStore(
                    with(DataStoreProfile) { requireContext().dataStoreUser },
                    PreferencesKeys.access_token,
                    String()
                )

                /* Стираем данные юзера в приложении */
                CacheManager.userDataApp = null

                withContext(Dispatchers.Main) {
                    // Pops back-stack entries up to and including nav_login, so Back cannot return
                    // to screens of the deleted account.
                    val clearBackStack = NavOptions.Builder()
                        .setPopUpTo(R.id.nav_login, true)
                        .build()

                    findNavController().navigate(
                        FragmentFAQSubTaskDirections.actionNavFaqSubtaskToNavLogin(),
                        clearBackStack
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    binding.root.snackbarRetryShow(
                        result,
                        action = { deactivateUserAccount() }
                    )
                }
            }
        }
    }

    private suspend fun deactivateAccountRequest(): APIResponseModel? {
        return withContext(Dispatchers.IO) {
            // Uses the User request type, unlike the Services manager kept for FAQ requests.
            val apiManager = APIManager(RequestType.User)
            val requestData = RequestDataType(
                endpoint = APIEndpoints.DeleteUserAccount,
                methodType = RequestMethodType.EMPTY_POST,
            )

            return@withContext apiManager.sendAuthorizedRequest(requestData)
        }
    }

    /**
     * Filters CacheManager.faqData, not the list loaded in onViewCreated, and returns null when
     * that cache is null. Matching is case-sensitive: "pay" does not match "Payment".
     */
    fun searchByText(text: String): List<FAQQuestion>? {
        return CacheManager.faqData?.filter {
            return@filter it.answer.contains(text)
                    || it.question.contains(text)
        }
    }
}
