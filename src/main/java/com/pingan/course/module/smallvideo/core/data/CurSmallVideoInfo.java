/*
 * Holds, in static fields shared by every caller, the type of small-video page currently shown,
 * and derives from it which controls and behaviour apply. Code sets pageType when a page opens and
 * then queries the predicates. Each predicate reads the value at call time, so the last page to
 * write it decides every answer. Codes below 100 belong to the life group and codes of 100 or more
 * to the zhiniao group, and most predicates test one code from each group.
 */
package com.pingan.course.module.smallvideo.core.data;

public class CurSmallVideoInfo {

    private static final String TAG = "CurSmallVideoInfo";

    //app端小视频播放页面
    //life==二级页、分享、收藏、公告
    public static final int PAGE_LIFE_SMALL_VIDEO_HOME = 0;//首页
    public static final int PAGE_LIFE_SMALL_VIDEO_SECOND = 1;//二级页
    public static final int PAGE_LIFE_SMALL_VIDEO_SHARE = 2;//分享
    public static final int PAGE_LIFE_SMALL_VIDEO_COLLECT = 3;//收藏
    public static final int PAGE_LIFE_SMALL_VIDEO_REVIEW = 4;// 审核
    public static final int PAGE_LIFE_SMALL_VIDEO_ACTIVITY = 5;// 小视频专区
    public static final int PAGE_LIFE_SMALL_VIDEO_MINE_PUBLISH = 6;// 已发布
    public static final int PAGE_LIFE_SMALL_VIDEO_MINE_BOX = 7;// 盒子
    public static final int PAGE_LIFE_SMALL_VIDEO_MINE_REVIEW = 8;// 我的审核
    public static final int PAGE_LIFE_SMALL_VIDEO_MINE_VIDEO_TAB = 9;// 新大菜单-小视频tab
    public static final int PAGE_LIFE_SMALL_VIDEO_SEARCH = 10;
    public static final int PAGE_LIFE_SMALL_VIDEO_NOTICE = 11;

    //zhiniao==二级页、分享页、搜索、专题小视频、管理员审核页、小视频专区、我的盒子
    public static final int PAGE_ZN_SMALL_VIDEO_SECOND = 101;//二级页
    public static final int PAGE_ZN_SMALL_VIDEO_SHARE = 102;//分享
    public static final int PAGE_ZN_SMALL_VIDEO_COLLECT = 103;//收藏
    public static final int PAGE_ZN_SMALL_VIDEO_REVIEW = 104;// 审核
    public static final int PAGE_ZN_SMALL_VIDEO_ACTIVITY = 105;// 小视频专区
    public static final int PAGE_ZN_SMALL_VIDEO_MINE_PUBLISH = 106;// 已发布
    public static final int PAGE_ZN_SMALL_VIDEO_MINE_BOX = 107;// 盒子
    public static final int PAGE_ZN_SMALL_VIDEO_MINE_REVIEW = 108;// 我的审核
    public static final int PAGE_ZN_SMALL_VIDEO_MINE_VIDEO_TAB = 109;// 新大菜单-小视频tab
    public static final int PAGE_ZN_SMALL_VIDEO_SEARCH = 110;// 小视频搜索页
    public static final int PAGE_MICRO_SMALL_VIDEO_RECOMMEND = 111;
    public static final int PAGE_MICRO_SMALL_VIDEO_CATEGORY = 112;
    //首页搜索
    public static final int PAGE_MICRO_SMALL_VIDEO_HOME_SEARCH = 113;
    //我已发布的tab
    public static final int PAGE_XJL_MICRO_MINE_VIDEO_TAB_HAS_PUBLISH = 114;
    //我未发布的tab
    public static final int PAGE_XJL_MICRO_MINE_VIDEO_TAB_UN_PUBLISH = 115;
    //专题小视频
    public static final int PAGE_XJL_MICRO_SUBJECT_VIDEO = 116;

    /**
     * Defaults to 0, so before any page sets it the class reports the life home page: isLife and
     * isLifeHome return true and isFullScreen returns false.
     */
    public static int pageType;

    public static boolean isZhiNiao() {
        // The split is by range only, so any code from 100 up, including 111 to 116, counts as
        // zhiniao; isLife is its exact complement.
        return pageType >= 100;
    }

    public static boolean isLife() {
        return pageType < 100;
    }

    /**
     * Consulted only for zhiniao pages by isButtonEnableClick; life pages ignore it.
     */
    public static boolean isBtnEnableCilck = true;

    public static boolean isButtonEnableClick() {
        // && binds tighter than ||, so this reads as life OR (zhiniao AND flag). pageType 2 gives
        // true whatever the flag, while 102 gives true only when isBtnEnableCilck is true.
        return CurSmallVideoInfo.isLife() || CurSmallVideoInfo.isZhiNiao() && isBtnEnableCilck;
    }


    /**
     * 模块类型：知鸟 0，其他 1
     */
    public static int getModuleType() {
        // For example, pageType 113 gives 0 and pageType 6 gives 1.
        return isZhiNiao() ? 0 : 1;
    }

    public static boolean isLifeHome() {
        return pageType == PAGE_LIFE_SMALL_VIDEO_HOME;
    }

    /**
     * 是否是二级页面
     *
     * @return
     */
    public static boolean isSecondPage() {
        // True for codes 101, 102, 1, 2 and 3; the zhiniao collect page 103 is not included,
        // unlike its life counterpart 3.
        return
                pageType == PAGE_ZN_SMALL_VIDEO_SECOND
                        || pageType == PAGE_ZN_SMALL_VIDEO_SHARE
                        || pageType == PAGE_LIFE_SMALL_VIDEO_SECOND
                        || pageType == PAGE_LIFE_SMALL_VIDEO_SHARE
                        || pageType == PAGE_LIFE_SMALL_VIDEO_COLLECT;
    }

