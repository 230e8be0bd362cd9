/*
 * Lists the submissions of one homework on a MineListFragment screen. newInstance stores
 * homeWorkId and resourceId as arguments, and load sends a QuerySubmitHomeWorkListApi request
 * built from them. The rows callback takes the data list out of the response body, and itemTitle
 * and itemSub turn each row into a name-and-status line above the submitted content.
 */
package com.pingan.course.module.trainingcourse.activity.fragment.assignment;

import android.os.Bundle;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.activity.fragment.MineListFragment;
import com.pingan.course.module.trainingcourse.core.http.QuerySubmitHomeWorkListApi;
import com.pingan.xueyuan.R;

import java.util.List;

/** The submissions of a training assignment (resourceId may be empty), with author, state and score. */
public class TrainingAssignmentDetailFragment extends MineListFragment<QuerySubmitHomeWorkListApi.Entity.DataBean> {

    /**
     * Both ids are kept as string arguments, so they come back when the fragment is recreated.
     */
    public static TrainingAssignmentDetailFragment newInstance(String resourceId, String homeWorkId) {
        TrainingAssignmentDetailFragment fragment = new TrainingAssignmentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("resourceId", resourceId);
        bundle.putString("homeWorkId", homeWorkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        return getString(R.string.training_assignment_title);
    }

    @Override
    protected void load() {
        // Needs the arguments set by newInstance; homeWorkId and resourceId are read from them on
        // every load.
        request(new QuerySubmitHomeWorkListApi(getArguments().getString("homeWorkId"), 1, getArguments().getString("resourceId")).build(),
                new Rows<GenericResp<QuerySubmitHomeWorkListApi.Entity>, QuerySubmitHomeWorkListApi.Entity.DataBean>() {
                    @Override
                    public List<QuerySubmitHomeWorkListApi.Entity.DataBean> rows(GenericResp<QuerySubmitHomeWorkListApi.Entity> resp) {
                        // A response without a body gives null rows rather than throwing.
                        return resp.getBody() == null ? null : resp.getBody().getData();
                    }
                });
    }

    @Override
    protected CharSequence itemTitle(QuerySubmitHomeWorkListApi.Entity.DataBean item) {
        // The name and the status text are joined by two spaces on the title line.
        return item.getEmpName() + "  " + item.getStatusString();
    }

    @Override
    protected CharSequence itemSub(QuerySubmitHomeWorkListApi.Entity.DataBean item) {
        // The submitted text itself serves as the second line of each row.
        return item.getContent();
    }
}
