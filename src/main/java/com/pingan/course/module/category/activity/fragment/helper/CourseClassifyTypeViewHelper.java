/*
 * Shows a drop-down list of three fixed sort labels anchored under mBaseView. The popup and its
 * items are built on the first show and reused on every later one. The adapter receives this
 * helper, and taps come back through clickItem, which forwards the position and label to the
 * registered listener and closes the popup. Any dismissal also triggers onDismissListener.
 */
package com.pingan.course.module.category.activity.fragment.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.ViewHelper;
import com.pingan.course.module.category.activity.adapter.CourseClassifyTypeAdapter;
import com.pingan.jar.utils.SystemUtils;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description tag filter
 */
public class CourseClassifyTypeViewHelper extends ViewHelper {

    private static final String TAG = CourseClassifyTypeViewHelper.class.getSimpleName();
    /**
     * This list is shared by reference with the adapter and stays empty until setItems fills it on
     * the first show.
     */
    private List<String> mChildItems = new ArrayList<>();
    private final Activity mActivity = (Activity) mContext;
    private PopupWindow mPopWin;

    /** Tag的弹框 */
    private final View mTagContentView;
    private RecyclerView mRvChildClassify;
    private CourseClassifyTypeAdapter mTypeAdapter;
    private View mBaseView;
    private IClassifyTypeClickListener iClassifyClickListener;
    public interface IClassifyTypeClickListener {

        void onDismissListener();

        void OnItemClick(int position,String classifyType);
    }

    public CourseClassifyTypeViewHelper(Context context, View baseView) {
        super(context);
        mBaseView = baseView;
        // tag
        mTagContentView = LayoutInflater.from(mContext).inflate(R.layout.course_classify_type_dialog, null);
        mRvChildClassify = (RecyclerView) mTagContentView.findViewById(R.id.rv_child_classify);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Vertical scrolling is turned off, so every row has to fit inside the fixed popup height.
        mRvChildClassify.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTypeAdapter = new CourseClassifyTypeAdapter(this,mContext, mChildItems);
        mRvChildClassify.setAdapter(mTypeAdapter);

        // Taps on the content view that the list rows do not handle close the popup. mPopWin is
        // non-null by then, because the view is only visible inside that popup.
        mTagContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWin.dismiss();
            }
        });
    }

    /**
     * Clears the list before adding, so a repeated call cannot duplicate the three labels.
     */
    private void setItems() {
        mChildItems.clear();
        mChildItems.add("最新");
        mChildItems.add("最热");
        mChildItems.add("最优");
    }

    public void setListener(IClassifyTypeClickListener listener) {
        this.iClassifyClickListener = listener;
    }

    public void showTagList() {
        showPopWin(mTagContentView);
    }


    public void hideFilterList() {

        if (mPopWin != null && mPopWin.isShowing()) {
            mPopWin.dismiss();
        }
    }

    private void showPopWin(View contentView) {
        if (mPopWin == null) {

            int screenHeight = ScreenUtils.getScreenHeight();
            // Usable height is the screen height minus 98 dp and the status bar, minus the
            // navigation bar when it is visible. For example, a 2000 px screen at 3x density with
            // a 72 px status bar gives 2000 − 294 − 72 = 1634, and a visible 126 px navigation bar
            // brings that to 1508.
            int barHeight = SizeUtils.dp2px(98) + BarUtils.getStatusBarHeight();
            int height = screenHeight - barHeight;

            int mHeight = height;
            if (SystemUtils.hasNavigationBar(mActivity)) {
                //有导航栏的情况
                if (SystemUtils.isNavigationBarShow(mActivity)) {
                    mHeight -= BarUtils.getNavBarHeight();
                }
            }
            // The height is computed only once, when the popup is created. Later changes in bar
            // visibility do not resize it.
            mPopWin = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, mHeight, true);
            mPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    if (iClassifyClickListener != null) {
                        iClassifyClickListener.onDismissListener();
                    }
                }
            });



            try {
                // A transparent background is set together with outside touch, so touches outside
                // the popup close it.
                ColorDrawable drawable = new ColorDrawable(0);
                mPopWin.setBackgroundDrawable(drawable);
                mPopWin.setOutsideTouchable(true);
            } catch (Exception e) {
                XJLLog.printStacktrace(e);
            }
            setItems();
            mTypeAdapter.notifyDataSetChanged();
        }

        // Runs on every call, including the first one right after creation.
        mPopWin.showAsDropDown(mBaseView);
    }

    /**
     * The listener is called without a null check, so setListener must come before any tap.
     * OnItemClick runs before the dismissal, which means onDismissListener always follows it.
     */
    public void clickItem(int position,String classifyType) {
        iClassifyClickListener.OnItemClick(position,classifyType);
        mPopWin.dismiss();
    }

}
