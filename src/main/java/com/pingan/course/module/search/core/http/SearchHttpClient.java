/*
 * Sends every search request of the search module. Each public method builds a new
 * HttpRequestParam from the configured server host plus an endpoint constant, adds its query
 * fields, pairs it with the listener and a response parser, and calls run() so the outcome reaches
 * the caller's HttpListener. The class keeps no state of its own, but several requests read shared
 * static state at call time: the home page id, SearchInfo.entrance, an auth switch and the course
 * held by PaCourseInfoFragment. The last method instead hands a SchoolSearchAssociate request to
 * XJLApiExecutor and reports through a subscriber.
 */
package com.pingan.course.module.search.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.auth.AuthCode;
import com.pingan.course.module.auth.AuthController;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.course.module.search.core.mapping.AssociatePacket;
import com.pingan.course.module.search.core.mapping.MyCompanyCoursePacket;
import com.pingan.course.module.search.core.mapping.OtherCompanyCoursePacket;
import com.pingan.course.module.search.core.mapping.SearchLiveMoreResult;
import com.pingan.course.module.search.core.mapping.SystemResultPacket;
import com.pingan.course.module.search.core.mapping.TagAssociatePacket;
import com.pingan.course.module.search.school.http.SchoolSearchAssociate;
import com.pingan.course.module.shop.core.mapping.ShopSearchPacket;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController.HttpListener;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.discuss.http.DiscussHttpModel;
import com.pingan.xjl.module.discuss.http.DiscussJsonModel;

public class SearchHttpClient {
	
	/**
	 * Sent as sflag to the same shop endpoint; this value is the only thing that separates
	 * requestSearchShopCourse from requestSearchShopService.
	 */
	private static final String SEARCH_TYPE_SHOP_COURSE = "1";		// 店铺课程搜索
 	private static final String SEARCH_TYPE_SHOP_SERVICE = "2";		// 店铺服务搜索
	
	/**
	 * 搜索课程
	 */
	public void requestSearchCourse (HttpListener httpListener, String keyword, int page, boolean isCourseAreaAlzx, String courseSource) {
		// Pages are fixed at 20 items and page goes out unchanged as curPage; the reply is parsed
		// by a new DiscussJsonModel.ClassifyCourse instance rather than a packet class.
		HttpRequestParam param = new HttpRequestParam();
		param.setUrl(getServerHost() + APIUrlConstants.APP_QUERYCOURSEFORSEARCH);
		param.setMethod(0);
		param.addURLEncodedQuery("searchWord", keyword);
		param.addQuery("curPage",String.valueOf(page));
		param.addQuery("numPerPage", String.valueOf(20));
		// courseArea and courseSource never travel together: when isCourseAreaAlzx is true the
		// courseSource argument is dropped, so (true, "x") sends only courseArea=ALZX, while
		// (false, "x") sends courseSource=x.
		if (isCourseAreaAlzx) {
			param.addQuery("courseArea", "ALZX");
		} else {
			param.addQuery("courseSource", courseSource);
		}
		param.addQuery("is_latest_version","Y");
		HttpRequest httpRequest = new HttpRequest(httpListener, param,
				new DiscussJsonModel.ClassifyCourse());
		httpRequest.run();
	}
	
	
	/**
     * 搜索话题
     */
    public void requestSearchDiscussTopic (HttpListener httpListener, String keyword, int page) {
        HttpRequestParam param = new HttpRequestParam();
        // Same paging as the course search, 20 per page, but the reply is read by
        // DiscussHttpModel.SearchDiscussByKeywordJson.
        param.setUrl(getServerHost() + APIUrlConstants.APP_SEARCH_DISCUSS);
        param.setMethod(0);
        param.addURLEncodedQuery("searchWord", keyword);
        param.addQuery("curPage",String.valueOf(page));
        param.addQuery("numPerPage", String.valueOf(20));
        
        HttpRequest httpRequest = new HttpRequest(httpListener, param,
                new DiscussHttpModel.SearchDiscussByKeywordJson());
        httpRequest.run();
    }
    
	
	/**
	 * 搜索系统内容（综合搜索）
	 */
	public void requestSearchSystemResult(HttpListener httpListener,
			String keyword) {
		HttpRequestParam param = new HttpRequestParam();
		// The comprehensive search takes no page argument and always requests page 1 with 20
		// items; paging by tab is done by the four-argument overload, which hits APP_FLEX_SEARCH
		// instead.
		param.setUrl(getServerHost() + APIUrlConstants.APP_COMPREHENSIVE_SEARCH);
		param.setMethod(0);
		param.addURLEncodedQuery("searchWord", keyword);
		param.addURLEncodedQuery("supportInteractive","1");
		param.addQuery("curPage",String.valueOf(1));
		param.addQuery("numPerPage", String.valueOf(20));
        // homePageId and sf are read when the method runs, so the server sees the home id and
        // SearchInfo.entrance as they are at that moment.
        param.addQuery("homePageId",SystemManager.getConfigManager().getHomeId());
        param.addQuery("sf", String.valueOf(SearchInfo.entrance));
		// smartSearch is "1" only when AuthController reports OP_SMART_SEARCH as open, otherwise
		// "0"; the tab overload never sends this field.
		param.addQuery("smartSearch", AuthController.isAuthOpen(AuthCode.OP_SMART_SEARCH)? "1" : "0");
		HttpRequest httpRequest = new HttpRequest(httpListener, param,
				SystemResultPacket.class);
		httpRequest.run();
	}
	
