/*
 * Shows every note the user wrote for one course in a pull-to-refresh list, with a course summary
 * header, and lets the user delete notes one at a time. requestData works out the page number and
 * asks StudyNoteEditController for that page. The controller answers through onHttpSuccess or
 * onHttpFail, which grow the shared dataList, update the header's note count and switch load-more
 * on or off. A delete goes through a confirm dialog and then the controller; when it succeeds, the
 * freed row is refilled with one note fetched again from the current page. onViewCreated builds
 * the views before listeners attach, and onResume reloads from page one.
 */
package com.pingan.course.module.note.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.course.module.note.activity.adapter.NewStudyNoteDetailexAdapter;
import com.pingan.course.module.note.activity.controller.StudyNoteEditController;
import com.pingan.course.module.note.activity.helper.StudyNoteDetailHeader;
import com.pingan.course.module.note.core.api.GetCourseLearnNoteDetailListApi;
import com.pingan.course.module.note.core.api.GetCourseLearnNoteList;
import com.pingan.course.module.note.core.api.NewStudyDetailItem;
import com.pingan.course.module.note.listener.IStudyNoteListener;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewStudyNoteDetailFragment extends BaseFragment implements IStudyNoteListener {


    private StudyNoteDetailHeader studyNoteDetailHeader;
    private ListView mListView;
    private NewStudyNoteDetailexAdapter mAdapter;
    private StudyNoteEditController mController;
    /**
     * The adapter is given this same list instance in initData, so rows change only when this list
     * is changed and notifyDataSetChanged is called. The field is final, so the adapter's
     * reference stays valid.
     */
    private final List<GetCourseLearnNoteDetailListApi.Entity.DataBean> dataList = new ArrayList<>();
    /**
     * The page last requested, starting at 1. A refresh resets it to 1 and each load-more adds
     * one.
     */
    private int pageNo = 1;
    private final int pageSize = 20;
    private GetCourseLearnNoteList.Entity.DataBean mCourseItem;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * The note count from the latest full page response. It drops by one for each successful
     * delete and is shown in the header.
     */
    private int total;
    /**
     * Whether the pending detail request is a refresh, so its response knows whether to end the
     * refresh animation or the load-more animation.
     */
    private boolean mRefresh;
    private FrameLayout mPageError;
    private TextView mErrormsg;
    private ImageView leftBtn;
    /**
     * The index in dataList of the note whose delete request is pending. It is set when the user
     * confirms and read when the delete succeeds.
     */
    private int currentDeletePosition = 0;
    /**
     * True while the one-row refill sent after a delete is pending, so its response appends a
     * single note instead of a whole page.
     */
    private boolean isRequestOne = false;
    /**
     * Whether the last page was full, meaning more notes may exist. It decides whether a delete
     * triggers a refill.
     */
    private boolean isHasMore = false;

    /**
     * Packs the course row as a Parcelable under the key "courseId", which onViewCreated reads
     * back into mCourseItem.
     */
    public static NewStudyNoteDetailFragment newInstance(GetCourseLearnNoteList.Entity.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("courseId", dataBean);
        NewStudyNoteDetailFragment newStudyNoteDetailFragment = new NewStudyNoteDetailFragment();
        newStudyNoteDetailFragment.setArguments(bundle);
        return newStudyNoteDetailFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_study_detail_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must come from newInstance. The course must be read before initView
        // because the header is built from it.
        mCourseItem = getArguments().getParcelable("courseId");
        initView(view);
        // initData must run before attachListener, which registers a listener on mAdapter and
        // needs it to be non-null.
        initData();
        attachListener();
    }

    private void initView(View view) {
        studyNoteDetailHeader = new StudyNoteDetailHeader(getContext(), mCourseItem);
        mListView = view.findViewById(R.id.listview);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mPageError = view.findViewById(R.id.page_error);
        mErrormsg = view.findViewById(R.id.errormsg);
        leftBtn = view.findViewById(R.id.title_left_button);
        // The header is added before initData sets the adapter, the order older ListView versions
        // require.
        mListView.addHeaderView(studyNoteDetailHeader.getView());
    }

    private void attachListener() {
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new NewStudyNoteDetailexAdapter.Listener() {
            @Override
            public void deleteItem(final int childPosition) {

                XJLDialog.newStandardBuilder(getContext())
                        .content(getString(R.string.mine_note_sure_delete_note))
                        .negativeText(getString(R.string.mine_note_cancel))
                        .positiveText(getString(R.string.mine_note_submit))
                        .onPositive(new XJLDialog.Callback() {
                            @Override
                            public void onClick() {
                                currentDeletePosition = childPosition;
                                // The position is saved because onHttpSuccess removes the row at
                                // this index once the server confirms the delete.
                                deleteNote(dataList.get(childPosition).getNoteId());
                            }
                        })
                        .build()
                        .show();
            }
            @Override
            public void clickItem(NewStudyDetailItem item, int childPosition) {
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        mPageError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData(true);
            }
        });

    }

    private void deleteNote(String noteId) {
        // An empty note id sends no request, so the row stays and no delete callback arrives.
        if (TextUtils.isEmpty(noteId))
            return;
        mController.deleteNote(noteId);
    }

    private void initData() {
        mAdapter = new NewStudyNoteDetailexAdapter(getContext(), dataList);
        mListView.setAdapter(mAdapter);
        // The fragment is passed as both arguments and receives results through the
        // IStudyNoteListener callbacks below.
        mController = new StudyNoteEditController(this, this);
    }

     /**
      * A refresh empties the list, turns load-more back on, drops any pending refill and restarts
      * at page 1. A load-more only moves to the next page, for example from 2 to 3.
      */
     private void requestData(boolean refresh) {
        mRefresh = refresh;
        if (mRefresh) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
            isHasMore = true;
            isRequestOne = false;
            mRefreshLayout.setEnableLoadMore(isHasMore);
            pageNo = 1;
        } else {
            pageNo += 1;
        }

        mController.getCourseLearnNoteDetailList(mCourseItem.getCourseId(), pageNo, pageSize);
    }

    @Override
    public void onHttpSuccess(int requestCodeable, Object resp) {
        if (requestCodeable == StudyNoteEditController.EDIT_NOTE_DETAIL) {
            if (mRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            GetCourseLearnNoteDetailListApi.Entity entity = (GetCourseLearnNoteDetailListApi.Entity) resp;
            // An empty or missing page ends paging. Only on page 1 does this mean there are no
            // notes at all, so the header shows 0 and the empty view appears.
            if (null == entity || entity.getData().size() == 0) {
                isHasMore = false;
                mRefreshLayout.setEnableLoadMore(false);
                if (pageNo == 1) {
                    studyNoteDetailHeader.setNoteNum(0);
                    setEmptyView(true, getString(R.string.mine_note_no_data));
                }
            } else {
                // This is the refill after a delete. The same page is fetched again, and because
                // every later note moved up by one, its last item is the one not yet shown.
                // Example: 40 notes loaded over pages 1 and 2, one deleted, leaves 39. Fetching
                // page 2 again now ends with the former 41st note, which is appended to bring the
                // list back to 40.
                if (isRequestOne) {
                    isRequestOne = false;
                    if (entity.getData().size() >= pageSize) {
                        isHasMore = true;
                        //因为删除了一个，只能拿到一个
                        dataList.add(entity.getData().get(entity.getData().size() - 1));
                    } else {
                        // A short page means nothing is left to fill the gap, so load-more is
                        // switched off.
                        isHasMore = false;
                        //无更多数据
                        mRefreshLayout.setEnableLoadMore(isHasMore);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    setEmptyView(false, "");
                    dataList.addAll(entity.getData());
                    mAdapter.notifyDataSetChanged();
                    // A full page of 20 suggests more notes may follow; a page of 13 means the end
                    // has been reached.
                    isHasMore = entity.getData().size() >= pageSize;
                    mRefreshLayout.setEnableLoadMore(isHasMore);
                    total = entity.getTotal();
                    studyNoteDetailHeader.setNoteNum(total);
                }
            }
        } else if (requestCodeable == StudyNoteEditController.EDIT_NOTE_DELETE) {
            ToastN.show(getContext(), $(R.string.delete_success), 1);
            // The row is removed only after the server confirms, using the index saved when the
            // dialog was confirmed.
            dataList.remove(currentDeletePosition);
            total -= 1;
            studyNoteDetailHeader.setNoteNum(total);
            mAdapter.notifyDataSetChanged();
            // Only when more pages may exist is the current page requested again to pull one note
            // into the freed slot.
            if (isHasMore) {
                isRequestOne = true;
                mController.getCourseLearnNoteDetailList(mCourseItem.getCourseId(), pageNo, pageSize);
            }
            // Deleting the last visible note closes the screen.
            if (dataList.size() == 0) {
                finish();
            }
        }
    }

    @Override
    public void onHttpFail(int requestCodeable, Object apiErr) {
        // A failed page load shows the retry view; tapping mPageError reloads from page 1.
        if (requestCodeable == StudyNoteEditController.EDIT_NOTE_DETAIL ) {
            Toast.makeText(getContext(), ((Throwable) apiErr).getMessage(), Toast.LENGTH_SHORT).show();
            if (mRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            setEmptyView(true, getString(R.string.mine_note_no_data_click_retry));
        } else if (requestCodeable == StudyNoteEditController.EDIT_NOTE_DELETE){
            ToastN.show(getContext(), $(R.string.zn_note_delete_failed), Toast.LENGTH_SHORT);
        }
    }

    /**
     * The error frame and the header are always shown opposite each other. errorMsg is set even
     * when the frame is hidden, so callers pass an empty string then.
     */
    public void setEmptyView(boolean on, String errorMsg) {
        mPageError.setVisibility(on ? View.VISIBLE : View.GONE);
        studyNoteDetailHeader.setVisibility(on ? View.GONE : View.VISIBLE);
        mErrormsg.setText(errorMsg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time the screen is shown, including the first time, it reloads from page 1.
        requestData(true);
    }
}
