/*
 * Shows a list of languages, marks the one matching the current configuration locale, and on save
 * switches the app language through LanguageUtils. onActivityCreated runs initView, which creates
 * the adapter and the row click listener, and then initData, which fills the adapter and
 * preselects a row; initData needs the adapter, so that order matters. A row tap that changes the
 * selection turns the right header button into a save button and sets isSave. onTitleClick then
 * compares the selected locale with the current one and either finishes, or switches locale, logs
 * an event and calls PublicEnterHelper.newMain.
 */
package com.pingan.course.module.setting.activity.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.PAData;
import com.pingan.course.module.setting.activity.adapter.LanguageListAdapter;
import com.pingan.course.module.setting.core.entity.LanguageItem;
import com.pingan.course.module.startup.PublicEnterHelper;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Route(path = "/xjl/CMLanguage", name = "语言", group = "X教练")
public class CMLanguageFragment extends BaseTitleFragment {
    private static final String TAG = CMLanguageFragment.class.getSimpleName();
    /**
     * Set true by the list listener the first time the user taps a row other than the selected
     * one, and never reset; while it is false the right header button does nothing.
     */
    private boolean isSave;

    static CMLanguageFragment newInstance() {
        return new CMLanguageFragment();
    }

    private ListView mListView;

    private LanguageListAdapter mAdapter;

    /**
     * Display names for the rows; row i uses mLanguageNames[i] together with mLanguageResIds[i],
     * so both arrays must keep the same length and order. Only two rows are built, at positions 0
     * and 1.
     */
    private final int mLanguageNames[] = new int[]{
            R.string.simple_chinese,
            R.string.tranditional_chinese};

    private final int mLanguageResIds[] = new int[]{
            R.drawable.icon_language_chinese,
            R.drawable.icon_language_chinese};

