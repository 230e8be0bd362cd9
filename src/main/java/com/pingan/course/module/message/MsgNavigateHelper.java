/*
 * Turns a tapped message, from the in-app list or from a push, into a navigation action, chosen by
 * the message's numeric type. onMsgClick is the entry point. It parses the type, checks whether
 * the user is already inside a live room, and then in one large switch pushes a detail fragment,
 * opens a web page or plugin, enters a live room, or sends a request such as claiming a voucher.
 * Most branches also call a PaDataController report method and add three label entries to a
 * parameter map. The private helpers cover the branches that need more than one call: an
 * intelligent-practice entry parsed from hostId, a micro-share video that is checked for existence
 * before it opens, blog and follow messages, and a voucher claim whose sourceId carries two
 * '&'-separated fields.
 */
package com.pingan.course.module.message;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.pingan.base.XBaseApplication;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.base.bean.CoursewareItem;
import com.pingan.base.module.http.api.voucher.ReceiveVoucher;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.bean.LiveEnterParamExt;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.live.LiveCommentListApi;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.PracticePartnerComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.common.wunding.CMGlobalLogic;
import com.pingan.course.module.facecourse.view.TeacherReservationInfoFragment;
import com.pingan.course.module.live.views.LiveListFragment;
import com.pingan.course.module.livenew.fragment.HisInfoFragment;
import com.pingan.course.module.message.activity.controller.LiveCommentLocatePageApi;
import com.pingan.course.module.message.activity.controller.PaDataController;
import com.pingan.course.module.message.activity.fragment.MyMessagesFragment;
import com.pingan.course.module.message.activity.fragment.SelfDefineMessagesFragment;
import com.pingan.course.module.message.core.entity.MessageItem;
import com.pingan.course.module.microshare.ComplaintDetailFragment;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.interfaces.IMicroShareExist;
import com.pingan.course.module.microshare.widget.MicroShareExistController;
import com.pingan.course.module.mine.activity.fragment.MineSubscriptionsListFragment;
import com.pingan.course.module.mine.activity.fragment.MyStudyTaskFragment;
import com.pingan.course.module.mine.activity.fragment.SingleCourseFragment;
import com.pingan.course.module.mine.core.entity.StudyTaskType;
import com.pingan.course.module.openplatform.iweb.constant.WebConstant;
import com.pingan.course.module.pahome.activity.fragment.TeamStudyProgressFragment;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.course.module.pushcourse.activity.MainPushCoureFragment;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.smallvideo.activity.fragment.SmallVideoReviewTabFragment;
import com.pingan.course.module.startup.activity.support.MessageSwitcher;
import com.pingan.course.module.trainingclass.ui.LeaveDetailActivity;
import com.pingan.course.module.trainingcourse.activity.fragment.TrainingCourseInfoFragment;
import com.pingan.course.module.trainingcourse.activity.fragment.actionplan.TrainingActionPlanFragment;
import com.pingan.course.module.trainingcourse.activity.fragment.assignment.TrainingAssignmentDetailFragment;
import com.pingan.course.module.update.UpdateHelp;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.base.entity.ResourceType;
import com.pingan.xjl.module.common.TransitionActivity;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.utils.ApkPluginUtils;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xjl.utils.UrlUtils;
import com.pingan.xjl.utils.http.HttpController;
import com.pingan.xueyuan.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * A stateless holder of static methods. Every call works only on the activity and message passed
 * in, plus app-wide singletons such as LoginBusiness, CMGlobal and MicroShareExistController.
 */
public class MsgNavigateHelper {
    public static final String SUCCESS = "0";
    /**
     * Log tag used by every XJLLog call in this class.
     */
    public static final String TAG = "MsgNavigateHelper";

