/*
 * Shows up to four service-hall modules as icon-and-label tiles. Each tile's image is loaded from
 * the module's URL, with a built-in placeholder chosen by module id. Tapping a tile appends the
 * module's name and id as query parameters to its forward URL and records a service-hall count. It
 * then passes gesture authentication and opens the URL in a routed web fragment.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.guesture.GestureConfigHelper;
import com.pingan.hrx.commons.guesture.ValidateCallback;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.PeopleTrainBean;
import com.pingan.hrx.hrhome.bean.net.EmployeeBigImgBean;
import com.pingan.hrx.hrhome.bean.net.RequestEmployeeBigBean;
import com.pingan.hrx.hrhome.net.GetServiceData;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 人员直培adapter
 */

public class HrhomePeopleTrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as given, not copied, and never null-checked, so callers must pass a non-null list.
     */
    List<PeopleTrainBean.ModuleBean> throughTrainModuleBeansBeans;
    private Context context;



    /**
     * Binding and getItemCount read the caller's list directly, so the caller must not pass null.
     */
    public HrhomePeopleTrainAdapter(Context context, List<PeopleTrainBean.ModuleBean> throughTrainModuleBeansBeans) {
        this.context = context;
        this.throughTrainModuleBeansBeans = throughTrainModuleBeansBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.hrhome_people_direct_train_item, parent, false);
        RecyclerView.ViewHolder holder = new HrhomePeopleTrainAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean and its forwardUrl are kept final because the click listener built below
        // captures them.
        final PeopleTrainBean.ModuleBean throughTrainModuleBean = throughTrainModuleBeansBeans.get(position);
        String name = throughTrainModuleBean.getName();
        final String moduleId = throughTrainModuleBean.getId();
        String img3xUrl = throughTrainModuleBean.getImg3xUrl();
        final String forwardUrl = throughTrainModuleBean.getForwardUrl();
          // An empty name leaves whatever text the recycled view already had.
          if (!TextUtils.isEmpty(name)){
              ((HrhomePeopleTrainAdapter.ViewHolder) holder).people_direct_train_item_tv.setText(name);
          }
        // Ids "001" through "010" each pick a matching mipmap, used both while loading and on
        // error; for example, "006" uses rs_personnel_files. Any other id, or an empty id, loads
        // nothing into the image view.
        if (!TextUtils.isEmpty(moduleId)){
         if (moduleId.equals("001")){
          GlideUtils.loadImageSetPreview(context, img3xUrl, ((ViewHolder) holder).people_direct_train_item_iv,R.mipmap.rs_information_change,R.mipmap.rs_information_change);
          }
        if (moduleId.equals("002")){
            GlideUtils.loadImageSetPreview(context, img3xUrl, ((ViewHolder) holder).people_direct_train_item_iv,R.mipmap.rs_work_card_supplement,R.mipmap.rs_work_card_supplement);
        }
        if (moduleId.equals("003")){
            GlideUtils.loadImageSetPreview(context, img3xUrl, ((ViewHolder) holder).people_direct_train_item_iv,R.mipmap.rs_social_security_management,R.mipmap.rs_social_security_management);
        }
        if (moduleId.equals("004")){
            GlideUtils.loadImageSetPreview(context, img3xUrl, ((ViewHolder) holder).people_direct_train_item_iv,R.mipmap.rs_house_handle,R.mipmap.rs_house_handle);
        }
        if (moduleId.equals("005")){
            GlideUtils.loadImageSetPreview(context, img3xUrl, ((ViewHolder) holder).people_direct_train_item_iv,R.mipmap.rs_live_integral_handle,R.mipmap.rs_live_integral_handle);
        }
        if (moduleId.equals("006")){
            GlideUtils.loadImageSetPreview(context, img3xUrl, ((ViewHolder) holder).people_direct_train_item_iv,R.mipmap.rs_personnel_files,R.mipmap.rs_personnel_files);
        }
        if (moduleId.equals("007")){
            GlideUtils.loadImageSetPreview(context, img3xUrl, ((ViewHolder) holder).people_direct_train_item_iv,R.mipmap.rs_foreign_management,R.mipmap.rs_foreign_management);
        }
        if (moduleId.equals("008")){
            GlideUtils.loadImageSetPreview(context, img3xUrl, ((ViewHolder) holder).people_direct_train_item_iv,R.mipmap.rs_title_declaration,R.mipmap.rs_title_declaration);
        }
        if (moduleId.equals("009")){
            GlideUtils.loadImageSetPreview(context, img3xUrl, ((ViewHolder) holder).people_direct_train_item_iv,R.mipmap.rs_talent_reward,R.mipmap.rs_talent_reward);
        }
        if (moduleId.equals("010")){
            GlideUtils.loadImageSetPreview(context, img3xUrl, ((ViewHolder) holder).people_direct_train_item_iv,R.mipmap.rs_others,R.mipmap.rs_others);
        }
        }

        ((ViewHolder) holder).people_direct_train_item_rl.setOnClickListener(new View.OnClickListener() {
          @Override
            public void onClick(View v) {

                String forwardUrlnew = forwardUrl+(forwardUrl != null && forwardUrl.contains("?") ? "&" : "?")+"modName="+Uri.encode(throughTrainModuleBean.getName())+"&"+"modNum="+Uri.encode(throughTrainModuleBean.getId());
                // The count below is updated right away, before gesture validation completes,
                // because openH5 only starts an asynchronous check.
                openH5(forwardUrlnew);
                //选项卡业务区
                CountUtils.getInstance().updateServiceHallPv();

          }
        });

    }

    /**
     * Caps the tiles shown at four, so a list of 6 shows 4 and a list of 3 shows 3. Binding
     * therefore never reaches indexes past 3.
     */
    @Override
    public int getItemCount() {
         //考虑到页面展示数量的一致性，如果大于4个只展示4个  如果小于4个全部展示
        return throughTrainModuleBeansBeans.size()<4?throughTrainModuleBeansBeans.size():4;
    }
    @Override
    public int getItemViewType(int position) {
        // All tiles share the default view type.
        return super.getItemViewType(position);
    }

    /**
     * Private to the adapter; caches the image, label and clickable container for each tile.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

     private   ImageView people_direct_train_item_iv;
     private   TextView people_direct_train_item_tv;
     private   RelativeLayout people_direct_train_item_rl;



   public ViewHolder(View view) {
            super(view);
            people_direct_train_item_iv = (ImageView) view.findViewById(R.id.people_direct_train_item_iv);
            people_direct_train_item_tv = (TextView) view.findViewById(R.id.people_direct_train_item_tv);
            people_direct_train_item_rl = (RelativeLayout) view.findViewById(R.id.people_direct_train_item_rl);
       }

    }

    /**
     * 请求数据
     * @param sequenceId
     */
    private void doPost(String sequenceId) {

        // Posts the given sequence id as a JSON body to getDataFromNet. Both outcomes are only
        // logged, and nothing here is refreshed.
        RequestEmployeeBigBean requestEmployeeBigBean = new RequestEmployeeBigBean();
        requestEmployeeBigBean.setSequenceId(sequenceId);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(requestEmployeeBigBean);
        LogUtils.i(jsonStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);

        //发送请求
        Call<ResponseBaseBean<EmployeeBigImgBean>> call = RetrofitManager.getInstance().createReq(GetServiceData.class).getDataFromNet(requestBody);
        call.enqueue(new ICallBack<ResponseBaseBean<EmployeeBigImgBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean response) {
                LogUtils.i("员工专享大图点击成功");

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
     * Unlike the employee adapter, no session token is appended; the URL opens exactly as built by
     * the click handler.
     */
    private void openH5(final String url) {

        GestureConfigHelper.getInstance().gestureAuth(context, url, new ValidateCallback() {
            @Override
            public void onValidateSuccess() {
                Object object = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                if (object instanceof HrxWebService) {
                    HrxWebService service = (HrxWebService) object;
                    BaseFragment baseFragment = (BaseFragment)service.getWebFragment(false, url);
                    // Opens the page with an empty title and type 1 through the animated push
                    // variant.
                    service.pushFragmentToDetailAni(context, "", 1, "", baseFragment);
                }
            }

            @Override
            public void onValidateCancel() {
            }
        });
    }

    /**
     * Pushes a caller-supplied fragment through the animated variant with the given title, type
     * and back text, using the same routed service.
     */
    public synchronized  void PushFragmentToDetails(BaseFragment baseFragment, String title, int Type, String back) {
        Object object = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (object instanceof HrxWebService) {
            HrxWebService service = (HrxWebService) object;
            service.pushFragmentToDetailAni(context, title, Type, back, baseFragment);
        }

    }
}
