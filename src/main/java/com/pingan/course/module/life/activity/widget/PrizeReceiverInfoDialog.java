/*
 * Shows the prize receiver form and runs the flow around it. The static show builds a
 * LifeAddressInfoController whose view callbacks drive everything. The latest address fills a new
 * dialog, or, when that request fails, the login name and bound phone do. Save checks the four
 * fields and hands a fresh Info to the controller; a saved answer swaps the form for the saved
 * note and calls onSuc, and a failed one calls onFail. Close, back and fill next time dismiss,
 * destroy the controller and call onCancel. The got-it button dismisses, destroys the controller
 * and calls onPopShare.
 */
package com.pingan.course.module.life.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.pingan.common.core.toast.ToastN;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.life.activity.controller.LifeAddressInfoController;
import com.pingan.course.module.life.activity.listener.LifeMinePrizeContract;
import com.pingan.course.module.life.core.http.LifeMinePrizeLatestAddressApi;
import com.pingan.xueyuan.R;

/**
 * The form where a prize winner says where the prize is sent (name, phone, area, address). Save
 * hands the filled Info to the listener; once saved (showSaveSuc) the form gives way to a note and a
 * "got it" button. Close, back and "fill in next time" go to the listener too.
 */
public class PrizeReceiverInfoDialog extends Dialog {

    /** Where a prize is sent. */
    public static class Info {
        /**
         * The prize the address belongs to. It is filled from show's id, and Save copies it into
         * the new Info instead of reading it from the form.
         */
        private String id;
        private String receiverName;
        private String receiverPhoneNum;
        private String receiverAddressArea;
        private String receiverAddressDetail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhoneNum() {
            return receiverPhoneNum;
        }

        public void setReceiverPhoneNum(String receiverPhoneNum) {
            this.receiverPhoneNum = receiverPhoneNum;
        }

        public String getReceiverAddressArea() {
            return receiverAddressArea;
        }

        public void setReceiverAddressArea(String receiverAddressArea) {
            this.receiverAddressArea = receiverAddressArea;
        }

        public String getReceiverAddressDetail() {
            return receiverAddressDetail;
        }

        public void setReceiverAddressDetail(String receiverAddressDetail) {
            this.receiverAddressDetail = receiverAddressDetail;
        }
    }

    /**
     * Each button hands its event here instead of acting itself, so the owner decides when to
     * dismiss. Only close, got it and back fall back to dismissing when no listener is set.
     */
    public interface IDialogListener {
        void onKnowClick(PrizeReceiverInfoDialog dialog);

        void onCloseClick(PrizeReceiverInfoDialog dialog);

        void onSaveClick(PrizeReceiverInfoDialog dialog, Info info);

        void onBackPressed(PrizeReceiverInfoDialog dialog);

        void onFillNextTimeClick(PrizeReceiverInfoDialog dialog);
    }

    /** How the whole flow of show(...) ended. */
    public interface Listener {
        void onSuc(Info info);

        void onFail(String failMsg);

        void onCancel();

        /** The saved note was acknowledged: the page may now offer to share the prize. */
        void onPopShare();
    }

    /**
     * Never null: a null Info passed in becomes an empty one, so onCreate can read its fields.
     * Null fields give empty text boxes.
     */
    private final Info mInfo;
    private final IDialogListener mListener;
    private EditText mName;
    private EditText mPhone;
    private EditText mArea;
    private EditText mDetail;

    public PrizeReceiverInfoDialog(Activity activity, Info info, IDialogListener listener) {
        super(activity);
        mInfo = info == null ? new Info() : info;
        mListener = listener;
    }

