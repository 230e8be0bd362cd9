/*
 * Lists one sub tag's courses in a paged list. newInstance stores the arguments, and requestPage
 * wraps the callback-style course request for a page in a Flowable. rowsOf takes the course array
 * from the reply, and haveMore decides from the row count whether another page is asked for.
 * titleOf, detailOf and onItemClick fill each row and open its course. The sub tag's module tag id
 * selects the courses.
 */
package com.pingan.course.module.category.activity.fragment;

import android.os.Bundle;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.common.PagedListFragment;
import com.pingan.course.common.bean.receive.CourseListReceivePacket;
import com.pingan.course.module.category.core.entity.ClassifyListType;
import com.pingan.course.module.category.core.entity.ClassifySubTagItem;
import com.pingan.course.module.category.core.entity.ClassifyTagItem;
import com.pingan.course.module.category.entity.ClassificationScreenCourseListHttpModle;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.module.common.CourseItem;

import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * The courses of one classification tag (the sub tag's module tag), newest first, page by page;
 * a tap opens the course.
 */
public class ClassifySubscriptionFragment extends PagedListFragment<CourseItem> {
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_TAG = "tag";
    private static final String PARAM_SUBTAG = "sub_tag";
    /** Sort of the list: "1" is the default order of the classification lists. */
    private static final String SORT_TYPE = "1";
    /**
     * A page with at least this many rows counts as full, so another is requested: 20 rows ask for
     * the next page, 13 stop. A last page of exactly 20 costs one more request that comes back
     * shorter.
     */
    private static final int PAGE_SIZE = 20;

    public static ClassifySubscriptionFragment newInstance(ClassifyListType type, ClassifyTagItem tag, ClassifySubTagItem subTag) {
        ClassifySubscriptionFragment fragment = new ClassifySubscriptionFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_TYPE, type);
        args.putSerializable(PARAM_TAG, tag);
        args.putSerializable(PARAM_SUBTAG, subTag);
        fragment.setArguments(args);
        return fragment;
    }

    public static ClassifySubscriptionFragment newInstance(ClassifyListType type, ClassifySubTagItem subTag) {
        // Same list without a parent tag; only the sub tag is needed to request courses here.
        return newInstance(type, null, subTag);
    }

    private ClassifySubTagItem getSubTag() {
        // Null when the fragment has no arguments or was built with a null sub tag.
        return getArguments() == null ? null : (ClassifySubTagItem) getArguments().getSerializable(PARAM_SUBTAG);
    }

    @Override
    protected String getPageTitle() {
        ClassifySubTagItem subTag = getSubTag();
        // An empty title when there is no sub tag.
        return subTag == null ? "" : subTag.getModuleTagName();
    }

    @Override
    protected Flowable<?> requestPage(final int pageNo) {
        final ClassifySubTagItem subTag = getSubTag();
        // Each subscription sends one request: a reply is emitted whole and completes the stream,
        // and an HTTP error ends it with an error. BUFFER holds that single item until the
        // subscriber asks.
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(final FlowableEmitter<Object> emitter) {
                // Without a sub tag, the tag id is sent as an empty string.
                ClassificationScreenCourseListHttpModle.sendClassificationCourseRequest(new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket packet) {
                        emitter.onNext(packet);
                        emitter.onComplete();
                    }

                    @Override
                    public void onHttpError(int errorCode, Response response) {
                        // Only the error code is kept in the exception message; the Response is
                        // not passed on.
                        emitter.onError(new IllegalStateException("classification list failed: " + errorCode));
                    }
                }, pageNo, subTag == null ? "" : subTag.getModuleTagId(), SORT_TYPE);
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    protected List<CourseItem> rowsOf(Object reply) {
        // Any reply that is not a course list packet gives null rows.
        return reply instanceof CourseListReceivePacket ? ((CourseListReceivePacket) reply).getCourseArr() : null;
    }

    @Override
    protected boolean haveMore(Object reply, List<CourseItem> rows) {
        return rows.size() >= PAGE_SIZE;
    }

    @Override
    protected String titleOf(CourseItem item) {
        return item.getCourseName();
    }

    @Override
    protected String detailOf(CourseItem item) {
        return item.getAuthor();
    }

    @Override
    protected void onItemClick(CourseItem item) {
        // The course id, name and type id are all handed to openCourse.
        openCourse(item.getCourseId(), item.getCourseName(), item.getCourseTypeId());
    }
}
