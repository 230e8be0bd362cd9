/*
 * Binds each Emoticons cell of a page to an item view and routes its clicks. An emoticon cell
 * passes its item to onInsetEmoticons, the delete cell calls onDeleteEmoticons, and padding cells
 * show nothing. Both callbacks are read when the click happens, so they can be set after items are
 * bound.
 */
package com.pingan.xjl.component.emoticonskeyboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xjl.component.emoticonskeyboard.model.DeleteEmoticons
import com.pingan.xjl.component.emoticonskeyboard.model.Emoticons
import com.pingan.xjl.component.emoticonskeyboard.model.EmptyEmoticons
import com.pingan.xjl.component.emoticonskeyboard.model.InsetEmoticons
import com.pingan.xjl.framework.databinding.XjlEmoticonsItemBinding

class EmoticonsAdapter :
    BaseDiffBindingAdapter<Emoticons, XjlEmoticonsItemBinding>() {

    /**
     * While these are null, clicks on emoticon and delete cells do nothing.
     */
    var onInsetEmoticons: ((InsetEmoticons) -> Unit)? = null
    var onDeleteEmoticons: (() -> Unit)? = null

    override fun onCreateViewDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): XjlEmoticonsItemBinding {
        // Inflated without attaching to parent, because the list attaches the item view itself.
        return XjlEmoticonsItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(
        binding: XjlEmoticonsItemBinding,
        item: Emoticons,
        position: Int
    ) {
        when (item) {
            is InsetEmoticons -> {
                binding.emoticons = item.drawable
                binding.onClickEmoticons = View.OnClickListener {
                    onInsetEmoticons?.invoke(item)
                }
            }
            is DeleteEmoticons -> {
                binding.emoticons = item.drawable
                binding.onClickEmoticons = View.OnClickListener {
                    onDeleteEmoticons?.invoke()
                }
            }
            // Clearing both the image and the listener stops a reused view from keeping the
            // previous cell's image or click action.
            EmptyEmoticons -> {
                binding.emoticons = null
                binding.onClickEmoticons = null
            }
        }
    }

}