	/**
	 * 搜索系统内容（按标签分页）
	 */
	public void requestSearchSystemResult(HttpListener httpListener,
			String keyword, String tabId, String curPage) {
		HttpRequestParam param = new HttpRequestParam();
		param.setUrl(getServerHost() + APIUrlConstants.APP_FLEX_SEARCH);
		param.setMethod(0);
		param.addURLEncodedQuery("searchWord", keyword);
		param.addURLEncodedQuery("tabId", tabId);
		param.addURLEncodedQuery("supportInteractive","1");
		// curPage is passed through as the caller's string with no parsing or check, and the reply
		// uses the same SystemResultPacket as the comprehensive search.
		param.addQuery("curPage",curPage);
        param.addQuery("sf", String.valueOf(SearchInfo.entrance));
        param.addQuery("numPerPage", "20");
        param.addQuery("homePageId",SystemManager.getConfigManager().getHomeId());
		HttpRequest httpRequest = new HttpRequest(httpListener, param, SystemResultPacket.class);
		httpRequest.run();
	}

	
	/**
	 * 搜索本公司课程
	 */
	public void requestSearchMyCompanyCourse(HttpListener httpListener,  String keyword, int page) {
		HttpRequestParam param = new HttpRequestParam();
		// Differs from the other-company search only in endpoint and packet class; both send the
		// home page id and 20 items per page.
		param.setUrl(getServerHost() + APIUrlConstants.APP_SEARCH_MY_COMPANY_COURSE);
		param.setMethod(0);
		param.addURLEncodedQuery("searchWord", keyword);
		param.addQuery("curPage", String.valueOf(page));
		param.addQuery("numPerPage", String.valueOf(20));
		param.addQuery("homePageId",SystemManager.getConfigManager().getHomeId());
		HttpRequest httpRequest = new HttpRequest(httpListener, param, MyCompanyCoursePacket.class);
		httpRequest.run();
	}
	
	/**
	 * 搜索其他公司课程
	 */
	public void requestSearchOtherCompanyCourse(HttpListener httpListener, String keyword, int page) {
		HttpRequestParam param = new HttpRequestParam();
		param.setUrl(getServerHost() + APIUrlConstants.APP_SEARCH_OTHER_COMPANY_COURSE);
		param.setMethod(0);
		param.addURLEncodedQuery("searchWord", keyword);
		param.addQuery("curPage",String.valueOf(page));
		param.addQuery("numPerPage", String.valueOf(20));
		param.addQuery("homePageId",SystemManager.getConfigManager().getHomeId());
		HttpRequest httpRequest = new HttpRequest(httpListener, param,OtherCompanyCoursePacket.class);
		httpRequest.run();
	}
	
