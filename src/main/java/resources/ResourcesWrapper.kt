package resources

import android.content.res.Resources

/** The Resources that the Application and every screen hand out: a copy of the base Resources. */
@Suppress("DEPRECATION")
class ResourcesWrapper(base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration)
