/*
 * Search over the room's viewers for the roll call: a keyword box and the viewers found
 * (MemberSearchAdapter), searched through CallRollViewModel.
 */
package com.pingan.module.live.live.activity.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pingan.module.live.live.activity.adapter.MemberSearchAdapter;
import com.pingan.module.live.live.activity.widget.support.CallRollViewModel;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.temp.base.LiveBaseFragment;

public class RollCallSearchFragment extends LiveBaseFragment {

    /**
     * Created together with the fragment, so its LiveData and results last only as long as this
     * page instance.
     */
    private final CallRollViewModel mViewModel = new CallRollViewModel();
    private MemberSearchAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        EditText keyword = new EditText(getActivity());
        keyword.setSingleLine(true);
        keyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Each search action sends a request with the current text; returning true consumes the
        // action, so the keyboard's default handling does not run.
        keyword.setOnEditorActionListener((v, actionId, event) -> {
            mViewModel.getWatcherListDataForSearch(CurLiveInfo.getChatRoomId(), v.getText().toString(), 0);
            return true;
        });
        root.addView(keyword);
        ListView listView = new ListView(getActivity());
        mAdapter = new MemberSearchAdapter(getActivity(), this);
        listView.setAdapter(mAdapter);
        // Zero height with weight 1 lets the list take the space left below the keyword box.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        // Only a successful response with data replaces the shown list; a failure keeps the
        // earlier results.
        mViewModel.getWatcherSearchLiveData().observe(this, response -> {
            if (response != null && response.isSuccess() && response.getData() != null) {
                mAdapter.setWatcherList(response.getData());
            }
        });
        return root;
    }
}
