/*
 * Binds up to six course cards in a horizontal strip, each with a cover, a title and a subtitle.
 * Tapping a cover opens the course's forward URL as a web page pushed onto the hosting activity.
 * When a card listener and a college bean are both set, the tap also reports a still-new card once
 * and then clears its flag. gotoToH5 gets the web page from a router service and needs the
 * adapter's context to be a BaseActivity.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.MyCollegeBean;
import com.pingan.hrx.hrhome.bean.net.CourseBean;
import com.pingan.hrx.hrhome.net.GetServiceData;

import java.util.List;

import retrofit2.Call;

public class CollegePopAdapter extends RecyclerView.Adapter<CollegePopAdapter.MyViewHolder> {

    private Context context;
    private int position;

    private List<MyCollegeBean.Course> arrData;
    /**
     * This listener and collegeBean must both be set for a tap to report the new card and count a
     * page view.
     */
    private HrxHomeCardAdapter.NewCardClickListener mClickNewCardListener;
    private MyCollegeBean collegeBean;

    public void setClickNewCardListener(HrxHomeCardAdapter.NewCardClickListener listener) {
        this.mClickNewCardListener = listener;
    }

    public void setCollegeBean(MyCollegeBean collegeBean) {
        this.collegeBean = collegeBean;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public CollegePopAdapter(Context context, List<MyCollegeBean.Course> arrData) {
        this.arrData = arrData;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hrhome_college_pop_item, parent, false);

        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Course data is read by position on every bind, straight from the list passed to the
        // constructor.
        GlideUtils.loadRoundCornerImage(context, arrData.get(position).getImageUrl(), holder.iv_cover);
        holder.tv_title.setText(arrData.get(position).getCourseName());
        holder.sub_title.setText(arrData.get(position).getSubtitle());
        holder.iv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The click goes ahead only when isFastClick returns true; otherwise the tap is
                // dropped.
                if (!DoubleClickUtils.isFastClick()) {
                    return;
                }

                String forwardUrl = arrData.get(position).getForwardUrl();
                // An empty or null URL skips navigation, but the new-card report and the counting
                // below still run.
                if (!TextUtils.isEmpty(forwardUrl)) {
                    gotoToH5(forwardUrl);
                }
                if (mClickNewCardListener != null && collegeBean != null) {
                    // The isNew flag is cleared after the first report, so later taps only count
                    // the page view.
                    if (collegeBean.isNew()){
                        mClickNewCardListener.onClickNewCard(collegeBean.getSequenceId(), position);
                        collegeBean.setNew(false);
                    }
                    CountUtils.getInstance().updateNormalPv(70);//统计
                }
            }
        });

        // The first card gets an 8dp left margin and the last an 8dp right margin, which pads both
        // ends of the strip. A single card gets both margins.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.root_layout.getLayoutParams();
        layoutParams.leftMargin = position == 0 ? DensityUtil.dip2px(context, 8) : holder.baseLeftMargin;
        layoutParams.rightMargin = position == getItemCount() - 1 ? DensityUtil.dip2px(context, 8) : holder.baseRightMargin;
        holder.root_layout.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // Caps the strip at six cards: ten courses show six, four courses show four.
        return arrData.size() <= 6 ? arrData.size() : 6;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_cover;
        public TextView tv_title, sub_title;
        private LinearLayout root_layout;
        private int baseLeftMargin, baseRightMargin;

        public MyViewHolder(View itemView) {
            super(itemView);

            iv_cover = itemView.findViewById(R.id.ivcover);
            tv_title = itemView.findViewById(R.id.tvtitle);
            sub_title = itemView.findViewById(R.id.sub_title_tv);
            root_layout = itemView.findViewById(R.id.root_layout);
            ViewGroup.MarginLayoutParams baseParams = (ViewGroup.MarginLayoutParams) root_layout.getLayoutParams();
            baseLeftMargin = baseParams.leftMargin;
            baseRightMargin = baseParams.rightMargin;
        }
    }

    /**
     * 请求大会课 h5 地址
     */
    private void getCourseDeliUrl() {
        // Fetches a course URL from the server and opens it when it is non-empty. A failure is
        // only logged.
        RetrofitManager.getInstance()
                .createReq(GetServiceData.class)
                .getCourseDeliUrl()
                .enqueue(new ICallBack<ResponseBaseBean<CourseBean>>() {
                    @Override
                    public void onSuceess(ResponseBaseBean<CourseBean> body) {
                        LogUtils.d("getCourseDeliUrl-->", body.getData().toString());
                        String courseForwardUrl = body.getData().getCourseForwardUrl();

                        if (TextUtils.isEmpty(courseForwardUrl))
                            return;
                        gotoToH5(courseForwardUrl);
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean<CourseBean>> call, Throwable t, String message, boolean isNetError) {
                        LogUtils.d("getCourseDeliUrl-->", message);
                    }

                    @Override
                    public void onFinally() {
                    }
                });
    }

    /**
     * 跳转 h5
     *
     * @param courseForwardUrl
     */
    private void gotoToH5(String courseForwardUrl) {
        // The router returns the web service by path, and nothing opens if the result is not an
        // HrxWebService. The cast of context assumes the adapter was built with a BaseActivity.
        if (null != courseForwardUrl) {
            //使用组件中心跳转
            Object webObj = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
            if (webObj instanceof HrxWebService) {
                HrxWebService webService = (HrxWebService) webObj;
                BaseFragment webFragment = (BaseFragment) webService.getWebFragment(true, courseForwardUrl);
                ((BaseActivity) context).PushFragmentToDetails(webFragment, "", 1, "", false);
            }
        }

    }

}
