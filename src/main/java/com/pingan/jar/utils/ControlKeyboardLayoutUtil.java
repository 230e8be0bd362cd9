/*
 * Keeps a login form visible when the soft keyboard opens and applies skinned cursor drawables.
 * keyboardLayout installs a global layout listener that compares the visible window frame with the
 * root view's height. While the keyboard counts as open, it scrolls a container by the part of the
 * form hidden under the keyboard, capped at the gap between the input field and the title, and
 * hides a hint view that would slide under the title. When the keyboard closes, both are restored.
 * The cursor helpers write internal TextView and Editor fields by reflection, with a separate
 * resource-id path on Huawei and Honor devices.
 */
package com.pingan.jar.utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.pingan.course.module.login.activity.widget.DetectDeleteEditText;
import com.pingan.xjl.framework.R;

import java.lang.reflect.Field;

import skin.support.content.res.SkinCompatResources;
import skin.support.utils.SkinPreference;

public class ControlKeyboardLayoutUtil {

    /**
     * Pixel threshold: a visible frame whose bottom is more than 100 px above the root view's
     * height counts as an open keyboard.
     */
    private static final int CHANGE_SIZE = 100;
    /**
     * Shared by every listener this class installs, so it only records that some listener last saw
     * the keyboard open.
     */
    private static boolean isShowKeyBoard = false;

    /**
     * 获取应用程序在屏幕中的可视区域
     *
     * @param v
     * @return
     */
    public static Rect getVisuaArea(View v) {
        Rect rect = new Rect();
        v.getWindowVisibleDisplayFrame(rect);
        return rect;
    }

    // 偏移量覆盖到该View时将其隐藏
    public static void isHideTextViewLogin(View v, int offset, View titleView) {
        // loc[1] minus the title's bottom is how far the view sits below the title. If that gap is
        // not more than offset, scrolling would push the view under the title, so it is hidden.
        // For example, with the title bottom at 200, the hint top at 260 and offset 80, the gap is
        // 60, which is at most 80, so the hint is hidden.
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        if (loc[1] - getTitleHeight(titleView) <= offset)
            v.setVisibility(View.INVISIBLE);
    }

    // 标题底部的位置
    public static int getTitleHeight(View titleView) {
        int[] loc = new int[2];
        titleView.getLocationInWindow(loc);
        // Despite the name, this returns the y position of the title's bottom edge in the window,
        // not its height.
        return loc[1] + titleView.getHeight();
    }

    // 账号密码输入框顶部的位置
    public static int getUserNamePasswordHeight(View view) {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        // Only the top edge of the view in window coordinates.
        return loc[1];
    }


    /**
     * 计算需要滚动的距离：View底部超出可视区域的部分，不超过offset，且不小于0
     *
     * @param v
     * @param rect
     * @param offset
     * @return
     */
    public static int scrollHeight(View v, Rect rect, int offset) {
        int[] location = new int[2];
        v.getLocationInWindow(location);
        // For example, with the view's bottom at 1500, the frame bottom at 1100 and offset 300,
        // value is 400 and is capped to 300. A bottom at 1000 gives -100, which is clamped to 0.
        int t = location[1] + v.getHeight();
        int value = t - rect.bottom;
        boolean b = (offset < value);
        int result = (b ? offset : value);
        return result <= 0 ? 0 : result;
    }

