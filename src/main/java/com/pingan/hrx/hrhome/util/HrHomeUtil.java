/*
 * Keeps the home screen's cached profile and third-party allow list in one preferences file, and
 * turns the raw home-page response into the two card lists the screen shows. convertData is the
 * main path: it reads the header template, localizes service names, runs doConvert over the
 * personal and team template lists, and then maps each keyed card in the response to a bean. Every
 * card bean goes to the team list when isMineTeam() is true and to the personal list otherwise.
 * The results are written back onto the same response object. The other helpers cover punch-in
 * dispatch, count formatting, a package-install check and a top-margin tweak.
 */
package com.pingan.hrx.hrhome.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.punchCard.PunchCardHelper;
import com.pingan.hrx.commons.punchCard.PunchCardHelper_V2;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.commons.util.LanManager;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.hrhome.bean.AnalysisBean;
import com.pingan.hrx.hrhome.bean.ApprovalBean;
import com.pingan.hrx.hrhome.bean.AttendanceBean;
import com.pingan.hrx.hrhome.bean.BirthdayHeadBean;
import com.pingan.hrx.hrhome.bean.BoleGoodBean;
import com.pingan.hrx.hrhome.bean.CardBaseBean;
import com.pingan.hrx.hrhome.bean.CommonBean;
import com.pingan.hrx.hrhome.bean.EmployeeExclusiveBean;
import com.pingan.hrx.hrhome.bean.EntryManageBean;
import com.pingan.hrx.hrhome.bean.FootButtonBean;
import com.pingan.hrx.hrhome.bean.GroupBDBean;
import com.pingan.hrx.hrhome.bean.HealthHousekeeperBean;
import com.pingan.hrx.hrhome.bean.HrHomeResponseBeanNew;
import com.pingan.hrx.hrhome.bean.InfoBean;
import com.pingan.hrx.hrhome.bean.InterviewerBean;
import com.pingan.hrx.hrhome.bean.MyCollegeBean;
import com.pingan.hrx.hrhome.bean.MyTeamBean;
import com.pingan.hrx.hrhome.bean.OnyourSideBean;
import com.pingan.hrx.hrhome.bean.PeopleTrainBean;
import com.pingan.hrx.hrhome.bean.PerformanceBean;
import com.pingan.hrx.hrhome.bean.QuickEntryBean;
import com.pingan.hrx.hrhome.bean.QuickEntryBean_CZ;
import com.pingan.hrx.hrhome.bean.TeamSalaryV2Bean;
import com.pingan.hrx.hrhome.bean.TeamTimeBean;
import com.pingan.hrx.hrhome.bean.TopBannerBean;
import com.pingan.hrx.hrhome.bean.template.AttendanceTemplate;
import com.pingan.hrx.hrhome.bean.template.BannerTemplate;
import com.pingan.hrx.hrhome.bean.template.BirthdayBlessTemplate;
import com.pingan.hrx.hrhome.bean.template.BirthdayCardTemplate;
import com.pingan.hrx.hrhome.bean.template.BirthdayTemplate;
import com.pingan.hrx.hrhome.bean.template.BoleGoodTemplate;
import com.pingan.hrx.hrhome.bean.template.EntryManageTemplate;
import com.pingan.hrx.hrhome.bean.template.HeaderTemplate;
import com.pingan.hrx.hrhome.bean.template.MyApplicationTemplate;
import com.pingan.hrx.hrhome.bean.template.MyInterviewTemplate;
import com.pingan.hrx.hrhome.bean.template.NewerReportTemplate;
import com.pingan.hrx.hrhome.bean.template.TeamAlbumTemplate;
import com.pingan.hrx.hrhome.bean.template.TeamManageTemplate;
import com.pingan.hrx.hrhome.bean.template.TemplateBaseBean;
import com.pingan.hrx.hrhome.bean.template.TopBannerTemplate;
import com.pingan.hrx.hrhome.bean.template.XCoachTemplate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HrHomeUtil {

    /**
     * Name of the single preferences file behind getSpUtils. All keys below are read and written
     * in it, so renaming it drops every value saved before.
     */
    private static String HrSPName = "hrhomeInfo";
    /**
     * Key under which saveInfo stores the InfoBean as Gson JSON and getInfo reads it back.
     */
    private static String InfoKey = "info";
    /**
     * Key for the list of strings written by saveThirdWhiteList and read by getThirdWhiteList.
     */
    private static String whiteKey = "whiteListKey";
    private static String whiteListBeanKey = "whiteListBeanKey";
    public static String DIALOG_STATUS = "dialog_status";

    /**
     * Serializes the bean with Gson and stores the JSON under the info key. A null argument
     * returns early, so the previously saved value stays in place rather than being cleared.
     */
    public static void saveInfo(InfoBean info) {
        if (info == null) return;
        SPUtils spUtils = getSpUtils();
        Gson gson = new Gson();
        spUtils.putStringCommit(InfoKey, gson.toJson(info));
    }

    /**
     * Returns null in two cases: nothing has been stored, or the stored JSON fails to parse into
     * InfoBean. Callers therefore cannot tell a missing value from a corrupt one.
     */
    public static InfoBean getInfo() {
        SPUtils spUtils = getSpUtils();
        String json = spUtils.getString(InfoKey);
        if (TextUtils.isEmpty(json)) return null;
        InfoBean infoBean = null;
        // A parse failure is printed and swallowed, leaving infoBean null instead of propagating
        // to the caller.
        try {
            infoBean = new Gson().fromJson(json, InfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infoBean;
    }

    /**
     * Only a non-empty list is written. Passing null or an empty list keeps whatever list was
     * saved before, so this method cannot clear the stored list.
     */
    public static void saveThirdWhiteList(List<String> list) {
        if (list != null && list.size() > 0) {
            SPUtils spUtils = getSpUtils();
            spUtils.setDataList(whiteKey, list);
        }
    }

    /**
     * Reads the list back under the same key that saveThirdWhiteList writes, with String as the
     * element type.
     */
    public static List<String> getThirdWhiteList() {
        SPUtils spUtils = getSpUtils();
        return spUtils.getDataList(whiteKey, TypeToken.get(String.class));
    }

    /**
     * Shared instance created on first use. It is reused by every save and get method in this
     * class.
     */
    private static SPUtils spUtils;

    /**
     * Lazily creates the SPUtils on the first call, using HrxApplication.getInstance() as context,
     * and returns the same object afterwards. The application instance must exist before the first
     * call.
     */
    public static SPUtils getSpUtils() {
        if (spUtils == null) {
            spUtils = new SPUtils(HrSPName, HrxApplication.getInstance());
        }
        return spUtils;
    }

    /**
     * Returns 1 when the package manager knows the fixed package name and 0 otherwise. The result
     * is an int, not a boolean, so callers compare it with 1.
     */
    public static int isInstallZhiniaoApp() {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed;
            // that exception is what drives the 0 result.
            HrxApplication.getInstance().getPackageManager().getPackageInfo("com.pingan.xueyuan", 0);
            return 1; //安装
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;  //未安装
    }

    /**
     * Only the card with sequenceId 0 gets a top margin of 15 dp, converted to pixels. Every other
     * sequence id leaves the layout untouched.
     */
    public static void setTopMarginParams(int sequenceId, ViewGroup layout) {
        if (layout != null && sequenceId == 0) {
            // The cast requires the layout's params to be MarginLayoutParams. The layout must
            // already have params from a parent, otherwise the next line fails on null.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            marginLayoutParams.topMargin = DensityUtil.dip2px(HrxApplication.getInstance(), 15);
            // The params are set again so that the changed margin is applied by the layout.
            layout.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Starts a punch-in. It clears the punch log, logs the click with the login id, and then picks
     * one of two punch helpers based on a per-user flag.
     */
    public static void cardClick(Context context) {

        LogUtils.clearPunchLog();
        LogUtils.punch("\r\n点击打卡\n:" + LoginBusiness.getInstance().getLoginUmid());
        // The flag comes from a preferences file named after the login id plus "hrhometag", under
        // punchFlag_location, with "1" as the default. Only the exact value "2" selects
        // PunchCardHelper_V2; any other value, including a missing key, uses PunchCardHelper.
        if (new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "hrhometag", HrxApplication.getInstance()).getString("punchFlag_location", "1").equals("2")) {
            new PunchCardHelper_V2(context).punch();
        } else {
            new PunchCardHelper(context).punch();
        }
    }

    /**
     * Shortens a numeric count string for display. Example: "2500" becomes 2500 / 1000 = 2.5,
     * which is formatted with "#.0" as "2.5K". Another: "12345" uses integer division, 12345 /
     * 1000 = 12, giving "12k".
     */
    public static String getShowCountStr(String countStr) {
        try {
            // Non-numeric text, null, or a value outside int range throws here. The catch then
            // returns the input unchanged, so "abc" comes back as "abc".
            int countNum = Integer.parseInt(countStr);
            // Both bounds are exclusive. A value of exactly 1000 and anything at or below it,
            // including negatives, is returned as typed.
            if (countNum > 1000 && countNum < 10000) {
                // The "#.0" pattern always keeps one decimal digit. It has no integer digit before
                // the point, so a value below 1 would print as ".x", though this branch only sees
                // values from 1.001 up to 9.999.
                final DecimalFormat df = new DecimalFormat("#.0");
                String countNum1 = df.format((float) countNum / 1000);
                countStr = countNum1 + "K";
            } else if (countNum >= 10000) {
                countStr = countNum / 1000 + "k";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countStr;
    }

    /**
     * Converts each template JSON object into a display bean, chosen by its templateCode, and
     * returns the beans in input order. sysTime is passed to the birthday templates.
     * isMyApplicationNew marks the T00002 bean as new. When unSelectList is non-null, each
     * converted card whose isHidden equals 1 is also recorded there by card name and sequence id.
     * A null input list gives an empty result.
     */
    public static List<CardBaseBean> doConvert(Long sysTime, List<JSONObject> list, List<HrHomeResponseBeanNew.SelectedCardBean> unSelectList, boolean isMyApplicationNew) {
        Gson gson = new Gson();
        List<CardBaseBean> contentList = new ArrayList<>();
        if (list != null) {
            for (JSONObject item : list) {
                // Each fastjson object is turned back into a string so that Gson can parse it into
                // the template classes.
                String json = item.toJSONString();
                if (TextUtils.isEmpty(json)) continue;
                try {
                    // A fresh SelectedCardBean is made for every item, so each hidden card gets
                    // its own entry in unSelectList.
                    HrHomeResponseBeanNew.SelectedCardBean selectedCardBean = new HrHomeResponseBeanNew.SelectedCardBean();
                    // Parses the item only far enough to read its templateCode. The
                    // template-specific class is parsed separately from the same JSON in the
                    // matching case.
                    TemplateBaseBean baseBean = gson.fromJson(json, TemplateBaseBean.class);
                    // A null templateCode makes the switch throw, and a code not listed here
                    // matches no case. Either way nothing is added for that item. Failures inside
                    // a case are swallowed by the catch below, so one bad item never stops the
                    // loop.
                    switch (baseBean.getTemplateCode()) {
                        case "T00002":
                            MyApplicationTemplate myApplicationTemplate = gson.fromJson(json, MyApplicationTemplate.class);
                            // The convert result, not the template, is what goes into contentList.
                            // For this case and T00003 the recorded sequence id is read from the
                            // converted bean, while the later cases read it from the template.
                            CommonBean myApplicationBean = myApplicationTemplate.convert();
                            myApplicationBean.setHasPermission(myApplicationTemplate.isHasPermission());
                            contentList.add(myApplicationBean);
                            // isHidden == 1 still adds the bean to contentList above. The flag
                            // only causes an extra entry in unSelectList.
                            if (myApplicationTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(myApplicationTemplate.getCardName());
                                selectedCardBean.setSequenceId(myApplicationBean.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            // Set after the bean was added to contentList. The list holds the same
                            // object, so the flag is visible there.
                            if (isMyApplicationNew) {
                                myApplicationBean.setNew(true);
                            }
                            break;
                        case "T00003":
                            TopBannerTemplate topBannerTemplate = gson.fromJson(json, TopBannerTemplate.class);
                            TopBannerBean topBannerBean = topBannerTemplate.convert();
                            contentList.add(topBannerBean);
                            if (topBannerTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(topBannerTemplate.getCardName());
                                selectedCardBean.setSequenceId(topBannerBean.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            break;
                        case "T00004":
                            BannerTemplate bannerTemplate = gson.fromJson(json, BannerTemplate.class);
                            contentList.add(bannerTemplate.convert());
                            if (bannerTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(bannerTemplate.getCardName());
                                selectedCardBean.setSequenceId(bannerTemplate.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            break;
                        case "T00005":
                            AttendanceTemplate attendanceTemplate = gson.fromJson(json, AttendanceTemplate.class);
                            AttendanceBean attendanceBean = attendanceTemplate.convert();
                            attendanceBean.setHasPermission(attendanceTemplate.isHasPermission());
                            contentList.add(attendanceBean);
                            if (attendanceTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(attendanceTemplate.getCardName());
                                // Sequence id here is taken from the template rather than from
                                // attendanceBean.
                                selectedCardBean.setSequenceId(attendanceTemplate.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            break;
                        case "T00006":
                            TeamManageTemplate teamManageTemplate = gson.fromJson(json, TeamManageTemplate.class);
                            contentList.add(teamManageTemplate.convert());
                            if (teamManageTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(teamManageTemplate.getCardName());
                                selectedCardBean.setSequenceId(teamManageTemplate.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            break;
                        case "T00007":
                            BirthdayBlessTemplate birthdayBlessTemplate = gson.fromJson(json, BirthdayBlessTemplate.class);
                            // The birthday templates take sysTime in convert, unlike the other
                            // templates.
                            contentList.add(birthdayBlessTemplate.convert(sysTime));
                            if (birthdayBlessTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(birthdayBlessTemplate.getCardName());
                                selectedCardBean.setSequenceId(birthdayBlessTemplate.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            break;
                        case "T00008":
                            BirthdayTemplate birthdayTemplate = gson.fromJson(json, BirthdayTemplate.class);
                            contentList.add(birthdayTemplate.convert(sysTime));
                            if (birthdayTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(birthdayTemplate.getCardName());
                                selectedCardBean.setSequenceId(birthdayTemplate.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            break;
                        case "T00009":
                            TeamAlbumTemplate teamAlbumTemplate = gson.fromJson(json, TeamAlbumTemplate.class);
                            contentList.add(teamAlbumTemplate.convert());
                            if (teamAlbumTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(teamAlbumTemplate.getCardName());
                                selectedCardBean.setSequenceId(teamAlbumTemplate.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            break;
                        case "T00010":
                            NewerReportTemplate newerReportTemplate = gson.fromJson(json, NewerReportTemplate.class);
                            contentList.add(newerReportTemplate.convert());
                            if (newerReportTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(newerReportTemplate.getCardName());
                                selectedCardBean.setSequenceId(newerReportTemplate.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            break;
                        case "T00015":
                            MyInterviewTemplate myInterviewTemplate = gson.fromJson(json, MyInterviewTemplate.class);
                            contentList.add(myInterviewTemplate.convert());
                            if (myInterviewTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(myInterviewTemplate.getCardName());
                                selectedCardBean.setSequenceId(myInterviewTemplate.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            break;
                        case "T00016":
                            BoleGoodTemplate boleGoodTemplate = gson.fromJson(json, BoleGoodTemplate.class);
                            contentList.add(boleGoodTemplate.convert());
                            if (boleGoodTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(boleGoodTemplate.getCardName());
                                selectedCardBean.setSequenceId(boleGoodTemplate.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            break;
                        case "T00020":
                            BirthdayCardTemplate birthdayCardTemplate = gson.fromJson(json, BirthdayCardTemplate.class);
                            // This is the only template whose convert result is null-checked. A
                            // null result skips both the content list and the hidden-card record.
                            GroupBDBean groupBDBean = birthdayCardTemplate.convert(sysTime);
                            if (groupBDBean != null) {
                                contentList.add(groupBDBean);
                                if (birthdayCardTemplate.getIsHidden() == 1) {
                                    selectedCardBean.setCardName(birthdayCardTemplate.getCardName());
                                    selectedCardBean.setSequenceId(birthdayCardTemplate.getSequenceId());
                                    if (unSelectList != null) {
                                        unSelectList.add(selectedCardBean);
                                    }
                                }
                            }
                            break;
                        case "T00021":
                            EntryManageTemplate entryManageTemplate = gson.fromJson(json, EntryManageTemplate.class);
                            contentList.add(entryManageTemplate.convert());
                            if (entryManageTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(entryManageTemplate.getCardName());
                                selectedCardBean.setSequenceId(entryManageTemplate.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            break;
                        case "T00022":
                            XCoachTemplate coachTemplate = gson.fromJson(json, XCoachTemplate.class);
                            contentList.add(coachTemplate.convert());
                            if (coachTemplate.getIsHidden() == 1) {
                                selectedCardBean.setCardName(coachTemplate.getCardName());
                                selectedCardBean.setSequenceId(coachTemplate.getSequenceId());
                                if (unSelectList != null) {
                                    unSelectList.add(selectedCardBean);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                }
            }
        }
        return contentList;
    }

    /**
     * Rebuilds the response in place and returns the same object. The argument must be non-null
     * because it is dereferenced at once. It sets the header template, the selected-card list, and
     * the personal and manager card lists, each built from the template lists and the keyed cards.
     * mList collects personal cards, mList2 collects manager cards, and unSelectList becomes the
     * selected list.
     */
    public static HrHomeResponseBeanNew convertData(HrHomeResponseBeanNew hrHomeResponseBeanNew) {

        List<HrHomeResponseBeanNew.CardBean> cards = hrHomeResponseBeanNew.getCards();
        Gson gson = new Gson();
        List<CardBaseBean> mList = new ArrayList<>();
        List<CardBaseBean> mList2 = new ArrayList<>();
        // Filled first with the header entry, then by doConvert with hidden personal template
        // cards. It ends up stored through setSelectedList.
        List<HrHomeResponseBeanNew.SelectedCardBean> unSelectList = new ArrayList<>();
        // Raw list type, so each element is cast to JSONObject when read. Only the first element
        // is used, as the header.
        List list = hrHomeResponseBeanNew.getCommonCardList();
        if (list != null && !list.isEmpty()) {
            try {
                // A non-JSONObject element or a parse failure lands in the empty catch. The header
                // template is then left as it was on the response, and no header entry is added to
                // unSelectList.
                HeaderTemplate headerTemplate = gson.fromJson(((JSONObject) list.get(0)).toJSONString(), HeaderTemplate.class);
                // The card name is treated as a language key and replaced by LanManager's lookup
                // result before it is copied into the header entry below.
                headerTemplate.setCardName(LanManager.getValueFromKey(headerTemplate.getCardName()));
                hrHomeResponseBeanNew.setHeaderTemplate(headerTemplate);
                HrHomeResponseBeanNew.SelectedCardBean headerBean = new HrHomeResponseBeanNew.SelectedCardBean();
                headerBean.setSequenceId(headerTemplate.getSequenceId());
                headerBean.setCardName(headerTemplate.getCardName());
                // isHead = 1 marks this entry as the header. It is always the first element of the
                // selected list when present.
                headerBean.setIsHead(1);
                unSelectList.add(headerBean);
            } catch (Exception e) {
            }
        } else {
            // With no common cards the header is cleared explicitly, so a header left on a reused
            // response object does not survive.
            hrHomeResponseBeanNew.setHeaderTemplate(null);
        }

        // Becomes true if any application in any service group reports isIsNewApplication. It is
        // then handed to doConvert to mark the T00002 card as new.
        boolean isNewApplication = false;

        if (hrHomeResponseBeanNew.getAllService() != null) {
            for (HrHomeResponseBeanNew.AllServiceBean allServiceBean : hrHomeResponseBeanNew.getAllService()) {
                if (allServiceBean != null) {
                    // Service group names, and below the application group names and names, are
                    // replaced in place by their LanManager lookups. The response keeps the
                    // localized text.
                    allServiceBean.setName(LanManager.getValueFromKey(allServiceBean.getName()));
                }
                if (allServiceBean != null && allServiceBean.getAppHrxApplicationList() != null) {
                    for (HrHomeResponseBeanNew.AllServiceBean.AppHrxApplicationListBean bean : allServiceBean.getAppHrxApplicationList()) {
                        if (bean != null && bean.isIsNewApplication()) {
                            isNewApplication = true;
                        }
                        if (bean != null) {
                            bean.setGroupName(LanManager.getValueFromKey(bean.getGroupName()));
                            bean.setName(LanManager.getValueFromKey(bean.getName()));
                        }
                    }
                }
            }
        }

        // The server time is passed to both doConvert calls so that birthday templates are
        // converted against the response's time.
        Long sysTime = hrHomeResponseBeanNew.getSysTime();

        // The personal template list is the only one that records hidden cards, because it is the
        // only call given unSelectList.
        List<CardBaseBean> personList = doConvert(sysTime, hrHomeResponseBeanNew.getCardList(), unSelectList, isNewApplication);
        hrHomeResponseBeanNew.setSelectedList(unSelectList);//最新添加状态(已选)
        mList.addAll(personList);

        // Team templates pass null for the hidden list, so a hidden team card is still converted
        // and shown but never appears in the selected list.
        List<CardBaseBean> managerList = doConvert(sysTime, hrHomeResponseBeanNew.getTeamCardList(), null, isNewApplication);
        mList2.addAll(managerList);

        // A missing cards list is replaced by an empty one so the loop below simply does nothing.
        if (cards == null) {
            cards = new ArrayList<>();
        }

        for (HrHomeResponseBeanNew.CardBean bean : cards) {
            String card = bean.getCard();
            JSONObject data = bean.getData();
            // Entries without a card key or data object are skipped before the switch. This also
            // keeps a null key out of the string switch.
            if (data == null || card == null) continue;
            // Each key parses data into its own bean class. Any exception is printed and drops
            // only that card. Some keys also require non-empty content before adding the bean, and
            // unknown keys fall to default and are ignored.
            switch (card) {
                case "intelligentAnalysis":
                    try {
                        // The sub-items are rebuilt by hand from the raw JSON objects, because
                        // each item's class depends on its type field.
                        AnalysisBean analysisBean = gson.fromJson(data.toJSONString(), AnalysisBean.class);
                        List<JSONObject> originalData = analysisBean.getData();
                        // An empty data list drops the whole analysis card. A null list throws and
                        // is caught, with the same result.
                        if (originalData.size() != 0) {
                            for (int i = 0; i < originalData.size(); i++) {
                                JSONObject current = originalData.get(i);
                                String currentStr = originalData.get(i).toJSONString();
                                // A missing type field yields null here and throws. That aborts
                                // the whole analysis card, not just the one item.
                                String CurrentType = current.get("type").toString();
                                Gson gsonx = new Gson();
                                // Items are matched on the text form of type. Only "1.0", "2.0",
                                // "3.0", "4.0" and "6.0" are recognized, and any other value, such
                                // as "5.0", is skipped without error.
                                if (CurrentType.equals("1.0")) {
                                    AnalysisBean.ItemType1 itemBean1 = gsonx.fromJson(currentStr, AnalysisBean.ItemType1.class);
                                    analysisBean.getSubItem().add(itemBean1);
                                } else if (CurrentType.equals("2.0")) {
                                    AnalysisBean.ItemType2 itemBean2 = gsonx.fromJson(currentStr, AnalysisBean.ItemType2.class);
                                    analysisBean.getSubItem().add(itemBean2);
                                } else if (CurrentType.equals("3.0")) {
                                    AnalysisBean.ItemType3 itemBean3 = gsonx.fromJson(currentStr, AnalysisBean.ItemType3.class);
                                    analysisBean.getSubItem().add(itemBean3);
                                } else if (CurrentType.equals("4.0")) {
                                    AnalysisBean.ItemType4 itemBean4 = gsonx.fromJson(currentStr, AnalysisBean.ItemType4.class);
                                    analysisBean.getSubItem().add(itemBean4);
                                } else if (CurrentType.equals("6.0")) {
                                    AnalysisBean.ItemType6 itemBean6 = gsonx.fromJson(currentStr, AnalysisBean.ItemType6.class);
                                    analysisBean.getSubItem().add(itemBean6);
                                }
                            }
                            // The card is added even if no item matched a known type, as long as
                            // the raw data list was non-empty.
                            if (analysisBean.isMineTeam()) {
                                mList2.add(analysisBean);
                            } else {
                                mList.add(analysisBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "training":
                    try {
                        // The training card is always a personal card. Unlike the other keys,
                        // isMineTeam is not consulted.
                        TopBannerBean topBannerBean = gson.fromJson(data.toJSONString(), TopBannerBean.class);
                        // Training is added only when its banner data has at least one element.
                        if (topBannerBean.getData() != null && topBannerBean.getData().size() != 0) {
                            mList.add(topBannerBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "birthdayBlessing":
                    try {
                        BirthdayHeadBean birthdayHeadBean = gson.fromJson(data.toJSONString(), BirthdayHeadBean.class);
                        // A birthday blessing card with no entries is omitted entirely.
                        if (birthdayHeadBean.getBirthdayBlessing() != null && birthdayHeadBean.getBirthdayBlessing().size() != 0) {
                            if (birthdayHeadBean.isMineTeam()) {
                                mList2.add(birthdayHeadBean);
                            } else {
                                mList.add(birthdayHeadBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "teamBirthday":
                    try {
                        // The team birthday card is added without any content check.
                        GroupBDBean groupBDBean = gson.fromJson(data.toJSONString(), GroupBDBean.class);
                        if (groupBDBean.isMineTeam()) {
                            mList2.add(groupBDBean);
                        } else {
                            mList.add(groupBDBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "attendance":
                    // Declared outside the try so the same parsed bean can be both added to a list
                    // and stored on the response.
                    AttendanceBean attendanceBean = null;
                    try {
                        attendanceBean = gson.fromJson(data.toJSONString(), AttendanceBean.class);
                        if (attendanceBean.isMineTeam()) {
                            mList2.add(attendanceBean);
                        } else {
                            mList.add(attendanceBean);
                        }
                        // The attendance bean is also kept on the response itself, next to its
                        // entry in the card list.
                        hrHomeResponseBeanNew.setAttendanceBean(attendanceBean);// 添加到接口返回的数据模型中
                        // When abnormalNum parses as an int, it is posted as a sticky EventBus
                        // event, so subscribers that register later still receive it. Non-numeric
                        // text is ignored and leaves the card in place.
                        if (attendanceBean != null && !TextUtils.isEmpty(attendanceBean.getAbnormalNum())) {
                            try {
                                int num = Integer.parseInt(attendanceBean.getAbnormalNum());
                                EventBus.getDefault().postSticky(num);
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "performance":
                    try {
                        PerformanceBean performanceBean = gson.fromJson(data.toJSONString(), PerformanceBean.class);
                        if (performanceBean.isMineTeam()) {
                            mList2.add(performanceBean);
                        } else {
                            mList.add(performanceBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "healthButler":
                    try {
                        HealthHousekeeperBean bean1 = gson.fromJson(data.toJSONString(), HealthHousekeeperBean.class);
                        if (bean1.isMineTeam()) {
                            mList2.add(bean1);
                        } else {
                            mList.add(bean1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "employees":
                    try {
                        EmployeeExclusiveBean exclusiveBean = gson.fromJson(data.toJSONString(), EmployeeExclusiveBean.class);
                        // The employee card requires a non-empty employee list.
                        if (exclusiveBean.getEmployees() != null && exclusiveBean.getEmployees().size() != 0) {
                            if (exclusiveBean.isMineTeam()) {
                                mList2.add(exclusiveBean);
                            } else {
                                mList.add(exclusiveBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "bole":
                    try {
                        BoleGoodBean boleGoodBean = gson.fromJson(data.toJSONString(), BoleGoodBean.class);
                        // The bole card is kept when either jobs or marquee banners is non-empty.
                        // It is dropped only when both are null or empty.
                        if ((boleGoodBean.getJobs() != null && boleGoodBean.getJobs().size() > 0)
                                ||
                                (boleGoodBean.getMarqueeBanners() != null && boleGoodBean.getMarqueeBanners().size() > 0)) {
                            if (boleGoodBean.isMineTeam()) {
                                mList2.add(boleGoodBean);
                            } else {
                                mList.add(boleGoodBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "approval":
                    try {
                        ApprovalBean approvalBean = gson.fromJson(data.toJSONString(), ApprovalBean.class);
                        if (approvalBean.isMineTeam()) {
                            mList2.add(approvalBean);
                        } else {
                            mList.add(approvalBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "teamTime":
                    try {
                        TeamTimeBean teamTimeBean = gson.fromJson(data.toJSONString(), TeamTimeBean.class);
                        // The null check covers Gson returning null, which it does for input such
                        // as a JSON null.
                        if (teamTimeBean != null) {
                            if (teamTimeBean.isMineTeam()) {
                                mList2.add(teamTimeBean);
                            } else {
                                mList.add(teamTimeBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "post":
                    try {
                        OnyourSideBean bean3 = gson.fromJson(data.toJSONString(), OnyourSideBean.class);
                        if (bean3.isMineTeam()) {
                            mList2.add(bean3);
                        } else {
                            mList.add(bean3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "interviewer":
                    try {
                        InterviewerBean interviewerBean = gson.fromJson(data.toJSONString(), InterviewerBean.class);

                        if (interviewerBean.isMineTeam()) {
                            mList2.add(interviewerBean);
                        } else {
                            mList.add(interviewerBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "common":
                    try {
                        CommonBean commonBean = gson.fromJson(data.toJSONString(), CommonBean.class);

                        // A common card with no commons entries is dropped.
                        if (commonBean.getCommons() != null && commonBean.getCommons().size() != 0) {
                            if (commonBean.isMineTeam()) {
                                mList2.add(commonBean);
                            } else {
                                mList.add(commonBean);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "teamSalary":
                    try {
                        TeamSalaryV2Bean teamSalaryBean = gson.fromJson(data.toJSONString(), TeamSalaryV2Bean.class);
                        if (teamSalaryBean != null) {
                            if (teamSalaryBean.isMineTeam()) {
                                mList2.add(teamSalaryBean);
                            } else {
                                mList.add(teamSalaryBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "team":
                    try {
                        MyTeamBean myTeamBean = gson.fromJson(data.toJSONString(), MyTeamBean.class);
                        // The team card needs its quanjingteam part. Without it, nothing is added.
                        if (myTeamBean != null && myTeamBean.getQuanjingteam() != null) {
                            if (myTeamBean.isMineTeam()) {
                                mList2.add(myTeamBean);
                            } else {
                                mList.add(myTeamBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "college":
                    try {
                        MyCollegeBean myCollegeBean = gson.fromJson(data.toJSONString(), MyCollegeBean.class);
                        if (myCollegeBean.isMineTeam()) {
                            mList2.add(myCollegeBean);
                        } else {
                            mList.add(myCollegeBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "newEmployee":
                    try {
                        // Role selects the bean class. fastjson's getIntValue gives 0 for a
                        // missing role, so that case falls to the QuickEntryBean branch.
                        int role = data.getIntValue("role");
                        // Role 2 uses QuickEntryBean_CZ, role 1 uses EntryManageBean, and every
                        // other value uses QuickEntryBean. All three are split by isMineTeam like
                        // the other cards.
                        if (role == 2) {
                            QuickEntryBean_CZ quickEntryBean = gson.fromJson(data.toJSONString(), QuickEntryBean_CZ.class);
                            if (quickEntryBean.isMineTeam()) {
                                mList2.add(quickEntryBean);
                            } else {
                                mList.add(quickEntryBean);
                            }
                        } else if (role == 1) {
                            EntryManageBean quickEntryBean = gson.fromJson(data.toJSONString(), EntryManageBean.class);
                            if (quickEntryBean.isMineTeam()) {
                                mList2.add(quickEntryBean);
                            } else {
                                mList.add(quickEntryBean);
                            }
                        } else {
                            QuickEntryBean quickEntryBean = gson.fromJson(data.toJSONString(), QuickEntryBean.class);
                            if (quickEntryBean.isMineTeam()) {
                                mList2.add(quickEntryBean);
                            } else {
                                mList.add(quickEntryBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "serviceCenter":
                    try {
                        PeopleTrainBean bean1 = gson.fromJson(data.toJSONString(), PeopleTrainBean.class);
                        // The service center card needs at least one module.
                        if (bean1.getModule() != null && bean1.getModule().size() != 0) {
                            if (bean1.isMineTeam()) {
                                mList2.add(bean1);
                            } else {
                                mList.add(bean1);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Unrecognized card keys add nothing to either list.
                default:
                    break;
            }
        }

        // The footer is added unless the personal, manager and unselected lists are all empty
        boolean allEmpty = (mList == null || mList.isEmpty())
                && (mList2 == null || mList2.isEmpty())
                && (hrHomeResponseBeanNew.getUnSelectedList() == null || hrHomeResponseBeanNew.getUnSelectedList().isEmpty());
        // mList and mList2 are always non-null here because they were created at the top, so only
        // their contents and the response's unselected list decide.
        if (!allEmpty) {
            // The footer is appended last and only to the personal list, so it always follows
            // every personal card. The manager list never gets one.
            mList.add(new FootButtonBean());
        }
        // Both lists replace whatever lists the response held before. Callers read the results
        // from the returned object, which is the same instance that was passed in.
        hrHomeResponseBeanNew.setPersonalCardList(mList);
        hrHomeResponseBeanNew.setManagerCardList(mList2);
        return hrHomeResponseBeanNew;
    }
}
