/*
 * Shows a course-classification guide: on start it loads the list of home configurations, picks
 * the first one as the current home, and fetches its classification tree into a CourseGuideLayout.
 * A HomeSelectWindowEx popup under the title bar lists every configuration; picking one there
 * retitles the screen and fetches that home's tree. The title text, the popup's title and the
 * expand arrow are kept in step through setTitle and the dismiss and show paths. Before display,
 * the tree is regrouped so that leaf entries under a top-level node sit inside a synthetic
 * sub-node.
 */
package com.pingan.course.module.pahome.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.course.module.home.core.http.HomeHttpClient;
import com.pingan.course.module.home.core.mapping.HomeConfig;
import com.pingan.course.module.home.core.mapping.HomeConfigPacket;
import com.pingan.course.module.pahome.activity.http.AiHomeCourseClassify;
import com.pingan.course.module.pahome.activity.widget.CourseGuideLayout;
import com.pingan.course.module.pahome.activity.widget.HomeSelectWindowEx;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;
import com.pingan.course.module.startup.PublicEnterHelper;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CourseGuideFragment extends BaseFragment {
    private static final String TAG = "CourseGuideFragment";
    private  ImageView mImBack;
    private  TextView mTvTitle;
    private  ImageView mImExpand;

    private  LinearLayout mLlTitleMain;
    private  ImageView mImSearch;
    private  CourseGuideLayout mSubListView;
    private HomeSelectWindowEx mSelectWindow=null;
    private final HomeHttpClient mHomeClient = new HomeHttpClient();
    private String mLatestNavigationId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so root layout params from the XML are not
        // applied against the container.
        View view= inflater.inflate(R.layout.fragment_classguide, null);
        return view;

    }
    public View findView(int id) {
        return getView().findViewById(id);
    }
    /**
     * The order matters: views must be looked up before the window and listeners touch them, and
     * the popup must exist before initData's callback and attachListener configure it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initHomeSelectWindow();
        initData();
        attachListener();

    }

    private void initView() {
        mTvTitle = (TextView) findView(R.id.tv_title);
        mImBack = (ImageView) findView(R.id.im_back);
        mImExpand = (ImageView) findView(R.id.im_expand);
        mImSearch = (ImageView) findView(R.id.im_search);
        mLlTitleMain = (LinearLayout) findView(R.id.ll_title_main);
        mSubListView = (CourseGuideLayout) findView(R.id.cgl_main);

    }

    private void setTitle(String title) {
        mTvTitle.setText(title);
        getSelectWindow().setTitle(title);
    }

    /**
     * Creates the popup on first use if initHomeSelectWindow has not run yet; every caller goes
     * through here, so it never returns null.
     */
    public HomeSelectWindowEx getSelectWindow() {
        if (null == mSelectWindow) {
            mSelectWindow = new HomeSelectWindowEx(getBaseActivity());
        }
        return mSelectWindow;
    }
    /**
     * The arrow that opens the popup is shown only when the popup reports more than one page of
     * homes to choose from.
     */
    private void updateExpandVisible() {
        if (getSelectWindow().hasMorePages()) {
            mImExpand.setVisibility(View.VISIBLE);
        } else {
            mImExpand.setVisibility(View.GONE);
        }
    }
    /**
     * Passing true shows the down arrow (popup closed) and false the up arrow (popup open); the
     * dismiss listener and showHomeSelectWindow drive the two states.
     */
    private void updateExpandStatus(boolean isExpand) {
        if (isExpand) {
            mImExpand.setImageDrawable(getResources().getDrawable(R.drawable.button_my_file_arrow_down));
        } else {
            mImExpand.setImageDrawable(getResources().getDrawable(R.drawable.button_my_file_arrow_up));
        }
    }
    private void initHomeSelectWindow() {
        mSelectWindow = new HomeSelectWindowEx(getActivity());

        mSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                updateExpandStatus(true);
            }
        });
    }
    /**
     * The result arrives asynchronously; errors are ignored, so the screen stays empty and
     * untitled if the request fails.
     */
    private void initData() {
        mHomeClient.requestHomeConfigData(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                if (packet instanceof HomeConfigPacket) {
                    HomeConfigPacket homeConfigPacket = (HomeConfigPacket) packet;

                    // The first configuration becomes the default home: it is marked selected
                    // before the popup receives the list, so the popup shows it as the current
                    // choice.
                    if (homeConfigPacket.getConfigList().size() > 0) {
                        HomeConfig config = homeConfigPacket.getConfigList().get(0);
                        if (config != null) {
                            setTitle(config.getName());
                            config.setSelected(true);
                            fetchList(config.getHomeId());
                            getSelectWindow().setHomeId(config.getHomeId());
                        }
                    }
                    // The popup is given the full list even when it is empty, and the arrow
                    // visibility is recomputed from it.
                    getSelectWindow().update(homeConfigPacket.getConfigList());
                    updateExpandVisible();
                }
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
            }
        }, true);
    }

    /**
     * 添加监听
     */
    protected void attachListener() {
        // Choosing a home in the popup reports a navigation-switch event with the chosen id and
        // name, then reloads the guide for that id.
        getSelectWindow().setSelectListener(new HomeSelectWindowEx.ISelectListener() {
            @Override
            public void onHomeSelect(String id, String name) {
                EventHelp.create($(R.string.home_course_nav), $(R.string.home_course_nav_switch))
                        .put("navigation_id", id)
                        .put("navigation_name", name)
                        .put("from", $(R.string.home_course_nav))
                        .send();

                setTitle(name);
                fetchList(id);
            }
        });
        // Tapping anywhere on the title bar opens the popup; showHomeSelectWindow ignores the tap
        // when there is nothing to switch to.
        mLlTitleMain.setOnClickListener(v->{
            showHomeSelectWindow();
        });
        mImBack.setOnClickListener(v->{
            CommonUtil.shrinkKeyboard(getActivity());
            finish();
        });
        // Opening a classification passes its id as api_courseClassifyId to the course tab list,
        // using the classification title as the page title.
        mSubListView.setGoCourseListListener(new GoCourseListListener() {
            @Override
            public void goCourseList(String api_courseClassifyId, final String title) {
                EnterHelp.enterSourceTabList(getBaseActivity(), HomeBlockType.COURSE, EnterParams.create().add("api_courseClassifyId", api_courseClassifyId).setTitle(title)
                        .setFrom($(R.string.home_course_nav)));
            }

        });
        mImSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventHelp.create($(R.string.home_course_nav), $(R.string.home_course_nav_search))
                        .put("from", $(R.string.home_course_nav))
                        .send();

                PublicEnterHelper.jumpToSearch(getContext(), "common", 1);
            }
        });

        // The popup has its own back and search buttons, which do what the fragment's title-bar
        // buttons do, except that the popup's search sends no tracking event.
        getSelectWindow().setITitleListener(new HomeSelectWindowEx.ITitleListener() {
            @Override
            public void onBack() {
                CommonUtil.shrinkKeyboard(getActivity());
                finish();
            }

            @Override
            public void onSearch() {
                PublicEnterHelper.jumpToSearch(getContext(), "common", 1);
            }
        });
    }

    /**
     * Requests the classification tree for one navigation id; each home switch issues a new
     * request, and only the response for the latest request replaces the layout's data.
     */
    private void fetchList(String navigationId) {
        mLatestNavigationId = navigationId;
        XJLApiExecutor.execute(new AiHomeCourseClassify(navigationId,false).build(), new XJLApiSubscriber<GenericResp<AiHomeCourseClassify.Entity>>() {
            @Override
            public void onNext(GenericResp<AiHomeCourseClassify.Entity> entityGenericResp) {
                if (!TextUtils.equals(navigationId, mLatestNavigationId)) {
                    return;
                }
                if (entityGenericResp.getBody() != null&&mSubListView!=null) {

                    // An empty or missing children list leaves the layout showing the previous
                    // home's data; otherwise the first top-level node is preselected.
                    if(entityGenericResp.getBody().children!=null&&entityGenericResp.getBody().children.size()>0) {
                        List<AiHomeCourseClassify.Children> mList   = entityGenericResp.getBody().children;
                        mList.get(0).isSelect=true;
                        handData(mList);
                        mSubListView.setData(mList);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                // Any failure shows only a generic network error toast; the current list is kept.
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), getContext().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }

        }, getContext());
    }

    /**
     * Regroups in place, one level deep: for a top-level node whose first child is a leaf, every
     * leaf child is moved into a new non-leaf node carrying the parent's name, appended after the
     * remaining children. Example: A with [L1 leaf, B, L2 leaf] becomes A with [B, A{L1, L2}]. A
     * node whose first child is not a leaf is left as is, even if later children are leaves.
     */
    private void  handData (  List<AiHomeCourseClassify.Children> list){


        if (list==null){
            return;
        }
        for (AiHomeCourseClassify.Children classcss:list){
            if (classcss.children!=null&&classcss.children.size()>0&&classcss.children.get(0).isLeaf){
               List<AiHomeCourseClassify.Children> newList=new ArrayList<>();
                // Removal goes through the iterator so the list can shrink while it is being
                // walked without a ConcurrentModificationException.
                for (Iterator<AiHomeCourseClassify.Children> iterator = classcss.children.iterator();iterator.hasNext();) {
                    AiHomeCourseClassify.Children classcss2=iterator.next();
                    if (classcss2.isLeaf){
                        newList.add(classcss2);
                        iterator.remove();

                    }
                }
                AiHomeCourseClassify.Children classcss3=new AiHomeCourseClassify.Children();
                classcss3.children=newList;
                classcss3.isLeaf=false;
                classcss3.name=classcss.name;
                classcss.children.add(classcss3);

            }
        }

    }
    /**
     * Refreshes the popup's selection state before showing it, makes it focusable so it receives
     * touches and back presses, and flips the arrow up; dismissal flips it back.
     */
    private void showHomeSelectWindow() {
        if (!getSelectWindow().hasMorePages()) {
            return;
        }
        getSelectWindow().updateSelect();

        getSelectWindow().setFocusable(true);
        updateExpandStatus(false);

        // The popup drops below the title bar, shifted horizontally by the popup's own offset and
        // one pixel down.
        getSelectWindow().showAsDropDown(mLlTitleMain,mSelectWindow.getPositionX(), 1);
    }
    /**
     * Callback from CourseGuideLayout when a classification is chosen, carrying its id and display
     * title.
     */
    public  interface GoCourseListListener{
        void goCourseList( String api_courseClassifyId, String title);
    }
}
