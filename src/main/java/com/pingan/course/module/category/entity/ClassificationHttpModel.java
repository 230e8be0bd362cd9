/*
 * Requests the module and tag list used by course filtering and parses it into a
 * ClassficationReceivePacket. The sender issues a GET with urlFrom to a host read from config.
 * MyClassificationJSONAnalyse walks body.moduleArr and builds a CategoryLeftItem per module, a
 * CategoryRightItem per tag and a CategorySubItem per sub-tag.
 */
package com.pingan.course.module.category.entity;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:课程筛选中的课程分类
 *
 */

public class ClassificationHttpModel {


	/**
	 * 用户ID
	 */
	public static final String UMID = "umId";
	/**
	 * 客户端SESSION标识
	 */
	public static final String SID = "sid";
	/**
	 * Read once when the class loads, so a later config change is not seen through these fields.
	 */
	public static final String server_host = PAConfig_XJL
			.getConfig("SERVER_HOST");
	public static final String login_server_host = PAConfig_XJL
			.getConfig("SERVER_HOST_LOGIN");
	public static final String CUR_PAGE = "curPage";// 当前页码
	public static final String NUM_PER_PAGE = "numPerPage";// 每页数量

	/**
	 * 课程分类 模块 标签接口
	 * 
	 * @param listener
	 */
	public static void sendClassifiacaitionTagHttpRequest(BaseHttpController.HttpListener listener,String urlFrom) {
		HttpRequestParam param = new HttpRequestParam();
		param.setUrl(server_host + APIUrlConstants.APP_COURSE_TYPE_MODULE_LIST);
		param.addQuery("urlFrom", urlFrom);// 接口来源
		param.setMethod(0);// GET
		// 设置返回的数据处理类
		HttpRequest requset = new HttpRequest(listener, param,
				new MyClassificationJSONAnalyse());
		requset.run();

	}

	/**
	 * 解析json数据
	 */
	public static class MyClassificationJSONAnalyse implements BaseHttpController.JsonResult {
		/**
		 * Reads code and message from the outer object, then fills the packet's module list from
		 * body. A reply without a body object returns the packet with only code and message set.
		 * moduleArr and each moduleTagArr are dereferenced without null checks, so a body must
		 * contain all of them.
		 */
		@Override
		public BaseReceivePacket onJsonAnalysis(JSONObject json)
				throws JSONException {
			//分类列表包
			ClassficationReceivePacket packet = new ClassficationReceivePacket();

			//提取外包层json，以获取code等字段，及body内容。
			packet.setCode(json.optString("code"));
			packet.setMessage(json.optString("message"));
			// The body is stored both as raw text on the packet and parsed below for the
			// structured fields.
			packet.setBody(json.optString("body"));
			//提取内包层json，以填充分类列表数据
			JSONObject container = json.optJSONObject("body");
			if(container==null){
				return packet;
			}
			packet.setModuleNum(container.optString("moduleNum"));

			JSONArray moduleArr = container.optJSONArray("moduleArr");
			
			int length1=moduleArr.length();
			for(int i=0;i<length1;i++){
				CategoryLeftItem categoryLeftItem=new CategoryLeftItem();
				JSONObject moduleObj=moduleArr.optJSONObject(i);
				categoryLeftItem.setModuleId(moduleObj.optString("moduleId"));
				categoryLeftItem.setModuleName(moduleObj.optString("moduleName"));
				categoryLeftItem.setCanSubscribe(moduleObj.optString("canSubscribe"));
				// Only the first module starts checked, so index 0 is preselected.
				categoryLeftItem.setChecked(i==0);
				JSONArray moduleTagArr=moduleObj.optJSONArray("moduleTagArr");
				int length2=moduleTagArr.length();
				for(int m=0;m<length2;m++){
					JSONObject tagObj=moduleTagArr.optJSONObject(m);
					CategoryRightItem c=new CategoryRightItem();
					c.setModuleTagId(tagObj.optString("moduleTagId"));
					c.setModuleTagName(tagObj.optString("moduleTagName"));
					c.setModuleTagUrl(tagObj.optString("moduleTagUrl"));
					JSONArray subModuleTagArr=tagObj.optJSONArray("subModuleTagArr");
					// Sub-tags are optional: a missing or empty subModuleTagArr leaves the tag's
					// child list as it was created.
					if(subModuleTagArr!=null&&subModuleTagArr.length()>0){
						int length3=subModuleTagArr.length();
						for(int n=0;n<length3;n++){
							JSONObject subObj=subModuleTagArr.optJSONObject(n);
							CategorySubItem categorySubItem=new CategorySubItem();
							categorySubItem.setModuleTagId(subObj.optString("moduleTagId"));
							categorySubItem.setModuleTagName(subObj.optString("moduleTagName"));
							categorySubItem.setModuleTagUrl(subObj.optString("moduleTagUrl"));
							c.getSubModuleTagArr().add(categorySubItem);
						}
					}
					// Every tag inherits its module's canSubscribe value. Only the exact string
					// "0" disables ordering, so "1", "" or any other value enables it.
					c.setEnableOrder(!"0".equals(categoryLeftItem.getCanSubscribe()));
					categoryLeftItem.getModuleTagArr().add(c);
				}
				// Modules are appended in server order, which keeps the checked item at index 0.
				packet.getModuleArr().add(categoryLeftItem);
			}

			return packet;
		}

	}

}
