/*
 * Runs the second step of creating a group discussion. It shows the groups passed in the
 * "discussGroupInfoList" argument in a two-column grid, opens a group's member list on tap, and
 * confirms creation. Tapping an item, or its member-jump view, builds a GroupDiscussMemberFragment
 * and posts it on EventBus in a DiscussEnterEvent together with its container id. The create
 * button warns about groups with fewer than two members, then posts a step-3 CreateDiscussEvent
 * carrying the list on "create_discuss". The close button and the "finish_create_discuss_event"
 * channel both pop the back stack.
 */
package com.pingan.module.live.live.discuss.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.jar.utils.StringUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.DiscussEnterEvent;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.discuss.adapter.CreateGroupDiscussStepListAdapter;
import com.pingan.module.live.live.discuss.event.CreateDiscussEvent;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussV2Entity;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussMemberEntity;
import com.pingan.module.live.temp.base.LiveBaseFragment;
import com.pingan.xjl.widget.recyclerview.GridLayoutSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建小组讨论Alert
 */
public class CreateGroupDiscussStepFragment extends LiveBaseFragment {

    private static final String TAG = "GroupDiscussFragment";

    private View mView;
    private ConstraintLayout mRlOperation;
    //当前选中组讨论组号
    private int mGroupSeq;
    private FragmentActivity mActivity;
    private BaseQuickAdapter<GroupDiscussV2Entity, BaseViewHolder> mAdapter;
    /**
     * This same list instance is handed to the adapter, so data has to be added to it in place
     * rather than by reassigning it.
     */
    private final List<GroupDiscussV2Entity> mList = new ArrayList<>();
    private String mImDiscussId;

    public static CreateGroupDiscussStepFragment newInstance() {
        return new CreateGroupDiscussStepFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // This overload returns null. The view is inflated in the standard three-argument
        // onCreateView below.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.xjl_live_create_group_discuss_step_layout, null);
        init();
        return mView;
    }

    private void init() {
        // Must be set first, because initView passes the activity to the grid layout manager.
        mActivity = getActivity();
        initView();
        initData();
        initListener();
        registerEvent();
    }

