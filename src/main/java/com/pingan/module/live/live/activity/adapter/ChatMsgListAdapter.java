/*
 * Renders live-room chat messages held in the adapter's own list. Each message becomes one
 * spannable text: a name prefix tinted with a colour chosen by message type, optional icon spans,
 * then the content. The constructor registers the adapter as the ListView's scroll and touch
 * listener. The scroll callbacks record the position and whether the user is scrolling, and
 * touch-up decides whether new messages should pull the list to the bottom. notifyDataSetChanged
 * combines these: it trims the list and then restores the saved position or jumps to the end.
 */
package com.pingan.module.live.live.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.LiveClickHeartEvent;
import com.pingan.module.live.live.activity.part.event.NoticeVisibleEvent;
import com.pingan.module.live.live.core.model.ChatEntity;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.util.SensitiveUtil;
import com.pingan.xjl.ui.FaceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Module:   课堂聊天Adapter
 */
@SuppressLint({"InflateParams", "HandlerLeak"})
public class ChatMsgListAdapter extends BaseAdapter implements OnScrollListener, OnTouchListener {
    public static final int TYPE_TEXT_SEND = 0;
    public static final int TYPE_TEXT_RECV = 1;
    // Upper bound on kept messages. clearFinishItem enforces it on each non-scrolling refresh.
    public static final int MAXITEMCOUNT = 500;
    // Number of newest rows that redrawListViewHeight measures.
    private static final int ITEMCOUNT = 7;
    private static final int MAXANIMATORCOUNT = 8;
    private static final int ANIMATORDURING = 8000;
    private static final String TAG = ChatMsgListAdapter.class.getSimpleName();
    // The adapter's own copy. Later changes to the list passed to the constructor are not seen
    // here, so new messages must come in through addListMessage.
    private final List<ChatEntity> listMessage = new ArrayList<ChatEntity>();
    private final Context context;
    private final ListView mListView;
    private final TextView mNoticeView;
    private final LayoutInflater inflater;
    private int admin_name_color;
    private int admin_msg_color;
    private int host_name_color;
    private int host_msg_color;
    private int audience_name_color;
    private int audience_msg_color;
    private int audience_ask_name_color;
    private int audience_ask_msg_color;
    private int audience_gift_msg_color;
    private int audience_gift_name_color;
    private int assistant_name_color;
    private int assistant_msg_color;
    // Saved pixel offset of the first visible child, recorded when scrolling goes idle and reused
    // to restore the position after a refresh.
    private int mChatPannelTop = 0;
    // First visible position recorded at scroll idle; it pairs with mChatPannelTop.
    private int mChatPannelVisible = 0;
    // When true, each refresh jumps to the last message. Touch-up and setmScrollToBtm change it.
    private boolean mScrollToBtm = true;
    // Built once, using the value of CurLiveInfo.mIsSchoolLive at the time the adapter is created.
    private final SensitiveUtil sensitiveUtil = new SensitiveUtil(CurLiveInfo.mIsSchoolLive);
    // True from the start of a touch scroll until the scroll state returns to idle. A fling does
    // not clear it.
    private boolean mScrolling = false;
    private int eventY = 0;
    private LinearLayout layout_3;

    private int audience_sign_msg_color;
    private int audience_sign_name_color;

    public ChatMsgListAdapter(Context context, ListView listView, List<ChatEntity> list,
                              TextView textView) {
        this.context = context;
        mListView = listView;
        mNoticeView = textView;

        inflater = LayoutInflater.from(context);
        // Copies the initial messages. Unlike addListMessage, this copy keeps any rule message.
        listMessage.clear();
        listMessage.addAll(list);
        initData();
        // Replaces any scroll or touch listener already set on the ListView.
        mListView.setOnScrollListener(this);
        mListView.setOnTouchListener(this);
    }

