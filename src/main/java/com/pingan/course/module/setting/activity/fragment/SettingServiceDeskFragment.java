/*
 * A service-desk list built on PagedListFragment. For each page number it asks for one page of
 * accepted suggestions for the current month. rowsOf unpacks the reply, and haveMore compares what
 * is held against the server's total. Each row shows the suggestion's content as its title and its
 * creation date as its detail. The arguments decide between the general list and the live-school
 * list.
 */
package com.pingan.course.module.setting.activity.fragment;

import android.os.Bundle;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.common.PagedListFragment;
import com.pingan.course.module.setting.core.entity.DetailBean;
import com.pingan.course.module.setting.core.entity.FeedbackBeanList;
import com.pingan.course.module.setting.core.http.FeedbackAcceptList;
import com.pingan.course.module.setting.core.http.FeedbackAcceptListForLife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Flowable;

/**
 * The service desk: this month's accepted suggestions, page by page. Opened from a live room
 * (a room id given) it lists the live-school suggestions of that source.
 */
public class SettingServiceDeskFragment extends PagedListFragment<DetailBean> {
    private static final String KEY_SOURCE = "from_source";
    private static final String KEY_ROOM = "room_id";

    public static SettingServiceDeskFragment newInstance() {
        return new SettingServiceDeskFragment();
    }

    /**
     * Only a non-null roomId switches to the live-school list; fromSource is the source sent with
     * that request.
     */
    public static SettingServiceDeskFragment newInstance(int fromSource, String roomId) {
        SettingServiceDeskFragment fragment = new SettingServiceDeskFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_SOURCE, fromSource);
        args.putString(KEY_ROOM, roomId);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isLife() {
        // The no-argument newInstance sets no bundle, so it always gets the general list, as does
        // a null roomId.
        return getArguments() != null && getArguments().getString(KEY_ROOM) != null;
    }

    @Override
    protected String getPageTitle() {
        return "服务台";
    }

    @Override
    protected Flowable<?> requestPage(int pageNo) {
        // The pattern keeps the year and month of today and fixes the day to 01, so any day of a
        // month asks for that month's list. Locale.US keeps the digits ASCII.
        String month = new SimpleDateFormat("yyyy-MM-01", Locale.US).format(new Date());
        if (isLife()) {
            return new FeedbackAcceptListForLife(String.valueOf(getArguments().getInt(KEY_SOURCE)), month, pageNo).build();
        }
        return new FeedbackAcceptList("", month, pageNo).build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<DetailBean> rowsOf(Object reply) {
        GenericResp<FeedbackBeanList> resp = (GenericResp<FeedbackBeanList>) reply;
        // A failed reply, or one with no body, gives null rather than an empty list.
        return resp.isSuccess() && resp.getBody() != null ? resp.getBody().getList() : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean haveMore(Object reply, List<DetailBean> rows) {
        // Paging continues while mItems holds fewer rows than the body's total; for example, 20
        // held of a total of 25 asks for more, while 25 of 25 stops.
        return mItems.size() < ((GenericResp<FeedbackBeanList>) reply).getBody().getTotal();
    }

    @Override
    protected String titleOf(DetailBean item) {
        return item.getContent();
    }

    @Override
    protected String detailOf(DetailBean item) {
        return item.getCreatedDate();
    }
}
