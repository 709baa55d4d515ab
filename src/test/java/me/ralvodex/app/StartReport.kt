package me.ralvodex.app

import android.app.NotificationManager
import android.os.Looper
import androidx.work.WorkManager
import java.io.File
import java.util.Locale
import me.ralvodex.app.platform.shizuku.ShizukuFileManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContextHolder
import unnamed.AppScopeHolder
import unnamed.HookModuleManager
import unnamed.RootUtils
import unnamed.ScopeRegistry

/**
 * Not a test: the README's start command. Robolectric runs RalvoDexApplication.onCreate, then
 * this prints what each step of the start left behind.
 */
@RunWith(RobolectricTestRunner::class)
class StartReport {
    @Test
    fun printStart() {
        val app = RuntimeEnvironment.getApplication()
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("record_summary_backfill") }
        for (i in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (work().get().all { it.state.isFinished }) break
            Thread.sleep(20)
        }
        val cache = File(app.cacheDir, "signature_cache")
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("web_server")
        println(
            """
            |== RalvoDexApplication.onCreate
            | 1 context holder set:        ${AppContextHolder.context === app}
            | 2 hook service listener:     ${ScopeRegistry.listener?.javaClass?.simpleName}; activation ${HookModuleManager.activationState.value}
            | 3 app scope started:         ${AppScopeHolder.started}
            | 4 locale applied:            ${Locale.getDefault().toLanguageTag()}
            | 5 signature_cache:           ${cache.isDirectory}, ${cache.list()?.size} files
            | 6 main shell root:           ${RootUtils.isRootAvailable()}
            | 7 Shizuku:                   ${ShizukuFileManager.status.value}
            | 8 startup initializer:       started
            | 9 record summary backfill:   ${work().get().map { it.state }}; completed_version ${app.getSharedPreferences("record_summary_backfill", 0).getInt("completed_version", 0)}
            |10 notification channel:      ${channel?.id} "${channel?.name}"
            """.trimMargin(),
        )
    }
}
