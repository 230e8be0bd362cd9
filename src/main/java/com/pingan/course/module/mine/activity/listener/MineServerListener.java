/*
 * Turns network and database responses into messages for a MineController. Each inner listener
 * checks or casts the received packet, converts numeric strings to ints where needed, and calls
 * mController.handleMessage with a fixed code from 11 to 15 and either a result object or null on
 * failure. The inner classes are non-static, so all of them share the outer mController set in the
 * constructor. ModifyPersonalInformationCallback also stores the resolved profile through the DAO
 * and copies organisation fields into LoginBusiness. When the profile is the logged-in user's, it
 * also updates and saves the LoginItem.
 */
package com.pingan.course.module.mine.activity.listener;

import android.text.TextUtils;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.course.common.bean.receive.NewContentReceivePacket;
import com.pingan.course.common.bean.receive.PersonDetailReceiverPacket;
import com.pingan.course.common.bean.receive.ReceiveCoinsPacket;
import com.pingan.course.common.bean.receive.SigndateReceivePacket;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.course.module.mine.activity.controller.MineController;
import com.pingan.course.module.mine.core.entity.FollowReceivePacket;
import com.pingan.course.module.mine.core.entity.MineSignInfo;
import com.pingan.jar.base.DBController;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;

import java.util.List;

public class MineServerListener {
	
	private static final String TAG = MineServerListener.class.getSimpleName();
	
	/**
	 * Target of every callback; most listeners drop the result instead of posting it when this is
	 * null.
	 */
	private MineController mController = null;
	
	public MineServerListener(MineController controller) {
		mController = controller;
	}
	
	/**
	 * Handles the response carrying a gold count; code 14 receives a MineSignInfo only when the
	 * parsed gold is positive, otherwise null.
	 */
	public class CoinHttpListener implements BaseHttpController.HttpListener {
		@Override
		public void onHttpFinish(BaseReceivePacket obj) {
			if (mController == null) {
				return;
			}
			SigndateReceivePacket packet = (SigndateReceivePacket) obj;
			String goldStr = packet.getGoldNum();
			MineSignInfo minSignInfo = null;
			int gold = 0;
			try {
				if (!TextUtils.isEmpty(goldStr)) {
					// Integer.valueOf throws NumberFormatException for non-numeric text such as
					// "5a", which the catch turns into a null code-14 message.
					gold = Integer.valueOf(goldStr);
				}
			} catch (Exception e) {
				mController.handleMessage(14, null);
				XJLLog.printStacktrace(e);
				return;
			}
			// A gold count of zero, less than zero or empty leaves minSignInfo null, so "0" posts
			// null just like an error; "3" posts goldNum 3 with sign set true.
			if (gold > 0) {
				minSignInfo = new MineSignInfo();
				minSignInfo.setGoldNum(gold);
				minSignInfo.setSign(true);
				minSignInfo.setSeveralDay(packet.getSeveralDays());
			}
			mController.handleMessage(14, minSignInfo);
		}

		@Override
		public void onHttpError(int errorCode, Response errorResponse) {
			if (mController != null) {
				mController.handleMessage(14, null);
			}
		}
		
	}
	
	/**
	 * Posts the response type under code 15; a null type becomes an empty string, so only an HTTP
	 * error posts null.
	 */
	public class FollowHttpListener implements BaseHttpController.HttpListener {
		@Override
		public void onHttpFinish(BaseReceivePacket obj) {
			if (mController == null) {
				return;
			}
			FollowReceivePacket packet = (FollowReceivePacket) obj;
			String type = packet.getType();
			if (type == null) {
				type = "";
			}
			mController.handleMessage(15, type);
		}
		@Override
		public void onHttpError(int errorCode, Response errorResponse) {
			if (mController != null) {
				mController.handleMessage(15, null);
			}
		}
	}
	
	/**
	 * Forwards the packet itself under code 12 when it is a NewContentReceivePacket; a null
	 * packet, another type or an HTTP error all post null instead.
	 */
	public class NewMessageHttpListener implements BaseHttpController.HttpListener {


		@Override
		public void onHttpFinish(BaseReceivePacket obj) {
			if (obj== null || !(obj instanceof NewContentReceivePacket) || mController == null) {
				if(mController != null){
					mController.handleMessage(12, null);
				}
				return;
			}
			mController.handleMessage(12, obj);
		}


		@Override
		public void onHttpError(int errorCode, Response errorResponse) {
			if (mController != null) {
				mController.handleMessage(12, null);
			}
		
		}
		
	}
	
	/**
	 * Parses totalcount and goldNum from a ReceiveCoinsPacket and posts a MineSignInfo under code
	 * 13.
	 */
	public class SignInfoHttpListener implements BaseHttpController.HttpListener {


		@Override
		public void onHttpFinish(BaseReceivePacket obj) {
			if (obj != null && obj instanceof ReceiveCoinsPacket && mController != null) {
	            ReceiveCoinsPacket packet = (ReceiveCoinsPacket) obj;
	            String totalcount = packet.getTotalcount();
	            String goldNum = packet.getGoldNum();
	            XJLLog.i(TAG, "onTodayActive network " + goldNum + ", " + totalcount);
	            int total = 0;
	            int goldNumInt = 0;
	            try {
	                // Empty strings count as 0; non-numeric text aborts with a null message.
	                total = TextUtils.isEmpty(totalcount) ? 0 : Integer.valueOf(totalcount);
	                goldNumInt = TextUtils.isEmpty(goldNum) ? 0 : Integer.valueOf(goldNum);
	            } catch (Exception e) {
	                XJLLog.printStacktrace(e);
	                mController.handleMessage(13, null);
	                return;
	            }
	            MineSignInfo minSignInfo = new MineSignInfo();
	            minSignInfo.setGoldNum(goldNumInt);
	            // Sign is true only when total is zero or less: totalcount "0" gives true and "2"
	            // gives false, while the gold count passes through unchanged.
	            minSignInfo.setSign(total <= 0 ? true : false);
	            mController.handleMessage(13, minSignInfo);
	            return;
			}
			// Reached when the packet is null, of another type, or the controller is missing.
			XJLLog.i(TAG, "SignInfoHttpListener null");
			if (mController != null) {
				mController.handleMessage(13, null);
			}
		}


