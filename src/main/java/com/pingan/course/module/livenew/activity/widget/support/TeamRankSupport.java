/*
 * The team page of a live room's answer-competition ranking: the award line, then the ranked teams
 * (rank, head image, name, members, average score), with the user's own team highlighted. Pulling
 * down or onStart fetches the ranking; the number of first-tier teams goes to the SetTeamNum given
 * at construction. setAwardGone hides the award line when the owner shows it itself.
 */
package com.pingan.course.module.livenew.activity.widget.support;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.common.ui.xlistview.XPageListView;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.live.core.http.GetTeamRank;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one room's team ranking. initView must run before onStart or before the
 * award line can change on screen; after that, each pull-down fetches the ranking again.
 */
public class TeamRankSupport {

    public interface SetTeamNum {
        void setTeamNum(int teamNum);
    }

    private final String roomId;
    private final SetTeamNum mSetTeamNum;
    /**
     * The flag is kept so that a view inflated later starts with the latest visibility set through
     * setAwardGone.
     */
    private boolean mAwardGone;
    private Context mContext;
    private View mRootView;
    private TextView mAwardView;
    private XPageListView mListView;
    /**
     * This is the adapter's backing list. It is refilled in place with clear and addAll, so the
     * adapter keeps reading the same list object.
     */
    private final List<GetTeamRank.RankItem> mData = new ArrayList<>();
    private BaseAdapter mAdapter;

    public TeamRankSupport(String roomId, SetTeamNum setTeamNum, boolean awardGone) {
        this.roomId = roomId;
        this.mSetTeamNum = setTeamNum;
        this.mAwardGone = awardGone;
    }

    /** Later calls return the same root and only update the context. */
    public View initView(Context context) {
        mContext = context;
        if (mRootView != null) {
            return mRootView;
        }
        // Only the first call inflates the layout and wires up the list; the check above returns
        // the existing root on later calls.
        mRootView = LayoutInflater.from(context).inflate(R.layout.live_team_rank_view, null);
        mAwardView = (TextView) mRootView.findViewById(R.id.team_rank_award);
        mAwardView.setVisibility(mAwardGone ? View.GONE : View.VISIBLE);
        mListView = (XPageListView) mRootView.findViewById(R.id.team_rank_list);
        // The list only supports pull-to-refresh, with no paging. That is why onLoadMore is empty
        // and hasMore returns false.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        // The list shows this empty view whenever the adapter has zero rows, for example after a
        // failed fetch.
        mListView.setEmptyView(mRootView.findViewById(R.id.team_rank_empty));
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getTeamRankData();
            }

            @Override
            public void onLoadMore() {
            }

            @Override
            public boolean hasMore() {
                return false;
            }
        });
        // The adapter reads mData directly, and each row's id is simply its position.
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public Object getItem(int i) {
                return mData.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                return getTeamRankView(i, view);
            }
        };
        mListView.setAdapter(mAdapter);
        return mRootView;
    }

    /** Shows the refresh header, which fetches the ranking; does nothing before initView. */
    public void onStart() {
        if (mListView != null) {
            mListView.showHeadViewForRefresh();
        }
    }

    public void setAwardGone(boolean gone) {
        mAwardGone = gone;
        if (mAwardView != null) {
            mAwardView.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }

    private void getTeamRankData() {
        // This asks for the rank-list access type of this room; the result arrives on the
        // subscriber below.
        XJLApiExecutor.globalExecute(new GetTeamRank(roomId, GetTeamRank.ACCESS_TYPE_RANK_LIST).build(),
                new XJLApiSubscriber<GenericResp<GetTeamRank.RankResult>>() {
                    @Override
                    public void onNext(GenericResp<GetTeamRank.RankResult> resp) {
                        // The refresh header is stopped first, on every path, so it never keeps
                        // spinning after a reply.
                        mListView.stopRefresh();
                        // The list is cleared before the result is checked, so a failed reply
                        // leaves the page empty. A toast is shown only when the reply failed and
                        // carries a message.
                        mData.clear();
                        if (resp != null && resp.isSuccess() && resp.getBody() != null) {
                            GetTeamRank.RankResult result = resp.getBody();
                            if (result.list != null) {
                                mData.addAll(result.list);
                            }
                            // The award text and team count change only on success; a null award
                            // shows as "". A hidden award line still gets its text, so showing it
                            // later shows the latest value.
                            mAwardView.setText(result.award == null ? "" : result.award);
                            if (mSetTeamNum != null) {
                                // On failure the owner is not called, so it keeps the team count
                                // it had before.
                                mSetTeamNum.setTeamNum(result.getFirstTeamCount());
                            }
                        } else if (resp != null && !TextUtils.isEmpty(resp.getMessage())) {
                            ToastN.show(mContext, resp.getMessage(), Toast.LENGTH_SHORT);
                        }
                        // The adapter is notified on every path, including failure, so the cleared
                        // list is drawn.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error the list empties without a toast, and the empty view appears.
                        mListView.stopRefresh();
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private View getTeamRankView(int position, View convertView) {
        TeamHolder holder;
        // A recycled row brings its holder in the tag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.live_team_rank_item, null);
            holder = new TeamHolder();
            holder.item = (LinearLayout) convertView.findViewById(R.id.team_rank_item);
            holder.rank = (TextView) convertView.findViewById(R.id.team_rank_num);
            holder.head = (ImageView) convertView.findViewById(R.id.team_rank_head);
            holder.name = (TextView) convertView.findViewById(R.id.team_rank_name);
            holder.score = (TextView) convertView.findViewById(R.id.team_rank_score);
            convertView.setTag(holder);
        } else {
            holder = (TeamHolder) convertView.getTag();
        }
        GetTeamRank.RankItem item = mData.get(position);
        // An empty rank shows as an em dash.
        holder.rank.setText(TextUtils.isEmpty(item.rank) ? "\u2014" : item.rank);
        String name = item.teamName == null ? "" : item.teamName;
        // The member count is appended in brackets: team "Blue" with persons "5" shows "Blue(5)",
        // and a null name with "5" shows "(5)".
        if (!TextUtils.isEmpty(item.teamPersons)) {
            name = name + "(" + item.teamPersons + ")";
        }
        holder.name.setText(name);
        // A score of "86" shows as "86" followed by the live_score string; an empty score shows as
        // an em dash.
        holder.score.setText(TextUtils.isEmpty(item.averageScore) ? "\u2014"
                : item.averageScore + mContext.getString(R.string.live_score));
        Components.find(XJLComponent.class).setAvatarWithUrl(holder.head, item.teamHeadImg);
        // Only "1" highlights the user's own team. Other rows are set to colour 0 explicitly, so a
        // recycled row that was highlighted before loses the highlight.
        if ("1".equals(item.isMyJoinTeam)) {
            holder.item.setBackgroundResource(R.drawable.life_share_item_bg);
        } else {
            holder.item.setBackgroundColor(0);
        }
        return convertView;
    }

    private static class TeamHolder {
        LinearLayout item;
        TextView rank;
        ImageView head;
        TextView name;
        TextView score;
    }
}
