/*
 * A parcelable value holding one note image's ids, its full and thumbnail URLs, and its order
 * number.
 */
package com.pingan.xjl.module.courseNote.notelist

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NoteImg(
    val id: String,
    val imageURL: String,
    val noteId: String,
    val orderNumber: String,
    val thumbnailImageURL: String
) : Parcelable
