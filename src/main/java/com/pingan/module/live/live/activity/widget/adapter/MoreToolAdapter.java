/*
 * Supplies the cells of a tool panel from a list of ToolInfo entries, each cell showing an icon, a
 * label and a small red dot. refresh stores the orientation flag and replaces the list. getView
 * then builds or reuses a cell, sizes the icon and dot for the orientation, colours the label by
 * the enabled flag and picks its text by the selected flag. The dot is decided from the static
 * session state in CurLiveInfo and MySelfInfo at bind time, so the panel must be refreshed again
 * before a change there shows.
 */
package com.pingan.module.live.live.activity.widget.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.common.ui.smartrefresh.util.DensityUtil;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.widget.support.ToolInfo;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.MoreToolPermissionUtils;
import com.pingan.xjl.extension.Views;

import java.util.ArrayList;
import java.util.List;

public class MoreToolAdapter extends BaseAdapter {

    private final static int COLOR_DISABLE = 0xffb7b7b7;
    private final static int COLOR_ENABLE = 0xff4d4d4d;

    private Context mContext = null;
    /**
     * Created lazily by getToolList, so getCount and getView work before the first refresh and
     * simply give an empty panel.
     */
    private List<ToolInfo> toolList = null;
    private boolean mIsPortrait = true;


    public MoreToolAdapter(Context context) {
        mContext = context;
    }


    @Override
    public int getCount() {
        return getToolList().size();
    }

