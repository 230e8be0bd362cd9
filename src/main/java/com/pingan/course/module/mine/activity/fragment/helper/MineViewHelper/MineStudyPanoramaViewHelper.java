/*
 * Builds one mine_list_item row titled learn_panorama, whose subtitle shows whether a panorama is
 * set. setStudyPanorama stores the panorama and switches that text. The click handler reads the
 * stored panorama only when tapped, so a later set is seen without re-registering. The listener
 * can be set before or after the panorama.
 */
package com.pingan.course.module.mine.activity.fragment.helper.MineViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pingan.course.module.mine.core.entity.MyStudyPanorama;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xueyuan.R;

/**
 * The "my study panorama" entry of the mine page: tells whether the user has a panorama; a tap
 * hands the panorama (null when none) to the listener.
 */
public class MineStudyPanoramaViewHelper {

    public interface onListener {
        void onClick(LocalEnum localEnum, MyStudyPanorama myPanorama);
    }

    private final View mView;
    private final TextView mState;
    /**
     * Null until setStudyPanorama is called with a value. A tap before that passes null.
     */
    private MyStudyPanorama mPanorama;
    private onListener mListener;

    public MineStudyPanoramaViewHelper(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.mine_list_item, null);
        ((TextView) mView.findViewById(R.id.mine_item_title)).setText(R.string.learn_panorama);
        mState = (TextView) mView.findViewById(R.id.mine_item_sub);
        // Shows "none" until setStudyPanorama is called.
        mState.setText(R.string.mine_panorama_none);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set.
                if (mListener != null) {
                    // Only a panorama of type 2 goes to the map destination. Null and any other
                    // type go to STUDY_PANORAMA.
                    mListener.onClick(mPanorama != null && mPanorama.getType() == 2
                            ? LocalEnum.STUDY_PANORAMA_FOR_MAP : LocalEnum.STUDY_PANORAMA, mPanorama);
                }
            }
        });
    }

    public View getView() {
        return mView;
    }

    public void setOnListener(onListener listener) {
        mListener = listener;
    }

    public void setStudyPanorama(MyStudyPanorama panorama) {
        mPanorama = panorama;
        // Passing null resets both the stored panorama and the text to "none".
        mState.setText(panorama == null ? R.string.mine_panorama_none : R.string.mine_panorama_open);
    }
}
