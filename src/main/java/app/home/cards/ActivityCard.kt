/*
 * Groups activity-launching cards under FeatureCard and adds no members of its own.
 */
package app.home.cards

import android.app.Activity

abstract class ActivityCard(activity: Activity) : FeatureCard(activity)
