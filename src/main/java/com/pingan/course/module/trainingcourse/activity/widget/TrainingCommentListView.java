/*
 * Wraps a pull-to-refresh, load-more XListView of training comments together with a go-to-top
 * button, an empty-state label and a TrainingInputBox. Callers supply the adapter, the refresh and
 * load listeners and the input listener through the setters. They call refresh() or error() once a
 * load finishes, so the list's pull indicators stop. The same label serves as the list's empty
 * view, and clear() and error() only change its text.
 */
package com.pingan.course.module.trainingcourse.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.pingan.base.activity.widget.BaseWidget;
import com.pingan.common.ui.widget.CustomButton;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.course.module.trainingcourse.activity.adapter.TrainingDiscussAdapter;
import com.pingan.xueyuan.R;

public class TrainingCommentListView extends BaseWidget implements AbsListView.OnScrollListener {
    private static final String TAG = "TrainingCommentListView";

    private XListView mListView                  = null;

    private TextView mEmptyTipsTextView         = null;
    private CustomButton mGoTopButton             = null;
    private TrainingInputBox mDiscussInputBox           = null;


    public TrainingCommentListView(Context context) {
        super(context);
        init(R.layout.widget_discuss_listview);
    }

    public TrainingCommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(R.layout.widget_discuss_listview);
    }

    @Override
    protected void initView() {
        mEmptyTipsTextView = f(R.id.empty_tips_textview);
        mListView = f(R.id.discuss_xlistview);
        mGoTopButton = f(R.id.go_top_button);
        mDiscussInputBox = f(R.id.discuss_inputbox);

        // The tips label is shown by the list only while the adapter has no rows.
        mListView.setEmptyView(mEmptyTipsTextView);
        mListView.setSelector(R.color.common_00000000);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        mListView.setDividerHeight(0);//去掉底线
        // The go-top button is bound to this list.
        mGoTopButton.setmListView(mListView);
    }

    @Override
    protected void attachListener() {
        mListView.setOnScrollListener(this);
    }

    public void setXListViewListener(XListView.IXListViewListener listener) {
        mListView.setXListViewListener(listener);
    }

    public void setIInputBoxListener(TrainingInputBox.IInputBoxListener listener) {
        mDiscussInputBox.setIInputBoxListener(listener);
    }

    /**
     * Touch events go to the inner list rather than to this widget itself.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        mListView.setOnTouchListener(listener);
    }

    @Override
    public void onScroll(AbsListView arg0, int firstVisiableIndex, int visiableCount, int count) {

    }

    public void setAdapter(TrainingDiscussAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    /**
     * Both indicators are stopped, because the caller does not say whether a pull-refresh or a
     * load-more has finished.
     */
    public void refresh() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
    }

    public void clear() {
        mEmptyTipsTextView.setText($(R.string.no_comment));
    }
    /**
     * After a failed load the indicators stop and the footer is hidden. The error text appears
     * only if the list is empty.
     */
    public void error() {
        refresh();
        hideFoot();
        mEmptyTipsTextView.setText($(R.string.load_comment_error));
    }

    /**
     * A null hint only requests focus, without changing the hint or opening the keyboard.
     */
    public void showInput(String hintText) {
        if(hintText != null) {
            mDiscussInputBox.setHintData(hintText);
            mDiscussInputBox.showInput(TrainingInputBox.IME_TYPE.KEYBOARD);
        }
        mDiscussInputBox.requestFocus();
    }

    /**
     * A true argument clears the box's input, while false only shrinks it.
     */
    public void hideInput(boolean clear) {
        if(clear)
            mDiscussInputBox.resetInput();
        else
            mDiscussInputBox.shrinkInput();

    }

    public void hideFoot() {
        mListView.serFootHide();
    }

    public void scrollTo(int topIndex) {
        mListView.setSelection(topIndex);
    }

    /**
     * This only ever hides the go-top button, when the first row is visible; showing it again is
     * left elsewhere.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if(mListView.getFirstVisiblePosition() == 0) {
            mGoTopButton.setVisibility(View.GONE);
        }
    }
}
