/*
 * One comment on a course as the comment list receives it, with its replies (subCommArr) and the
 * list state the screen keeps on it: whether it is a hot comment, its floor label, the reply page
 * shown and whether more replies can be fetched. Two items are equal when their comment ids are.
 */
package com.pingan.xjl.module.courseDetail.entity;

import com.pingan.xjl.module.discuss.entity.Respondents;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so a whole comment, replies included, can be put into a Bundle or Intent; every
 * field is mutable, and the list screen changes items in place.
 */
public class CommentItem implements Serializable {

    private String commentId;
    private String commentBy;
    private String commentByName;
    private String commentUserImg;
    private String commentContent;
    private long commentDate;
    /**
     * Floor label kept as text, shown as given.
     */
    private String commentFloor;
    /**
     * Vote count kept as a String, so it has to be parsed before any counting.
     */
    private String commentVoteNumber;
    private String isHead;
    private String subCommentCount;
    private int type;
    private boolean hot;
    private boolean myLike;
    private boolean top;
    private boolean author;
    /**
     * hasMore and curPage together track paging of the replies under this comment.
     */
    private boolean hasMore;
    private int curPage;
    /**
     * Starts as an empty list, so getSubCommArr is not null unless a null is passed in through
     * setSubCommArr.
     */
    private List<Respondents> subCommArr = new ArrayList<>();

    public String getCommentId() { return commentId; }
    public void setCommentId(String commentId) { this.commentId = commentId; }
    public String getCommentBy() { return commentBy; }
    public void setCommentBy(String commentBy) { this.commentBy = commentBy; }
    public String getCommentByName() { return commentByName; }
    public void setCommentByName(String commentByName) { this.commentByName = commentByName; }
    public String getCommentUserImg() { return commentUserImg; }
    public void setCommentUserImg(String commentUserImg) { this.commentUserImg = commentUserImg; }
    public String getCommentContent() { return commentContent; }
    public void setCommentContent(String commentContent) { this.commentContent = commentContent; }
    public long getCommentDate() { return commentDate; }
    public void setCommentDate(long commentDate) { this.commentDate = commentDate; }
    public String getCommentFloor() { return commentFloor; }
    public void setCommentFloor(String commentFloor) { this.commentFloor = commentFloor; }
    public String getCommentVoteNumber() { return commentVoteNumber; }
    public void setCommentVoteNumber(String commentVoteNumber) { this.commentVoteNumber = commentVoteNumber; }
    public String getIsHead() { return isHead; }
    public void setIsHead(String isHead) { this.isHead = isHead; }
    public String getSubCommentCount() { return subCommentCount; }
    public void setSubCommentCount(String subCommentCount) { this.subCommentCount = subCommentCount; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isHot() { return hot; }
    public void setHot(boolean hot) { this.hot = hot; }
    public boolean isMyLike() { return myLike; }
    public void setMyLike(boolean myLike) { this.myLike = myLike; }
    public boolean isTop() { return top; }
    public void setTop(boolean top) { this.top = top; }
    public boolean isAuthor() { return author; }
    public void setAuthor(boolean author) { this.author = author; }
    public boolean isHasMore() { return hasMore; }
    public void setHasMore(boolean hasMore) { this.hasMore = hasMore; }
    public int getCurPage() { return curPage; }
    public void setCurPage(int curPage) { this.curPage = curPage; }
    /**
     * Returns the live list and not a copy, so adding replies to the result changes this item
     * directly.
     */
    public List<Respondents> getSubCommArr() { return subCommArr; }
    public void setSubCommArr(List<Respondents> subCommArr) { this.subCommArr = subCommArr; }

    /**
     * Only commentId is compared, so a copy fetched again from the server with other content or
     * replies still equals the one on screen, and contains, indexOf and remove on a list find a
     * comment by its id; two items that both have a null id are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommentItem)) {
            return false;
        }
        String id = ((CommentItem) o).commentId;
        return commentId == null ? id == null : commentId.equals(id);
    }

    /**
     * Matches equals: the same id gives the same hash, and a null id hashes to 0. Changing
     * commentId while the item is in a HashSet or HashMap leaves it under its old hash.
     */
    @Override
    public int hashCode() {
        return commentId == null ? 0 : commentId.hashCode();
    }
}
