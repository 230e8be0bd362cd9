/*
 * Hosts the swipeable emoticon pages with a page indicator and fills the shared view model with
 * the built-in emoticon set. The texts and drawables are read from two parallel resource arrays.
 * The drawables are wrapped in loaders so each image is decoded only when the loader is invoked.
 * The view model's state then decides the page count: every change replaces the pager adapter, and
 * each page is an EmoticonsFragment created with its position as the page index. The indicator
 * follows page selection and is reset whenever the state changes.
 */
package com.pingan.xjl.component.emoticonskeyboard

import android.arch.lifecycle.ViewModelProviders
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.annotation.ArrayRes
import android.support.annotation.DrawableRes
import android.support.v4.app.FragmentPagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.observe
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredContext
import com.pingan.xjl.framework.R
import com.pingan.xjl.framework.databinding.XjlEmoticonsPagerFragmentBinding
import com.pingan.xjl.widget.viewpager.OnPageChangeListener

class EmoticonsPagerFragment : BaseFragment() {

    private val viewModel by lazy {
        ViewModelProviders.of(requiredActivity).get(EmoticonsPagerViewModel::class.java)
    }

    private lateinit var binding: XjlEmoticonsPagerFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = XjlEmoticonsPagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
        // Runs after initData, so the observer is already registered when the defaults are pushed
        // into the view model.
        initDefaultData()
    }

    private fun initView() {
        binding.pagesView.addOnPageChangeListener(object : OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // Keeps the indicator dot on the page the user swiped to.
                binding.pagesIndicator.index = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    private fun initData() {
        viewModel.liveState.observe(this) {
            // A new adapter is set on every state change, so the pager picks up a changed page
            // count.
            binding.pagesView.adapter = object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int = it.pagesCount
                override fun getItem(position: Int): EmoticonsFragment = EmoticonsFragment(position)
            }
            binding.pagesIndicator.count = it.pagesCount
            // Reset from the pager's current item because the count may have changed with the new
            // state.
            binding.pagesIndicator.index = binding.pagesView.currentItem
        }
    }

    private fun initDefaultData() {
        // Passes a lambda, so the delete icon is loaded only when the view model invokes it.
        viewModel.updateDeleteIcon { getDrawable(R.drawable.xjl_ic_delete_emoticons_selector) }
        val texts = getStringArray(R.array.xjl_emoticons_texts)
        val drawables = getDrawableArray(R.array.xjl_emoticons_drawables)
        // Texts and drawables are paired by position, so unequal lengths throw
        // IllegalArgumentException here.
        require(texts.size == drawables.size)
        // For example, entry 0 becomes texts[0] paired with the loader for drawables[0].
        viewModel.updateEmoticons(texts.indices.map { texts[it] to drawables[it] })
    }

    private fun getDrawable(@DrawableRes id: Int): Drawable {
        return resources.getDrawable(id, requiredContext.theme)
    }

    private fun getStringArray(@ArrayRes id: Int): Array<String> {
        return resources.getStringArray(id)
    }

    // Each entry loads its drawable lazily from the typed array when invoked.
    private fun getDrawableArray(@ArrayRes id: Int): Array<() -> Drawable> {
        // Each loader opens and recycles its own TypedArray per call, so no array stays open
        // between loads, and invoking a loader twice loads the drawable twice.
        return Array(getArraySize(id)) { index ->
            {
                val array = resources.obtainTypedArray(id)
                val drawable = array.getDrawable(index)!!
                array.recycle()
                drawable
            }
        }
    }

    /**
     * Opens the typed array only to count its entries, then recycles it at once.
     */
    private fun getArraySize(@ArrayRes id: Int): Int {
        val optional: TypedArray = resources.obtainTypedArray(id)
        val size = optional.length()
        optional.recycle()
        return size
    }

}