    private void registerEvent() {

        LiveEventBus.get("finish_create_discuss_event").observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //退出讨论页面
                popBack();
            }
        });

    }


    private void initView() {
        mRlOperation = mView.findViewById(R.id.operation);
        RecyclerView rvGroupDiscuss = mView.findViewById(R.id.rv_group_discuss);
        rvGroupDiscuss.setLayoutManager(new GridLayoutManager(mActivity, 2));


        // Created in initView so that initData can notify it and initListener can attach handlers
        // afterwards.
        mAdapter = new CreateGroupDiscussStepListAdapter(R.layout.xjl_live_item_group_discuss_v2, mList);

        int margin1 = SizeUtils.dp2px(1f);
        int margin15 = SizeUtils.dp2px(1.5f);
        int margin2 = SizeUtils.dp2px(1f);
        rvGroupDiscuss.addItemDecoration(new GridLayoutSpacingItemDecoration(2, 1, margin1, margin1, margin1, margin1, margin2, margin15));
        rvGroupDiscuss.setAdapter(mAdapter);

        // When isHostNotIn is true, the create button is hidden, so creation cannot be triggered
        // from this screen.
        if (MySelfInfo.getInstance().isHostNotIn()) {
            mRlOperation.setVisibility(View.GONE);
        }


    }


    private void initData() {
        Bundle bundle = getArguments();
        //接受传送过来的值
        ArrayList<GroupDiscussV2Entity> arrayList = new ArrayList<>();
        if (bundle != null) {
            // getParcelableArrayList returns null when the key is absent, which the null check
            // below handles.
            arrayList = bundle.getParcelableArrayList("discussGroupInfoList");
        }

        if (arrayList != null) {
            if (arrayList.size() > 0) {
                mList.addAll(arrayList);

                mAdapter.notifyDataSetChanged();
            }
        }


    }

    private void initListener() {
        //点击关闭二级界面
        mView.findViewById(R.id.zn_live_close_discuss).setOnClickListener(v -> popBack());


        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.layout_jump_group_member) {
                GroupDiscussV2Entity groupDiscussAddEntity = mList.get(position);
                // Copies the group's member details into a new ArrayList for the member fragment.
                ArrayList<GroupDiscussMemberEntity> memberList = new ArrayList<>(groupDiscussAddEntity.getMembersDetail());
                GroupDiscussMemberFragment fragment = GroupDiscussMemberFragment.startFragment(2,
                        groupDiscussAddEntity.getImDiscussId(), groupDiscussAddEntity.getGroupName(), memberList);
                EventBus.getDefault().post(new DiscussEnterEvent(fragment, R.id.zn_live_group_member_list));
            }
        });


        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            GroupDiscussV2Entity entity = mList.get(position);
            mGroupSeq = entity.getSeq();
            mImDiscussId = entity.getImDiscussId();
            // Taps within 1000 ms of the previous one are dropped, but the group fields above have
            // already been updated by then.
            if (ViewClickLock.isFastClick(1000L)) {
                return;
            }

            ArrayList<GroupDiscussMemberEntity> memberList = new ArrayList<>(entity.getMembersDetail());
            GroupDiscussMemberFragment fragment = GroupDiscussMemberFragment.startFragment(2,
                    entity.getImDiscussId(), entity.getGroupName(), memberList);
            EventBus.getDefault().post(new DiscussEnterEvent(fragment, R.id.zn_live_group_member_list));
        });
        mRlOperation.setOnClickListener(v -> {
            creatDiscuss();
        });


    }

    /**
     * 创建小组讨论
     */
    private void creatDiscuss() {
        StringBuilder stringBuilder = new StringBuilder();
        //收集人数不足2人的小组名称
        for (GroupDiscussV2Entity entity : mList) {
            // Example: groups A (1 member), B (3) and C (0) build "A、C、", which is then trimmed to
            // "A、C" for the warning.
            if (entity.getMemberSize() < 2) {
                stringBuilder.append(entity.getGroupName()).append("、");
            }
        }

        String groupNameStr = stringBuilder.toString();
        if (!TextUtils.isEmpty(groupNameStr)) {
            String groupName = groupNameStr.substring(0, groupNameStr.length() - 1);
            String format = String.format(getString(R.string.xjl_live_discuss_create_tips), groupName);

            // Confirming proceeds with creation. Cancel has no handler, so the warning dialog
            // simply closes and nothing is posted.
            XJLDialog xjlDialog = XJLDialog.newStandardBuilder(mActivity)
                    .content(format)
                    .positiveText(R.string.zn_live_OK)
                    .negativeText(R.string.zn_live_cancel)
                    .onPositive(() ->
                            confirmCreateDiscuss()
                    )
                    .build();
            xjlDialog.show();
            return;
        }
        confirmCreateDiscuss();
    }

    private void confirmCreateDiscuss() {
        CreateDiscussEvent createDiscussEvent = new CreateDiscussEvent();
        createDiscussEvent.setStep(3);
        // Passes mList itself, not a copy, to the step-3 handler.
        createDiscussEvent.setmList(mList);
        LiveEventBus.get("create_discuss").post(createDiscussEvent);
    }

    //跳转到通知界面
    private void gotoSendNoticeActivity(String content) {

        Bundle bundle = new Bundle();
        // The earlier notice text is forwarded only when it is non-empty.
        if (!StringUtils.isEmpty(content)) {
            bundle.putString("old_notice_message", content);
        }
        //跳转到二级界面,发送通知页面
        GroupDiscussNoticeFragment discussNoticeFragment = GroupDiscussNoticeFragment.newInstance();
        discussNoticeFragment.setArguments(bundle);
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        // A fresh fragment is added to the notice container with slide animations and placed on
        // the back stack so back can close it; otherwise it is only shown again.
        if (!discussNoticeFragment.isAdded()) {
            ft.setCustomAnimations(R.anim.xjl_live_slide_in_right, 0, 0, R.anim.xjl_live_slide_out_to_right);
            ft.add(R.id.zn_live_group_discuss_notice, discussNoticeFragment);
            ft.addToBackStack(discussNoticeFragment.getTag());
            ft.commitAllowingStateLoss();
        } else {
            ft.show(discussNoticeFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void popBack() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        // Pops only while the state is not yet saved, because popBackStack after
        // onSaveInstanceState throws an IllegalStateException.
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack();
        }
    }


}
