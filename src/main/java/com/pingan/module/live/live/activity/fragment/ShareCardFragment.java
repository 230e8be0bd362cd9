/*
 * Page showing the room's share card; LiveActivity checks for it when handling back and pause.
 */
package com.pingan.module.live.live.activity.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pingan.module.live.temp.base.LiveBaseFragment;

public class ShareCardFragment extends LiveBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return new FrameLayout(getActivity());
    }
}
