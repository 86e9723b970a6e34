package callbacks

/** A function of three values. */
interface TriFunction {
    fun invoke(param1: Any, param2: Any, param3: Any): Any
}
