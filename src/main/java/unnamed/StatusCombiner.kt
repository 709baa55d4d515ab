package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

// 根据两个状态的当前值计算结果，写入 produceState 的值
fun statusCombiner(
    mutableState: State<LoadMode>,
    shizukuStatusFlow: State<ShizukuFileManager.Status>,
): suspend ProduceStateScope<Availability>.() -> Unit = {
    value = checkModeAvailability(mutableState.value, shizukuStatusFlow.value)
}
