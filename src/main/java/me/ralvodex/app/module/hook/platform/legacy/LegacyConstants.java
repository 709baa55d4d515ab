/*
 * Empty holder class with no members.
 */
package me.ralvodex.app.module.hook.platform.legacy;

public final class LegacyConstants {}
