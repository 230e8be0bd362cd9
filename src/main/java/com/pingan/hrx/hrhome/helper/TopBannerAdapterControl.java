/*
 * Builds the pages of a top banner carousel from a list of TopBannerBean.DataBean and handles taps
 * on them. getView inflates one card per position, and initView fills the image and picks which
 * text views get the title and subtitle by card type. A tap is throttled and ignored without a
 * forward URL. Otherwise it is counted by card type and routed, either directly or after a
 * gesture-password check when the bean's operation flag is set. The server click report and URL
 * dispatch helpers post a HrhomeDateEvent or push web fragments onto the hosting BaseActivity.
 */
package com.pingan.hrx.hrhome.helper;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.EventBusMessage.HrhomeDateEvent;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.TopBannerBean;
import com.pingan.hrx.hrhome.bean.net.PromotionBannerClickBean;
import com.pingan.hrx.hrhome.listener.OnBannerClickListener;
import com.pingan.hrx.hrhome.net.GetServiceData;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * description: 顶部Banner脚本
 */
public class TopBannerAdapterControl {

    public static final String TOPBANNER_SP = "topbanner";
    private final OnBannerClickListener mOnBannerClickListener;
    /**
     * Kept by reference, so later changes by the caller show up in later getView calls; position
     * must be a valid index into it.
     */
    private List<TopBannerBean.DataBean> dataList;
    private Context mContext;

    public TopBannerAdapterControl(Context context, List<TopBannerBean.DataBean> list, OnBannerClickListener onBannerClickListener) {
        this.mContext = context;
        this.dataList = list;
        mOnBannerClickListener = onBannerClickListener;
    }