    public static boolean isFullScreen() {
        // Every page except the life home page (0) is full screen, including all zhiniao pages and
        // any unknown code.
        return pageType != PAGE_LIFE_SMALL_VIDEO_HOME;
    }

    /**
     * 是否展示用户头像 + 互动信息
     *
     * @return
     */
    public static boolean isShowDetail() {
        // Covers codes 2, 102, 11, 3, 103 and 113.
        return
                CurSmallVideoInfo.isShare()
                        || CurSmallVideoInfo.isNotice()
                        || CurSmallVideoInfo.isCollect()
                        || isHomeSearch()
                ;

    }

    public static boolean isHomeSearch() {
        return CurSmallVideoInfo.pageType == PAGE_MICRO_SMALL_VIDEO_HOME_SEARCH;
    }

    public static boolean isShare() {
        return CurSmallVideoInfo.pageType == PAGE_ZN_SMALL_VIDEO_SHARE
                || CurSmallVideoInfo.pageType == PAGE_LIFE_SMALL_VIDEO_SHARE;
    }

    public static boolean isSearch() {
        return CurSmallVideoInfo.pageType == PAGE_LIFE_SMALL_VIDEO_SEARCH
                || CurSmallVideoInfo.pageType == PAGE_ZN_SMALL_VIDEO_SEARCH;
    }

    public static boolean isNotice() {
        return CurSmallVideoInfo.pageType == PAGE_LIFE_SMALL_VIDEO_NOTICE;
    }
    public static boolean isCollect() {
        return CurSmallVideoInfo.pageType == PAGE_LIFE_SMALL_VIDEO_COLLECT
                || CurSmallVideoInfo.pageType == PAGE_ZN_SMALL_VIDEO_COLLECT;
    }

    public static boolean isMine() {
        // Checks the same two codes, 9 and 109, as isUserTab.
        return CurSmallVideoInfo.pageType == PAGE_LIFE_SMALL_VIDEO_MINE_VIDEO_TAB
                || CurSmallVideoInfo.pageType == PAGE_ZN_SMALL_VIDEO_MINE_VIDEO_TAB;
    }

    public static boolean isPublished() {
        return CurSmallVideoInfo.pageType == PAGE_LIFE_SMALL_VIDEO_MINE_PUBLISH
                || CurSmallVideoInfo.pageType == PAGE_ZN_SMALL_VIDEO_MINE_PUBLISH;
    }

    public static boolean isAdminReview() {
        return CurSmallVideoInfo.pageType == PAGE_ZN_SMALL_VIDEO_REVIEW
                || CurSmallVideoInfo.pageType == PAGE_LIFE_SMALL_VIDEO_REVIEW;
    }

    public static boolean isMineBox() {
        return CurSmallVideoInfo.pageType == PAGE_LIFE_SMALL_VIDEO_MINE_BOX
                || CurSmallVideoInfo.pageType == PAGE_ZN_SMALL_VIDEO_MINE_BOX;
    }

    public static boolean isMineReview() {
        return CurSmallVideoInfo.pageType == PAGE_LIFE_SMALL_VIDEO_MINE_REVIEW
                || CurSmallVideoInfo.pageType == PAGE_ZN_SMALL_VIDEO_MINE_REVIEW;
    }

    public static boolean isUserTab() {
        return CurSmallVideoInfo.pageType == PAGE_ZN_SMALL_VIDEO_MINE_VIDEO_TAB
                || CurSmallVideoInfo.pageType == PAGE_LIFE_SMALL_VIDEO_MINE_VIDEO_TAB;
    }

    public static boolean needReport(){
        // Stricter than the show checks below: published pages (6 and 106) also skip reporting,
        // while they still show comment, heart, collection and share.
        return !CurSmallVideoInfo.isAdminReview()
                &&!CurSmallVideoInfo.isMineBox()
                &&!CurSmallVideoInfo.isMineReview()
                &&!CurSmallVideoInfo.isPublished();

    }
    public static boolean showComment() {
        // The four show checks share one rule, hiding their control on admin review, box and
        // my-review pages (4, 104, 7, 107, 8 and 108).
        return !CurSmallVideoInfo.isAdminReview()&&!CurSmallVideoInfo.isMineBox()&&!CurSmallVideoInfo.isMineReview();
    }

    public static boolean showHeart() {
        return !CurSmallVideoInfo.isAdminReview()&&!CurSmallVideoInfo.isMineBox()&&!CurSmallVideoInfo.isMineReview();
    }

    public static boolean showColletion() {
        return !CurSmallVideoInfo.isAdminReview()&&!CurSmallVideoInfo.isMineBox()&&!CurSmallVideoInfo.isMineReview();
    }

    public static boolean showShare() {
        return !CurSmallVideoInfo.isAdminReview()&&!CurSmallVideoInfo.isMineBox()&&!CurSmallVideoInfo.isMineReview();
    }

    public static String getGuideType() {
        return isZhiNiao() ? "zhiniao" : "life";
    }

    public static boolean isErrorCode(int errCode) {
        // Matches only 1233 and 1234. The constants are declared below, which Java allows for
        // static finals read inside a method.
        return errCode == ERROR_CODE_SECRET || errCode == ERROR_CODE_NO_ACCESS;
    }

    //小视频可见代码
    public static final int ERROR_CODE_SECRET = 1233;//私密视频
    public static final int ERROR_CODE_NO_ACCESS = 1234;//可见范围之外的视频


    public static void onDestroy() {
    }
}
