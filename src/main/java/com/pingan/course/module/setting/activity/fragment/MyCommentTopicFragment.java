/*
 * Shows the list of topics the current user has commented on, in a titled fragment with a
 * pull-to-refresh list. onActivityCreated wires the list view to a PublishAdapter, and that
 * adapter drives refresh and load-more. Server replies arrive through PublishTopicHttpListener,
 * which passes each packet to updateTopicView. That method either replaces or appends to
 * topicList, the list shared with the adapter, depending on the static beLoadMore flag and
 * isFirst. It then uses the page size to decide whether more pages may be loaded, and scrolling
 * back to the top starts a new refresh.
 */
package com.pingan.course.module.setting.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.widget.CustomButton;
import com.pingan.jar.utils.ReleaseUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.publish.PublishAdapter;
import com.pingan.xjl.module.publish.entity.PublishTopicEntity;
import com.pingan.xjl.module.publish.entity.PublishTopicReceivePacket;
import com.pingan.xjl.ui.DeleteFunctionXList;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(group = "X教练", path = "/xjl/" + "MyCommentTopic", name = "我的评论过的话题")
public class MyCommentTopicFragment extends BaseTitleFragment implements AbsListView.OnScrollListener, View.OnClickListener {

    private static final String TAG = MyCommentTopicFragment.class.getSimpleName();

    private String title;
    /**
     * Set to false after the first non-empty page is shown. While it is true, updateTopicView
     * replaces the list instead of appending, and a scroll-back-to-top refresh sets it to true
     * again.
     */
    private boolean isFirst = true;
    /**
     * Static, so every instance shares its value; together with isFirst it selects append mode in
     * updateTopicView.
     */
    public static boolean beLoadMore = false;

    /**
     * title is shown later by initTitleBar; fromWhere is only stored.
     */
    public static MyCommentTopicFragment newInstance(String title, String fromWhere) {
        MyCommentTopicFragment frg = new MyCommentTopicFragment();
        frg.fromWhere = fromWhere;
        frg.title = title;
        return frg;
    }

    public static final int TOPIC_DETAIL_REQUEST_CODE = 100;
    public static final String TOPIC_IS_DELETED = "isDeleted";
    public static final String TOPIC_LOVE = "love";
    public static final String TOPIC_BROWSE = "browse";
    public static final String TOPIC_COMMENT = "comment";
    public static final boolean hasTab = false;
    private final int newState = 2;
    /**
     * Last visible position recorded when a touch scroll starts, compared against
     * lastTouchPosition once scrolling stops.
     */
    private int firstTouchPosition;
    private int lastTouchPosition;
    private PublishAdapter adapter;
    private ModifyPersonalInformationDao databaseMgr;
    private Activity mActivity;
    private TextView textView_noData;
    private LinearLayout linearLayout_noData;
    private DeleteFunctionXList xListView;
    private CustomButton customButton_gotuTop;
    private LinearLayout ll_favourite_tab;
    /**
     * List handed to the adapter through setData; updateTopicView and onHttpError change it in
     * place and then notify the adapter.
     */
    private List<PublishTopicEntity> topicList;
    private final boolean isMyComment = true;//is current page is my comment page
    private String fromWhere;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        databaseMgr = new ModifyPersonalInformationDao();
        topicList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.favourite, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Order matters: initListView must run before the go-to-top button is bound to xListView
        // and before the adapter check below.
        initTitleBar();
        initTab();
        linearLayout_noData = (LinearLayout) getView().findViewById(R.id.linearlayout_nodata);
        textView_noData = (TextView) getView().findViewById(R.id.textView_noData);
        initListView();
        customButton_gotuTop = (CustomButton) getView().findViewById(R.id.gototop);
        customButton_gotuTop.setmListView(xListView);

