/*
 * Lets the user pick a default avatar from a grid and send it as their head image. The avatar type
 * in the arguments chooses an ISetDefaultHeadStrategy in onCreateView, which must run before
 * onActivityCreated because the latter asks that strategy for the typed array and the adapter.
 * Tapping a grid cell moves the adapter's current index; the right header button then passes the
 * matching entries of two string arrays to the strategy, with this fragment as the HTTP listener.
 * onHttpFinish either returns the image URL to the caller or updates local profile data and logs
 * an event, and then closes the fragment.
 */
package com.pingan.course.module.setting.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.activity.LoadingUI;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.bean.receive.DiscussImageReceiverPacket;
import com.pingan.course.common.wunding.CMGlobalLogic;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.ui.WebImageCache;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/xjl/CMSetDefaultHead", name = "设置头像", group = "X教练")
public class CMSetDefaultHeadFragment extends BaseTitleFragment implements BaseHttpController.HttpListener {
    /**
     * Argument key for the avatar type; newInstance() stores TYPE_NORMAL, newInstance(int) stores
     * the given value.
     */
    public static final String DEFAULT_AVATAR_TYPE = "type";
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_TEACHER_CARD = 2;
    public static final int TYPE_TEACHER_INFO = 3;
    GridView gridView = null;
    /**
     * Drawables for the grid cells, also handed to the adapter; cleared along with the other
     * view-bound fields in onDestroyView.
     */
    TypedArray intDraws = null;
    /**
     * Parallel to teacherHeadStr: both are indexed with the adapter's current index on save, so
     * the chosen position must lie inside each array.
     */
    String[] headStr = null;
    String[] teacherHeadStr = null;
    HeadAdapter mAdapter = null;
    int mAvatarType = TYPE_NORMAL;

    private ISetDefaultHeadStrategy setDefaultHeadStrategyImpl;

    private ModifyPersonalInformationDao modifyPersonalInformationDao;

