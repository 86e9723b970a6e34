/*
 * Bundles twelve mutable lists, eleven of String and one of nullable Int, each exposed as a JVM
 * field. The items property returns the same list object as toolItemBuilders, so a change made
 * through either name shows in both.
 */
package cleaner.model

/**
 * The constructor keeps the given lists and does not copy them, so callers that still hold the
 * lists see every change.
 */
class SelectionLists(
    @JvmField val toolItemBuilders: MutableList<String>,
    @JvmField val paths: MutableList<String>,
    @JvmField val counts: MutableList<Int?>,
    @JvmField val hints: MutableList<String>,
    @JvmField val targets: MutableList<String>,
    @JvmField val summaries: MutableList<String>,
    @JvmField val tags: MutableList<String>,
    @JvmField val keys: MutableList<String>,
    @JvmField val values: MutableList<String>,
    @JvmField val extras: MutableList<String>,
    @JvmField val notes: MutableList<String>,
    @JvmField val ids: MutableList<String>
) {
    // The alternative home tabs read the home tool list under this name.
    val items: MutableList<String> get() = toolItemBuilders
}
