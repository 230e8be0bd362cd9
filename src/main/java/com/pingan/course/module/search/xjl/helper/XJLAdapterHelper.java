/*
 * Adapts search results to the grouped search list. It registers the layouts for each SearchType
 * card, binds card headers and per-item cells, sends item taps to the matching detail screen, and
 * builds result cards and tab fragments. Data starts in a SystemResultPacket: parseCard fills a
 * PreviewCard with one list and sets the packet's element class. convertDefaultGroupCard then
 * configures each card, and convertDefaultCellGridView binds each item by casting it to that same
 * class. On a tap, clickItemViewCallBack casts the item again, opens its target, then sends a
 * tracking event merged from the caller's EnterParams. All members are static; the only shared
 * state they write is SearchInfo.sPortraitInfo.
 */
package com.pingan.course.module.search.xjl.helper;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.PracticePartnerComponent;
import com.pingan.course.module.facecourse.FaceCourseRouter;
import com.pingan.course.module.knowledgebase.activity.fragment.file.KnowledgeFileEnter;
import com.pingan.course.module.knowledgebase.activity.fragment.file.KnowledgeFileListFragment;
import com.pingan.course.module.life.core.mapping.ShortVideoItem;
import com.pingan.course.module.message.MsgNavigateHelper;
import com.pingan.course.module.microshare.newCombine.MicroShareRecommendVideoListFragment2;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.openplatform.iweb.constant.WebConstant;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pahome.core.entity.TabEntity;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.course.module.search.core.entity.AIPracticeItem;
import com.pingan.course.module.search.core.entity.FaceCourse;
import com.pingan.course.module.search.core.entity.InformationItem;
import com.pingan.course.module.search.core.entity.InstructorItem;
import com.pingan.course.module.search.core.entity.KnowledgeBaseItem;
import com.pingan.course.module.search.core.entity.KnowledgeFileItem;
import com.pingan.course.module.search.core.entity.PortraitInfo;
import com.pingan.course.module.search.core.entity.PreviewCard;
import com.pingan.course.module.search.core.entity.SearchType;
import com.pingan.course.module.search.core.mapping.SearchCourseItem;
import com.pingan.course.module.search.core.mapping.SearchLiveItem;
import com.pingan.course.module.search.core.mapping.SearchTopicItem;
import com.pingan.course.module.search.core.mapping.SystemResultPacket;
import com.pingan.course.module.search.xjl.fragment.SearchPreviewFragment;
import com.pingan.course.module.search.xjl.fragment.SearchTabDefaultPageFragment;
import com.pingan.course.module.search.xjl.fragment.SearchTabPushCourseFragment;
import com.pingan.course.module.search.xjl.fragment.SearchTabSmallViewFragment;
import com.pingan.course.module.search.xjl.fragment.other.SearchExpertListFragment;
import com.pingan.course.module.search.xjl.http.entity.SubjectItem;
import com.pingan.course.module.shop.util.ShopUtils;
import com.pingan.course.module.trainingcourse.core.entity.TrainingItem;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.base.CellGridView;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.base.CommonMultiGroupFragment;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.media.player.utils.SizeUtils;
import com.pingan.xjl.module.store.http.entity.SupplierCompany;
import com.pingan.xjl.utils.ApkPluginUtils;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.HashMap;

/**
 * Stateless set of static callbacks used by CommonMultiGroupFragment-based search pages; every
 * switch here is keyed by PreviewCard.getSearchType(), so a new SearchType needs matching cases in
 * parseCard, addSupport, the two convert methods and the click handler.
 */
public class XJLAdapterHelper {

    /**
     * Log tag, used only when the practice component cannot be found on an AI training tap.
     */
    private final static String TAG = XJLAdapterHelper.class.getSimpleName();

