/*
 * Builds and sends the app's course HTTP requests: learn-status upload, course lists by tag,
 * search, filter and refine order, and the course attribute list. Each method fills a
 * HttpRequestParam with a URL made of the configured server host plus an APIUrlConstants path,
 * then calls HttpRequest.run with the parser for the reply. The list calls share the paging query
 * keys and a fixed page size of 15, and parse the reply with DiscussJsonModel.ClassifyCourse.
 * FilterCourse turns the attribute list into display-name lists and name-to-id maps for four
 * filter levels. The upload calls read shared static flags on PaCourseInfoFragment and can clear
 * them.
 */
package com.pingan.xjl.module.common.http;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.common.bean.receive.CourseAttributeReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.BaseJson;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.discuss.http.DiscussJsonModel;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonHttpModel {

    /**
     * Query keys shared by every paged list request below.
     */
    public static final String CUR_PAGE = "curPage";
    public static final String NUM_PER_PAGE = "numPerPage";
    public static final String SID = "sid";
    public static final String UMID = "umId";
    public static String UGC_LIST_CATE_ID = "22";

    /**
     * Set once from PAConfig_XJL in the static initializer when the class first loads. The list
     * requests build their URLs from it, while the upload requests read the config again on each
     * call.
     */
    public static String server_host = "";
    public static String login_server_host = "";
    public static String lv = "0";

    static {
        server_host = PAConfig_XJL.getConfig("SERVER_HOST");
        login_server_host = PAConfig_XJL.getConfig("SERVER_HOST_LOGIN");
    }

    /**
     * 播放进度上传
     */
    public static void HttpRequestCourseLearnStatusUpload(BaseHttpController.HttpListener httpListener, String courseId, String cwid) {
        // In preview mode nothing is sent, so the listener never gets a callback.
        if(PaCourseInfoFragment.sIsPreview) return;
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.APP_COURSE_UPLOAD_COURSE_LEARN_STATUS);
        param.addQuery("courseId", courseId);
        param.addQuery("courseWareId", cwid);
        // sIsFirst is a shared static flag. The first upload after it is set sends
        // isFirstAndEvaluate=1 and clears the flag, so every later upload sends 0 until other code
        // sets it again.
        if (PaCourseInfoFragment.sIsFirst) {
            param.addQuery("isFirstAndEvaluate", "1");
            PaCourseInfoFragment.sIsFirst = false;
        } else {
            param.addQuery("isFirstAndEvaluate", "0");
        }

        HttpRequest httpRequest = new HttpRequest(httpListener, param, new BaseJson());
        httpRequest.run();
    }

    /**
     * 播放进度上传
     */
    public static void HttpRequestCourseLearnStatusUpload(BaseHttpController.HttpListener httpListener, String courseId, String cwid, boolean showErrorToast) {
        // Unlike the other overload, this one never sends isFirstAndEvaluate and leaves sIsFirst
        // untouched. It still returns at once in preview mode.
        if(PaCourseInfoFragment.sIsPreview) return;
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.APP_COURSE_UPLOAD_COURSE_LEARN_STATUS);
        param.addQuery("courseId", courseId);
        param.addQuery("courseWareId", cwid);

        HttpRequest httpRequest = new HttpRequest(httpListener, param, new BaseJson());
        // Decides whether HttpRequest shows its default error toast when the request fails.
        httpRequest.setShowDefaultErrorToast(showErrorToast);
        httpRequest.run();
    }

        /*----------------------------------课程标签----------------------------------*/

    public static void sendClassifySearch(final BaseHttpController.HttpListener httpListener, int currentPage, String orderType) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(server_host + APIUrlConstants.APP_QUERY_COURSES_TAG_IDS);
        param.addQuery(CUR_PAGE, String.valueOf(currentPage));
        // Page size is fixed at 15 in every list call, so callers only choose the page number.
        param.addQuery(NUM_PER_PAGE, String.valueOf(15));
        // The orderType argument is sent as the cateId query value.
        param.addQuery("cateId", orderType);
        param.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(httpListener, param, new DiscussJsonModel.ClassifyCourse());
        httpRequest.run();
    }

    /**
     * 课程搜索
     */
    public static void sendCourseSearch(final BaseHttpController.HttpListener httpListener, int currentPage, String searchWord) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(server_host + APIUrlConstants.APP_QUERY_COURSE_FOR_SEARCH);
        param.addQuery(CUR_PAGE, String.valueOf(currentPage));
        param.addQuery(NUM_PER_PAGE, String.valueOf(15));
        // Only the search word goes through addURLEncodedQuery, so user-typed text is encoded
        // before it is put in the query.
        param.addURLEncodedQuery("searchWord", searchWord);

        param.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(httpListener, param, new DiscussJsonModel.ClassifyCourse());
        httpRequest.run();
    }

    /**
     * 课程筛选
     */
    public static void sendCourseFilter(final BaseHttpController.HttpListener httpListener, int currentPage, String primaryCategoryId, String secondaryCategoryId, String threeTypeId, String fourTypeId) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(server_host + APIUrlConstants.APP_COURSE_FILTER_LIST);
        param.addQuery(CUR_PAGE, String.valueOf(currentPage));
        param.addQuery(NUM_PER_PAGE, String.valueOf(15));
        param.addQuery("firstTypeId", primaryCategoryId);
        param.addQuery("secondTypeId", secondaryCategoryId);
        param.addQuery("threeTypeId", threeTypeId);
        param.addQuery("fourTypeId", fourTypeId);
        param.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(httpListener, param, new DiscussJsonModel.ClassifyCourse());
        httpRequest.run();
    }

    /**
     * 精品课程
     */
    public static void sendCourseEssence(final BaseHttpController.HttpListener httpListener, int currentPage, String type) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(server_host + APIUrlConstants.APP_REFINE_COURSE_LIST);
        param.addQuery(CUR_PAGE, String.valueOf(currentPage));
        param.addQuery(NUM_PER_PAGE, String.valueOf(15));
        // The type argument is sent as ordType.
        param.addQuery("ordType", type);
        param.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(httpListener, param, new DiscussJsonModel.ClassifyCourse());
        httpRequest.run();
    }


    /**
     * 课程筛选标签数据
     */
    public static void sendCourseScreenTag(final BaseHttpController.HttpListener httpListener) {
        HttpRequestParam param = new HttpRequestParam();
        // No paging and no explicit method are set, so the request keeps HttpRequestParam's
        // default method.
        param.setUrl(server_host + APIUrlConstants.APP_COURSE_ATTRIBUTE_LIST);
        HttpRequest httpRequest = new HttpRequest(httpListener, param, new FilterCourse());
        httpRequest.run();
    }

    /**
     * Parses the attribute list reply into CourseAttributeReceivePacket. If body, any of the three
     * arrays, or any name, id, code or message key is missing, getJSONObject, getJSONArray or
     * getString throws JSONException, and no packet is returned.
     */
    public static class FilterCourse implements BaseHttpController.JsonResult {

        @Override
        public BaseReceivePacket onJsonAnalysis(JSONObject json) throws JSONException {
            CourseAttributeReceivePacket packet = new CourseAttributeReceivePacket();

            JSONObject data = json.getJSONObject("body");
            // The lists keep server order for display, and the maps turn a chosen display name
            // back into its id. A repeated name appears twice in a list, but a map keeps only the
            // last id for it.
            Map<String, String> firstMap = new HashMap<>();
            List<String> firstList = new ArrayList<>();
            Map<String, List<String>> secondMap = new HashMap<>();
           Map<String, Map<String,String>> secondTypeMap = new HashMap<>();
            List<String> threeList = new ArrayList<>();
            Map<String, String> threeTypeMap = new HashMap<>();
            Map<String, String> fourTypeMap = new HashMap<>();
            List<String> fourList = new ArrayList<>();

            JSONArray firstTypeArr = data.getJSONArray("firstTypeArr");
            JSONArray threeTypeArr = data.getJSONArray("threeTypeArr");
            JSONArray fourTypeArr  = data.getJSONArray("fourTypeArr");

            // Every level starts with the localized "all" entry mapped to id "0". It is added
            // before the server entries, so it always comes first in each list.
            firstMap.put(StringUtils.getString(R.string.unstudy_all),"0");
            threeTypeMap.put(StringUtils.getString(R.string.unstudy_all),"0");
            fourTypeMap.put(StringUtils.getString(R.string.unstudy_all),"0");


            firstList.add(StringUtils.getString(R.string.unstudy_all));
            threeList.add(StringUtils.getString(R.string.unstudy_all));
            fourList.add(StringUtils.getString(R.string.unstudy_all));

           /*第一 和第二 结构*/
            for (int i = 0; i < firstTypeArr.length(); i++) {
                // Each first-level entry's nested secondTypeArr becomes its own name list and
                // name-to-id map, stored under the first-level name. For example, [{name:"A",
                // id:"5", secondTypeArr:[{name:"B", id:"7"}]}] gives firstList [all, A] and
                // firstMap with A to 5. It also gives secondMap with A to [all, B], and an inner
                // map for A holding B to 7.
                JSONObject firstObj = firstTypeArr.getJSONObject(i);
                firstMap.put(firstObj.getString("name"), firstObj.getString("id"));
                JSONArray secondTypeArr = firstObj.getJSONArray("secondTypeArr");
                List<String> secondNamesList = new ArrayList<>();
                Map<String,String> secondTypeMapTmp = new HashMap<>();
                secondTypeMapTmp.put(StringUtils.getString(R.string.unstudy_all),"0");
                secondNamesList.add(StringUtils.getString(R.string.unstudy_all));
                for (int j = 0; j < secondTypeArr.length(); j++) {
                    JSONObject secondObj = secondTypeArr.getJSONObject(j);
                    secondTypeMapTmp.put(secondObj.getString("name"),secondObj.getString("id"));
                    secondNamesList.add(secondObj.getString("name"));
                }
                secondMap.put(firstObj.getString("name"), secondNamesList);
                secondTypeMap.put(firstObj.getString("name"),secondTypeMapTmp);
                // The first-level name is added after its children are read, so firstList still
                // follows the order of firstTypeArr.
                firstList.add(firstObj.getString("name"));

            }
            packet.setFirstList(firstList);
            packet.setFirstTypeMap(firstMap);
            packet.setSecondTypeMap(secondTypeMap);
            packet.setSecondMap(secondMap);

           /*第三结构*/
            for (int i = 0; i <threeTypeArr.length() ; i++) {
                // The third and fourth levels are flat lists and do not depend on which
                // first-level entry is chosen.
                JSONObject threeObj = threeTypeArr.getJSONObject(i);
                threeTypeMap.put(threeObj.getString("name"),threeObj.getString("id"));
                threeList.add(threeObj.getString("name"));
            }
            packet.setThreeList(threeList);
            packet.setThreeTypeMap(threeTypeMap);

          /*第四结构*/
            for (int i = 0; i < fourTypeArr.length(); i++) {
                JSONObject fourObj = fourTypeArr.getJSONObject(i);
                fourTypeMap.put(fourObj.getString("name"),fourObj.getString("id"));
                fourList.add(fourObj.getString("name"));
            }
            packet.setFourList(fourList);
            packet.setFourTypeMap(fourTypeMap);

            // The packet's code and message come from the top level of the reply, outside body.
            if (!json.has("code")) {
                packet.setCode("0");
            } else {
                packet.setCode(json.getString("code"));
            }
            packet.setMessage(json.getString("message"));
             return packet;

        }
    }

}
