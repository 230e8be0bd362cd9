/*
 * Lets the note content EditText scroll its own text inside a scrolling parent. While the touched
 * view has that id and the text can scroll, ancestors are told not to take the touch stream; on
 * finger lift they may again. onTouch returns false, so the EditText still handles every event
 * itself.
 */
package com.pingan.course.module.note.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.pingan.xueyuan.R;

public class EditTextTouchListener implements View.OnTouchListener {


    private final EditText view;

    public EditTextTouchListener(EditText view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The id is checked on v, but the scroll test uses the stored EditText, so the listener is
        // meant to be set on that same EditText.
        if (v.getId() == R.id.fragment_note_edit_et_content && canVerticalScroll(view)) {
            // requestDisallowInterceptTouchEvent passes up through all ancestors, so an outer
            // ScrollView also stops stealing the gesture.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // Content exactly as tall as the visible area cannot scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // For content 500 tall in a 300 tall area, the difference is 200, and at scrollY 0 the
        // result is true because 0 < 199. If the content is shorter than the area, the difference
        // is negative and the result at scrollY 0 is false.
        return scrollY > 0 || scrollY < scrollDifference - 1;
    }
}
