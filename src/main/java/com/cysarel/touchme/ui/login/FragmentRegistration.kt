/*
 * Registration frame of the login screen. A click validates the name, nickname and password
 * against FieldsParams and the nickname letter rule, marking every bad field. When all pass,
 * doOnRegistration checks the network on the main thread and registerUser posts the three values
 * on IO. On success the returned user goes to CacheManager and the token to MainActivity.userToken
 * and the user DataStore, then the LoginInterface is told the user is signed in; otherwise a retry
 * snackbar is offered. The success path uses the callback without checking it, so
 * initLoginCallback has to come first.
 */
package com.cysarel.touchme.ui.login

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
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
import com.cysarel.touchme.components.Helpers.isNicknameValidation
import com.cysarel.touchme.databinding.FragmentRegistrationBinding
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

class FragmentRegistration @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * View.inflate with this as root attaches the layout here and returns this, so bind finds the
     * fields among its children.
     */
    private val binding = FragmentRegistrationBinding.bind(inflate(context, R.layout.fragment_registration, this))
    private lateinit var interfaceLogin: LoginInterface
    /**
     * Not tied to a lifecycle; doOnRegistration overrides its IO dispatcher with Main so views and
     * snackbars run on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val apiManager = APIManager(RequestType.User)

    init {
        orientation = VERTICAL

        binding.regRegisterBtn.setOnClickListener {
            if (checkFieldsCorrect()) doOnRegistration()
        }

        binding.regHadAccount.setOnClickListener {
            if (::interfaceLogin.isInitialized) interfaceLogin.changeLoginType(LoginType.AUTH)
        }
    }

    private fun doOnRegistration() {
        scope.launch(Dispatchers.Main) {
            if (!NetworkStatus.checkNetworkAvailable(context, false, null)) {
                Snackbar.make(rootView, context.getString(R.string.error_plug_description), Snackbar.LENGTH_SHORT).show()
                return@launch
            }

            val response = registerUser()
            // A null response or status false both reach the retry snackbar, with doOnRegistration
            // passed as the retry, which does not validate the fields again.
            when {
                response?.status == true -> interfaceLogin.onUserAuthorized()
                // Server errors are mapped to their texts by APIErrors
                else -> snackbarRetryShow(response) { doOnRegistration() }
            }
        }
    }

    private suspend fun registerUser(): APIResponseModel? = withContext(Dispatchers.IO) {
        val body = JSONObject().apply {
            put("fullName", binding.fieldName.text.toString())
            put("nickname", binding.fieldShortName.text.toString())
            put("password", binding.fieldPassword.text.toString())
        }

        val response = apiManager.sendAuthorizedRequest(RequestDataType(APIEndpoints.Registration), body)

        // Stored as after a sign-in
        if (response?.status == true) {
            // The success body is read as a JSON object with the user under data and the session
            // token under token.
            val answer = JsonParser.parseString(response.responseBody).asJsonObject
            CacheManager.userDataApp = Gson().fromJson(answer["data"], UserInfoModel::class.java)
            MainActivity.userToken = answer["token"].asString
            // The write blocks until stored, so the token is saved before onUserAuthorized runs.
            PreferencesKeys.setDataToStore(
                with(DataStoreProfile) { context.dataStoreUser },
                PreferencesKeys.access_token,
                MainActivity.userToken
            )
        }
        response
    }

    private fun checkFieldsCorrect(): Boolean {
        val name = binding.fieldName.text.toString()
        val nickname = binding.fieldShortName.text.toString()
        val password = binding.fieldPassword.text.toString()

        // Example: a one-letter name fails 2..40, and a 25-letter nickname fails 3..20 before the
        // letter check is reached.
        binding.filledName.error =
            if (name.length !in FieldsParams.FULL_NAME_LENGTH) Helpers.textRangeError(context, FieldsParams.FULL_NAME_LENGTH) else null
        binding.filledShortName.error = when {
            nickname.length !in FieldsParams.SHORT_NAME_LENGTH -> Helpers.textRangeError(context, FieldsParams.SHORT_NAME_LENGTH)
            !nickname.isNicknameValidation() -> context.getString(R.string.only_english_letters)
            else -> null
        }
        binding.filledPassword.error =
            if (password.length !in FieldsParams.PASSWORDS_LENGTH) Helpers.textRangeError(context, FieldsParams.PASSWORDS_LENGTH) else null

        // Every error is set before this check, so all bad fields are marked at once, not just the
        // first.
        return binding.filledName.error == null && binding.filledShortName.error == null && binding.filledPassword.error == null
    }

    fun initLoginCallback(interfaceLogin: LoginInterface) {
        this.interfaceLogin = interfaceLogin
    }
}
