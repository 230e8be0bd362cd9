/*
 * Wraps a value with a status code that marks it as loading, success, cancel or error. Codes 0 and
 * 200 count as success, and the loading and cancel codes are fixed negatives. Any other code is an
 * error, including custom codes from errorWithCode. The ifSuccess, ifError, ifLoading and ifCancel
 * helpers run their callback only in the matching state. map changes the data and keeps the code,
 * message and throwable.
 */
package com.pingan.xjl.common

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Resource<T>(
    var code: Int = CODE_LOADING,
    @SerializedName("data", alternate = ["body"])
    var data: T? = null,
    var message: String? = null,
    var throwable: Throwable? = null) {

    val isSuccess: Boolean
        get() = code == CODE_SUCCESS_0 || code == CODE_SUCCESS_200

    @Throws(AssertionError::class)
    fun ifSuccess(action: (T?) -> Unit) {
        if (isSuccess) action(data)
    }

    // 除成功、加载中、取消以外的状态都视为错误
    val isError: Boolean
        get() = code == CODE_ERROR || !isSuccess && !isLoading && !isCancel

    @Throws(AssertionError::class)
    fun ifError(action: (Int, String, Throwable?) -> Unit) {
        // The message falls back to the throwable's message, then to an empty string, so the
        // callback never gets null.
        if (isError) action(code, message ?: throwable?.message.orEmpty(), throwable)
    }

    val isLoading: Boolean
        get() = code == CODE_LOADING

    fun ifLoading(action: (T?) -> Unit) {
        if (isLoading) action(data)
    }

    val isCancel: Boolean
        get() = code == CODE_CANCEL

    fun ifCancel(action: () -> Unit) {
        if (isCancel) action()
    }

    /**
     * Null data skips the mapper and stays null, and a mapper returning null also gives null data,
     * so a loading resource without data maps to a loading resource without data.
     */
    inline fun <R> map(mapper: (T) -> R?): Resource<R> {
        return Resource(code, data?.let(mapper), message, throwable)
    }

    companion object {
        private const val CODE_CANCEL = -60000
        private const val CODE_ERROR = -40000
        private const val CODE_LOADING = -10000
        private const val CODE_SUCCESS_0 = 0
        private const val CODE_SUCCESS_200 = 200

        @JvmStatic
        fun <T> success(data: T): Resource<T> {
            return Resource(CODE_SUCCESS_0, data)
        }

        @JvmStatic
        fun <T> error(
            message: String,
            throwable: Throwable? = null
        ): Resource<T> {
            return Resource(CODE_ERROR, message = message, throwable = throwable)
        }

        @JvmStatic
        fun <T> errorWithCode(
            message: String,
            throwable: Throwable? = null,
            code: Int
        ): Resource<T> {
            // The state follows the code given, e.g. 500 is an error, but 0 or 200 would make the
            // result count as success.
            return Resource(code, message = message, throwable = throwable)
        }

        @JvmStatic
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(CODE_LOADING, data)
        }

        @JvmStatic
        fun <T> cancel(): Resource<T> = Resource(CODE_CANCEL)
    }
}
