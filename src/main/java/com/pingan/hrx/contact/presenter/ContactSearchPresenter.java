/*
 * Drives the search screen through the Contract view. The constructor shows the hint, the saved
 * history and the keyboard, subscribe reads the launch extras, and each user action calls one
 * method here. A search saves its keyword to a per-user history in shared preferences and posts it
 * to ContactService.searchEmplAndDept. The answer goes to showResult, which picks one of four
 * views and keeps the answer in lastResult for a later show-more. isMoreList changes what back and
 * an emptied search box do.
 */
package com.pingan.hrx.contact.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.commons.db.entity.SearchEntity;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.contact.R;
import com.pingan.hrx.contact.data.bean.EmployeeDepartmentList;
import com.pingan.hrx.contact.net.ContactService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The address-book search: keeps the user's last searches, sends a search when the search key is
 * pressed and picks the result view (colleagues, departments, both, or empty). Launched again with
 * "data" it lists one whole section of an earlier result ("show more").
 */
public class ContactSearchPresenter {

    /**
     * These section kinds are passed to showSearchResultMore and read back from the "dataType"
     * extra; subscribe and onShowMoreClicked treat any value other than DATA_TYPE_DEPARTMENT as
     * colleagues.
     */
    public static final int DATA_TYPE_EMPLOYEE = 1;
    public static final int DATA_TYPE_DEPARTMENT = 2;
    /**
     * The new search counts as one of the ten, so saveHistory keeps at most nine earlier ones.
     */
    static final int MAX_HISTORY = 10;
    private static final String HISTORY_KEY = "searchHistory";

    /** The search screen. */
    public interface Contract {
        void showSearchHistory(List<SearchEntity> modelList);

        void setTextForSearchBox(String text);

        void showSoftKeyBoard();

        void hideSoftKeyBoard();

        void setSearchBoxHint(String hintText);

        void showDeleteIcon(boolean show);

        void showToast(String msg);

        void showLoadingDialog();

        void dismissLoadingDialog();

        void showEmptyView();

        void showEmployeeList(List<EmplEntity> modelList);

        void showDeptAndEmployeeList(EmployeeDepartmentList employeeDepartmentList);

        void showDepartmentList(List<EmplEntity> list);

        void nav2Department(String deptId, boolean isReply);

        void nav2ContactDetail(EmplEntity model);

        void showDialogConfirmUser(EmplEntity emplEntity);

        String getSearchText();

        void showSearchResultMore(List<EmplEntity> list, int dataType, int departPosition, boolean isRply, String searchText);

        void finishActivityWithDownOutAnim();

        void finishActivityWithLeftOutAnim();
    }

    private final Contract view;
    /**
     * Only subscribe sets this, from the "isReply" extra, and it is false until then; it is also
     * handed on to the department screen and the show-more screen.
     */
    private boolean isReply;
    /** True when this screen lists one section of an earlier result. */
    private boolean isMoreList;
    /**
     * Holds the answer of the latest successful search, including a null one; onShowMoreClicked
     * does nothing while it is null.
     */
    private EmployeeDepartmentList lastResult;

    public ContactSearchPresenter(Contract view) {
        this.view = view;
        view.setSearchBoxHint(HrxApplication.getInstance().getString(R.string.contact_search_hint));
        view.showSearchHistory(loadHistory());
        view.showSoftKeyBoard();
    }

    /**
     * Without a "data" list the screen stays a plain search and only isReply is taken. With one,
     * it becomes a show-more screen that lists that data at once and hides the keyboard the
     * constructor showed. The extras must not be null.
     */
    public void subscribe(Bundle extras) {
        isReply = extras.getBoolean("isReply", false);
        List<EmplEntity> data = extras.getParcelableArrayList("data");
        if (data == null) {
            return;
        }
        isMoreList = true;
        view.setTextForSearchBox(extras.getString("searchText", ""));
        // A missing "dataType" reads as 0, so the screen lists colleagues.
        if (extras.getInt("dataType") == DATA_TYPE_DEPARTMENT) {
            view.showDepartmentList(data);
        } else {
            view.showEmployeeList(data);
        }
        view.hideSoftKeyBoard();
    }

    public void onTextSearchChanged(String text) {
        view.showDeleteIcon(!TextUtils.isEmpty(text));
        // The delete icon follows the raw text, but the history check uses the trimmed text:
        // typing three spaces shows the icon and also brings the history back. A show-more screen
        // never swaps its list for history.
        if (TextUtils.isEmpty(text.trim()) && !isMoreList) {
            view.showSearchHistory(loadHistory());
        }
    }

