/*
 * Implements BestLikerService by calling the matching BestLikerApi request, mostly one to one. A
 * few methods reshape the call: they fill in fixed source or app values of 4, the link methods
 * pull one required entry from the map for a form field, and some method names differ from the
 * API's. The returned Single comes straight from Retrofit, so no request is made until it is
 * subscribed.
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
import javax.inject.Inject

class BestLikerServiceImpl @Inject constructor(
	val bestLikerApi: BestLikerApi
) : BestLikerService {

	override fun userIsSignIn(email: String, password: String, clientId: String, clientSecret: String): Single<Boolean> {
		return bestLikerApi.checkDataForSignin(email, password, clientId, clientSecret)
	}

	override fun resetPassword(body: HashMap<String, String>): Single<Boolean> {
		return bestLikerApi.resetPassword(body)
	}

	override fun registration(body: HashMap<String, String>): Single<String> {
		return bestLikerApi.registration(body)
	}

	override fun login(body: HashMap<String, String>): Single<LoginResponce> {
		return bestLikerApi.login(body)
	}

	override fun getProfile(): Single<ProfileResponse> {
		// The source query is fixed at 4, giving GET app-api/apiuser/profile?source=4.
		return bestLikerApi.getProfile(4)
	}

	override fun getTasks(sn: Int, type: Int, id: String): Single<JsonObject> {
		return bestLikerApi.getTasks(sn, type, id)
	}

	override fun checkTask(oid: String, orid: String): Single<Any> {
		// Inserts app=4 as the middle argument, matching the API's oid, app, orid order.
		return bestLikerApi.checkTask(oid, 4, orid)
	}

	override fun createOrder(body: HashMap<String, String>): Single<CreateOrderModel> {
		return bestLikerApi.makeOrder(body)
	}

	override fun prepareMassOrder(body: HashMap<String, String>): Single<PrepareMassOrderModel> {
		return bestLikerApi.prepareMassOrder(body)
	}

	override fun createMassOrder(body: HashMap<String, String>): Single<CreateOrderModel> {
		return bestLikerApi.createMassOrder(body)
	}

	override fun registerTg(): Single<ActivateTG> {
		return bestLikerApi.registerTg()
	}

	override fun activateVK(body: HashMap<String, String>): Single<LinkActivate> {
		// When the key is missing, the !! throws NullPointerException right here, before any
		// Single exists. The caller therefore sees a thrown exception rather than an onError.
		return bestLikerApi.activateVK(body["VkAuthForm[addr]"]!!)
	}

	override fun activatedVK(after: Int): Single<JsonObject> {
		return bestLikerApi.activatedVK(after)
	}

	override fun activateIT(body: HashMap<String, String>): Single<LinkActivate> {
		// Same as activateVK: a missing InstaAuthViaLinkForm[addr] entry throws synchronously.
		return bestLikerApi.activateIT(body["InstaAuthViaLinkForm[addr]"]!!)
	}

	override fun activatedIT(after: Int): Single<JsonObject> {
		return bestLikerApi.activatedIT(after)
	}

	override fun sendPromo(body: HashMap<String, String>): Single<JsonObject> {
		return bestLikerApi.sendPromo(body)
	}

	override fun checkReg(): Single<JsonObject> {
		// Uses the recordreg request with source fixed at 4.
		return bestLikerApi.addToStatistic(4)
	}

	override fun getMyOrders(perpage: Int, page: Int): Single<OrdersModel> {
		return bestLikerApi.getMyOrders(perpage, page)
	}

	override fun cancelOrder(body: HashMap<String, String>): Single<PrepareMassOrderModel> {
		return bestLikerApi.cancelOrder(body)
	}
}
