/*
 * Shows one message category screen: initViews reads a category code and title from the intent
 * extras, or from the query of the intent's data URI when there are no extras, and puts the
 * matching fragment into the msg_child_view container with title, code and, for some codes, a
 * readMaxDate as arguments. One code instead fires a background list request, hands a fixed deep
 * link to a bridge component and closes the activity. The back key goes first to an attached
 * CommentHistoryFragment; otherwise the activity may set a refresh result and finishes with custom
 * animations. Activity results are passed on to the work-reminding fragment when it is the one
 * shown.
 */
package com.pingan.hrx.messages.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.component.ComponentFactory;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.db.entity.MsgListBean;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.messages.R;
import com.pingan.hrx.messages.TodoLogUtils;
import com.pingan.hrx.messages.fragment.CampaignFragment;
import com.pingan.hrx.messages.fragment.CandidateMsgFragment;
import com.pingan.hrx.messages.fragment.CareMsgFragment;
import com.pingan.hrx.messages.fragment.CommentFragment;
import com.pingan.hrx.messages.fragment.CommentHistoryFragment;
import com.pingan.hrx.messages.fragment.HealthMsgFragment;
import com.pingan.hrx.messages.fragment.StudyMsgFragment;
import com.pingan.hrx.messages.fragment.SysMsgFragment;
import com.pingan.hrx.messages.fragment.ThxFragment;
import com.pingan.hrx.messages.fragment.WorkRemindingFragment;
import com.pingan.hrx.messages.net.MessageService;
import com.pingan.hrx.messages.net.MsgListRequestBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class MessageChildActivity extends BaseActivity{
    @Override
    public int getLayoutId() {
        return R.layout.activity_message_child;
    }

    /**
     * Set only when the "w" code chose the work-reminding fragment; onActivityResult relies on it
     * being null for every other code.
     */
    private WorkRemindingFragment mWorkRemindingFragment;
    /**
     * Read only from extras; on a URI launch it stays null, so returnResult sets no result.
     */
    private String needRefresh;

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        String selectItemMsg;
        String selectItemTitle;
        if (bundle == null) {
            // URI launch: both values come from the item_msg and item_title query parameters; no
            // readMaxDate, subtype or refresh flag exists on this path.
            Uri uri_all = getIntent().getData();
            selectItemMsg = uri_all.getQueryParameter("item_msg");
            selectItemTitle = uri_all.getQueryParameter("item_title");
        } else {
            selectItemMsg = bundle.getString("item_msg");
            selectItemTitle = bundle.getString("item_title");
            needRefresh = bundle.getString("need_refresh");
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        BaseFragment fragment = null;
        Bundle args = new Bundle();
        args.putString("item_title", selectItemTitle);
        args.putString("msgType", selectItemMsg);
        // Cleared so that only the "w" branch leaves it set.
        mWorkRemindingFragment = null;
            // Each branch builds its fragment, attaches args and commits a replace. Codes compared
            // with equalsIgnoreCase match in any letter case; the single-letter codes and "health"
            // must match exactly. A code matching no branch commits nothing and leaves the
            // container empty.
            if ("s".equals(selectItemMsg)) {
                fragment = SysMsgFragment.newInstance();
                fragment.setArguments(args);
                trans.replace(R.id.msg_child_view, fragment, null);
                trans.commit();
            } else if ("w".equals(selectItemMsg)) {// 待办工作
                fragment = mWorkRemindingFragment = WorkRemindingFragment.newInstance();
                if (bundle != null) {
                    // getLong yields 0 when the extra is absent, so whenever extras exist
                    // readMaxDate is put, defaulting to 0.
                    args.putLong("readMaxDate", bundle.getLong("readMaxDate"));
                }
                fragment.setArguments(args);
                trans.replace(R.id.msg_child_view, fragment, null);
                trans.commit();

            } else if ("c".equals(selectItemMsg)) {
                fragment = CommentFragment.newInstance();
                if (bundle != null) {
                    args.putLong("readMaxDate", bundle.getLong("readMaxDate"));
                }
                fragment.setArguments(args);
                trans.replace(R.id.msg_child_view, fragment, null);
                trans.commit();
            } else if ("h".equals(selectItemMsg)) {// 活动通知
                fragment = CampaignFragment.newInstance();
                fragment.setArguments(args);
                trans.replace(R.id.msg_child_view, fragment, null);
                trans.commit();
            } else if ("t".equals(selectItemMsg)) {// 贺电消息
                // The subtype can come only from extras, while isPush is read from the intent
                // regardless; both enter args only when a subtype is present, so a push without a
                // subtype still opens the web page below but the fragment never sees isPush.
                String msgSller = bundle != null ? bundle.getString("msg_subType") : null;
                boolean isPush = getIntent().getBooleanExtra("isPush",false);
                if (!TextUtils.isEmpty(msgSller)){
                    args.putString("msg_subType",msgSller);
                    args.putBoolean("isPush",isPush);
                }
                fragment = ThxFragment.newInstance();
                fragment.setArguments(args);
                trans.replace(R.id.msg_child_view, fragment, null);
                trans.commit();
                // For a push, a web fragment for a fixed article is obtained through the ARouter
                // service and pushed as a detail page on top, titled with a string read via the
                // application's current activity; if the route yields no HrxWebService, nothing
                // extra is shown.
                if (isPush){
                    WebViewParam param = new WebViewParam();
                    param.setUrl("https://mp.weixin.qq.com/s/P-60LTYlbt1ZwFurBwrdGg");
                    Object object = ARouter.getInstance()
                            .build("/hrxweb/HrxWebArouterService")
                            .navigation();
                    if (object instanceof HrxWebService){
                        Fragment boss =  ((HrxWebService) object).getWebFragment(param);
                        PushFragmentToDetails((BaseFragment) boss, HrxApplication.getInstance().currentActivity().getString(R.string.messages_boss_bless));
                    }
                }
            } else if ("health".equals(selectItemMsg)) {// 健康关怀
                fragment = HealthMsgFragment.newInstance();
                fragment.setArguments(args);
                trans.replace(R.id.msg_child_view, fragment, null);
                trans.commit();
            } else if ("care".equalsIgnoreCase(selectItemMsg)) {
                fragment = CareMsgFragment.newInstance();
                if (bundle != null) {
                    args.putLong("readMaxDate", bundle.getLong("readMaxDate"));
                }
                fragment.setArguments(args);
                trans.replace(R.id.msg_child_view, fragment, null);
                trans.commit();
            } else if ("study".equalsIgnoreCase(selectItemMsg)) {
                fragment = StudyMsgFragment.newInstance();
                if (bundle != null) {
                    args.putLong("readMaxDate", bundle.getLong("readMaxDate"));
                }
                fragment.setArguments(args);
                trans.replace(R.id.msg_child_view, fragment, null);
                trans.commit();
            } else if ("candidate".equalsIgnoreCase(selectItemMsg)) {
                fragment = CandidateMsgFragment.newInstance();
                fragment.setArguments(args);
                trans.replace(R.id.msg_child_view, fragment, null);
                trans.commit();
            } else if ("xjl".equalsIgnoreCase(selectItemMsg)) {
                //信呼信息跳转到原生消息详情信呼专区页面
                requestXjlMsg();
                // The bridge call is skipped when no component is registered, but the activity
                // finishes either way, so this code never shows a fragment.
                if (ComponentFactory.getHrxBridgeComponent()!= null){
                    ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(this, "hrxbm://native/xjl/message");
                }
                finish();
            }
    }

    //请求信呼消息列表
    private void requestXjlMsg(){
        // Requests the first page of ten messages of type xjl; the success callback ignores the
        // response, so the only visible effects are the failure logs.
        MsgListRequestBean bean = new MsgListRequestBean();
        bean.setPage(1);
        bean.setPageSize(10);
        bean.setMsgType("xjl");
        RequestBody body = HttpUtils.getRequestBody(bean);
        MessageService msgService = RetrofitManager.getInstance()
                .createReq(MessageService.class);
        Call<ResponseBaseBean<List<MsgListBean>>> call;
        if ("candidate".equals("xjl")) {
            call = msgService.getCandidateMsgList(body);
        } else {
            call = msgService.getMsgList(body);
        }
        call.enqueue(new ICallBack<ResponseBaseBean<List<MsgListBean>>>() {
            @Override
            public void onSuceess(ResponseBaseBean result) {

            }

            @Override
            public void onFaild(Call<ResponseBaseBean<List<MsgListBean>>> call, Throwable t, String errorMsg, boolean isNetWorkErr) {
                LogUtils.i("------消息列表请求失败>>>QQQQ>>" + t);
                TodoLogUtils.e(new Exception(t),"消息二级列表请求失败:" + (isNetWorkErr ? "网络异常" : errorMsg));
            }

            @Override
            public void onFinally() {
                LogUtils.i("-----消息列表请求end");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both back-key branches return false, so super.onKeyDown never sees the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	 List<Fragment> fragments =  getSupportFragmentManager().getFragments();
        	if(fragments!=null&&!fragments.isEmpty()){
	        	for(Fragment fragment:fragments){
	        		// The first attached CommentHistoryFragment takes the back press, and the
	        		// activity stays open.
	        		if(fragment instanceof CommentHistoryFragment){
	        			((CommentHistoryFragment)fragment).onBackPressed();
	        			return false;
	        		}
	        	}
        	}
        	
            // The result is set before finish so that the caller receives it.
            returnResult();
            finish();
            overridePendingTransition(com.pingan.hrx.commons.R.anim.activity_anim_msg_and_me_show, com.pingan.hrx.commons.R.anim.activity_anim_right_out);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void returnResult(){
        // Only the exact string "true" sets result code 20002; a null, empty or other value leaves
        // the result unchanged.
        if (!TextUtils.isEmpty(needRefresh)) {
            if ("true".equals(needRefresh)) {
                setResult(20002);
            }
        }
    }

    /**
     * 将结果转给待办工作页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the work-reminding fragment receives the result here, after the base class has
        // handled it.
        if (mWorkRemindingFragment != null){
            mWorkRemindingFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setIsForceCatchScreen() {

    }

}
