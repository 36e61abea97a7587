package com.fenbenix.chevron.model

enum class ProductType {
    FUEL,
    GROCERY,
}
