package cleanup

import androidx.fragment.app.FragmentActivity
import app.home.cards.UnofferedCard

/** The clean-up card; this build offers none (see [UnofferedCard]). */
class CleanupCard(activity: FragmentActivity) : UnofferedCard(activity, "card_cleanup")
