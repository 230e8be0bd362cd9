/*
 * Builds one page per inner list of groupList. Each page inflates a grid binding and gets its own
 * QuickEntryPagerItemAdapter, whose item clicks are forwarded to onQuickEntryPagerItemClick. Page
 * views are the keys that ViewPager uses to match pages.
 */
package com.pingan.course.module.channelmanager.detail

import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.xueyuan.databinding.ItemViewPagerQuickEntryBinding

/**
 * Applied to every page when the page is created.
 */
class QuickEntryPagerAdapter(private val isShowTitle: Boolean) : PagerAdapter() {
    var onQuickEntryPagerItemClick: ((ChannelResource) -> Unit)? = null

    var groupList: List<List<ChannelResource>> = listOf()
        set(value) {
            // toList copies the outer list, so later changes to the caller's list are not seen.
            // The inner lists are still shared.
            field = value.toList()
            notifyDataSetChanged()
        }

    /**
     * For example, three groups give three pages.
     */
    override fun getCount(): Int = groupList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching to the container, because addView below attaches it exactly
        // once.
        val itemQuickEntryPagerBinding = ItemViewPagerQuickEntryBinding.inflate(
                LayoutInflater.from(container.context), container, false
        )
        itemQuickEntryPagerBinding.isShowTitle = isShowTitle
        itemQuickEntryPagerBinding.list = groupList[position]
        // A new item adapter is made for every page. Clicks go through the pager callback as it
        // stands at click time.
        val adapter = QuickEntryPagerItemAdapter().apply {
            onItemGridQuickEntryItemClick = {
                onQuickEntryPagerItemClick?.invoke(it)
            }
        }
        itemQuickEntryPagerBinding.adapter = adapter
        container.addView(itemQuickEntryPagerBinding.root)
        // The root view is returned as the key, which destroyItem and isViewFromObject rely on.
        return itemQuickEntryPagerBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun getItemPosition(any: Any): Int = PagerAdapter.POSITION_NONE
}
