/*
 * Shows one custom notice on a detail screen. The arguments carry either a serialized MessageItem
 * under "data" or an informId with umId and sid. onActivityCreated looks up the views, sets up the
 * title bar, and then loads data. initData fills the views from the item when informId is empty.
 * Otherwise it sends a request to INFORM_URL and fills them from the SelfDefineInform reply. The
 * right title button gets this fragment as its click handler only while online.
 */
package com.pingan.course.module.message.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.annotations.Expose;
import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.message.core.entity.MessageItem;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.jar.utils.DateUtils;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.HttpUtils;
import com.pingan.jar.utils.http.client.IHttpListener;
import com.pingan.jar.utils.http.client.XJLHttpClient;
import com.pingan.xjl.utils.http.HttpController;
import com.pingan.xjl.utils.http.HttpModel;
import com.pingan.xueyuan.R;

import skin.support.content.res.SkinCompatResources;

/**
 * ARouter registers this fragment under the given path and group.
 */
@Route(group = "X教练", name = "自定义消息类", path = "/xjl/SelfDefineMessages")
public class SelfDefineMessagesFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "SelfDefineMessagesFragment";

    /**
     * Argument key for the serialized MessageItem used by the local display path.
     */
    private static final String KEY_DATA = "data";

    /**
     * These four values are read from the arguments in initData and sent as query parameters.
     */
    private String mInformId;
    private String mUmId;
    private String mSId;
    private String mTitle;
    private TextView mInformTitle;
    private TextView mPushDate;
    private TextView mAuthor;
    private TextView mInformContent;


    public class SelfDefineInform extends BaseReceivePacket{
        @Expose
        private String informId;

        @Expose
        private String informTitle;

        @Expose
        private String informContent;

        @Expose
        private String informPushTime;

        @Expose
        private String informAuthor;

        public String getInformId() {
            return informId;
        }

        public void setInformId(String informId) {
            this.informId = informId;
        }

        public String getInformTitle() {
            return informTitle;
        }

        public void setInformTitle(String informTitle) {
            this.informTitle = informTitle;
        }

        public String getInformContent() {
            return informContent;
        }

        public void setInformContent(String informContent) {
            this.informContent = informContent;
        }

        public String getInformPushTime() {
            return informPushTime;
        }

        public void setInformPushTime(String informPushTime) {
            this.informPushTime = informPushTime;
        }

        public String getInformAuthor() {
            return informAuthor;
        }

        public void setInformAuthor(String informAuthor) {
            this.informAuthor = informAuthor;
        }
    }

    /**
     * Builds the server-backed form; a non-empty informId makes initData request the notice.
     */
    public static SelfDefineMessagesFragment newInstance(String title, String informId,String umId, String sid) {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("informId", informId);
        b.putString("umId", umId);
        b.putString("sid", sid);

        SelfDefineMessagesFragment vSelfDefineMessagesFragment = new SelfDefineMessagesFragment();
        vSelfDefineMessagesFragment.setArguments(b);
        return vSelfDefineMessagesFragment;
    }

    /**
     * Builds the local form; informId is absent, so initData shows the item without a request.
     */
    public static SelfDefineMessagesFragment newInstance(MessageItem messageItem) {
        SelfDefineMessagesFragment vSelfDefineMessagesFragment = new SelfDefineMessagesFragment();
        Bundle b = new Bundle();
        b.putSerializable(KEY_DATA, messageItem);
        vSelfDefineMessagesFragment.setArguments(b);
        return vSelfDefineMessagesFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the framework adds the view to the container.
        return inflater.inflate(R.layout.self_define_msg_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views and title must exist before initData writes text into them.
        initView();
        initTitle();
        initData();
    }

    private void initData() {
        // Requires arguments set by one of the factories.
        mInformId = getArguments().getString("informId");
        mUmId = getArguments().getString("umId");
        mSId = getArguments().getString("sid");
        mTitle = getArguments().getString("title");
        MessageItem item = (MessageItem) getArguments().getSerializable(KEY_DATA);
        // With no informId and no item, the views stay blank.
        if(TextUtils.isEmpty(mInformId)){
            if (item != null) {
                mInformTitle.setText(item.getMessageName());
                String pushDate = DateUtils.toFormatDate(item.getPushDate(), "yyyy-MM-dd HH:mm:ss");
                mPushDate.setText(pushDate);
                // The local item has no author, so that line is hidden.
                mAuthor.setVisibility(View.GONE);
                mInformContent.setText(item.getMessageContent());
            }
        }
        else {
            requestInformData();
        }

    }

    private void requestInformData() {
        XJLLog.i(TAG, "informId=" + mInformId + ", umid=" + mUmId + ", usid=" + mSId);

        // The waiting indicator is cleared in the reply callback, even when the reply is null.
        addWaiting();
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + HttpController.INFORM_URL);
        param.addQuery("informId", mInformId);
        param.addQuery("umId", mUmId);
        param.addQuery("sid", mSId);
        param.setMethod(0);

        // The reply is parsed into SelfDefineInform; a null reply leaves the views unchanged.
        XJLHttpClient.doRequest(param, SelfDefineInform.class, new IHttpListener<SelfDefineInform>() {
            @Override
            public void onHttpListener(SelfDefineInform self) {
                if (self != null) {
                    mInformTitle.setText(self.getInformTitle());
                    mPushDate.setText(self.getInformPushTime());
                    // The author is shown after the localized author label.
                    mAuthor.setText(getString(R.string.self_define_author) + self.getInformAuthor());
                    mInformContent.setText(self.getInformContent());
                }
                cancelWaiting();
            }
        });
    }

    private void initView() {
        mInformTitle = (TextView) getView().findViewById(R.id.selfinform_title);
        mPushDate = (TextView) getView().findViewById(R.id.selfinform_pushTime);
        mAuthor = (TextView) getView().findViewById(R.id.selfinform_author);
        mInformContent = (TextView) getView().findViewById(R.id.selfinform_content);
    }

    /**
     * Inside MainActivity the left icon is a menu whose click does nothing; elsewhere it is a back
     * button.
     */
    private void initTitle() {
        setTitle(getString(R.string.self_define_message));
        if(getActivity() instanceof MainActivity){
            setLeftNaviImg(R.drawable.top_button_menu);
            setLeftOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else{
            setLeftNaviImg(R.drawable.comment_left_button);
            setLeftBack();
        }

        setRightOnClick(this);
        // The title text and bar colors come from skin resources, so they follow the active skin:
        // the light title on the learning app's primary color.
        setTitleTextColor(SkinCompatResources.getColor(getContext(), R.color.common_f6f6f6));
        View titleBar = getView().findViewById(R.id.titlebar);
        titleBar.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.xjl_primary_color));
        boolean appNetworkConnected = HttpUtils.isConnected();
        networkConnected(appNetworkConnected);
    }

    /**
     * Online attaches the click handler and clears the selected state; offline removes the handler
     * and shows the button as selected.
     */
    private void networkConnected(boolean networkConnected) {
        if(networkConnected) {
            setRightOnClick(this);
            getRightButton().setSelected(false);
        } else {
            setRightOnClick(null);
            getRightButton().setSelected(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Every id, including the right button, falls through with no action.
        switch (v.getId()) {
            case R.id.rightbutton:
                break;
            default:
                break;
        }
    }
}
