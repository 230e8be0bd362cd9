package com.pingan.common.core.http.api;

import com.pingan.common.core.env.CompanyConfig;

/**
 * API接口URL基本信息
 */
public class APIUrlConstants {

    private static  String getUrl(String targetUrl){
        if(switchConfig()){
            return getLearnPre()+targetUrl;
        }else {
            return targetUrl;
        }
    }

    private static  String getLearnPre(){
        return "/learn/app";
    }

    /** 路径前缀开关，当前固定关闭*/
    private static boolean switchConfig() {
        return false;
    }

    /**
     * H5使用的路径定义(默认)
     */
    public interface H5UrlPath {

        /**技能认证*/
        String H5_PATH_HOMEWORKS = "h5/m/homeworks";

        //获取作业成绩页面
        String H5_PATH_HOMEWORKS_SCORE = "h5/m/score";

        /** 课程专题详情*/
        String H5_PATH_SUBJECT = "/html/training/na/index.html#/channels/subjectDetail?id=";

        /** 勋章规则h5*/
        String H5_PATH_RULE_LIST = "h5/m/levelRule";
        /**
         * 学习地图-分享
         */
        String H5_PATH_STUDYMAP = switchConfig()? "app/studyMap/v2/index.html":"h5/h5plugin/#/studymap";
        //在线考试
        String H5_PATH_NEWEXAMMAIN = switchConfig()? "h5plugin/exam/index.html#/newExamMain":"h5/h5plugin/#/newExamMain";
        //问卷回答详情
        String H5_PATH_QUESTIONNAIRE = switchConfig()? "app/investigate/index.html":"h5/h5plugin/#/questionnaire/questionnaireDetails";
        //问卷列表
        String H5_PATH_QUESTIONNAIRE2 = switchConfig()? "app/pages/#/questionnaire/list":"h5/h5plugin/#/questionnaire";
        //提问墙
        String H5_PATH_QUESTIONNAIRE3 = switchConfig()? "app/pages/#/questionnaire/list":"h5/h5plugin/#/h5/quesWall";
        //问卷查看结果
        String H5_PATH_QUESTIONNAIRE_RESULT = switchConfig()? "app/pages/#/questionnaire/questionnaireResults":"h5/h5plugin/#/questionnaire/questionnaireResults";
        //富文本
        String H5_PATH_RICH_TEXT = switchConfig()? "app/pages/#/richText?":"h5/h5plugin/#/richText?";
        //课程跳转详情
        String H5_PATH_COURSE = switchConfig()? "app/pages/#/richText?":"h5/h5plugin/#/course/richText?";
        /** 直播申请H5页面*/
        String H5_PATH_LIVE_APPLY = "h5/h5plugin/#/questionnaire";
        /** 直播协议*/
        String H5_PATH_LIVE_PROTOCOL = "h5/m/agreement/index.html?type="+CompanyConfig.getCompanyId()+"Live";
        /** 用户协议*/
        String H5_PATH_USER_PROTOCOL = "h5/m/agreement/index.html?type="+CompanyConfig.getCompanyId()+"User";
        /** 隐私协议*/
        String H5_PATH_PRIVACY_PROTOCOL = "h5/m/agreement/index.html?type="+CompanyConfig.getCompanyId()+"Privacy";

        String H5_PATH_ESSAY_EDIT = "h5/m/essayShare/#/EssayRelease?noShowTitle=1";

        String H5_PATH_ESSAY_DETAIL = "h5/m/essayShare/#/EssayDetail?showActivity=1";

    }

    /***************外部环境************/
    /** 正式服务器地址  */
    public interface UrlHostForLuoshuPrd {
        String SERVER_HOST_LOGIN = "http://prd-app.hr-two.example/training/";
        String SERVER_HOST = "http://prd-app.hr-two.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://prd-app.hr-two.example/training/";
        String H5_HTTPS_HOST = "http://prd-app.hr-two.example/training/";

    }


    /** 测试服务器地址  */
    public interface UrlHostForLuoshuUat {
        String SERVER_HOST_LOGIN = "http://uat-app.hr-two.example/training/";
        String SERVER_HOST = "http://uat-app.hr-two.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://uat-app.hr-two.example/training/";
        String H5_HTTPS_HOST = "http://uat-app.hr-two.example/training/";
    }


