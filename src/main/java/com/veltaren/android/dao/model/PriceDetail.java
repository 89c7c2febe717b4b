package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A course price as the server sends it: the amount, its currency and the text to show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceDetail implements Serializable {

    /**
     * The amount is a primitive double, so a price without an amount reads as 0.0. That cannot be
     * told apart from a sent zero.
     */
    private double amount;
    private String currency;
    private String currencySymbol;
    private String priceString;

    public PriceDetail() {
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * The server sends the symbol and the display text in snake_case. Getter and setter share each
     * name.
     */
    @JsonProperty("currency_symbol")
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    @JsonProperty("currency_symbol")
    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    @JsonProperty("price_string")
    public String getPriceString() {
        return priceString;
    }

    @JsonProperty("price_string")
    public void setPriceString(String priceString) {
        this.priceString = priceString;
    }

    @Override
    public String toString() {
        // Null fields print as "null". For example, price_string "$19.99", amount 19.99 and
        // currency "USD" give "$19.99 (19.99 USD)".
        return priceString + " (" + amount + " " + currency + ")";
    }
}
