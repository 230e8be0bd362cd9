/*
 * Shows the avatars of the people in a live session inside one view. It uses either a single large
 * round avatar or a group of smaller images, chosen by how many avatar URLs are present. A horizon
 * attribute read in the constructor picks one of two layouts. The horizontal one holds up to five
 * images in a row; the other holds two rows of images plus a separate two-image layout. The update
 * methods copy URLs into fields, count the leading non-empty ones and hand that count to a
 * visibility method, which loads images through XJLComponent and shows or hides each view.
 * updateHorizonAvatar returns early on the non-horizontal layout, and updateVisibility uses row
 * and double views that only the non-horizontal layout looks up.
 */
package com.pingan.module.live.live.views.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.R;
import com.pingan.module.live.temp.widget.RoundImageView;

import java.util.ArrayList;

public class MultiAvatarLayout extends LinearLayout {

    private final RoundImageView mSingleAvatar;
    private final ImageView mAvatar1ImageView;
    private final ImageView mAvatar2ImageView;
    private final ImageView mAvatar3ImageView;
    private final ImageView mAvatar4ImageView;
    private ImageView mAvatar5ImageView;
    private ImageView mAvatarDouble1ImageView;
    private ImageView mAvatarDouble2ImageView;
    private LinearLayout mMultiAvatarLL1;
    private LinearLayout mMultiAvatarLL2;
    private LinearLayout mMultiAvatarDoubleLL;
    /**
     * URLs from the latest update, in host order. The visibility methods read these fields instead
     * of taking arguments, so the update methods must set them first.
     */
    private String mAvatar1URL;
    private String mAvatar2URL;
    private String mAvatar3URL;
    private String mAvatar4URL;
    private String mAvatar5URL;
    /**
     * Label given to the single avatar in horizontal one-person mode. It is only overwritten when
     * exactly one host entity is supplied; otherwise it keeps its previous value, which is 0 until
     * first set.
     */
    private int specialLabel;

    /**
     * Fixed at construction from the horizon attribute, defaulting to false; it decides which
     * layout is inflated and which views exist.
     */
    private Boolean mIsHorizon = false;

    private FrameLayout mHorizonLayout;

