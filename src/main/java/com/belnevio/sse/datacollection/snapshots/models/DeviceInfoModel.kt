package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName

/** This will be the container for Basic Device Info. */
data class DeviceInfoModel(
    @SerializedName("time_tz_has_dst") val hasDst: Boolean = false,
    @SerializedName("time_tz_in_dst") val inDst: Boolean = false,
    @SerializedName("time_tz_std_offset") val stdOffset: Int = 0,
    @SerializedName("time_tz_offset_minutes") val offsetMinutes: Int = 0,
    @SerializedName("build_version") val releaseVersion: String? = null,
    @SerializedName("sdk_code") val sdkCode: String? = null,
    val board: String? = null,
    val brand: String? = null,
    val device: String? = null,
    val display: String? = null,
    val fingerprint: String? = null,
    val model: String? = null,
    val manufacturer: String? = null,
    val product: String? = null,
    @SerializedName("soc_model") val socModel: String? = null,
    @SerializedName("soc_manufacturer") val socManufacturer: String? = null,
    val ip: String? = null,
    @Deprecated(message = "device_type is deprecated in 9.2.0 in favor of build_id")
    @SerializedName("device_type")
    val deviceType: String? = null,
    @SerializedName("build_id")
    val buildId: String? = null,
    @SerializedName("os_platform") val osPlatform: String = "Android",
    @SerializedName("total_disk_space") val totalDiskSpace: String? = null,
    // Fixed placeholder MAC address used as the default value.
    @SerializedName("mac_address") val macAddress: String = "02:00:00:00:00:00",
    @SerializedName("unknown_sources_enabled") val unknownSourcesEnabled: String? = null,
    @SerializedName("lock_screen_enabled") val lockScreenEnabled: String? = null,
    val bootloader: String? = null,
    val hardware: String? = null,
    val tags: String? = null,
    val time: Long = 0L,
    val type: String? = null,
    val user: String? = null,
    val codename: String? = null,
    val incremental: String? = null,
    @SerializedName("preview_sdk_int") val previewSdkInt: Int = 0,
    @SerializedName("security_patch") val securityPatch: String? = null,
    @SerializedName("first_install_time") val firstTimeInstall: Long = 0L,
    @SerializedName("last_update_time") val lastUpdateTime: Long = 0L,
    @SerializedName("cell_number") val cellNumber: String? = null,
    @SerializedName("cell_number_2") val cellNumber2: String? = null,
    @SerializedName("parent_app_sideloaded") val parentAppSideLoaded: Boolean = false,
    @SerializedName("alarm_volume") val alarmVolume: Int? = null,
    @SerializedName("notification_volume") val notificationVolume: Int? = null,
    @SerializedName("music_volume") val musicVolume: Int? = null,
    @SerializedName("ring_volume") val ringVolume: Int? = null,
    @SerializedName("system_volume") val systemVolume: Int? = null,
    @SerializedName("voice_call_volume") val voiceCallVolume: Int? = null,
    @SerializedName("accessibility_volume") val accessibilityVolume: Int? = null,
    @SerializedName("is_audio_active") val isMusicActive: Boolean? = null
)
