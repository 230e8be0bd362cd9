/*
 * Lists the user's study cards. load requests MyStudyCardListApi through request, and the Rows
 * callback takes the card list from the response body. Each row shows the card's name and its
 * formatted course count.
 */
package com.pingan.course.module.mine.activity.fragment;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.core.entity.StudyCardInfo;
import com.pingan.course.module.mine.core.http.api.MyStudyCardListApi;
import com.pingan.xueyuan.R;

import java.util.List;

/** The user's study cards. */
public class MyStudyCardFragment extends MineListFragment<StudyCardInfo> {

    public static MyStudyCardFragment newInstance() {
        return new MyStudyCardFragment();
    }

    @Override
    protected String title() {
        return getString(R.string.mine_study_card_title);
    }

    @Override
    protected void load() {
        request(new MyStudyCardListApi(1, 20).build(), new Rows<GenericResp<MyStudyCardListApi.Entity>, StudyCardInfo>() {
            @Override
            public List<StudyCardInfo> rows(GenericResp<MyStudyCardListApi.Entity> resp) {
                // A response with no body gives null rows instead of throwing.
                return resp.getBody() == null ? null : resp.getBody().getData();
            }
        });
    }

    @Override
    protected CharSequence itemTitle(StudyCardInfo item) {
        return item.getCardName();
    }

    @Override
    protected CharSequence itemSub(StudyCardInfo item) {
        // For example, a card with 3 courses gets 3 formatted into mine_study_card_courses.
        return getString(R.string.mine_study_card_courses, item.getCourseCount());
    }
}
