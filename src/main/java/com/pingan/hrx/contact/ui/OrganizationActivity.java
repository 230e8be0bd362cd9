/*
 * Shows a person's reporting line as one sectioned list: their manager, their peers and their
 * direct reports. initViews reads the launch extras and wires the views, then calls getData, which
 * builds the request, picks the own-organization or by-umId endpoint and shows a loading dialog.
 * The callback in excute flattens the three groups into one list tagged by level, showData binds
 * that list, and onFinally hides the dialog and toggles the empty view. In reply mode a tapped
 * person is returned to the caller as a result; otherwise their contact detail page is opened.
 */
package com.pingan.hrx.contact.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.AresContent;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.model.im.reply.ReplyUtil;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.util.IpGetUtil;
import com.pingan.hrx.commons.widget.EmptyView;
import com.pingan.hrx.contact.R;
import com.pingan.hrx.contact.adapter.OrganizeAdapter;
import com.pingan.hrx.contact.adapter.OrganizeItemDector;
import com.pingan.hrx.contact.net.ContactService;
import com.pingan.hrx.contact.net.OrganizeEmplResponseBean;
import com.pingan.hrx.contact.net.OrganizeRequestBean;
import com.pingan.spartasdk.SpartaHandler;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 部门职位
 */


public class OrganizationActivity extends BaseActivity {
    private RecyclerView mRecylerview;

    /**
     * Created only once a non-empty list arrives. It stays null after an empty reply or a failure,
     * and onFinally treats that as empty.
     */
    private OrganizeAdapter mOrganizeAdapter;
    /**
     * Set from the isReply extra. When true, tapping a person asks for confirmation and returns
     * their umId instead of opening their details.
     */
    private boolean isReply;
    private String mShowUmId;
    private TextView tv_msg_title;
    private RelativeLayout root;
    private EmptyView emptyView_organize;
    private String mShowName;//获取负责人姓名;
    /**
     * Defaults to true, so the caller's own organization is shown unless the showself extra is
     * false and a umId is given.
     */
    private boolean isShowSelf = true;


    /**
     * FLAG_SECURE keeps the window content out of screenshots and off non-secure displays such as
     * screen recordings.
     */
    @Override
    public void setIsForceCatchScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.contact_activity_organization;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Counts a page view each time the views are built.
        CountUtils.getInstance().updateMyOrganizePv();

        isReply = getIntent().getBooleanExtra("isReply", false);
        mShowUmId = getIntent().getStringExtra("umId");
        isShowSelf = getIntent().getBooleanExtra("showself", true);
        mShowName = getIntent().getStringExtra("showName");

        ImageView mButton = findViewById(R.id.img_back);
        root = (RelativeLayout) findViewById(R.id.root);
        mButton.setOnClickListener(v -> finish());
        mButton.setVisibility(View.VISIBLE);

        tv_msg_title = (TextView) findViewById(R.id.tv_msg_title);
        mRecylerview = findViewById(R.id.recylerview);

        // The watermark service is looked up through the router. If no matching implementation
        // comes back, the page simply gets no watermark background.
        Object serviceObj = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        if (serviceObj instanceof IWaterMarkService) {
            IWaterMarkService waterMarkService = (IWaterMarkService) serviceObj;
            waterMarkService.setWaterMarkTextBg(root,this);
        }
        emptyView_organize = findViewById(R.id.emptyView_organize);
        emptyView_organize.setImgResource(R.mipmap.empty_no_data);
        emptyView_organize.setNotice(getString(R.string.contact_staff_empty));

