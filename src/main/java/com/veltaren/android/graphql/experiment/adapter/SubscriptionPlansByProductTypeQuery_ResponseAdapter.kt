package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.SubscriptionPlansByProductTypeQuery
import com.veltaren.android.graphql.experiment.type.CurrencyCode
import com.veltaren.android.graphql.experiment.type.DateIntervalType
import com.veltaren.android.graphql.experiment.type.SubscriptionPlanProductType
import com.veltaren.android.graphql.experiment.type.URL
import com.veltaren.android.graphql.experiment.type.adapter.CurrencyCode_ResponseAdapter
import com.veltaren.android.graphql.experiment.type.adapter.DateIntervalType_ResponseAdapter
import com.veltaren.android.graphql.experiment.type.adapter.SubscriptionPlanProductType_ResponseAdapter

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "ObjectPropertyName",
    "UnnecessaryVariable",
    "SpellCheckingInspection",
)
object SubscriptionPlansByProductTypeQuery_ResponseAdapter {

  object Data : Adapter<SubscriptionPlansByProductTypeQuery.Data> {
    val responseNames: List<String> = listOf(
        "subscriptionPlansByProductType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.Data {
      var _subscriptionPlans: List<SubscriptionPlansByProductTypeQuery.SubscriptionPlansByProductType>? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // The list adapter wraps a non-nullable element adapter, so a null entry inside
          // subscriptionPlansByProductType is not accepted for any plan.
          0 -> _subscriptionPlans = SubscriptionPlansByProductType.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without subscriptionPlansByProductType fails here with a NullPointerException
      // from `!!`, not with a descriptive error.
      return SubscriptionPlansByProductTypeQuery.Data(
        subscriptionPlansByProductType = _subscriptionPlans!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.Data) {
      writer.name("subscriptionPlansByProductType")
      SubscriptionPlansByProductType.obj(false).list().toJson(writer, customScalarAdapters, value.subscriptionPlansByProductType)
    }
  }

  object SubscriptionPlansByProductType : Adapter<SubscriptionPlansByProductTypeQuery.SubscriptionPlansByProductType> {
    val responseNames: List<String> = listOf(
        "id",
        "productType",
        "urlLearnMore",
        "urlExpressCheckout",
        "priceOptions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.SubscriptionPlansByProductType {
      var _id: String? = null
      var _productType: SubscriptionPlanProductType? = null
      var _urlLearnMore: String? = null
      var _urlExpressCheckout: String? = null
      var _priceOptions: List<SubscriptionPlansByProductTypeQuery.PriceOption>? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productType = SubscriptionPlanProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // URL is a custom scalar, so the adapter comes from customScalarAdapters. It must be
          // registered there for URL.type, or this read cannot resolve it.
          2 -> _urlLearnMore = customScalarAdapters.responseAdapterFor<String>(URL.type).fromJson(reader, customScalarAdapters)
          3 -> _urlExpressCheckout = customScalarAdapters.responseAdapterFor<String>(URL.type).fromJson(reader, customScalarAdapters)
          // Unlike the other object adapters here, price options are read with `true` as the
          // second argument to obj, matching the fragment-based PriceOption adapter.
          // Changing it on one side only would desync read and write.
          4 -> _priceOptions = PriceOption.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every plan field is required. A missing id, productType, either URL or priceOptions throws
      // at the `!!` instead of yielding a partial plan.
      return SubscriptionPlansByProductTypeQuery.SubscriptionPlansByProductType(
        id = _id!!,
        productType = _productType!!,
        urlLearnMore = _urlLearnMore!!,
        urlExpressCheckout = _urlExpressCheckout!!,
        priceOptions = _priceOptions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.SubscriptionPlansByProductType) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("productType")
      // the enum is written as its raw string value
      writer.value(value.productType.rawValue)

      writer.name("urlLearnMore")
      customScalarAdapters.responseAdapterFor<String>(URL.type).toJson(writer, customScalarAdapters, value.urlLearnMore)

      writer.name("urlExpressCheckout")
      customScalarAdapters.responseAdapterFor<String>(URL.type).toJson(writer, customScalarAdapters, value.urlExpressCheckout)

      writer.name("priceOptions")
      // This uses the same obj flag as fromJson, so write and read agree on how a price
      // option is framed.
      PriceOption.obj(true).list().toJson(writer, customScalarAdapters, value.priceOptions)
    }
  }

