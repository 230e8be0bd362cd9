/*
 * Shows a competition-team dialog where the user either joins a team or enters the room to fight
 * alone. Its content frame hosts a view built by JoinTeamSupport, which receives the room id,
 * name, award text, this dialog and the room packet. Tapping the single-fight row dismisses the
 * dialog, reports the click, saves a single-fight flag keyed by the logged-in user and room, marks
 * the packet, and enters the room. JoinTeamSupport is released when the dialog is detached from
 * its window.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.ContentFrameLayout;
import android.view.View;
import android.widget.RelativeLayout;

import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.widget.support.JoinTeamSupport;
import com.pingan.module.live.live.core.presenter.LiveUtils;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.temp.LivePreference;

/**
 * 赛事战队 弹话框
 *
 */
public class JoinTeamDialog extends Dialog {


    private final Activity mContext;
    private JoinTeamSupport mJoinTeamSupport;
    private ContentFrameLayout mListContent;

    private final String mRoomId;

    private final LiveDetailPacket mLifeDetailPacket;
    private RelativeLayout mSingle;
    private final String mAnswerAward;

    private static final String TAG = JoinTeamDialog.class.getSimpleName();

    /**
     * The room id and award text are copied from the packet here, so the packet must be non-null;
     * later changes to those packet fields do not reach these copies.
     */
    public JoinTeamDialog(Activity context, int themeResId, LiveDetailPacket lifeDetailPacket) {
        super(context, themeResId);
        mContext = context;
        mLifeDetailPacket = lifeDetailPacket;
        mRoomId = lifeDetailPacket.getRoomId();
        mAnswerAward=lifeDetailPacket.getAwardContent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there searches this
        // content.
        setContentView(R.layout.xjl_live_join_team_dialog);
        initView();
    }



    private void initView() {
        mListContent = (ContentFrameLayout) findViewById(R.id.zn_live_live_subject_team_list_dialog_content);
        mJoinTeamSupport = new JoinTeamSupport(mContext, mRoomId, mLifeDetailPacket.getRoomName(),mAnswerAward,this,mLifeDetailPacket,false);

        // The support builds its own view, which is then placed in the content frame; the support
        // keeps its state until onDestroy is called on detach.
        View view = mJoinTeamSupport.initView();
        mListContent.addView(view);
        mSingle = (RelativeLayout) findViewById(R.id.zn_live_life_team_list_item_layout);
        // Attached only after mSingle is found, since addSingleFight sets a listener on it.
        addSingleFight();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach that happens before onCreate has created the support.
        if (mJoinTeamSupport != null) {
            mJoinTeamSupport.onDestroy();
        }
    }


    public void addSingleFight() {
        mSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the report and room entry, so it is already
                // closing when enterRoom runs.
                dismiss();
                /**赛事战队弹框单独战斗按钮点击事件*/
                ReportLiveUtil.reportLiveRoomSubject(mContext,R.string.live_room_team_dialog_enter_room,
                        R.string.live_room_label_team_dialog_enter_room_single,
                        mLifeDetailPacket.getRoomName(),mRoomId,R.string.live_room_team_dialog_enter_room);

                // The flag is stored per logged-in user (by umid) and per room id, so the
                // single-fight choice is remembered separately for each pair.
                LivePreference.getInstance().setLifeSubjectJoinTeamSingleFight(
                        Components.find(AccountComponent.class).getLoginInfo().getUmid(),
                        mLifeDetailPacket.getRoomId(),true );
                // Also set on the packet itself, so the packet handed to enterRoom carries the
                // single-fight choice.
                mLifeDetailPacket.setFightSingle(true);
                LiveUtils.enterRoom(mContext, mLifeDetailPacket);
            }
        });
    }

    /**
     * Callback that receives the id of the team that was joined.
     */
    public interface JoinResult {
        void success(String teamId);
    }
}
