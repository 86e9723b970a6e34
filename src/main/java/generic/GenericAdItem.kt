package generic

import com.jallazo.item.AdItem

/** An ad of a source other than AdMob and MAX. */
interface GenericAdItem : AdItem
