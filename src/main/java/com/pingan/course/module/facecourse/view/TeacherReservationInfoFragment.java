/*
 * Shows one invitation as label/value string rows. load fetches it through
 * QueryInstructorInviteDetailApi, keeps it in mDetail and builds four info rows, plus accept and
 * refuse rows while the status is WAITING. Tapping one of those sends ReplyInviteApi, and a
 * successful reply reloads the page, so the new status replaces the action rows. mDetail is the
 * state shared by the load callback and the click handler.
 */
package com.pingan.course.module.facecourse.view;

import android.os.Bundle;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.facecourse.core.api.QueryInstructorInviteDetailApi;
import com.pingan.course.module.facecourse.core.api.ReplyInviteApi;
import com.pingan.course.module.mine.activity.fragment.MineListFragment;
import com.pingan.course.module.mineteaching.api.InvitationDetailApi;
import com.pingan.xueyuan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * An invitation for the instructor to teach a class: the class, time, place and the answer; while
 * it waits for an answer the last two rows accept or refuse it.
 */
public class TeacherReservationInfoFragment extends MineListFragment<String[]> {

    /**
     * Status 0 means waiting. The status row reads 2 as accepted and 4 as refused, and the reply
     * codes ACCEPT and REFUSE carry those same numbers as strings.
     */
    private static final int WAITING = 0;
    private static final String ACCEPT = "2";
    private static final String REFUSE = "4";

    /**
     * Null until the first answer arrives or when the body is missing; onItemClick ignores taps
     * while it is null.
     */
    private InvitationDetailApi.InvitationDetail mDetail;

    public static TeacherReservationInfoFragment newInstance(String invitationId) {
        TeacherReservationInfoFragment fragment = new TeacherReservationInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", invitationId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        return getString(R.string.teacher_reservation_title);
    }

    @Override
    protected void load() {
        request(new QueryInstructorInviteDetailApi(getArguments().getString("id")).build(),
                new Rows<GenericResp<InvitationDetailApi.InvitationDetail>, String[]>() {
                    @Override
                    public List<String[]> rows(GenericResp<InvitationDetailApi.InvitationDetail> resp) {
                        mDetail = resp.getBody();
                        if (mDetail == null) {
                            return null;
                        }
                        // Times are read as epoch milliseconds through new Date(long) and printed
                        // as year-month-day hours:minutes.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                        List<String[]> rows = new ArrayList<>();
                        rows.add(new String[]{getString(R.string.teacher_reservation_class), mDetail.className});
                        // The time row joins the start and end as "start - end".
                        rows.add(new String[]{getString(R.string.training_class_info_time),
                                format.format(new Date(mDetail.startTime)) + " - " + format.format(new Date(mDetail.endTime))});
                        rows.add(new String[]{getString(R.string.training_class_info_address), mDetail.address});
                        // Any status other than 2 or 4 shows the waiting text, not only 0.
                        rows.add(new String[]{getString(R.string.teacher_reservation_status), getResources()
                                .getString(mDetail.status == 2 ? R.string.mine_teaching_invitation_accepted
                                        : mDetail.status == 4 ? R.string.mine_teaching_invitation_refused
                                        : R.string.mine_teaching_invitation_waiting)});
                        // The action rows are added only while waiting, at index 4 (accept) and
                        // index 5 (refuse).
                        if (mDetail.status == WAITING) {
                            rows.add(new String[]{getString(R.string.teacher_reservation_accept), ""});
                            rows.add(new String[]{getString(R.string.teacher_reservation_refuse), ""});
                        }
                        return rows;
                    }
                });
    }

    @Override
    protected void onItemClick(String[] item, int position) {
        // Taps do nothing without a detail, once the invitation is answered, or on the four info
        // rows at index 0 to 3.
        if (mDetail == null || mDetail.status != WAITING || position < 4) {
            return;
        }
        // Position 4 sends ACCEPT; the only other position that passes the guard, 5, sends REFUSE.
        XJLApiExecutor.execute(new ReplyInviteApi(mDetail.id, "", position == 4 ? ACCEPT : REFUSE).build(),
                new XJLApiSubscriber<GenericResp<ReplyInviteApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<ReplyInviteApi.Entity> resp) {
                        // Success is judged by the body's flag, not by the response's; a missing
                        // body counts as a failure and shows the response message.
                        if (resp.getBody() != null && resp.getBody().getIsSuccess()) {
                            // The reload fetches the answered status, so the action rows vanish
                            // and no second reply can be sent.
                            load();
                        } else {
                            showToastMsg(resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToastMsg(e.getMessage());
                    }
                }, getContext());
    }

    @Override
    protected CharSequence itemTitle(String[] item) {
        return item[0];
    }

    @Override
    protected CharSequence itemSub(String[] item) {
        // A null value displays as empty.
        return item[1] == null ? "" : item[1];
    }
}
