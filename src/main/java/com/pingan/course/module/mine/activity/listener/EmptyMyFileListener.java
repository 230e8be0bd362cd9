/*
 * No-op implementation of IMyFileListener in which every callback has an empty body. A caller can
 * subclass it and override only the callbacks it cares about, or pass it where a listener is
 * required but results are not wanted.
 */
package com.pingan.course.module.mine.activity.listener;

import com.pingan.course.module.mine.core.entity.LearnDurationItem;
import com.pingan.course.module.mine.core.entity.MyFile.Footprint;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDuration;
import com.pingan.course.module.mine.core.entity.MyFile.TopFiveTagNew;
import com.pingan.course.module.mine.core.entity.StudyRankEmpEntity;

import java.util.List;

public class EmptyMyFileListener implements IMyFileListener{

	@Override
	public void onStudyInfo(StudyDuration studyDuration, String errCode) {}
	
	@Override
	public void onTeamRankData(StudyRankEmpEntity tm) {}


	@Override
	public void onStudy7Datas(StudyDuration studyDuration, String errCode) {}
	

	@Override
	public void onLearnDurationList(List<LearnDurationItem> list,
			boolean isClear, boolean isHasMore, String errCode) {}
	
	@Override
	public void onFootprintList(List<Footprint> list, boolean isClear,
			boolean isHasMore, String errCode) {}
	

	@Override
	public void onTopFiveTagNew(TopFiveTagNew tftn) {}


	@Override
	public void onRequestFinish() {}

}
