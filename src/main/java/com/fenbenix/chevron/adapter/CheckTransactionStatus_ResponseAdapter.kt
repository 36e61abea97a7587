/*
 * Converts the CheckTransactionStatus response between JSON and model objects. Data reads the
 * top-level "transactionState" field and passes its nested object to TransactionState.
 * TransactionState reads "status" through TransactionStatus_ResponseAdapter and reads
 * "isCancellable" as a boolean. Writing mirrors reading and emits the fields in the order of
 * RESPONSE_NAMES.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.CheckTransactionStatus
import com.fenbenix.chevron.type.TransactionStatus
import com.fenbenix.chevron.type.adapter.TransactionStatus_ResponseAdapter

public object CheckTransactionStatus_ResponseAdapter {
  public object Data : Adapter<CheckTransactionStatus.Data> {
    /**
     * The position of each name in this list is the index that selectName returns and that
     * fromJson matches in its when.
     */
    private val RESPONSE_NAMES: List<String> = listOf("transactionState")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckTransactionStatus.Data {
      var _transactionState: CheckTransactionStatus.TransactionState? = null
      // Reads fields until selectName yields an index other than 0. If the field is missing,
      // _transactionState stays null, which Data accepts.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj handles the braces of the nested JSON object, and nullable lets a JSON null come
          // back as null.
          0 -> _transactionState = TransactionState.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckTransactionStatus.Data(_transactionState)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckTransactionStatus.Data,
    ) {
      writer.name("transactionState")
      TransactionState.obj(false).nullable().toJson(writer, customScalarAdapters, value.transactionState)
    }
  }

  public object TransactionState : Adapter<CheckTransactionStatus.TransactionState> {
    private val RESPONSE_NAMES: List<String> = listOf("status", "isCancellable")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckTransactionStatus.TransactionState {
      var _status: TransactionStatus? = null
      var _isCancellable: Boolean? = null
      // Fields can arrive in any order because matching goes by name. Each match stores its value,
      // and any other index ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = TransactionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isCancellable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If either was absent or null in the JSON, !! throws
      // NullPointerException here.
      return CheckTransactionStatus.TransactionState(
        status = _status!!,
        isCancellable = _isCancellable!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckTransactionStatus.TransactionState,
    ) {
      writer.name("status")
      TransactionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("isCancellable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCancellable)
    }
  }
}
