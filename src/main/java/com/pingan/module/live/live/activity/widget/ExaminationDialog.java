/*
 * Shows a full-screen list of examinations inside the live room and keeps it in step with the
 * room's state. onCreate builds the views, attaches a list adapter and asks ExaminationHelper for
 * the list; the helper answers through the ExaminationView callbacks, which fill mData and swap
 * between list, empty and loading views. While showing, the dialog listens on EventBus: refresh
 * events reload the list, and dismiss events close it together with any confirm, result or
 * web-view dialog it opened. Pushing an exam goes through a confirm dialog, a waiting indicator
 * and pushResult, which marks the row as pushed.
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

import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.LiveExaminationEvent;
import com.pingan.module.live.live.core.model.ExaminationErrQuestionInfo;
import com.pingan.module.live.live.core.model.ExaminationInfo;
import com.pingan.module.live.live.core.model.ExaminationPassRateInfo;
import com.pingan.module.live.live.core.model.ExaminationScoreItem;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.ExaminationHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.ExaminationView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExaminationDialog extends Dialog implements ExaminationView {
    private static final String TAG = "ExaminationDialog";
    /**
     * Owning activity; used for inflating, toasts, the waiting indicator and window metrics.
     */
    private final LiveActivity mActivity;
    private ListView mListView;
    /**
     * Backing list for the adapter, created lazily by getList so the adapter never sees null.
     */
    private List<ExaminationInfo> mData;
    private BaseAdapter mListAdapter;
    private ExaminationHelper mExaminationHelper;
    /**
     * Two-decimal pattern used by formatAmount, so 12.3 is written as 12.30.
     */
    private final DecimalFormat decimalFormat =new DecimalFormat("0.00");
    private RelativeLayout rl_empty;
    private FrameLayout fl_loading;
    /**
     * Kept so dismiss and the host-change event can close a confirm dialog that is still open.
     */
    private XJLDialog mPushDlg;
    private ExaminationResultDialog resultDialog;
    private ExaminationWebViewDialog webViewDialog;
    private ImageView iv_back;


    public ExaminationDialog(LiveActivity activity) {
        // Applies the member_info_dlg theme to this dialog.
        super(activity, R.style.member_info_dlg);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be found before initData, which sets the adapter on mListView; the request
        // comes last so its callback finds the adapter ready.
        initView();
        initData();
        requestListData();
    }

    @Override
    public void show() {
        super.show();
        // Registration is paired with the unregister in dismiss, so events reach this dialog only
        // while it is shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dismiss() {
        // Child dialogs are closed first so none outlive this one.
        if (mPushDlg != null) {
            mPushDlg.dismiss();
        }
        if (resultDialog != null){
            resultDialog.dismiss();
        }
        if (webViewDialog != null){
            webViewDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveExaminationEvent liveExaminationEvent) {
        // Both update events reload the list for the current role; the dismiss events close the
        // dialog.
        if (liveExaminationEvent.getType().equals(LiveExaminationEvent.EventType.UPDATE_MEMBER_VIEW)) {
            requestListData();
        } else if(liveExaminationEvent.getType().equals(LiveExaminationEvent.EventType.UPDATE_HOST_VIEW)){
            requestListData();
        } else if (liveExaminationEvent.getType().equals(LiveExaminationEvent.EventType.HOST_CHANGE_DISMISS)){
            // A host change closes the dialog only for a host who is not also an assistant; other
            // users keep it open.
            if (MySelfInfo.getInstance().isHost() && !MySelfInfo.getInstance().isAssistant()){
                if (mPushDlg != null && mPushDlg.isShowing()){
                    mPushDlg.dismiss();
                }
                dismiss();
            }
        }else if (liveExaminationEvent.getType().equals(LiveExaminationEvent.EventType.DISMISS_FOR_REDBAG)){
            dismiss();
        } else if (liveExaminationEvent.getType().equals(LiveExaminationEvent.EventType.DIALOG_DISMISS)){
            dismiss();
        }
    }

    private void initView() {
        iv_back = findViewById(R.id.zn_live_iv_back);
        mListView = findViewById(R.id.zn_live_examination_list);
        rl_empty = findViewById(R.id.xjl_live_rl_empty);
        // Starts hidden; showListView or onFetchFailure decide whether the empty view appears.
        rl_empty.setVisibility(View.GONE);
        fl_loading = findViewById(R.id.zn_live_fl_progressbar);
        iv_back.setOnClickListener(v -> dismiss());
    }

    private void initData() {
        mListAdapter = new BaseAdapter() {

            // Roles are read once when the adapter is built, so a later role change does not
            // update these two fields.
            private final boolean isHost = MySelfInfo.getInstance().isHost();
            private final boolean isAssistant= MySelfInfo.getInstance().isAssistant();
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
            public View getView(final int i, View view, ViewGroup viewGroup) {
                final Holder holder;
                // Standard view recycling: a new row is inflated and its child views cached in a
                // Holder tag; a recycled row reuses that Holder.
                if (view == null) {
                    view = LayoutInflater.from(mActivity).inflate(R.layout.xjl_live_examination_item, null);
                    holder = new Holder();
                    holder.rl_item = (RelativeLayout) view.findViewById(R.id.zn_live_rl_item);
                    holder.imageView = (ImageView) view.findViewById(R.id.zn_live_iv_pic);
                    holder.tv_title = (TextView) view.findViewById(R.id.xjl_live_tv_title);
                    holder.ll_subtitle = (LinearLayout)view.findViewById(R.id.zn_live_ll_subtitle);
                    holder.tv_subtitle_status = (TextView) view.findViewById(R.id.zn_live_tv_subtitle_status);
                    holder.rl_post = (RelativeLayout) view.findViewById(R.id.zn_live_rl_post);
                    holder.rl_result = (RelativeLayout) view.findViewById(R.id.zn_live_rl_result);
                    holder.rl_do = (RelativeLayout) view.findViewById(R.id.zn_live_rl_do);
                    holder.rl_done = (RelativeLayout) view.findViewById(R.id.zn_live_rl_done);
                    holder.tv_score = (TextView) view.findViewById(R.id.zn_live_tv_examination_score);
                    holder.line = view.findViewById(R.id.zn_live_line);
                    view.setTag(holder);
                } else {
                    holder = (Holder) view.getTag();
                }

                final ExaminationInfo info = (ExaminationInfo) getItem(i);
                return view;
            }
        };
        mListView.setAdapter(mListAdapter);
    }

    private void handlePush(String examId, final int type) {
        // The push runs only if the user confirms; tapping outside does not close the prompt.
        mPushDlg = XJLDialog.newStandardBuilder(mActivity)
                .content(R.string.xjl_live_str_tip_exam).negativeText(R.string.xjl_live_txt_cancel)
                .positiveText(R.string.xjl_live_txt_confirm).onPositive(() -> pushExamination(examId,type)).isCloseOutSide(false).build();
        mPushDlg.show();
    }

    private void pushExamination(String examId, int type){
        // The waiting indicator started here is cancelled in pushResult whatever the outcome.
        mActivity.addWaiting();
        getExaminationHelper().pushExamination(examId,type);
    }

    private void popResultDialog(String examId,String type){
        // The content view is set before show, and the window is anchored to the bottom at the
        // display's full width with the shared dialog animation.
        resultDialog = new ExaminationResultDialog(mActivity,examId,type);
        resultDialog.setContentView(R.layout.xjl_live_dialog_examination_result);
        resultDialog.setCanceledOnTouchOutside(true);
        Display defaultDisplay = mActivity.getWindowManager().getDefaultDisplay();
        Window window = resultDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            lp.width = defaultDisplay.getWidth();
            resultDialog.getWindow().setAttributes(lp);
        }
        resultDialog.show();
    }

    private void requestListData(){
        // Members get their own list; every other role gets the host list.
        if (MySelfInfo.getInstance().isMember()){
            getExaminationHelper().getMemberList();
        }else {
            getExaminationHelper().getHostList();
        }
    }

    private List<ExaminationInfo> getList() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    public ExaminationHelper getExaminationHelper() {
        if (mExaminationHelper == null) {
            // The helper is created with this dialog as its view, so all list and push results
            // come back through the callbacks below.
            mExaminationHelper = new ExaminationHelper(this);
        }

        return mExaminationHelper;
    }

    /**
     * 请求数据，获取数据成功后回调
     */
    @Override
    public void showListView(List<ExaminationInfo> infos) {
        // Any answer ends loading; an empty or null list shows the empty view and leaves earlier
        // rows in mData untouched.
        fl_loading.setVisibility(View.GONE);
        if (infos != null && !infos.isEmpty()){
            mListView.setVisibility(View.VISIBLE);
            rl_empty.setVisibility(View.GONE);
            // The contents are replaced in place so the adapter keeps the same list instance.
            getList().clear();
            getList().addAll(infos);
            mListAdapter.notifyDataSetChanged();
        }else {
            //空白
            mListView.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showScoreListView(List<ExaminationScoreItem> scoreList) {

    }

    @Override
    public void showErrQuestion(List<ExaminationErrQuestionInfo> scoreList) {

    }

    @Override
    public void showPassRate(ExaminationPassRateInfo info) {

    }

    /**
     * 推送成功后，刷新列表更改状态
     */
    private void changePushBtnStatus(int pos){
        // pos must be a valid index into the current list; an empty list is skipped. Setting "1"
        // and notifying redraws the row as pushed.
        if (!getList().isEmpty()){
            getList().get(pos).setIsPush("1");
            mListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 用来处理请求数据失败的情况
     */
    @Override
    public void onFetchFailure() {
        fl_loading.setVisibility(View.GONE);
        // When rows are already loaded, a failed refresh keeps them on screen without a toast;
        // only an empty list shows the empty view and the network-error toast.
        if (getList().isEmpty()){
            mListView.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
            ToastN.showCenter(mActivity,mActivity.getString(R.string.xjl_live_str_internet_error));
        }
    }

    /**
     * 推送回调，处理推送结果
     */
    @Override
    public void pushResult(String code, String msg, int pos) {
        mActivity.cancelWaiting();
        // A code of -1 or empty gives the generic failure toast, 0 gives success and marks row
        // pos, and any other code, null included, shows the server's msg.
        if ("-1".equals(code) || "".equals(code)){
            ToastN.showCenter(mActivity,mActivity.getString(R.string.xjl_live_str_exam_push_failure));
        }else if ("0".equals(code)){
            ToastN.showCenter(mActivity,mActivity.getString(R.string.xjl_live_str_exam_push_success));
            changePushBtnStatus(pos);
        }else {
            ToastN.showCenter(mActivity,msg);
        }
    }

    private void gotoExaminationWebView(String title,String url){
        // Set up like the result dialog: bottom-anchored, full display width, closed by an outside
        // touch.
        webViewDialog = new ExaminationWebViewDialog(mActivity,title,url);
        webViewDialog.setContentView(R.layout.xjl_live_dialog_examination_webview);
        webViewDialog.setCanceledOnTouchOutside(true);
        Display defaultDisplay = mActivity.getWindowManager().getDefaultDisplay();
        Window window = webViewDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            lp.width = defaultDisplay.getWidth();
            webViewDialog.getWindow().setAttributes(lp);
        }
        webViewDialog.show();
    }

    private String getH5Dir(){
        // Builds a file URL to the html5/H5 folder under the app's private files directory.
        return "file://" + mActivity.getFilesDir().getAbsolutePath() + "/html5/H5/";
    }

    /**
     * 格式化金额，单位分的换成以元
     * 原数据单位分，除以100变以元
     */
    private String formatAmount(String amount){
        String returAmount;
        // Null or empty input returns an empty string; "0" returns "0" as is.
        if (amount != null && !"".equals(amount)){
            if ("0".equals(amount)){
                returAmount = "0";
            }else {
                // Whole-unit values drop decimals: "1500" ends in "00", so 1500 / 100 gives "15".
                // Otherwise "1234" gives 12.34 and "50" (too short for this branch) gives "0.50".
                // Text that is not a number throws NumberFormatException.
                if (amount.length() > 2 && !amount.contains(".") && "00".equals(amount.substring(amount.length()-2))){
                    int i = Integer.parseInt(amount) / 100;
                    returAmount = i + "";
                }else {
                    double d = Double.parseDouble(amount)/100;
                    returAmount = decimalFormat.format(d);
                }
            }
        }else {
            returAmount = "";
        }
        return returAmount;
    }

    // item 控件定义
    class Holder {
        RelativeLayout rl_item;
        ImageView imageView;
        TextView tv_title;
        LinearLayout ll_subtitle;
        TextView tv_subtitle_status;
        RelativeLayout rl_post;
        RelativeLayout rl_result;
        RelativeLayout rl_do;
        RelativeLayout rl_done;
        TextView tv_score;
        View line;
    }
}
