/*
 * Carries one note id, which may be null.
 */
package com.pingan.xjl.module.courseNote.publish

data class NoteIdBean(val noteId: String?)
