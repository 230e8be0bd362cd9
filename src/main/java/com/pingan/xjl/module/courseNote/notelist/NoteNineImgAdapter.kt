/*
 * Shows a note's images as a list of inflated item bindings. Each row displays its full image URL.
 * A tap on a row reports that row's position through onItemImageClick. Two diff methods decide
 * when rows match and when a row must be rebound.
 */
package com.pingan.xjl.module.courseNote.notelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseBindingAdapter
import com.pingan.xueyuan.databinding.ItemNoteNineImageBinding

class NoteNineImgAdapter :
    BaseBindingAdapter<NoteImg, ItemNoteNineImageBinding>() {

    /**
     * While this is null, taps on images do nothing.
     */
    var onItemImageClick: ((position: Int)->Unit)? = null

    override fun areItemsTheSame(old: NoteImg, img: NoteImg): Boolean {
        return old.id == img.id
    }

    override fun areContentsTheSame(old: NoteImg, img: NoteImg): Boolean {
        // This returns true only when both arguments are the same instance and all the listed
        // fields are equal.
        return old === img &&
                old.imageURL == img.imageURL &&
                old.noteId == img.noteId &&
                old.orderNumber == img.orderNumber &&
                old.thumbnailImageURL == img.thumbnailImageURL
    }


    override fun onCreateViewDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemNoteNineImageBinding {
        // The parent is passed only for layout parameters. Attaching the view to the parent is
        // left to the list.
        return ItemNoteNineImageBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(
        binding: ItemNoteNineImageBinding,
        item: NoteImg,
        position: Int
    ) {
        // Only the full imageURL is bound here. thumbnailImageURL is not used.
        binding.imgUrl = item.imageURL
        binding.onItemClick = View.OnClickListener {

            // The position is captured when the row is bound, so the callback receives the index
            // from that bind.
            onItemImageClick?.invoke(position)
        }
    }
}
