/*
 * Value object identifying a method by class name, method name and parameter list, with equality,
 * hashing and text form all built from those three fields.
 */
package me.ralvodex.app.module.hook.util;

import java.util.ArrayList;

import unnamed.HashUtils;
import unnamed.Objects2;
import unnamed.TextUtils2;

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
        // className and params are compared with equals directly, so both must be non-null for
        // this to work.
        return this.className.equals(recordSignatureView.className) && Objects2.areEqual(this.methodName, recordSignatureView.methodName) && this.params.equals(recordSignatureView.params);
    }

    public int hashCode() {
        // The params hash is added to the combined class-name and method-name hash, so views that
        // are equal hash equally.
        return this.params.hashCode() + HashUtils.combineHash(this.className.hashCode() * 31, 31, this.methodName);
    }

    public String toString() {
        return TextUtils2.concatFive("RecordSignatureView(className=", this.className, ", methodName=", this.methodName, ", params=").append(this.params).append(")").toString();
    }
}
