/*
 * Lists the selectable network environments, each carrying the name EnvConfig uses to find its
 * configuration class.
 */
package com.pingan.common.core.env;

public enum NetEnum {
    Net_BETA("beta"),
    Net_PRD("prd"),
    Net_DEV("dev"),
    Net_SIT("sit"),
    Net_Uat("uat"),
    Net_ZLSit("zlSit"),
    Net_ZLUat("zlUat"),
    Net_ZLPrePrd("zlPrePrd"),
    Net_ZLPrd("zlPrd"),
    Net_V2CI("xjlV2CI"),
    Net_V2Sit("xjlV2Sit1"),
    Net_V2Sit2("xjlV2Sit2"),
    Net_V2Uat("xjlV2Uat"),
    Net_V2Prd("xjlV2Prd"),
    Net_V2PSit("xjlV2PSit"),
    Net_V2UpGradePrd("XJLV2UpGradePrd"),
    Net_V2DynamicNet("XJLV2DynamicNet"),
    Net_Ci("ci"),

    Net_LuoShuCi("XJLV2LuoShuCi"),
    Net_LuoShuSit("XJLV2LuoShuSit"),
    Net_LuoShuUat("XJLV2LuoShuUat"),
    Net_LuoShuPrd("XJLV2LuoShuPrd");

    /**
     * Matched case-sensitively against the cases in EnvConfig.getConfigMap.
     */
    public String envName;

    NetEnum(String envConfig) {
        this.envName = envConfig;
    }
}
