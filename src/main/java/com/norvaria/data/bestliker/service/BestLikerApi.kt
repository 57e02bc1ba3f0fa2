/*
 * Declares the HTTP requests Retrofit builds for the service layer, each returning an RxJava
 * Single of the decoded response. Form-encoded methods send their arguments as named fields, while
 * the @Body methods hand the whole map to the configured converter. Paths starting with a slash
 * resolve from the host root, whereas the few without one resolve relative to the base URL's path.
 */
package com.norvaria.data.bestliker.service

import com.norvaria.domain.model.ActivateTG
import com.norvaria.domain.model.CreateOrderModel
import com.norvaria.domain.model.LinkActivate
import com.norvaria.domain.model.LoginResponce
import com.norvaria.domain.model.OrdersModel
import com.norvaria.domain.model.PrepareMassOrderModel
import com.norvaria.domain.model.ProfileResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BestLikerApi {

	/**
	 * Sends the four credentials as form fields and expects a bare boolean response.
	 */
	@FormUrlEncoded
	@POST("/app-api/apiuser/check-exists")
	fun checkDataForSignin(@Field("email") email: String,
							@Field("password") password: String,
							@Field("client_id") clientId: String,
							@Field("client_secret") clientSecret: String): Single<Boolean>

	@GET("/app-api/apiuser/recordreg")
	fun addToStatistic(@Query("source") source: Int): Single<JsonObject>

	@POST("/app-api/apiuser/recovery")
	fun resetPassword(@Body body: HashMap<String, String>): Single<Boolean>

	@POST("/app-api/apiuser/register")
	fun registration(@Body body: HashMap<String, String>): Single<String>

	/**
	 * No leading slash, so this path is appended to the base URL's path rather than the host root.
	 */
	@POST("oauth2/token")
	fun login(@Body body: HashMap<String, String>): Single<LoginResponce>

	@GET("app-api/apiuser/profile")
	fun getProfile(@Query("source") source: Int): Single<ProfileResponse>

	@GET("/app-api/query/get-tasks")
	fun getTasks(@Query("sn") sn: Int, @Query("type") type: Int, @Query("id") id: String): Single<JsonObject>

	/**
	 * The app value sits between the two ids in the argument list, so positional callers must pass
	 * it second.
	 */
	@GET("app-api/query/check-task")
	fun checkTask(@Query("oid") oid: String,
				  @Query("app") app: Int,
				  @Query("orid") orid: String): Single<Any>

	@POST("/api/create_order")
	fun makeOrder(@Body body: HashMap<String, String>): Single<CreateOrderModel>

	@GET("/app-api/apiuser/orders")
	fun getMyOrders(@Query("perpage") perpage: Int,
					@Query("page") page: Int): Single<OrdersModel>

	@POST("/api/estimate")
	fun prepareMassOrder(@Body body: HashMap<String, String>): Single<PrepareMassOrderModel>

	@POST("/api/create_mass_order")
	fun createMassOrder(@Body body: HashMap<String, String>): Single<CreateOrderModel>

	@POST("/api/cancel_order")
	fun cancelOrder(@Body body: HashMap<String, String>): Single<PrepareMassOrderModel>

	@POST("/app-api/apiuser/linktg")
	fun registerTg(): Single<ActivateTG>

	/**
	 * The bracketed name is sent literally as the form key, URL-encoded, carrying the single
	 * address string.
	 */
	@FormUrlEncoded
	@POST("/app-api/apiuser/linkvk")
	fun activateVK(@Field("VkAuthForm[addr]") body: String): Single<LinkActivate>

	/**
	 * Same path as activateVK but as a GET, with afterlike sent as a query number.
	 */
	@GET("/app-api/apiuser/linkvk")
	fun activatedVK(@Query("afterlike") afterlike: Int): Single<JsonObject>

	@FormUrlEncoded
	@POST("/app-api/apiuser/linkig")
	fun activateIT(@Field("InstaAuthViaLinkForm[addr]") body: String): Single<LinkActivate>

	@GET("/app-api/apiuser/linkig")
	fun activatedIT(@Query("afterlike") afterlike: Int): Single<JsonObject>

	@POST("/app-api/apiuser/promocode")
	fun sendPromo(@Body body: HashMap<String, String>): Single<JsonObject>
}
