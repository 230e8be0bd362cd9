/*
 * Chooses the service base addresses for the remote interview feature from the build environment,
 * and holds relative endpoint paths for reading and updating interview and candidate interview
 * durations. The two server getters switch on HrxBuildConfig.ENV and return one constant per
 * environment. The ATS getter ignores the environment.
 */
package com.pingan.hrxinterview.constants;

import com.pingan.hrx.commons.env.HrxBuildConfig;
import com.thirdlib.config.ConfigManager;

public class HrxRemoteInterviewConfig {

    /**
     * Relative paths with no leading slash, kept separate from the base addresses below.
     */
    public static final String QUERY_INTERVIEW_DURATION = "rcrt/auditionVideo/queryVideoDuration";
    public static final String UPDATE_INTERVIEW_DURATION = "rcrt/auditionVideo/updateVideoDuration";
    public static final String QUERY_CANDIDATE_INTERVIEW_DURATION = "rctt/candidate/interview/getTotalTime";
    public static final String UPDATE_CANDIDATE_INTERVIEW_DURATION = "rctt/candidate/interview/updateTotalTime";

    private static final String ASSIST_SERVER_STG1 = "https://assist-stg1.example";
    private static final String ASSIST_SERVER_STG2 = "https://assist-stg2.example";
    private static final String ASSIST_SERVER_PRD = "https://assist.example";

    /**
     * The candidate bases end with a slash, unlike the assist bases, so a relative path can be
     * appended to these without adding a separator.
     */
    private static final String CANDIDATE_SERVER_STG1 =
            "https://talent-stg1.example/zztj-recruit-talent-webserver/";
    private static final String CANDIDATE_SERVER_STG2 =
            "https://talent-stg2.example/zztj-recruit-talent-webserver/";
    private static final String CANDIDATE_SERVER_PRD = "https://talent.example/zztj-recruit-talent-webserver/";

    public static String getCandidateServerUrl() {
        // Matching is exact and case-sensitive, and a null ENV would throw NullPointerException
        // from the string switch.
        switch (HrxBuildConfig.ENV) {
            // 联调环境
            case "stg1": {
                return CANDIDATE_SERVER_STG1;
            }
            case "stg2": {
                return CANDIDATE_SERVER_STG2;
            }
            case "prd": {
                return CANDIDATE_SERVER_PRD;
            }
            // Any other value, such as an empty or unknown environment name, falls back to the
            // stg1 address.
            default:
                return CANDIDATE_SERVER_STG1;
        }
    }

    public static String getAssistCandidateServerUrl() {
        switch (HrxBuildConfig.ENV) {
            // 联调环境
            case "stg1": {
                return ASSIST_SERVER_STG1;
            }
            case "stg2": {
                return ASSIST_SERVER_STG2;
            }
            case "prd": {
                return ASSIST_SERVER_PRD;
            }
            default:
                return ASSIST_SERVER_STG1;
        }
    }

    private static final String bm_ATS_SERVER_PATH = "https://ats.example/talent-api/zztj-recruitment-external-webserver/";

    /*
     *
     * ATS 生产地址
     * */
    public static String getATSServerUrl() {
        // Returns the same address in every environment, whatever HrxBuildConfig.ENV holds.
        return ConfigManager.getInstancs().getHost(bm_ATS_SERVER_PATH);

    }
}
