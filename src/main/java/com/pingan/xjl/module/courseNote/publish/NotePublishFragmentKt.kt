/*
 * Declares MAX_NOTE_CONTENT, a limit of 3000 private to this file.
 */
@file:JvmName("NotePublishFragmentKt")

package com.pingan.xjl.module.courseNote.publish

private const val MAX_NOTE_CONTENT = 3000