    public static CMSetDefaultHeadFragment newInstance() {
        CMSetDefaultHeadFragment fragment = new CMSetDefaultHeadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DEFAULT_AVATAR_TYPE, TYPE_NORMAL);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CMSetDefaultHeadFragment newInstance(int avatarType) {
        CMSetDefaultHeadFragment fragment = new CMSetDefaultHeadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DEFAULT_AVATAR_TYPE, avatarType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public CMSetDefaultHeadFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // Without arguments the normal strategy is used. With arguments, a missing key falls back
        // to TYPE_NORMAL, and only the values 1, 2 and 3 set a strategy, which providerContentView
        // then needs.
        if (getArguments() != null) {
            mAvatarType = getArguments().getInt(DEFAULT_AVATAR_TYPE, TYPE_NORMAL);
            if (mAvatarType == TYPE_TEACHER_CARD) { // 教师名片业务
                setDefaultHeadStrategyImpl = new SetDefaultHeadTeacherImpl();
            } else if (mAvatarType == TYPE_NORMAL) { // 普通设置头像业务
                setDefaultHeadStrategyImpl = new SetDefaultHeadImgImpl();
            } else if (mAvatarType == TYPE_TEACHER_INFO) { // 教练信息头像编辑业务
                setDefaultHeadStrategyImpl = new SetDefaultHeadTeacherInfoImpl();
            }
        } else {
            setDefaultHeadStrategyImpl = new SetDefaultHeadImgImpl();
        }
        return inflater.inflate(setDefaultHeadStrategyImpl.providerContentView(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Drops references to the typed array, adapter and string arrays before the view goes, so
        // none outlive it; onActivityCreated sets them all again.
        if (intDraws != null) {
            intDraws = null;
        }
        if (mAdapter != null) {
            mAdapter = null;
        }
        if (headStr != null) {
            headStr = null;
        }
        if (teacherHeadStr != null) {
            teacherHeadStr = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBaseTile(getString(R.string.defaultuser));
        modifyPersonalInformationDao = new ModifyPersonalInformationDao();
        setLeftBack();
        setBaseText(R.id.header_right_1, $(R.string.study_card_mine_edit_finish));
        // The strategy decides which typed array feeds the grid, while both string arrays are
        // loaded whatever the avatar type.
        intDraws = getResources().obtainTypedArray(
                setDefaultHeadStrategyImpl.providerTypedArray());
        headStr = getResources().getStringArray(R.array.user_default_s);
        teacherHeadStr = getResources().getStringArray(R.array.teacher_default_s);
        gridView = (GridView) getView().findViewById(R.id.gridview);

        mAdapter = setDefaultHeadStrategyImpl.providerAdapter(getActivity(), intDraws);
        gridView.setAdapter(mAdapter);

        // Only the adapter's index changes on tap; notifyDataSetChanged redraws the cells so the
        // selected marker follows it. Nothing is sent until the header button is pressed.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                mAdapter.setCurrIndex(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onTitleClick(View view) {
        if (view.getId() == R.id.header_right_1) {
            // Sends both the user and the teacher string for the same position and lets the
            // strategy choose; the response comes back through onHttpFinish or onHttpError.
            setDefaultHeadStrategyImpl.sendUpdateDefaulImage(this, headStr[mAdapter.getCurrIndex()],
                    teacherHeadStr[mAdapter.getCurrIndex()]);
        } else {
            super.onTitleClick(view);
        }
    }

    @Override
    public void onHttpFinish(BaseReceivePacket packet) {
        // Both branches cast the packet to DiscussImageReceiverPacket and read its image URL.
        if (setDefaultHeadStrategyImpl.isTeacherBusinessCard()) {
            DiscussImageReceiverPacket resp = (DiscussImageReceiverPacket) packet;
            Intent intent = new Intent();
            // The URL goes back to the calling activity under "imgUrl" with RESULT_OK; the toast
            // is skipped when mAvatarType is 3, the value of TYPE_TEACHER_INFO.
            intent.putExtra("imgUrl", resp.getImageUrl());
            getActivity().setResult(Activity.RESULT_OK, intent);
            if (mAvatarType != 3)
                ToastN.show(getActivity(), getString(R.string.uploadheadsuccess), 0);
            finish();
        } else {
            // Clears headBeUp on the shared login UI data, then stores the new URL for the current
            // user's umid through the DAO, passing 4 as the third argument, before reporting
            // RESULT_OK without data.
            CMGlobalLogic.getInstance().mLoginUIData.headBeUp = false;
            DiscussImageReceiverPacket resp = (DiscussImageReceiverPacket) packet;
            // 更新本地数据
            modifyPersonalInformationDao.updateModifyPersonalInformation(LoginBusiness.getInstance().getUmid(), resp.getImageUrl(), 4);
            getActivity().setResult(Activity.RESULT_OK);
            Map<String, String> map = new HashMap<String, String>();
            map.put(getResources().getString(R.string.key_head_img), getResources().getString(R.string.value_default));
            PAData.onEvent(getActivity(), getActivity().getResources().getString(R.string.td_personalInfopage), getActivity().getResources().getString(R.string.personalInformation_modify_headImage_success), map, getFrom());
            ToastN.show(getActivity(), getString(R.string.uploadheadsuccess), 0);
            finish();
        }
    }

    @Override
    public void onHttpError(int errorCode, Response errorInfo) {
        setDefaultHeadStrategyImpl.isTeacherBusinessCard();
    }

    /**
     * Grid adapter over a TypedArray of drawables that keeps the selected position in currIndex;
     * the starting index comes from CMGlobalLogic.setDefaultHeadImgWithInt.
     */
    protected static class HeadAdapter extends BaseAdapter {
        private Context mContext = null;
        private int currIndex = 0;
        private TypedArray draws = null;

        public HeadAdapter(Context context, TypedArray draws) {
            this.mContext = context;
            this.draws = draws;
            currIndex = CMGlobalLogic.setDefaultHeadImgWithInt(mContext);
        }

        @Override
        public int getCount() {
            // A null array yields an empty grid.
            return draws == null ? 0 : draws.length();
        }

        @Override
        public Object getItem(int position) {
            // Resource id at the position, falling back to default_male when the entry is not a
            // resource.
            return draws.getResourceId(position, R.drawable.default_male);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Reuses rows through ViewHolder tags, so findViewById runs only when a row is first
            // inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.set_default_head_item, parent, false);
                holder = new ViewHolder();
                holder.headImg = (ImageView) convertView.findViewById(R.id.headimage);
                holder.currImg = (ImageView) convertView.findViewById(R.id.choise);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            WebImageCache.getInstance().loadBitmap(holder.headImg, null, draws.getResourceId(position, R.drawable.default_male));
            final ViewHolder finalHolder = holder;
            // Widths are zero until layout, so the marker position is computed in a posted
            // runnable.
            holder.headImg.post(new Runnable() {
                @Override
                public void run() {
                    int x;
                    FrameLayout.LayoutParams currParams = (FrameLayout.LayoutParams) finalHolder.currImg.getLayoutParams();
                    // Puts the marker's center at the 45° point on the right side of a circle of
                    // diameter w: w/2 + w/(2√2) − markerWidth/2. For w = 100 and a 20 px marker:
                    // 50 + 35 − 10 = 75 px left margin. topMargin then copies rightMargin.
                    x = finalHolder.headImg.getWidth() / 2
                            + (int) (finalHolder.headImg.getWidth() / (2 * Math.sqrt(2))) - finalHolder.currImg.getWidth() / 2;
                    currParams.leftMargin = x;
                    currParams.topMargin = currParams.rightMargin;
                    finalHolder.currImg.setLayoutParams(currParams);
                }
            });
            // Picks the marker drawable for the app style; for a style id other than 0 to 3, the
            // image from the layout, or from the row's earlier use, stays.
            switch (LoadingUI.appStyleId) {
                case 0:
                    holder.currImg.setImageResource(R.drawable.radio_default_head);
                    break;
                case 1:
                    holder.currImg.setImageResource(R.drawable.radio_default_head_style_blue);
                    break;
                case 2:
                    holder.currImg.setImageResource(R.drawable.radio_default_head_style_green);
                    break;
                case 3:
                    holder.currImg.setImageResource(R.drawable.radio_default_head_style_yellow);
                    break;
            }
            // The selected state of the marker shows which cell is current; every row is set here,
            // so a recycled row loses an old mark.
            holder.currImg.setSelected(position == currIndex);
            return convertView;
        }

        public int getCurrIndex() {
            return currIndex;
        }

        public void setCurrIndex(int currIndex) {
            this.currIndex = currIndex;
        }
    }

    /**
     * Keeps its own mContext, currIndex and draws, hiding the parent's; because getCurrIndex and
     * setCurrIndex are overridden, the fragment reads and writes this class's index, and the
     * parent's copy set in super() is not used by these methods. The starting index is the saved
     * preference "key_sharePreference_default", or 4 when absent.
     */
    protected static class TeacherHeadAdapter extends HeadAdapter {
        private Context mContext = null;
        private int currIndex = 0;
        private TypedArray draws = null;

        public TeacherHeadAdapter(Context context, TypedArray draws) {
            super(context, draws);
            this.mContext = context;
            this.draws = draws;
            currIndex = PreferenceUtils.getIntVal("key_sharePreference_default", 4);
        }

        @Override
        public int getCount() {
            return draws == null ? 0 : draws.length();
        }

        @Override
        public Object getItem(int position) {
            return draws.getResourceId(position, R.drawable.default_teacher_0);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Same row reuse as the parent but with the teacher layout and the default_teacher_0
         * fallback; no marker repositioning or style drawable is applied.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.teacher_set_default_head_item, parent, false);
                holder = new ViewHolder();
                holder.headImg = (ImageView) convertView.findViewById(R.id.headimage);
                holder.currImg = (ImageView) convertView.findViewById(R.id.choise);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            WebImageCache.getInstance().loadBitmap(holder.headImg, null, draws.getResourceId(position, R.drawable.default_teacher_0));
            holder.currImg.setSelected(position == currIndex);
            return convertView;
        }

        @Override
        public int getCurrIndex() {
            return currIndex;
        }

        @Override
        public void setCurrIndex(int currIndex) {
            this.currIndex = currIndex;
        }
    }

    /**
     * Per-row cache of the avatar image and the selection marker, stored as the row view's tag.
     */
    static class ViewHolder {
        ImageView headImg;
        ImageView currImg;
    }
}
