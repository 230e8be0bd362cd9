/*
 * Builds the study map card, which stays hidden until a request returns a map entry. requestData
 * calls the study map API. A response with a body shows the card, toggles the red dot and picks
 * one of two theme backgrounds. A tap anywhere on the card passes the last loaded entry to the
 * listener set with setmOnListener.
 */
package com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.mine.core.http.api.StudyMapApi;
import com.pingan.xueyuan.R;

public class StudyMapViewHelper implements View.OnClickListener {

    public StudyMapViewHelper(Context context) {
        this.mContext = context;
        initView();
    }

    public void setmOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    public void requestData() {
        XJLApiExecutor.execute(new StudyMapApi().build(), new XJLApiSubscriber<GenericResp<StudyMapApi.Entity>>() {
            @Override
            public void onNext(GenericResp<StudyMapApi.Entity> studyMapModel) {
                // A missing response or a missing body hides the card.
                if(studyMapModel == null){
                    mView.setVisibility(View.GONE);
                    return;
                }
                mStudyMapEntity = studyMapModel.getBody();
                if(mStudyMapEntity == null){
                    mView.setVisibility(View.GONE);
                    return;
                }
                mView.setVisibility(View.VISIBLE);
                // The red dot shows for any isRedView value other than 0.
                if (mStudyMapEntity.getIsRedView() == 0) {
                    mIvMapRed.setVisibility(View.GONE);
                } else {
                    mIvMapRed.setVisibility(View.VISIBLE);
                }
                // 背景图二选一
                if ("001".equals(mStudyMapEntity.getMainThemeId())){
                    mIvMapTheme.setBackgroundResource(R.drawable.study_map_theme1);
                } else {
                    mIvMapTheme.setBackgroundResource(R.drawable.study_map_theme2);
                }
            }

            // An error changes nothing, so the card keeps its current visibility and stays hidden
            // if no load has succeeded yet.
            @Override
            public void onError(Throwable e) {

            }
        },mContext );
    }

    private final Context mContext;

    private View mView;
    private ImageView mIvMapRed, mIvAllMap;
    private ImageView mIvMapTheme;

    private onListener mOnListener;
    private StudyMapApi.Entity mStudyMapEntity;

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.mine_study_map, null);

        mIvMapRed = mView.findViewById(R.id.iv_map_red);
        mIvAllMap = mView.findViewById(R.id.iv_all_map);
        mIvMapTheme = mView.findViewById(R.id.iv_map_theme);
        mIvAllMap.setOnClickListener(this);
        mIvMapRed.setOnClickListener(this);
        mView.setOnClickListener(this);
        // Stays hidden until requestData receives a body.
        mView.setVisibility(View.GONE);
    }

    public View getmView() {
        return mView;
    }

    public interface onListener {
        void onClick(StudyMapApi.Entity entity);
    }

    /**
     * All three click targets land here and pass mStudyMapEntity, which is null before the first
     * successful response. A listener must be set before the first tap.
     */
    @Override
    public void onClick(View v) {
        mOnListener.onClick(mStudyMapEntity);
    }
}
