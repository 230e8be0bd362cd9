/*
 * Runs the comment tab of a short-video detail page. It inflates a header, a paged comment list
 * and a shared emoji and score input, then links them to list, post, delete and pin requests.
 * Loading starts in onListViewLoading, which picks a page and calls requestComments; the response
 * fills the adapter, updates the header count, reports the total to the item listener and can
 * scroll to one target comment. Sending goes through onInputSendListener, and updateHttpComment
 * handles every post result. setHostsId and setOnCommentItemListener should be called before
 * initView so the adapter receives their values.
 */
package com.pingan.course.module.microshare.support;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.live.LiveCommentListApi;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.ViewHelper;
import com.pingan.common.ui.widget.ListViewContent;
import com.pingan.course.module.microshare.video.activity.adapter.MicroCommentAdapter;
import com.pingan.course.module.microshare.video.core.entity.MicroShareComment;
import com.pingan.course.module.microshare.video.core.entity.MicroShareCommentItem;
import com.pingan.course.module.microshare.video.core.entity.MicroShareCommentReply;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareCommentDeleteApi;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareCommentListApi;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareCommentPostApi;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareCommentTopApi;
import com.pingan.course.module.microshare.widget.CommentItemHoler;
import com.pingan.course.module.microshare.widget.MicroInputFaceView;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xueyuan.R;

import io.reactivex.disposables.Disposable;

import java.util.List;

/***
 * 小视频 相关详情库
 */

public class MicroCommentTabSupport extends ViewHelper implements View.OnClickListener, ListViewContent.OnListViewLoadingListener, MicroInputFaceView.OnSendListener {
    private final Context context;
    /**
     * Only PAGE_TYPE_MICRO_SHARE_DETAIL makes onListViewLoading send a request; with
     * PAGE_TYPE_LIVE_DETAIL it computes a page number and stops.
     */
    public static final int PAGE_TYPE_LIVE_DETAIL = 0;
    public static final int PAGE_TYPE_MICRO_SHARE_DETAIL = 1;

    private ListViewContent mListontent;
    private View mHotLayout;
    private MicroCommentAdapter mAdapter;
    private MicroInputFaceView mInputFaceView; // 共用表情键盘

    /**
     * Set by the input view's onInputingListener callback and read back through ismInputing.
     */
    private boolean mInputing;
    private boolean mShowInput;
    /**
     * Initial id. Listing and posting use mVideoId, which starts equal to this and
     * can be replaced through setShortVideoId.
     */
    private final String mRoomId;
    private String mVideoId;//小视频id
    private final int mFromType;

    private LinearLayout mHotContent;
    private TextView mTvCommentHead;
    private LinearLayout mLayoutHead;

    /**
     * Only its size is used, by locateToTopItem, to pick the scroll position after a new comment.
     */
    private List<MicroShareCommentItem> mHotList;
    /**
     * Non-null means the next send is a reply to this comment. Null means a top-level comment.
     */
    private MicroShareCommentItem mMicroShareCommentItem;
    private CommentItemHoler.OnCommentItemListener mOnDetailListener;
    private Disposable mTimerDisposable;
    private OnCloseListener mCloseListener;

    private TextView textView_noData;

    private int mPageType = PAGE_TYPE_LIVE_DETAIL;
    /**
     * Draft of a top-level comment. Reply drafts are kept on each comment item through setInputStr
     * instead.
     */
    private String mNewCommentCache = "";//新评论的草稿
    /**
     * One-shot flag. When set, the next send switches mPageType to PAGE_TYPE_LIVE_DETAIL as soon
     * as the request is issued, before its result arrives, and then clears itself.
     */
    private boolean mChangePageTypeAfterCommentSuccess = false;
    private View contentView = null;

    /**
     * Optional target from the constructor. The first onListViewLoading call uses it once to load
     * its page and scroll to its id, then nulls it.
     */
    private LiveCommentListApi.Item commentItem;

    public MicroCommentTabSupport(Context context, String roomId, int fromType, LiveCommentListApi.Item commentItem, int pageType) {
        super(context);
        this.context = context;
        mRoomId = roomId;
        mVideoId = roomId;
        mFromType = fromType;

        this.commentItem = commentItem;
        this.mPageType = pageType;
    }

    public void setPageTypeAfterCommentSuccess() {
        this.mChangePageTypeAfterCommentSuccess = true;
    }

    public int getPageType() {
        return mPageType;
    }

    public void setPageType(int pageType) {
        this.mPageType = pageType;
    }

