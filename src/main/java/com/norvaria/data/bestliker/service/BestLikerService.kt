/*
 * Declares the calls the gateway delegates to, hiding the fixed query values and form-field
 * unpacking that the Retrofit API needs.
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

interface BestLikerService {

	fun userIsSignIn(email: String, password: String, clientId: String, clientSecret: String): Single<Boolean>

	fun resetPassword(body: HashMap<String, String>): Single<Boolean>

	fun registration(body: HashMap<String, String>): Single<String>

	fun login(body: HashMap<String, String>): Single<LoginResponce>

	/**
	 * No source argument here; the implementation supplies a fixed value.
	 */
	fun getProfile(): Single<ProfileResponse>

	fun getTasks(sn: Int, type: Int, id: String): Single<JsonObject>

	/**
	 * Takes no app value, which the implementation inserts itself.
	 */
	fun checkTask(oid: String, orid: String): Single<Any>

	fun createOrder(body: HashMap<String, String>): Single<CreateOrderModel>

	fun getMyOrders(perpage: Int, page: Int): Single<OrdersModel>

	fun prepareMassOrder(body: HashMap<String, String>): Single<PrepareMassOrderModel>

	fun createMassOrder(body: HashMap<String, String>): Single<CreateOrderModel>

	fun cancelOrder(body: HashMap<String, String>): Single<PrepareMassOrderModel>

	fun registerTg(): Single<ActivateTG>

	/**
	 * Callers pass a map, but only its VkAuthForm[addr] entry is sent, and it must be present.
	 */
	fun activateVK(body: HashMap<String, String>): Single<LinkActivate>

	fun activatedVK(after: Int): Single<JsonObject>

	/**
	 * Only the InstaAuthViaLinkForm[addr] entry is sent; it must be present.
	 */
	fun activateIT(body: HashMap<String, String>): Single<LinkActivate>

	fun activatedIT(after: Int): Single<JsonObject>

	fun sendPromo(body: HashMap<String, String>): Single<JsonObject>

	/**
	 * Backed by the recordreg statistics request.
	 */
	fun checkReg(): Single<JsonObject>
}
