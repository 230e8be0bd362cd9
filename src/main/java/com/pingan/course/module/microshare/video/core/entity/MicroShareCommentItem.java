/*
 * Holds one first-level comment on a share, its list of replies, and the UI flags tied to it, and
 * keeps that list in step with the reply count. Replies enter the list three ways. loadMoreReply
 * adds a page fetched from the server. addNewReply puts a locally written reply at the head.
 * refresh puts the newest reply of a freshly fetched copy at the head. isHasMoreReply compares
 * commentNum with the list size, so each path that grows the list either raises commentNum as well
 * or takes its count from the server.
 */
package com.pingan.course.module.microshare.video.core.entity;

import android.text.TextUtils;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**************************************
 * <p>
 * Implementation Requirement：
 * <p>
 * 微分享(topic)评论
 **************************************/

public class MicroShareCommentItem {

    public static int MORE_REPLY_SIZE = 3;

    /**
     * key为该评论的唯一标识
     **/
    private String commenCode;

    private String authorName;

    private String authorId;

    private String authorHeadUrl;

    /**
     * 评论数
     */
    private int commentNum;

    /**
     * Stored and returned as is; unlike commentNum it plays no part in isHasMoreReply, and refresh
     * leaves it untouched.
     */
    private int totalCommentNum;

    private String content;

    private String parentCode;

    private int praiseNum;

    private String createdDate;

    private boolean isPraise;

    private int score;
    private String shareCode;

    //回复列表
    private List<MicroShareCommentReply> children;

    /**
     * 是否在加载更多回复
     */
    private boolean isLoadingMore;

    private boolean isRequestLike;//是否正在请求喜欢还是取消喜欢
    private String inputStr;

    /**
     * refresh never copies this value, so a locally changed top status survives a refresh from a
     * fetched copy.
     */
    private int topStatus;//置顶状态

    public String getCommenCode() {
        return commenCode;
    }

    public void setCommenCode(String commenCode) {
        this.commenCode = commenCode;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorHeadUrl() {
        return authorHeadUrl;
    }

    public void setAuthorHeadUrl(String authorHeadUrl) {
        this.authorHeadUrl = authorHeadUrl;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public List<MicroShareCommentReply> getChildren() {
        return children;
    }

    public void setChildren(List<MicroShareCommentReply> children) {
        this.children = children;
    }

    /**
     * 是否有更多回复
     */
    public boolean isHasMoreReply() {
        // A null list counts as zero replies, so with commentNum 2 and no list held the answer is
        // true, while with commentNum 3 and three replies held it is false.
        int size = children == null ? 0 : children.size();
        return commentNum > size;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
    }

    public boolean isRequestLike() {
        return isRequestLike;
    }

    public void setRequestLike(boolean requestLike) {
        isRequestLike = requestLike;
    }

    public String getInputStr() {
        return inputStr;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public int getTopStatus() {
        return topStatus;
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
    }

    public int getTotalCommentNum() {
        return totalCommentNum;
    }

    public void setTotalCommentNum(int totalCommentNum) {
        this.totalCommentNum = totalCommentNum;
    }

    /**
     * 加载更多回复
     *
     * @param children
     */
    public boolean loadMoreReply(List<MicroShareCommentReply> children) {
        // The list is created even when the call then returns false, so after any call getChildren
        // no longer returns null.
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        // A null or empty page returns false and leaves the held replies unchanged, which tells
        // the caller that nothing was added.
        if (children == null || children.size() == 0) {
            return false;
        }
        //本地基础数据删除
        if (this.children.size() == 1) {
            // A list of exactly one reply is replaced by the page rather than appended to: one
            // held plus three loaded gives three, while two held plus three loaded gives five.
            this.children.clear();
        }
        this.children.addAll(children);
        return true;
    }

    /**
     * 添加一条新的子评论
     *
     * @param content
     */
    public MicroShareCommentReply addNewReply(String content) {
        // The author name comes from the profile stored locally for the logged-in account, looked
        // up by getLoginUmid, while the author id is read from getUmid.
        ModifyPersonalInformationDao daoUtils = new ModifyPersonalInformationDao();
        ModifyPersonalInformation mMyMsg = daoUtils.getModifyPersonalInformationFromDB(LoginBusiness.getInstance().getLoginUmid());

        MicroShareCommentReply reply = new MicroShareCommentReply();
        reply.setAuthorId(LoginBusiness.getInstance().getUmid());
        reply.setParentCode(this.commenCode);
        reply.setCommentCode(UUID.randomUUID().toString());
        reply.setAuthorName(mMyMsg.getUserName());
        // The creation date is the current time in milliseconds as a decimal string, the same
        // field refresh compares to decide whether the head replies differ.
        reply.setCreatedDate(System.currentTimeMillis() + "");
        reply.setContent(content);
        if (children == null) {
            children = new ArrayList<>();
        }
        // The new reply goes to the head and commentNum rises by one, so size and count move
        // together and isHasMoreReply gives the same answer as before.
        children.add(0, reply);
        commentNum += 1;
        return reply;
    }

    /**
     * 更新点赞、评论数等状态，最新一条回复变化时插入到回复列表头部
     *
     * @param item
     */
    public void refresh(MicroShareCommentItem item) {
        // Passing the same object would only copy each value onto itself, so it returns at once.
        if (this == item) {
            return;
        }
        // Only the praise count, the praise flag and commentNum are copied; totalCommentNum,
        // topStatus, content and the loading flags keep their local values.
        setPraiseNum(item.getPraiseNum());
        setPraise(item.isPraise());
        setCommentNum(item.getCommentNum());
        if (item.getChildren() != null && item.getChildren().size() != 0) {
            // Nothing is inserted when the local list is null or empty, even if the fetched copy
            // has replies.
            if (this.children != null && this.children.size() != 0) {
                MicroShareCommentReply localReply = this.children.get(0);
                MicroShareCommentReply newReply = item.getChildren().get(0);
                if (!TextUtils.equals(localReply.getCreatedDate(), newReply.getCreatedDate())) { //并不一定是新的，
                    // Only the fetched head is inserted and commentNum already holds the server
                    // value, so with a local head dated 100 and a fetched head dated 200 the list
                    // grows by one at the front.
                    this.children.add(0, newReply);
                }
            }
        }
    }


}
