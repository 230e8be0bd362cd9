/*
 * Provides the learning-history section header with a filter button. initView inflates the layout
 * once, creates a MyFileFiltrateDialog and makes the button open it. The dialog's filter choice
 * (type, start date and day count) is forwarded to the onListener set by the host.
 * setFiltrateDialogDateArrayList uses the dialog, so it must follow initView.
 */
package com.pingan.course.module.mine.activity.fragment.helper.MyFileViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.pingan.common.ui.ViewHelper;
import com.pingan.course.module.mine.activity.widget.MyFileFiltrateDialog;
import com.pingan.xueyuan.R;

import java.util.Date;
import java.util.List;

/**
 * 方法作用：交互-》我的档案中的学习历史
 *
 */

public class LearnHistoryViewHelper extends ViewHelper implements View.OnClickListener {

	public final static int TYPE_FOOT_PRINT = 1;
	public final static int TYPE_DURATION = 2;
	public final static int TYPE_ATLAS = 3;

	private View view;
	private ImageButton btnFiltrate;

	private MyFileFiltrateDialog mMyFileFiltrateDialog;
	/**
	 * This is read only when the dialog reports a filter, so it may be set after initView. If it
	 * is null, the choice is dropped.
	 */
	private onListener onListener;

	public void setOnListener(LearnHistoryViewHelper.onListener onListener) {
		this.onListener = onListener;
	}

	public LearnHistoryViewHelper(Context context) {
		super(context);
	}

	@Override
	public View initView() {
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.view_my_file_learn_history, null);
			btnFiltrate = (ImageButton) view.findViewById(R.id.btn_filtrate);
			mMyFileFiltrateDialog = new MyFileFiltrateDialog(mContext);
			btnFiltrate.setOnClickListener(this);
			mMyFileFiltrateDialog.setOnListener(new MyFileFiltrateDialog.onListener() {
				@Override
				public void onFiltrate(int type, String startDate, int dayCount) {
					if (onListener != null) {
						onListener.onFiltrate(type, startDate, dayCount);
					}
				}
			});
		}
		return view;
	}

	@Override
	public void onClick(View v) {
		// Only the filter button is handled here; clicks from other views do nothing.
		if (v.getId() == R.id.btn_filtrate) {
			mMyFileFiltrateDialog.show();
		}
	}

	public void setFiltrateDialogDateArrayList(List<Date> dateArrayList) {
		mMyFileFiltrateDialog.setDateArrayList(dateArrayList);
	}

	public interface onListener {
		void onClick(int position);
		void onFiltrate(int type, String startDate, int dayCount);
	}

}