  object PriceOption : Adapter<SubscriptionPlansByProductTypeQuery.PriceOption> {
    val responseNames: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.PriceOption {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // Only __typename is selected here. Any other name ends the loop, which is why the
          // fragment reads below rewind the reader first.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A price option without __typename cannot be matched to any fragment, so it fails here
      // rather than producing an option with both fragments null.
      val _rootTypename = __typename ?: throw IllegalStateException("__typename was not found")

      // The same context is passed to both type checks below, so both fragments are judged against
      // one set of conditions.
      val adapterContext = customScalarAdapters.adapterContext

      // This stays null when the typename does not match. A price option of any other concrete
      // type keeps only its __typename.
      var onMonthlySubscriptionPlanPricingOption: SubscriptionPlansByProductTypeQuery.OnMonthlySubscriptionPlanPricingOption?

      if(possibleTypes("MonthlySubscriptionPlanPricingOption").evaluate(adapterContext.variables(), _rootTypename, adapterContext, null)) {
        // The reader is rewound to the start of this object because the __typename loop already
        // consumed names. Each inline fragment then reads its own fields from the beginning.
        reader.rewind()
        onMonthlySubscriptionPlanPricingOption  = OnMonthlySubscriptionPlanPricingOption.read(reader, customScalarAdapters)
      } else {
        onMonthlySubscriptionPlanPricingOption = null
      }

      // The monthly and annual checks are independent, so each is evaluated on its own and neither
      // depends on the other's result.
      var onAnnualSubscriptionPlanPricingOption: SubscriptionPlansByProductTypeQuery.OnAnnualSubscriptionPlanPricingOption?

      if(possibleTypes("AnnualSubscriptionPlanPricingOption").evaluate(adapterContext.variables(), _rootTypename, adapterContext, null)) {
        // This rewinds again so the annual fragment sees every field, independent of what the
        // monthly read consumed. Dropping either rewind would leave a fragment reading from
        // mid-object and hitting missing-field failures.
        reader.rewind()
        onAnnualSubscriptionPlanPricingOption  = OnAnnualSubscriptionPlanPricingOption.read(reader, customScalarAdapters)
      } else {
        onAnnualSubscriptionPlanPricingOption = null
      }

      return SubscriptionPlansByProductTypeQuery.PriceOption(
          __typename = _rootTypename,
          onMonthlySubscriptionPlanPricingOption = onMonthlySubscriptionPlanPricingOption,
          onAnnualSubscriptionPlanPricingOption = onAnnualSubscriptionPlanPricingOption
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.PriceOption) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment fields go straight into the same object after __typename, with no nesting
          // key. This mirrors how read takes them from the same object.
          value.onMonthlySubscriptionPlanPricingOption?.let { OnMonthlySubscriptionPlanPricingOption.write(writer, customScalarAdapters, it) }
          value.onAnnualSubscriptionPlanPricingOption?.let { OnAnnualSubscriptionPlanPricingOption.write(writer, customScalarAdapters, it) }
    }

  }

  object OnMonthlySubscriptionPlanPricingOption : Adapter<SubscriptionPlansByProductTypeQuery.OnMonthlySubscriptionPlanPricingOption> {
    val responseNames: List<String> = listOf(
        "id",
        "listPrice",
        "trial",
        "renewalInterval"
    )

