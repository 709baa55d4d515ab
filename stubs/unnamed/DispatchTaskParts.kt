// Stand-ins for library internals whose lambdas R8 merged into DispatchTask and which no file and
// no reachable served class holds: savedstate, Compose, Ktor, okio, kotlin-reflect, Room's
// framework open helper and coil's memory cache pieces. Only the members DispatchTask uses; none
// does more than hold or hand back what it is given.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.view.View
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import io.ktor.http.Parameters
import io.ktor.server.request.ApplicationRequest
import okio.FileSystem

/** Tag 28: a saved-state owner and the writer that fills its bundle. */
class SavedStateHolder(@JvmField val writer: SavedStateWriter?)

class SavedStateWriter {
    fun writeTo(bundle: Bundle) {}
}

/** Tag 27: a lazily resolved value and its owner. */
class LazyValueHolder(@JvmField val owner: ValueOwner, @JvmField val value: Any?)

class ValueOwner {
    fun resolve(holder: LazyValueHolder, value: Any?): Any? = value
}

/** Tag 26: request parameters and extra ones, joined. */
class ParameterBuilder(@JvmField val request: ParametersHolder, @JvmField val extraParameters: Parameters)

class ParametersHolder(val parameters: Parameters)

/** Tag 23: okio's resource file system: the class loader and the file system its roots are on. */
class ResourceRootLoader(@JvmField val classLoader: ClassLoader, @JvmField val fileSystem: FileSystem)

/** Tag 21: a server request whose cookies are read. */
class RequestHolder(@JvmField val request: ApplicationRequest)

/** Tag 11: a key and what resolves it. */
class LookupRequest(@JvmField val resolver: (Any?) -> Any?, @JvmField val key: Any?)

/** Tag 10: a child owner and its wrapper. */
class ChildOwner

class ChildWrapper(@JvmField val owner: ChildOwner)

/** Tag 9: a scrollable layout's current and limit positions and its policy. */
class ScrollableLayout(
    @JvmField val current: Int?,
    @JvmField val limit: Int?,
    @JvmField val policy: Lazy<Any?>,
    private val extraOffset: Int,
) {
    fun offset(): Int = extraOffset
}

/** Tag 8: the view an input connection is made for. */
class InputTarget(@JvmField val view: View)

/** Tag 7: an observer node whose observed reads changed. */
class NodeHolder(@JvmField val node: UpdatableNode?)

interface UpdatableNode {
    fun update()
}

/** Tag 5: a type parameter's container and a Java declaration source. */
class TypeParameterHolder(@JvmField val container: Any?)

interface JavaDeclarationSource {
    fun findJavaDeclaration(): Any?
}

/** Tag 4: an invalidation tracker's database. */
class TrackerHolder(@JvmField val database: RoomDatabase)

/** Tag 3: the view an input method manager is looked up from. */
class ViewOwner(@JvmField val primary: View)

/** Tag 2: a scope and what it is turned into. */
class ScopeHolder(private val scope: Any?) {
    fun current(): Any? = scope
}

object PackageScopeBase {
    @JvmStatic
    fun create(scope: Any?): Any? = scope
}

/** Tag 1: coil's memory cache: the context, the weak cache and the sized strong cache. */
class Canvas2(@JvmField val context: Any?)

class EventBus(@JvmField val initialCapacity: Int, @JvmField val cleanUp: Boolean)

class ResourceOwner(@JvmField val maxSize: Long, @JvmField val weakCache: EventBus)

class CacheBundle(@JvmField val strongCache: ResourceOwner, @JvmField val weakCache: EventBus)

/** Tag 0: Room's framework open helper settings and the helper they build. */
class OpenHelperConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLoss: Boolean,
    @JvmField val writeAheadLoggingEnabled: Boolean,
)

class DatabaseOpenHelper(
    context: Context,
    name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val allowDataLoss: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
