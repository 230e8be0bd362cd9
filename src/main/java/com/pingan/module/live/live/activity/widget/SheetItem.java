/*
 * Holds one sheet entry's label, color choice and click callback as package-visible fields; the
 * nested enum maps each color choice to a color resource id.
 */
package com.pingan.module.live.live.activity.widget;

import com.pingan.module.live.R;

public class SheetItem {
	String name;
	OnSheetItemClickListener itemClickListener;
	SheetItemColor color_2;

	public SheetItem(String name,
					 SheetItemColor color, OnSheetItemClickListener itemClickListener) {
		this.name = name;
		this.color_2 = color;
		this.itemClickListener = itemClickListener;
	}

	public interface OnSheetItemClickListener {
		void onClick(int which);
	}

	public enum SheetItemColor {
		Blue(R.color.actionsheet_blue), Red(R.color.xjl_colorAccent),Default(R.color.common_1d1d26);

		private int colorId;

		SheetItemColor(int color) {
			colorId = color;
		}

		public int getColor() {
			return colorId;
		}

		/**
		 * This changes the shared enum constant, so the new id applies to every item that uses it.
		 */
		public void setColor(int color) {
			colorId = color;
		}
	}
}