    /**
     * Registers a show type with up to two layout ids for each card kind. The five local types
     * passed 0 as the last id have no case in convertDefaultCellGridView. Four of them are drawn
     * whole by their own binder in convertDefaultGroupCard, and the no-data footer falls to its
     * default branch. PUSH_COURSE is not registered here, although parseCard builds cards for it
     * and getFragmentByTab gives it its own fragment.
     */
    public static void addSupport(CommonMultiGroupFragment fragment) {
        fragment.addSupportType(SearchType.LOCAL_NO_DATA.getShowType()
            , R.layout.search_footer_nomore, 0);
        fragment.addSupportType(SearchType.LOCAL_GRAPH.getShowType()
            , R.layout.search_card_graph_item, 0);
        fragment.addSupportType(SearchType.LOCAL_PORTRAIT_INFO.getShowType()
            , R.layout.search_portrait_item, 0);
        fragment.addSupportType(SearchType.LOCAL_EXPERT_NUM.getShowType()
            , R.layout.search_expert_num, 0);

        // Several types share one item layout and differ only in binding: the four course types
        // reuse the course item layout, and LIVE and PLAY_BACK reuse the live item layout.
        fragment.addSupportType(SearchType.LOCAL_COURSE_NORMAL.getShowType()
            , R.layout.search_card_content, R.layout.search_card_course_item);
        fragment.addSupportType(SearchType.LOCAL_EXPERT_PORTRAIT.getShowType()
            , R.layout.search_expert_item, 0);

        fragment.addSupportType(SearchType.LIVE.getShowType()
            , R.layout.search_card_content, R.layout.search_card_live_item);
        fragment.addSupportType(SearchType.PLAY_BACK.getShowType()
            , R.layout.search_card_content, R.layout.search_card_live_item);
        fragment.addSupportType(SearchType.PRIVATE_COURSE.getShowType()
            , R.layout.search_card_content, R.layout.search_card_course_item);
        fragment.addSupportType(SearchType.SHARE_COURSE.getShowType()
            , R.layout.search_card_content, R.layout.search_card_course_item);
        fragment.addSupportType(SearchType.DISCUSS.getShowType()
            , R.layout.search_card_content, R.layout.search_card_discuss_item);
        fragment.addSupportType(SearchType.CASE_COURSE.getShowType()
            , R.layout.search_card_content, R.layout.search_card_course_item);
        // EBOOK and SMALL_VIDEO use the scroll container instead of the card container; their
        // grids are the ones given -1 as the first setConfig argument in convertDefaultGroupCard.
        fragment.addSupportType(SearchType.EBOOK.getShowType()
            , R.layout.search_scroll_content, R.layout.search_card_all_ebook);
        fragment.addSupportType(SearchType.TEACHER.getShowType()
            , R.layout.search_card_content, R.layout.search_card_teacher_item);
        fragment.addSupportType(SearchType.SUBJECT.getShowType()
            , R.layout.search_card_content, R.layout.search_card_subject_item);
        fragment.addSupportType(SearchType.SMALL_VIDEO.getShowType()
            , R.layout.search_scroll_content, R.layout.search_video_item);
        fragment.addSupportType(SearchType.TRAINING_CLASS.getShowType()
            , R.layout.search_card_content, R.layout.search_training_list_item);
        fragment.addSupportType(SearchType.NEWS_INFO.getShowType()
            , R.layout.search_card_content, R.layout.search_news_list_item);
        fragment.addSupportType(SearchType.COMPANY_SUPPLIER.getShowType()
            , R.layout.search_card_content, R.layout.search_company_list_item);
        fragment.addSupportType(SearchType.FACE_CLASS.getShowType()
            , R.layout.search_card_content, R.layout.search_card_face_item);
        fragment.addSupportType(SearchType.KNOWLEDGE_BASE.getShowType()
                , R.layout.search_card_content, R.layout.search_card_knowledge_base);
        fragment.addSupportType(SearchType.KNOWLEDGE_FILE.getShowType()
                , R.layout.search_card_content, R.layout.search_card_knowledge_file);

        fragment.addSupportType(SearchType.MICRO_SHARE.getShowType()
            , R.layout.search_card_content, R.layout.search_card_micro_share_two);
        fragment.addSupportType(SearchType.AI_TRAINING.getShowType()
            , R.layout.search_card_content, R.layout.search_card_ai_training);
    }


