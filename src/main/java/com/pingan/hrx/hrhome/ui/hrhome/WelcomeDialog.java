/*
 * A full-screen welcome dialog that pages through the WelcomeBean list passed to its constructor.
 * onCreate builds the pager and picks an adapter by list size. A single page gets no autoplay and
 * no indicator. Several pages loop with dot hints. The button closes the dialog.
 */
package com.pingan.hrx.hrhome.ui.hrhome;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.jude.rollviewpager.RollPagerView;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.HrWelcomeAdapter;
import com.pingan.hrx.hrhome.adapter.HrWelcomeNoLoopAdapter;
import com.pingan.hrx.hrhome.bean.WelcomeBean;
import com.pingan.hrx.hrhome.view.interfaces.RollViewHintView;

import java.util.ArrayList;

public class WelcomeDialog extends Dialog{
    private RollPagerView mRollPagerView;
    private View mWelcomeButton;
    private ArrayList<WelcomeBean> welcomeBean;

    public WelcomeDialog(@NonNull Context context,ArrayList<WelcomeBean> itemData) {
        super(context, R.style.hrhome_welcomeDialog);
        // The list is kept by reference and only read in onCreate, where size() is called, so it
        // must be non-null by the time the dialog is shown.
        welcomeBean = itemData;
    }
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hrhome_dialog_welcome);
        mWelcomeButton = findViewById(R.id.welcome_button);
        mWelcomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mRollPagerView = (RollPagerView) findViewById(R.id.welcom_view_pager);
        // A list of 0 or 1 items uses the non-looping adapter and removes the dots. A list of 3,
        // for example, goes to the looping branch.
        if (welcomeBean.size() <= 1) {
            HrWelcomeNoLoopAdapter hrWelcomeNoLoopAdapter = new HrWelcomeNoLoopAdapter(getContext(),welcomeBean);
            mRollPagerView.setAdapter(hrWelcomeNoLoopAdapter);
            mRollPagerView.setHintView(null);
        } else {
            HrWelcomeAdapter hrWelcomeAdapter = new HrWelcomeAdapter(getContext(),mRollPagerView, welcomeBean);
            //设置播放时间间隔
            mRollPagerView.setPlayDelay(5000);
            mRollPagerView.setAnimationDurtion(500);
            //设置适配器
            mRollPagerView.setAdapter(hrWelcomeAdapter);
            //设置圆点指示器颜色
            RollViewHintView hintview =new RollViewHintView(getContext(),getContext().getResources().getColor(R.color.hrhome_welcome_select), getContext().getResources().getColor(R.color.hrhome_welcome_unselect), true);
            mRollPagerView.setHintView(hintview);
            // 15 dp is turned into pixels for this screen and used as bottom padding, which lifts
            // the dots off the pager's bottom edge.
            int padding = DensityUtil.dip2px(getContext(), 15);
            mRollPagerView.setHintPadding(0, 0, 0, padding);
        }

    }
}
