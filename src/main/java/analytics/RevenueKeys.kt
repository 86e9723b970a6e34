package analytics

/** Keys of the day's ad revenue thresholds (top 50% … top 10% of users), in that order. */
object RevenueKeys {
    @JvmField
    val list: List<String> = listOf(
        "key_ads_revenue_one_day_top50_percent",
        "key_ads_revenue_one_day_top40_percent",
        "key_ads_revenue_one_day_top30_percent",
        "key_ads_revenue_one_day_top20_percent",
        "key_ads_revenue_one_day_top10_percent"
    )
}
