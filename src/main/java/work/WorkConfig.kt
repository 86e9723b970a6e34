package work

/** The app's background work set-up; [workQueue] takes the work requests. */
class WorkConfig private constructor() {
    val workQueue: WorkScheduler = WorkScheduler.instance

    companion object {
        @JvmField
        val instance = WorkConfig()
    }
}