    /**
     * The loop stops at the first name not in responseNames. Fields are accepted in any order, but
     * an unknown name ends reading early.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.OnMonthlySubscriptionPlanPricingOption {
      var _id: String? = null
      var _listPrice: SubscriptionPlansByProductTypeQuery.ListPrice? = null
      var _trial: SubscriptionPlansByProductTypeQuery.Trial? = null
      var _renewalInterval: SubscriptionPlansByProductTypeQuery.RenewalInterval? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _listPrice = ListPrice.obj(false).fromJson(reader, customScalarAdapters)
          // trial is nullable and wrapped by IntAdapter, so an absent or null trial stays null.
          // listPrice and renewalInterval are still required through `!!`.
          2 -> _trial = Trial.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> _renewalInterval = RenewalInterval.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // trial is the only optional field of a monthly option. The others throw if absent.
      return SubscriptionPlansByProductTypeQuery.OnMonthlySubscriptionPlanPricingOption(
        id = _id!!,
        listPrice = _listPrice!!,
        trial = _trial,
        renewalInterval = _renewalInterval!!
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.OnMonthlySubscriptionPlanPricingOption) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("listPrice")
      ListPrice.obj(false).toJson(writer, customScalarAdapters, value.listPrice)

      writer.name("trial")
      // The nullable wrapper writes a null trial explicitly, so the key is always present in the
      // output.
      Trial.obj(false).nullable().toJson(writer, customScalarAdapters, value.trial)

      writer.name("renewalInterval")
      RenewalInterval.obj(false).toJson(writer, customScalarAdapters, value.renewalInterval)
    }

    /**
     * This delegates to read so the Adapter entry point and the direct call from PriceOption parse
     * the same way.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.OnMonthlySubscriptionPlanPricingOption {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.OnMonthlySubscriptionPlanPricingOption) {
      write(writer, customScalarAdapters, value)
    }
  }

  object OnAnnualSubscriptionPlanPricingOption : Adapter<SubscriptionPlansByProductTypeQuery.OnAnnualSubscriptionPlanPricingOption> {
    val responseNames: List<String> = listOf(
        "id",
        "listPrice",
        "trial",
        "renewalInterval"
    )

    /**
     * This mirrors the monthly read field for field but builds the annual model types: ListPrice1,
     * Trial1 and RenewalInterval1.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.OnAnnualSubscriptionPlanPricingOption {
      var _id: String? = null
      var _listPrice: SubscriptionPlansByProductTypeQuery.ListPrice1? = null
      var _trial: SubscriptionPlansByProductTypeQuery.Trial1? = null
      var _renewalInterval: SubscriptionPlansByProductTypeQuery.RenewalInterval1? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _listPrice = ListPrice1.obj(false).fromJson(reader, customScalarAdapters)
          2 -> _trial = Trial1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> _renewalInterval = RenewalInterval1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // trial may be null. A missing id, listPrice or renewalInterval throws.
      return SubscriptionPlansByProductTypeQuery.OnAnnualSubscriptionPlanPricingOption(
        id = _id!!,
        listPrice = _listPrice!!,
        trial = _trial,
        renewalInterval = _renewalInterval!!
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.OnAnnualSubscriptionPlanPricingOption) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("listPrice")
      ListPrice1.obj(false).toJson(writer, customScalarAdapters, value.listPrice)

      writer.name("trial")
      Trial1.obj(false).nullable().toJson(writer, customScalarAdapters, value.trial)

      writer.name("renewalInterval")
      RenewalInterval1.obj(false).toJson(writer, customScalarAdapters, value.renewalInterval)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.OnAnnualSubscriptionPlanPricingOption {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.OnAnnualSubscriptionPlanPricingOption) {
      write(writer, customScalarAdapters, value)
    }
  }

  object Trial : Adapter<SubscriptionPlansByProductTypeQuery.Trial> {
    val responseNames: List<String> = listOf(
        "dateInterval"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.Trial {
      var _dateInterval: SubscriptionPlansByProductTypeQuery.DateInterval? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _dateInterval = DateInterval.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubscriptionPlansByProductTypeQuery.Trial(
        dateInterval = _dateInterval!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.Trial) {
      writer.name("dateInterval")
      DateInterval.obj(false).toJson(writer, customScalarAdapters, value.dateInterval)
    }
  }

  /**
   * Both type and count are required. For example, {"type": ..., "count": 7} builds an interval,
   * but leaving out count throws.
   */
  object DateInterval : Adapter<SubscriptionPlansByProductTypeQuery.DateInterval> {
    val responseNames: List<String> = listOf(
        "type",
        "count"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.DateInterval {
      var _type: DateIntervalType? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _type = DateIntervalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // count is read with the Int adapter, so a non-integer value fails during reading, not
          // at construction.
          1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubscriptionPlansByProductTypeQuery.DateInterval(
        type = _type!!,
        count = _count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.DateInterval) {
      writer.name("type")
      DateIntervalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object RenewalInterval : Adapter<SubscriptionPlansByProductTypeQuery.RenewalInterval> {
    val responseNames: List<String> = listOf(
        "type",
        "count"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.RenewalInterval {
      var _type: DateIntervalType? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _type = DateIntervalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubscriptionPlansByProductTypeQuery.RenewalInterval(
        type = _type!!,
        count = _count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.RenewalInterval) {
      writer.name("type")
      DateIntervalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Both amount and currency are nullable here. A price with neither field still builds a
   * ListPrice with two nulls.
   */
  object ListPrice : Adapter<SubscriptionPlansByProductTypeQuery.ListPrice> {
    val responseNames: List<String> = listOf(
        "amount",
        "currency"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.ListPrice {
      var _amount: String? = null
      var _currency: CurrencyCode? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // amount is a Decimal custom scalar kept as a String, so its digits pass through
          // unparsed. This needs a Decimal adapter registered in customScalarAdapters.
          0 -> _amount = customScalarAdapters.responseAdapterFor<String>(com.veltaren.android.graphql.experiment.type.Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          // Currency goes through the nullable wrapper around the enum adapter, so a JSON null
          // becomes a null currency.
          1 -> _currency = CurrencyCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubscriptionPlansByProductTypeQuery.ListPrice(
        amount = _amount,
        currency = _currency
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.ListPrice) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<String>(com.veltaren.android.graphql.experiment.type.Decimal.type).nullable().toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      CurrencyCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * This has the same shape as ListPrice but is used only under the annual fragment, so the two
   * models stay separate types.
   */
  object ListPrice1 : Adapter<SubscriptionPlansByProductTypeQuery.ListPrice1> {
    val responseNames: List<String> = listOf(
        "amount",
        "currency"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.ListPrice1 {
      var _amount: String? = null
      var _currency: CurrencyCode? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _amount = customScalarAdapters.responseAdapterFor<String>(com.veltaren.android.graphql.experiment.type.Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubscriptionPlansByProductTypeQuery.ListPrice1(
        amount = _amount,
        currency = _currency
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.ListPrice1) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<String>(com.veltaren.android.graphql.experiment.type.Decimal.type).nullable().toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      CurrencyCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * This has the same shape as Trial, but dateInterval maps to DateInterval1 for the annual
   * branch.
   */
  object Trial1 : Adapter<SubscriptionPlansByProductTypeQuery.Trial1> {
    val responseNames: List<String> = listOf(
        "dateInterval"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.Trial1 {
      var _dateInterval: SubscriptionPlansByProductTypeQuery.DateInterval1? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _dateInterval = DateInterval1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubscriptionPlansByProductTypeQuery.Trial1(
        dateInterval = _dateInterval!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.Trial1) {
      writer.name("dateInterval")
      DateInterval1.obj(false).toJson(writer, customScalarAdapters, value.dateInterval)
    }
  }

  object DateInterval1 : Adapter<SubscriptionPlansByProductTypeQuery.DateInterval1> {
    val responseNames: List<String> = listOf(
        "type",
        "count"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.DateInterval1 {
      var _type: DateIntervalType? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _type = DateIntervalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubscriptionPlansByProductTypeQuery.DateInterval1(
        type = _type!!,
        count = _count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.DateInterval1) {
      writer.name("type")
      DateIntervalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * This has the same shape as RenewalInterval, but belongs to the annual model. type and count
   * are both required.
   */
  object RenewalInterval1 : Adapter<SubscriptionPlansByProductTypeQuery.RenewalInterval1> {
    val responseNames: List<String> = listOf(
        "type",
        "count"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansByProductTypeQuery.RenewalInterval1 {
      var _type: DateIntervalType? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _type = DateIntervalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubscriptionPlansByProductTypeQuery.RenewalInterval1(
        type = _type!!,
        count = _count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansByProductTypeQuery.RenewalInterval1) {
      writer.name("type")
      DateIntervalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
