/*
 * Binds live-chat messages into a RecyclerView anchored to the bottom. Each row's sender name and
 * text are styled by message type, using colors, FaceUtils spans and identity or question badges.
 * The constructor sets up the list's layout manager and divider, plus a layer-based decoration
 * that fades the top and bottom edges through the two shadow strategies. It also adds a touch
 * listener that turns near-stationary taps into heart events. updateList appends to the shared
 * list, trims it to MAXITEMCOUNT, then on a later frame scrolls to the newest item when allowed
 * and updates which edge shadows draw. The bottom shadow's flag also serves as the "at bottom"
 * state read by isInBottom and written by setCanScrollBottom.
 */
package com.pingan.module.live.live.activity.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.widget.BottomShadowStrategy;
import com.pingan.common.ui.widget.ShadowStrategy;
import com.pingan.common.ui.widget.SimpleDividerItemDecoration;
import com.pingan.common.ui.widget.TopShadowStrategy;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.LiveClickHeartEvent;
import com.pingan.module.live.live.activity.part.event.NoticeVisibleEvent;
import com.pingan.module.live.live.core.model.ChatEntity;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.util.SensitiveUtil;
import com.pingan.xjl.ui.FaceUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Class description:聊天消息的adapter
 */
public class ChatMsgRecyclerViewAdapter extends RecyclerView.Adapter<ChatMsgRecyclerViewAdapter.ViewHolder> {
    private static final String TAG = "ChatMsgRecyclerViewAdapter";
    private Context mContext;
    /**
     * The caller's list is stored by reference, so the appends and front trimming done in
     * updateList also change the caller's list.
     */
    private List<ChatEntity> mDataList; // 消息列表
    /**
     * Upper bound kept by clearFinishItem; older messages beyond it are dropped from the front.
     */
    public final static int MAXITEMCOUNT = 500; // 最大条数
    private RecyclerView mRecyclerView;
    /**
     * Handed to the bottom shadow strategy, whose callback posts NoticeVisibleEvent(false).
     */
    private TextView mNewMsgView; // 新消息提醒的TextView
    /**
     * When true, updateList scrolls to the newest message. Its inverse also decides whether the
     * bottom shadow draws.
     */
    private boolean isCanScrollBottom = true; // 当前是否可以滚动
    private int admin_name_color;
    private int admin_msg_color; // 管理员 昵称&聊天内容的颜色
    private int host_name_color;
    private int host_msg_color; // 主播 昵称&聊天内容的颜色
    private int audience_name_color;
    private int audience_msg_color; // 学生 昵称&聊天内容的颜色
    private int audience_ask_name_color;
    private int audience_ask_msg_color; // 学生ASK 昵称&聊天内容的颜色
    private int audience_gift_name_color;
    private int audience_gift_msg_color; // 学生gift 昵称&聊天内容的颜色
    private int audience_sign_name_color;
    private int audience_sign_msg_color; // 学生sign 昵称&聊天内容的颜色
    private int assistant_name_color;
    private int assistant_msg_color; // 助教 昵称&聊天内容的颜色
    private ShadowStrategy topShadowStrategy;
    private ShadowStrategy bottomShadowStrategy;
    /**
     * Raw screen Y of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    private int eventY = 0;
    private final SensitiveUtil sensitiveUtil;

    public ChatMsgRecyclerViewAdapter(Context mContext, RecyclerView recyclerView, List<ChatEntity> chatEntities, TextView newMsgView) {
        // CurLiveInfo.mIsSchoolLive is read once here, so later changes to it do not affect this
        // adapter's filter.
        this.sensitiveUtil = new SensitiveUtil(CurLiveInfo.mIsSchoolLive);
        this.mContext = mContext;
        this.mDataList = chatEntities;
        this.mRecyclerView = recyclerView;
        this.mNewMsgView = newMsgView;
        // The fields above must be assigned first, because initListener uses mRecyclerView and
        // mNewMsgView.
        initData();
        initListener();
    }

    private void initListener() {
        // With a null RecyclerView no setup runs and both shadow strategies stay null, so the
        // shadow updates are skipped and isInBottom always returns true.
        if (mRecyclerView != null) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            // New messages land at the bottom, and a short list hugs the bottom edge instead of
            // the top.
            layoutManager.setStackFromEnd(true); // Item从底部开始排列
            mRecyclerView.setLayoutManager(layoutManager);
            Drawable divider = mContext.getDrawable(R.drawable.xjl_live_translate_bg);
            mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(mContext,divider, 8));
            // One Paint is shared by the saved layer and both strategies; onDrawOver swaps its
            // shader and xfermode between the two draws.
            Paint paint = new Paint();
            topShadowStrategy = new TopShadowStrategy(SizeUtils.dp2px(28), paint);
            bottomShadowStrategy = new BottomShadowStrategy(SizeUtils.dp2px(28), paint, mNewMsgView,()-> EventBus.getDefault().post(new NoticeVisibleEvent(false)));
            // DST_IN keeps already-drawn row pixels only as far as the shader's alpha allows, so
            // the gradients fade the list edges.
            Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
            // A one-element array lets onDraw store the saved layer id and onDrawOver read it
            // back.
            final int[] layerId = new int[1];
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                    // onDraw runs before the children are drawn, so the offscreen layer saved here
                    // captures every row. API 21 and later use the overload without save flags;
                    // older versions need ALL_SAVE_FLAG.
                    if (Build.VERSION.SDK_INT >= 21) {
                        layerId[0] = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), paint);
                    } else {
                        layerId[0] = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), paint, Canvas.ALL_SAVE_FLAG);
                    }
                }

                @Override
                public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDrawOver(c, parent, state);
                    // Order matters: set the xfermode, give each strategy its own shader right
                    // before it draws, then clear the xfermode so other uses of the paint draw
                    // normally.
                    paint.setXfermode(xfermode);
                    paint.setShader(topShadowStrategy.getShader(parent));
                    topShadowStrategy.onDrawOver(c, parent, state);
                    paint.setShader(bottomShadowStrategy.getShader(parent));
                    bottomShadowStrategy.onDrawOver(c, parent, state);
                    paint.setXfermode(null);
                    // Pops the layer saved in onDraw, compositing the faded rows onto the canvas;
                    // each frame's save and restore must pair up.
                    c.restoreToCount(layerId[0]);
                }
            });
            // Returning false leaves scrolling and item clicks to the RecyclerView; the listener
            // only watches for taps.
            mRecyclerView.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        eventY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float curY = event.getRawY();
                        // For example, down at 500px and up at 504px on a screen where 3dp is 6px
                        // counts as a tap and posts a heart event; up at 520px is treated as a
                        // scroll.
                        if (Math.abs(curY - eventY) < SizeUtils.dp2px(3)) {
                            EventBus.getDefault().post(new LiveClickHeartEvent());
                        }
                        break;
                    default:
                        break;
                }
                return false;
            });
        }
    }

    /**
     * Admin, host, audience, ask and assistant share one name color and one message color, while
     * gift and sign use a single color for both.
     */
    private void initData() {
        admin_name_color = 0xffb7d3f3;
        admin_msg_color = 0xffffffff;
        host_name_color = 0xffb7d3f3;
        host_msg_color = 0xffffffff;
        audience_name_color = 0xffb7d3f3;
        audience_msg_color = 0xffffffff;
        audience_ask_name_color = 0xffb7d3f3;
        audience_ask_msg_color = 0xffffffff;
        audience_gift_name_color = 0xffffff8e;
        audience_gift_msg_color = 0xffffff8e;
        audience_sign_name_color = 0xffffff8e;
        audience_sign_msg_color = 0xffffff8e;
        assistant_name_color = 0xffb7d3f3;
        assistant_msg_color = 0xffffffff;
    }


