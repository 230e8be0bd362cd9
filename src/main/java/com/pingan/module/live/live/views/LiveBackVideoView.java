/*
 * A draggable panel that inflates a layout holding a name label, an identity badge and a
 * TextureVideoView. While touchable, onTouchEvent pins the view to its parent's top-left on
 * ACTION_DOWN and then shifts its margins by the finger delta on each ACTION_MOVE, keeping it
 * inside the screen width and the parent's height. An ACTION_UP within 150 ms of the down counts
 * as a tap and calls performClick. mTouchable starts false, so setTouchable(true) must be called
 * before any dragging happens.
 */
package com.pingan.module.live.live.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.module.live.R;

public class LiveBackVideoView extends RelativeLayout {
    private TextureVideoView mMediaPlayerView;
    private TextView mTextName;
    private TextView mIdentityText;

    private int mLastX;
    private int mLastY;
    private boolean mTouchable;
    private boolean isIndentity;

    /** 底层布局 */
    RelativeLayout.LayoutParams mainLayoutParams = null;

    /**
     * Set on ACTION_DOWN and compared on ACTION_UP to tell a tap from a drag.
     */
    long mLastDownTime = 0;// 上一次按下的时间

    public LiveBackVideoView(Context context ) {
        super(context);
        initView(context);
    }

    public LiveBackVideoView(Context context , AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.xjl_live_back_view_video, this);
        mTextName = (TextView) findViewById(R.id.xjl_live_back_video_name);
        mIdentityText = (TextView) findViewById(R.id.xjl_live_back_video_identity_tv);
        mMediaPlayerView = (TextureVideoView) findViewById(R.id.xjl_live_back_video_player);
    }

    public TextureVideoView getMediaPlayerView() {
        return mMediaPlayerView;
    }

    public void setName(String userName) {
        // The null check lets these setters do nothing when the child views were never looked up.
        if (mTextName != null) {
            mTextName.setText(TextUtils.isEmpty(userName) ? "" : userName);
        }
    }

    public void showName(boolean flag) {
        if (mTextName != null) {
            mTextName.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setmIdentityText(boolean isPresenter, boolean isAssistant) {
        // The presenter branch comes first, so a user flagged as both presenter and assistant gets
        // the host badge; isIndentity records whether any badge is shown.
        if (isPresenter) {
            isIndentity = true;
            mIdentityText.setText(R.string.xjl_live_live_host);
            mIdentityText.setBackgroundResource(R.drawable.xjl_live_bg_stroke_fd8c63_c2);
        } else if (isAssistant) {
            isIndentity = true;
            mIdentityText.setText(R.string.xjl_live_live_assistant2);
            mIdentityText.setBackgroundResource(R.drawable.xjl_live_bg_stroke_4a90e2_c2);
        } else {
            isIndentity = false;
            mIdentityText.setText("");
            // The third branch clears both the text and the badge background, so a view that
            // earlier showed a role shows nothing.
            mIdentityText.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here leaves the gesture to other views, and no drag state is touched.
        if (!isTouchable()) {
            //如果禁止使用移动,则return false
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        int dx, dy;
        // The context must be an Activity, or the casts throw; the display width sets the
        // right-hand drag limit.
        int eventWidth = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getWidth();
        int eventHeight = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getHeight();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Fixed measured size plus top/left rules means the margins alone decide the
                // position, starting from where the view sits now.
                mainLayoutParams = new RelativeLayout.LayoutParams(getMeasuredWidth(), getMeasuredHeight());
                //这里setLayoutParams只能使用RelativeLayout.LayoutParams,如果使用了错误的LayoutParams则无法移动
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                mainLayoutParams.leftMargin = getLeft();
                mainLayoutParams.topMargin = getTop();
                setLayoutParams(mainLayoutParams);

                // x and y are relative to the view, and the view follows the finger, so the delta
                // from the down point stays correct: down at x=50, the finger moves 10px right,
                // x=60, dx=10 and the view moves 10px.
                mLastX = x;
                mLastY = y;
                mLastDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // 间隔很短，判定为点击
                if (System.currentTimeMillis() - mLastDownTime < 150) {
                    performClick();
                    mLastDownTime = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // ACTION_MOVE relies on mainLayoutParams having been built by a prior ACTION_DOWN.
                dx = x - mLastX;
                dy = y - mLastY;
                //处理边界问题
                mainLayoutParams.leftMargin = getLeft() + dx;
                mainLayoutParams.topMargin = getTop() + dy;
                if (mainLayoutParams.leftMargin < 0) {
                    mainLayoutParams.leftMargin = 0;
                }
                if (mainLayoutParams.topMargin < 0) {
                    mainLayoutParams.topMargin = 0;
                }
                // Example: a screen 1080 wide and a view 360 wide cap leftMargin at 720, so the
                // right edge never passes the screen edge.
                if (mainLayoutParams.leftMargin > eventWidth - getMeasuredWidth()) {
                    mainLayoutParams.leftMargin = eventWidth - getMeasuredWidth();
                }
                // The vertical limit uses the parent's measured height rather than the screen, so
                // the view stays inside its container.
                if (mainLayoutParams.topMargin > ((View) getParent()).getMeasuredHeight() - getMeasuredHeight()) {
                    mainLayoutParams.topMargin = ((View) getParent()).getMeasuredHeight() - getMeasuredHeight();
                }
                setLayoutParams(mainLayoutParams);
                break;
            default:
                break;
        }
        // Consuming every event while touchable is what keeps MOVE and UP events coming to this
        // view.
        return true;
    }

    public boolean isTouchable() {
        return mTouchable;
    }

    /**
     * 设置当前的view是否可以移动
     *
     * @param touchable
     */
    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }
}
