package com.pingan.module.live.live.core.presenter;

/**
 * 管理PK答题功能
 */

public abstract class BasePkAnswerHelper extends Presenter {

    /**
     * 解析收到题目的信息
     * @param  json  长连接中收到的信息
     */
    public abstract void parseAudienceSubjectInfo(String json);

    /**
     * 解析出答题结果的信息
     * @param  json  长连接中收到的信息
     */
    public abstract void parseAudienceSubjectResult(String json);

}
