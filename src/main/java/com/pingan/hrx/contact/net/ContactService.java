/*
 * Declares the Retrofit calls of the address-book server, each a POST that takes a RequestBody and
 * answers with a ResponseBaseBean around its data. The four calls fetch a reporting line, a
 * reporting line looked up by umId, a colleague and department search, and one department's
 * members. Callers build the body with HttpUtils.getRequestBody from a map and run the Call with
 * enqueue.
 */
package com.pingan.hrx.contact.net;

import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.contact.data.bean.EmployeeDepartmentList;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The address-book server: reporting lines, search and the members of a department. */
public interface ContactService {

    @POST("app/clientapi/contact/getMyOrganizeEmpl.do")
    Call<ResponseBaseBean<OrganizeEmplResponseBean>> getMyOrganizeEmpl(@Body RequestBody body);

    @POST("app/clientapi/contact/getOrganizeEmplByUmId.do")
    Call<ResponseBaseBean<OrganizeEmplResponseBean>> getOrganizeEmplByUmId(@Body RequestBody body);

    @POST("app/clientapi/contact/searchEmplAndDept.do")
    Call<ResponseBaseBean<EmployeeDepartmentList>> searchEmplAndDept(@Body RequestBody body);

    @POST("app/clientapi/contact/getDeptEmpl.do")
    Call<ResponseBaseBean<List<EmplEntity>>> getDeptEmpl(@Body RequestBody body);
}
