/*
 * Picker of the staff a course is pushed to: "all my staff", or users ticked in the leader's
 * subordinate list, which loads page by page as it is scrolled to its end. Reopened with the last
 * result, it shows the same ticks and the pages already loaded. Confirming hands the choice, the
 * loaded list and the page reached to the OptionListener.
 */
package com.pingan.course.module.pushcourse.push_course;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.pushcourse.core.api.GetSubordinateListApi;
import com.pingan.course.module.pushcourse.entity.PageInfo;
import com.pingan.course.module.pushcourse.entity.PushUserInfoEntity;
import com.pingan.course.module.pushcourse.model.user_list.PushUserSelectResult;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

/**
 * Every setting lives in the fragment arguments written by newInstance and is read back in
 * onCreate and onCreateView; only the listener is kept in a plain field, set through
 * setOnOptionListener.
 */
public class PushUserSelectFragment extends DialogFragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and by onCreate and onCreateView,
     * which read them back.
     */
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_ALL = "all";
    private static final String KEY_SELECTED = "selected";
    private static final String KEY_LIST = "list";
    private static final String KEY_PAGE = "page";

    private PushUserSelectConstract.PushUserSelectView.OptionListener mListener;
    private String mUserId;
    private CheckBox mAll;
    /**
     * Users ticked one by one. The list is final and changed only in place, is emptied when "all"
     * gets ticked, and is searched by user id through indexOfSelected.
     */
    private final ArrayList<PushUserInfoEntity> mSelected = new ArrayList<>();
    /**
     * Every user loaded so far. This same list object becomes the adapter's data in onCreateView,
     * so loadMore appends to it and then notifies; onCreate may replace it, which is safe only
     * because the adapter is created later.
     */
    private ArrayList<PushUserInfoEntity> mUsers = new ArrayList<>();
    /**
     * The page reached, in this fragment's own PageInfo, so loadMore's changes stay here until
     * result() hands this object over.
     */
    private PageInfo mPageInfo;
    /**
     * True while a page request is in flight; onScrolled calls loadMore on every scroll event, so
     * this stops overlapping requests for the same page.
     */
    private boolean mLoading;
    private UserAdapter mAdapter;
    /**
     * Kept so that onDestroy can dispose a request that is still pending.
     */
    private XJLApiSubscriber<GenericResp<GetSubordinateListApi.Entity>> mSubscriber;

    /**
     * Packs the starting state into Serializable arguments; onCreate copies the lists out again,
     * so the adapter appends to its own list, not to listCache.
     */
    public static PushUserSelectFragment newInstance(String userId, boolean allCheck, ArrayList<PushUserInfoEntity> selected,
                                                     ArrayList<PushUserInfoEntity> listCache, PageInfo pageInfo) {
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, userId);
        args.putBoolean(KEY_ALL, allCheck);
        args.putSerializable(KEY_SELECTED, selected);
        args.putSerializable(KEY_LIST, listCache);
        args.putSerializable(KEY_PAGE, pageInfo);
        PushUserSelectFragment fragment = new PushUserSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnOptionListener(PushUserSelectConstract.PushUserSelectView.OptionListener listener) {
        mListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mUserId = args.getString(KEY_USER_ID);
        // Unchecked casts, as the annotation above allows; a missing entry gives null and is
        // skipped below.
        ArrayList<PushUserInfoEntity> selected = (ArrayList<PushUserInfoEntity>) args.getSerializable(KEY_SELECTED);
        ArrayList<PushUserInfoEntity> list = (ArrayList<PushUserInfoEntity>) args.getSerializable(KEY_LIST);
        if (selected != null) {
            mSelected.addAll(selected);
        }
        if (list != null) {
            // A new list holding the same entities, so later pages are appended here and not to
            // the caller's cache.
            mUsers = new ArrayList<>(list);
        }
        PageInfo pageInfo = (PageInfo) args.getSerializable(KEY_PAGE);
        // A fresh PageInfo with the passed fields copied in; if none was passed, PageInfo's own
        // defaults decide the first page number and whether loadMore requests anything at all.
        mPageInfo = new PageInfo();
        if (pageInfo != null) {
            mPageInfo.pageNo = pageInfo.pageNo;
            mPageInfo.pageSize = pageInfo.pageSize;
            mPageInfo.hasMore = pageInfo.hasMore;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_push_user_select, container, false);
        mAll = (CheckBox) root.findViewById(R.id.push_user_select_all);
        // The "all" tick is restored from the arguments, so a reopened picker starts from the last
        // confirmed choice.
        mAll.setChecked(getArguments().getBoolean(KEY_ALL));
        mAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking "all" drops the individual picks; unticking leaves them empty. Redrawing
                // every row lets convert check and disable each box, or re-enable them.
                if (mAll.isChecked()) {
                    mSelected.clear();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        RecyclerView list = (RecyclerView) root.findViewById(R.id.push_user_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(layoutManager);
        mAdapter = new UserAdapter(mUsers);
        list.setAdapter(mAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // True once the last row is on screen: with 20 rows, position 19 visible gives 19
                // >= 19 and loadMore runs. It fires again on each scroll, and loadMore's guards
                // make the repeats do nothing.
                if (layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                    loadMore();
                }
            }
        });
        root.findViewById(R.id.push_user_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The result is built before dismiss, so the listener gets onUserSelected
                    // first and then onUserSelectDialogDimiss from onDismiss.
                    mListener.onUserSelected(result());
                }
                dismiss();
            }
        });
        root.findViewById(R.id.push_user_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel returns no result, but onDismiss still reports the close.
                dismiss();
            }
        });
        // The first page is fetched only when there is no cached list; with cached pages, the next
        // page waits for a scroll to the end.
        if (mUsers.isEmpty()) {
            loadMore();
        }
        return root;
    }

    /**
     * When "all" is ticked, userInfoList stays empty. The cache holds every loaded user, and
     * pageInfo is this fragment's own object, passed by reference.
     */
    PushUserSelectResult result() {
        PushUserSelectResult result = new PushUserSelectResult();
        result.isAll = mAll.isChecked();
        if (!result.isAll) {
            result.userInfoList.addAll(mSelected);
        }
        result.userInfoSelectListCache.addAll(mUsers);
        result.pageInfo = mPageInfo;
        return result;
    }

    /**
     * Linear search by user id, so a selected entity and a list entity that are different objects
     * but carry the same id count as one user. A selected entry with a null id never matches.
     */
    private int indexOfSelected(PushUserInfoEntity user) {
        for (int i = 0; i < mSelected.size(); i++) {
            if (mSelected.get(i).getUserId() != null && mSelected.get(i).getUserId().equals(user.getUserId())) {
                return i;
            }
        }
        return -1;
    }

    private void loadMore() {
        // Nothing is requested while one request is pending or once the server has said there are
        // no more pages.
        if (mLoading || !mPageInfo.hasMore) {
            return;
        }
        mLoading = true;
        // The next page: after page 2, page 3 is asked for. pageNo moves only in onNext on
        // success, so a failed page is requested again on the next scroll.
        final int page = mPageInfo.pageNo + 1;
        mSubscriber = XJLApiExecutor.globalExecute(new GetSubordinateListApi(mUserId, page, mPageInfo.pageSize).build(),
                new XJLApiSubscriber<GenericResp<GetSubordinateListApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<GetSubordinateListApi.Entity> resp) {
                        // Cleared before any check, so a failed or empty response still lets the
                        // next scroll try again.
                        mLoading = false;
                        if (resp == null || !resp.isSuccess() || resp.getBody() == null) {
                            return;
                        }
                        mPageInfo.pageNo = page;
                        mPageInfo.hasMore = resp.getBody().hasMore;
                        if (resp.getBody().list != null) {
                            for (GetSubordinateListApi.Subordinate s : resp.getBody().list) {
                                // Each subordinate becomes an entity carrying id, name and leave
                                // flag, appended to the adapter's list.
                                PushUserInfoEntity user = new PushUserInfoEntity();
                                user.setUserId(s.userId);
                                user.setUserName(s.userName);
                                user.setOnLeave(s.onLeave);
                                mUsers.add(user);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error only clears the flag; nothing is shown and the page stays the
                        // same.
                        mLoading = false;
                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every close: confirm, cancel, or a dismissal from outside the buttons.
        if (mListener != null) {
            mListener.onUserSelectDialogDimiss();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing the pending request keeps onNext from touching the adapter after the fragment
        // is gone.
        if (mSubscriber != null && !mSubscriber.isDisposed()) {
            mSubscriber.dispose();
        }
        super.onDestroy();
    }

    private class UserAdapter extends BaseQuickAdapter<PushUserInfoEntity, BaseViewHolder> {

        UserAdapter(ArrayList<PushUserInfoEntity> data) {
            super(R.layout.item_push_user_select, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PushUserInfoEntity item) {
            final CheckBox check = helper.getView(R.id.push_user_check);
            check.setText(item.getUserName());
            // A row shows ticked when "all" is on or its id is in mSelected; it is disabled while
            // "all" is on, so single taps can only happen with "all" off.
            check.setChecked(mAll.isChecked() || indexOfSelected(item) >= 0);
            check.setEnabled(!mAll.isChecked());
            // Set on every bind because rows are recycled; the closure holds this row's item, not
            // the one the view showed before.
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = indexOfSelected(item);
                    // Adds only when absent and removes only when present, so taps never put the
                    // same id into mSelected twice.
                    if (check.isChecked() && index < 0) {
                        mSelected.add(item);
                    } else if (!check.isChecked() && index >= 0) {
                        mSelected.remove(index);
                    }
                }
            });
        }
    }
}
