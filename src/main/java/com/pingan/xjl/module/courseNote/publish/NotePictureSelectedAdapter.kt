/*
 * Shows the note's selected pictures and, while fewer than MAX_PIC_UPLOAD are chosen, appends one
 * extra add tile after them. Row type depends on position alone: the index equal to data.size is
 * the add tile, and every earlier index is a picture. Picture rows are bound by the base adapter
 * and the add tile by this class with an empty LocalMedia. The single onBindViewDataBinding then
 * sets each layout's scale type, flags and listeners. Clicks go out through three nullable
 * callbacks that are read at click time.
 */
package com.pingan.xjl.module.courseNote.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pingan.xjl.base.BaseBindingAdapter
import com.pingan.xjl.base.BaseBindingViewHolder
import com.pingan.xjl.framework.databinding.ItemNotePictureSelectedBinding
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia

class NotePictureSelectedAdapter(val isShowRemoveIcon: Boolean = true) :
    BaseBindingAdapter<LocalMedia, ItemNotePictureSelectedBinding>() {

    companion object {
        private const val TYPE_PICTURE = 1
        private const val TYPE_ADD = 2
    }

    var onImageClick: ((LocalMedia) -> Unit)? = null
    var onRemoveItemClick: ((LocalMedia) -> Unit)? = null
    var onAddItemClick: (() -> Unit)? = null

    override fun getItemCount(): Int {
        // Example: with 3 pictures the count is 4 and position 3 is the add tile; with 9 pictures
        // the extra tile is dropped.
        if (data.size < MAX_PIC_UPLOAD) {
            //如果已经选择的图片没有超过最大值，then 添加一个添加图片控件(显示为加号)
            return data.size + 1
        }
        return super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // Matches only the extra row added by getItemCount, since picture positions run from 0
        // until data.size.
        return if (position == data.size) {
            TYPE_ADD
        } else TYPE_PICTURE
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<ItemNotePictureSelectedBinding>,
        position: Int
    ) {
        if (position < data.size) {
            super.onBindViewHolder(holder, position)
            return
        }
        // The add tile has no item in data, so a new empty LocalMedia is bound and its bindings
        // are executed at once rather than on the next frame.
        onBindViewDataBinding(holder.binding, LocalMedia(), position)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemNotePictureSelectedBinding {
        return ItemNotePictureSelectedBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(
        binding: ItemNotePictureSelectedBinding,
        item: LocalMedia,
        position: Int
    ) {
        val viewType = getItemViewType(position)
        binding.isShowRemoveIcon = isShowRemoveIcon
        binding.itemViewType = viewType

        when (viewType) {
            TYPE_PICTURE -> {
                binding.imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.item = item
                binding.onRemoveClick = View.OnClickListener {
                    // The item is read back from the clicked view's tag, keyed by that view's own
                    // id, not from the item captured in this bind.
                    onRemoveItemClick?.invoke(it.getTag(it.id) as LocalMedia)
                }
                binding.onImageClick = View.OnClickListener {
                    onImageClick?.invoke(it.getTag(it.id) as LocalMedia)
                }
            }
            TYPE_ADD -> {
                // CENTER_INSIDE keeps the add icon centred without enlarging it, unlike the
                // cropped pictures.
                binding.imageIv.scaleType = ImageView.ScaleType.CENTER_INSIDE
                binding.item = item
                binding.onAddClick = View.OnClickListener { onAddItemClick?.invoke() }
            }
        }
    }

    /**
     * Identity here rests entirely on LocalMedia's equals.
     */
    override fun areItemsTheSame(old: LocalMedia, new: LocalMedia): Boolean {
        return old == new
    }

    /**
     * Each listed field is compared, so a change such as upLoadProgress makes the row rebind.
     */
    override fun areContentsTheSame(
        old: LocalMedia,
        new: LocalMedia
    ): Boolean {
        //重写全部属性比对
        return (old.path == null && new.path == null || (old.path != null && new.path != null))
                && (old.compressPath == null && new.compressPath == null || (old.compressPath != null && new.compressPath != null))
                && (old.videoThumbnailPath == null && new.videoThumbnailPath == null || (old.videoThumbnailPath != null && new.videoThumbnailPath != null))
                && (old.cutPath == null && new.cutPath == null || (old.cutPath != null && new.cutPath != null))
                && old.duration == new.duration
                && old.isChecked == new.isChecked
                && old.isCut == new.isCut
                && old.position == new.position
                && old.num == new.num
                && old.mimeType == new.mimeType
                && old.pictureType == new.pictureType
                && old.isCompressed == new.isCompressed
                && old.width == new.width
                && old.height == new.height
                && old.upLoadProgress == new.upLoadProgress
    }

}
