/*
 * Defines the string keys used to store tracking parameters: page, module, activity and
 * recommendation-source identifiers, stay duration, feedback and search details.
 */
package com.pingan.common.core.track.util;

/**
 * Holds only constants. Readers and writers match on the string values, not the field names, so
 * changing a value breaks any code that still uses the old key.
 */
public class TKData {

    public static final String SEARCH_KEYWORD = "searchKeyword";
    public static final String BUNDLE_KEY_SCENE_TYPE = "sceneType";

    /**
     * key: homepageId  value: 模块《主页》的id
     */
    public static final String HOMEPAGE_ID = "homepageId";
    /**
     * key: homepageName  value:模块《主页》的名称
     */
    public static final String HOMEPAGE_NAME = "homepageName";
    /**
     * key: moduleId  value: 模块《子模块》的id
     */
    public static final String MODULE_ID = "moduleId";
    /**
     * key: moduleName  value:模块《子模块》的名称
     */
    public static final String MODULE_NAME = "moduleName";
    /**
     * key: activityId  value: 模块《活动》的id
     */
    public static final String ACTIVITY_ID = "activityId";
    /**
     * key: activityName  value:模块《活动》的名称
     */
    public static final String ACTIVITY_NAME = "activityName";
    /**
     * key: pushTaskId  value: 模块《页面来源》
     */
    public static final String PUSH_TASK_ID = "pushTaskId";
    /**
     * key: pageFrom  value: 模块《页面input/output》
     */
    public static final String PAGE_FROM = "pageFrom";
    /**
     * key: sourceId  value: 模块《rec或rank上位id》
     */
    public static final String SOURCE_ID = "sourceId";
    /**
     * key: sourceName  value: 模块《rec或rank算法id》
     */
    public static final String SOURCE_NAME = "sourceName";
    /**
     * key: sourceType  value: 模块《rec或rank类型》
     */
    public static final String SOURCE_TYPE = "sourceType";


    /**
     * key: ioKey  value: 页面《页面唯一标识》
     */
    public static final String IO_KEY = "ioKey";
    /**
     * key: duration  value: 停留时长（以秒为单位）
     */
    public static final String DURATION = "duration";
    /**
     * key: feedBack  value: 用户反馈
     */
    public static final String FEEDBACK = "feedBack";
    /**
     * SEARCH_TYPE and SEARCH_KEYWORD carry no documented meaning. The search content-type key
     * below has the value "searchConstantsType", which differs from its field name.
     */
    public static final String SEARCH_TYPE = "searchType";


    /**
     * key: 搜索内容类型
     */
    public static final String BUNDLE_SEARCH_CONTENT_TYPE = "searchConstantsType";
    /**
     * Must be matched exactly as "tkData_map"; its style differs from the camel-case keys above.
     */
    public static final String BUNDLE_KEY_MAP_ID = "tkData_map";
}
