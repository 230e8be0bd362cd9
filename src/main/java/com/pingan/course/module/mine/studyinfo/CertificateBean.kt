/*
 * Holds one certificate record read by Gson, where the JSON key picUrl or img fills picUrl.
 * Equality and hash are written by hand so the image byte array compares by content instead of by
 * reference. imgLoading is declared outside the constructor, so it takes no part in equality,
 * hashing or copying. Diff checks treat matching id, name and picture URL as the same item, and
 * full equality as the same contents.
 */
package com.pingan.course.module.mine.studyinfo

import com.google.gson.annotations.SerializedName
import com.pingan.base.util.StringUtils
import com.pingan.xjl.base.DiffCalculable
import com.pingan.xueyuan.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class CertificateBean(
    val certificateId: String,
    val certificateName: String,
    private val authorizeDate: Long,
    val empId: String,
    val empName: String,
    @SerializedName(value = "picUrl", alternate = ["img"]) val picUrl: String,
    val itemName: String,
    val sealImg: String,
    val sealType: Int,
    val imgBytes: ByteArray
) : DiffCalculable<CertificateBean> {

    var imgLoading = false

    /**
     * Formats the millisecond timestamp with the given pattern in the China locale, then fills
     * that text into a localized holder string. Java callers also get a no-argument overload that
     * uses yyyy-MM-dd.
     */
    @JvmOverloads
    fun getAuthorizeDate(pattern: String = "yyyy-MM-dd"): String {
        return StringUtils.getString(R.string.honor_get_time_holder).format(
            SimpleDateFormat(pattern, Locale.CHINA).format(
                Date(authorizeDate)
            )
        )
    }

    /**
     * All three fields must match, so a renamed certificate or a new picture counts as a different
     * item, not a changed one.
     */
    override fun isItemSameWith(old: CertificateBean): Boolean {
        return this.certificateId == old.certificateId
                && this.certificateName == old.certificateName
                && this.picUrl == old.picUrl
    }

    override fun isContentSameWith(old: CertificateBean) = this == old

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CertificateBean

        if (certificateId != other.certificateId) return false
        if (certificateName != other.certificateName) return false
        if (authorizeDate != other.authorizeDate) return false
        if (empId != other.empId) return false
        if (empName != other.empName) return false
        if (picUrl != other.picUrl) return false
        if (itemName != other.itemName) return false
        if (sealImg != other.sealImg) return false
        if (sealType != other.sealType) return false
        // Compares bytes one by one. A generated data class equals would compare array references,
        // so two beans with identical bytes would differ.
        if (!imgBytes.contentEquals(other.imgBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = certificateId.hashCode()
        result = 31 * result + certificateName.hashCode()
        result = 31 * result + authorizeDate.hashCode()
        result = 31 * result + empId.hashCode()
        result = 31 * result + empName.hashCode()
        result = 31 * result + picUrl.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + sealImg.hashCode()
        // sealType is already an Int and is added directly. contentHashCode keeps the hash
        // consistent with the byte-wise equals.
        result = 31 * result + sealType
        result = 31 * result + imgBytes.contentHashCode()
        return result
    }
}
