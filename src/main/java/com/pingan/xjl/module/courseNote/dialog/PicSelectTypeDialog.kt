/*
 * Shows a bottom-aligned dialog with three rows: take photo, pick from album, and cancel.
 * onCreateView inflates the binding, styles the dialog window, then gives the adapter a fixed list
 * of string-resource beans through data binding. Tapping a row dismisses the dialog and then, by
 * row index, calls the camera or gallery callback. The host has to set those callbacks before the
 * user taps a row.
 */
package com.pingan.xjl.module.courseNote.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.pingan.module.favorite.R
import com.pingan.xjl.base.BaseBindingAdapter
import com.pingan.xueyuan.databinding.ItemPicSelectTypeBinding
import com.pingan.xueyuan.databinding.PicSelectTypeDialogBinding

class PicSelectTypeDialog : DialogFragment() {
    private val adapter by lazy {
        PicSelectTypeAdapter().apply {
            // Positions follow initData's order: 0 is camera, 1 is gallery, and 2 (cancel) calls
            // neither. dismiss runs first, so the dialog closes even when the callbacks are null.
            onItemClick = { _, position ->
                dismiss()
                if (position == 0) {
                    onSelectCameraClick?.invoke()
                } else if (position == 1) {
                    onSelectGalleryClick?.invoke()
                }
            }
        }
    }

    var onSelectGalleryClick: (() -> Unit)? = null
    var onSelectCameraClick: (() -> Unit)? = null
    var onItemClick: (() -> Unit)? = null

    private lateinit var binding: PicSelectTypeDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PicSelectTypeDialogBinding.inflate(inflater, container, false)
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.setGravity(Gravity.BOTTOM)
        // Full width, content height, bottom gravity and zero decor padding together make the
        // dialog span the screen's width along its bottom edge.
        val lp = dialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // windowAnimations is changed after the attributes were already applied, so they are
        // assigned again on the next line to take effect.
        lp?.windowAnimations = R.style.BottomToTopAnim
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawable(ColorDrawable())

        binding.adapter = adapter
    }

    private fun initData() {
        binding.list = mutableListOf(
            PicSelectTypeBean(R.string.take_photo),
            PicSelectTypeBean(R.string.album_select),
            PicSelectTypeBean(R.string.micro_share_cancel)
        )
    }

    data class PicSelectTypeBean(
        @StringRes
        val textRes: Int
    )

    class PicSelectTypeAdapter : BaseBindingAdapter<PicSelectTypeBean, ItemPicSelectTypeBinding>() {
        override fun areContentsTheSame(
            old: PicSelectTypeBean,
            bean: PicSelectTypeBean
        ): Boolean {
            // Two rows count as equal in content when they show the same string resource.
            return old.textRes == bean.textRes
        }

        override fun areItemsTheSame(oldItem: PicSelectTypeBean, newItem: PicSelectTypeBean): Boolean {
            // Items are matched by reference, so a newly built list of equal beans is treated as
            // all-new items.
            return oldItem === newItem
        }

        var onItemClick: ((data: PicSelectTypeBean, position: Int) -> Unit)? = null
        override fun onCreateViewDataBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemPicSelectTypeBinding {
            return ItemPicSelectTypeBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewDataBinding(
            binding: ItemPicSelectTypeBinding,
            item: PicSelectTypeBean,
            position: Int
        ) {
            binding.item = item
            // The listener captures the position at bind time and passes that index to the
            // dialog's click handler.
            binding.onItemClick = View.OnClickListener {
                onItemClick?.invoke(item, position)
            }
        }
    }
}
