/*
 * Turns a paged course-list JSON response into a LifeCourseListPacket. It copies code and message
 * from the top level and builds one CourseItem per entry of body.data, using the same field
 * mapping as the other course parser but without rateNum, pushCourseType or view counts. It then
 * copies the paging fields from body.
 */
package com.pingan.course.module.mine.core.entity;

import android.text.TextUtils;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.xjl.module.common.CourseItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LifeCourseListPacketJson implements BaseHttpController.JsonResult {
    @Override
    public BaseReceivePacket onJsonAnalysis(JSONObject jsonObject) throws JSONException {
        LifeCourseListPacket courseListPacket = new LifeCourseListPacket();
        // getJSONObject throws JSONException when body is missing or is not an object, so parsing
        // stops before any course is read.
        JSONObject body = jsonObject.getJSONObject("body");
        String code = jsonObject.optString("code");
        String message = jsonObject.optString("message");
        courseListPacket.setCode(code);
        courseListPacket.setMessage(message);
        if (body == null) {
            return null;
        }
        // When data is absent or not an array, the course list is left as the packet created it,
        // and the paging fields below are still filled.
        JSONArray courseArray = body.optJSONArray("data");
        if (courseArray != null) {
            for (int i = 0; i < courseArray.length(); i++) {
                CourseItem courseItem = new CourseItem();
                JSONObject courseObj = courseArray.getJSONObject(i);
                courseItem.setCourseId(courseObj.optString("courseId"));
                courseItem.setCourseImg(courseObj.optString("courseImg"));
                courseItem.setCourseName(courseObj.optString("courseName"));
                courseItem.setHornName(courseObj.optString("hornName"));
                courseItem.setExpirationDate(courseObj.optString("expirationDate"));
                courseItem.setIsCompleted(courseObj.optInt("isCompleted"));
                courseItem.setTotalLike(courseObj.optInt("totalLike"));
                courseItem.setTotalComments(courseObj.optInt("totalComments"));
                // An empty rating gives 0.0f and a non-numeric one throws NumberFormatException.
                // The next line stores the same field as a double, which becomes NaN when the
                // field is absent.
                courseItem.setRating(TextUtils.isEmpty(courseObj.optString("rating")) ? 0.0f :Float.parseFloat(courseObj.optString("rating")));
                courseItem.setTotalrating(courseObj.optDouble("rating"));
                courseItem.setCourseLab(courseObj.optString("courseLab"));
                courseItem.setCanRate(courseObj.optString("canRate"));
                courseItem.setCanComment(courseObj.optString("canComment"));
                courseListPacket.getBody().getCourseArr().add(courseItem);
            }
        }
        // Absent paging fields default to false or 0. For example, a body with no pageNo yields
        // page 0.
        courseListPacket.getBody().setHasMore(body.optBoolean("hasMore"));
        courseListPacket.getBody().setHaveMoreAsInt(body.optInt("haveMoreAsInt"));
        courseListPacket.getBody().setPageNo(body.optInt("pageNo"));
        courseListPacket.getBody().setPageQuantity(body.optInt("pageQuantity"));
        courseListPacket.getBody().setPageSize(body.optInt("pageSize"));
        courseListPacket.getBody().setTotal(body.optInt("total"));
        return courseListPacket;
    }
}