    public void setShortVideoId(String shortVideoId) {
        this.mVideoId = shortVideoId;
    }

    @Override
    public View initView() {
        // Inflated with a null root, so the caller attaches the returned view.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.life_room_comment_tab_support, null);

        // 详情头部
        mTvCommentHead = contentView.findViewById(R.id.tv_comment_head);
        mLayoutHead = contentView.findViewById(R.id.layout_comment_head);
        mLayoutHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCloseListener != null) {
                    mCloseListener.onClose();
                }
            }
        });

        // checkShowEmpty and updateHttpComment switch this and the list between visible and gone.
        textView_noData = contentView.findViewById(R.id.textView_noData);//无数据：显示，有数据：隐藏
        mListontent = contentView.findViewById(R.id.listview_content);
        mListontent.getListView().setHeaderDividersEnabled(false);
        mListontent.setOnListViewLoadingListener(this);
        mAdapter = new MicroCommentAdapter(context);
        // hostsId is read only here; a later setHostsId stores the field but does not reach an
        // adapter that already exists.
        mAdapter.setHostsId(hostsId);
        mAdapter.setOnCommentItemListener(mOnDetailListener);

        mListontent.setAdapter(mAdapter);

        mInputFaceView = contentView.findViewById(R.id.input_face_view);
        mInputFaceView.setOnSendListener(this);
        mInputFaceView.setMaxCount(400);

        // First load as a refresh. If a target commentItem was given, its page and id are used
        // instead of page 1.
        onListViewLoading(true);
        // Applies any reply target that setCommentItem stored before the views existed.
        setCommentItem(mMicroShareCommentItem, mShowInput);
        return contentView;
    }

    public void setmCloseListener(OnCloseListener listener) {
        mCloseListener = listener;
    }

    /*****
     * 当显示输入框模式的时候需要去调用对应回调函数，在里面收到评分回调
     */

    public void setCommentItem(MicroShareCommentItem item, boolean showInput) {
        if (mInputFaceView != null) {
            mInputFaceView.settingCache(true);
        }
        mMicroShareCommentItem = item;
        mShowInput = showInput;
        // Before initView this only records the values; initView calls it again to apply them.
        if (mListontent == null) {
            return;
        }

        // A top-level comment gets an empty hint and updateScoreView(true). A reply gets "reply"
        // plus the author name and updateScoreView(false).
        if (mMicroShareCommentItem == null) {
            mInputFaceView.setHintShow("");
            mInputFaceView.updateScoreView(true);
        } else {
            mInputFaceView.setHintShow(mContext.getString(R.string.rf_reply) + mMicroShareCommentItem.getAuthorName());
            mInputFaceView.updateScoreView(false);
        }
        mInputFaceView.settingCache(false);
        if (showInput) {
            // Opens the input 200 ms later, after this call has returned.
            mInputFaceView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    mInputFaceView.showInput(false);
                }
            }, 200);
        }
    }

    /**
     * 关闭评论区域软键盘
     */
    public void closeInputView() {
        if (mInputFaceView != null) {
            mInputFaceView.forceClose();
        }
    }

    public boolean ismInputing() {
        return mInputing;
    }

    public void setmInputing(boolean mInputing) {
        this.mInputing = mInputing;
    }


    /**
     * 更新热评项目
     *
     * @param data
     */
    public void updateHotList(List<MicroShareCommentItem> data) {
        mHotList = data;
        // The list is kept even when this returns early, because locateToTopItem still reads its
        // size.
        if (mHotContent == null) {
            return;
        }

        if (mHotList == null || mHotList.size() == 0) {
            mHotLayout.setVisibility(View.GONE);
        } else {
            mHotLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新列表中的单条评论
     */
    public void updateListItem(MicroShareCommentItem item) {
        if (item == null || mAdapter == null) {
            return;
        }
        mAdapter.updateItem(item);
    }

    /***
     * 更新列表头部
     *
     * @param commentNum
     */
    public void updateHeadTextView(int commentNum) {
        if (mTvCommentHead != null) {
            // The count is formatted by CommonUtil.formatNumberWStyle and inserted into the
            // comment_head_tip string.
            mTvCommentHead.setText(String.format(context.getString(R.string.comment_head_tip), CommonUtil.formatNumberWStyle(commentNum)));
        }
    }

    /**
     * Counts only the comments loaded into the adapter, not the server total that requestComments
     * shows in the header.
     */
    public int getCommentTotalNum() {
        if (mAdapter == null) {
            return 0;
        }
        return mAdapter.getCount();
    }

    /*****
     * 评论回调
     *
     * @param listener
     */
    public void setOnCommentItemListener(CommentItemHoler.OnCommentItemListener listener) {
        // Kept in a field so initView can give it to an adapter created later. It is also
        // forwarded at once if the adapter already exists.
        mOnDetailListener = listener;

        if (mAdapter != null) {
            mAdapter.setOnCommentItemListener(listener);
        }

    }

    @Override
    public void onClick(View v) {
    }


    private List<String> hostsId;

    public void setHostsId(List<String> value) {
        this.hostsId = value;
    }


    @Override
    public void onListViewLoading(boolean refresh) {
        int pageNo;
        if (commentItem != null) {
            pageNo = commentItem.pageNum;
            mPageOffset = pageNo - 1;
            commentId = commentItem.id;
            commentItem = null;
        } else {
            // Clearing the id on normal loads means the scroll-to-comment step runs only for the
            // first, targeted load.
            commentId = null;
            // Page size is 20, matching requestComments. For example, with 40 loaded items from
            // page 1 a load-more asks for 0 + 40 / 20 + 1 = 3, and a refresh always asks for page 1.
            if (refresh) {
                mPageOffset = 0;
            }
            pageNo = refresh ? 1 : mPageOffset + mAdapter.getCount() / 20 + 1;
        }
        if (mPageType == PAGE_TYPE_LIVE_DETAIL) {

        } else if (mPageType == PAGE_TYPE_MICRO_SHARE_DETAIL) {
            requestComments(refresh, pageNo);
        }
    }

    String commentId;

    private int mPageOffset;

    private void requestComments(final boolean refresh, int pageNo) {
        XJLApiExecutor.execute(new MicroShareCommentListApi(mVideoId, pageNo, 20, mFromType).build(), new XJLApiSubscriber<GenericResp<MicroShareComment>>() {
            @Override
            public void onNext(GenericResp<MicroShareComment> value) {
                // A null body completes the list's loading state and returns without changing
                // the items.
                if (value.getBody() == null) {
                    mListontent.complete(mAdapter.getCount() % 20 == 0);
                    return;
                }

                // A refresh clears the old items first, so page 1 replaces the list instead of
                // adding to it.
                if (refresh) {
                    mAdapter.clearList();
                }

                List<MicroShareCommentItem> data = value.getBody().getList();
                if (data != null && data.size() > 0) {
                    mAdapter.setList(data);
                }
                updateHeadTextView(value.getBody().getTotal());

                // mOnDetailListener must be set before any response arrives; it is called without
                // a null check.
                mOnDetailListener.onCommentTotal(value.getBody().getTotal());
                // Passes whether the loaded count is a multiple of 20. With 40 items it is true;
                // with 37 it is false; an empty list also gives true.
                mListontent.complete(mAdapter.getCount() % 20 == 0);
                mAdapter.notifyDataSetChanged();
                checkShowEmpty(false);
                // The index is counted within this page's data. It matches the adapter position
                // because the targeted load only runs from initView's refresh call, which clears
                // the list first.
                if (!TextUtils.isEmpty(commentId) && data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (commentId.equals(data.get(i).getCommenCode())) {
                            final int index = i;
                            // Delayed 50 ms so the selection runs after the current data change.
                            // The position is shifted past any list headers.
                            mListontent.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    int position = index + mListontent.getListView().getHeaderViewsCount();
                                    mListontent.setSelectItem(position);
                                }
                            }, 50);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                // On failure the list is still marked complete, and checkShowEmpty decides between
                // a toast and the empty view.
                mListontent.complete(mAdapter.getCount() % 20 == 0);
                checkShowEmpty(true);
            }
        }, context);

    }


    @Override
    public void onInputSendListener() {
        // mIsComment blocks duplicate sends while a post is pending. updateHttpComment clears it
        // on every outcome.
        if (mIsComment || context == null) {
            return;
        }
        // An empty input sends nothing. It shows the empty-comment hint and toast instead.
        if (mInputFaceView.getInputLength() == 0) {
            mInputFaceView.setHintContentEmpty(mContext.getResources().getString(R.string.common_comment_isempty));
            ToastN.show(context, R.string.common_comment_isempty, Toast.LENGTH_SHORT);
            return;
        }
        mIsComment = true;
        final String rightContent = mInputFaceView.getEditText().getText().toString();//评论内容
        // The rating is cast to int, so any fractional part is dropped.
        int score = (int) mInputFaceView.getRatScore(); //评分
        mInputFaceView.forceClose();
        mInputFaceView.setHintShow("");
        //是否在评论后把page type改回live
        if (mMicroShareCommentItem != null) {
            // The reply target is captured in a final local because onRestInputListener can set
            // the field to null before the response arrives.
            final MicroShareCommentItem microShareCommentItem = mMicroShareCommentItem;
            if (this.mChangePageTypeAfterCommentSuccess) {
                mPageType = PAGE_TYPE_LIVE_DETAIL;
                mChangePageTypeAfterCommentSuccess = false;
            }
            // A reply posts the parent comment's code together with mVideoId and the source type.
            XJLApiExecutor.execute(new MicroShareCommentPostApi(rightContent, microShareCommentItem.getCommenCode(), score, mVideoId, mFromType).build(), new XJLApiSubscriber<GenericResp<MicroShareCommentPostApi.Entity>>() {
                @Override
                public void onNext(GenericResp<MicroShareCommentPostApi.Entity> value) {
                    updateHttpComment(microShareCommentItem, microShareCommentItem.getCommenCode(), rightContent, value.getCode(), value.getMessage());
                }

                @Override
                public void onError(Throwable e) {
                    // A failure is mapped to code -1 with an empty message, so updateHttpComment
                    // shows the default submit-error text.
                    updateHttpComment(microShareCommentItem, microShareCommentItem.getCommenCode(), rightContent, -1, "");
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            }, mContext);
        } else { //评论顶级评论： CommenCode为空
            if (this.mChangePageTypeAfterCommentSuccess) {
                mPageType = PAGE_TYPE_LIVE_DETAIL;
                mChangePageTypeAfterCommentSuccess = false;
            }
            // A top-level comment posts an empty parent code.
            XJLApiExecutor.execute(new MicroShareCommentPostApi(rightContent, "", score, mVideoId, mFromType).build(), new XJLApiSubscriber<GenericResp<MicroShareCommentPostApi.Entity>>() {
                @Override
                public void onNext(GenericResp<MicroShareCommentPostApi.Entity> value) {
                    XJLLog.e(MicroCommentTabSupport.this.TAG, "MicroShareCommentPostApi -- onNext");
                    updateHttpComment(null, "", rightContent, value.getCode(), value.getMessage());
                }

                @Override
                public void onError(Throwable e) {
                    XJLLog.e(MicroCommentTabSupport.this.TAG, "MicroShareCommentPostApi -- onError");
                    updateHttpComment(null, "", rightContent, -1, "");
                }

                @Override
                public void onComplete() {
                    XJLLog.e(MicroCommentTabSupport.this.TAG, "MicroShareCommentPostApi -- onComplete");
                    super.onComplete();
                }
            }, mContext);
        }
    }

    @Override
    public void onInputingListener(boolean inputing) {
        setmInputing(inputing);
    }

    @Override
    public void onRestInputListener() {
        // Drops the reply target, so the next send becomes a top-level comment.
        mMicroShareCommentItem = null;
        mInputFaceView.setHintShow(context.getString(R.string.sv_comment_tip_one));
    }


    @Override
    public String onEditTextCache(String content) {
        // An empty argument acts as a read: it returns the reply item's stored draft, or the
        // top-level draft. A non-empty argument is saved to the same place and returned unchanged.
        if (TextUtils.isEmpty(content)) {
            if (mMicroShareCommentItem != null) {
                return mMicroShareCommentItem.getInputStr();
            }
            return mNewCommentCache;
        } else {
            if (mMicroShareCommentItem != null) {
                mMicroShareCommentItem.setInputStr(content);
            } else {
                mNewCommentCache = content;
            }
            return content;
        }

    }

    private void checkShowEmpty(boolean netWorkError) {
        // With items loaded and a network error, only a toast appears. With zero items the list is
        // hidden and the no-data text shown, whether or not there was an error. With items and no
        // error nothing changes.
        if (mAdapter.getCount() > 0 && netWorkError) {
            ToastN.show(context, R.string.data_load_failed, Toast.LENGTH_SHORT);
        } else if (mAdapter.getCount() == 0) {
            mListontent.setVisibility(View.GONE);
            textView_noData.setVisibility(View.VISIBLE);
        }
    }

    private boolean mIsComment;

    private void updateHttpComment(MicroShareCommentItem microShareCommentItem, String commentId, String content, int code, String msg) {
        // The guard is reset first so that any result, success or not, allows sending again.
        mIsComment = false;
        // Only codes 0 and 200 count as success. For example, -1 from onError shows msg, or the
        // default error text when msg is empty.
        if (code != 0 && code != 200) {
            String errorMsg = TextUtils.isEmpty(msg) ? mContext.getResources().getString(R.string.comment_submit_error) : msg;
            ToastN.show(context, errorMsg, Toast.LENGTH_SHORT);
            return;
        }

        mInputFaceView.getEditText().setText("");
        // A reply is added locally with addNewReply and no reload. A top-level comment clears its
        // draft and reloads page 1.
        if (microShareCommentItem != null) {
            microShareCommentItem.setInputStr("");
            microShareCommentItem.addNewReply(content);
            ToastN.show(context, R.string.replysuccessful, Gravity.CENTER, Toast.LENGTH_SHORT);

        } else {
            mNewCommentCache = "";//清空缓存
            ToastN.show(context, R.string.life_add_comment_success, Gravity.CENTER, Toast.LENGTH_SHORT);
            onListViewLoading(true);
            // Runs right after the reload request is issued, so it positions the list that is
            // currently shown.
            locateToTopItem();
            // Reverses the empty state that checkShowEmpty may have set.
            if (textView_noData != null) {
                mListontent.setVisibility(View.VISIBLE);
                textView_noData.setVisibility(View.GONE);
            }
        }

        // The listener receives the replied-to comment, or null for a top-level comment.
        mOnDetailListener.onCommentNumRefresh(microShareCommentItem);
    }


    public interface OnCloseListener {
        void onClose();
    }

    /**
     * 删除一级评论
     *
     * @param cmt
     */
    public void deleteComment(final MicroShareCommentItem cmt) {
        // Deletes by share code and comment code. On success the list reloads from page 1; on
        // failure the server message is shown.
        XJLApiExecutor.execute(new MicroShareCommentDeleteApi(cmt.getShareCode(), cmt.getCommenCode()).build(), new XJLApiSubscriber<GenericResp<MicroShareCommentDeleteApi.Entity>>() {
            @Override
            public void onNext(GenericResp<MicroShareCommentDeleteApi.Entity> value) {
                if (value.isSuccess()) {
                    ToastUtils.showShort(R.string.success_delete);
                    onListViewLoading(true);
                } else {
                    ToastUtils.showShort(value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(R.string.failed_delete);
            }
        }, mContext);
    }

    public void deleteComment(final MicroShareCommentReply reply) {
        // Same flow as the top-level delete, keyed by the reply's share code and comment code.
        XJLApiExecutor.execute(new MicroShareCommentDeleteApi(reply.getShareCode(), reply.getCommentCode()).build(), new XJLApiSubscriber<GenericResp<MicroShareCommentDeleteApi.Entity>>() {
            @Override
            public void onNext(GenericResp<MicroShareCommentDeleteApi.Entity> value) {
                if (value.isSuccess()) {
                    ToastUtils.showShort(R.string.success_delete);
                    onListViewLoading(true);
                } else {
                    ToastUtils.showShort(value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(R.string.failed_delete);
            }
        }, mContext);
    }

    /**
     * 置顶评论
     *
     * @param cmt
     */
    public void setCommetTopStatus(final MicroShareCommentItem cmt, int stauts) {
        XJLApiExecutor.execute(new MicroShareCommentTopApi(cmt.getCommenCode(), stauts).build(), new XJLApiSubscriber<GenericResp<MicroShareCommentTopApi.Entity>>() {
            @Override
            public void onNext(GenericResp<MicroShareCommentTopApi.Entity> value) {
                if (value.isSuccess()) {
                    // On success the local topStatus flips between 1 and 0, independent of the
                    // stauts argument. The list then reloads and the listener's onUpdate is
                    // called.
                    cmt.setTopStatus(cmt.getTopStatus() == 1 ? 0 : 1);
                    ToastUtils.showShort(R.string.operation_success);
                    onListViewLoading(true);
                    mOnDetailListener.onUpdate();
                } else {
                    ToastUtils.showShort(value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(R.string.prize_status_update_fail);
            }
        }, mContext);


    }

    /**
     * 添加评论后定位到列表顶部
     */
    private void locateToTopItem() {
        int hotSize = 0;
        if (mHotList != null) {
            hotSize = mHotList.size();
        }
        // Subtracts 3 only when at least 3 hot items exist. For example, 5 hot items give index 2,
        // 2 give 2, and 0 give 0.
        int index = hotSize >= 3 ? hotSize - 3 : hotSize;
        mListontent.getListCount();
        mListontent.setSelectItem(index);
    }

}
