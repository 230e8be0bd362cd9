/*
 * Requests the course list for a classification tag, optionally narrowed by sort and attribute
 * filters, and parses the reply into a CourseListReceivePacket. Both
 * sendClassificationCourseRequest overloads build a GET to the same filter-list endpoint, on a
 * host read from config at each call. They hand the response to ClassificationClassifyCourse. That
 * parser maps each element of body.courseArr to a CourseItem, then copies subscribe, courseNum,
 * code, rv and message onto the packet.
 */
package com.pingan.course.module.category.entity;

import android.text.TextUtils;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.common.bean.receive.CourseListReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.module.common.CourseItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:筛选后下面的课程列表
 * 
 * 
 */

public class ClassificationScreenCourseListHttpModle {

	/**
	 * 用户ID
	 */
	public static final String UMID = "umId";
	/**
	 * 客户端SESSION标识
	 */
	public static final String SID = "sid";
	public static final String CUR_PAGE = "curPage";// 当前页码
	public static final String NUM_PER_PAGE = "numPerPage";// 每页数量

	/**
	 * Full filter request with 15 courses per page. Each ArrTypeId and filters is added only when
	 * non-empty, while sortType and moduleTagId are always sent, even when null.
	 */
	public static void sendClassificationCourseRequest(
			BaseHttpController.HttpListener reponseEvent, int curPage, String id,
			String sortType, String ArrTypeId1,
			String ArrTypeId2, String ArrTypeId3, String ArrTypeId4,
			String filters, String moduleTagId) {
		HttpRequestParam param = new HttpRequestParam();
		// getServerHost() reads the config on every call instead of caching it in a static field.
		param.setUrl(getServerHost() + APIUrlConstants.APP_MODULE_TAG_COURSE_FILTER_LIST);
		param.addQuery(CUR_PAGE, String.valueOf(curPage));
		param.addQuery(NUM_PER_PAGE, String.valueOf(15));
		param.addQuery("sortType", sortType);
		
		if (ArrTypeId1 != null && !ArrTypeId1.equals("")) {
			param.addQuery("ArrTypeId1", ArrTypeId1);
		}
		if (ArrTypeId2 != null && !ArrTypeId2.equals("")) {
			param.addQuery("ArrTypeId2", ArrTypeId2);
		}
		if (ArrTypeId3 != null && !ArrTypeId3.equals("")) {
			param.addQuery("ArrTypeId3", ArrTypeId3);
		}
		if (ArrTypeId4 != null && !ArrTypeId4.equals("")) {
			param.addQuery("ArrTypeId4", ArrTypeId4);
		}
		if(!TextUtils.isEmpty(filters)){
			param.addQuery("filters", filters);
		}
		param.addQuery("moduleTagId", moduleTagId);
		
		
		param.setMethod(0);// GET
		// 设置返回的数据处理类
		HttpRequest requset = new HttpRequest(reponseEvent, param,
				new ClassificationClassifyCourse());
		requset.run();

	}

	/**
	 * Tag-only request with 20 courses per page and no attribute filters; a null or empty
	 * moduleTagId is sent as an empty string.
	 */
	public static void sendClassificationCourseRequest(
			BaseHttpController.HttpListener reponseEvent, int curPage, String moduleTagId, String sortType) {
		HttpRequestParam param = new HttpRequestParam();
		param.setUrl(getServerHost() + APIUrlConstants.APP_MODULE_TAG_COURSE_FILTER_LIST);
		param.addQuery(CUR_PAGE, String.valueOf(curPage));
		param.addQuery(NUM_PER_PAGE, String.valueOf(20));
		param.addQuery("moduleTagId", TextUtils.isEmpty(moduleTagId) ? "" : moduleTagId);
		param.addQuery("sortType", sortType);
		param.setMethod(0);// GET
		// 设置返回的数据处理类
		HttpRequest requset = new HttpRequest(reponseEvent, param,
				new ClassificationClassifyCourse());
		requset.run();
	}

	private static String getServerHost() {
		return PAConfig_XJL.getConfig("SERVER_HOST");
	}

