/*
 * Maps each NoteImg to its imageURL, keeping list order.
 */
package com.pingan.xjl.module.courseNote.notelist

fun List<NoteImg>.convertToStringList(): List<String> {
    return mutableListOf<String>().apply {
        this@convertToStringList.forEach { add(it.imageURL) }
    }
}
