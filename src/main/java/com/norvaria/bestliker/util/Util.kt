package com.norvaria.bestliker.util

import android.content.Context
import android.util.Log
import com.norvaria.data.bestliker.storage.Pref
import com.norvaria.domain.model.TaskForMake

fun loge(message: String) {
    Log.e("!!!", message)
}

/**
 * Stores the tasks of one network (sn) and kind (type): refactor=false merges them behind the
 * stored ones, refactor=true overwrites the stored list. Pairs with no list are ignored.
 */
fun savePref(sn: Int, type: Int, context: Context, taskForMake: TaskForMake?, refactor: Boolean) {
    val pref = Pref.getInstance()!!
    when (sn to type) {
        1 to 1 -> if (refactor) pref.refactorVkLike(context, taskForMake) else pref.saveVkLike(context, taskForMake)
        1 to 2 -> if (refactor) pref.refactorVkSub(context, taskForMake) else pref.saveVkSub(context, taskForMake)
        1 to 3 -> if (refactor) pref.refactorVkFriend(context, taskForMake) else pref.saveVkFriend(context, taskForMake)
        2 to 1 -> if (refactor) pref.refactorITLike(context, taskForMake) else pref.saveITLike(context, taskForMake)
        2 to 2 -> if (refactor) pref.refactorITSubscribe(context, taskForMake) else pref.saveITSubscribe(context, taskForMake)
        4 to 1 -> if (refactor) pref.refactorYTLike(context, taskForMake) else pref.saveYTLike(context, taskForMake)
        4 to 2 -> if (refactor) pref.refactorYTSubscribe(context, taskForMake) else pref.saveYTSubscribe(context, taskForMake)
        4 to 5 -> if (refactor) pref.refactorYTDislike(context, taskForMake) else pref.saveYTDislike(context, taskForMake)
        5 to 2 -> if (refactor) pref.refactorTWLike(context, taskForMake) else pref.saveTWLike(context, taskForMake)
        5 to 3 -> if (refactor) pref.refactorTWSubscribe(context, taskForMake) else pref.saveTWSubscribe(context, taskForMake)
        6 to 1 -> if (refactor) pref.refactorTGSubscribe(context, taskForMake) else pref.saveTGSubscribe(context, taskForMake)
        6 to 2 -> if (refactor) pref.refactorTGGroup(context, taskForMake) else pref.saveTGGroup(context, taskForMake)
    }
}

/**
 * Reads back what savePref stored for the same pair.
 */
fun getPref(sn: Int, type: Int, context: Context): TaskForMake? {
    val pref = Pref.getInstance()!!
    return when (sn to type) {
        1 to 1 -> pref.getVkLike(context)
        1 to 2 -> pref.getVkSub(context)
        1 to 3 -> pref.getVkFriend(context)
        2 to 1 -> pref.getITLike(context)
        2 to 2 -> pref.getITSubscribe(context)
        4 to 1 -> pref.getYTLike(context)
        4 to 2 -> pref.getYTSubscribe(context)
        4 to 5 -> pref.getYTDislike(context)
        5 to 2 -> pref.getTWLike(context)
        5 to 3 -> pref.getTWSubscribe(context)
        6 to 1 -> pref.getTGSubscribe(context)
        6 to 2 -> pref.getTGGroup(context)
        else -> null
    }
}