    public void onSearchingKeyPressed(String text) {
        // A null or blank keyword only shows the hint as a toast; nothing is saved or sent.
        final String keyword = text == null ? "" : text.trim();
        if (keyword.isEmpty()) {
            view.showToast(HrxApplication.getInstance().getString(R.string.contact_search_hint));
            return;
        }
        // History is written before the request, so a search that fails still appears at the top
        // of the history.
        saveHistory(keyword);
        view.hideSoftKeyBoard();
        view.showLoadingDialog();
        Map<String, Object> body = new HashMap<>();
        body.put("keyword", keyword);
        RetrofitManager.getInstance().createReq(ContactService.class)
                .searchEmplAndDept(HttpUtils.getRequestBody(body))
                .enqueue(new ICallBack<ResponseBaseBean<EmployeeDepartmentList>>() {
                    @Override
                    public void onSuceess(ResponseBaseBean<EmployeeDepartmentList> result) {
                        // getData may be null; showResult treats that as an empty answer.
                        showResult(result.getData());
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean<EmployeeDepartmentList>> call, Throwable t, String msg, boolean isNetErr) {
                        view.showToast(msg);
                        view.showEmptyView();
                    }

                    @Override
                    public void onFinally() {
                        view.dismissLoadingDialog();
                    }
                });
    }

    /**
     * The getters return empty lists for missing sections, so only a null answer needs its own
     * check. For example, three colleagues and no departments make noDepartments true and
     * noEmployees false, so only the colleague list is shown; when both lists are filled, the
     * mixed view is shown.
     */
    void showResult(EmployeeDepartmentList result) {
        lastResult = result;
        boolean noEmployees = result == null || result.getEmployeeList().isEmpty();
        boolean noDepartments = result == null || result.getDepartmentList().isEmpty();
        if (noEmployees && noDepartments) {
            view.showEmptyView();
        } else if (noDepartments) {
            view.showEmployeeList(result.getEmployeeList());
        } else if (noEmployees) {
            view.showDepartmentList(result.getDepartmentList());
        } else {
            view.showDeptAndEmployeeList(result);
        }
    }

    public void onCancelTextClicked() {
        view.finishActivityWithDownOutAnim();
    }

    public void onDeleteIconClicked() {
        view.setTextForSearchBox("");
        view.showSoftKeyBoard();
    }

    public void onBackPressed() {
        if (isMoreList) {
            view.finishActivityWithLeftOutAnim();
        } else {
            view.finishActivityWithDownOutAnim();
        }
    }

    public void onClearSearchingHistoryTextClicked() {
        history().remove(HISTORY_KEY);
        view.showSearchHistory(new ArrayList<SearchEntity>());
    }

    public void onHistorySearchingItemClicked(String text) {
        view.setTextForSearchBox(text);
        onSearchingKeyPressed(text);
    }

    public void onEmployeeItemClicked(EmplEntity emplEntity) {
        if (isReply) {
            view.showDialogConfirmUser(emplEntity);
        } else {
            view.nav2ContactDetail(emplEntity);
        }
    }

    public void onDepartmentItemClicked(EmplEntity department) {
        view.nav2Department(department.getDeptId(), isReply);
    }

    public void onShowMoreClicked(int dataType) {
        if (lastResult == null) {
            return;
        }
        // The chosen section is copied into a new ArrayList before it goes to the next screen,
        // together with department position 0 and the text now in the search box.
        List<EmplEntity> list = new ArrayList<>(dataType == DATA_TYPE_DEPARTMENT
                ? lastResult.getDepartmentList() : lastResult.getEmployeeList());
        view.showSearchResultMore(list, dataType, 0, isReply, view.getSearchText());
    }

    private SPUtils history() {
        // The file name is the signed-in umId followed by "ContactSearch", so each user who signs
        // in on the device has a history of their own.
        return new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "ContactSearch", HrxApplication.getInstance());
    }

    /** The last searches, newest first. */
    List<SearchEntity> loadHistory() {
        // With nothing stored, the default "[]" parses to an empty list; the null check covers a
        // stored value that Gson reads as null.
        List<String> texts = new Gson().fromJson(history().getString(HISTORY_KEY, "[]"), new TypeToken<List<String>>() {
        }.getType());
        List<SearchEntity> out = new ArrayList<>();
        if (texts != null) {
            for (String t : texts) {
                out.add(new SearchEntity(t));
            }
        }
        return out;
    }

    /** Puts the text first, drops an earlier copy of it, and keeps MAX_HISTORY entries. */
    void saveHistory(String text) {
        // Example: with the history [b, a, c], saving a gives [a, b, c]. With ten stored entries,
        // a new text goes first and the last old one is dropped, because the loop stops adding at
        // MAX_HISTORY.
        List<String> texts = new ArrayList<>();
        texts.add(text);
        for (SearchEntity e : loadHistory()) {
            if (!text.equals(e.getSearchText()) && texts.size() < MAX_HISTORY) {
                texts.add(e.getSearchText());
            }
        }
        history().putString(HISTORY_KEY, new Gson().toJson(texts));
    }
}
