/*
 * Shows the user's message list as a paged, pull-to-refresh list with swipe-to-delete and a
 * clear-all action. MsgController fetches pages and sends deletes, and results come back through
 * MsgListener. On a list result, MsgListener drops messages that MessageStatusDao marks with
 * status 1, then replaces or appends adapter data depending on isLoadMore and page. A delete
 * request first records currentDeleteType, and for single deletes currentDeletePositon, so
 * onDelSuccess knows whether to clear everything or remove one row. updateViewState then syncs the
 * empty-text, trash button and list footer after every response.
 */
package com.pingan.course.module.message.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.activity.widget.TitleBar;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.common.ui.widget.CustomButton;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.course.module.message.MsgNavigateHelper;
import com.pingan.course.module.message.activity.adapter.MyMessagesAdapter;
import com.pingan.course.module.message.activity.controller.MsgController;
import com.pingan.course.module.message.activity.controller.PaDataController;
import com.pingan.course.module.message.activity.controller.listener.EmptyMsgListener;
import com.pingan.course.module.message.core.db.MessageStatusDao;
import com.pingan.course.module.message.core.entity.MessageItem;
import com.pingan.course.module.message.core.entity.MessageStatus;
import com.pingan.course.module.message.core.mapping.MessageListReceivePacket;
import com.pingan.course.module.message.repositroy.MessageRepository;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.course.module.startup.core.config.LogConfig;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.common.EventBusItem;
import com.pingan.jar.utils.http.HttpUtils;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.extension.RxJavasKt;
import com.pingan.xjl.ui.DeleteFunctionXList;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own scroll listener and XListView listener, so the list view drives onRefresh,
 * onLoadMore and hasMore directly.
 */
public class MyMessagesFragment extends BaseTitleFragment implements AbsListView.OnScrollListener, XListView.IXListViewListener {

    /* 单项删除 */
    public static final int SINGLE_DELETION = -1;
    /* 复选删除 */
    public static final int MULTIPLE_DELETION = -2;

    private static final String TAG = "MyMessagesFragment";

    /* XListView中每页请求的数据条数 */
    private static final int PAGE_SIZE = 15;

    /* 消息类型 */
    private final int messageType = -1;


    /* 回到顶部按钮 */
    private CustomButton topButton;
    
    /* 当前要删除的item的position */
    private int currentDeletePositon = -1;

    View liveCommentHeaderView = null;

    /* 当前进行的是何种删除动作 */
    private int currentDeleteType = 0;

    /* 当前需要请求的消息页数 */
    private int page = 1;

    /* items为空时显示响应的提示信息 */
    private TextView textNull;

    /* 支持删除的消息列表 */
    private DeleteFunctionXList mListView;
    /**
     * Set to null in onDestroyView; onSuccess and updateViewState check it so late responses after
     * the view is gone do nothing.
     */
    private MyMessagesAdapter messagesAdapter;
    /**
     * Created lazily by getMsgController; all requests and the data listener go through this one
     * instance.
     */
    private MsgController mController;

    /**
     * True only when not hosted in MainActivity; the back button closes the screen only then.
     */
    private boolean isLeftButtonEable;
    /**
     * Gates the clear-all action in onTitleClick; networkConnected sets it from the connectivity
     * event.
     */
    private boolean isRightButtonEnable;
    /**
     * Read in onSuccess to find messages whose local status is 1, which are hidden from the list.
     */
    private MessageStatusDao messageStatusDao;

    /**
     * Time of the last accepted item click, in milliseconds; clicks within 1000 ms of it are
     * dropped.
     */
    long lastClickTime;
    /* 是否是由于用户主动上拉而导致的更新 */
    private boolean isLoadMore;

    /**
     * Used by ensureMessageNotCancelled to ask whether a push delivery was withdrawn.
     */
    private final MessageRepository repository;

    /**
     * Stores the title in the arguments bundle under the key "title".
     */
    public static MyMessagesFragment newInstance(String title){
        MyMessagesFragment myMessagesFragment = new MyMessagesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        myMessagesFragment.setArguments(bundle);
        return myMessagesFragment;
    }
    
