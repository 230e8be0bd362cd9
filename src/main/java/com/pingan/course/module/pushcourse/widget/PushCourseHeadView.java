/*
 * Header of a staff member's push-course list: who the courses are for, the push time, a tip and
 * the course tags. Opening the tag list here hands it over to the page (OnHeadViewListener), which
 * shows its own pinned copy at the header tags' place.
 */
package com.pingan.course.module.pushcourse.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.xueyuan.R;

public class PushCourseHeadView extends LinearLayout {

    public interface OnHeadViewListener {
        /** y: where on screen the tag list starts. */
        void onOpenTag(boolean open, int width, int y);
    }

    private final View mUser;
    private final TextView mUserName;
    private final ImageView mUserImg;
    private final View mTime;
    private final View mTip;
    private final PushCourseTagView mTags;
    private OnHeadViewListener mListener;
    private ListView mMainListView;

    public PushCourseHeadView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.headview_pushcourse, this, true);
        mUser = findViewById(R.id.ll_push_user);
        mUserName = (TextView) findViewById(R.id.tv_push_user_name);
        mUserImg = (ImageView) findViewById(R.id.iv_push_user_img);
        mTime = findViewById(R.id.tv_push_time);
        mTip = findViewById(R.id.tv_push_tip);
        mTags = (PushCourseTagView) findViewById(R.id.pt_head_tag);
        mTags.setOnOpenListener(new PushCourseTagView.OnOpenListener() {
            @Override
            public void open(boolean open) {
                if (!open || mListener == null) {
                    return;
                }
                int[] at = new int[2];
                mTags.getLocationOnScreen(at);
                mTags.close();
                mListener.onOpenTag(true, mTags.getWidth(), at[1]);
            }
        });
    }

    public void setHeadViewLIstener(OnHeadViewListener listener) {
        mListener = listener;
    }

    public void setMainListView(ListView listView) {
        mMainListView = listView;
    }

    public ListView getMainListView() {
        return mMainListView;
    }

    /** Folds any open tag list before the page reacts to a tap elsewhere. */
    public void tryWord() {
        if (mListener != null) {
            mListener.onOpenTag(false, 0, 0);
        }
    }

    public void setTimeVisible(int visibility) {
        mTime.setVisibility(visibility);
    }

    public void setTagViewVisible(int visibility) {
        mTags.setVisibility(visibility);
    }

    public void setLlUserVisible(int visibility) {
        mUser.setVisibility(visibility);
    }

    public void setTipVisible(int visibility) {
        mTip.setVisibility(visibility);
    }

    public void setUserName(String name) {
        mUserName.setText(name);
    }

    public void setUserImg(String url) {
        XJLImageLoader.target(mUserImg).loadCircleImg(url, R.drawable.placeholder_chicken);
    }

    /** Height of the part above the tags. */
    public int getMainHeight() {
        return mTags.getTop();
    }

    /** Height without the tip at the bottom. */
    public int getHeightWitchOutTips() {
        return getHeight() - (mTip.getVisibility() == VISIBLE ? mTip.getHeight() : 0);
    }
}
