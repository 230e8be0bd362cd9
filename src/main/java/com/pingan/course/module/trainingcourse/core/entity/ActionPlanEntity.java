/*
 * A serializable holder for one action plan result, with no logic: setters overwrite, and getters
 * return the stored references, so lists handed out are the live lists that callers such as the
 * result view helper append to. Besides the plain fields it holds two nested lists of id/content
 * beans. Every nested type also implements Serializable, so the whole plan can go into a Bundle or
 * Intent as one object.
 */
package com.pingan.course.module.trainingcourse.core.entity;

import java.io.Serializable;
import java.util.List;

/** A trainee's action plan after a class, with its feedback and the leader's confirmation. */
public class ActionPlanEntity implements Serializable {
    /**
     * Id of this result record, kept as a string like the class id below.
     */
    private String actionPlanResultId;
    private String trainingClassId;
    /**
     * The two names and the leader's user id are plain strings, and nothing here ties a name to an
     * id.
     */
    private String empName;
    private String leaderEmpName;
    private String leaderUserId;
    /**
     * Free-text parts of the plan. actionDescribe here and problemDescription, problemSolution and
     * summaryOfTraining below are each stored exactly as given.
     */
    private String actionDescribe;
    /**
     * Dates are strings, so their format is whatever the source supplies; nothing here parses or
     * compares them.
     */
    private String commitDate;
    /**
     * An int, unlike the string feedbackConfirmStatus; a new instance starts at 0.
     */
    private int feedBackStatus;
    private String feedbackConfirmDate;
    private String feedbackConfirmOpinion;
    /**
     * A string, the same type as the confirmStatus that ActionPlanApprovalDialog hands to its
     * listener.
     */
    private String feedbackConfirmStatus;
    private int identityType;
    private String problemDescription;
    private String problemSolution;
    private String summaryOfTraining;
    /**
     * A plain boolean, false on a new instance.
     */
    private boolean leader;
    /**
     * Null until set. Nothing in this class creates the list, so code that appends to it needs it
     * set first.
     */
    private List<PlanFeedbackRespListBean> planFeedbackRespList;
    /**
     * Also null until set, with the same rule as the feedback list.
     */
    private List<PlanImplementRespListBean> planImplementRespList;

    public String getActionPlanResultId() {
        return actionPlanResultId;
    }

    public void setActionPlanResultId(String actionPlanResultId) {
        this.actionPlanResultId = actionPlanResultId;
    }

    public String getTrainingClassId() {
        return trainingClassId;
    }

    public void setTrainingClassId(String trainingClassId) {
        this.trainingClassId = trainingClassId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getLeaderEmpName() {
        return leaderEmpName;
    }

    public void setLeaderEmpName(String leaderEmpName) {
        this.leaderEmpName = leaderEmpName;
    }

    public String getLeaderUserId() {
        return leaderUserId;
    }

    public void setLeaderUserId(String leaderUserId) {
        this.leaderUserId = leaderUserId;
    }

    public String getActionDescribe() {
        return actionDescribe;
    }

    public void setActionDescribe(String actionDescribe) {
        this.actionDescribe = actionDescribe;
    }

    public String getCommitDate() {
        return commitDate;
    }

    public void setCommitDate(String commitDate) {
        this.commitDate = commitDate;
    }

    public int getFeedBackStatus() {
        return feedBackStatus;
    }

    public void setFeedBackStatus(int feedBackStatus) {
        this.feedBackStatus = feedBackStatus;
    }

    public String getFeedbackConfirmDate() {
        return feedbackConfirmDate;
    }

    public void setFeedbackConfirmDate(String feedbackConfirmDate) {
        this.feedbackConfirmDate = feedbackConfirmDate;
    }

    public String getFeedbackConfirmOpinion() {
        return feedbackConfirmOpinion;
    }

    public void setFeedbackConfirmOpinion(String feedbackConfirmOpinion) {
        this.feedbackConfirmOpinion = feedbackConfirmOpinion;
    }

    public String getFeedbackConfirmStatus() {
        return feedbackConfirmStatus;
    }

    public void setFeedbackConfirmStatus(String feedbackConfirmStatus) {
        this.feedbackConfirmStatus = feedbackConfirmStatus;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public String getProblemSolution() {
        return problemSolution;
    }

    public void setProblemSolution(String problemSolution) {
        this.problemSolution = problemSolution;
    }

    public String getSummaryOfTraining() {
        return summaryOfTraining;
    }

    public void setSummaryOfTraining(String summaryOfTraining) {
        this.summaryOfTraining = summaryOfTraining;
    }

    public boolean isLeader() {
        return leader;
    }

    public void setLeader(boolean leader) {
        this.leader = leader;
    }

    /**
     * Returns the live list, not a copy, so appending to it changes this plan.
     */
    public List<PlanFeedbackRespListBean> getPlanFeedbackRespList() {
        return planFeedbackRespList;
    }

    /**
     * Keeps the given reference, so later changes to that list show through this plan.
     */
    public void setPlanFeedbackRespList(List<PlanFeedbackRespListBean> planFeedbackRespList) {
        this.planFeedbackRespList = planFeedbackRespList;
    }

    public List<PlanImplementRespListBean> getPlanImplementRespList() {
        return planImplementRespList;
    }

    public void setPlanImplementRespList(List<PlanImplementRespListBean> planImplementRespList) {
        this.planImplementRespList = planImplementRespList;
    }

    /**
     * One feedback entry. Entries created on the device, as in the result view helper, carry
     * content but leave id null.
     */
    public static class PlanFeedbackRespListBean implements Serializable {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Has the same two fields as the feedback bean but is a separate type, so the two lists cannot
     * be mixed.
     */
    public static class PlanImplementRespListBean implements Serializable {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
