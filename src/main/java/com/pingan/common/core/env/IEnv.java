/*
 * Base class for the environment classes. Each subclass hands four host strings to putHosts, which
 * stores them and the page URLs derived from them in one per-instance string map. getMap returns
 * that live map, not a copy, so changes a caller makes to it show up in it.
 */
package com.pingan.common.core.env;

import com.pingan.jar.utils.encrypt.RSAEncrypt;
import com.thirdlib.config.ConfigManager;

import java.util.HashMap;

/**
 * 环境配置：每个环境类在无参方法里把自己的配置写进map，EnvConfig.create 逐个调用这些方法。
 */
public abstract class IEnv {
    /**
     * Keys are config names such as SERVER_HOST. A repeated putHosts overwrites the same keys
     * rather than adding new ones.
     */
    private final HashMap<String, String> map = new HashMap<>();

    public HashMap<String, String> getMap() {
        return map;
    }

    /**
     * 按四个host写入各环境共用的地址项。host 经 ConfigManager.getHost 换算，
     * 设置了服务地址（hrx.server）时指向该地址，否则保持原值；服务端的RSA公钥（RSA_PUBLIC_KEY）同样取自设置。
     */
    protected void putHosts(String serverHostLogin, String serverHost, String h5HttpHost, String h5HttpsHost) {
        ConfigManager config = ConfigManager.getInstancs();
        // The derived URLs below are built from the values getHost returns, not from the arguments
        // as passed.
        serverHostLogin = config.getHost(serverHostLogin);
        serverHost = config.getHost(serverHost);
        h5HttpHost = config.getHost(h5HttpHost);
        h5HttpsHost = config.getHost(h5HttpsHost);
        map.put("SERVER_HOST_LOGIN", serverHostLogin);
        map.put("SERVER_HOST", serverHost);
        map.put("H5_HTTP_HOST", h5HttpHost);
        map.put("H5_HTTPS_HOST", h5HttpsHost);
        // H5_HOST, REFERER_URL and the h5 page URLs all use the HTTPS host; only point_mall_pre
        // uses the HTTP one.
        map.put("H5_HOST", h5HttpsHost);
        map.put(RSAEncrypt.CONFIG_KEY, config.getRsaPublicKey());
        map.put("REFERER_URL", h5HttpsHost);
        // Paths are appended with no separator, so the host must end in '/'. A host X/ yields
        // X/h5/m/index.html; without the trailing slash the path would run straight into the host
        // name.
        map.put("H5_ENTER_PAGE_URL", h5HttpsHost + "h5/m/index.html");
        map.put("INFO_DETAIL", h5HttpsHost + "h5/m/infoDetail/index.html");
        map.put("WX_SHARE_URL", h5HttpsHost + "h5/m/share/index.html");
        map.put("LIVE_SHARE_URL", h5HttpsHost + "h5/m/liveShare/index.html");
        map.put("LIVE_SHARE_H5_URL", h5HttpsHost + "h5/m/liveShare/index.html");
        map.put("LIVE_PK_SHARE_URL", h5HttpsHost + "h5/m/livePkShare/index.html");
        map.put("TRAINING_QUESTION_URL", h5HttpsHost + "h5/h5plugin/#/questionnaire/questionnaireDetails");
        map.put("TRAINING_QUESTION_RESULT_URL", h5HttpsHost + "h5/h5plugin/#/questionnaire/questionnaireResults");
        // The agreement type is the current companyId with Live appended, read when putHosts runs;
        // for companyId zl it becomes zlLive.
        map.put("LIVE_DEFAULT_PROTOCOL_H5_URL", h5HttpsHost + "h5/m/agreement/index.html?type=" + CompanyConfig.getCompanyId() + "Live");
        map.put("AI_SKILL_CENTER_H5", h5HttpsHost + "h5/m/aiSkillCenter/index.html");
        map.put("PRACTICE_MISSION_H5", h5HttpsHost + "h5/m/practiceMission/index.html");
        map.put("panorama_h5", h5HttpsHost + "h5/m/panorama/index.html");
        map.put("point_mall_pre", h5HttpHost + "h5/m/pointMall/");
        map.put("https_point_mall_pre", h5HttpsHost + "h5/m/pointMall/");
    }
}
