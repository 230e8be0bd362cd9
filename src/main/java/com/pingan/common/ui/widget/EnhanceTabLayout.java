/*
 * Wraps a support-library TabLayout inflated into this FrameLayout and gives each tab a custom
 * view with text, an optional remote icon and an indicator view, styled from XML attributes read
 * once at construction. addTab builds the custom view, records its TabData and view in two
 * parallel lists and adds a tab to the inner TabLayout; removeTab and update act on the same index
 * in all three. A listener registered in init restyles every tab on selection and records the
 * selected position, which applySkin later uses to re-apply skin colors. setupWithViewPager adds a
 * second listener that moves the pager and restyles the tabs again from the custom view list.
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.R;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.common.ui.imgload.listener.SimpleImgLoadListener;
import com.pingan.xjl.extension.Views;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatSupportable;

/**
 * 如果想改某个选项卡 可以通过Tab获取CustomView
 */
public class EnhanceTabLayout extends FrameLayout implements SkinCompatSupportable {

    /**
     * 选项卡数据
     */
    private List<TabData> mTabList;
    /**
     * 选项卡列表
     */
    private List<View> mCustomViewList;

    /**
     * 选项卡指示器的颜色
     */
    private int mTabIndicatorColor;
    /**
     * 选项卡指示器的图片资源Id
     */
    private int mSelectIndicatorBg;
    /**
     * 选项卡指示器默认宽
     */
    private int mIndicatorWidth;
    /**
     * 选项卡指示器默认高
     */
    private int mIndicatorHeight;
    /**
     * 是否默认所有选项卡都被选中
     */
    private boolean mTabDefaultAllSelected = true;

    /**
     * The inner tab strip, found in the inflated layout by the id enhance_tab_view; every public
     * method assumes init has set it.
     */
    private TabLayout mTabLayout;

    /**
     * Values for mSelectedTextStyle: only TEXT_STYLE_BOLD makes the selected text bold, and any
     * other value leaves it normal.
     */
    public static final int TEXT_STYLE_NONE = 0;

    public static final int TEXT_STYLE_BOLD = 1;

    //字体颜色 资源id
    private int mNormalTextColor;
    /**
     * Like mNormalTextColor, this holds a color resource id rather than a color value, and it is
     * handed to the skin helper in Views.
     */
    private int mSelectedTextColor;

    //选中的文字背景
    private int mSelectedTextBg;
    //未选中的文字背景
    private int mNormalTextBg;

    //选中的文字尺寸
    private int mSelectedTextSize;
    //未选中的文字尺寸
    private int mNormalTextSize;

    /**
     * 文字字体行高
     */
    private float mTextLineHeight;

    /**
     * 选中字体的样式
     */
    private int mSelectedTextStyle = TEXT_STYLE_NONE;

    /**
     * Drawable resource id for the inner TabLayout background; 0 means no background is set.
     */
    private int mTabBackground;

    /**
     * Layout inflated in place of the default; -1 means the default, and any replacement must
     * contain a TabLayout with the id enhance_tab_view.
     */
    private int mTabLayoutResId;

    /**
     * In init only MODE_FIXED gives a fixed strip; every other value, MODE_SCROLLABLE_WRAP
     * included, gives a scrollable one.
     */
    private int mTabMode;

    public static final int MODE_SCROLLABLE = TabLayout.MODE_SCROLLABLE;

    public static final int MODE_FIXED = TabLayout.MODE_FIXED;
    /**
     * Scrollable mode that also sets the inner TabLayout width to wrap_content, so it takes only
     * the width its tabs need instead of the width from the layout.
     */
    public static final int MODE_SCROLLABLE_WRAP = 3;

    /**
     * 标签偏移padding
     */
    private int mTabOffsetPadding = 0;
    /**
     * Set once the offset padding has been applied to the tab at position 0, so later addTab calls
     * skip that step; removeAllTabs does not clear it.
     */
    private boolean mSetOffsetPadding = false;

    private ViewPager mViewPager;

