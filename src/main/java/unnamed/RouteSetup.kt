package unnamed

import android.database.Cursor
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import me.ralvodex.app.core.database.RecordDatabase

/** Body of PUT /records/{id}: the flags to change; a missing one stays as it is. */
@Serializable
data class WebRecordUpdateRequest(val isRead: Boolean? = null, val isMarked: Boolean? = null)

/** A record with its full body, as POST /records/{id}/read answers it. */
@Serializable
data class WebRecordDetailDto(val summary: WebRecordSummaryDto, val record: String)

/**
 * Route groups set up from the route registrar; kind 22 is the records API (the default kind of
 * DispatchingAction, whose other kinds belong to screens): the list, refresh, delete, read, mark
 * and update of the rows of the records database. read and mark take POST, update takes PUT.
 */
class RouteSetup(private val kind: Int, private val repository: ConfigRepository) : (Route) -> Unit {
    override fun invoke(route: Route) {
        RouteBuilders.root(route, guarded { call.respond(records(null)) })
        // Refresh answers the list as the database holds it now.
        RouteBuilders.post(route, "/refresh", guarded { call.respond(records(null)) })
        RouteBuilders.delete(route, "/{id}", guarded {
            val id = recordId()
            write("DELETE FROM RecordEntity WHERE id = ?", id)
            call.respond(HttpStatusCode.OK, mapOf("deleted" to id))
        })
        RouteBuilders.post(route, "/{id}/read", guarded {
            val id = recordId()
            write("UPDATE RecordEntity SET isRead = 1 WHERE id = ?", id)
            val summary = records(id).single()
            val body = withContext(Dispatchers.IO) {
                database().openHelper.readableDatabase.query("SELECT record FROM RecordEntity WHERE id = ?", arrayOf<Any>(id))
                    .use { it.moveToFirst(); it.getString(0) }
            }
            call.respond(WebRecordDetailDto(summary, body))
        })
        RouteBuilders.post(route, "/{id}/mark", guarded {
            val id = recordId()
            // {"enabled": b} sets the mark; without a body the mark is switched over.
            val request = call.receiveText().takeIf { it.isNotBlank() }?.let { json.decodeFromString<ToggleEnabledRequest>(it) }
            val marked = request?.enabled ?: !records(id).single().isMarked
            write("UPDATE RecordEntity SET isMark = ? WHERE id = ?", if (marked) 1 else 0, id)
            call.respond(records(id).single())
        })
        RouteBuilders.put(route, "/{id}", guarded {
            val id = recordId()
            val request = call.receive<WebRecordUpdateRequest>()
            request.isRead?.let { write("UPDATE RecordEntity SET isRead = ? WHERE id = ?", if (it) 1 else 0, id) }
            request.isMarked?.let { write("UPDATE RecordEntity SET isMark = ? WHERE id = ?", if (it) 1 else 0, id) }
            call.respond(records(id).single())
        })
    }

    private fun guarded(body: suspend RoutingContext.() -> Unit): suspend (RoutingContext) -> Unit = {
        it.verifyHookToken(repository)
        it.body()
    }

    private fun database(): RecordDatabase = repository.recordDatabase

    private fun RoutingContext.recordId(): Int = call.parameters["id"]?.toIntOrNull()
        ?: throw InvalidStateException(HttpStatusCode.BadRequest, "Invalid record id")

    private suspend fun write(sql: String, vararg args: Any) = withContext(Dispatchers.IO) {
        database().openHelper.writableDatabase.execSQL(sql, args)
    }

    /** Every record, newest first, or the one with the given id (missing: 404). */
    private suspend fun records(id: Int?): List<WebRecordSummaryDto> = withContext(Dispatchers.IO) {
        val columns = "id, type, subType, packageName, processName, isRead, isMark, time, summary"
        val query = if (id == null) "SELECT $columns FROM RecordEntity ORDER BY id DESC" else "SELECT $columns FROM RecordEntity WHERE id = ?"
        val rows = database().openHelper.readableDatabase.query(query, if (id == null) arrayOf() else arrayOf<Any>(id)).use { cursor ->
            generateSequence { if (cursor.moveToNext()) summaryOf(cursor) else null }.toList()
        }
        if (id != null && rows.isEmpty()) throw InvalidStateException(HttpStatusCode.NotFound, "Record not found")
        rows
    }

    private fun summaryOf(c: Cursor): WebRecordSummaryDto {
        val packageName = c.getString(3)
        return WebRecordSummaryDto(
            id = c.getInt(0), type = c.getString(1), typeKey = c.getString(1), subType = c.getString(2),
            packageName = packageName, processName = c.getString(4), appName = appName(packageName),
            isRead = c.getInt(5) != 0, isMarked = c.getInt(6) != 0, time = c.getString(7), summary = c.getString(8),
        )
    }

    /** The app's label, or its package name when it is not installed. */
    private fun appName(packageName: String): String = runCatching {
        val pm = AppContextHolder.context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    }.getOrDefault(packageName)
}