    /**
     * Adapter positions as returned by getSelected; needChangeLanguage, onTitleClick and initData
     * each map these same numbers to locales, so the three switches must stay in step.
     */
    private static final int CHINA = 0;
    private static final int TAIWAN = 1;
    private static final int US = 2;
    private static final int JAPANESE = 3;
    private static final int KOREAN = 4;
    private static final int INDONESIAN = 5;

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.language, null);
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        setBaseTile($(R.string.language));
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps the position to a locale string and compares it with Locale.toString() of the current
     * configuration, using the activity's resources or, when detached, the application's. For
     * example TAIWAN gives "zh_TW": a configuration holding "zh_TW" returns false, while "zh" does
     * not match and returns true. A position outside the six constants leaves selectedLanguage
     * null and returns true.
     */
    private boolean needChangeLanguage(int selected) {
        String selectedLanguage = null;
        switch (selected) {
            case CHINA:
                selectedLanguage = Locale.CHINA.toString();
                break;
            case TAIWAN:
                selectedLanguage = Locale.TAIWAN.toString();
                break;
            case US:
                selectedLanguage = Locale.US.toString();
                break;
            case JAPANESE:
                selectedLanguage = Locale.JAPANESE.toString();
                break;
            case KOREAN:
                selectedLanguage = Locale.KOREAN.toString();
                break;
            case INDONESIAN:
                selectedLanguage = LanguageUtils.INDONESIAN.toString();
                break;
            default:
                break;
        }
        Activity activity = getBaseActivity();
        Resources resources = activity != null ? activity.getResources() : Utils.getApp().getResources();
        Configuration config = resources.getConfiguration();
        String currentLanguage = config.locale.toString();
        String message = "currentLanguage:" + currentLanguage + ",selectedLanguage:" + selectedLanguage;
        XJLLog.i(TAG, message);
        return selectedLanguage == null || !selectedLanguage.equals(currentLanguage);
    }

    @Override
    public void onTitleClick(View v) {
        Map<String, String> map;
        if (v.getId() == R.id.header_right_1) {
            // Saving needs both a changed selection and an adapter; the mAdapter check covers a
            // click before initView has run.
            if (isSave && mAdapter != null) {
                if (!needChangeLanguage(mAdapter.getSelected())) {
                    //语言没变，不切换
                    finish();
                    return;
                }

                // The event map holds the localized name of the chosen language. For a position
                // outside the constants no case runs, so no locale is switched and the event is
                // still logged with an empty map.
                map = new HashMap<>();

                switch (mAdapter.getSelected()) {
                    case CHINA:
                        LanguageUtils.getInstance().switchLanguage(Locale.CHINA);
                        map.put("language", getString(R.string.simple_chinese));
                        break;
                    case TAIWAN:
                        LanguageUtils.getInstance().switchLanguage(Locale.TAIWAN);
                        map.put("language", getString(R.string.tranditional_chinese));
                        break;
                    case US:
                        LanguageUtils.getInstance().switchLanguage(Locale.US);
                        map.put("language", getString(R.string.english));
                        break;
                    case JAPANESE:
                        LanguageUtils.getInstance().switchLanguage(Locale.JAPANESE);
                        map.put("language", getString(R.string.japanese));
                        break;
                    case KOREAN:
                        LanguageUtils.getInstance().switchLanguage(Locale.KOREAN);
                        map.put("language", getString(R.string.korean));
                        break;
                    case INDONESIAN:
                        LanguageUtils.getInstance().switchLanguage(LanguageUtils.INDONESIAN);
                        map.put("language", getString(R.string.indonesian));
                        break;
                }
                PAData.onEvent(getActivity(), getResources().getString(R.string.setting), getResources().getString(R.string.setting_language), map, getFrom());
                // Runs after the locale switch and the event, on every save where the language
                // differed.
                PublicEnterHelper.newMain(getBaseActivity());
            }
        } else {
            super.onTitleClick(v);
        }
    }

    public void initView() {

        // getView() is non-null here only because this runs from onActivityCreated, after
        // onCreateView returned the inflated layout.
        mListView = (ListView) getView().findViewById(R.id.language_list);
        mAdapter = new LanguageListAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Comparing before setSelected is what detects a real change; tapping the already
                // selected row leaves the header text and isSave untouched.
                if (mAdapter.getSelected() != position) {
                    setBaseText(R.id.header_right_1, getString(R.string.save));
                    isSave = true;
                }
                mAdapter.setSelected(position);
            }
        });
    }

    /**
     * Builds one LanguageItem per entry of mLanguageNames, hands them to the adapter, then
     * preselects by matching the current locale string. setData runs before setSelected so the
     * selection applies to the filled list.
     */
    public void initData() {


        List<LanguageItem> items = new ArrayList<LanguageItem>();

        for (int i = 0; i < mLanguageNames.length; i++) {
            LanguageItem item = new LanguageItem();
            item.setResId(mLanguageResIds[i]);
            item.setName(getString(mLanguageNames[i]));
            items.add(item);
        }

        mAdapter.setData(items);

        Activity activity = getBaseActivity();
        Resources resources = activity != null ? activity.getResources() : Utils.getApp().getResources();
        Configuration config = resources.getConfiguration();
        String currentLanguage = config.locale.toString();
        String message = "currentLanguage:" + currentLanguage;
        XJLLog.d(TAG, message);

        // Only exact string matches count: a locale such as "en_GB" or "zh" matches none of the
        // branches, and setSelected is not called.
        if (currentLanguage.equals(Locale.US.toString())) {
            mAdapter.setSelected(US);
        } else if (currentLanguage.equals(Locale.TAIWAN.toString())) {
            mAdapter.setSelected(TAIWAN);
        } else if (currentLanguage.equals(Locale.CHINA.toString())) {
            mAdapter.setSelected(CHINA);
        } else if (currentLanguage.equals(Locale.JAPANESE.toString())) {
            mAdapter.setSelected(JAPANESE);
        } else if (currentLanguage.equals(Locale.KOREAN.toString())) {
            mAdapter.setSelected(KOREAN);
        } else if (currentLanguage.equals(LanguageUtils.INDONESIAN.toString())) {
            mAdapter.setSelected(INDONESIAN);
        }
    }
}
