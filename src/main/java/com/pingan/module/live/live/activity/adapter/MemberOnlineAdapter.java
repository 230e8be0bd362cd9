/*
 * Binds watchers to a recycler list of avatars with names, an identity label and a muted icon.
 * bindData marks hosts (identity "0" or "1") and assistants ("4") with their own label and avatar
 * ring. For everyone else it hides the label and, only when the current user may mute members,
 * installs a long press that passes the watcher to the registered MemberClickCallBack. The muted
 * icon depends on both the room-wide silence flag in CurLiveInfo and the watcher's own forbidden
 * flag, and rows are built by the shared recycler BaseAdapter from the layout given in the
 * constructor.
 */
package com.pingan.module.live.live.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.jar.utils.ObjectUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.WatcherItem;
import com.pingan.module.live.live.util.BottomToolPermissionUtils;
import com.pingan.module.live.temp.listiviews.recycleview.BaseAdapter;
import com.pingan.module.live.temp.listiviews.recycleview.BaseViewHolder;
import com.pingan.xjl.binding.glide.GradientBorderCircleTransformation;

import java.util.List;

public class MemberOnlineAdapter extends BaseAdapter<WatcherItem> {

    private static final String LIVE_IDENTITY_ANCHOR_CUR = "0";//自己
    private static final String LIVE_IDENTITY_ANCHOR = "1";// 主播
    private static final String LIVE_IDENTITY_ASSISTANT = "4";// 助教

    /**
     * Four colour stops for the host's gradient avatar border in setImageByIndentity; the
     * assistant array below plays the same role for assistants.
     */
    private final int[] hostGradientColors = new int[] {
            0xFFFD8C63, 0xFFFFC09C, 0xFFFFC09C, 0xFFFD8C63
    };
    private final int[] assistantGradientColors = new int[] {
            0xFF4A90E2, 0xFFC5E2F7, 0xFFC5E2F7, 0xFF4A90E2
    };

    private final int PADDING = SizeUtils.dp2px(2);
    private MemberClickCallBack clickCallBack;

    public MemberOnlineAdapter(Context context, List<WatcherItem> mDatas) {
        super(context, mDatas, R.layout.xjl_live_members_item, true);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        TextView textView = holder.getTextView(R.id.xjl_live_text);
        ImageView imageView = holder.getImageView(R.id.xjl_live_image);
        TextView identityTextView = holder.getTextView(R.id.xjl_live_identity_text);
        ImageView forbiddenImageView = holder.getImageView(R.id.xjl_live_be_forbidden);
        WatcherItem item = getItem(position);
        textView.setText(item.getUserName());
        holder.itemView.setOnLongClickListener(null);
        if (ObjectUtils.isEquals(item.getIdentity(), LIVE_IDENTITY_ANCHOR)
                || ObjectUtils.isEquals(item.getIdentity(), LIVE_IDENTITY_ANCHOR_CUR)) {
            identityTextView.setVisibility(View.VISIBLE);
            identityTextView.setBackgroundResource(R.drawable.xjl_live_indentity_host_circle_lable);
            imageView.setBackgroundResource(R.drawable.xjl_live_bg_stroke_fd8c63);
        } else if (ObjectUtils.isEquals(item.getIdentity(), LIVE_IDENTITY_ASSISTANT)) {
            identityTextView.setVisibility(View.VISIBLE);
            identityTextView.setBackgroundResource(R.drawable.xjl_live_indentity_assistant_lable);
            imageView.setBackgroundResource(R.drawable.xjl_live_bg_stroke_4a90e2);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so these rows stay aligned with
            // labelled ones.
            identityTextView.setVisibility(View.INVISIBLE);
            imageView.setBackgroundResource(0);
            // Permission is checked at bind time, so a change takes effect only when the row is
            // bound again.
            boolean canMyTalk = BottomToolPermissionUtils.INSTANCE.isCanMuteMember();//权限判断
            if (canMyTalk) {
                holder.itemView.setOnLongClickListener(v -> {
                    // The callback is read at press time, so setClickCallBack may come after
                    // binding, and with none set the press does nothing; returning false leaves
                    // the long press unconsumed.
                    if (getClickCallBack() != null)
                        getClickCallBack().itemClick(item);
                    return false;
                });
            }
        }
        // A room-wide silence hides the per-user icon without consulting isForbidden, so a
        // forbidden watcher shows no icon while mALlSlient is true.
        if (CurLiveInfo.mALlSlient) {
            forbiddenImageView.setVisibility(View.INVISIBLE);
        } else {
            if (item.isForbidden()) {
                forbiddenImageView.setVisibility(View.VISIBLE);
            } else {
                forbiddenImageView.setVisibility(View.INVISIBLE);
            }
        }
        Components.find(XJLComponent.class).setAvatarWithUrl(imageView, item.getUserPhoto());
    }

    public MemberClickCallBack getClickCallBack() {
        return clickCallBack;
    }

    public void setClickCallBack(MemberClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    /**
     * Loads the avatar as a bitmap with a placeholder and a circular 2 dp gradient border, using
     * the host colours when host is true and the assistant colours otherwise.
     */
    private void setImageByIndentity(ImageView imageView, String url, boolean host) {
        GradientBorderCircleTransformation transformation = new GradientBorderCircleTransformation(imageView.getContext(),
                SizeUtils.dp2px(2), host ? hostGradientColors : assistantGradientColors);
        Glide.with(imageView.getContext())
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
                .transform(transformation)
                .into(imageView);
    }
}
