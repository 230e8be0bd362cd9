/*
 * Binds a list of employee-exclusive promotion items into cards with an image, title, description
 * and a colored participant-count badge. Tapping a card's image records counters and an analytics
 * event, then opens either a web page or EmployeeBigImageActivity. It then posts the item's id to
 * the server. When that post succeeds, the adapter fetches the home data again, takes the
 * "employees" card and replaces its list with it. The list field is shared state: the bind code,
 * the click handlers and the refresh callback all read it by position, and the refresh replaces
 * it.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.guesture.GestureConfigHelper;
import com.pingan.hrx.commons.guesture.ValidateCallback;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.EmployeeExclusiveBean;
import com.pingan.hrx.hrhome.bean.HrHomeResponseBeanNew;
import com.pingan.hrx.hrhome.bean.net.EmployeeBigImgBean;
import com.pingan.hrx.hrhome.bean.net.RequestEmployeeBigBean;
import com.pingan.hrx.hrhome.net.GetServiceData;
import com.pingan.hrx.hrhome.ui.EmployeeBigImageActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 员工专享adapter
 */

public class HrhomeEmployeeExclusiveAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list so that getItemCount returns 0 rather than throwing when the
     * constructor is given null; otherwise it holds the caller's own list object until a refresh
     * replaces it.
     */
    private List<EmployeeExclusiveBean.EmployeeInnerBean> employeesBeans = new ArrayList<>();
    private Context context;

    /**
     * A null list keeps the empty default; a non-null list is stored as is, not copied.
     */
    public HrhomeEmployeeExclusiveAdapter(Context context, List<EmployeeExclusiveBean.EmployeeInnerBean> employeesBeans) {
        this.context = context;
        if (employeesBeans != null) {
            this.employeesBeans = employeesBeans;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching to the RecyclerView, which adds the item view itself.
        View view = inflater.inflate(R.layout.hrhome_employee_exclusive_child_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        for (int i = 0; i < employeesBeans.size(); i++) {

            GlideUtils.loadImageSetPreview(context, employeesBeans.get(position).getSmallimgUrl(), ((ViewHolder) holder).adverIV);
        }
        // Kept final because the click listener below captures it and hands it to doPost.
        final TextView people_numTV = ((ViewHolder) holder).people_numTV;

        // A count of 0 shows the hrhome_notice text instead of a number. For example, 12 shows
        // "12" followed by the hrhome_num string.
        if (employeesBeans.get(position).getParticipateNum()==0) {
            people_numTV.setText(R.string.hrhome_notice);
        } else {
            people_numTV.setText(employeesBeans.get(position).getParticipateNum() + context.getString(R.string.hrhome_num));
        }

        // mutate() gives this badge its own drawable state, so recoloring one item does not
        // recolor other views inflated from the same background resource.
        GradientDrawable  myGrad = (GradientDrawable)people_numTV.getBackground().mutate();
        // getColor() must be a string Color.parseColor accepts, such as "#FF8800", or binding
        // throws IllegalArgumentException.
        myGrad.setColor(Color.parseColor(employeesBeans.get(position).getColor()));

        ((ViewHolder) holder).adTitleTV.setText(employeesBeans.get(position).getTitle());
        ((ViewHolder) holder).adContentTV.setText(employeesBeans.get(position).getDescription());

        ((ViewHolder) holder).adverIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler runs only when DoubleClickUtils.isFastClick() returns true. The
                // order is: counters, analytics event, navigation, then the server post.
                if (DoubleClickUtils.isFastClick()) {

                    // The event label gets the 1-based position appended, so tapping the first
                    // card adds "1" to the el_homepage_employee text.
                    CountUtils.getInstance().updateEmployeesEnjoyOnlyPv();

                    //天眼首页-员工专享 广告图点击
                    PAData.onTcAgentEvent(HrxApplication.getInstance(), context.getResources()
                            .getString(com.pingan.hrx.commons.R.string.ei_homepage_employee), context.getResources()
                            .getString(com.pingan.hrx.commons.R.string.el_homepage_employee) + (position+1));


                    // With no big-image URL, the item's forwardUrl opens as a web page with the
                    // title. Otherwise the big image, forward URL, url and title go to
                    // EmployeeBigImageActivity as intent extras.
                    final String url = employeesBeans.get(position).getBigimgUrl();
                    String sequenceId = employeesBeans.get(position).getId()+"";
                    if (TextUtils.isEmpty(url)){
                        openH5(employeesBeans.get(position).getForwardUrl(),employeesBeans.get(position).getTitle());

                    }else {
                        Intent intent = new Intent();
                        // NEW_TASK lets startActivity work when context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setClass(context, EmployeeBigImageActivity.class);
                        intent.putExtra("bigimgUrl", employeesBeans.get(position).getBigimgUrl());
                        intent.putExtra("forwardUrl", employeesBeans.get(position).getForwardUrl());
                        intent.putExtra("url",employeesBeans.get(position).getUrl());
                        // The "title" extra is set only for a non-empty title, so the activity
                        // sees no title key at all otherwise.
                        if (!TextUtils.isEmpty(employeesBeans.get(position).getTitle())) {
                             intent.putExtra("title", employeesBeans.get(position).getTitle());
                        }
                        context.startActivity(intent);
                    }

                    // Runs on both navigation branches, so every accepted tap reports the item id,
                    // whichever screen opened.
                    doPost(sequenceId,position,people_numTV);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every item; unlike the people-train adapter, there is no cap.
        return employeesBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All items share the one default view type, so onCreateViewHolder ignores viewType.
        return super.getItemViewType(position);
    }

    /**
     * Looks up the four item views once per holder so binding only sets content on them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView adverIV;
        public TextView adTitleTV;
        public TextView adContentTV;
        public TextView people_numTV;

        public ViewHolder(View view) {
            super(view);
            adverIV = (ImageView) view.findViewById(R.id.adverIV);
            adTitleTV = (TextView) view.findViewById(R.id.adTitleTV);
            adContentTV =  (TextView) view.findViewById(R.id.adContentTV);
            people_numTV =  (TextView) view.findViewById(R.id.people_numTV);

        }

    }

    /**
     * 请求数据
     * @param sequenceId
     */
    private void doPost(String sequenceId, final int position, final TextView people_numTV) {

        // Wraps the id in a RequestEmployeeBigBean, serializes it with Gson and sends it as a
        // UTF-8 JSON request body through GetServiceData.getDataFromNet.
        RequestEmployeeBigBean requestEmployeeBigBean = new RequestEmployeeBigBean();
        requestEmployeeBigBean.setSequenceId(sequenceId);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(requestEmployeeBigBean);
        LogUtils.i(jsonStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);

        //发送请求
        Call<ResponseBaseBean<EmployeeBigImgBean>> call = RetrofitManager.getInstance().createReq(GetServiceData.class).getDataFromNet(requestBody);
        // The call is asynchronous. Results arrive through ICallBack's onSuceess, onFaild and
        // onFinally, after onClick has already returned.
        call.enqueue(new ICallBack<ResponseBaseBean<EmployeeBigImgBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean response) {
                LogUtils.i("员工专享大图点击成功:" + new Gson().toJson(response));

                // Only a successful post triggers the home-data refresh; a failure is only logged
                // and the badge keeps its old count.
                requestdataOnNet(position);

            }

            @Override
            public void onFaild(Call<ResponseBaseBean<EmployeeBigImgBean>> call, Throwable t, String errorCode, boolean isNetWorkError) {

                LogUtils.i("员工专享大图点击失败");
            }

            @Override
            public void onFinally() {

            }
        });
    }

    /**
     * gestureAuth runs first, and the page opens only from onValidateSuccess; on cancel nothing
     * happens.
     */
    private void openH5(final String url, final  String title) {

        GestureConfigHelper.getInstance().gestureAuth(context, url, new ValidateCallback() {
            @Override
            public void onValidateSuccess() {

                // Appends the session as a token parameter, choosing the separator by whether a
                // query already exists: "a/b" becomes "a/b?token=…" and "a/b?x=1" becomes
                // "a/b?x=1&token=…".
                String urlToken = url + (url != null && url.contains("?") ? "&" : "?") + "token=" + LoginBusiness.getInstance().getPaFa5Session();
                // The web service is looked up through ARouter by path; if the result is not an
                // HrxWebService, the tap silently opens nothing.
                Object object = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                if (object instanceof HrxWebService) {
                    HrxWebService service = (HrxWebService) object;
                    BaseFragment baseFragment = (BaseFragment) service.getWebFragment(false, urlToken);
                    service.pushFragmentToDetail(context, title, 1, "",baseFragment);
                }
            }

            @Override
            public void onValidateCancel() {
            }
        });
    }

    /**
     * Pushes a caller-supplied fragment with the given title, type and back text through the same
     * routed web service.
     */
    public synchronized  void PushFragmentToDetails(BaseFragment baseFragment, String title, int Type, String back) {
        Object object = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (object instanceof HrxWebService) {
            HrxWebService service = (HrxWebService) object;
            service.pushFragmentToDetail(context, title, Type, back, baseFragment);
        }

    }
    /**
     * Fetches the whole home payload again, not just this card, and takes the employee list from
     * its "employees" card.
     */
    private void  requestdataOnNet(final  int position){

        //发送请求
        Call<ResponseBaseBean<HrHomeResponseBeanNew>> call = RetrofitManager.getInstance().createReq(GetServiceData.class).getHomeData();
        call.enqueue(new ICallBack<ResponseBaseBean<HrHomeResponseBeanNew>>() {
            @Override
            public void onSuceess(ResponseBaseBean response) {
                LogUtils.i("首页数据新接口请求成功");
                HrHomeResponseBeanNew hrHomeResponseBean = (HrHomeResponseBeanNew) response.getData();
                if (null != hrHomeResponseBean && null != hrHomeResponseBean.getCards()) {
                    for (HrHomeResponseBeanNew.CardBean cardBean : hrHomeResponseBean.getCards()) {
                        // Matches the card by its "employees" key; other cards in the payload are
                        // skipped.
                        if ("employees".equals(cardBean.getCard())) {  //员工专享

                            Gson gson = new Gson();
                            try {

                                // The card's data is turned into a JSON string and parsed again
                                // with Gson into EmployeeExclusiveBean.
                                EmployeeExclusiveBean employeeBean = gson.fromJson(cardBean.getData().toJSONString(), EmployeeExclusiveBean.class);
                                // A null employees list becomes an empty list, which clears the
                                // cards rather than keeping stale ones.
                                List<EmployeeExclusiveBean.EmployeeInnerBean> employeesBeansnew = employeeBean.getEmployees();

                                //更新UI
                                employeesBeans  = employeesBeansnew != null ? employeesBeansnew : new ArrayList<EmployeeExclusiveBean.EmployeeInnerBean>();


                            } catch (Exception e) {
                                // A parse failure leaves the current list in place.
                                e.printStackTrace();
                            }

                            // Runs whether or not parsing succeeded. Rebinding installs new click
                            // listeners that capture current positions.
                            notifyDataSetChanged();

                            // Only the first "employees" card is used.
                            break;
                        }

                    }
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<HrHomeResponseBeanNew>> call, Throwable t, String errorCode, boolean isNetWorkError) {

                // A failed refresh only logs the message and error code; the shown list stays as
                // it was.
                LogUtils.i("首页请求数据失败:" + t.getMessage() + "错误码:" + errorCode);
            }

            @Override
            public void onFinally() {
                LogUtils.i("--->onFinally");
            }
        });
    }
}
