/* Header of a study card's course list: the card's name and how many courses it holds. */
package com.pingan.course.module.mine.activity.fragment.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pingan.course.module.mine.core.entity.StudyCardInfo;
import com.pingan.xueyuan.R;

/**
 * The view is inflated once and filled later by setStudyCardInfo.
 */
public class MyStudyCardDetailHeadViewHelper {
    private final View mView;

    public MyStudyCardDetailHeadViewHelper(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.my_study_card_detail_head, null);
    }

    public void setStudyCardInfo(StudyCardInfo info) {
        // A null card leaves any text already shown unchanged.
        if (info == null) {
            return;
        }
        ((TextView) mView.findViewById(R.id.study_card_name)).setText(info.getCardName());
        ((TextView) mView.findViewById(R.id.study_card_count)).setText(
                mView.getContext().getString(R.string.study_card_course_count, info.getCourseCount()));
    }

    /**
     * Returns the same view every time, so the caller adds it once.
     */
    public View getView() {
        return mView;
    }
}
