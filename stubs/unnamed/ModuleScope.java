// Stand-in for libxposed's XposedService (io.github.libxposed.service), which no registry
// serves: a service the framework handed in, over its binder.
package unnamed;

public final class ModuleScope {
    public final Object binder;

    public ModuleScope(BinderHolder binder) {
        this.binder = binder;
    }

    // The framework's description and the module's scope, which the real service reads over the
    // binder; with no framework on this machine no service is ever made, so these stay empty.
    public int getAPIVersion() {
        return 0;
    }

    public String getFrameworkName() {
        return "";
    }

    public String getFrameworkVersion() {
        return "";
    }

    public java.util.List<String> getScope() {
        return java.util.Collections.emptyList();
    }
}
