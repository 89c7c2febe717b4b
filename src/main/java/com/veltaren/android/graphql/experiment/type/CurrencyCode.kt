package com.veltaren.android.graphql.experiment.type

import com.apollographql.apollo3.api.EnumType

enum class CurrencyCode(val rawValue: String) {
  AUD("AUD"),
  BRL("BRL"),
  CAD("CAD"),
  DKK("DKK"),
  EUR("EUR"),
  GBP("GBP"),
  IDR("IDR"),
  ILS("ILS"),
  INR("INR"),
  JPY("JPY"),
  KRW("KRW"),
  MXN("MXN"),
  NOK("NOK"),
  PLN("PLN"),
  RUB("RUB"),
  SGD("SGD"),
  THB("THB"),
  TRY("TRY"),
  TWD("TWD"),
  VND("VND"),
  USD("USD"),
  ZAR("ZAR"),
  /**
   * Fallback for any code the server sends that no entry matches; it is left out of the schema
   * value list below.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema's values, so UNKNOWN__ is never advertised as a valid input.
     */
    val type: EnumType = EnumType(
      name = "CurrencyCode",
      listOf("AUD", "BRL", "CAD", "DKK", "EUR", "GBP", "IDR", "ILS", "INR", "JPY",
          "KRW", "MXN", "NOK", "PLN", "RUB", "SGD", "THB", "TRY", "TWD", "VND", "USD", "ZAR")
    )
  }
}
