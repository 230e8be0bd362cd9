package com.pingan.course.module.channelmanager

import com.pingan.xjl.base.BaseFragment

/**
 * A page that loads its content once its view is in place and it is first shown to the user:
 * resumed, not hidden and, inside a pager, the visible page. Subclasses load in lazyLoad. A new
 * view (after onDestroyView) loads again.
 */
open class BaseLazyLoadFragment : BaseFragment() {
    private var loaded = false

    override fun onResume() {
        super.onResume()
        tryLazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        tryLazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        tryLazyLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    private fun tryLazyLoad() {
        if (!loaded && isResumed && view != null && userVisibleHint && !isHidden) {
            loaded = true
            lazyLoad()
        }
    }

    open fun lazyLoad() {}
}
