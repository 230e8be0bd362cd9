/*
 * Lists either courses or e-books, chosen by a type stored in the arguments. title and load both
 * read type() and branch the same way: 1 means e-books and any other value means courses. Each
 * API's Rows callback pulls the course list out of its own body field, so both lists end up as
 * MineCourseItem rows. Each row shows the course name and study progress, and a tap opens that
 * course by id.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.core.entity.MineCourseItem;
import com.pingan.course.module.mine.core.http.api.MineEbookApi;
import com.pingan.course.module.mine.core.http.api.MyStudyTaskCardApi;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xueyuan.R;

import java.util.List;

/** The user's courses (type 0) or e-books (type 1); a tap opens the course. */
public class MineTaskFragment extends MineListFragment<MineCourseItem> {

    private static final String KEY_TYPE = "type";

    public static MineTaskFragment newInstance(int type) {
        MineTaskFragment fragment = new MineTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected int type() {
        // Missing arguments read as 0, which shows courses.
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TYPE);
    }

    @Override
    protected String title() {
        return getString(type() == 1 ? R.string.mine_task_ebook : R.string.mine_task_course);
    }

    @Override
    protected void load() {
        // Only type 1 takes the e-book request; 0 and any unknown value fall through to the
        // study-task course list.
        if (type() == 1) {
            request(new MineEbookApi(0, 0, 1, 20, "", "").build(), new Rows<GenericResp<MineEbookApi.Entity>, MineCourseItem>() {
                @Override
                public List<MineCourseItem> rows(GenericResp<MineEbookApi.Entity> resp) {
                    return resp.getBody() == null ? null : resp.getBody().getData();
                }
            });
        } else {
            request(new MyStudyTaskCardApi(1, 20, "", 0, "", "").build(), new Rows<GenericResp<MyStudyTaskCardApi.Entity>, MineCourseItem>() {
                @Override
                public List<MineCourseItem> rows(GenericResp<MyStudyTaskCardApi.Entity> resp) {
                    // The course list comes from courseArr here, not from getData as in the e-book
                    // branch.
                    return resp.getBody() == null ? null : resp.getBody().getCourseArr();
                }
            });
        }
    }

    @Override
    protected CharSequence itemTitle(MineCourseItem item) {
        return item.getCourseName();
    }

    @Override
    protected CharSequence itemSub(MineCourseItem item) {
        // A null progress gives an empty subtitle instead of the mine_task_progress string filled
        // with "null".
        return item.getStudyProgress() == null ? "" : getString(R.string.mine_task_progress, item.getStudyProgress());
    }

    @Override
    protected void onItemClick(MineCourseItem item, int position) {
        // The course name is passed as the title of the opened page.
        open(LocalEnum.COURSE, EnterParams.create(item.getCourseId()).setTitle(item.getCourseName()));
    }
}
