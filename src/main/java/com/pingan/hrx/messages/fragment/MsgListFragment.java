/*
 * Builds a title and a two-line ListView, then fires one request for page 1 of the category. The
 * callback refills the fragment's messages list and notifies the adapter, or writes the error text
 * into the empty view. Because the messages list backs the adapter directly, it is changed only
 * through clear and addAll followed by notifyDataSetChanged. The callback checks adapter and
 * emptyView for null, so a reply that arrives before the views exist only fills the list.
 */
package com.pingan.hrx.messages.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.db.entity.MsgListBean;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.messages.R;
import com.pingan.hrx.messages.TodoLogUtils;
import com.pingan.hrx.messages.net.MessageService;
import com.pingan.hrx.messages.net.MsgListRequestBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * One message category of MessageChildActivity: shows the "item_title" argument as title and the
 * first page of the messages of the "msgType" argument, newest first as the server sends them.
 * The categories differ only in their code, so each category fragment is this list.
 */
public class MsgListFragment extends BaseFragment {

    /**
     * Only page 1 is ever requested, so the list shows just the first PAGE_SIZE messages as the
     * server pages them.
     */
    static final int PAGE_SIZE = 20;

    /**
     * Handed to the ArrayAdapter as its backing list, so the adapter reads this list and needs a
     * notify after each change.
     */
    private final List<MsgListBean> messages = new ArrayList<>();
    private ArrayAdapter<MsgListBean> adapter;
    private TextView emptyView;

    @Override
    public int getLayoutResId() {
        return R.layout.messages_fragment_msg_list;
    }

    @Override
    public void initViewsAndEvents() {
        TextView title = baseView.findViewById(R.id.msg_list_title);
        emptyView = baseView.findViewById(R.id.msg_list_empty);
        ListView list = baseView.findViewById(R.id.msg_list);
        Bundle args = getArguments();
        // Without arguments the title is set to null and shows empty.
        title.setText(args == null ? null : args.getString("item_title"));
        // Passing text1 lets ArrayAdapter inflate the row, and the getView override then writes
        // both lines itself instead of the item's toString.
        adapter = new ArrayAdapter<MsgListBean>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1, messages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                MsgListBean item = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(item.getTitle());
                ((TextView) view.findViewById(android.R.id.text2)).setText(
                        item.getCreateTime() == null ? item.getContent() : item.getCreateTime() + "  " + item.getContent());
                return view;
            }
        };
        list.setAdapter(adapter);
        // The empty view shows while the list is empty and also carries the failure text set in
        // onFaild.
        list.setEmptyView(emptyView);
    }

    @Override
    public void finishCreateView(Bundle state) {
        loadMessages();
    }

    protected String getMsgType() {
        Bundle args = getArguments();
        // Null when there are no arguments; a null type falls through to getMsgList below.
        return args == null ? null : args.getString("msgType");
    }

    protected void loadMessages() {
        final String msgType = getMsgType();
        MsgListRequestBean bean = new MsgListRequestBean();
        bean.setPage(1);
        bean.setPageSize(PAGE_SIZE);
        bean.setMsgType(msgType);
        MessageService service = RetrofitManager.getInstance().createReq(MessageService.class);
        // Matching ignores case, so "Candidate" also goes to the candidate endpoint. Any other
        // type, null included, uses getMsgList.
        Call<ResponseBaseBean<List<MsgListBean>>> call = "candidate".equalsIgnoreCase(msgType)
                ? service.getCandidateMsgList(HttpUtils.getRequestBody(bean))
                : service.getMsgList(HttpUtils.getRequestBody(bean));
        call.enqueue(new ICallBack<ResponseBaseBean<List<MsgListBean>>>() {
            @Override
            public void onSuceess(ResponseBaseBean<List<MsgListBean>> result) {
                // The list is replaced, not appended to, because every load is page 1.
                messages.clear();
                if (result.getData() != null) {
                    messages.addAll(result.getData());
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<List<MsgListBean>>> call, Throwable t, String errorMsg, boolean isNetWorkErr) {
                if (emptyView != null) {
                    emptyView.setText(errorMsg);
                }
                TodoLogUtils.e(new Exception(t), "消息二级列表请求失败:" + (isNetWorkErr ? "网络异常" : errorMsg));
            }

            @Override
            public void onFinally() {
            }
        });
    }
}
