package platform

/** The third ad platform the app starts after AdMob and AppLovin; it has nothing to set up. */
object AdPlatform
