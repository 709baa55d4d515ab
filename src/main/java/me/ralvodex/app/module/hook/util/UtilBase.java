/*
 * Empty abstract base class with no members.
 */
package me.ralvodex.app.module.hook.util;

public abstract class UtilBase {
}
