/*
 * Carries the paging and filter values for an article list query: category, page number and size,
 * source type, recommend flag, keyword, code, visibility and topic code. The eight-argument
 * constructor fills all of them except specialCode, which stays null until setSpecialCode is
 * called, and isFormComment, which stays false.
 */
package com.pingan.course.module.microshare.essay.core.entity;

public class EssayWebEntity {
    String categoryId;//标签分类
    int currentPage; //当前页数
    int pageSize; //页面条数
    String fromType;//区分banner文章和普通文章
    String isReCommend; //区分是否推荐文章
    String keyword;//标签名词
    /**
     * Set only through the constructor; no accessor here reads or changes it.
     */
    String code;
    int isPublic; //是否公开
    /**
     * Public and without accessors, unlike the other fields; it is false after either constructor.
     */
    public boolean isFormComment ;


    String specialCode;

    /**
     * Leaves every field at its default: null strings, and zero for page, page size and isPublic.
     */
    public EssayWebEntity(){

    }

    public EssayWebEntity(String categoryId,int currentPage,int pageSize,String fromType,String isReCommend,String keyword,String code,int isPublic){
        this.categoryId=categoryId;
        this.currentPage=currentPage;
        this.pageSize=pageSize;
        this.fromType=fromType;
        this.isReCommend=isReCommend;
        this.keyword=keyword;
        this.code=code;
        this.isPublic=isPublic;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getFromType() {
        return fromType;
    }

    public String getSpecialCode() {
        return specialCode;
    }

    public void setSpecialCode(String specialCode) {
        this.specialCode = specialCode;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getIsReCommend() {
        return isReCommend;
    }

    public void setIsReCommend(String isReCommend) {
        this.isReCommend = isReCommend;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }
}