    /**
     * Binds one item of a card into its cell. The object t is cast to the class that parseCard
     * chose for the same SearchType, so a list holding any other class fails here with a
     * ClassCastException. Types without a case, such as the local portrait types, are left
     * untouched. The fragment argument is not read.
     */
    public static void convertDefaultCellGridView(CommonMultiGroupFragment fragment, PreviewCard card, Object t, IViewHolder holder) {
        SearchType type = card.getSearchType();
        // Most binders get the SearchType, but the course and micro-share binders get the whole
        // card, and a few get only the item.
        switch (type) {
            case SMALL_VIDEO:
                XJLSearchViewBind.bindShortVideoItem(holder, (ShortVideoItem) t, true);
                break;
            case EBOOK:
                XJLSearchViewBind.bindAllEbookInfo(holder, type, (CoursewareInfo) t);
                break;
            case SUBJECT:
                XJLSearchViewBind.bindSubjectInfo(holder, type, (SubjectItem) t);
                break;
            case PLAY_BACK:
            // PLAY_BACK falls through to LIVE because both lists hold SearchLiveItem, as set in
            // parseCard.
            case LIVE:
                XJLSearchViewBind.bindLiveInfo(holder, type, (SearchLiveItem) t);
                break;
            case SHARE_COURSE:
            // The three course kinds share one binder because parseCard stores SearchCourseItem
            // for all of them.
            case CASE_COURSE:
            case PRIVATE_COURSE:
                XJLSearchViewBind.bindCourseInfo(holder, card, (SearchCourseItem) t);
                break;
            case TEACHER:
                XJLSearchViewBind.bindTeacherInfo(holder, type, (InstructorItem) t);
                break;
            case DISCUSS:
                XJLSearchViewBind.bindTopicInfo(holder, type, (SearchTopicItem) t);
                break;
            case TRAINING_CLASS:
                XJLSearchViewBind.bindTrainingItem(holder, (TrainingItem) t);
                break;
            case NEWS_INFO:
                XJLSearchViewBind.bindNewsInfoItem(holder, (InformationItem) t);
                break;
            case COMPANY_SUPPLIER:
                XJLSearchViewBind.bindCompanyItem(holder, (SupplierCompany) t);
                break;
            case FACE_CLASS:
                XJLSearchViewBind.bindFaceCourseInfo(holder, (FaceCourse) t);
                break;
            case LOCAL_COURSE_NORMAL:
                XJLSearchViewBind.bindNewCourseInfo(holder, (CoursewareInfo) t);
                break;
            case KNOWLEDGE_BASE:
                XJLSearchViewBind.bindKnowledgeBaseInfo(holder, (KnowledgeBaseItem) t);
                break;
            case KNOWLEDGE_FILE:
                XJLSearchViewBind.bindKnowledgeFileInfo(holder, (KnowledgeFileItem) t);
                break;
            case MICRO_SHARE:
                XJLSearchViewBind.bindMicroShareItemTwo(holder, (MicroShareVideoItem) t, card);
                break;
            case AI_TRAINING:
                XJLSearchViewBind.bindAiTrainingItem(holder, (AIPracticeItem) t);
                break;
            default:
                break;
        }

    }

