/*
 * Runs the contact search screen: each edit of the search box goes to ContactSearchPresenter,
 * which calls back through the Contract methods to show search history, an employee-only,
 * department-only or mixed result list, or an empty view. All lists share one RecyclerView; each
 * show method swaps in its own lazily built adapter, and only the mixed list keeps the section
 * item decoration attached. Picking an employee either hands name and ids back to the caller
 * through setResult or opens a detail or department screen. Launch extras go to the presenter
 * through subscribe, and "show more" relaunches this same activity with a subset of results.
 */
package com.pingan.hrx.contact.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.commons.db.entity.SearchEntity;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.model.im.reply.ReplyUtil;
import com.pingan.hrx.commons.tools.CommonUtil;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.util.listener.SoftKeyboardListener;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.widget.EmptyView;
import com.pingan.hrx.contact.R;
import com.pingan.hrx.contact.adapter.SearchAdapter;
import com.pingan.hrx.contact.adapter.SearchDepartmentResultAdapter;
import com.pingan.hrx.contact.adapter.SearchEmployeeResultAdapter;
import com.pingan.hrx.contact.adapter.SearchResultAdapter;
import com.pingan.hrx.contact.adapter.itemdecorator.SearchResultItemDector;
import com.pingan.hrx.contact.data.bean.EmployeeDepartmentList;
import com.pingan.hrx.contact.presenter.ContactSearchPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so other modules can open the screen without a
 * compile-time dependency on the class.
 */
@Route(path = "/contact/ContactSearchActivity")
public class ContactSearchActivity extends BaseActivity implements View.OnClickListener, ContactSearchPresenter.Contract {

    /**
     * Result code used when a picked colleague is returned to a web caller; the reply-confirmation
     * path returns Activity.RESULT_OK instead, so callers can tell the two apart.
     */
    public static final int code = 89891;

    /**
     * Stays null until showDeptAndEmployeeList first runs; the other show methods remove it so
     * section headers never draw over history, employee-only or department-only rows.
     */
    SearchResultItemDector resultItemDector;
    /**
     * 搜索历史适配器
     */
    SearchAdapter searchHistoryAdapter;
    /**
     * 只有部门
     */
    SearchDepartmentResultAdapter departmentResultAdapter;
    /**
     * 只有员工
     */
    SearchEmployeeResultAdapter employeeResultAdapter;
    /**
     * dept + employer
     */
    SearchResultAdapter searchResultAdapter;
    private EditText mEdtSearch;
    private ImageView mIVDelete;
    private ContactSearchPresenter mPresenter;
    private RecyclerView mRecyclerView;
    private EmptyView mEmptyView;
    private SoftKeyboardListener softKeyboardListener;
    /**
     * Visible only while the soft keyboard is up and the system config's keyboard status is 1;
     * hidden again whenever the keyboard closes.
     */
    private ConstraintLayout mScsContainer;
    private LinearLayout mRootView;
    private ImageView mScsLogo;

