/*
 * Presenter of the push-course screen. It turns the cart into item models (a header item, index
 * 0, holding the message and the recipients for all courses, then one item per course), applies
 * the user picker's choices (the header's choice to every course), asks for confirmation once
 * every selected course has recipients, and sends the push: the selected courses with their
 * recipients and deadline, the message and the pushing leader. The server answers with the
 * courses it could not push.
 */
package com.pingan.course.module.pushcourse.push_course;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.data.PushCourseAddLeaderPushApi;
import com.pingan.course.module.pushcourse.entity.PushUserInfoEntity;
import com.pingan.course.module.pushcourse.entity.request.PushCourseInfoParam;
import com.pingan.course.module.pushcourse.entity.request.PushCourseLeaderParam;
import com.pingan.course.module.pushcourse.entity.request.PushUserInfoParam;
import com.pingan.course.module.pushcourse.model.push_course.PushCourseQualityItemModel;
import com.pingan.course.module.pushcourse.model.user_list.PushUserSelectResult;
import com.pingan.course.module.pushcourse.model.user_list.PushUserSelectResultCacheManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Holds the view only between bind and onDestroy; the push callbacks check for a null view, so an
 * answer that arrives after the screen is gone does nothing.
 */
public class PushCourseQualityPresenter implements PushCourseQualityConstract.PushCourseQualityPresenter {
    /**
     * Values stored in itemType: 1 for the header, 2 for a course row.
     */
    public static final int ITEM_HEADER = 1;
    public static final int ITEM_COURSE = 2;
    /** Days from today that a pushed course is to be finished by, until the leader picks a day. */
    static final int DEFAULT_FINISH_DAYS = 7;
    /**
     * Bundle key under which the whole item list is saved as a Serializable.
     */
    private static final String KEY_MODELS = "PushCourseQualityPresenter.models";

    private PushCourseQualityConstract.PushCourseQualityView mView;
    /**
     * Built once by initData or restored by onCreate, then handed to the view;
     * updatePushUserSelected walks it to spread a header choice.
     */
    private ArrayList<PushCourseQualityItemModel> mModels;
    /**
     * Kept so that onDestroy can dispose of a push that is still in flight.
     */
    private XJLApiSubscriber<GenericResp<PushCourseAddLeaderPushApi.Entity>> mPushSubscriber;

