/*
 * Maps each GraphQL custom scalar name to the class that represents it, through Apollo's
 * ScalarType contract.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    /**
     * DATE and DATETIME both use java.util.Date, so only typeName tells them apart.
     */
    DATE {
        override fun className(): String = "java.util.Date"

        override fun typeName(): String = "Date"
    },
    DATETIME {
        override fun className(): String = "java.util.Date"

        override fun typeName(): String = "DateTime"
    },
    DECIMAL {
        override fun className(): String = "kotlin.Double"

        override fun typeName(): String = "Decimal"
    },
    ID {
        override fun className(): String = "kotlin.String"

        override fun typeName(): String = "ID"
    };

    abstract override fun className(): String

    abstract override fun typeName(): String
}
