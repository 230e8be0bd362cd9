/*
 * Page for picking the leaders of a discussion group; LiveActivity checks for it when handling
 * back and pause.
 */
package com.pingan.module.live.live.discuss.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pingan.module.live.temp.base.LiveBaseFragment;

public class GroupDiscussAddFragment extends LiveBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return new FrameLayout(getActivity());
    }
}