    /**
     * @param root       一般传递最外面一层的的layout，让整个窗口都能伸缩
     * @param title      标题View
     * @param textHint   键盘弹出时要隐藏的View，只有一个
     * @param editText   监听位置的View
     * @param scrollview 用于计算滚动距离的View
     * @param divide     需要滚动的View
     */
    public static void keyboardLayout(final View root, final View title, final View textHint, final View editText, final View scrollview, final View divide) {
        // Every call adds another listener and none is removed here, so repeated calls on the same
        // root stack listeners.
        ViewTreeObserver observer = root.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取应用程序在屏幕中的可视区域
                Rect rect = getVisuaArea(root);
                // 软键盘弹出后可视区域变小，差值大于100则认为软键盘已弹出
                if (root.getRootView().getHeight() - rect.bottom > CHANGE_SIZE) {
                    isShowKeyBoard = true;
                    // The gap from the title's bottom to the field's top is the most the form can
                    // scroll before the field reaches the title.
                    int offset = getUserNamePasswordHeight(editText) - getTitleHeight(title);// 偏移量
                    int target = scrollHeight(scrollview, rect, offset);
                    // 提示View会被覆盖时将其隐藏
                    isHideTextViewLogin(textHint, target, title);
                    // A target of 0 skips scrolling, so a form already above the keyboard stays
                    // where it is.
                    if (target > 0)
                        divide.scrollTo(0, target);
                } else if (isShowKeyBoard) {
                    textHint.setVisibility(View.VISIBLE);
                    divide.scrollTo(0, 0);
                    isShowKeyBoard = false;
                }
            }
        });
    }

    /**
     * 通过反射设置TextView的光标资源
     */
    public static void updateCursorDrawable(EditText editText, int resId) {
        try {
            // A private TextView field; if it is missing or inaccessible, the exception is printed
            // and the cursor stays as it was.
            Field fCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            fCursorDrawableRes.set(editText, resId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置光标Drawable：华为及荣耀手机单独处理，
     * 其他机型通过反射替换Editor中的光标Drawable（SDK 28及以上为mDrawableForCursor，以下为mCursorDrawable）
     */

    public static void setCursorDrawable(EditText editText, int resId) {
        if (null == editText) {
            return;
        }
        // Huawei and Honor devices skip the Drawable path entirely and ignore resId; their cursor
        // is chosen from the current skin instead.
        if ("huawei".equalsIgnoreCase(Build.BRAND) || "honor".equalsIgnoreCase(Build.BRAND)) {
            setEditTextCursorForHuawei(editText);
            return;
        }
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mEditor");
            mCursorDrawableRes.setAccessible(true);
            // A null editor or a missing field throws into the catch below, leaving the cursor
            // unchanged.
            Object editor = mCursorDrawableRes.get(editText);
            Class<?> editorClz = editor.getClass();
            Drawable drawable = SkinCompatResources.getDrawableCompat(editText.getContext(), resId);
            // From API 28 the Editor keeps a single cursor Drawable; below that it keeps an array
            // of two, so the same drawable fills both slots.
            if (Build.VERSION.SDK_INT >= 28) {
                Field cursorDrawableField = editorClz.getDeclaredField("mDrawableForCursor");
                cursorDrawableField.setAccessible(true);
                cursorDrawableField.set(editor, drawable);
            } else {
                Drawable[] drawables = {drawable, drawable};
                Field cursorDrawableField = editorClz.getDeclaredField("mCursorDrawable");
                cursorDrawableField.setAccessible(true);
                cursorDrawableField.set(editor, drawables);
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * 华为手机及荣耀更换光标颜色触发的动作
     *
     * @param editText
     */
    public static void setEditTextCursorForHuawei(EditText editText) {
        try {
            // This initial value is always replaced by the choice made on the next lines.
            int cursorResource = R.drawable.xjl_common_ic_edit_text_cursor;
            // Four outcomes: a skin name containing zhonglv selects a yellow cursor, and
            // DetectDeleteEditText fields get the verify-code variant instead of the common one.
            int cursorGreenRes = SkinPreference.getInstance().getSkinName().contains("zhonglv") ?
                    (editText instanceof DetectDeleteEditText) ? R.drawable.verify_code_edit_text_cursor_yellow : R.drawable.xjl_common_ic_edit_text_cursor_yellow
                    : (editText instanceof DetectDeleteEditText) ? R.drawable.verify_code_edit_text_cursor : R.drawable.xjl_common_ic_edit_text_cursor;
            cursorResource = cursorGreenRes;
            Field f;
            f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editText, cursorResource);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }


}
