package com.pingan.course.module.share.activity.fragment;

import com.pingan.base.activity.BaseFragment;
import com.pingan.base.bridge.BridgeFactory;
import com.pingan.base.bridge.IHostShare;

/**
 * A page that can share: its share helper (share dialog, sharing to a network) is made on first
 * use for this page.
 */
public class ShareFragment extends BaseFragment {
    private IHostShare mShareViewHelper;

    public IHostShare getShareViewHelper() {
        if (mShareViewHelper == null) {
            mShareViewHelper = BridgeFactory.getInstance().newHostShare(getActivity(), getFrom());
        }
        return mShareViewHelper;
    }
}
