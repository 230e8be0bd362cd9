/*
 * Enriches the locally stored list of downloaded courses with data from two sources and writes
 * each change back through DownloadCourseInfoDao. update copies image names from the bundled
 * course.xml asset onto matching courses. getLearent sends the class ids to the server in numbered
 * batches and, as replies arrive, stores each course's learned and required flags. Once the
 * last-numbered reply is handled, it also sets a per-account settings flag. All storage goes
 * through the application context and one lazily created DAO.
 */
package com.pingan.course.module.startup.activity.support;

import android.content.Context;
import android.content.res.AssetManager;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.bean.receive.LearnedReceivePacket;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.course.module.mine.core.db.DownloadCourseInfoDao;
import com.pingan.jar.utils.ObjectUtils;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.module.common.DownLoadCourseImageXmlParse;
import com.pingan.xjl.utils.http.HttpModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CourseHandler {
	private static final String TAG = "CourseHandler";

	private DownloadCourseInfoDao mDownloadCourseDao = null;

	public void update() {
        preparedDowloadService();

	}

    private void preparedDowloadService() {

        //加载图片到数据库
        loadImageToDB(CourseDownloader.getInstance().getCourseInfoList());

    }

    //加载图片到数据库---------------------------------------------------------------------
    private void loadImageToDB(List<DownloadCourseInfo> list) {
        getContext().getSharedPreferences("xmlParseFirse", Context.MODE_PRIVATE);
        AssetManager mAssetManager = getContext().getAssets();
        InputStream imageInputStream = null;
        try {

            // Any failure from opening or parsing the asset, or a course with a null class id,
            // lands in the catch below. Courses already matched before the failure keep their
            // update.
            imageInputStream = mAssetManager.open("course.xml");


            List<DownLoadCourseImageXmlParse> classIds = DownLoadCourseImageXmlParse.getCourseImages(imageInputStream);

            for (DownloadCourseInfo downLoadCourseInfo : list) {
                for (DownLoadCourseImageXmlParse classId : classIds) {

                    // Both ids are trimmed before comparing, so " 12" matches "12". The break
                    // keeps only the first matching entry for each course.
                    if (downLoadCourseInfo.getClassId().trim().equals(classId.getCourseware_id().trim())) {

                        downLoadCourseInfo.setImage(classId.getImage());

                        //更新数据
                        getDownloadCourseDao().updateDownState(downLoadCourseInfo);

                        break;
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (imageInputStream != null) {
                try {
                    imageInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

	private int updateNew = 0;
	/**
	 * 优化数据更新，更新数据库
	 */
	private void getLearent(final List<DownloadCourseInfo> infos) {
		List<String> arr = new ArrayList<String>();
		String ids = "";
		// 转换为nsstring数据，并拼装
		List<String[]> nsArr = null;
		StringBuffer appendIDs = new StringBuffer();

		for (DownloadCourseInfo info : infos) {
			ids = info.getClassId();
			arr.add(ids);
			// Only the final pass's result is kept, so nsArr is null exactly when infos is empty,
			// which the check below turns into an early return.
			nsArr = ObjectUtils.listToArray(arr, 10);
		}
		updateNew = 0;
		if (nsArr == null) {
			return;
		}

		// 页码
		int valueere = 1;
		for (String[] courseid : nsArr) {

			for (String str : courseid) {
				System.err.println(str);
				appendIDs.append(str + ",");
			}
			// Drops the trailing comma, so a batch holding ids a, b and c is sent as "a,b,c".
			appendIDs.deleteCharAt(appendIDs.length() - 1);

			// 发起请求
			HttpModel.sendLearant(new BaseHttpController.HttpListener() {
				@Override
				public void onHttpFinish(BaseReceivePacket jsonpacket) {
					if (jsonpacket == null) {
						XJLLog.e(TAG, "jsonobject为空哦！！！");
						return;
					}
					LearnedReceivePacket learnedReceivePacket;
					try {
						learnedReceivePacket = (LearnedReceivePacket) jsonpacket;

						LearnedReceivePacket[] array = learnedReceivePacket
								.getIsLearntArr();

						for (LearnedReceivePacket packet : array) {
							XJLLog.i("MAIN", "状态：" + packet.getIsCompleted());
							getDownloadCourseDao().getDownloadById(packet.getId());
							for (DownloadCourseInfo tmp_info : infos) {

								// A course is marked learned only when the server reports
								// completion as 1. Other values leave the stored flag as it was.
								if (tmp_info.getClassId().equals(packet.getId()) && packet.getIsCompleted() == 1) {
									tmp_info.setIslearned(true);
									getDownloadCourseDao().updateIslearned(tmp_info);
									XJLLog.i("MAIN", "数据库更新成功！！！");
								}

                                // 必修选修标示
                                if (tmp_info.getClassId().equals(packet.getId())) {
                                    // The required flag is stored as the decimal text of the
                                    // server's int.
                                    tmp_info.setIsRequired(packet.getIsRequiredCourse() + "");
                                    getDownloadCourseDao().updateDownState(tmp_info);
                                }
							}
						}

						// 所有数据加载完毕，防止数据回写没有异常
						if (updateNew == Integer.parseInt(learnedReceivePacket.getNo())) {
							getContext()
									.getSharedPreferences("settings",
											Context.MODE_APPEND)
									.edit()
									.putBoolean(
											LoginBusiness
													.getInstance()
													.getUmid()
													.toUpperCase(), true)
									.commit();
						}
					} catch (NumberFormatException e) {
						XJLLog.printStacktrace(e);
					}
				}

				// Failed batches are dropped without retry, and a failed last batch leaves the
				// completion flag unset.
				@Override
				public void onHttpError(int errorCode, Response response) {
				}
			}, appendIDs.toString(), "", valueere + "");

			updateNew++;
			valueere++;
			// A fresh buffer for each batch keeps ids from one request out of the next.
			appendIDs = new StringBuffer();
		}
	}

	/**
	 * Created on first use and then reused for every update this handler makes.
	 */
	private DownloadCourseInfoDao getDownloadCourseDao() {
		if (mDownloadCourseDao == null) {
			mDownloadCourseDao = new DownloadCourseInfoDao();
		}
		return mDownloadCourseDao;
	}

	private Context getContext() {
		return XJLApplication.getContext();
	}
}
