package com.jallazo

/** What a shown ad earned. */
interface AdPaidInfo {
    val unitId: String
    val networkName: String
    val revenue: Double
    val currency: String
}