    /**
     * Fills the shared header of a card first, then shapes its cell grid by type. The grid comes
     * from the holder and may be null. For the four local types, a dedicated binder draws the
     * whole card and the grid is not configured at all. The type argument is not read; the branch
     * is taken from card.getSearchType().
     */
    public static void convertDefaultGroupCard(CommonMultiGroupFragment fragment, BaseViewHolder holder, PreviewCard card, int type) {
        XJLSearchViewBind.setDefaultCardInfo(fragment, holder, card);
        CellGridView gridView = fragment.getDefaultCellGridView(holder);

        switch (card.getSearchType()) {
            // SMALL_VIDEO and EBOOK call the grid without the null check used by the other
            // branches, so their holders must always contain a grid view.
            case SMALL_VIDEO:
                gridView.setConfig(-1, 0, 14, 0);
                gridView.setCellSize(150, -2);
                break;
            case TRAINING_CLASS:
                if (gridView != null) {
                    gridView.setConfig(1, 3, 0, 0);
                    // The divider inset is given in dp and converted to pixels for the current
                    // context: 5 dp here, against 14 dp in the default branch.
                    gridView.setDivider(0xFFEEEEEE, 1, SizeUtils.dp2pix(fragment.getContext(), 5f), 2);
                }
                break;
            case EBOOK:
                gridView.setConfig(-1, 0, 0, 0);
                break;
            case KNOWLEDGE_BASE:
            case KNOWLEDGE_FILE:
                if (gridView != null) {
                    gridView.setConfig(1, 3, 0, 0);
                    // Knowledge cards get a divider with width argument 0 and no inset, unlike the
                    // 1-width dividers of the training and default branches.
                    gridView.setDivider(0xF5F5F5, 0, 0, 2);
                }
                break;
            case LOCAL_GRAPH:
                XJLSearchViewBind.setCardGraphInfo(fragment, holder, card);
                break;
            case LOCAL_EXPERT_PORTRAIT:
                XJLSearchViewBind.bindExpertPortrait(fragment, holder, card);
                break;
            case LOCAL_PORTRAIT_INFO:
                XJLSearchViewBind.bindOtherPortrait(fragment, holder, card);
                break;
            case LOCAL_EXPERT_NUM:
                XJLSearchViewBind.bindExpertMoreNum(fragment, holder, card);
                break;
            // Every other type, the no-data footer included, gets the same single-column style
            // grid settings with a 14 dp divider, provided the holder has a grid.
            default:
                if (gridView != null) {
                    gridView.setConfig(1, 3, 0, 0);
                    gridView.setDivider(0xFFEEEEEE, 1, SizeUtils.dp2pix(fragment.getContext(), 14f), 2);
                }
                break;
        }
    }

    /**
     * Hook that lets a type claim the tap before normal navigation. No case sets a result, so it
     * returns false for every type and clickItemViewCallBack always goes on to the main switch.
     */
    public static boolean checkOtherClickAction(CommonMultiGroupFragment fragment, View view, PreviewCard card, Object object) {
        switch (card.getSearchType()) {
            case NEWS_INFO:
            case EBOOK:
                break;
        }
        return false;
    }

