/*
 * Dialog content that lets the user pick between the comment mode and the live mode. The two rows
 * act as a radio pair: tapping one selects it and shows its check image, while the other is
 * deselected and its image hidden. isCommentModel tracks the current choice. The confirm button
 * passes that choice to the XJLConsumer callback and closes the dialog.
 */
package com.pingan.course.module.livenew.activity.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.course.module.mine.util.ViewUtil;
import com.pingan.xjl.utils.view.dialog.AbsDialogViewHolder;
import com.pingan.xueyuan.R;

/**
 * 直播，模式选择（测评模式、直播模式）
 */
public class LiveModelSelectViewHolder extends AbsDialogViewHolder {

    private final XJLConsumer<Boolean> mCallBack;

    public LiveModelSelectViewHolder(XJLConsumer<Boolean> isCommentModelListener) {
        this.mCallBack = isCommentModelListener;
    }

    private RelativeLayout mCommendRl;
    private ImageView mCommontImg;
    private RelativeLayout mZhiboRl;
    private ImageView mZhiboImg;

    @Override
    protected View createContentView(Activity act) {
        return ViewUtil.inflateView(act, R.layout.live_model_select_dialog, null);
    }

    @Override
    protected void init() {
        // The rows and the confirm button are registered for clicks here; the check images are
        // display-only.
        mCommendRl = findViewAndSetOnClick(R.id.ll_live_model_comment);
        mCommontImg = findView(R.id.img_comment_model_select);
        mZhiboRl = findViewAndSetOnClick(R.id.ll_live_model_zhibo);
        mZhiboImg = findView(R.id.img_zhibo_model_select);
        findViewAndSetOnClick(R.id.tv_conform);

        // Comment mode is preselected every time the content is initialised, so confirming without
        // a tap reports true.
        mZhiboRl.setSelected(false);
        mZhiboImg.setVisibility(View.GONE);

        mCommendRl.setSelected(true);
        mCommontImg.setVisibility(View.VISIBLE);
        isCommentModel = true;
    }


    private boolean isCommentModel;

    @Override
    public void onClick(View v) {
        if (v == null) return;
        ViewClickLock.target(v);
        int id = v.getId();
        switch (id) {
            // Each branch sets the flag and both rows' selected and visibility state together,
            // keeping exactly one row marked.
            case R.id.ll_live_model_comment:
                isCommentModel = true;
                mCommendRl.setSelected(true);
                mCommontImg.setVisibility(View.VISIBLE);
                mZhiboRl.setSelected(false);
                mZhiboImg.setVisibility(View.GONE);
                break;
            case R.id.ll_live_model_zhibo:
                isCommentModel = false;
                mZhiboRl.setSelected(true);
                mZhiboImg.setVisibility(View.VISIBLE);
                mCommendRl.setSelected(false);
                mCommontImg.setVisibility(View.GONE);
                break;
            case R.id.tv_conform:
                // The callback receives true for comment mode and false for live mode; with no
                // callback, confirm neither reports nor dismisses.
                if (mCallBack != null) {
                    mCallBack.accept(isCommentModel);
                    dismissDialog();
                }
                break;
        }
    }

}
