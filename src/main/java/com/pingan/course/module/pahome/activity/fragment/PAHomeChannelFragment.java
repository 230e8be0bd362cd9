/*
 * A channel's home page opened from a link: the channel's name as title over the channel's
 * columns (its detail page).
 */
package com.pingan.course.module.pahome.activity.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.pingan.base.activity.BaseFragment;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.module.channelmanager.detail.XjlChannelDetailFragment;
import com.pingan.xueyuan.R;

public class PAHomeChannelFragment extends BaseTitleFragment {

    /**
     * Null when the page is opened without params; the title is then empty and no channel detail
     * is added.
     */
    private EnterParams mParams;

    public static BaseFragment newInstance(EnterParams params) {
        PAHomeChannelFragment fragment = new PAHomeChannelFragment();
        fragment.mParams = params;
        // Unlike the course-list factories, a null params is accepted here.
        fragment.setFrom(params == null ? null : params.getFrom());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.pa_home_channel_fragment, null);
        setBaseTile(mParams == null ? "" : mParams.getTitle());
        if (mParams != null) {
            // A new detail fragment is made each time the view is created. replace removes any
            // fragment already in fragment_container instead of stacking on it.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, XjlChannelDetailFragment.newInstance(mParams.getId()))
                    .commit();
        }
        return view;
    }
}