		@Override
		public void onHttpError(int errorCode, Response errorResponse) {
			if (mController != null) {
				mController.handleMessage(13, null);
			}
		}
		
	}

    /**
     * Profile callback fed by both database rows and a network packet; the optional search umid
     * decides which user the result is matched against.
     */
    public class ModifyPersonalInformationCallback implements DBController.CallBack<ModifyPersonalInformation, PersonDetailReceiverPacket> {
		private String mSreachUmid;

		public ModifyPersonalInformationCallback() {
		}

		public ModifyPersonalInformationCallback(String searchUmid) {
			this.mSreachUmid = searchUmid;
		}

		@Override
		public void onSuccess(List<ModifyPersonalInformation> dbInfo, PersonDetailReceiverPacket packet, Object target) {
			// Prefers the first database row; only a null or empty list falls back to the profile
			// carried by the packet.
			final ModifyPersonalInformation dbResult = dbInfo != null && dbInfo.size() > 0 ? dbInfo.get(0) : packet.getPersonInformation();
			LoginItem item = LoginBusiness.getInstance().getLoginItem();
			if (dbResult != null) {
				ModifyPersonalInformationDao manager = new ModifyPersonalInformationDao();
				manager.updateModifyPersonalInformation(dbResult);

				String umid = dbResult.getSearchedUserId();
				// A non-empty search umid takes priority over the id carried in the result.
				if (!TextUtils.isEmpty(mSreachUmid)) {
					umid = mSreachUmid;
				}
				LoginBusiness.getInstance().setAllFullPath(dbResult.getAllFullPath());
				LoginBusiness.getInstance().setAllFullPathCn(dbResult.getAllFullPathCn());
				LoginBusiness.getInstance().setAllPostId(dbResult.getAllPostId());
				LoginBusiness.getInstance().setAllPostName(dbResult.getAllPostName());

				// The phone code is written to the login item only when the profile belongs to
				// the logged-in user.
				if (item != null && TextUtils.equals(umid, item.getUmId()) && !TextUtils.isEmpty(dbResult.getPhoneCode())) {
					item.setPhoneCode(dbResult.getPhoneCode());
				}
				// Only the logged-in user's own profile updates account fields, and each field is
				// copied only when non-empty, so blank values never erase stored ones.
				if (item != null && TextUtils.equals(umid, item.getUmId())) {
					if (!TextUtils.isEmpty(dbResult.getUmId())) {
						item.setHrxUmId(dbResult.getUmId());
					}
					if (!TextUtils.isEmpty(dbResult.getUserName())) {
						item.setUserName(dbResult.getUserName());
					}
					if (!TextUtils.isEmpty(dbResult.getNickName())) {
						item.setNickName(dbResult.getNickName());
					}
					// The photo is replaced when none is stored, or when one exists and the
					// session is not a guest login; a guest keeps its existing photo.
					if (!TextUtils.isEmpty(dbResult.getUserImg())) {
						if (TextUtils.isEmpty(item.getUserPhoto())) {
							item.setUserPhoto(dbResult.getUserImg());
						} else if (!LoginBusiness.getInstance().isGuestLogin()) {
							item.setUserPhoto(dbResult.getUserImg());
						}
					}

					// Phone code, sex and the account manager's user name are updated only
					// together with a non-empty phone number.
					if (!TextUtils.isEmpty(dbResult.getPhoneNum())) {
						item.setBoundMobile(dbResult.getPhoneNum());
						item.setTel(dbResult.getPhoneNum());

						if (!TextUtils.isEmpty(dbResult.getPhoneCode())) {
							item.setPhoneCode(dbResult.getPhoneCode());
						}
						item.setSex(dbResult.getSex());
						SystemManager.getAccountManager().setUserName(dbResult.getPhoneNum());
					}

					// Saved after all setters so the persisted item holds every change.
					LoginBusiness.getInstance().saveLoginItem(item);
				}

			}

			// Code 11 receives dbResult, possibly null, before the account-wide updates below run.
			if (mController != null) {
				mController.handleMessage(11, dbResult);
			}

			//是否保险代理人字段区分
			if (dbResult != null) {
				SystemManager.getAccountManager().setLifeInsuranceAgent(dbResult.getIsLifeInsuranceAgent());
			}

			if ("im".equals((String) target)) {
				if (packet != null && item != null && TextUtils.equals(item.getUmId(),
						packet.getPersonInformation().getSearchedUserId())) {
					String name = packet.getPersonInformation().getUserName();
					String company = LoginBusiness.getInstance().getLoginItem().getBoundCompanyName();
					String mobile = LoginBusiness.getInstance().getLoginItem().getBoundMobile();
					String url = packet.getPersonInformation().getUserImg();
				}
			}

			// insertOrUpdate runs only outside the Hrx bridge type, and practiceUpdateUser runs
			// after it whenever a controller is present.
			if (mController != null && !BridgeTypeUtil.isHrx()) {
				mController.insertOrUpdate();
			}

			//Practice 更新个人信息
			if (mController != null) {
				mController.practiceUpdateUser();
			}

		}

		@Override
		public void onError(int errorCode, Response response) {
			if (mController != null) {
				mController.handleMessage(11, null);
			}
		} }
}