    /**
     * 加载更多列表消息，到adapter和数据集合
     */
    public void updateList(List<ChatEntity> moreMsg) {
        // New messages go to the end, so the trim that follows always drops the oldest entries.
        this.mDataList.addAll(moreMsg);
        clearFinishItem();
        // A full refresh is used because removing items from the front shifts every position.
        notifyDataSetChanged();

        // Posted so the scroll runs after the data change has gone through layout.
        mRecyclerView.post(() -> {
            XJLLog.e(TAG, isInBottom()+","+isCanScrollBottom+","+mDataList.size());
            // Scrolls to the last item when the list is at the bottom (bottom shadow off) or
            // auto-scroll is allowed. Otherwise the position stays and the bottom shadow keeps
            // hinting at newer messages.
            if (isInBottom()) {
                if (mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(mDataList.size() - 1);
                }
            } else {
                if (isCanScrollBottom && mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(mDataList.size() - 1);
                }
            }
            if (topShadowStrategy != null) {
                topShadowStrategy.setCanDrawShadow(true);
            }
            if (bottomShadowStrategy != null) {
                // The bottom shadow shows while auto-scroll is off, which also makes isInBottom
                // return false.
                bottomShadowStrategy.setCanDrawShadow(!isCanScrollBottom);
            }
        });
    }

