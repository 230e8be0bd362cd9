/*
 * Maps layout resource ids and view tags to binding objects for the app's data-bound layouts. A
 * caller holding an inflated root view and its layout id calls getDataBinder. That method walks a
 * chain of switch statements, checks that the view's tag names the same layout, and constructs the
 * matching binding class with the supplied DataBindingComponent. getLayoutId goes the other way,
 * turning a tag string back into a layout id, and convertBrIdToString turns an integer variable id
 * into its name by indexing a fixed array. No per-call state is kept; only the static name array
 * in InnerBrLookup is shared.
 */
package android.databinding;

import android.view.View;

import cn.cpgroup.hrx.R;

import com.pingan.module.live.databinding.XjlBottomOptionDialogBinding;
import com.pingan.module.live.databinding.XjlLiveBeautyFaceSetBinding;
import com.pingan.module.live.databinding.XjlLiveFragmentDetailBinding;
import com.pingan.module.live.databinding.XjlLiveGroupDiscussMemberLayoutBinding;
import com.pingan.module.live.databinding.XjlLiveItemDetailTeacherBinding;
import com.pingan.module.live.databinding.XjlLiveItemGroupDiscussMemberBinding;
import com.pingan.module.live.databinding.XjlLiveMemberReportDialogBinding;
import com.pingan.module.live.databinding.XjlLiveMemberUpManageLayoutBindingImpl;
import com.pingan.module.live.databinding.XjlLiveMemberUpManageLayoutBindingLandImpl;
import com.pingan.module.live.databinding.XjlLiveTxAuditionActivityBinding;
import com.pingan.module.live.databinding.XjlLiveTxBeautyDialogBinding;
import com.pingan.xjl.framework.databinding.ActionItemBinding;
import com.pingan.xjl.framework.databinding.ActionsPopupWindowBinding;
import com.pingan.xjl.framework.databinding.ItemNotePictureSelectedBinding;
import com.pingan.xjl.framework.databinding.WaitingDialogBinding;
import com.pingan.xjl.framework.databinding.XjlEmoticonsFragmentBinding;
import com.pingan.xjl.framework.databinding.XjlEmoticonsItemBinding;
import com.pingan.xjl.framework.databinding.XjlEmoticonsPagerFragmentBinding;
import com.pingan.xjl.framework.databinding.XjlEmptyLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlErrorLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlIndicatorPopupWindowBinding;
import com.pingan.xjl.framework.databinding.XjlLoadingLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlMenuItemBinding;
import com.pingan.xjl.framework.databinding.XjlMenuPopupWindowBinding;
import com.pingan.xjl.framework.databinding.XjlScrollEmptyLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlScrollErrorLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlSimpleDialogBinding;
import com.pingan.xjl.framework.databinding.XjlSimpleEmptyLayoutBinding;
import com.pingan.xjl.framework.databinding.XjlSimpleErrorLayoutBinding;
import com.pingan.xueyuan.databinding.CertificateItemBinding;
import com.pingan.xueyuan.databinding.CertificateListFragmentBinding;
import com.pingan.xueyuan.databinding.ChannelAccessHintFragmentBinding;
import com.pingan.xueyuan.databinding.ChannelManagerWithSearchFragmentBinding;
import com.pingan.xueyuan.databinding.ChooseInstructorActivityBinding;
import com.pingan.xueyuan.databinding.ColumnTitleLayoutBinding;
import com.pingan.xueyuan.databinding.CommonBottomShadowBinding;
import com.pingan.xueyuan.databinding.CommonTitleLayoutBinding;
import com.pingan.xueyuan.databinding.CommonTitleShadowBinding;
import com.pingan.xueyuan.databinding.CourseDownloadDetailFragmentBinding;
import com.pingan.xueyuan.databinding.CourseDownloadDialogBinding;
import com.pingan.xueyuan.databinding.CourseDownloadFragmentBinding;
import com.pingan.xueyuan.databinding.CourseNoteListFragmentBinding;
import com.pingan.xueyuan.databinding.DevelopmentActivityBinding;
import com.pingan.xueyuan.databinding.DevelopmentItemBinding;
import com.pingan.xueyuan.databinding.FootMarkDayTitleBinding;
import com.pingan.xueyuan.databinding.FootMarkListFragmentBinding;
import com.pingan.xueyuan.databinding.FootMarkRecordGroupBinding;
import com.pingan.xueyuan.databinding.FootMarkRecordItemBinding;
import com.pingan.xueyuan.databinding.FragmentStudyTaskClassifyBinding;
import com.pingan.xueyuan.databinding.GridQuickEntryBinding;
import com.pingan.xueyuan.databinding.GridViewPagerQuickEntryBinding;
import com.pingan.xueyuan.databinding.HorizontalPosterBannerBinding;
import com.pingan.xueyuan.databinding.HorizontalQuickEntryBinding;
import com.pingan.xueyuan.databinding.HorizontalSlidingListExternalBinding;
import com.pingan.xueyuan.databinding.HorizontalSlidingListInternalBinding;
import com.pingan.xueyuan.databinding.InvitationDetailActivityBinding;
import com.pingan.xueyuan.databinding.InvitationDetailClassFragmentBinding;
import com.pingan.xueyuan.databinding.InvitationDetailHeaderFragmentBinding;
import com.pingan.xueyuan.databinding.InviteInstructorActivityBinding;
import com.pingan.xueyuan.databinding.InviteInstructorReceiveFragmentBinding;
import com.pingan.xueyuan.databinding.InviteInstructorSendFragmentBinding;
import com.pingan.xueyuan.databinding.ItemBannerViewBinding;
import com.pingan.xueyuan.databinding.ItemBinding;
import com.pingan.xueyuan.databinding.ItemCourseDownloadBinding;
import com.pingan.xueyuan.databinding.ItemCourseDownloadChapterTitleBinding;
import com.pingan.xueyuan.databinding.ItemCourseDownloadCourseWareBinding;
import com.pingan.xueyuan.databinding.ItemCourseDownloadDialogBinding;
import com.pingan.xueyuan.databinding.ItemCourseNoteListBinding;
import com.pingan.xueyuan.databinding.ItemGridQuickEntryBinding;
import com.pingan.xueyuan.databinding.ItemGridViewPagerQuickEntryBinding;
import com.pingan.xueyuan.databinding.ItemHorizontalQuickEntryBinding;
import com.pingan.xueyuan.databinding.ItemHorizontalSlidingListExternalBinding;
import com.pingan.xueyuan.databinding.ItemHorizontalSlidingListInternalBinding;
import com.pingan.xueyuan.databinding.ItemLatestOnLineBinding;
import com.pingan.xueyuan.databinding.ItemNoteDetailContentBinding;
import com.pingan.xueyuan.databinding.ItemNoteDetailFragmentBinding;
import com.pingan.xueyuan.databinding.ItemNoteDetailMorePopupWindowBinding;
import com.pingan.xueyuan.databinding.ItemNoteDetailTitleBinding;
import com.pingan.xueyuan.databinding.ItemNoteNineImageBinding;
import com.pingan.xueyuan.databinding.ItemPicSelectTypeBinding;
import com.pingan.xueyuan.databinding.ItemPopularLearningBinding;
import com.pingan.xueyuan.databinding.ItemShowMoreColumnBinding;
import com.pingan.xueyuan.databinding.ItemTaskToLearnBinding;
import com.pingan.xueyuan.databinding.ItemTextDetailListLeftPicBinding;
import com.pingan.xueyuan.databinding.ItemTextDetailListRightPicBinding;
import com.pingan.xueyuan.databinding.ItemThreeColumnsTextPicBinding;
import com.pingan.xueyuan.databinding.ItemTrainingClassBinding;
import com.pingan.xueyuan.databinding.ItemTwoColumnsTextPicBinding;
import com.pingan.xueyuan.databinding.ItemViewPagerQuickEntryBinding;
import com.pingan.xueyuan.databinding.LatestOnLineBinding;
import com.pingan.xueyuan.databinding.MicroShareFunctionFragmentBinding;
import com.pingan.xueyuan.databinding.MineSelectApproveClassItemBinding;
import com.pingan.xueyuan.databinding.MineSelectClassDialogBinding;
import com.pingan.xueyuan.databinding.MineSignInDialogBinding;
import com.pingan.xueyuan.databinding.MineTeachingActivityBinding;
import com.pingan.xueyuan.databinding.MineTeachingCalendarFragmentBinding;
import com.pingan.xueyuan.databinding.MineTeachingHeaderFragmentBinding;
import com.pingan.xueyuan.databinding.MineTeachingInstructorItemBinding;
import com.pingan.xueyuan.databinding.MineTeachingInvitationClassItemBinding;
import com.pingan.xueyuan.databinding.MineTeachingInvitationInstructorItemBinding;
import com.pingan.xueyuan.databinding.MineTeachingInviteClassDialogBinding;
import com.pingan.xueyuan.databinding.MineTeachingInviteClassModuleItemBinding;
import com.pingan.xueyuan.databinding.MineTeachingSelectClassModuleItemBinding;
import com.pingan.xueyuan.databinding.MineTeachingSelectClassTeachermoduleItemBinding;
import com.pingan.xueyuan.databinding.MineTeachingSelectionApplyFragmentBinding;
import com.pingan.xueyuan.databinding.MineTeachingSelectionApplyItemBinding;
import com.pingan.xueyuan.databinding.MineTeachingSelectionApproveFragmentBinding;
import com.pingan.xueyuan.databinding.MineTeachingSentInvitationActivityBinding;
import com.pingan.xueyuan.databinding.NoteDetailListFragmentBinding;
import com.pingan.xueyuan.databinding.NoteDetailMorePopupWindowBinding;
import com.pingan.xueyuan.databinding.NotePublishFragmentBinding;
import com.pingan.xueyuan.databinding.OnePlusTwoTextPicBinding;
import com.pingan.xueyuan.databinding.PicSelectTypeDialogBinding;
import com.pingan.xueyuan.databinding.PopularLearningBinding;
import com.pingan.xueyuan.databinding.SelectCourseActivityBinding;
import com.pingan.xueyuan.databinding.ShowMoreColumnFragmentBinding;
import com.pingan.xueyuan.databinding.StudyMapBinding;
import com.pingan.xueyuan.databinding.TabTempFragmentBinding;
import com.pingan.xueyuan.databinding.TaskToLearnBinding;
import com.pingan.xueyuan.databinding.TextDetailListLeftPicBinding;
import com.pingan.xueyuan.databinding.TextDetailListRightPicBinding;
import com.pingan.xueyuan.databinding.ThreeColumnsTextPicBinding;
import com.pingan.xueyuan.databinding.TrainingClassBinding;
import com.pingan.xueyuan.databinding.TrainingClassHomeworkCommentAnswerItemBinding;
import com.pingan.xueyuan.databinding.TrainingClassHomeworkCommentAnswersFragmentBinding;
import com.pingan.xueyuan.databinding.TrainingClassHomeworkCommentAttachmentItemBinding;
import com.pingan.xueyuan.databinding.TrainingClassHomeworkCommentFragmentBinding;
import com.pingan.xueyuan.databinding.TrainingClassHomeworkCommentImageItemBinding;
import com.pingan.xueyuan.databinding.TrainingClassHomeworkCommentItemBinding;
import com.pingan.xueyuan.databinding.TrainingClassHomeworkCommentPagersActivityBinding;
import com.pingan.xueyuan.databinding.TrainingClassHomeworkCommentQuestionFragmentBinding;
import com.pingan.xueyuan.databinding.TrainingClassHomeworkCommentsActivityBinding;
import com.pingan.xueyuan.databinding.TrainingClassInstructorDetailActivityBinding;
import com.pingan.xueyuan.databinding.TrainingClassInstructorDetailHeaderFragmentBinding;
import com.pingan.xueyuan.databinding.TrainingClassInstructorDetailIntroductionFragmentBinding;
import com.pingan.xueyuan.databinding.TrainingClassInstructorHonorItemBinding;
import com.pingan.xueyuan.databinding.TrainingClassInstructorLabelItemBinding;
import com.pingan.xueyuan.databinding.TrainingClassItemBinding;
import com.pingan.xueyuan.databinding.TrainingClassLeaveDetailActivityBinding;
import com.pingan.xueyuan.databinding.TrainingClassLeaveDetailApplyHeaderLayoutBinding;
import com.pingan.xueyuan.databinding.TrainingClassLeaveDetailApproveHeaderLayoutBinding;
import com.pingan.xueyuan.databinding.TrainingClassLeaveDetailClassLayoutBinding;
import com.pingan.xueyuan.databinding.TwoColumnsTextPicBinding;
import com.pingan.xueyuan.databinding.XjlChannelDetailFragmentBinding;
import com.pingan.xueyuan.databinding.XjlChannelEmptyLayoutBinding;
import com.pingan.xueyuan.databinding.XjlChannelTabFragmentBinding;
import com.pingan.xueyuan.databinding.XjlChannelTitleWithSearchBinding;
import com.pingan.xueyuan.databinding.XjlFragmentHisinfoBinding;
import com.pingan.xueyuan.databinding.XjlFragmentHisinfoTabcontentBinding;
import com.pingan.xueyuan.databinding.XjlSupportLearnBinding;
import com.pingan.xueyuan.databinding.XjlSupportLiveBinding;

