/*
 * Gives string resource IDs fixed names as int constants, grouped under the nested class string,
 * so callers can pass them wherever a @StringRes value is expected. The file holds no logic, state
 * or call order. Every field is a public static final literal, so each use site receives a copy of
 * the value at compile time, and the fields can appear in switch case labels and annotation
 * arguments. The numbers follow the alphabetical order of the field names rather than the order
 * written here, so look each value up by name and never infer it from its neighbours.
 */
package com.pingan.hrx.messages;

import android.support.annotation.StringRes;

/**
 * R2 is final and has only the implicit constructor. Nothing in it needs an instance, because
 * every field is reached statically through the nested class.
 */
public final class R2 {

    /**
     * The lowercase nested class name makes references read as R2.string.name. Callers bind to
     * these identifiers, so renaming a field breaks every reference, even though the number behind
     * it stays the same.
     */
    public static final class string {

        @StringRes public static final int life_label_home_hot_live1 = 2132085866;
        @StringRes public static final int life_label_home_hot_live2 = 2132085867;
        @StringRes public static final int life_label_home_hot_live3 = 2132085868;
        @StringRes public static final int life_label_home_hot_live4 = 2132085869;
        /**
         * The back set is declared after the live set but has smaller values: hot_back1 is
         * 2132085862 and hot_back4 is 2132085865, while hot_live1 starts at 2132085866. "back"
         * sorts before "live", which gives this order.
         */
        @StringRes public static final int life_label_home_hot_back1 = 2132085862;
        @StringRes public static final int life_label_home_hot_back2 = 2132085863;
        @StringRes public static final int life_label_home_hot_back3 = 2132085864;
        @StringRes public static final int life_label_home_hot_back4 = 2132085865;
        /**
         * The prediction set follows live, from 2132085870 to 2132085873. The next value,
         * 2132085874, belongs to life_label_home_master_factory, which is declared much further
         * down.
         */
        @StringRes public static final int life_label_home_hot_prediction1 = 2132085870;
        @StringRes public static final int life_label_home_hot_prediction2 = 2132085871;
        @StringRes public static final int life_label_home_hot_prediction3 = 2132085872;
        @StringRes public static final int life_label_home_hot_prediction4 = 2132085873;
        /**
         * The recommend set runs from 2132085935 to 2132085938. It sits between
         * life_label_home_range_list at 2132085934 and life_label_home_search at 2132085939, even
         * though both of those are declared far below.
         */
        @StringRes public static final int life_label_home_recommend1 = 2132085935;
        @StringRes public static final int life_label_home_recommend2 = 2132085936;
        @StringRes public static final int life_label_home_recommend3 = 2132085937;
        @StringRes public static final int life_label_home_recommend4 = 2132085938;
        /**
         * The bare name life_label_home_teacher, 2132085941, is smaller than all of its suffixed
         * variants, which run from 2132085942 for click_banner up to 2132085954 for to_search. A
         * name sorts before any longer name that starts with it.
         */
        @StringRes public static final int life_label_home_teacher = 2132085941;
        @StringRes public static final int life_label_home_teacher_enter = 2132085951;
        @StringRes public static final int life_label_home_teacher_enter_liveroom = 2132085952;
        /**
         * Declaration order is no guide within a group. click_mytab is declared before
         * click_hometab yet has 2132085946 against 2132085943, because the click_ names are
         * numbered banner, hometab, infotab, morebutton, mytab, ranktab and so on.
         */
        @StringRes public static final int life_label_home_teacher_click_mytab = 2132085946;
        @StringRes public static final int life_label_home_teacher_click_ranktab = 2132085947;
        @StringRes public static final int life_label_home_teacher_click_hometab = 2132085943;
        @StringRes public static final int life_label_home_teacher_click_infotab = 2132085944;
        @StringRes public static final int life_label_home_teacher_click_togathershow = 2132085948;
        @StringRes public static final int life_label_home_teacher_click_upshow = 2132085949;
        @StringRes public static final int life_label_home_teacher_click_windshow = 2132085950;
        @StringRes public static final int life_label_home_teacher_click_morebutton = 2132085945;
        @StringRes public static final int life_label_home_teacher_click_banner = 2132085942;
        @StringRes public static final int life_label_home_teacher_to_home = 2132085953;
        @StringRes public static final int life_label_home_teacher_to_search = 2132085954;
        /**
         * The pklist group spans 2132085917 to 2132085926. click_pk_ed is declared after
         * click_pk_ing but has the smaller value, 2132085919 against 2132085920. Every pk_ name,
         * up to life_label_home_pk_to_search at 2132085916, comes before pklist because the
         * underscore sorts before a letter.
         */
        @StringRes public static final int life_label_home_pklist = 2132085917;
        @StringRes public static final int life_label_home_pklist_enter = 2132085922;
        @StringRes public static final int life_label_home_pklist_to_live_detail = 2132085924;
        @StringRes public static final int life_label_home_pklist_click_pk_announce = 2132085918;
        @StringRes public static final int life_label_home_pklist_click_pk_ing = 2132085920;
        @StringRes public static final int life_label_home_pklist_click_pk_ed = 2132085919;
        @StringRes public static final int life_label_home_pklist_click_pk_result = 2132085921;
        @StringRes public static final int life_label_home_pklist_to_host = 2132085923;
        @StringRes public static final int life_label_home_pklist_to_pk = 2132085925;
        @StringRes public static final int life_label_home_pklist_to_search = 2132085926;
        /**
         * The meeting_hall group uses the unbroken range 2132085875 to 2132085888: the bare name
         * first, then the click_ names, then enter, enter_liveroom, to_home and to_search.
         */
        @StringRes public static final int life_label_home_meeting_hall = 2132085875;
        @StringRes public static final int life_label_home_meeting_hall_enter = 2132085885;
        @StringRes public static final int life_label_home_meeting_hall_enter_liveroom = 2132085886;
        @StringRes public static final int life_label_home_meeting_hall_click_metab = 2132085881;
        @StringRes public static final int life_label_home_meeting_hall_click_hometab = 2132085879;
        @StringRes public static final int life_label_home_meeting_hall_click_ranktab = 2132085883;
        @StringRes public static final int life_label_home_meeting_hall_click_infotab = 2132085880;
        @StringRes public static final int life_label_home_meeting_hall_click_case = 2132085877;
        @StringRes public static final int life_label_home_meeting_hall_click_demo = 2132085878;
        @StringRes public static final int life_label_home_meeting_hall_click_realtime = 2132085884;
        @StringRes public static final int life_label_home_meeting_hall_click_morebutton = 2132085882;
        @StringRes public static final int life_label_home_meeting_hall_click_banner = 2132085876;
        @StringRes public static final int life_label_home_meeting_hall_to_home = 2132085887;
        @StringRes public static final int life_label_home_meeting_hall_to_search = 2132085888;
        /**
         * The office_hall group runs from 2132085890 to 2132085902. The single gap before it,
         * 2132085889, is taken by life_label_home_mine, declared later, because "mine" sorts
         * between "meeting" and "office".
         */
        @StringRes public static final int life_label_home_office_hall = 2132085890;
        @StringRes public static final int life_label_home_office_hall_enter = 2132085899;
        @StringRes public static final int life_label_home_office_hall_enter_liveroom = 2132085900;
        @StringRes public static final int life_label_home_office_hall_click_homestage = 2132085893;
        @StringRes public static final int life_label_home_office_hall_click_groupshow = 2132085892;
        @StringRes public static final int life_label_home_office_hall_click_banner = 2132085891;
        @StringRes public static final int life_label_home_office_hall_click_morebutton = 2132085897;
        @StringRes public static final int life_label_home_office_hall_click_ranktab = 2132085898;
        @StringRes public static final int life_label_home_office_hall_click_infotab = 2132085895;
        @StringRes public static final int life_label_home_office_hall_click_metab = 2132085896;
        @StringRes public static final int life_label_home_office_hall_click_hometab = 2132085894;
        @StringRes public static final int life_label_home_office_hall_to_home = 2132085901;
        @StringRes public static final int life_label_home_office_hall_to_search = 2132085902;
        /**
         * The general_banking group covers 2132085847 to 2132085861. click_ranktab is declared
         * first but holds 2132085857, the last of the click_ values, while click_banner at
         * 2132085848 is the first.
         */
        @StringRes public static final int life_label_home_general_banking = 2132085847;
        @StringRes public static final int life_label_home_general_banking_enter = 2132085858;
        @StringRes public static final int life_label_home_general_banking_enter_liveroom = 2132085859;
        @StringRes public static final int life_label_home_general_banking_click_ranktab = 2132085857;
        @StringRes public static final int life_label_home_general_banking_click_metab = 2132085853;
        @StringRes public static final int life_label_home_general_banking_click_hometab = 2132085849;
        @StringRes public static final int life_label_home_general_banking_click_infotab = 2132085850;
        @StringRes public static final int life_label_home_general_banking_click_banner = 2132085848;
        @StringRes public static final int life_label_home_general_banking_click_professional_company = 2132085856;
        @StringRes public static final int life_label_home_general_banking_click_money_advisor = 2132085854;
        @StringRes public static final int life_label_home_general_banking_click_life_assistant = 2132085852;
        @StringRes public static final int life_label_home_general_banking_click_insurance_expert = 2132085851;
        @StringRes public static final int life_label_home_general_banking_click_morebutton = 2132085855;
        @StringRes public static final int life_label_home_general_banking_to_home = 2132085860;
        @StringRes public static final int life_label_home_general_banking_to_search = 2132085861;
        /**
         * These three single constants fall in different places: master_factory is 2132085874,
         * title is 2132085955 and mine is 2132085889. Each one lands where its name sorts among
         * the home_ fields.
         */
        @StringRes public static final int life_label_home_master_factory = 2132085874;
        @StringRes public static final int life_label_home_title = 2132085955;
        @StringRes public static final int life_label_home_mine = 2132085889;
        /**
         * The name prefix here is host, not home, and "host" sorts after every "home" name. So
         * 2132085965 is one above the largest home value, life_label_home_to_xjl at 2132085964,
         * even though this constant is declared in the middle of them.
         */
        @StringRes public static final int life_label_host_detail_follow = 2132085965;
        /**
         * The pk group runs from 2132085903 to 2132085916. pk_title, declared last, sits at
         * 2132085914, between enter_liveroom at 2132085913 and to_home at 2132085915, because
         * "title" sorts between "enter" and "to_".
         */
        @StringRes public static final int life_label_home_pk = 2132085903;
        @StringRes public static final int life_label_home_pk_enter = 2132085912;
        @StringRes public static final int life_label_home_pk_enter_liveroom = 2132085913;
        @StringRes public static final int life_label_home_pk_click_rank = 2132085910;
        @StringRes public static final int life_label_home_pk_click_pk = 2132085909;
        @StringRes public static final int life_label_home_pk_click_mytab = 2132085908;
        @StringRes public static final int life_label_home_pk_click_ranktab = 2132085911;
        @StringRes public static final int life_label_home_pk_click_hometab = 2132085905;
        @StringRes public static final int life_label_home_pk_click_infotab = 2132085906;
        @StringRes public static final int life_label_home_pk_click_morebutton = 2132085907;
        @StringRes public static final int life_label_home_pk_click_banner = 2132085904;
        @StringRes public static final int life_label_home_pk_to_home = 2132085915;
        @StringRes public static final int life_label_home_pk_to_search = 2132085916;
        @StringRes public static final int life_label_home_pk_title = 2132085914;
        /**
         * The synthesis_exhibition constant is 2132085940, just after search. The to_ names
         * declared near it belong to one sorted run from to_combat_center at 2132085956 to to_xjl
         * at 2132085964. to_master_factory, at the end of the list, holds 2132085959 inside that
         * run.
         */
        @StringRes public static final int life_label_home_synthesis_exhibition = 2132085940;
        @StringRes public static final int life_label_home_to_synthesis_exhibition = 2132085963;
        @StringRes public static final int life_label_home_to_pk = 2132085961;
        /**
         * The fight constants have the smallest values in the class.
         * life_label_home_fight_click_baijiatan at 2132085824 is the lowest, and the group ends
         * with fight_to_search at 2132085846, just before general_banking. Since "click" sorts
         * before "enter", fight_enter comes after all the fight_click_ values, at 2132085833.
         */
        @StringRes public static final int life_label_home_fight_enter = 2132085833;
        @StringRes public static final int life_label_home_fight_jingying = 2132085834;
        @StringRes public static final int life_label_home_fight_click_ranktab = 2132085832;
        @StringRes public static final int life_label_home_fight_click_hometab = 2132085827;
        @StringRes public static final int life_label_home_fight_click_mytab = 2132085831;
        @StringRes public static final int life_label_home_fight_click_infotab = 2132085828;
        @StringRes public static final int life_label_home_fight_click_morebutton = 2132085830;
        @StringRes public static final int life_label_home_fight_click_banner = 2132085825;
        @StringRes public static final int life_label_home_fight_click_baijiatan = 2132085824;
        @StringRes public static final int life_label_home_fight_click_daka = 2132085826;
        @StringRes public static final int life_label_home_fight_click_jingying = 2132085829;
        /**
         * The fight_jingying subgroup runs from 2132085834 for its bare name to 2132085843 for
         * jingying_to_search. to_fight at 2132085841 precedes to_focus_fight at 2132085842, which
         * reverses their declaration order.
         */
        @StringRes public static final int life_label_home_fight_jingying_enter = 2132085837;
        @StringRes public static final int life_label_home_fight_jingying_click_morebutton = 2132085836;
        @StringRes public static final int life_label_home_fight_jingying_click_banner = 2132085835;
        @StringRes public static final int life_label_home_fight_jingying_enter_liveroom = 2132085838;
        @StringRes public static final int life_label_home_fight_jingying_to_case = 2132085839;
        @StringRes public static final int life_label_home_fight_jingying_to_congratulation = 2132085840;
        @StringRes public static final int life_label_home_fight_jingying_to_focus_fight = 2132085842;
        @StringRes public static final int life_label_home_fight_jingying_to_search = 2132085843;
        @StringRes public static final int life_label_home_fight_jingying_to_fight = 2132085841;
        @StringRes public static final int life_label_home_fight_to_home = 2132085844;
        @StringRes public static final int life_label_home_fight_to_liveroom = 2132085845;
        @StringRes public static final int life_label_home_fight_to_search = 2132085846;
        /**
         * The to_ constants are spread over these lines and continue at the end of the list.
         * search at 2132085939 and range_list at 2132085934 belong to the sorted stretch near
         * recommend, not to the to_ run.
         */
        @StringRes public static final int life_label_home_to_combat_center = 2132085956;
        @StringRes public static final int life_label_home_to_search = 2132085962;
        @StringRes public static final int life_label_home_search = 2132085939;
        @StringRes public static final int life_label_home_to_finance = 2132085957;
        @StringRes public static final int life_label_home_range_list = 2132085934;
        @StringRes public static final int life_label_home_to_liveroom = 2132085958;
        @StringRes public static final int life_label_home_to_meeting_exhibition = 2132085960;
        @StringRes public static final int life_label_home_to_xjl = 2132085964;
        /**
         * The pkrank group covers 2132085927 to 2132085933. Its bare name is declared last in the
         * group yet has the smallest value, and click_pktab and click_ranktab, at 2132085928 and
         * 2132085929, come before enter.
         */
        @StringRes public static final int life_label_home_pkrank_enter = 2132085930;
        @StringRes public static final int life_label_home_pkrank_to_pk = 2132085933;
        @StringRes public static final int life_label_home_pkrank_to_host = 2132085931;
        @StringRes public static final int life_label_home_pkrank_to_live_detail = 2132085932;
        @StringRes public static final int life_label_home_pkrank_click_pktab = 2132085928;
        @StringRes public static final int life_label_home_pkrank_click_ranktab = 2132085929;
        @StringRes public static final int life_label_home_pkrank = 2132085927;
        @StringRes public static final int life_label_home_to_master_factory = 2132085959;

