/*
 * Edit box for a description that mixes free text with mention and topic tokens such as "@name" or
 * "#name#", each inserted with a trailing "\b" separator and recorded in insertModelList. After
 * every change the watcher drops records whose token no longer appears and resets the length cap
 * once none remain. Backspace with a collapsed cursor inside a token first selects the whole
 * token, and the next press deletes that selection; selection changes push the cursor out of any
 * token. An input filter enforces mMaxTextLength, which insertSingleSpecialStrAtHeader widens by
 * the header token. getRichContent and getRichInsertList return text and tokens separately.
 */
package com.pingan.module.smallvideo.newShortVideo.view.subject;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.smallvideo.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

@Deprecated
public class SubjectEditor extends AppCompatEditText {
    private static final String TAG = "SubjectEditor";

    /**
     * Cap on the whole text including tokens; equals mMaxDescTextLength until a header token is
     * inserted.
     */
    private int mMaxTextLength = Integer.MAX_VALUE;  //包含文字和话题
    private int mMaxDescTextLength = Integer.MAX_VALUE; // 仅仅文字

    /**
     * Each record's content holds the full token as it appears in the text, such as "#abc#", once
     * inserted.
     */
    private final List<InsertModel> insertModelList = new ArrayList<>();
    private SubjectChangeListener mListener;
    private String mForegroundColorString = "#DF5E22";
    @ColorRes
    private int mBackgroundColorRes = R.color.color_FFF1D9;
    /**
     * Icon edge in pixels, 20dp, used as the bounds of inserted icon drawables.
     */
    private int size;
    /**
     * When true, touches ask the parent not to intercept until the finger lifts, so the box can
     * scroll inside a scrolling parent.
     */
    private boolean isRequest = false;//是否让父控件停止拦截事件，让edittext可以得到触摸焦点


    public SubjectEditor(Context context) {
        this(context, null);
    }

    public SubjectEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public SubjectEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In a layout preview no attributes, filter, watcher or key listener are set up.
        if (isInEditMode())
            return;

