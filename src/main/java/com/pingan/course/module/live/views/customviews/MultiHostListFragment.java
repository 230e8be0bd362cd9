/*
 * Shows the list of hosts in a multi-host live room as a fragment page. newInstance packs the host
 * list and the room data into the argument bundle; onCreateView reads them back before inflating
 * the page. onActivityCreated then builds the content in a fixed order: the title is blanked, a
 * LiveMultiHostListSupport view is created and added to the result container, and finally that
 * support object receives the host list and is handed to a LiveListViewHelper.
 */
package com.pingan.course.module.live.views.customviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.course.module.live.presenters.LiveListViewHelper;
import com.pingan.course.module.live.views.support.LiveMultiHostListSupport;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

/**
 * ARouter registers this fragment under this path and group, so it can be opened by route as well
 * as through newInstance.
 */
@Route(group = "直播", name = "多主播列表，点击直播列表中多主播头像跳转到本页面", path = "/xjl/MultiHostList1")
public class MultiHostListFragment extends BaseTitleFragment {
    private static final String TAG = "MultiHostListFragment";

    // 设备类型
    private int mDeviceType;
    // 显示界面的标题
    private static final String PARAM_TITLE = "title";
    // 请求的umid参数
    private static final String PARAM_UMID = "umid";
    // 设备类型参数
    private static final String DEVICE_TYPE = "type";
    // 房间号
    private static final String ROOM_ID = "roomid";
    // 房间图片
    private static final String ROOM_PIC = "roompic";
    // 传递到该页面的主播列表信息
    private static final String HOST_BEAN = "hostbean";

    private RelativeLayout mResultLayout = null;
    private String mUmid;
    private String mRoomId;
    ArrayList<HostInfoEntity> mMultiHostBeen;
    private LiveMultiHostListSupport mLiveMultiHostListSupport = null;
    private LiveListViewHelper mLiveHelper = null;
    private String mRoomPic;

    /**
     * 构造多主播列表对象
     */
    public static MultiHostListFragment newInstance(ArrayList<HostInfoEntity> multiHostBeans,
                                                    String title, String umid, String roomid,
                                                    int deviceType, String roomPic) {
        // Everything the page needs goes into the arguments bundle rather than fields, so it can
        // be read again when the fragment is recreated.
        MultiHostListFragment fetchLiveListCtrl = new MultiHostListFragment();

        Bundle args = new Bundle();
        args.putString(PARAM_TITLE, title);
        args.putInt(DEVICE_TYPE, deviceType);
        args.putString(PARAM_UMID, umid);
        args.putString(ROOM_ID, roomid);
        args.putString(ROOM_PIC, roomPic);
        args.putSerializable(HOST_BEAN, multiHostBeans);
        fetchLiveListCtrl.setArguments(args);

        return fetchLiveListCtrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // The arguments are read before inflation, so the fields are filled before
        // onActivityCreated uses them.
        getInitArguments();
        // Inflating with a null root means layout_ attributes on the layout's root element are not
        // applied here.
        View rootView = inflater.inflate(R.layout.fragment_live_multi_host_list, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order matters: initView creates the support object that initData then uses, and
        // initView needs getView(), which exists only after onCreateView.
        super.onActivityCreated(savedInstanceState);
        initTitle();
        initView();
        initData();
    }

    public void getInitArguments() {
        mUmid = getArguments().getString(PARAM_UMID);
        mDeviceType = getArguments().getInt(DEVICE_TYPE);
        mRoomId = getArguments().getString(ROOM_ID);
        mRoomPic = getArguments().getString(ROOM_PIC);
        mMultiHostBeen = (ArrayList<HostInfoEntity>) getArguments().getSerializable(HOST_BEAN);
    }

    private void initTitle() {
        // The base title bar is blanked; the real title is handed to the support view in initView.
        setBaseTile("");
    }

    private String getTitle() {
        // A missing or empty title becomes "" so the support view never receives a null title.
        String liveTitle = getArguments().getString(PARAM_TITLE);
        if (StringUtils.isEmpty(liveTitle)) {
            liveTitle = "";
        }
        return liveTitle;
    }

    private void initView() {
        mResultLayout = (RelativeLayout) getView().findViewById(R.id.result_layout);
        // The support object builds the page content with the room picture and title, and its view
        // is attached under the result container.
        mLiveMultiHostListSupport = new LiveMultiHostListSupport(getActivity(), this, mRoomPic, getTitle());
        mResultLayout.addView(mLiveMultiHostListSupport.initView());
    }

    private void initData() {
        // The helper is created around the support object before the host list is pushed to it.
        mLiveHelper = new LiveListViewHelper(mLiveMultiHostListSupport);
        mLiveMultiHostListSupport.updateHostList(getmMultiHostBeen());
    }

    /**
     * This returns the list read from the arguments, which is null if none was passed to
     * newInstance.
     */
    public ArrayList<HostInfoEntity> getmMultiHostBeen() {
        return mMultiHostBeen;
    }


}
