/*
 * Configurable modal dialog whose text, button labels, colors and click callbacks are gathered by
 * the nested Builder and copied into public fields when the dialog is constructed. The constructor
 * first copies the builder's values. It then picks a DialogHolder for the chosen Style and runs
 * its initView, updateView and attachListener steps in that order, so the holder fills and wires
 * its views from those fields. Builder.build then applies cancel behavior and, for STANDARD, a
 * fixed window width. A builder serves one dialog only, because construction clears its context.
 */
package com.pingan.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.text.Html;
import android.text.Spanned;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.ui.R;
import com.pingan.common.ui.dialog.holder.DialogHolder;
import com.pingan.common.ui.dialog.holder.LoadingDialogHolder;
import com.pingan.common.ui.dialog.holder.LoadingShortVideoDialogHolder;
import com.pingan.common.ui.dialog.holder.OrangeStandardDialogHolder;
import com.pingan.common.ui.dialog.holder.StandardDialogHolder;

public class XJLDialog extends Dialog {

    /**
     * Public so the DialogHolder subclasses can read them directly while filling views; they are
     * set once from the builder in buildData, before any holder runs.
     */
    public String mTitle;
    public String mContent;
    public CharSequence mCsContent;
    public String mPositiveText;
    public String mNegativeText;
    public String loadingText;
    public Callback mPositiveCallback;
    public Callback mNegativeCallback;
    public Style mStyle;
    /**
     * An ARGB color int and a size in sp, not resource ids; StandardDialogHolder treats 0 as
     * keeping the layout's own value.
     */
    public int mContentColor;
    public int mContentSize;
    /**
     * Color resource ids for the negative (left) and positive (right) buttons; 0 means the holder
     * falls back to its default color resource.
     */
    @ColorRes
    public int mLeftTextColor;
    @ColorRes
    public int mRightTextColor;
    private String userId = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public XJLDialog(Context context, Builder builder) {
        this(context, R.style.DialogCommonStyle, builder);
    }

    /**
     * The builder is copied before initDialog because the holder created there reads the fields at
     * once; in the other order it would fill the views from unset fields.
     */
    public XJLDialog(Context context, int dialogStyle, Builder builder) {
        super(context, dialogStyle);
        buildData(builder);
        initDialog();
    }

    public static Builder newLoadingBuilder(Context context) {
        return new Builder(context).style(Style.LOADING);
    }

    public static Builder newStandardBuilder(Context context) {
        return new Builder(context).style(Style.STANDARD);
    }

    public static Builder newOrangeStandardBuilder(Context context) {
        return new Builder(context).style(Style.ORANGE);
    }

    /**
     * Copies every option except isCloseOutSide, which build applies to the finished dialog.
     * Content reaches the holders only through mCsContent, since mContent is always reset to an
     * empty string. Clearing builder.context releases the builder's hold on the Context; after
     * this, builder setters that take a resource id, or a second build, get a null context.
     */
    private void buildData(Builder builder) {
        this.mStyle = builder.style;
        this.mTitle = builder.title;
        this.mContent = "";
        this.mCsContent = builder.csContent;
        this.mPositiveText = builder.positiveText;
        this.mNegativeText = builder.negativeText;
        this.mPositiveCallback = builder.positiveCallback;
        this.mNegativeCallback = builder.negativeCallback;
        this.loadingText = builder.loadingText;
        this.mContentColor = builder.contentColor;
        this.mContentSize = builder.contentSize;
        this.mLeftTextColor = builder.leftTextColor;
        this.mRightTextColor = builder.rightTextColor;
        builder.context = null;
    }

    /**
     * The holder steps must run in this order: views are looked up first, then filled from the
     * copied fields, then given click listeners that read the callbacks.
     */
    private void initDialog() {
        DialogHolder holder = getDialogHolder();
        holder.initView();
        holder.updateView();
        holder.attachListener();
    }

    /**
     * STANDARD and any unlisted value fall to StandardDialogHolder. The style must be non-null,
     * since switching on a null enum throws NullPointerException.
     */
    private DialogHolder getDialogHolder() {
        switch (mStyle) {
            case LOADING:
                return new LoadingDialogHolder(this);
            case LOADING_SHORT_VIDEO:
                return new LoadingShortVideoDialogHolder(this);
            case ORANGE:
                return new OrangeStandardDialogHolder(this);
            case STANDARD:
            default:
                return new StandardDialogHolder(this);
        }
    }

    /**
     * Click hook with no arguments; StandardDialogHolder calls it just before dismissing the
     * dialog.
     */
    public interface Callback {
        void onClick();
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void show() {
        super.show();

    }

    public enum Style {
        LOADING, LOADING_SHORT_VIDEO, STANDARD, ORANGE;
    }

    /**
     * Chained setters each return this. The builder keeps the Context to resolve string resources
     * until the dialog is constructed.
     */
    public static class Builder {