    /**
     * 最多显示MAXITEMCOUNT条消息，将历史消息清除
     */
    private void clearFinishItem() {
        // Removes one head item per pass. For example, 498 existing plus 5 new gives 503, and
        // three removals leave 500.
        while (mDataList.size() > MAXITEMCOUNT) {
            mDataList.remove(0);
        }
    }

    /**
     * 当前是否可以滚动到最后位置
     */
    public boolean isCanScrollBottom() {
        return isCanScrollBottom;
    }

    /**
     * 是否可以滚动到最后位置
     */
    public void setCanScrollBottom(boolean canScroll) {
        // Keeps the bottom shadow flag in step with this value, since isInBottom reads that flag
        // back.
        isCanScrollBottom = canScroll;
        if (bottomShadowStrategy != null) {
            bottomShadowStrategy.setCanDrawShadow(!isCanScrollBottom);
        }
    }

    /**
     * 是否处于底部（底部阴影不绘制时视为在底部）
     */
    public boolean isInBottom() {
        // The answer comes from the shadow flag rather than the scroll offset; with no strategy,
        // the list is treated as being at the bottom.
        if (bottomShadowStrategy != null) {
            return !bottomShadowStrategy.getCanDrawShadow();
        }
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.xjl_live_item_chatmsg_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ChatEntity curEntity = mDataList.get(position);
        // An empty sender gets the default nickname, and ": " separates name and content. Several
        // cases below reassign the name without that separator.
        String senderName = (TextUtils.isEmpty(curEntity.getSenderName()) ? mContext.getString(R.string.zn_live_live_default_nickname) : curEntity.getSenderName()) + ": ";
        XJLLog.e(TAG, "msgtype " + curEntity.getType() + " -- " + curEntity.getContent());
        // Audience colors are the defaults; the background resource is the same for every type.
        int nameColor = audience_name_color;
        int msgColor = audience_msg_color;
        int bgResource = R.drawable.xjl_live_chatmsg_item_bg_40000000_corner16;
        boolean host = false;
        boolean assistant = false;
        boolean ask = false;
        boolean answer = false;
        // Both icons are hidden on every bind because holders are recycled; badges are added as
        // spans further down instead.
        holder.preQuestionIcon.setVisibility(View.GONE);
        holder.indentityIcon.setVisibility(View.GONE);
        // 按消息类型设置昵称、颜色和身份标签
        switch (curEntity.getType()) {
            case 1:
                nameColor = audience_gift_msg_color;
                msgColor = audience_gift_msg_color;
                senderName = TextUtils.isEmpty(curEntity.getSenderName()) ? mContext.getString(R.string.zn_live_live_default_nickname) : curEntity.getSenderName();
                break;
            case 18:
            case 28:
                holder.sendContext.setShadowLayer(1,1,1,0x7f000000);
                nameColor = audience_gift_name_color;
                msgColor = audience_gift_msg_color;
                if (curEntity.isNeedShowName()) {
                    senderName = TextUtils.isEmpty(curEntity.getSenderName()) ? mContext.getString(R.string.zn_live_live_default_nickname) : curEntity.getSenderName();
                } else {
                    senderName = "";
                }
                break;
            case 12:
                holder.sendContext.setShadowLayer(1,1,1,0x7f000000);
                senderName = mContext.getString(R.string.zn_live_live_system);
                nameColor = audience_gift_name_color;
                msgColor = audience_gift_name_color;
                break;
            case 5:
                holder.sendContext.setShadowLayer(1,1,1,0x7f000000);
                nameColor = admin_name_color;
                msgColor = admin_msg_color;
                break;
            case 15:
            case 21:
                holder.sendContext.setShadowLayer(1,1,1,0);
                nameColor = assistant_name_color;
                msgColor = assistant_msg_color;
                assistant = true;
                // Two leading spaces go before the name, as in the other badge cases (host, ask,
                // answer), and the badge drawable is added after the text span is built.
                senderName = "  " + senderName;
                break;
            case 6:
            case 20:
                host = true;
                holder.sendContext.setShadowLayer(1,1,1,0);
                nameColor = host_name_color;
                msgColor = host_msg_color;
                senderName = "  " + senderName;
                break;
            case 8:
                holder.sendContext.setShadowLayer(0,0,0,0);
                nameColor = audience_ask_name_color;
                msgColor = audience_ask_msg_color;
                ask = true;
                senderName = "  " + senderName;
                break;
            case 10:
                holder.sendContext.setShadowLayer(1,1,1,0x7f000000);
                nameColor = audience_gift_name_color;
                msgColor = audience_gift_msg_color;
                senderName = TextUtils.isEmpty(curEntity.getSenderName()) ? mContext.getString(R.string.zn_live_live_default_nickname) : curEntity.getSenderName();
                break;
            case 13:
                holder.sendContext.setShadowLayer(1,1,1,0x7f000000);
                nameColor = audience_sign_name_color;
                msgColor = audience_sign_name_color;
                senderName = TextUtils.isEmpty(curEntity.getSenderName()) ? mContext.getString(R.string.xjl_live_live_host) : curEntity.getSenderName();
                break;
            case 16:
                nameColor = audience_gift_name_color;
                msgColor = audience_gift_name_color;
                holder.sendContext.setShadowLayer(1,1,1,0x7f000000);
                senderName = TextUtils.isEmpty(curEntity.getSenderName()) ? mContext.getString(R.string.xjl_live_live_host) : curEntity.getSenderName();
                break;
            case 14:
                // A chained assignment gives both the name and the message the sign color.
                nameColor = msgColor = audience_sign_name_color;
                holder.sendContext.setShadowLayer(1,1,1,0x7f333333);
                break;
            case 40:
                holder.sendContext.setShadowLayer(1,1,1,0);
                nameColor = audience_ask_name_color;
                msgColor = audience_ask_msg_color;
                answer = true;
                senderName = "  " + senderName;
                break;
            case 22:
                holder.sendContext.setShadowLayer(1,1,1,0x7f000000);
                nameColor = audience_gift_name_color;
                msgColor = audience_gift_msg_color;
                senderName = mContext.getString(R.string.zn_live_live_discuss);
                break;
            case 29:
                nameColor = audience_gift_msg_color;
                msgColor = audience_gift_msg_color;
                senderName = TextUtils.isEmpty(curEntity.getSenderName()) ? mContext.getString(R.string.xjl_live_live_host) : curEntity.getSenderName();
                break;
            case 9:
            case 30:
                holder.sendContext.setShadowLayer(1,1,1,0x7f000000);
                nameColor = audience_sign_name_color;
                msgColor = audience_sign_name_color;
                senderName = "";
                break;
            default:
                break;
        }
        float textSize = holder.sendContext.getTextSize();
        String content = curEntity.getContent();
        //敏感词过滤
        if (curEntity.getType() == 15){
            content = sensitiveUtil.checkSensitiveWord(content);
        }
        // The name and content are joined and passed through FaceUtils at the TextView's current
        // text size, producing one SpannableString.
        SpannableString str = FaceUtils.getInstance(mContext)
                .setTextSize(textSize)
                .setAlignBottom(false)
                .addSpan(mContext, senderName + content);
        // Only the name range gets nameColor; the rest takes msgColor from setTextColor below. For
        // example, "Tom: hi" colors characters 0 to 5, and an empty name gives a zero-length span.
        str.setSpan(new ForegroundColorSpan(nameColor), 0, senderName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Plain rows get 5dp of left padding; any badge sets it to 0.
        int spPadding = SizeUtils.dp2px(5);
        // The flags come from separate switch cases, so at most one is true and a row gets at most
        // one badge.
        if (answer) {
            str = FaceUtils.getInstance(mContext)
                    .addSpan(mContext, R.drawable.xjl_live_question_status_answer, 18 ,18, str);
            spPadding = 0;
        } else {
            if (host) {
                str = FaceUtils.getInstance(mContext)
                        .addSpan(mContext, R.drawable.xjl_live_indentity_host_msg_lable, 28 ,16, str);
                spPadding = 0;
            }

            if (assistant) {
                str = FaceUtils.getInstance(mContext)
                        .addSpan(mContext, R.drawable.xjl_live_indentity_assistant_msg_lable, 28 ,16, str);
                spPadding = 0;
            }
        }

        if (ask) {
            str = FaceUtils.getInstance(mContext)
                    .addSpan(mContext, R.drawable.xjl_live_question_status_ask, 18, 18, str);
            spPadding = 0;
        }
        // Padding, color and background are reset on every bind so recycled holders do not keep
        // the previous row's values.
        holder.sendContext.setPadding(spPadding, 0, 0, 0);
        holder.sendContext.setTextColor(msgColor);
        holder.sendContextLayout.setBackgroundResource(bgResource);
        holder.sendContext.setText(str);
        // The listeners capture this entity. Only types 7 and 8 forward to the ChatItemClick, and
        // nothing happens when none is set.
        holder.itemView.setOnClickListener(v -> {
            if (curEntity.getType() == 7 || curEntity.getType() == 8) {
                if (getItemClick() != null) {
                    getItemClick().itemClick(curEntity);
                }
            }
        });

        holder.itemView.setOnLongClickListener(v -> {
            if (curEntity.getType() == 7 || curEntity.getType() == 8) {
                if (getItemClick() != null) {
                    getItemClick().itemLongClick(curEntity);
                }
            }
            // The long click is reported as not consumed.
            return false;
        });
    }

    /**
     * Optional receiver for clicks on type 7 and 8 rows; null leaves those clicks ignored.
     */
    private ChatItemClick itemClick;

    public ChatItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ChatItemClick itemClick) {
        this.itemClick = itemClick;

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, including changes made to it outside this
        // adapter.
        return mDataList.size();
    }

    /**
     * Holds the row views looked up once in the constructor, so binding avoids repeated
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView sendContext; // 聊天内容
        private ImageView preQuestionIcon; // 之前问答的icon
        private ImageView indentityIcon; // 用户身份的icon （主播，助教）
        private LinearLayout sendContextLayout; // 聊天布局

        ViewHolder(View itemView) {
            super(itemView);
            preQuestionIcon = (ImageView) itemView.findViewById(R.id.xjl_live_chat_questin_preicon);
            indentityIcon = (ImageView) itemView.findViewById(R.id.xjl_live_chat_indentity_icon);
            sendContextLayout = (LinearLayout) itemView.findViewById(R.id.zn_live_sendcontext_layout);
            sendContext = (TextView) itemView.findViewById(R.id.xjl_live_sendcontext);
        }
    }
}
