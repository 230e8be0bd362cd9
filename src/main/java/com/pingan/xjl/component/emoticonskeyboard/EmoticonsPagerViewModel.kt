/*
 * Holds the grid size and content of a paged emoticon keyboard. Callers send actions through the
 * update methods, and onReduceState copies the matching fields into a new State. The pager then
 * reads pagesCount and getEmoticonsForPage from that State to fill each page with a fixed number
 * of cells.
 */
package com.pingan.xjl.component.emoticonskeyboard

import android.graphics.drawable.Drawable

import com.pingan.xjl.base.BaseViewModel
import com.pingan.xjl.base.ViewAction
import com.pingan.xjl.base.ViewState
import com.pingan.xjl.component.emoticonskeyboard.model.DeleteEmoticons
import com.pingan.xjl.component.emoticonskeyboard.model.Emoticons
import com.pingan.xjl.component.emoticonskeyboard.model.EmptyEmoticons
import com.pingan.xjl.component.emoticonskeyboard.model.InsetEmoticons

import kotlin.math.ceil

class EmoticonsPagerViewModel :
    BaseViewModel<EmoticonsPagerViewModel.State, EmoticonsPagerViewModel.Action>(State()) {

    sealed class Action : ViewAction {
        class UpdateRowAndColumn(val row: Int, val column: Int) : Action()
        class UpdateEmoticons(val emoticons: List<Pair<String, () -> Drawable>>) : Action()
        class UpdateDeleteIcon(val deleteIcon: () -> Drawable?) : Action()
    }

    data class State(
        val row: Int = 3,
        val column: Int = 6,
        val emoticons: List<Pair<String, () -> Drawable>> = emptyList(),
        val deleteIcon: () -> Drawable? = { null },
    ) : ViewState {

        // One cell of every page is reserved for the delete key.
        val pageSize = row * column - 1

        init {
            // With the default 3 × 6 grid, pageSize is 17. A 1 × 1 grid gives 0 and this check
            // throws, so such a grid makes the copy in onReduceState fail.
            require(pageSize > 0) { "require(pageSize > 0)" }
        }

        // Rounds up: 40 emoticons over 17 slots give 2.35, so 3 pages. An empty list gives 0
        // pages.
        val pagesCount = ceil(emoticons.size / pageSize.toFloat()).toInt()

        // For 40 emoticons, page 2 covers indices 34 to 50. Indices 34–39 become InsetEmoticons,
        // 40–50 are padded with EmptyEmoticons, and the delete key is appended last, so every page
        // has exactly row × column cells.
        fun getEmoticonsForPage(index: Int): List<Emoticons> = buildList<Emoticons> {
            for (i in index * pageSize until (index + 1) * pageSize) {
                add(emoticons.getOrNull(i)?.let { (text, drawable) ->
                    InsetEmoticons(
                        text,
                        drawable
                    )
                }
                    ?: EmptyEmoticons)
            }
        } + DeleteEmoticons(deleteIcon)

    }

    fun updateRowAndColumn(row: Int, column: Int) {
        sendAction(Action.UpdateRowAndColumn(row, column))
    }

    fun updateEmoticons(emoticons: List<Pair<String, () -> Drawable>>) {
        sendAction(Action.UpdateEmoticons(emoticons))
    }

    fun updateDeleteIcon(deleteIcon: () -> Drawable?) {
        sendAction(Action.UpdateDeleteIcon(deleteIcon))
    }

    /**
     * Each action replaces only its own fields and keeps the rest of the current state.
     */
    override fun onReduceState(action: Action): State = when (action) {
        is Action.UpdateRowAndColumn -> state.copy(row = action.row, column = action.column)
        is Action.UpdateEmoticons -> state.copy(emoticons = action.emoticons)
        is Action.UpdateDeleteIcon -> state.copy(deleteIcon = action.deleteIcon)
    }
}
