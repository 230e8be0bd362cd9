/*
 * Shows one to five avatar images in one of two arrangements chosen once at construction: a
 * horizontal row, when the horizon attribute is set, or a single-avatar, two-avatar or grid
 * layout. The updateHorizonAvatar overloads feed the horizontal row and updateAvatar feeds the
 * other layout. Each entry point first turns host lists into a fixed-size URL array, stores the
 * URLs in fields, and counts the leading non-empty entries. The count then goes to
 * updateHorizonVisibility or updateVisibility, which load the images and set visibility on every
 * child view in one pass. Each entry point only works with the layout that was inflated, since
 * only that layout assigns the views it touches.
 */
package com.pingan.course.module.live.views.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pingan.base.module.http.api.live.QueryLargeLive;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.course.common.UIUtil;
import com.pingan.jar.utils.tools.StringUtils;
import com.pingan.xjl.ui.RoundImageView;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

/**
 * <p class="details">功能描述: 用于显示多个头像视图，如果只有一个头像则显示单个头像，如果有超过1个的则显示多个头像 <br/></p>
 */
public class MultiAvatarLayout extends LinearLayout {

    // 头像数量：1个头像、2个头像、3个头像、4个头像、5个头像
    private static final int ONE_AVATAR = 1;
    private static final int DOUBLE_AVATAR = 2;
    private static final int THREE_AVATAR = 3;
    private static final int FOUR_AVATAR = 4;
    private static final int FIVE_AVATAR = 5;

    /**
     * The last URLs passed in are kept here between calls; each update overwrites the slots it
     * uses.
     */
    private String mAvatar1URL;
    private String mAvatar2URL;
    private String mAvatar3URL;
    private String mAvatar4URL;
    private String mAvatar5URL;
    /**
     * This label is drawn on the single avatar; it is set only when exactly one host is supplied,
     * and it is never reset, so a value from an earlier call stays in effect otherwise.
     */
    private int specialLabel; //主播标示

    // 自定义属性，若设置则以水平布局的方式显示所有头像
    private Boolean mIsHorizon = false;
    // 自定义属性，水平布局时若设置则使用小头像布局
    private final Boolean mSmallAvatar;

    // 横向显示的头像(若mIsHorizon设置为true则使用该视图)
    private FrameLayout mHorizonLayout;

    // 单个头像
    private final RoundImageView mSingleAvatar;

    // 多个头像
    private final ImageView mAvatar1ImageView;
    private final ImageView mAvatar2ImageView;
    private final ImageView mAvatar3ImageView;
    private final ImageView mAvatar4ImageView;
    /**
     * This view is looked up only in the horizontal layout; in the other layout it stays null, so
     * updateHorizonAvatar returns early.
     */
    private ImageView mAvatar5ImageView;

    // 两个头像
    private ImageView mAvatarDouble1ImageView;
    /**
     * These two views and the three row containers below are assigned only by the non-horizontal
     * layout and stay null in horizontal mode.
     */
    private ImageView mAvatarDouble2ImageView;

    // 多头像时把截成多个小块，此容器用于承载几个小块
    private LinearLayout mMultiAvatarLL1;
    private LinearLayout mMultiAvatarLL2;
    private LinearLayout mMultiAvatarDoubleLL;

