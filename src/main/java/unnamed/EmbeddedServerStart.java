package unnamed;

import io.ktor.server.application.Application;
import io.ktor.server.application.ApplicationModules_jvmKt;
import io.ktor.server.engine.EmbeddedServer;
import java.lang.reflect.Method;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The served EmbeddedServer's module start for SwitchSuspendLambda's awaitStartup: the
 * environment's module loader (internal to Ktor, reached here from Java) over the server's module
 * list (private in Ktor, read reflectively).
 */
final class EmbeddedServerStart {
    private EmbeddedServerStart() {
    }

    static Object loadModules(EmbeddedServer<?, ?> server, Application application, ClassLoader classLoader,
            Continuation<? super kotlin.Unit> continuation) throws ReflectiveOperationException {
        Method getModules = EmbeddedServer.class.getDeclaredMethod("getModules");
        getModules.setAccessible(true);
        List modules = (List) getModules.invoke(server);
        return ApplicationModules_jvmKt.getModuleLoader(server.getEnvironment()).loadModules(application, classLoader, modules, continuation);
    }
}