    /** sit服务器地址  */
    public interface UrlHostForLuoshuSit {
        String SERVER_HOST_LOGIN = "http://sit-app.hr-two.example/training/";
        String SERVER_HOST = "http://sit-app.hr-two.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://sit-app.hr-two.example/training/";
        String H5_HTTPS_HOST = "http://sit-app.hr-two.example/training/";
    }

    /** CI服务器地址*/
    public interface UrlHostForLuoshuCI {
        String SERVER_HOST_LOGIN = "http://ci-app.hr-two.example/training/";
        String SERVER_HOST = "http://ci-app.hr-two.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://ci-app.hr-two.example/training/";
        String H5_HTTPS_HOST = "http://ci-app.hr-two.example/training/";
    }


    /*****************XJL2区分自建环境*****************/
    /** 正式服务器地址  */
    public interface UrlHostForXJLV2Prd {
        String SERVER_HOST_LOGIN = "http://v2.hr-one.example/training/";
        String SERVER_HOST = "http://v2.hr-one.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://v2.hr-one.example/training/";
        String H5_HTTPS_HOST = "http://v2.hr-one.example/training/";

    }
    /** 正式服务器地址  */
    public interface UrlHostForXJLV2UpGradePrd {
        String SERVER_HOST_LOGIN = "http://upgrade-prd-app.hr-two.example/training/";
        String SERVER_HOST = "http://upgrade-prd-app.hr-two.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://upgrade-prd-app.hr-two.example/training/";
        String H5_HTTPS_HOST = "http://upgrade-prd-app.hr-two.example/training/";
    }

    /** 测试服务器地址  */
    public interface UrlHostForXJLV2Uat {
        String SERVER_HOST_LOGIN = "http://v2-uat-app.hr-one.example/training/";
        String SERVER_HOST = "http://v2-uat-app.hr-one.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://v2-uat-app.hr-one.example/training/";
        String H5_HTTPS_HOST = "http://v2-uat-app.hr-one.example/training/";
    }

    /** CI服务器地址*/
    public interface UrlHostForXJLV2CI {
        String SERVER_HOST_LOGIN = "http://v2-ci-app.hr-one.example/training/";
        String SERVER_HOST = "http://v2-ci-app.hr-one.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://v2-ci-app.hr-one.example/training/";
        String H5_HTTPS_HOST = "http://v2-ci-app.hr-one.example/training/";
    }


    /** psit服务器地址  */
    public interface UrlHostForXJLV2PSit {
        String SERVER_HOST_LOGIN = "http://v2-psit.hr-one.example/training/";
        String SERVER_HOST = "http://v2-psit.hr-one.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://v2-psit.hr-one.example/training/";
        String H5_HTTPS_HOST = "http://v2-psit.hr-one.example/training/";
    }

    /****************ZL环境******************/
    // 线上环境
    public interface UrlHostForZLPrd {
        String SERVER_HOST_LOGIN = "https://prd.client-learning.example/";
        String SERVER_HOST = "https://prd.client-learning.example/";

        // h5公用的host
        String H5_HTTP_HOST = "https://prd.client-learning.example/";
        String H5_HTTPS_HOST = "https://prd.client-learning.example/";
    }

    // uat测试环境
    public interface UrlHostForZLUat {
        String SERVER_HOST_LOGIN = "https://uat.client-learning.example/";
        String SERVER_HOST = "https://uat.client-learning.example/";

        // h5公用的host
        String H5_HTTP_HOST = "https://uat.client-learning.example/";
        String H5_HTTPS_HOST = "https://uat.client-learning.example/";

    }

    // sit测试环境
    public interface UrlHostForZLSit {
        String SERVER_HOST_LOGIN = "https://sit.client-learning.example/";
        String SERVER_HOST = "https://sit.client-learning.example/";

        // h5公用的host
        String H5_HTTP_HOST = "https://sit.client-learning.example/";
        String H5_HTTPS_HOST = "https://sit.client-learning.example/";

    }

    // pre测试环境
    public interface UrlHostForZLPrePrd {
        String SERVER_HOST_LOGIN = "https://pre.client-learning.example/";
        String SERVER_HOST = "https://pre.client-learning.example/";

