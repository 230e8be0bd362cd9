/*
 * Callback contract for delivering separate parts of a study profile: study info, team ranking,
 * recent study data, top tags, and the paged footprint and learn-duration lists.
 */
package com.pingan.course.module.mine.activity.listener;

import com.pingan.course.module.mine.core.entity.LearnDurationItem;
import com.pingan.course.module.mine.core.entity.MyFile.Footprint;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDuration;
import com.pingan.course.module.mine.core.entity.MyFile.TopFiveTagNew;
import com.pingan.course.module.mine.core.entity.StudyRankEmpEntity;

import java.util.List;

public interface IMyFileListener {
	
	//1.学习信息
	public void onStudyInfo(StudyDuration studyDuration, String errCode);
	
	//2.学习排行
	public void onTeamRankData(StudyRankEmpEntity tm);
	
	//3.近7天学习
	public void onStudy7Datas(StudyDuration studyDuration, String errCode);
	
	//4.课程 top5 tag
	public void onTopFiveTagNew(TopFiveTagNew tftn);
	
	//5.学习足迹
	public void onFootprintList(List<Footprint> list, boolean isClear, boolean isHasMore, String errCode);
	
	//6.学习历程
	public void onLearnDurationList(List<LearnDurationItem> list, boolean isClear, boolean isHasMore, String errCode);
	
	/**
	 * Declared apart from the data callbacks; the interface itself does not fix when it is called
	 * relative to them.
	 */
	public void onRequestFinish();

}
