/*
 * Sends the course-category requests: the top-level module and tag list, the second-level list of
 * one module, the course list under a tag, and subscribing to or unsubscribing from a tag. Each
 * method builds an HttpRequestParam from the server host plus an endpoint path, adds query
 * parameters and marks it GET. It then runs an HttpRequest that reports to the caller's listener
 * through the given receive packet. ClassifyListType decides the urlFrom or type parameter where
 * one is sent.
 */
package com.pingan.course.module.category.core.http;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.module.category.core.entity.ClassifyListType;
import com.pingan.course.module.category.core.mapping.Classify2ndReceivePacket;
import com.pingan.course.module.category.core.mapping.ClassifyFilterReceivePacket;
import com.pingan.course.module.category.core.mapping.ClassifyListReceivePacket;
import com.pingan.course.module.category.core.mapping.ClassifySubscribeReceivePacket;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.xjl.utils.http.HttpModel;

/**
 * Description:课程分类
 *
 */

public class ClassifyListHttpClient {

    /**
     * 课程分类 模块+标签列表
     */
    public void requestClassifyList(ClassifyListType type, String cateId, BaseHttpController.HttpListener listener) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + APIUrlConstants.APP_COURSE_TYPE_MODULE_LIST);
        // A cateId that StringUtils.isEmpty accepts, or the string "0", falls back to the
        // configured home id; any other value is sent as is.
        if (StringUtils.isEmpty(cateId) || "0".equals(cateId)) {
            param.addQuery("cateId", SystemManager.getConfigManager().getHomeId());
        } else {
            param.addQuery("cateId", cateId);
        }
        // Only COMPANY sends urlFrom 0, while HOME, DISCOVERY and every other type send 1.
        switch (type) {
            case COMPANY:
                param.addQuery("urlFrom", "0");
                break;
            case HOME:
            case DISCOVERY:
            default:
                param.addQuery("urlFrom", "1");
                break;
        }
        param.setMethod(0);// GET
        // 设置返回的数据处理类
        HttpRequest requset = new HttpRequest(listener, param, ClassifyListReceivePacket.class);
        // Passes the packet class to HttpRequest, whereas the other requests here pass a parser
        // instance.
        requset.run();
    }

    /**
     * 课程二级分类 模块+标签列表
     */
    public void request2ndClassify(ClassifyListType type, String moduleId, BaseHttpController.HttpListener listener) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + APIUrlConstants.APP_COURSE_SECOND_TYPE_MODULE_LIST);
        // moduleId goes out exactly as the caller passes it, with no empty check.
        param.addQuery("moduleId", moduleId);
        switch (type) {
            case COMPANY:
                param.addQuery("urlFrom", "0");
                break;
            case HOME:
            case DISCOVERY:
            default:
                param.addQuery("urlFrom", "1");
                break;
        }
        param.setMethod(0);// GET
        // 设置返回的数据处理类
        HttpRequest requset = new HttpRequest(listener, param, Classify2ndReceivePacket.class);
        requset.run();
    }

    /**
     * 课程分类下课程列表  不传 moduleTagId则默认全部课程
     */
    public void requestFilterList(ClassifyListType type, String moduleTagId, String sortType, int pageIndex, BaseHttpController.HttpListener listener) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + APIUrlConstants.APP_COURSE_ATTRIBUTE_ARRAY_LIST);
        // The learning-state types send type 3; HOME, CASECENTER, OTHER and COMPANY send 2;
        // DISCOVERY sends 0. Any other type sends no type parameter at all.
        switch (type) {
            case LEARN:
            case UNLEARN_ALL:
            case UNLEARN_ELECTIVE:
            case UNLEARN_REQUIRED:
                param.addQuery("type", "3");// 3-我的课程
                break;
            case HOME:
            case CASECENTER:
            case OTHER:
                param.addQuery("type", "2");
                break;
            case COMPANY:
                param.addQuery("type", "2");
                break;
            case DISCOVERY:
                param.addQuery("type", "0");// 0-探索
                break;
            default:
                break;
        }
        // Page size is fixed at 15, and pageIndex is sent unchanged as text.
        param.addQuery("curpage", pageIndex + "");
        param.addQuery("numPerpage", "15");
        // moduleTagId and sortType are added even when null or empty; per the method comment,
        // leaving out the tag means all courses.
        param.addQuery("moduleTagId", moduleTagId);
        param.addQuery("sortType", sortType);
        param.setMethod(0);// GET
        // 设置返回的数据处理类
        HttpRequest requset = new HttpRequest(listener, param, new ClassifyFilterReceivePacket());
        requset.run();
    }


    /**
     * 订阅课程分类
     */
    public void requestSubscribe(ClassifyListType type, String moduleTagId, boolean isCancel, BaseHttpController.HttpListener listener) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + APIUrlConstants.APP_COURSE_SUBSCRIBE_MODULE_TAG);
        param.addQuery("moduleTagId", moduleTagId);
        if (isCancel) {
            param.addQuery("isCancel", "1");// 0-订阅 1-取消订阅
        } else {
            param.addQuery("isCancel", "0");// 0-订阅 1-取消订阅
        }
        param.setMethod(0);// GET
        // 设置返回的数据处理类
        HttpRequest requset = new HttpRequest(listener, param, new ClassifySubscribeReceivePacket());
        requset.run();

    }

}
