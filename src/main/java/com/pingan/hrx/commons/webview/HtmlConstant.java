/*
 * Holds parameter key names and H5 page locations used by the web view screens. Most page values
 * are relative paths that start with a slash, while a few are absolute. Several values are built
 * from HrxConfigUtil when the class is initialized. Because they are static finals, the production
 * or test host is chosen once per process, and an environment change made later does not alter
 * them.
 */
package com.pingan.hrx.commons.webview;

import com.pingan.hrx.commons.env.HrxConfigUtil;

public class HtmlConstant {
	/**
	 * H5URL, ISHORIZONTAL and LEFTBUTTONS are names of parameters, not page locations.
	 */
	public final static String H5URL = "H5URL";
	public final static String BASEURL = "";

	public final static String ISHORIZONTAL = "isHorizontal";

	public final static String LEFTBUTTONS = "leftbuttons";
	public static final String LEAVEAPPROVAL = "/approve/leave.html";
	/**
	 * This is the same page as APPROVAL with an action query parameter added.
	 */
	public static final String CONTRACTAPPROVAL = "/approve/index.html?action=contract";//审批和合同Url
	public static final String SELFENTRY = "/html/selfEntry/index.html";//自助入职
	public static final String APPROVAL = "/approve/index.html";//审批和合同Url
	public static final String ACTIVITIES = "/html/discover/index.html";//发现
	public static final String CERTIFICATION_URL = "/html/certification2/index.html";//在职证明
	public static final String CANDIDATE = "/html/candidate/index.html";//候选人
	public static final String MYPROFILE_URL = "/html/myprofile/home.html";//我的档案url
	public static final String QUERY_SALARY_URL = "/html/mysalary/gzd-chaxun.html";//查询工资条
	public static final String PUBLIC2_ENTRYPOINT = "/html/hrx-app/index.html";//app组件公共H5入口
	public static final String EAP_URL = "/html/eap/index.html";  //eap
	public static final String INTERVIEW_URL = "/html/interview/index.html";  //面 试
	public static final String RECOMMEND_URL = "/html/recommend/index.html"; // 推荐入口
	public static final String BOLE_MORE_JOB_URL = "/html/recommend/search.html";
	/**
	 * Unlike the relative paths above, this value is absolute, so it must not be given another
	 * host prefix.
	 */
	public static final String HRHOME_URL ="http://h5.hrapp.example/2018/05/summary/";  //公众号的HR头条文章的H5地址
	//健康管理
	public static final String newhaoyisheng="520";
	public static final String oldhaoyisheng="9224122";
	public static final String HEALTH_BASEURL = "/html/health/health.html";  //健康H5
	/**
	 * The health URLs share one pattern and differ only in redirectCode. Each ends with an empty
	 * token= parameter whose value the caller supplies, and each uses newhaoyisheng as appId.
	 * HEALTH_END begins with & so it can follow that value.
	 */
	public static final String HEALTH_MANAGER = (HrxConfigUtil.isPrd() ? "https://www.jk.cn":"https://test.pajk.cn") + "/landing_unionlogin?appId="+newhaoyisheng +"&redirectCode=0080001&token=";
	public static final String HEALTH_BANNER =(HrxConfigUtil.isPrd() ? "https://www.jk.cn":"https://test.pajk.cn")+"/landing_unionlogin?appId="+newhaoyisheng+"&redirectCode=0070001&token=";
	/**
	 * failUrl is percent-encoded so that it travels as a single query value. Its host follows the
	 * same isPrd() choice as the URLs above.
	 */
	public static final String HEALTH_END = "&failRedirect=true&failUrl=https%3a%2f%2f"+(HrxConfigUtil.isPrd() ? "www.jk.cn":"test.pajk.cn")+"%2fylx-portal%2ferror.html%3ftype%3dnetwork%26biz%3dHRX";  //跳转后缀

	public static final String TEXT = "text";
	public static final String ISNEWPAGE = "isNewPage";
	public static final String ISADH5 = "isAdH5";// 新增H5广告
	public static final String PARAM = "param";
	/**
	 * This follows the pattern of HEALTH_MANAGER but with its own redirectCode, as does
	 * ASK_FOR_DOCTOR below.
	 */
	public static final String QUICK_REGISTRATION = (HrxConfigUtil.isPrd() ? "https://www.jk.cn":"https://test.pajk.cn") + "/landing_unionlogin?appId="+newhaoyisheng +"&redirectCode=0080003&token=";
	public static final String ASK_FOR_DOCTOR = (HrxConfigUtil.isPrd() ? "https://www.jk.cn":"https://test.pajk.cn") + "/landing_unionlogin?appId="+newhaoyisheng +"&redirectCode=0080002&token=";

	public static final String KAOQIN_URL = "/html/clockingIn/kaoqin.html";//我的考勤
	/**
	 * This is the same page as KAOQIN_URL with a fragment route added.
	 */
	public static final String ONEKEYFORLEAVE_URL = "/html/clockingIn/kaoqin.html#/exception";//一键请假
	public static final String SIGNIN_URL = "/html/signIn/signIn.html";//外部签到
	public static final String PROOF_MAKE_URL = "/html/coreEap/certification/cetification_handle.html";//文本证明（证明生成）


	public static final String SEND_INVALIDATION_URL = "/html/checkInvitation/mySendInvitation.html";//验证邀请码页面（面试官发起）


	//打卡
	public static final String PUNCHCARD_URL = HrxConfigUtil.getPunchCardServerUrl()+"hrx/punchCard/punchcard.html";
	/**
	 * PUNCHCARD_URL above is absolute and built from HrxConfigUtil.getPunchCardServerUrl() when
	 * the class is initialized. This settings path is relative instead, and it starts at
	 * /punchCard rather than /html.
	 */
	public static final String PUNCHCARD_SETTING_URL = "/punchCard/punchcard.html#/setting";//打卡设置

	/***********************************************************************
	 * ******************* 测试demo
	 **********************************************************************/
	public static final String TESTNATIVE = "/html/hrx_demo/hrxdemo.html";


	/**
	 * This page lives under /html/pushPosition, separate from BOLE_MORE_JOB_URL under
	 * /html/recommend.
	 */
	public static final String GOOD_MORE_JOB_URL = "/html/pushPosition/positionSearch.html";
}
