/*
 * Sends HTTP requests through OkHttp on the IO dispatcher and turns the replies into
 * APIResponseModel objects or a parsed UserInfoModel. Two clients come from one shared builder: a
 * plain one for outside URLs, and one whose interceptor adds an app-version header and, when
 * present, the token from MainActivity.userToken. On failure, exceptions are reported to
 * FirebaseUtils, and some cases show an error bottom sheet on the main thread through
 * MainActivity.modalsViewBridge. getMe also writes the parsed user into CacheManager and clears
 * the token on an invalid-token reply.
 */
package com.cysarel.touchme.API

import android.content.Context

import com.cysarel.touchme.API.models.APIDomain
import com.cysarel.touchme.API.models.APIEndpoints
import com.cysarel.touchme.API.models.APIResponseModel
import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.API.requestData.RequestDataType
import com.cysarel.touchme.API.requestData.RequestMethodType
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.components.Helpers.appLog
import com.cysarel.touchme.modalsView.BottomSheetQueue
import com.cysarel.touchme.modalsView.modals.serverPlug.CustomTextPlugModel
import com.cysarel.touchme.modalsView.modals.serverPlug.ServerErrorsPlug
import com.cysarel.touchme.model.UserInfoModel
import com.cysarel.touchme.utils.DateUtils
import com.cysarel.touchme.utils.FirebaseUtils
import com.google.gson.Gson

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.TlsVersion
import okhttp3.internal.EMPTY_REQUEST

import org.json.JSONObject

/**
 * The optional type supplies a path segment that sendAuthorizedRequest puts between the domain and
 * the endpoint; when it is null, that segment is empty.
 */
class APIManager(private val type: RequestType? = null) {

    /**
     * Limits the TLS versions and cipher suites offered in the handshake; the builder below passes
     * it to both clients.
     */
    private var connectionSpecs: ConnectionSpec = ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
        .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
        .cipherSuites(
            CipherSuite.TLS_AES_128_GCM_SHA256,
            CipherSuite.TLS_AES_256_GCM_SHA384,
            CipherSuite.TLS_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA256,
            CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA256,
            CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA,
            CipherSuite.TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA
        )
        .build()

