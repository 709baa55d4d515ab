package me.ralvodex.app.module.hook.util;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Value key for a method signature: class name, method name and parameter list.
 */
public final class RecordSignatureView {
    public final String className;
    public final String methodName;
    public final ArrayList params;

    public RecordSignatureView(String className, String methodName, ArrayList params) {
        this.className = className;
        this.methodName = methodName;
        this.params = params;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordSignatureView)) {
            return false;
        }
        RecordSignatureView recordSignatureView = (RecordSignatureView) obj;
        // Only methodName goes through a null-aware comparison; className and params must not be
        // null.
        return this.className.equals(recordSignatureView.className) && Objects.equals(this.methodName, recordSignatureView.methodName) && this.params.equals(recordSignatureView.params);
    }

    public int hashCode() {
        // Hash built from the same three fields equals compares, so equal views hash equally.
        return this.params.hashCode() + (this.className.hashCode() * 31 + Objects.hashCode(this.methodName)) * 31;
    }

    public String toString() {
        return "RecordSignatureView(className=" + this.className + ", methodName=" + this.methodName + ", params=" + this.params + ")";
    }
}
