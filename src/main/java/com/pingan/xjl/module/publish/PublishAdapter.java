/*
 * Backs a topic list with PublishTopicEntity rows and drives its paging. Each row shows the topic
 * name and an info line built from the creator, time and comment count. The server list it pages
 * through is picked once, in the constructor, from isMyComment. The adapter never reads an answer
 * itself: the caller must pass rows in through setData and the next-page state through
 * setLastPage, and only then do getCount and hasMore change.
 */
package com.pingan.xjl.module.publish;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.course.module.setting.activity.fragment.MyCommentTopicFragment;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.xjl.module.publish.entity.PublishTopicEntity;
import com.pingan.xjl.module.publish.entity.PublishTopicReceivePacket;
import com.pingan.xjl.utils.http.HttpModel;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The topics of the my-comments list. As the list's refresh listener it asks for the pages
 * (15 topics each) and hands the answers to the fragment's PublishTopicHttpListener.
 */
public class PublishAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    private static final String PAGE_SIZE = "15";

    private final Activity mActivity;
    private final MyCommentTopicFragment mFragment;
    private final boolean mIsMyComment;
    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to that list show up
     * here after notifyDataSetChanged.
     */
    private List<PublishTopicEntity> mData = new ArrayList<>();
    private boolean mIsCourse;
    private boolean mHasNextPage;
    /**
     * Paging starts at 1; onRefresh puts it back to 1 and each onLoadMore moves it on by one.
     */
    private int mPage = 1;

    public PublishAdapter(Activity activity, XListView listView, MyCommentTopicFragment fragment, boolean isMyComment) {
        mActivity = activity;
        mFragment = fragment;
        mIsMyComment = isMyComment;
    }

    public void setIsCourse(boolean isCourse) {
        mIsCourse = isCourse;
    }

    public void setData(List<PublishTopicEntity> data) {
        mData = data;
    }

    /** A full page came, so another may follow. */
    public void setLastPage(boolean hasNextPage) {
        mHasNextPage = hasNextPage;
    }

    @Override
    public void onRefresh() {
        // The static flag is set before the request goes out, so it already tells a refresh from a
        // load-more when the fragment's listener gets the answer.
        MyCommentTopicFragment.beLoadMore = false;
        mPage = 1;
        request();
    }

    @Override
    public void onLoadMore() {
        MyCommentTopicFragment.beLoadMore = true;
        // After a refresh and two load-mores mPage is 3, so the request asks for curPage=3 with 15
        // topics per page.
        mPage++;
        request();
    }

    @Override
    public boolean hasMore() {
        // False until setLastPage is first called, so the list offers no load-more before a first
        // answer has been handed back.
        return mHasNextPage;
    }

    private void request() {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + (mIsMyComment ? APIUrlConstants.APP_MY_COMMONT_DISCUSS_LIST
                : APIUrlConstants.APP_PUBLISH_DISCUSS_LIST));
        // The same flag and page go to both server lists; only the path changes with mIsMyComment.
        param.addQuery("isCourse", mIsCourse ? "1" : "0");
        param.addQuery("curPage", String.valueOf(mPage));
        param.addQuery("numPerPage", PAGE_SIZE);
        param.setMethod(0);
        // A new listener instance of the fragment is made for each request and is bound to that
        // fragment.
        new HttpRequest(mFragment.new PublishTopicHttpListener(), param, PublishTopicReceivePacket.class).run();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public PublishTopicEntity getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the layout, so it is only inflated when there is none to
        // reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.publish_topic_item, parent, false);
        }
        PublishTopicEntity topic = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_topic_name)).setText(topic.getDiscussName());
        ((TextView) convertView.findViewById(R.id.tv_topic_info)).setText(mActivity.getString(R.string.publish_topic_info,
                topic.getCreateName(), topic.getDiscussTime(), topic.getCommentNum()));
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