        /**
         * The master_factory fields form a separate block from 2132086009 to 2132086032, after the
         * live_list block and just before life_label_mine at 2132086033. back_btn, declared last,
         * has the block's smallest value.
         */
        @StringRes public static final int life_label_master_factory_banner =  2132086010;
        @StringRes public static final int life_label_master_factory_range_list =  2132086026;
        @StringRes public static final int life_label_master_factory_elegant_demeanour =  2132086011;
        @StringRes public static final int life_label_master_factory_together =  2132086032;
        @StringRes public static final int life_label_master_factory_promotion =  2132086025;
        /**
         * This block repeats the numbered pattern of the home hot sets. hot_back1 to hot_back4
         * take 2132086012 to 2132086015, followed by live from 2132086016 and prediction from
         * 2132086020.
         */
        @StringRes public static final int life_label_master_factory_hot_back1 =  2132086012;
        @StringRes public static final int life_label_master_factory_hot_back2 =  2132086013;
        @StringRes public static final int life_label_master_factory_hot_back3 =  2132086014;
        @StringRes public static final int life_label_master_factory_hot_back4 =  2132086015;
        @StringRes public static final int life_label_master_factory_hot_live1 =  2132086016;
        @StringRes public static final int life_label_master_factory_hot_live2 =  2132086017;
        @StringRes public static final int life_label_master_factory_hot_live3 =  2132086018;
        @StringRes public static final int life_label_master_factory_hot_live4 =  2132086019;
        @StringRes public static final int life_label_master_factory_hot_prediction1 =  2132086020;
        @StringRes public static final int life_label_master_factory_hot_prediction2 =  2132086021;
        @StringRes public static final int life_label_master_factory_hot_prediction3 =  2132086022;
        @StringRes public static final int life_label_master_factory_hot_prediction4 =  2132086023;
        @StringRes public static final int life_label_master_factory_recommend1 =  2132086027;
        @StringRes public static final int life_label_master_factory_recommend2 =  2132086028;
        @StringRes public static final int life_label_master_factory_recommend3 =  2132086029;
        @StringRes public static final int life_label_master_factory_recommend4 =  2132086030;
        /**
         * search at 2132086031 and mine at 2132086024 sit among the master_factory values by name
         * order: mine falls between hot_prediction4 and promotion, and search falls just before
         * together.
         */
        @StringRes public static final int life_label_master_factory_search = 2132086031;
        @StringRes public static final int life_label_master_factory_mine = 2132086024;
        @StringRes public static final int life_label_master_factory_back_btn =  2132086009;


