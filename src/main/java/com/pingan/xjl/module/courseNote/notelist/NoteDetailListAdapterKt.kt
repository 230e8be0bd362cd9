/*
 * Shows a note's creation time on a TextView, either as a relative phrase or as a formatted date.
 */
@file:JvmName("NoteDetailListAdapterKt")

package com.pingan.xjl.module.courseNote.notelist

import android.databinding.BindingAdapter
import android.widget.TextView

import com.pingan.xjl.framework.R

import java.text.SimpleDateFormat
import java.util.Locale

private const val SECOND = 1000
private const val TWO_MINUTE = 2 * 60 * SECOND
@BindingAdapter("noteCreatedDate")
fun TextView.showNoteCreateDate(noteCreatedDate: Long) {
    // TWO_MINUTE is 120000 ms, so a note 90 s old, or one stamped in the future, shows the
    // moment-ago text; older notes use the date pattern from resources.
    text = if (System.currentTimeMillis() -  noteCreatedDate <= TWO_MINUTE) {
        context.getString(R.string.default_past_time_format_moment_ago)
    } else {
        val simpleDateFormat = SimpleDateFormat(resources.getString(R.string.xjl_default_time_format), Locale.getDefault())
        simpleDateFormat.format(noteCreatedDate)
    }
}