    @Override
    public void bind(PushCourseQualityConstract.PushCourseQualityView view) {
        mView = view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restoring here means initData skips the rebuild, so recipients, deadlines and the
        // message survive when the screen is recreated.
        if (savedInstanceState != null) {
            mModels = (ArrayList<PushCourseQualityItemModel>) savedInstanceState.getSerializable(KEY_MODELS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is saved before initData has built the list.
        if (mModels != null) {
            outState.putSerializable(KEY_MODELS, mModels);
        }
    }

    @Override
    public void initData(ArrayList<CourseCart> courseCarts) {
        // Builds from the cart only when no list was restored; a restored list ignores
        // courseCarts.
        if (mModels == null) {
            mModels = buildModels(courseCarts, Calendar.getInstance());
        }
        mView.initDataSuccess(mModels);
    }

    /**
     * Builds the header, then one course row per cart entry. Each row is selected and goes to the
     * whole team by default, with a deadline DEFAULT_FINISH_DAYS after today. Example: seven days
     * after the 28th of a 30-day month is the 5th of the next month, and Calendar rolls the month
     * and year forward.
     */
    static ArrayList<PushCourseQualityItemModel> buildModels(List<CourseCart> courseCarts, Calendar today) {
        // Clones the calendar so the caller's instance is not moved.
        Calendar finish = (Calendar) today.clone();
        finish.add(Calendar.DAY_OF_MONTH, DEFAULT_FINISH_DAYS);
        ArrayList<PushCourseQualityItemModel> models = new ArrayList<>();
        // The header has no course id and no deadline; it carries the message and the choice for
        // all courses, and selectedCourses never uses its selected flag.
        PushCourseQualityItemModel header = new PushCourseQualityItemModel();
        header.setItemType(ITEM_HEADER);
        header.setAll(true);
        header.setEnableSelectAll(true);
        header.setSelected(true);
        header.setPushUsers(new ArrayList<PushUserInfoEntity>());
        header.setMessage("");
        models.add(header);
        // A null cart yields a list that holds only the header.
        if (courseCarts != null) {
            for (CourseCart cart : courseCarts) {
                PushCourseQualityItemModel model = new PushCourseQualityItemModel();
                model.setItemType(ITEM_COURSE);
                model.setCourseId(cart.getCourseId());
                model.setCourseName(cart.getCourseName());
                model.setCourseImg(cart.getCourseImg());
                model.setSelected(true);
                model.setAll(true);
                model.setEnableSelectAll(true);
                model.setPushUsers(new ArrayList<PushUserInfoEntity>());
                model.setYear(finish.get(Calendar.YEAR));
                // Calendar.MONTH is 0-based, so adding 1 stores 1 to 12, as the endDate format
                // expects.
                model.setMonth(finish.get(Calendar.MONTH) + 1);
                model.setDay(finish.get(Calendar.DAY_OF_MONTH));
                models.add(model);
            }
        }
        return models;
    }

    @Override
    public void updatePushUserSelected(PushCourseQualityItemModel model, PushUserSelectResult result) {
        // Null input returns without calling the view.
        if (model == null || result == null) {
            return;
        }
        // Can be null; apply then only sets the flag and the users.
        PushUserSelectResultCacheManager cache = mView.getPushUserSelectResultCacheManager();
        apply(cache, model, result);
        // A header choice is applied to every other item too, and all of them share the same
        // result object; a course choice stays on that course.
        if (model.getItemType() == ITEM_HEADER && mModels != null) {
            for (PushCourseQualityItemModel item : mModels) {
                if (item != model) {
                    apply(cache, item, result);
                }
            }
        }
        mView.updatePushUserSelectedSuccess(mModels);
    }

    private static void apply(PushUserSelectResultCacheManager cache, PushCourseQualityItemModel model, PushUserSelectResult result) {
        if (cache != null) {
            cache.putPushUserSelectResult(model, result);
        }
        model.setAll(result.isAll);
        // Each item gets its own list copy, so removing a user from one course changes neither the
        // result nor other courses; the PushUserInfoEntity objects themselves are shared.
        model.setPushUsers(new ArrayList<>(result.userInfoList));
    }

    /**
     * Returns only course rows whose selected flag is set, in list order; null input gives an
     * empty list.
     */
    static List<PushCourseQualityItemModel> selectedCourses(List<PushCourseQualityItemModel> models) {
        List<PushCourseQualityItemModel> selected = new ArrayList<>();
        if (models != null) {
            for (PushCourseQualityItemModel model : models) {
                if (model.getItemType() == ITEM_COURSE && model.isSelected()) {
                    selected.add(model);
                }
            }
        }
        return selected;
    }

    @Override
    public void toPushCourseConfirm() {
        List<PushCourseQualityItemModel> selected = selectedCourses(mView.getPushCourseList());
        // No selected course means no dialog.
        if (selected.isEmpty()) {
            return;
        }
        boolean toWholeTeam = false;
        for (PushCourseQualityItemModel model : selected) {
            // A selected course with all off and no users stops here, with no dialog and no
            // message.
            if (!model.isAll() && (model.getPushUsers() == null || model.getPushUsers().isEmpty())) {
                return;
            }
            // True if any selected course goes to the whole team; for example, two courses with
            // all set to false and true give true.
            toWholeTeam |= model.isAll();
        }
        mView.showPushCourseConfirmDialog(toWholeTeam);
    }

    /** The request for the selected courses; cutLeave leaves users on leave out of the chosen recipients. */
    static PushCourseLeaderParam buildParam(List<PushCourseQualityItemModel> models, String userId, boolean cutLeave,
                                            PushCourse.PushCourseType type) {
        PushCourseLeaderParam param = new PushCourseLeaderParam();
        param.userId = userId;
        // The enterprise comes from the logged-in account, not from the caller.
        param.enterpriseId = LoginBusiness.getInstance().getCompanyId();
        param.pushCourseType = type.type;
        // Index 0 holds the header that buildModels creates, so its message is the one sent; a
        // null or empty message falls back to the push type's default text.
        String message = models.isEmpty() ? null : models.get(0).getMessage();
        param.message = TextUtils.isEmpty(message) ? StringUtils.getString(PushCourse.getDefaultMessage(type)) : message;
        param.courseList = new ArrayList<>();
        param.userInfoList = new ArrayList<>();
        // Ids already added to the request-wide user list, so each recipient appears there only
        // once.
        List<String> allUsers = new ArrayList<>();
        for (PushCourseQualityItemModel model : selectedCourses(models)) {
            PushCourseInfoParam course = new PushCourseInfoParam();
            course.courseId = model.getCourseId();
            // For a whole-team course, the user list stays empty.
            course.isAll = model.isAll();
            // Zero-pads the month and day, so month 3 and day 7 become 03 and 07; Locale.US keeps
            // the digits ASCII.
            course.endDate = String.format(Locale.US, "%04d-%02d-%02d", model.getYear(), model.getMonth(), model.getDay());
            course.userInfoList = new ArrayList<>();
            if (!model.isAll() && model.getPushUsers() != null) {
                for (PushUserInfoEntity user : model.getPushUsers()) {
                    // With cutLeave, users on leave are left out of both the course list and the
                    // request-wide list.
                    if (cutLeave && user.isOnLeave()) {
                        continue;
                    }
                    PushUserInfoParam p = new PushUserInfoParam();
                    p.userId = user.getUserId();
                    course.userInfoList.add(p);
                    // Example: user A chosen for two courses appears in both courses' lists but
                    // only once in param.userInfoList.
                    if (!allUsers.contains(p.userId)) {
                        allUsers.add(p.userId);
                        param.userInfoList.add(p);
                    }
                }
            }
            param.courseList.add(course);
        }
        return param;
    }

    @Override
    public void toPushCourse(String userId, boolean cutLeave, PushCourse.PushCourseType type) {
        List<PushCourseQualityItemModel> models = mView.getPushCourseList();
        // Only checks again that something is selected; the recipient checks ran in
        // toPushCourseConfirm.
        if (selectedCourses(models).isEmpty()) {
            return;
        }
        mView.showLoading();
        // The request runs on the global executor; the subscriber is kept for onDestroy.
        mPushSubscriber = XJLApiExecutor.globalExecute(new PushCourseAddLeaderPushApi(buildParam(models, userId, cutLeave, type)).build(),
                new XJLApiSubscriber<GenericResp<PushCourseAddLeaderPushApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<PushCourseAddLeaderPushApi.Entity> resp) {
                        // The view is null after onDestroy, and the answer is then ignored.
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoading();
                        boolean success = resp != null && resp.isSuccess();
                        // The list of courses the server could not push is passed only on success
                        // with a body; otherwise null is passed.
                        mView.onPushCourseResult(success, success && resp.getBody() != null ? resp.getBody().data : null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoading();
                        // Any error is reported as a failure with no course list.
                        mView.onPushCourseResult(false, null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposing stops further callbacks, and clearing mView makes any callback that still
        // arrives return early.
        if (mPushSubscriber != null && !mPushSubscriber.isDisposed()) {
            mPushSubscriber.dispose();
        }
        mView = null;
    }

}
