/*
 * Fetches the exam paper list for the current chat room, either as a viewer or as the host, and
 * pushes a chosen exam to the room. Each result goes to a MutableLiveData field that the UI
 * observes. Both query methods read the room id from CurLiveInfo, run a built request through the
 * global executor, and stamp every returned ExaminationInfo with an invigilator flag that records
 * which side fetched it. pushExam uses XjlLiveHttpHelper instead, parses the raw JSON reply
 * itself, and echoes the caller's list position back on success so the UI can update that row. All
 * LiveData fields are created lazily on first access.
 */
package com.pingan.module.live.live.activity.widget.support

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.pingan.base.util.AppUtils
import com.pingan.common.core.bean.BaseReceivePacket
import com.pingan.common.core.http.core.XJLApiSubscriber
import com.pingan.common.core.http.model.GenericResp
import com.pingan.common.core.http.util.XJLApiExecutor
import com.pingan.jar.utils.http.BaseHttpController
import com.pingan.jar.utils.http.Response
import com.pingan.module.live.R
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.core.model.ExaminationInfo
import com.pingan.module.live.live.core.model.api.ExamListForAnchorApi
import com.pingan.module.live.live.core.model.api.ExamListForViewerApi
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper
import com.pingan.xjl.common.Resource

import org.json.JSONObject

class ExaminationViewModel : ViewModel() {
    val examListByMemberLiveData: MutableLiveData<Resource<List<ExaminationInfo>>> by lazy { MutableLiveData() }
    val examListByHostLiveData: MutableLiveData<Resource<List<ExaminationInfo>>> by lazy { MutableLiveData() }
    /**
     * Holds the raw viewer list after a successful member query.
     */
    val undoExamLiveData: MutableLiveData<List<ExaminationInfo>> by lazy { MutableLiveData() }
    /**
     * On success the value is the view index passed to pushExam, not data from the server.
     */
    val pushExamLiveData: MutableLiveData<Resource<Int>> by lazy { MutableLiveData() }

    //------------------------------------------ 考试试卷 ------------------------------------------
    /**
     * 成员端-考试试卷列表
     */
    fun queryExamByMember() {
        val roomId = CurLiveInfo.getChatRoomId()
        val task = ExamListForViewerApi(roomId).build()
        XJLApiExecutor.globalExecute(
            task,
            object : XJLApiSubscriber<GenericResp<List<ExaminationInfo>>>() {
                override fun onNext(t: GenericResp<List<ExaminationInfo>>?) {
                    // takeUnless drops the list when it is empty or the reply is not successful,
                    // so both cases fall through to the no-data error below.
                    t?.body?.takeUnless { it.isEmpty() || !t.isSuccess }?.let { list ->
                        list.forEach { it.invigilator = false } //修改为非监考老师的标识
                        examListByMemberLiveData.value =
                            Resource.success(list)
                        undoExamLiveData.value = (t.body)
                        // Because let is inline, this return leaves onNext itself, which skips the
                        // no-data error that follows.
                        return
                    }
                    // An empty list of a successful reply still clears the undo count.
                    if (t?.isSuccess == true) undoExamLiveData.value = t.body
                    examListByMemberLiveData.value =
                        Resource.error("暂无数据", null)
                }

                override fun onError(t: Throwable?) {
                    examListByMemberLiveData.value =
                        Resource.error(
                            AppUtils.getApplicationContext()
                                .getString(R.string.xjl_live_str_internet_error),
                            null
                        )
                }
            })
    }

    fun queryExamByHost() {
        val roomId = CurLiveInfo.getChatRoomId()
        val task = ExamListForAnchorApi(roomId).build()
        XJLApiExecutor.globalExecute(
            task,
            object : XJLApiSubscriber<GenericResp<List<ExaminationInfo>>>() {
                override fun onNext(t: GenericResp<List<ExaminationInfo>>?) {
                    // Uses the same filter as the member query, so an empty list or an
                    // unsuccessful reply yields the no-data error.
                    t?.body?.takeUnless { it.isEmpty() || !t.isSuccess }?.let { list ->
                        list.forEach { it.invigilator = true } //修改为监考老师的标识
                        examListByHostLiveData.value =
                            Resource.success(list)
                        return
                    }
                    examListByHostLiveData.value =
                        Resource.error("暂无数据", null)
                }

                // The error text is the app's internet-error string resource, read through the
                // application context.
                override fun onError(t: Throwable?) {
                    examListByHostLiveData.value =
                        Resource.error(
                            AppUtils.getApplicationContext()
                                .getString(R.string.xjl_live_str_internet_error),
                            null
                        )
                }
            })
    }

    /**
     * 推送: 指定考试
     *
     * @param examId
     * @param pos 列表中的视图索引
     */
    fun pushExam(examId: String?, examRoundId: String?, pos: Int) {
        XjlLiveHttpHelper.getInstance().pushExamination(examId, examRoundId, object : BaseHttpController.HttpListener {
            override fun onHttpFinish(response: BaseReceivePacket) {
                try {
                    // response.result is parsed as JSON, and getString throws when code or message
                    // is absent, so a malformed reply lands in the catch below.
                    val jsonObject = JSONObject(response.result)
                    val code = jsonObject.getString("code")
                    val msg = jsonObject.getString("message")
                    // The code is compared as a string. For example, a reply with code "0" posts
                    // success with pos, while any code other than "0" or "-1" posts the server's
                    // message as the error.
                    when (code) {
                        "0" -> {
                            pushExamLiveData.value =
                                Resource.success(pos)
                        }
                        "-1" -> {
                            pushExamLiveData.value =
                                Resource.error("")
                        }
                        else -> {
                            pushExamLiveData.value =
                                Resource.error(msg)
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure reports an error without any server message.
                    pushExamLiveData.value =
                        Resource.error("")
                }
            }

            override fun onHttpError(exceptionType: Int, response: Response?) {
                // When the response or its message is null, the error falls back to an empty
                // string.
                pushExamLiveData.value =
                    Resource.error(response?.message ?: "")
            }
        })
    }
}
