/*
 * Holds the process-wide company and network selection as mutable statics, defaulting to Com_zl
 * and Net_Uat; EnvConfig reads the network from here to pick its configuration. The two maps
 * translate external string codes into these enums. Their keys are case-sensitive, and several
 * codes share one value: bmsprd, pgsprd and PRD all map to Net_PRD.
 */
package com.pingan.common.core.env;

import com.pingan.common.core.log.XJLLog;

import java.util.HashMap;
import java.util.Map;

public class EvnProvider {
    public static final String DYNAMIC_NET_KEY = "dynamic_net";

    public static CompanyEnum sCompanyEnum = CompanyEnum.Com_zl;

    public static NetEnum sNetEnum = NetEnum.Net_Uat;


    public static Map<String, NetEnum> sNetEnumMap = new HashMap<>();


    public static Map<String, CompanyEnum> sComEnumMap = new HashMap<>();

    static {
        sNetEnumMap.put("bms1", NetEnum.Net_SIT);
        sNetEnumMap.put("bmsuat", NetEnum.Net_Uat);
        sNetEnumMap.put("bmsprd", NetEnum.Net_PRD);
        sNetEnumMap.put("ctg1", NetEnum.Net_ZLSit);
        sNetEnumMap.put("ctgprd", NetEnum.Net_ZLPrd);
        sNetEnumMap.put("ctguat", NetEnum.Net_ZLUat);
        sNetEnumMap.put("ctgpre", NetEnum.Net_ZLPrePrd);
        sNetEnumMap.put("pgs1", NetEnum.Net_DEV);
        sNetEnumMap.put("pgsprd", NetEnum.Net_PRD);
        sNetEnumMap.put("STG1", NetEnum.Net_DEV);
        sNetEnumMap.put("PRD", NetEnum.Net_PRD);

        sNetEnumMap.put("HRX2_UAT", NetEnum.Net_V2Uat);
        sNetEnumMap.put("HRX2_SIT", NetEnum.Net_V2Sit);
        sNetEnumMap.put("HRX2_CI", NetEnum.Net_V2CI);
        sNetEnumMap.put("HRX2_SIT2", NetEnum.Net_V2Sit2);
        sNetEnumMap.put("HRX2_PRD", NetEnum.Net_V2Prd);
        sNetEnumMap.put("HRX2_PSIT", NetEnum.Net_V2PSit);
        sNetEnumMap.put("HRX2_DEVOPS_UPGRADE_PRD", NetEnum.Net_V2UpGradePrd);
        sNetEnumMap.put(DYNAMIC_NET_KEY, NetEnum.Net_V2DynamicNet);


        sComEnumMap.put("bluemoon", CompanyEnum.Com_lyl);
        sComEnumMap.put("ctg", CompanyEnum.Com_zl);
        sComEnumMap.put("P&G", CompanyEnum.Com_bp);
        sComEnumMap.put("PublicCloud", CompanyEnum.Com_PublicCloud);
    }

    /**
     * Must run before EnvConfig.init for the chosen network to take effect, since EnvConfig reads
     * sNetEnum.envName at that point.
     */
    public static void init(CompanyEnum companyEnum, NetEnum netEnum) {
        XJLLog.i("xjlBridgeLyl", "EvnProvider initEvn:" + netEnum.envName + "  " + companyEnum.name);
        sCompanyEnum = companyEnum;
        sNetEnum = netEnum;
    }


}
