/*
 * Lists the members of one department. initViews wires the back button, title and empty view, sets
 * an item listener, then posts the "deptId" extra to ContactService.getDeptEmpl under a loading
 * dialog. The answer fills the OrganizeAdapter. onFinally closes the dialog and shows the empty
 * view if the adapter has no items, whether the request succeeded or failed.
 */
package com.pingan.hrx.contact.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.model.im.reply.ReplyUtil;
import com.pingan.hrx.commons.widget.EmptyView;
import com.pingan.hrx.contact.R;
import com.pingan.hrx.contact.adapter.OrganizeAdapter;
import com.pingan.hrx.contact.net.ContactService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The members of the department in the "deptId" extra. A tap opens the colleague's card, or in
 * reply mode ("isReply") asks to confirm and returns the colleague's umId.
 */
public class ContactActivity extends BaseActivity {

    private final OrganizeAdapter adapter = new OrganizeAdapter();
    private EmptyView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.contact_activity_contact;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This is read once and captured by the item listener, so the mode is fixed for the life
        // of the screen.
        final boolean isReply = getIntent().getBooleanExtra("isReply", false);
        ImageView back = findViewById(R.id.img_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_msg_title)).setText(R.string.contact_department_members);
        emptyView = findViewById(R.id.emptyView_contact);
        emptyView.setNotice(getString(R.string.contact_staff_empty));
        RecyclerView list = findViewById(R.id.recylerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setItemClickListener((position, e) -> {
            if (isReply) {
                // The confirm text is the contact_confirm_send string followed by the member's
                // name; getPaicLvDescr is passed on to ReplyUtil as it stands.
                ReplyUtil.getInstance().checkReplyPermission(this, getString(R.string.contact_confirm_send) + e.getEmployeeName(),
                        new ReplyUtil.ConfirmClickListener() {
                            @Override
                            public void sure() {
                                Intent intent = new Intent();
                                intent.putExtra("umId", e.getUmId());
                                // The caller receives the chosen umId under the "umId" extra with
                                // RESULT_OK; cancelling leaves this screen open with no result
                                // set.
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                            @Override
                            public void cancle() {
                            }
                        }, e.getPaicLvDescr());
            } else {
                ContactDetailActivity.start(this, e);
            }
        });
        Map<String, Object> body = new HashMap<>();
        body.put("deptId", getIntent().getStringExtra("deptId"));
        createLoadingDialog(null);
        RetrofitManager.getInstance().createReq(ContactService.class).getDeptEmpl(HttpUtils.getRequestBody(body))
                .enqueue(new ICallBack<ResponseBaseBean<List<EmplEntity>>>() {
                    @Override
                    public void onSuceess(ResponseBaseBean<List<EmplEntity>> result) {
                        // onFinally then runs the emptiness check on whatever setData leaves in
                        // the adapter.
                        adapter.setData(result.getData());
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean<List<EmplEntity>>> call, Throwable t, String msg, boolean isNetErr) {
                        // Only the notice text changes here; onFinally decides whether the empty
                        // view shows, so a failure with no items on screen shows the network-error
                        // notice.
                        emptyView.setNotice(getString(R.string.commons_net_error));
                    }

                    @Override
                    public void onFinally() {
                        finishDialog();
                        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void setIsForceCatchScreen() {

    }
}
