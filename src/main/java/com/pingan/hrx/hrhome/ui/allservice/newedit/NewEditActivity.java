/*
 * Lets the user pick favorite services: a header of chosen items (mSeledList) sits above grouped
 * catalog items (mEditList) built from MenuHelper.serviceList, and a search mode filters both. Two
 * RecyclerViews show the same data. The grid view shows list_data, a flat title/item list rebuilt
 * from mEditList. The linear search view shows mEditList directly through MenuRecyclerListAdapter.
 * Both sit inside a MenuRecyclerListHeaderWrapper whose header wraps mSeledList. Entering search
 * or edit mode snapshots both lists into the *bak copies by cloning, cancelling restores from
 * them, and finishing an edit posts the chosen sequence ids to the server.
 */
package com.pingan.hrx.hrhome.ui.allservice.newedit;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.pingan.hrx.commons.EventBusMessage.HrhomeDateEvent;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.ExecutorsUtil;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.util.listener.SoftKeyboardListener;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.SearchAppBean;
import com.pingan.hrx.hrhome.net.GetServiceData;
import com.pingan.hrx.hrhome.ui.allservice.MenuHelper;
import com.pingan.hrx.hrhome.ui.allservice.SearchView;
import com.pingan.hrx.hrhome.ui.allservice.adapter.MenuHeaderRecyclerGridAdapter;
import com.pingan.hrx.hrhome.ui.allservice.adapter.MenuRecyclerListAdapter;
import com.pingan.hrx.hrhome.ui.allservice.adapter.MenuRecyclerListHeaderWrapper;
import com.pingan.hrx.hrhome.ui.allservice.entity.EditItem;
import com.pingan.hrx.hrhome.ui.allservice.entity.SearchDatas;
import com.pingan.hrx.hrhome.ui.allservice.entity.ServiceItem;
import com.pingan.hrx.hrhome.ui.allservice.head.AppHeadBar;
import com.pingan.hrx.hrhome.ui.allservice.recyclerview.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewEditActivity extends BaseActivity implements MenuHeaderRecyclerGridAdapter.OnDeleteClickListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Static, so every instance shares it. search() takes it before sending its request and
     * releases it in the response or failure callback. The cancel handler holds it while restoring
     * the lists, so a restore and a filter response do not interleave on it.
     */
    private static Lock lock = new ReentrantLock();
    private InputMethodManager imm;
    /**
     * Set by onScrolled when the last vertical delta was negative, meaning content moved back
     * toward the top; the idle-state check reads it to decide whether to re-expand the app bar.
     */
    private boolean isRecycleviewScroll = false;
    private RecyclerView.OnScrollListener mOffsetScrollListener;
    public static final int RESULT_CODE = 0x770;
    public static final String RESULT_DATA = "SeledData";
    private EditText edtSearch;
    private AppBarLayout mAppBarlayout;
    private RecyclerView mRecyclerView;
    private RecyclerView mSearchRecyclerView;
    private AppHeadBar headBar;
    private SearchView searchView;
    private RelativeLayout llsearch;
    private TextView tvcancelsearch;
    /**
     * Wraps mListAdapter for the search list, while mListHeaderWrapper wraps mNewAdapter for the
     * grid; each wrapper gets its own "my application" header over mSeledList.
     */
    private MenuRecyclerListHeaderWrapper mSearchListHeaderWrapper;
    public MenuRecyclerListHeaderWrapper mListHeaderWrapper;
    public MenuRecyclerListAdapter mListAdapter;
    private NewEditRecycleViewAdapter mNewAdapter;
    /**
     * One EditItem per non-empty, non-header group of MenuHelper.serviceList. Once search mode
     * starts, a search pseudo-group also sits at index 0. Filtering changes these entries in
     * place.
     */
    private List<EditItem> mEditList;
    /**
     * Every header EditItem is given this same list instance, so items added here appear in both
     * headers.
     */
    private List<ServiceItem> mSeledList = new ArrayList<>();
    private List<ServiceItem> mSearchItems = new ArrayList<ServiceItem>();
    /**
     * Clone snapshots made by copyEditList/copySeledList. They are the restore point for cancel
     * and the left button, and the unfiltered source that search() filters from.
     */
    private List<EditItem> mEditListbak = new ArrayList<>();
    private List<ServiceItem> mSeledListbak = new ArrayList<>();
    /**
     * Being static, these flags are shared across instances; onCreate resets both to false.
     */
    public static boolean bEdit, bSearch; //是否编辑状态
    private GridLayoutManager mManager;
    /**
     * Flat rows for the grid adapter: type 1 is a group title, type 2 a single service.
     * initlistdata rebuilds it from mEditList and leaves out the search group.
     */
    private List<NewServiceItem> list_data=new ArrayList<>();
    private SoftKeyboardListener softKeyboardListener;
    private ImageView mScsLogo;
    private ConstraintLayout mScsContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        bEdit = false;
        bSearch = false;
        // Order matters: initView looks up the views, initData fills mEditList and mSeledList, and
        // only then does initEvents build adapters over those lists.
        initView();
        initData();
        initEvents();
    }

    /**
     * Builds the search pseudo-group from MenuHelper.getSearchData() and marks every item as a
     * search item and not a head item. It then puts the group at index 0 of mEditList.
     */
    private void initSearchData() {
        SearchDatas searchDatas = MenuHelper.getSearchData();
        mSearchItems.clear();
        mSearchItems.addAll(searchDatas.getListDatas());
        EditItem searchItem = new EditItem(getString(R.string.hrhome_search), getString(R.string.hrhome_search), mSearchItems);
        for (int i = 0; i < mSearchItems.size(); i++) {
            mSearchItems.get(i).setSearch(true);
            mSearchItems.get(i).setHead(false);
        }
        searchItem.setSearch(true);
        // Only the first existing search group is removed before inserting the new one, so
        // repeated entries into search mode keep a single search group at the front.
        for (int i = 0; i < mEditList.size(); i++) {
            if (mEditList.get(i).isSearch()) {
                mEditList.remove(i);
                break;
            }
        }
        mEditList.add(0, searchItem);
    }


    /**
     * Groups whose first item isHead feed mSeledList, and several head groups are appended in
     * order. Every other non-empty group becomes an EditItem whose id is the current
     * MenuHelper.itemCounter.
     */
    private void initData() {
        mEditList = new ArrayList<>();
        for (int i = 0; i < MenuHelper.serviceList.size(); i++) {
            if (MenuHelper.serviceList.get(i).size() > 0) {
                if (MenuHelper.serviceList.get(i).get(0).isHead()) {
                    mSeledList.addAll(MenuHelper.serviceList.get(i));
                } else {
                    EditItem item = new EditItem(MenuHelper.serviceList.get(i).get(0).getGroup(), MenuHelper.serviceList.get(i).get(0).getGroup(), MenuHelper.serviceList.get(i));
                    item.setItemId(MenuHelper.itemCounter);
                    mEditList.add(item);
                }
            }
            // Incremented for every group, including empty and header ones, so ids skip. For
            // example, with the counter at 0 and groups [head, empty, A], A gets id 2. This method
            // never resets the counter.
            MenuHelper.itemCounter++;
        }

    }

    public void saveSeledService(List<ServiceItem> list) {
        String ssid = "";
        // Joins sequence ids with a trailing comma and then drops the last character. For example,
        // ids 3, 7, 12 give "3,7,12", and an empty list gives an empty string.
        for (int i = 0; i < list.size(); i++) {
            ssid = ssid + list.get(i).getSequenceId() + ",";
        }
        if (ssid.length() > 0) {
            ssid = ssid.substring(0, ssid.length() - 1);
        }
        // Built by string concatenation, producing {applicationIds:"3,7,12"}, with the ids
        // inserted as they are.
        String json = "{applicationIds:" + "\"" + ssid + "\"" + "}";
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), json);
        RetrofitManager.getInstance().createReq(GetServiceData.class).saveCommonChanges(body).enqueue(new ICallBack<ResponseBaseBean<ResponseBaseBean>>(true) {
            @Override
            public void onSuceess(ResponseBaseBean responseBaseBean) {
                ToastManager.show_center(getString(R.string.hrhome_setting_save_success),Toast.LENGTH_SHORT);
                // Success posts a HrhomeDateEvent on the default EventBus so subscribers can
                // reload. Failure only shows a toast and leaves the local lists as edited.
                EventBus.getDefault().post(new HrhomeDateEvent());
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<ResponseBaseBean>> call, Throwable t, String errMsg, boolean isChangeRealFiled) {
                ToastManager.show_center(getString(R.string.hrhome_setting_save_fail),Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinally() {

            }
        });

    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.edit);
        mSearchRecyclerView = (RecyclerView) findViewById(R.id.search_edit);
        headBar = (AppHeadBar) findViewById(R.id.head);
        mAppBarlayout = (AppBarLayout) findViewById(R.id.appbarlayout);
        searchView = (SearchView) findViewById(R.id.search_view);
        edtSearch = (EditText) findViewById(R.id.edtSearch);
        llsearch = (RelativeLayout) findViewById(R.id.llsearch);
        tvcancelsearch = (TextView) findViewById(R.id.tvcancelsearch);
        mScsContainer = findViewById(R.id.layout_snippet_scs);
        mScsLogo = findViewById(R.id.iv_scs_logo);
        if (LoginBusiness.getInstance().getSysConfigBean()!=null){
            String url = LoginBusiness.getInstance().getSysConfigBean().getKeyboardImgUrl();
            if (url != null && url.startsWith("hrximg://local/")) {
                url = url.replace("hrximg://local/", "file:///android_asset/");
            }
            GlideUtils.loadImage(NewEditActivity.this, url, mScsLogo);
        }
        mScsLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For this one fixed forward value, the unread flag chooses between two ARouter
                // screens. Any other value is handed to HrxRouterUtil with no extras.
                if ("/native/yd/page/AAT".equals(LoginBusiness.getInstance().getSysConfigBean().getKeyboardForwardUrl())){
                    if (hasUnreadMsg()){
                        nav2ScsChatPage();
                    }else{
                        nav2ScsMainPage();
                    }
                }else{
                    HrxRouterUtil.router(LoginBusiness.getInstance().getSysConfigBean().getKeyboardForwardUrl(),null);
                }
            }
        });
    }
    /**
     * The preference store is named from the login umid plus "SMReddot", so the flag is kept per
     * logged-in user; a missing key reads as false.
     */
    public boolean hasUnreadMsg() {
        SPUtils sp = new SPUtils(LoginBusiness.getInstance().getLoginUmid()+"SMReddot", HrxApplication.getInstance());
        return sp.getBoolean("showReddot", false);
    }
    public void nav2ScsMainPage(){
        ARouter.getInstance().build("/sdk/robotimactivity2").navigation();
    }
    public void nav2ScsChatPage(){
        ARouter.getInstance().build("/sdk/SMCustomerIMActivity").navigation();
    }
    /**
     * Clears des and then appends a clone of each src element, so des shares no top-level item
     * objects with src. src and des must be different lists, or clearing des first would empty the
     * source.
     */
    private void copySeledList(List<ServiceItem> src, List<ServiceItem> des) {
        des.clear();
        for (int i = 0; i < src.size(); i++) {
            des.add((ServiceItem) src.get(i).clone());
        }
    }

    /**
     * Same pattern for groups; how far the copy reaches into each group's item list depends on
     * EditItem.clone.
     */
    private void copyEditList(List<EditItem> src, List<EditItem> des) {
        des.clear();
        for (int i = 0; i < src.size(); i++) {
            des.add((EditItem) src.get(i).clone());
        }
    }

    /**
     * Rebuilds list_data and refreshes the grid adapter at once. The two header wrappers are
     * refreshed in a posted runnable, so they redraw after the inner adapter's change has been
     * handled.
     */
    private void notifyRefresh() {
        initlistdata();
        mNewAdapter.notifyDataSetChanged();
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mListHeaderWrapper.notifyDataSetChanged();
                mSearchListHeaderWrapper.notifyDataSetChanged();
            }
        });

    }

    /**
     * Search mode: only the search pseudo-group is marked visible.
     */
    private void showSearch() {
        for (int i = 0; i < mEditList.size(); i++) {
            if (!mEditList.get(i).isSearch()) {
                mEditList.get(i).setShow(false);
            } else {
                mEditList.get(i).setShow(true);
            }
        }
    }

    /**
     * The inverse of showSearch: every group except the search one is marked visible.
     */
    private void hideSearch() {
        for (int i = 0; i < mEditList.size(); i++) {
            if (mEditList.get(i).isSearch()) {
                mEditList.get(i).setShow(false);
            } else {
                mEditList.get(i).setShow(true);
            }
        }
    }


    /**
     * For example, groups A with two items and B with one give rows [titleA, a1, a2, titleB, b1]
     * with types 1,2,2,1,2. A group with no items still gets its title row.
     */
    private void initlistdata() {
        list_data.clear();
        for (int i=0;i<mEditList.size();i++){
            EditItem editItem=mEditList.get(i);
            if (!editItem.isSearch()) {
                NewServiceItem grop=new NewServiceItem();
                grop.setType(1);
                grop.setTitle(editItem.getGroupTitle());
                list_data.add(grop);
                for (int j=0;j<editItem.getMenuItemList().size();j++){
                    NewServiceItem item=new NewServiceItem();
                    item.setType(2);
                    item.setServiceItem(editItem.getMenuItemList().get(j));
                    list_data.add(item);
                }
            }
        }
    }

    private void initEvents() {
        editTextSearchListener();
        mAppBarlayout.addOnOffsetChangedListener(this);
        // Acts only on ACTION_UP and returns false, so the SearchView still receives and handles
        // the touch itself.
        searchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    bSearch = true;
                    // The search list's adapter is attached lazily, on the first entry into search
                    // mode.
                    if (mSearchRecyclerView.getAdapter() == null) {
                        mSearchRecyclerView.setAdapter(mSearchListHeaderWrapper);
                    }
                    mRecyclerView.setVisibility(View.GONE);
                    mSearchRecyclerView.setVisibility(View.VISIBLE);
                    // initSearchData runs before the snapshot, so the backups already contain the
                    // search group at index 0. The empty-text branch of the watcher restores from
                    // these backups and refills that group.
                    initSearchData();
                    copyEditList(mEditList, mEditListbak);
                    copySeledList(mSeledList, mSeledListbak);
                    headBar.setVisibility(View.GONE);
                    searchView.setVisibility(View.GONE);
                    llsearch.setVisibility(View.VISIBLE);
                    edtSearch.setFocusableInTouchMode(true);
                    edtSearch.setFocusable(true);
                    edtSearch.requestFocus();
                    imm.showSoftInput(edtSearch, InputMethodManager.SHOW_FORCED);
                    showSearch();
                    // Both headers are dropped while searching so only the filtered groups show;
                    // the cancel handler adds fresh ones back.
                    mListHeaderWrapper.removeHeader();
                    mSearchListHeaderWrapper.removeHeader();
                    notifyRefresh();
                }
                return false;
            }
        });

        tvcancelsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the pre-search snapshot into the same list objects and then builds new
                // header EditItems over mSeledList, which copySeledList has just refilled in
                // place.
                lock.lock();
                bSearch = false;
                llsearch.setVisibility(View.GONE);
                headBar.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.VISIBLE);
                edtSearch.getText().clear();
                imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0); //强制隐藏键盘
                mRecyclerView.setVisibility(View.VISIBLE);
                mSearchRecyclerView.setVisibility(View.GONE);
                copyEditList(mEditListbak, mEditList);
                copySeledList(mSeledListbak, mSeledList);
                hideSearch();
                mListHeaderWrapper.addHeader(new EditItem(HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_my_application),HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_my_application), mSeledList));
                mSearchListHeaderWrapper.addHeader(new EditItem(HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_my_application),HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_my_application), mSeledList));
                mListHeaderWrapper.notifyDataSetChanged();
                mSearchListHeaderWrapper.notifyDataSetChanged();
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mNewAdapter.notifyDataSetChanged();
                    }
                });
                mRecyclerView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                    }
                }, 1000);

                lock.unlock();
            }
        });
        initlistdata();
        // The grid has four columns. Position 0 is the wrapper's header, so list_data is read at
        // position-1. The header and title rows span all 4 columns and each service takes 1. For
        // example, rows header, titleA, a1, a2 get spans 4,4,1,1.
        mManager=new GridLayoutManager(NewEditActivity.this, 4);
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position==0){
                    return 4;
                }else {
                    // With no rows, every position gets the full width rather than indexing an
                    // empty list.
                    if (list_data.size()==0){
                        return 4;
                    }
                    if (list_data.get((position-1)).getType()==2){
                        return 1;
                    }else {
                        return 4;
                    }
                }
            }
        });
        // Grid chain: list_data feeds mNewAdapter, which the header wrapper decorates. A catalog
        // tap goes to ListChildItemClickListener, a header tap to HeaderChildItemClickListener,
        // and a delete to onDeleteClick.
        mNewAdapter = new NewEditRecycleViewAdapter(this, list_data);
        mNewAdapter.setChildItemClickListener(new ListChildItemClickListener());
        mListHeaderWrapper = new MenuRecyclerListHeaderWrapper(mNewAdapter, NewEditActivity.this);
        mListHeaderWrapper.setOnChildItemClickListener(new HeaderChildItemClickListener());
        mListHeaderWrapper.setOnDeleteClickListener(this);
        mListHeaderWrapper.addHeader(new EditItem(HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_my_application),HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_my_application), mSeledList));
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(mListHeaderWrapper);

        // This adapter reads mEditList directly, so in-place filtering shows up here without
        // rebuilding list_data.
        mListAdapter = new MenuRecyclerListAdapter(mEditList, this);
        mListAdapter.setChildItemClickListener(new ListChildItemClickListener());
        mSearchListHeaderWrapper = new MenuRecyclerListHeaderWrapper(mListAdapter, NewEditActivity.this);
        mSearchListHeaderWrapper.setOnChildItemClickListener(new HeaderChildItemClickListener());
        mSearchListHeaderWrapper.setOnDeleteClickListener(this);
        mSearchListHeaderWrapper.addHeader(new EditItem(HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_my_application),HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_my_application), mSeledList));
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //右上角编辑按钮
        headBar.setOnRightButtonClickListener(new AppHeadBar.OnRightButtonClickListener() {
            @Override
            public void onRightClick(View v) {
                // Entering edit mode restores from any non-empty backup. If 8 or more items are
                // chosen, it hides every add icon. It then takes a fresh snapshot, which the left
                // button uses to discard changes.
                if (!bEdit) {
                    bEdit = true;
                    searchView.getText().clear();
                    searchView.setVisibility(View.GONE);
                    llsearch.setVisibility(View.GONE);
                    mListHeaderWrapper.refreshHead();
                    headBar.setRightBtn(getString(R.string.hrhome_complete));
                    headBar.setLeftBtn();
                    if (mEditListbak.size() != 0) {
                        copyEditList(mEditListbak, mEditList);
                    }
                    if (mSeledListbak.size() != 0) {
                        copySeledList(mSeledListbak, mSeledList);
                    }
                    // 8 is the favorites cap checked here and in notifyFavDataAdded.
                    if (mSeledList.size() >= 8) {
                        setAddIcon(false);
                    }
                    hideSearch();
                    notifyRefresh();
                    copyEditList(mEditList, mEditListbak);
                    copySeledList(mSeledList, mSeledListbak);
                } else {
                    // Leaving edit mode makes the current state the new baseline snapshot and
                    // sends mSeledList to the server. The page-view counter is bumped whether or
                    // not the save succeeds.
                    bEdit = false;
                    initlistdata();
                    searchView.setVisibility(View.VISIBLE);
                    llsearch.setVisibility(View.GONE);
                    headBar.setRightBtn(getString(R.string.hrhome_edit));
                    headBar.setLeftBtn();
                    copyEditList(mEditList, mEditListbak);
                    copySeledList(mSeledList, mSeledListbak);
                    notifyRefresh();
                    saveSeledService(mSeledList);
                    CountUtils.getInstance().updateCommonApplicationPv();
                }

            }
        });
        // Discards edits by restoring both lists from the snapshot taken on entering edit. The
        // first notifyRefresh runs before the restore, and the second shows the restored data.
        // Nothing is sent to the server.
        headBar.setOnLeftButtonClickListener(new AppHeadBar.OnLeftButtonClickListener() {
            @Override
            public void onLeftClick(View v) {
                bEdit = false;
                searchView.setVisibility(View.VISIBLE);
                mListHeaderWrapper.refreshHead();
                headBar.setRightBtn(getString(R.string.hrhome_edit));
                headBar.setLeftBtn();
                notifyRefresh();
                copyEditList(mEditListbak, mEditList);
                copySeledList(mSeledListbak, mSeledList);
                notifyRefresh();
            }
        });
    }

    @Override
    public void finish() {
        // Always reports RESULT_OK to the caller, whether or not a save happened.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Both wrappers release their drag managers before the base teardown runs.
        mListHeaderWrapper.releaseDragManager();
        mSearchListHeaderWrapper.releaseDragManager();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hrhome_activity_edit;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The keyboard listener shows the snippet container only when the config bean exists and
        // its keyboard status is 1. Any keyboard hide hides the container again.
        softKeyboardListener = new SoftKeyboardListener(this);
        softKeyboardListener.setListener(new SoftKeyboardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                 if (LoginBusiness.getInstance().getSysConfigBean()!=null&&LoginBusiness.getInstance().getSysConfigBean().getKeyboardStatus()== 1){
                     mScsContainer.setVisibility(View.VISIBLE);
                 }
            }

            @Override
            public void keyBoardHide(int height) {
                 mScsContainer.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDeleteClick(View view, ServiceItem data, int position) {
        // The removal is reported to both wrappers. setAddIcon(true) then recomputes every add
        // icon against mSeledList, because the count may now be under the cap.
        mListHeaderWrapper.notifyChildDataRemoved(data);
        mSearchListHeaderWrapper.notifyChildDataRemoved(data);
        setAddIcon(true);
        notifyFavDataRemoved(data);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // percentage is 0 when the bar is fully expanded and 1 when fully collapsed; for example,
        // offset -150 of range 300 gives 0.5. A zero range with zero offset gives NaN, which never
        // equals 1.
        int totalScrollRange = appBarLayout.getTotalScrollRange(); //总可滑动距离
        float percentage = (float) Math.abs(verticalOffset) / totalScrollRange; //偏移量比例
        if (mRecyclerView != null) {
            // The listener captures this call's percentage. When scrolling stops at the first item
            // after a backward scroll and the bar was fully collapsed, the bar is expanded again.
            if (mOffsetScrollListener != null) {
                mRecyclerView.removeOnScrollListener(mOffsetScrollListener);
            }
            mOffsetScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItemPosition == 0) {
                        if (isRecycleviewScroll && percentage == 1) {
                            mAppBarlayout.setExpanded(true);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy < 0) {
                        isRecycleviewScroll = true;
                    } else {
                        isRecycleviewScroll = false;
                    }
                }
            };
            mRecyclerView.addOnScrollListener(mOffsetScrollListener);
        }
    }

    /**
     * false hides every add icon. true shows it only for unlocked items that
     * MenuHelper.isItemSeled says are not already in mSeledList. Locked items never show it.
     */
    private void setAddIcon(boolean flag) {
        for (int i = 0; i < mEditList.size(); i++) {
            for (int j = 0; j < mEditList.get(i).getMenuItemList().size(); j++) {
                if (!flag) {
                    mEditList.get(i).getMenuItemList().get(j).setShowAdd(flag);
                } else {
                    if (mEditList.get(i).getMenuItemList().get(j).isLock()) {
                        mEditList.get(i).getMenuItemList().get(j).setShowAdd(false);
                    } else {
                        mEditList.get(i).getMenuItemList().get(j).setShowAdd(!MenuHelper.isItemSeled(mEditList.get(i).getMenuItemList().get(j), mSeledList));
                    }
                }
            }
        }
    }

    /**
     * The item goes only to the grid header wrapper, not the search one. Its own add icon is
     * hidden, and all add icons are hidden once mSeledList reaches 8.
     */
    private void notifyFavDataAdded(ServiceItem data) {
        mListHeaderWrapper.notifyChildDataAdded(data);
        data.setShowAdd(false);

        if (mSeledList.size() >= 8) {
            setAddIcon(false);
        }
        notifyRefresh();
    }

    private void notifyFavDataRemoved(ServiceItem data) {
        // A locked item keeps its add icon hidden even after removal.
        if (!data.isLock()) {
            data.setShowAdd(true);
        }
        // Posted so both wrappers redraw after the removal already reported to them has been
        // handled.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mListHeaderWrapper.notifyDataSetChanged();
                mSearchListHeaderWrapper.notifyDataSetChanged();

            }
        });
    }


    private void editTextSearchListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text restores the unfiltered snapshot. The search group is refilled from
                // MenuHelper's search data and shown alone. If that data is empty, the search
                // group is emptied and every group is hidden.
                if (s.length() == 0) {
                    copyEditList(mEditListbak, mEditList);
                    copySeledList(mSeledListbak, mSeledList);
                    if (MenuHelper.getSearchData().getListDatas().size() == 0) {
                        for (int i = 0; i < mEditList.size(); i++) {
                            if (mEditList.get(i).isSearch()) {
                                mEditList.get(i).getMenuItemList().clear();
                                mEditList.get(i).setShow(false);
                            } else {
                                mEditList.get(i).setShow(false);

                            }
                        }
                    } else {
                        for (int i = 0; i < mEditList.size(); i++) {
                            if (mEditList.get(i).isSearch()) {
                                mEditList.get(i).getMenuItemList().clear();
                                mEditList.get(i).getMenuItemList().addAll(MenuHelper.getSearchData().getListDatas());
                                mEditList.get(i).setShow(true);
                            } else {
                                mEditList.get(i).setShow(false);
                            }
                        }
                    }

                    notifyRefresh();
                } else {
                    // Non-empty text is trimmed and sent to both search requests on each change.
                    searchOnline(edtSearch.getText().toString().trim());
                    search();

                }

            }
        });

        edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Enter on key-up hides the keyboard. Returning false lets the EditText still
                // handle the key.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
                    imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0); //强制隐藏键盘
                }

                return false;
            }

        });

    }


    /**
     * 实时搜索接口
     *
     * @param keyword
     */
    private void searchOnline(final String keyword) {
        // The body is built with Gson, so the keyword is JSON-escaped, for example
        // {"keywords":"leave"}; the request is started from a pooled thread.
        ExecutorsUtil.getInstance().getCachedPool().execute(() -> {
            JsonObject jo = new JsonObject();
            jo.addProperty("keywords", keyword);
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), jo.toString());
            RetrofitManager.getInstance().createReq(GetServiceData.class).searchApp(requestBody).enqueue(new Callback<SearchAppBean>() {
                @Override
                public void onResponse(Call<SearchAppBean> call, Response<SearchAppBean> response) {


                }

                @Override
                public void onFailure(Call<SearchAppBean> call, Throwable t) {

                }
            });

        });

    }

    /**
     * 搜索
     */
    private void search() {
        // The lock is taken on the calling thread. The keyword is read before the background task
        // runs, so later typing does not change this request's term.
        lock.lock();
        String keyword = edtSearch.getText().toString().trim();
        ExecutorsUtil.getInstance().getCachedPool().execute(() -> {
            JsonObject jo = new JsonObject();
            jo.addProperty("keywords", keyword);
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), jo.toString());
            RetrofitManager.getInstance().createReq(GetServiceData.class).getTaditional(requestBody).enqueue(new Callback<ResponseBaseBean>() {
                @Override
                public void onResponse(Call<ResponseBaseBean> call, Response<ResponseBaseBean> response) {
                    ResponseBaseBean responseBaseBean = response.body();
                    if (responseBaseBean == null) {
                        lock.unlock();
                        return;
                    }

                    // The response data is cast to a String term. A name matches if it contains
                    // either the typed keyword or this term.
                    String retSearch = (String) responseBaseBean.getData();
                    if (retSearch == null) {
                        lock.unlock();
                        return;
                    }

                    // Each live group is rebuilt from its backup at the same index. Groups with no
                    // live counterpart are skipped. Matching non-search items are cloned, and the
                    // group is shown only if something matched.
                    for (int i = 0; i < mEditListbak.size(); i++) {
                        if (i < mEditList.size()) {
                            mEditList.get(i).getMenuItemList().clear();
                            boolean flag = false;
                            for (int j = 0; j < mEditListbak.get(i).getMenuItemList().size(); j++) {
                                // Prefixing with "" turns a null name into the text "null" instead
                                // of throwing.
                                String str = "" + mEditListbak.get(i).getMenuItemList().get(j).getName();
                                if (str.contains(keyword) || str.contains(retSearch)) {
                                    if (!mEditListbak.get(i).getMenuItemList().get(j).isSearch()) {
                                        // Both terms are wrapped in font tags for HTML
                                        // highlighting. For example, "Leave request" with keyword
                                        // "Leave" becomes "<font color='#FC8358'>Leave</font>
                                        // request".
                                        String highlight = str.replace(keyword, "<font color='#FC8358'>" + keyword + "</font>");
                                        highlight = highlight.replace(retSearch, "<font color='#FC8358'>" + retSearch + "</font>");
                                        ServiceItem itemShow = (ServiceItem) mEditListbak.get(i).getMenuItemList().get(j).clone();
                                        itemShow.setName(highlight);
                                        mEditList.get(i).getMenuItemList().add(itemShow);
                                        flag = true;
                                    }
                                }
                            }
                            if (!flag) {
                                mEditList.get(i).setShow(false);
                            } else {
                                mEditList.get(i).setShow(true);
                            }

                        }
                    }

                    // Header items are filtered by the same rule but added as the backup's own
                    // objects, not clones or highlighted copies.
                    mSeledList.clear();
                    for (int t = 0; t < mSeledListbak.size(); t++) {
                        String str = mSeledListbak.get(t).getName();
                        if (str.contains(keyword) || str.contains(retSearch)) {
                            mSeledList.add(mSeledListbak.get(t));
                        }
                    }
                    notifyRefresh();
                    lock.unlock();
                }

                @Override
                public void onFailure(Call<ResponseBaseBean> call, Throwable t) {
                    // Releasing here on failure means a failed request does not leave the lock
                    // held.
                    lock.unlock();
                }
            });
        });


    }

    @Override
    public void setIsForceCatchScreen() {

    }

    /**
     * Tapping a catalog item in either list adds it to the favorites through notifyFavDataAdded.
     */
    private class ListChildItemClickListener implements OnRecyclerItemClickListener<ServiceItem> {

        @Override
        public void onItemClick(View v, ServiceItem data, int position, int type) {
            notifyFavDataAdded(data);
        }
    }

    /**
     * A header item tap only shows the item's toString in a toast.
     */
    private class HeaderChildItemClickListener implements OnRecyclerItemClickListener<ServiceItem> {

        @Override
        public void onItemClick(View v, ServiceItem data, int position, int type) {
            Toast.makeText(NewEditActivity.this, data.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each link in the chain is checked because the decor view may not yet have a window
        // token; the keyboard is hidden only when a token exists.
        if (imm!=null&&getWindow()!=null&&getWindow().getDecorView()!=null&&getWindow().getDecorView().getWindowToken()!=null){
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
        }
    }
}