    /**
     * The two custom attributes decide which layout is inflated into this view, and therefore
     * which set of child views exists for the update methods.
     */
    public MultiAvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 允许用户通过相应属性来设定需要显示的布局
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.multiavatarview);
        mIsHorizon = a.getBoolean(R.styleable.multiavatarview_horizon, false);
        // The small-avatar flag only changes which horizontal layout is inflated; the
        // non-horizontal branch ignores it.
        mSmallAvatar = a.getBoolean(R.styleable.multiavatarview_smallAvatar, false);
        a.recycle();

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 水平布局时根据mSmallAvatar选择是否使用小头像布局
        if (mIsHorizon) {
            if (mSmallAvatar) {
                mLayoutInflater.inflate(R.layout.multi_avatar_horizon_small_avatar_layout, this);
            } else {
                mLayoutInflater.inflate(R.layout.multi_avatar_horizon_layout, this);
            }
            // The row container is found only in horizontal mode; updateHorizonVisibility
            // dereferences it directly.
            mHorizonLayout = (FrameLayout) findViewById(R.id.mul_avatar_horizon_layout);

            // 初始化多头像
            mSingleAvatar = (RoundImageView) findViewById(R.id.avatar);
            mAvatar1ImageView = (ImageView) findViewById(R.id.mul_avatar_1);
            mAvatar2ImageView = (ImageView) findViewById(R.id.mul_avatar_2);
            mAvatar3ImageView = (ImageView) findViewById(R.id.mul_avatar_3);
            mAvatar4ImageView = (ImageView) findViewById(R.id.mul_avatar_4);

            mAvatar5ImageView = (ImageView) findViewById(R.id.mul_avatar_5);
        } else {
            // 初始化非水平布局的头像
            mLayoutInflater.inflate(R.layout.multi_avatar_layout, this);
            mSingleAvatar = (RoundImageView) findViewById(R.id.avatar);
            mAvatar1ImageView = (ImageView) findViewById(R.id.mul_avatar_1);
            mAvatar2ImageView = (ImageView) findViewById(R.id.mul_avatar_2);
            mAvatar3ImageView = (ImageView) findViewById(R.id.mul_avatar_3);
            mAvatar4ImageView = (ImageView) findViewById(R.id.mul_avatar_4);
            mAvatarDouble1ImageView = (ImageView) findViewById(R.id.mul_avatar_double_1);
            mAvatarDouble2ImageView = (ImageView) findViewById(R.id.mul_avatar_double_2);

            mMultiAvatarLL1 = (LinearLayout) findViewById(R.id.multi_avatar_ll_1);
            mMultiAvatarLL2 = (LinearLayout) findViewById(R.id.multi_avatar_ll_2);
            mMultiAvatarDoubleLL = (LinearLayout) findViewById(R.id.multi_avatar_double_ll);

        }
    }

    /**
     * 更新水平头像视图
     */
    public void updateHorizonAvatar(String[] avatarArray) {
        // Passing no host list leaves specialLabel at whatever value it already holds.
        updateHorizonAvatar(avatarArray, null);
    }

    /**
     * 更新水平头像视图
     */
    public void updateHorizonAvatar(String[] avatarArray, ArrayList<HostInfoEntity> mMultiHostBeen) {
        if (avatarArray == null) {
            return;
        }
        // Arrays shorter than five are ignored entirely; the list-based overloads always build a
        // five-slot array, so they pass this check even with fewer hosts.
        if (avatarArray.length < FIVE_AVATAR) {
            return;
        }

        mAvatar1URL = avatarArray[0];
        mAvatar2URL = avatarArray[1];
        mAvatar3URL = avatarArray[2];
        mAvatar4URL = avatarArray[3];
        mAvatar5URL = avatarArray[4];

        // With exactly one host, its special label is kept so the single-avatar view can show it.
        if (mMultiHostBeen != null && mMultiHostBeen.size() == 1) {
            specialLabel = mMultiHostBeen.get(0).getSpecialLabel();
        }

        // In non-horizontal mode the fifth view is null, so this check makes the method return
        // without changing the display.
        if (mAvatar1ImageView == null || mAvatar2ImageView == null || mAvatar3ImageView == null || mAvatar4ImageView == null || mAvatar5ImageView == null || mSingleAvatar == null) {
            return;
        }

        // 根据实际头像的数量更新视图
        if (StringUtils.isEmpty(mAvatar1URL)) {
            return;
        }
        // The count stops at the first empty slot, for example URLs [a, b, empty, d, e] give
        // DOUBLE_AVATAR, and d and e are never shown.
        if (!StringUtils.isEmpty(mAvatar2URL)) {
            if (!StringUtils.isEmpty(mAvatar3URL)) {
                if (!StringUtils.isEmpty(mAvatar4URL)) {
                    if (!StringUtils.isEmpty(mAvatar5URL)) {
                        updateHorizonVisibility(FIVE_AVATAR);
                    } else {
                        updateHorizonVisibility(FOUR_AVATAR);
                    }
                } else {
                    updateHorizonVisibility(THREE_AVATAR);
                }
            } else {
                updateHorizonVisibility(DOUBLE_AVATAR);
            }
        } else {
            updateHorizonVisibility(ONE_AVATAR);
        }
    }

    /**
     * 更新水平头像视图
     */
    public void updateHorizonAvatar(ArrayList<HostInfoEntity> mMultiHostBeen) {
        // Hosts beyond the fifth are dropped; slots past the list's end stay null. For example,
        // three hosts give [p1, p2, p3, null, null] and, when all three photos are non-empty, a
        // three-avatar row.
        if (mMultiHostBeen == null) {
            return;
        }

        String[] avatarArray = new String[FIVE_AVATAR];
        for (int i = 0; i < mMultiHostBeen.size() && i < FIVE_AVATAR; i++) {
            avatarArray[i] = mMultiHostBeen.get(i).getAnchorPhoto();
        }

        // The host list is passed along so a single host's special label is picked up.
        updateHorizonAvatar(avatarArray, mMultiHostBeen);
    }

    /**
     * 更新水平头像视图
     */
    public void updateHorizonAvatarByalendar(ArrayList<QueryLargeLive.LargeLiveAuthor> mMultiHostBeen) {
        if (mMultiHostBeen == null) {
            return;
        }

        String[] avatarArray = new String[FIVE_AVATAR];
        for (int i = 0; i < mMultiHostBeen.size() && i < FIVE_AVATAR; i++) {
            avatarArray[i] = mMultiHostBeen.get(i).avatar;
        }

        // This overload passes no host list, so the special label is not updated from these
        // authors.
        updateHorizonAvatar(avatarArray);
    }

    /**
     * 更新头像视图
     */
    public void updateAvatar(ArrayList<HostInfoEntity> mMultiHostBeen) {
        // The grid holds at most four avatars; a null list throws here because the loop reads its
        // size.
        String[] avatarArray = new String[FOUR_AVATAR];
        for (int i = 0; i < mMultiHostBeen.size() && i < FOUR_AVATAR; i++) {
            avatarArray[i] = mMultiHostBeen.get(i).getAnchorPhoto();
        }
        mAvatar1URL = avatarArray[0];
        mAvatar2URL = avatarArray[1];
        mAvatar3URL = avatarArray[2];
        mAvatar4URL = avatarArray[3];

        // The row containers and two-avatar views are not checked here, so this method relies on
        // the non-horizontal layout having been inflated.
        if (mAvatar1ImageView == null || mAvatar2ImageView == null || mAvatar3ImageView == null || mAvatar4ImageView == null || mSingleAvatar == null) {
            return;
        }

        // 根据实际头像的数量更新视图
        if (StringUtils.isEmpty(mAvatar1URL)) {
            return;
        }
        // Same leading-prefix count as the horizontal path, capped at four.
        if (!StringUtils.isEmpty(mAvatar2URL)) {
            if (!StringUtils.isEmpty(mAvatar3URL)) {
                if (!StringUtils.isEmpty(mAvatar4URL)) {
                    updateVisibility(FOUR_AVATAR);
                } else {
                    updateVisibility(THREE_AVATAR);
                }
            } else {
                updateVisibility(DOUBLE_AVATAR);
            }
        } else {
            updateVisibility(ONE_AVATAR);
        }

    }

    /**
     * 根据头像的参数控制显示相应的头像布局
     *
     * @param avatarNum 有效头像的数量
     */
    private void updateHorizonVisibility(int avatarNum) {
        updateHorizonVisibility(avatarNum, null);
    }

    /**
     * 根据头像的参数控制显示相应的头像布局
     *
     * @param avatarNum 有效头像的数量
     */
    private void updateHorizonVisibility(int avatarNum, ArrayList<HostInfoEntity> mMultiHostBeen) {
        // Defaults show avatars 1 and 2 and hide the rest; each case below switches on only the
        // extra views it needs.
        int singleAvatarVisibility = View.GONE;
        int horizonLayoutVisibility = View.GONE;
        int avatar1Visibility = View.VISIBLE;
        int avatar2Visibility = View.VISIBLE;
        int avatar3Visibility = View.GONE;
        int avatar4Visibility = View.GONE;
        int avatar5Visibility = View.GONE;

        switch (avatarNum) {
            case ONE_AVATAR:
                // With one avatar the single round view is shown instead of the row, and it
                // carries the host's special label.
                UIUtil.setAvatarWithUrl(mSingleAvatar, mAvatar1URL);
                mSingleAvatar.setLabel(specialLabel);

                singleAvatarVisibility = View.VISIBLE;
                avatar3Visibility = View.VISIBLE;
                avatar4Visibility = View.VISIBLE;
                avatar5Visibility = View.VISIBLE;
                break;
            case DOUBLE_AVATAR:
                // From two avatars upward the row container is shown and the single view stays
                // hidden.
                horizonLayoutVisibility = View.VISIBLE;
                UIUtil.setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                UIUtil.setAvatarWithUrl(mAvatar2ImageView, mAvatar2URL);
                break;
            case THREE_AVATAR:
                // 加载3个头像
                horizonLayoutVisibility = View.VISIBLE;
                avatar3Visibility = View.VISIBLE;
                UIUtil.setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                UIUtil.setAvatarWithUrl(mAvatar2ImageView, mAvatar2URL);
                UIUtil.setAvatarWithUrl(mAvatar3ImageView, mAvatar3URL);
                break;
            case FOUR_AVATAR:
                // 加载4个头像
                horizonLayoutVisibility = View.VISIBLE;
                avatar3Visibility = View.VISIBLE;
                avatar4Visibility = View.VISIBLE;
                UIUtil.setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                UIUtil.setAvatarWithUrl(mAvatar2ImageView, mAvatar2URL);
                UIUtil.setAvatarWithUrl(mAvatar3ImageView, mAvatar3URL);
                UIUtil.setAvatarWithUrl(mAvatar4ImageView, mAvatar4URL);
                break;
            case FIVE_AVATAR:
                // 加载5个头像
                horizonLayoutVisibility = View.VISIBLE;
                avatar3Visibility = View.VISIBLE;
                avatar4Visibility = View.VISIBLE;
                avatar5Visibility = View.VISIBLE;
                UIUtil.setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                UIUtil.setAvatarWithUrl(mAvatar2ImageView, mAvatar2URL);
                UIUtil.setAvatarWithUrl(mAvatar3ImageView, mAvatar3URL);
                UIUtil.setAvatarWithUrl(mAvatar4ImageView, mAvatar4URL);
                UIUtil.setAvatarWithUrl(mAvatar5ImageView, mAvatar5URL);
                break;
            // An out-of-range count shows every view, but no image is loaded for any of them.
            default:
                singleAvatarVisibility = View.VISIBLE;
                horizonLayoutVisibility = View.VISIBLE;
                avatar3Visibility = View.VISIBLE;
                avatar4Visibility = View.VISIBLE;
                avatar5Visibility = View.VISIBLE;
                break;
        }

        // All seven visibilities are applied together, so views from a previous, larger count are
        // hidden again.
        mSingleAvatar.setVisibility(singleAvatarVisibility);
        mHorizonLayout.setVisibility(horizonLayoutVisibility);
        mAvatar1ImageView.setVisibility(avatar1Visibility);
        mAvatar2ImageView.setVisibility(avatar2Visibility);
        mAvatar3ImageView.setVisibility(avatar3Visibility);
        mAvatar4ImageView.setVisibility(avatar4Visibility);
        mAvatar5ImageView.setVisibility(avatar5Visibility);
    }

    /**
     * 根据头像的参数控制显示相应的头像布局
     *
     * @param avatarNum 有效头像的数量
     */
    private void updateVisibility(int avatarNum) {
        // The image views default to visible; which ones appear is controlled by the three row
        // containers that hold them.
        int singleAvatarVisibility = View.GONE;
        int avatar1Visibility = View.VISIBLE;
        int avatar2Visibility = View.VISIBLE;
        int avatar3Visibility = View.VISIBLE;
        int avatar4Visibility = View.VISIBLE;
        int multiAvatarLL1 = View.GONE;
        int multiAvatarLL2 = View.GONE;
        int multiAvatarDoubleLL = View.GONE;
        // The flag records which branch ran, so the second switch can set the containers; it stays
        // 0 for out-of-range counts.
        int avatarNumFlag = 0;

        switch (avatarNum) {
            case ONE_AVATAR:
                // 显示一个头像，则加载单头像视图
                avatarNumFlag = ONE_AVATAR;
                // One avatar uses only the single round view; all three containers stay hidden.
                UIUtil.setAvatarWithUrl(mSingleAvatar, mAvatar1URL);
                singleAvatarVisibility = View.VISIBLE;
                break;
            case DOUBLE_AVATAR:
                // 加载2个头像
                avatarNumFlag = DOUBLE_AVATAR;
                singleAvatarVisibility = View.GONE;
                multiAvatarLL1 = View.GONE;
                multiAvatarLL2 = View.GONE;
                // Two avatars use their own pair of views in a separate container instead of the
                // grid rows.
                multiAvatarDoubleLL = View.VISIBLE;
                UIUtil.setAvatarWithUrl(mAvatarDouble1ImageView, mAvatar1URL);
                UIUtil.setAvatarWithUrl(mAvatarDouble2ImageView, mAvatar2URL);
                break;
            case THREE_AVATAR:
                // 加载3个头像
                avatarNumFlag = THREE_AVATAR;
                singleAvatarVisibility = View.GONE;
                avatar3Visibility = View.GONE;
                UIUtil.setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                UIUtil.setAvatarWithUrl(mAvatar2ImageView, mAvatar2URL);
                // With three avatars the third view is hidden, and the third URL is loaded into
                // the fourth view.
                UIUtil.setAvatarWithUrl(mAvatar4ImageView, mAvatar3URL);
                break;
            case FOUR_AVATAR:
                // 加载4个头像
                avatarNumFlag = FOUR_AVATAR;
                singleAvatarVisibility = View.GONE;
                avatar3Visibility = View.VISIBLE;
                UIUtil.setAvatarWithUrl(mAvatar1ImageView, mAvatar1URL);
                UIUtil.setAvatarWithUrl(mAvatar2ImageView, mAvatar3URL);
                UIUtil.setAvatarWithUrl(mAvatar3ImageView, mAvatar2URL);
                UIUtil.setAvatarWithUrl(mAvatar4ImageView, mAvatar4URL);
                break;
            // An out-of-range count makes every container visible without loading any image, and
            // the flag stays 0.
            default:
                singleAvatarVisibility = View.VISIBLE;
                multiAvatarDoubleLL = View.VISIBLE;
                multiAvatarLL1 = View.VISIBLE;
                multiAvatarLL2 = View.VISIBLE;
                break;

        }

        // The containers are set a second time from the flag; for a count of one no case matches,
        // so they stay hidden as set above.
        switch (avatarNumFlag) {

            case DOUBLE_AVATAR:
                // 加载2个头像
                multiAvatarDoubleLL = View.VISIBLE;
                multiAvatarLL1 = View.GONE;
                multiAvatarLL2 = View.GONE;
                break;
            case THREE_AVATAR:
            case FOUR_AVATAR:
                multiAvatarDoubleLL = View.GONE;
                multiAvatarLL1 = View.VISIBLE;
                multiAvatarLL2 = View.VISIBLE;
                break;
        }

        // Everything is applied in one pass, so a smaller count hides views left over from an
        // earlier, larger one.
        mSingleAvatar.setVisibility(singleAvatarVisibility);
        mAvatar1ImageView.setVisibility(avatar1Visibility);
        mAvatar2ImageView.setVisibility(avatar2Visibility);
        mAvatar3ImageView.setVisibility(avatar3Visibility);
        mAvatar4ImageView.setVisibility(avatar4Visibility);

        mMultiAvatarDoubleLL.setVisibility(multiAvatarDoubleLL);
        // The two-avatar views are always made visible; whether they appear depends only on their
        // container.
        mAvatarDouble1ImageView.setVisibility(View.VISIBLE);
        mAvatarDouble2ImageView.setVisibility(View.VISIBLE);
        mMultiAvatarLL2.setVisibility(multiAvatarLL2);
        mMultiAvatarLL1.setVisibility(multiAvatarLL1);
    }


}
