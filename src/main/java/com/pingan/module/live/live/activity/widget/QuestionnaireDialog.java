/*
 * Lists the questionnaires of the current live room in a dialog. Any user can open one in a web
 * page, and a host or assistant can also push it to the room or view its results. onCreate binds
 * the views, builds the adapter and asks QuestionnaireHelper for the member or host list. The
 * helper answers through the QuestionnaireListView callbacks, which refill the shared list and
 * refresh the adapter. While shown, the dialog is registered on the EventBus, so update events
 * reload the list and dismiss events close it. Child dialogs opened from here are kept in fields
 * so that dismiss closes them together with the list.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.QuestionnaireUpdateEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.QuestionnaireAnswerDetailPacket;
import com.pingan.module.live.live.core.model.QuestionnaireInfo;
import com.pingan.module.live.live.core.model.QuestionnaireResultPacket;
import com.pingan.module.live.live.core.presenter.QuestionnaireHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.QuestionnaireListView;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.temp.util.TempUtils;
import com.pingan.xjl.extension.Views;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionnaireDialog extends Dialog implements QuestionnaireListView {

    /**
     * Owning activity. It is the context for row inflation and every child dialog, and it shows
     * the waiting indicator around a push.
     */
    private final LiveActivity mActivity;
    /**
     * Backing list shared by the adapter and the fetch callbacks. It is created lazily by getList,
     * so it should only be read through that method.
     */
    private List<QuestionnaireInfo> mData;
    private ListView mListView;
    private BaseAdapter mListAdapter;
    private FrameLayout fl_loading;
    private ImageView iv_back;
    private RelativeLayout rl_empty;
    /**
     * Built on first use by getmQuestionnaireHelper, with this dialog as its view callback.
     */
    private QuestionnaireHelper mQuestionnaireHelper = null;
    private TextView title_text_tag;
    /**
     * Pattern "0.00" always gives two decimals, e.g. 12.5 becomes "12.50". Only formatAmount uses
     * it.
     */
    DecimalFormat decimalFormat=new DecimalFormat("0.00");

    public QuestionnaireDialog(LiveActivity rootView) {
        super(rootView, R.style.member_info_dlg);
        mActivity = rootView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. initData sets the adapter on the ListView that initView looks up, and
        // requestListData runs last so its callbacks find the adapter in place.
        initView();
        initData();
        requestListData();
    }

    @Override
    public void show() {
        super.show();
        // Registering here rather than in onCreate pairs with the unregister in dismiss, so events
        // are only received while the dialog is shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dismiss() {
        // Each child field stays null until its dialog is first opened; the null checks below
        // allow for that.
        EventBus.getDefault().unregister(this);

        if (mPushDlg != null) {
            mPushDlg.dismiss();
        }

        if (resultWebViewDialog != null) {
            resultWebViewDialog.dismiss();
        }

        if (redPacketDialog!=null){
            redPacketDialog.dismiss();
        }
        if (redPacketDialogs!=null){
            redPacketDialogs.dismiss();
        }
        if (webViewDialog != null) {
            webViewDialog.dismiss();
        }
        super.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuestionnaireUpdateEvent e) {
        // Both the member and host update types reload through requestListData, which picks the
        // list by the caller's role. The other types close the dialog.
        if (e.getType().equals(QuestionnaireUpdateEvent.EventType.UPDATE_MEMBER_VIEW)) {
            requestListData();
        } else if (e.getType().equals(QuestionnaireUpdateEvent.EventType.HOST_CHANGE_DISMISS)) {
            // Only a host who is not also an assistant closes on a host change. An assistant keeps
            // the list open.
            if (MySelfInfo.getInstance().isHost()) {
                if (!MySelfInfo.getInstance().isAssistant()){
                    dismiss();
                    if (mPushDlg != null && mPushDlg.isShowing()) {
                        mPushDlg.dismiss();
                    }
                }
            }
        } else if (e.getType().equals(QuestionnaireUpdateEvent.EventType.UPDATE_HOST_VIEW)) {
            requestListData();
        } else if (e.getType().equals(QuestionnaireUpdateEvent.EventType.DISMISS_FOR_REDBAG)) {
            dismiss();
        } else if (e.getType().equals(QuestionnaireUpdateEvent.EventType.DIALOG_DISMISS)) {
            dismiss();
        }
    }


    private void initView() {
        iv_back = (ImageView) findViewById(R.id.zn_live_iv_back);
        mListView = (ListView) findViewById(R.id.zn_live_questionnaire_list);
        rl_empty = (RelativeLayout) findViewById(R.id.xjl_live_rl_empty);
        // The empty view stays hidden until a fetch returns an empty list, or fails with nothing
        // loaded.
        rl_empty.setVisibility(View.GONE);
        fl_loading = (FrameLayout) findViewById(R.id.zn_live_fl_progressbar);
        title_text_tag = (TextView) findViewById(R.id.title_text_tag);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionnaireDialog.this.dismiss();
            }
        });
    }

    private void initData() {
        // The adapter reads everything through getList, so its count follows the shared list after
        // showListView clears and refills it in place.
        mListAdapter = new BaseAdapter() {

            // Role flags are captured once when the adapter is built in onCreate. A role change
            // while the dialog exists does not change how rows are drawn.
            final boolean isHost = MySelfInfo.getInstance().isHost();
            final boolean isAssistant = MySelfInfo.getInstance().isAssistant();

            @Override
            public int getCount() {
                return getList().size();
            }

            @Override
            public Object getItem(int i) {
                return getList().get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int position, View view, ViewGroup viewGroup) {

                // Child views are inflated and looked up only for a new row. A recycled row reuses
                // the Holder stored in its tag.
                if (view == null) {

                    view = LayoutInflater.from(mActivity).inflate(R.layout.xjl_live_questionnaire_item, null);
                    Holder holder = new Holder();
                    holder.rl_item = (LinearLayout) view.findViewById(R.id.zn_live_rl_item);
                    holder.tv_config_redbag = (TextView)view.findViewById(R.id.zn_live_tv_config_redbag);
                    holder.tv_title = (TextView) view.findViewById(R.id.xjl_live_tv_title);
                    holder.imageView = (ImageView) view.findViewById(R.id.zn_live_iv_pic);
                    holder.item_text_tag = (TextView) view.findViewById(R.id.item_text_tag);
                    holder.rl_post = (RelativeLayout) view.findViewById(R.id.zn_live_rl_post);
                    holder.rl_result = (RelativeLayout) view.findViewById(R.id.zn_live_rl_result);
                    holder.rl_do = (RelativeLayout) view.findViewById(R.id.zn_live_rl_do);
                    holder.rl_done = (RelativeLayout) view.findViewById(R.id.zn_live_rl_done);
                    holder.line = view.findViewById(R.id.zn_live_line);
                    view.setTag(holder);
                }
                Holder holder = (Holder) view.getTag();
                final QuestionnaireInfo info = (QuestionnaireInfo) getItem(position);

                if (info != null) {
                    final String questionnaireId = info.getQuestionnaireId();
                    final String title = info.getQuestionnaireTitle();
                    info.getQuestionnaireAuthor();
                    final String imgUrl = info.getQuestionnairePic();
                    final String questionnaireStatus=info.getQuestionnaireStatus();
                    info.getAmount();
                    info.getRpCount();
                    info.getRpMoney();

                    holder.tv_title.setText(title);

                    // 匿名展示匿名图标
                    Views.setSkinImageResource(holder.imageView,info.getAnonymousFlag()==0?("0".equals(questionnaireStatus)?R.drawable.xjl_live_quesionnaire_not_finished:R.drawable.xjl_live_quesionnaire_finished):R.drawable.xjl_live_questionnaire_anonymous);


                    // Status "0" gives the primary text color; any other value gives the disabled
                    // color. The same "0" test picks the not-finished or finished icon for
                    // non-anonymous items.
                    Views.setSkinTextColor(holder.tv_title,"0".equals(questionnaireStatus)?R.color.xjl_textColorPrimary:R.color.xjl_textColorDisable);


                    // Tapping the whole row opens the questionnaire page for every role. It only
                    // checks connectivity before building the URL.
                    holder.rl_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!NetworkUtils.isNetworkConnected()) {
                                ToastN.show(getContext(), R.string.zn_live_network_error, 0);
                                return;
                            }
                            // 点击按钮上报
                            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_more_question, R.string.live_room_id_home);

                            // Built as the configured prefix plus "/" plus the id, e.g. prefix +
                            // "/q1". Login umId, sid, room number and callNativeType are then
                            // added as parameters.
                            String url = getQuestionPrefix() + "/" + questionnaireId;
                            url = TempUtils.addUrlParam(url, "umId", Components.find(AccountComponent.class).getLoginInfo().getUmid());
                            url = TempUtils.addUrlParam(url, "sid", Components.find(AccountComponent.class).getLoginInfo().getSid());
                            url = TempUtils.addUrlParam(url, "roomId", CurLiveInfo.getRoomNum()+"");
                            url = TempUtils.addUrlParam(url, "callNativeType", "appCall");

                            gotoQuestionWebView(title, url, imgUrl,info.getAnonymousFlag());
                        }
                    });

                    // A plain viewer sees the do or done marker chosen by status. A host or
                    // assistant sees the push or result button chosen by isPush.
                    if (!isHost && !isAssistant) {
                        // 普通用户
                        holder.rl_post.setVisibility(View.GONE);
                        holder.rl_result.setVisibility(View.GONE);

                        if("0".equals(questionnaireStatus)){
                            holder.rl_do.setVisibility(View.VISIBLE);
                            holder.rl_done.setVisibility(View.GONE);
                        }else {
                            holder.rl_do.setVisibility(View.GONE);
                            holder.rl_done.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // 主播或助理
                        holder.rl_do.setVisibility(View.GONE);
                        holder.rl_done.setVisibility(View.GONE);

                        // isPush "0" shows the push button; any other value shows the result
                        // button. changePushBtnStatus sets "1", so a successful push flips the row
                        // to results.
                        if ("0".equals(info.getIsPush())) {
                            holder.rl_post.setVisibility(View.VISIBLE);
                            holder.rl_result.setVisibility(View.GONE);
                        } else {
                            holder.rl_post.setVisibility(View.GONE);
                            holder.rl_result.setVisibility(View.VISIBLE);
                        }
                        // Listeners are reassigned on every bind because recycled rows must
                        // capture the current position and info, not those of the row they last
                        // showed.
                        holder.rl_post.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (!NetworkUtils.isNetworkConnected()) {
                                    ToastN.show(getContext(), R.string.zn_live_network_error, 0);
                                    return;
                                }

                                // This only shows a confirmation. The push request is sent from
                                // its positive button.
                                handlePush(questionnaireId, position);
                                // 点击按钮上报
                                ReportLiveUtil.reportLiveRoomToolBarQuesnaire(R.string.live_room_label_toolbar_push_questionnaire, R.string.live_room_id_home,
                                        info.getQuestionnaireTitle(), info.getQuestionnaireId());

                                ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_push_question, R.string.live_room_id_home);
                            }
                        });

                        holder.rl_result.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 点击按钮上报
                                ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_question_result, R.string.live_room_id_home);
                                // The item's anonymous flag is passed as the dialog's userType
                                // argument.
                                popResultWebViewDialog(info,info.getAnonymousFlag());
                            }
                        });

                    }

                }
                return view;
            }
        };
        mListView.setAdapter(mListAdapter);

    }

    /**
     * Members get the member list; everyone else gets the host list. Both use the chat room id,
     * and the results arrive in showListView or onFetchFailure.
     */
    private void requestListData() {
        if (MySelfInfo.getInstance().isMember()) {
            getmQuestionnaireHelper().getMemberList(CurLiveInfo.getChatRoomId());
        } else {
            getmQuestionnaireHelper().getHostList(CurLiveInfo.getChatRoomId());
        }
    }

    private void handlePush(final String questionnaireId, final int position) {
        // Stored in mPushDlg so that dismiss and the host-change event can close it. position
        // travels through postQuestionnaire to the helper and back to pushResult.
        mPushDlg = XJLDialog.newStandardBuilder(mActivity)
                .content(R.string.xjl_live_str_tip_question)
                .negativeText(R.string.xjl_live_txt_cancel)
                .positiveText(R.string.xjl_live_txt_confirm)
                .onPositive(() -> postQuestionnaire(questionnaireId, position))
                .isCloseOutSide(false)
                .build();
        mPushDlg.show();
    }

    private void postQuestionnaire(final String questionnaireId,final int position){
        // The waiting indicator raised here is cleared in pushResult, whatever result code comes
        // back.
        mActivity.addWaiting();
        mPushIds.put(position, questionnaireId);
        getmQuestionnaireHelper().postQuestionnaire(CurLiveInfo.getChatRoomId(), questionnaireId, position);
    }


    private QuestionnaireResultWebViewDialog  resultWebViewDialog;
    private QuestionnaireWebViewDialog webViewDialog;
    private void popResultWebViewDialog(QuestionnaireInfo info,int userType) {
        if (info == null)
            return;

        // Unlike the questionnaire URL, the result URL carries only room number and
        // callNativeType, with no login parameters.
        String resultUrl=getQuestionResult() + "/" + info.getQuestionnaireId();
        resultUrl = TempUtils.addUrlParam(resultUrl, "roomId",  CurLiveInfo.getRoomNum() + "");
        resultUrl = TempUtils.addUrlParam(resultUrl, "callNativeType", "appCall");
        resultWebViewDialog = new QuestionnaireResultWebViewDialog(mActivity, R.style.member_info_dlg, info.getQuestionnaireTitle(), resultUrl,userType);
        resultWebViewDialog.setContentView(R.layout.xjl_live_dialog_webview);
        resultWebViewDialog.setCanceledOnTouchOutside(true);

        // The same window setup is repeated in every child popup here: slide animation, bottom
        // gravity and full display width. Change them together to keep the dialogs consistent.
        Display d = mActivity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        Window window = resultWebViewDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);  //设置窗口弹出动画
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        window.setGravity(Gravity.BOTTOM); //设置位置
        p.width = d.getWidth(); //宽度为屏幕的宽度
        resultWebViewDialog.getWindow().setAttributes(p);     //设置生效
        resultWebViewDialog.show();

    }

    private QuestionnaireRedPacketDialog redPacketDialog;
    private XJLDialog mPushDlg;
    /**
     * Questionnaire id of each pending push, keyed by the position sent with it.
     */
    private final Map<Integer, String> mPushIds = new HashMap<Integer, String>();

    /**
     * Kept in redPacketDialog so dismiss of this list also closes it.
     */
    private void popRedbagDialog(String title, String url, String imgUrl) {
        redPacketDialog = new QuestionnaireRedPacketDialog(mActivity, title, url, imgUrl);
        redPacketDialog.setContentView(R.layout.xjl_live_questionnaire_redbag_dialog);
        redPacketDialog.setCanceledOnTouchOutside(true);

        Display d = mActivity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        Window window = redPacketDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);  //设置窗口弹出动画
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        window.setGravity(Gravity.BOTTOM); //设置位置
        p.width = d.getWidth(); //宽度为屏幕的宽度
        redPacketDialog.getWindow().setAttributes(p);     //设置生效
        redPacketDialog.show();
    }
    private QuestionnaireRedPacketConfigDialog redPacketDialogs;

    /**
     * 打开派发红包界面
     */
    private void popRedbagConfigDialog(String questionnaireId) {
        // Kept in redPacketDialogs so dismiss of this list also closes it.
        redPacketDialogs = new QuestionnaireRedPacketConfigDialog(mActivity, questionnaireId);
        redPacketDialogs.setContentView(R.layout.xjl_live_dialog_send_redbag_questionnaire);
        redPacketDialogs.setCanceledOnTouchOutside(true);

        Display d = mActivity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        Window window = redPacketDialogs.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);  //设置窗口弹出动画
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        window.setGravity(Gravity.BOTTOM); //设置位置
        p.width = d.getWidth(); //宽度为屏幕的宽度
        redPacketDialogs.getWindow().setAttributes(p);     //设置生效
        redPacketDialogs.show();
    }

    private void gotoQuestionWebView(String title, String url, String imgUrl,int anonymousFlag) {
            // Each call creates a new dialog and overwrites the field, so dismiss closes the most
            // recent one.
            webViewDialog = new QuestionnaireWebViewDialog(mActivity, R.style.member_info_dlg, title, url, imgUrl,anonymousFlag);
        webViewDialog.setContentView(R.layout.xjl_live_dialog_webview);
        webViewDialog.setCanceledOnTouchOutside(true);

        Display d = mActivity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        Window window = webViewDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);  //设置窗口弹出动画
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        window.setGravity(Gravity.BOTTOM); //设置位置
        p.width = d.getWidth(); //宽度为屏幕的宽度
        webViewDialog.getWindow().setAttributes(p);     //设置生效
        webViewDialog.show();
    }


    @Override
    public void pushResult(String result,int position) {
        // The waiting indicator is cleared before the result code is checked. Codes other than the
        // four handled give no toast, and only "0" changes a row.
        mActivity.cancelWaiting();
        if ("-1".equals(result)) { // 失败
            ToastN.show(mActivity, R.string.xjl_live_str_push_failure);
        } else if ("0".equals(result)) { // 成功
            ToastN.show(mActivity, R.string.xjl_live_str_push_success);
            changePushBtnStatus(position);
        } else if ("-4".equals(result)) { // 用户不存在
            ToastN.show(mActivity, R.string.xjl_live_str_user_noexist);
        } else if ("-40".equals(result)) { // 问题已推送
            ToastN.show(mActivity, R.string.xjl_live_str_question_already);
        }
    }


    private void changePushBtnStatus(int position) {
        // Marks the item pushed so the next bind shows its result button instead of push. The
        // item is found by the id sent with this position, since the list may have been reloaded
        // before the reply arrives.
        String pushedId = mPushIds.remove(position);
        if (pushedId == null) {
            return;
        }
        for (QuestionnaireInfo info : getList()) {
            if (info != null && pushedId.equals(info.getQuestionnaireId())) {
                info.setIsPush("1");
                mListAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void showListView(List<QuestionnaireInfo> list) {
        // The loading overlay is hidden on any response. An empty reply shows the empty view but
        // leaves mData as it was.
        fl_loading.setVisibility(View.GONE);
        if (list.isEmpty()) {
            mListView.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            rl_empty.setVisibility(View.GONE);
            // The list is replaced in place rather than reassigned, so the adapter keeps reading
            // the same list object.
            getList().clear();
            getList().addAll(list);
            mListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty: this dialog does not show results or answer details itself; results open in the
     * result web view dialog.
     */
    @Override
    public void showResultView(QuestionnaireResultPacket data) {

    }

    @Override
    public void showAnswerDetail(QuestionnaireAnswerDetailPacket data) {

    }

    @Override
    public void onFetchFailure() {
        // On failure, rows already loaded stay visible. The empty view appears only when nothing
        // has been loaded.
        fl_loading.setVisibility(View.GONE);
        if (getList().isEmpty()) {
            mListView.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the list on first call, so the adapter and callbacks never see a null list.
     */
    private List<QuestionnaireInfo> getList() {
        if (mData == null) {
            mData = new ArrayList<QuestionnaireInfo>();
        }
        return mData;
    }

    /**
     * Caches a row's child views so getView can skip findViewById on recycled rows.
     */
    class Holder {
        LinearLayout rl_item;
        TextView item_text_tag;
        View line;
        TextView tv_title;
        ImageView imageView;
        RelativeLayout rl_post;
        RelativeLayout rl_result;
        RelativeLayout rl_do;
        RelativeLayout rl_done;
        TextView tv_config_redbag;
    }

    /**
     * Public lazy accessor; every helper request in this dialog goes through it.
     */
    public QuestionnaireHelper getmQuestionnaireHelper() {
        if (mQuestionnaireHelper == null) {
            mQuestionnaireHelper = new QuestionnaireHelper(this);
        }
        return mQuestionnaireHelper;
    }

    /**
     * Questionnaire and result base URLs come from EnvConfig under these keys. The id and
     * parameters are appended by the callers.
     */
    private String getQuestionPrefix() {
        return EnvConfig.getConfig("TRAINING_QUESTION_URL");
    }

    private String getQuestionResult() {
        return EnvConfig.getConfig("TRAINING_QUESTION_RESULT_URL");
    }

    /**
     * 将单位为'分'的金额格式化为'元'：整元不带小数，其余保留两位小数
     */
    private String formatAmount(String amount){
        // Amounts are in fen. null or "" gives ""; "0" gives "0". "1200" is longer than 2, has no
        // point and ends in "00", so it gives 1200/100 = "12". "1250" gives 12.5, shown as
        // "12.50". "50" is only 2 long, so it gives "0.50". Non-numeric text makes the parse throw
        // NumberFormatException.
        if (amount!=null&&!"".equals(amount)){
            if ("0".equals(amount)){
                return "0";
            }else if (amount.length()>2&&!amount.contains(".")&&("00").equals((amount.substring(amount.length()-2)))){
                return (Integer.parseInt(amount)/100)+"";
            }else
            return decimalFormat.format(Double.parseDouble(amount)/100.0);
        }else {
            return "";
        }

    }

}