    // Does not refresh the view. Callers must call notifyDataSetChanged afterwards.
    public void addListMessage(List<ChatEntity> list) {
        if (listMessage.size() == 0) {
            listMessage.addAll(list);
        } else {
            // When the list already has messages, any incoming entry whose content equals the
            // zn_live_live_rule string is dropped. The rule text therefore only appears when it
            // arrives into an empty list. Entries are removed from the passed list itself, so the
            // caller's list changes too.
            Iterator<ChatEntity> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().getContent().equals(context.getString(
                        R.string.zn_live_live_rule))) {
                    it.remove();
                }
            }
            listMessage.addAll(list);
        }
    }

    // Empties the list without refreshing the view.
    public void clearData() {
        listMessage.clear();
    }

    @SuppressWarnings("ResourceAsColor")
    private void initData() {
        // Several roles share the same values. Only the name colour differs from the message
        // colour for admin, host, audience, ask and assistant.
        admin_name_color = 0xFFB7D3F3;
        admin_msg_color = Color.WHITE;

        host_name_color = 0xFFB7D3F3;
        host_msg_color = Color.WHITE;

        audience_name_color = 0xFFB7D3F3;
        audience_msg_color = Color.WHITE;

        audience_ask_name_color = 0xFFB7D3F3;
        audience_ask_msg_color = Color.WHITE;

        audience_gift_name_color = 0xFFFFFF8E;
        audience_gift_msg_color = 0xFFFFFF8E;

        audience_sign_name_color = 0xFFFFFF8E;
        audience_sign_msg_color = 0xFFFFFF8E;

        assistant_name_color = 0xFFB7D3F3;
        assistant_msg_color = Color.WHITE;
    }

    @Override
    public int getCount() {
        return listMessage.size();
    }

    @Override
    public Object getItem(int position) {
        return listMessage.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // Holders are stored under the zn_live_tag_first key rather than the plain tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.xjl_live_item_chatmsg_new, null);
            holder.preQuestionIcon = (ImageView) view.findViewById(R.id.xjl_live_chat_questin_preicon);
            holder.indentityIcon = (ImageView) view.findViewById(R.id.xjl_live_chat_indentity_icon);
            holder.sendContextLayout = (LinearLayout) view.findViewById(R.id.zn_live_sendcontext_layout);
            holder.sendContext = (TextView) view.findViewById(R.id.xjl_live_sendcontext);
            view.setTag(R.id.zn_live_tag_first, holder);
        } else {
            holder = (ViewHolder) view.getTag(R.id.zn_live_tag_first);
        }
        ChatEntity entity = listMessage.get(position);
        String strName = TextUtils.isEmpty(entity.getSenderName()) ? context.getString(
                R.string.zn_live_live_default_nickname) : entity.getSenderName();

        // Default prefix is the sender name, or the default nickname when the name is empty,
        // followed by ": ". Many cases below replace it completely.
        strName += ": ";
        XJLLog.e(TAG, "msgtype " + entity.getType() + " -- " + entity.getContent());
        int color_name = audience_name_color;
        int color_msg = audience_msg_color;
        boolean isfromHost = false;
        boolean isfromAssistant = false;
        boolean isfromAnswer = false;
        boolean isfromAsk = false;
        int bg_res = R.drawable.xjl_live_chatmsg_item_bg_40000000_corner16;

        // Both image views are hidden on every bind. Identity and question marks are drawn as
        // spans inside the text instead.
        holder.preQuestionIcon.setVisibility(View.GONE);
        holder.indentityIcon.setVisibility(View.GONE);
        // The type selects the colours, the shadow, the name prefix and at most one icon flag.
        // Unlisted types keep the audience colours and the default prefix.
        switch (entity.getType()) {
            case 6:
            case 20: {
                // 讲师
                color_name = host_name_color;
                color_msg = host_msg_color;
                holder.sendContext.setShadowLayer(1, 1, 1, 0x00000000);
                // The two leading spaces reserve room for the identity label span added later.
                // Example: sender "abc" gives "  abc: ".
                strName = "  " + strName;
                isfromHost = true;
                break;
            }
            case 5: {
                // 官方
                holder.sendContext.setShadowLayer(1, 1, 1, 0x7F000000);
                color_name = admin_name_color;
                color_msg = admin_msg_color;
                break;
            }
            case 8: {
                // 提问
                holder.sendContext.setShadowLayer(0, 0, 0, 0x00000000);
                color_name = audience_ask_name_color;
                color_msg = audience_ask_msg_color;
                strName = "  " + strName;
                isfromAsk = true;
                break;
            }
            // Types 16, 13, 29, 10 and 1 use the bare sender name or a fallback string with no ":
            // ", so the name runs straight into the content.
            case 16:
                if (TextUtils.isEmpty(entity.getSenderName())) {
                    strName = context.getString(R.string.xjl_live_live_host);
                } else {
                    strName = entity.getSenderName();
                }
                holder.sendContext.setShadowLayer(1, 1, 1, 0x7F000000);
                color_name = audience_gift_name_color;
                color_msg = audience_gift_name_color;
                break;
            case 13:
                holder.sendContext.setShadowLayer(1, 1, 1, 0x7F000000);
                color_name = audience_sign_name_color;
                color_msg = audience_sign_name_color;
                if (TextUtils.isEmpty(entity.getSenderName())) {
                    strName = context.getString(R.string.xjl_live_live_host);
                } else {
                    strName = entity.getSenderName();
                }
                break;
            case 22:
                color_name = audience_gift_name_color;
                color_msg = audience_gift_msg_color;
                strName = context.getString(R.string.zn_live_live_discuss);
                holder.sendContext.setShadowLayer(1, 1, 1, 0x7F000000);
                break;
            case 14: {
                //系统
                color_name = audience_sign_name_color;
                color_msg = audience_sign_name_color;
                holder.sendContext.setShadowLayer(1, 1, 1, 0x7F333333);
                break;
            }
            case 1: {
                color_name = audience_gift_msg_color;
                color_msg = audience_gift_msg_color;
                strName = TextUtils.isEmpty(entity.getSenderName()) ? context.getString(
                        R.string.zn_live_live_default_nickname) : entity.getSenderName();
                break;
            }
            case 15:
            case 21: {
                // 学习助手
                holder.sendContext.setShadowLayer(1, 1, 1, 0x00000000);
                color_name = assistant_name_color;
                color_msg = assistant_msg_color;
                // 名称前方空出空格，用于放身份标识
                strName = "  " + strName;
                isfromAssistant = true;
                break;
            }
            case 18:
            case 28: {
                holder.sendContext.setShadowLayer(1, 1, 1, 0x7F000000);
                color_name = audience_gift_name_color;
                color_msg = audience_gift_msg_color;
                // For types 18 and 28 the prefix is empty when isNeedShowName() is false.
                // Otherwise it is the sender name, or the default nickname, with no separator.
                strName = entity.isNeedShowName() ? TextUtils.isEmpty(entity.getSenderName()) ?
                        context.getString(R.string.zn_live_live_default_nickname) : entity.getSenderName() : "";
                break;
            }
            case 29: {
                color_name = audience_gift_msg_color;
                color_msg = audience_gift_msg_color;
                if (TextUtils.isEmpty(entity.getSenderName())) {
                    strName = context.getString(R.string.xjl_live_live_host);
                } else {
                    strName = entity.getSenderName();
                }
                break;
            }
            case 10: {
                holder.sendContext.setShadowLayer(1, 1, 1, 0x7F000000);
                color_name = audience_gift_name_color;
                color_msg = audience_gift_msg_color;
                if (TextUtils.isEmpty(entity.getSenderName())) {
                    strName = context.getString(R.string.zn_live_live_default_nickname);
                } else {
                    strName = entity.getSenderName();
                }
                break;
            }
            case 40: {
                // 被老师选中回答问题
                holder.sendContext.setShadowLayer(1, 1, 1, 0x00000000);
                color_name = audience_ask_name_color;
                color_msg = audience_ask_msg_color;
                strName = "  " + strName;
                isfromAnswer = true;
                break;
            }
            case 9:
            case 30: {
                holder.sendContext.setShadowLayer(1, 1, 1, 0x7F000000);
                color_name = audience_sign_name_color;
                color_msg = audience_sign_name_color;
                // An empty prefix gives a zero-length name span, so the whole line takes
                // color_msg.
                strName = "";
                break;
            }
            case 12: {
                holder.sendContext.setShadowLayer(1, 1, 1, 0x7F000000);
                color_name = audience_gift_name_color;
                color_msg = audience_gift_name_color;
                strName = context.getString(R.string.zn_live_live_system);
                break;
            }
            default:
                break;
        }

        float textSize = holder.sendContext.getTextSize();

        String sourceStr = entity.getContent();

        // 检查敏感字
        if (entity.getType() == 15) {
            // Only type 15 content is passed through the sensitive-word check; type 21 is shown as
            // received.
            sourceStr = sensitiveUtil.checkSensitiveWord(sourceStr);
        }

        // Face codes are converted over the full prefix-plus-content string. This call sets the
        // text size and bottom alignment on the shared FaceUtils instance, which onDestory later
        // resets.
        SpannableString spanableInfo = FaceUtils.getInstance(context).setTextSize(textSize).setAlignBottom(false).addSpan(context, strName + sourceStr);
        // Only the first strName.length() characters get the name colour. The rest of the text
        // uses the TextView colour set from color_msg.
        spanableInfo.setSpan(new ForegroundColorSpan(color_name), 0, strName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);// 昵称颜色
        // Despite its name, this value is applied as the left padding. It is 5dp for plain rows
        // and 0 when an icon span is added.
        int paddingTop = SizeUtils.dp2px(5);

        // An answer mark excludes the host and assistant labels. The ask mark is checked
        // separately, but each type sets at most one flag, so a row gets at most one icon.
        if (isfromAnswer) {
            //老师选中回答问题标识
            spanableInfo = FaceUtils.getInstance(context).addSpan(context, R.drawable.xjl_live_question_status_answer, 18, 18, spanableInfo);
            paddingTop = 0;
        } else {
            if (isfromHost) {
                spanableInfo = FaceUtils.getInstance(context).addSpan(context, R.drawable.xjl_live_indentity_host_msg_lable,
                        28, 16, spanableInfo);
                paddingTop = 0;
            }

            if (isfromAssistant) {
                spanableInfo = FaceUtils.getInstance(context).addSpan(context, R.drawable.xjl_live_indentity_assistant_msg_lable,
                        28, 16, spanableInfo);
                paddingTop = 0;
            }
        }

        if (isfromAsk) {
            //提问标识
            spanableInfo = FaceUtils.getInstance(context).addSpan(context, R.drawable.xjl_live_question_status_ask, 18, 18, spanableInfo);
            paddingTop = 0;
        }

        holder.sendContext.setPadding(paddingTop, 0, 0, 0);
        holder.sendContext.setTextColor(color_msg);
        holder.sendContextLayout.setBackgroundResource(bg_res);
        holder.sendContext.setText(spanableInfo);
        return view;
    }

    // Puts the shared FaceUtils instance back to text size 0 and bottom alignment, undoing the
    // settings getView applies.
    public void onDestory() {
        FaceUtils.getInstance(context).setTextSize(0).setAlignBottom(true);
    }

    // Drops the oldest messages from the head. Example: 503 entries lose the first three and keep
    // 500.
    private void clearFinishItem() {
        while (listMessage.size() > MAXITEMCOUNT) {
            listMessage.remove(0);
            if (mChatPannelVisible > 0) {
                mChatPannelVisible--;
            }
        }
    }

    // Sets the ListView height to fit up to the newest ITEMCOUNT rows.
    private void redrawListViewHeight() {
        int master = listMessage.size();
        if (master <= 0) {
            return;
        }
        int itemHeight = 0;
        int i = master - 1;
        int j = 0;
        // Rows are built with a null convertView, so each one is freshly inflated. measure(0, 0)
        // uses an UNSPECIFIED spec, giving each row's natural height.
        while (i >= 0 && j < ITEMCOUNT) {
            View item = getView(i, null, mListView);
            item.measure(0, 0);
            itemHeight += item.getMeasuredHeight();
            i--;
            j++;
        }

        LayoutParams param = mListView.getLayoutParams();
        // Dividers lie between the measured rows. Example: 3 rows give three heights plus 2
        // dividers.
        itemHeight += (j - 1) * mListView.getDividerHeight();
        param.height = itemHeight;
        mListView.setLayoutParams(param);
    }

    @Override
    public void notifyDataSetChanged() {
        XJLLog.i(TAG, "notifyDataSetChanged->scroll: " + mScrolling);
        // While a finger scroll is in progress the list is neither trimmed nor repositioned, so
        // rows do not shift under the user.
        if (mScrolling) { // 用户滚动时不刷新视图
            super.notifyDataSetChanged();
            return;
        }
        clearFinishItem();
        super.notifyDataSetChanged();
        // Posted so that it runs after the ListView has laid out the new data.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                // The saved position is restored only when more than the last two rows are out of
                // view. Example: with 50 rows and the last visible at 45 it is restored; at 48 it
                // is not.
                if (mListView.getLastVisiblePosition() < mListView.getCount() - 2) { // 若不是滚动到列表底部，则记住滚动前的位置
                    mListView.setSelectionFromTop(mChatPannelVisible, mChatPannelTop);
                }
                // Runs after the restore, so jumping to the bottom wins whenever both apply.
                if (mScrollToBtm) { // 根据外部导致滚动时更新列表
                    mListView.setSelection(mListView.getCount() - 1);
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                mScrolling = false;
                mChatPannelVisible = mListView.getFirstVisiblePosition();
                // The notice is hidden and NoticeVisibleEvent(false) is posted only if the notice
                // was visible, so the event fires once per time it is shown.
                if (mListView.getLastVisiblePosition() >= mListView.getCount() - 1) {//滑到底部
                    if (mNoticeView.getVisibility() == View.VISIBLE) {
                        mNoticeView.setVisibility(View.INVISIBLE);
                        EventBus.getDefault().post(new NoticeVisibleEvent(false));
                    }
                }
                // The offset is taken from the first attached child. It is 0 when the list has no
                // children.
                View childAt = mListView.getChildAt(0); // 根据距离列表首项的位置记录位置
                mChatPannelTop = null == childAt ? 0 : childAt.getTop();
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                mScrolling = true;
                break;
            case OnScrollListener.SCROLL_STATE_FLING:
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                eventY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Movement under 3dp between down and up counts as a tap, which posts
                // LiveClickHeartEvent.
                if (Math.abs(event.getRawY() - eventY) < SizeUtils.dp2px(3)) {
                    EventBus.getDefault().post(new LiveClickHeartEvent());
                }
                // Auto-scroll stays on only if the user lifted the finger with the last row
                // visible.
                mScrollToBtm = mListView.getLastVisiblePosition() >= mListView.getCount() - 1;
                break;
        }
        // Returns false so the ListView still handles its own scrolling and item clicks.
        return false;
    }

    /**
     * 是否自动滚动聊天列表到列表底部
     *
     * @param scrollToBtm true 自动滚到至底部 false 不自动滚到底部
     */
    public void setmScrollToBtm(boolean scrollToBtm) {
        this.mScrollToBtm = scrollToBtm;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

    // Holds the views found once when a row is inflated.
    private static class ViewHolder {
        private ImageView preQuestionIcon;
        private ImageView indentityIcon;
        private LinearLayout sendContextLayout;
        private TextView sendContext;
    }
}
