/*
 * Shows a titled screen that hosts a live-room list. The factory stores a title and a type in the
 * fragment's arguments, and both are read lazily on first use, so they must be set before the view
 * is created. Inflating the view places a LiveListNewFragment built from the type into the
 * container and hands the title to setBaseTile.
 */
package com.pingan.course.module.livenew.fragment

import android.view.LayoutInflater
import android.view.View
import com.pingan.base.activity.BaseTitleFragment
import com.pingan.xjl.extension.getRequiredArguments
import com.pingan.xueyuan.R

/**
 * 自定义title
 */
class LiveListTitleFragment : BaseTitleFragment() {

    companion object {
        private const val PARAM_TITLE = "param_title"
        private const val PARAM_TYPE = "param_type"
        @JvmStatic
        fun getInstance(title: String, type: Int): LiveListTitleFragment =
                LiveListTitleFragment().apply {
                    getRequiredArguments().apply {
                        putString(PARAM_TITLE, title)
                        putInt(PARAM_TYPE, type)
                    }
                }
    }

    private val titleStr: String by lazy {
        getRequiredArguments().getString(PARAM_TITLE, "")
    }

    private val type: Int by lazy {
        // Falls back to -1 when no type argument was stored, and the list fragment receives that
        // value unchanged.
        getRequiredArguments().getInt(PARAM_TYPE, -1)
    }

    override fun onCreateView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.fragment_live_list_title, null, false).apply {
            initView(this)
            initData()
            initEvent()
        }
    }

    private fun initView(root: View) {
        // Replace swaps out any fragment already in the container, so creating the view again does
        // not stack list fragments.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, LiveListNewFragment.getInstance(type)).commit()
    }

    private fun initData() {
        setBaseTile(titleStr)
    }

    private fun initEvent() {
    }
}
