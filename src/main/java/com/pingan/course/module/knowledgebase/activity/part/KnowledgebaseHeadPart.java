/*
 * Builds the knowledge base header: it inflates one layout and wires four things in it, which are
 * a "more" icon, a scroll container with its more option switched off, a cell grid of folder tiles
 * and a two-button radio group. The constructor inflates everything at once, so getView works
 * right after construction, and setKnowledgeBase must be called afterwards to fill the grid. The
 * radio selection is stored in mCheckType, reported through KnowledgebasePaDataUtils and passed on
 * to the single registered OnListener. Both the folder tiles and the more icon open fragments by
 * casting the context to BaseActivity, so the context must be one.
 */
package com.pingan.course.module.knowledgebase.activity.part;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.course.module.knowledgebase.activity.fragment.file.KnowledgeFileListFragment;
import com.pingan.course.module.knowledgebase.activity.fragment.folder.KnowledgeFolderListFragment;
import com.pingan.course.module.knowledgebase.core.data.KnowledgebasePaDataUtils;
import com.pingan.course.module.knowledgebase.core.entity.KnowledgeFolderEntity;
import com.pingan.course.module.mine.activity.widget.MyFileRadioGroup;
import com.pingan.course.module.pahome.activity.widget.HomeScrollMore;
import com.pingan.xjl.base.CellGridView;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * 知识库头部模块
 */
public class KnowledgebaseHeadPart implements View.OnClickListener {

    public static int TYPE_CHECK_HOTTEST = 0;
    public static int TYPE_CHECK_LATEST = 1;

    private final Context mContext;

    private View view;
    private ImageView ivMore;

    private HomeScrollMore mHomeScrollMore;
    private CellGridView mCellGridView;

    private MyFileRadioGroup mRadioGroup;

    /**
     * Starts as hottest, which matches radio position 0. It changes only when the radio group
     * reports a position, so getCheckType returns hottest until the user picks another button.
     */
    private int mCheckType = TYPE_CHECK_HOTTEST;

    private OnListener mOnListener;

    public KnowledgebaseHeadPart(Context context) {
        this.mContext = context;
        initView();
    }

    public View getView() {
        return view;
    }

    public int getCheckType() {
        return mCheckType;
    }

    private void initView() {
        // Inflated with a null parent, so the root view stays detached until the caller adds
        // getView() to a container.
        view = LayoutInflater.from(mContext).inflate(R.layout.knowledgebase_head_part, null);

        ivMore = (ImageView) view.findViewById(R.id.iv_more);
        ivMore.setOnClickListener(this);

        mHomeScrollMore = (HomeScrollMore) view.findViewById(R.id.home_scroll_more);
        mHomeScrollMore.setEnableMore(false);

        mCellGridView = (CellGridView) view.findViewById(R.id.cell_grid_view);
        mCellGridView.setConfig(-1,14,0);

        mRadioGroup = (MyFileRadioGroup) view.findViewById(R.id.radio_group);
        mRadioGroup.setRadionButtonText(new String[]{
                mContext.getString(R.string.classify_hottest),
                mContext.getString(R.string.classify_latest)});
        mRadioGroup.setOnCheckedChangeListener(new MyFileRadioGroup.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(int position) {
                // A position other than 0 or 1 leaves mCheckType unchanged, but the code still
                // reaches the listener call below, which then sends the previous type again.
                switch (position) {
                    case 0:
                        mCheckType = TYPE_CHECK_HOTTEST;
                        KnowledgebasePaDataUtils.reportHottest();
                        break;
                    case 1:
                        mCheckType = TYPE_CHECK_LATEST;
                        KnowledgebasePaDataUtils.reportLatest();
                        break;
                }
                
                // Only one listener is held and setOnListener replaces any earlier one. Selections
                // made before a listener is set go only to the analytics reports.
                if(mOnListener != null) {
                    mOnListener.OnCheckedChanged(mCheckType);
                }
            }
        });
    }

    /**
     * The caller's list is changed in place: with six or more entries its last element is removed
     * before binding, so 6 entries give 5 tiles and 8 give 7. The more icon is hidden for a null
     * list or one of at most five entries, and is shown otherwise.
     */
    public void setKnowledgeBase(List<KnowledgeFolderEntity> list) {
        // 设置数据
        if (list == null || list.size() <= 5) {
            ivMore.setVisibility(View.GONE);
        } else {
            ivMore.setVisibility(View.VISIBLE);
        }
        if (list != null && list.size() >= 6) list.remove(list.size() - 1);

        // Each tile shows the folder name and its file count. Tapping a tile pushes a
        // KnowledgeFileListFragment for that entry, then reports the folder id and name.
        mCellGridView.bindItemData(list, new CellGridView.ItemDataBind<KnowledgeFolderEntity>() {
            @Override
            public void onItemDataInfo(IViewHolder holder, final KnowledgeFolderEntity knowledgeFolderEntity) {
                holder.setText(R.id.tv_repository, knowledgeFolderEntity.getKnowledgeName());
                holder.setText(R.id.tv_number, R.string.knowledgebase_number, knowledgeFolderEntity.getTotalFileNum());
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity) mContext).PushFragmentToDetails(KnowledgeFileListFragment.newInstance(knowledgeFolderEntity));
                        //埋点
                        KnowledgebasePaDataUtils.reportFolder(knowledgeFolderEntity.getKnowledgeBaseId(), knowledgeFolderEntity.getKnowledgeName());
                    }
                });
            }
        }, R.layout.item_knowledgebase_head_part);
    }

    @Override
    public void onClick(View v) {
        // Only the more icon registers this class as its listener. Tapping it opens the full
        // folder list with an empty string argument.
        if (v.getId() == R.id.iv_more) {
            ((BaseActivity) mContext).PushFragmentToDetails(KnowledgeFolderListFragment.newInstance(""));
        }
    }

    public interface OnListener{
        void OnCheckedChanged(int checkType);
    }

    public void setOnListener(OnListener listener) {
        this.mOnListener = listener;
    }
}
