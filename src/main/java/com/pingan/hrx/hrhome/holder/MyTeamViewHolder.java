/*
 * Binds one MyTeamBean to a team card. setDataToView stores the bean, its position and the
 * adapter's new-card listener, looks up the views through initView, then fills the header, up to
 * three bottom shortcut slots and four team statistics. onClick reads the same stored bean and
 * maps each slot to the application at the same index. It either routes to that application's
 * forward URL or, when the application carries an alert title, opens a dialog through
 * showFunctionDialog. A routed shortcut tap also calls handleCardClick, which reports a new card
 * to the adapter's listener once and then clears the bean's new flag.
 */
package com.pingan.hrx.hrhome.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.HrxHomeCardAdapter;
import com.pingan.hrx.hrhome.bean.MyTeamBean;
import com.pingan.hrx.hrhome.util.HrHomeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick serves the three shortcut slots, the title and the notice icon; initView registers
 * it, and the method tells the views apart by id.
 */
public class MyTeamViewHolder extends HrBaseViewHolder<MyTeamBean> implements View.OnClickListener {


    private RelativeLayout rootLayout;
    private ImageView mTeamNew;
    private TextView mTeamMore;
    private TextView mTeamTitle;
    private ImageView mTeamNotice;
    private TextView mTeamNum;
    private TextView mTeamWorkTime;
    private TextView mTeamAge;
    private TextView mTeamEdu;
    private TextView mTeamComTime;
    private LinearLayout mBottomLayout;
    private LinearLayout mTeamFilesLayout;
    private LinearLayout mTeamMapLayout;
    private LinearLayout mTeamCheckLayout;
    private ImageView mIvTeamFiles;
    private ImageView mIvTeamMap;
    private ImageView mIvTeamCheck;
    private TextView mTvTeamFiles;
    private TextView mTvTeamMap;
    private TextView mTvTeamCheck;
    /**
     * Kept after binding so that onClick and handleCardClick act on the bean shown most recently;
     * it is null if the last bind received null.
     */
    private MyTeamBean myTeamBean;
    private TextView mTeamComTimeDesc;
    private TextView mTeamWorkTimeDesc;
    private TextView mTeamAgeDesc;
    private TextView mTeamEduDesc;
    private TextView mTeamNumDesc;
    /**
     * Taken from the adapter on every bind and may be null; handleCardClick checks it before use.
     */
    private HrxHomeCardAdapter.NewCardClickListener mClickNewCardListener;
    /**
     * Adapter position from the last bind, passed back to the listener in handleCardClick.
     */
    private int position;
    private View mTeamAgeLayout;
    private View mTeamComTimeLayout;
    private View mTeamWorkTimeLayout;
    private View mTeamEduLayout;


    /**
     * No views are looked up here; initView does that on each non-null bind.
     */
    public MyTeamViewHolder(Context context, View itemView) {
        super(context, itemView);

    }