    /**
     * The whole flow for prize id: the form opens filled with the address last given (or the user's
     * name and phone), is saved for the prize, and the listener hears how it ended.
     */
    public static void show(final Activity activity, final String id, int type, String activityCode, String prizeId,
                            final Listener listener) {
        // One-element arrays let the anonymous callbacks share values they fill later, since
        // captured locals must be final. shown holds the Info last sent to save, dialog holds the
        // form once opened, and controller holds the one running the requests.
        final Info[] shown = new Info[1];
        final PrizeReceiverInfoDialog[] dialog = new PrizeReceiverInfoDialog[1];
        final LifeAddressInfoController[] controller = new LifeAddressInfoController[1];
        // addWaiting and cancelWaiting do nothing here, so the flow shows no waiting state while
        // loading or saving.
        controller[0] = new LifeAddressInfoController(new LifeMinePrizeContract.IAddressInfoView() {
            @Override
            public void addWaiting() {
            }

            @Override
            public void cancelWaiting() {
            }

            @Override
            public void saveAddressInfoSuc() {
                // A dialog exists here because a save only starts from the dialog's own Save
                // button.
                dialog[0].showSaveSuc();
                // shown[0] is the Info the user submitted, the one just saved.
                listener.onSuc(shown[0]);
            }

            @Override
            public void saveAddressInfoFail(String info) {
                // The form stays open after a failed save, so the user can try again; info may be
                // null.
                listener.onFail(info);
            }

            @Override
            public void getLatestAddressSuc(LifeMinePrizeLatestAddressApi.Entity entity) {
                // Copies the four address fields from the server answer; the prize id is added
                // later in open.
                Info info = new Info();
                info.setReceiverName(entity.getReceiverName());
                info.setReceiverPhoneNum(entity.getReceiverPhoneNum());
                info.setReceiverAddressArea(entity.getReceiverAddressArea());
                info.setReceiverAddressDetail(entity.getReceiverAddressDetail());
                open(info);
            }

            @Override
            public void getLatestAddressFail(String message) {
                Info info = new Info();
                // With no earlier address, name and phone come from the logged-in account, and
                // area and detail stay empty.
                info.setReceiverName(LoginBusiness.getInstance().getUserName());
                info.setReceiverPhoneNum(LoginBusiness.getInstance().getBoundMobile());
                open(info);
            }

            private void open(Info info) {
                // If the activity finished while the address loaded, no dialog is shown and the
                // controller is released. The Listener then hears nothing.
                if (activity.isFinishing()) {
                    controller[0].onDestroy();
                    return;
                }
                info.setId(id);
                // Each path that leaves the flow dismisses the dialog and calls onDestroy, after
                // which the controller's callbacks no longer reach the view.
                dialog[0] = new PrizeReceiverInfoDialog(activity, info, new IDialogListener() {
                    @Override
                    public void onKnowClick(PrizeReceiverInfoDialog d) {
                        d.dismiss();
                        controller[0].onDestroy();
                        listener.onPopShare();
                    }

                    @Override
                    public void onCloseClick(PrizeReceiverInfoDialog d) {
                        cancel(d);
                    }

                    @Override
                    public void onSaveClick(PrizeReceiverInfoDialog d, Info filled) {
                        // Stored before the request so saveAddressInfoSuc reports exactly what was
                        // sent.
                        shown[0] = filled;
                        controller[0].saveReceiverAddressInfo(filled.getId(), filled.getReceiverName(),
                                filled.getReceiverPhoneNum(), filled.getReceiverAddressArea(), filled.getReceiverAddressDetail());
                    }

                    @Override
                    public void onBackPressed(PrizeReceiverInfoDialog d) {
                        cancel(d);
                    }

                    @Override
                    public void onFillNextTimeClick(PrizeReceiverInfoDialog d) {
                        cancel(d);
                    }

                    private void cancel(PrizeReceiverInfoDialog d) {
                        d.dismiss();
                        controller[0].onDestroy();
                        listener.onCancel();
                    }
                });
                dialog[0].show();
            }
        });
        // Starts the chain; the dialog is created only when this request answers.
        controller[0].getLatestAddress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_prize_receiver_info);
        // Only the buttons and the back key close the form.
        setCanceledOnTouchOutside(false);
        mName = (EditText) findViewById(R.id.prize_receiver_name);
        mPhone = (EditText) findViewById(R.id.prize_receiver_phone);
        mArea = (EditText) findViewById(R.id.prize_receiver_area);
        mDetail = (EditText) findViewById(R.id.prize_receiver_detail);
        mName.setText(mInfo.getReceiverName());
        mPhone.setText(mInfo.getReceiverPhoneNum());
        mArea.setText(mInfo.getReceiverAddressArea());
        mDetail.setText(mInfo.getReceiverAddressDetail());
        findViewById(R.id.prize_receiver_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCloseClick(PrizeReceiverInfoDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        findViewById(R.id.prize_receiver_next_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFillNextTimeClick(PrizeReceiverInfoDialog.this);
                }
            }
        });
        findViewById(R.id.prize_receiver_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onKnowClick(PrizeReceiverInfoDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        findViewById(R.id.prize_receiver_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh Info on each press and leaves mInfo as it was opened. Fields are
                // trimmed, so spaces alone count as empty.
                Info info = new Info();
                info.setId(mInfo.getId());
                info.setReceiverName(mName.getText().toString().trim());
                info.setReceiverPhoneNum(mPhone.getText().toString().trim());
                info.setReceiverAddressArea(mArea.getText().toString().trim());
                info.setReceiverAddressDetail(mDetail.getText().toString().trim());
                // All four fields are needed. If any is blank, the toast shows and the listener is
                // not called.
                if (TextUtils.isEmpty(info.getReceiverName()) || TextUtils.isEmpty(info.getReceiverPhoneNum())
                        || TextUtils.isEmpty(info.getReceiverAddressArea()) || TextUtils.isEmpty(info.getReceiverAddressDetail())) {
                    ToastN.show(getContext(), R.string.prize_receiver_incomplete, Toast.LENGTH_SHORT);
                    return;
                }
                if (mListener != null) {
                    mListener.onSaveClick(PrizeReceiverInfoDialog.this, info);
                }
            }
        });
    }

    /** The address was saved: the form gives way to the saved note. */
    public void showSaveSuc() {
        // Both views are in the same layout, and nothing hides the saved note again, so a dialog
        // shows the form only until its first successful save.
        findViewById(R.id.prize_receiver_form).setVisibility(View.GONE);
        findViewById(R.id.prize_receiver_saved).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // With a listener the back key does not dismiss by itself; show's listener dismisses and
        // cancels the flow.
        if (mListener != null) {
            mListener.onBackPressed(this);
        } else {
            super.onBackPressed();
        }
    }
}
