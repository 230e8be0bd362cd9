package com.pingan.hrx.commons.widget.refreshHead;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** A pull-to-refresh head that plays a completion animation and then ends the refresh. */
public interface CompleteAnimationListener extends RefreshHeader {
    /** Plays the completion animation, finishes the layout's refresh, then runs onEnd if given. */
    void startCompleteAnimation(RefreshLayout layout, Runnable onEnd);
}