        // h5公用的host
        String H5_HTTP_HOST = "https://pre.client-learning.example/";
        String H5_HTTPS_HOST = "https://pre.client-learning.example/";
    }

    /***************外部环境************/
    /** 正式服务器地址  */
    public interface UrlHostForPrd {
        String SERVER_HOST_LOGIN = "https://www.learning-portal.example/";
        String SERVER_HOST = "https://www.learning-portal.example/";

        // h5公用的host
        String H5_HTTP_HOST = "https://www.learning-portal.example/";
        String H5_HTTPS_HOST = "https://www.learning-portal.example/";
    }



    /** 测试服务器地址  */
    public interface UrlHostForSit {
        String SERVER_HOST_LOGIN = "http://sit.hr-one.example/";
        String SERVER_HOST = "http://sit.hr-one.example/";

        // h5公用的host
        String H5_HTTP_HOST = "http://sit.hr-one.example/";
        String H5_HTTPS_HOST = "http://sit.hr-one.example/";
    }

    /********************* 自建环境****************************/
    public interface UrlHostForCi {
        String SERVER_HOST_LOGIN = "http://ci-v2.hr-one.example/";
        String SERVER_HOST = "http://ci-v2.hr-one.example/";

        // h5公用的host
        String H5_HTTP_HOST = "http://ci-v2.hr-one.example/";
        String H5_HTTPS_HOST = "http://ci-v2.hr-one.example/";
    }

    public interface UrlHostForXJLV2Sit1 {
        String SERVER_HOST_LOGIN = "http://v2-sit1-app.hr-one.example/training/";
        String SERVER_HOST = "http://v2-sit1-app.hr-one.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://v2-sit1-app.hr-one.example/training/";
        String H5_HTTPS_HOST = "http://v2-sit1-app.hr-one.example/training/";
    }

    public interface UrlHostForXJLV2Sit2 {
        String SERVER_HOST_LOGIN = "http://sit2-v2.hr-one.example/training/";
        String SERVER_HOST = "http://sit2-v2.hr-one.example/training/";

        // h5公用的host
        String H5_HTTP_HOST = "http://sit2-v2.hr-one.example/training/";
        String H5_HTTPS_HOST = "http://sit2-v2.hr-one.example/training/";
    }

    /** beta服务器地址 */
    public interface UrlHostForBeta {
        String SERVER_HOST = switchConfig()? "http://203.0.113.10":"todo";
        String SERVER_HOST_LOGIN = switchConfig()? "http://203.0.113.10":"todo";

        // h5公用的host
        String H5_HTTP_HOST = switchConfig()? "http://www.beta-site.example/":"todo";
        String H5_HTTPS_HOST = switchConfig()? "https://www.beta-site.example/":"todo";
    }


    /** 开发服务器地址 */
    public interface UrlHostForDev {
        String SERVER_HOST_LOGIN = "http://dev.hr-one.example/";
        String SERVER_HOST = "http://dev.hr-one.example/";

        // h5公用的host
        String H5_HTTP_HOST = "http://dev.hr-one.example/";
        String H5_HTTPS_HOST = "http://dev.hr-one.example/";
    }

    /** uat测试服务器地址 */
    public interface UrlHostForUat {
        String SERVER_HOST_LOGIN = "http://uat.hr-one.example/";
        String SERVER_HOST = "http://uat.hr-one.example/";

        // h5公用的host
        String H5_HTTP_HOST = "http://uat.hr-one.example/";
        String H5_HTTPS_HOST = "http://uat.hr-one.example/";
    }

    public static class UrlHostDynamic {
        public static String SERVER_HOST = "";
        public static String SERVER_HOST_LOGIN = "";

        // h5公用的host
        public static String H5_HTTP_HOST = "";
        public static String H5_HTTPS_HOST = "";

        public static void setServerHost(String url) {
            UrlHostDynamic.SERVER_HOST = url;
            UrlHostDynamic.SERVER_HOST_LOGIN = url;

            UrlHostDynamic.H5_HTTP_HOST = url;
            UrlHostDynamic.H5_HTTPS_HOST = url;
        }
    }
}
