/*
 * Registers the HTTP API routes on a Ktor Route, with one class serving three route sets chosen by
 * an integer variant. Variant 0 mounts the top-level endpoints and then reuses this class with
 * variants 1 and 2 on nested groups. The same repository and controller are passed down, so every
 * handler registered here shares them. Registration returns Unit, as a Kotlin lambda would.
 */
package unnamed;

import io.ktor.server.routing.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implementing Function1 lets an instance be passed wherever a route-building lambda is expected.
 */
public final class ApiRouteRegistrar implements Function1<Object, Object> {
    /**
     * Only 0 and 1 have their own branches; any other value falls to the default branch and
     * registers the extension-config set.
     */
    public final int variant;
    public final ConfigRepository repository;
    public final ShizukuAppController controller;

    public ApiRouteRegistrar(ConfigRepository repository, ShizukuAppController controller, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ShizukuAppController controller = this.controller;
        ConfigRepository repository = this.repository;
        // The argument must be a Route, or this cast throws ClassCastException.
        Route group = (Route) o;
        // 0 registers the top-level API, 1 the custom config routes, 2 the extension config routes
        switch (variant) {
            case 0:
                {
                    RouteBuilders.post(group, "/auth/login", new LoginHandler(repository, null));
                    RouteBuilders.get(group, "/overview", new CoroutineStepper(repository, null, 0));
                    RouteBuilders.get(group, "/health", new SimpleRouteHandler(2, null, 1));
                    // Paths registered by a sub-registrar are relative to its group, so variant
                    // 1's "/import" resolves to "/configs/custom/import" below this group.
                    new ApiRouteRegistrar(repository, controller, 1).invoke(RouteBuilders.subGroup(group, "/configs/custom"));
                    new ApiRouteRegistrar(repository, controller, 2).invoke(RouteBuilders.subGroup(group, "/configs/extension"));
                    new RouteSetup(22, repository).invoke(RouteBuilders.subGroup(group, "/records"));
                    // Two handlers are attached to the same "/settings/mode" group, one through
                    // root and one through configure.
                    Route subGroup = RouteBuilders.subGroup(group, "/settings/mode");
                    RouteBuilders.root(subGroup, new CoroutineStepper(repository, null, 4));
                    RouteBuilders.configure(subGroup, new CoroutineStepper(repository, null, 5));
                    return unit;
                }
            case 1:
                RouteBuilders.post(group, "/import/preview", new CoroutineStepper(repository, null, 1));
                RouteBuilders.post(group, "/import", new ImportRouteHandler(repository, null, 28));
                RouteBuilders.post(group, "/export", new ExportRouteHandler(repository, null, 4));
                RouteBuilders.root(group, new CoroutineStepper(repository, null, 2));
                RouteBuilders.get(group, "/{id}", new DetailRouteHandler(repository, null, 0));
                RouteBuilders.post(group, "/{id}/enabled", new ConfigUpdateHandler(repository, null, 12));
                // The action routes are the only ones given the controller. The custom set passes
                // selector 1 here and the extension set passes 2.
                RouteBuilders.post(group, "/{id}/action", new ActionRouteHandler(repository, controller, null, 1));
                RouteBuilders.post(group, "/{id}/hooks", new ConfigUpdateHandler(repository, null, 13));
                RouteBuilders.post(group, "/{id}/hooks/add", new ConfigUpdateHandler(repository, null, 14));
                return unit;
            // Covers variant 2 and any unexpected variant value.
            default:
                RouteBuilders.root(group, new CoroutineStepper(repository, null, 3));
                RouteBuilders.get(group, "/{id}", new DetailRouteHandler(repository, null, 1));
                RouteBuilders.post(group, "/{id}/enabled", new ConfigUpdateHandler(repository, null, 15));
                RouteBuilders.post(group, "/{id}/action", new ActionRouteHandler(repository, controller, null, 2));
                RouteBuilders.post(group, "/{id}/config", new ConfigUpdateHandler(repository, null, 16));
                return unit;
        }
    }
}
