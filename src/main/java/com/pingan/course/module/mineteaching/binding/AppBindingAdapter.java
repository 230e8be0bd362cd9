/*
 * Data-binding setters that turn the numeric status codes and teacher lists of the teaching models
 * into text, colours, icons and enabled state. The int constants name the codes the setters
 * compare against. Status switches send unknown codes to their default branch, and the
 * string-array lookups check their bounds first.
 */
package com.pingan.course.module.mineteaching.binding;

import android.databinding.BindingAdapter;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.course.module.mineteaching.model.Instructor;
import com.pingan.course.module.mineteaching.model.Teacher;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * Binding adapters of the teaching screens (invitations to teach, class selection, schedule).
 * Invitation status: 0 waiting for an answer, 2 accepted, 4 refused. Class state: 0 not begun,
 * 1 under way, 2 over, 3 cancelled, 4 signed up. Selection status: 0 open, 1 selected, 2 full,
 * 3 closed.
 */
public class AppBindingAdapter {

    /**
     * Invitation codes are 0, 2 and 4. The switches tell apart only accepted and refused, so every
     * other code falls into waiting.
     */
    public static final int INVITATION_WAITING = 0;
    public static final int INVITATION_ACCEPTED = 2;
    public static final int INVITATION_REFUSED = 4;

    /**
     * Selection codes; closed (3) has no constant and gets the same disabled button and negative
     * colour as full.
     */
    public static final int SELECT_OPEN = 0;
    public static final int SELECT_SELECTED = 1;
    public static final int SELECT_FULL = 2;

    /**
     * Joins the non-empty names with split; e.g. names A, empty, B with split ", " give "A, B". A
     * null split joins with nothing, and a null list sets empty text.
     */
    @BindingAdapter(value = {"teachers", "split"}, requireAll = false)
    public static void setTeachersName(TextView view, List<Teacher> teachers, String split) {
        StringBuilder names = new StringBuilder();
        if (teachers != null) {
            for (Teacher teacher : teachers) {
                if (teacher == null || TextUtils.isEmpty(teacher.name)) {
                    continue;
                }
                // The separator goes only between names, never at either end.
                if (names.length() > 0) {
                    names.append(split == null ? "" : split);
                }
                names.append(teacher.name);
            }
        }
        view.setText(names);
    }

    /**
     * Same joining as setTeachersName, over the Instructor type.
     */
    @BindingAdapter(value = {"instructors", "split"}, requireAll = false)
    public static void setInstructorsName(TextView view, List<Instructor> instructors, String split) {
        StringBuilder names = new StringBuilder();
        if (instructors != null) {
            for (Instructor instructor : instructors) {
                if (instructor == null || TextUtils.isEmpty(instructor.name)) {
                    continue;
                }
                if (names.length() > 0) {
                    names.append(split == null ? "" : split);
                }
                names.append(instructor.name);
            }
        }
        view.setText(names);
    }

    /** "signed up / limit"; an unknown count shows as 0. */
    @BindingAdapter(value = {"currentCount", "limitedCount"}, requireAll = false)
    public static void setStudentCount(TextView view, String current, String limited) {
        // Each count goes into the format string as given, so the server's text is shown
        // unchanged.
        view.setText(view.getResources().getString(R.string.mine_teaching_student_count,
                TextUtils.isEmpty(current) ? "0" : current, TextUtils.isEmpty(limited) ? "0" : limited));
    }

    @BindingAdapter("invitationStatusText")
    public static void setInvitationStatusText(TextView view, int status) {
        view.setText(invitationStatusText(status));
    }

    /**
     * Accepted takes the positive colour, refused the negative one, and every other code the
     * pending one.
     */
    @BindingAdapter(value = {"invitationStatusColor", "skin"}, requireAll = false)
    public static void setInvitationStatusColor(TextView view, int status, String skin) {
        int color;
        switch (status) {
            case INVITATION_ACCEPTED:
                color = R.color.mine_teaching_status_positive;
                break;
            case INVITATION_REFUSED:
                color = R.color.mine_teaching_status_negative;
                break;
            default:
                color = R.color.mine_teaching_status_pending;
                break;
        }
        view.setTextColor(ContextCompat.getColor(view.getContext(), color));
    }

    /**
     * Same three-way choice as the status colour, shown as an icon.
     */
    @BindingAdapter("invitationStatusIcon")
    public static void setInvitationStatusIcon(ImageView view, int status) {
        int icon;
        switch (status) {
            case INVITATION_ACCEPTED:
                icon = R.drawable.mine_teaching_status_accepted;
                break;
            case INVITATION_REFUSED:
                icon = R.drawable.mine_teaching_status_refused;
                break;
            default:
                icon = R.drawable.mine_teaching_status_waiting;
                break;
        }
        view.setImageResource(icon);
    }

    @BindingAdapter(value = {"classColorStatus", "skin"}, requireAll = false)
    public static void setClassColorStatus(TextView view, int classState, String skin) {
        String[] states = view.getResources().getStringArray(R.array.mine_teaching_class_states);
        // An out-of-range code shows entry 0. Colour is positive for 1 and 4, pending for 0 and
        // negative for everything else, so state 3 shows entry 3 in the negative colour.
        view.setText(classState >= 0 && classState < states.length ? states[classState] : states[0]);
        int color = classState == 1 || classState == 4 ? R.color.mine_teaching_status_positive
                : classState == 0 ? R.color.mine_teaching_status_pending : R.color.mine_teaching_status_negative;
        view.setTextColor(ContextCompat.getColor(view.getContext(), color));
    }

    @BindingAdapter("selectClassBtnText")
    public static void selectClassBtnText(TextView view, int status) {
        view.setText(status == SELECT_SELECTED ? R.string.mine_teaching_select_cancel
                : R.string.mine_teaching_select_commit);
        // Enabled only for open and selected, so full, closed or an unknown code shows a disabled
        // commit button.
        view.setEnabled(status == SELECT_OPEN || status == SELECT_SELECTED);
    }

    @BindingAdapter("selectClassStatusText")
    public static void selectClassStatusText(TextView view, int status) {
        String[] states = view.getResources().getStringArray(R.array.mine_teaching_select_states);
        // Unlike the class-state text, an out-of-range code clears the text instead of falling
        // back to entry 0.
        view.setText(status >= 0 && status < states.length ? states[status] : "");
    }

    @BindingAdapter("selectTextColor")
    public static void setSelectTextColor(TextView view, int status) {
        // Selected is positive and open is pending; full, closed and unknown codes are negative.
        int color = status == SELECT_SELECTED ? R.color.mine_teaching_status_positive
                : status == SELECT_OPEN ? R.color.mine_teaching_status_pending : R.color.mine_teaching_status_negative;
        view.setTextColor(ContextCompat.getColor(view.getContext(), color));
    }

    /**
     * Unknown codes read as waiting, matching the colour and icon setters.
     */
    private static int invitationStatusText(int status) {
        switch (status) {
            case INVITATION_ACCEPTED:
                return R.string.mine_teaching_invitation_accepted;
            case INVITATION_REFUSED:
                return R.string.mine_teaching_invitation_refused;
            default:
                return R.string.mine_teaching_invitation_waiting;
        }
    }
}
