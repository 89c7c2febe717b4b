package com.veltaren.android.commonui.util

import android.content.Context
import com.veltaren.android.R
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * Parses the API error JSON once at construction and keeps the fields for later queries.
 */
class UdemyHttpException : RuntimeException {

    private var detailMessage: String? = null

    private var internalServerErrorCode: Int = 0

    private var errorMessage: String = ""

    private var isEmailUsed: Boolean = false

    private var isUfbEmail: Boolean = false

    private var errorBody: String = ""

    /**
     * @return The error message, or an empty error message
     */
    fun getErrorMessage(): String {
        return errorMessage
    }

    /**
     * @return The error message body as returned from the API
     */
    fun getErrorBody(): String {
        return errorBody
    }

    /**
     * Null only when built from an error code and message.
     */
    private val response: Response<*>?

    private var code: Int = 0

    private var responseMessage: String? = null

    /**
     * Value of the error_type field in the error JSON.
     */
    private var errorType: String? = null

    /**
     * Creates a [UdemyHttpException] from the full HTTP [response].
     */
    constructor(response: Response<*>) : super("HTTP " + response.code() + " " + response.message()) {
        code = response.code()
        responseMessage = response.message()
        this.response = response

        // Any failure, such as a body that is not JSON, is swallowed, leaving the defaults; fields
        // read before the failure keep their values.
        try {
            val errorBody: ResponseBody? = response.errorBody()
            if (errorBody != null) {
                // The body is read once and kept, since a ResponseBody cannot be read a second
                // time.
                this.errorBody = errorBody.string()
                val errorJson = JSONObject(this.errorBody)
                // optString gives an empty string when the key is absent, so detailMessage is not
                // null after this line.
                this.detailMessage = errorJson.optString("detail")
                this.internalServerErrorCode = errorJson.optInt("error_code")
                this.errorMessage = errorJson.optString("error_message")
                this.isEmailUsed = errorJson.optBoolean("email_used")
                this.isUfbEmail = errorJson.optBoolean("ufb_only_domain")
                val body: JSONArray? = errorJson.optJSONArray("body")
                if (body != null) {
                    val firstArrayObject: JSONObject? = body.optJSONObject(0)
                    // error_type is read only when the first body entry has a messages array.
                    if (firstArrayObject != null && firstArrayObject.optJSONArray("messages") != null) {
                        this.errorType = firstArrayObject.optString("error_type")
                    }
                }
            }
        } catch (e: Throwable) {
            //Ignore
        }
    }

    fun getCode(): Int {
        return this.code
    }

    fun getInternalServerErrorCode(): Int {
        return this.internalServerErrorCode
    }

    fun getResponse(): Response<*>? {
        return this.response
    }

    /**
     * The HTTP status message, not the text passed to super, so it is null after the code and
     * message constructor.
     */
    override val message: String?
        get() = responseMessage

    fun isCouponForbidden(): Boolean {
        return COUPON_FORBIDDEN == errorType
    }

    fun isUrlForbidden(): Boolean {
        return EXTERNAL_URL_FORBIDDEN == errorType
            || UDEMY_URL_FORBIDDEN == errorType
    }

    fun isServerError(): Boolean {
        // Checks the error_code from the body, not the HTTP status; for example, a 400 response
        // carrying error_code 503 counts as a server error.
        return internalServerErrorCode >= 500 && internalServerErrorCode <= 599
    }

    /**
     * @return The message text contained in the network response, if any, or null.
     */
    fun getMessageText(): String? {
        if (responseMessage != null) {
            return responseMessage
        }
        return null
    }

    /**
     * Creates an exception without a response, from an error code and an error message.
     */
    constructor(errorCode: Int, errorMessage: String) : super() {
        response = null
        this.errorMessage = errorMessage
        internalServerErrorCode = errorCode
    }

    fun getDisplayMessage(context: Context): String? {
        val detailMessage = this.detailMessage
        // A blank or missing detail falls back to the generic auth error string.
        return if (detailMessage != null && !detailMessage.isBlank())
            detailMessage else context.getString(R.string.generic_auth_error)
    }

    companion object {
        const val COUPON_FORBIDDEN = "coupon_forbidden"

        const val EXTERNAL_URL_FORBIDDEN = "external_url_forbidden"

        const val UDEMY_URL_FORBIDDEN = "udemy_url_forbidden"
    }
}