        // initListView above always creates adapter, so this only tests for an empty list. Posting
        // waits until the view has been laid out before showing the refresh header.
        if (adapter != null && adapter.getCount() <= 0) {
            getView().post(new Runnable() {

                @Override
                public void run() {
                    xListView.showHeadViewForRefresh();
                    xListView.setDividerHeight(0);
                }
            });
        }

    }

    /**
     * Builds a packet from a response shaped as {code, body:{totalPage, discussNum,
     * discussArr:[...]}} and copies each array element's fields into a PublishTopicEntity. A
     * non-numeric totalPage is logged and left unset instead of stopping the parse.
     */
    private PublishTopicReceivePacket testJsonAnalyse(JSONObject jo) throws JSONException {
        PublishTopicReceivePacket bob = new PublishTopicReceivePacket();
        bob.setCode(jo.optString("code"));
        JSONObject jo1 = jo.optJSONObject("body");
        XJLLog.i("xuyuan_comment", jo.toString());

        try {
            bob.setTotalPage(Integer.valueOf(jo1.optString("totalPage")));
        } catch (NumberFormatException e) {
            XJLLog.printStacktrace(e);
        }

        bob.setDiscussNum(jo1.optString("discussNum"));
        JSONArray jsonArray = jo1.optJSONArray("discussArr");
        for (int i = 0; i < jsonArray.length(); i++) {
            PublishTopicEntity bo = new PublishTopicEntity();
            JSONObject jo2 = jsonArray.getJSONObject(i);
            bo.setDiscussId(jo2.optString("discussId"));
            bo.setDiscussName(jo2.optString("discussName"));
            bo.setCreateName(jo2.optString("createName"));
            bo.setDiscussTime(jo2.optString("discussTime"));
            bo.setCommentNum(Integer.valueOf(jo2.optString("commentNum")));
            bo.setLikeNum(Integer.valueOf(jo2.optString("likeNum")));
            bo.setBrowseNum(Integer.valueOf(jo2.optString("browseNum")));
            bo.setClassifyId(jo2.optString("classifyId"));
            bo.setClassifyName(jo2.optString("classifyName"));
            bo.setHasImage(jo2.optString("hasImage"));
            bo.setIsEssence(jo2.optString("isEssence"));
            bob.getDiscussArr().add(bo);
        }
        return bob;
    }

    private void initListView() {
        xListView = (DeleteFunctionXList) getView().findViewById(R.id.list);
        xListView.setCanLongClick(false);
        // The adapter is also the item click listener and the XListView listener, so it issues the
        // pull-to-refresh and load-more requests, not this fragment.
        adapter = new PublishAdapter(mActivity, this.xListView, this, true);
        adapter.setIsCourse(false);
        xListView.setOnScrollListener(this);
        xListView.setPullLoadEnable(true);
        xListView.setPullRefreshEnable(true);
        xListView.setAdapter(adapter);
        xListView.setOnItemClickListener(adapter);
        xListView.setXListViewListener(adapter);
    }

    private void initTab() {
        ll_favourite_tab = (LinearLayout) getView().findViewById(R.id.ll_favourite_tab);
        ll_favourite_tab.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        // Every resume scrolls the list back to its first row.
        xListView.setSelection(0);
        super.onResume();
    }

    public void initTitleBar() {
        setBaseTile(title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the view being torn down before onActivityCreated ran.
        if (xListView != null) xListView.stopRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReleaseUtil.releaseCollection(topicList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Rebinds the current list and turns on long click, load-more and the refresh header,
            // while hiding the no-data panel and the go-to-top button.
            case R.id.textView_favourite_topic:
                xListView.setCanLongClick(true);
                adapter.setData(topicList);
                adapter.notifyDataSetInvalidated();
                linearLayout_noData.setVisibility(View.GONE);
                xListView.showHeadViewForRefresh();
                xListView.setSelection(0);
                xListView.setPullLoadEnable(true);
                customButton_gotuTop.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A refresh fires only when scrolling stops at the top and the last visible row has dropped since
        // the touch began. For example, a touch that starts with row 20 last visible and stops at
        // the top with row 8 last visible triggers one.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                lastTouchPosition = view.getLastVisiblePosition();
                if (view.getFirstVisiblePosition() == 0) {
                    if (firstTouchPosition > lastTouchPosition) {
                        // Reset so the refreshed page replaces the list instead of being appended.
                        isFirst = true;
                        adapter.onRefresh();
                    }
                }

                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                firstTouchPosition = view.getLastVisiblePosition();
                break;
        }
        // The go-to-top button is hidden whenever the first row is already visible.
        if (xListView.getFirstVisiblePosition() == 0) {
            customButton_gotuTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }

    /**
     * Page size at which another page is assumed to exist; see hasLastPage.
     */
    private final static int MAX_ITEM_NUM = 15;

    public class PublishTopicHttpListener implements BaseHttpController.HttpListener {

        @Override
        public void onHttpFinish(BaseReceivePacket receivePacket) {
            xListView.stopRefresh();
            xListView.stopLoadMore();

            // The cast assumes the request was made for a PublishTopicReceivePacket.
            PublishTopicReceivePacket bob = (PublishTopicReceivePacket) receivePacket;
            if (bob != null) {
                updateTopicView(bob);
            }
        }

        @Override
        public void onHttpError(int errorCode, Response response) {

            // 检测Activity是否destroy
            if (checkActivityIsDestroy()) return;

            xListView.stopRefresh();
            xListView.stopLoadMore();
            ToastN.show(mActivity, getString(R.string.network_error), Toast.LENGTH_SHORT);

            // A failed load-more keeps the topics that are already shown.
            if (beLoadMore && !isFirst && topicList.size() != 0) {
                return;
            }

            showNoDataOrError();
            // Set after showNoDataOrError so the load-failure message replaces the no-comments
            // text that method writes.
            textView_noData.setText(mActivity.getResources().getString(R.string.topic_load_fail));

            // Empties the list last given to the adapter, then notifies it so the rows are
            // redrawn.
            topicList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void updateTopicView(PublishTopicReceivePacket packet) {
        if (packet == null) {
            return;
        }

        if (xListView != null) {
            xListView.stopRefresh();
            xListView.stopLoadMore();
            xListView.setDividerHeight(1);
        }
        // Appends only when a load-more is in progress and a page has already been shown;
        // otherwise the packet replaces the whole list.
        if (beLoadMore && !isFirst) {
            for (PublishTopicEntity workCircleEntity : packet.getDiscussArr()) {
                topicList.add(workCircleEntity);
            }
        } else {
            topicList.clear();
            topicList.addAll(packet.getDiscussArr());
            if (xListView != null) {

                // Empty first page: shows the no-comments panel, turns off pull-to-refresh and
                // returns early, skipping hasLastPage and the isFirst reset.
                if (topicList.size() == 0) {
                    showNoDataOrError();
                    xListView.setPullRefreshEnable(false);
                    xListView.setDividerHeight(0);
                    adapter.setData(topicList);
                    adapter.notifyDataSetChanged();
                    return;
                }
                linearLayout_noData.setVisibility(View.GONE);
            }
        }
        // isFirst turns false only after a non-empty list, so after an empty first response the
        // next reply still replaces the list.
        if (topicList.size() != 0 && xListView != null) {
            adapter.setData(topicList);
            hasLastPage(adapter, packet);
            isFirst = false;
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * A full page of 15 or more items turns on load-more and calls setLastPage(true). A shorter
     * one, for example 7 items, turns off load-more, hides the footer and calls
     * setLastPage(false). Refresh stays on in both cases.
     */
    private void hasLastPage(PublishAdapter adapter, PublishTopicReceivePacket packet) {
        //本页条数达到上限时允许继续加载
        if (packet.getDiscussArr().size() >= MAX_ITEM_NUM) {
            xListView.setPullRefreshEnable(true);
            xListView.setPullLoadEnable(true);

            adapter.setLastPage(true);
        } else {
            xListView.setPullLoadEnable(false);
            xListView.setPullRefreshEnable(true);
            xListView.serFootHide();
            adapter.setLastPage(false);
        }
    }

    /**
     * Shows the empty panel with the no-comments text and hides the go-to-top button; callers may
     * overwrite the text afterwards.
     */
    private void showNoDataOrError() {

        linearLayout_noData.setVisibility(View.VISIBLE);
        textView_noData.setText(mActivity.getResources().getString(R.string.myCommentTopic_no_comments));
        customButton_gotuTop.setVisibility(View.GONE);
    }
}
