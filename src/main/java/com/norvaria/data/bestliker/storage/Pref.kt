/*
 * Keeps the signed-in account, the profile, a first-open flag and twelve per-kind task lists as
 * JSON strings in the app's default shared preferences. Each task kind has one key and three
 * methods on it. The get method parses the string back, giving null when it is empty or cannot be
 * parsed. The save method reads the stored list first and puts its tasks ahead of the new ones
 * before writing. The refactor method overwrites with no merge. All access goes through getPrefs
 * and one instance handed out by getInstance, and clearAllPref blanks the task keys and re-arms
 * the first-open flag.
 */
package com.norvaria.data.bestliker.storage

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import com.norvaria.domain.model.LoginResponce
import com.norvaria.domain.model.ProfileResponse
import com.norvaria.domain.model.TaskForMake
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Holds no data in fields; all state lives in shared preferences. The private constructor plus the
 * init guard below mean objects come only from getInstance().
 */
class Pref private constructor() {

    /**
     * Gson writes a null argument as the text null, which getAccountUser then parses back to null.
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the new value.
     */
    fun saveAccountInfo(context: Context, loginResponce: LoginResponce?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(loginResponce)
        editor.putString(PREF_ACCOUNT, s)
        editor.apply()
    }

    fun getAccountUser(context: Context): LoginResponce? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_ACCOUNT, "")!!
        // The empty default makes a missing key and a key blanked to an empty string both return
        // null here.
        if (str.isEmpty()) return null
        Log.e("!!!", "!!!")
        // A JsonSyntaxException from bad stored text is logged and turned into null rather than
        // thrown, so callers see the same result as for no account.
        return try {
            gson.fromJson(str, LoginResponce::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    /**
     * Replaces any earlier profile under its own key with no merge. clearAllPref does not touch
     * this key.
     */
    fun saveProfile(context: Context, loginResponce: ProfileResponse) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(loginResponce)
        editor.putString(PREF_PROFILE, s)
        editor.apply()
    }

    fun getProfile(context: Context): ProfileResponse? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_PROFILE, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, ProfileResponse::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    /**
     * Adds to the stored VK like list instead of replacing it: the stored tasks are inserted at
     * index 0 of the new object's list, so old tasks come first. Example: stored [A, B] plus new
     * [C] saves [A, B, C]. Only the tasks list is merged. Every other saved field comes from the
     * new object, and the stored object's other fields are dropped.
     */
    fun saveVkLike(context: Context, taskForMake: TaskForMake?) {
        var tfm = taskForMake
        // Goes through getVkLike, so a missing, blank or unparsable stored value counts as no
        // earlier tasks, and the new object is written as given.
        val tasksForMake = getVkLike(context)
        val mutableList = tasksForMake?.tasks
        if (!mutableList.isNullOrEmpty()) {
            // With a null argument but earlier tasks stored, a blank holder (empty list, zero
            // numbers, empty strings) is built so the old tasks survive. Example: stored [A, B]
            // and null saves [A, B] with those blank fields.
            if (tfm == null) tfm = TaskForMake(ArrayList(), 0, "", "", "", 0)
            // A non-null object whose list is null gets a fresh list, so addAll has something to
            // insert into.
            if (tfm.tasks == null) tfm.tasks = ArrayList()
            // Changes the caller's object in place: after the call, the list the caller passed in
            // also holds the stored tasks in front.
            tfm.tasks?.addAll(0, mutableList)
        }
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(tfm)
        editor.putString(PREF_VK_LIKE, s)
        editor.apply()
    }
    /**
     * Writes exactly the given object, with no merge. A caller that has removed or changed tasks
     * must write through this method, since saveVkLike would add the stored tasks back.
     */
    fun refactorVkLike(context: Context, taskForMake: TaskForMake?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(taskForMake)
        editor.putString(PREF_VK_LIKE, s)
        editor.apply()
    }
    /**
     * Builds a fresh object on every call, so changes made to it are not kept until it is passed
     * to a save or refactor method.
     */
    fun getVkLike(context: Context): TaskForMake? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_VK_LIKE, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, TaskForMake::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    /**
     * Same read, merge and write steps as saveVkLike, but on the VK subscribe key. Only getVkSub,
     * refactorVkSub and clearAllPref also touch that key.
     */
    fun saveVkSub(context: Context, taskForMake: TaskForMake?) {
        var tfm = taskForMake
        val tasksForMake = getVkSub(context)
        val mutableList = tasksForMake?.tasks
        if (!mutableList.isNullOrEmpty()) {
            if (tfm == null)  tfm = TaskForMake(ArrayList(), 0, "", "", "", 0)
            if (tfm.tasks == null) tfm.tasks = ArrayList()
            tfm.tasks?.addAll(0, mutableList)
        }
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(tfm)
        editor.putString(PREF_VK_SUBSCRIBE, s)
        editor.apply()
    }
    fun refactorVkSub(context: Context, taskForMake: TaskForMake?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(taskForMake)
        editor.putString(PREF_VK_SUBSCRIBE, s)
        editor.apply()
    }
    fun getVkSub(context: Context): TaskForMake? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_VK_SUBSCRIBE, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, TaskForMake::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    /**
     * Tasks are joined with no duplicate check, so saving the same object twice doubles entries.
     * Example: stored [A] plus new [A] saves [A, A].
     */
    fun saveVkFriend(context: Context, taskForMake: TaskForMake?) {
        var tfm = taskForMake
        val tasksForMake = getVkFriend(context)
        val mutableList = tasksForMake?.tasks
        if (!mutableList.isNullOrEmpty()) {
            if (tfm == null) tfm = TaskForMake(ArrayList(), 0, "", "", "", 0)
            if (tfm.tasks == null) tfm.tasks = ArrayList()
            tfm.tasks?.addAll(0, mutableList)
        }
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(tfm)
        editor.putString(PREF_VK_FRIEND, s)
        editor.apply()
    }
    fun refactorVkFriend(context: Context, taskForMake: TaskForMake?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(taskForMake)
        editor.putString(PREF_VK_FRIEND, s)
        editor.apply()
    }
    fun getVkFriend(context: Context): TaskForMake? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_VK_FRIEND, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, TaskForMake::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    /**
     * With a null argument and nothing stored, the merge block is skipped and the text null is
     * written, which getYTSubscribe reads back as null.
     */
    fun saveYTSubscribe(context: Context, taskForMake: TaskForMake?) {
        var tfm = taskForMake
        val tasksForMake = getYTSubscribe(context)
        val mutableList = tasksForMake?.tasks
        if (!mutableList.isNullOrEmpty()) {
            if (tfm == null) tfm = TaskForMake(ArrayList(), 0, "", "", "", 0)
            if (tfm.tasks == null) tfm.tasks = ArrayList()
            tfm.tasks?.addAll(0, mutableList)
        }
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(tfm)
        editor.putString(PREF_YT_SUBSCRIBE, s)
        editor.apply()
    }
    fun refactorYTSubscribe(context: Context, taskForMake: TaskForMake?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(taskForMake)
        editor.putString(PREF_YT_SUBSCRIBE, s)
        editor.apply()
    }
    fun getYTSubscribe(context: Context): TaskForMake? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_YT_SUBSCRIBE, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, TaskForMake::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    /**
     * Each save parses the whole stored list and writes old plus new again, so the string grows
     * with every call until refactorYTLike or clearAllPref replaces it.
     */
    fun saveYTLike(context: Context, taskForMake: TaskForMake?) {
        var tfm = taskForMake
        val tasksForMake = getYTLike(context)
        val mutableList = tasksForMake?.tasks
        if (!mutableList.isNullOrEmpty()) {
            if (tfm == null) tfm = TaskForMake(ArrayList(), 0, "", "", "", 0)
            if (tfm.tasks == null) tfm.tasks = ArrayList()
            tfm.tasks?.addAll(0, mutableList)
        }
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(tfm)
        editor.putString(PREF_YT_LIKE, s)
        editor.apply()
    }
    fun refactorYTLike(context: Context, taskForMake: TaskForMake?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(taskForMake)
        editor.putString(PREF_YT_LIKE, s)
        editor.apply()
    }
    fun getYTLike(context: Context): TaskForMake? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_YT_LIKE, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, TaskForMake::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    /**
     * isNullOrEmpty treats an empty stored list like no list, so the merge is skipped and the new
     * object is stored unchanged.
     */
    fun saveYTDislike(context: Context, taskForMake: TaskForMake?) {
        var tfm = taskForMake
        val tasksForMake = getYTDislike(context)
        val mutableList = tasksForMake?.tasks
        if (!mutableList.isNullOrEmpty()) {
            if (tfm == null) tfm = TaskForMake(ArrayList(), 0, "", "", "", 0)
            if (tfm.tasks == null) tfm.tasks = ArrayList()
            tfm.tasks?.addAll(0, mutableList)
        }
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(tfm)
        editor.putString(PREF_YT_DISLIKE, s)
        editor.apply()
    }
    fun refactorYTDislike(context: Context, taskForMake: TaskForMake?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(taskForMake)
        editor.putString(PREF_YT_DISLIKE, s)
        editor.apply()
    }
    fun getYTDislike(context: Context): TaskForMake? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_YT_DISLIKE, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, TaskForMake::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    fun saveITSubscribe(context: Context, taskForMake: TaskForMake?) {
        var tfm = taskForMake
        val tasksForMake = getITSubscribe(context)
        val mutableList = tasksForMake?.tasks
        if (!mutableList.isNullOrEmpty()) {
            if (tfm == null) tfm = TaskForMake(ArrayList(), 0, "", "", "", 0)
            if (tfm.tasks == null) tfm.tasks = ArrayList()
            tfm.tasks?.addAll(0, mutableList)
        }
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(tfm)
        editor.putString(PREF_INST_SUB, s)
        editor.apply()
    }
    fun refactorITSubscribe(context: Context, taskForMake: TaskForMake?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(taskForMake)
        editor.putString(PREF_INST_SUB, s)
        editor.apply()
    }
    fun getITSubscribe(context: Context): TaskForMake? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_INST_SUB, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, TaskForMake::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    fun saveITLike(context: Context, taskForMake: TaskForMake?) {
        var tfm = taskForMake
        val tasksForMake = getITLike(context)
        val mutableList = tasksForMake?.tasks
        if (!mutableList.isNullOrEmpty()) {
            if (tfm == null) tfm = TaskForMake(ArrayList(), 0, "", "", "", 0)
            if (tfm.tasks == null) tfm.tasks = ArrayList()
            tfm.tasks?.addAll(0, mutableList)
        }
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(tfm)
        editor.putString(PREF_INST_LIKE, s)
        editor.apply()
    }
    fun refactorITLike(context: Context, taskForMake: TaskForMake?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(taskForMake)
        editor.putString(PREF_INST_LIKE, s)
        editor.apply()
    }
    fun getITLike(context: Context): TaskForMake? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_INST_LIKE, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, TaskForMake::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    fun saveTWSubscribe(context: Context, taskForMake: TaskForMake?) {
        var tfm = taskForMake
        val tasksForMake = getTWSubscribe(context)
        val mutableList = tasksForMake?.tasks
        if (!mutableList.isNullOrEmpty()) {
            if (tfm == null) tfm = TaskForMake(ArrayList(), 0, "", "", "", 0)
            if (tfm.tasks == null) tfm.tasks = ArrayList()
            tfm.tasks?.addAll(0, mutableList)
        }
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(tfm)
        editor.putString(PREF_TW_SUB, s)
        editor.apply()
    }
    fun refactorTWSubscribe(context: Context, taskForMake: TaskForMake?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(taskForMake)
        editor.putString(PREF_TW_SUB, s)
        editor.apply()
    }
    fun getTWSubscribe(context: Context): TaskForMake? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_TW_SUB, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, TaskForMake::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    /**
     * New tasks always land after all stored ones, never before or between them, because the
     * stored list is inserted at position 0.
     */
    fun saveTWLike(context: Context, taskForMake: TaskForMake?) {
        var tfm = taskForMake
        val tasksForMake = getTWLike(context)
        val mutableList = tasksForMake?.tasks
        if (!mutableList.isNullOrEmpty()) {
            if (tfm == null) tfm = TaskForMake(ArrayList(), 0, "", "", "", 0)
            if (tfm.tasks == null) tfm.tasks = ArrayList()
            tfm.tasks?.addAll(0, mutableList)
        }
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(tfm)
        editor.putString(PREF_TW_LIKE, s)
        editor.apply()
    }
    fun refactorTWLike(context: Context, taskForMake: TaskForMake?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(taskForMake)
        editor.putString(PREF_TW_LIKE, s)
        editor.apply()
    }
    fun getTWLike(context: Context): TaskForMake? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_TW_LIKE, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, TaskForMake::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    /**
     * If the stored object parses but its list is null, mutableList is null, so the merge is
     * skipped and the new object is saved as it is.
     */
    fun saveTGGroup(context: Context, taskForMake: TaskForMake?) {
        var tfm = taskForMake
        val tasksForMake = getTGGroup(context)
        val mutableList = tasksForMake?.tasks
        if (!mutableList.isNullOrEmpty()) {
            if (tfm == null) tfm = TaskForMake(ArrayList(), 0, "", "", "", 0)
            if (tfm.tasks == null) tfm.tasks = ArrayList()
            tfm.tasks?.addAll(0, mutableList)
        }
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(tfm)
        editor.putString(PREF_TG_GROUP, s)
        editor.apply()
    }
    fun refactorTGGroup(context: Context, taskForMake: TaskForMake?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(taskForMake)
        editor.putString(PREF_TG_GROUP, s)
        editor.apply()
    }
    fun getTGGroup(context: Context): TaskForMake? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_TG_GROUP, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, TaskForMake::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    fun saveTGSubscribe(context: Context, taskForMake: TaskForMake?) {
        var tfm = taskForMake
        val tasksForMake = getTGSubscribe(context)
        val mutableList = tasksForMake?.tasks
        if (!mutableList.isNullOrEmpty()) {
            if (tfm == null) tfm = TaskForMake(ArrayList(), 0, "", "", "", 0)
            if (tfm.tasks == null) tfm.tasks = ArrayList()
            tfm.tasks?.addAll(0, mutableList)
        }
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(tfm)
        editor.putString(PREF_TG_SUB, s)
        editor.apply()
    }

    /**
     * An object with an empty list keeps its other fields but stores no tasks. Passing null
     * instead makes getTGSubscribe return null.
     */
    fun refactorTGSubscribe(context: Context, taskForMake: TaskForMake?) {
        val editor = getPrefs(context).edit()
        val s = Gson().toJson(taskForMake)
        editor.putString(PREF_TG_SUB, s)
        editor.apply()
    }

    fun getTGSubscribe(context: Context): TaskForMake? {
        val gson = Gson()
        val str = getPrefs(context).getString(PREF_TG_SUB, "")!!
        if (str.isEmpty()) return null
        return try {
            gson.fromJson(str, TaskForMake::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(e.message, "Can't get user from SharedPreferences")
            null
        }
    }

    /**
     * Read-then-clear flag. The first call returns true, the default when the key is absent, and
     * writes false, so later calls return false until clearAllPref or setIsFirstOpen(true) sets it
     * back. Example: three calls give true, false, false; after clearAllPref the next call gives
     * true again.
     */
    fun isFirstOpen(context: Context):Boolean {
        val booleanPref = getPrefs(context).getBoolean(PREF_IS_FIRST_OPEN, true)
        setIsFirstOpen(context, false)
        return booleanPref
    }

    /**
     * isFirstOpen calls this with false right after reading, so setting true here makes the next
     * isFirstOpen call report a first open once.
     */
    fun setIsFirstOpen(context: Context, isFirst:Boolean) {
        val editor = getPrefs(context).edit()
        editor.putBoolean(PREF_IS_FIRST_OPEN, isFirst)
        editor.apply()
    }

    /**
     * Blanks all twelve task keys to empty strings rather than removing them; the getters treat
     * empty as no data and return null. The account and profile entries are left as they are. All
     * changes go out in one apply, so readers see them together.
     */
    fun clearAllPref(context: Context) {
        val editor = getPrefs(context).edit()
        editor.putString(PREF_VK_FRIEND, "")
        editor.putString(PREF_VK_SUBSCRIBE, "")
        editor.putString(PREF_VK_LIKE, "")

        editor.putString(PREF_YT_DISLIKE, "")
        editor.putString(PREF_YT_LIKE, "")
        editor.putString(PREF_YT_SUBSCRIBE, "")

        editor.putString(PREF_INST_LIKE, "")
        editor.putString(PREF_INST_SUB, "")

        editor.putString(PREF_TW_LIKE, "")
        editor.putString(PREF_TW_SUB, "")

        editor.putString(PREF_TG_SUB, "")
        editor.putString(PREF_TG_GROUP, "")

        // Resetting to true makes the next isFirstOpen call return true, as on a fresh install.
        editor.putBoolean(PREF_IS_FIRST_OPEN, true)

        editor.apply()
    }

    /**
     * These strings are the names stored in the preferences file, so renaming one leaves data
     * saved under the old name unreachable.
     */
    companion object {
        private const val PREF_ACCOUNT = "UserAccount"
        private const val PREF_PROFILE = "Profile"
        private const val PREF_VK_LIKE = "vk_like"
        private const val PREF_VK_FRIEND = "vk_friend"
        private const val PREF_VK_SUBSCRIBE = "vk_sub"
        private const val PREF_YT_SUBSCRIBE = "yt_sub"
        private const val PREF_YT_LIKE = "yt_like"
        private const val PREF_YT_DISLIKE = "yt_dis"
        private const val PREF_INST_SUB = "inst_sub"
        private const val PREF_INST_LIKE = "inst_like"
        private const val PREF_TW_SUB = "tw_sub"
        private const val PREF_TW_LIKE = "tw_like"
        private const val PREF_TG_SUB = "tg_sub"
        private const val PREF_TG_GROUP = "tg_group"
        private const val PREF_IS_FIRST_OPEN = "is_first_open"

        @Volatile
        private var instance: Pref? = null

        /**
         * Double-checked locking: the outer check skips the lock once the instance is set, and the
         * inner check under the class lock stops two threads that both saw null from each building
         * a Pref. The return type is nullable, but nothing else assigns instance, so it is
         * non-null after this block.
         */
        fun getInstance(): Pref? {
            if (instance == null) {
                synchronized(Pref::class.java) {
                    if (instance == null) instance = Pref()
                }
            }
            return instance
        }
    }

    /**
     * Runs during construction and throws for any Pref built once the shared one exists, so a
     * constructor reached around getInstance cannot make a second object. The first build passes
     * because instance is still null while Pref() runs.
     */
    init {
        if (instance != null) throw AssertionError("Use getInstance() method to get the single instance of this class.")
    }

    protected fun readResolve(): Pref? {
        return getInstance()
    }

    /**
     * Each call fetches the app's default preferences file for the given context, so every key
     * above lives in one file and any Context of the app reaches the same data.
     */
    private fun getPrefs(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
