/*
 * Turns a course-list JSON response into a CourseListPacket. It copies the status fields (code,
 * rv, message, totalNum, totalPage) from the top level and the completed and uncompleted counts
 * from body. It then builds one CourseItem per entry of body.courseArr and appends it to the
 * packet's course list.
 */
package com.pingan.course.module.mine.core.entity;

import android.text.TextUtils;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.xjl.module.common.CourseItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseListPacketJson implements BaseHttpController.JsonResult {
    @Override
    public BaseReceivePacket onJsonAnalysis(JSONObject jsonObject) throws JSONException {
        CourseListPacket courseListPacket = new CourseListPacket();
        // getJSONObject throws JSONException when body is missing or is not an object. optInt and
        // optString give 0 and "" for any absent field.
        JSONObject body = jsonObject.getJSONObject("body");
        int totalPage = jsonObject.optInt("totalPage");
        String rv = jsonObject.optString("rv");
        String code = jsonObject.optString("code");
        int totalNum= jsonObject.optInt("totalNum");
        String message = jsonObject.optString("message");
        int uncompletedCount = body.optInt("uncompletedCount");
        int completedCount = body.optInt("completedCount");
        courseListPacket.setCode(code);
        courseListPacket.setRv(rv);
        courseListPacket.setTotalNum(totalNum);
        courseListPacket.setTotalPage(totalPage);
        courseListPacket.setMessage(message);
        courseListPacket.setUncompletedCount(uncompletedCount);
        courseListPacket.setCompletedCount(completedCount);
        if (body == null) {
            return null;
        }
        // courseNum is stored on the packet only when courseArr exists. Without the array, the
        // course list stays as the packet created it and courseNum is left unset.
        String courseNum = body.optString("courseNum");
        JSONArray courseArray = body.optJSONArray("courseArr");
        if (courseArray != null) {
            for (int i = 0; i < courseArray.length(); i++) {
                CourseItem courseItem = new CourseItem();
                // getJSONObject throws JSONException if an array entry is not an object, which
                // ends parsing of the whole response.
                JSONObject courseObj = courseArray.getJSONObject(i);
                courseItem.setCourseId(courseObj.optString("courseId"));
                courseItem.setCourseImg(courseObj.optString("courseImg"));
                courseItem.setCourseName(courseObj.optString("courseName"));
                courseItem.setHornName(courseObj.optString("hornName"));
                courseItem.setExpirationDate(courseObj.optString("expirationDate"));
                courseItem.setIsCompleted(courseObj.optInt("isCompleted"));
                courseItem.setTotalLike(courseObj.optInt("totalLike"));
                courseItem.setTotalComments(courseObj.optInt("totalComments"));
                // rating is read as text: an empty or absent value gives 0.0f, and a non-numeric
                // value makes Float.parseFloat throw NumberFormatException. For example, "4.5"
                // gives 4.5f. rateNum follows the same rule through Integer.parseInt.
                courseItem.setRating(TextUtils.isEmpty(courseObj.optString("rating")) ? 0.0f :Float.parseFloat(courseObj.optString("rating")));
                courseItem.setRateNum(TextUtils.isEmpty(courseObj.optString("rateNum")) ? 0 :Integer.parseInt(courseObj.optString("rateNum")));
                // The same rating field is read a second time as a double. optDouble returns NaN
                // when the field is absent or cannot be read as a number.
                courseItem.setTotalrating(courseObj.optDouble("rating"));
                courseItem.setCourseLab(courseObj.optString("courseLab"));
                courseItem.setCanRate(courseObj.optString("canRate"));
                courseItem.setCanComment(courseObj.optString("canComment"));
                courseItem.setPushCourseType(courseObj.optInt("pushCourseType"));
                courseItem.setBowseNumber(courseObj.optString("bowseNumber"));
                courseListPacket.getBody().getCourseArr().add(courseItem);
            }
            courseListPacket.getBody().setCourseNum(courseNum);
        }
        return courseListPacket;
    }
}
