/*
 * Shows version info for each H5 module. It gets the web service through the ARouter path
 * "/hrxweb/HrxWebArouterService" and reads its comma-separated module names. Every name with a
 * non-null version bean becomes an H5ModuleVersion holding the bean and the integer version as
 * text. The list then goes to an H5InfoAdapter on a RecyclerView. If the service is not a
 * HrxWebService or the names are empty, the method returns before any adapter is set, and the
 * screen stays blank.
 */
package com.pingan.hrx.mine.showh5;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.h5.bean.H5VersionBean;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.mine.R;

import java.util.ArrayList;
import java.util.List;

public class H5InfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_h5_info);


        String H5moduleNames=null;
        //H5版本接口ARouter 路由跳转创建的。
        Object tempObject = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();

        if(tempObject instanceof HrxWebService){//获取H5服务的数据，进行转换

            HrxWebService     H5Service =(HrxWebService)tempObject;

            H5moduleNames = H5Service.getH5ModuleNames();
            LogUtils.i("-----所有的H5moduleNames is:"+H5moduleNames);
           if(TextUtils.isEmpty(H5moduleNames)) return;
            // Names are not trimmed, so "a, b" looks up " b". A string of just "," splits to an
            // empty array, because trailing empty strings are dropped, and that case hits the
            // length check below.
            String[] split = H5moduleNames.split(",");

            if(split.length == 0) return;

            List<H5ModuleVersion> h5ModuleVersionList = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                String moduleName = split[i];
               // Modules whose bean is null are left out of the list entirely.
               H5VersionBean h5VersionBean= (H5VersionBean) H5Service.getSingleH5ModuleVersionBean(moduleName);
                LogUtils.i("------->H5VersionBean:"+h5VersionBean);
                if(h5VersionBean!=null){
                    int h5version = H5Service.getSingleH5ModuleVersion(moduleName);
                    // The int version becomes text by concatenation, so 12 is stored as "12".
                    h5ModuleVersionList.add(new H5ModuleVersion(h5VersionBean,""+h5version));
                }
            }


            RecyclerView mRecyclerView= (RecyclerView) findViewById(R.id.recyclerView);
            // The default LinearLayoutManager lays the module rows out vertically.
            LinearLayoutManager layoutManager=new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            H5InfoAdapter adapter=new H5InfoAdapter();
            adapter.setData(h5ModuleVersionList);
            mRecyclerView.setAdapter(adapter);

        }
    }
}
