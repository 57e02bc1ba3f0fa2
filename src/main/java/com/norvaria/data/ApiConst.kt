/*
 * Holds the service URL constants; its throwing init block stops any instance, even by reflection.
 */
package com.norvaria.data

class ApiConst private constructor() {
    init {
        throw AssertionError("Don't make entity of " + ApiConst::class.java.simpleName)
    }

    companion object {
        const val BASE_URL = "https://api.service.example"
        const val ENDPOINT = "https://api.service.example"
    }
}
