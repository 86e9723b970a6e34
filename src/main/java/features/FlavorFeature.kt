package features

/** A feature that belongs to a flavor of the app. */
interface FlavorFeature
