package unnamed

import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route

/**
 * The route builders that the route registrars call from Java: a handler is a suspend function of
 * the request's RoutingContext; `root` answers GET on the group's own path, `configure` POST there.
 */
object RouteBuilders {
    @JvmStatic
    fun get(group: Route, path: String, handler: suspend (RoutingContext) -> Unit): Route = group.get(path, handler)

    @JvmStatic
    fun post(group: Route, path: String, handler: suspend (RoutingContext) -> Unit): Route = group.post(path, handler)

    @JvmStatic
    fun put(group: Route, path: String, handler: suspend (RoutingContext) -> Unit): Route = group.put(path, handler)

    @JvmStatic
    fun delete(group: Route, path: String, handler: suspend (RoutingContext) -> Unit): Route = group.delete(path, handler)

    @JvmStatic
    fun root(group: Route, handler: suspend (RoutingContext) -> Unit): Route = group.get(handler)

    @JvmStatic
    fun configure(group: Route, handler: suspend (RoutingContext) -> Unit): Route = group.post(handler)

    @JvmStatic
    fun subGroup(group: Route, path: String): Route = group.route(path) {}
}