	/**
	 * 解析json数据
	 */
	public static class ClassificationClassifyCourse implements BaseHttpController.JsonResult {
		/**
		 * body must be present, because getJSONObject throws JSONException when it is missing.
		 * courseArr is dereferenced without a null check, so it must be present too. All other
		 * fields fall back to opt* defaults.
		 */
		@Override
		public BaseReceivePacket onJsonAnalysis(JSONObject json)
				throws JSONException {
			// 课程列表包
			CourseListReceivePacket packet = new CourseListReceivePacket();

			// 提取内包层json，以填充课程列表数据
			JSONObject container = json.getJSONObject("body");
			// Logs the whole body under the devlog tag on every response.
			XJLLog.i("devlog", "---->111222" + container);
			json.optInt("totalPage");
			json.optString("totalComments");
			String rv = json.optString("rv");
			String code = json.optString("code");
			String message = json.optString("message");

			String subscribe = container.optString("subscribe");
			String courseNum = container.optString("courseNum");

			// Each array element becomes one CourseItem, appended in array order.
			JSONArray array = container.optJSONArray("courseArr");
			for (int i = 0; i < array.length(); i++) {
				CourseItem classifyCourse = new CourseItem();
				JSONObject object = array.getJSONObject(i);

				classifyCourse.setCourseId(object.optString("courseId"));
				classifyCourse.setCourseImg(object.optString("courseImg"));
				classifyCourse.setTop(object.optBoolean("isTop"));// 是否置顶
				classifyCourse.setCourseName(object.optString("courseName"));
				classifyCourse.setHornName(object.optString("hornName"));
				classifyCourse.setIsRequiredCourse(object
						.optString("isRequiredCourse"));
				classifyCourse.setGoldCount(object.optString("goldCount"));
				classifyCourse.setLearnable(object.optString("learnable"));
				classifyCourse.setCanComment(object.optString("canComment"));// 是否能被评论
				classifyCourse.setCanRate(object.optString("canRate"));// 是否能被评分
				classifyCourse.setAverageScore(object.optString("averageScore"));
				object.optString("isCompleted");
				classifyCourse.setExpirationDate((object
						.optString("expirationDate")));
				classifyCourse.setIsRequiredCourse(object
						.optString("isRequiredCourse"));
				classifyCourse.setIsCompleted(object.optInt("isCompleted"));
				object.optString("isCompleted");
				
				classifyCourse.setTotalLike(object.optInt("totalLike"));
				classifyCourse.setTotalComments(object.optInt("totalComments"));
				classifyCourse.setCoursewareType(object.optString("coursewareType"));
				// An empty rating maps to 0f; otherwise the text is parsed, so "4.5" gives 4.5f.
				// Non-numeric text throws NumberFormatException out of the parser. rateNum follows
				// the same rule with Integer.parseInt.
				classifyCourse.setRating(
						TextUtils.isEmpty(object.optString("rating")) ? 0f : Float.parseFloat(object.optString("rating")));
				classifyCourse.setRateNum(
						TextUtils.isEmpty(object.optString("rateNum")) ? 0 : Integer.parseInt(object.optString("rateNum")));
				classifyCourse.setAllowScoreSetting(object.optInt("allowScoreSetting"));
				// Reads the same rating key again as a double. optDouble yields NaN when the value
				// is absent or not numeric, unlike the 0f fallback above.
				classifyCourse.setTotalrating(object.optDouble("rating"));// 课程得分
				classifyCourse.setPresentPrice(object.optInt("presentPrice"));// 现价
				classifyCourse.setOriginalPrice(object.optInt("originalPrice"));// 原价
				
				classifyCourse.setResourceType(object
						.optString("resourceType")); // 资源类型
				classifyCourse.setAuthor(object.optString("author")); // 作者
				classifyCourse.setIntroduction(object
						.optString("introduction")); // 简介
				classifyCourse.setBowseNumber(object
						.optString("bowseNumber")); // 浏览次数
				
				packet.getCourseArr().add(classifyCourse);
			}
			// subscribe and courseNum are set only when present, so otherwise the packet keeps its
			// own defaults. A non-numeric value makes Integer.valueOf throw.
			if (!TextUtils.isEmpty(subscribe)) {
				packet.setSubscribe(Integer.valueOf(subscribe));
			}
			packet.setCode(code);
			packet.setRv(rv);
			
			if (!TextUtils.isEmpty(courseNum)) {
				packet.setCourseNum(Integer.valueOf(courseNum));
			}
			packet.setMessage(message);
			return packet;
		}
	}

}