    /**
     * 消息点击事件
     *
     * @param activity    {@link BaseActivity}
     * @param messageItem 消息体
     * @return true 处理成功
     */
    public static boolean onMsgClick(BaseActivity activity, MessageItem messageItem) {
        // A null activity or message returns false before anything is read, so callers can tell
        // that the click was not handled.
        if (activity == null || messageItem == null) {
            XJLLog.e(TAG, "msg click error: context is null!");
            return false;
        }
        // The source label depends on whether the message arrived as a push. The same label goes
        // to every report call and to setFrom on the fragments that accept it, so analytics can
        // separate push taps from list taps.
        String from = StringUtils.getString(messageItem.isPushMsg() ? R.string.message_push : R.string.message);
        PaDataController controller = PaDataController.getInstance();
        // The message type must be a decimal integer string. A null or non-numeric value makes
        // parseInt throw NumberFormatException out of this method rather than reaching the default
        // branch.
        int type = Integer.parseInt(messageItem.getMessageType());
        // Starts with the message id, title and type under resource-string keys. Most branches
        // then add a type title, a content-type code and a content name. Types such as 14, 20, 64
        // and 200 to 210 add nothing.
        Map<String, String> params = new HashMap<>();
        params.put(activity.getResources().getString(R.string.message_id), messageItem.getMessageId());
        params.put(activity.getResources().getString(R.string.message_title), messageItem.getMessageTitle());
        params.put(activity.getResources().getString(R.string.message_type), messageItem.getMessageType());

        // The live component can be absent. In that case isInLiveRoom stays false and every branch
        // that calls component.enterLiveDetail skips the entry silently instead of failing.
        LiveComponent component = Components.find(LiveComponent.class);

        // 是否在直播间里面
        boolean isInLiveRoom = false;
        if (component != null)
            isInLiveRoom = component.isInLiveRoom();

        // Every branch that runs to its end reaches the final return true. Only the null guard
        // above and the early returns in types 64 and 27 report false.
        switch (type) {
            case 22: {
                // When a live room is already open, only an acknowledgement dialog is shown. The
                // break inside this if leaves the whole switch, so no report or parameters are
                // added for this path.
                if(isInLiveRoom){
                    XJLDialog.newStandardBuilder(activity)
                            .content(R.string.live_already_in)
                            .positiveText(R.string.upload_dialog_i_know)
                            .onPositive(() -> {
                                // The dialog closes its host only when that host is a
                                // TransitionActivity that is still running, so a normal screen
                                // stays open after the user confirms.
                                if (activity instanceof TransitionActivity && !activity.isFinishing()){
                                    activity.finish();
                                }
                            }).isCloseOutSide(false).build().show();
                    break;
                }else {
                   // For this type, sourceId is the live room id passed to enterLiveDetail. The -1
                   // argument and the source title go to the component unchanged.
                   String  sourceId = messageItem.getSourceId();
                    if (activity instanceof LiveEnterCallback) {
                        LiveEnterCallback callback = (LiveEnterCallback) activity;
                    }
                    if(component != null) {
                        component.enterLiveDetail(activity, sourceId, -1, messageItem.getSourceTitle());
                    }
                    // The report is sent even when the live component is missing and nothing was
                    // opened.
                    controller.reportLivePre(activity, from, messageItem);
                    params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_20));
                    params.put(activity.getResources().getString(R.string.key_content_type), "31");
                    params.put(activity.getResources().getString(R.string.key_content_name),
                            activity.getResources().getString(R.string.message_content_type_31));
                }
                break;
            }
            case 23: {
                // Opens the live list titled with live_title rather than a single room. Unlike
                // type 22, this branch does not check isInLiveRoom.
                BaseFragment fragment = LiveListFragment.newInstance(activity.getString(R.string.live_title));
                fragment.setFrom(from);
                CMGlobal.getInstance().PushFragmentToDetails(fragment, activity);
                controller.reportLivePK(activity, from, messageItem);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_21));
                params.put(activity.getResources().getString(R.string.key_content_type), "31");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_31));
                break;
            }
            case 3: {
                String url;
                try {
                    // Only umid is URL-encoded. sid is appended as returned by LoginBusiness.
                    String umid = URLEncoder.encode(LoginBusiness.getInstance().getUmid(), "UTF-8");
                    // An empty detailUrl is replaced with sourceId on the message object itself,
                    // so any later reader of this MessageItem sees the substituted value.
                    if (TextUtils.isEmpty(messageItem.getDetailUrl())) {
                        messageItem.setDetailUrl(messageItem.getSourceId());
                    }
                    // The parts are joined as server host + INFO_URL + detailUrl + "&umId=" +
                    // encoded umid + "&sid=" + sid. With detailUrl "x", the result ends in
                    // "x&umId=...&sid=...", so umId and sid extend whatever query the earlier
                    // parts form.
                    url = PAConfig_XJL.getConfig("SERVER_HOST") + HttpController.INFO_URL + messageItem.getDetailUrl() +
                            "&umId=" + umid + "&sid=" + LoginBusiness.getInstance().getSid();
                } catch (UnsupportedEncodingException e) {
                    XJLLog.printStacktrace(e);
                    // If encoding fails, the courseware item is still built and navigated, but
                    // with a null class URL.
                    url = null;
                }
                // The info title and the built URL are wrapped in a text/html "news" courseware
                // item, which NavgateItem then opens like any other courseware.
                CoursewareItem item = infoChangeToTBrowser(messageItem.getInfoTitle(), url);
                CMGlobalLogic.getInstance().NavgateItem(activity, item, -1, null);
                controller.reportNewsCourse(activity, from, messageItem);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_1));
                params.put(activity.getResources().getString(R.string.key_content_type), "1");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_1));
                break;
            }

            case 4: {
                // Falls back to sourceId when the message has no explicit course id. Types 9 and 4
                // share this rule.
                if (TextUtils.isEmpty(messageItem.getCourseId())) {
                    messageItem.setCourseId(messageItem.getSourceId());
                }
                // Arguments are mode 0, the course id, an empty string, 0 and the message name.
                // Type 70 uses the six-argument overload with "category" instead.
                PaCourseInfoFragment fragment = PaCourseInfoFragment.newInstance(0, messageItem.getCourseId(), "",
                        0, messageItem.getMessageName());
                activity.PushFragmentToDetails(fragment);
                // The come-from label differs for push and list taps. It is set after the fragment
                // has been pushed.
                fragment.setComeFrom(StringUtils.getString(messageItem.isPushMsg() ? R.string.tk_check_courseMessageInfo : R.string.message_lookup_courseMessageDetail));
                controller.reportSingleCourse(activity, from, messageItem);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_4));
                params.put(activity.getResources().getString(R.string.key_content_type), "0");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_0));
                break;
            }

            // 话题详情
            case 5: {
                // Topic types 5, 6 and 7 all use discussId, falling back to sourceId, and open the
                // same plugin page. They differ only in the type-title resource, and none of them
                // calls a report method.
                if (TextUtils.isEmpty(messageItem.getDiscussId())) {
                    messageItem.setDiscussId(messageItem.getSourceId());
                }
                // The plugin receives the discussion id and the topic-detail label string.
                ApkPluginUtils.newInstance(activity, messageItem.getDiscussId(),
                        activity.getString(R.string.message_lookup_topicMessageDetail));
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_8));
                params.put(activity.getResources().getString(R.string.key_content_type), "2");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_2));
                break;
            }
            case 6: {
                if (TextUtils.isEmpty(messageItem.getDiscussId())) {
                    messageItem.setDiscussId(messageItem.getSourceId());
                }
                ApkPluginUtils.newInstance(activity, messageItem.getDiscussId(),
                        activity.getString(R.string.message_lookup_topicMessageDetail));
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_9));
                params.put(activity.getResources().getString(R.string.key_content_type), "2");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_2));
                break;
            }
            case 7: {
                if (TextUtils.isEmpty(messageItem.getDiscussId())) {
                    messageItem.setDiscussId(messageItem.getSourceId());
                }
                ApkPluginUtils.newInstance(activity, messageItem.getDiscussId(),
                        activity.getString(R.string.message_lookup_topicMessageDetail));
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_10));
                params.put(activity.getResources().getString(R.string.key_content_type), "2");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_2));
                break;
            }

            case 8: {
                // The winning-info URL is built from the server host, the session id and the
                // message id. Unlike type 3, nothing here is URL-encoded and no umId is added.
                String infoUrl = PAConfig_XJL.getConfig("SERVER_HOST") + "/learn/app/winningInfo.do?sid=" + LoginBusiness.getInstance().getSid() + "&messageId=" + messageItem.getMessageId();
                CoursewareItem item = infoChangeToTBrowser(messageItem.getMessageName(), infoUrl);
                CMGlobalLogic.getInstance().NavgateItem(activity, item, -1, null);
                controller.reportWinnning(activity, from, messageItem);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_11));
                params.put(activity.getResources().getString(R.string.key_content_type), "23");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_23));
                break;
            }

            // 课程评论
            case 9: {
                // Here the course-comment report is sent before the course id fallback and
                // navigation, while most other branches report after navigating.
                controller.reportCourseComment(activity, from, messageItem);
                if (TextUtils.isEmpty(messageItem.getCourseId())) {
                    messageItem.setCourseId(messageItem.getSourceId());
                }
                // Uses the static action helper rather than newInstance plus a push, passing only
                // the course id and message name.
                PaCourseInfoFragment.action(activity, messageItem.getCourseId(), messageItem.getMessageName());
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_12));
                params.put(activity.getResources().getString(R.string.key_content_type), "0");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_0));
                break;
            }

            // 版本更新
            case 0:
                // Starts an update check with the flag set to true. Whatever the check decides
                // happens inside UpdateHelp.
                UpdateHelp.checkUpdateResume(activity, true);
                controller.reportNewVersion(activity, from, messageItem);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_5));
                params.put(activity.getResources().getString(R.string.key_content_type), "4");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_4));
                break;

            case 19: {
                try {
                    // Both umid and sid are URL-encoded here, unlike type 3, where only umid is.
                    String umid = URLEncoder.encode(LoginBusiness.getInstance().getUmid(), "UTF-8");
                    String sid = URLEncoder.encode(LoginBusiness.getInstance().getSid(), "UTF-8");
                    // A non-empty intgId takes priority; otherwise sourceId identifies the
                    // questionnaire page.
                    if (!TextUtils.isEmpty(messageItem.getIntgId())) {
                        MessageSwitcher.gotoQusNairIntgWebViewFragment(messageItem.getIntgId(), umid, sid, activity);
                    } else {
                        MessageSwitcher.gotoQusNairIntgWebViewFragment(messageItem.getSourceId(), umid, sid, activity);
                    }
                } catch (UnsupportedEncodingException e) {
                    // If encoding fails, no page opens, but the report and parameters below are
                    // still recorded.
                    XJLLog.printStacktrace(e);
                }
                controller.reportQusNair(activity, from, messageItem);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_2));
                params.put(activity.getResources().getString(R.string.key_content_type), "23");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_23));
                break;
            }

            case 14:
                // Type 14 hands the whole MessageItem to the self-defined message page. Type 20
                // passes separate fields instead.
                activity.PushFragmentToDetails(SelfDefineMessagesFragment.newInstance(messageItem));
                break;

            case 20: {
                // Both stay null if encoding fails, and the fragment is then opened with null umid
                // and sid rather than skipped.
                String umid = null;
                String sid = null;
                try {
                    umid = URLEncoder.encode(LoginBusiness.getInstance().getUmid(), "UTF-8");
                    sid = URLEncoder.encode(LoginBusiness.getInstance().getSid(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    XJLLog.printStacktrace(e);
                }
                // A non-empty informId takes priority over sourceId as the content id.
                if (TextUtils.isEmpty(messageItem.getInformId())) {
                    activity.PushFragmentToDetails(SelfDefineMessagesFragment.newInstance(messageItem.getMessageName(), messageItem.getSourceId(), umid, sid));
                } else {
                    activity.PushFragmentToDetails(SelfDefineMessagesFragment.newInstance(messageItem.getMessageName(), messageItem.getInformId(), umid, sid));
                }
                break;
            }

            // 课程提醒
            case 1:
            // Types 1 and 2 share one path. They report as a single-course event and then pick a
            // study-task screen or the required-course plugin.
            case 2: {
                controller.reportSingleCourse(activity, from, messageItem);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_6));
                params.put(activity.getResources().getString(R.string.key_content_type), "0");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_0));
                EnterParams enterParams = EnterParams.create();
                // The study-task screen is asked to show the unfinished-progress view.
                enterParams.addObject("progress", StudyTaskType.Progress.UNFINISH);
                // Course type "M" (either case) or any push message goes to the study-task screen.
                // "E" goes to the same screen. Every other course type opens the required-course
                // plugin with that type and the message id.
                if ("M".equalsIgnoreCase(messageItem.getCourseType()) || messageItem.isPushMsg()) {
                    EnterHelp.baseSwitcher(activity, LocalEnum.MINE_STUDY_TASK, enterParams);
                } else if ("E".equalsIgnoreCase(messageItem.getCourseType())) {
                    EnterHelp.baseSwitcher(activity, LocalEnum.MINE_STUDY_TASK, enterParams);
                } else {
                    ApkPluginUtils.startRequiredCoursePlugin(activity, activity.getString(R.string.MyMessagesFragment_MyCourseMap),
                            messageItem.getCourseType(), 0, messageItem.getMessageId());
                }
                break;
            }

            case 18: { // 考试
                // The exam id falls back to sourceId when empty before the exam detail web page is
                // opened.
                if (TextUtils.isEmpty(messageItem.getExamId())) {
                    messageItem.setExamId(messageItem.getSourceId());
                }
                WebEnter.startExamDetail(activity, messageItem.getExamId());
                controller.reportExam(activity, from, messageItem);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_17));
                params.put(activity.getResources().getString(R.string.key_content_type), "23");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_23));
                break;
            }

            case 10: {
                // The first argument is 11 here, the same as type 11. Types 10 and 11 therefore
                // open the same fragment mode, and only type 11 sends the training report.
                TrainingCourseInfoFragment fragment = TrainingCourseInfoFragment.newInstance(11, messageItem.getSourceId());
                CMGlobal.getInstance().PushFragmentToDetails(fragment, activity);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_13));
                params.put(activity.getResources().getString(R.string.key_content_type), "4");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_4));
                break;
            }

            case 11: {
                TrainingCourseInfoFragment fragment = TrainingCourseInfoFragment.newInstance(11, messageItem.getSourceId());
                CMGlobal.getInstance().PushFragmentToDetails(fragment, activity);
                controller.reportTraining(activity, from, messageItem);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_15));
                params.put(activity.getResources().getString(R.string.key_content_type), "4");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_4));
                break;
            }

            case 12: {
                // Types 12, 13, 15 and 216 pass their own type number as the first argument, and
                // none of them reports.
                TrainingCourseInfoFragment fragment = TrainingCourseInfoFragment.newInstance(12, messageItem.getSourceId());
                CMGlobal.getInstance().PushFragmentToDetails(fragment, activity);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_16));
                params.put(activity.getResources().getString(R.string.key_content_type), "4");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_4));
                break;
            }

            case 13: {
                TrainingCourseInfoFragment fragment = TrainingCourseInfoFragment.newInstance(13, messageItem.getSourceId());
                CMGlobal.getInstance().PushFragmentToDetails(fragment, activity);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_18));
                params.put(activity.getResources().getString(R.string.key_content_type), "4");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_4));
                break;
            }
            case 15: {
                TrainingCourseInfoFragment fragment = TrainingCourseInfoFragment.newInstance(15, messageItem.getSourceId());
                CMGlobal.getInstance().PushFragmentToDetails(fragment, activity);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_19));
                params.put(activity.getResources().getString(R.string.key_content_type), "4");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_4));
                break;
            }
            case 216: {
                TrainingCourseInfoFragment fragment = TrainingCourseInfoFragment.newInstance(216, messageItem.getSourceId());
                CMGlobal.getInstance().PushFragmentToDetails(fragment, activity);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_14));
                params.put(activity.getResources().getString(R.string.key_content_type), "4");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_4));
                break;
            }

            case 59: { // 小组学习进度
                // Opens the team progress page with false as its only argument and tags it with
                // the source label.
                TeamStudyProgressFragment fragment = TeamStudyProgressFragment.newInstance(false);
                fragment.setFrom(from);
                CMGlobal.getInstance().PushFragmentToDetails(fragment,activity);
                params.put(activity.getResources().getString(R.string.type_title),
                        activity.getResources().getString(R.string.message_type_title_32));
                params.put(activity.getResources().getString(R.string.key_content_type), "0");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_0));
                break;
            }
            case 66:
            case 67: {
                // Type 67 keeps NEW_QUESTION_DETAIL. Type 66 switches to TRAIN_BACK. Both then
                // open the same web entry with that resource type.
                ResourceType resourceType = ResourceType.NEW_QUESTION_DETAIL;
                if (type == 66) {
                    resourceType = ResourceType.TRAIN_BACK;
                }
                // The enter parameters carry sourceId as the id, sourceTitle as the title and
                // detailUrl under the htmlUrl key.
                WebEnter.enterQuestionOrFeedBack(activity, resourceType.getType(), EnterParams.create(
                        messageItem.getSourceId()).setTitle(messageItem.getSourceTitle()).add(CellExtName.htmlUrl.name(), messageItem.getDetailUrl()));
                break;
            }

            case 61: { // 推送课程
                // A null or non-numeric push course type makes parseInt throw. The exception is
                // caught, so pushType is simply left out and the study-task screen opens with
                // empty parameters.
                String pushCourseType = messageItem.getPushCourseType();
                EnterParams enterParams = EnterParams.create();
                try {
                    enterParams.addObject("pushType", PushCourse.getEnumPushType(Integer.parseInt(pushCourseType)));
                } catch (Exception e) {
                }
                EnterHelp.baseSwitcher(activity, LocalEnum.MINE_STUDY_TASK, enterParams);
                break;
            }

            case 58: {
                // Enters the study-task fragment through its own static helper, with no parameters
                // taken from the message.
                MyStudyTaskFragment.enterFragment(activity);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_31));
                params.put(activity.getResources().getString(R.string.key_content_type), "0");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_0));
                break;
            }
            case 71: {
                // For a push, the mode comes from the module field; otherwise it comes from
                // sourceId. A parse failure leaves -1.
                int fromType = -1;
                try {
                    fromType = Integer.parseInt(messageItem.isPushMsg() ? messageItem.getModule() : messageItem.getSourceId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SmallVideoReviewTabFragment fragment = SmallVideoReviewTabFragment.newInstance(
                        fromType == 1 || fromType==0 ? fromType : 0);
                activity.PushFragmentToDetails(fragment);
                break;
            }
            case 55: {
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_27));
                params.put(activity.getResources().getString(R.string.key_content_type), "4");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_4));
                // Opens the study map for sourceId with the "my" argument.
                WebEnter.enterStudyMap(activity, messageItem.getSourceId(), "my");
                break;
            }

            case 64: {
                // Same live-room guard as type 22. The break exits the switch and the method
                // returns true without sending a request.
                if (isInLiveRoom) {
                    XJLDialog.newStandardBuilder(activity)
                            .content(R.string.live_already_in)
                            .positiveText(R.string.upload_dialog_i_know)
                            .onPositive(() -> {
                                if (activity instanceof TransitionActivity && !activity.isFinishing()){
                                    activity.finish();
                                }
                            }).isCloseOutSide(false).build().show();
                    break;
                }

                String id = messageItem.getId();
                String roomId = messageItem.getRoomId();
                // A comment-locating message needs both the comment id and the room id. If either
                // is missing, nothing opens and the method returns false.
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(roomId)) {
                    return false;
                }

                // 先请求评论所在页码，再进入直播间
                LiveCommentListApi.Item item = new LiveCommentListApi.Item();
                // The item collects the comment id, the room id and, once the response arrives,
                // the page number, and it is attached to the enter parameters below.
                item.id = id;
                item.roomId = roomId;

                // The request runs asynchronously and is bound to the activity, so onMsgClick
                // returns true before the page number is known. Navigation or closing happens
                // later in onNext or onError.
                XJLApiExecutor.execute(new LiveCommentLocatePageApi(item.id, item.roomId).build(), new XJLApiSubscriber<LiveCommentLocatePageApi.Entity>() {
                    @Override
                    public void onNext(LiveCommentLocatePageApi.Entity entity) {
                        if (entity != null) {
                            if (entity.isSuccess()) {
                                // The live room opens only on a successful response with a
                                // positive page number and a non-empty room id. The early return
                                // then keeps the activity from being finished below.
                                if (!TextUtils.isEmpty(item.roomId) && entity.body > 0) {
                                    // The returned body is the page that holds the comment; for
                                    // example, a body of 3 stores pageNum 3 on the item.
                                    item.pageNum = entity.body;

                                    LiveEnterParamExt liveEnterParamExt = new LiveEnterParamExt();
                                    liveEnterParamExt.setIsRecommendPlayback(-1);
                                    liveEnterParamExt.setCommentItem(item);

                                    if (activity instanceof LiveEnterCallback) {
                                        LiveEnterCallback callback = (LiveEnterCallback) activity;
                                    }
                                    if(component != null) {
                                        component.enterLiveDetail(activity, item.roomId, -1, messageItem.getSourceTitle());
                                    }
                                    return;
                                }
                            } else {
                                // A failed response shows its own message, or the generic network
                                // error when that message is empty.
                                ToastN.show(XJLApplication.getContext(), TextUtils.isEmpty(entity.getMessage()) ? StringUtils.getString(R.string.network_error) : entity.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }

                        // Every path that does not enter the room ends here: a null entity, a
                        // failure, or a non-positive page. A push-launched activity is closed so
                        // that it is not left empty; list taps keep their screen.
                        if (activity != null && !activity.isFinishing() && messageItem.isPushMsg()) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        XJLLog.e(TAG, throwable);

                        // On a transport error, a push-launched activity is closed just as on an
                        // unusable response.
                        if (activity != null && !activity.isFinishing() && messageItem.isPushMsg()) {
                            activity.finish();
                        }
                    }
                }, activity);
                break;
            }
            case 27: {
                if(isInLiveRoom){
                    XJLDialog.newStandardBuilder(activity)
                            .content(R.string.live_already_in)
                            .positiveText(R.string.upload_dialog_i_know)
                            .onPositive(() -> {
                                if (activity instanceof TransitionActivity && !activity.isFinishing()){
                                    activity.finish();
                                }
                            }).isCloseOutSide(false).build().show();
                    break;
                }

                // For this type, sourceId is the room id. The null test is also covered by
                // TextUtils.isEmpty.
                String roomId = messageItem.getSourceId();
                if(roomId == null || TextUtils.isEmpty(roomId)){
                    // An empty room id shows a toast and returns false, and no parameters are
                    // added.
                    ToastN.show(activity, R.string.life_home_roomid_empty, Toast.LENGTH_SHORT);
                    return false;
                }

                if(component != null) {
                    component.enterLiveDetail(activity, roomId, -1, messageItem.getSourceTitle());
                }
                break;
            }
            case 62:
            case 63:
                // Types 62 and 63 share labels and open the study panorama for sourceId.
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_36));
                params.put(activity.getResources().getString(R.string.key_content_type), "23");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_23));
                // The literal "16-消息" is passed through as the panorama's source argument.
                WebEnter.enterStudyPanorama(activity, messageItem.getSourceId(), "16-消息");
                break;
            case 200:
                // The essay detail is keyed by hostId, not sourceId, and always marked as coming
                // from a push, whatever isPushMsg says.
                WebEnter.enterEssayDetail(activity, messageItem.getHostId(),
                        WebConstant.EssayDetailFromType.FROM_PUSH);
                break;
            case 201:
                // The video is keyed by hostId, with previous page type 102. isPushMsg decides
                // whether a failure dialog also closes the activity.
                enterMicroShareVideoDetail(activity,messageItem.getHostId(),
                        102,messageItem.isPushMsg());
                break;
            case 202: {
                // The complaint detail is keyed by hostId and opened through XJLNavigation rather
                // than the activity's own push method.
                String id = messageItem.getHostId();
                // 投诉沟通详情
                XJLNavigation.getInstance().pushFragmentToDetail(activity, ComplaintDetailFragment.newInstance(id));
                break;
            }
            case 210: //智能陪练
                // hostId must hold "ceid_level"; the helper below parses it.
                enterIntelligentPractice(activity, messageItem.getHostId());

                break;
            case 25:
            case 6030:
                // Labels are added before the live-room check, so they are recorded even when only
                // the already-in-room dialog appears.
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_33));
                params.put(activity.getResources().getString(R.string.key_content_type), "33");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_31));
                try {
                    if(isInLiveRoom){
                        XJLDialog.newStandardBuilder(activity)
                                .content(R.string.live_already_in)
                                .positiveText(R.string.upload_dialog_i_know)
                                .onPositive(() -> {
                                    if (activity instanceof TransitionActivity && !activity.isFinishing()){
                                        activity.finish();
                                    }
                                }).isCloseOutSide(false).build().show();
                        // This break is inside a try block but still leaves the whole switch,
                        // skipping the live entry and the report.
                        break;
                    }
                    String sourceId = messageItem.getSourceId();
                    if (component != null) {
                        component.enterLiveDetail(activity, sourceId, -1, messageItem.getSourceTitle());
                    }
                    controller.reportLivePre(activity, from, messageItem);
                }catch (Exception e){}
                break;
            case 60:
            case 68: {
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_34));
                params.put(activity.getResources().getString(R.string.key_content_type), "0");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_0));

                // Defaults to module 1. A missing or non-numeric push course type is logged and
                // keeps this default instead of aborting.
                int module = 1;

                try {
                    module = Integer.parseInt(messageItem.getPushCourseType());
                } catch (Exception e) {
                    XJLLog.printStacktrace(e);
                }
                // The push-course page opens with the enum that PushCourse maps from the numeric
                // module.
                activity.PushFragmentToDetails(MainPushCoureFragment.newInstance(PushCourse.getEnumPushType(module)));
                break;
            }

            case 74:
            case 2000:
                //无跳转
                break;
            case 73:
                // The teacher reservation page is keyed by sourceId.
                CMGlobal.getInstance().PushFragmentToDetails(TeacherReservationInfoFragment.newInstance(messageItem.getSourceId()), activity);
                break;
            case 75:
                CMGlobal.getInstance().PushFragmentToDetails(MineSubscriptionsListFragment.newInstance(), activity);
                break;
            case 69:
                // Opens the single-course list titled "mycourse" with mode 0. Nothing from the
                // message is used.
                activity.PushFragmentToDetails(SingleCourseFragment.newInstance(activity.getString(R.string.mycourse), 0));
                break;
            case 70: {
                // Differs from type 4 by the extra "category" argument and by pushing through
                // CMGlobal.
                Fragment fragment1 = PaCourseInfoFragment.newInstance(0, messageItem.getSourceId(), "", 0, messageItem.getMessageName(), "category");
                CMGlobal.getInstance().PushFragmentToDetails(fragment1, activity);
                break;
            }
            case 76:
            case 78:
                // Types 76 and 78 pass sourceId as the first id with mode 0. Type 77 below passes
                // it as the second id with mode 1.
                activity.PushFragmentToDetails(TrainingActionPlanFragment.newInstance(messageItem.getSourceId(), "", 0));
                break;
            case 77:
                activity.PushFragmentToDetails(TrainingActionPlanFragment.newInstance("", messageItem.getSourceId(), 1));
                break;
            case 79: {
                // sourceId 可能为 "xxx&yyy" 形式，拆分为两个参数
                if (messageItem.getSourceId().contains("&")) {
                    // For example, "a&b" opens with ("a", "b"). Java's split drops trailing empty
                    // strings, so "a&" gives a single element, fails the length check and opens
                    // nothing.
                    String[] ids = messageItem.getSourceId().split("&");
                    if (ids.length >= 2) {
                        activity.PushFragmentToDetails(TrainingAssignmentDetailFragment.newInstance(ids[0], ids[1]));
                    }
                } else {
                    // Without '&', the first id is empty and the whole sourceId is the second.
                    activity.PushFragmentToDetails(TrainingAssignmentDetailFragment.newInstance("", messageItem.getSourceId()));
                }
                break;
            }
            case 21:
                // Opens the study-task screen with null parameters, so, unlike types 1 and 2, no
                // progress filter is requested.
                EnterHelp.baseSwitcher(activity, LocalEnum.MINE_STUDY_TASK, null);
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_7));
                params.put(activity.getResources().getString(R.string.key_content_type), "0");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_0));
                break;
            case 82:
                // The blog comment handler only checks the fields it needs; see below.
                onClickBlogCommentMsg(activity, messageItem);
                break;
            case 83:
                onClickBlogCommentReplyMsg(activity, messageItem);
                break;
            case 84: // 新增关注
                // Opens the follower's profile, keyed by hostId.
                onClickFollowMsg(activity, messageItem);
                break;
            case 81:
                try {
                    // sourceId holds an encoded URL, which is decoded and opened as a normal web
                    // page. If decoding throws, no page opens and the method still returns true.
                    WebEnter.startNormalWeb(activity, UrlUtils.getDecodeUrl(messageItem.getSourceId()),
                            WebViewType.NORMAL);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case 101: // 代金券
                // The voucher claim is sent asynchronously. Its result shows as a toast through
                // the application context, independent of this activity.
                receiveVoucher(messageItem.getSourceId());
                params.put(activity.getResources().getString(R.string.type_title), activity.getResources().getString(R.string.message_type_title_28));
                params.put(activity.getResources().getString(R.string.key_content_type), "4");
                params.put(activity.getResources().getString(R.string.key_content_name),
                        activity.getResources().getString(R.string.message_content_type_4));
                break;
            case 205:
                // The leave detail is started as its own activity rather than pushed as a
                // fragment.
                LeaveDetailActivity.start(activity, messageItem.getSourceId());
                break;
            default:// 判断是否为推送信息
                // An unknown type from a push opens the message list, so the tap still lands
                // somewhere. An unknown type from the list only shows a not-supported toast.
                if (messageItem.isPushMsg()) {
                    gotoMessageList(activity);
                } else {
                    ToastN.show(activity, R.string.action_not_support, Toast.LENGTH_LONG);
                }
                break;
        }

        // Reached by every branch that did not return early, including the no-jump types 74 and
        // 2000 and the async type 64.
        return true;
    }

    /**
     * hostId must look like "ceid_level". For example, "abc_3" gives ceid "abc" and level 3. Extra
     * parts such as "abc_3_x" are ignored, a value with no '_' returns silently, and a non-numeric
     * level makes parseInt throw to the caller.
     */
    private static void enterIntelligentPractice(Activity activity, String hostId) {
        if (TextUtils.isEmpty(hostId)) {
            return;
        }
        String[] args = hostId.split("_");
        if (args.length < 2) {
            return;
        }
        String ceid = args[0];
        int level = Integer.parseInt(args[1]);
        // The practice component may be absent. Then the entry is skipped and an error is logged.
        PracticePartnerComponent component = Components.find(PracticePartnerComponent.class);
        if (component != null) {
            // The final argument is passed as an empty string.
            component.startXJLPracticeLevelFragment(activity, ceid, level, "");
        } else {
            XJLLog.e(TAG, "找不到 PracticePartnerComponent 组件");
        }
    }

    /**
     * 点击进入视频详情
     *
     * @param activity
     * @param sourceId
     * @param previousPageType
     * @param needClose
     */
    public static void enterMicroShareVideoDetail(final Activity activity, final String sourceId, final int previousPageType,boolean needClose) {
        // The existence callback is registered on the shared controller before dispatchExist runs,
        // so the result of this check reaches this callback. onSuccess opens the video; the two
        // onFail variants report why it did not open.
        MicroShareExistController.getInstance().setiMicroShareExist(new IMicroShareExist() {
            @Override
            public void onSuccess() {
                SmallVideoFragment.showSmallVideoDetail(activity, sourceId, previousPageType);
            }

            @Override
            public void onFail(String message) {
                // A failure that carries a message shows it in a dialog. When needClose is true,
                // the activity is finished after the user confirms.
                XJLDialog.newStandardBuilder(activity)
                        .content(message)
                        .positiveText(R.string.know)
                        .onPositive(()->{
                            if(needClose){
                                activity.finish();
                            }
                        })
                        .build().show();

            }

            @Override
            public void onFail() {
                // A failure without a message is treated as a network problem and shows only a
                // toast.
                ToastN.show(activity, R.string.LoadingUI_network_Failed);
            }

        });
        // Starts the existence check for sourceId in the context of the given activity.
        MicroShareExistController.getInstance().dispatchExist(activity, sourceId);

    }

    /**
     * 分享内容有用户评论
     *
     * @param context     上下文{@link BaseActivity}
     * @param messageItem 消息对象{@link MessageItem}
     */
    private static void onClickBlogCommentMsg(Context context, MessageItem messageItem) {
        // The checks run in order sourceId, blogId, commentId. The first empty field is logged and
        // ends the method.
        if (TextUtils.isEmpty(messageItem.getSourceId())) {
            XJLLog.e(TAG, "msg click error: sourceId is null!");
            return;
        }
        if (TextUtils.isEmpty(messageItem.getBlogId())) {
            XJLLog.e(TAG, "msg click error: blogId is null!");
            return;
        }
        if (TextUtils.isEmpty(messageItem.getCommentId())) {
            XJLLog.e(TAG, "msg click error: commentId is null!");
            return;
        }
    }

    /**
     * 分享内容有用户回复
     *
     * @param context     上下文{@link BaseActivity}
     * @param messageItem 消息对象{@link MessageItem}
     */
    private static void onClickBlogCommentReplyMsg(Context context, MessageItem messageItem) {
        // Same order as the comment handler, plus a final replyId check.
        if (TextUtils.isEmpty(messageItem.getSourceId())) {
            XJLLog.e(TAG, "msg click error: sourceId is null!");
            return;
        }
        if (TextUtils.isEmpty(messageItem.getBlogId())) {
            XJLLog.e(TAG, "msg click error: blogId is null!");
            return;
        }
        if (TextUtils.isEmpty(messageItem.getCommentId())) {
            XJLLog.e(TAG, "msg click error: commentId is null!");
            return;
        }
        if (TextUtils.isEmpty(messageItem.getReplyId())) {
            XJLLog.e(TAG, "msg click error: replyId is null!");
            return;
        }
    }

    /**
     * 新增关注
     *
     * @param context     上下文{@link BaseActivity}
     * @param messageItem 消息对象{@link MessageItem}
     */
    private static void onClickFollowMsg(Context context, MessageItem messageItem) {
        // sourceId must be present even though only hostId is used to open the page.
        if (TextUtils.isEmpty(messageItem.getSourceId())) {
            XJLLog.e(TAG, "msg click error: sourceId is null!");
            return;
        }
        String userId = messageItem.getHostId();
        if (TextUtils.isEmpty(userId)) {
            XJLLog.e(TAG, "msg click error: hostId is null!");
            return;
        }
        // hostId is the followed user's id. Context is cast to BaseActivity, which holds because
        // onMsgClick always passes its BaseActivity here.
        Fragment fragment = HisInfoFragment.newInstance(userId);
        ((BaseActivity) context).PushFragmentToDetails(fragment);
    }

    /**
     * Wraps a title and URL as a courseware item that NavgateItem opens as an HTML page. The
     * session id is used as the class id, with model 0 and flag "news". A null URL is stored as
     * given.
     */
    private static CoursewareItem infoChangeToTBrowser(String title, String newUrl) {
        CoursewareItem item = new CoursewareItem();
        item.setClassId(LoginBusiness.getInstance().getSid());
        item.setModel(0);
        item.setFlag("news");
        item.setType("text/html");
        item.setTitle(title);
        item.setClassUrl(newUrl);
        return item;
    }

    /**
     * sourceId must be exactly "voucherId&flag". For example, "v1&0" claims voucher v1, "v1&1"
     * does nothing, and "v1" or "a&b&c" log a warning and return.
     */
    public static void receiveVoucher(String messageSourceId) {
        String[] sourceIdArr = messageSourceId.split("&");
        if (sourceIdArr.length != 2) {
            XJLLog.w("Voucher", "handle voucher push message failed:sourceId split invalid");
            return;
        }
        String voucherId = sourceIdArr[0];
        String isRepeat = sourceIdArr[1];
        // Only the flag "0" sends the claim request; any other second field is ignored without a
        // log.
        if ("0".equals(isRepeat)) {//仅在标记为 "0" 时领取
            // Sent with globalExecute and no activity argument, and errors are not shown. A result
            // is reported only when onNext runs.
            XJLApiExecutor.globalExecute(new ReceiveVoucher(voucherId).build(), new XJLApiSubscriber<ReceiveVoucher.Entity>() {
                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onNext(ReceiveVoucher.Entity entity) {
                    // The application context is used for the toast because no activity is held in
                    // this method.
                    if (entity.isSuccess()) {
                        ToastN.show(XBaseApplication.getXJLApplicationContext(),
                                XBaseApplication.getXJLApplicationContext().getString(R.string.voucher_dialog_push_received_success), Toast.LENGTH_SHORT);
                    } else {
                        // The repeat-claim error code gets its own message; every other failure
                        // code shares the generic failure text.
                        ToastN.show(XBaseApplication.getXJLApplicationContext(),
                                XBaseApplication.getXJLApplicationContext().getString(entity.getCode() == ReceiveVoucher.Entity.VOUCHER_CANNOT_RECEIVE_REPEAT ? R.string.voucher_dialog_push_received_failed_repeat : R.string.voucher_dialog_push_received_failed), Toast.LENGTH_SHORT);
                    }

                }
            });

        }
    }

    /**
     * Used only by the default branch for push messages. It opens the user's message list titled
     * with the my-message string and marks it as coming from a push.
     */
    private static void gotoMessageList(BaseActivity baseActivity) {
        MyMessagesFragment fragment = MyMessagesFragment.newInstance(StringUtils.getString(R.string.PAMyCenterFragment_MyMessage));
        fragment.setFrom(StringUtils.getString(R.string.message_push));
        baseActivity.PushFragmentToDetails(fragment);
    }
}
