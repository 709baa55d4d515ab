// Stand-in for the Xposed API's IXposedHookLoadPackage (de.robv.android.xposed), which no registry
// serves: a module entry called when a package is loaded into a process.
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

public interface IXposedHookLoadPackage {
    void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) throws Throwable;
}
