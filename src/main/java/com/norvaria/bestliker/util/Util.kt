/*
 * Provides a logging helper and routes task-list storage in Pref by a pair of integers. taskList
 * resolves the pair to three bound Pref operations, and both savePref and getPref go through it,
 * so a pair added there becomes usable by both.
 */
package com.norvaria.bestliker.util

import android.content.Context
import android.util.Log
import com.norvaria.data.bestliker.storage.Pref
import com.norvaria.domain.model.TaskForMake

fun loge(message: String) {
    // Logs at error level under the fixed tag "!!!".
    Log.e("!!!", message)
}

private typealias Store = (Context, TaskForMake?) -> Unit

/**
 * The stored task list of one network (sn) and kind (type): merge, overwrite and read.
 */
private fun taskList(sn: Int, type: Int): Triple<Store, Store, (Context) -> TaskForMake?>? {
    // Throws if Pref has no instance yet; the method references below are bound to this instance.
    val pref = Pref.getInstance()!!
    // Matches on the exact pair: (4, 5) picks the YTDislike trio, while (3, 1) or (1, 4) gives
    // null.
    return when (sn to type) {
        1 to 1 -> Triple(pref::saveVkLike, pref::refactorVkLike, pref::getVkLike)
        1 to 2 -> Triple(pref::saveVkSub, pref::refactorVkSub, pref::getVkSub)
        1 to 3 -> Triple(pref::saveVkFriend, pref::refactorVkFriend, pref::getVkFriend)
        2 to 1 -> Triple(pref::saveITLike, pref::refactorITLike, pref::getITLike)
        2 to 2 -> Triple(pref::saveITSubscribe, pref::refactorITSubscribe, pref::getITSubscribe)
        4 to 1 -> Triple(pref::saveYTLike, pref::refactorYTLike, pref::getYTLike)
        4 to 2 -> Triple(pref::saveYTSubscribe, pref::refactorYTSubscribe, pref::getYTSubscribe)
        4 to 5 -> Triple(pref::saveYTDislike, pref::refactorYTDislike, pref::getYTDislike)
        5 to 2 -> Triple(pref::saveTWLike, pref::refactorTWLike, pref::getTWLike)
        5 to 3 -> Triple(pref::saveTWSubscribe, pref::refactorTWSubscribe, pref::getTWSubscribe)
        6 to 1 -> Triple(pref::saveTGSubscribe, pref::refactorTGSubscribe, pref::getTGSubscribe)
        6 to 2 -> Triple(pref::saveTGGroup, pref::refactorTGGroup, pref::getTGGroup)
        else -> null
    }
}

/**
 * Stores the tasks of one network and kind: refactor=false merges them behind the stored ones,
 * refactor=true overwrites the stored list. Pairs with no list are ignored.
 */
fun savePref(sn: Int, type: Int, context: Context, taskForMake: TaskForMake?, refactor: Boolean) {
    // The reader is discarded here; the flag chooses between save and the refactor method for the
    // same pair.
    val (save, overwrite, _) = taskList(sn, type) ?: return
    (if (refactor) overwrite else save)(context, taskForMake)
}

/**
 * Reads back what savePref stored for the same pair.
 */
fun getPref(sn: Int, type: Int, context: Context): TaskForMake? = taskList(sn, type)?.third?.invoke(context)