    public View getView(ViewGroup mViewGroup, int position) {
        // attachToRoot is false, so the parent supplies layout params and the caller adds the view
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.hrhome_vp_bdcard, mViewGroup, false);
        initView(view, dataList.get(position));
        return view;
    }


    private void initView(View view, final TopBannerBean.DataBean bean) {
        ImageView iv = (ImageView) view.findViewById(R.id.ivcard);
        TextView tvtitle = (TextView) view.findViewById(R.id.tvtitle);
        TextView tvsubtitle = (TextView) view.findViewById(R.id.top_sub_title);
        // The 345x168 dp card is converted to pixels so the image loads at card size, e.g. 690x336
        // px at density 2.0.
        int width = DensityUtil.dip2px(mContext, 345);
        int height = DensityUtil.dip2px(mContext, 168);

        GlideUtils.loadRoundCornerImageSize(mContext, bean.getImageUrl(), iv, width, height);

        String title = bean.getTitle();
        String subtitle = bean.getSubtitle();

        view.setOnClickListener((v) -> {
            // A false result from isFastClick ends the tap, so true means the tap is allowed
            // through.
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            // A null or empty forward URL means no count and no navigation.
            if (TextUtils.isEmpty(bean.getForwardUrl())) {
                return;
            }

            // Counted before any security check, so a tap that later fails the gesture check is
            // still recorded.
            addCount(bean);

            //处理安全校验
            if (bean.isOperation()) {
                // Needs mContext to be an Activity; the fail callback is empty, so a failed check
                // simply leaves the user on the banner.
                SecurityUtil.startSecurityCheckShowDialog((Activity) mContext, new SecurityUtil.OnGesturePwdCheckListener() {
                    @Override
                    public void onGesturePwdSuccess() {
                        handClick(bean);
                    }

                    @Override
                    public void onGesturePwdFail() {

                    }
                });
            } else {
                handClick(bean);
            }
        });

        // Type 5 writes to zhou_nian_tv and zhou_nian_tv2 and returns, so tvtitle and tvsubtitle
        // keep their layout state.
        if (5 == bean.getCardType()) {
            TextView tvtitle_zh = (TextView) view.findViewById(R.id.zhou_nian_tv);
            TextView zhou_nian_tv2 = (TextView) view.findViewById(R.id.zhou_nian_tv2);


            setText(title, tvtitle_zh);
            // The subtitle must be non-null here, because setTvZn calls replace on it without a
            // check.
            setTvZn(subtitle, zhou_nian_tv2);
            return;
        }
        //生日卡片且生日类型为03时，title显示在生日人名字位置
        if (6 == bean.getCardType() && "03".equals(bean.getBirthdayType())) {
            TextView tvBirthName = (TextView) view.findViewById(R.id.tv_brit_name);
            tvBirthName.setText(title);
            tvBirthName.setVisibility(View.VISIBLE);
            return;
        }
        setText(title, tvtitle);
        setText(subtitle, tvsubtitle);
    }

    private void setText(String title, TextView tvtitle) {
        // A null or empty text leaves the view's text and visibility as the layout set them.
        if (!TextUtils.isEmpty(title)) {
            tvtitle.setText(title);
            tvtitle.setVisibility(View.VISIBLE);
        }
    }

    private void setTvZn(String title, TextView tvtitle) {
        // "<b>5</b> days" becomes "<font  color=\"C\">5</font> days", where C is the theme color
        // string; it reads from currentActivity, which must be non-null.
        title = title.replace("<b>", "<font  color=\"" + HrxApplication.getInstance().currentActivity().getString(com.pingan.theme.R.string.commons_theme_color_string) + "\">")
                .replace("</b>", "</font>");
        tvtitle.setText(Html.fromHtml(title));
        tvtitle.setVisibility(View.VISIBLE);
    }

    private void handClick(TopBannerBean.DataBean bean) {
        // Routes without a context or page-open listener, so no open callback is delivered.
        HrxRouterUtil.router(bean.getForwardUrl(), null);
    }

    /**
     * 点击banner 上报服务器
     *
     * @param id
     */
    private void noticeServerBannerClick(int id) {
        // The umId of the logged-in user and the banner id are serialized with Gson and sent as a
        // JSON body.
        PromotionBannerClickBean bean = new PromotionBannerClickBean();
        bean.setUmId(LoginBusiness.getInstance().getLoginUmid());
        bean.setBannerId(id);
        String jsonStr = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), jsonStr);
        RetrofitManager.getInstance().createReq(GetServiceData.class).promotionBannerClick(requestBody).enqueue(new ICallBack<ResponseBaseBean<ResponseBaseBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean<ResponseBaseBean> mResponseBaseBean) {
                LogUtils.d("readRecord-->", mResponseBaseBean.getData().toString());
                // Only a successful report posts HrhomeDateEvent for subscribers; a failure is
                // logged only.
                EventBus.getDefault().post(new HrhomeDateEvent());
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<ResponseBaseBean>> call, Throwable t, String errMsg, boolean isCallFaildData) {
                LogUtils.d("readRecord-->", errMsg);
            }

            @Override
            public void onFinally() {

            }
        });
    }

    /**
     * 链接 需要跳url  若是外站链接跳url 主框架链接跳主框架
     *
     * @param
     */
    private void handUrl(String url) {
        if ((!url.startsWith("http")) && (!url.startsWith("hrx"))) {
            ((BaseActivity) mContext).switchNearByTab(url);
        } else {

            Object service1 = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
            if (service1 instanceof HrxWebService) {
                BaseFragment webFragment = (BaseFragment) ((HrxWebService) service1)
                        .getWebFragment(true, url);
                ((BaseActivity) mContext).PushFragmentToDetails(webFragment, null, 0, "");
            }
        }
    }


    /**
     * 添加统计点
     */
    private void addCount(TopBannerBean.DataBean bean) {
        // Card types 2, 3 and 5 each record their own page-view id; every other type is not
        // counted.
        switch (bean.getCardType()) {
            case 2:
                CountUtils.getInstance().updateNormalPv(66);
                break;
            case 3:
                CountUtils.getInstance().updateNormalPv(69);
                break;
            case 5:  // 周年礼
                CountUtils.getInstance().updateNormalPv(22);
                break;
            default:
                break;
        }
    }

}
