/*
 * The administrator's small-video review (EnterHelp, ZN_SMALL_VIDEO_REVIEW): two tabs, the videos
 * waiting for a decision and those already decided (SmallVideoAuditListApi). A waiting video can
 * be passed or rejected (SmallVideoAuditApi); after a decision the list is loaded again.
 */
package com.pingan.course.module.smallvideo.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.smallvideo.core.api.SmallVideoAuditApi;
import com.pingan.course.module.smallvideo.core.api.SmallVideoAuditListApi;
import com.pingan.course.module.smallvideo.core.data.CurSmallVideoInfo;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One fragment holds both tabs: the TabLayout switches which status is listed, and the single
 * mItems list and its adapter are refilled each time.
 */
public class SmallVideoReviewTabFragment extends BaseTitleFragment {

    private static final String ARG_TAB = "tab";

    /**
     * Holds the rows shown. It is refilled only by a list response for the tab that is selected
     * when that response arrives, and ReviewAdapter reads it directly.
     */
    private final List<SmallVideoAuditListApi.Item> mItems = new ArrayList<>();
    private TabLayout mTabLayout;
    private TextView mEmptyView;
    private ReviewAdapter mAdapter;
    /**
     * 0 means waiting and 1 means reviewed. A response must match this tab before it may change
     * the list.
     */
    private int mTab;

    /**
     * @param tab 0 opens the videos waiting for review, 1 the reviewed ones.
     */
    public static SmallVideoReviewTabFragment newInstance(int tab) {
        SmallVideoReviewTabFragment fragment = new SmallVideoReviewTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.xjl_small_video_review_tab, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBaseTile(getString(R.string.small_video_review_title));
        // Records in the shared static CurSmallVideoInfo that the review page is the current
        // small-video page.
        CurSmallVideoInfo.pageType = CurSmallVideoInfo.PAGE_ZN_SMALL_VIDEO_REVIEW;
        // Any argument other than 1, or no arguments at all, opens the waiting tab; for example,
        // tab 5 gives 0.
        mTab = getArguments() == null ? 0 : getArguments().getInt(ARG_TAB, 0) == 1 ? 1 : 0;
        mEmptyView = (TextView) view.findViewById(R.id.small_video_review_empty);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.small_video_review_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ReviewAdapter();
        list.setAdapter(mAdapter);
        mTabLayout = (TabLayout) view.findViewById(R.id.small_video_review_tab);
        // The second argument selects the tab as it is added, so exactly one of the two starts
        // selected, and no listener is attached yet to react to it.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.small_video_review_waiting), mTab == 0);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.small_video_review_done), mTab == 1);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0 or 1 becomes mTab. Reselecting the same tab does not reload,
                // since onTabReselected is empty.
                mTab = tab.getPosition();
                loadList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first load is started here by hand because the initial selection happened before the
        // listener was added.
        loadList();
    }

    private void loadList() {
        // The tab is captured when the request is made, so the reply can be checked against the
        // tab selected when it comes back.
        final int tab = mTab;
        String status = tab == 0 ? SmallVideoAuditListApi.STATUS_WAITING : SmallVideoAuditListApi.STATUS_DONE;
        XJLApiExecutor.execute(new SmallVideoAuditListApi(status, 1).build(),
                new XJLApiSubscriber<GenericResp<SmallVideoAuditListApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<SmallVideoAuditListApi.Entity> resp) {
                        // A reply for a tab that is no longer selected is dropped: switch from
                        // waiting to reviewed before the first reply comes, and the waiting rows
                        // never overwrite the reviewed list.
                        if (tab != mTab) {
                            return;
                        }
                        // The list is cleared before the check, so a failed or empty reply leaves
                        // no rows and shows the empty view.
                        mItems.clear();
                        if (resp.isSuccess() && resp.getBody() != null && resp.getBody().list != null) {
                            mItems.addAll(resp.getBody().list);
                        } else if (!resp.isSuccess()) {
                            ToastN.show(getContext(), resp.getMessage(), Toast.LENGTH_SHORT);
                        }
                        mEmptyView.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the current tab is emptied and the empty view shown,
                        // with no message. An error for a stale tab is ignored.
                        if (tab == mTab) {
                            mItems.clear();
                            mAdapter.notifyDataSetChanged();
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }, this);
    }

    private void audit(SmallVideoAuditListApi.Item item, boolean pass) {
        // The waiting indicator covers the request, and both callbacks cancel it before reloading.
        addWaiting();
        XJLApiExecutor.execute(new SmallVideoAuditApi(item.id, pass).build(), new XJLApiSubscriber<GenericResp<Object>>() {
            @Override
            public void onNext(GenericResp<Object> resp) {
                cancelWaiting();
                if (!resp.isSuccess()) {
                    ToastN.show(getContext(), resp.getMessage(), Toast.LENGTH_SHORT);
                }
                // The current tab is reloaded whether or not the decision succeeded, so the rows
                // show what the server now returns.
                loadList();
            }

            @Override
            public void onError(Throwable e) {
                cancelWaiting();
                loadList();
            }
        }, this);
    }

    /**
     * Binds the outer fragment's mItems directly and keeps no list of its own, so
     * notifyDataSetChanged must follow every change to mItems.
     */
    private class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xjl_small_video_review_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The item is final so both click listeners act on the item of this binding; a
            // recycled holder gets new listeners on its next bind.
            final SmallVideoAuditListApi.Item item = mItems.get(position);
            holder.title.setText(item.title);
            holder.user.setText(item.userName);
            // Only a waiting item shows the pass and reject buttons; a decided item shows its
            // result instead.
            boolean waiting = SmallVideoAuditListApi.STATUS_WAITING.equals(item.auditStatus);
            holder.pass.setVisibility(waiting ? View.VISIBLE : View.GONE);
            holder.noPass.setVisibility(waiting ? View.VISIBLE : View.GONE);
            // An auditStatus of "1" reads as passed, and any other non-waiting value as not
            // passed. A waiting item's status text is cleared so a recycled row shows none.
            holder.status.setText(waiting ? "" : getString("1".equals(item.auditStatus)
                    ? R.string.small_video_review_passed : R.string.small_video_review_not_passed));
            holder.pass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audit(item, true);
                }
            });
            holder.noPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audit(item, false);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView user;
            final TextView status;
            final View pass;
            final View noPass;

            Holder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.small_video_review_title);
                user = (TextView) itemView.findViewById(R.id.small_video_review_user);
                status = (TextView) itemView.findViewById(R.id.small_video_review_status);
                pass = itemView.findViewById(R.id.small_video_review_pass);
                noPass = itemView.findViewById(R.id.small_video_review_no_pass);
            }
        }
    }
}
