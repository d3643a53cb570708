/*
 * A login form view that checks the nickname and password locally, then posts them to the login
 * endpoint on a background thread and handles the reply on the main thread. On success it caches
 * the parsed user, keeps the token in MainActivity and the data store, and notifies the
 * LoginInterface callback. An unknown user is shown as an error on the name field, and other
 * failures offer a retry snackbar. initLoginCallback must be called before a login can succeed,
 * since the lateinit callback is read without a guard there.
 */
package com.cysarel.touchme.ui.login

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.cysarel.touchme.API.APIErrors
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.API.NetworkStatus
import com.cysarel.touchme.API.models.APIEndpoints
import com.cysarel.touchme.API.models.APIResponseModel
import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.API.requestData.RequestDataType
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.components.FieldsParams
import com.cysarel.touchme.components.Helpers
import com.cysarel.touchme.databinding.FragmentAuthBinding
import com.cysarel.touchme.model.UserInfoModel
import com.cysarel.touchme.utils.ViewComponentUtils.snackbarRetryShow
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonParser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class FragmentAuth @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init, so the non-null assertion in the getter holds for the whole life of the
     * view.
     */
    private var _binding: FragmentAuthBinding? = null
    private val binding
        get() = _binding!!

    private lateinit var interfaceLogin: LoginInterface
    /**
     * The scope uses IO dispatch, but doOnAuth starts its coroutine on Main and moves only the
     * request to IO.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val apiManager = APIManager(RequestType.User)

    init {
        _binding = FragmentAuthBinding.bind(inflate(context, R.layout.fragment_auth, this))

        orientation = VERTICAL

        binding.authRegisterBtn.setOnClickListener {
            // No request is sent unless every field check passes.
            if (checkFieldsCorrect()) doOnAuth()
        }

        binding.authHadAccount.setOnClickListener {
            // The guard makes a click before initLoginCallback do nothing rather than throw.
            if (::interfaceLogin.isInitialized) interfaceLogin.changeLoginType(LoginType.REG)
        }
    }

    private fun doOnAuth() {
        scope.launch(Dispatchers.Main) {

            // When offline, a short snackbar is shown and the request is skipped.
            if (!NetworkStatus.checkNetworkAvailable(context, false, null)) {
                Snackbar.make(
                    rootView,
                    context.getString(R.string.error_plug_description),
                    Snackbar.LENGTH_SHORT
                ).show()
                return@launch
            }

            val response: APIResponseModel? = authUser()
            if (response == null) {
                // A null result means no response object came back. The retry action reruns the
                // whole flow, including the network check.
                snackbarRetryShow(null) { doOnAuth() }
            }
            else if (response.status) {
                interfaceLogin.onUserAuthorized()
            }
            else {
                // The connection-error marker is not JSON, so only other bodies are parsed for a
                // "message" field. The safe call covers a body without that field.
                if (response.responseBody != APIErrors.CONNECTION_WRONG) {
                    val messageServer = JsonParser.parseString(response.responseBody).asJsonObject["message"]
                    if (messageServer?.asString == APIErrors.UNKNOWN_USER) {
                        binding.filledShortNameAuth.error = context.getString(R.string.unknown_user)
                        return@launch
                    }
                }
                snackbarRetryShow(response) { doOnAuth() }
            }
        }
    }

    private suspend fun authUser(): APIResponseModel? {
        return withContext(Dispatchers.IO) {
            val body = JSONObject().apply {
                put("nickname", binding.fieldShortNameAuth.text.toString())
                put("password", binding.fieldPasswordAuth.text.toString())
            }

            val response = apiManager.sendAuthorizedRequest(
                RequestDataType(
                    endpoint = APIEndpoints.LoginUser
                ),
                body
            )

            if (response?.status == true) {
                // The "data" object of the body is mapped by Gson into the cached user model.
                val responseBody = JsonParser.parseString(response.responseBody).asJsonObject["data"]
                val userModel = Gson().fromJson(responseBody, UserInfoModel::class.java)
                CacheManager.userDataApp = userModel

                // This is a plain substring test on the raw body. When it matches, the top-level
                // "token" field is read as a string.
                if (response.responseBody.contains("token")) {
                    val responseToken = JsonParser.parseString(response.responseBody)
                        .asJsonObject["token"].asString
                    MainActivity.userToken = responseToken

                    PreferencesKeys.setDataToStore(
                        with(DataStoreProfile) { context.dataStoreUser },
                        PreferencesKeys.access_token,
                        responseToken
                    )
                }
            }

            // The response is returned unchanged whether or not the login succeeded.
            return@withContext response
        }
    }

    private fun checkFieldsCorrect(): Boolean {

        // Both fields are always checked, so both can show errors at the same time.
        var fieldsCorrect = true

        val shortNameField = binding.fieldShortNameAuth.text
        if (shortNameField != null) {
            val text = shortNameField.toString()
            binding.filledShortNameAuth.error =
                if (!text.matches(Regex("[a-zA-Z0-9]+")) || text.length !in FieldsParams.SHORT_NAME_LENGTH) {
                    fieldsCorrect = false
                    Helpers.textRangeError(context, FieldsParams.SHORT_NAME_LENGTH)
                } else null
        }
        else fieldsCorrect = false

        val passwordField = binding.fieldPasswordAuth.text
        if (passwordField != null) {
            val text = passwordField.toString()
            binding.filledPasswordAuth.error =
                if (text.length !in FieldsParams.PASSWORDS_LENGTH) {
                    fieldsCorrect = false
                    Helpers.textRangeError(context, FieldsParams.PASSWORDS_LENGTH)
                } else null
        }

        return fieldsCorrect
    }

    fun initLoginCallback(interfaceLogin: LoginInterface) {
        this.interfaceLogin = interfaceLogin
    }
}
