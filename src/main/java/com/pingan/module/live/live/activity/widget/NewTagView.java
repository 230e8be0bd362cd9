/*
 * Draws one theme tag with its name, a hot marker and an optional delete button, and turns raw
 * touches into tap, long-press, delete and release callbacks on OnTagClickListener. The position
 * passed to every callback is read from the view's tag, which must hold an Integer. Across one
 * gesture the code tracks the down point and the flags isMoved, isUp and isExecLongClick. A
 * delayed runnable fires the long press after 500 ms if the finger has not moved past 5 px or
 * lifted. A release counts as a tap only when neither a drag nor a long press happened. Long press
 * also needs the parent to be a TagContainerLayout in state 0.
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.core.http.GuessLiveTitle;

public class NewTagView extends LinearLayout {

    private boolean isMoved = false;
    private int mLastX;
    private int mLastY;
    private OnTagClickListener mOnTagClickListener;
    private GuessLiveTitle.MyThemBean myThemBean;
    private boolean isUp = false;
    private boolean isExecLongClick;
    private final int mLongPressTime = 500;
    private final int mMoveSlop = 5;
    private final int mSlopThreshold = 4;
    private String mAbstractText;
    private String mOriginText;
    private boolean isShowBtn = false;

    /**
     * The bean must be non-null, since its name is read here before init's null check.
     */
    public NewTagView(Context context, GuessLiveTitle.MyThemBean myThemBen, boolean isShowBtn) {
        super(context);
        this.isShowBtn = isShowBtn;
        // Inflating with this as the root attaches the layout's children directly to the tag view.
        View view = LayoutInflater.from(context).inflate(R.layout.xjl_live_drag_item, this);
        TextView drag_txt = (TextView) view.findViewById(R.id.zn_live_drag_txt);
        ImageView delete = view.findViewById(R.id.zn_live_drag_delete);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a listener set beforehand; passes the tag position and the bean captured
                // at construction.
                mOnTagClickListener.onTagDelete((Integer) getTag(), myThemBen);
            }
        });

        drag_txt.setText(myThemBen.getThemeName());
        init(context, myThemBen);
    }

    private void init(Context context, GuessLiveTitle.MyThemBean myThemBen) {
        mOriginText = (myThemBen == null || myThemBen.getThemeName() == null) ? "" : myThemBen.getThemeName();
        this.myThemBean = myThemBen;
        // An isHot of 1 shows the hot marker; any other value hides it.
        if (myThemBean.isHot == 1) {
            findViewById(R.id.zn_live_drag_img).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.zn_live_drag_img).setVisibility(GONE);
        }
        if (isShowBtn) {
            findViewById(R.id.zn_live_drag_delete).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.zn_live_drag_delete).setVisibility(GONE);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.mOnTagClickListener = listener;
    }

    /**
     * Returns the name captured at construction, or an empty string when the theme name was null.
     */
    public String getText() {
        return mOriginText;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int u = event.getAction();
        // Every release goes to onTagMoveOut first, so a tap yields
        // onTagMoveOut and then onTagClick.
        if (u == MotionEvent.ACTION_UP && mOnTagClickListener != null) {
            mOnTagClickListener.onTagMoveOut((int) getTag());
        }

        if (mOnTagClickListener != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastX = x;
                    mLastY = y;
                    isMoved = false;
                    isUp = false;
                    isExecLongClick = false;
                    // Scheduled on each down and removed on release; the runnable also checks isUp
                    // and isMoved.
                    postDelayed(mLongClickHandle, mLongPressTime);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Once movement passes 5 px on either axis, the gesture stays marked as moved
                    // until the next down.
                    if (!isMoved && (Math.abs(mLastX - x) > mMoveSlop || Math.abs(mLastY - y) > mMoveSlop)) {
                        isMoved = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    isUp = true;
                    removeCallbacks(mLongClickHandle);
                    // A long press already delivered, or any drag, suppresses the click.
                    if (!isExecLongClick && !isMoved) {
                        mOnTagClickListener.onTagClick((int) getTag(), myThemBean);
                    }
                    break;
                default:
                    break;
            }

            // Consuming the event keeps the following move and up events coming to this view.
            return true;
        }

        // Without a listener, default view touch handling applies.
        return super.onTouchEvent(event);
    }

    // 按下后未移动、未抬起且容器处于普通状态时触发长按
    private final Runnable mLongClickHandle = new Runnable() {
        @Override
        public void run() {
            if (!isMoved && !isUp && getParent() != null) {
                // The parent must be a TagContainerLayout; the long press fires only while its tag
                // view state is 0.
                if (((TagContainerLayout) (getParent())).getTagViewState() == 0) {
                    isExecLongClick = true;
                    mOnTagClickListener.onTagLongClick((int) getTag(), myThemBean);
                }
            }
        }
    };

    public interface OnTagClickListener {

        void onTagClick(int position, GuessLiveTitle.MyThemBean themBean);

        void onTagLongClick(int position, GuessLiveTitle.MyThemBean themBean);

        void onTagDelete(int position, GuessLiveTitle.MyThemBean themBean);

        void onTagMoveOut(int position);
    }

    public GuessLiveTitle.MyThemBean getMyThemBean() {
        return myThemBean;
    }
}
