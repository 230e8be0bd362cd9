/*
 * Decides whether the current user may start shooting a small video by asking the server through
 * the CheckPermission API. Depending on the answer, it either opens the shooting screen or keeps a
 * blocking dialog open that explains why not. Both entry points show a non-cancellable
 * SmallVideoPermissionCheckViewHolder first, run the request, and then dismiss or change that
 * dialog based on the response. checkPermission and checkZnPermission read different sets of
 * result codes, and their two-argument overloads pass an empty activityId. One shared instance
 * holds isLifeOrInternalInsuranceAgent, which only checkZnPermission writes.
 */
package com.pingan.course.module.smallvideo.activity.support;

import android.app.Activity;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.SmallVideoComponent;
import com.pingan.course.module.mine.activity.fragment.MineTaskFragment;
import com.pingan.course.module.smallvideo.activity.widget.SmallVideoPermissionCheckViewHolder;
import com.pingan.course.module.smallvideo.core.api.CheckPermission;
import com.pingan.course.utils.AppNameUtils;
import com.pingan.xjl.utils.view.dialog.LayerUtil;
import com.pingan.xueyuan.R;

public class SmallVideoPermissionCheckHelper {

    private static final int COURSE_NOT_FINISH = 1020;
    private static final int COURSE_SHOOT_IN_PREPARE = 1024;
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the flag below.
     */
    private static final SmallVideoPermissionCheckHelper instance = new SmallVideoPermissionCheckHelper();
    private boolean isLifeOrInternalInsuranceAgent;

    private SmallVideoPermissionCheckHelper() {
    }

    public static SmallVideoPermissionCheckHelper getInstance() {
        return instance;
    }

    /**
     * 检查拍摄权限
     */
    public void checkPermission(final Activity activity, int from) {
        checkPermission(activity, from, "");
    }

    /**
     * 检查拍摄权限
     */
    public void checkPermission(final Activity activity, final int from, final String activityId) {
        // The dialog is shown before the request starts and cannot be cancelled, so it stays up
        // until a response or error path dismisses it or replaces its content.
        final SmallVideoPermissionCheckViewHolder mDialog = LayerUtil.showSmallVideoPermissionCheckViewholder(activity, from);
        mDialog.setCancelable(false);

        CheckPermission api = new CheckPermission(from);
        XJLApiExecutor.execute(api.build(), new XJLApiSubscriber<GenericResp<CheckPermission.Entity>>() {
            @Override
            public void onNext(GenericResp<CheckPermission.Entity> mEntity) {
                // A null response, null body or unsuccessful flag counts as failure. The toast
                // then shows the server message when there is one, else the generic network-error
                // string.
                if (mEntity == null || mEntity.getBody() == null || !mEntity.isSuccess()) {
                    ToastN.show(activity, mEntity != null && !StringUtils.isEmpty(mEntity.getMessage()) ?
                            mEntity.getMessage() : activity.getString(R.string.data_load_net_error), Toast.LENGTH_SHORT);
                    mDialog.dismissDialog();
                    return;
                }
                //CheckResult  1允许拍摄，2，白名单用户，3课程未完成，4该介质不允许拍摄微分享
                int checkResult = mEntity.getBody().checkResult;
                int toPocketE = mEntity.getBody().toPocketE;
                // For code 1, the shooting screen is started before the dialog is dismissed. Codes
                // 2 to 5 leave the dialog open and switch its content: code 3 passes toPocketE,
                // and code 5 fills the app name into its message. Any other code just closes the
                // dialog.
                if (1 == checkResult) {
                    doCheckJumpShoot(activity, from, activityId);
                    mDialog.dismissDialog();
                } else if (2 == checkResult) {
                    mDialog.showWhiteName();
                } else if (3 == checkResult) {
                    mDialog.showCourse(toPocketE);
                } else if (4 == checkResult) {
                    mDialog.showDenyContent(activity.getString(R.string.small_video_check_permission_msg3));
                } else if (5 == checkResult) {
                    mDialog.showDenyContent(StringUtils.getString(R.string.small_video_check_permission_msg4, AppNameUtils.getAppName()));
                } else {
                    mDialog.dismissDialog();
                }
            }

            // Errors close the dialog without a toast, unlike the failure branch in onNext.
            @Override
            public void onError(Throwable e) {
                mDialog.dismissDialog();
            }
        }, activity);
    }