        private Context context;
        private String title;
        private final String content;
        private CharSequence csContent;
        private String positiveText;
        private String negativeText;
        private Callback positiveCallback;
        private Callback negativeCallback;
        private Style style;
        private String loadingText;
        private boolean isCloseOutSide;
        private int contentColor;
        private int contentSize;
        @ColorRes
        public int leftTextColor;
        @ColorRes
        public int rightTextColor;


        /**
         * Defaults are the LOADING style, empty texts, no outside-touch cancel, 14 sp content and
         * no button color overrides. The loading text is resolved here from R.string.loading, so
         * the Context must be non-null.
         */
        public Builder(Context context) {
            style = Style.LOADING;
            title = "";
            content = "";
            positiveText = "";
            negativeText = "";
            loadingText = "";
            isCloseOutSide = false;//默认不可以点击外部关闭
            contentColor = 0xff1D1D26;//动态设置文字.内容颜色
            contentSize = 14;//动态设置文字.内容大小
            leftTextColor = 0;
            rightTextColor = 0;
            this.context = context;
            loadingText = context.getString(R.string.loading);
        }

        /**
         * When true, build lets both the back key and a touch outside the window cancel the
         * dialog; when false, neither does.
         */
        public Builder isCloseOutSide(boolean isCloseOutSide) {
            this.isCloseOutSide = isCloseOutSide;
            return this;
        }

        /**
         * 动态设置文字颜色
         */
        public Builder contentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        /**
         * 动态设置文字大小
         */
        public Builder contentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder style(Style style) {
            this.style = style;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder title(@StringRes int titleRes) {
            this.title = context.getString(titleRes);
            return this;
        }

        public Builder content(@StringRes int contentRes) {
            return content(contentRes, false);
        }

        /**
         * Every content overload ends here, so the last call wins and replaces any earlier
         * content.
         */
        public Builder content(CharSequence val) {
            csContent = val;
            return this;
        }

        /**
         * With html set, newlines become <br/> before parsing, because HTML rendering treats a
         * plain newline as whitespace; a resource of A, newline, B then shows on two lines. A call
         * such as content(res, true) binds to this overload rather than the format-args one, since
         * a match without varargs is chosen first.
         */
        public Builder content(@StringRes int contentRes, boolean html) {
            String val = context.getString(contentRes);
            CharSequence charSequence = val;
            if (html) {
                val = val.replace("\n", "<br/>");
                charSequence = Html.fromHtml(val);
            }
            return content(charSequence);
        }

        /**
         * Always parsed as HTML. The arguments are substituted first, so markup or newlines inside
         * them are rendered too, with each newline turned into a break.
         */
        public Builder content(@StringRes int contentRes, Object... formatArgs) {
            String val = context.getString(contentRes);
            Spanned html = Html.fromHtml(String.format(val, formatArgs).replace("\n", "<br/>"));
            return content(html);
        }

        public Builder positiveText(@StringRes int positiveTextRes) {
            this.positiveText = context.getString(positiveTextRes);
            return this;
        }

        public Builder positiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        /**
         * The color resource id is stored as rightTextColor, which StandardDialogHolder applies to
         * the positive button.
         */
        public Builder positiveText(@StringRes int positiveTextRes, @ColorRes int color) {
            this.positiveText = context.getString(positiveTextRes);
            this.rightTextColor = color;
            return this;
        }

        public Builder positiveText(String positiveText, @ColorRes int color) {
            this.positiveText = positiveText;
            this.rightTextColor = color;
            return this;
        }

        public Builder negativeText(@StringRes int negativeTextRes) {
            this.negativeText = context.getString(negativeTextRes);
            return this;
        }

        public Builder negativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /**
         * Stored as leftTextColor, which colors the negative button.
         */
        public Builder negativeText(@StringRes int negativeTextRes, @ColorRes int color) {
            this.negativeText = context.getString(negativeTextRes);
            this.leftTextColor = color;
            return this;
        }

        public Builder negativeText(String negativeText, @ColorRes int color) {
            this.negativeText = negativeText;
            this.leftTextColor = color;
            return this;
        }

        public Builder onPositive(Callback positiveCallback) {
            this.positiveCallback = positiveCallback;
            return this;
        }

        public Builder onNegative(Callback negativeCallback) {
            this.negativeCallback = negativeCallback;
            return this;
        }

        public Builder loadingText(int loadingTextRes) {
            this.loadingText = context.getString(loadingTextRes);
            return this;
        }

        public Builder loadingText(String loadingText) {
            this.loadingText = loadingText;
            return this;
        }

        /**
         * The dialog's constructor clears this builder's context, so build is called once per
         * builder.
         */
        public XJLDialog build() {
            XJLDialog dialog = new XJLDialog(context, this);
            if (isCloseOutSide) {
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            } else {
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
            // Only STANDARD and ORANGE get a fixed width of 287 dp converted to pixels for the screen
            // density, for example 861 px at density 3.0; other styles keep the width their dialog
            // style gives them.
            if (style == Style.STANDARD || style == Style.ORANGE) {
                dialog.getWindow().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值

                p.width = SizeUtils.dp2px(287);
                dialog.getWindow().setAttributes(p); // 设置生效
            }
            return dialog;
        }
    }

}