    public MyMessagesFragment() {
        repository = new MessageRepository();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_my_msg, null);
        // Opening this screen resets the stored "hasNewMessage" flag to false.
        PreferenceUtils.saveBooleanVal("hasNewMessage", false);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // mListView is assigned only in onActivityCreated, so it can still be null here.
        if (mListView != null) {
            mListView.stopRefresh();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first because initData and attachListener dereference the views it
        // looks up.
        initView();
        initData();
        attachListener();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and nulling the field makes late controller callbacks return
        // early; the controller is then detached as well.
        if (messagesAdapter != null) {
            messagesAdapter = null;
            mListView.setAdapter(null);
        }
        getMsgController().onDetach();
        super.onDestroyView();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        setBaseTile(getString(R.string.PAMyCenterFragment_MyMessage));
        // Inside MainActivity the left icon is a menu and clicks on it are ignored; elsewhere it
        // is a back arrow that finishes.
        if (getActivity() instanceof MainActivity) {
            setBaseImg(R.id.header_back, R.drawable.top_button_menu, 24);

            isLeftButtonEable = false;
        } else {
            isLeftButtonEable = true;
            setBaseImg(R.id.header_back, R.drawable.xjl_common_ic_back_black, 20);
        }

        boolean appNetworkConnected = HttpUtils.isConnected();
        networkConnected(appNetworkConnected);

        isRightButtonEnable = true;
    }

    @Override
    public void onTitleClick(View view) {
        if (view.getId() == R.id.header_back) {
            if (isLeftButtonEable) {
                CommonUtil.shrinkKeyboard(getActivity());
                finish();
            }
        } else if (view.getId() == R.id.header_right_1) {
            if (isRightButtonEnable) {
                // The clear action is reported before the confirmation dialog is shown, so it is
                // reported even if the user cancels.
                PaDataController.getInstance().reportClearMsg(getActivity(), getFrom());
                deleteMessage();
            }
        } else {
            super.onTitleClick(view);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // getView() is non-null here because this runs from onActivityCreated, after onCreateView
        // returned the layout.
        topButton = (CustomButton) getView().findViewById(R.id.gototop);
        textNull = (TextView) getView().findViewById(R.id.browser_nullp);
        mListView = (DeleteFunctionXList) getView().findViewById(R.id.list);
    }

    /**
     * 初始化网络数据
     */
    private void initData() {
        // The listener is set before any request so every response reaches MsgListener.
        getMsgController().setDataListener(new MsgListener());

        getMsgController().updateMessage();

        getMsgController().updateMessage();

        messagesAdapter = new MyMessagesAdapter(getActivity());

        mListView.setAdapter(messagesAdapter);
        mListView.setXListViewListener(this);
        // Pull-up starts enabled; onSuccess turns it off when a page comes back shorter than
        // PAGE_SIZE.
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);

        topButton.setmListView(mListView);

        // Shows the refreshing header during the first load; updateViewState stops it when a
        // response or failure arrives.
        mListView.showHeadViewForRefresh();

        messageStatusDao = new MessageStatusDao();

    }

    private void attachListener() {
        mListView.setOnScrollListener(this);
        mListView.setIDelete(new ItemDel());
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(new ItemClickListener());
    }

    /**
     * Returns the same controller on every call; onDestroyView also goes through here.
     */
    private MsgController getMsgController() {
        if (mController == null) {
            mController = new MsgController();
        }
        return mController;
    }

    /**
     * 清空所有消息
     * 
     * @param messageType     消息类型
     */
    private void clear(String messageType) {
        // Null type and id with "Y" ask the controller to delete in bulk by messageType, whereas
        // ItemDel passes type, id, null and "N" for one message.
        getMsgController().sendDeleteMessage(null, null, messageType, "Y");
    }

    /* 请求数据回调监听器 */
    private class MsgListener extends EmptyMsgListener {

