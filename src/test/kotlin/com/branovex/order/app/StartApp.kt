/*
 * Runs the launch path once for its output rather than checking it. NATIVE graphics mode makes the
 * canvas draw real pixels. The test waits exactly SplashActivity.SPLASH_COUNTER on the looper
 * clock, builds whichever screen the splash started, and writes that screen's drawing to
 * target/screen.png.
 */
package com.branovex.order.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric (build-tools/run-app.sh): launches SplashActivity, lets the
 * splash pass, opens the screen it leads to, prints its name and saves a picture of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Moves the main looper clock by exactly the splash delay, so the splash's handoff to the
        // next screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_COUNTER))
        val next = shadowOf(splash).nextStartedActivity
        // The class comes from the started intent's component, and that same intent is passed in
        // so its extras reach the screen.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
        // Runs pending main-thread work so the screen has been laid out. createBitmap throws if
        // the decor view's width or height is still zero.
        shadowOf(Looper.getMainLooper()).idle()
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen reached: ${screen.javaClass.name} (picture: ${png.absolutePath})")
    }
}
