/*
 * Loads a home page's layout: banners, links, choices and columns, plus a needUpdate flag. An
 * optional homeId and two boolean switches go as GET query parameters to the server host. The
 * booleans are sent as "1" or "0".
 */
package com.pingan.base.module.http.api.home;

import com.pingan.base.module.http.model.Banner;
import com.pingan.base.module.http.model.Choice;
import com.pingan.base.module.http.model.Column;
import com.pingan.base.module.http.model.HomeLink;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class LoadHome extends XJLApi<GenericResp<LoadHome.Entity>> {
    /**
     * Wire values for the boolean parameters, since the query map carries only strings.
     */
    private final static String TRUE = "1";
    private final static String FALSE = "0";

    /**
     * Optional, and stored as given, so it may be null when no specific home is asked for.
     */
    @ApiParam(required = false)
    private final String homeId;

    @ApiParam(required = false)
    private final String notVerifyAuthority;

    /**
     * Required, and always "1" or "0", because the constructor maps the boolean.
     */
    @ApiParam
    private final String isFindHome;

    public LoadHome(String homeId, boolean notVerifyAuthority, boolean isFindHome) {
        this.homeId = homeId;
        // For example new LoadHome(null, true, false) sends notVerifyAuthority="1" and
        // isFindHome="0".
        this.notVerifyAuthority = notVerifyAuthority ? TRUE : FALSE;
        this.isFindHome = isFindHome ? TRUE : FALSE;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_LOAD_HOME), getRequestMap());
    }

    public static class Entity {
        public Home home;
        /**
         * Sits next to home, not inside it, so callers read it even when the layout itself is not
         * used.
         */
        public boolean needUpdate;

        public static class Home {
            public List<Banner> bannerList;
            public String createdBy;
            public String createdDate;
            public String createdName;
            public String headBorderColor;
            public String headSkinColor;

            public String homeId;
            public List<HomeLink> homeLinkList;

            public String id;
            /**
             * Read together with choiceList; this class does not check that the two agree.
             */
            public int choiceLineQuantity;

            public String logo;

            public List<Choice> choiceList;

            public List<Column> columnList;

            public String title;

            public String updatedBy;

            public String updatedDate;

            public String updatedName;
        }
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
