/*
 * Shows a full-screen guide overlay that dismisses when the overlay is tapped. After the dialog
 * has been created, a caller passes the rectangle of the screen element to highlight through
 * setTransparentRect. That hands the rectangle to the TransparentLayout and places the button
 * container relative to the rectangle's top edge.
 */
package com.pingan.course.module.mine.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.pingan.jar.utils.ScreenUtils;
import com.pingan.xjl.utils.view.DensityUtil;
import com.pingan.xueyuan.R;

/**
 * 我的学习大路程引导
 */

public class MineStudyPanoramaGuideDialog extends Dialog{
    private final Context context;

    private RelativeLayout rlayout;
    private RelativeLayout rlayoutButton;
    private TransparentLayout layout;

    public MineStudyPanoramaGuideDialog (Context context) {
        super(context, R.style.dialog);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mine_study_panoramg_guide);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        rlayout = (RelativeLayout) findViewById(R.id.rlayout);
        rlayout.getLayoutParams().width = ScreenUtils.getScreenWidth(context);
        rlayout.getLayoutParams().height = ScreenUtils.getScreenHeight(context);

        layout = (TransparentLayout) findViewById(R.id.layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rlayoutButton = (RelativeLayout) findViewById(R.id.rlayout_button);


        Window dialogWindow = getWindow();

        // 对话框不存在或非活动状态
        if (dialogWindow == null) {
            // With no window the size change below is skipped; the root view size and the dismiss
            // listener are already set at this point.
            return;
        }

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Call only after onCreate has run, which happens on the first show(); before that layout and
     * rlayoutButton are null. Coordinates are in pixels. The button's top margin is the
     * rectangle's top minus 64 dp; for example, at density 3 with top 500 px the margin is 500 −
     * 192 = 308 px, with 30 px right and bottom margins.
     */
    public void setTransparentRect(int left,int top,int right,int bottom){
        layout.setTransparentRect(left,top,right,bottom);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlayoutButton.getLayoutParams();
        // The layout params are changed in place and not set again, so the new margins only take
        // effect when a later layout pass happens.
        params.setMargins(0,top-DensityUtil.dip2px(context,64),DensityUtil.dip2px(context,10),DensityUtil.dip2px(context,10));
        rlayout.invalidate();
    }
}
