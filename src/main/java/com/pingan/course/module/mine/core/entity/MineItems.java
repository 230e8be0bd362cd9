/*
 * Builds the fixed entry lists for the personal-center and study-center screens. Each entry pairs
 * a string resource, and optionally a drawable, with a LocalEnum type. Every builder starts a
 * fresh list and appends entries in display order. Some entries are dropped based on login state,
 * AuthController feature switches, DowngradeController, BridgeTypeUtil build checks or caller
 * flags. The only shared state is the static field mineTask, which getMyApplicationView writes.
 * addItemPushShop is a separate step that edits a list the caller already holds, such as one from
 * getMyItems.
 */
package com.pingan.course.module.mine.core.entity;

import android.text.TextUtils;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.auth.AuthController;
import com.pingan.course.module.downgrade.controller.DowngradeController;
import com.pingan.jar.utils.Utils;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class MineItems {
    /**
     * Holds the list most recently built by getMyApplicationView and is replaced, not appended to,
     * on each call. getMineTask declares a local of the same name, so it never reads or writes
     * this field.
     */
    private static ArrayList<MineItemEntity> mineTask;

    /**
     * Returns a new mutable list on each call. The learn-file entry comes first, and only when the
     * account has a non-empty bound company id; its label depends on whether the user is an
     * insurance agent. The other four entries are always present, so the list holds four or five
     * items.
     */
    public static List<MineItemEntity> getMyItems() {
        List<MineItemEntity> items = new ArrayList<>();
        if (!TextUtils.isEmpty(LoginBusiness.getInstance().getBoundCompanyId())) {
            if (LoginBusiness.getInstance().isInsuranceAgent()) {
                items.add(new MineItemEntity(R.string.my_file_and_life_insurance, LocalEnum.MINE_LEARN_FILE));
            } else {
                items.add(new MineItemEntity(R.string.my_file, LocalEnum.MINE_LEARN_FILE));
            }
        }
        items.add(new MineItemEntity(R.string.study_card_mine, LocalEnum.MINE_STUDY_CARD));
        items.add(new MineItemEntity(R.string.down_publish, LocalEnum.MINE_DOWNLOAD));
        items.add(new MineItemEntity(R.string.my_center_textview_topic, LocalEnum.MINE_TOPIC));
        items.add(new MineItemEntity(R.string.security_center, LocalEnum.SECURITY_CENTER));
        return items;
    }

    /**
     * Changes the given list in place and returns nothing; a null list is ignored. The lock is the
     * MineItems class object, so concurrent calls to this method run one at a time.
     */
    public static synchronized void addItemPushShop(List<MineItemEntity> items) {
        if (null == items) {
            return;
        }
        MineItemEntity shopItemEntity = new MineItemEntity(
                R.string.mine_shop, LocalEnum.SHOP);
        // insert after the last learn-file item, or at the top if there is none
        int index = 0;
        // The scan does not stop at the first match. Example: on the five-item list from
        // getMyItems with a bound company, the learn-file entry is at 0, index becomes 1 and the
        // shop lands second. With no bound company nothing matches and index stays 0.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == LocalEnum.MINE_LEARN_FILE) {
                index = i + 1;
            }
        }
        // index is at most the last matching position plus one, so it never exceeds size; later
        // entries shift right by one.
        items.add(index, shopItemEntity);
    }

    /**
     * Course, e-book, exam, training and questionnaire are always present. Practice is added only
     * when AuthController reports the itrain switch on. The study map is added only when
     * Utils.isPingAn() is false and the std-map switch is on, giving five to seven entries.
     */
    public static ArrayList<MineItemEntity> getMineTask() {
        ArrayList<MineItemEntity> mineTask = new ArrayList<>();
        mineTask.add(new MineItemEntity(R.drawable.view_mine_study_task_course, R.string.course, LocalEnum.MINE_COURSE));
        mineTask.add(new MineItemEntity(R.drawable.view_mine_study_task_ebook, R.string.my_e_book, LocalEnum.MINE_E_BOOK));
        mineTask.add(new MineItemEntity(R.drawable.view_mine_study_task_exam, R.string.my_center_textview_exam, LocalEnum.MINE_EXAM));
        mineTask.add(new MineItemEntity(R.drawable.view_mine_study_task_training_class, R.string.my_center_textview_trainingclass, LocalEnum.MINE_TRAINING));
        if (AuthController.getInstance().isItrainEnable()){
            mineTask.add(new MineItemEntity(R.drawable.view_mine_study_task_practice, R.string.my_info_practice, LocalEnum.MINE_PRACTICE));
        }
        mineTask.add(new MineItemEntity(R.drawable.view_mine_study_task_questionnaire, R.string.my_center_textview_question, LocalEnum.MINE_QUESTION));
        if (!Utils.isPingAn() && AuthController.getInstance().isStdMapEnable()) {
            mineTask.add(new MineItemEntity(R.drawable.view_mine_study_task_learning_map, R.string.my_center_textview_stdmp, LocalEnum.STUDY_MAP));
        }
        return mineTask;
    }

    /**
     * Variant task grid with xjl backgrounds that reads no AuthController flags. Example: when
     * BridgeTypeUtil reports neither isApp nor isZl, the practice-partner entry is skipped, four
     * entries remain, and training becomes the fourth.
     */
    public static ArrayList<MineItemEntity> getNewMineTask() {
        ArrayList<MineItemEntity> list = new ArrayList<>();
        list.add(new MineItemEntity(R.drawable.xjl_view_mine_study_task_all_bg, R.string.my_center_textview_stdmp, LocalEnum.STUDY_All));
        list.add(new MineItemEntity(R.drawable.xjl_view_mine_study_task_questionnaire_bg, R.string.my_center_textview_question, LocalEnum.MINE_QUESTION));
        list.add(new MineItemEntity(R.drawable.xjl_view_mine_study_center_task_exam_bg, R.string.my_center_textview_exam, LocalEnum.MINE_EXAM));
        if (BridgeTypeUtil.isApp() || BridgeTypeUtil.isZl()) {
            list.add(new MineItemEntity(R.drawable.xjl_view_mine_practice_partner_bg, R.string.mine_item_practice_label, LocalEnum.NEW_MINE_PRACTICE_PARTNER));
        }
        list.add(new MineItemEntity(R.drawable.xjl_view_mine_training_bg, R.string.my_center_textview_trainingclass, LocalEnum.MINE_TRAINING));
        return list;
    }

    /**
     * Uses the same entries and switches as getMineTask, with study-center drawables and a
     * different order. E-book follows the optional practice entry, and the questionnaire comes
     * last, after the optional study map.
     */
    public static ArrayList<MineItemEntity> getStudyCenterTask() {
        ArrayList<MineItemEntity> studyCenterTask = new ArrayList<>();
        studyCenterTask.add(new MineItemEntity(R.drawable.view_study_center_task_course, R.string.course, LocalEnum.MINE_COURSE));
        studyCenterTask.add(new MineItemEntity(R.drawable.view_study_center_task_exam, R.string.my_center_textview_exam, LocalEnum.MINE_EXAM));
        studyCenterTask.add(new MineItemEntity(R.drawable.view_study_center_task_training_class, R.string.my_center_textview_trainingclass, LocalEnum.MINE_TRAINING));
        if (AuthController.getInstance().isItrainEnable()){
            studyCenterTask.add(new MineItemEntity(R.drawable.view_study_center_task_practice, R.string.my_info_practice, LocalEnum.MINE_PRACTICE));
        }
        studyCenterTask.add(new MineItemEntity(R.drawable.view_study_center_task_ebook, R.string.my_e_book, LocalEnum.MINE_E_BOOK));
        if (!Utils.isPingAn() && AuthController.getInstance().isStdMapEnable()) {
            studyCenterTask.add(new MineItemEntity(R.drawable.view_study_center_task_learning_map, R.string.my_center_textview_stdmp, LocalEnum.STUDY_MAP));
        }
        studyCenterTask.add(new MineItemEntity(R.drawable.view_study_center_task_questionnaire, R.string.my_center_textview_question, LocalEnum.MINE_QUESTION));
        return studyCenterTask;
    }

    /**
     * The favorite entry is left out while DowngradeController says a downgrade is needed. The
     * list then has three entries, starting with subscription.
     */
    public static ArrayList<MineItemEntity> getMineHeadView() {
        ArrayList<MineItemEntity> mineHeadView = new ArrayList<>();
        if (!DowngradeController.getInstance().isNeedDowngrade()) {
            mineHeadView.add(new MineItemEntity(R.drawable.xjl_mine_ic_collect, R.string.favor, LocalEnum.MINE_FAVORITE));
        }
        mineHeadView.add(new MineItemEntity(R.drawable.xjl_mine_ic_subscribe, R.string.my_center_subscribe, LocalEnum.MINE_SUBSCRIPTION));
        mineHeadView.add(new MineItemEntity(R.drawable.xjl_mine_ic_learn_record, R.string.my_center_footprint, LocalEnum.MINE_FOOTPRINT));
        mineHeadView.add(new MineItemEntity(R.drawable.view_mine_note, R.string.my_center_note, LocalEnum.MINE_STUDY_NOTE));
        return mineHeadView;
    }

    /**
     * Follows the same downgrade rule as getMineHeadView, but shows download where that list shows
     * footprint.
     */
    public static ArrayList<MineItemEntity> getStudyCenterHeadView() {
        ArrayList<MineItemEntity> studyCenterHeadView = new ArrayList<>();
        if (!DowngradeController.getInstance().isNeedDowngrade()) {
            studyCenterHeadView.add(new MineItemEntity(R.drawable.view_study_center_favorite, R.string.favor, LocalEnum.MINE_FAVORITE));
        }
        studyCenterHeadView.add(new MineItemEntity(R.drawable.view_study_center_subscription, R.string.my_center_subscribe, LocalEnum.MINE_SUBSCRIPTION));
        studyCenterHeadView.add(new MineItemEntity(R.drawable.xjl_mine_ic_download, R.string.down_publish, LocalEnum.MINE_DOWNLOAD));
        studyCenterHeadView.add(new MineItemEntity(R.drawable.view_study_center_note, R.string.my_center_note, LocalEnum.MINE_STUDY_NOTE));
        return studyCenterHeadView;
    }

    /**
     * Unlike the other builders, the result is also stored in the static mineTask field, so the
     * returned list is the instance held there. A second call replaces it with a new list.
     */
    public static ArrayList<MineItemEntity> getMyApplicationView(boolean isInternalCompany) {
        mineTask = new ArrayList<MineItemEntity>();
        mineTask.add(new MineItemEntity(R.drawable.xjl_mine_ic_my_training_class, R.string.my_training_class, LocalEnum.MINE_TRAINING_CLASS));
        // The teach entry is the only option driven by the caller, and it sits directly after
        // training class.
        if (isInternalCompany) {
            mineTask.add(new MineItemEntity(R.drawable.xjl_mine_ic_my_info_classroom, R.string.my_info_classroom, LocalEnum.MINE_TEACH));
        }
        mineTask.add(new MineItemEntity(R.drawable.xjl_mine_ic_my_assessment, R.string.my_assessment, LocalEnum.MINE_ASSESSMENT));
        mineTask.add(new MineItemEntity(R.drawable.xjl_mine_ic_collect, R.string.life_my_collection, LocalEnum.MINE_FAVORITE));
        mineTask.add(new MineItemEntity(R.drawable.xjl_mine_ic_subscribe, R.string.my_subscribe, LocalEnum.MINE_SUBSCRIPTION));
        mineTask.add(new MineItemEntity(R.drawable.xjl_mine_ic_download, R.string.mydownload, LocalEnum.MINE_DOWNLOAD));
        mineTask.add(new MineItemEntity(R.drawable.xjl_mine_ic_study_note, R.string.my_study_note2, LocalEnum.MINE_STUDY_NOTE));
        mineTask.add(new MineItemEntity(R.drawable.xjl_mine_ic_learn_record, R.string.mine_application_browse, LocalEnum.MINE_FOOTPRINT));
        // Shop and wallet are appended together at the end, only when BridgeTypeUtil reports isApp
        // or isLyl; otherwise the list ends with footprint.
        if (BridgeTypeUtil.isApp() ||BridgeTypeUtil.isLyl()){
            mineTask.add(new MineItemEntity(R.drawable.xjl_mine_ic_shop_mall, R.string.mine_application_points_mall, LocalEnum.SHOP));
            mineTask.add(new MineItemEntity(R.drawable.xjl_mine_ic_wallet, R.string.mine_application_my_wallet, LocalEnum.WALLET));
        }
        return mineTask;
    }

    /**
     * Always holds exactly one entry, in a new list on each call.
     */
    public static ArrayList<MineItemEntity> getMessageView() {
        ArrayList<MineItemEntity> messageView = new ArrayList<MineItemEntity>();
        messageView.add(new MineItemEntity(R.drawable.btn_me_message_cycle, R.string.mine_message, LocalEnum.MINE_MESSAGE));
        return messageView;
    }

    /**
     * Each flag adds one entry, always in the order live, micro share, online course, face course.
     * All four false gives an empty list, never null.
     */
    public static ArrayList<MineItemEntity> getMyCreationContentView(boolean hasLiveFunction, boolean watchVideoPermit, boolean activeOnlinePermit, boolean lecturePermit) {
        ArrayList<MineItemEntity> myCreationContentView = new ArrayList<MineItemEntity>();
        if (hasLiveFunction) {
            myCreationContentView.add(new MineItemEntity(R.drawable.xjl_mine_ic_live, R.string.my_file_learn_duration_live, LocalEnum.MINE_LIVE));
        }
        if (watchVideoPermit) {
            myCreationContentView.add(new MineItemEntity(R.drawable.xjl_mine_ic_micro_share, R.string.my_micro_share, LocalEnum.MINE_MICRO_SHARE));
        }
        if (activeOnlinePermit) {
            myCreationContentView.add(new MineItemEntity(R.drawable.xjl_mine_ic_online_course, R.string.onlineCourse, LocalEnum.ONLINE_COURSE));
        }
        if (lecturePermit) {
            myCreationContentView.add(new MineItemEntity(R.drawable.xjl_mine_ic_face_course, R.string.faceCourse, LocalEnum.FACE_COURSE));
        }

        return myCreationContentView;
    }
}