    /**
     * Stores the position, the bean and the listener first, then returns early on a null bean. In
     * that case initView is not called and every view keeps whatever it showed before.
     */
    @Override
    public void setDataToView(MyTeamBean dataSource, int position, HrxHomeCardAdapter adapter) {
        this.position = position;
        this.myTeamBean = dataSource;
        mClickNewCardListener = adapter.getNewCardListener();
        if (myTeamBean == null) {
            return;
        }
        initView();

        // Top margin depends on the card's position in the list, so it is set again on every bind.
        HrHomeUtil.setTopMarginParams(position, rootLayout);
        mTeamNew.setVisibility(myTeamBean.isNew() ? View.VISIBLE : View.GONE);
        //底部入口
        if (myTeamBean.getApplications() == null || myTeamBean.getApplications().isEmpty()) {
            mBottomLayout.setVisibility(View.GONE);
        } else {
            // Slot i shows applications.get(i), and onClick reads the same index for files (0),
            // map (1) and check (2). For example, [A, null] shows the files slot, hides map and
            // check, and keeps the bottom bar visible; four or more applications still fill only
            // three slots.
            boolean isShow = false;
            List<LinearLayout> layouts = new ArrayList<>();
            layouts.add(mTeamFilesLayout);
            layouts.add(mTeamMapLayout);
            layouts.add(mTeamCheckLayout);
            List<TextView> names = new ArrayList<>();
            names.add(mTvTeamFiles);
            names.add(mTvTeamMap);
            names.add(mTvTeamCheck);
            List<ImageView> imgs = new ArrayList<>();
            imgs.add(mIvTeamFiles);
            imgs.add(mIvTeamMap);
            imgs.add(mIvTeamCheck);
            // 有几项就显示几项
            for (int i = 0; i < layouts.size(); i++) {
                LinearLayout layout = layouts.get(i);
                if (i < myTeamBean.getApplications().size()) {
                    MyTeamBean.ApplicationsBean applications = myTeamBean.getApplications().get(i);
                    if (applications != null) {
                        isShow = true;
                        layout.setVisibility(View.VISIBLE);
                        names.get(i).setText(applications.getName());
                        // Images use the holder's mContext, unlike the notice icon below.
                        GlideUtils.loadImage(mContext, applications.getImg3xUrl(), imgs.get(i));
                    } else {
                        layout.setVisibility(View.GONE);
                    }
                } else {
                    layout.setVisibility(View.GONE);
                }
            }
            // isShow is true only if at least one non-null application filled a slot; an all-null
            // list hides the whole bar.
            mBottomLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        //查看更多
        mTeamMore.setText(myTeamBean.getMore());
        // A listener is attached only when the forward URL is non-empty. It reads myTeamBean when
        // tapped, so it follows the bean bound most recently.
        if (!TextUtils.isEmpty(myTeamBean.getForwardUrl())) {
            mTeamMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HrxRouterUtil.router(mContext, myTeamBean.getForwardUrl(), null);
                }
            });
        } else {
            mTeamMore.setOnClickListener(null);
        }

        //数据
        MyTeamBean.QuanjingteamBean quanjingteam = myTeamBean.getQuanjingteam();
        // With no statistics object, the number shows "-", the descriptions are cleared and the
        // four stat rows are hidden.
        if (quanjingteam != null) {
            mTeamComTimeDesc.setText(quanjingteam.getTeamAvgCompanyYearsDesc());
            mTeamWorkTimeDesc.setText(quanjingteam.getTeamAvgOvertimeDesc());
            mTeamAgeDesc.setText(quanjingteam.getTeamAvgAgeDesc());
            mTeamEduDesc.setText(quanjingteam.getTeamBachelorAboveDesc());
            // The total-count description is cut to its first six chars, for example "ABCDEFGH"
            // becomes "ABCDEF". The bean itself is changed, so later binds of the same bean see
            // the shortened text.
            if (quanjingteam.getTeamTotalNumDesc() != null && quanjingteam.getTeamTotalNumDesc().length() > 6) {
                quanjingteam.setTeamTotalNumDesc(quanjingteam.getTeamTotalNumDesc().substring(0, 6));
            }
            mTeamNumDesc.setText(quanjingteam.getTeamTotalNumDesc());


            String teamTotalNum = quanjingteam.getTeamTotalNum();
            // An empty total is shown as "-" rather than hiding the count.
            if (TextUtils.isEmpty(teamTotalNum)) {
                teamTotalNum = "-";
            }

            mTeamNum.setText(teamTotalNum);

            // The four stats share one rule. An empty value hides its row. A null unit falls back
            // to a default, but an empty unit is kept, so the value then shows with no suffix.
            String teamAvgAge = quanjingteam.getTeamAvgAge();
            if (TextUtils.isEmpty(teamAvgAge)) {
                mTeamAgeLayout.setVisibility(View.GONE);
            } else {
                mTeamAgeLayout.setVisibility(View.VISIBLE);
                String teamAvgAgeUnit = quanjingteam.getTeamAvgAgeUnit();
                if (teamAvgAgeUnit == null) {
                    // The default unit is read through the application's current activity, not
                    // through mContext.
                    teamAvgAgeUnit = HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_age);
                }
                mTeamAge.setText(teamAvgAge + teamAvgAgeUnit);

            }

            String teamAvgCompanyYears = quanjingteam.getTeamAvgCompanyYears();
            if (TextUtils.isEmpty(teamAvgCompanyYears)) {
                mTeamComTimeLayout.setVisibility(View.GONE);
            } else {
                mTeamComTimeLayout.setVisibility(View.VISIBLE);
                String teamAvgCompanyYearsUnit = quanjingteam.getTeamAvgCompanyYearsUnit();
                if (teamAvgCompanyYearsUnit == null) {
                    teamAvgCompanyYearsUnit = HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_year_unit);
                }
                mTeamComTime.setText(teamAvgCompanyYears + teamAvgCompanyYearsUnit);

            }

            String teamAvgOvertime = quanjingteam.getTeamAvgOvertime();
            if (TextUtils.isEmpty(teamAvgOvertime)) {
                mTeamWorkTimeLayout.setVisibility(View.GONE);
            } else {
                mTeamWorkTimeLayout.setVisibility(View.VISIBLE);
                String teamAvgOvertimeUnit = quanjingteam.getTeamAvgOvertimeUnit();
                if (teamAvgOvertimeUnit == null) {
                    // The overtime default suffix is "h", so a value of "12" shows as "12h".
                    teamAvgOvertimeUnit = "h";
                }
                mTeamWorkTime.setText(teamAvgOvertime + teamAvgOvertimeUnit);

            }

            String teamBachelorAbove = quanjingteam.getTeamBachelorAbove();
            if (TextUtils.isEmpty(teamBachelorAbove)) {
                mTeamEduLayout.setVisibility(View.GONE);
            } else {
                mTeamEduLayout.setVisibility(View.VISIBLE);
                String teamBachelorAboveUnit = quanjingteam.getTeamBachelorAboveUnit();
                if (teamBachelorAboveUnit == null) {
                    // The education default keeps its leading space, so "80" shows as "80 %".
                    teamBachelorAboveUnit = " %";
                }
                mTeamEdu.setText(teamBachelorAbove + teamBachelorAboveUnit);

            }
            // 同一列的两个数值对齐为较宽者的宽度
            float spec = mTeamAge.getPaint().measureText(mTeamAge.getText().toString());
            float target = mTeamComTime.getPaint().measureText(mTeamComTime.getText().toString());
            // Widths are pixel widths of the current text, truncated to int. If age measures 40.7
            // and company time 55.2, the age view is set to 55 and company time keeps its own
            // width. Overtime and education are paired the same way.
            if (spec > target) {
                mTeamComTime.setWidth((int) spec);
            } else {
                mTeamAge.setWidth((int) target);
            }
            float spec1 = mTeamWorkTime.getPaint().measureText(mTeamWorkTime.getText().toString());
            float target1 = mTeamEdu.getPaint().measureText(mTeamEdu.getText().toString());
            if (spec1 > target1) {
                mTeamEdu.setWidth((int) spec1);
            } else {
                mTeamWorkTime.setWidth((int) target1);
            }
        } else {
            mTeamNum.setText("-");
            mTeamNumDesc.setText("");
            mTeamComTimeDesc.setText("");
            mTeamWorkTimeDesc.setText("");
            mTeamAgeDesc.setText("");
            mTeamEduDesc.setText("");
            mTeamAgeLayout.setVisibility(View.GONE);
            mTeamComTimeLayout.setVisibility(View.GONE);
            mTeamWorkTimeLayout.setVisibility(View.GONE);
            mTeamEduLayout.setVisibility(View.GONE);
        }

        //标题
        mTeamTitle.setText(myTeamBean.getName());

        // The notice icon is shown only for a non-null, non-zero hasOpenDesc, the same rule
        // onClick uses before it opens the description dialog.
        if (myTeamBean == null || myTeamBean.getHasOpenDesc() == null || myTeamBean.getHasOpenDesc() == 0) {
            mTeamNotice.setVisibility(View.GONE);
        } else {
            mTeamNotice.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(myTeamBean.getDescImgUrl())) {
                // The card-notice mipmap is passed for both the preview and the fallback image.
                // With an empty URL nothing is loaded, and the view keeps its current drawable.
                GlideUtils.loadImageSetPreview(HrxApplication.getInstance().getApplicationContext(), myTeamBean.getDescImgUrl(), mTeamNotice, R.mipmap.hrhome_card_notice, R.mipmap.hrhome_card_notice);
            }
        }
    }



    /**
     * Runs on every bind after the null check, so it re-finds each view and re-attaches the click
     * listeners. onClick can only fire for views registered here.
     */
    private void initView() {

        rootLayout = getView(R.id.root_layout);

        mTeamNew = getView(R.id.team_new);// 新标志

        mTeamMore = getView(R.id.team_more);// 更多
        mTeamTitle = getView(R.id.team_title);// 标题
        mTeamNotice = getView(R.id.team_notice);// 标题注释
        mTeamNum = getView(R.id.team_num);// 团队总人数
        mTeamWorkTime = getView(R.id.tv_team_workTime);// 平均加班时间
        mTeamAge = getView(R.id.tv_team_age);// 平均年龄
        mTeamEdu = getView(R.id.tv_team_education);// 本科以上占比
        mTeamComTime = getView(R.id.tv_team_companyTime);// 平均司龄

        mBottomLayout = getView(R.id.bottom_layout);
        mTeamFilesLayout = getView(R.id.team_files_layout);// 团队档案
        mTeamMapLayout = getView(R.id.team_map_layout);// 团队地图
        mTeamCheckLayout = getView(R.id.team_check_layout);// 考勤管理

        mIvTeamFiles = getView(R.id.iv_team_files);// 团队档案图标
        mIvTeamMap = getView(R.id.iv_team_map);// 团队地图图标
        mIvTeamCheck = getView(R.id.iv_team_check);// 考勤管理图标

        mTvTeamFiles = getView(R.id.tv_team_files);// 团队档案
        mTvTeamMap = getView(R.id.tv_team_map);// 团队地图
        mTvTeamCheck = getView(R.id.tv_team_check);// 考勤管理

        mTeamComTimeDesc = getView(R.id.tv_team_companyTime_notice);// 平均司龄说明
        mTeamWorkTimeDesc = getView(R.id.tv_team_workTime_notice);// 平均加班时间说明
        mTeamAgeDesc = getView(R.id.tv_team_age_notice);// 平均年龄说明
        mTeamEduDesc = getView(R.id.tv_team_education_notice);// 本科以上占比说明
        mTeamNumDesc = getView(R.id.team_num_desc);// 团队总人数说明

        mTeamAgeLayout = getView(R.id.layout_team_age);
        mTeamComTimeLayout = getView(R.id.layout_team_companyTime);
        mTeamWorkTimeLayout = getView(R.id.layout_team_workTime);
        mTeamEduLayout = getView(R.id.layout_team_education);

        // 底部跳转页面
        mTeamFilesLayout.setOnClickListener(this);
        // Each shortcut slot, the title and the notice icon use this holder as their listener.
        mTeamCheckLayout.setOnClickListener(this);
        mTeamMapLayout.setOnClickListener(this);
        // 标题注释
        mTeamTitle.setOnClickListener(this);
        mTeamNotice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch proceeds only when DoubleClickUtils.isFastClick() returns true, and the
        // files and check branches record a count before the bean checks.
        if (v.getId() == R.id.team_files_layout) {
            // 团队档案
            if (DoubleClickUtils.isFastClick()) {
                // The count is recorded even if the bean or its applications turn out to be
                // missing.
                CountUtils.getInstance().updateNormalPv(36);
                if (myTeamBean != null) {
                    if (myTeamBean.getApplications() != null) {
                        if (myTeamBean.getApplications().size() > 0) {
                            if (myTeamBean.getApplications().get(0) != null) {
                                MyTeamBean.ApplicationsBean applicationsBean = myTeamBean.getApplications().get(0);
                                if (TextUtils.isEmpty(applicationsBean.getAlertTitle())) {
                                    handleCardClick();
                                    HrxRouterUtil.router(mContext, applicationsBean.getForwardUrl(), null);
                                } else {
                                    showFunctionDialog(applicationsBean.getAlertTitle(), applicationsBean.getAlertUrl());
                                }
                            }
                        }
                    }
                }
            }
        } else if (v.getId() == R.id.team_map_layout) {
            // 团队地图
            if (DoubleClickUtils.isFastClick()) {

                // The map slot records no count; otherwise it follows the files rule with index 1.
                if (myTeamBean != null) {
                    if (myTeamBean.getApplications() != null) {
                        if (myTeamBean.getApplications().size() > 1) {
                            if (myTeamBean.getApplications().get(1) != null) {
                                MyTeamBean.ApplicationsBean applicationsBean = myTeamBean.getApplications().get(1);
                                if (TextUtils.isEmpty(applicationsBean.getAlertTitle())) {
                                    handleCardClick();
                                    HrxRouterUtil.router(mContext, applicationsBean.getForwardUrl(), null);
                                } else {
                                    showFunctionDialog(applicationsBean.getAlertTitle(), applicationsBean.getAlertUrl());
                                }
                            }
                        }
                    }
                }

            }
        } else if (v.getId() == R.id.team_check_layout) {
            // 考勤管理
            if (DoubleClickUtils.isFastClick()) {
                CountUtils.getInstance().updateNormalPv(61);
                if (myTeamBean != null) {
                    if (myTeamBean.getApplications() != null) {
                        if (myTeamBean.getApplications().size() > 2) {
                            if (myTeamBean.getApplications().get(2) != null) {
                                MyTeamBean.ApplicationsBean applicationsBean = myTeamBean.getApplications().get(2);
                                if (TextUtils.isEmpty(applicationsBean.getAlertTitle())) {
                                    // Here the route call comes before handleCardClick, while the
                                    // files and map branches call handleCardClick first.
                                    HrxRouterUtil.router(mContext, applicationsBean.getForwardUrl(), null);
                                    handleCardClick();
                                } else {
                                    showFunctionDialog(applicationsBean.getAlertTitle(), applicationsBean.getAlertUrl());
                                }
                            }
                        }
                    }
                }
            }
        } else if (v.getId() == R.id.team_title || v.getId() == R.id.team_notice) {
            // 标题释义
            if (DoubleClickUtils.isFastClick()) {
                // The description text goes into the dialog body, and the commons_i_konw string
                // becomes the cancel button's text.
                if (myTeamBean != null) {
                    if (myTeamBean.getHasOpenDesc() != null && myTeamBean.getHasOpenDesc() != 0) {
                        String alertUrl = mContext.getResources().getString(R.string.commons_i_konw);
                        showFunctionDialog(myTeamBean.getDescContent(), alertUrl);
                    }
                }

            }
        }
    }

    /**
     * Shows the dialog first, then looks up its content and cancel views on the dialog itself. The
     * first argument becomes the body text and the second the cancel button's label, whatever its
     * name says.
     */
    private void showFunctionDialog(String alertTitle, String alertUrl) {
        HrxCustomDialog dialog = new HrxCustomDialog(mContext, com.pingan.hrx.commons.R.layout.dialog_h5_error_new,
                new int[]{com.pingan.hrx.commons.R.id.dialog_cancel});
        dialog.show();

        TextView contentTv = (TextView) dialog.findViewById(com.pingan.hrx.commons.R.id.dialog_content);
        contentTv.setText(alertTitle);

        TextView leftTv = (TextView) dialog.findViewById(com.pingan.hrx.commons.R.id.dialog_cancel);
        leftTv.setText(alertUrl);

        // The item-click callback is empty, so this method adds no routing or action of its own.
        dialog.setOnMyItemClickListener((myDialog, itemId) -> {

        });
    }

    // 新的卡片被点击
    private void handleCardClick() {
        // Reports only while the bean is still flagged new. Clearing the flag afterwards means
        // later taps on any shortcut send nothing more, and the next bind hides the new badge.
        if (mClickNewCardListener != null && myTeamBean != null&&myTeamBean.isNew()) {
            mClickNewCardListener.onClickNewCard(myTeamBean.getSequenceId(), position);
            // This changes the shared bean itself, so the new flag stays cleared after the view is
            // recycled and the same bean is bound again.
            myTeamBean.setNew(false);

        }
    }


}
