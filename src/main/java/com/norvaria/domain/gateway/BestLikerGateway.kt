/*
 * Declares the operations the domain layer calls through this gateway, each returning an RxJava
 * Single that emits one value or an error. Most requests pass their fields in a string-to-string
 * map, so the caller must use the keys the implementation reads. Only a few calls take typed
 * arguments.
 */
package com.norvaria.domain.gateway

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

interface BestLikerGateway {

    fun login(body: HashMap<String, String>): Single<LoginResponce>

    fun registration(body: HashMap<String, String>): Single<String>

    fun checkReg(): Single<JsonObject>

    fun registerTg(): Single<ActivateTG>

    fun resetPassword(body: HashMap<String, String>): Single<Boolean>

    fun sendPromo(body: HashMap<String, String>): Single<JsonObject>

    /**
     * Takes its four values as separate strings and emits only a Boolean, unlike the map taken by
     * login.
     */
    fun userIsSignIn(email: String, password: String, clientId: String, clientSecret: String): Single<Boolean>

    fun getProfile(): Single<ProfileResponse>

    fun prepareMassOrder(body: HashMap<String, String>): Single<PrepareMassOrderModel>

    fun createMassOrder(body: HashMap<String, String>): Single<CreateOrderModel>

    fun createOrder(body: HashMap<String, String>): Single<CreateOrderModel>

    /**
     * Takes the page size and the page index as separate ints rather than a map.
     */
    fun getMyOrders(perpage: Int, page: Int): Single<OrdersModel>

    /**
     * Emits the same PrepareMassOrderModel type as prepareMassOrder, not a CreateOrderModel.
     */
    fun cancelOrder(body: HashMap<String, String>): Single<PrepareMassOrderModel>

    fun activatedVK(after: Int): Single<JsonObject>

    fun activatedIT(after: Int): Single<JsonObject>

    fun activateVK(body: HashMap<String, String>): Single<LinkActivate>

    fun activateIT(body: HashMap<String, String>): Single<LinkActivate>

    fun getTasks(sn: Int, type: Int, id: String): Single<JsonObject>

    /**
     * The result is typed Any, so callers must cast or ignore the emitted value.
     */
    fun checkTask(oid: String, orid: String): Single<Any>

}