    /**
     * Opens the detail screen for a tapped item, then reports the tap. The card type picks the
     * cast and target, and fills id, name and type for tracking. The tracking event is sent only
     * when id ends up non-empty. Taps on teacher, expert count and portrait items leave id empty,
     * so they navigate without tracking. The DISCUSS guest check and the empty MICRO_SHARE code
     * return before navigating or tracking.
     */
    public static void clickItemViewCallBack(CommonMultiGroupFragment fragment, View view, PreviewCard card, Object object, EnterParams enterParams) {
        BaseActivity activity = fragment.getBaseActivity();
        // Nothing happens when the activity is gone or finishing, or when the card or the item is
        // null, so a late tap on a closing page is ignored.
        if (activity != null && !activity.isFinishing() && card != null && object != null) {
            // The view is locked before any navigation so that a quick second tap does not open
            // the target twice.
            ViewClickLock.target(view);

            if (checkOtherClickAction(fragment, view, card, object)) return;

            // These three values start empty; a branch that does not assign id suppresses the
            // tracking event at the end.
            String id = "", name = "", type = "";

            SearchType searchType = card.getSearchType();
            switch (searchType) {
                case SUBJECT:
                    SubjectItem whole = (SubjectItem) object;
                    id = whole.getId();
                    name = whole.getStudyMotName();
                    type = whole.getSubjectType();
                    EnvConfig.getConfig("H5_HOST");
                    BridgeTypeUtil.toWebView("/html/training/na/index.html#/channels/subjectDetail?id=" + id);
                    break;
                case PLAY_BACK:
                case LIVE:
                    SearchLiveItem course = (SearchLiveItem) object;
                    LiveComponent liveComponent = Components.find(LiveComponent.class);
                    // Only LIVE passes its start date to the live component; PLAY_BACK items skip
                    // this step.
                    if (card.getSearchType() == SearchType.LIVE && liveComponent != null) {
                        liveComponent.setStartTimeStr(course.getStartDate());
                    }
                    // Without a LiveComponent, id stays empty, so the tap neither opens the room
                    // nor sends a tracking event.
                    if (liveComponent != null) {
                        id = course.getRoomId();
                        name = course.getRoomName();
                        type = course.getLiveType() + "";
                        liveComponent.enterLiveDetail(activity, id, -1, name);
                    }
                    break;
                case SHARE_COURSE:
                case CASE_COURSE:
                case PRIVATE_COURSE:
                    SearchCourseItem courseItem = (SearchCourseItem) object;
                    id = courseItem.getCourseId();
                    name = courseItem.getCourseName();
                    type = courseItem.getResourceType();
                    // Course taps build fresh EnterParams around the course id. They copy the
                    // caller's tracking map and scene type into these params so the course page
                    // can keep tracking the same search scene.
                    EnterParams params = EnterParams.create(id);
                    try {
                        // If enterParams is null or the cached map is not valid JSON, the
                        // exception is caught below. The course still opens, but its params carry
                        // only the id and no title or tracking data.
                        String cacheM = enterParams.getExtStr("tkData_map", "");
                        TKType.SceneType sceneType = enterParams.getExtObj("sceneType", TKType.SceneType.class);
                        HashMap<String, String> tkData = new Gson().fromJson(cacheM, HashMap.class);
                        // Parsing an empty map string yields null, which is replaced by an empty
                        // map so the puts below always have a target.
                        tkData = tkData == null ? new HashMap<String, String>() : tkData;
                        // Search highlight tags are removed from the title before it is shown or
                        // tracked: "<em>Java</em> basics" becomes "Java basics". Because name is
                        // reassigned here, the final tracking block also sees the stripped text.
                        if (!TextUtils.isEmpty(name)
                                && (name.contains("<em>") || name.contains("</em>"))) {
                            name = name.replaceAll("<em>", "").replaceAll("</em>", "");
                        }
                        tkData.put("sourceId", id);
                        tkData.put("sourceName", name);
                        tkData.put("sourceType", type);
                        params.setTitle(name);
                        params.add("tkData_map", new Gson().toJson(tkData));
                        params.addObject("sceneType", sceneType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The detail entry gets true as its second argument only when the resource
                    // type is exactly "40"; any other value, null included, gives false.
                    EnterHelp.enterCourseDetail(activity, "40".equals(courseItem.getResourceType()), params);
                    break;
                case TEACHER:
                    InstructorItem instructorItem = (InstructorItem) object;
                    // Teacher taps open the item's URL in a web view but never assign id, so no
                    // tracking event follows.
                    String url = instructorItem.getOpenUrl();
                    BridgeTypeUtil.toWebView(url);
                    break;
                case DISCUSS:
                    // A guest user is sent to login and the handler returns at once, skipping both
                    // the discussion page and the tracking event.
                    if (Components.find(AccountComponent.class).guestToLogin(activity)) {
                        return;
                    }
                    SearchTopicItem topicItem = (SearchTopicItem) object;
                    id = topicItem.getDiscussId();
                    name = topicItem.getDiscussTitle();
                    type = "";
                    ApkPluginUtils.newInstance(activity, id, StringUtils.getString(R.string.td_search));
                    break;
                case TRAINING_CLASS:
                    TrainingItem trainingItem = (TrainingItem) object;
                    id = trainingItem.getClassId();
                    name = trainingItem.getClassTitle();
                    type = "";
                    // The training class page is opened with the search string resource as its
                    // from value, so the target page can tell the entry came from search.
                    EnterHelp.baseSwitcher(activity, LocalEnum.TRAINING_CLASS, EnterParams.create(id).setFrom(StringUtils.getString(R.string.td_search)));
                    break;
                case SMALL_VIDEO:
                    ShortVideoItem shortVideoItem = (ShortVideoItem) object;
                    id = shortVideoItem.getShortVideoId();
                    name = shortVideoItem.getTitle();
                    type = shortVideoItem.getShortVideoType() + "";
                    // The short video detail is opened by id with the fixed source code 110; the
                    // tracked type is the video's numeric type as text.
                    SmallVideoFragment.showSmallVideoDetail(activity, shortVideoItem.getShortVideoId(), 110);
                    break;
                case EBOOK:
                case LOCAL_COURSE_NORMAL:
                    CoursewareInfo courseware = (CoursewareInfo) object;
                    id = courseware.getCourseId();
                    name = courseware.getCourseName();
                    type = courseware.getPushCourseType() + "";
                    // The target screen comes from the item's own resource type enum mapped to a
                    // LocalEnum, and the item supplies its own EnterParams.
                    EnterHelp.baseSwitcher(activity, courseware.getResourceTypeEnum().getLocalEnum(), courseware.getEnterParams());
                    break;
                case NEWS_INFO:
                    InformationItem itemInfo = (InformationItem) object;
                    id = itemInfo.getId();
                    name = itemInfo.getTitle();
                    type = "";
                    EnterHelp.baseSwitcher(activity, LocalEnum.INFO_DETAIL, itemInfo.getEnterParams());
                    break;
                case COMPANY_SUPPLIER:
                    SupplierCompany company = (SupplierCompany) object;
                    id = company.getId();
                    name = company.getEnterpriseName();
                    type = "";
                    XJLSearchViewBind.enterSupplier(activity, company);
                    break;
                case FACE_CLASS:
                    FaceCourse course2 = (FaceCourse) object;
                    id = course2.getId();
                    name = course2.getFaceCourseName();
                    type = "";
                    FaceCourseRouter.routeToFaceCourseDetail(activity, id);
                    break;
                case KNOWLEDGE_BASE:
                    final KnowledgeBaseItem knowledgeBaseItem = (KnowledgeBaseItem) object;
                    // The item's name is rewritten in place through ShopUtils.replaceStr before it
                    // is read. The same object stays in the card's list, so it keeps the rewritten
                    // name, and the tracked name is the rewritten one.
                    knowledgeBaseItem.setKnowledgeName(ShopUtils.replaceStr(knowledgeBaseItem.getKnowledgeName()));
                    id = knowledgeBaseItem.getKnowledgeBaseId();
                    name = knowledgeBaseItem.getKnowledgeName();
                    type = "";
                    fragment.getBaseActivity().PushFragmentToDetails(KnowledgeFileListFragment.newInstance(knowledgeBaseItem));
                    break;
                case KNOWLEDGE_FILE:
                    final KnowledgeFileItem knowledgeFileItem = (KnowledgeFileItem) object;
                    id = knowledgeFileItem.getFileId();
                    name = knowledgeFileItem.getFileName();
                    type = "";
                    // Both callbacks are empty, so the outcome of opening the file is ignored;
                    // tracking goes ahead either way.
                    KnowledgeFileEnter.toFileDetail(fragment.getBaseActivity(), knowledgeFileItem.getFileId(), knowledgeFileItem.getFileName(), new KnowledgeFileEnter.OnFileDetailCallback() {
                        @Override
                        public void onSuccess(String status) {

                        }

                        @Override
                        public void onFailed(String msg) {

                        }
                    });
                    break;
                // The expert count row opens the expert list with the tapped PortraitInfo; id is
                // not set, so this tap is not tracked.
                case LOCAL_EXPERT_NUM:
                    SearchExpertListFragment.enterFragment(activity, (PortraitInfo) object);
                    break;
                case LOCAL_PORTRAIT_INFO:
                case LOCAL_EXPERT_PORTRAIT:
                    PortraitInfo info = (PortraitInfo) object;
                    // The tapped portrait is stored in the static SearchInfo.sPortraitInfo before
                    // the web page opens, so later code can read it; each such tap replaces the
                    // previous value. The page title is typeNameFlag followed by the portrait
                    // title string.
                    SearchInfo.sPortraitInfo = info;
                    WebEnter.enterSearchPortrait(activity, info.portraitUrl, info.typeNameFlag + StringUtils.getString(R.string.search_portrait_title));
                    break;
                case MICRO_SHARE:
                    MicroShareVideoItem microShareVideoItem = (MicroShareVideoItem) object;
                    // An item without a code returns before navigation and tracking, because the
                    // code serves as both the target id and the tracked id.
                    if (TextUtils.isEmpty(microShareVideoItem.getCode())) return;
                    id = microShareVideoItem.getCode();
                    name = microShareVideoItem.getName();
                    type = microShareVideoItem.getType() + "";
                    // Type 1 opens the video detail with source code 113, and type 2 opens the
                    // essay detail. Any other type opens nothing but is still tracked, since id is
                    // already set. Both targets use the fragment's Activity, not the BaseActivity
                    // checked above.
                    if (microShareVideoItem.getType() == 1) {
                        MsgNavigateHelper.enterMicroShareVideoDetail(fragment.getActivity(), microShareVideoItem.getCode(), 113, false);
                    } else if (microShareVideoItem.getType() == 2) {
                        WebEnter.enterEssayDetail(fragment.getActivity(), microShareVideoItem.getCode(), WebConstant.EssayDetailFromType.FROM_SHARE);
                    }
                    break;
                case AI_TRAINING:
                    AIPracticeItem aiPracticeItem = (AIPracticeItem) object;
                    // The tracked id is the enterprise id, not the task code; the practice level
                    // page itself is opened by task code and version.
                    id = aiPracticeItem.getEnterpriseId();
                    name = aiPracticeItem.getName();
                    type = "";

                    // The page title is the item name with the <em> highlight tags removed, as in
                    // the course branch.
                    final String title = aiPracticeItem.getName().replaceAll("<em>", "").replaceAll("</em>", "");
                    PracticePartnerComponent practiceComponent = Components.find(PracticePartnerComponent.class);
                    // If no practice partner component is registered, the error is logged. The tap
                    // is still tracked when the enterprise id is non-empty.
                    if (practiceComponent != null) {
                        practiceComponent.startXJLPracticeLevelFragment(fragment.getBaseActivity(),
                            aiPracticeItem.getTaskCode(), aiPracticeItem.getVersion(), title);
                    } else {
                        XJLLog.e(TAG, "找不到 PracticePartnerComponent 组件");
                    }
                    break;
            }
            // This is the only gate for tracking: every branch that leaves id empty ends here
            // without reporting.
            if (TextUtils.isEmpty(id)) {
                return;
            }
            try {
                // The tracking map starts from the caller's cached map and gains the source id,
                // name and type. For course taps the map was already parsed once above; this parse
                // starts again from the caller's string.
                String cacheM = enterParams.getExtStr("tkData_map", "");
                TKType.SceneType sceneType = enterParams.getExtObj("sceneType", TKType.SceneType.class);
                HashMap<String, String> tkData = new Gson().fromJson(cacheM, HashMap.class);
                tkData = tkData == null ? new HashMap<String, String>() : tkData;
                tkData.put("sourceId", id);
                // Highlight tags are stripped from the name only when it is non-empty and contains
                // one of them; otherwise the name is stored as is, including null.
                tkData.put("sourceName", TextUtils.isEmpty(name) || (!name.contains("<em>") && !name.contains("</em>")) ? name : name.replaceAll("<em>", "").replaceAll("</em>", ""));
                tkData.put("sourceType", type);
                // The event type and name are chosen from the scene type passed by the caller, so
                // the same tap reports a different event from each search scene. Any failure while
                // building or sending the event is caught and printed without affecting
                // navigation.
                TKType eventType = TKType.searchResultClickFromScene(sceneType);
                Tracker.getInstance().onEvent(eventType.getEventType(), eventType.getEventName(), tkData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a card of the given type and title. It attaches the packet list for that type and
     * records the element class on the packet, which the later casts in this file rely on.
     * setClassType changes the packet itself, so calling this for several types on one packet
     * leaves only the last class recorded.
     */
    public static PreviewCard parseCard(SystemResultPacket packet, SearchType type, String title) {
        PreviewCard card = new PreviewCard(type, title);
        switch (type) {
            case EBOOK:
                card.setList(packet.eBook);
                packet.setClassType(CoursewareInfo.class);
                break;
            case SMALL_VIDEO:
                card.setList(packet.smallVideo);
                packet.setClassType(ShortVideoItem.class);
                break;
            case KNOWLEDGE_BASE:
                card.setList(packet.knowledgeBase);
                packet.setClassType(KnowledgeBaseItem.class);
                break;
            case KNOWLEDGE_FILE:
                card.setList(packet.knowledgeBaseFile);
                packet.setClassType(KnowledgeFileItem.class);
                break;
            case TRAINING_CLASS:
                card.setList(packet.trainingClass);
                packet.setClassType(TrainingItem.class);
                break;
            // Course kinds read different packet fields but share one class: SHARE_COURSE reads
            // otherCourse, CASE_COURSE reads caseCourse and PRIVATE_COURSE reads comCourse, all as
            // SearchCourseItem.
            case SHARE_COURSE:
                card.setList(packet.otherCourse);
                packet.setClassType(SearchCourseItem.class);
                break;
            case CASE_COURSE:
                card.setList(packet.caseCourse);
                packet.setClassType(SearchCourseItem.class);
                break;
            case PRIVATE_COURSE:
                card.setList(packet.comCourse);
                packet.setClassType(SearchCourseItem.class);
                break;
            case SUBJECT:
                card.setList(packet.subject);
                packet.setClassType(SubjectItem.class);
                break;
            case LIVE:
                card.setList(packet.live);
                packet.setClassType(SearchLiveItem.class);
                break;
            case PLAY_BACK:
                card.setList(packet.playBack);
                packet.setClassType(SearchLiveItem.class);
                break;
            case DISCUSS:
                card.setList(packet.discuss);
                packet.setClassType(SearchTopicItem.class);
                break;
            // LOCAL_COURSE_NORMAL sets only the element class and attaches no list, so its card
            // holds whatever list PreviewCard starts with.
            case LOCAL_COURSE_NORMAL:
                packet.setClassType(CoursewareInfo.class);
                break;
            case TEACHER:
                card.setList(packet.instructor);
                packet.setClassType(InstructorItem.class);
                break;
            case NEWS_INFO:
                card.setList(packet.info);
                packet.setClassType(InformationItem.class);
                break;
            case COMPANY_SUPPLIER:
                card.setList(packet.supplier);
                packet.setClassType(SupplierCompany.class);
                break;
            case FACE_CLASS:
                card.setList(packet.faceCourse);
                packet.setClassType(FaceCourse.class);
                break;
            // Micro share and AI training lists go through their own setters instead of setList.
            case MICRO_SHARE:
                card.setMicroShareList(packet.microShare);
                packet.setClassType(MicroShareVideoItem.class);
                break;
            case AI_TRAINING:
                card.setAIPracticeList(packet.aiTraining);
                packet.setClassType(AIPracticeItem.class);
                break;
            case PUSH_COURSE:
                card.setList(packet.pushCourse);
                packet.setClassType(CoursewareInfo.class);
                break;
            // Unhandled types, the local portrait and no-data types among them, get a card with
            // only type and title, and the packet is left unchanged.
            default:
                break;
        }
        return card;
    }

    /**
     * Creates the fragment for one search tab. Params carry the type id, the title, the search key
     * and the negation of isMore: passing true stores false. PUSH_COURSE, LOCAL_EXPERT_NUM and
     * SMALL_VIDEO get their own fragments, and every other type gets the default page.
     */
    public static CommonListFragment getFragmentByTab(SearchType type, String title, String key, boolean isMore) {
        EnterParams params = EnterParams.create(type.getId());
        params.setTitle(title);
        params.add("key", key);
        params.add("isMore", !isMore);
        CommonListFragment fragment;
        switch (type) {
            case PUSH_COURSE:
                fragment = new SearchTabPushCourseFragment();
                fragment.setParams(params);
                break;
            case LOCAL_EXPERT_NUM:
                fragment = new SearchPreviewFragment();
                fragment.setParams(params);
                break;
            case SMALL_VIDEO:
                fragment = new SearchTabSmallViewFragment();
                fragment.setParams(params);
                break;
            // Micro share returns a recommend list built only from the search key; the title and
            // isMore params prepared above are not passed to it.
            case MICRO_SHARE:
                TabEntity tabEntity = new TabEntity();
                tabEntity.setKey(key);
                return MicroShareRecommendVideoListFragment2.newInstance(tabEntity);
            default:
                fragment = new SearchTabDefaultPageFragment();
                fragment.setParams(params);
                break;
        }
        return fragment;
    }
}
