/*
 * Shows the members of a team in a pull-to-refresh grid. onCreate builds the grid and its adapter,
 * hands the grid to the XPullView with only refresh enabled, and then shows the refresh header.
 * The pull view's refresh callback requests the member list for the team id. A non-empty result
 * fills the grid, an empty result hides the grid and shows the empty layout, and failures appear
 * as toasts. Load-more is turned off and hasMore always returns false, so only one page is ever
 * fetched.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.adapter.JoinedTeamMemberListAdapter;
import com.pingan.module.live.temp.http.api.LiveJoinTeamMemberListApi;
import com.pingan.module.live.temp.listiviews.XListView;
import com.pingan.module.live.temp.listiviews.XPullView;

public class JoinedTeamMemberListDialog extends Dialog implements XListView.IXListViewListener {

    private final Activity activity;
    private final String teamId;
    private LinearLayout llEmpty;
    private GridView mGridView;
    private JoinedTeamMemberListAdapter mAdapter;
    private XPullView mPullView;


    /**
     * b sets whether the dialog can be cancelled, and listener is run on cancel; competeTeamId is
     * the team whose members are fetched.
     */
    public JoinedTeamMemberListDialog(Activity context, String competeTeamId, boolean b, @Nullable DialogInterface.OnCancelListener listener) {
        super(context, R.style.member_info_dlg_with_bg);
        this.activity = context;
        this.teamId = competeTeamId;
        this.setCancelable(b);
        this.setOnCancelListener(listener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xjl_live_joined_team_member_list_dialog);
        // An empty team id shows a toast and calls dismiss, but onCreate still goes on to build
        // the views and start loading.
        if (TextUtils.isEmpty(teamId)) {
            ToastN.show(getContext(), "competeTeamId is empty", 0);
            dismiss();
        }

        initView();
        initData();
    }

    private void initView() {


        // The grid is inflated from its own layout with no parent and reaches the screen only
        // through mPullView.setView below; it is not part of the dialog's content.
        View customLayout = LayoutInflater.from(getContext()).inflate(R.layout.xjl_live_sign_in_grid, null);
        mGridView = (GridView) customLayout.findViewById(R.id.zn_live_gridView);
        // The empty-state layout, by contrast, lives in the dialog's own content.
        llEmpty = (LinearLayout) findViewById(R.id.zn_live_llEmpty);
        mAdapter = new JoinedTeamMemberListAdapter(getContext());
        mGridView.setAdapter(mAdapter);

        mPullView = (XPullView) this.findViewById(R.id.zn_live_pullview);
        mPullView.setView(mGridView);
        // Only pull-to-refresh is active; this matches the empty onLoadMore and hasMore returning
        // false.
        mPullView.setPullLoadEnable(false);
        mPullView.setPullRefreshEnable(true);
        mPullView.setHeaderDividersEnabled(false);

        mPullView.serFootHide();
        mPullView.setFooterDividersEnabled(false);
        // Registering this dialog routes the pull view's refresh to onRefresh, which is where the
        // request is made.
        mPullView.setXListViewListener(this);
    }

    private void initData() {
        // No request is sent from here directly; loading relies on the pull view calling
        // onRefresh.
        mPullView.showHeadViewForRefresh();
    }

    @Override
    public void onRefresh() {
        getMemberList();
    }

    private void getMemberList() {
        XJLApiExecutor.execute(new LiveJoinTeamMemberListApi(teamId).build(), new XJLApiSubscriber<GenericResp<LiveJoinTeamMemberListApi.Entity>>() {
            @Override
            public void onError(Throwable t) {
                mPullView.stopRefresh();
                // Errors without a message produce no feedback at all.
                if (!TextUtils.isEmpty(t.getMessage())) {
                    ToastN.show(JoinedTeamMemberListDialog.this.getContext(), t.getMessage(), 0);
                }
            }

            @Override
            public void onNext(GenericResp<LiveJoinTeamMemberListApi.Entity> resp) {
                if (resp.isSuccess() && resp.getBody() != null) {
                    // The adapter is handed the body's list before the emptiness check, so it
                    // receives it even when it is null or empty.
                    mAdapter.setMemberList(resp.getBody().list);
                    // Non-empty: stop the refresh, show the grid, hide the empty layout and
                    // redraw. Empty: stop the refresh and show only the empty layout, with no
                    // redraw because the grid is hidden.
                    if (resp.getBody().list != null && !resp.getBody().list.isEmpty()) {
                        mPullView.stopRefresh();
                        mPullView.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mPullView.stopRefresh();
                        mPullView.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);

                    }
                } else {
                    mPullView.stopRefresh();
                    if (resp != null && !TextUtils.isEmpty(resp.getMessage())) {
                        // A failed response or one with no body shows the server's message, if there
                        // is one.
                        ToastN.show(JoinedTeamMemberListDialog.this.getContext(), resp.getMessage(), 0);
                    }
                }
            }
        }, activity);

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
