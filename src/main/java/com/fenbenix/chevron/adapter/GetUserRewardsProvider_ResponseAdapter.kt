/*
 * Converts the response data of GetUserRewardsProvider to and from JSON, with one Adapter for each
 * nested class. Data holds a single nullable userRewardProvider. That object needs a provider and
 * may carry a notification and a transition, and Notification in turn needs both title and
 * subtext. Every nested object is read with obj(false), straight from the stream, since nothing
 * here rewinds the reader. Each toJson writes its names in the same order as its RESPONSE_NAMES.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GetUserRewardsProvider
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.RewardProviderTransition
import com.fenbenix.chevron.type.adapter.RewardProviderTransition_ResponseAdapter
import com.fenbenix.chevron.type.adapter.RewardProvider_ResponseAdapter

public object GetUserRewardsProvider_ResponseAdapter {
  public object Data : Adapter<GetUserRewardsProvider.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "userRewardProvider"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserRewardsProvider.Data {
      var _userRewardProvider: GetUserRewardsProvider.UserRewardProvider? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing userRewardProvider key and an explicit JSON null both leave the field null,
          // because the variable starts as null.
          0 -> _userRewardProvider = UserRewardProvider.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserRewardsProvider.Data(
        userRewardProvider = _userRewardProvider
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserRewardsProvider.Data,
    ) {
      writer.name("userRewardProvider")
      UserRewardProvider.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.userRewardProvider)
    }
  }

  public object UserRewardProvider : Adapter<GetUserRewardsProvider.UserRewardProvider> {
    /**
     * Indices 0, 1 and 2 from selectName select provider, notification and transition in the when
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "provider",
      "notification",
      "transition"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserRewardsProvider.UserRewardProvider {
      var _provider: RewardProvider? = null
      var _notification: GetUserRewardsProvider.Notification? = null
      var _transition: RewardProviderTransition? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // provider is read directly by RewardProvider_ResponseAdapter, with no nullable()
          // wrapper.
          0 -> _provider = RewardProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notification = Notification.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          // transition may be null or absent; nullable() turns a JSON null into a Kotlin null
          // before RewardProviderTransition_ResponseAdapter sees it.
          2 -> _transition = RewardProviderTransition_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only provider is forced with !!; an object without it throws NullPointerException, while
      // notification and transition default to null.
      return GetUserRewardsProvider.UserRewardProvider(
        provider = _provider!!,
        notification = _notification,
        transition = _transition
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserRewardsProvider.UserRewardProvider,
    ) {
      writer.name("provider")
      RewardProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
      writer.name("notification")
      Notification.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.notification)
      // nullable() writes JSON null when value.transition is null, so the transition key is
      // present in every output.
      writer.name("transition")
      RewardProviderTransition_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.transition)
    }
  }

  public object Notification : Adapter<GetUserRewardsProvider.Notification> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtext"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserRewardsProvider.Notification {
      var _title: String? = null
      var _subtext: String? = null
      // Keys are matched by name, not by their position in the JSON: for
      // {"subtext":"b","title":"a"}, selectName yields 1 and then 0, giving title "a" and subtext
      // "b".
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtext = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required; if either key is missing, the matching !! throws
      // NullPointerException.
      return GetUserRewardsProvider.Notification(
        title = _title!!,
        subtext = _subtext!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserRewardsProvider.Notification,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtext")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtext)
    }
  }
}
