/*
 * Helpers shared by the Robolectric tests. They drive the main looper until asynchronous backend
 * work lands, turn callback-style calls into plain return values, log a user in on both the
 * backend and the app's session, and start the app from its launcher intent. waitUntil is the loop
 * the other helpers build on.
 */
package com.welraria.bjfy.customer

import android.content.Intent
import android.os.Looper
import backend.User
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welraria.bjfy.customer.net.bean.UserBean
import com.welraria.bjfy.customer.util.UserSession
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the main looper until condition holds: answers from the backend arrive on other threads
 * and are handed to the main thread.
 */
fun waitUntil(condition: () -> Boolean) {
    // The deadline is ten seconds on the monotonic clock, so a condition that never holds fails
    // the test instead of hanging it.
    val end = System.nanoTime() + 10_000_000_000L
    while (!condition()) {
        if (System.nanoTime() > end) fail("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        // Idling only runs work already posted to the main looper; the short sleep gives other
        // threads time to post their answers before the next check.
        Thread.sleep(10)
    }
}

/** Starts an asynchronous call and waits for the value it hands back. */
fun <T> awaitValue(call: (done: (T) -> Unit) -> Unit): T {
    // A list rather than a nullable variable lets a null value still count as arrived; only the
    // first value handed back is returned.
    val result = mutableListOf<T>()
    call { result += it }
    waitUntil { result.isNotEmpty() }
    return result.first()
}

/** Logs phone in on the backend stand-in and saves the user in the app, as the login screen does. */
fun logIn(phone: String): JsonObject = User.logIn(phone).also { UserSession.saveUser(Gson().fromJson(it, UserBean::class.java)) }

/** Starts the app as the launcher does: MainActivity with the launcher's intent. */
fun launchApp(): ActivityController<MainActivity> = Robolectric.buildActivity(
    MainActivity::class.java,
    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
).setup()
