/*
 * Implements the domain gateway by handing every call, with arguments unchanged, to the injected
 * BestLikerService and returning its Single as is. No mapping, threading or error handling happens
 * here. The Single's scheduling and errors are whatever the service layer produces, and nothing is
 * sent until a caller subscribes.
 */
package com.norvaria.data.bestliker

import com.norvaria.data.DataLogger
import com.norvaria.data.bestliker.service.BestLikerService
import com.norvaria.domain.gateway.BestLikerGateway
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

class BestLikerGatewayImpl @Inject constructor(
	val service: BestLikerService,
	val logger: DataLogger
) : BestLikerGateway {

	override fun userIsSignIn(email: String, password: String, clientId: String, clientSecret: String): Single<Boolean> {
		return service.userIsSignIn(email, password, clientId, clientSecret)
	}

	override fun resetPassword(body: HashMap<String, String>): Single<Boolean> {
		return service.resetPassword(body)
	}

	override fun registration(body: HashMap<String, String>): Single<String> {
		return service.registration(body)
	}

	override fun login(body: HashMap<String, String>): Single<LoginResponce> {
		return service.login(body)
	}

	/**
	 * Takes no arguments because the service fixes the source query value it sends.
	 */
	override fun getProfile(): Single<ProfileResponse> {
		return service.getProfile()
	}

	override fun getTasks(sn: Int, type: Int, id: String): Single<JsonObject> {
		return service.getTasks(sn, type, id)
	}

	/**
	 * The service adds the app query value between the two ids before sending.
	 */
	override fun checkTask(oid: String, orid: String): Single<Any> {
		return service.checkTask(oid, orid)
	}

	override fun createOrder(body: HashMap<String, String>): Single<CreateOrderModel> {
		return service.createOrder(body)
	}

	override fun prepareMassOrder(body: HashMap<String, String>): Single<PrepareMassOrderModel> {
		return service.prepareMassOrder(body)
	}

	override fun createMassOrder(body: HashMap<String, String>): Single<CreateOrderModel> {
		return service.createMassOrder(body)
	}

	override fun registerTg(): Single<ActivateTG> {
		return service.registerTg()
	}

	/**
	 * The map must contain the VkAuthForm[addr] key; the service reads only that entry and throws
	 * at call time if it is absent.
	 */
	override fun activateVK(body: HashMap<String, String>): Single<LinkActivate> {
		return service.activateVK(body)
	}

	override fun activatedVK(after: Int): Single<JsonObject> {
		return service.activatedVK(after)
	}

	/**
	 * Same rule as activateVK, but with the InstaAuthViaLinkForm[addr] key.
	 */
	override fun activateIT(body: HashMap<String, String>): Single<LinkActivate> {
		return service.activateIT(body)
	}

	override fun activatedIT(after: Int): Single<JsonObject> {
		return service.activatedIT(after)
	}

	override fun sendPromo(body: HashMap<String, String>): Single<JsonObject> {
		return service.sendPromo(body)
	}

	/**
	 * Sends the recordreg request with a fixed source value through the service.
	 */
	override fun checkReg(): Single<JsonObject> {
		return service.checkReg()
	}

	/**
	 * Both values go unchanged into the perpage and page query parameters.
	 */
	override fun getMyOrders(perpage: Int, page: Int): Single<OrdersModel> {
		return service.getMyOrders(perpage, page)
	}

	override fun cancelOrder(body: HashMap<String, String>): Single<PrepareMassOrderModel> {
		return service.cancelOrder(body)
	}
}