        /**
         * Branches on currentDeleteType, which deleteMessage or ItemDel set before sending the
         * request.
         */
        @Override
        public void onDelSuccess(String messageType, BaseReceivePacket packet) {
            if (checkActivityIsDestroy())
                return;

            // Clear-all empties both the adapter's items and the controller's stored messages of
            // that type.
            if (currentDeleteType == MULTIPLE_DELETION) {
                // 全部删除
                messagesAdapter.getMessageItems().clear();
                getMsgController().removeMessageByType(messageType);

            } else if (currentDeleteType == SINGLE_DELETION) {
                // List positions include header views, so with one header the row at position 3 is
                // adapter index 2.
                MessageItem messageItem = messagesAdapter.getMessageItems().remove(
                        currentDeletePositon - mListView.getHeaderViewsCount());
                getMsgController().removeMessageByMessageId(messageItem.getMessageId());

            }
            messagesAdapter.notifyDataSetChanged();

            // If the list is now empty, this hides the trash button and shows the no-message text.
            updateViewState(false);

        }

        /**
         * Only the base handling runs, so the list and the delete state stay unchanged on failure.
         */
        @Override
        public void onDelError(String messageType, int code, Response response) {
            super.onDelError(messageType, code, response);
        }

        /**
         * Handles both first-page and load-more results; isLoadMore and page decide whether to
         * replace or append.
         */
        @Override
        public void onSuccess(BaseReceivePacket packet) {
            super.onSuccess(packet);
            cancelWaiting();
            // A packet of another type, or one without a message array, is treated as an empty
            // page.
            List<MessageItem> messageItems = new ArrayList<>();
            if (packet instanceof MessageListReceivePacket) {
                MessageListReceivePacket messageListReceivePacket = (MessageListReceivePacket) packet;
                if (messageListReceivePacket != null && messageListReceivePacket.getMessageArr() != null) {
                    messageItems = messageListReceivePacket.getMessageArr();
                }
            }
            // A null adapter means the view was destroyed after the request was sent.
            if (messagesAdapter == null) {
                return;
            }
            // Measured before local filtering, so a full page of 15 keeps pull-up on even if 3
            // items are then hidden; a page of 9 turns it off.
            mListView.setPullLoadEnable(messageItems.size() >= PAGE_SIZE);
            // 过滤本地状态为1的消息
            try {
                // Each server item is compared with every stored status. If anything here throws,
                // the list is used as far as it was filtered.
                List<MessageStatus> items = messageStatusDao.queryItems();
                Iterator<MessageItem> iterator = messageItems.iterator();
                while (iterator.hasNext()) {
                    MessageItem messageItem = iterator.next();
                    for (MessageStatus item : items) {
                        if (item.getMessageId().equals(messageItem.getMessageId()) && item.getStatus() == 1) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Only an empty first page clears the list; an empty later page goes to the else
            // branch, appends nothing and keeps the loaded items.
            if (messageItems.size() == 0 && page == 1) {
                messagesAdapter.getData().clear();
            } else {
                // 请求到数据时,再出现右上角的按钮
                setBaseImg(R.id.header_right_1, R.drawable.xjl_common_ic_trash_black, 20);
                // 判断是否是上拉加载
                if (isLoadMore) {
                    // Load-more appends the new page after the rows already shown.
                    messagesAdapter.addData(messageItems);
                } else {
                    // A refresh or first load replaces all rows with this page.
                    messagesAdapter.getData().clear();
                    messagesAdapter.setData(messageItems);
                }
            }
            messagesAdapter.notifyDataSetChanged();
            updateViewState(false);
            cancelWaiting();

        }

        /**
         * On failure the existing rows stay; the error text shows only when the list is empty.
         */
        @Override
        public void onFail(int errCode, Response response) {
            super.onFail(errCode, response);
            cancelWaiting();
            updateViewState(true);
        }
    }

    /**
     * Nothing happens on each scroll; only scroll-state changes are handled.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }

    /**
     * 监听屏幕滚动状态
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // When scrolling settles with the first row at the top, the back-to-top button is hidden.
        int firstVisibleItem = mListView.getFirstVisiblePosition();
        if (firstVisibleItem == 0) {
            topButton.setVisibility(View.GONE);
        }
    }

    /* EventBus触发切换网络状态消息 */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem.MyMessageEventBus bus) {
        // A tag of 0 means disconnected; any other value means connected.
        boolean appNetworkConnected = bus.tag != 0;
        networkConnected(appNetworkConnected);
    }

    /* XListView上拉监听器 */
    @Override
    public void onLoadMore() {
        // isLoadMore is set before the request so onSuccess appends; page is incremented first, so
        // the first pull-up asks for page 2.
        isLoadMore = true;
        page++;
        getMsgController().requestMessage(messageType, page, true, false);
    }

    @Override
    public boolean hasMore() {
        if (messagesAdapter != null) {
            // With 14 rows this returns false; with 15 or more it returns true.
            return messagesAdapter.getCount() >= PAGE_SIZE;
        } else {
            return false;
        }
    }

    /* XListView下拉监听器 */
    @Override
    public void onRefresh() {
        // Resetting isLoadMore and page to 1 makes onSuccess replace the list with the first page.
        isLoadMore = false;
        getMsgController().updateMessage();
        page = 1;
        getMsgController().requestMessage(messageType, page, false, false);

        requestLiveCommentUnreadCount();
    }

    private void requestLiveCommentUnreadCount() {
    }

    /* 删除所有消息 */
    private void deleteMessage() {
        // Only the positive button records MULTIPLE_DELETION and sends the clear, so cancelling
        // leaves the delete state unchanged.
        String content = getString(R.string.MyMessagesFragment_Delete_All_Dialog_Detail);
        XJLDialog.newStandardBuilder(getActivity()).content(content)
                .positiveText(R.string.MyMessagesFragment_DeleteDialog_Confirm)
                .onPositive(() -> {
                    currentDeleteType = MULTIPLE_DELETION;
                    clear("A");
                })
                .negativeText(R.string.MyMessagesFragment_DeleteDialog_Cancel)
                .build().show();
    }

    /**
     * 更新界面显示
     * @param isFailReturn 是否是因为接口请求失败而返回。
     */
    private void updateViewState(boolean isFailReturn) {
        // After onDestroyView the adapter is null and no view is touched.
        if (messagesAdapter == null) {
            return;
        }
        if (mListView != null) {
            // Ends both the pull-down and pull-up indicators regardless of the outcome.
            mListView.stopRefresh();
            mListView.stopLoadMore();
        }

        // With no rows, the trash button is hidden and the text reads as an error or as no
        // messages depending on isFailReturn.
        if (messagesAdapter.getMessageItems().size() <= 0) {
            // ListView中无数据时，隐藏删除按钮，并且显示无消息提示信息
            getTitleBar().getRightLayout().findViewById(R.id.header_right_1).setVisibility(View.GONE);
            textNull.setVisibility(View.VISIBLE);
            if (isFailReturn) {
                textNull.setText(R.string.messageinfo_error);
            } else {
                textNull.setText(R.string.messageinfo_null);
            }
            topButton.setVisibility(View.GONE);
            mListView.serFootHide();
        } else {
            // ListView中有数据得时候，无论网络状况如何，都显示删除按钮
            getTitleBar().getRightLayout().findViewById(R.id.header_right_1).setVisibility(View.VISIBLE);
            textNull.setVisibility(View.GONE);
            if (mListView != null) {
                mListView.serFootHide();
            }
        }
    }

    /**
     * 根据网络是否可用设置删除按钮是否可点击。
     *
     * @param networkConnected 网络是否可用
     */
    private void networkConnected(boolean networkConnected) {
        // Only the flag changes; the title bar button keeps its look.
        this.isRightButtonEnable = networkConnected;

    }


    /* 单项删除监听器 */
    private class ItemDel implements DeleteFunctionXList.IDelete {

        /**
         * 删除与position相对应的item
         * 
         * @param position
         */
        @Override
        public void deleteItem(int position) {
            // Position and type are kept so onDelSuccess can remove the same row once the server
            // confirms.
            currentDeletePositon = position;
            currentDeleteType = SINGLE_DELETION;
            // The raw list position includes headers, so the header count is subtracted to get the
            // adapter index.
            MessageItem item = (MessageItem) messagesAdapter
                    .getItem(position - mListView.getHeaderViewsCount());
            getMsgController().sendDeleteMessage(item.getMessageType(), item.getMessageId(), null, "N");
        }

        /* 多项删除触发方法 */
        @Override
        public void deleteMultiLineItem(List<Integer> selectedLine) {

        }

        @Override
        public void onStateChange(int state) {
        }
    }

    /* item点击事件监听器 */
    private class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // A click 500 ms after the last accepted one is dropped; lastClickTime moves only when
            // a click is accepted.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < 1000) {
                // 快速点击间隔<1s的，过滤掉
                XJLLog.d(TAG, "fast click!!!");
                return;
            }
            lastClickTime = currentTime;
            // Position 0 is never handled as a message.
            if (position - 1 < 0) {
                return;
            }
            // A row without a ViewHolder tag is not a message row and is ignored.
            MyMessagesAdapter.ViewHolder holder = (MyMessagesAdapter.ViewHolder) view.getTag();
            if (holder == null) {
                return;
            }
            // parent's adapter is read with the raw position, which includes headers, unlike the
            // header-adjusted index ItemDel uses.
            MessageItem message = (MessageItem) parent.getAdapter().getItem(position);
            if (message != null) {
                // Marks a message read only once, updating the row's look and then MsgController's
                // read state.
                if (!holder.isRead) {
                    holder.isRead = true;
                    messagesAdapter.clickItem(holder, true);
                    messagesAdapter.changeImage(holder.signImaView,
                            Integer.parseInt(message.getMessageType()), true);
                    MsgController.setRead(holder.messageId, message.getMessageType());
                }

                // Content that yields a log date is handled as a log-upload request and is deleted
                // when msgCheckUpload allows it, with no navigation.
                String date = LogConfig.checkLogDate(message.getMessageContent());
                if (!TextUtils.isEmpty(date)) {
                    // 合法
                    if (LogConfig.msgCheckUpload(date, true)) {
                        // 可以上传日志,删除掉消息
                        ItemDel itemDel = new ItemDel();
                        itemDel.deleteItem(position);
                    }
                } else {
                    // Any other message opens only if its push was not withdrawn; otherwise a
                    // toast says it was cancelled.
                    ensureMessageNotCancelled(message, valid -> {
                        // 处理点击事件
                        if (valid) {
                            MsgNavigateHelper.onMsgClick(getBaseActivity(), message);
                        } else {
                            ToastN.show(getContext(), R.string.xjl_app_message_cancelled, 0);
                        }
                        return Unit.INSTANCE;
                    });
                }
            }
        }
    }

    /**
     * 查询消息是否已经被撤回。
     * @param message 消息体
     * @param callback 处理结果回调。可能返回的情况：
     *  a.消息没有被撤回(allow=true)
     *  b.消息被撤回(allow=false)
     */
    private void ensureMessageNotCancelled(MessageItem message, Function1<Boolean, Unit> callback) {
        // With no delivery id the callback runs at once with true. Otherwise the result comes
        // asynchronously: true from the server means cancelled, so the callback gets the negation.
        // On an error only a toast is shown, so the callback never runs and nothing opens.
        final String pushId = message.getDeliveryId();
        if (TextUtils.isEmpty(pushId)) {
            callback.invoke(true);
        } else {
            RxJavasKt.bind(
                repository.isTaskPushCancelled(pushId)
                    .subscribe(resource -> {
                                   resource.ifSuccess(data -> {
                                       callback.invoke(!data);
                                       return Unit.INSTANCE;
                                   });
                                   resource.ifError((errorCode, msg, e) -> {
                                       if (!TextUtils.isEmpty(msg)) {
                                           ToastN.show(getContext(), msg, 0);
                                       } else {
                                           ToastN.show(getContext(), R.string.msf_network_error, 0);
                                       }
                                       return null;
                                   });
                               },
                               error -> {
                                   ToastN.show(getContext(), R.string.msf_network_error, 0);
                               }), this);
        }
    }
}
