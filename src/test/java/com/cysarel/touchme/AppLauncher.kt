/*
 * Starts the app under Robolectric on a fixed screen size. It prints every visible text of the
 * launched activity and saves a PNG of its window, so a person can inspect the first screen
 * without a device.
 */
package com.cysarel.touchme

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app for a person: mvn -q test -Dtest=AppLauncher (not part of the suite: no *Test suffix). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppLauncher {
    @Test fun launch() {
        TestApp.start()
        val activity = TestApp.launch()
        // A condition that already holds still idles the main looper once, so work posted during
        // the launch has run before the texts are read.
        TestApp.waitUntil { true }
        val root = activity.window.decorView
        println("=== visible texts of ${activity.javaClass.simpleName} ===")
        TestApp.texts(root).forEach { println(it) }
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The screenshot system property chooses the file; without it the PNG goes to
        // target/screen.png under the working directory.
        val out = File(System.getProperty("screenshot", "target/screen.png")).absoluteFile
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot ${root.width}x${root.height}: $out ===")
    }
}
