/*
 * Shows a paged list of lodging arrangements for one class and lets the user apply for a room or
 * cancel an application. newInstance puts the class id in the arguments, onCreate reads it, and
 * onActivityCreated then starts the first load. onListViewLoading works out the page from how many
 * rows the adapter already holds, requests that page, and either adds the rows or shows an empty
 * or failure state. convertItemView picks one of four display states for each row and wires its
 * apply area to postApply, which reloads from the first page after a successful change.
 */
package com.pingan.course.module.trainingcourse.activity.fragment.actionplan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.course.module.trainingcourse.core.api.TrainActionArrangeApi;
import com.pingan.course.module.trainingcourse.core.api.TrainActionArrangeApplyApi;
import com.pingan.course.module.trainingcourse.core.entity.TrainArrangeEntity;
import com.pingan.xjl.base.BaseListFragment;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 培训详情-行动方案-住宿安排
 */

public class TrainingActionArrangementFragment extends BaseListFragment<TrainArrangeEntity.TrainArrangeList> implements XListView.IXListViewListener {

    /**
     * Set in onCreate, which runs before onActivityCreated starts the first load, so every request
     * carries it.
     */
    private String mClassId;

    List<TrainArrangeEntity.TrainArrangeList> dataList = new ArrayList<>();
    private int pageNo =1;
    /**
     * Besides sizing each request, this is the threshold for deciding whether another page may
     * exist.
     */
    private int pageSize = 20;
    private boolean haveMore = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBaseTile($(R.string.training_living_arrangements));//住宿安排
        mListViewContent.setCanPullRefresh(true);
        mListViewContent.setListPadding(0,0, 0,10);
        setLineVisibility(View.GONE);
        // Passing true clears the list, so the first request is page 1 and shows the waiting
        // indicator.
        onListViewLoading(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was given arguments, as newInstance does, under the same "classId"
        // key.
        mClassId = getArguments().getString("classId");


    }

    @Override
    public void onListViewLoading(boolean isPullDownRefresh) {

        if (isPullDownRefresh) {
            // Clearing before computing the page makes the adapter count 0, which resets pageNo to
            // 1.
            mAdapter.getGroupList().clear();
        }
        // The next page comes from the rows already loaded: with 40 rows, 40 / 20 + 1 = 3. A short
        // final page of 45 rows also gives 3, so that page is requested again.
        pageNo = mAdapter.getCount() / pageSize + 1;
        // Only the first page shows the blocking indicator; every callback branch calls
        // cancelWaiting.
        if (pageNo == 1){
            addWaiting();
        }

        XJLApiExecutor.execute(new TrainActionArrangeApi(mClassId, pageNo , pageSize).build(), new XJLApiSubscriber<GenericResp<TrainArrangeEntity>>() {
            @Override
            public void onNext(GenericResp<TrainArrangeEntity> trainArrangeEntityGenericResp) {
                cancelWaiting();
                if (trainArrangeEntityGenericResp.isSuccess()){
                    if (trainArrangeEntityGenericResp.getBody() != null && trainArrangeEntityGenericResp.getBody().getData() != null && trainArrangeEntityGenericResp.getBody().getData().size() != 0) {
                        XJLLog.e("onNext", "11111");
                        List<TrainArrangeEntity.TrainArrangeList> datas = trainArrangeEntityGenericResp.getBody().getData();
                        // A full page of 20 rows keeps load-more enabled; a page of 13 rows tells
                        // the list nothing more is expected.
                        mListViewContent.complete(datas.size() == pageSize);
                        mAdapter.setGroupList(datas, false);
                    }else{
                        XJLLog.e("onNext", "2222");
                        mListViewContent.complete(false);
                        // An empty later page only stops paging; only an empty first page swaps in
                        // the empty view.
                        if (pageNo == 1) {
                            setEmptyView(false);
                        }
                    }


                }else{
                    // On a failed response, the first page shows the error form of the empty view.
                    // A later page keeps the rows already shown, leaves load-more on so the user
                    // can retry, and shows a failure footer.
                    if (pageNo == 1){
                        setEmptyView(true);
                    }else {
                        mListViewContent.complete(true);
                        mListViewContent.getListView().showNoMoreFooter($(R.string.data_load_failed),16F);
                    }
                    cancelWaiting();
                    ToastUtils.showShort(getString(R.string.srl_footer_failed));
                }
            }

            @Override
            public void onError(Throwable e) {

                // Handles a transport error the same way as a failed response.
                XJLLog.e("onNext", e.toString());

                if (pageNo == 1){
                    setEmptyView(true);
                }else {
                    mListViewContent.complete(true);
                    mListViewContent.getListView().showNoMoreFooter($(R.string.data_load_failed),16F);
                }
                cancelWaiting();
                ToastUtils.showShort(getString(R.string.srl_footer_failed));
            }
        },getContext());



    }

    @Override
    public int getItemLayout() {
        return R.layout.item_live_arrangement;
    }

