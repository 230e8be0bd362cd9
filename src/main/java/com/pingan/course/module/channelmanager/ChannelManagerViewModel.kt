/*
 * Drives a channel tab screen from one observable SwitchChannelBean whose integer state decides
 * which network request runs. States 0, 1 and 5 make _dataList fetch the tab channel list. States
 * 2 and 3 make accessResultLiveData check channel access. The find methods search the loaded list
 * for a target channel by id or type. On a hit they publish the list and index through _vpData,
 * and on a miss they move the state toward the access check. Callers must load the list with
 * fetchChannelList before any find method, because every search reads the latest successful
 * _dataList value and does nothing while that value is absent or unsuccessful.
 */
package com.pingan.course.module.channelmanager

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.text.TextUtils

import com.pingan.common.core.log.XJLLog
import com.pingan.course.module.channelmanager.detail.ChannelDetailBean
import com.pingan.course.module.channelmanager.tab.ChannelInfoBean
import com.pingan.xjl.common.Resource
import com.pingan.xjl.extension.asLiveData
import com.pingan.xjl.extension.filter
import com.pingan.xjl.extension.switchMap

import java.util.concurrent.atomic.AtomicBoolean

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ChannelManagerViewModel(app: Application): AndroidViewModel(app) {

    companion object {
        private const val TAG = "ChannelManagerViewModel"
    }

    /**
     * Created on first use, so constructing the view model alone never builds the repository.
     */
    private val repository by lazy { XjlChannelRepository() }

    /**
     * Seeded with a default bean so that copy calls have a non-null value to work from. A null
     * value would make every copy expression below produce null.
     */
    private val _switchChannel: MutableLiveData<SwitchChannelBean> = MutableLiveData<SwitchChannelBean>()
        .apply {
            this.value = SwitchChannelBean()
        }
    /**
     * Only states 0, 1 and 5 reach the switchMap, and each such emission starts a fresh list
     * request. All other states leave the last list result in place.
     */
    private val _dataList: LiveData<Resource<List<ChannelInfoBean>>> = _switchChannel
        .filter {
            it?.state == 1
                    || it?.state == 0
                    || it?.state == 5 }
        .switchMap {
            repository.getTabChannelList().asLiveData()
        }
    /**
     * Passes only states 2 or 3 that carry a non-empty channelId or channelType.
     * resetSwitchChannelState empties both fields, so it stops this check from firing again while
     * keeping the state.
     */
    val accessResultLiveData: LiveData<Resource<AccessResult>> = _switchChannel
        .filter {
            XJLLog.d(TAG, "02. 不在本地旧list中，检查访问权限之前，switchChannel的state=${_switchChannel.value?.state}, channelId=${_switchChannel.value?.channelId}, channelType=${_switchChannel.value?.channelType}")
            (it?.state == 2
                    || it?.state == 3)
                    && (!TextUtils.isEmpty(it?.channelId) || !TextUtils.isEmpty(it?.channelType))
        }
        .switchMap {
            XJLLog.d(TAG, "02. 不在本地旧list中，检查访问权限开始执行，switchChannel的state=${_switchChannel.value?.state}, channelId=${_switchChannel.value?.channelId}, channelType=${_switchChannel.value?.channelType}")
            // Reads the current _switchChannel value instead of the filtered item, and falls back
            // to empty strings when a field is null.
            repository.checkAppChannelAccess(_switchChannel.value?.channelId ?: "", _switchChannel.value?.channelType ?: "").asLiveData()
        }

    /**
     * Holds the full channel list paired with the index of the tab to show.
     */
    private val _vpData = MutableLiveData<Pair<List<ChannelInfoBean>, Int>>()

    fun fetchChannelDetailByChannelId(channelId: String): LiveData<Resource<ChannelDetailBean>> {
        XJLLog.d(TAG, "fetchChannelDetailByChannelId::channelId=${channelId}")
        return repository.getChannelDetailByChannelId(channelId).asLiveData()
    }

    fun getSwitchChannel(): LiveData<SwitchChannelBean> {
        return _switchChannel
    }

    val dataList: LiveData<Resource<List<ChannelInfoBean>>>
        get() = _dataList

    val vpData: LiveData<Pair<List<ChannelInfoBean>, Int>>
        get() = _vpData

    /**
     * An empty scan id builds a fresh bean with state 1. Any other id copies the current bean with
     * state 0 and that id. Both states pass the _dataList filter, so either branch triggers the
     * list fetch.
     */
    fun fetchChannelList(scanChannelId: String) {
        _switchChannel.value = if (TextUtils.isEmpty(scanChannelId)) {
            XJLLog.d(TAG, "开始第一遍拉取频道列表的数据, SwitchChannelBean： state=SWITCH_CHANNEL_INIT_STATE, channelId=空串")
            SwitchChannelBean(state = 1, channelId = "", channelType = "")
        } else {
            XJLLog.d(TAG, "开始第一遍拉取频道列表的数据, SwitchChannelBean： state=SWITCH_CHANNEL_INIT_BEFORE_MAIN_SCAN_STATE, channelId=$scanChannelId")
            _switchChannel.value?.copy(
                state = 0,
                channelId = scanChannelId,
                channelType = ""
            )
        }
    }

    /**
     * Matches against the channelId already stored in _switchChannel, not a parameter. On a miss
     * it sets state 3 instead of the state 2 used by findSwitchChannelInOldList.
     */
    fun findSwitchChannelInOldListForScan(channelType: String = "") {
        XJLLog.d(TAG, "01. 在本地旧list中(MainActivity启动之前时扫的码)，查找channel的信息：channelId=${_switchChannel.value?.channelId}, channelType=${channelType}")
        _dataList.value?.ifSuccess {
            var findFlag = false
            // Each element is tested by id first and then by type, so an earlier element matching
            // by type wins over a later one matching by id. On a hit, state 4 clears id and type;
            // no filter accepts state 4, so no request follows.
            it?.forEachIndexed { index, channelInfoBean ->
                if (channelInfoBean.channelId == _switchChannel.value?.channelId) {
                    XJLLog.d(TAG, "通过channelId找到了该频道，index=$index")
                    _switchChannel.value = _switchChannel.value?.copy(
                        state = 4,
                        channelId = "",
                        channelType = ""
                    )
                    _vpData.value = Pair(it, index)
                    findFlag = true
                    return@ifSuccess
                }
                if (channelInfoBean.channelType == channelType) {
                    XJLLog.d(TAG, "通过channelType找到了该频道，index=$index")
                    _switchChannel.value = _switchChannel.value?.copy(
                        state = 4,
                        channelId = "",
                        channelType = ""
                    )
                    _vpData.value = Pair(it, index)
                    findFlag = true
                    return@ifSuccess
                }
            }
            if (!findFlag) {
                _switchChannel.value = _switchChannel.value?.copy(
                    state = 3,
                    channelId = _switchChannel.value?.channelId ?: "",
                    channelType = channelType
                ) ?: SwitchChannelBean(
                    state = 3,
                    channelId = _switchChannel.value?.channelId ?: "",
                    channelType = channelType
                )
            }
        }
    }

    /**
     * Example: list [A(id a, type t1), B(id b, type t2)] and the call ("b", "t9"). Index 0 fails
     * both tests, index 1 matches id b, so the state becomes 4 and _vpData becomes (list, 1). With
     * ("z", "t9") nothing matches.
     */
    fun findSwitchChannelInOldList(
        channelId: String = "",
        channelType: String = ""
    ) {
        XJLLog.d(TAG, "01. 在本地旧list中，查找channel的信息：channelId=${channelId}, channelType=${channelType}")
        _dataList.value?.ifSuccess {
            var findFlag = false
            it?.forEachIndexed { index, channelInfoBean ->
                if (channelInfoBean.channelId == channelId) {
                    XJLLog.d(TAG, "通过channelId找到了该频道，index=$index")
                    _switchChannel.value = _switchChannel.value?.copy(
                        state = 4,
                        channelId = "",
                        channelType = ""
                    )
                    _vpData.value = Pair(it, index)
                    findFlag = true
                    return@ifSuccess
                }
                if (channelInfoBean.channelType == channelType) {
                    XJLLog.d(TAG, "通过channelType找到了该频道，index=$index")
                    _switchChannel.value = _switchChannel.value?.copy(
                        state = 4,
                        channelId = "",
                        channelType = ""
                    )
                    _vpData.value = Pair(it, index)
                    findFlag = true
                    return@ifSuccess
                }
            }
            // The miss path stores the requested id and type with state 2. When either field is
            // non-empty, this makes accessResultLiveData ask the repository about access.
            if (!findFlag) {
                _switchChannel.value = _switchChannel.value?.copy(
                    state = 2,
                    channelId = channelId,
                    channelType = channelType
                ) ?: SwitchChannelBean(
                    state = 2,
                    channelId = channelId,
                    channelType = channelType
                )
            }
        }
    }

    /**
     * State 5 satisfies the _dataList filter, so this refetches the channel list while keeping the
     * id and type in place for findSwitchChannelInNewList.
     */
    fun changeSwitchChannelState() {
        _switchChannel.value = _switchChannel.value?.copy(
            state = 5
        )
    }

    fun resetSwitchChannelState() {
        _switchChannel.value = _switchChannel.value?.copy(
            channelId = "",
            channelType = ""
        )
    }

    /**
     * Searches the list again with the id and type kept in _switchChannel. A hit sets state 6 and
     * publishes the index.
     */
    fun findSwitchChannelInNewList() {
        XJLLog.d(TAG, "03. 更新channelList后，查找channel的信息：channelId=${_switchChannel.value?.channelId}, channelType=${_switchChannel.value?.channelType}")
        var findFlag = false
        _dataList.value?.ifSuccess {
            it?.forEachIndexed { index, channelInfoBean ->
                if (channelInfoBean.channelId == _switchChannel.value?.channelId) {
                    XJLLog.d(TAG, "03. 更新channelList后，通过channelId找到了该频道，index=$index")
                    _switchChannel.value = _switchChannel.value?.copy(
                        state = 6,
                        channelId = "",
                        channelType = ""
                    )
                    findFlag = true
                    _vpData.value = Pair(it, index)
                    return@ifSuccess
                }
                if (channelInfoBean.channelType == _switchChannel.value?.channelType) {
                    XJLLog.d(TAG, "03. 更新channelList后，通过channelType找到了该频道，index=$index")
                    _switchChannel.value = _switchChannel.value?.copy(
                        state = 6,
                        channelId = "",
                        channelType = ""
                    )
                    findFlag = true
                    _vpData.value = Pair(it, index)
                    return@ifSuccess
                }
            }
        }
        // findFlag is set only inside the success branch, so a missing or unsuccessful list also
        // ends here with state 7.
        if (!findFlag) {
            XJLLog.d(TAG, "03. 更新channelList后，查找不到数据，找后台")
            _switchChannel.value = _switchChannel.value?.copy(
                state = 7
            ) ?: SwitchChannelBean(state = 7)
        }
    }

    /**
     * Publishes the successful list with index 0, using an empty list when the data is null.
     */
    fun fetchToVPData() {
        _dataList.value?.ifSuccess {
            _vpData.value = Pair(it ?: emptyList(), 0)
        }
    }

    fun fetchToVPDataWithAccessCode() {
        _dataList.value?.ifSuccess {
            _vpData.value = Pair(it ?: emptyList(), 0)
        }
    }

    /**
     * Every call returns a new LiveData that queries for new messages when it first gains an
     * active observer.
     */
    fun refreshNewMsg(): LiveData<Boolean> {
        return object : LiveData<Boolean>() {
            var disposable: Disposable? = null
            val started = AtomicBoolean(false)

            override fun onActive() {
                // started is never reset, so the query is subscribed at most once for each
                // returned LiveData, even after it goes inactive and becomes active again.
                if (!started.getAndSet(true)) {
                    disposable = repository.queryNewMsg()
                        .subscribe(Consumer {
                            val hasNewMsg = it.data
                            // Emits true only when pushMessage equals "Y" ignoring case. A null
                            // payload or a failed query yields false. postValue is used so results
                            // delivered off the main thread are still accepted.
                            postValue("Y".equals(hasNewMsg?.pushMessage, ignoreCase = true))
                        }, Consumer {
                            it.printStackTrace()
                            postValue(false)
                        })
                }
            }

            /**
             * Losing the last observer before the query finishes disposes it and emits false, so
             * later observers see false rather than stale data.
             */
            override fun onInactive() {
                if (disposable?.takeIf { !it.isDisposed } != null) {
                    disposable!!.dispose()
                    disposable = null
                    postValue(false)
                }
            }
        }
    }
}