/**
 * Implements the lookups declared by DataBinderMapper for every layout named in its switches. A
 * layout not named anywhere below gets null from getDataBinder and 0 from getLayoutId, so a new
 * data-bound layout needs a case in both places and a matching tag string in each, or the two
 * directions will disagree.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * There are no instance fields, so construction does nothing and every instance answers
   * identically. No call depends on another having been made first, and the methods can be called
   * in any order.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a new binding only when layoutId is one of the ids listed below and the view's tag
   * names that same layout. A listed id with no tag throws RuntimeException, a listed id with a
   * different tag throws IllegalArgumentException, and an unlisted id returns null.
   * bindingComponent is not checked here; it is passed unchanged into whichever binding
   * constructor is chosen. A null view reaches view.getTag() in the matching case and fails there
   * with NullPointerException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The ids are split across many independent switch statements instead of one. Each switch
    // either returns, throws, or finishes without a match and lets control move to the next one,
    // so an id is tested group by group until a case matches. The groups mostly follow the
    // alphabetical order of layout names, and a last, larger group holds a second alphabetical
    // run.
    switch(layoutId) {
      case R.layout.action_item: {
        // The tag is read only after layoutId has selected a case, so the tag of a view whose id
        // is unlisted is never inspected, and such a call simply ends in null.
        Object tag = view.getTag();
        // A view with no tag is reported with a plain RuntimeException, distinct from the
        // IllegalArgumentException used when a tag exists but names another layout.
        // IllegalArgumentException is itself a RuntimeException, so a caller that wants to tell
        // the two apart must test for IllegalArgumentException first.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The expected string sits on the left of equals, so the call cannot throw on the tag's
        // value. String.equals returns false for any object that is not a String, so a tag of
        // another type with the same text is still rejected.
        if (!"layout/action_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for action_item is invalid. Received: " + tag);
        }
        // Construction happens only after both checks pass, so an ActionItemBinding is never built
        // over a view that carries another layout's tag.
        return new ActionItemBinding(bindingComponent, view);
      }
      // Same tag rule as action_item. For example, a view tagged "layout/action_item_0" passed
      // with R.layout.actions_popup_window fails here with IllegalArgumentException quoting that
      // tag; it does not silently get an ActionsPopupWindowBinding.
      case R.layout.actions_popup_window: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/actions_popup_window_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for actions_popup_window is invalid. Received: " + tag);
        }
        return new ActionsPopupWindowBinding(bindingComponent, view);
      }
    }
    // Reached only when the previous switch matched nothing. Every case in every group ends in
    // return or throw, so no case falls through into the next one. If one id were listed in two
    // groups, the earlier group would always win.
    switch(layoutId) {
      case R.layout.certificate_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The message builds the received tag in by string concatenation, so the tag object is
        // rendered through its toString. A view tagged "layout/certificate_list_fragment_0"
        // arriving here produces a message that names both the expected and the actual layout.
        if (!"layout/certificate_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for certificate_item is invalid. Received: " + tag);
        }
        // The binding receives the same view whose tag was just checked; no other view is looked
        // up, so the view passed in must be the root the tag was set on.
        return new CertificateItemBinding(bindingComponent, view);
      }
      case R.layout.certificate_list_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/certificate_list_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for certificate_list_fragment is invalid. Received: " + tag);
        }
        return new CertificateListFragmentBinding(bindingComponent, view);
      }
    }
    // Holds the two channel layouts. An id failing both cases moves on to the common-title group;
    // an id matching either case never reaches any later switch.
    switch(layoutId) {
      case R.layout.channel_access_hint_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/channel_access_hint_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for channel_access_hint_fragment is invalid. Received: " + tag);
        }
        return new ChannelAccessHintFragmentBinding(bindingComponent, view);
      }
      // The manager-with-search layout needs the tag
      // "layout/channel_manager_with_search_fragment_0" exactly. A view tagged for
      // channel_access_hint_fragment but passed with this id is rejected, even though both layouts
      // belong to the same group.
      case R.layout.channel_manager_with_search_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/channel_manager_with_search_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for channel_manager_with_search_fragment is invalid. Received: " + tag);
        }
        return new ChannelManagerWithSearchFragmentBinding(bindingComponent, view);
      }
    }
    // Only the title layout and the title shadow are here. common_bottom_shadow and
    // column_title_layout, though close in name, are dispatched from the final group, so look in
    // that last switch too when tracing where an id is handled.
    switch(layoutId) {
      case R.layout.common_title_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/common_title_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for common_title_layout is invalid. Received: " + tag);
        }
        return new CommonTitleLayoutBinding(bindingComponent, view);
      }
      // The shadow layout's binding is chosen purely by id and tag. Two layouts with similar
      // content still get separate binding classes and accept separate tags.
      case R.layout.common_title_shadow: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/common_title_shadow_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for common_title_shadow is invalid. Received: " + tag);
        }
        return new CommonTitleShadowBinding(bindingComponent, view);
      }
    }
    // Three course-download layouts share this group. course_note_list_fragment and the
    // item_course_download layouts are handled elsewhere: the former in the final group, the
    // latter in the item_course_download group.
    switch(layoutId) {
      case R.layout.course_download_detail_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/course_download_detail_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for course_download_detail_fragment is invalid. Received: " + tag);
        }
        return new CourseDownloadDetailFragmentBinding(bindingComponent, view);
      }
      // course_download_dialog and item_course_download_dialog are distinct ids with distinct
      // expected tags. A view tagged "layout/item_course_download_dialog_0" and passed with this
      // id fails the equality check and throws instead of building CourseDownloadDialogBinding.
      case R.layout.course_download_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/course_download_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for course_download_dialog is invalid. Received: " + tag);
        }
        return new CourseDownloadDialogBinding(bindingComponent, view);
      }
      case R.layout.course_download_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/course_download_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for course_download_fragment is invalid. Received: " + tag);
        }
        return new CourseDownloadFragmentBinding(bindingComponent, view);
      }
    }
    // Covers the development activity and its item layout; these two are the only ids this group
    // can return for.
    switch(layoutId) {
      case R.layout.development_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/development_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for development_activity is invalid. Received: " + tag);
        }
        return new DevelopmentActivityBinding(bindingComponent, view);
      }
      // The item layout gets its own DevelopmentItemBinding even though the activity layout in the
      // same group may host items of it. Each inflated item root is mapped separately with its own
      // tag.
      case R.layout.development_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/development_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for development_item is invalid. Received: " + tag);
        }
        return new DevelopmentItemBinding(bindingComponent, view);
      }
    }
    // Four footprint layouts are grouped here. Whichever matches, the same two checks run before
    // construction, and an id outside the four passes on to the grid group.
    switch(layoutId) {
      case R.layout.foot_mark_day_title: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/foot_mark_day_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for foot_mark_day_title is invalid. Received: " + tag);
        }
        return new FootMarkDayTitleBinding(bindingComponent, view);
      }
      case R.layout.foot_mark_list_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/foot_mark_list_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for foot_mark_list_fragment is invalid. Received: " + tag);
        }
        return new FootMarkListFragmentBinding(bindingComponent, view);
      }
      // The group layout and the record item layout below it use different tags,
      // "layout/foot_mark_record_group_0" and "layout/foot_mark_record_item_0". A list mixing both
      // row types must pass each row's own layout id for its check to pass.
      case R.layout.foot_mark_record_group: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/foot_mark_record_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for foot_mark_record_group is invalid. Received: " + tag);
        }
        return new FootMarkRecordGroupBinding(bindingComponent, view);
      }
      case R.layout.foot_mark_record_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/foot_mark_record_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for foot_mark_record_item is invalid. Received: " + tag);
        }
        return new FootMarkRecordItemBinding(bindingComponent, view);
      }
    }
    // Only grid_quick_entry and grid_view_pager_quick_entry are here. Their item_ counterparts
    // live in the item_grid group further down, so these two ids never return an item binding.
    switch(layoutId) {
      case R.layout.grid_quick_entry: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/grid_quick_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for grid_quick_entry is invalid. Received: " + tag);
        }
        return new GridQuickEntryBinding(bindingComponent, view);
      }
      // For example, a call with R.layout.grid_view_pager_quick_entry and a view tagged
      // "layout/grid_view_pager_quick_entry_0" returns GridViewPagerQuickEntryBinding. The same
      // view with R.layout.grid_quick_entry throws instead.
      case R.layout.grid_view_pager_quick_entry: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/grid_view_pager_quick_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for grid_view_pager_quick_entry is invalid. Received: " + tag);
        }
        return new GridViewPagerQuickEntryBinding(bindingComponent, view);
      }
    }
    // Four horizontal layouts: a poster banner, a quick entry, and two sliding lists. The item
    // rows for the quick entry and sliding lists are handled in the item_horizontal group.
    switch(layoutId) {
      case R.layout.horizontal_poster_banner: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/horizontal_poster_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for horizontal_poster_banner is invalid. Received: " + tag);
        }
        return new HorizontalPosterBannerBinding(bindingComponent, view);
      }
      case R.layout.horizontal_quick_entry: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/horizontal_quick_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for horizontal_quick_entry is invalid. Received: " + tag);
        }
        return new HorizontalQuickEntryBinding(bindingComponent, view);
      }
      // The external and internal sliding-list layouts differ only by suffix. Their tags differ in
      // the same way, so "layout/horizontal_sliding_list_internal_0" passed with this case's id is
      // rejected.
      case R.layout.horizontal_sliding_list_external: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/horizontal_sliding_list_external_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for horizontal_sliding_list_external is invalid. Received: " + tag);
        }
        return new HorizontalSlidingListExternalBinding(bindingComponent, view);
      }
      case R.layout.horizontal_sliding_list_internal: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/horizontal_sliding_list_internal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for horizontal_sliding_list_internal is invalid. Received: " + tag);
        }
        return new HorizontalSlidingListInternalBinding(bindingComponent, view);
      }
    }
    // Six invitation and invite-instructor layouts, the activity screens together with their
    // fragments. Each one is still matched on its own id and tag, never by a shared prefix.
    switch(layoutId) {
      case R.layout.invitation_detail_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/invitation_detail_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for invitation_detail_activity is invalid. Received: " + tag);
        }
        return new InvitationDetailActivityBinding(bindingComponent, view);
      }
      case R.layout.invitation_detail_class_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/invitation_detail_class_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for invitation_detail_class_fragment is invalid. Received: " + tag);
        }
        return new InvitationDetailClassFragmentBinding(bindingComponent, view);
      }
      // The header fragment and the class fragment of the invitation detail are separate bindings.
      // Passing the detail activity's id with a header fragment's root view fails the tag check.
      case R.layout.invitation_detail_header_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/invitation_detail_header_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for invitation_detail_header_fragment is invalid. Received: " + tag);
        }
        return new InvitationDetailHeaderFragmentBinding(bindingComponent, view);
      }
      // The invite-instructor activity and its receive and send fragments each need their own tag
      // string, so the activity's binding is never returned for a fragment root.
      case R.layout.invite_instructor_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/invite_instructor_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for invite_instructor_activity is invalid. Received: " + tag);
        }
        return new InviteInstructorActivityBinding(bindingComponent, view);
      }
      case R.layout.invite_instructor_receive_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/invite_instructor_receive_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for invite_instructor_receive_fragment is invalid. Received: " + tag);
        }
        return new InviteInstructorReceiveFragmentBinding(bindingComponent, view);
      }
      case R.layout.invite_instructor_send_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/invite_instructor_send_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for invite_instructor_send_fragment is invalid. Received: " + tag);
        }
        return new InviteInstructorSendFragmentBinding(bindingComponent, view);
      }
    }
    // Item layouts for course download: the list row, the chapter title, the courseware row and
    // the dialog row. Each suffix selects a different binding class and tag.
    switch(layoutId) {
      case R.layout.item_course_download: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_course_download_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_course_download is invalid. Received: " + tag);
        }
        return new ItemCourseDownloadBinding(bindingComponent, view);
      }
      // The chapter title and courseware rows may appear in the same list. Each row's view must be
      // paired with its own layout id, or the mismatched tag throws IllegalArgumentException.
      case R.layout.item_course_download_chapter_title: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_course_download_chapter_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_course_download_chapter_title is invalid. Received: " + tag);
        }
        return new ItemCourseDownloadChapterTitleBinding(bindingComponent, view);
      }
      case R.layout.item_course_download_course_ware: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_course_download_course_ware_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_course_download_course_ware is invalid. Received: " + tag);
        }
        return new ItemCourseDownloadCourseWareBinding(bindingComponent, view);
      }
      case R.layout.item_course_download_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_course_download_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_course_download_dialog is invalid. Received: " + tag);
        }
        return new ItemCourseDownloadDialogBinding(bindingComponent, view);
      }
    }
    // Item rows for the two grid quick-entry layouts. An id reaching this point has already missed
    // every group above, including the grid group with the non-item variants.
    switch(layoutId) {
      case R.layout.item_grid_quick_entry: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_grid_quick_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_grid_quick_entry is invalid. Received: " + tag);
        }
        return new ItemGridQuickEntryBinding(bindingComponent, view);
      }
      case R.layout.item_grid_view_pager_quick_entry: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_grid_view_pager_quick_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_grid_view_pager_quick_entry is invalid. Received: " + tag);
        }
        return new ItemGridViewPagerQuickEntryBinding(bindingComponent, view);
      }
    }
    // Item rows for the horizontal quick entry and the two horizontal sliding lists, the
    // counterparts of the horizontal group above.
    switch(layoutId) {
      case R.layout.item_horizontal_quick_entry: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_horizontal_quick_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_horizontal_quick_entry is invalid. Received: " + tag);
        }
        return new ItemHorizontalQuickEntryBinding(bindingComponent, view);
      }
      case R.layout.item_horizontal_sliding_list_external: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_horizontal_sliding_list_external_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_horizontal_sliding_list_external is invalid. Received: " + tag);
        }
        return new ItemHorizontalSlidingListExternalBinding(bindingComponent, view);
      }
      // For example, R.layout.item_horizontal_sliding_list_internal with a view tagged
      // "layout/item_horizontal_sliding_list_internal_0" returns
      // ItemHorizontalSlidingListInternalBinding. A view tagged
      // "layout/horizontal_sliding_list_internal_0" throws here, because the item_ prefix is part
      // of the expected string.
      case R.layout.item_horizontal_sliding_list_internal: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_horizontal_sliding_list_internal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_horizontal_sliding_list_internal is invalid. Received: " + tag);
        }
        return new ItemHorizontalSlidingListInternalBinding(bindingComponent, view);
      }
    }
    // Four note-detail item layouts: content, fragment, more popup window and title.
    // note_detail_more_popup_window without the item_ prefix is a separate id handled in the
    // note_detail group.
    switch(layoutId) {
      case R.layout.item_note_detail_content: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_note_detail_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_note_detail_content is invalid. Received: " + tag);
        }
        return new ItemNoteDetailContentBinding(bindingComponent, view);
      }
      case R.layout.item_note_detail_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_note_detail_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_note_detail_fragment is invalid. Received: " + tag);
        }
        return new ItemNoteDetailFragmentBinding(bindingComponent, view);
      }
      // This popup layout and note_detail_more_popup_window produce different binding classes.
      // Which one a caller gets depends only on the id passed in and the tag set on the view.
      case R.layout.item_note_detail_more_popup_window: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_note_detail_more_popup_window_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_note_detail_more_popup_window is invalid. Received: " + tag);
        }
        return new ItemNoteDetailMorePopupWindowBinding(bindingComponent, view);
      }
      case R.layout.item_note_detail_title: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_note_detail_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_note_detail_title is invalid. Received: " + tag);
        }
        return new ItemNoteDetailTitleBinding(bindingComponent, view);
      }
    }
    // Groups the nine-image item, the selected-picture item and the picture-type item.
    // ItemNotePictureSelectedBinding is imported from a different package than its neighbours, yet
    // it is dispatched the same way because all ids come from the one R class.
    switch(layoutId) {
      case R.layout.item_note_nine_image: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_note_nine_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_note_nine_image is invalid. Received: " + tag);
        }
        return new ItemNoteNineImageBinding(bindingComponent, view);
      }
      case R.layout.item_note_picture_selected: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_note_picture_selected_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_note_picture_selected is invalid. Received: " + tag);
        }
        return new ItemNotePictureSelectedBinding(bindingComponent, view);
      }
      // The picture-type item is separate from pic_select_type_dialog, which is dispatched from
      // the final group. The dialog's root view carries "layout/pic_select_type_dialog_0" and so
      // would be rejected here.
      case R.layout.item_pic_select_type: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_pic_select_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_pic_select_type is invalid. Received: " + tag);
        }
        return new ItemPicSelectTypeBinding(bindingComponent, view);
      }
    }
    // Item rows for the text-detail lists with a left or right picture, and for the three-column
    // text-picture layout. Their non-item versions are matched in the text_detail group and the
    // final group.
    switch(layoutId) {
      case R.layout.item_text_detail_list_left_pic: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_text_detail_list_left_pic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_text_detail_list_left_pic is invalid. Received: " + tag);
        }
        return new ItemTextDetailListLeftPicBinding(bindingComponent, view);
      }
      case R.layout.item_text_detail_list_right_pic: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_text_detail_list_right_pic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_text_detail_list_right_pic is invalid. Received: " + tag);
        }
        return new ItemTextDetailListRightPicBinding(bindingComponent, view);
      }
      // The three-column item needs "layout/item_three_columns_text_pic_0". The plain
      // three_columns_text_pic layout, matched in the final group, needs
      // "layout/three_columns_text_pic_0", so neither binding can be built from the other's view.
      case R.layout.item_three_columns_text_pic: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_three_columns_text_pic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_three_columns_text_pic is invalid. Received: " + tag);
        }
        return new ItemThreeColumnsTextPicBinding(bindingComponent, view);
      }
    }
    // Three layouts whose names begin with mine_select or mine_sign; the mine_teaching layouts
    // follow in their own, larger group.
    switch(layoutId) {
      case R.layout.mine_select_approve_class_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_select_approve_class_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_select_approve_class_item is invalid. Received: " + tag);
        }
        return new MineSelectApproveClassItemBinding(bindingComponent, view);
      }
      case R.layout.mine_select_class_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_select_class_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_select_class_dialog is invalid. Received: " + tag);
        }
        return new MineSelectClassDialogBinding(bindingComponent, view);
      }
      // The sign-in dialog's binding is built only from a root tagged
      // "layout/mine_sign_in_dialog_0". A null tag throws RuntimeException before the expected
      // string is even compared.
      case R.layout.mine_sign_in_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_sign_in_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_sign_in_dialog is invalid. Received: " + tag);
        }
        return new MineSignInDialogBinding(bindingComponent, view);
      }
    }
    // The largest of the early groups, with fourteen mine_teaching layouts covering activities,
    // fragments, dialogs and list items. An id not found among them moves on to the note-detail
    // group.
    switch(layoutId) {
      case R.layout.mine_teaching_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_activity is invalid. Received: " + tag);
        }
        return new MineTeachingActivityBinding(bindingComponent, view);
      }
      case R.layout.mine_teaching_calendar_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_calendar_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_calendar_fragment is invalid. Received: " + tag);
        }
        return new MineTeachingCalendarFragmentBinding(bindingComponent, view);
      }
      case R.layout.mine_teaching_header_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_header_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_header_fragment is invalid. Received: " + tag);
        }
        return new MineTeachingHeaderFragmentBinding(bindingComponent, view);
      }
      case R.layout.mine_teaching_instructor_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_instructor_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_instructor_item is invalid. Received: " + tag);
        }
        return new MineTeachingInstructorItemBinding(bindingComponent, view);
      }
      // The invitation class item and the invitation instructor item below it are distinct row
      // types with distinct tags. An adapter showing both must pass the matching id for each row.
      case R.layout.mine_teaching_invitation_class_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_invitation_class_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_invitation_class_item is invalid. Received: " + tag);
        }
        return new MineTeachingInvitationClassItemBinding(bindingComponent, view);
      }
      case R.layout.mine_teaching_invitation_instructor_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_invitation_instructor_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_invitation_instructor_item is invalid. Received: " + tag);
        }
        return new MineTeachingInvitationInstructorItemBinding(bindingComponent, view);
      }
      case R.layout.mine_teaching_invite_class_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_invite_class_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_invite_class_dialog is invalid. Received: " + tag);
        }
        return new MineTeachingInviteClassDialogBinding(bindingComponent, view);
      }
      case R.layout.mine_teaching_invite_class_module_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_invite_class_module_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_invite_class_module_item is invalid. Received: " + tag);
        }
        return new MineTeachingInviteClassModuleItemBinding(bindingComponent, view);
      }
      // select_class_module_item and select_class_teachermodule_item differ only in the middle of
      // the name. The full-string comparison keeps a teachermodule root from being mapped to
      // MineTeachingSelectClassModuleItemBinding.
      case R.layout.mine_teaching_select_class_module_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_select_class_module_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_select_class_module_item is invalid. Received: " + tag);
        }
        return new MineTeachingSelectClassModuleItemBinding(bindingComponent, view);
      }
      case R.layout.mine_teaching_select_class_teachermodule_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_select_class_teachermodule_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_select_class_teachermodule_item is invalid. Received: " + tag);
        }
        return new MineTeachingSelectClassTeachermoduleItemBinding(bindingComponent, view);
      }
      // The selection apply fragment and the apply item are separate bindings. The fragment root's
      // tag is "layout/mine_teaching_selection_apply_fragment_0", so passing it with the item id
      // throws.
      case R.layout.mine_teaching_selection_apply_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_selection_apply_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_selection_apply_fragment is invalid. Received: " + tag);
        }
        return new MineTeachingSelectionApplyFragmentBinding(bindingComponent, view);
      }
      case R.layout.mine_teaching_selection_apply_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_selection_apply_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_selection_apply_item is invalid. Received: " + tag);
        }
        return new MineTeachingSelectionApplyItemBinding(bindingComponent, view);
      }
      case R.layout.mine_teaching_selection_approve_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_selection_approve_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_selection_approve_fragment is invalid. Received: " + tag);
        }
        return new MineTeachingSelectionApproveFragmentBinding(bindingComponent, view);
      }
      // The sent-invitation activity is the last case in this group; an id failing it reaches the
      // note-detail switch next.
      case R.layout.mine_teaching_sent_invitation_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mine_teaching_sent_invitation_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mine_teaching_sent_invitation_activity is invalid. Received: " + tag);
        }
        return new MineTeachingSentInvitationActivityBinding(bindingComponent, view);
      }
    }
    // Two note-detail layouts without the item_ prefix, the list fragment and the more popup
    // window. The similarly named item_ layouts have already been tested in an earlier group.
    switch(layoutId) {
      case R.layout.note_detail_list_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/note_detail_list_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for note_detail_list_fragment is invalid. Received: " + tag);
        }
        return new NoteDetailListFragmentBinding(bindingComponent, view);
      }
      case R.layout.note_detail_more_popup_window: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/note_detail_more_popup_window_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for note_detail_more_popup_window is invalid. Received: " + tag);
        }
        return new NoteDetailMorePopupWindowBinding(bindingComponent, view);
      }
    }
    // The two text-detail list layouts with a left or right picture; their item_ rows are matched
    // in the item_text group above.
    switch(layoutId) {
      case R.layout.text_detail_list_left_pic: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/text_detail_list_left_pic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for text_detail_list_left_pic is invalid. Received: " + tag);
        }
        return new TextDetailListLeftPicBinding(bindingComponent, view);
      }
      case R.layout.text_detail_list_right_pic: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/text_detail_list_right_pic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for text_detail_list_right_pic is invalid. Received: " + tag);
        }
        return new TextDetailListRightPicBinding(bindingComponent, view);
      }
    }
    // Fifteen training-class layouts: homework comments, instructor detail screens and the class
    // item. training_class itself is tested first, but order within a switch does not matter
    // because each case label is a distinct id.
    switch(layoutId) {
      // The bare training_class layout needs exactly "layout/training_class_0". A view tagged
      // "layout/training_class_item_0" passed with this id fails, since equality covers the whole
      // string.
      case R.layout.training_class: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class is invalid. Received: " + tag);
        }
        return new TrainingClassBinding(bindingComponent, view);
      }
      case R.layout.training_class_homework_comment_answer_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_homework_comment_answer_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_homework_comment_answer_item is invalid. Received: " + tag);
        }
        return new TrainingClassHomeworkCommentAnswerItemBinding(bindingComponent, view);
      }
      case R.layout.training_class_homework_comment_answers_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_homework_comment_answers_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_homework_comment_answers_fragment is invalid. Received: " + tag);
        }
        return new TrainingClassHomeworkCommentAnswersFragmentBinding(bindingComponent, view);
      }
      case R.layout.training_class_homework_comment_attachment_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_homework_comment_attachment_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_homework_comment_attachment_item is invalid. Received: " + tag);
        }
        return new TrainingClassHomeworkCommentAttachmentItemBinding(bindingComponent, view);
      }
      case R.layout.training_class_homework_comment_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_homework_comment_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_homework_comment_fragment is invalid. Received: " + tag);
        }
        return new TrainingClassHomeworkCommentFragmentBinding(bindingComponent, view);
      }
      case R.layout.training_class_homework_comment_image_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_homework_comment_image_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_homework_comment_image_item is invalid. Received: " + tag);
        }
        return new TrainingClassHomeworkCommentImageItemBinding(bindingComponent, view);
      }
      case R.layout.training_class_homework_comment_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_homework_comment_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_homework_comment_item is invalid. Received: " + tag);
        }
        return new TrainingClassHomeworkCommentItemBinding(bindingComponent, view);
      }
      // The pagers activity and the plain comments activity below it are separate layouts. Each
      // root carries its own tag and gets its own binding class.
      case R.layout.training_class_homework_comment_pagers_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_homework_comment_pagers_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_homework_comment_pagers_activity is invalid. Received: " + tag);
        }
        return new TrainingClassHomeworkCommentPagersActivityBinding(bindingComponent, view);
      }
      case R.layout.training_class_homework_comment_question_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_homework_comment_question_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_homework_comment_question_fragment is invalid. Received: " + tag);
        }
        return new TrainingClassHomeworkCommentQuestionFragmentBinding(bindingComponent, view);
      }
      case R.layout.training_class_homework_comments_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_homework_comments_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_homework_comments_activity is invalid. Received: " + tag);
        }
        return new TrainingClassHomeworkCommentsActivityBinding(bindingComponent, view);
      }
      case R.layout.training_class_instructor_detail_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_instructor_detail_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_instructor_detail_activity is invalid. Received: " + tag);
        }
        return new TrainingClassInstructorDetailActivityBinding(bindingComponent, view);
      }
      // The instructor detail header and introduction fragments are split into separate bindings.
      // Both hang off the instructor detail activity, but each root must be mapped with its own
      // id.
      case R.layout.training_class_instructor_detail_header_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_instructor_detail_header_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_instructor_detail_header_fragment is invalid. Received: " + tag);
        }
        return new TrainingClassInstructorDetailHeaderFragmentBinding(bindingComponent, view);
      }
      case R.layout.training_class_instructor_detail_introduction_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_instructor_detail_introduction_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_instructor_detail_introduction_fragment is invalid. Received: " + tag);
        }
        return new TrainingClassInstructorDetailIntroductionFragmentBinding(bindingComponent, view);
      }
      case R.layout.training_class_instructor_honor_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_instructor_honor_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_instructor_honor_item is invalid. Received: " + tag);
        }
        return new TrainingClassInstructorHonorItemBinding(bindingComponent, view);
      }
      case R.layout.training_class_instructor_label_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_instructor_label_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_instructor_label_item is invalid. Received: " + tag);
        }
        return new TrainingClassInstructorLabelItemBinding(bindingComponent, view);
      }
      // Last case of the training-class group. An id still unmatched here falls through to the
      // leave-detail group, which covers the remaining training_class_leave layouts.
      case R.layout.training_class_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_item is invalid. Received: " + tag);
        }
        return new TrainingClassItemBinding(bindingComponent, view);
      }
    }
    // Four leave-detail layouts: the activity, apply and approve headers, and the class layout.
    // They are kept apart from the group above, so tracing a training_class_leave id starts here.
    switch(layoutId) {
      case R.layout.training_class_leave_detail_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_leave_detail_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_leave_detail_activity is invalid. Received: " + tag);
        }
        return new TrainingClassLeaveDetailActivityBinding(bindingComponent, view);
      }
      // The apply and approve headers are separate layouts with separate tags, so a header root
      // can only be bound with the id matching the header it was inflated as.
      case R.layout.training_class_leave_detail_apply_header_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_leave_detail_apply_header_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_leave_detail_apply_header_layout is invalid. Received: " + tag);
        }
        return new TrainingClassLeaveDetailApplyHeaderLayoutBinding(bindingComponent, view);
      }
      case R.layout.training_class_leave_detail_approve_header_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_leave_detail_approve_header_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_leave_detail_approve_header_layout is invalid. Received: " + tag);
        }
        return new TrainingClassLeaveDetailApproveHeaderLayoutBinding(bindingComponent, view);
      }
      case R.layout.training_class_leave_detail_class_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/training_class_leave_detail_class_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for training_class_leave_detail_class_layout is invalid. Received: " + tag);
        }
        return new TrainingClassLeaveDetailClassLayoutBinding(bindingComponent, view);
      }
    }
    // xjl layouts for the bottom option dialog and the channel screens.
    // XjlBottomOptionDialogBinding comes from another package than the channel bindings but is
    // matched here by id all the same.
    switch(layoutId) {
      case R.layout.xjl_bottom_option_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_bottom_option_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_bottom_option_dialog is invalid. Received: " + tag);
        }
        return new XjlBottomOptionDialogBinding(bindingComponent, view);
      }
      case R.layout.xjl_channel_detail_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_channel_detail_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_channel_detail_fragment is invalid. Received: " + tag);
        }
        return new XjlChannelDetailFragmentBinding(bindingComponent, view);
      }
      // For example, R.layout.xjl_channel_empty_layout with the tag
      // "layout/xjl_channel_empty_layout_0" returns XjlChannelEmptyLayoutBinding. The general
      // "layout/xjl_empty_layout_0" is a different tag and is rejected here.
      case R.layout.xjl_channel_empty_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_channel_empty_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_channel_empty_layout is invalid. Received: " + tag);
        }
        return new XjlChannelEmptyLayoutBinding(bindingComponent, view);
      }
      case R.layout.xjl_channel_tab_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_channel_tab_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_channel_tab_fragment is invalid. Received: " + tag);
        }
        return new XjlChannelTabFragmentBinding(bindingComponent, view);
      }
      case R.layout.xjl_channel_title_with_search: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_channel_title_with_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_channel_title_with_search is invalid. Received: " + tag);
        }
        return new XjlChannelTitleWithSearchBinding(bindingComponent, view);
      }
    }
    // Emoticons layouts together with the general empty and error layouts. The scroll and simple
    // variants of empty and error are dispatched from a later group.
    switch(layoutId) {
      case R.layout.xjl_emoticons_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_emoticons_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_emoticons_fragment is invalid. Received: " + tag);
        }
        return new XjlEmoticonsFragmentBinding(bindingComponent, view);
      }
      case R.layout.xjl_emoticons_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_emoticons_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_emoticons_item is invalid. Received: " + tag);
        }
        return new XjlEmoticonsItemBinding(bindingComponent, view);
      }
      case R.layout.xjl_emoticons_pager_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_emoticons_pager_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_emoticons_pager_fragment is invalid. Received: " + tag);
        }
        return new XjlEmoticonsPagerFragmentBinding(bindingComponent, view);
      }
      // xjl_empty_layout, xjl_scroll_empty_layout and xjl_simple_empty_layout are three separate
      // ids, each with its own tag and binding class. Only a root tagged
      // "layout/xjl_empty_layout_0" is accepted for this one.
      case R.layout.xjl_empty_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_empty_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_empty_layout is invalid. Received: " + tag);
        }
        return new XjlEmptyLayoutBinding(bindingComponent, view);
      }
      case R.layout.xjl_error_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_error_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_error_layout is invalid. Received: " + tag);
        }
        return new XjlErrorLayoutBinding(bindingComponent, view);
      }
    }
    // The hisinfo fragment and its tab-content layout are the only members of this group.
    switch(layoutId) {
      case R.layout.xjl_fragment_hisinfo: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_fragment_hisinfo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_fragment_hisinfo is invalid. Received: " + tag);
        }
        return new XjlFragmentHisinfoBinding(bindingComponent, view);
      }
      case R.layout.xjl_fragment_hisinfo_tabcontent: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_fragment_hisinfo_tabcontent_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_fragment_hisinfo_tabcontent is invalid. Received: " + tag);
        }
        return new XjlFragmentHisinfoTabcontentBinding(bindingComponent, view);
      }
    }
    // Holds the one layout in this mapper with two tag variants, plus the member report dialog.
    // Orientation-specific variants are told apart only by the tag prefix, since both share one
    // layout id.
    switch(layoutId) {
      case R.layout.xjl_live_member_report_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_live_member_report_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_live_member_report_dialog is invalid. Received: " + tag);
        }
        return new XjlLiveMemberReportDialogBinding(bindingComponent, view);
      }
      // Unlike other cases, this id can yield either of two binding classes, chosen by the view's
      // tag after the null check.
      case R.layout.xjl_live_member_up_manage_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The land-prefixed tag is tested first and returns at once. The IllegalArgumentException
        // below is therefore raised only when the tag matches neither variant, e.g.
        // "layout/xjl_live_member_report_dialog_0" passed with this id.
        if ("layout-land/xjl_live_member_up_manage_layout_0".equals(tag)) {
          return new XjlLiveMemberUpManageLayoutBindingLandImpl(bindingComponent, view);
        }
        if (!"layout/xjl_live_member_up_manage_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_live_member_up_manage_layout is invalid. Received: " + tag);
        }
        // Reached only with the plain "layout/" tag. Both implementation classes take the same
        // arguments, so callers get a ViewDataBinding either way and need not know which variant
        // was inflated.
        return new XjlLiveMemberUpManageLayoutBindingImpl(bindingComponent, view);
      }
    }
    // Two live layouts: the audition activity and the beauty dialog.
    switch(layoutId) {
      case R.layout.xjl_live_tx_audition_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_live_tx_audition_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_live_tx_audition_activity is invalid. Received: " + tag);
        }
        return new XjlLiveTxAuditionActivityBinding(bindingComponent, view);
      }
      // The beauty dialog is separate from xjl_live_beauty_face_set, which is matched in the final
      // group; a face-set root passed with this id throws on its tag.
      case R.layout.xjl_live_tx_beauty_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_live_tx_beauty_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_live_tx_beauty_dialog is invalid. Received: " + tag);
        }
        return new XjlLiveTxBeautyDialogBinding(bindingComponent, view);
      }
    }
    // Loading layout plus the menu item and menu popup window. The menu item and popup are
    // separate roots with separate bindings, even when one hosts the other.
    switch(layoutId) {
      case R.layout.xjl_loading_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_loading_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_loading_layout is invalid. Received: " + tag);
        }
        return new XjlLoadingLayoutBinding(bindingComponent, view);
      }
      case R.layout.xjl_menu_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_menu_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_menu_item is invalid. Received: " + tag);
        }
        return new XjlMenuItemBinding(bindingComponent, view);
      }
      case R.layout.xjl_menu_popup_window: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_menu_popup_window_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_menu_popup_window is invalid. Received: " + tag);
        }
        return new XjlMenuPopupWindowBinding(bindingComponent, view);
      }
    }
    // Scroll and simple variants of the empty and error layouts, together with the simple dialog.
    // Five layouts share this group.
    switch(layoutId) {
      case R.layout.xjl_scroll_empty_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_scroll_empty_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_scroll_empty_layout is invalid. Received: " + tag);
        }
        return new XjlScrollEmptyLayoutBinding(bindingComponent, view);
      }
      case R.layout.xjl_scroll_error_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_scroll_error_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_scroll_error_layout is invalid. Received: " + tag);
        }
        return new XjlScrollErrorLayoutBinding(bindingComponent, view);
      }
      // The simple dialog's binding is built only from a root tagged "layout/xjl_simple_dialog_0".
      // A null tag fails first with RuntimeException, a wrong tag with IllegalArgumentException.
      case R.layout.xjl_simple_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_simple_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_simple_dialog is invalid. Received: " + tag);
        }
        return new XjlSimpleDialogBinding(bindingComponent, view);
      }
      case R.layout.xjl_simple_empty_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_simple_empty_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_simple_empty_layout is invalid. Received: " + tag);
        }
        return new XjlSimpleEmptyLayoutBinding(bindingComponent, view);
      }
      case R.layout.xjl_simple_error_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_simple_error_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_simple_error_layout is invalid. Received: " + tag);
        }
        return new XjlSimpleErrorLayoutBinding(bindingComponent, view);
      }
    }
    // Two support layouts for learn and live; each is matched only on its own tag.
    switch(layoutId) {
      case R.layout.xjl_support_learn: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_support_learn_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_support_learn is invalid. Received: " + tag);
        }
        return new XjlSupportLearnBinding(bindingComponent, view);
      }
      case R.layout.xjl_support_live: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_support_live_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_support_live is invalid. Received: " + tag);
        }
        return new XjlSupportLiveBinding(bindingComponent, view);
      }
    }
    // Last group, reached only after every earlier switch has missed. It holds a second
    // alphabetical run of layouts, from choose_instructor_activity to
    // xjl_live_item_group_discuss_member. An id such as R.layout.study_map is compared against
    // every earlier group before matching here, so the chain is not a quick exit for these
    // layouts.
    switch(layoutId) {
      case R.layout.choose_instructor_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/choose_instructor_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for choose_instructor_activity is invalid. Received: " + tag);
        }
        return new ChooseInstructorActivityBinding(bindingComponent, view);
      }
      case R.layout.column_title_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/column_title_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for column_title_layout is invalid. Received: " + tag);
        }
        return new ColumnTitleLayoutBinding(bindingComponent, view);
      }
      // common_bottom_shadow is placed here, not in the common-title group above, though it uses
      // the same tag rules as its neighbours there.
      case R.layout.common_bottom_shadow: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/common_bottom_shadow_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for common_bottom_shadow is invalid. Received: " + tag);
        }
        return new CommonBottomShadowBinding(bindingComponent, view);
      }
      case R.layout.course_note_list_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/course_note_list_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for course_note_list_fragment is invalid. Received: " + tag);
        }
        return new CourseNoteListFragmentBinding(bindingComponent, view);
      }
      case R.layout.fragment_study_task_classify: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_study_task_classify_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_study_task_classify is invalid. Received: " + tag);
        }
        return new FragmentStudyTaskClassifyBinding(bindingComponent, view);
      }
      // R.layout.item and the many item_ layouts are distinct ids. Matching is on the whole tag
      // string, so "layout/item_banner_view_0" is never accepted here, and only "layout/item_0"
      // produces ItemBinding.
      case R.layout.item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        return new ItemBinding(bindingComponent, view);
      }
      case R.layout.item_banner_view: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_banner_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_banner_view is invalid. Received: " + tag);
        }
        return new ItemBannerViewBinding(bindingComponent, view);
      }
      case R.layout.item_course_note_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_course_note_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_course_note_list is invalid. Received: " + tag);
        }
        return new ItemCourseNoteListBinding(bindingComponent, view);
      }
      case R.layout.item_latest_on_line: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_latest_on_line_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_latest_on_line is invalid. Received: " + tag);
        }
        return new ItemLatestOnLineBinding(bindingComponent, view);
      }
      case R.layout.item_popular_learning: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_popular_learning_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_popular_learning is invalid. Received: " + tag);
        }
        return new ItemPopularLearningBinding(bindingComponent, view);
      }
      case R.layout.item_show_more_column: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_show_more_column_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_show_more_column is invalid. Received: " + tag);
        }
        return new ItemShowMoreColumnBinding(bindingComponent, view);
      }
      case R.layout.item_task_to_learn: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_task_to_learn_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_task_to_learn is invalid. Received: " + tag);
        }
        return new ItemTaskToLearnBinding(bindingComponent, view);
      }
      // item_training_class here and training_class_item in the training-class group are different
      // layouts with different tags and bindings; the word order in the name decides which one
      // applies.
      case R.layout.item_training_class: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_training_class_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_training_class is invalid. Received: " + tag);
        }
        return new ItemTrainingClassBinding(bindingComponent, view);
      }
      case R.layout.item_two_columns_text_pic: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_two_columns_text_pic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_two_columns_text_pic is invalid. Received: " + tag);
        }
        return new ItemTwoColumnsTextPicBinding(bindingComponent, view);
      }
      case R.layout.item_view_pager_quick_entry: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_view_pager_quick_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_view_pager_quick_entry is invalid. Received: " + tag);
        }
        return new ItemViewPagerQuickEntryBinding(bindingComponent, view);
      }
      case R.layout.latest_on_line: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/latest_on_line_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for latest_on_line is invalid. Received: " + tag);
        }
        return new LatestOnLineBinding(bindingComponent, view);
      }
      case R.layout.micro_share_function_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/micro_share_function_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for micro_share_function_fragment is invalid. Received: " + tag);
        }
        return new MicroShareFunctionFragmentBinding(bindingComponent, view);
      }
      case R.layout.note_publish_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/note_publish_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for note_publish_fragment is invalid. Received: " + tag);
        }
        return new NotePublishFragmentBinding(bindingComponent, view);
      }
      case R.layout.one_plus_two_text_pic: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/one_plus_two_text_pic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for one_plus_two_text_pic is invalid. Received: " + tag);
        }
        return new OnePlusTwoTextPicBinding(bindingComponent, view);
      }
      // The picture-type dialog is kept apart from item_pic_select_type, whose rows are bound in
      // an earlier group with their own tag.
      case R.layout.pic_select_type_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/pic_select_type_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pic_select_type_dialog is invalid. Received: " + tag);
        }
        return new PicSelectTypeDialogBinding(bindingComponent, view);
      }
      case R.layout.popular_learning: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/popular_learning_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for popular_learning is invalid. Received: " + tag);
        }
        return new PopularLearningBinding(bindingComponent, view);
      }
      case R.layout.select_course_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/select_course_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for select_course_activity is invalid. Received: " + tag);
        }
        return new SelectCourseActivityBinding(bindingComponent, view);
      }
      case R.layout.show_more_column_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/show_more_column_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for show_more_column_fragment is invalid. Received: " + tag);
        }
        return new ShowMoreColumnFragmentBinding(bindingComponent, view);
      }
      // For example, a view tagged "layout/study_map_0" with R.layout.study_map returns
      // StudyMapBinding. The same view with R.layout.tab_temp_fragment throws
      // IllegalArgumentException, because that case expects "layout/tab_temp_fragment_0".
      case R.layout.study_map: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/study_map_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for study_map is invalid. Received: " + tag);
        }
        return new StudyMapBinding(bindingComponent, view);
      }
      case R.layout.tab_temp_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/tab_temp_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tab_temp_fragment is invalid. Received: " + tag);
        }
        return new TabTempFragmentBinding(bindingComponent, view);
      }
      case R.layout.task_to_learn: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/task_to_learn_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for task_to_learn is invalid. Received: " + tag);
        }
        return new TaskToLearnBinding(bindingComponent, view);
      }
      case R.layout.three_columns_text_pic: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/three_columns_text_pic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for three_columns_text_pic is invalid. Received: " + tag);
        }
        return new ThreeColumnsTextPicBinding(bindingComponent, view);
      }
      case R.layout.two_columns_text_pic: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/two_columns_text_pic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_columns_text_pic is invalid. Received: " + tag);
        }
        return new TwoColumnsTextPicBinding(bindingComponent, view);
      }
      // WaitingDialogBinding comes from another package than most bindings in this group, showing
      // that group membership follows layout name order, not package.
      case R.layout.waiting_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/waiting_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for waiting_dialog is invalid. Received: " + tag);
        }
        return new WaitingDialogBinding(bindingComponent, view);
      }
      case R.layout.xjl_indicator_popup_window: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_indicator_popup_window_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_indicator_popup_window is invalid. Received: " + tag);
        }
        return new XjlIndicatorPopupWindowBinding(bindingComponent, view);
      }
      // The beauty face-set layout sits here, separate from xjl_live_tx_beauty_dialog, which is
      // matched in its own group further up.
      case R.layout.xjl_live_beauty_face_set: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_live_beauty_face_set_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_live_beauty_face_set is invalid. Received: " + tag);
        }
        return new XjlLiveBeautyFaceSetBinding(bindingComponent, view);
      }
      case R.layout.xjl_live_fragment_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_live_fragment_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_live_fragment_detail is invalid. Received: " + tag);
        }
        return new XjlLiveFragmentDetailBinding(bindingComponent, view);
      }
      case R.layout.xjl_live_group_discuss_member_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_live_group_discuss_member_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_live_group_discuss_member_layout is invalid. Received: " + tag);
        }
        return new XjlLiveGroupDiscussMemberLayoutBinding(bindingComponent, view);
      }
      case R.layout.xjl_live_item_detail_teacher: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_live_item_detail_teacher_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_live_item_detail_teacher is invalid. Received: " + tag);
        }
        return new XjlLiveItemDetailTeacherBinding(bindingComponent, view);
      }
      // Last case in the mapper; an id that misses it has missed every group and leaves the final
      // switch.
      case R.layout.xjl_live_item_group_discuss_member: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/xjl_live_item_group_discuss_member_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for xjl_live_item_group_discuss_member is invalid. Received: " + tag);
        }
        return new XjlLiveItemGroupDiscussMemberBinding(bindingComponent, view);
      }
    }
    // An id absent from every switch yields null, not an exception, so callers must check the
    // result before using it. The view is not inspected on this path.
    return null;
  }

  /**
   * Turns a tag string into its layout id. It pairs with getDataBinder: the id returned for a tag
   * is the one whose case in getDataBinder expects that tag. For example, "layout/study_map_0"
   * gives R.layout.study_map, and passing that id with the same view to getDataBinder returns
   * StudyMapBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the switch is reached. A switch on a null String would throw
    // NullPointerException, so this check is what turns a missing tag into the same answer as an
    // unknown one.
    if (tag == null) {
      return 0;
    }
    // A String switch compares the whole string exactly and case-sensitively, so the order of the
    // cases below has no effect on the result. "Layout/study_map_0" or "layout/study_map" both
    // fall to the final return of 0.
    switch(tag) {
      // The cases follow no sorted order. Adding or moving a case changes nothing as long as each
      // tag appears once, and the compiler rejects a duplicate case label.
      case  "layout/common_title_shadow_0": {
        return R.layout.common_title_shadow;
      }
      case  "layout/item_view_pager_quick_entry_0": {
        return R.layout.item_view_pager_quick_entry;
      }
      case  "layout/mine_teaching_invite_class_module_item_0": {
        return R.layout.mine_teaching_invite_class_module_item;
      }
      case  "layout/waiting_dialog_0": {
        return R.layout.waiting_dialog;
      }
      case  "layout/xjl_support_live_0": {
        return R.layout.xjl_support_live;
      }
      // "layout/training_class_item_0" and "layout/training_class_0" are separate cases. Exact
      // matching keeps the shorter tag from being mistaken for the longer one, so each returns its
      // own id.
      case  "layout/training_class_item_0": {
        return R.layout.training_class_item;
      }
      case  "layout/xjl_fragment_hisinfo_tabcontent_0": {
        return R.layout.xjl_fragment_hisinfo_tabcontent;
      }
      case  "layout/xjl_indicator_popup_window_0": {
        return R.layout.xjl_indicator_popup_window;
      }
      case  "layout/mine_teaching_selection_apply_item_0": {
        return R.layout.mine_teaching_selection_apply_item;
      }
      // For example, "layout/certificate_list_fragment_0" returns
      // R.layout.certificate_list_fragment, which getDataBinder then maps to
      // CertificateListFragmentBinding if the view carries the same tag.
      case  "layout/certificate_list_fragment_0": {
        return R.layout.certificate_list_fragment;
      }
      case  "layout/xjl_channel_tab_fragment_0": {
        return R.layout.xjl_channel_tab_fragment;
      }
      case  "layout/item_course_download_dialog_0": {
        return R.layout.item_course_download_dialog;
      }
      case  "layout/item_course_download_course_ware_0": {
        return R.layout.item_course_download_course_ware;
      }
      case  "layout/xjl_channel_empty_layout_0": {
        return R.layout.xjl_channel_empty_layout;
      }
      case  "layout/xjl_live_group_discuss_member_layout_0": {
        return R.layout.xjl_live_group_discuss_member_layout;
      }
      case  "layout/show_more_column_fragment_0": {
        return R.layout.show_more_column_fragment;
      }
      case  "layout/pic_select_type_dialog_0": {
        return R.layout.pic_select_type_dialog;
      }
      case  "layout/horizontal_poster_banner_0": {
        return R.layout.horizontal_poster_banner;
      }
      case  "layout/certificate_item_0": {
        return R.layout.certificate_item;
      }
      case  "layout/mine_teaching_invitation_instructor_item_0": {
        return R.layout.mine_teaching_invitation_instructor_item;
      }
      case  "layout/mine_sign_in_dialog_0": {
        return R.layout.mine_sign_in_dialog;
      }
      case  "layout/xjl_live_fragment_detail_0": {
        return R.layout.xjl_live_fragment_detail;
      }
      case  "layout/item_note_detail_fragment_0": {
        return R.layout.item_note_detail_fragment;
      }
      case  "layout/text_detail_list_right_pic_0": {
        return R.layout.text_detail_list_right_pic;
      }
      case  "layout/item_horizontal_quick_entry_0": {
        return R.layout.item_horizontal_quick_entry;
      }
      case  "layout/mine_teaching_invitation_class_item_0": {
        return R.layout.mine_teaching_invitation_class_item;
      }
      case  "layout/item_banner_view_0": {
        return R.layout.item_banner_view;
      }
      case  "layout/xjl_bottom_option_dialog_0": {
        return R.layout.xjl_bottom_option_dialog;
      }
      case  "layout/item_text_detail_list_right_pic_0": {
        return R.layout.item_text_detail_list_right_pic;
      }
      case  "layout/training_class_homework_comment_answers_fragment_0": {
        return R.layout.training_class_homework_comment_answers_fragment;
      }
      case  "layout/training_class_instructor_honor_item_0": {
        return R.layout.training_class_instructor_honor_item;
      }
      case  "layout/mine_teaching_select_class_module_item_0": {
        return R.layout.mine_teaching_select_class_module_item;
      }
      case  "layout/invitation_detail_activity_0": {
        return R.layout.invitation_detail_activity;
      }
      case  "layout/mine_teaching_activity_0": {
        return R.layout.mine_teaching_activity;
      }
      case  "layout/xjl_scroll_empty_layout_0": {
        return R.layout.xjl_scroll_empty_layout;
      }
      case  "layout/select_course_activity_0": {
        return R.layout.select_course_activity;
      }
      case  "layout/xjl_simple_empty_layout_0": {
        return R.layout.xjl_simple_empty_layout;
      }
      case  "layout/xjl_support_learn_0": {
        return R.layout.xjl_support_learn;
      }
      case  "layout/item_note_picture_selected_0": {
        return R.layout.item_note_picture_selected;
      }
      case  "layout/actions_popup_window_0": {
        return R.layout.actions_popup_window;
      }
      case  "layout/item_three_columns_text_pic_0": {
        return R.layout.item_three_columns_text_pic;
      }
      case  "layout/item_show_more_column_0": {
        return R.layout.item_show_more_column;
      }
      case  "layout/training_class_homework_comments_activity_0": {
        return R.layout.training_class_homework_comments_activity;
      }
      case  "layout/xjl_live_item_detail_teacher_0": {
        return R.layout.xjl_live_item_detail_teacher;
      }
      case  "layout/xjl_empty_layout_0": {
        return R.layout.xjl_empty_layout;
      }
      case  "layout/item_grid_quick_entry_0": {
        return R.layout.item_grid_quick_entry;
      }
      case  "layout/tab_temp_fragment_0": {
        return R.layout.tab_temp_fragment;
      }
      case  "layout/xjl_menu_popup_window_0": {
        return R.layout.xjl_menu_popup_window;
      }
      case  "layout/item_course_note_list_0": {
        return R.layout.item_course_note_list;
      }
      case  "layout/development_activity_0": {
        return R.layout.development_activity;
      }
      case  "layout/item_text_detail_list_left_pic_0": {
        return R.layout.item_text_detail_list_left_pic;
      }
      case  "layout/foot_mark_day_title_0": {
        return R.layout.foot_mark_day_title;
      }
      // The plain-orientation tag for the member up-manage layout. It returns the same id as the
      // land-prefixed tag further down, and getDataBinder later picks the implementation class
      // from the tag.
      case  "layout/xjl_live_member_up_manage_layout_0": {
        return R.layout.xjl_live_member_up_manage_layout;
      }
      case  "layout/item_grid_view_pager_quick_entry_0": {
        return R.layout.item_grid_view_pager_quick_entry;
      }
      case  "layout/xjl_scroll_error_layout_0": {
        return R.layout.xjl_scroll_error_layout;
      }
      case  "layout/training_class_0": {
        return R.layout.training_class;
      }
      case  "layout/xjl_simple_error_layout_0": {
        return R.layout.xjl_simple_error_layout;
      }
      case  "layout/xjl_emoticons_pager_fragment_0": {
        return R.layout.xjl_emoticons_pager_fragment;
      }
      case  "layout/xjl_live_tx_beauty_dialog_0": {
        return R.layout.xjl_live_tx_beauty_dialog;
      }
      case  "layout/xjl_live_beauty_face_set_0": {
        return R.layout.xjl_live_beauty_face_set;
      }
      case  "layout/training_class_instructor_detail_header_fragment_0": {
        return R.layout.training_class_instructor_detail_header_fragment;
      }
      case  "layout/training_class_leave_detail_apply_header_layout_0": {
        return R.layout.training_class_leave_detail_apply_header_layout;
      }
      case  "layout/xjl_error_layout_0": {
        return R.layout.xjl_error_layout;
      }
      case  "layout/mine_teaching_header_fragment_0": {
        return R.layout.mine_teaching_header_fragment;
      }
      case  "layout/xjl_fragment_hisinfo_0": {
        return R.layout.xjl_fragment_hisinfo;
      }
      case  "layout/course_download_detail_fragment_0": {
        return R.layout.course_download_detail_fragment;
      }
      case  "layout/xjl_live_item_group_discuss_member_0": {
        return R.layout.xjl_live_item_group_discuss_member;
      }
      // The only case whose tag starts with "layout-land/". It maps to the same id as the plain
      // tag, so two different tags return one id. Going back from id to tag is therefore not
      // unique for this layout.
      case  "layout-land/xjl_live_member_up_manage_layout_0": {
        return R.layout.xjl_live_member_up_manage_layout;
      }
      case  "layout/training_class_homework_comment_item_0": {
        return R.layout.training_class_homework_comment_item;
      }
      case  "layout/foot_mark_record_group_0": {
        return R.layout.foot_mark_record_group;
      }
      case  "layout/mine_teaching_selection_approve_fragment_0": {
        return R.layout.mine_teaching_selection_approve_fragment;
      }
      case  "layout/foot_mark_record_item_0": {
        return R.layout.foot_mark_record_item;
      }
      case  "layout/mine_teaching_instructor_item_0": {
        return R.layout.mine_teaching_instructor_item;
      }
      case  "layout/xjl_emoticons_item_0": {
        return R.layout.xjl_emoticons_item;
      }
      case  "layout/xjl_channel_detail_fragment_0": {
        return R.layout.xjl_channel_detail_fragment;
      }
      case  "layout/training_class_instructor_label_item_0": {
        return R.layout.training_class_instructor_label_item;
      }
      case  "layout/grid_quick_entry_0": {
        return R.layout.grid_quick_entry;
      }
      case  "layout/training_class_homework_comment_fragment_0": {
        return R.layout.training_class_homework_comment_fragment;
      }
      case  "layout/item_task_to_learn_0": {
        return R.layout.item_task_to_learn;
      }
      case  "layout/latest_on_line_0": {
        return R.layout.latest_on_line;
      }
      case  "layout/training_class_homework_comment_image_item_0": {
        return R.layout.training_class_homework_comment_image_item;
      }
      case  "layout/training_class_leave_detail_activity_0": {
        return R.layout.training_class_leave_detail_activity;
      }
      case  "layout/course_download_dialog_0": {
        return R.layout.course_download_dialog;
      }
      case  "layout/invite_instructor_send_fragment_0": {
        return R.layout.invite_instructor_send_fragment;
      }
      case  "layout/column_title_layout_0": {
        return R.layout.column_title_layout;
      }
      case  "layout/item_note_detail_more_popup_window_0": {
        return R.layout.item_note_detail_more_popup_window;
      }
      case  "layout/action_item_0": {
        return R.layout.action_item;
      }
      // The shortest tag in the table. "layout/item_0" returns R.layout.item, while "layout/item"
      // without the suffix matches nothing and returns 0.
      case  "layout/item_0": {
        return R.layout.item;
      }
      case  "layout/horizontal_sliding_list_external_0": {
        return R.layout.horizontal_sliding_list_external;
      }
      case  "layout/training_class_homework_comment_answer_item_0": {
        return R.layout.training_class_homework_comment_answer_item;
      }
      case  "layout/mine_teaching_selection_apply_fragment_0": {
        return R.layout.mine_teaching_selection_apply_fragment;
      }
      case  "layout/xjl_live_tx_audition_activity_0": {
        return R.layout.xjl_live_tx_audition_activity;
      }
      case  "layout/item_course_download_0": {
        return R.layout.item_course_download;
      }
      case  "layout/horizontal_sliding_list_internal_0": {
        return R.layout.horizontal_sliding_list_internal;
      }
      case  "layout/mine_teaching_sent_invitation_activity_0": {
        return R.layout.mine_teaching_sent_invitation_activity;
      }
      case  "layout/development_item_0": {
        return R.layout.development_item;
      }
      case  "layout/item_two_columns_text_pic_0": {
        return R.layout.item_two_columns_text_pic;
      }
      case  "layout/xjl_channel_title_with_search_0": {
        return R.layout.xjl_channel_title_with_search;
      }
      case  "layout/grid_view_pager_quick_entry_0": {
        return R.layout.grid_view_pager_quick_entry;
      }
      case  "layout/channel_access_hint_fragment_0": {
        return R.layout.channel_access_hint_fragment;
      }
      case  "layout/item_pic_select_type_0": {
        return R.layout.item_pic_select_type;
      }
      case  "layout/mine_select_approve_class_item_0": {
        return R.layout.mine_select_approve_class_item;
      }
      case  "layout/training_class_leave_detail_approve_header_layout_0": {
        return R.layout.training_class_leave_detail_approve_header_layout;
      }
      case  "layout/mine_teaching_select_class_teachermodule_item_0": {
        return R.layout.mine_teaching_select_class_teachermodule_item;
      }
      case  "layout/horizontal_quick_entry_0": {
        return R.layout.horizontal_quick_entry;
      }
      case  "layout/course_download_fragment_0": {
        return R.layout.course_download_fragment;
      }
      case  "layout/item_note_nine_image_0": {
        return R.layout.item_note_nine_image;
      }
      case  "layout/invite_instructor_activity_0": {
        return R.layout.invite_instructor_activity;
      }
      case  "layout/training_class_homework_comment_question_fragment_0": {
        return R.layout.training_class_homework_comment_question_fragment;
      }
      case  "layout/item_popular_learning_0": {
        return R.layout.item_popular_learning;
      }
      case  "layout/note_detail_more_popup_window_0": {
        return R.layout.note_detail_more_popup_window;
      }
      case  "layout/xjl_live_member_report_dialog_0": {
        return R.layout.xjl_live_member_report_dialog;
      }
      case  "layout/item_training_class_0": {
        return R.layout.item_training_class;
      }
      case  "layout/mine_teaching_calendar_fragment_0": {
        return R.layout.mine_teaching_calendar_fragment;
      }
      case  "layout/note_publish_fragment_0": {
        return R.layout.note_publish_fragment;
      }
      case  "layout/one_plus_two_text_pic_0": {
        return R.layout.one_plus_two_text_pic;
      }
      case  "layout/choose_instructor_activity_0": {
        return R.layout.choose_instructor_activity;
      }
      case  "layout/text_detail_list_left_pic_0": {
        return R.layout.text_detail_list_left_pic;
      }
      case  "layout/course_note_list_fragment_0": {
        return R.layout.course_note_list_fragment;
      }
      case  "layout/item_note_detail_content_0": {
        return R.layout.item_note_detail_content;
      }
      case  "layout/fragment_study_task_classify_0": {
        return R.layout.fragment_study_task_classify;
      }
      case  "layout/three_columns_text_pic_0": {
        return R.layout.three_columns_text_pic;
      }
      case  "layout/invitation_detail_class_fragment_0": {
        return R.layout.invitation_detail_class_fragment;
      }
      case  "layout/study_map_0": {
        return R.layout.study_map;
      }
      case  "layout/note_detail_list_fragment_0": {
        return R.layout.note_detail_list_fragment;
      }
      case  "layout/common_title_layout_0": {
        return R.layout.common_title_layout;
      }
      case  "layout/common_bottom_shadow_0": {
        return R.layout.common_bottom_shadow;
      }
      case  "layout/training_class_instructor_detail_introduction_fragment_0": {
        return R.layout.training_class_instructor_detail_introduction_fragment;
      }
      case  "layout/item_course_download_chapter_title_0": {
        return R.layout.item_course_download_chapter_title;
      }
      case  "layout/training_class_homework_comment_attachment_item_0": {
        return R.layout.training_class_homework_comment_attachment_item;
      }
      case  "layout/micro_share_function_fragment_0": {
        return R.layout.micro_share_function_fragment;
      }
      case  "layout/foot_mark_list_fragment_0": {
        return R.layout.foot_mark_list_fragment;
      }
      case  "layout/mine_teaching_invite_class_dialog_0": {
        return R.layout.mine_teaching_invite_class_dialog;
      }
      case  "layout/item_note_detail_title_0": {
        return R.layout.item_note_detail_title;
      }
      case  "layout/xjl_loading_layout_0": {
        return R.layout.xjl_loading_layout;
      }
      case  "layout/item_latest_on_line_0": {
        return R.layout.item_latest_on_line;
      }
      case  "layout/xjl_menu_item_0": {
        return R.layout.xjl_menu_item;
      }
      case  "layout/popular_learning_0": {
        return R.layout.popular_learning;
      }
      case  "layout/training_class_instructor_detail_activity_0": {
        return R.layout.training_class_instructor_detail_activity;
      }
      case  "layout/invitation_detail_header_fragment_0": {
        return R.layout.invitation_detail_header_fragment;
      }
      case  "layout/task_to_learn_0": {
        return R.layout.task_to_learn;
      }
      case  "layout/item_horizontal_sliding_list_external_0": {
        return R.layout.item_horizontal_sliding_list_external;
      }
      case  "layout/channel_manager_with_search_fragment_0": {
        return R.layout.channel_manager_with_search_fragment;
      }
      case  "layout/two_columns_text_pic_0": {
        return R.layout.two_columns_text_pic;
      }
      case  "layout/mine_select_class_dialog_0": {
        return R.layout.mine_select_class_dialog;
      }
      case  "layout/training_class_leave_detail_class_layout_0": {
        return R.layout.training_class_leave_detail_class_layout;
      }
      case  "layout/training_class_homework_comment_pagers_activity_0": {
        return R.layout.training_class_homework_comment_pagers_activity;
      }
      case  "layout/item_horizontal_sliding_list_internal_0": {
        return R.layout.item_horizontal_sliding_list_internal;
      }
      case  "layout/xjl_emoticons_fragment_0": {
        return R.layout.xjl_emoticons_fragment;
      }
      case  "layout/xjl_simple_dialog_0": {
        return R.layout.xjl_simple_dialog;
      }
      case  "layout/invite_instructor_receive_fragment_0": {
        return R.layout.invite_instructor_receive_fragment;
      }
    }
    // An unknown tag returns 0, the same answer as a null tag, so a caller cannot tell the two
    // apart from the result. Android resource ids are never 0, so 0 cannot be confused with a real
    // layout id.
    return 0;
  }

  /**
   * Turns an integer variable id into its name by using it as an index into InnerBrLookup.sKeys.
   * For example, 0 gives "_all" and 1 gives "action", while -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so a negative id or one at or past the array's length returns null
    // instead of throwing ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // The array is indexed directly with no search, so each id's name is fixed by its position
      // in sKeys.
      return InnerBrLookup.sKeys[localId];
    }
    // Null marks an id outside the table; callers must handle it rather than expect an exception.
    return null;
  }

  /**
   * Always returns null, whatever views and layoutId hold. None of the layouts listed here is
   * mapped through an array of root views, so only the single-view overload ever produces a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No element of views is read and no tag is checked on this path, so passing null or an empty
    // array also yields null.
    return null;
  }

  /**
   * Nested holder for the id-to-name table. Because it is a separate static class, sKeys is set up
   * only when it is first used, which here is the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The names are in code-point order, with "_all" first because the underscore sorts before
     * lowercase letters. Each name's index is the id convertBrIdToString accepts, so inserting,
     * removing or reordering an entry shifts the name returned for every later id.
     */
    static String[] sKeys = {
      "_all",
      "action",
      "actions",
      "adapter",
      "answer",
      "attachment",
      "attachmentsAdapter",
      "auditionStatus",
      "beautySetting",
      "beautyShow",
      "bgColor",
      "canCommit",
      "canInvite",
      "canPlayStatus",
      "cancelClick",
      "centerName",
      "certificationsAdapter",
      "channelList",
      "channelTitle",
      "classModule",
      "classes",
      "columnItem",
      "columnTitleText",
      "comment",
      "content",
      "contentVisible",
      "count",
      "courseName",
      "data",
      "dataList",
      "datas",
      "date",
      "developments",
      "drawableRes",
      "edOnAfterTextChangedListener",
      "emoticons",
      "emptyMsg",
      "entity",
      "hasNewMsg",
      "hintText",
      "homeSearchHint",
      "honor",
      "honorsAdapter",
      "horzLayoutManager",
      "image",
      "imagesAdapter",
      "imgUrl",
      "impressionsAdapter",
      "indicatorVisible",
      "instructor",
      "invitation",
      "invitationClass",
      "invitationClasses",
      "invitationDetail",
      "invitationInstructor",
      "invitationInstructors",
      "isControl",
      "isEditMode",
      "isHome",
      "isNextColumnLinkedQuickEntry",
      "isOpen",
      "isSelectedAll",
      "isShow",
      "isShowChapterDivider",
      "isShowDivider",
      "isShowMore",
      "isShowOpen",
      "isShowRemoveIcon",
      "isShowRightIv",
      "isShowRightText",
      "isShowTitle",
      "isVideoStream",
      "isViewEnable",
      "isVisibleLine",
      "isZoomIn",
      "item",
      "itemOneClick",
      "itemRatio",
      "itemTwoClick",
      "itemViewType",
      "label",
      "layoutManager",
      "layoutOneVisible",
      "layoutTwoVisible",
      "layoutWidth",
      "leave",
      "lineTwoVisible",
      "list",
      "loginItem",
      "memberName",
      "menu",
      "menuItem",
      "message",
      "model",
      "moreClick",
      "moreItem",
      "negativeText",
      "nextNetTest",
      "noteCount",
      "okClick",
      "onAccept",
      "onAcceptClickListener",
      "onAction",
      "onAddClick",
      "onAllDownloadClick",
      "onAvatarClickListener",
      "onBack",
      "onBackClick",
      "onBackClickListener",
      "onBigClick",
      "onBottomRightClick",
      "onCancelClickListener",
      "onClick",
      "onClickEmoticons",
      "onClose",
      "onComment",
      "onCommitClick",
      "onContent",
      "onCourseCategoryClick",
      "onDetailClickListener",
      "onDownloadListClick",
      "onEnterClick",
      "onHangUp",
      "onImageClick",
      "onInviteClickListener",
      "onItemClick",
      "onItemClickListener",
      "onLike",
      "onMenuItemClick",
      "onMoreClick",
      "onNegative",
      "onOpenRadioButtonClick",
      "onPlay",
      "onPositive",
      "onPrivateRadioButtonClick",
      "onReInviteClickListener",
      "onReceive",
      "onRefuseClickListener",
      "onReject",
      "onRemoveClick",
      "onRetry",
      "onRetryClick",
      "onRevokeClickListener",
      "onRightClick",
      "onScanClick",
      "onSearchClick",
      "onSelectClickListener",
      "onSelectedAllClick",
      "onSend",
      "onSmall1Click",
      "onSmall2Click",
      "onSwitchCamera",
      "onUserAvatarClick",
      "onZoomVideo",
      "positiveText",
      "progress",
      "question",
      "reportEntity",
      "reserveInfo",
      "resource",
      "resourceName",
      "rightText",
      "selectClass",
      "selecting",
      "show",
      "showLoading",
      "skin",
      "srcIcon",
      "storageDesc",
      "switchCamera",
      "tagWidth",
      "textCountDes",
      "textOne",
      "textTwo",
      "title",
      "trainingClass",
      "user",
      "vpAdapter",
      "widthScreenPercent"
    };
  }
}
