/*
 * Shows the photos of one to four hosts by inflating a layout with a single avatar, a two-avatar
 * row and two rows for the four-avatar grid, then switching which of these containers is visible.
 * updateAvatar copies at most the first four photo URLs from the host list into fields. It counts
 * how many leading URLs are non-empty and passes that count to updateVisibility. updateVisibility
 * loads the images through the XJLComponent found via Components and shows the container that
 * matches the count.
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.R;

import java.util.ArrayList;

/**
 * Function: 多个人的头像显示控件
 */
public class MultiAvatarLayout extends LinearLayout {

    private final ImageView mSingleAvatar; //单个头像
    //四个头像
    private final ImageView mAvatar1ImageView;
    private final ImageView mAvatar2ImageView;
    private final ImageView mAvatar3ImageView;
    private final ImageView mAvatar4ImageView;
    //两个头像
    private final ImageView mAvatarDouble1ImageView;
    private final ImageView mAvatarDouble2ImageView;
    //4个头像的ll布局
    private final LinearLayout mMultiAvatarLL1;
    private final LinearLayout mMultiAvatarLL2;
    //2个的布局
    private final LinearLayout mMultiAvatarDoubleLL;

    /**
     * The layout is inflated with this view as its root, so the lookups below find its children.
     * The lookups must come after the inflate.
     */
    public MultiAvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.xjl_live_multi_avatar_layout, this);
        mSingleAvatar = (ImageView) findViewById(R.id.zn_live_avatar);
        //四个头像
        mAvatar1ImageView = (ImageView) findViewById(R.id.zn_live_mul_avatar_1);
        mAvatar2ImageView = (ImageView) findViewById(R.id.zn_live_mul_avatar_2);
        mAvatar3ImageView = (ImageView) findViewById(R.id.zn_live_mul_avatar_3);
        mAvatar4ImageView = (ImageView) findViewById(R.id.zn_live_mul_avatar_4);
        //两个头像
        mAvatarDouble1ImageView = (ImageView) findViewById(R.id.zn_live_mul_avatar_double_1);
        mAvatarDouble2ImageView = (ImageView) findViewById(R.id.zn_live_mul_avatar_double_2);
        //显示四个头像的ll布局
        mMultiAvatarLL1 = (LinearLayout) findViewById(R.id.zn_live_multi_avatar_ll_1);
        mMultiAvatarLL2 = (LinearLayout) findViewById(R.id.zn_live_multi_avatar_ll_2);
        //显示两个头像的布局
        mMultiAvatarDoubleLL = (LinearLayout) findViewById(R.id.zn_live_multi_avatar_double_ll);
    }

    public void updateAvatar(ArrayList<HostInfoEntity> lst) {
        // Holds four slots. Slots with no matching host stay null, and the break at index 4
        // ignores any hosts past the fourth.
        String[] urlArray = new String[4];
        for (int i = 0; i < lst.size(); i++) {
            if (i >= 4) {
                break;
            }
            HostInfoEntity anchor = lst.get(i);
            urlArray[i] = anchor.getAnchorPhoto();
        }
        // These fields carry the URLs into updateVisibility, which reads them instead of taking
        // parameters.
        mAvatar1URL = urlArray[0];
        mAvatar2URL = urlArray[1];
        mAvatar3URL = urlArray[2];
        mAvatar4URL = urlArray[3];

        if (mAvatar1ImageView == null || mAvatar2ImageView == null || mAvatar3ImageView == null || mAvatar4ImageView == null || mSingleAvatar == null) {
            return;
        }
        // An empty list leaves urlArray[0] null, so the method returns here and whatever avatars
        // were shown before stay on screen.
        if (TextUtils.isEmpty(mAvatar1URL)) {
            return;
        }
        //显示1-4个主播的头像
        if (!TextUtils.isEmpty(mAvatar1URL)) {
            if (!TextUtils.isEmpty(mAvatar2URL)) {
                if (!TextUtils.isEmpty(mAvatar3URL)) {
                    if (!TextUtils.isEmpty(mAvatar4URL)) {
                        updateVisibility(4);
                    } else {
                        updateVisibility(3);
                    }
                } else {
                    updateVisibility(2);
                }
            } else {
                updateVisibility(1);
            }
        }
    }

    private String mAvatar1URL;
    private String mAvatar2URL;
    private String mAvatar3URL;
    private String mAvatar4URL;

    /**
     * nums is 1 to 4 when called from updateAvatar. The default branch, which shows every
     * container and loads no image, is only reached for other values.
     */
    private void updateVisibility(int nums) {
        switch (nums) {
            case 1:
                Components.find(XJLComponent.class).setAvatarWithUrl(mSingleAvatar, mAvatar1URL);
                mSingleAvatar.setVisibility(VISIBLE);
                // In the single case the four-grid rows and the two-avatar row are hidden, while
                // mAvatar3ImageView is still set visible.
                mAvatar3ImageView.setVisibility(VISIBLE);
                mMultiAvatarDoubleLL.setVisibility(GONE);
                mMultiAvatarLL2.setVisibility(GONE);
                mMultiAvatarLL1.setVisibility(GONE);
                break;
            case 2:
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatarDouble1ImageView, mAvatar1URL);
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatarDouble2ImageView, mAvatar2URL);
                mSingleAvatar.setVisibility(GONE);
                mAvatar3ImageView.setVisibility(VISIBLE);
                mMultiAvatarDoubleLL.setVisibility(VISIBLE);
                mMultiAvatarLL2.setVisibility(GONE);
                mMultiAvatarLL1.setVisibility(GONE);
                break;
            case 3:
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar2ImageView, mAvatar2URL);
                // With three hosts, the third URL is loaded into mAvatar4ImageView, and
                // mAvatar3ImageView is hidden.
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar4ImageView, mAvatar3URL);
                mSingleAvatar.setVisibility(GONE);
                mAvatar3ImageView.setVisibility(GONE);
                mMultiAvatarDoubleLL.setVisibility(GONE);
                mMultiAvatarLL2.setVisibility(VISIBLE);
                mMultiAvatarLL1.setVisibility(VISIBLE);
                break;
            case 4:
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                // With four hosts, the second URL goes to mAvatar3ImageView and the third to
                // mAvatar2ImageView.
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar2ImageView, mAvatar3URL);
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar3ImageView, mAvatar2URL);
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar4ImageView, mAvatar4URL);
                mSingleAvatar.setVisibility(GONE);
                mAvatar3ImageView.setVisibility(VISIBLE);
                mMultiAvatarDoubleLL.setVisibility(GONE);
                mMultiAvatarLL2.setVisibility(VISIBLE);
                mMultiAvatarLL1.setVisibility(VISIBLE);
                break;
            default:
                mSingleAvatar.setVisibility(VISIBLE);
                mAvatar3ImageView.setVisibility(VISIBLE);
                mMultiAvatarDoubleLL.setVisibility(VISIBLE);
                mMultiAvatarLL2.setVisibility(VISIBLE);
                mMultiAvatarLL1.setVisibility(VISIBLE);
                break;
        }
        // Whatever the count, these image views end up visible. Whether they actually appear is
        // decided by the visibility of the containers set above.
        mAvatar1ImageView.setVisibility(VISIBLE);
        mAvatar2ImageView.setVisibility(VISIBLE);
        mAvatar4ImageView.setVisibility(VISIBLE);
        mAvatarDouble1ImageView.setVisibility(VISIBLE);
        mAvatarDouble2ImageView.setVisibility(VISIBLE);
    }
}