    /**
     * Position last selected through the listener from init, -1 until the first selection;
     * applySkin uses it to decide which tab gets the selected colors.
     */
    private int mCurrentSelectedPos = -1;

    public EnhanceTabLayout(Context context) {
        this(context,null);
    }

    public EnhanceTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Every constructor ends in init, which reads the attributes and inflates the tab layout
     * before any tab can be added.
     */
    public EnhanceTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * Same as the three-argument form but also takes a default style resource; callable only on
     * API 21 and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EnhanceTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    /**
     * Copies the EnhanceTabLayout attributes into fields; it runs before the lists and the inner
     * TabLayout exist, so it touches only fields. Dimensions come back in pixels: an unset
     * tabTextSize gives dp2px(16), which is 48 px on a screen with density 3.
     */
    private void readAttr(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.EnhanceTabLayout);
        mSelectIndicatorBg = typedArray.getResourceId(R.styleable.EnhanceTabLayout_tabIndicatorBg, R.drawable.enhance_tab_layout_tab_indicator_bg);
        // Unlike the other colors, this is a resolved color value handed straight to
        // setSelectedTabIndicatorColor, and it defaults to transparent.
        mTabIndicatorColor = typedArray.getColor(R.styleable.EnhanceTabLayout_tabIndicatorColor,context.getResources().getColor(android.R.color.transparent));
        mTabDefaultAllSelected = typedArray.getBoolean(R.styleable.EnhanceTabLayout_tabDefaultAllSelected,mTabDefaultAllSelected);
        // A width of 0 keeps the indicator size from tab_item_layout; see getTabView.
        mIndicatorWidth = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorWidth,0);
        mIndicatorHeight = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorHeight, SizeUtils.dp2px(2));
        mNormalTextBg = typedArray.getResourceId(R.styleable.EnhanceTabLayout_tabUnSelectTextBg,R.color.transparent);
        // 文字背景与字体颜色
        mSelectedTextBg = typedArray.getResourceId(R.styleable.EnhanceTabLayout_tabTextBg,R.color.transparent);
        mNormalTextColor = typedArray.getResourceId(R.styleable.EnhanceTabLayout_tabTextColor, R.color.enhance_tab_layout_text_color_normal);
        mSelectedTextColor = typedArray.getResourceId(R.styleable.EnhanceTabLayout_tabSelectTextColor, R.color.enhance_tab_layout_text_color_selected);
        // Target line height in pixels, applied by setTextLineHeight to the selected tab only.
        mTextLineHeight = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabTextLineHeight, SizeUtils.dp2px(18)) ;
        mNormalTextSize = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabTextSize, SizeUtils.dp2px(16));
        mSelectedTextSize = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabSelectTextSize, SizeUtils.dp2px(16));
        mSelectedTextStyle =typedArray.getInt(R.styleable.EnhanceTabLayout_tabSelectTextStyle, TEXT_STYLE_NONE);
        // 背景
        mTabBackground = typedArray.getResourceId(R.styleable.EnhanceTabLayout_tabBackground,0);
        mTabMode = typedArray.getInt(R.styleable.EnhanceTabLayout_tab_Mode, 2);
        // TabLayout布局资源
        mTabLayoutResId =  typedArray.getResourceId(R.styleable.EnhanceTabLayout_tabLayoutResId, -1);
        // 偏移padding
        mTabOffsetPadding = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabOffsetPadding, mTabOffsetPadding);
        // The TypedArray goes back to the pool here and must not be read after this line.
        typedArray.recycle();
    }

    /**
     * Reads attributes, creates the two parallel lists, inflates the tab layout into this frame
     * and configures the inner TabLayout, then installs the listener that styles tabs on
     * selection.
     */
    private void init(Context context, AttributeSet attrs){
        readAttr(context,attrs);
        //初始化选项卡集合
        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();

        //布局默认
        int tablayoutId = R.layout.enhance_tab_layout;
        if(mTabLayoutResId != -1){//非默认
            tablayoutId = mTabLayoutResId;
        }
        //选项卡组装
        View view = LayoutInflater
                .from(getContext())
                .inflate(tablayoutId, this, true);
        // inflate with attachToRoot true returns this frame, so the lookup searches the whole
        // inflated hierarchy.
        mTabLayout = view.findViewById(R.id.enhance_tab_view);
        //设置指示器颜色
        mTabLayout.setSelectedTabIndicatorColor(mTabIndicatorColor);
        // 设置TabLayout Mode
        if(mTabMode != MODE_FIXED){
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        // TabLayout 带自己的宽度
        if(MODE_SCROLLABLE_WRAP == mTabMode){
            // The layout params come from the inflated layout; only their width is changed.
            ViewGroup.LayoutParams layoutParams = mTabLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mTabLayout.setLayoutParams(layoutParams);
        }

        // TabBackgorund
        if(mTabBackground != 0){
            ViewCompat.setBackground(mTabLayout, AppCompatResources.getDrawable(context, mTabBackground));
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            // Text padding of the most recently selected tab, captured before setTextLineHeight
            // grows it; resetTextPadding writes it back on unselection. These fields are shared by
            // all tabs.
            private int paddingLeft;
            private int paddingTop;
            private int paddingRight;
            private int paddingBottom;


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is restyled, not just the newly selected one and the one that lost
                // selection, so the selected look stays on exactly one tab and earlier tabs pick
                // up the current style.
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    TabLayout.Tab curTab = mTabLayout.getTabAt(i);
                    if(curTab == null){
                        continue;
                    }
                    View customView = curTab.getCustomView();
                    if(customView == null){
                        continue;
                    }
                    // These ids come from tab_item_layout, which getTabView inflates for every
                    // tab.
                    TextView textView = customView.findViewById(R.id.tab_item_text);
                    View indicatorView = customView.findViewById(R.id.tab_item_indicator);
                    ImageView iv = customView.findViewById(R.id.tab_item_image_icon);
                    // The selected icon is sized to 21 by 77 dp and the others to 18 by 66 dp, so
                    // selection enlarges the icon slightly.
                    ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                    if(i == tab.getPosition()){
                        mCurrentSelectedPos = i;
                        Views.setSkinTextColor(textView, mSelectedTextColor);
                        // The padding is saved before setTextLineHeight adds to it, so
                        // onTabUnselected can restore the original values.
                        paddingLeft = textView.getPaddingLeft();
                        paddingTop = textView.getPaddingTop();
                        paddingRight = textView.getPaddingRight();
                        paddingBottom = textView.getPaddingBottom();
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mSelectedTextSize);
                        // Runs after the size change because it reads getTextSize to compute the
                        // natural line height.
                        setTextLineHeight(textView);
                        Views.setSkinBackgroundResource(textView, mSelectedTextBg);
                        if (mSelectedTextStyle == TEXT_STYLE_BOLD) {
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            textView.getPaint().setFakeBoldText(true);
                        } else {
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            textView.getPaint().setFakeBoldText(false);
                        }
                        // 修改iamgeview size
                        layoutParams.height = SizeUtils.dp2px(21);
                        layoutParams.width = SizeUtils.dp2px(77);
                        iv.setLayoutParams(layoutParams);
                        Views.setSkinBackgroundResource(indicatorView,mSelectIndicatorBg);
                        indicatorView.setVisibility(VISIBLE);
                    } else {
                        Views.setSkinTextColor(textView, mNormalTextColor);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.getPaint().setFakeBoldText(false);
                        // 修改iamgeview size
                        layoutParams.height = SizeUtils.dp2px(18);
                        layoutParams.width = SizeUtils.dp2px(66);
                        iv.setLayoutParams(layoutParams);
                        //取消指示器
                        indicatorView.setVisibility(INVISIBLE);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mNormalTextSize);
                        Views.setSkinBackgroundResource(textView, mNormalTextBg);
                    }
                    iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    iv.postInvalidate();
                }
            }

            // Receives only the tab that lost selection; its text padding goes back to the values
            // saved when a tab was last selected, undoing the growth from setTextLineHeight.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if(customView == null){
                    return;
                }
                TextView textView = customView.findViewById(R.id.tab_item_text);
                resetTextPadding(textView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            private void resetTextPadding(TextView textView){
                textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }

            // Takes the natural line height as 1.32 times the text size and spends the gap to the
            // target as extra line spacing and as top and bottom padding split evenly. With 40 px
            // text and a 60 px target, the natural height is 52.8, the gap 7.2, so spacing grows
            // by 7.2 and each padding by 3.6 plus 0.5, truncated to 4 px. A target below the
            // natural height gives a negative gap, which shrinks both.
            private void setTextLineHeight(TextView textView){
                //获取实际字体行高
                float cfl = textView.getTextSize() * 1.32f;
                //获取目标字体行高和原本实际行高的差值
                float diff = mTextLineHeight - cfl;
                float diffHalf = diff / 2.0f;
                //设置行高
                textView.setLineSpacing(diff, 1.0f);
                //上下增加多余高度
                float paddingTopDiff = textView.getPaddingTop() + diffHalf + 0.5f;
                float paddingBottomDiff = textView.getPaddingBottom() + diffHalf + 0.5f;
                // Adding 0.5 before the int cast rounds positive values to the nearest pixel; the
                // new padding builds on the current one, so every call adds again until
                // onTabUnselected restores it.
                textView.setPadding(textView.getPaddingLeft(), (int)paddingTopDiff, textView.getPaddingRight(), (int)paddingBottomDiff);
            }
        });
    }

    /**
     * Returns the live list, not a copy; removeTab, update and ViewPagerOnTabSelectedListener all
     * treat index i here as tab position i.
     */
    public List<View> getCustomViewList() {
        return mCustomViewList;
    }

    /**
     * Extra listeners go on the inner TabLayout alongside the styling listener from init.
     */
    public void addOnTabSelectedListener( TabLayout.OnTabSelectedListener onTabSelectedListener){
        mTabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Moving the pager is one-way: selecting a tab changes the page, but nothing is registered on
     * the pager to select tabs. Each call adds another listener, and earlier ones stay registered.
     */
    public void setupWithViewPager(@android.support.annotation.Nullable ViewPager viewPager) {
        mTabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, this));
        // 赋值ViewPager
        mViewPager = viewPager;
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     *  添加选项卡
     * @param name 选项卡名字
     */
    public void addTab(String name){
        // Adds a text-only tab at the end.
        addTab(name,null);
    }

    /**
     * 添加选项卡
     * @param name 选项卡名字
     * @param iconUrl 选项卡url地址
     */
    public void addTab(String name,String iconUrl){
        // A null icon URL makes getTabView hide the image.
        addTab(name,iconUrl,-1);
    }
    /**
     * 添加选项卡
     * @param name 选项卡名字
     * @param iconUrl 选项卡url地址
     * @param addIndex 选项卡位置
     */
    public void addTab(String name,String iconUrl,int addIndex){
        // Records the data, builds the custom view and adds a tab for it, then, on the first call
        // only, shifts the tab at position 0 by the offset padding.
        TabData tabData = new TabData();
        tabData.setName(name);
        tabData.setIconUrl(iconUrl);
        // Both lists insert at the same position as the tab, so they stay lined up with tab
        // positions.
        int insertIndex = addIndex < 0 ? mTabList.size() : addIndex;
        mTabList.add(insertIndex, tabData);
        View view = getTabView(
                getContext(),
                tabData,
                mIndicatorWidth,
                mIndicatorHeight,
                mNormalTextSize);
        // The tag is the view's index in mTabList when it is added; removing tabs does not
        // renumber existing tags.
        view.setTag(insertIndex);
        mCustomViewList.add(insertIndex, view);

        // When true, the TabLayout's own rule decides selection, which selects a tab added to an
        // empty layout; otherwise false is passed, so adding never selects and no tab looks
        // selected until one is picked.
        if(mTabDefaultAllSelected){//默认所有选项卡都被选中
            if(addIndex < 0){
                mTabLayout.addTab(mTabLayout.newTab().setCustomView(view));
            } else {
                mTabLayout.addTab(mTabLayout.newTab().setCustomView(view), addIndex);
            }
        } else {//默认所有选项卡都不被选中
            if(addIndex < 0){
                mTabLayout.addTab(mTabLayout.newTab().setCustomView(view),false);
            } else {
                mTabLayout.addTab(mTabLayout.newTab().setCustomView(view),addIndex,false);
            }
        }

        // Entered on the first addTab only, because the flag is set afterwards even when
        // reflection fails.
        if(getCustomViewList().size() >= 1 && !mSetOffsetPadding) {
            TabLayout.Tab tab = mTabLayout.getTabAt(0);
            //反射获取Tab的mView私有成员变量
            View tabView = null;
            try {
                // Tab keeps its view in the private field mView, read here by reflection; if the
                // field is missing the exception is printed, tabView stays null and no offset is
                // applied.
                Field field = TabLayout.Tab.class.getDeclaredField("mView");
                if (field != null) {
                    field.setAccessible(true);
                    tabView = (View) field.get(tab);
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            if(tabView != null){
                //设置偏移padding
               int paddingLeft = tabView.getPaddingLeft();
               int paddingTop = tabView.getPaddingTop();
               int paddingRight = tabView.getPaddingRight();
               int paddingBottom = tabView.getPaddingBottom();
               // Only the left padding grows, so the first tab starts further in; an offset of 30
               // px on a tab with 36 px left padding gives 66 px.
               tabView.setPadding(paddingLeft + mTabOffsetPadding,paddingTop,paddingRight,paddingBottom);
            }
            mSetOffsetPadding = true;
        }
    }

    /**
     * Clears all three collections together so their indices stay aligned; mSetOffsetPadding and
     * mCurrentSelectedPos keep their values.
     */
    public void removeAllTabs(){
        mTabList.clear();
        mCustomViewList.clear();
        mTabLayout.removeAllTabs();
    }

    /**
     * Matches names with TextUtils.equals, so a null name matches a tab added with a null name.
     */
    public void removeTab(String name){
        for (int i = 0; i < mTabList.size(); i++) {
            if(TextUtils.equals(mTabList.get(i).getName(),name)){
                mTabList.remove(i);
                mCustomViewList.remove(i);
                mTabLayout.removeTabAt(i);
                if(i < mCurrentSelectedPos){
                    mCurrentSelectedPos--;
                }
                i--;
            }
        }
    }

    /**
     * Out-of-range indices are ignored; a valid index removes the entry from both lists and the
     * tab at the same position.
     */
    public void removeTab(int index){
        if(index >= 0 && index < mTabList.size() && index < mCustomViewList.size() && index < mTabList.size()){
            mTabList.remove(index);
            mCustomViewList.remove(index);
            mTabLayout.removeTabAt(index);
            if(index < mCurrentSelectedPos){
                mCurrentSelectedPos--;
            }
        }

    }

    /**
     * Inflates tab_item_layout without a parent and fills it in the unselected style for the
     * selection listeners to restyle later. It reads the normal color and background fields, so it
     * relies on readAttr having run.
     */
    public View getTabView(Context context,TabData curTabData,int indicatorWidth,int indicatorHeight,int textSize){

        final View view;
        view = LayoutInflater.from(context).inflate(R.layout.tab_item_layout,null);
        TextView tv = view.findViewById(R.id.tab_item_text);
        ImageView iv = view.findViewById(R.id.tab_item_image_icon);
        // Width and height are both applied only when a positive width was set; otherwise the
        // layout's indicator size is kept and indicatorHeight is ignored.
        if(indicatorWidth > 0){//为0则使用当前类默认宽度
            View indicatorView = view.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
            layoutParams.width = indicatorWidth;
            layoutParams.height = indicatorHeight;
            indicatorView.setLayoutParams(layoutParams);
        }
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        tv.setText(curTabData.getName());
        Views.setSkinTextColor(tv, mNormalTextColor);
        // Text visibility here depends only on the name, so a tab with both a name and an icon
        // shows both; update instead hides the text whenever an icon is given.
        Views.setSkinBackgroundResource(tv, mNormalTextBg);

        // name为空时 title不显示
        if (TextUtils.isEmpty(curTabData.getName())) {
            tv.setVisibility(GONE);
        } else {
            tv.setVisibility(VISIBLE);
        }
        // 无IconUrl
        if (TextUtils.isEmpty(curTabData.getIconUrl())) {
            iv.setVisibility(GONE);
        } else {
            // The load finishes later: success resizes the icon to the unselected 18 by 66 dp, and
            // failure hides the icon and shows the text view even when the name is empty.
            XJLImageLoader.target(iv, ImgLoaderAdapter.ScaleType.FIT_CENTER).addListner(new SimpleImgLoadListener() {
                @Override
                public void onSuccess() {
                    ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                    layoutParams.height = SizeUtils.dp2px(18);
                    layoutParams.width = SizeUtils.dp2px(66);
                    iv.setLayoutParams(layoutParams);

                    iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    iv.postInvalidate();
                }

                @Override
                public void onError() {
                    iv.setVisibility(View.GONE);
                    tv.setVisibility(View.VISIBLE);
                }
            }).load(curTabData.getIconUrl());
            // The icon is made visible right away, before the load has finished.
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.postInvalidate();
            iv.setVisibility(VISIBLE);
        }
        return view ;
    }

    /**
     * Unlike init, the value goes to the inner TabLayout as it is, with no wrap-content handling
     * for MODE_SCROLLABLE_WRAP; it is also stored in mTabMode.
     */
    public void setTabMode(int tabMode){
       this.mTabMode = tabMode;
       if(mTabLayout != null){
           mTabLayout.setTabMode(mTabMode);
       }
    }

    /**
     * Changes the text and icon of the tab at index in place without rebuilding its view; an index
     * outside either list is ignored.
     */
    public void update(String name, String iconUrl, int index){

        List<View> customViewList = getCustomViewList();
        if(customViewList == null || index > customViewList.size() - 1
                || index < 0 || mTabList == null
                || index > mTabList.size() -1){
            return;
        }
        TextView textView = getCustomViewList().get(index).findViewById(R.id.tab_item_text);
        ImageView imageView = getCustomViewList().get(index).findViewById(R.id.tab_item_image_icon);
        if(textView != null){
            textView.setText(name);
            // An icon replaces the title here: with an icon the text is hidden, and without one it
            // is shown.
            if(TextUtils.isEmpty(iconUrl)){
                textView.setVisibility(VISIBLE);
            } else {
                textView.setVisibility(GONE);
            }
        }
        if(imageView != null){
            if(TextUtils.isEmpty(iconUrl)){
                imageView.setVisibility(GONE);
            } else {
                // Loaded without the success and error listener used in getTabView, so the icon
                // size and the fallback text are not adjusted by this load.
                XJLImageLoader.target(imageView).load(iconUrl);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.postInvalidate();
                imageView.setVisibility(VISIBLE);
            }
        }

        TabData tabData = mTabList.get(index);
        // TabData changes only when the name differs, so a call that changes just the icon updates
        // the view but keeps the stored iconUrl.
        if(!TextUtils.equals(tabData.getName(),name)){
            tabData.setName(name);
            tabData.setIconUrl(iconUrl);
        }
    }

    /**
     * Part of SkinCompatSupportable: re-applies the color and background resources so they resolve
     * against the current skin, using mCurrentSelectedPos to choose the selected tab. Sizes,
     * typeface and icon layout are left untouched.
     */
    @Override
    public void applySkin(){
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab curTab = mTabLayout.getTabAt(i);
            if(curTab == null){
                continue;
            }
            View customView = curTab.getCustomView();
            if(customView == null){
                continue;
            }
            TextView textView = customView.findViewById(R.id.tab_item_text);
            View indicatorView = customView.findViewById(R.id.tab_item_indicator);
            ImageView iv = customView.findViewById(R.id.tab_item_image_icon);
            // With mCurrentSelectedPos at -1, as before any selection, every tab gets the normal
            // style.
            if(mCurrentSelectedPos == i){
                Views.setSkinTextColor(textView, mSelectedTextColor);
                Views.setSkinBackgroundResource(textView, mSelectedTextBg);
                Views.setSkinBackgroundResource(indicatorView,mSelectIndicatorBg);
                indicatorView.setVisibility(VISIBLE);
            } else {
                Views.setSkinTextColor(textView, mNormalTextColor);
                Views.setSkinBackgroundResource(textView, mNormalTextBg);
                indicatorView.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Holds a tab's name and icon URL, kept in mTabList at the same index as the tab's custom
     * view.
     */
    public static class TabData{
        private String name;
        private String iconUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }

    /**
     * Moves the pager when a tab is selected and restyles the custom views. The pager is held
     * strongly and the EnhanceTabLayout weakly, so once the layout is collected only the pager is
     * moved.
     */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

        private final ViewPager mViewPager;

        private final WeakReference<EnhanceTabLayout> mTabLayoutRef;

        ViewPagerOnTabSelectedListener(ViewPager viewPager, EnhanceTabLayout enhanceTabLayout) {
            mViewPager = viewPager;
            mTabLayoutRef = new WeakReference<>(enhanceTabLayout);

        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // A failure from setCurrentItem, such as a null pager, is logged and the restyling
            // still runs.
            try {
                mViewPager.setCurrentItem(tab.getPosition());
            } catch (Exception e) {
                XJLLog.printStacktrace(e);
            }
            EnhanceTabLayout enhanceTabLayout = mTabLayoutRef.get();
            if(enhanceTabLayout != null){

                List<View> customViewList = enhanceTabLayout.getCustomViewList();
                if(customViewList == null || customViewList.size() == 0){
                    return;
                }
                // Walks the custom view list rather than the tabs, so it relies on list index
                // matching tab position; a null entry ends the walk for all later tabs.
                for (int i = 0; i < customViewList.size(); i++) {
                    View customView = customViewList.get(i);
                    if(customView == null){
                        return;
                    }
                    TextView textView = customView.findViewById(R.id.tab_item_text);
                    View indicatorView = customView.findViewById(R.id.tab_item_indicator);
                    ImageView iv = customView.findViewById(R.id.tab_item_image_icon);
                    ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                    // Same styling as the listener from init, except that the line height is not
                    // adjusted, the padding is not saved and mCurrentSelectedPos is not set.
                    if(i == tab.getPosition()){
                        Views.setSkinTextColor(textView, enhanceTabLayout.mSelectedTextColor);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,enhanceTabLayout.mSelectedTextSize);
                        Views.setSkinBackgroundResource(textView, enhanceTabLayout.mSelectedTextBg);
                        if (enhanceTabLayout.mSelectedTextStyle == TEXT_STYLE_BOLD) {
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            textView.getPaint().setFakeBoldText(true);
                        } else {
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            textView.getPaint().setFakeBoldText(false);
                        }
                        // 修改iamgeview size
                        layoutParams.height = SizeUtils.dp2px(21);
                        layoutParams.width = SizeUtils.dp2px(77);
                        iv.setLayoutParams(layoutParams);
                        Views.setSkinBackgroundResource(indicatorView,enhanceTabLayout.mSelectIndicatorBg);
                        indicatorView.setVisibility(VISIBLE);
                    } else {
                        Views.setSkinTextColor(textView, enhanceTabLayout.mNormalTextColor);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.getPaint().setFakeBoldText(false);
                        //取消指示器
                        indicatorView.setVisibility(INVISIBLE);
                        // 修改iamgeview size
                        layoutParams.height = SizeUtils.dp2px(18);
                        layoutParams.width = SizeUtils.dp2px(66);
                        iv.setLayoutParams(layoutParams);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,enhanceTabLayout.mNormalTextSize);
                        Views.setSkinBackgroundResource(textView, enhanceTabLayout.mNormalTextBg);
                    }
                    iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    iv.postInvalidate();
                }
            }
        }

        /**
         * Nothing to undo here; the listener from init restores the text padding on unselection.
         */
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