    @Override
    public void convertItemView(IViewHolder viewHolder, final TrainArrangeEntity.TrainArrangeList item, int position) {
        TextView tvTitle = (TextView) viewHolder.getView(R.id.title);
        TextView tvLiveDate = (TextView) viewHolder.getView(R.id.live_date);
        TextView tvLiveMember = (TextView) viewHolder.getView(R.id.live_members);
        TextView tvLivedMember = (TextView) viewHolder.getView(R.id.lived_members);
        TextView tvApplyTV = (TextView) viewHolder.getView(R.id.apply_tv);
        ImageView ivLivingState = (ImageView) viewHolder.getView(R.id.living_state_iv);
        ImageView ivApply = (ImageView) viewHolder.getView(R.id.apply_iV);
        LinearLayout llApply = (LinearLayout) viewHolder.getView(R.id.apply_ll);



        // Shows "--" when the dormitory has no name.
        tvTitle.setText(TextUtils.isEmpty(item.getDormitoryName())?"--":item.getDormitoryName());
        // Builds a date range such as "start - end" from the two date strings.
        tvLiveDate.setText(item.getStartDate().concat(" - ").concat(item.getEndDate()));
        tvLiveMember.setText(item.getCapacity()+"");
        tvLivedMember.setText(item.getCheckIn()+"");


        //已人住申请，且可取消（显示“已人住”标记，取消申请字体变蓝）
        //已入住申请，但不可取消情况（不显示“已入住”标记，“申请”字体变灰【申请入住如果成功了，但是有异常，入住和取消按钮都无法使用】）
        //未满员可申请（不显示“已入住”标记，“申请”字体变蓝）
        //未满员不可申请（不显示“已入住”标记，“申请”字体变灰）
        //已满员不可申请（显示“已入住”标记，“申请”字体变灰）
        //已满员申请（显示“已入住”标记，取消申请字体变蓝）
        if (item.isCancelable()){//已入住可取消
            // The branch order sets precedence: a row that is cancelable shows the cancel action
            // even if it is also full. Full is checked before applyable, so a full row is always
            // greyed.
            ivLivingState.setVisibility(View.VISIBLE);
            ivLivingState.setBackgroundResource(R.drawable.icon_training_lived);
            ivApply.setBackgroundResource(R.drawable.icon_training_cancle_apply);
            tvApplyTV.setText(getString(R.string.training_living_cancle_apply));
            tvApplyTV.setTextColor(SkinCompatResources.getColor(getContext(), R.color.xjl_primary_color));
        }else if (item.getFull()){ //满员不可申请
            ivLivingState.setVisibility(View.VISIBLE);
            ivLivingState.setBackgroundResource(R.drawable.icon_training_lived_all);
            tvApplyTV.setText(getString(R.string.training_living_apply));
            ivApply.setBackgroundResource(R.drawable.icon_training_apply_gray);
            tvApplyTV.setTextColor(getContext().getResources().getColor(R.color.color_A7A7AA));
        }else if (item.isApplyable()){//未满员可申请
            // INVISIBLE rather than GONE keeps the badge's space, so row layouts stay aligned.
            ivLivingState.setVisibility(View.INVISIBLE);
            tvApplyTV.setText(getString(R.string.training_living_apply));
            tvApplyTV.setTextColor(getContext().getResources().getColor(R.color.color_657DBC));
            ivApply.setBackgroundResource(R.drawable.icon_training_apply);
        }else {//未满员不可申请
            ivLivingState.setVisibility(View.INVISIBLE);
            tvApplyTV.setText(getString(R.string.training_living_apply));
            tvApplyTV.setTextColor(getContext().getResources().getColor(R.color.color_A7A7AA));
            ivApply.setBackgroundResource(R.drawable.icon_training_apply_gray);
        }

        // The tap rules match the display branches: cancel when cancelable, apply only when not
        // full and applyable, and greyed rows ignore taps. The captured item reflects its state
        // when the row was bound.
        llApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isCancelable()){//取消申请
                    postApply("arrange_cancle", item.getDormitoryId());
                }else if(!item.getFull() && item.isApplyable()){//申请
                    postApply("arrange_apply", item.getDormitoryId());
                }
            }
        });


    }

    /**
     * Stores the id under the "classId" key that onCreate reads.
     */
    public static TrainingActionArrangementFragment newInstance(String courseId) {
        TrainingActionArrangementFragment fragment = new TrainingActionArrangementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Pull-down refresh clears the list and starts again at page 1.
        onListViewLoading(true);
    }

    @Override
    public void onLoadMore() {
        // Keeps the loaded rows so the next page is derived from their count.
        onListViewLoading(false);
    }

    /**
     * 住宿申请（包括取消）
     * @param isCancle "arrange_apply":申请， "arrange_cancle":取消申请
     * @param roomId 房间id
     */
    private void postApply(final String isCancle, String roomId){
        // Sends the room id with the action string. On success, it reloads from page 1 so
        // capacity, check-in counts and row states reflect the change. On a failed response it
        // shows the server's message, and on an error it shows the exception message.
        XJLApiExecutor.execute(new TrainActionArrangeApplyApi(roomId, isCancle).build(), new XJLApiSubscriber<GenericResp<Object>>() {
            @Override
            public void onNext(GenericResp<Object> objectGenericResp) {
                if (objectGenericResp.isSuccess()){
                    cancelWaiting();
                    // Any action string other than "arrange_cancle" gets the apply-success text.
                    ToastUtils.showShort(isCancle.equals("arrange_cancle")?getString(R.string.training_living_cancle_apply_success):getString(R.string.training_living_apply_success));
                    onListViewLoading(true);
                }else{
                    cancelWaiting();
                    ToastUtils.showShort(objectGenericResp.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                cancelWaiting();
                ToastUtils.showShort(e.getMessage());
            }
        },getContext());

    }

    /**
     * Returns true unconditionally; the end of paging is signalled instead through complete() in
     * onListViewLoading.
     */
    @Override
    public boolean hasMore() {
        return true;
    };


}
