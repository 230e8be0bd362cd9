/*
 * Emoticons in comment and chat text. addSpan turns each emoticon tag of a text ("[微笑]", the tags
 * of R.array.xjl_emoticons_texts) into an image span of the matching R.array.xjl_emoticons_drawables
 * entry, sized from the face size, or else the text size, or else the default 20dp. registFace
 * builds the emoticon panel (pages of emoticons plus a delete key) into a parent view and links it
 * to an edit text. The instance is shared: text size, alignment, face size and length limit stay
 * set until a caller changes them.
 */
package com.pingan.xjl.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.pingan.xjl.framework.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceUtils {

    /** A bracketed emoticon name, e.g. "[微笑]". */
    private static final Pattern FACE_PATTERN = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");

    /** A topic tag in comment text, e.g. "#学习心得#". */
    private static final Pattern TAG_PATTERN = Pattern.compile("#[^#\\s]{1,30}#");

    private static final int DEFAULT_FACE_DP = 20;

    private static final int DEFAULT_PAGE_SIZE = 17;

    private static final int ROWS = 3;

    private static FaceUtils sInstance;

    private final Context appContext;

    private final String[] faceTexts;

    private final int[] faceResIds;

    private float textSize;

    private boolean alignBottom = true;

    private int faceSize;

    private int maxLength;

    private FaceUtils(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        faceTexts = appContext.getResources().getStringArray(R.array.xjl_emoticons_texts);
        TypedArray icons = appContext.getResources().obtainTypedArray(R.array.xjl_emoticons_drawables);
        faceResIds = new int[icons.length()];
        for (int i = 0; i < faceResIds.length; i++) {
            faceResIds[i] = icons.getResourceId(i, 0);
        }
        icons.recycle();
    }

    public static synchronized FaceUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FaceUtils(context);
        }
        return sInstance;
    }

    /** Text size in px the faces are sized to; 0 goes back to the default size. */
    public FaceUtils setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public FaceUtils setAlignBottom(boolean alignBottom) {
        this.alignBottom = alignBottom;
        return this;
    }

    /** Longest text the panel lets the edit text reach; 0 means no limit. */
    public FaceUtils setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    /** Face size in px; it wins over the text size. */
    public FaceUtils setFaceSize(int faceSize) {
        this.faceSize = faceSize;
        return this;
    }

    public SpannableString addSpan(Context context, String text) {
        return addSpan(context, text, 0);
    }

    /**
     * As addSpan(context, text), with horizontal space of spacing px on each side of every face.
     */
    public SpannableString addSpan(Context context, String text, int spacing) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        applyFaces(context, span, currentFaceSize(context), spacing);
        return span;
    }

    /** Faces sized to the given text size, for this call only. */
    public SpannableString addSpan(String text, float textSize) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        int size = faceSize > 0 ? faceSize : (textSize > 0 ? Math.round(textSize) : dp(appContext, DEFAULT_FACE_DP));
        applyFaces(appContext, span, size, 0);
        return span;
    }

    /**
     * Puts the drawable drawableRes (widthDp x heightDp) in front of text as a badge, keeping the
     * spans text already has.
     */
    public SpannableString addSpan(Context context, int drawableRes, int widthDp, int heightDp, SpannableString text) {
        SpannableString result = new SpannableString(" " + text);
        Object[] spans = text.getSpans(0, text.length(), Object.class);
        for (Object span : spans) {
            result.setSpan(span, text.getSpanStart(span) + 1, text.getSpanEnd(span) + 1, text.getSpanFlags(span));
        }
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        drawable.setBounds(0, 0, dp(context, widthDp), dp(context, heightDp));
        result.setSpan(new ImageSpan(drawable, alignBottom ? ImageSpan.ALIGN_BOTTOM : ImageSpan.ALIGN_BASELINE),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /** Colours each topic tag ("#...#") of text, keeping its other spans. */
    public SpannableString addTagSpan(Context context, SpannableString text, int color) {
        Matcher matcher = TAG_PATTERN.matcher(text);
        while (matcher.find()) {
            text.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** Faces, with the range start..end coloured (and bold when bold is set). */
    public SpannableString addspecialSpan(Context context, String text, int start, int end, int color, boolean bold) {
        SpannableString span = addSpan(context, text);
        return colorRange(span, start, end, color, bold);
    }

    public SpannableString addspecialSpan(Context context, String text, int start, int end, int color, boolean bold,
                                          float textSize) {
        SpannableString span = addSpan(text, textSize);
        return colorRange(span, start, end, color, bold);
    }

    public View registFace(Context context, ViewGroup parent, EditText editText, View faceButton, int rows) {
        return registFace(context, parent, editText, faceButton, rows, DEFAULT_PAGE_SIZE);
    }

    /**
     * Adds the emoticon panel to parent and returns it. Each page holds pageSize faces and a
     * delete key, in rows of (pageSize + 1) / 3 cells; a face goes into editText at its cursor,
     * the delete key removes the face or character before the cursor.
     */
    public View registFace(final Context context, ViewGroup parent, final EditText editText, View faceButton,
                           int rows, int pageSize) {
        final int perPage = pageSize > 0 ? pageSize : DEFAULT_PAGE_SIZE;
        final int columns = Math.max(1, (perPage + 1) / ROWS);
        final int cell = dp(context, 40);
        final List<View> pages = new ArrayList<>();
        for (int start = 0; start < faceTexts.length; start += perPage) {
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(columns);
            for (int i = start; i < Math.min(start + perPage, faceTexts.length); i++) {
                final int index = i;
                ImageView item = new ImageView(context);
                item.setImageResource(faceResIds[i]);
                item.setContentDescription(faceTexts[i]);
                item.setOnClickListener(v -> insertFace(context, editText, index));
                grid.addView(item, new ViewGroup.LayoutParams(cell, cell));
            }
            ImageView delete = new ImageView(context);
            delete.setImageResource(R.drawable.ic_delete);
            delete.setContentDescription("delete");
            delete.setOnClickListener(v -> deleteBeforeCursor(editText));
            grid.addView(delete, new ViewGroup.LayoutParams(cell, cell));
            pages.add(grid);
        }
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        parent.addView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell * ROWS));
        return pager;
    }

    private void insertFace(Context context, EditText editText, int index) {
        String face = faceTexts[index];
        Editable editable = editText.getText();
        if (maxLength > 0 && editable.length() + face.length() > maxLength) {
            return;
        }
        int cursor = Math.max(0, editText.getSelectionStart());
        SpannableString span = new SpannableString(face);
        applyFaces(context, span, textSize > 0 ? Math.round(textSize) : Math.round(editText.getTextSize()), 0);
        editable.insert(cursor, span);
    }

    private static void deleteBeforeCursor(EditText editText) {
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    private void applyFaces(Context context, SpannableString span, int size, int spacing) {
        Matcher matcher = FACE_PATTERN.matcher(span);
        while (matcher.find()) {
            int index = indexOf(matcher.group());
            if (index < 0) {
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(faceResIds[index]).mutate();
            drawable.setBounds(spacing, 0, size + spacing, size);
            span.setSpan(new SpacedImageSpan(drawable, alignBottom, spacing), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private int indexOf(String face) {
        for (int i = 0; i < faceTexts.length; i++) {
            if (faceTexts[i].equals(face)) {
                return i;
            }
        }
        return -1;
    }

    private int currentFaceSize(Context context) {
        if (faceSize > 0) {
            return faceSize;
        }
        return textSize > 0 ? Math.round(textSize) : dp(context, DEFAULT_FACE_DP);
    }

    private static SpannableString colorRange(SpannableString span, int start, int end, int color, boolean bold) {
        int from = Math.max(0, start);
        int to = Math.min(span.length(), end);
        if (from < to) {
            span.setSpan(new ForegroundColorSpan(color), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                span.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** An image span that keeps spacing px free on both sides of its drawable. */
    private static class SpacedImageSpan extends ImageSpan {
        private final int spacing;

        SpacedImageSpan(Drawable drawable, boolean alignBottom, int spacing) {
            super(drawable, alignBottom ? ALIGN_BOTTOM : ALIGN_BASELINE);
            this.spacing = spacing;
        }

        @Override
        public int getSize(android.graphics.Paint paint, CharSequence text, int start, int end,
                           android.graphics.Paint.FontMetricsInt fm) {
            return super.getSize(paint, text, start, end, fm) + spacing;
        }
    }
}
