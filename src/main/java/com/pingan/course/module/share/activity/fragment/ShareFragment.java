package com.pingan.course.module.share.activity.fragment;

import com.pingan.base.activity.BaseFragment;

/**
 * Base of the pages that can be shared (course detail, course catalogue, small video). The share
 * dialog helper is reached through getShareViewHelper, added here together with the share helper
 * itself.
 */
public class ShareFragment extends BaseFragment {
}