        /**
         * 生活号 列表模块
         */
        @StringRes public static final int life_label_live_list_back = 2132086002;
        /**
         * The live_list block takes 2132086002 to 2132086008. search is declared last but holds
         * 2132086006, between live_detail and tab_back_list, because "search" sorts before "tab_".
         */
        @StringRes public static final int life_label_live_list_enter = 2132086003;
        @StringRes public static final int life_label_live_list_host_homepage = 2132086004;
        @StringRes public static final int life_label_live_list_live_detail = 2132086005;
        @StringRes public static final int life_label_live_list_tab_back_list = 2132086007;
        @StringRes public static final int life_label_live_list_tab_live_list = 2132086008;
        @StringRes public static final int life_label_live_list_search = 2132086006;

        /**
         * The live_detail block starts at 2132085987 with answer_comment, not with follow, which
         * is 2132085997. It ends with tab_live_detail at 2132086001, just below live_list back at
         * 2132086002.
         */
        @StringRes public static final int life_label_live_detail_follow = 2132085997;
        @StringRes public static final int life_label_live_detail_enter = 2132085993;
        @StringRes public static final int life_label_live_detail_enter_room = 2132085995;
        @StringRes public static final int life_label_live_detail_emoji = 2132085992;
        @StringRes public static final int life_label_live_detail_tab_comment = 2132086000;
        @StringRes public static final int life_label_live_detail_tab_live_detail = 2132086001;
        @StringRes public static final int life_label_live_detail_commit_comment = 2132085991;
        @StringRes public static final int life_label_live_detail_like_comment = 2132085998;
        @StringRes public static final int life_label_live_detail_answer_comment = 2132085987;
        @StringRes public static final int life_label_live_detail_click_comment = 2132085989;
        @StringRes public static final int life_label_live_detail_share = 2132085999;
        @StringRes public static final int life_label_live_detail_collect = 2132085990;
        @StringRes public static final int life_label_live_detail_backto_livelist = 2132085988;
        @StringRes public static final int life_label_live_detail_enter_shared_room = 2132085996;
        @StringRes public static final int life_label_live_detail_enter_other_homepage = 2132085994;

