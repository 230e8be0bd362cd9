/*
 * Runs the learning-file requests through XJLApiExecutor and reports to an IMyFileListener, which
 * an EmptyMyFileListener replaces whenever none or null is set. setUserId must come first, since
 * both requests send mUserId. The footprint list is paged: getFootprintList resets to page 1,
 * getMoreFootprintList moves on one page, and a failed later page steps the counter back so the
 * next request asks for that page again. Every answer, success or error, ends with
 * onRequestFinish. initConfig builds the months the footprint filter offers.
 */
package com.pingan.course.module.mine.activity.controller;

import android.content.Context;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.mine.activity.listener.EmptyMyFileListener;
import com.pingan.course.module.mine.activity.listener.IMyFileListener;
import com.pingan.course.module.mine.core.entity.MyFile.Footprint;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDuration;
import com.pingan.course.module.mine.core.http.api.FootprintListApi;
import com.pingan.course.module.mine.core.http.api.StudyInfoApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Requests of the learning file: the study info of a user and the footprint list of a month,
 * page by page; answers go to the IMyFileListener set with setMyFileListener.
 */
public class MyFileController {

    public static final int PAGE_SIZE = 20;
    /** How many months (this one and the ones before) the footprint filter offers. */
    private static final int MONTHS = 6;

    private final Context mContext;
    private IMyFileListener mListener = new EmptyMyFileListener();
    private String mUserId;
    /**
     * The 1-based page last asked for, kept between calls so getMoreFootprintList knows which page
     * comes next.
     */
    private int mFootprintPage = 1;
    private final List<Date> mDates = new ArrayList<>();

    public MyFileController(Context context) {
        mContext = context;
    }

    /** Fills the months offered by getDateArrayList, newest first. */
    public void initConfig() {
        mDates.clear();
        Calendar calendar = Calendar.getInstance();
        // Moving to day 1 first makes every entry the first of its month, so stepping back a month
        // never clamps to a shorter month's last day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < MONTHS; i++) {
            mDates.add(calendar.getTime());
            calendar.add(Calendar.MONTH, -1);
        }
    }

    public List<Date> getDateArrayList() {
        // Filled lazily, so callers get the six months even if initConfig was never called.
        if (mDates.isEmpty()) {
            initConfig();
        }
        return mDates;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setMyFileListener(IMyFileListener listener) {
        mListener = listener == null ? new EmptyMyFileListener() : listener;
    }

    public void requestStudyInfo() {
        XJLApiExecutor.execute(new StudyInfoApi(mUserId).build(), new XJLApiSubscriber<GenericResp<StudyDuration>>() {
            @Override
            public void onNext(GenericResp<StudyDuration> resp) {
                // A missing body is reported with the response code as error text; with a body the
                // error is null.
                mListener.onStudyInfo(resp.getBody(), resp.getBody() == null ? String.valueOf(resp.getCode()) : null);
                mListener.onRequestFinish();
            }

            @Override
            public void onError(Throwable e) {
                mListener.onStudyInfo(null, e.getMessage());
                mListener.onRequestFinish();
            }
        }, mContext);
    }

    /** The first page of a month's footprints (month as yyyyMM); isClear is handed back. */
    public void getFootprintList(String month, boolean isClear) {
        mFootprintPage = 1;
        requestFootprints(month, isClear);
    }

    public void getMoreFootprintList(String month) {
        mFootprintPage++;
        requestFootprints(month, false);
    }

    private void requestFootprints(String month, final boolean isClear) {
        // Captured now, so the callback uses the page it asked for even if another call changes
        // mFootprintPage meanwhile.
        final int page = mFootprintPage;
        XJLApiExecutor.execute(new FootprintListApi(month, page, PAGE_SIZE, mUserId).build(),
                new XJLApiSubscriber<GenericResp<FootprintListApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<FootprintListApi.Entity> resp) {
                        FootprintListApi.Entity body = resp.getBody();
                        List<Footprint> list = new ArrayList<>();
                        if (body != null && body.getData() != null) {
                            list.addAll(body.getData());
                        }
                        // More pages exist while the rows fetched so far stay below the full size:
                        // page 2 with 45 in all gives 40 < 45, so true; page 3 gives 60, so false.
                        boolean hasMore = body != null && page * PAGE_SIZE < body.getFullListSize();
                        mListener.onFootprintList(list, isClear, hasMore, body == null ? String.valueOf(resp.getCode()) : null);
                        mListener.onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Page 1 stays at 1; a failed later page is stepped back so the same page
                        // is asked for next time.
                        if (page > 1) {
                            mFootprintPage = page - 1;
                        }
                        mListener.onFootprintList(null, isClear, false, e.getMessage());
                        mListener.onRequestFinish();
                    }
                }, mContext);
    }
}