    /**
     * 知鸟接入检查拍摄权限
     */
    public void checkZnPermission(final Activity activity, int from) {
        checkZnPermission(activity, from, "");
    }

    /**
     * 知鸟接入检查拍摄权限
     */
    public void checkZnPermission(final Activity activity, final int from, final String activityId) {
        // Reset before each request, so the flag reflects only the latest response and stays false
        // until that response arrives with code 11.
        isLifeOrInternalInsuranceAgent = false;
        final SmallVideoPermissionCheckViewHolder mDialog = LayerUtil.showSmallVideoPermissionCheckViewholder(activity, from);
        mDialog.setCancelable(false);

        CheckPermission api = new CheckPermission(from);
        XJLApiExecutor.execute(api.build(), new XJLApiSubscriber<GenericResp<CheckPermission.Entity>>() {
            @Override
            public void onNext(GenericResp<CheckPermission.Entity> mEntity) {
                if (mEntity == null || mEntity.getBody() == null || !mEntity.isSuccess()) {
                    ToastN.show(activity, mEntity != null && !StringUtils.isEmpty(mEntity.getMessage()) ?
                            mEntity.getMessage() : activity.getString(R.string.data_load_net_error), Toast.LENGTH_SHORT);
                    mDialog.dismissDialog();
                    return;
                }
                //CheckResult  1允许拍摄 11寿险大爱 10课程未完成
                int checkResult = mEntity.getBody().checkResult;
                // Code 11 opens the shooting screen just as code 1 does, after setting the flag.
                // Codes 2 to 5, which checkPermission handles, fall to the final branch here and
                // only close the dialog.
                if (1 == checkResult) {
                    doCheckJumpShoot(activity, from, activityId);
                    mDialog.dismissDialog();
                } else if (11 == checkResult) {
                    isLifeOrInternalInsuranceAgent = true;
                    doCheckJumpShoot(activity, from, activityId);
                    mDialog.dismissDialog();
                } else if (10 == checkResult) {
                    mDialog.showUnFinishCourse(activity.getString(R.string.small_video_check_permission_msg5));
                    // The course button pushes MineTaskFragment with argument 0. The cast requires
                    // the activity to be a BaseActivity, otherwise the click throws
                    // ClassCastException.
                    mDialog.setCourseClickListener(new SmallVideoPermissionCheckViewHolder.CourseClickListener() {
                        @Override
                        public void click() {
                            ((BaseActivity) activity).PushFragmentToDetails(MineTaskFragment.newInstance(0));
                        }
                    });
                } else {
                    mDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                mDialog.dismissDialog();
            }
        }, activity);
    }

    /**
     * Does nothing when SmallVideoComponent is not registered; the callers still dismiss the
     * dialog, so the user sees no screen and no message.
     */
    public void doCheckJumpShoot(Activity activity, int from, String activityId) {
        SmallVideoComponent smallVideoComponent = Components.find(SmallVideoComponent.class);
        if (smallVideoComponent != null) {
            smallVideoComponent.startToShoot(activity);
        }
    }

    /**
     * 是否为寿险用户或内部保险代理人
     */
    private boolean isLifeUser() {
        return isLifeOrInternalInsuranceAgent;
    }

    /**
     * Expects AccountComponent to be registered; if Components.find returned null, this line would
     * throw NullPointerException.
     */
    public String getUmid() {
        return Components.find(AccountComponent.class).getLoginInfo().getUmid();
    }

    /**
     * Only from value 1 counts here, and only 0 counts in isInZhiNiao; every other value matches
     * neither.
     */
    public boolean isInLife(int from) {
        return 1 == from;
    }

    public boolean isInZhiNiao(int from){
        return from == 0;
    }

}