        /**
         * 生活号 首页 资讯模块
         */
        @StringRes public static final int life_label_information = 2132085971;
        /**
         * The information block runs from its bare name at 2132085971 to to_home at 2132085986.
         * Every click_ entry, including click_small_banner at 2132085984, comes before enter at
         * 2132085985.
         */
        @StringRes public static final int life_label_information_enter = 2132085985;
        @StringRes public static final int life_label_information_click_banner = 2132085973;
        @StringRes public static final int life_label_information_click_small_banner = 2132085984;
        @StringRes public static final int life_label_information_click_activity = 2132085972;
        @StringRes public static final int life_label_information_click_course = 2132085974;
        @StringRes public static final int life_label_information_click_honor = 2132085976;
        @StringRes public static final int life_label_information_click_oneinfo = 2132085981;
        @StringRes public static final int life_label_information_click_newinfo = 2132085979;
        @StringRes public static final int life_label_information_click_hometab = 2132085975;
        @StringRes public static final int life_label_information_click_metab = 2132085978;
        @StringRes public static final int life_label_information_click_noticetab = 2132085980;
        @StringRes public static final int life_label_information_click_recommendtab = 2132085983;
        @StringRes public static final int life_label_information_click_ranktab = 2132085982;
        @StringRes public static final int life_label_information_click_info = 2132085977;
        @StringRes public static final int life_label_information_to_home = 2132085986;

