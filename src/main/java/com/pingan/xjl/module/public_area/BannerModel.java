/*
 * Supplies banner items for DataModel's cache layer. onGetDB reads the stored list through
 * BannerInfoDao. When a response packet arrives, onSaveDB stores the banner array carried by the
 * packet's first banner entry.
 */
package com.pingan.xjl.module.public_area;

import com.pingan.jar.base.DBController;
import com.pingan.jar.base.DataModel;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.xjl.module.public_area.entity.BannerCollectionReceivePacket;
import com.pingan.xjl.module.public_area.entity.BannerInfoReceivePacket;
import com.pingan.xjl.module.public_area.entity.BannerItemInfo;

import java.util.List;
import java.util.Map;

public class BannerModel extends DataModel<BannerItemInfo, BannerCollectionReceivePacket> {

    private final BannerInfoDao bannerInfoDao = new BannerInfoDao();

    public BannerModel(HttpRequestParam params, Map<String, Object> reqData, DBController.CallBack cb, int loadCount, BaseHttpController.JsonResult jsonResult) {
        super(params, reqData, cb, loadCount, jsonResult);
    }

    @Override
    protected List<BannerItemInfo> onGetDB(Map<String, Object> reqData) {
        return bannerInfoDao.getBanner();
    }

    @Override
    protected void onSaveDB(BannerCollectionReceivePacket packet, Map<String, Object> reqData) {
        // Only the array under getBanner1 is persisted, so onGetDB returns whatever that entry
        // last carried.
        BannerInfoReceivePacket banner1 = packet.getBanner1();
        bannerInfoDao.save(banner1.getBanarr());
    }
}
