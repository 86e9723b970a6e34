package s8

/** A callback without arguments (a function of none); its result is for the caller to use or drop. */
fun interface Callback : () -> Any
