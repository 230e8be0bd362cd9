/*
 * Shows a grid of default head pictures loaded once from the server and returns the tapped one to
 * the caller. initViews sets up the title and back button, binds an ArrayAdapter directly to the
 * heads list, then posts the request with the intent's sex extra. The success callback refills
 * that same list and notifies the adapter, so the grid fills when the answer arrives. A failed
 * request leaves the grid empty, and the back button finishes without setting a result.
 */
package com.pingan.hrx.chooseimage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.model.DefaultHeadEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists the default head pictures for the "sex" extra ("F" or "M"); the one tapped goes back to
 * the caller as the "selectHead" extra with RESULT_OK.
 */
@Route(path = "/choosephoto/defaultphoto")
public class HrChooseDefaultPhotoActivity extends BaseActivity {

    /**
     * Retrofit interface for the list request; its body is built from the map holding the sex
     * value.
     */
    interface DefaultHeadService {
        @POST("app/clientapi/head/getDefaultHeadList.do")
        Call<ResponseBaseBean<DefaultHeadEntity>> getDefaultHeadList(@Body RequestBody body);
    }

    /**
     * Backing list shared by the adapter and the click handler, so a grid position indexes
     * straight into it.
     */
    private final List<DefaultHeadEntity.PeopleBean> heads = new ArrayList<>();
    private ArrayAdapter<DefaultHeadEntity.PeopleBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.choose_default_photo_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_msg_title)).setText(R.string.choose_default_photo_title);
        ImageView back = findViewById(R.id.img_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        GridView grid = findViewById(R.id.choose_default_photo_grid);
        // Layout resource 0 is never inflated because getView is overridden; each cell comes from
        // choose_default_photo_item.
        adapter = new ArrayAdapter<DefaultHeadEntity.PeopleBean>(this, 0, heads) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused when it is an ImageView, otherwise a new one is
                // inflated; either way the head's outer image URL is loaded into it.
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView
                        : (ImageView) getLayoutInflater().inflate(R.layout.choose_default_photo_item, parent, false);
                GlideUtils.loadImage(HrChooseDefaultPhotoActivity.this, getItem(position).getOuterImgUrl(), view);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("selectHead", heads.get(position));
            setResult(RESULT_OK, data);
            finish();
        });
        Map<String, Object> body = new HashMap<>();
        body.put("sex", getIntent().getStringExtra("sex"));
        RetrofitManager.getInstance().createReq(DefaultHeadService.class).getDefaultHeadList(HttpUtils.getRequestBody(body))
                .enqueue(new ICallBack<ResponseBaseBean<DefaultHeadEntity>>() {
                    @Override
                    public void onSuceess(ResponseBaseBean<DefaultHeadEntity> result) {
                        // Clearing first means a repeated answer replaces the list instead of
                        // doubling it; a null data field leaves the grid empty.
                        heads.clear();
                        if (result.getData() != null) {
                            heads.addAll(result.getData().getPeopleList());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean<DefaultHeadEntity>> call, Throwable t, String msg, boolean isNetErr) {
                    }

                    @Override
                    public void onFinally() {
                    }
                });
    }

    @Override
    public void setIsForceCatchScreen() {

    }
}