        // Must come last, because getData writes the title and its callbacks touch the empty view
        // and the list, all of which are found above.
        getData();
    }

    /**
     * 获取部门职位数据
     */
    private void getData() {
        OrganizeRequestBean requestBean = new OrganizeRequestBean();
        AresContent aresContent = new AresContent("06");
        SpartaHandler spartaHandler = new SpartaHandler(HrxApplication.getInstance());
        aresContent.setBlackBox(spartaHandler.getResponsed());
        aresContent.setIpAddress(IpGetUtil.getIPAddress(HrxApplication.getInstance()));
        requestBean.setAresContent(aresContent);

        // Chooses whose organization to load. With showself true or no umId, the request carries
        // no umId. Otherwise the umId is set and the title becomes the given name plus a suffix,
        // or a generic title when no name was passed.
        if (isShowSelf || TextUtils.isEmpty(mShowUmId)) {
            tv_msg_title.setText(R.string.contact_my_orgnizaiton);
        } else {
            requestBean.setUmId(mShowUmId);
            tv_msg_title.setText(TextUtils.isEmpty(mShowName) ? getString(R.string.contact_orgnization) : mShowName + getString(R.string.contact_some_orgnization));
        }
        // Shown before the request and dismissed in onFinally, which runs for success and failure
        // alike.
        createLoadingDialog(null);
        RequestBody body = HttpUtils.getRequestBody(requestBean);
        // The endpoint follows whether a umId was set above. None means the caller's own
        // organization; otherwise the request is for the person identified by mShowUmId.
        if (requestBean.getUmId() == null) {
            Call call = RetrofitManager.getInstance()
                    .createReq(ContactService.class)
                    .getMyOrganizeEmpl(body);
            excute(call);
        }else{
            Call call = RetrofitManager.getInstance()
                    .createReq(ContactService.class)
                    .getOrganizeEmplByUmId(body);
            excute(call);
        }

    }

    /**
     * 查询数据
     * @param call
     */
    private void excute(Call call){

        call.enqueue(new ICallBack<ResponseBaseBean<OrganizeEmplResponseBean>>() {

            @Override
            public void onSuceess(ResponseBaseBean<OrganizeEmplResponseBean> body) {
                // A null data body shows nothing, and onFinally then shows the empty view.
                OrganizeEmplResponseBean data = body.getData();
                if (data != null) {
                    List<EmplEntity> listOrganize = new ArrayList<>();

                    // The call order fixes the list order: manager (level 1), then peers (0), then
                    // subordinates (-1). Peer and subordinate headers get a count, so three peers
                    // give the peer label followed by "(3)". A null group gets no count and adds
                    // no rows.
                    listOrganize = addList(listOrganize, data.getManager(), getString(R.string.contact_superior), 1);
                    listOrganize = addList(listOrganize, data.getCoworkerList(), (getString(R.string.contact_equal) + (data.getCoworkerList() != null ? ("(" + data.getCoworkerList().size() + ")") : "")), 0);
                    listOrganize = addList(listOrganize, data.getSubordinateList(), (getString(R.string.contact_subordinate) + (data.getSubordinateList() != null ? ("(" + data.getSubordinateList().size() + ")") : "")), -1);
                    showData(listOrganize);
                }
            }

            // A failure sets the empty view's notice to the network error. onFinally still runs and
            // shows the empty view when no adapter with items exists.
            @Override
            public void onFaild(Call<ResponseBaseBean<OrganizeEmplResponseBean>> call, Throwable t, String message, boolean isNetError) {
                emptyView_organize.setNotice(getString(R.string.commons_net_error));
            }

            @Override
            public void onFinally() {
                finishDialog();
                // The adapter is replaced only on a non-empty result, so this check reads the
                // latest successful data.
                if (mOrganizeAdapter != null && mOrganizeAdapter.getItemCount() != 0) {
                    emptyView_organize.setVisibility(View.GONE);
                } else {
                    emptyView_organize.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 根据等级组装数据
     */
    private List<EmplEntity> addList(List<EmplEntity> listOrganize, List<EmplEntity> listOrganizeEmpl, String level, int code) {
        // Null or empty groups add nothing. Each entity is changed in place with the level code
        // and header text, then appended to the same list, which is returned.
        if (listOrganizeEmpl == null || listOrganizeEmpl.size() == 0)
            return listOrganize;
        for (EmplEntity emplEntity : listOrganizeEmpl) {
            emplEntity.setLevel(code);
            emplEntity.setLevelStr(level);
            listOrganize.add(emplEntity);
        }
        return listOrganize;
    }

    private void showData(final List<EmplEntity> list) {
        // Nothing is bound for an empty list, so onFinally shows the empty view.
        if (list != null && list.size() > 0) {
            mOrganizeAdapter = new OrganizeAdapter();
            mOrganizeAdapter.setData(list);
            mOrganizeAdapter.setItemClickListener((position, emplEntity) -> {
                // In reply mode the permission check shows a prompt naming the employee.
                // Confirming returns their umId with RESULT_OK and closes the page; cancelling
                // leaves it open.
                if (isReply) {
                    ReplyUtil.getInstance().checkReplyPermission(OrganizationActivity.this, getString(R.string.contact_confirm_send) + emplEntity.getEmployeeName(), new ReplyUtil.ConfirmClickListener() {
                        @Override
                        public void sure() {
                            Intent intent = new Intent();
                            intent.putExtra("umId", emplEntity.getUmId());
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void cancle() {

                        }
                    }, emplEntity.getPaicLvDescr());


                } else {

                    // Otherwise the tapped person's details open in a new page with a
                    // slide-in-from-right animation.
                    Intent intent = new Intent(OrganizationActivity.this, ContactDetailActivity.class);
                    intent.putExtra("umId", emplEntity.getUmId());
                    intent.putExtra("name", emplEntity.getEmployeeName());
                    intent.putExtra("headPic", emplEntity.getHeadPicUrl());
                    intent.putExtra("position", emplEntity.getPositionShortName());
                    intent.putExtra("dept", emplEntity.getDeptidDescr());
                    startActivity(intent);

                    overridePendingTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);

                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrganizationActivity.this);
            mRecylerview.setLayoutManager(linearLayoutManager);
            mRecylerview.setAdapter(mOrganizeAdapter);
            // The decoration gets the same list the adapter binds, so both see the same positions.
            mRecylerview.addItemDecoration(new OrganizeItemDector(OrganizationActivity.this, list), 0);//显示头部数据
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by calling finish directly, so the exit animation below always plays.
        // Returning false skips the default key handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every close, whether from the back arrow, the back key or a confirmed reply, runs through
     * here and gets the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.activity_anim_stay, R.anim.activity_anim_right_out);
    }

}
