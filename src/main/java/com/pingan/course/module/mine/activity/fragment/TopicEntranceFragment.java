/*
 * Lists the courses of a topic. Both arguments are read through arg, which never returns null. The
 * title falls back to a fixed string when none was given. load requests CourseTopicListApi with
 * the topic id, and Rows takes the course list from the body's data field. Each row shows a course
 * name, and a tap opens that course with its name as the title.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.api.CourseTopicListApi;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xueyuan.R;

import java.util.List;

/** The courses of a topic (every topic's when topicId is empty); a tap opens the course. */
public class TopicEntranceFragment extends MineListFragment<CoursewareInfo> {

    public static TopicEntranceFragment newInstance(String topicId, String title) {
        TopicEntranceFragment fragment = new TopicEntranceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String arg(String key) {
        // Missing arguments, a missing key, or a null value all give "".
        return getArguments() == null ? "" : getArguments().getString(key, "");
    }

    @Override
    protected String title() {
        // For example, an empty or missing title shows my_center_textview_topic.
        return TextUtils.isEmpty(arg("title")) ? getString(R.string.my_center_textview_topic) : arg("title");
    }

    @Override
    protected void load() {
        // With no topicId, "" is sent as the id.
        request(new CourseTopicListApi(1, arg("topicId")).build(), new Rows<GenericResp<CourseTopicListApi.Entity>, CoursewareInfo>() {
            @Override
            public List<CoursewareInfo> rows(GenericResp<CourseTopicListApi.Entity> resp) {
                // A response with no body gives null rows.
                return resp.getBody() == null ? null : resp.getBody().data;
            }
        });
    }

    @Override
    protected CharSequence itemTitle(CoursewareInfo item) {
        return item.getCourseName();
    }

    @Override
    protected void onItemClick(CoursewareInfo item, int position) {
        open(LocalEnum.COURSE, EnterParams.create(item.getCourseId()).setTitle(item.getCourseName()));
    }
}
