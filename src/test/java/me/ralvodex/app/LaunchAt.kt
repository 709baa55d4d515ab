package me.ralvodex.app

import android.content.Intent
import me.ralvodex.app.feature.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity opened at [route] through Navigation's explicit deep link (the destination ids that
 * NavDeepLinkBuilder puts in its intent: the graph's, then the route's), as the app itself would
 * send it: Navigation follows such a link only from the app's own package.
 */
fun launchAt(route: String): MainActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("android-support-nav:controller:deepLinkIds", intArrayOf(0, "android-app://androidx.navigation/$route".hashCode()))
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
    shadowOf(controller.get()).setCallingPackage(controller.get().packageName)
    return controller.start().resume().visible().get()
}