        size = SizeUtils.dp2px(20);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SubjectEditor);
        // Kept as a string because it is later parsed with Color.parseColor, so it must be a
        // colour string such as "#DF5E22".
        String foregroundColor = array.getString(R.styleable.SubjectEditor_SubjectEditorForegroundColor);
        if (foregroundColor != null) {
            mForegroundColorString = foregroundColor;
        }
        mBackgroundColorRes = array.getResourceId(R.styleable.SubjectEditor_SubjectEditorBackgroundColor, mBackgroundColorRes);
        mMaxDescTextLength = array.getInt(R.styleable.SubjectEditor_SubjectEditorMaxDesTextLength, mMaxDescTextLength);
        // Starts with the description cap as the total cap because no token is present yet.
        mMaxTextLength = mMaxDescTextLength;
        setupEditorInputLength(mMaxTextLength);

        array.recycle();

        initView();
    }

    private void initView() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                resolveDeleteSpecialStr();
            }
        });

        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    int selindex = getSelectionStart();
                    int selEndIndex = getSelectionEnd();
                    int textLength = 0;
                    // A range is selected, usually by the first backspace below: any record whose
                    // token equals the selection exactly is dropped, and false lets the normal
                    // deletion remove the text.
                    if (selindex != selEndIndex) {
                        String selString = getText().toString().substring(selindex, selEndIndex);
                        for (int i = 0; i < insertModelList.size(); i++) {
                            InsertModel insertModel = insertModelList.get(i);
                            if (selString.equals(insertModel.getInsertContent())) {
                                insertModelList.remove(insertModel);
                            }
                        }
                        return false;
                    } else {
                        Editable editor = getText();
                        int startIndex = 0;
                        for (int i = 0; i < insertModelList.size(); i++) {
                            String insertContent;
                            InsertModel insertModel = insertModelList.get(i);

                            insertContent = insertModel.getInsertContent();
                            // Each token is searched from the start of the text, because list order
                            // need not match the order of tokens in the text.
                            startIndex = getText().toString().indexOf(insertContent);
                            textLength = startIndex + insertContent.length();
                            // 光标落在话题内时整体选中话题
                            if (startIndex != -1 && selindex != 0) {
                                // The end is inclusive, so a cursor just after a token counts
                                // as inside, while one at its start does not: for "#ab#\bhi" with
                                // the cursor at 4, the range 0 to 4 is selected and highlighted.
                                if (selindex > startIndex && selindex <= textLength) {
                                    setSelection(startIndex, textLength);
                                    editor.setSpan(new BackgroundColorSpan(SkinCompatResources.getColor(getContext(),mBackgroundColorRes)), startIndex, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // Consuming the key keeps the token intact on this press; the
                                    // next backspace takes the selection branch and deletes it.
                                    return true;
                                }
                            }
                        }
                    }

                }
                return false;
            }
        });
    }

    private void setupEditorInputLength(int maxLength){
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 计算剩余长度
                int keep = maxLength - (dest.length() - (dend - dstart));
                // Nothing fits: the edit is rejected with a tip.
                if (keep <= 0) {
                    ToastN.show(getContext(), getContext().getString(R.string.max_content_tip));
                    return "";
                } else if (keep >= end - start) {
                    // Returning null accepts the source unchanged.
                    return null;// keep original
                } else {
                    keep += start;
                    // Cutting after a high surrogate would split a surrogate pair, so the cut
                    // moves back one char, and if that leaves nothing the edit is rejected.
                    if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                        --keep; // 去除高位代理项,避免出现乱码
                        if (keep == start) {
                            return "";
                        }
                    }
                    return source.subSequence(start, keep);
                }
            }
        }});
    }

    private void resolveDeleteSpecialStr() {
        String oringinString = getText().toString();
        // Empty text means every token is gone, so all records are cleared, the listener is told
        // and the cap drops back to description only.
        if (TextUtils.isEmpty(oringinString)) {
            insertModelList.clear();
            if (null != mListener) {
                mListener.onSubjectListClear();
            }
            mMaxTextLength = mMaxDescTextLength;
            setupEditorInputLength(mMaxTextLength);
            return;
        }

        for (int i = 0; i < insertModelList.size(); i++) {
            InsertModel insertModel = insertModelList.get(i);
            // A record whose token no longer occurs anywhere in the text has been deleted by
            // editing.
            if (oringinString.indexOf(insertModel.getInsertContent()) == -1) {
                insertModelList.remove(insertModel);
                i--;
                // Only the change to an empty list notifies the listener and restores the
                // description-only cap.
                if (null != insertModelList && 0 == insertModelList.size()) {
                    if (null != mListener) {
                        mListener.onSubjectListClear();
                    }
                    mMaxTextLength = mMaxDescTextLength;
                    setupEditorInputLength(mMaxTextLength);
                }
            }
        }
    }


    /**
     * Strips the first and last characters and looks the rest up as a drawable name in this app,
     * so "[smile]" looks up "smile"; getIdentifier returns 0 when no such drawable exists.
     */
    public int ParseIconResId(String str) {
        String tempIconIndex = str.substring(1, str.length() - 1);
        return getContext().getResources().getIdentifier(tempIconIndex, "drawable", getContext().getPackageName());
    }

    /**
     * The token text itself stays in the string with an ImageSpan drawing it as an icon, so it
     * counts toward the length cap in full.
     */
    public void insertIcon(String mIconId) {
        if (getText().toString().length() + mIconId.length() > mMaxTextLength) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), ParseIconResId(mIconId));
        if (drawable == null)
            return;
        drawable.setBounds(0, 0, size, size);
        ImageSpan imageSpan = new ImageSpan(drawable);
        SpannableString spannableString = new SpannableString(mIconId);
        spannableString.setSpan(imageSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // getSelectionStart is -1 without a cursor, so the icon then goes at the start.
        int index = Math.max(this.getSelectionStart(), 0);
        Editable editable = this.getText();
        SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder(editable);
        localSpannableStringBuilder.insert(index, spannableString);
        // Rebuilding the whole text preserves existing spans, then the cursor is placed right
        // after the icon.
        this.setText(localSpannableStringBuilder);
        this.setSelection(spannableString.length() + index);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        String str = "";
        // The list can still be null if this runs from the superclass constructor, before field
        // initializers have run.
        if (null == insertModelList || 0 == insertModelList.size()) {
            return;
        }
        for (int i = 0; i < insertModelList.size(); i++) {
            InsertModel insertModel = insertModelList.get(i);
            str = insertModel.getInsertContent();
            int start = getText().toString().indexOf(str);
            int end = start + str.length();
            if (start != -1) {
                // A cursor strictly inside a token or at its end is moved to the end: for "#ab#"
                // at 0 to 4, a click at 2 lands at 4; a cursor at the token start is left alone.
                if (selStart > start && selStart <= end) {
                    setSelection(end);
                }
            }
        }

    }

    /**
     * 在开头插入单个话题，替换掉原有话题
     *
     * @param insertModel 要插入的话题
     */
    public void insertSingleSpecialStrAtHeader(InsertModel insertModel) {
        // Records without an id are ignored here, unlike insertSpecialStr.
        if (null == insertModel || TextUtils.isEmpty(insertModel.id)) {
            return;
        }
        for (InsertModel inserModelIndex : insertModelList) {
            // Stored tokens have their rule characters stripped before comparing with the incoming
            // raw name, so adding "ab" with rule "#" when "#ab#" exists only shows a tip.
            if (inserModelIndex.getInsertContent().replace(inserModelIndex.getInsertRule(), "").equals(insertModel.getInsertContent())
                    && inserModelIndex.getInsertRule().equals(insertModel.getInsertRule())) {
                Toast.makeText(getContext(), getContext().getString(R.string.same_insert_tip), Toast.LENGTH_LONG).show();
                return;
            }
        }

        String insertRule = insertModel.getInsertRule();
        String insertContent = insertModel.getInsertContent();

        if (TextUtils.isEmpty(insertRule) || TextUtils.isEmpty(insertContent)) {
            return;
        }
        // Filters are removed so the rebuilt text below is not cut by the old cap; the new cap is
        // installed at the end.
        this.setFilters(new InputFilter[0]);

        // "@" gets a prefix only and "#" wraps both sides; any other rule leaves the name
        // unwrapped, and the caller's model is changed to hold the token.
        if (insertRule.equals("@")) {
            insertContent = insertRule + insertContent;
        } else if (insertRule.equals("#")) {
            insertContent = insertRule + insertContent + insertRule;
        }
        insertModel.setInsertContent(insertContent);

        String insertOriginalString = getText().toString();//原始文本
        // Every old token with its separator is removed from the text and the list is cleared, so
        // at most one header token exists.
        if (insertModelList.size() > 0) {
            for (InsertModel inserModelIndex : insertModelList) {
                insertOriginalString = insertOriginalString
                        .replace(inserModelIndex.getInsertContent() + "\b", "");
            }
            insertModelList.clear();
        }
        insertModelList.add(insertModel);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.insert(0, insertContent);
        // The "\b" separator follows every token and is counted in the cursor position and cap
        // below.
        builder.insert(insertContent.length(), "\b");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(mForegroundColorString)), 0, insertContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(builder);

        //先删除掉原话题，再设置话题
        append(insertOriginalString);
        //将光标置于新增内容后
        setSelection(insertOriginalString.length() + insertContent.length() + 1);

        // The cap grows by the token plus its separator: with a description cap of 100 and token
        // "#ab#", it becomes 105.
        mMaxTextLength = (int) Math.min((long) mMaxDescTextLength + insertContent.length() + 1, Integer.MAX_VALUE);
        if (mMaxTextLength >= Integer.MAX_VALUE) {
            mMaxTextLength = Integer.MAX_VALUE;
        }
        setupEditorInputLength(mMaxTextLength);
    }


    /**
     * Inserts a token at the cursor without replacing others and without changing the cap; any
     * rule other than "@" wraps both sides.
     */
    public void insertSpecialStr(InsertModel insertModel) {
        if (null == insertModel) {
            return;
        }

        for (InsertModel inserModelIndex : insertModelList) {
            if (inserModelIndex.getInsertContent().replace(inserModelIndex.getInsertRule(), "").equals(insertModel.getInsertContent())
                    && inserModelIndex.getInsertRule().equals(insertModel.getInsertRule())) {
                Toast.makeText(getContext(), getContext().getString(R.string.same_insert_tip), Toast.LENGTH_LONG).show();
                return;
            }
        }

        String insertRule = insertModel.getInsertRule();
        String insertContent = insertModel.getInsertContent();

        if (TextUtils.isEmpty(insertRule) || TextUtils.isEmpty(insertContent)) {
            return;
        }

        if (insertRule.equals("@")) {
            insertContent = insertRule + insertContent;
        } else {
            insertContent = insertRule + insertContent + insertRule;
        }
        insertModel.setInsertContent(insertContent);

        insertModelList.add(insertModel);

        int start = getSelectionStart();
        Editable editable = getText();
        SpannableStringBuilder builder = new SpannableStringBuilder(editable);

        // The token is HTML-escaped before being wrapped in a font tag, so characters such as "<"
        // in a name stay literal text.
        Spanned str = Html.fromHtml(String.format("<font color='%s'>%s</font>", mForegroundColorString, TextUtils.htmlEncode(insertContent)));
        builder.insert(start, str);
        builder.insert(str.length() + start, "\b");
        setText(builder);
        // The cursor goes after the token and its "\b" separator.
        setSelection(Math.min(start + str.length() + 1, getText().length()));
    }

    public String getRichContent() {
        String originalContent = this.getText().toString();
        if (null != insertModelList && insertModelList.size() > 0) {
            for (int i = 0; i < insertModelList.size(); i++) {
                InsertModel model = insertModelList.get(i);
                // Every occurrence of each token is removed; trim also strips the leading or
                // trailing "\b" separators because they are control characters, so "#a#\bhello"
                // yields "hello".
                originalContent = originalContent.replace(model.getInsertContent(), "");
            }
        }
        originalContent = originalContent.trim();
        return originalContent;
    }

    public List<InsertModel> getRichInsertList() {
        List<InsertModel> list = new ArrayList<>();
        if (null != insertModelList && insertModelList.size() > 0) {
            for (int i = 0; i < insertModelList.size(); i++) {
                InsertModel model = insertModelList.get(i);
                // Returns fresh copies whose content has all rule characters removed, so "#ab#"
                // comes back as "ab", and callers cannot alter the stored records.
                list.add(new InsertModel(model.getId(), model.getInsertRule(), model.getInsertContent().replace(model.getInsertRule(), "")));
            }
        }
        return list;
    }

    public boolean isRequest() {
        return isRequest;
    }

    public void setIsRequest(boolean isRequest) {
        this.isRequest = isRequest;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //通知父控件不要拦截
        getParent().requestDisallowInterceptTouchEvent(isRequest);
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);

    }

    /**
     * Record for one inserted token; content is the raw name before insertion and the full token
     * with rule characters afterwards.
     */
    public static class InsertModel {

        private String id;

        private String insertRule;
        private String insertContent;

        public InsertModel(String id, String insertRule, String insertContent) {
            this.id = id;
            this.insertRule = insertRule;
            this.insertContent = insertContent;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInsertRule() {
            return insertRule;
        }

        public void setInsertRule(String insertRule) {
            this.insertRule = insertRule;
        }

        public String getInsertContent() {
            return insertContent;
        }

        public void setInsertContent(String insertContent) {
            this.insertContent = insertContent;
        }

        @Override
        public String toString() {
            return "InsertModel111{" +
                    "insertRule='" + insertRule + '\'' +
                    ", insertContent='" + insertContent + '\'' +
                    '}';
        }

        /**
         * Compares id, rule and content by value.
         */
        public boolean isEquals(InsertModel insertModel) {
            return this.id.equals(insertModel.id) && this.insertRule.equals(insertModel.insertRule) && this.insertContent.equals(insertModel.insertContent);
        }
    }


    /**
     * Called whenever the record list becomes empty, whether by clearing the text or by deleting
     * the last token.
     */
    public interface SubjectChangeListener {
        void onSubjectListClear();
    }

    public void setSubjectChangeListener(SubjectChangeListener listener) {
        mListener = listener;
    }

}