    public MultiAvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal branch binds mHorizonLayout and a fifth image; the other binds the
        // two-image views and the two row containers. Views not bound by the chosen branch stay
        // null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.multiavatarview);
        mIsHorizon = typedArray.getBoolean(R.styleable.multiavatarview_horizon, false);
        typedArray.recycle();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(mIsHorizon) {
            inflater.inflate(R.layout.xjl_live_multi_avatar_horizon_layout, this);
            mHorizonLayout = findViewById(R.id.zn_live_mul_avatar_horizon_layout);
            mSingleAvatar = findViewById(R.id.zn_live_avatar);
            mAvatar1ImageView = findViewById(R.id.zn_live_mul_avatar_1);
            mAvatar2ImageView = findViewById(R.id.zn_live_mul_avatar_2);
            mAvatar3ImageView = findViewById(R.id.zn_live_mul_avatar_3);
            mAvatar4ImageView = findViewById(R.id.zn_live_mul_avatar_4);
            mAvatar5ImageView = findViewById(R.id.zn_live_mul_avatar_5);
        }else {
            inflater.inflate(R.layout.xjl_live_multi_avatar_layout, this);
            mSingleAvatar = findViewById(R.id.zn_live_avatar);
            mAvatar1ImageView = findViewById(R.id.zn_live_mul_avatar_1);
            mAvatar2ImageView = findViewById(R.id.zn_live_mul_avatar_2);
            mAvatar3ImageView = findViewById(R.id.zn_live_mul_avatar_3);
            mAvatar4ImageView = findViewById(R.id.zn_live_mul_avatar_4);
            mAvatarDouble1ImageView = findViewById(R.id.zn_live_mul_avatar_double_1);
            mAvatarDouble2ImageView = findViewById(R.id.zn_live_mul_avatar_double_2);
            mMultiAvatarLL1 = findViewById(R.id.zn_live_multi_avatar_ll_1);
            mMultiAvatarLL2 = findViewById(R.id.zn_live_multi_avatar_ll_2);
            mMultiAvatarDoubleLL = findViewById(R.id.zn_live_multi_avatar_double_ll);
        }
    }

    /**
     * Same as the two-argument form without host entities, so specialLabel is left unchanged.
     */
    public void updateHorizonAvatar(String[] avatarUrls){
        updateHorizonAvatar(avatarUrls,null);
    }

    public void updateHorizonAvatar(String[] avatarUrls, ArrayList<HostInfoEntity> currentHostInfo){
        if (avatarUrls == null){
            return;
        }
        // Arrays shorter than five are ignored entirely and the previous avatars stay on screen.
        // Missing avatars must be passed as null or empty entries, not left out.
        if (avatarUrls.length < 5){
            return;

        }
        mAvatar1URL = avatarUrls[0];
        mAvatar2URL = avatarUrls[1];
        mAvatar3URL = avatarUrls[2];
        mAvatar4URL = avatarUrls[3];
        mAvatar5URL = avatarUrls[4];
        if(currentHostInfo!=null&&currentHostInfo.size()==1){
            specialLabel = currentHostInfo.get(0).getSpecialLabel();
        }

        // Returns on the non-horizontal layout, where mAvatar5ImageView is never looked up.
        if (mAvatar1ImageView == null || mAvatar2ImageView == null || mAvatar3ImageView == null || mAvatar4ImageView == null || mAvatar5ImageView == null || mSingleAvatar == null) {
            return;
        }
        // An empty first URL leaves the views untouched. Otherwise the mode is the number of
        // non-empty URLs before the first empty one: [a, b, null, d, e] gives 2, because the later
        // entries are never looked at.
        if (TextUtils.isEmpty(mAvatar1URL)) {
            return;
        }else {
            if (!TextUtils.isEmpty(mAvatar1URL)) {      //mAvatar1URL不为空时按头像个数更新显示
                if (!TextUtils.isEmpty(mAvatar2URL)) {
                    if (!TextUtils.isEmpty(mAvatar3URL)) {
                        if (!TextUtils.isEmpty(mAvatar4URL)) {
                            if (!TextUtils.isEmpty(mAvatar5URL)) {
                                updateHorizonVisibility(5);
                                return;
                            }
                            updateHorizonVisibility(4);
                            return;
                        }
                        updateHorizonVisibility(3);
                        return;
                    }
                    updateHorizonVisibility(2);
                    return;
                }
                updateHorizonVisibility(1);
            }
        }
    }

    /**
     * A null list changes nothing. Otherwise at most five host photos go into a fresh five-slot
     * array, and unfilled slots stay null, which counts as empty. Example: two hosts give [p0, p1,
     * null, null, null], which passes the length check and shows mode 2.
     */
    public void updateHorizonAvatar(ArrayList<HostInfoEntity> currentHostInfo) {
        if(currentHostInfo==null){
            return;
        }
        String[] avatarUrls = new String[5];
        for (int i = 0; i < currentHostInfo.size() && i < 5; i++) {
            avatarUrls[i] = currentHostInfo.get(i).getAnchorPhoto();
        }
        updateHorizonAvatar(avatarUrls,currentHostInfo);
    }

    /**
     * Uses at most four host photos, and slots past the host count stay null. Three hosts give
     * mode 3; five hosts show only the first four.
     */
    public void updateAvatar(ArrayList<HostInfoEntity> currentHostInfo) {
        String[] avatarUrls = new String[4];
        for (int i = 0; i < currentHostInfo.size() && i < 4; i++) {
            avatarUrls[i] = currentHostInfo.get(i).getAnchorPhoto();
        }
        mAvatar1URL = avatarUrls[0];
        mAvatar2URL = avatarUrls[1];
        mAvatar3URL = avatarUrls[2];
        mAvatar4URL = avatarUrls[3];

        if (mAvatar1ImageView == null || mAvatar2ImageView == null || mAvatar3ImageView == null || mAvatar4ImageView == null || mSingleAvatar == null) {
            return;
        }
        // As in the horizontal form, the mode is the count of leading non-empty URLs, from 1 to 4,
        // and an empty first URL changes nothing.
        if (TextUtils.isEmpty(mAvatar1URL)) {
            return;
        } else {
            if (!TextUtils.isEmpty(mAvatar1URL)) {      //mAvatar1URL不为空时按头像个数更新显示
                if (!TextUtils.isEmpty(mAvatar2URL)) {
                    if (!TextUtils.isEmpty(mAvatar3URL)) {
                        if (!TextUtils.isEmpty(mAvatar4URL)) {
                            updateVisibility(4);
                            return;
                        }
                        updateVisibility(3);
                        return;
                    }
                    updateVisibility(2);
                    return;
                }
                updateVisibility(1);
            }
        }
    }

    private void updateHorizonVisibility(int mode){
        updateHorizonVisibility(mode,null);
    }

    /**
     * 设置view的显示
     *
     * @param mode 0，0个连麦人 1，1个连麦人 2，2个连麦人 3，3个连麦人 4，4个连麦人 5，5个连麦人
     */
    private void updateHorizonVisibility(int mode,ArrayList<HostInfoEntity> currentHostInfo) {
        // Each case assigns all seven visibility values and loads only the images it shows. The
        // block after the switch applies them, so a new case must assign every variable or it will
        // not compile.
        int outSize;            //单人头像的显示状态
        int outViewGone;        //多人横向布局的显示状态
        int imgOneGone;         //头像img1的显示状态
        int imgTwoGone;         //头像img2的显示状态
        int imgThreeGone;       //头像img3的显示状态
        int imgFourGone;
        int imgFiveGone;
        switch (mode) {
            // One person: the round avatar shows the first URL with specialLabel. The row
            // container is hidden, so the row images' own VISIBLE values have no effect on screen.
            case 1:         //1个连麦人 单人模式
                outSize = View.VISIBLE;
                outViewGone = View.GONE;
                imgOneGone = View.VISIBLE;
                imgTwoGone = View.VISIBLE;
                imgThreeGone = View.VISIBLE;
                imgFourGone = View.VISIBLE;
                imgFiveGone = View.VISIBLE;
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mSingleAvatar, mAvatar1URL);
                mSingleAvatar.setLabel(specialLabel);
                break;
            // Row modes 2 to 5: the single avatar is hidden and the row shows. Only the first N
            // images are visible and loaded; images past N are GONE, so they take no space in the
            // row.
            case 2:         //2个连麦人
                outSize = View.GONE;
                outViewGone = View.VISIBLE;

                imgOneGone = View.VISIBLE;
                imgTwoGone = View.VISIBLE;
                imgThreeGone = View.GONE;
                imgFourGone = View.GONE;
                imgFiveGone = View.GONE;
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar2ImageView, mAvatar2URL);
                break;
            case 3:
                outSize = View.GONE;
                outViewGone = View.VISIBLE;

                imgOneGone = View.VISIBLE;
                imgTwoGone = View.VISIBLE;
                imgThreeGone = View.VISIBLE;
                imgFourGone = View.GONE;
                imgFiveGone = View.GONE;

                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar2ImageView, mAvatar2URL);
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar3ImageView, mAvatar3URL);

                break;
            case 4:
                outSize = View.GONE;
                outViewGone = View.VISIBLE;

                imgOneGone = View.VISIBLE;
                imgTwoGone = View.VISIBLE;
                imgThreeGone = View.VISIBLE;
                imgFourGone = View.VISIBLE;
                imgFiveGone = View.GONE;

                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar2ImageView, mAvatar2URL);
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar3ImageView, mAvatar3URL);
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar4ImageView, mAvatar4URL);

                break;
            case 5:
                outSize = View.GONE;
                outViewGone = View.VISIBLE;

                imgOneGone = View.VISIBLE;
                imgTwoGone = View.VISIBLE;
                imgThreeGone = View.VISIBLE;
                imgFourGone = View.VISIBLE;
                imgFiveGone = View.VISIBLE;
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar2ImageView, mAvatar2URL);
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar3ImageView, mAvatar3URL);
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar4ImageView, mAvatar4URL);
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar5ImageView, mAvatar5URL);

                break;
            // Any other mode, such as 0, shows the single avatar and the row together and loads no
            // images, so the views keep whatever they last displayed.
            default:        //0个连麦人 房主独享模式
                outSize = View.VISIBLE;
                outViewGone = View.VISIBLE;

                imgOneGone = View.VISIBLE;
                imgTwoGone = View.VISIBLE;
                imgThreeGone = View.VISIBLE;
                imgFourGone = View.VISIBLE;
                imgFiveGone = View.VISIBLE;
        }
        // Applied after the switch so each view gets exactly one setVisibility per call.
        mSingleAvatar.setVisibility(outSize);
        mHorizonLayout.setVisibility(outViewGone);
        mAvatar1ImageView.setVisibility(imgOneGone);
        mAvatar2ImageView.setVisibility(imgTwoGone);
        mAvatar3ImageView.setVisibility(imgThreeGone);
        mAvatar4ImageView.setVisibility(imgFourGone);
        mAvatar5ImageView.setVisibility(imgFiveGone);
    }

    /**
     * 设置view的显示
     *
     * @param mode 0，0个连麦人 1，1个连麦人 2，2个连麦人 3，3个连麦人 4，4个连麦人
     */
    private void updateVisibility(int mode) {
        // Same pattern for the non-horizontal layout. It covers the single avatar, the two row
        // containers, the two-image layout and mAvatar3ImageView. Images 1, 2 and 4 and both
        // double images are always set VISIBLE below, so they are hidden only through their
        // containers.
        int outSize;            //单人头像的显示状态

        int imgThreeGone;       //头像img3的显示状态
        int multiAvatarDoubleViewGone;
        int multiAvatarViewTwoGone;     //多人头像行mMultiAvatarLL1的显示状态
        int multiAvatarViewOneGone;     //多人头像行mMultiAvatarLL2的显示状态


        switch (mode) {
            // One person: only the single avatar shows; both rows and the two-image layout are
            // GONE.
            case 1:         //1个连麦人 单人模式
                outSize = View.VISIBLE;
                multiAvatarViewTwoGone = View.GONE;
                multiAvatarViewOneGone = View.GONE;

                imgThreeGone = View.VISIBLE;
                multiAvatarDoubleViewGone = View.GONE;

                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mSingleAvatar, mAvatar1URL);
                break;
            // Two people use the separate two-image layout rather than the rows.
            case 2:         //2个连麦人 自定义双布局
                outSize = View.GONE;
                multiAvatarViewTwoGone = View.GONE;
                multiAvatarViewOneGone = View.GONE;

                imgThreeGone = View.VISIBLE;
                multiAvatarDoubleViewGone = View.VISIBLE;

                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatarDouble1ImageView, mAvatar1URL);
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatarDouble2ImageView, mAvatar2URL);
                break;
            // Three people: both rows show but mAvatar3ImageView is GONE. The third URL therefore
            // goes into mAvatar4ImageView, leaving images 1, 2 and 4 on screen.
            case 3:     //3个连麦人 大于单人模式
                outSize = View.GONE;
                multiAvatarViewTwoGone = View.VISIBLE;
                multiAvatarViewOneGone = View.VISIBLE;

                imgThreeGone = View.GONE;
                multiAvatarDoubleViewGone = View.GONE;

                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar2ImageView, mAvatar2URL);
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar4ImageView, mAvatar3URL);

                break;
            // Four people fill all four images, with the second URL in mAvatar3ImageView and the
            // third in mAvatar2ImageView. The order of loads here, not the field names, decides
            // where each URL appears.
            case 4:
                outSize = View.GONE;
                multiAvatarViewTwoGone = View.VISIBLE;
                multiAvatarViewOneGone = View.VISIBLE;

                imgThreeGone = View.VISIBLE;
                multiAvatarDoubleViewGone = View.GONE;
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                Components.find(XJLComponent.class)
                        .setAvatarWithUrl(mAvatar2ImageView, mAvatar3URL);
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar3ImageView, mAvatar2URL);
                Components.find(XJLComponent.class).setAvatarWithUrl(mAvatar4ImageView, mAvatar4URL);

                break;
            // Any other mode, such as 0, shows every container and loads no image.
            default:        //0个连麦人 房主独享模式
                outSize = View.VISIBLE;
                multiAvatarViewTwoGone = View.VISIBLE;
                multiAvatarViewOneGone = View.VISIBLE;

                imgThreeGone = View.VISIBLE;
                multiAvatarDoubleViewGone = View.VISIBLE;
        }
        mSingleAvatar.setVisibility(outSize);
        mAvatar1ImageView.setVisibility(View.VISIBLE);
        mAvatar2ImageView.setVisibility(View.VISIBLE);
        mAvatar3ImageView.setVisibility(imgThreeGone);
        mAvatar4ImageView.setVisibility(View.VISIBLE);
        mMultiAvatarDoubleLL.setVisibility(multiAvatarDoubleViewGone);
        mAvatarDouble1ImageView.setVisibility(View.VISIBLE);
        mAvatarDouble2ImageView.setVisibility(View.VISIBLE);
        mMultiAvatarLL2.setVisibility(multiAvatarViewOneGone);
        mMultiAvatarLL1.setVisibility(multiAvatarViewTwoGone);
    }

}
