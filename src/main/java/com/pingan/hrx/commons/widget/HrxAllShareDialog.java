/*
 * Builds a share sheet whose buttons are generated from an array of channel codes. Each button is
 * tagged with its code, so a single click handler can tell them apart. The buttons are created in
 * the constructor inside a detached inflated view, while window size, gravity and cancel behaviour
 * are applied in onCreate, so setGravity and setTouchOutSide only take effect if called before the
 * first show. A click dismisses the sheet and passes the dialog and the tapped view to the
 * listener, which can read the code with getTag.
 */
package com.pingan.hrx.commons.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.util.DensityUtil;

public class HrxAllShareDialog extends Dialog implements View.OnClickListener {
    /**
     * Inflated without a parent in the constructor and attached to the window only in init.
     */
    private View rootView;  // 扩展的布局视图
    private int mpostion = Gravity.BOTTOM;
    private boolean touchOutSide = true;
    private OnMyItemClickListener listener;
    private int[] listenedItems;

    private boolean backPressEnable = true;

    /**
     * 设置返回键后是否关闭对话框
     */
    public void setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
    }

    public HrxAllShareDialog(Context context, int[] listen_item) {
        this(R.style.SelectPicDialog, context, listen_item);
    }

    public HrxAllShareDialog(int themeResId, Context context, int[] listen_item) {
        super(context, themeResId);
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.dialog_share_all, null);
        listenedItems = listen_item;
        createShareItem();
    }


    public void setGravity(int postion) {
        mpostion = postion;
    }

    public void setTouchOutSide(boolean touch) {
        touchOutSide = touch;
    }

    private void createShareItem() {
        LinearLayout ll1 = (LinearLayout) rootView.findViewById(R.id.ll1);
        LinearLayout ll2 = (LinearLayout) rootView.findViewById(R.id.ll2);
        // Items at indexes 0 to 3 go into ll1. From the fifth item on, ll2 is made visible and
        // receives them, so five codes give four items in the first row and one in the second.
        for (int i = 0; i < listenedItems.length; i++) {
            int item_icon = R.mipmap.wechat_friend_icon;
            String item_text = "微信好友";
            LinearLayout ll_perent = ll1;
            if (i > 3) {
                ll2.setVisibility(View.VISIBLE);
                ll_perent = ll2;
            }

            // Codes 0 to 4 map to a fixed icon and label. An unknown code keeps the WeChat-friend
            // defaults set above but is still tagged with its own code.
            switch (listenedItems[i]) {
                case 0:
                    item_icon = R.mipmap.wechat_friend_icon;
                    item_text = "微信好友";
                    break;
                case 1:
                    item_icon = R.mipmap.wechat_moment_icon;
                    item_text = "微信朋友圈";
                    break;
                case 2:
                    item_icon = R.mipmap.share_qq;
                    item_text = "QQ";
                    break;
                case 3:
                    item_icon = R.mipmap.share_qzone;
                    item_text = "QQ空间";
                    break;
                case 4:
                    item_icon = R.mipmap.share_qzone;
                    item_text = "新浪微博";
                    break;
                default:
                    break;
            }
            View itemView = createItemView(item_icon, item_text, listenedItems[i]);
            ll_perent.addView(itemView);
        }
    }

    private View createItemView(int imageId, String label, int mode) {
        // Zero width with weight 1 makes every item in a row take an equal share of its width.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.weight = 1;
        LinearLayout linearRow = new LinearLayout(rootView.getContext());
        linearRow.setOrientation(LinearLayout.VERTICAL);
        linearRow.setLayoutParams(param);

        param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER;
        ImageView iv = new ImageView(rootView.getContext());
        // The icon is capped at 70dp on each side with 20dp of horizontal padding;
        // DensityUtil.dip2px converts these to pixels.
        iv.setMaxHeight(DensityUtil.dip2px(rootView.getContext(), 70));
        iv.setMaxWidth(DensityUtil.dip2px(rootView.getContext(), 70));
        iv.setImageResource(imageId);
        iv.setPadding(DensityUtil.dip2px(rootView.getContext(), 20), 0, DensityUtil.dip2px(rootView.getContext(), 20), 0);
        linearRow.addView(iv, param);

        param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER;


        // The label's top margin is 15dp when there are more than two items and 20dp otherwise.
        if (listenedItems.length > 2) {
            param.setMargins(0, DensityUtil.dip2px(rootView.getContext(), 15), 0, 0);
        } else {
            param.setMargins(0, DensityUtil.dip2px(rootView.getContext(), 20), 0, 0);
        }
        TextView tv = new TextView(rootView.getContext());
        tv.setText(label);
        tv.setTextColor(0xff1d1d26);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        linearRow.addView(tv, param);
        // The channel code is stored as an Integer tag, which is how the click listener tells the
        // items apart.
        linearRow.setTag(Integer.valueOf(mode));
        linearRow.setOnClickListener(this);
        return linearRow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        Window window = getWindow();
        // Requested before setContentView, which must come after it.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(rootView);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = mpostion;
        window.setAttributes(params);
        // touchOutSide controls both back-key cancelling and outside-touch cancelling.
        setCancelable(touchOutSide);
        setCanceledOnTouchOutside(touchOutSide);
    }

    public void setOnMyItemClickListener(OnMyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the listener runs, and exceptions thrown by the listener are caught and
        // printed instead of propagating.
        dismiss();
        try {
            listener.OnMyItemClick(this, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressEnable) {
            super.onBackPressed();
            dismiss();
        }
    }

    public interface OnMyItemClickListener {
        void OnMyItemClick(HrxAllShareDialog dialog, View v) throws Exception;
    }
}