        /**
         * 生活号 首页 资讯模块
         */
        @StringRes public static final int life_label_info_common_list = 2132085966;
        /**
         * These values, 2132085966 to 2132085970, are below the information block because "info_"
         * sorts before "infor". back_to_infohome is declared last but has 2132085967, directly
         * after the bare name.
         */
        @StringRes public static final int life_label_info_common_list_enter = 2132085970;
        @StringRes public static final int life_label_info_common_list_click_info = 2132085968;
        @StringRes public static final int life_label_info_common_list_click_typetab = 2132085969;
        @StringRes public static final int life_label_info_common_list_back_to_infohome = 2132085967;

        /**
         * 生活号 个人中心模块
         */
        @StringRes public static final int life_label_mine = 2132086033;
        /**
         * The mine block holds the largest values, from 2132086033 up. tab_home is declared second
         * but has 2132086089, since the tab_ names sort after almost every other mine_ name.
         */
        @StringRes public static final int life_label_mine_tab_home = 2132086089;
        @StringRes public static final int life_label_mine_tab_news = 2132086090;
        @StringRes public static final int life_label_mine_tab_rank = 2132086091;
        /**
         * enter_detail at 2132086053 is one below enter_mylive at 2132086054, the reverse of their
         * declaration order.
         */
        @StringRes public static final int life_label_mine_enter_mylive = 2132086054;
        @StringRes public static final int life_label_mine_enter_detail = 2132086053;
        @StringRes public static final int life_label_mine_focus = 2132086056;
        @StringRes public static final int life_label_mine_fans = 2132086055;
        @StringRes public static final int life_label_mine_score = 2132086075;
        @StringRes public static final int life_label_mine_range_list = 2132086073;
        @StringRes public static final int life_label_mine_honor = 2132086058;
        @StringRes public static final int life_label_mine_live = 2132086064;
        @StringRes public static final int life_label_mine_live_click = 2132086065;
        @StringRes public static final int life_label_mine_home = 2132086057;
        @StringRes public static final int life_label_mine_small_video = 2132086080;
        /**
         * The race constants run from 2132086066 to 2132086072, with both tab_ entries last.
         */
        @StringRes public static final int life_label_mine_race = 2132086066;
        @StringRes public static final int life_label_mine_race_backto_mine = 2132086067;
        @StringRes public static final int life_label_mine_race_click = 2132086068;
        @StringRes public static final int life_label_mine_race_tab_my_race = 2132086071;
        @StringRes public static final int life_label_mine_race_tab_race_result = 2132086072;
        @StringRes public static final int life_label_mine_race_enter = 2132086069;
        @StringRes public static final int life_label_mine_race_enter_room = 2132086070;
        /**
         * The collection constants run from 2132086036 to 2132086041. edit at 2132086039 precedes
         * enter at 2132086040 in value, although it is declared after it.
         */
        @StringRes public static final int life_label_mine_collection = 2132086036;
        @StringRes public static final int life_label_mine_collection_backto_mine = 2132086037;
        @StringRes public static final int life_label_mine_collection_enter = 2132086040;
        @StringRes public static final int life_label_mine_collection_click = 2132086038;
        @StringRes public static final int life_label_mine_collection_live_detail = 2132086041;
        @StringRes public static final int life_label_mine_collection_edit = 2132086039;
        /**
         * The watch constants have the largest values in the class, from 2132086096 to 2132086102.
         * life_label_mine_watch_record_click at 2132086102 is the highest value shown.
         */
        @StringRes public static final int life_label_mine_watch = 2132086096;
        @StringRes public static final int life_label_mine_watch_backto_mine = 2132086097;
        @StringRes public static final int life_label_mine_watch_click = 2132086098;
        @StringRes public static final int life_label_mine_watch_live_detail = 2132086101;
        @StringRes public static final int life_label_mine_watch_enter = 2132086099;
        @StringRes public static final int life_label_mine_watch_list_click = 2132086100;
        @StringRes public static final int life_label_mine_watch_record_click = 2132086102;
        /**
         * The trace constants occupy 2132086092 to 2132086095, directly below watch.
         */
        @StringRes public static final int life_label_mine_trace = 2132086092;
        @StringRes public static final int life_label_mine_trace_backto_mine = 2132086093;
        @StringRes public static final int life_label_mine_trace_enter = 2132086094;
        @StringRes public static final int life_label_mine_trace_live_detail = 2132086095;
        /**
         * The honor constants run from 2132086058 for the bare name to 2132086063 for share.
         * honor_detail, declared first, sits at 2132086061.
         */
        @StringRes public static final int life_label_mine_honor_detail = 2132086061;
        @StringRes public static final int life_label_mine_honor_click = 2132086060;
        @StringRes public static final int life_label_mine_honor_share = 2132086063;
        @StringRes public static final int life_label_mine_honor_backto_mine = 2132086059;
        @StringRes public static final int life_label_mine_honor_enter = 2132086062;
        @StringRes public static final int life_label_mine_reputation = 2132086074;
        /**
         * The service constants are consecutive: btn at 2132086076, btn_click at 2132086077, call
         * at 2132086078 and cancel at 2132086079. btn_click is declared last but is numbered
         * second.
         */
        @StringRes public static final int life_label_mine_service_btn = 2132086076;
        @StringRes public static final int life_label_mine_service_call = 2132086078;
        @StringRes public static final int life_label_mine_service_cancel = 2132086079;
        @StringRes public static final int life_label_mine_service_btn_click = 2132086077;
        /**
         * The complain constants span 2132086042 to 2132086052. The two detail_ entries, at
         * 2132086045 and 2132086046, come before enter at 2132086047.
         */
        @StringRes public static final int life_label_mine_complain = 2132086042;
        @StringRes public static final int life_label_mine_complain_enter = 2132086047;
        @StringRes public static final int life_label_mine_complain_selection = 2132086049;
        @StringRes public static final int life_label_mine_complain_submit = 2132086050;
        @StringRes public static final int life_label_mine_complain_click = 2132086044;
        @StringRes public static final int life_label_mine_complain_tab_advise = 2132086051;
        @StringRes public static final int life_label_mine_complain_tab_record = 2132086052;
        @StringRes public static final int life_label_mine_complain_record_detail = 2132086048;
        @StringRes public static final int life_label_mine_complain_detail_backto_complain = 2132086045;
        @StringRes public static final int life_label_mine_complain_detail_submit = 2132086046;
        @StringRes public static final int life_label_mine_complain_backto_mine = 2132086043;
        /**
         * anchor_credit_score at 2132086034 is the first value after the bare life_label_mine at
         * 2132086033, because "anchor" sorts before every other mine_ suffix.
         */
        @StringRes public static final int life_label_mine_anchor_credit_score = 2132086034;
        /**
         * The small_video constants fill 2132086080 to 2132086088. reviewing, declared last, holds
         * 2132086086, after review_not_pass at 2132086085, because the underscore sorts before
         * "i".
         */
        @StringRes public static final int life_label_mine_small_video_publish = 2132086083;
        @StringRes public static final int life_label_mine_small_video_action = 2132086081;
        @StringRes public static final int life_label_mine_small_video_review_not_pass = 2132086085;
        @StringRes public static final int life_label_mine_small_video_review_delete = 2132086084;
        @StringRes public static final int life_label_mine_small_video_upload_again = 2132086087;
        @StringRes public static final int life_label_mine_small_video_upload_cancel = 2132086088;
        @StringRes public static final int life_label_mine_small_video_box = 2132086082;
        /**
         * backto_mine at 2132086035 sits between anchor_credit_score and collection. It is the
         * only value in that gap, though it is declared near the end.
         */
        @StringRes public static final int life_label_mine_backto_mine = 2132086035;
        @StringRes public static final int life_label_mine_small_video_reviewing = 2132086086;

    }
}