    @Override
    public Object getItem(int position) {
        return getToolList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertedView, ViewGroup parent) {
        ToolInfo tool = getToolList().get(position);
        View convertView;
        ViewHolder holder;
        // View recycling: a new cell stores its ViewHolder as its tag and a reused cell gets it
        // back, so the findViewById lookups run once per cell.
        if (null == convertedView) {
            holder = new ViewHolder();
            convertView = createConvertView(holder);
            convertView.setTag(holder);
        } else {
            convertView = convertedView;
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches rewrite the sizes because a reused cell keeps whatever the other
        // orientation set. Portrait uses a 58dp icon with the dot 2dp down and 7dp in; landscape
        // uses 44dp with 1dp and 4dp. The casts require the icon and dot to sit directly inside a
        // ConstraintLayout.
        if (mIsPortrait) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.iconView.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(58);
            layoutParams.height = DensityUtil.dp2px(58);
            holder.iconView.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutPointParams = (ConstraintLayout.LayoutParams) holder.pointView.getLayoutParams();
            layoutPointParams.topMargin = DensityUtil.dp2px(2);
            layoutPointParams.rightMargin = DensityUtil.dp2px(7);
            holder.pointView.setLayoutParams(layoutPointParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.iconView.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(44);
            layoutParams.height = DensityUtil.dp2px(44);
            holder.iconView.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutPointParams = (ConstraintLayout.LayoutParams) holder.pointView.getLayoutParams();
            layoutPointParams.topMargin = DensityUtil.dp2px(1);
            layoutPointParams.rightMargin = DensityUtil.dp2px(4);
            holder.pointView.setLayoutParams(layoutPointParams);
        }
        Views.setSkinImageResource(holder.iconView, tool.getIconId());

        holder.nameView.setText(tool.getDefaultTextId());
        // Disabled tools get the same grey in both orientations; enabled ones are dark in portrait
        // and white in landscape.
        if (mIsPortrait) {
            holder.nameView.setTextColor(tool.isEnabled() ? mContext.getResources().getColor(R.color.common_1d1d26) : mContext.getResources().getColor(R.color.common_a5a5a8));
        } else {
            holder.nameView.setTextColor(tool.isEnabled() ? mContext.getResources().getColor(R.color.common_white) : mContext.getResources().getColor(R.color.common_a5a5a8));
        }
        holder.iconView.setSelected(tool.isSelected());
        // The zn_live_name lookup finds the same view as nameView, so this replaces the text set
        // above: a selected tool shows its default text and an unselected one its switch text.
        if (tool.isSelected()) {
            ((TextView) convertView.findViewById(R.id.zn_live_name)).setText(mContext.getString(tool.getDefaultTextId()));
        } else {
            ((TextView) convertView.findViewById(R.id.zn_live_name)).setText(mContext.getString(tool.getSwitchTextId()));
        }

        updateRedPointView(tool, holder);
        return convertView;
    }

    private View createConvertView(ViewHolder holder) {
        View convertView;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so the root's layout_ attributes from the XML are not applied.
        convertView = layoutInflater.inflate(R.layout.xjl_live_bottom_more_item, null);
        holder.iconView = (ImageView) convertView.findViewById(R.id.zn_live_img);
        holder.nameView = (TextView) convertView.findViewById(R.id.zn_live_name);
        holder.pointView = (TextView) convertView.findViewById(R.id.zn_live_red_point);
        return convertView;
    }

    private void updateRedPointView(ToolInfo toolInfo, ViewHolder holder) {
        // Hidden first so a reused cell never keeps the dot of the tool it showed before; the
        // branches below may turn it back on.
        holder.pointView.setVisibility(View.GONE);

        int identityRole = MySelfInfo.getInstance().getIdStatus();
        // getSign must be non-null. The exam dot is considered only when the session has a host
        // and the user is host-not-in or a member; the questionnaire and points red packet dots
        // only when getIdStatus returns 0. Hand-up and sign-in have no role check here.
        if (toolInfo.getSign().equals(LiveConstants.LIVE_EXAM_PART)) {// 考试小红点
            if (CurLiveInfo.isHasHost() && (MySelfInfo.getInstance().isHostNotIn() || MySelfInfo.getInstance().isMember())) {
                updateExaminationNum(holder.pointView);
            }
        } else if (toolInfo.getSign().equals(LiveConstants.LIVE_HAND_UP_PART)) {
            updateHandsUpNum(holder.pointView);
        } else if (toolInfo.getSign().equals(LiveConstants.LIVE_QUESTION_PAPER_PART)) {
            if (identityRole == 0) {
                updateQuestionPaperNum(holder.pointView);
            }
        } else if (toolInfo.getSign().equals(LiveConstants.LIVE_POINTS_RED_PACKET_PART)) {
            if (identityRole == 0) {
                updatePointsRedPacketNum(holder.pointView);
            }
        } else if (toolInfo.getSign().equals(LiveConstants.LIVE_SIGN_PART)) {//签到小红点
            updateSignUpNum(holder.pointView);
        }
    }

    /**
     * Each counter helper shows the dot for any count above zero, so 1 and 50 look the same, and
     * hides it for zero or less.
     */
    private void updateHandsUpNum(TextView view) {
        if (CurLiveInfo.getUnReadHandsCount() > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void updateExaminationNum(TextView view) {
        if (CurLiveInfo.getmExaminationUndoNum() > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void updateQuestionPaperNum(TextView view) {
        if (CurLiveInfo.getmQuestionnaireUndoNum() > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The dot shows only when sign-in is allowed, the user has not signed in yet, and
     * MoreToolPermissionUtils reports sign-in as visible.
     */
    private void updateSignUpNum(TextView view) {

        if (CurLiveInfo.isAllowSignIn() && !CurLiveInfo.isIsSignInBySelf()) {
            if (MoreToolPermissionUtils.INSTANCE.isSignVisible()) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }

        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void updatePointsRedPacketNum(TextView view) {
        if (CurLiveInfo.getPointsRedPacketUnOpenNum() > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }


    public List<ToolInfo> getToolList() {
        if (null == toolList) {
            toolList = new ArrayList<>();
        }
        return toolList;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to toolInfos do not reach
     * the panel. isPortrait is stored before notifyDataSetChanged so the rebinding getView calls
     * use the new sizes.
     */
    public void refresh(List<ToolInfo> toolInfos, boolean isPortrait) {
        mIsPortrait = isPortrait;
        getToolList().clear();
        getToolList().addAll(toolInfos);
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView iconView;
        TextView nameView;
        TextView pointView;
    }
}