	/**
     * 按关键字分页查询直播间
     */
	public void requestSearchLiveMore(HttpListener httpListener, String keyword, String liveType, int pageNo) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(getServerHost() + APIUrlConstants.APP_QUERY_LIVE_ROOM_BY_PAGE);
        // Live-room search uses its own field names, keyword, pageNo and pageSize, with 15 per
        // page instead of the curPage and numPerPage used by the other searches; liveType is
        // forwarded as given.
        param.addURLEncodedQuery("keyword", keyword);
        param.addURLEncodedQuery("supportInteractive", "1");
        param.addQuery("pageNo", "" + pageNo);
        param.addQuery("pageSize", "15");
        param.addQuery("liveType", liveType);
        param.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(httpListener, param, SearchLiveMoreResult.class);
        httpRequest.run();
    }
		
    /**
     * 按课程标题联想
     */
    public void requestSearchCourseAssovite0(HttpListener httpListener, String keyword, int isPublic) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(getServerHost() + APIUrlConstants.APP_QUERY_COURSE_TITLE_SEARCH);
        // The keyword is added with addQuery rather than addURLEncodedQuery, unlike the full
        // searches above; isPublic is sent as its decimal string.
        param.addQuery("searchWord", keyword);
        param.addQuery("isPublic", String.valueOf(isPublic));
        param.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(httpListener, param, AssociatePacket.class);
        httpRequest.run();
    }
    
	/**
	 * 搜索联想
	 */
	
	public void requestSearchCourseAssovite(HttpListener httpListener,String keyword, int page) {
		HttpRequestParam param = new HttpRequestParam();
		// Only searchWord is sent; the reply is read by a new
		// AssociatePacket.AssociatePacketJSONAnalyse instance.
		param.setUrl(getServerHost() + APIUrlConstants.APP_QUERY_SUGGEST);
		param.addQuery("searchWord",keyword);
		param.setMethod(0);
		HttpRequest httpRequest = new HttpRequest(httpListener, param,new AssociatePacket.AssociatePacketJSONAnalyse());
		httpRequest.run();
	}

    /**
     * 当前课程评论标签联想
     */
    public void requestSearchCommentTagAssovite(HttpListener httpListener, String keyword, int page) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(getServerHost() + APIUrlConstants.APP_SEARCH_TAG);
        // The course id comes from the static PaCourseInfoFragment.courseItem; when it is null the
        // request still goes out, with an empty courseId.
        param.addQuery("courseId", PaCourseInfoFragment.courseItem == null ? "" : PaCourseInfoFragment.courseItem.getCourseId());
        // Here the keyword is encoded by CommonUtil.urlEncoder before being handed to addQuery.
        param.addQuery("keyword", CommonUtil.urlEncoder(keyword));
        // Tag suggestions always ask for the first page with a page size of 50.
        param.addQuery("pageNo", "1");
        param.addQuery("pageSize", "50");
        param.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(httpListener, param,
                TagAssociatePacket.class);
        httpRequest.run();
    }
	/**
	 * 搜索店铺课程
	 */
	public void requestSearchShopCourse(HttpListener httpListener, String shopId, String searchWord, int curPage, int pageSize) {
		HttpRequestParam param = new HttpRequestParam();
		// Page size is chosen by the caller here, unlike the fixed sizes elsewhere; searchWord
		// goes through addQuery without the URL-encoded variant.
		param.setUrl(getServerHost() + APIUrlConstants.APP_QUERY_SHOP_CONT_FOR_SEARCH);
		param.setMethod(0);
		param.addQuery("curPage", String.valueOf(curPage));
		param.addQuery("numPerPage", String.valueOf(pageSize));
		param.addQuery("shopId", shopId);
		param.addQuery("searchWord", searchWord);
		param.addQuery("sflag", SEARCH_TYPE_SHOP_COURSE);
		HttpRequest httpRequest = new HttpRequest(httpListener, param, ShopSearchPacket.class);
		httpRequest.run();
	}

	/**
	 * 搜索店铺服务
	 */
	public void requestSearchShopService(HttpListener httpListener, String shopId, String searchWord, int curPage, int pageSize) {
		HttpRequestParam param = new HttpRequestParam();
		param.setUrl(getServerHost() + APIUrlConstants.APP_QUERY_SHOP_CONT_FOR_SEARCH);
		param.setMethod(0);
		param.addQuery("curPage", String.valueOf(curPage));
		param.addQuery("numPerPage", String.valueOf(pageSize));
		param.addQuery("shopId", shopId);
		param.addQuery("searchWord", searchWord);
		param.addQuery("sflag", SEARCH_TYPE_SHOP_SERVICE);
		HttpRequest httpRequest = new HttpRequest(httpListener, param, ShopSearchPacket.class);
		httpRequest.run();
	}
	
	private String getServerHost() {
		// The host is looked up from the config on every request, so a changed SERVER_HOST entry
		// applies to the next call without recreating this client.
		return PAConfig_XJL.getConfig("SERVER_HOST");
	}

	public void requestLiveSearchAssovite(XJLApiSubscriber<GenericResp<SchoolSearchAssociate.Entity>> subsciber, String key) {
		// build() yields the request stream and XJLApiExecutor.globalExecute runs it with the
		// subscriber, so results arrive as GenericResp of SchoolSearchAssociate.Entity instead of
		// through an HttpListener.
		XJLApiExecutor.globalExecute(new SchoolSearchAssociate(key).build(), subsciber);
	}
}
