/*
 * Lists the user's courses that have notes, 20 per page, in a pull-to-refresh list with
 * swipe-to-delete rows. getNoteList asks StudyNoteEditController for page 1 on a refresh and for
 * the page after the last one asked for otherwise. onHttpSuccess hands the page to the adapter and
 * tells the list whether another page may follow; onHttpFail shows either the empty view or a
 * failed footer. Tapping a row pushes NewStudyNoteDetailFragment for that course, and every resume
 * reloads from the first page.
 */
package com.pingan.course.module.note.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.common.ui.swipelayout.SwipeLayout;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.course.module.note.activity.controller.StudyNoteEditController;
import com.pingan.course.module.note.core.api.GetCourseLearnNoteList;
import com.pingan.course.module.note.listener.IStudyNoteListener;
import com.pingan.xjl.base.BaseListFragment;
import com.pingan.xueyuan.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@Deprecated
public class NewStudyNoteListFragment extends BaseListFragment<GetCourseLearnNoteList.Entity.DataBean> implements IStudyNoteListener, XListView.IXListViewListener {
    private StudyNoteEditController mController;
    private int pageNo = 1;
    private final int pageSize = 20;

    @Override
    public int getItemLayout() {
        return R.layout.item_new_learnnote_list;
    }

    @Override
    public void convertItemView(IViewHolder holder, GetCourseLearnNoteList.Entity.DataBean item, final int position) {
        holder.setText(R.id.title, item.getCourseName());
        // The string resource takes the course's note count as its format argument.
        holder.setText(R.id.tips, getContext().getString(R.string.mine_note_many_note, item.getNoteCount()));
        // The same drawable shows while loading and on error. The image is center-cropped, then
        // rounded by 2 dp on all corners.
        Glide.with(getContext())
                .load(item.getCourseImg())
                .placeholder(R.drawable.default_loading_note)
                .error(R.drawable.default_loading_note)
                .bitmapTransform(new CenterCrop(getContext()), new RoundedCornersTransformation(getContext(), SizeUtils.dp2px(2), 0, RoundedCornersTransformation.CornerType.ALL))
                .into((ImageView) holder.getView(R.id.img));
        holder.setOnClickListener(R.id.content_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewStudyNoteDetailFragment newStudyNoteDetailFragment = new NewStudyNoteDetailFragment();
                // newInstance is static; it wraps this course row into the arguments the detail
                // screen reads.
                NewStudyNoteDetailFragment fragment = newStudyNoteDetailFragment.newInstance(item);
                ((BaseActivity) getActivity()).PushFragmentToDetails(fragment);

            }
        });
        holder.setOnClickListener(R.id.item_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row from the adapter and closes its swipe panel.
                mAdapter.removeItem(position);
                ((SwipeLayout) (holder.getView(R.id.sl_container))).close();
            }
        });

    }

    public static NewStudyNoteListFragment newInstance() {
        return new NewStudyNoteListFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBaseTile($(R.string.note_title));
        mListViewContent.setCanPullRefresh(true);
        // Only the bottom of the list gets padding, 10.
        mListViewContent.setListPadding(0, 0, 0, 10);
        mController = new StudyNoteEditController(this, this);
    }


    @Override
    public void onListViewLoading(boolean refresh) {
        getNoteList(refresh);
    }


    private void getNoteList(boolean refresh) {
        if (refresh)
            mAdapter.getGroupList().clear();
        // The page follows the last page asked for: a refresh starts again from page 1 and each
        // further load asks for the next page, however many rows have been removed locally.
        pageNo = refresh ? 1 : pageNo + 1;
        if (pageNo == 1) {
            // Only the first page shows the blocking waiting indicator.
            addWaiting();
        }
        mController.getStudyNoteListEdit(pageNo, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        onListViewLoading(true);
    }

    @Override
    public void onHttpSuccess(int requestCodeable, Object resp) {
        if (requestCodeable == StudyNoteEditController.EDIT_NOTE_LIST) {
            GenericResp<GetCourseLearnNoteList.Entity> courseInfo = (GenericResp<GetCourseLearnNoteList.Entity>) resp;
            // A page counts only if the response succeeded and holds at least one course.
            if (courseInfo != null && courseInfo.isSuccess() && courseInfo.getBody() != null && courseInfo.getBody().getData().size() > 0) {
                mAdapter.setGroupList(courseInfo.getBody().getData(), false);
                // A full page of 20 means another page may follow; a shorter page ends loading.
                mListViewContent.complete(courseInfo.getBody().getData().size() == pageSize);
            } else {
                mListViewContent.complete(false);
                if (pageNo == 1)
                    setEmptyView(false);
            }
            cancelWaiting();
        }
    }

    @Override
    public void onHttpFail(int requestCodeable, Object apiErr) {
        if (requestCodeable == StudyNoteEditController.EDIT_NOTE_LIST) {
            Toast.makeText(getContext(), ((Throwable) apiErr).getMessage(), Toast.LENGTH_SHORT).show();
            // A failed first page shows the empty view. A failed later page keeps the loaded rows
            // and shows a load-failed message in the footer.
            if (pageNo == 1)
                setEmptyView(true);
            else {
                pageNo--;
                mListViewContent.complete(true);
                mListViewContent.getListView().showNoMoreFooter($(R.string.data_load_failed), 16F);
            }
            cancelWaiting();
        }
    }


    @Override
    public void onRefresh() {
        onListViewLoading(true);
    }

    @Override
    public void onLoadMore() {
        onListViewLoading(false);
    }

    @Override
    public boolean hasMore() {
        // Always returns true, whatever data has been loaded.
        return true;
    }
}
