package app.activity.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import java.io.Serializable

/**
 * Builds an [Intent] for an input and turns the returned result into an output.
 *
 * @param I the input type
 * @param O the result type
 */
abstract class ActivityResultContract<I, O> {

    /**
     * Creates the intent to launch for [input].
     *
     * @param input the input value for this contract
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Returns a result that is available without launching an intent, or `null` (the default)
     * when an intent has to be launched.
     *
     * @param context the activity the contract is used from
     * @param input the input for this contract
     */
    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SynchronousResult<O>? {
        return null
    }

    /**
     * Converts the result code and the returned [intent] to [O].
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Wraps a result returned by [getSynchronousResult].
     *
     * @param T the type of the wrapped result
     */
    class SynchronousResult<T>(value: Serializable) {
        public val value: T = value as T
    }

}
