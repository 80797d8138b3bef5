/*
 * Runs the launcher activity under Robolectric with native graphics on a fixed 360×640 dp xhdpi
 * screen, after starting the backend. It idles the main looper for about three seconds so the
 * backend's replies land. Then it walks the view tree and each open dialog for visible text and
 * prints it. Finally it draws the screen, with every open dialog dimmed and centred over it, into
 * a PNG.
 */
package com.welraria.bjfy.customer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the program (README): the backend stand-in on 127.0.0.1, then App and the launcher
 * activity under Robolectric; prints the texts on the screen and saves it to target/screen.png.
 * Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    /**
     * A hidden view is skipped together with all its children, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        println("backend: " + Backend.start())
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        // setup takes the activity through create, start and resume and makes it visible, so it
        // has a size to draw.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        // the start checks answer from the backend
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val root = activity.window.decorView
        // Only dialogs still showing are drawn, since the list also keeps closed ones.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        println("screen: " + texts(root).joinToString(" | "))
        dialogs.forEach { println("dialog: " + texts(it).joinToString(" | ")) }

        // Sized to the activity's root view, and the screen is drawn first.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialogs.forEach {
            // Each dialog adds a black layer at alpha 100 of 255, so stacked dialogs darken what
            // lies beneath them further.
            canvas.drawColor(Color.argb(100, 0, 0, 0))
            canvas.save()
            // Centres the dialog on the screen before drawing it.
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screen.png")
        // PNG is lossless, so the quality value of 100 has no effect. The path is relative to the
        // working directory.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + file.absolutePath)
    }
}