    @Override
    public void setIsForceCatchScreen() {
        // FLAG_SECURE keeps the window's contents out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_activity_contact_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        TextView tv = (TextView) findViewById(R.id.tvcancelsearch);
        tv.setOnClickListener(this);

        mRootView = (LinearLayout) findViewById(R.id.root);
        //只耦合业务层，加水印
        Object obj = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        if (obj instanceof IWaterMarkService) {
            ((IWaterMarkService) obj).setWaterMarkTextBg(mRootView, this, "");
        }

        mEdtSearch = (EditText) findViewById(R.id.edtSearch);
        mEmptyView = (EmptyView) findViewById(R.id.emptyView_contact);
        mEmptyView.setImgResource(R.mipmap.empty_search_result);
        mEmptyView.setNotice(getString(R.string.contact_search_result_empty));

        initListener();

        mIVDelete = (ImageView) findViewById(R.id.search_delete);
        mIVDelete.setOnClickListener(this);

        mScsContainer = (ConstraintLayout) findViewById(R.id.layout_snippet_scs);
        mScsLogo = (ImageView) findViewById(R.id.iv_scs_logo);
        // The logo is loaded only when a system config bean exists; otherwise the ImageView keeps
        // its layout default.
        if (LoginBusiness.getInstance().getSysConfigBean() != null) {
            GlideUtils.loadImage(this, LoginBusiness.getInstance().getSysConfigBean().getKeyboardImgUrl(), mScsLogo);
        }

        mScsLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the configured forward URL equals this fixed native path, the unread flag
                // picks the chat page or the main page; any other URL goes unchanged to
                // HrxRouterUtil.
                if ("/native/yd/page/AAT".equals(LoginBusiness.getInstance().getSysConfigBean().getKeyboardForwardUrl())) {
                    //跳转AAT逻辑
                    if (hasUnreadMsg()) {
                        // 有未读消息进聊天页
                        nav2ScsChatPage();
                    } else {
                        // 无未读消息进主页
                        nav2ScsMainPage();
                    }
                } else {
                    //链接跳转
                    HrxRouterUtil.router(LoginBusiness.getInstance().getSysConfigBean().getKeyboardForwardUrl(), null);
                }
            }
        });

        // Showing and hiding the keyboard toggles the container, so it appears only while typing.
        softKeyboardListener = new SoftKeyboardListener(this);
        softKeyboardListener.setListener(new SoftKeyboardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (LoginBusiness.getInstance().getSysConfigBean() != null) {
                    if (LoginBusiness.getInstance().getSysConfigBean().getKeyboardStatus() == 1) {
                        mScsContainer.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void keyBoardHide(int height) {
                mScsContainer.setVisibility(View.GONE);
            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.record_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mEdtSearch.requestFocus();

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for every edit, including text set in code by setTextForSearchBox, so
                // filling the box from a history item also goes through onTextSearchChanged.
                mPresenter.onTextSearchChanged(s.toString());
            }
        });
        // The presenter is created after the listeners are attached; subscribe runs only when the
        // launch intent carries extras, so a plain launch never calls it.
        mPresenter = new ContactSearchPresenter(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            mPresenter.subscribe(getIntent().getExtras());
        }
    }

    private void initListener() {
        // Returning true for IME_ACTION_SEARCH consumes the action so the editor's default
        // handling does not run; any other action returns false and is handled normally.
        mEdtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 搜索
                mPresenter.onSearchingKeyPressed(mEdtSearch.getText().toString());
                return true;
            } else return false;
        });
    }

    public boolean hasUnreadMsg() {
        // The preferences file name is the login umid plus a fixed suffix, so the flag is kept per
        // user; a missing entry reads as false and sends the logo click to the main page.
        SPUtils spUtils = new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "SMReddot", HrxApplication.getInstance());
        return spUtils.getBoolean("showReddot", false);
    }

    public void nav2ScsMainPage() {
        ARouter.getInstance().build("/sdk/robotimactivity2").navigation();
    }

    public void nav2ScsChatPage() {
        ARouter.getInstance().build("/sdk/SMCustomerIMActivity").navigation();
    }

    /**
     * Every finish() call, including the ones in nav2Department and the result paths, goes through
     * this override and gets the slide-down exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_anim_stay, R.anim.activity_down_out);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id, and both the cancel text and the delete icon are left
        // to the presenter.
        if (v.getId() == R.id.tvcancelsearch) {
            mPresenter.onCancelTextClicked();
        } else if (v.getId() == R.id.search_delete) {
            mPresenter.onDeleteIconClicked();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen by itself; the presenter decides,
        // for example by calling one of the finishActivityWith methods.
        mPresenter.onBackPressed();
    }

    @Override
    public void showSearchHistory(List<SearchEntity> modelList) {
        // The adapter and its listeners are built once and reused on later calls; the tapped
        // history text is trimmed before it goes to the presenter.
        if (searchHistoryAdapter == null) {
            searchHistoryAdapter = new SearchAdapter();
            searchHistoryAdapter.setFootClickListener(() -> mPresenter.onClearSearchingHistoryTextClicked());
            searchHistoryAdapter.setSearchListener((position, searchEntity) -> {
                mPresenter.onHistorySearchingItemClicked(searchEntity.getSearchText().trim());
            });
        }
        // History rows have no section headers, so any decoration left by a mixed result list is
        // removed first.
        mRecyclerView.removeItemDecoration(resultItemDector);
        searchHistoryAdapter.setData(modelList);
        mRecyclerView.setAdapter(searchHistoryAdapter);
        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void setTextForSearchBox(String text) {
        mEdtSearch.setText(text);
        // Puts the cursor after the last character; for "Li" the selection index is 2.
        mEdtSearch.setSelection(text.length());
    }

    @Override
    public void showSoftKeyBoard() {
        // Shown after a 200 ms delay posted on the edit text rather than at once.
        mEdtSearch.postDelayed(() -> CommonUtil.showKeyboard(ContactSearchActivity.this), 200);
    }

    @Override
    public void hideSoftKeyBoard() {
        super.hideKeyBoard();
    }

    @Override
    public void setSearchBoxHint(String hintText) {
        mEdtSearch.setHint(hintText);
    }

    /**
     * 是否显示文字删除图标
     */
    @Override
    public void showDeleteIcon(boolean show) {
        mIVDelete.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(String msg) {
        ToastManager.show_center(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoadingDialog() {
        createLoadingDialog(null);
    }

    @Override
    public void dismissLoadingDialog() {
        finishDialog();
    }

    @Override
    public void showEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmployeeList(List<EmplEntity> modelList) {
        // Built once; a tapped row goes to onEmployeeItemClicked, which leads to nav2ContactDetail
        // or showDialogConfirmUser.
        if (employeeResultAdapter == null) {
            employeeResultAdapter = new SearchEmployeeResultAdapter();
            employeeResultAdapter.setListener((position, bean) -> {
                mPresenter.onEmployeeItemClicked(bean);
            });
        }
        mRecyclerView.removeItemDecoration(resultItemDector);
        employeeResultAdapter.setData(modelList);
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setAdapter(employeeResultAdapter);
        // After each result list is shown the watermark is applied again through the two-argument
        // overload; initViews uses the three-argument one with an empty text.
        Object obj = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        if (obj instanceof IWaterMarkService) {
            ((IWaterMarkService) obj).setWaterMarkTextBg(mRootView, this);
        }
    }

    @Override
    public void showDeptAndEmployeeList(EmployeeDepartmentList employeeDepartmentList) {
        // Built lazily with the application context; it is removed and then added so repeated
        // searches never attach it twice.
        if (resultItemDector == null) {
            resultItemDector = new SearchResultItemDector(HrxApplication.getInstance());
        }
        if (searchResultAdapter == null) {
            searchResultAdapter = new SearchResultAdapter(mPresenter);
        }
        mRecyclerView.removeItemDecoration(resultItemDector);
        mRecyclerView.addItemDecoration(resultItemDector);
        // The decoration and the adapter get the same EmployeeDepartmentList, so section headers
        // line up with the rows they belong to.
        resultItemDector.setData(employeeDepartmentList);
        searchResultAdapter.setData(employeeDepartmentList);
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setAdapter(searchResultAdapter);
        Object obj = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        if (obj instanceof IWaterMarkService) {
            ((IWaterMarkService) obj).setWaterMarkTextBg(mRootView, this);
        }
    }

    @Override
    public void showDepartmentList(List<EmplEntity> list) {
        if (departmentResultAdapter == null) {
            departmentResultAdapter = new SearchDepartmentResultAdapter(mPresenter);
        }
        mRecyclerView.removeItemDecoration(resultItemDector);
        departmentResultAdapter.setData(list);
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setAdapter(departmentResultAdapter);
        Object obj = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        if (obj instanceof IWaterMarkService) {
            ((IWaterMarkService) obj).setWaterMarkTextBg(mRootView, this);
        }
    }

    @Override
    public void nav2Department(String deptId, boolean isReply) {
        // Opens ContactActivity for the department with the reply flag, then closes this search
        // screen so back from the department does not return here.
        Intent intent = new Intent(this, ContactActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("isReply", isReply);
        startActivity(intent);
        this.overridePendingTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
        finish();
    }

    @Override
    public void nav2ContactDetail(EmplEntity model) {
        // A non-null find-colleague callback from the web service means a web page is waiting for
        // a pick; name, umId and emplId then go back with code and the screen closes, otherwise
        // the detail screen opens for the employee.
        Object obj = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        Object iFindColleague = null;
        if (obj instanceof HrxWebService) {
            HrxWebService hrxWebService = (HrxWebService) obj;
            iFindColleague = hrxWebService.getJsCallFindColleagueSuccess();
        }
        if (iFindColleague != null) {
            Intent intent = new Intent();
            intent.putExtra("name", model.getEmployeeName());
            intent.putExtra("umId", model.getUmId());
            intent.putExtra("emplId", model.getEmplId());
            setResult(code, intent);
            this.finish();
        } else {
            Intent intent = new Intent(this, ContactDetailActivity.class);
            intent.putExtra("umId", model.getUmId());
            intent.putExtra("position", model.getPositionShortName());
            intent.putExtra("name", model.getEmployeeName());
            intent.putExtra("dept", model.getDeptidDescr());
            startActivity(intent);
            this.overridePendingTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
        }
    }

    @Override
    public void showDialogConfirmUser(final EmplEntity emplEntity) {
        // Same web-pick check as nav2ContactDetail; with no pending callback, ReplyUtil shows a
        // confirmation built from the prompt text plus the employee name, and the employee's level
        // description is passed along.
        Object obj = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        Object iFindColleague = null;
        if (obj instanceof HrxWebService) {
            HrxWebService hrxWebService = (HrxWebService) obj;
            iFindColleague = hrxWebService.getJsCallFindColleagueSuccess();
        }
        if (iFindColleague != null) {
            Intent intent = new Intent();
            intent.putExtra("name", emplEntity.getEmployeeName());
            intent.putExtra("umId", emplEntity.getUmId());
            intent.putExtra("emplId", emplEntity.getEmplId());
            setResult(code, intent);
            this.finish();
        } else {
            ReplyUtil.getInstance().checkReplyPermission(this, getString(R.string.contact_confirm_send) + emplEntity.getEmployeeName(), new ReplyUtil.ConfirmClickListener() {
                @Override
                public void sure() {
                    // On confirm only umId is returned with RESULT_OK; cancel does nothing and
                    // leaves the search screen open.
                    Intent intent = new Intent();
                    intent.putExtra("umId", emplEntity.getUmId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void cancle() {

                }
            }, emplEntity.getPaicLvDescr());
        }
    }

    @Override
    public String getSearchText() {
        return mEdtSearch.getText().toString();
    }

    @Override
    public void showSearchResultMore(List<EmplEntity> list, int dataType, int departPosition, boolean isRply, String searchText) {
        // Relaunches this activity with a subset of results; list must really be an ArrayList of
        // Parcelable items or the cast throws ClassCastException. departPosition is sent under the
        // "searchType" key.
        Intent intent = new Intent();
        intent.setClass(this, ContactSearchActivity.class);
        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) list);
        intent.putExtra("dataType", dataType);
        intent.putExtra("searchType", departPosition);
        intent.putExtra("isReply", isRply);
        intent.putExtra("searchText", searchText);
        startActivity(intent);
        this.overridePendingTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
    }

    @Override
    public void finishActivityWithDownOutAnim() {
        // Calls super.finish() directly, so the overridden finish() and its animation are skipped
        // and only this slide-down pair applies.
        super.finish();
        overridePendingTransition(R.anim.activity_anim_stay,
                R.anim.activity_down_out);
    }

    @Override
    public void finishActivityWithLeftOutAnim() {
        // Also calls super.finish() directly, so this right-out animation replaces the slide-down
        // one set by the overridden finish().
        super.finish();
        overridePendingTransition(R.anim.activity_anim_stay,
                R.anim.activity_anim_right_out);
    }
}