    /**
     * Shared builder for both clients: they get the same timeouts, retry policy and connection
     * spec, and differ only in the interceptor.
     */
    private val client: OkHttpClient.Builder =
        OkHttpClient.Builder()
            .pingInterval(3, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .connectionSpecs(listOf(connectionSpecs))
            .retryOnConnectionFailure(true)

    /**
     * Built before addInterceptor runs, and OkHttp copies the builder's interceptor list at build
     * time, so this client sends no version or Authorization header.
     */
    internal val clientUnauthorized = client.build()
    private val clientAuthorized = client
        .addInterceptor { chain ->
            val original = chain.request()
            val builder = original.newBuilder()
            builder.header(HEADER_APP_VERSION, "56")
            // The token is read on each request, not at build time, so a login or logout takes
            // effect without rebuilding the client; an empty token sends no Authorization header.
            if (MainActivity.userToken.isNotEmpty()) {
                builder.header(HEADER_AUTH, MainActivity.userToken)
            }

            val newRequest = builder.build()
            chain.proceed(newRequest)
        }
        .build()

    /**
     * GETs any full URL without the app headers; any exception is only printed and yields null,
     * with no modal or Firebase report.
     */
    suspend fun sendRequestAnotherResource(url: String): APIResponseModel? {
        return withContext(Dispatchers.IO) {
            val request: Request = Request.Builder()
                .url(url)
                .build()

            try {
                val response = clientUnauthorized.newCall(request).execute()
                val body = response.body?.string() ?: ""
                appLog(this@APIManager, "Request \n \uD83C\uDF38 --> ${request.url.host} \n \uD83E\uDD2D <-- $body")
                // Success needs status 200 or 201 and a non-empty body; for example, a 204, or a
                // 200 with an empty body, gives success false with the code and body still filled
                // in.
                APIResponseModel(response.code in 200..201 && body.isNotEmpty(), response.code, body)
            } catch (exception: Exception) {
                exception.printStackTrace()
                return@withContext null

            }
        }
    }

    suspend fun sendAuthorizedRequest(
        dataType: RequestDataType,
        jsonObject: JSONObject? = null
    ): APIResponseModel? {

        return withContext(Dispatchers.IO) {
            val pathToURI = type?.path ?: ""
            // The URL is plain concatenation: domain + type path + endpoint path + additionalPath,
            // with no separators added, so each piece must carry its own slashes.
            val url = dataType.domain.domain + pathToURI + dataType.endpoint.path + dataType.additionalPath
            // Built outside the try, so a POST with a null jsonObject fails here and is not turned
            // into null; POST callers must pass a body.
            val request = requestBuilderByMethodType(dataType.methodType, url, jsonObject?.postRequestBody())
            try {
                val response = clientAuthorized.newCall(request).execute()
                val body = response.body?.string() ?: ""
                appLog(this@APIManager, "Request \n \uD83C\uDF38 --> $url body: $jsonObject \n \uD83E\uDD2D <-- $body")
                APIResponseModel(response.code in 200..201 && body.isNotEmpty(), response.code, body)
            } catch (exception: Exception) {
                // Shows the network modal only when that function's conditions hold, then reports
                // the exception and returns null.
                onConnectionLose(exception)
                FirebaseUtils.trackingWrongParameters(exception)
                null
            }
        }
    }

    suspend fun getMe(): UserInfoModel? {

        return withContext(Dispatchers.IO) {
            // Without a token, no request is made and the result is null.
            if (MainActivity.userToken.isEmpty()) return@withContext null
            val url = defaultDomain.domain + RequestType.User.path + APIEndpoints.GetMe.path
            val request: Request = Request.Builder()
                .url(url)
                .build()


            // Transport errors here are only reported, never shown through onConnectionLose.
            val response: Response = try {
                clientAuthorized.newCall(request = request).execute()
            } catch (exception: Exception) {
                FirebaseUtils.trackingWrongParameters(exception)
                return@withContext null
            }
            val body: String = response.body?.string() ?: ""
            appLog(this@APIManager, "Request \n \uD83C\uDF38 --> $url \n \uD83E\uDD2D <-- $body")
            // Unlike the other methods, only status 200 counts here; a 201 falls through to the
            // error checks.
            if (response.code == 200 && body.isNotEmpty()) {
                val userInfoModel: UserInfoModel = Gson().fromJson(body, UserInfoModel::class.java)
                // Sorting is skipped for zero or one date, since there is nothing to reorder.
                if (userInfoModel.dates.size > 1) userInfoModel.dates = DateUtils.sortBySequenceDate(userInfoModel.dates)
                // A successful parse replaces the cached user data app-wide before it is returned.
                CacheManager.userDataApp = userInfoModel
                return@withContext userInfoModel
            } else if (body.contains(APIErrors.INVALID_TOKEN)) {
                MainActivity.userToken = ""
                // Logout and modal calls touch the UI, so they switch to the main thread;
                // immediate avoids a re-dispatch when already on it.
                withContext(Dispatchers.Main.immediate) {MainActivity.mainModulesBridge.userLogout() }
            } else if (body.contains(APIErrors.NO_AUTH_TOKEN)) {
                withContext(Dispatchers.Main.immediate) {
                    MainActivity.modalsViewBridge.onCreate(
                        BottomSheetQueue(
                            ServerErrorsPlug.newInstance {

                            },
                            ServerErrorsPlug.TAG
                        )
                    )
                }
            }
            return@withContext null
        }

    }

    /**
     * DELETE and GET send no body; EMPTY_POST posts OkHttp's zero-length body, while POST requires
     * the caller's body.
     */
    private fun requestBuilderByMethodType(methodType: RequestMethodType, url: String, requestBody: RequestBody? = null): Request =
        when (methodType) {
            RequestMethodType.DELETE -> Request.Builder().url(url).delete().build()
            RequestMethodType.POST -> Request.Builder().url(url).post(requestBody!!).build()
            RequestMethodType.GET -> Request.Builder().url(url).build()
            RequestMethodType.EMPTY_POST -> Request.Builder().url(url).post(EMPTY_REQUEST).build()
        }

    /**
     * Serializes the JSON text as a UTF-8 application/json request body.
     */
    private fun JSONObject.postRequestBody(): RequestBody = this.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * Does nothing if the app context cannot be obtained, since the message text needs a string
     * resource.
     */
    private fun onConnectionLose(causedHigher: Exception) {
        val context: Context = try {
            MainActivity.mainModulesBridge.getAppHolderContext()
        } catch (exception: Exception) {
            return
        }

        // The modal is shown only for an unknown host while NetworkStatus still reports a network;
        // timeouts and other errors, or an unknown host with no network, return silently.
        val cause = if (causedHigher is UnknownHostException && NetworkStatus.checkNetworkAvailable()) {
             "Что-то с сетью, попробуйте переподключить Wi-Fi"
        } else return

        MainActivity.modalsViewBridge.onCreate(
            BottomSheetQueue(
                ServerErrorsPlug.newInstance(CustomTextPlugModel(context.getString(R.string.wrong_params_reg), cause, true)) {

                },
                ServerErrorsPlug.TAG
            )
        )
    }


    companion object {
        /**
         * Mutable and shared by all instances; getMe builds its URL from it, while
         * sendAuthorizedRequest uses the domain in RequestDataType.
         */
        var defaultDomain: APIDomain = APIDomain.FOLLBACK

        private const val HEADER_AUTH = "Authorization"
        private const val HEADER_APP_VERSION = "app_v"
    }

}
