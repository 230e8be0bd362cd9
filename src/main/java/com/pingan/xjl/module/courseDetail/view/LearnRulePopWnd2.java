/*
 * A full-screen popup that turns each learning rule into a line of text added to a container in
 * the passed root view. initView maps keys 1 to 4 to fixed texts, inserting the rule's value into
 * the text for keys 2 and 4. It adds one 12sp TextView with a 20dp top margin for each mapped
 * rule; other keys add nothing. When the list holds exactly one rule, that line is centered
 * horizontally once layout shows it fits on one line. The dismiss view closes the popup.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.xjl.module.courseDetail.entity.LearnRules;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class LearnRulePopWnd2 extends PopupWindow {
    private static final String TAG = LearnRulePopWnd2.class.getSimpleName();
    private LinearLayout lllearndate;
    private View mRootView = null;
    private TextView tvDismiss;
    List<LearnRules> mlearnRules;
    private Context mContext;

    private static final String TYPE1 = "1";
    private static final String TYPE2 = "2";
    private static final String TYPE3 = "3";
    private static final String TYPE4 = "4";


    public LearnRulePopWnd2(View v, List<LearnRules> learnRules) {
        super(v, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mRootView = v;
        // The context used to build the lines and read colors is taken from the root view, so it
        // matches that view's theme.
        mContext = mRootView.getContext();
        mlearnRules = learnRules;
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        initView();
        attachListener();
    }

    private List<LearnRules> getLocalData(){
        List<LearnRules> learnRules = new ArrayList<>();
        for (int i = 1; i< 5; i++){
            LearnRules learnRules1 = new LearnRules();
            learnRules1.setKey("" + i);
            learnRules1.setValue("" + i);
            learnRules.add(learnRules1);
        }
        return learnRules;
    }


    private void initView() {
        setOutsideTouchable(false);
        setFocusable(true);
        tvDismiss = (TextView) mRootView.findViewById(R.id.tvdismiss);
        lllearndate = (LinearLayout) mRootView.findViewById(R.id.ll_content);

        // Keys outside 1 to 4 leave str empty, and the isEmpty check below then skips adding a
        // view for them.
        for (int i = 0; i < mlearnRules.size(); i++) {
            LearnRules iterator = mlearnRules.get(i);
            String key = iterator.getKey();
            String str = "";
            if (TYPE3.equals(key)) {
                str= "\u5b66\u5b8c\u5fc5\u4fee\u8bfe\u4ef6\u5373\u5b8c\u6210";
            }else if (TYPE4.equals(key)){
                str = "\u5b66\u5b8c\u5fc5\u4fee\u8bfe\u4ef6\u540e\uff0c\u81f3\u5c11\u5b66\u5b8c" + iterator.getValue() + "\u4e2a\u9009\u4fee\u8bfe\u4ef6\u5373\u5b8c\u6210";
            }else if (TYPE2.equals(key)){
                str = "\u5b66\u5b8c\u5fc5\u4fee\u7ae0\u8282\u540e,\u81f3\u5c11\u5b66\u5b8c" + iterator.getValue() + "\u4e2a\u9009\u4fee\u7ae0\u8282\u5373\u5b8c\u6210";
            }else if (TYPE1.equals(key)){
                str = "\u5b66\u5b8c\u5fc5\u4fee\u7ae0\u8282\u5373\u5b8c\u6210";
            }
            if (!TextUtils.isEmpty(str)){
                // The layout params set here are replaced a few lines later by params that add the
                // top margin, so only the second set takes effect.
                TextView textView =new  TextView(mRootView.getContext());
                textView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setText(str);
                textView.setTextColor(mContext.getResources().getColor(R.color.favorite_color_1D1D26));
                textView.setTextSize(12); // TypedValue.COMPLEX_UNIT_SP
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 20dp margin is converted to pixels; for example, at a density of 3 it
                // becomes 60px.
                params.topMargin = SizeUtils.dp2px(20);
                textView.setLayoutParams(params);
                lllearndate.addView(textView);
            }

        }

        if (mlearnRules.size() == 1 && lllearndate.getChildCount() > 0){
            // 单条规则时，若只有一行则水平居中
            final TextView tv = (TextView) lllearndate.getChildAt(0);
            // Posting defers the check until after layout, when getLineCount reflects the real
            // wrapped text; read any earlier, it can still be 0.
            tv.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = tv.getLineCount();
                    if (lineCount == 1){
                        tv.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                }
            });
        }
    }

    private void attachListener() {
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
