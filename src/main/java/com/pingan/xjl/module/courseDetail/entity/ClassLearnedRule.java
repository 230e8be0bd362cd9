/*
 * Decides whether a courseware counts as learned, based on its stored rule. getTypeByValue folds
 * the raw ruleType/ruleValue pair into one internal rule code. isMatchRule loads the item through
 * a shared ClassItemDao and, depending on that code, returns the caller's whole-view result, a
 * fixed true, or false. isMatchRuleByTime handles the timed code by comparing the local learned
 * time with the rule value, and getRuleTime reads the rule value as an int when the raw type is
 * "2".
 */
package com.pingan.xjl.module.courseDetail.entity;

import android.text.TextUtils;

import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.common.CommonUtil;

public class ClassLearnedRule {
	public static final String RULE_TYPE_PLAY_WHOLE_VIDEO = "1"; //默认条件，视频看完或者到视频最后10秒，附件文档全部浏览完成;
	public static final String RULE_TYPE_TIME = "2";
	public static final String RULE_TYPE_READ_WHOLE_PAGES = "3";
	public static final String RULE_TYPE_WEB = "6";//打开网页并且关闭网页
	public static final String RULE_TYPE_H5 = "7";//打开H5并且关闭H5
	public static final String RULE_TYPE_WHILE_PLAY_VIDEO = "5"; //规则视频播放中;
	public static final String RULE_TYPE_UNKOWN = "8"; //未知;


	private final static ClassItemDao mClassItemDao = new ClassItemDao();

	/**
	 * Output codes reuse the same digits as the raw rule types but mean different things. Raw type
	 * "2" with value "default" returns "3", with "click" it returns "5", and with any other value,
	 * such as "300", it returns "2". Pairs that match nothing return "8".
	 */
	public static String getTypeByValue(ClassItem mClassItem) {
		//0,1 默认,点击
		String RuleType = mClassItem.getRuleType();
		String RuleValue = mClassItem.getRuleValue();
		if (RuleType.equals("0") || RuleType.equals("1")) {
			if (RuleValue.equals("default")) {
				return RULE_TYPE_PLAY_WHOLE_VIDEO;
			} else if (RuleValue.equals("click")) {
				return RULE_TYPE_WHILE_PLAY_VIDEO;
			}
		} else if (RuleType.equals("2")) {
			//2 时长,默认,点击
			//<select><option value="default">默认</option><option value="click">点击</option></select>
			if (RuleValue.equals("default")) {
				return RULE_TYPE_READ_WHOLE_PAGES;
			} else if (RuleValue.equals("click")) {
				return RULE_TYPE_WHILE_PLAY_VIDEO;
			} else {
				return RULE_TYPE_TIME;
			}
		} else if (RuleType.equals("4")) {
			return RULE_TYPE_WEB;
		} else if (RuleType.equals("3")|| RuleType.equals("6")) {
			if (RuleValue.equals("click")) {
				return RULE_TYPE_WHILE_PLAY_VIDEO;
			} else {
				//返回给业务层处理
				return RULE_TYPE_TIME;
			}
		} else if (RuleType.equals("5")) {
			//5 视频播放中 默认 点击
			if (RuleValue.equals("0")) {
				return RULE_TYPE_PLAY_WHOLE_VIDEO;
			} else if (RuleValue.equals("1")) {
				return RULE_TYPE_WHILE_PLAY_VIDEO;
			}
		}
		return RULE_TYPE_UNKOWN;
	}

	/***
	 * 匹配规则
	 */
	public static boolean isMatchRule(String classID, boolean isWholeViewFinish) {
		if (TextUtils.isEmpty(classID)) {
			return false;
		}
		// A missing row or an unset rule type falls back to the caller's own completion result.
		ClassItem mClassItem = mClassItemDao.getClassItemFromDBbyclassId(classID);
		if (mClassItem == null) {
			return isWholeViewFinish;
		}
		String mRuleType = mClassItem.getRuleType();
		if (mRuleType == null) {
			return isWholeViewFinish;
		}
		XJLLog.i("isMatchRule classID:", classID + "  " + getTypeByValue(mClassItem));
		switch (getTypeByValue(mClassItem)) {
			//视频看完或者到视频最后10秒，附件文档全部浏览完成或者点击
			case RULE_TYPE_PLAY_WHOLE_VIDEO:
			case RULE_TYPE_READ_WHOLE_PAGES:
				return isWholeViewFinish;
			// Timed rules never match here; isMatchRuleByTime checks them against the local
			// learned time.
			case RULE_TYPE_TIME:// 2
				return false;
			case RULE_TYPE_H5://7
			case RULE_TYPE_WEB://6
			case RULE_TYPE_UNKOWN://8
				return false;
			//播放视频中或者点击
			case RULE_TYPE_WHILE_PLAY_VIDEO://5
				return true;
		}
		// Every code getTypeByValue can return has a case above, so this line only satisfies the
		// compiler.
		return true;
	}

	/**
	 * 返回通过TIME 类型来判断
	 */
	public static boolean isMatchRuleByTime(ClassItem mClassItem) {
		if (null == mClassItem) {
			return false;
		}
		if (null == mClassItem.getRuleType()) {
			return false;
		}
		switch (getTypeByValue(mClassItem)) {
			case RULE_TYPE_TIME:
				// The rule value is read as a float and cast to long, which drops any fraction; a
				// local time at or above the result matches.
				long localTime = mClassItem.getLocalLearnedDuration();
				long remoteDuration = getRuleValue(mClassItem);
				XJLLog.i("isMatchRule", localTime + "   " + remoteDuration);
				if (localTime >= remoteDuration) {
					return true;
				} else {
					return false;
				}
		}
		return false;
	}

	public static int getRuleTime(String classID) {
		if (TextUtils.isEmpty(classID)) {
			return 0;
		}
		ClassItem mClassItem = mClassItemDao.getClassItemFromDBbyclassId(classID);
		if (mClassItem == null) {
			return 0;
		}
		// This compares the raw ruleType with "2", not the mapped code. A type-"2" item with value
		// "default" or "click" therefore also reaches the int parse, which is given 0 as its
		// fallback.
		if (RULE_TYPE_TIME.equals(mClassItem.getRuleType())) {
			return getRuleValueInt(mClassItem);
		}
		return 0;
	}


	private static long getLearnedDuration(ClassItem mClassItem) {
		return (long) CommonUtil.getFloatValue(mClassItem.getLearnedDuration(), 0f);
	}

	private static long getRuleValue(ClassItem mClassItem) {
		XJLLog.i("isMatchRule", mClassItem.getRuleValue());
		return (long) CommonUtil.getFloatValue(mClassItem.getRuleValue(), 0f);
	}

	private static int getRuleValueInt(ClassItem mClassItem) {
		return CommonUtil.getIntValue(mClassItem.getRuleValue(), 0);
	}


}
