/*
 * A parcelable note record built from JSON by Gson. The privacy flag and the image list also
 * accept alternate JSON keys. The two diff methods decide which old and new items match and
 * whether a matched item changed.
 */
package com.pingan.xjl.module.courseNote.notelist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pingan.xjl.base.DiffCalculable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NoteListDetailItem(
    val courseId: String = "",
    val courseName: String = "",
    val createdDate: Long = 0,
    val noteContent: String = "",
    val noteId: String = "",
    @SerializedName(value = "isPrivate", alternate = ["isAysn"])
    val isPrivate: Boolean = true,  //(默认值):true,false
    @SerializedName(value = "noteImgList", alternate = ["courseLearnNoteImgDTOList"])
    var noteImgList: List<NoteImg> = emptyList()
) : DiffCalculable<NoteListDetailItem>, Parcelable {
    /**
     * Identity rests on noteId, so two notes from the same course count as different items
     * when their noteIds differ.
     */
    override fun isItemSameWith(old: NoteListDetailItem): Boolean {
        return this.noteId == old.noteId
    }

    /**
     * Every field is compared here. noteImgList uses List equality, which checks each NoteImg
     * through its data-class equals in order.
     */
    override fun isContentSameWith(old: NoteListDetailItem): Boolean {
        return this.courseId == old.courseId &&
                this.courseName == old.courseName &&
                this.createdDate == old.createdDate &&
                this.noteContent == old.noteContent &&
                this.noteId == old.noteId &&
                this.isPrivate == old.isPrivate &&
                this.noteImgList == old.noteImgList
    }
}
