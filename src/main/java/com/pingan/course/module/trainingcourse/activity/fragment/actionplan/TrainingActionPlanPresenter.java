/*
 * Loads a training class's action plan, tells the screen its state, keeps what was loaded to tell
 * whether the user changed it, saves it as a draft, and sends it on: a written plan (state 1)
 * becomes sent (2), written results (3) go to the leader (4), and the leader's approval (5) makes
 * it approved (6) or refused (7) according to the confirm status "1" (pass) or other (refuse).
 */
package com.pingan.course.module.trainingcourse.activity.fragment.actionplan;

import com.google.gson.Gson;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.trainingcourse.core.entity.ActionPlanEntity;
import com.pingan.course.module.trainingcourse.core.http.QueryActionPlanResultApi;
import com.pingan.course.module.trainingcourse.core.http.SaveActionPlanResultApi;

import java.util.ArrayList;

public class TrainingActionPlanPresenter {
    public static final String CONFIRM_PASS = "1";
    public static final String CONFIRM_REFUSE = "0";

    private final TrainingActionPlanContract.IView mView;
    private final String mClassId;
    private final String mActionPlanId;
    private final int mIdentityType;
    private final Gson mGson = new Gson();
    private ActionPlanEntity mData;
    private String mLoaded;

    public TrainingActionPlanPresenter(TrainingActionPlanContract.IView view, String classId, String actionPlanId, int identityType) {
        mView = view;
        mClassId = classId;
        mActionPlanId = actionPlanId;
        mIdentityType = identityType;
    }

    /** The screen state of a plan: its stored state, except that a plan sent to the viewer as leader is 5. */
    static int statusOf(ActionPlanEntity data) {
        int status = data.getFeedBackStatus();
        return status == 4 && data.isLeader() ? 5 : status;
    }

    /** The state a plan goes to when sent in state status. */
    static int nextStatus(int status, ActionPlanEntity data) {
        switch (status) {
            case 1:
                return 2;
            case 3:
                return 4;
            case 5:
                return CONFIRM_PASS.equals(data.getFeedbackConfirmStatus()) ? 6 : 7;
            default:
                return status;
        }
    }

    public void loadData(final TrainingActionPlanContract.IFragment fragment) {
        XJLApiExecutor.globalExecute(new QueryActionPlanResultApi(mClassId, mActionPlanId, mIdentityType).build(),
                new XJLApiSubscriber<GenericResp<ActionPlanEntity>>() {
                    @Override
                    public void onNext(GenericResp<ActionPlanEntity> resp) {
                        if (resp == null || !resp.isSuccess() || resp.getBody() == null) {
                            fragment.cancelWaiting();
                            mView.showErrorView();
                            return;
                        }
                        mData = resp.getBody();
                        if (mData.getPlanImplementRespList() == null) {
                            mData.setPlanImplementRespList(new ArrayList<ActionPlanEntity.PlanImplementRespListBean>());
                        }
                        if (mData.getPlanFeedbackRespList() == null) {
                            mData.setPlanFeedbackRespList(new ArrayList<ActionPlanEntity.PlanFeedbackRespListBean>());
                        }
                        mLoaded = mGson.toJson(mData);
                        mView.loadStatus(statusOf(mData), mData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        fragment.cancelWaiting();
                        mView.showErrorView();
                    }
                });
    }

    /** Whether nothing is left unsaved: only the writing states (1 and 3) can hold changes. */
    public boolean checkData(int status) {
        if (mData == null || (status != 1 && status != 3)) {
            return true;
        }
        return mGson.toJson(mData).equals(mLoaded);
    }

    /** Saves what is written so far without sending it on. */
    public void saveData() {
        if (mData == null) {
            return;
        }
        final String saved = mGson.toJson(mData);
        XJLApiExecutor.globalExecute(new SaveActionPlanResultApi(mData).build(), new XJLApiSubscriber<GenericResp<SaveActionPlanResultApi.Entity>>() {
            @Override
            public void onNext(GenericResp<SaveActionPlanResultApi.Entity> resp) {
                if (resp == null || !resp.isSuccess()) {
                    mView.toast(resp == null ? "" : resp.getMessage());
                } else {
                    mLoaded = saved;
                }
            }

            @Override
            public void onError(Throwable t) {
                mView.toast(t.getMessage());
            }
        });
    }

    public void commit(final TrainingActionPlanContract.IFragment fragment, int status) {
        if (mData == null) {
            fragment.cancelWaiting();
            return;
        }
        final int before = mData.getFeedBackStatus();
        mData.setFeedBackStatus(nextStatus(status, mData));
        XJLApiExecutor.globalExecute(new SaveActionPlanResultApi(mData).build(), new XJLApiSubscriber<GenericResp<SaveActionPlanResultApi.Entity>>() {
            @Override
            public void onNext(GenericResp<SaveActionPlanResultApi.Entity> resp) {
                if (resp != null && resp.isSuccess()) {
                    mView.toastSuccess(resp.getMessage());
                    loadData(fragment);
                } else {
                    failed(resp == null ? "" : resp.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                failed(t.getMessage());
            }

            private void failed(String message) {
                mData.setFeedBackStatus(before);
                fragment.cancelWaiting();
                mView.toast(message);
            }
        });
    }
}
